/*
 * Stored agreement line between a supplier and a material, keyed by agreementSkuId. Unlike the
 * request, it holds resolved references: commodityTypeId from the catalog, brandId from the brand
 * name, and both the measure id and name. Prices are Long in hundredths, while markupRate stays
 * BigDecimal.
 */
package com.gd.commodity.po;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Description: 协议明细<br>
 */
public class SupplierAgreementSku {

    private Long agreementSkuId;
    private Long supplierId;
    /**
     * Material code as sent in the request; the tests reject codes with no material row.
     */
    private String materialId;
    /**
     * Kept as the request's string, although CommodityType and MdmCatalogPO use Long catalog ids.
     */
    private String catalogId;
    /**
     * Filled from the catalog row, not from the request: catalog 11 gives 板材.
     */
    private String catalogName;
    /**
     * Up to 64 characters. A modify that sends no model keeps the old value, so Q235 stays.
     */
    private String model;
    private String spec;
    private String figure;
    private String texture;
    /**
     * Found through the catalog: catalog 11 maps to type 501 in the tests.
     */
    private Long commodityTypeId;
    /**
     * Id of the existing brand when the name matches (宝钢 gives 100). Otherwise it is the id of a
     * brand created for the request, the same id sent in the BRAND_ADD message.
     */
    private Long brandId;
    /**
     * Stored together with measureName even when the request gives only one of them: 千克 resolves
     * to id 2, and id 1 resolves to 吨.
     */
    private Long measureId;
    private String measureName;
    /**
     * Hundredths of the request price: 12.345 is stored as 1235, and 20 as 2000.
     */
    private Long buyPrice;
    private Long buyPriceSum;
    /**
     * Same scaling, so 15 becomes 1500. A modify without a sale price leaves the stored value
     * unchanged.
     */
    private Long salePrice;
    private Long salePriceSum;
    /**
     * Kept as BigDecimal; the tests send 20 and expect 1000 to be rejected before anything is
     * stored.
     */
    private BigDecimal markupRate;
    private Long createLoginId;
    private Date createTime;

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public String getTexture() {
        return texture;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    public void setCommodityTypeId(Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getMeasureId() {
        return measureId;
    }

    public void setMeasureId(Long measureId) {
        this.measureId = measureId;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public Long getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Long buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Long getBuyPriceSum() {
        return buyPriceSum;
    }

    public void setBuyPriceSum(Long buyPriceSum) {
        this.buyPriceSum = buyPriceSum;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public Long getSalePriceSum() {
        return salePriceSum;
    }

    public void setSalePriceSum(Long salePriceSum) {
        this.salePriceSum = salePriceSum;
    }

    public BigDecimal getMarkupRate() {
        return markupRate;
    }

    public void setMarkupRate(BigDecimal markupRate) {
        this.markupRate = markupRate;
    }

    public Long getCreateLoginId() {
        return createLoginId;
    }

    public void setCreateLoginId(Long createLoginId) {
        this.createLoginId = createLoginId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
