/*
 * Binds one payment-item row layout to a VariousPaymentDialog and a VariousPaymentItem. The item's
 * four LiveData strings fill four TextViews, and the dialog is handed to four reused click
 * listeners. Three of those listeners dismiss it after a shared 500 ms debounce. Setters and
 * onFieldChange set dirty bits under the object lock: 1 amount, 2 title, 4 date, 8 subtitle, 16
 * dialog, 32 item, 64 full rebind. executeBindings then reads and clears them and updates only the
 * views whose masks overlap.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import debounce.ClickDebouncer;
import app.dialog2.BaseDialogFragment;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.VariousPaymentItem;
import kotlin.jvm.internal.Intrinsics;
import app.remit.ui.VariousPaymentDialog;

// ─── VariousPaymentDialog 各種支払い項目バインディング ──────────────────────────────

/**
 * VariousPaymentDialog の各種支払い項目レイアウトの ViewDataBinding 実装。
 */
public final class VariousPaymentItemBinding3 extends VariousPaymentItemBinding2 {
    /**
     * Nonzero means hasPendingBindings reports work, and executeBindings resets it to 0. Writes
     * happen only under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Slot 0 of the mapped bindings. It receives ViewClickListener.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Created on the first pass with a non-null dialog and reused afterwards, with only their
     * dialog field changing.
     */
    public DismissClickListener dismissClickListener;
    public ViewClickListener viewClickListener;
    public DismissAndRunClickListener dismissAndRunClickListener;
    public DismissOnlyClickListener dismissOnlyClickListener;

