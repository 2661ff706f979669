/*
 * Binds the ATM QR-code request screen's views to its fragment and view model. Setters and the
 * observed loading LiveData set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then reapplies only what they cover: the click listeners when
 * the fragment changes, and the submit button's enabled state when the view model or its loading
 * value changes. Four small listener classes forward clicks to the fragment. The home and send
 * listeners share the static ClickDebouncer timestamp, and the send listener starts a coroutine on
 * the IO dispatcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bank.info.AccountInfoCache;
import handler.ViewHandlerHolder;
import app.bank.info.SelectedRemitteeAccountInfo;
import app.coroutine.CoroutineScopes;
import debounce.ClickDebouncer;
import app.text.format.ServiceGateway;
import app.remit.handlers.ATMQRCodeRequestCoroutineKt;
import app.bank.info.RunningInfo;
import app.home.HomeTab;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeRequestViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AtmQrCodeRequestBinding extends ATMTransactionQRCodeRequestBinding {
    /**
     * Puts the two views that have no binding expressions (header, textView) in slots 5 and 6 of
     * the seven-slot array that mapBindings fills; slots 0 to 4 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is created on the first bind and reused after that; a rebind only repoints its
     * fragment field.
     */
    public HomeClickListener homeListener;
    public BackClickListener backListener;
    public SendClickListener sendListener;
    public CloseClickListener closeListener;

    /**
     * Bit 1 means the loading LiveData changed, bit 2 the fragment was set, bit 4 the view model
     * was set, and bit 8 a full invalidation. The -1 start value is replaced by 8 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

    public AtmQrCodeRequestBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, AtmQrCodeRequestBinding.sViewsWithIds));
    }

    private AtmQrCodeRequestBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, (ImageView) os[1], (Button) os[4], (ImageView) os[2], (Button) os[3]);
        ConstraintLayout header = (ConstraintLayout) os[5];
        TextView textView = (TextView) os[6];
        // Clears the layout tags that mapBindings matched to find these views.
        this.qrImage.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        ((LinearLayout) os[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets a lookup from the root view return this
        // binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setFragment(ATMTransactionQRCodeRequestFragment aTMTransactionQRCodeRequestFragment) {
        this.fragment = aTMTransactionQRCodeRequestFragment;
        synchronized (this) {
            // Only bit 2 is set, so the next pass rewires the listeners (mask 10) and leaves the
            // submit button alone (2 & 13 = 0).
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(ATMTransactionQRCodeRequestViewModel aTMTransactionQRCodeRequestViewModel) {
        this.viewModel = aTMTransactionQRCodeRequestViewModel;
        synchronized (this) {
            // Bit 4 falls in mask 13 but not in mask 10. With dirty = 4, 4 & 10 = 0 and 4 & 13 =
            // 4, so the pass re-reads loading and moves its observer but keeps the listeners.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during the rest
            // of this pass sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AtmQrCodeRequestBinding.HomeClickListener homeClickListener = null;
        AtmQrCodeRequestBinding.BackClickListener backClickListener = null;
        AtmQrCodeRequestBinding.SendClickListener sendClickListener = null;
        AtmQrCodeRequestBinding.CloseClickListener closeClickListener = null;
        ATMTransactionQRCodeRequestFragment aTMTransactionQRCodeRequestFragment = this.fragment;
        ATMTransactionQRCodeRequestViewModel aTMTransactionQRCodeRequestViewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Boolean> loadingData = null;
        // With a null fragment the listeners stay null, and the mask-10 block below clears the
        // views' click listeners.
        if ((dirty & 10) != 0 && aTMTransactionQRCodeRequestFragment != null) {
            AtmQrCodeRequestBinding.HomeClickListener homeClickListener2 = this.homeListener;
            homeClickListener = homeClickListener2;
            if (homeClickListener2 == null) {
                homeClickListener = new HomeClickListener();
                this.homeListener = homeClickListener;
            }

            homeClickListener.fragment = aTMTransactionQRCodeRequestFragment;
            AtmQrCodeRequestBinding.BackClickListener backClickListener2 = this.backListener;
            backClickListener = backClickListener2;
            if (backClickListener2 == null) {
                backClickListener = new BackClickListener();
                this.backListener = backClickListener;
            }

            backClickListener.fragment = aTMTransactionQRCodeRequestFragment;
            AtmQrCodeRequestBinding.SendClickListener sendClickListener2 = this.sendListener;
            sendClickListener = sendClickListener2;
            if (sendClickListener2 == null) {
                sendClickListener = new SendClickListener();
                this.sendListener = sendClickListener;
            }

            sendClickListener.fragment = aTMTransactionQRCodeRequestFragment;
            AtmQrCodeRequestBinding.CloseClickListener closeClickListener2 = this.closeListener;
            closeClickListener = closeClickListener2;
            if (closeClickListener2 == null) {
                closeClickListener = new CloseClickListener();
                this.closeListener = closeClickListener;
            }

            closeClickListener.fragment = aTMTransactionQRCodeRequestFragment;
        }
        boolean z2 = false;
        if ((dirty & 13) != 0) {
            if (aTMTransactionQRCodeRequestViewModel != null) {
                loadingData = aTMTransactionQRCodeRequestViewModel.getLoading();
            }
            // Moves observer slot 0 to the current LiveData, or drops it when there is none; later
            // value changes come back through onFieldChange as bit 1.
            this.updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a missing view model or a null value into false, so the submit
            // button is enabled only while loading holds true.
            z2 = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        }
        if ((dirty & 10) != 0) {
            // qrImage forwards to onClickBack, iconImage to the home reset, cancelButton to
            // onThrottledClick, and submitButton to the QR request coroutine.
            this.qrImage.setOnClickListener(backClickListener);
            this.iconImage.setOnClickListener(homeClickListener);
            this.cancelButton.setOnClickListener(closeClickListener);
            this.submitButton.setOnClickListener(sendClickListener);
        }
        if ((dirty & 13) != 0) {
            this.submitButton.setEnabled(z2);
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
            // Assigns instead of ORing: 8 alone hits both masks (8 & 10 and 8 & 13 are nonzero),
            // so every part of executeBindings runs.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local id 0, the loading LiveData, is observed. Field id 0 means the whole value
        // changed and sets bit 1, which is inside mask 13 only. Returning true makes the base
        // class request a rebind.
        switch (i) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 2 is the fragment and id 4 the view model, matching notifyPropertyChanged. Any other
        // id returns false to show it was not consumed.
        if (2 == i) {
            setFragment((ATMTransactionQRCodeRequestFragment) obj);
            return true;
        }

        if (4 == i) {
            setViewModel((ATMTransactionQRCodeRequestViewModel) obj);
            return true;
        }
        return false;
    }

    /**
     * After an accepted click this logs the event, resets the session's selected remittee to a fresh
     * SelectedRemitteeAccountInfo and empties the read QR code. Only then does it send the current-balance
     * tab value to the shared handler.
     */
    public static final class HomeClickListener implements android.view.View.OnClickListener {
        protected ATMTransactionQRCodeRequestFragment fragment;

        public ATMTransactionQRCodeRequestFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMTransactionQRCodeRequestFragment fragment = this.fragment;
            // Ignores clicks within 500 ms of the previous one.
            boolean throttled;
            // The timestamp is static and shared with the send listener and with
            // CtrMessageListBinding's register listener, and only accepted clicks update it.
            // Example: accepted at 1000 ms, a click at 1400 ms gives 400 < 500 and is dropped,
            // while one at 1500 ms passes.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.mFireBaseAnalyticsHelper.logEvent("ATMTransactionQRCodeRequestFragment", "btn_to_home_click");
                AccountInfoCache cache = AccountInfoCache.INSTANCE;
                RunningInfo remittee = cache.session;
                SelectedRemitteeAccountInfo selection = new SelectedRemitteeAccountInfo();
                remittee.setSelectedRemitteeAccountInfo(selection);
                RunningInfo currentRemittee = cache.session;
                // Both session fields are reset on the cached object before the tab switch is
                // sent.
                currentRemittee.setQrCodeData("");
                ServiceGateway handler = ViewHandlerHolder.authInfoUpdateHandler;
                handler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue());
            }
        }
    }

    public static final class BackClickListener implements android.view.View.OnClickListener {
        protected ATMTransactionQRCodeRequestFragment fragment;

        public ATMTransactionQRCodeRequestFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // No time check here: every click goes straight to the fragment's onClickBack.
            this.fragment.onClickBack(view);
        }
    }

    public static final class SendClickListener implements android.view.View.OnClickListener {
        protected ATMTransactionQRCodeRequestFragment fragment;

        public ATMTransactionQRCodeRequestFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMTransactionQRCodeRequestFragment fragment = this.fragment;
            // Ignores clicks within 500 ms of the previous one.
            boolean throttled;
            // Uses the same shared gate as the home listener, so an accepted home click also
            // blocks a send click for 500 ms.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                fragment.mFireBaseAnalyticsHelper.logEvent("ATMTransactionQRCodeRequestFragment", "btn_qrcode_send_click");
                // Launches in a scope built on the IO dispatcher and starts at once, so onClick
                // returns without waiting; the captured fragment is handed to
                // requestQrCodeDataCoroutine.
                BuildersKt.launch(CoroutineScopes.create(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> ATMQRCodeRequestCoroutineKt.requestQrCodeDataCoroutine(fragment, cont));
            }
        }
    }

    public static final class CloseClickListener implements android.view.View.OnClickListener {
        protected ATMTransactionQRCodeRequestFragment fragment;

        public ATMTransactionQRCodeRequestFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // No local time check; the view goes as it is to the fragment's onThrottledClick.
            this.fragment.onThrottledClick(view);
        }
    }
}
