/*
 * Node of the material catalog tree, where each row names its parent node and the tests seed
 * catalog 10 with a null parent.
 */
package com.cgd.commodity.po;

/**
 * Description: 物资分类<br>
 */
public class MdmCatalogPO {

    private Long catalogId;
    /**
     * The tests put 11 under 10 and expect an add with catalog 10 to be rejected as not a leaf, so
     * a node with children cannot take agreement lines.
     */
    private Long parentCatalogId;
    private String catalogName;

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public Long getParentCatalogId() {
        return parentCatalogId;
    }

    public void setParentCatalogId(Long parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
