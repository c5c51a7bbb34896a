/*
 * Row model for a brand, with a validity window, status, creator and soft-delete flag.
 * BrandConsumerBO extends it without adding fields, so both carry exactly these properties.
 */
package com.cgd.commodity.po;

import java.util.Date;

/**
 * Description: 品牌<br>
 */
public class Brand {

    /**
     * The tests expect a newly created brand's id to equal the brand id stored on the agreement
     * line and the one sent in the brand-added message.
     */
    private Long brandId;
    private String brandName;
    private Date effTime;
    private Date expTime;
    /**
     * Integer code; Constant defines 1 as the open status.
     */
    private Integer brandStatus;
    private Long createLoginId;
    private Date createTime;
    /**
     * Integer flag; Constant defines 0 as not deleted.
     */
    private Integer isDelete;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Date getEffTime() {
        return effTime;
    }

    public void setEffTime(Date effTime) {
        this.effTime = effTime;
    }

    public Date getExpTime() {
        return expTime;
    }

    public void setExpTime(Date expTime) {
        this.expTime = expTime;
    }

    public Integer getBrandStatus() {
        return brandStatus;
    }

    public void setBrandStatus(Integer brandStatus) {
        this.brandStatus = brandStatus;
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

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }
}