    public VariousPaymentItemBinding3(View view, DataBindingComponent bindingComponent) {
        // Five slots and no ID map: slot 0 is the root, and slots 1 to 4 are the four TextViews.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private VariousPaymentItemBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.labelAmount.setTag(null);
        this.labelDate.setTag(null);
        this.labelName.setTag(null);
        this.labelStatus.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Bit 64 is in every mask, so the first pass fills all labels and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void setFragment(VariousPaymentDialog fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 16 is read only by mask 0x50, so a new dialog just re-attaches the listeners.
            this.dirtyFlags |= 16L;
        }
        // Ids 2 and 4 are the ones setVariable dispatches on.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setItem(VariousPaymentItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 32 is in all four item masks, so a new item re-reads and re-registers every
            // LiveData.
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String dateVal;
        String subtitleVal;
        String amountVal;
        String titleVal;

        // Snapshot and clear in one locked step, so changes made during the pass set new bits for
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VariousPaymentDialog fragment = this.fragment;

        // リスナーの遅延生成と dialog フィールド注入
        DismissClickListener dismissClickListener = null;
        ViewClickListener viewClickListener = null;
        DismissAndRunClickListener dismissAndRunClickListener = null;
        DismissOnlyClickListener dismissOnlyClickListener = null;
        // The texts default to null, so a null item or a null LiveData leaves its label with empty
        // text.
        String title = null;
        String subtitle = null;
        String amount = null;
        String date = null;

        // 0x50 is dialog (16) or full rebind (64). With a null dialog, the listeners below stay
        // null and the views receive null listeners.
        if ((flags & 0x50L) != 0 && fragment != null) {
            DismissClickListener dismissClickListener2 = this.dismissClickListener;
            if (dismissClickListener2 == null) {
                dismissClickListener2 = new DismissClickListener();
                this.dismissClickListener = dismissClickListener2;
            }
            dismissClickListener = dismissClickListener2;
            dismissClickListener.dialog = fragment;

            ViewClickListener viewClickListener2 = this.viewClickListener;
            if (viewClickListener2 == null) {
                viewClickListener2 = new ViewClickListener();
                this.viewClickListener = viewClickListener2;
            }
            viewClickListener = viewClickListener2;
            viewClickListener.dialog = fragment;

            DismissAndRunClickListener dismissAndRunClickListener2 = this.dismissAndRunClickListener;
            if (dismissAndRunClickListener2 == null) {
                dismissAndRunClickListener2 = new DismissAndRunClickListener();
                this.dismissAndRunClickListener = dismissAndRunClickListener2;
            }
            dismissAndRunClickListener = dismissAndRunClickListener2;
            dismissAndRunClickListener.dialog = fragment;

            DismissOnlyClickListener dismissOnlyClickListener2 = this.dismissOnlyClickListener;
            if (dismissOnlyClickListener2 == null) {
                dismissOnlyClickListener2 = new DismissOnlyClickListener();
                this.dismissOnlyClickListener = dismissOnlyClickListener2;
            }
            dismissOnlyClickListener = dismissOnlyClickListener2;
            dismissOnlyClickListener.dialog = fragment;
        }

        // ---- item バインド ----
        if ((flags & 0x6fL) != 0) {
            // 0x61 means the amount LiveData changed (bit 1), a new item was set (32) or a full
            // rebind was requested (64). Amount is observed under local id 0.
            if ((flags & 0x61L) != 0) {
                VariousPaymentItem variousPaymentItem = this.item;
                MutableLiveData<String> amountData = variousPaymentItem != null ? variousPaymentItem.getAmountLiveData() : null;
                updateLiveDataRegistration(0, amountData);
                if (amountData != null) {
                    amount = amountData.getValue();
                }
            }
            // 0x62 covers the title LiveData, observed under local id 1.
            if ((flags & 0x62L) != 0) {
                VariousPaymentItem variousPaymentItem = this.item;
                MutableLiveData<String> titleData = variousPaymentItem != null ? variousPaymentItem.getTitleLiveData() : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
            // 0x64 covers the date LiveData, observed under local id 2.
            if ((flags & 0x64L) != 0) {
                VariousPaymentItem variousPaymentItem = this.item;
                MutableLiveData<String> dateData = variousPaymentItem != null ? variousPaymentItem.getDateLiveData() : null;
                updateLiveDataRegistration(2, dateData);
                if (dateData != null) {
                    date = dateData.getValue();
                }
            }
            // 0x68 covers the subtitle LiveData, observed under local id 3.
            if ((flags & 0x68L) != 0) {
                VariousPaymentItem variousPaymentItem = this.item;
                MutableLiveData<String> subtitleData = variousPaymentItem != null ? variousPaymentItem.getSubtitleLiveData() : null;
                updateLiveDataRegistration(3, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
            }
            dateVal = date;
            subtitleVal = subtitle;
            amountVal = amount;
            titleVal = title;
        } else {
            dateVal = null;
            subtitleVal = null;
            amountVal = null;
            titleVal = null;
        }

        // labelAmount only dismisses, labelDate dismisses then cancels, labelName dismisses then
        // confirms, and the root runs only null checks.
        if ((flags & 0x50L) != 0) {
            this.labelAmount.setOnClickListener(dismissOnlyClickListener);
            this.labelDate.setOnClickListener(dismissClickListener);
            this.labelName.setOnClickListener(dismissAndRunClickListener);
            this.rootLayout.setOnClickListener(viewClickListener);
        }

        // Each text goes out under the mask that read it: date (0x64) into labelAmount, subtitle
        // (0x68) into labelDate, amount (0x61) into labelName and title (0x62) into labelStatus.
        if ((flags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.labelAmount, dateVal);
        }
        if ((flags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.labelDate, subtitleVal);
        }
        if ((flags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.labelName, amountVal);
        }
        if ((flags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.labelStatus, titleVal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, which every mask contains, so the next pass refreshes
            // everything.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 監視中の LiveData (0〜3) ごとに dirty フラグを立てる
        long flag;
        // Slot n from updateLiveDataRegistration maps to bit 1 << n: 0 amount, 1 title, 2 date, 3
        // subtitle. Slots outside 0 to 3 return false.
        if (localFieldId == 0) {
            flag = 1L;
        } else if (localFieldId == 1) {
            flag = 2L;
        } else if (localFieldId == 2) {
            flag = 4L;
        } else if (localFieldId == 3) {
            flag = 8L;
        } else {
            return false;
        }
        // Only fieldId 0, the generic change id, marks a value dirty. Returning true asks the base
        // class for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setFragment((VariousPaymentDialog) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setItem((VariousPaymentItem) variable);
        }
        return true;
    }

    // インナークラス OnClickListener 実装
    public static final class DismissClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached.
         */
        public VariousPaymentDialog dialog;

        @Override
        public final void onClick(View view) {
            VariousPaymentDialog fragment = this.dialog;
            // Null check: a null dialog throws NullPointerException before the debounce timestamp
            // is touched.
            fragment.getClass();
            int throttled = 0;
            // 500ms 以内の連続クリックは無視する
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                // Only accepted clicks move the shared static timestamp, so an accepted click on
                // any listener that uses it blocks the others for 500 ms. For example, a tap at
                // 2000 ms after one accepted at 1700 ms is ignored.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                // The dialog is dismissed before its listener's onCancel runs.
                fragment.dismiss();
                fragment.getListener().onCancel();
            }
        }
    }

    public static final class ViewClickListener implements View.OnClickListener {
        public VariousPaymentDialog dialog;

        @Override
        public final void onClick(View view) {
            // Runs only the null checks on the dialog and the view, and does nothing else.
            this.dialog.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public static final class DismissAndRunClickListener implements View.OnClickListener {
        public VariousPaymentDialog dialog;

        @Override
        public final void onClick(View view) {
            VariousPaymentDialog fragment = this.dialog;
            fragment.getClass();
            int throttled = 0;
            // Same shared 500 ms debounce as DismissClickListener.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                // Dismisses first and then calls onConfirm, the same order DismissClickListener
                // uses for onCancel.
                fragment.dismiss();
                fragment.getListener().onConfirm();
            }
        }
    }

    public static final class DismissOnlyClickListener implements View.OnClickListener {
        public VariousPaymentDialog dialog;

        @Override
        public final void onClick(View view) {
            // The cast requires the dialog to be a BaseDialogFragment and throws
            // ClassCastException otherwise. This listener dismisses without notifying any
            // listener.
            BaseDialogFragment dismissTarget = (BaseDialogFragment) this.dialog;
            dismissTarget.getClass();
            int throttled = 0;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                dismissTarget.dismiss();
            }
        }
    }
}
