/*
 * Fixed lookup from a code key to a Boolean flag, filled by an instance initializer each time the
 * map is built. Keys share the format and the 103-entry set of FalseCodeFlagTable: a two-digit
 * group, an underscore, and a two-digit suffix that may be empty. The values differ by group, so
 * the same key can read true here and false there. A key not listed gives null from get, so
 * unboxing it to boolean would throw.
 */
package app.scan;

import java.util.HashMap;

public final class TrueCodeFlagTable extends HashMap<String, Boolean> {
    {
        // Suffix-less groups 00_ and 02_ to 07_ are true; in FalseCodeFlagTable these are false.
        Boolean valueOf = Boolean.valueOf(true);
        put("00_", valueOf);
        put("02_", valueOf);
        put("03_", valueOf);
        put("04_", valueOf);
        put("05_", valueOf);
        put("06_", valueOf);
        put("07_", valueOf);
        Boolean valueOf2 = Boolean.valueOf(false);
        // Groups 10_ and 12_ to 17_ are false in both tables.
        put("10_", valueOf2);
        put("12_", valueOf2);
        put("13_", valueOf2);
        put("14_", valueOf2);
        put("15_", valueOf2);
        put("16_", valueOf2);
        put("17_", valueOf2);
        // 99_ reuses the true value set up before the false block, so it matches 00_ rather than
        // its neighbours above.
        put("99_", valueOf);
        // The 20 to 28 suffixed keys are all false here but true in FalseCodeFlagTable.
        put("20_32", valueOf2);
        put("20_33", valueOf2);
        put("20_34", valueOf2);
        put("20_35", valueOf2);
        put("22_32", valueOf2);
        put("22_33", valueOf2);
        put("22_34", valueOf2);
        put("22_35", valueOf2);
        put("23_32", valueOf2);
        put("23_33", valueOf2);
        put("23_34", valueOf2);
        put("23_35", valueOf2);
        put("24_32", valueOf2);
        put("24_33", valueOf2);
        put("24_34", valueOf2);
        put("24_35", valueOf2);
        put("25_32", valueOf2);
        put("25_33", valueOf2);
        put("25_34", valueOf2);
        put("25_35", valueOf2);
        put("26_32", valueOf2);
        put("26_33", valueOf2);
        put("26_34", valueOf2);
        put("26_35", valueOf2);
        put("27_32", valueOf2);
        put("27_33", valueOf2);
        put("27_34", valueOf2);
        put("27_35", valueOf2);
        put("28_34", valueOf2);
        // The 40 to 47 groups with suffixes 00 to 40 in tens are true here and false in
        // FalseCodeFlagTable.
        put("40_00", valueOf);
        put("40_10", valueOf);
        put("40_20", valueOf);
        put("40_30", valueOf);
        put("40_40", valueOf);
        put("42_00", valueOf);
        put("42_10", valueOf);
        put("42_20", valueOf);
        put("42_30", valueOf);
        put("42_40", valueOf);
        put("43_00", valueOf);
        put("43_10", valueOf);
        put("43_20", valueOf);
        put("43_30", valueOf);
        put("43_40", valueOf);
        put("44_00", valueOf);
        put("44_10", valueOf);
        put("44_20", valueOf);
        put("44_30", valueOf);
        put("44_40", valueOf);
        put("45_00", valueOf);
        put("45_10", valueOf);
        put("45_20", valueOf);
        put("45_30", valueOf);
        put("45_40", valueOf);
        put("46_00", valueOf);
        put("46_10", valueOf);
        put("46_20", valueOf);
        put("46_30", valueOf);
        put("46_40", valueOf);
        put("47_00", valueOf);
        put("47_10", valueOf);
        put("47_20", valueOf);
        put("47_30", valueOf);
        put("47_40", valueOf);
        // The 70 to 79 keys with suffixes 32 to 34 are false here as well as in
        // FalseCodeFlagTable.
        put("70_32", valueOf2);
        put("70_33", valueOf2);
        put("70_34", valueOf2);
        put("71_32", valueOf2);
        put("71_33", valueOf2);
        put("71_34", valueOf2);
        put("72_32", valueOf2);
        put("72_33", valueOf2);
        put("72_34", valueOf2);
        put("73_32", valueOf2);
        put("73_33", valueOf2);
        put("73_34", valueOf2);
        put("76_32", valueOf2);
        put("76_33", valueOf2);
        put("76_34", valueOf2);
        put("77_32", valueOf2);
        put("77_33", valueOf2);
        put("77_34", valueOf2);
        put("78_32", valueOf2);
        put("78_33", valueOf2);
        put("78_34", valueOf2);
        put("79_32", valueOf2);
        put("79_33", valueOf2);
        put("79_34", valueOf2);
    }
}
