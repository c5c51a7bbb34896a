/*
 * Material master record keyed by code, with a long description and the catalog it sits under. The
 * tests look it up by code and expect an unknown code to be rejected as not found.
 */
package com.cgd.commodity.po;

/**
 * Description: 物料<br>
 */
public class EMdmMaterial {

    private String materialCode;
    private String longDesc;
    private Long catalogId;

    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public Long getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }
}
