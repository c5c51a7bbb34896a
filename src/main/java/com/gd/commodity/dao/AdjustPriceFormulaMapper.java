/*
 * Reads one price formula by its id.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.AdjustPriceFormula;

public interface AdjustPriceFormulaMapper {

    AdjustPriceFormula selectByPrimaryKey(Long formulaId);
}
