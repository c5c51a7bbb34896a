/*
 * Contract for creating one supplier agreement line. The tests expect rejected input to raise
 * BusinessException rather than return a failure flag.
 */
package com.gd.commodity.busi;

import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuReqBO;
import com.gd.commodity.busi.bo.agreement.SupplierAgreementSkuRspBO;

/**
 * Description: 新增协议明细业务服务<br>
 */
public interface AddSupplierAgreementSkuService {

    SupplierAgreementSkuRspBO addSupplierAgreementSku(SupplierAgreementSkuReqBO supplierAgreementSkuReqBO);
}
