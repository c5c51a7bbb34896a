/*
 * Measure unit row. A request may give either its id or its exact name, and the agreement line
 * stores both, for example id 2 with 千克.
 */
package com.gd.commodity.po;

/**
 * Description: 计量单位<br>
 */
public class CommodityMeasure {

    private Long measureId;
    private String measureName;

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
}
