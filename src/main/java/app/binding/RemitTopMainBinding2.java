/*
 * Binds the remittance top screen's layout to an account view model, the hosting fragment and a
 * screen view model, and holds the click listeners for its three tabs and toolbar buttons. Setters
 * and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings() then takes
 * and clears those bits and refreshes only the views whose masks they hit. Each listener acts on
 * the fragment stored in its value field, which the last rebind set. Three listeners share one
 * static tap timestamp, so a tap on any of them throttles the others.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import app.text.format.AppState;
import app.text.format.SimpleCallback;
import app.download.AccountSelectionDialog;
import app.remit.handlers.NetworkDialogJob;
import app.remit.handlers.NoOpTransferDialogCallback;
import app.remit.handlers.RemitTopMainCallback;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;
import app.prefs.AppPreferences;
import app.state2.SharedUiState;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import ui.UtilDialogFragment;
import handler.ViewHandler;
import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Bits of mDirtyFlags: 1, 2 and 4 track the busy, visible and masked-number LiveData; 8, 16 and 32
 * track the account view model, fragment and view model variables; 64 marks a full invalidation.
 * executeBindings() tests the masks 76, 80, 97 and 98, which are built from these bits.
 */
public final class RemitTopMainBinding2 extends RemitTopMainBinding {

    /**
     * Maps ids of views that carry no binding expression to slots 10 to 16 of the array that
     * mapBindings fills; the constructor casts those slots by the same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the first pass through executeBindings() updates all views.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener kind has one cached instance, created on the first bind and then reused;
     * executeBindings() only re-points its value at the current fragment, so views keep the same
     * listener objects across rebinds.
     */
    public AtmTabClickListener mAndroidViewViewOnClickListenerImpl;

    public ActionClickListener mAndroidViewViewOnClickListenerImpl1;

    public CotraTabClickListener mAndroidViewViewOnClickListenerImpl2;

    public RemitTabClickListener mAndroidViewViewOnClickListenerImpl3;

    public PopinfoClickListener mAndroidViewViewOnClickListenerImpl4;

    public StartViewHandlerClickListener mAndroidViewViewOnClickListenerImpl5;

    public StopViewHandlerClickListener mAndroidViewViewOnClickListenerImpl6;

