/*
 * Stand-in for the maker's framework (not served by any registry): date helpers.
 */
package com.ohaotian.plugin.common.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class DelFormatHelper {

    /** Today at 00:00. */
    public static Date getNowYearAndMonthDay() {
        return toDate(LocalDate.now());
    }

    /** A yyyy-MM-dd date at 00:00. */
    public static Date getNowYearAndMonthDay(String date) {
        return toDate(LocalDate.parse(date));
    }

    private static Date toDate(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
