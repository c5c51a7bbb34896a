/*
 * One stored formula item for one agreement line, combining the formula header (name, expression,
 * createComp), one item definition, the value the supplier gave, and the supplier, creator and
 * creation time. A line holds one row per flag in the union of the formula's items and the
 * submitted values. With formula 1 (A, B) and only B submitted, that gives two rows, A and B.
 */
package com.gd.commodity.po;

import java.util.Date;

/**
 * Description: 协议调价公式<br>
 */
public class AgrAdjustPriceFormula {

    /**
     * The row's own id. A modify without a formula id keeps these ids, so the existing rows are
     * updated in place rather than replaced.
     */
    private Long agrFormulaId;
    private Long agreementSkuId;
    /**
     * Taken from the formula header: the tests expect 公式一 on row B for formula 1 and 公式二 on row C
     * for formula 2.
     */
    private String agrFormulaName;
    private String agrFormulaValue;
    private Long agrCreateComp;
    private Byte agrFormulaInfoType;
    private String agrFormulaInfoFlag;
    private String agrFormulaInfoShowDesc;
    private String agrFormulaInfoDesc;
    private Byte agrFormulaInfoValueType;
    /**
     * Long, while the request sends BigDecimal: 1.5 is stored as 150, matching the hundredths used
     * for prices.
     */
    private Long agrFormulaInfoValue;
    /**
     * Passed together with the row id to the mapper's update and delete calls.
     */
    private Long supplierId;
    private Long createLoginId;
    private Date createTime;
    private Byte isDelete;

    public Long getAgrFormulaId() {
        return agrFormulaId;
    }

    public void setAgrFormulaId(Long agrFormulaId) {
        this.agrFormulaId = agrFormulaId;
    }

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public void setAgreementSkuId(Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public String getAgrFormulaName() {
        return agrFormulaName;
    }

    public void setAgrFormulaName(String agrFormulaName) {
        this.agrFormulaName = agrFormulaName;
    }

    public String getAgrFormulaValue() {
        return agrFormulaValue;
    }

    public void setAgrFormulaValue(String agrFormulaValue) {
        this.agrFormulaValue = agrFormulaValue;
    }

    public Long getAgrCreateComp() {
        return agrCreateComp;
    }

    public void setAgrCreateComp(Long agrCreateComp) {
        this.agrCreateComp = agrCreateComp;
    }

    public Byte getAgrFormulaInfoType() {
        return agrFormulaInfoType;
    }

    public void setAgrFormulaInfoType(Byte agrFormulaInfoType) {
        this.agrFormulaInfoType = agrFormulaInfoType;
    }

    public String getAgrFormulaInfoFlag() {
        return agrFormulaInfoFlag;
    }

    public void setAgrFormulaInfoFlag(String agrFormulaInfoFlag) {
        this.agrFormulaInfoFlag = agrFormulaInfoFlag;
    }

    public String getAgrFormulaInfoShowDesc() {
        return agrFormulaInfoShowDesc;
    }

    public void setAgrFormulaInfoShowDesc(String agrFormulaInfoShowDesc) {
        this.agrFormulaInfoShowDesc = agrFormulaInfoShowDesc;
    }

    public String getAgrFormulaInfoDesc() {
        return agrFormulaInfoDesc;
    }

    public void setAgrFormulaInfoDesc(String agrFormulaInfoDesc) {
        this.agrFormulaInfoDesc = agrFormulaInfoDesc;
    }

    public Byte getAgrFormulaInfoValueType() {
        return agrFormulaInfoValueType;
    }

    public void setAgrFormulaInfoValueType(Byte agrFormulaInfoValueType) {
        this.agrFormulaInfoValueType = agrFormulaInfoValueType;
    }

    public Long getAgrFormulaInfoValue() {
        return agrFormulaInfoValue;
    }

    public void setAgrFormulaInfoValue(Long agrFormulaInfoValue) {
        this.agrFormulaInfoValue = agrFormulaInfoValue;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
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

    public Byte getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Byte isDelete) {
        this.isDelete = isDelete;
    }
}
