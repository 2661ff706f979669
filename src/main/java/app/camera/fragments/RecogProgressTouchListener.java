/*
 * Returning true marks each touch event as handled, so it is not dispatched to views behind the
 * overlay.
 */
package app.camera.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * 認識中を表すフラグメント上のタッチを無効化するリスナ
 */
public final class RecogProgressTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
