/*
 * Routes a view click to one of several actions, chosen by the int kind stored with a target
 * object. The constructor takes the target and the kind, and onClick casts the target to the type
 * that kind expects, so a mismatched pair fails with a ClassCastException. Kinds 0 and 1 hand the
 * click to static handlers on two segment screens. Kind 2 logs a close event and hides or removes
 * a chat web view fragment with slide animations. Any other kind releases the camera activity's
 * resources.
 */
package jp.quavalor.popinfo.sdk;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.dialog2.ErrorMessageResolver;

import app.webview.ChatBotWebViewFragment;

import jp.solraria.md.jpostlib.CameraActivity;

public final class PopinfoClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all take the camera branch.
     */
    public final int kind;
    public final Object target;

    public PopinfoClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopinfoSegmentSelect.b((PopinfoSegmentSelect) target, view);
                return;
            case 1:
                PopinfoSegmentV2.c((PopinfoSegmentV2) target, view);
                return;
            case 2:
                {
                    ChatBotWebViewFragment fragment = (ChatBotWebViewFragment) target;
                    int initialValue = ChatBotWebViewFragment.initialValue;
                    // Fails fast with an exception if the target is null, before any event is
                    // logged or any transaction begins.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ErrorMessageResolver.getAnalyticsHelper().logEvent("ChatBotWebViewFragment", "btn_close_click");
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    parentFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    // Enter slides in from the bottom; exit, pop-enter and pop-exit all slide to
                    // the bottom.
                    transaction.setCustomAnimations(jp.pellazo.jp_bank.bankbookapp.R.anim.slide_from_bottom,
                            jp.pellazo.jp_bank.bankbookapp.R.anim.slide_to_bottom,
                            jp.pellazo.jp_bank.bankbookapp.R.anim.slide_to_bottom,
                            jp.pellazo.jp_bank.bankbookapp.R.anim.slide_to_bottom);
                    // A fragment whose page failed to load is removed from the manager; otherwise
                    // it is only hidden, so it stays attached with its state.
                    if (fragment.getPageLoadFailed()) {
                        transaction.remove(fragment);
                        transaction.commit();
                    } else {
                        transaction.hide(fragment);
                        transaction.commit();
                    }
                    return;
                }
            default:
                {
                    CameraActivity activity = (CameraActivity) target;
                    CameraActivity instance = CameraActivity.instance;
                    activity.releaseAll();
                    return;
                }
        }
    }
}
