/*
 * Holds the working directory, output file names and numeric tuning values for document scanning,
 * and loads the native libraries once per class load. Building an instance with a Context computes
 * documentDir under the app's files directory and makes three folders under its Download path.
 */
package app.scan;

import android.app.Activity;
import android.content.Context;

import androidx.activity.m_2;

import java.io.File;
import java.util.concurrent.Semaphore;

public final class DocumentScanActivity extends Activity {
    public static final int NO_ERROR = 0;
    public final Context context;
    public String documentDir = "";
    public final String colorFileName = "color.jpg";
    public final String monoFileName = "mono.tif";
    public int kernelSize = 15;
    public int thresholdOffset = -10;
    public int morphSize = 5;
    public double epsilon = 0.001d;
    public double scaleFactor = 3.0d;
    public double maxAngle = 60.0d;
    public CameraCallback task = null;

    static {
        try {
            System.loadLibrary("jpost");
            System.loadLibrary("opencv_java4");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        new Semaphore(1);
    }

    public DocumentScanActivity(Context context2) {
        this.context = context2;
        String path = context2.getFilesDir().getPath();
        this.documentDir = path + "/Documents/";
        String path2 = context2.getFilesDir().getPath() + "/Download";
        // File.mkdir makes no missing parents, so this first folder is made before the two that
        // follow it, in case their paths sit inside it.
        File file = new File(m_2.d(path2, "/"));
        if (!file.exists()) {
            file.mkdir();
        }
        File file2 = new File(m_2.d(path2, "/image/"));
        if (!file2.exists()) {
            file2.mkdir();
        }
        File file3 = new File(m_2.d(path2, "/log/"));
        if (!file3.exists()) {
            file3.mkdir();
        }
    }
}
