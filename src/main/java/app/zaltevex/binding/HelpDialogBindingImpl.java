/*
 * Wires an AddressChangeHelpDialogFragment's close and OK actions to the help dialog's views.
 * setViewModel() stores the fragment and marks it dirty. executeBindings() then attaches one
 * reusable CloseClickListener to the dialog view and the close icon, and one OkClickListener to
 * the OK button. Both listeners share the static ClickDebouncer.lastClickTime, log an analytics
 * event and dismiss the fragment. No observable fields are tracked, so changes arrive only through
 * setViewModel() and invalidateAll().
 */
package app.zaltevex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import address.auth.ui.AddressChangeHelpDialogFragment;
import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class HelpDialogBindingImpl extends HelpDialogBinding {
    /**
     * Maps four layout ids to slots 3 to 6 of the 7 slots that mapBindings() fills. The
     * constructor casts slots 0 to 2 to the root layout, the close icon and the OK button.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public final ConstraintLayout dialogView;
    /**
     * Created lazily on the first pass that has a fragment, then reused. Each pass only replaces
     * its value.
     */
    public CloseClickListener mViewModelCloseViewAndroidViewViewOnClickListener;
    public OkClickListener mViewModelOkClickViewAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. Starting at -1 sets every
     * bit, so the first executeBindings() binds everything.
     */
    public long dirtyFlags = -1L;
    public final ImageView closeIcon;

    static {
        viewIdsMap.put(R.id.dialog_view, 3);
        viewIdsMap.put(R.id.tv_title, 4);
        viewIdsMap.put(R.id.divide_item_bottom, 5);
        viewIdsMap.put(R.id.webview, 6);
    }

    public HelpDialogBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdsMap));
    }

    private HelpDialogBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[2]);
        ConstraintLayout dialogLayout = (ConstraintLayout) objArr[3];
        View divider = (View) objArr[5];
        TextView titleView = (TextView) objArr[4];
        WebView webView = (WebView) objArr[6];
        this.okButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.dialogView = constraintLayout;
        constraintLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.closeIcon = imageView;
        imageView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 in place of the initial -1 and schedules the first pass. That pass attaches
        // the listeners if a fragment has been set by then.
        invalidateAll();
    }

    @Override
    public final void setViewModel(AddressChangeHelpDialogFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        OkClickListener okClickListener;
        CloseClickListener closeClickListener;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressChangeHelpDialogFragment addressChangeHelpDialogFragment = this.viewModel;
        // Mask 3 covers both bits. When the fragment is null, both listeners become null and the
        // three views lose their click handlers.
        if ((j & 3) == 0 || addressChangeHelpDialogFragment == null) {
            closeClickListener = null;
            okClickListener = null;
        } else {
            CloseClickListener closeClickListener2 = this.mViewModelCloseViewAndroidViewViewOnClickListener;
            if (closeClickListener2 == null) {
                closeClickListener2 = new CloseClickListener();
                this.mViewModelCloseViewAndroidViewViewOnClickListener = closeClickListener2;
            }
            closeClickListener2.value = addressChangeHelpDialogFragment;
            closeClickListener = closeClickListener2;
            OkClickListener okClickListener2 = this.mViewModelOkClickViewAndroidViewViewOnClickListener;
            if (okClickListener2 == null) {
                okClickListener2 = new OkClickListener();
                this.mViewModelOkClickViewAndroidViewViewOnClickListener = okClickListener2;
            }
            okClickListener2.value = addressChangeHelpDialogFragment;
            okClickListener = okClickListener2;
        }
        if ((j & 3) != 0) {
            this.okButton.setOnClickListener(okClickListener);
            this.dialogView.setOnClickListener(closeClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is part of mask 3, so the next pass reattaches the listeners even when the
            // fragment is unchanged.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2, the fragment, is accepted; any other id returns false.
        if (2 != i) {
            return false;
        }
        setViewModel((AddressChangeHelpDialogFragment) obj);
        return true;
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public AddressChangeHelpDialogFragment value;

        @Override
        public final void onClick(View view) {
            // value is never null when clicked: executeBindings() attaches this listener only after assigning a
            // non-null fragment.
            AddressChangeHelpDialogFragment fragment = value;
            boolean ignored;
            // Clicks within 500 ms of the previous accepted click are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                // Logs the close event before dismissing, whether the tap came from the dialog
                // background or the close icon.
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("AddressChangeHelpFragment", "btn_cmn_navi_close_click");
                fragment.dismiss();
            }
        }
    }

    public static final class OkClickListener implements View.OnClickListener {
        public AddressChangeHelpDialogFragment value;

        @Override
        public final void onClick(View view) {
            // Not null when clicked, for the same reason as in CloseClickListener.
            AddressChangeHelpDialogFragment fragment = value;
            boolean ignored;
            // Clicks within 500 ms of the previous accepted click are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("AddressChangeHelpFragment", "btn_ok_click");
                fragment.dismiss();
            }
        }
    }
}
