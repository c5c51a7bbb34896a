/*
 * Lists a formula's item definitions, given a formula id and an item type; both arguments are
 * bound by name through @Param.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AdjustPriceForMulaInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdjustPriceForMulaInfoMapper {

    List<AdjustPriceForMulaInfo> selectByFormulaId(@Param("formulaId") Long formulaId, @Param("formulaInfoType") Byte formulaInfoType);
}
