/*
 * Routes a dialog button click by the int kind stored with a target object. Kind 0 passes the
 * dialog and the button index to a static handler on the segment screen. Any other kind treats the
 * target as a sort detail dialog and reports dismissal to its callback, ignoring which button was
 * pressed.
 */
package jp.quavalor.popinfo.sdk;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.custom.SortDetailDialog;

public final class PopinfoDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PopinfoDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopinfoSegmentV2.b((PopinfoSegmentV2) target, dialogInterface, which);
                return;
            default:
                {
                    SortDetailDialog dialog = (SortDetailDialog) target;
                    int defaultSortIndex = SortDetailDialog.DEFAULT_SORT_INDEX;
                    // Both the target dialog and the platform dialog must be non-null; the which
                    // index is not used in this branch.
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                    SortDetailDialog.Callback callback = dialog.callback;
                    // The callback is a late-set property, so reaching here unset throws
                    // UninitializedPropertyAccessException instead of calling onDismissed.
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback.onDismissed();
                    return;
                }
        }
    }
}
