/*
 * Header of a price formula: id, display name, expression text (A*B and A+C in the seeded data)
 * and createComp. The tests expect this name on the formula rows of an agreement line, for example
 * 公式一 for formula 1.
 */
package com.gd.commodity.po;

/**
 * Description: 商品调价公式<br>
 */
public class AdjustPriceFormula {

    private Long formulaId;
    private String formulaName;
    private String formulaValue;
    private Long createComp;

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public String getFormulaName() {
        return formulaName;
    }

    public void setFormulaName(String formulaName) {
        this.formulaName = formulaName;
    }

    public String getFormulaValue() {
        return formulaValue;
    }

    public void setFormulaValue(String formulaValue) {
        this.formulaValue = formulaValue;
    }

    public Long getCreateComp() {
        return createComp;
    }

    public void setCreateComp(Long createComp) {
        this.createComp = createComp;
    }
}