    /**
     * Bound to the back image; it hands the click to the fragment's own throttled click handler.
     */
    public static final class ActionClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }

    /**
     * Bound to the third radio button. It does nothing when the pager already shows the ATM page;
     * otherwise it either routes to the one-time ATM introduction screen or switches the pager
     * directly.
     */
    public static final class AtmTabClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RemitTopMainFragment remitTopMainFragment = this.value;
            // The ATM tab is the third page when the extra tab is shown, otherwise the second
            if (!Objects.equals(remitTopMainFragment.getViewModel().isVisible.getValue(), Boolean.TRUE) ? remitTopMainFragment.getViewPager().getCurrentItem() != 1 : remitTopMainFragment.getViewPager().getCurrentItem() != 2) {
                Popinfo.trackEvent(remitTopMainFragment.getContext(), "transaction.atmTransactionTab.click", null);
                remitTopMainFragment.getAnalytics().logEvent("RemitTopFragment", "tab_atm_transaction_select");
                ((MainActivity) remitTopMainFragment.getHostActivity()).closeDrawer(false);
                AppPreferences appPreferences = remitTopMainFragment.appPreferences;
                // The preference defaults to true, so an install that never wrote it takes the
                // introduction branch; that branch writes false, so later taps switch pages
                // instead.
                if (appPreferences.getPreferences().getBoolean("IsFirstATMModel", true)) {
                    // Keep the previously selected tab checked while the initial ATM screen is shown
                    if (Objects.equals(remitTopMainFragment.getViewModel().isVisible.getValue(), Boolean.TRUE)) {
                        Integer num = SharedUiState.selectedIndex.getValue();
                        if (num != null && num.intValue() == 0) {
                            remitTopMainFragment.getBinding().radioFirst.setChecked(true);
                        } else if (num != null && num.intValue() == 1) {
                            remitTopMainFragment.getBinding().radioSecond.setChecked(true);
                        }
                    } else {
                        Integer num2 = SharedUiState.selectedIndex.getValue();
                        if (num2 != null && num2.intValue() == 0) {
                            remitTopMainFragment.getBinding().radioFirst.setChecked(true);
                        }
                    }
                    // prepareNavigation() runs on the shared handler before the navigation; the
                    // pager is not moved in this branch, which is why the previous tab is
                    // re-checked above.
                    ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                    viewHandler.prepareNavigation();
                    androidx.navigation.fragment.NavHostFragment.findNavController(remitTopMainFragment)
                            .navigate(R.id.action_remitTopMainFragment_to_atmTransactionInitialFragment);
                    AppPreferences appPreferences2 = remitTopMainFragment.appPreferences;
                    SharedPreferences.Editor editor = appPreferences2.getEditor();
                    editor.putBoolean("IsFirstATMModel", false);
                    // commit() writes synchronously and runs only after navigate() returns, so the
                    // flag stays true if navigation throws.
                    editor.commit();
                } else {
                    // Checks the ATM radio in code and gives the shared callback its accept signal
                    // before the page switch; the remittance and Cotra tabs send decline instead.
                    remitTopMainFragment.getBinding().radioThird.setChecked(true);
                    SimpleCallback simpleCallback = ViewHandlerHolder.getCallback();
                    if (simpleCallback != null) {
                        simpleCallback.onAccept();
                    }
                    if (Objects.equals(remitTopMainFragment.getViewModel().isVisible.getValue(), Boolean.TRUE)) {
                        // The page index depends on whether the middle tab exists: with isVisible
                        // TRUE the ATM page is index 2, otherwise it is index 1.
                        remitTopMainFragment.getViewPager().setCurrentItem(2, false);
                    } else {
                        remitTopMainFragment.getViewPager().setCurrentItem(1, false);
                    }
                }
            }
        }
    }

    /**
     * Opens page 1; its radio's visibility follows isVisible in executeBindings().
     */
    public static final class CotraTabClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RemitTopMainFragment remitTopMainFragment = this.value;
            // Always targets page 1 without reading isVisible; a tap while page 1 is already
            // showing is ignored.
            if (remitTopMainFragment.getViewPager().getCurrentItem() != 1) {
                Popinfo.trackEvent(remitTopMainFragment.getContext(), "transaction.cotraRemitTab.click", null);
                ((MainActivity) remitTopMainFragment.getHostActivity()).closeDrawer(false);
                remitTopMainFragment.getAnalytics().logEvent("RemitTopFragment", "tab_ctr_remittee_select");
                // The shared callback may be null; when present it gets decline before the page
                // changes.
                SimpleCallback simpleCallback = ViewHandlerHolder.getCallback();
                if (simpleCallback != null) {
                    simpleCallback.onDecline();
                }
                remitTopMainFragment.getViewPager().setCurrentItem(1, false);
            }
        }
    }

    /**
     * Shared by the send and help images. Opens the Popinfo list when the network connected flag is set;
     * otherwise shows the no-internet error dialog.
     */
    public static final class PopinfoClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RemitTopMainFragment remitTopMainFragment = this.value;
            // Ignore clicks within 500 ms of the previous one
            boolean z10 = System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500;
            if (z10) {
                // The stamp is updated only on accepted taps. After an accepted tap at 1000 ms, a
                // tap at 1400 ms is dropped (400 < 500), and a tap at 1500 ms passes because the
                // stamp is still 1000.
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
            }
            if (!z10) {
                return;
            }
            // The list opens only when the static connected flag is set, and setFirstLaunch(true)
            // on the shared app state is called first.
            if (app.state2.LoginState.isNetworkConnected) {
                AppState.INSTANCE.setFirstLaunch(true);
                PopinfoUiUtils.showPopinfoList(remitTopMainFragment.getActivity());
                return;
            }
            String string = remitTopMainFragment.getString(R.string.error_title);
            String string2 = remitTopMainFragment.getString(R.string.error_no_internet);
            String string3 = remitTopMainFragment.getString(R.string.ok);
            // Without a connection, an error dialog is built from the title, no-internet and OK
            // strings, with a NoOpTransferDialogCallback as its callback.
            UtilDialogFragment utilDialogFragment = new UtilDialogFragment(string, string2, string3, null, false, null, 0L, new NoOpTransferDialogCallback(), 120);
            kotlinx.coroutines.CoroutineDispatcher coroutineContextHolder = Dispatchers.getDefault();
            // The dialog is handed to NetworkDialogJob, which runs in a coroutine on a new scope
            // bound to the main dispatcher, so it runs on the UI thread together with the
            // fragment.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkDialogJob(utilDialogFragment, remitTopMainFragment, null));
        }
    }

    /**
     * Bound to the first radio button. Switching back to page 0 also records the screen display
     * and init events in addition to the tab event.
     */
    public static final class RemitTabClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RemitTopMainFragment remitTopMainFragment = this.value;
            if (remitTopMainFragment.getViewPager().getCurrentItem() != 0) {
                Popinfo.trackEvent(remitTopMainFragment.getContext(), "transaction.remitTab.click", null);
                ((MainActivity) remitTopMainFragment.getHostActivity()).closeDrawer(false);
                remitTopMainFragment.getAnalytics().logEvent("RemitTopFragment", "tab_remittee_select");
                Popinfo.trackEvent(remitTopMainFragment.getContext(), "transaction.display", null);
                remitTopMainFragment.getAnalytics().logEvent("RemitTopFragment", "self_init");
                SimpleCallback simpleCallback = ViewHandlerHolder.getCallback();
                if (simpleCallback != null) {
                    simpleCallback.onDecline();
                }
                remitTopMainFragment.getViewPager().setCurrentItem(0, false);
            }
        }
    }

    /**
     * Bound to the menu image. It is throttled like the Popinfo listener and sets isStarted before
     * the handler opens the side menu, as the other tops' menu buttons do.
     */
    public static final class StartViewHandlerClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Shares the static tap stamp with the Popinfo and account listeners, so an accepted
            // tap on any of them blocks this one for 500 ms.
            boolean z10 = System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500;
            if (z10) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
            }
            if (!z10) {
                return;
            }
            ViewHandlerHolder.isStarted = true;
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.openMenu();
        }
    }

    /**
     * Bound to the account area (mboundView2). After an accepted tap it clears isStarted, stops
     * the shared handler and opens the account selection dialog.
     */
    public static final class StopViewHandlerClickListener implements View.OnClickListener {
        public RemitTopMainFragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RemitTopMainFragment remitTopMainFragment = this.value;
            boolean z10 = System.currentTimeMillis() - ClickDebouncer.lastAcceptedTapTime >= 500;
            if (z10) {
                ClickDebouncer.lastAcceptedTapTime = System.currentTimeMillis();
            }
            if (!z10) {
                return;
            }
            ViewHandlerHolder.isStarted = false;
            ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
            viewHandler.stop();
            // The dialog reports to a RemitTopMainCallback that wraps the fragment. It is shown on
            // the parent fragment manager, tagged with the dialog's simple class name.
            AccountSelectionDialog accountSelectionDialog = new AccountSelectionDialog(new RemitTopMainCallback(remitTopMainFragment));
            FragmentManager parentFragmentManager = remitTopMainFragment.getParentFragmentManager();
            accountSelectionDialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 10);
        sparseIntArray.put(R.id.toolbar, 11);
        sparseIntArray.put(R.id.card_layout, 12);
        sparseIntArray.put(R.id.iv_switch_account, 13);
        sparseIntArray.put(R.id.notification_layout, 14);
        sparseIntArray.put(R.id.tab_select, 15);
        sparseIntArray.put(R.id.viewPager, 16);
    }

    public RemitTopMainBinding2(View view, DataBindingComponent dataBindingComponent) {
        // 17 is the size of the bindings array: slots 0 to 9 hold the views with binding
        // expressions, and slots 10 to 16 come from sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, sViewsWithIds));
    }

    // Receives the views of the layout, indexed as mapped above
    private RemitTopMainBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 0 to 9 go to the base class fields, along with the id-mapped views at 12, 13 and
        // 16.
        super(dataBindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[12], (CoordinatorLayout) bindings[0], (ImageView) bindings[13],
                (ConstraintLayout) bindings[2], (ImageView) bindings[1], (RadioButton) bindings[9],
                (RadioButton) bindings[8], (RadioButton) bindings[7], (TextView) bindings[3],
                (ViewPager2) bindings[16]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[10];
        ConstraintLayout notificationLayout = (ConstraintLayout) bindings[14];
        RadioGroup tabSelect = (RadioGroup) bindings[15];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[11];
        // Clearing the tags removes the binding markers the layout put on the bound views, which
        // leaves their tags free for other use.
        this.backImage.setTag(null);
        this.sendImage.setTag(null);
        this.helpImage.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.menuImage.setTag(null);
        this.radioThird.setTag(null);
        this.radioSecond.setTag(null);
        this.radioFirst.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, hasPendingBindings() reports true.
        invalidateAll();
    }

    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        // Bit 8 is only in mask 76, so the next pass refreshes just the title from the new model's
        // masked account number.
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            // Each setter sets only its own bit, so executeBindings() refreshes just the views that depend on
            // it. The id passed next matches the one setVariable() dispatches.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        // requestRebind() schedules executeBindings() rather than running it here, so several
        // setters called in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public final void setFragment(RemitTopMainFragment remitTopMainFragment) {
        this.remitTopMainFragment = remitTopMainFragment;
        synchronized (this) {
            // Bit 16 is only in mask 80, so a new fragment re-points and reapplies every click
            // listener without touching visibility or the title.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(RemitTopMainViewModel remitTopMainViewModel) {
        this.remitTopMainViewModel = remitTopMainViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97 and 98. With j = 32, both 97 & 32 and 98 & 32 are non-zero, so
            // the next pass re-reads isBusy and isVisible and re-registers their observers.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        RemitTabClickListener remitTabClickListenerA;
        ActionClickListener actionClickListenerA;
        AtmTabClickListener atmTabClickListenerA;
        PopinfoClickListener popinfoClickListenerA;
        CotraTabClickListener cotraTabClickListenerA;
        StartViewHandlerClickListener startViewHandlerClickListenerA;
        StopViewHandlerClickListener stopViewHandlerClickListenerA;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are read after the lock is released, so each pass uses the objects most
        // recently assigned.
        AccountViewModel accountViewModel = this.accountViewModel;
        RemitTopMainFragment remitTopMainFragment = this.remitTopMainFragment;
        RemitTopMainViewModel remitTopMainViewModel = this.remitTopMainViewModel;
        // Mask 76 = 64 + 8 + 4: a full refresh, a new account view model or a change in its masked
        // number.
        if ((j & 76) != 0) {
            androidx.lifecycle.MutableLiveData<String> liveData2 = accountViewModel != null ? accountViewModel.maskedAccountNumber : null;
            // Registers local field 2 on the current LiveData in place of any earlier one; with no
            // account model nothing is observed, and the title receives null.
            updateLiveDataRegistration(2, liveData2);
            str = liveData2 != null ? liveData2.getValue() : null;
        } else {
            str = null;
        }
        // Mask 80 = 64 + 16. With a null fragment the else branch leaves every listener null, and
        // the setOnClickListener calls below then clear the clicks.
        if ((j & 80) != 0 && remitTopMainFragment != null) {
            remitTabClickListenerA = this.mAndroidViewViewOnClickListenerImpl3;
            if (remitTabClickListenerA == null) {
                remitTabClickListenerA = new RemitTabClickListener();
                this.mAndroidViewViewOnClickListenerImpl3 = remitTabClickListenerA;
            }
            remitTabClickListenerA.value = remitTopMainFragment;
            actionClickListenerA = this.mAndroidViewViewOnClickListenerImpl1;
            if (actionClickListenerA == null) {
                actionClickListenerA = new ActionClickListener();
                this.mAndroidViewViewOnClickListenerImpl1 = actionClickListenerA;
            }
            actionClickListenerA.value = remitTopMainFragment;
            atmTabClickListenerA = this.mAndroidViewViewOnClickListenerImpl;
            if (atmTabClickListenerA == null) {
                atmTabClickListenerA = new AtmTabClickListener();
                this.mAndroidViewViewOnClickListenerImpl = atmTabClickListenerA;
            }
            atmTabClickListenerA.value = remitTopMainFragment;
            popinfoClickListenerA = this.mAndroidViewViewOnClickListenerImpl4;
            if (popinfoClickListenerA == null) {
                popinfoClickListenerA = new PopinfoClickListener();
                this.mAndroidViewViewOnClickListenerImpl4 = popinfoClickListenerA;
            }
            popinfoClickListenerA.value = remitTopMainFragment;
            cotraTabClickListenerA = this.mAndroidViewViewOnClickListenerImpl2;
            if (cotraTabClickListenerA == null) {
                cotraTabClickListenerA = new CotraTabClickListener();
                this.mAndroidViewViewOnClickListenerImpl2 = cotraTabClickListenerA;
            }
            cotraTabClickListenerA.value = remitTopMainFragment;
            startViewHandlerClickListenerA = this.mAndroidViewViewOnClickListenerImpl5;
            if (startViewHandlerClickListenerA == null) {
                startViewHandlerClickListenerA = new StartViewHandlerClickListener();
                this.mAndroidViewViewOnClickListenerImpl5 = startViewHandlerClickListenerA;
            }
            startViewHandlerClickListenerA.value = remitTopMainFragment;
            stopViewHandlerClickListenerA = this.mAndroidViewViewOnClickListenerImpl6;
            if (stopViewHandlerClickListenerA == null) {
                stopViewHandlerClickListenerA = new StopViewHandlerClickListener();
                this.mAndroidViewViewOnClickListenerImpl6 = stopViewHandlerClickListenerA;
            }
            stopViewHandlerClickListenerA.value = remitTopMainFragment;
        } else {
            cotraTabClickListenerA = null;
            startViewHandlerClickListenerA = null;
            remitTabClickListenerA = null;
            popinfoClickListenerA = null;
            stopViewHandlerClickListenerA = null;
            actionClickListenerA = null;
            atmTabClickListenerA = null;
        }
        int i;
        int i1;
        int i2;
        // Mask 99 = 64 + 32 + 2 + 1 covers the view model and both of its LiveData. Mask 97 drops
        // bit 2 and mask 98 drops bit 1, so a change to one LiveData refreshes only its own views.
        if ((j & 99) != 0) {
            long j10 = j & 97;
            if (j10 != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData22 = remitTopMainViewModel != null ? remitTopMainViewModel.isBusy : null;
                updateLiveDataRegistration(0, liveData22);
                // safeUnbox turns null into false, so a missing model or an unset value counts as
                // not busy: the help image is gone and the send image is visible.
                boolean zN2 = ViewDataBinding.safeUnbox(liveData22 != null ? liveData22.getValue() : null);
                if (j10 != 0) {
                    j |= zN2 ? 256L | 1024L : 128L | 512L;
                }
                // While busy the help image shows and the
                // send image hides; otherwise the reverse.
                i = zN2 ? View.VISIBLE : View.GONE;
                i1 = zN2 ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the visibility calls below run only
                // under the same mask 97.
                i1 = View.VISIBLE;
                i = View.VISIBLE;
            }
            long j11 = j & 98;
            if (j11 != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData23 = remitTopMainViewModel != null ? remitTopMainViewModel.isVisible : null;
                updateLiveDataRegistration(1, liveData23);
                // A null or unset isVisible unboxes to false and hides the second radio button.
                boolean zN3 = ViewDataBinding.safeUnbox(liveData23 != null ? liveData23.getValue() : null);
                if (j11 != 0) {
                    j |= zN3 ? 4096L : 2048L;
                }
                i2 = zN3 ? View.VISIBLE : View.GONE;
            } else {
                i2 = View.VISIBLE;
            }
        } else {
            i2 = View.VISIBLE;
            i = View.VISIBLE;
            i1 = View.VISIBLE;
        }
        if ((j & 80) != 0) {
            this.backImage.setOnClickListener(actionClickListenerA);
            // The same listener instance goes on both the send and help images, so both lead to
            // the Popinfo list or the no-internet dialog.
            this.sendImage.setOnClickListener(popinfoClickListenerA);
            this.helpImage.setOnClickListener(popinfoClickListenerA);
            this.mboundView2.setOnClickListener(stopViewHandlerClickListenerA);
            this.menuImage.setOnClickListener(startViewHandlerClickListenerA);
            this.radioThird.setOnClickListener(atmTabClickListenerA);
            this.radioSecond.setOnClickListener(cotraTabClickListenerA);
            this.radioFirst.setOnClickListener(remitTabClickListenerA);
        }
        if ((j & 97) != 0) {
            this.sendImage.setVisibility(i1);
            this.helpImage.setVisibility(i);
        }
        if ((j & 98) != 0) {
            this.radioSecond.setVisibility(i2);
        }
        if ((j & 76) != 0) {
            BindingAdapters.setText(this.titleText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough because every mask in executeBindings() includes it.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i10) {
        // Local fields 0, 1 and 2 map to bits 1, 2 and 4, the same indices executeBindings() uses when it reads
        // busy, visible and the masked number. Only change code 0 marks a bit; other codes return
        // false.
        if (i == 0) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData2 = (androidx.lifecycle.MutableLiveData) obj;
            if (i10 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Returning true tells the base class the change affects this binding, and the base
            // class then requests a rebind.
            return true;
        }
        if (i == 1) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData22 = (androidx.lifecycle.MutableLiveData) obj;
            if (i10 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        if (i != 2) {
            return false;
        }
        androidx.lifecycle.MutableLiveData<String> liveData23 = (androidx.lifecycle.MutableLiveData) obj;
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (1 == i) {
            setAccountViewModel((AccountViewModel) obj);
        } else if (2 == i) {
            setFragment((RemitTopMainFragment) obj);
        } else {
            // Ids other than 1, 2 and 4 return false, so the caller can tell the variable does not
            // belong to this layout. A value of the wrong type throws ClassCastException at the
            // cast.
            if (4 != i) {
                return false;
            }
            setViewModel((RemitTopMainViewModel) obj);
        }
        return true;
    }
}
