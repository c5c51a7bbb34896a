/*
 * Draws agreement-line ids from a sequence, inserts a line and updates one by primary key.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.SupplierAgreementSku;

public interface SupplierAgreementSkuMapper {

    Long generateSupplierAgreementSkuSeq();

    int insert(SupplierAgreementSku record);

    int updateByPrimaryKeySelective(SupplierAgreementSku record);
}
