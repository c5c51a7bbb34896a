package com.gd.commodity.constant;

/**
 * Description: 常量<br>
 */
public class Constant {

    /** 未删除 */
    public static final Integer IS_DELETE = 0;

    /** 品牌状态：开启 */
    public static final Integer BRAND_STATUS_OPEN = 1;
}
