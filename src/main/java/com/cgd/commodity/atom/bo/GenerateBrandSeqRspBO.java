/*
 * Carries the one value the brand sequence call produces: the newly drawn brand id.
 */
package com.cgd.commodity.atom.bo;

/**
 * Description: 品牌序列号服务出参<br>
 */
public class GenerateBrandSeqRspBO {

    private Long brandId;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }
}
