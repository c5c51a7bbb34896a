/*
 * Input for adding an agreement line; the modify request inherits it. Prices and markup arrive as
 * BigDecimal, while the stored line keeps prices as Long. Material, catalog and measure values are
 * checked against reference tables, and a brand name is matched to an existing brand or produces a
 * new one. The formula id and its item list drive the formula rows written for the line.
 */
package com.gd.commodity.busi.bo.agreement;

import com.gd.commodity.busi.vo.agreement.AgrAdjustPriceFormulaInfoVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Description: 新增协议明细业务服务入参<br>
 */
public class SupplierAgreementSkuReqBO {

    private Long userId;
    private Long supplierId;
    /**
     * Material code, not a number. The tests expect a code with no material row to be rejected.
     */
    private String materialId;
    private Integer isMaterialId;
    /**
     * Kept as a string. The tests expect a non-numeric value such as abc to be rejected as not
     * found, the same as an unknown number, and a catalog with child nodes to be rejected as not a
     * leaf.
     */
    private String catalogId;
    /**
     * The tests never set it, yet the stored line carries the catalog row's own name, for example
     * 板材 for catalog 11.
     */
    private String catalogName;
    /**
     * At most 64 characters, since 65 is rejected on both add and modify. On modify a null model
     * keeps the stored value.
     */
    private String model;
    private String spec;
    private String figure;
    private String texture;
    /**
     * Matched by name: 宝钢 reuses seeded brand 100, while an unseeded name such as 鞍钢 yields a new
     * brand announced by a BRAND_ADD message carrying its id.
     */
    private String brandName;
    /**
     * Either this or measureName must be given. With an id, the stored name comes from the measure
     * row (id 2 stores 千克). With only a name, the id is looked up, and an unknown name is
     * rejected.
     */
    private Long measureId;
    private String measureName;
    /**
     * Stored as a Long in hundredths: the tests expect 12.345 to become 1235 and 20 to become
     * 2000.
     */
    private BigDecimal buyPrice;
    private BigDecimal buyPriceSum;
    /**
     * 15 is stored as 1500. A modify request without a sale price leaves the stored 1500 in place.
     */
    private BigDecimal salePrice;
    private BigDecimal salePriceSum;
    /**
     * The tests send 20 and expect a value of 1000 to be rejected.
     */
    private BigDecimal markupRate;
    /**
     * Chooses the price formula whose items become the line's formula rows. On modify, null keeps
     * the current rows and stamps their update time, an unknown id such as 99 leaves them
     * untouched, and a known id rebuilds them.
     */
    private Long formulaId;
    /**
     * Item values matched by flag: with formula 1 and B=1.5 the line gets rows A and B, B stored
     * as 150. Adding with a null list fails with the database-error code and stores no line.
     * Modifying with a known formula and a null list also fails.
     */
    private List<AgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Integer getIsMaterialId() {
        return isMaterialId;
    }

    public void setIsMaterialId(Integer isMaterialId) {
        this.isMaterialId = isMaterialId;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public BigDecimal getBuyPriceSum() {
        return buyPriceSum;
    }

    public void setBuyPriceSum(BigDecimal buyPriceSum) {
        this.buyPriceSum = buyPriceSum;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getSalePriceSum() {
        return salePriceSum;
    }

    public void setSalePriceSum(BigDecimal salePriceSum) {
        this.salePriceSum = salePriceSum;
    }

    public BigDecimal getMarkupRate() {
        return markupRate;
    }

    public void setMarkupRate(BigDecimal markupRate) {
        this.markupRate = markupRate;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public List<AgrAdjustPriceFormulaInfoVO> getAgrAdjustPriceFormulaInfos() {
        return agrAdjustPriceFormulaInfos;
    }

    public void setAgrAdjustPriceFormulaInfos(List<AgrAdjustPriceFormulaInfoVO> agrAdjustPriceFormulaInfos) {
        this.agrAdjustPriceFormulaInfos = agrAdjustPriceFormulaInfos;
    }
}
