/*
 * Query result holding only the id of an agreement formula row, which is what the mapper's update
 * and delete take.
 */
package com.gd.commodity.busi.vo.agreement;

/**
 * Description: 协议调价公式查询结果<br>
 */
public class AgrAdjustPriceFormulaRspVO {

    private Long agrFormulaId;

    public Long getAgrFormulaId() {
        return agrFormulaId;
    }

    public void setAgrFormulaId(Long agrFormulaId) {
        this.agrFormulaId = agrFormulaId;
    }
}
