/*
 * Links a commodity type id to one material catalog. The tests seed type 501 for catalog 11 and
 * expect 501 on an agreement line whose catalog is 11.
 */
package com.cgd.commodity.po;

/**
 * Description: 商品类型<br>
 */
public class CommodityType {

    private Long commodityTypeId;
    private Long catalogId;

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }
}
