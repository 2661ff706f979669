/*
 * Binds the new-function appeal dialog's model to its click handlers; the binding has one model
 * variable and no observable data. Setting the model marks bit 1 and requests a rebind.
 * executeBindings then points four reusable listener objects at the model and attaches them to
 * five views. Close, OK and help each log the tap, dismiss the dialog and then call onShow on the
 * shared authIntroduceCompletedHandler; help also opens a web page in a browser.
 */
package app.binding2;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import app.download.NewFunctionAppealDialog;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class NewFunctionAppealDialogBindingImpl extends ButtonPanelBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout rootLayout;

    /**
     * Each listener is created on the first bind that has a non-null model and is reused
     * afterwards, with only its dialog field replaced.
     */
    public CloseClickListener closeClickListener;

    public HelpClickListener helpClickListener;

    public ContainerClickListener containerClickListener;

    public OkClickListener okClickListener;

    /**
     * Bit 1 is the model and bit 2 a full refresh; mask 3 covers both.
     */
    public long mDirtyFlags;

    /**
     * Maps the ids of views that have no binding expressions to slots 5 to 11; slots 0 to 4 hold
     * the tagged views, twelve slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lbl_dialog_title, 5);
        sViewsWithIds.put(R.id.divide_item_bottom, 6);
        sViewsWithIds.put(R.id.content_ll, 7);
        sViewsWithIds.put(R.id.click_browser_ll, 8);
        sViewsWithIds.put(R.id.lbl_instruction_text, 9);
        sViewsWithIds.put(R.id.lbl_here_link_text, 10);
        sViewsWithIds.put(R.id.img_here_link_icon, 11);
    }

    public NewFunctionAppealDialogBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private NewFunctionAppealDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ImageView) bindings[2], (Button) bindings[4], (LinearLayout) bindings[3]);

        // Starts with every bit set; invalidateAll then narrows this to the full-refresh bit and
        // requests the first pass.
        this.mDirtyFlags = -1L;

        this.imageView.setTag(null);
        this.buttonAction.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.layoutContainer.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setModel(NewFunctionAppealDialog model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 2 is the id setVariable accepts for the model.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reads and clears the bits under the lock, so a setModel call made during the pass is
        // kept for the next one.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NewFunctionAppealDialog dialog = this.model;

        CloseClickListener closeClick = null;
        HelpClickListener helpClick = null;
        ContainerClickListener containerClick = null;
        OkClickListener okClick = null;

        // With a null model all four locals stay null, so the next step removes the listeners from
        // every view.
        if ((flags & 3L) != 0L && dialog != null) {
            if (this.closeClickListener == null) {
                this.closeClickListener = new CloseClickListener();
            }
            closeClick = this.closeClickListener;
            closeClick.dialog = dialog;

            if (this.helpClickListener == null) {
                this.helpClickListener = new HelpClickListener();
            }
            helpClick = this.helpClickListener;
            helpClick.dialog = dialog;

            if (this.containerClickListener == null) {
                this.containerClickListener = new ContainerClickListener();
            }
            containerClick = this.containerClickListener;
            containerClick.dialog = dialog;

            if (this.okClickListener == null) {
                this.okClickListener = new OkClickListener();
            }
            okClick = this.okClickListener;
            okClick.dialog = dialog;
        }

        if ((flags & 3L) != 0L) {
            this.imageView.setOnClickListener(closeClick);
            this.buttonAction.setOnClickListener(okClick);
            // The close image and the root background share one listener, so a tap on the area
            // around the content also closes the dialog.
            this.rootLayout.setOnClickListener(closeClick);
            this.contentLayout.setOnClickListener(containerClick);
            this.layoutContainer.setOnClickListener(helpClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches mask 3, which is enough for the single binding step to run.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding registers no observable fields, so no change notification ever requests a
        // rebind.
        return false;
    }

    /**
     * Binds the dialog model when using DataBinding.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean result = false;
        // Any id other than 2 leaves the model unchanged and returns false.
        if (2 == i) {
            this.setModel((NewFunctionAppealDialog) obj);
            result = true;
        }
        return result;
    }

    /**
     * Closes the dialog immediately when the close button is tapped.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public NewFunctionAppealDialog dialog;

        @Override
        public final void onClick(View view) {
            // This listener is not throttled: every tap logs, dismisses and notifies the handler,
            // even taps in quick succession.
            this.dialog.analytics.logItemSelection("NewFunctionAppealDialog", "btn_close_click");
            this.dialog.dismiss();
            // The shared handler is notified after the dismissal, and the same happens on every
            // path that closes the dialog.
            ViewHandlerHolder.authIntroduceCompletedHandler.onShow();
        }
    }

    /**
     * Closes the dialog and opens the help page in a browser.
     */
    public static final class HelpClickListener implements View.OnClickListener {
        public NewFunctionAppealDialog dialog;

        @Override
        public final void onClick(View view) {
            // Ignore taps that come within 500 ms of the previous one.
            boolean throttled;
            // Uses the same static ClickDebouncer timestamp as the attention screen's buttons, so
            // a recent tap there also blocks this one.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                this.dialog.analytics.logItemSelection("NewFunctionAppealDialog", "btn_use_help_click");
                // Records the detail tap with Popinfo using the dialog's context, before the
                // dialog is dismissed.
                Popinfo.trackEvent(this.dialog.getContext(), "newFunctionAppeal.detail.click", null);
                this.dialog.dismiss();
                ViewHandlerHolder.authIntroduceCompletedHandler.onShow();
                Uri uri = Uri.parse("https://www.vendor.example/app/app_howto.html");
                // Starts the view intent for the parsed address through the dialog, after the
                // dismissal and the handler call.
                this.dialog.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        }
    }

    /**
     * Keeps taps inside the dialog body from dismissing the dialog.
     */
    public static final class ContainerClickListener implements View.OnClickListener {
        public NewFunctionAppealDialog dialog;

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * Dismisses the dialog when the OK button is tapped.
     */
    public static final class OkClickListener implements View.OnClickListener {
        public NewFunctionAppealDialog dialog;

        @Override
        public final void onClick(View view) {
            this.dialog.analytics.logItemSelection("NewFunctionAppealDialog", "btn_ok_click");
            this.dialog.dismiss();
            ViewHandlerHolder.authIntroduceCompletedHandler.onShow();
        }
    }
}
