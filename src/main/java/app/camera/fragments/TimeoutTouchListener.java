/*
 * Consumes every touch on the view it is set on, so touches do not reach the views behind it.
 */
package app.camera.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class TimeoutTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        /* 何もしない */
        return true;
    }
}
