/*
 * Binds a layout's views to a fragment and a view model using the dirty-bit scheme of androidx
 * data binding. Setters and observer callbacks only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads only the
 * LiveData and ObservableField values whose bits are set, and writes the matching texts, colors,
 * visibilities and click listeners. Three nested listeners hold the current fragment; they turn
 * clicks into an analytics event plus a browser intent, a fragment callback, or a switch to a home
 * tab, and two of them share one static 500 ms click gate.
 */
package app.zaltevex.binding;

import adapters.BindingAdapters;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;

import app.text.format.AuthInfoUpdateMode;

import debounce.ClickDebouncer;

import handler.ViewHandlerHolder;

import app.home.HomeTab;

import app.bank.info.AccountInfoCache;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressChangeFinishViewModel;

public final class AddressChangeFinishBinding extends AddressChangeFinishFragmentBinding  {

    /**
     * Maps layout view ids to slots 14 to 30 of the bindings array; it is filled by the static
     * block and handed to mapBindings in the constructor.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Created on the first rebind that has a fragment and reused afterwards; later rebinds only
     * replace its fragment field.
     */
    public ChangeProcessClickListener changeProcessClickListener;
    public FinishClickListener finishClickListener;
    public HomeClickListener homeClickListener;
    // One dirty bit per observed field (0-12), plus fragment (8192), view model (16384) and full rebind (32768)
    public long dirtyFlags = -1L;

