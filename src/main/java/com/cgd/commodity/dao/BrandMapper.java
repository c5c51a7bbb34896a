/*
 * Brand data access: lookup by exact name and drawing the next brand id.
 */
package com.cgd.commodity.dao;

import com.cgd.commodity.po.Brand;

public interface BrandMapper {

    Brand selectByName(String brandName);

    Long generateBrandSeq();
}
