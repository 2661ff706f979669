/*
 * A Serializable holder of three scale factors, integer width, height and depth, and name, path
 * and type strings that default to empty.
 */
package app.scan.model;

import java.io.Serializable;

public final class ScanSettings implements Serializable {
    public double scaleX;
    public double scaleY;
    public double scaleZ;
    public int width;
    public int height;
    public int depth;
    public String name = "";
    public String path = "";
    public String type = "";
}
