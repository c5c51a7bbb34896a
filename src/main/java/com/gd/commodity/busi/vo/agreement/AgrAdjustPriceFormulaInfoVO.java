/*
 * One item value sent with an agreement-line request, merged with the chosen formula's own items
 * by flag.
 */
package com.gd.commodity.busi.vo.agreement;

import java.math.BigDecimal;

/**
 * Description: 协议调价公式详情<br>
 */
public class AgrAdjustPriceFormulaInfoVO {

    /**
     * The tests always send 2, the type seeded for item B of formula 1.
     */
    private Byte agrFormulaInfoType;
    /**
     * Matches a flag of the formula's items, the letters used in its expression in the seeded data
     * (A and B for A*B). A flag missing from the formula still gets a row: formula 2 has only C,
     * yet a submitted D yields rows C and D.
     */
    private String agrFormulaInfoFlag;
    private String agrFormulaInfoShowDesc;
    private String agrFormulaInfoDesc;
    private Byte agrFormulaInfoValueType;
    /**
     * Sent as BigDecimal but stored on the agreement formula row as a Long in hundredths: 1.5
     * becomes 150.
     */
    private BigDecimal agrFormulaInfoValue;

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

    public BigDecimal getAgrFormulaInfoValue() {
        return agrFormulaInfoValue;
    }

    public void setAgrFormulaInfoValue(BigDecimal agrFormulaInfoValue) {
        this.agrFormulaInfoValue = agrFormulaInfoValue;
    }
}
