/*
 * Finds the commodity type linked to a material catalog id.
 */
package com.cgd.commodity.dao;

import com.cgd.commodity.po.CommodityType;

public interface CommodityTypeMapper {

    CommodityType selectByCatalogId(Long catalogId);
}
