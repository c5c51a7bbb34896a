/*
 * Data access for the formula rows tied to agreement lines: insert one row, list the rows of a
 * line for a supplier, and update or delete a row by its id and supplier. The int results are
 * MyBatis affected-row counts.
 */
package com.gd.commodity.dao;

import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaRspVO;
import com.gd.commodity.po.AgrAdjustPriceFormula;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AgrAdjustPriceFormulaMapper {

    int insertSelective(AgrAdjustPriceFormula record);

    List<AgrAdjustPriceFormulaRspVO> selectByAgrSkuIdAndSupId(@Param("agreementSkuId") Long agreementSkuId, @Param("supplierId") Long supplierId);

    int updateByAgrFormulaIdAndSup(@Param("agrFormulaId") Long agrFormulaId, @Param("supplierId") Long supplierId);

    int deleteByAgrFormulaIdAndSup(@Param("agrFormulaId") Long agrFormulaId, @Param("supplierId") Long supplierId);
}
