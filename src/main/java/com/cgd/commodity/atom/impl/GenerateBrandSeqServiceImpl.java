/*
 * Implements the brand id call by asking the brand mapper for its next sequence value and wrapping
 * that value in a response object. The mapper must be injected through the setter before the first
 * call, since the field starts out null.
 */
package com.cgd.commodity.atom.impl;

import com.cgd.commodity.atom.GenerateBrandSeqService;
import com.cgd.commodity.atom.bo.GenerateBrandSeqRspBO;
import com.cgd.commodity.dao.BrandMapper;

/**
 * Description: 品牌序列号服务，取品牌序列的下一个值<br>
 */
public class GenerateBrandSeqServiceImpl implements GenerateBrandSeqService {

    private BrandMapper brandMapper;

    public void setBrandMapper(BrandMapper brandMapper) {
        this.brandMapper = brandMapper;
    }

    @Override
    public GenerateBrandSeqRspBO generateBrandSeq() {
        GenerateBrandSeqRspBO generateBrandSeqRspBO = new GenerateBrandSeqRspBO();
        generateBrandSeqRspBO.setBrandId(brandMapper.generateBrandSeq());
        return generateBrandSeqRspBO;
    }
}
