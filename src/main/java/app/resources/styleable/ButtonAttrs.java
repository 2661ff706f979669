/*
 * Three constant int arrays of style attribute ids, holding four, four and one entries.
 */
package app.resources.styleable;

// 스타일 속성 ID 배열
public final class ButtonAttrs {

    public static final int[] primaryAttrs   = { 2130969839, 2130969840, 2130969842, 2130969845 };
    public static final int[] secondaryAttrs = { 2130969841, 2130969843, 2130969846, 2130969847 };
    public static final int[] tertiaryAttrs  = { 2130969844 };
}
