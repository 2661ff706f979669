package app.form;

/**
 * The slip form's settings for the scan: the size the camera screen sets from the scan settings,
 * and the INDEX tables that TemplateLoader.loadIndexTable reads from bw_baseimage(_EP).plist,
 * one row per template page and one column per cell of the upper or lower half. bc is the
 * template's black-pixel count of a cell (the baseline ScanImageUtil.checkBlackRatios subtracts),
 * wc the cell's area it divides by. minPercent and maxPercent bound the resulting ratio.
 */
public final class FormConfig {
    public int width;
    public int height;
    public int[][] bcUpper;
    public int[][] bcLower;
    public int[][] wcUpper;
    public int[][] wcLower;
    // Not spelled out by the code or the plists: chosen as a tolerance of 5 percent either way.
    public float minPercent = -5.0f;
    public float maxPercent = 5.0f;
}
