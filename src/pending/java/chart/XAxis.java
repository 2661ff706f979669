package chart;

/**
 * X-axis settings that add label-position, grid-position and rotation codes, each defaulting to 1.
 */
public final class XAxis extends AxisBase {

    public int labelPosition = 1;

    public int gridPosition = 1;

    public int labelRotation = 1;

    public XAxis() {
        this.yOffset = s2.i_2.c(4f);
    }
}
