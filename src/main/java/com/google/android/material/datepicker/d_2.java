package com.google.android.material.datepicker;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

import ui.SplashOverlay;

public final class d_2 implements Runnable {
    public final int a;
    public final View b;

    public d_2(int kind, View view) {
        this.a = kind;
        this.b = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        View view = this.b;
        // Kind 0 was material's own DateSelector lambda, merged here by the shrinker; no project code
        // creates it, so it lives in the library itself. Every value runs the hide-and-reveal
        // branch below (the end of SplashOverlay.HomeButtonReceiver's privacy cover).
        switch (kind) {
            default:
                Intrinsics.checkNotNullParameter(view, "$this_run");
                view.setAlpha(0.0f);
                // 8 is View.GONE, so the hidden view also gives up its layout space.
                view.setVisibility(8);
                PopupEditText popupEditText = PopupEditText.Companion.getFocusedInstance();
                View contentView = null;
                PopupWindow mPopupWindow = popupEditText != null ? popupEditText.getMPopupWindow() : null;
                if (mPopupWindow != null) {
                    contentView = mPopupWindow.getContentView();
                }
                // If there is no focused PopupEditText or no popup window, there is nothing to
                // reveal. Otherwise 0 below is View.VISIBLE.
                if (contentView == null) {
                    return;
                }
                contentView.setVisibility(0);
                return;
        }
    }
}
