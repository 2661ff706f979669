// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BaseEntry (library not served).
package com.github.mikephil.charting.data;

/**
 * Has no icon, unlike the library's BaseEntry.
 */
public abstract class BaseEntry {

    private float y = 0f;
    private Object mData = null;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
