/*
 * Fixed lookup from a code key to a Boolean flag, filled by an instance initializer each time the
 * map is built. A key is a two-digit group, an underscore and a two-digit suffix that may be
 * empty. There are 103 keys, the same set as TrueCodeFlagTable, which holds the opposite value for
 * many groups. A key not listed gives null from get, so unboxing that result straight to boolean
 * would throw. The map stays changeable after construction.
 */
package app.scan;

import java.util.HashMap;

public final class FalseCodeFlagTable extends HashMap<String, Boolean> {
    {
        // Suffix-less keys 00_ to 17_ and 99_ are all false here, while TrueCodeFlagTable sets 00_
        // to 07_ and 99_ to true.
        Boolean valueOf = Boolean.valueOf(false);
        put("00_", valueOf);
        put("02_", valueOf);
        put("03_", valueOf);
        put("04_", valueOf);
        put("05_", valueOf);
        put("06_", valueOf);
        put("07_", valueOf);
        put("10_", valueOf);
        put("12_", valueOf);
        put("13_", valueOf);
        put("14_", valueOf);
        put("15_", valueOf);
        put("16_", valueOf);
        put("17_", valueOf);
        put("99_", valueOf);
        Boolean valueOf2 = Boolean.valueOf(true);
        // The 20 to 27 groups take suffixes 32 to 35, and 28 only 34. These are the only true
        // entries in this map, and every one is false in TrueCodeFlagTable.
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
        // The 40 to 47 groups take suffixes 00 to 40 in steps of ten and are false here, the
        // reverse of TrueCodeFlagTable.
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
        // The 70 to 73 and 76 to 79 groups take suffixes 32 to 34, and are false in both tables.
        put("70_32", valueOf);
        put("70_33", valueOf);
        put("70_34", valueOf);
        put("71_32", valueOf);
        put("71_33", valueOf);
        put("71_34", valueOf);
        put("72_32", valueOf);
        put("72_33", valueOf);
        put("72_34", valueOf);
        put("73_32", valueOf);
        put("73_33", valueOf);
        put("73_34", valueOf);
        put("76_32", valueOf);
        put("76_33", valueOf);
        put("76_34", valueOf);
        put("77_32", valueOf);
        put("77_33", valueOf);
        put("77_34", valueOf);
        put("78_32", valueOf);
        put("78_33", valueOf);
        put("78_34", valueOf);
        put("79_32", valueOf);
        put("79_33", valueOf);
        put("79_34", valueOf);
    }
}
