/*
 * Binds the service-introduction layout to a fragment through two click listeners. One logs an
 * analytics event and opens an external web page with a VIEW intent. The other logs an event,
 * builds an agreement parameter from the session and navigates to the start-use agreement
 * destination. setFragment marks the binding dirty and requests a rebind, and executeBindings then
 * creates or reuses the listeners, points them at the current fragment and attaches them to the
 * two clickable views. Both listeners debounce on the static ClickDebouncer.lastClickTime, the
 * same timestamp PageTransferInputGovmentBinding's next listener uses.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.bank.info.AccountInfoCache;
import app.dialog2.NavigationHelper;
import handler.ViewHandlerHolder;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRStartUseAgreementParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CtrServiceIntroduceBinding extends CTRServiceIntroduceBinding {

    /**
     * Maps layout view ids to slots 3–17 of the array mapBindings fills; slots 0–2 hold the root
     * scroll view and the two clickable views passed to the superclass.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Created lazily in executeBindings and reused on later rebinds; only its fragment reference
     * changes.
     */
    public AboutClickListener aboutListener;
    /**
     * Bit 1 means the fragment changed and bit 2 means a full rebind was requested;
     * executeBindings reads and clears both under the lock, and 0 means nothing is pending.
     */
    public long dirtyFlags;
    public StartClickListener startListener;

    /**
     * Opens the external service page after logging the click; executeBindings sets its fragment
     * before attaching it.
     */
    public static final class AboutClickListener implements View.OnClickListener {
        protected CTRServiceIntroduceFragment fragment;

        public CTRServiceIntroduceFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRServiceIntroduceFragment fragment = this.fragment;
            // Calling getClass on the field throws NullPointerException if no fragment was
            // assigned, before any other work.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Only accepted clicks move the shared timestamp: a click at 1,000 ms is accepted,
                // one at 1,300 ms is dropped (300 < 500) and leaves the stamp at 1,000, so one at
                // 1,500 ms is accepted again.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                AnalyticsTracker analyticsTracker = fragment.fireBaseAnalyticsHelper;
                // Logging comes first, so a null tracker throws below and no intent is started.
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("CTRServiceIntroduceFragment", "btn_ctr_remittee_about_click");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.remit-service.example/kojin/sokin/cotra/kj_sk_cotra_index.html"));
                    // The intent carries only an action and a URI, so the system picks the
                    // handling app; startActivity throws ActivityNotFoundException if none exists.
                    fragment.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
            }
        }
    }

    /**
     * Logs the start click, navigates to the start-use agreement destination with a parameter
     * bundle, then resets the fragment's view handler state.
     */
    public static final class StartClickListener implements View.OnClickListener {
        protected CTRServiceIntroduceFragment fragment;

        public CTRServiceIntroduceFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRServiceIntroduceFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                AnalyticsTracker analyticsTracker = fragment.fireBaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("CTRServiceIntroduceFragment", "btn_ctr_remittee_start_click");
                    CTRStartUseAgreementParameter cTRStartUseAgreementParameter = new CTRStartUseAgreementParameter();
                    String str = AccountInfoCache.instance.session.getSelectedAccountId();
                    // Throws if the session has no selected account id, so nothing is built or
                    // navigated in that case.
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    cTRStartUseAgreementParameter.setMailAddress(str);
                    cTRStartUseAgreementParameter.setAgreementId("2");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("NaviParameter", cTRStartUseAgreementParameter);
                    NavigationHelper.PendingNavigator pendingNavigator = NavigationHelper.pendingNavigator;
                    // Navigation runs from the grandparent fragment; requireParentFragment throws
                    // IllegalStateException if either level has no parent, ending the click before
                    // navigation.
                    Fragment requireParentFragment = fragment.requireParentFragment().requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                    pendingNavigator.getClass();
                    NavigationHelper.PendingNavigator.forFragment(requireParentFragment).navigateWithArgs(R.id.action_ctrServiceIntroduceFragment_to_ctrStartUseAgreementFragment, bundle);
                    // These resets run only after navigation was requested, so a throw above
                    // leaves the handler state untouched.
                    fragment.viewHandler.reset();
                    ViewHandlerHolder.active = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.lbl_kotora_remittee_ask_title_text, 3);
        sparseIntArray.put(R.id.img_kotora_icon, 4);
        sparseIntArray.put(R.id.lbl_kotora_remittee_ask_des_text, 5);
        sparseIntArray.put(R.id.lbl_three_feature_text, 6);
        sparseIntArray.put(R.id.img_remittee_fee_icon, 7);
        sparseIntArray.put(R.id.lbl_remittee_fee_title_text, 8);
        sparseIntArray.put(R.id.lbl_remittee_fee_des_text, 9);
        sparseIntArray.put(R.id.lbl_tel_titletext, 10);
        sparseIntArray.put(R.id.lbl_tel_des_text, 11);
        sparseIntArray.put(R.id.img_tel_icon, 12);
        sparseIntArray.put(R.id.img_message_icon, 13);
        sparseIntArray.put(R.id.lbl_message_title_text, 14);
        sparseIntArray.put(R.id.lbl_message_des_text, 15);
        sparseIntArray.put(R.id.lbl_kotora_remittee_start_title_text, 16);
        sparseIntArray.put(R.id.lbl_kotora_remittee_start_des_text, 17);
    }

    /**
     * mapBindings walks the view tree into an 18-slot array guided by viewIndexMap; the private
     * constructor then casts the slots it needs.
     */
    public CtrServiceIntroduceBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, viewIndexMap));
    }

    private CtrServiceIntroduceBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[2], (Button) bindings[1]);
        // -1 marks everything dirty while the constructor runs; invalidateAll below replaces it
        // with 2, so the first executeBindings sees only the full-rebind bit.
        this.dirtyFlags = -1L;
        lnAbout.setTag(null);
        lnBtnStart.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(CTRServiceIntroduceFragment cTRServiceIntroduceFragment) {
        this.fragment = cTRServiceIntroduceFragment;
        // Setting the bit under the lock executeBindings uses means a change made after a pass has
        // cleared the flags is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 2 is the same variable id that setVariable accepts for the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        AboutClickListener aboutClickListener;
        StartClickListener startClickListener;
        // Copying and clearing in one locked step lets setters on other threads add bits for the
        // next pass without being overwritten.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CTRServiceIntroduceFragment cTRServiceIntroduceFragment = this.fragment;
        // Mask 3 covers both bits. With a null fragment the listeners stay null but the block
        // below still runs: flags 2 with a fragment attaches both listeners, while flags 1 after
        // setFragment(null) gives both views null listeners.
        if ((j & 3) == 0 || cTRServiceIntroduceFragment == null) {
            aboutClickListener = null;
            startClickListener = null;
        } else {
            AboutClickListener aboutClickListener2 = this.aboutListener;
            if (aboutClickListener2 == null) {
                aboutClickListener2 = new AboutClickListener();
                this.aboutListener = aboutClickListener2;
            }
            AboutClickListener aboutClickListener3 = aboutClickListener2;
            // A reused listener receives the latest fragment, so clicks after setFragment reach
            // the new fragment.
            aboutClickListener3.fragment = cTRServiceIntroduceFragment;
            StartClickListener startClickListener2 = this.startListener;
            if (startClickListener2 == null) {
                startClickListener2 = new StartClickListener();
                this.startListener = startClickListener2;
            }
            startClickListener = startClickListener2;
            startClickListener.fragment = cTRServiceIntroduceFragment;
            aboutClickListener = aboutClickListener3;
        }
        if ((j & 3) != 0) {
            lnAbout.setOnClickListener(aboutClickListener);
            lnBtnStart.setOnClickListener(startClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 2 alone still makes
            // executeBindings rebuild and attach the listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding registers no observable fields or LiveData, so no change notification can
        // mark it dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2, the fragment, is accepted; false tells the caller the variable does
        // not belong to this layout.
        if (2 != i) {
            return false;
        }
        setFragment((CTRServiceIntroduceFragment) obj);
        return true;
    }
}
