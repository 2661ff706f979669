/*
 * Routes a click to one of several screens, chosen by the kind code given to the constructor. The
 * stored listener is the screen object itself, and each branch casts it to the type that kind
 * expects before acting on it. Kinds 1 and 2 hand the click to static helpers, 3 presses back, 4
 * logs and resets state before going to the main activity, 5 dismisses a dialog, and every other
 * kind drives a camera activity.
 */
package com.google.android.material.datepicker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quavalor.popinfo.sdk.PopinfoSegmentSelect;
import jp.quavalor.popinfo.sdk.PopinfoSegmentV2;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.PopinfoSettings;
import jp.solraria.md.jpostlib.CameraActivity;

import app.analytics.AnalyticsTracker;

import app.bank.info.AccountInfoCache;

import app.text.format.AppState;

import app.download.AccountSelectionDialog;

public final class e_2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must fit the runtime type of b, or the cast there throws
     * ClassCastException.
     */
    public final int a;
    public final View.OnCreateContextMenuListener b;

    public e_2(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.a = kind;
        this.b = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.a;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.b;
        // Kinds 1 to 5 have fixed targets. Any other value, including a negative one, is cast to
        // CameraActivity. Kind 0 was material's own MaterialDatePicker lambda, merged here by the
        // shrinker; no project code creates it, so it lives in the library itself.
        switch (kind) {
            case 1:
                // The owner and the clicked view are passed on unchanged, so the helper decides
                // what the click does.
                PopinfoSegmentSelect.a((PopinfoSegmentSelect) onCreateContextMenuListener, view);
                return;
            case 2:
                PopinfoSegmentV2.f((PopinfoSegmentV2) onCreateContextMenuListener, view);
                return;
            case 3:
                int messageViewInitialValue = MyPopinfoMessageViewActivity.INITIAL_VALUE;
                MyPopinfoMessageViewActivity myPopinfoMessageViewActivity = (MyPopinfoMessageViewActivity) onCreateContextMenuListener;
                // A cast lets null through, so this check is what turns a null owner into a
                // NullPointerException.
                Intrinsics.checkNotNullParameter(myPopinfoMessageViewActivity, "this$0");
                myPopinfoMessageViewActivity.onBackPressed();
                return;
            case 4:
                int settingsInitialValue = PopinfoSettings.INITIAL_VALUE;
                PopinfoSettings popinfoSettings = (PopinfoSettings) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(popinfoSettings, "this$0");
                AnalyticsTracker analyticsTracker = popinfoSettings.firebaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    // Logging and the state resets run before navigation, so they are done by the
                    // time goToMainActivity is called.
                    analyticsTracker.logEvent("PopinfoSettings", "btn_back");
                    AppState.INSTANCE.setFirstLaunch(true);
                    AccountInfoCache.instance.tracker.setLastUpdateTime("");
                    PopinfoUiUtils.goToMainActivity(popinfoSettings);
                    return;
                }
                // With no tracker set this call throws, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                throw null;
            case 5:
                AtomicBoolean showing = AccountSelectionDialog.Companion.isShowing();
                AccountSelectionDialog simpleDialog = (AccountSelectionDialog) onCreateContextMenuListener;
                Intrinsics.checkNotNullParameter(simpleDialog, "this$0");
                simpleDialog.dismiss();
                return;
            default:
                CameraActivity cameraActivity = (CameraActivity) onCreateContextMenuListener;
                // State is set to 1 and message 1 is shown before the session controller is given
                // the activity, so the screen updates even if that call fails.
                cameraActivity.state = 1;
                cameraActivity.showMessageFragment(1);
                try {
                    CameraActivity.sessionController.setActivity(cameraActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
