/*
 * Binds the app-start footer's confirm button to a click listener that carries the current
 * fragment. setFragment() sets bit 0x1 and requests a rebind. executeBindings() attaches the
 * cached listener when a fragment change or a full invalidation is pending. On an accepted tap,
 * the listener logs an analytics event and looks up the selected account through the fragment's
 * account view model. It then launches a FidoAuthContinuation on the IO dispatcher with that
 * account and the fragment.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.atm.listener.AppStartFooterFragment;
import app.atm.listener.FidoAuthContinuation;
import app.bank.info.AccountInfoCache;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.AppStartFooterViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AppStartFooterBinding extends AbstractAppStartFooterBinding {
    /**
     * Created on the first bind with a non-null fragment and reused after that; only its value
     * field is updated.
     */
    public AppStartFooterClickListener appStartFooterClickListener;
    /**
     * Dirty bits are 0x1 fragment and 0x4 set by invalidateAll(). Starting at -1 leaves every bit pending.
     */
    public long mDirtyFlags = -1L;

    public AppStartFooterBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root constraint layout and 1 is the confirm button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AppStartFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask used in executeBindings(), so a full invalidation
            // re-attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setFragment(AppStartFooterFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable() routes to setFragment().
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppStartFooterClickListener appStartFooterClickListener = null;
        AppStartFooterFragment fragment = this.fragment;
        // 0x5 combines fragment (0x1) and full invalidation (0x4); no other bit triggers work in
        // this binding.
        long fragmentDirtyFlags = dirtyFlags & 0x5L;

        // With a null fragment the local listener stays null, so the button's listener is removed
        // below.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            appStartFooterClickListener = this.appStartFooterClickListener;
            if (appStartFooterClickListener == null) {
                appStartFooterClickListener = new AppStartFooterClickListener();
                this.appStartFooterClickListener = appStartFooterClickListener;
            }
            appStartFooterClickListener.value = fragment;
        }
        if (fragmentDirtyFlags != 0) {
            this.confirmButton.setOnClickListener(appStartFooterClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((AppStartFooterFragment) variable);
        } else if (4 == variableId) {
            AppStartFooterViewModel viewModel = (AppStartFooterViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void resetState() {
    }

    public static final class AppStartFooterClickListener implements View.OnClickListener {
        public AppStartFooterFragment value;

        @Override
        public void onClick(View p0) {
            AppStartFooterFragment fragment = value;
            // Ignore taps that come within 500 ms of the previous accepted one
            boolean throttled;
            // The 500 ms window uses the static ClickDebouncer.lastClickTime, which the ATM repeal
            // screen's home button also updates, so a tap on either button blocks the other.
            // Example: with the mark at 2000 ms, a tap at 2300 ms is dropped, while a tap at 2500
            // ms passes and sets the mark to 2500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Each uninitialized-property check below throws on its path. The timestamp has
                // already been updated by then, so a failing tap still starts a new 500 ms window.
                AnalyticsTracker analytics = fragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                String fragmentName = fragment.fragmentName;
                if (fragmentName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentName");
                    throw null;
                }
                analytics.logEvent(fragmentName, "btn_app_start_click");
                // The account id comes from the shared AccountInfoCache session, not from the
                // fragment.
                String accountId = AccountInfoCache.instance.session.getSelectedAccountId();
                AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                // If this view model is uninitialized, the analytics event above has already been
                // logged by the time the exception is thrown.
                if (accountViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                    throw null;
                }
                GetAccountsResponse response = accountViewModel.getAccount(accountId);
                // The work runs in a new scope on the IO dispatcher, and FidoAuthContinuation
                // receives the account response together with the fragment.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FidoAuthContinuation(response, fragment));
            }
        }
    }
}
