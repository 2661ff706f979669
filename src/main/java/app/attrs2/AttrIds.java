/*
 * Declares five public constant arrays of attribute ids and nothing else. Within each array the
 * ids run in ascending numeric order with no repeats, so any id added should keep that order.
 * ITEM_ATTRS and ICON_ATTRS both begin with the same id, 16843173.
 */
package app.attrs2;

// Styleable attribute id arrays

public final class AttrIds {

    public static final int[] ITEM_ATTRS = {
            16843173,
            16843551,
            16844359,
            2130968630,
            2130969209
    };

    /**
     * Seven consecutive ids, from 2130969099 through 2130969105.
     */
    public static final int[] GROUP_ATTRS = {
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105
    };

    public static final int[] PREFERENCE_ATTRS = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969097,
            2130969106,
            2130969107,
            2130969108,
            2130969805
    };

    public static final int[] VIEW_ATTRS = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] ICON_ATTRS = {
            16843173,
            16844052
    };
}
