/*
 * Wires CTRTopFragment into its layout through one click listener on contentLayout. setFragment()
 * or invalidateAll() set bits in mDirtyFlags and request a rebind. executeBindings() later takes
 * and clears those bits under the instance lock and attaches the listener. On a click, the
 * listener drops taps that come within 500 ms of the last one, a time held in the static
 * ClickDebouncer.lastClickTime that the transfer screen's listener also uses. It then logs an
 * analytics event, prepares the view handler's transition, clears ViewHandlerHolder.clickBlocked
 * and navigates to the history list from the fragment two levels up.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.NavigationHelper;
import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import debounce.ClickDebouncer;
import handler.ViewHandlerHolder;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment;

/**
 * Binding for CTRTopFragment. Flag 1 means the fragment changed and flag 2 means a full rebind was
 * requested by invalidateAll(). executeBindings() tests both bits with mask 3.
 */
public final class CtrTopFragmentBinding extends CTRTopBinding {
    /**
     * Ids of views that have no binding expression, keyed to their slot in the array built by
     * mapBindings(). Slot 3 is the RecyclerView handed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that sees a non-null fragment and reused afterwards; later passes
     * only change its fragment.
     */
    public SeeHistoryClickListener mFragmentClickListener;
    public long mDirtyFlags;

    public static final class SeeHistoryClickListener implements View.OnClickListener {
        protected CTRTopFragment fragment;

        public CTRTopFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // getClass() makes a listener with no fragment fail here with a NullPointerException.
            CTRTopFragment ctrTopFragment = this.fragment;
            ctrTopFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            AnalyticsTracker analyticsTracker = ctrTopFragment.analyticsHelper;
            // If analyticsHelper was never assigned, the call throws, so the throw null below is
            // not reached and nothing is logged or navigated.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logItemSelection("CTRTopFragment", "view_see_history_click");
            // The transition is prepared and clickBlocked is cleared before navigate() runs.
            ctrTopFragment.getViewHandler().prepareTransition();
            ViewHandlerHolder.clickBlocked = false;
            NavigationHelper.PendingNavigator pendingNavigator = NavigationHelper.pendingNavigator;
            // Navigation starts from the grandparent fragment, and requireParentFragment() throws
            // IllegalStateException if either parent is missing.
            Fragment fragmentRequireParentFragment = ctrTopFragment.requireParentFragment().requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(fragmentRequireParentFragment, "requireParentFragment(...)");
            pendingNavigator.getClass();
            NavigationHelper.PendingNavigator.forFragment(fragmentRequireParentFragment).navigate(R.id.action_ctrTopFragment_to_ctrHistoryListFragment);
        }
    }

    public CtrTopFragmentBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings() returns a six-slot array. Slots 0 and 1 are the two views the constructor
        // takes, and slots 2 to 5 come from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private CtrTopFragmentBinding(View view, DataBindingComponent dataBindingComponent, final Object[] objArrP) {
        super(dataBindingComponent, view, (RecyclerView) objArrP[3], (LinearLayout) objArrP[1]);
        // invalidateAll() at the end of the constructor replaces this with 2.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) objArrP[0]).setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRTopFragment cTRTopFragment) {
        this.fragment = cTRTopFragment;
        synchronized (this) {
            // Bit 1 marks the fragment as changed; the field itself is written outside the lock.
            this.mDirtyFlags |= 1;
        }
        // 2 is the same variable id that setVariable() routes here.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CTRTopFragment cTRTopFragment = this.fragment;
        SeeHistoryClickListener seeHistoryClickListener = null;
        // For example, right after invalidateAll() j is 2, and 2 & 3 = 2, so the listener is
        // rebuilt.
        long j2 = j & 3;
        if (j2 != 0) {
            // With a null fragment the listener stays null, so the setOnClickListener(null) below
            // removes click handling from contentLayout.
            if (cTRTopFragment != null) {
                SeeHistoryClickListener seeHistoryClickListener2 = this.mFragmentClickListener;
                if (seeHistoryClickListener2 == null) {
                    seeHistoryClickListener2 = new SeeHistoryClickListener();
                    this.mFragmentClickListener = seeHistoryClickListener2;
                }
                seeHistoryClickListener2.fragment = cTRTopFragment;
                seeHistoryClickListener = seeHistoryClickListener2;
            }
        }
        if (j2 != 0) {
            this.contentLayout.setOnClickListener(seeHistoryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after each
            // setter or invalidateAll().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 2 alone still passes mask 3 in
            // executeBindings().
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 2, the fragment, is accepted. A value of another type throws ClassCastException
        // in the cast.
        if (2 != i) {
            return false;
        }
        setFragment((CTRTopFragment) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_kotora_icon, 2);
        sViewsWithIds.put(R.id.list_choose_remittee_area, 3);
        sViewsWithIds.put(R.id.img_see_history_message_icon, 4);
        sViewsWithIds.put(R.id.lbl_see_history_message_text, 5);
    }
}
