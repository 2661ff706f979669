package com.google.android.material.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * An {@link View.OnTouchListener} that ensures the {@link Dialog} will be canceled when it's inset layer
 * is touched.
 */
public class InsetDialogOnTouchListener implements View.OnTouchListener {
  private final Dialog dialog;
  private final int leftInset;
  private final int topInset;
  private final int prePieSlop;

  public InsetDialogOnTouchListener(Dialog dialog, Rect insetsRect) {
    this.dialog = dialog;
    this.leftInset = insetsRect.left;
    this.topInset = insetsRect.top;
    prePieSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The content rectangle is shifted by the insets. For example, a left inset of 16 with content
    // left at 0 gives x = 16.
    View decorView = view.findViewById(android.R.id.content);
    final int x = leftInset + decorView.getLeft();
    final int y = topInset + decorView.getTop();
    RectF dialogRect = new RectF(x, y, x + decorView.getWidth(), y + decorView.getHeight());
    // Returning false lets touches inside the content reach it as usual.
    if (dialogRect.contains(event.getX(), event.getY())) {
      return false;
    }
    // Work on a copy so the caller's event keeps its action. Only UP is relabelled ACTION_OUTSIDE,
    // so the dialog treats the release as a touch outside.
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // Before Pie the window does not treat ACTION_OUTSIDE as a touch outside, so a down press is
    // sent at a location beyond the window touch slop instead.
    if (VERSION.SDK_INT < VERSION_CODES.P) {
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      outsideEvent.setLocation(-prePieSlop - 1, -prePieSlop - 1);
    }
    view.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
