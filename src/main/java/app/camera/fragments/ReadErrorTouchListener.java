/*
 * Consumes every touch on the view it is attached to, so touches never reach the views behind it.
 */
package app.camera.fragments;

import android.view.MotionEvent;
import android.view.View;

public final class ReadErrorTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        /* 何もしない */
        return true;
    }
}
