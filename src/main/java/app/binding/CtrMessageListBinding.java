/*
 * Wires the message-list screen's next button to its CTRMessageListFragment. setFragment sets bit
 * 1 and requests a rebind, and executeBindings then attaches one reused RegisterClickListener. On
 * an accepted click that listener logs an event, clears RunningInfo.ctrRemitFlag, builds a
 * CTRTelMailSelectParameter from the view model's recipient name, and navigates to the remit
 * parent screen with it. No fields are observed, so onFieldChange never schedules a rebind.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import app.bank.info.RunningInfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRTelMailSelectParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;

public final class CtrMessageListBinding extends CTRMessageListBinding {
    /**
     * Gives the four views that have no binding expressions slots 2 to 5 of the six-slot array;
     * slot 0 is the root and slot 1 the next button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public RegisterClickListener backListener;

    /**
     * Bit 1 means the fragment was set and bit 4 a full invalidation; both fall in mask 5, which
     * executeBindings checks.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.list_message_list_area, 2);
        sViewsWithIds.put(R.id.lbl_layout, 3);
        sViewsWithIds.put(R.id.lbl_message_list_empty_text, 4);
        sViewsWithIds.put(R.id.lbl_message_tips_text, 5);
    }

    public CtrMessageListBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private CtrMessageListBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, (Button) os[1], (TextView) os[4], (TextView) os[5], (RecyclerView) os[2]);
        LinearLayout lblLayout = (LinearLayout) os[3];
        this.nextButton.setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setFragment(CTRMessageListFragment cTRMessageListFragment) {
        this.fragment = cTRMessageListFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(CTRHistoryListViewModel cTRHistoryListViewModel) {

    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CtrMessageListBinding.RegisterClickListener registerClickListener = null;
        CTRMessageListFragment cTRMessageListFragment = this.fragment;

        // With a null fragment the listener stays null, and the button's click listener is cleared
        // below.
        if ((dirty & 5) != 0 && cTRMessageListFragment != null) {
            CtrMessageListBinding.RegisterClickListener registerClickListener2 = this.backListener;
            registerClickListener = registerClickListener2;
            if (registerClickListener2 == null) {
                registerClickListener = new RegisterClickListener();
                this.backListener = registerClickListener;
            }

            registerClickListener.fragment = cTRMessageListFragment;
        }

        if ((dirty & 5) != 0) {
            this.nextButton.setOnClickListener(registerClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone satisfies mask 5, forcing the listener to be rebuilt or cleared.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change report is refused.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((CTRMessageListFragment) obj);
            return true;
        }

        if (4 == i) {
            CTRHistoryListViewModel cTRHistoryListViewModel = (CTRHistoryListViewModel) obj;
            return true;
        }
        return false;
    }

    /**
     * Held in the field named backListener, but attached only to nextButton.
     */
    public static final class RegisterClickListener implements android.view.View.OnClickListener {
        protected CTRMessageListFragment fragment;

        public CTRMessageListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRMessageListFragment fragment = this.fragment;
            // Ignores clicks within 500 ms of the previous one.
            boolean throttled;
            // This check shares the static ClickDebouncer timestamp with the ATM QR screen's home
            // and send listeners, so an accepted click on any of them blocks this one for 500 ms.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker tracker = fragment.analyticsHelper;
                tracker.logEvent("CTRMessageListFragment", "btn_register_click");
                // The static flag is cleared on every accepted click, before the parameter is
                // built and navigation starts.
                RunningInfo.ctrRemitFlag = false;
                Bundle bundle = new Bundle();
                CTRTelMailSelectParameter parameter = new CTRTelMailSelectParameter();
                CTRHistoryListViewModel viewModel = fragment.mMainViewModel;
                // A null value is passed as an empty string, not the text "null".
                Object recipientName = viewModel.getRecipientName().getValue();
                parameter.setSelectedTel(recipientName == null ? "" : String.valueOf(recipientName));
                parameter.setSelectedMail("2");
                bundle.putParcelable("NaviParameter", parameter);
                // The parameter travels in the destination's arguments under the NaviParameter
                // key.
                NavigationHelper.Companion.from(fragment).navigate(R.id.ctrRemitParentFragment, bundle);
            }
        }
    }
}
