/*
 * Reads a catalog node by its id and lists the children of a parent id.
 */
package com.cgd.commodity.dao;

import com.cgd.commodity.po.MdmCatalogPO;

import java.util.List;

public interface MdmCatalogMapper {

    MdmCatalogPO getCheckByCatalogId(Long catalogId);

    List<MdmCatalogPO> getCheckByParentCatalogId(Long parentCatalogId);
}
