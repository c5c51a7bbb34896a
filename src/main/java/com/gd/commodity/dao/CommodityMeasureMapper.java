/*
 * Finds a measure unit either by id or by exact name.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.CommodityMeasure;

public interface CommodityMeasureMapper {

    CommodityMeasure selectByPrimaryKey(Long measureId);

    CommodityMeasure selectByName(String measureName);
}
