/*
 * Binds the account-selection screen's buttons to a DortaRiaSelectAccountFragment and enables its
 * change button from the view model's hasSelection LiveData. setFragment, setViewModel and
 * LiveData callbacks OR bits into dirtyFlags (1 for hasSelection, 2 for the fragment, 4 for the
 * view model, 8 for a full refresh) and request a rebind. executeBindings snapshots and clears
 * those bits, then rebinds the three click listeners or the enabled state as the bits require. The
 * back and next listeners forward to the fragment, while the change listener debounces, reads the
 * selected account from the view model and navigates to the terms screen with it.
 */
package app.dortaria.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.ScreenOrigin;

import java.util.List;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaSelectAccountParameter;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaSelectAccountViewModel;

import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;

public final class DortaRiaSelectAccountBindingImpl extends DortaRiaSelectAccountBinding {
    /**
     * Holds only untagged views, which mapBindings places in slots 4 to 7; the tagged root and
     * three buttons fill slots 0 to 3.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Each listener is created on the first pass that has a fragment and is then reused, with its
     * fragment field repointed on every pass that has bit 2 or 8 set.
     */
    public BackClickListener backClickListener;
    public NextClickListener nextClickListener;
    public PassbookLessChangeClickListener passbookLessClickListener;
    /**
     * The constructor's invalidateAll replaces this -1 with 8.
     */
    public long dirtyFlags = -1L;

    public static final class BackClickListener implements View.OnClickListener {
        protected DortaRiaSelectAccountFragment fragment;

        public DortaRiaSelectAccountFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Throws NullPointerException if the button is clicked before a pass has set the
            // fragment.
            this.fragment.onClickBack(view);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        protected DortaRiaSelectAccountFragment fragment;

        public DortaRiaSelectAccountFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onClickNext(view);
        }
    }

    public static final class PassbookLessChangeClickListener implements View.OnClickListener {
        protected DortaRiaSelectAccountFragment fragment;

        public DortaRiaSelectAccountFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            DortaRiaSelectAccountFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms
            boolean isDoubleClick;
            // The timestamp is shared through ClickDebouncer, so a click here within 500 ms of an
            // accepted click on any other listener that uses it is also ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                fragment.getFirebaseAnalyticsHelper().logEvent("DortaRiaSelectAccountFragment", "btn_passbook_less_change_click");
                DortaRiaSelectAccountParameter parameter = new DortaRiaSelectAccountParameter();
                DortaRiaSelectAccountViewModel viewModel = fragment.mViewModel;
                String accountName = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // The selected account is looked up twice, once for its id and once for its name.
                // With selected index 1 and three accounts, both values come from accounts.get(1).
                List<GetAccountsResponse> accounts = viewModel.getAccountList().getValue();
                String accountId;
                if (accounts != null) {
                    DortaRiaSelectAccountViewModel viewModel2 = fragment.mViewModel;
                    if (viewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Object position = viewModel2.getSelectedIndex().getValue();
                    // A null selected index throws here, and an index outside the list throws
                    // IndexOutOfBoundsException from get.
                    Intrinsics.checkNotNull(position);
                    GetAccountsResponse response = accounts.get(((Number) position).intValue());
                    if (response != null) {
                        accountId = response.getAccountId();
                    } else {
                        accountId = null;
                    }
                } else {
                    accountId = null;
                }
                // A null list or a null entry leaves accountId null, and this check throws instead
                // of navigating without an id.
                Intrinsics.checkNotNull(accountId);
                parameter.accountId = accountId;
                DortaRiaSelectAccountViewModel viewModel3 = fragment.mViewModel;
                if (viewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                List<GetAccountsResponse> accounts2 = viewModel3.getAccountList().getValue();
                if (accounts2 != null) {
                    DortaRiaSelectAccountViewModel viewModel4 = fragment.mViewModel;
                    if (viewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Object position = viewModel4.getSelectedIndex().getValue();
                    Intrinsics.checkNotNull(position);
                    GetAccountsResponse response = accounts2.get(((Number) position).intValue());
                    if (response != null) {
                        accountName = response.getAccountName();
                    }
                }
                // Same rule for the name: navigation happens only when both id and name are
                // non-null.
                Intrinsics.checkNotNull(accountName);
                parameter.accountName = accountName;
                parameter.fromScreen = ScreenOrigin.NO_PASSBOOK_SELECT_ACCOUNT.getValue();
                Bundle bundle = new Bundle();
                // The terms fragment must read the parameter under the key "NaviParameter".
                bundle.putParcelable("NaviParameter", parameter);
                app.dialog2.NavigationHelper.Companion.from(fragment).navigate(R.id.action_dortaRiaSelectAccountFragment_to_dortaRiaTermsFragment, bundle);
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 4);
        sparseIntArray.put(R.id.lbl_cmn_navi_title, 5);
        sparseIntArray.put(R.id.list_account_select, 6);
        sparseIntArray.put(R.id.no_passbook_select_account_footer, 7);
    }

    public DortaRiaSelectAccountBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 8 is the total number of view slots (0 to 7) that mapBindings fills.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdIndexes));
    }

    private DortaRiaSelectAccountBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The RecyclerView comes from slot 6, the id-mapped list_account_select view. Slots 4, 5
        // and 7 are looked up but not kept.
        super(dataBindingComponent, view, (ImageView) mapBindings[2], (ImageView) mapBindings[1], (Button) mapBindings[3], (RecyclerView) mapBindings[6]);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.changeButton.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the hasSelection LiveData registered in executeBindings, with field id 0
        // sets a bit. Anything else returns false and causes no rebind.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the fragment and 4 the view model; any other id returns false, and a
        // wrong object type throws ClassCastException at the cast.
        if (2 == i) {
            setFragment((DortaRiaSelectAccountFragment) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((DortaRiaSelectAccountViewModel) obj);
        }
        return true;
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // 8 is in both masks executeBindings() tests, so every view refreshes.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        PassbookLessChangeClickListener passbookLessChangeClickListener;
        NextClickListener nextClickListener;
        BackClickListener backClickListener;
        synchronized (this) {
            // Reading and zeroing the bits under the lock lets a change that arrives during the
            // pass schedule a fresh pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DortaRiaSelectAccountFragment dortaRiaSelectAccountFragment = this.fragment;
        DortaRiaSelectAccountViewModel dortaRiaSelectAccountViewModel = this.viewModel;
        // 10 = 8 + 2: listeners are rebound only on a full refresh or a fragment change. With a
        // null fragment all three stay null and the buttons lose their listeners.
        long j2 = j & 10;
        boolean z2 = false;
        if (j2 == 0 || dortaRiaSelectAccountFragment == null) {
            passbookLessChangeClickListener = null;
            nextClickListener = null;
            backClickListener = null;
        } else {
            BackClickListener backClickListener2 = this.backClickListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backClickListener = backClickListener2;
            }
            backClickListener2.fragment = dortaRiaSelectAccountFragment;
            backClickListener = backClickListener2;
            NextClickListener nextClickListener2 = this.nextClickListener;
            if (nextClickListener2 == null) {
                nextClickListener2 = new NextClickListener();
                this.nextClickListener = nextClickListener2;
            }
            nextClickListener2.fragment = dortaRiaSelectAccountFragment;
            nextClickListener = nextClickListener2;
            PassbookLessChangeClickListener passbookLessChangeClickListener2 = this.passbookLessClickListener;
            if (passbookLessChangeClickListener2 == null) {
                passbookLessChangeClickListener2 = new PassbookLessChangeClickListener();
                this.passbookLessClickListener = passbookLessChangeClickListener2;
            }
            passbookLessChangeClickListener2.fragment = dortaRiaSelectAccountFragment;
            passbookLessChangeClickListener = passbookLessChangeClickListener2;
        }
        // 13 = 8 + 4 + 1: a full refresh, a new view model or a hasSelection change re-reads the
        // change button's enabled state.
        long j3 = j & 13;
        if (j3 != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> isChangeButtonEnabled = dortaRiaSelectAccountViewModel != null ? dortaRiaSelectAccountViewModel.getHasSelection() : null;
            // LiveData updates reach onFieldChange only while the binding has a lifecycle owner. A
            // null view model releases the slot and leaves z2 false, which disables the change
            // button.
            updateLiveDataRegistration(0, isChangeButtonEnabled);
            z2 = ViewDataBinding.safeUnbox(isChangeButtonEnabled != null ? isChangeButtonEnabled.getValue() : null);
        }
        if (j2 != 0) {
            this.nextButton.setOnClickListener(nextClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.changeButton.setOnClickListener(passbookLessChangeClickListener);
        }
        if (j3 != 0) {
            this.changeButton.setEnabled(z2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh 8, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setFragment(DortaRiaSelectAccountFragment dortaRiaSelectAccountFragment) {
        this.fragment = dortaRiaSelectAccountFragment;
        synchronized (this) {
            // Bit 2 is in mask 10 but not 13, so a new fragment rebinds only the three listeners.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(DortaRiaSelectAccountViewModel dortaRiaSelectAccountViewModel) {
        this.viewModel = dortaRiaSelectAccountViewModel;
        synchronized (this) {
            // Bit 4 is in mask 13 only, so a new view model re-registers hasSelection and re-reads
            // the enabled state without touching the listeners.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
