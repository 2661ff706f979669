/*
 * Part of the stand-in for the recognition vendors' engines (stubs/native/jpost.c behind EngineNative, and
 * jp.calvavo.library.type.android.NativeEngine): what the slip in front of the camera holds. It is not a
 * recognition engine and looks at no picture. By default no slip is shown and the engines recognise nothing.
 * Only a test's own call (show, mpnIds, clear) sets what the slip holds; no start command, setting or app
 * code sets it. The engines answer from it as the scanners read the slip back: its form and its corners
 * (matchingFeature for the templates page-001..006, matchingFeatureEp for page-011..016), its MPN ids
 * (detectMpn, getMpnId), its form cut out of the page matched (getFormWithPerspectiveAndRasterBorder), no
 * shadow (checkShadowPartInfo) and the characters of its fields, in the order the scanners read them
 * (the OCR's recognize, handRegRun; handORprintRun finds printed characters where a field has some).
 */
package jp.solraria.md.jpost;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class SlipInView {
    private static int template = -1;
    private static int[] corners = new int[8];
    private static String[] mpnIds = new String[0];
    private static final ArrayDeque<String> FIELDS = new ArrayDeque<>();

    private SlipInView() {
    }

    /**
     * A slip of the template page-NNN (1..6, or 11..16 for the EP templates; 0: of no template, an MPN slip
     * found by its MPN mark) with its four corners in the frame (x, y of the top left, top right, bottom
     * right, bottom left) and the characters of its fields.
     */
    public static synchronized void show(int template, int[] corners, String... fields) {
        SlipInView.template = template;
        SlipInView.corners = Arrays.copyOf(corners, 8);
        FIELDS.clear();
        FIELDS.addAll(Arrays.asList(fields));
    }

    /** The MPN ids printed on the slip. */
    public static synchronized void mpnIds(String... ids) {
        mpnIds = ids.clone();
    }

    /** No slip in front of the camera. */
    public static synchronized void clear() {
        template = -1;
        mpnIds = new String[0];
        FIELDS.clear();
    }

    static synchronized boolean shown() {
        return template >= 0;
    }

    /** The match of a template (ep: the EP templates): code [0], corners [1..8]; 0, or -1 for none. */
    static synchronized int matching(boolean ep, int[] resultInfo) {
        if (template < 1 || (template > 10) != ep) {
            return -1;
        }
        resultInfo[0] = template - (ep ? 11 : 1);
        System.arraycopy(corners, 0, resultInfo, 1, 8);
        return 0;
    }

    /** The MPN mark found: no template page (-1) in [0], its corners in [1..8]; 0, or -1 for none. */
    static synchronized int detectMpn(int[] positions) {
        if (template < 0 || mpnIds.length == 0) {
            return -1;
        }
        positions[0] = -1;
        System.arraycopy(corners, 0, positions, 1, 8);
        return 0;
    }

    static synchronized String mpnId(int id) {
        return id >= 0 && id < mpnIds.length ? mpnIds[id] : "";
    }

    /** The characters of the next field read, or "" when none is left. */
    public static synchronized String nextField() {
        String field = FIELDS.poll();
        return field == null ? "" : field;
    }

    /** Whether the next field to read has characters (without taking it). */
    static synchronized boolean nextFieldPrinted() {
        String field = FIELDS.peek();
        return field != null && !field.isEmpty();
    }
}
