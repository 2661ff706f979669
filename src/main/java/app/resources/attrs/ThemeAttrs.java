package app.resources.attrs;

// 스타일 속성 ID 배열
public final class ThemeAttrs {
    /**
     * Single-entry attribute ID array; index 0 is its only valid index.
     */
    public static final int[] attrIds = {16842948};
}