    public AddressChangeFinishBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's views into 31 slots (0 to 30), from tagged views and
        // from the ids in viewIdsMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 31, null, viewIdsMap));
    }

    private AddressChangeFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 13 and slot 18 become the superclass's view fields; slot 0, the root
        // LinearLayout, is only used below to reset its tag.
        super(bindingComponent, root, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[13], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[4]);
        // Each collected view's tag is reset to null once the slots are filled.
        firstImage.setTag((Object) null);
        secondImage.setTag((Object) null);
        actionButton.setTag((Object) null);
        firstText.setTag((Object) null);
        secondText.setTag((Object) null);
        thirdText.setTag((Object) null);
        fourthText.setTag((Object) null);
        fifthText.setTag((Object) null);
        sixthText.setTag((Object) null);
        seventhText.setTag((Object) null);
        eighthText.setTag((Object) null);
        ninthText.setTag((Object) null);
        ((android.widget.LinearLayout) bindings[0]).setTag((Object) null);
        contentLayout.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id so the binding can be
        // found from the view.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        // Sets only the full-rebind bit, which matches every mask in executeBindings, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public final void setFragment(AddressChangeFinishFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 8192 is only in the listener mask 40960, not in 57343, so a new fragment rewires
            // the three click listeners without re-reading any view-model value.
            this.dirtyFlags |= 8192L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AddressChangeFinishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Every view-model block uses 49152 (this bit plus full rebind) plus one field bit, so
            // a new view model re-reads and re-registers all 13 observed values.
            this.dirtyFlags |= 16384L;
        }
        // Property id 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means changes arriving while views
            // are written set fresh bits for a later pass instead of being lost.
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        AddressChangeFinishFragment Fragment = fragment;
        AddressChangeFinishViewModel ViewModel = viewModel;

        ChangeProcessClickListener changeProcesslistener = null;
        FinishClickListener finishlistener = null;
        HomeClickListener homelistener = null;
        String processNumberText = null;
        String processDatetimeText = null;
        String targetAccountText = null;
        String accountMessageText = null;
        String postalCodeText = null;
        String primaryAddressText = null;
        String secondaryAddressText = null;
        String addressDetail1Text = null;
        String addressDetail2Text = null;
        // Each default is written to a view only when its block below also ran, which replaces it;
        // with a null view model safeUnbox yields false, so both visibilities become GONE and both
        // colors text_color_main.
        int changeProcessVisibility = View.VISIBLE;
        int accountMessageVisibility = View.VISIBLE;
        int targetAccountTextColor = 0;
        int accountMessageTextColor = 0;

        // Mask 40960 is the fragment bit plus the full-rebind bit; with a null fragment all three
        // listeners stay null and the setOnClickListener calls below clear the click handlers.
        if (((flags & 40960L) != 0L) && (Fragment != null)) {

            finishlistener = finishClickListener;
            if (finishlistener == null) {
                finishlistener = new FinishClickListener();
                finishClickListener = finishlistener;
            }
            finishlistener.fragment = Fragment;

            changeProcesslistener = changeProcessClickListener;
            if (changeProcesslistener == null) {
                changeProcesslistener = new ChangeProcessClickListener();
                changeProcessClickListener = changeProcesslistener;
            }
            changeProcesslistener.fragment = Fragment;

            homelistener = homeClickListener;
            if (homelistener == null) {
                homelistener = new HomeClickListener();
                homeClickListener = homelistener;
            }
            homelistener.fragment = Fragment;
        }
        // 57343 is every bit from 0 to 15 except 8192, so a fragment-only change skips this whole
        // section.
        if ((flags & 57343L) != 0L) {
            if ((flags & 49153L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountMessage = ViewModel != null ? ViewModel.getKana() : null;
                // updateLiveDataRegistration points observer slot 0 at the current LiveData, so
                // that value's later changes reach onFieldChange with id 0 and set bit 1.
                updateLiveDataRegistration(0, accountMessage);
                if (accountMessage != null) {
                    accountMessageText = accountMessage.getValue();
                }
            }
            if ((flags & 49154L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> addressDetail2 = ViewModel != null ? ViewModel.getName2() : null;
                updateLiveDataRegistration(1, addressDetail2);
                if (addressDetail2 != null) {
                    addressDetail2Text = addressDetail2.getValue();
                }
            }
            if ((flags & 49156L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondaryAddress = ViewModel != null ? ViewModel.getAddress2() : null;
                updateLiveDataRegistration(2, secondaryAddress);
                if (secondaryAddress != null) {
                    secondaryAddressText = secondaryAddress.getValue();
                }
            }
            if ((flags & 49160L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> changeProcessVisible = ViewModel != null ? ViewModel.getLoading() : null;
                updateLiveDataRegistration(3, changeProcessVisible);
                // safeUnbox turns a null Boolean, from a null view model, LiveData or value, into
                // false.
                boolean isChangeProcessVisible = ViewDataBinding.safeUnbox(changeProcessVisible != null ? changeProcessVisible.getValue() : null);
                flags |= isChangeProcessVisible ? 131072L : 65536L;
                // GONE also removes the layout's space.
                changeProcessVisibility = isChangeProcessVisible ? View.VISIBLE : View.GONE;
            }
            if ((flags & 49168L) != 0L) {
                androidx.databinding.ObservableField accountMessageAlert = ViewModel != null ? ViewModel.getPrintError() : null;
                // ObservableField values are tracked through updateRegistration and read with
                // get(), not through the LiveData path.
                updateRegistration(4, accountMessageAlert);
                boolean showAccountMessageAlert = ViewDataBinding.safeUnbox(accountMessageAlert != null ? (Boolean) accountMessageAlert.get() : null);
                flags |= showAccountMessageAlert ? 8388608L : 4194304L;
                if (showAccountMessageAlert) {
                    // The color is resolved through ninthText, so it follows that view's context
                    // and theme.
                    accountMessageTextColor = ViewDataBinding.getColorFromResource(ninthText, jp.pellazo.jp_bank.bankbookapp.R.color.text_color_alert);
                } else {
                    accountMessageTextColor = ViewDataBinding.getColorFromResource(ninthText, jp.pellazo.jp_bank.bankbookapp.R.color.text_color_main);
                }
            }
            if ((flags & 49184L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> primaryAddress = ViewModel != null ? ViewModel.getAddress1() : null;
                updateLiveDataRegistration(5, primaryAddress);
                if (primaryAddress != null) {
                    primaryAddressText = primaryAddress.getValue();
                }
            }
            // Example: a change to the getTitle LiveData sets bit 64; 64 & 49216 is nonzero, so
            // only this value is read, and below only eighthText's text is rewritten because 64 &
            // 53248 is 0.
            if ((flags & 49216L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> targetAccount = ViewModel != null ? ViewModel.getTitle() : null;
                updateLiveDataRegistration(6, targetAccount);
                if (targetAccount != null) {
                    targetAccountText = targetAccount.getValue();
                }
            }
            if ((flags & 49280L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> postalCode = ViewModel != null ? ViewModel.getPostalCode() : null;
                updateLiveDataRegistration(7, postalCode);
                if (postalCode != null) {
                    postalCodeText = postalCode.getValue();
                }
            }
            if ((flags & 49408L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> processNumber = ViewModel != null ? ViewModel.getTelNum() : null;
                updateLiveDataRegistration(8, processNumber);
                if (processNumber != null) {
                    processNumberText = processNumber.getValue();
                }
            }
            if ((flags & 49664L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> processDatetime = ViewModel != null ? ViewModel.getSubtitle() : null;
                updateLiveDataRegistration(9, processDatetime);
                if (processDatetime != null) {
                    processDatetimeText = processDatetime.getValue();
                }
            }
            if ((flags & 50176L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> addressDetail1 = ViewModel != null ? ViewModel.getName1() : null;
                updateLiveDataRegistration(10, addressDetail1);
                if (addressDetail1 != null) {
                    addressDetail1Text = addressDetail1.getValue();
                }
            }
            if ((flags & 51200L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountMessageVisible = ViewModel != null ? ViewModel.getFinished() : null;
                updateLiveDataRegistration(11, accountMessageVisible);
                boolean isAccountMessageVisible = ViewDataBinding.safeUnbox(accountMessageVisible != null ? accountMessageVisible.getValue() : null);
                flags |= isAccountMessageVisible ? 524288L : 262144L;
                accountMessageVisibility = isAccountMessageVisible ? View.VISIBLE : View.GONE;
            }
            if ((flags & 53248L) != 0L) {
                androidx.databinding.ObservableField targetAccountAlert = ViewModel != null ? ViewModel.getAddress2Unchanged() : null;
                updateRegistration(12, targetAccountAlert);
                boolean showTargetAccountAlert = ViewDataBinding.safeUnbox(targetAccountAlert != null ? (Boolean) targetAccountAlert.get() : null);
                flags |= showTargetAccountAlert ? 2097152L : 1048576L;
                // The color of eighthText follows getAddress2Unchanged (field 12), while its text
                // follows getTitle (field 6), so each updates on its own.
                targetAccountTextColor = ViewDataBinding.getColorFromResource(eighthText, showTargetAccountAlert ? jp.pellazo.jp_bank.bankbookapp.R.color.text_color_alert
                        : jp.pellazo.jp_bank.bankbookapp.R.color.text_color_main);
            }
        }
        if ((flags & 40960L) != 0L) {
            // Listener writes run whenever bit 8192 or 32768 is set, so a null fragment leaves all
            // three views without a click handler.
            this.firstImage.setOnClickListener(changeProcesslistener);
            this.secondImage.setOnClickListener(finishlistener);
            this.actionButton.setOnClickListener(homelistener);
        }
        if ((flags & 50176L) != 0L) {
            // View to value pairing: firstText getName1, secondText getName2, thirdText
            // getPostalCode, fourthText getAddress1, fifthText getSubtitle, sixthText getTelNum,
            // seventhText getAddress2, eighthText getTitle, ninthText getKana.
            BindingAdapters.setText(this.firstText, addressDetail1Text);
        }
        if ((flags & 49154L) != 0L) {
            BindingAdapters.setText(this.secondText, addressDetail2Text);
        }
        if ((flags & 49280L) != 0L) {
            BindingAdapters.setText(this.thirdText, postalCodeText);
        }
        if ((flags & 49184L) != 0L) {
            BindingAdapters.setText(this.fourthText, primaryAddressText);
        }
        if ((flags & 49664L) != 0L) {
            BindingAdapters.setText(this.fifthText, processDatetimeText);
        }
        if ((flags & 49408L) != 0L) {
            BindingAdapters.setText(this.sixthText, processNumberText);
        }
        if ((flags & 49156L) != 0L) {
            BindingAdapters.setText(this.seventhText, secondaryAddressText);
        }
        if ((flags & 49216L) != 0L) {
            BindingAdapters.setText(this.eighthText, targetAccountText);
        }
        if ((flags & 53248L) != 0L) {
            this.eighthText.setTextColor(targetAccountTextColor);
        }
        if ((flags & 49153L) != 0L) {
            BindingAdapters.setText(this.ninthText, accountMessageText);
        }
        if ((flags & 49168L) != 0L) {
            this.ninthText.setTextColor(accountMessageTextColor);
        }
        // The text, color and visibility of ninthText hang on three separate bits (0, 4,
        // 11), so each can update on its own.
        if ((flags & 51200L) != 0L) {
            this.ninthText.setVisibility(accountMessageVisibility);
        }
        if ((flags & 49160L) != 0L) {
            // contentLayout is visible only while the getLoading value is true; false or null
            // removes it with GONE.
            this.contentLayout.setVisibility(changeProcessVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is set, including bits added after the last
            // executeBindings took its snapshot.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 32768 alone already matches every mask in
            // executeBindings.
            this.dirtyFlags = 32768L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed fields 0 to 12 each own the dirty bit 1 << localFieldId
        if (localFieldId < 0 || localFieldId > 12) {
            return false;
        }
        // Field id 0 is the library's whole-object change id; any other property id is ignored,
        // and returning true reports the binding as dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a change to getPrintError (slot 4) sets bit 16, so the next pass only
            // re-colors ninthText via mask 49168.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast is unchecked, so a variable of another type throws ClassCastException here.
            setFragment((AddressChangeFinishFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((AddressChangeFinishViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Logs an analytics event, then opens a web page through an ACTION_VIEW intent started from
     * the fragment.
     */
    public static final class ChangeProcessClickListener implements View.OnClickListener {

        protected AddressChangeFinishFragment fragment;

        public AddressChangeFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AddressChangeFinishFragment Fragment = this.fragment;
            // Ignores clicks that follow the previous accepted click within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // ClickDebouncer.lastClickTime is shared with HomeClickListener, so an accepted
                // click on either blocks both; a click at 1000 ms passes, one at 1300 ms (300 <
                // 500) is dropped, and one at 1500 ms passes.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                AnalyticsTracker analyticsHelper = Fragment.firebaseAnalyticsHelper;
                analyticsHelper.logEvent("AddressChangeFinishFragment", "btn_change_process_click");
                Uri uri = Uri.parse("https://faq.service.example/faq_detail.html?id=10175");
                // The event is logged before the intent is started, so it is recorded whether or
                // not the launch succeeds.
                Fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
        }
    }

    /**
     * Hands each click straight to the fragment's onThrottledClick; this listener applies no 500
     * ms gate of its own.
     */
    public static final class FinishClickListener implements View.OnClickListener {

        protected AddressChangeFinishFragment fragment;

        public AddressChangeFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * Passes the debounce gate, resets the session's home-update mode, logs an analytics event and
     * asks the handler to show the current-balance tab.
     */
    public static final class HomeClickListener implements View.OnClickListener {

        protected AddressChangeFinishFragment fragment;

        public AddressChangeFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            AddressChangeFinishFragment Fragment = this.fragment;
            // Ignores clicks that follow the previous accepted click within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // The mode is set to NON_UPDATE before the handler is called, so the session
                // already holds it when the tab switch runs.
                AccountInfoCache.instance.session.setHomeNeedUpdate(AuthInfoUpdateMode.NON_UPDATE);
                AnalyticsTracker analyticsHelper = Fragment.firebaseAnalyticsHelper;
                analyticsHelper.logEvent("AddressChangeFinishFragment", "btn_to_home_click");
                ViewHandlerHolder.authInfoUpdateHandler.handle(HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue());
            }
        }
    }

    static {
        // Runs once when the class loads, before any instance calls mapBindings; slot 18 is also
        // one of the views passed to the superclass.
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.header, 14);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.transfer_title, 15);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_return_amount_input, 16);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_system_information, 17);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_finish_icon, 18);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_transaction_finish_text, 19);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_process_number_text, 20);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_process_datetime_text, 21);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_change_process_warning_icon, 22);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_change_process_warning_text, 23);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_target_account_text, 24);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_postal_code_text, 25);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_primary_address_text, 26);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_secondary_address_text, 27);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_address_detail1_text, 28);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_address_detail2_text, 29);
        viewIdsMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_address_change_des_text, 30);
    }
}
