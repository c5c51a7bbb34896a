/*
 * Definition of one item of a price formula, keyed by formula id and flag, with display text,
 * description and value type. These fields mirror the agr-prefixed item fields of
 * AgrAdjustPriceFormula.
 */
package com.gd.commodity.po;

/**
 * Description: 商品调价公式详情<br>
 */
public class AdjustPriceForMulaInfo {

    private Long formulaId;
    /**
     * The seed data uses types 1 and 2: formula 1 has A of type 1 and B of type 2, and formula 2
     * has only C of type 1.
     */
    private Byte formulaInfoType;
    /**
     * Letter used in the formula expression; agreement rows keep it, and the tests sort those rows
     * by it.
     */
    private String formulaInfoFlag;
    private String formulaInfoShowDesc;
    private String formulaInfoDesc;
    private Byte formulaInfoValueType;

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public Byte getFormulaInfoType() {
        return formulaInfoType;
    }

    public void setFormulaInfoType(Byte formulaInfoType) {
        this.formulaInfoType = formulaInfoType;
    }

    public String getFormulaInfoFlag() {
        return formulaInfoFlag;
    }

    public void setFormulaInfoFlag(String formulaInfoFlag) {
        this.formulaInfoFlag = formulaInfoFlag;
    }

    public String getFormulaInfoShowDesc() {
        return formulaInfoShowDesc;
    }

    public void setFormulaInfoShowDesc(String formulaInfoShowDesc) {
        this.formulaInfoShowDesc = formulaInfoShowDesc;
    }

    public String getFormulaInfoDesc() {
        return formulaInfoDesc;
    }

    public void setFormulaInfoDesc(String formulaInfoDesc) {
        this.formulaInfoDesc = formulaInfoDesc;
    }

    public Byte getFormulaInfoValueType() {
        return formulaInfoValueType;
    }

    public void setFormulaInfoValueType(Byte formulaInfoValueType) {
        this.formulaInfoValueType = formulaInfoValueType;
    }
}
