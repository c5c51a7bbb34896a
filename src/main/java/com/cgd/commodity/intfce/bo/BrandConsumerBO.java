package com.cgd.commodity.intfce.bo;

import com.cgd.commodity.po.Brand;

/**
 * Description: 品牌消息体，属性与品牌相同<br>
 */
public class BrandConsumerBO extends Brand {
}
