/*
 * Contract for obtaining a fresh brand id wrapped in a response object.
 */
package com.cgd.commodity.atom;

import com.cgd.commodity.atom.bo.GenerateBrandSeqRspBO;

/**
 * Description: 品牌序列号服务<br>
 */
public interface GenerateBrandSeqService {

    GenerateBrandSeqRspBO generateBrandSeq();
}
