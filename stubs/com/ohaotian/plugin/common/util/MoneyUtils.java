/*
 * Stand-in for the maker's framework (not served by any registry): money conversion.
 */
package com.ohaotian.plugin.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyUtils {

    /** Yuan to fen, rounded half up; null stays null. */
    public static Long BigDecimal2Long(BigDecimal yuan) {
        return yuan == null ? null : yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
