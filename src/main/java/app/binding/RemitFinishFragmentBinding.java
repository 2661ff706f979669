/*
 * Drives the remittance-finished screen from a RemitFinishFragment and a RemitFinishViewModel.
 * Setting either object, or a change in one of three watched LiveData values, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings reads and clears those bits under the lock. It
 * then wires the three buttons to click listeners pointed at the current fragment, and sets the
 * auto-financing panel's visibility and text and the register button's state, label and colour
 * from the view model. Each listener drops clicks that come within 500 ms of the last accepted
 * one, using one shared timestamp. An accepted click logs an event and starts a coroutine that
 * does the work for that button.
 */
package app.binding;

import android.view.View;
import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import jp.quavalor.popinfo.sdk.Popinfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds the remit-finish screen to its fragment and view model. Bits: 0x1 autoFinancingVisible
 * changed, 0x2 canRegister changed, 0x4 autoFinancingValue changed, 0x8 fragment set, 0x10 view
 * model set, 0x20 full rebind from invalidateAll().
 */
public final class RemitFinishFragmentBinding extends RemitFinishBinding {

    /**
     * Slots 7 to 27 of the 28-entry array filled by mapBindings come from this table. Some of
     * them, such as 8 and 10, are handed to the base constructor.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.layout_system_information, 7);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.img_success, 8);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_success_text, 9);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_process_number_text, 10);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_process_datetime_text, 11);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_auto_financing_happen_text, 12);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_text, 13);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_id, 14);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_name_kana, 15);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_account_name_kanji, 16);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_total_amount_text, 17);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_total_amount, 18);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_remittee_amount_detail, 19);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_original_account_text, 20);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_original_account_id, 21);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_original_account_name_kana, 22);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_original_account_name_kanji, 23);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_not_necessary_text, 24);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_client_not_necessary, 25);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_history_des_text, 26);
        viewIdMap.put(jp.pellazo.jp_bank.bankbookapp.R.id.lbl_date_text, 27);
    }
    /**
     * executeBindings() creates the three listener fields on first use and keeps them, so a rebind
     * only swaps the fragment inside them rather than making new objects.
     */
    public RemitFinishFragmentBinding.BackHomeClickListener backHomeHandler;
    public RemitFinishFragmentBinding.RegisterClickListener mFragmentRegisterClickAndroidViewViewOnClickListener;
    public RemitFinishFragmentBinding.ContinueClickListener mFragmentContinueClickAndroidViewViewOnClickListener;
    /**
     * The constructor's invalidateAll() replaces this initial -1 with 0x20.
     */
    public long dirtyFlags = -1;

    public RemitFinishFragmentBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private RemitFinishFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 6 hold the views that expressions write to. bindings[0] is the ScrollView
        // root.
        super(bindingComponent, root,
        (android.widget.Button) bindings[5]
        ,
        (android.widget.Button) bindings[4]
        ,
        (android.widget.Button) bindings[6]
        ,
        (android.widget.ImageView) bindings[8]
        ,
        (android.widget.LinearLayout) bindings[1]
        ,
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        ,
        (android.widget.TextView) bindings[25]
        ,
        (android.widget.TextView) bindings[3]
        ,
        (android.widget.TextView) bindings[21]
        ,
        (android.widget.TextView) bindings[22]
        ,
        (android.widget.TextView) bindings[23]
        ,
        (android.widget.TextView) bindings[11]
        ,
        (android.widget.TextView) bindings[10]
        ,
        (android.widget.TextView) bindings[14]
        ,
        (android.widget.TextView) bindings[15]
        ,
        (android.widget.TextView) bindings[16]
        ,
        (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        ,
        (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        // The layout's binding tags on these views are cleared once mapBindings has used them to
        // find the views.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.layout.setTag(null);
        this.textFirst.setTag(null);
        this.textThird.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setFragment(jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment Fragment) {
        // Bit 0x8 alone reaches only the listener block (mask 0x28), so swapping the fragment
        // never re-reads the view model.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so a new view model re-reads and re-registers
        // all three LiveData values.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive mid-pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment = this.fragment;
        jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel viewModel = this.viewModel;
        RemitFinishFragmentBinding.BackHomeClickListener backHomeListener = null;
        RemitFinishFragmentBinding.RegisterClickListener registerListener = null;
        RemitFinishFragmentBinding.ContinueClickListener continueListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> autoFinancingVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> autoFinancingValueLiveData = null;
        java.lang.Boolean androidObservableField0Get = null;
        java.lang.String androidValuesStringOriginalAccountAutoFinancingFormatJavaLangStringAndroidContentResContextGetStringRStringRemitAutoFinancingFormatLiveDataGetValue = null;
        int androidViewViewVISIBLEAndroidViewViewGONELiveDataGetValueIRemitMessageAndRoomNeedSubmitYes = View.VISIBLE;
        java.lang.String androidValuesStringWouldYouRegisterThisRemittanceToAccountAndroidValuesStringThisAccountHasBeenRegistered = null;
        boolean androidObservableField0GetBoolean = false;
        int textColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> field0 = null;
        java.lang.String androidValuesStringRegisterRemittanceAccountAndroidValuesStringRegisterFinish = null;
        boolean androidObservableField0GetBoolean1 = false;


        // This block runs on a new fragment or a full rebind. If the fragment is null, the
        // listeners stay null and the block near the end sets null listeners on all three buttons.
        if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
            // reuse the listener instances and point them at the current fragment
            backHomeListener = backHomeHandler;
            if (backHomeListener == null) {
                backHomeListener = new BackHomeClickListener();
                backHomeHandler = backHomeListener;
            }
            backHomeListener.fragment = fragment;
            registerListener = mFragmentRegisterClickAndroidViewViewOnClickListener;
            if (registerListener == null) {
                registerListener = new RegisterClickListener();
                mFragmentRegisterClickAndroidViewViewOnClickListener = registerListener;
            }
            registerListener.fragment = fragment;
            continueListener = mFragmentContinueClickAndroidViewViewOnClickListener;
            if (continueListener == null) {
                continueListener = new ContinueClickListener();
                mFragmentContinueClickAndroidViewViewOnClickListener = continueListener;
            }
            continueListener.fragment = fragment;
        }
        // Mask 0x37 covers every view-model bit plus 0x20, so a pass that carries only 0x8 skips
        // all the reads below.
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoFinancingVisible
                            autoFinancingVisibleLiveData = viewModel.autoFinancingVisible;
                        }
                    // Slot 0 ties the current autoFinancingVisible to onFieldChange. With no view
                    // model, null is registered in its place, so a former model's LiveData no
                    // longer feeds this slot.
                    updateLiveDataRegistration(0, autoFinancingVisibleLiveData);


                    if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.autoFinancingVisible.getValue()
                        boolean autoFinancingVisible = ViewDataBinding.safeUnbox((autoFinancingVisibleLiveData != null) ? autoFinancingVisibleLiveData.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(autoFinancingVisible) {

dirtyFlags |= 0x2000L;
                        } else {

dirtyFlags |= 0x1000L;
                        }
                        }
                        // A null model, LiveData or value unboxes to false, so both the panel and
                        // its text become GONE.
                        androidViewViewVISIBLEAndroidViewViewGONELiveDataGetValueIRemitMessageAndRoomNeedSubmitYes = autoFinancingVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canRegister
                            field0 = viewModel.canRegister;
                        }
                    // Slot 1 follows canRegister, using the same replacement rule as slot 0.
                    updateLiveDataRegistration(1, field0);


                    // Example: canRegister turning true sets only bit 0x2, so only the 0x32 blocks
                    // run, and the label, colour, enabled state and explanatory text all switch
                    // together.
                    if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.canRegister.get()
                        androidObservableField0Get = (field0 != null) ? field0.getValue() : null;
                        androidObservableField0GetBoolean1 = ViewDataBinding.safeUnbox(androidObservableField0Get);
                        androidObservableField0GetBoolean = ViewDataBinding.safeUnbox(androidObservableField0Get);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(androidObservableField0GetBoolean) {

dirtyFlags |= 0x80L;

dirtyFlags |= 0x200L;

dirtyFlags |= 0x800L;
                        } else {

dirtyFlags |= 0x40L;

dirtyFlags |= 0x100L;

dirtyFlags |= 0x400L;
                        }
                        }
                        // A null canRegister counts as false: the explanatory text reads
                        // this_account_has_been_registered, and the button shows register_finish
                        // in pure_white.
                        if(androidObservableField0GetBoolean) {
                            // read @string/would_you_register_this_remittance_to_account
                            androidValuesStringWouldYouRegisterThisRemittanceToAccountAndroidValuesStringThisAccountHasBeenRegistered = textThird.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.would_you_register_this_remittance_to_account);
                        }
                        else {
                            // read @string/this_account_has_been_registered
                            androidValuesStringWouldYouRegisterThisRemittanceToAccountAndroidValuesStringThisAccountHasBeenRegistered = textThird.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.this_account_has_been_registered);
                        }
                        // read @color/button_color_active
                        if (androidObservableField0GetBoolean) {
                            textColor = getColorFromResource(buttonSecond, jp.pellazo.jp_bank.bankbookapp.R.color.button_color_active);
                        }
                        // read @color/pure_white
                        else {
                            textColor = getColorFromResource(buttonSecond, jp.pellazo.jp_bank.bankbookapp.R.color.pure_white);
                        }
                        // read @string/register_remittance_account
                        if (androidObservableField0GetBoolean) {
                            androidValuesStringRegisterRemittanceAccountAndroidValuesStringRegisterFinish = buttonSecond.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.register_remittance_account);
                        }
                        // read @string/register_finish
                        else {
                            androidValuesStringRegisterRemittanceAccountAndroidValuesStringRegisterFinish = buttonSecond.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.register_finish);
                        }
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.autoFinancingValue
                            autoFinancingValueLiveData = viewModel.autoFinancingValue;
                        }
                    // Slot 2 follows autoFinancingValue, using the same replacement rule as slots
                    // 0 and 1.
                    updateLiveDataRegistration(2, autoFinancingValueLiveData);


                    // The value, which may be null, goes into the remit_auto_financing_format
                    // resource as a format argument. Only a change to the value, the model or a
                    // full rebind refreshes it; a visibility change does not.
                    if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.autoFinancingValue.getValue()
                        java.lang.String jLiveDataGetValueIRemitMessage = (autoFinancingValueLiveData != null) ? autoFinancingValueLiveData.getValue() : null;
                        // read @string/remit_auto_financing_format
                        androidValuesStringOriginalAccountAutoFinancingFormatJavaLangStringAndroidContentResContextGetStringRStringRemitAutoFinancingFormatLiveDataGetValue = textFirst.getResources().getString(jp.pellazo.jp_bank.bankbookapp.R.string.remit_auto_financing_format, jLiveDataGetValueIRemitMessage);
                    }
                }
        }
        // The listeners are attached only after they have been pointed at the fragment above, so
        // an attached listener always holds a fragment.
        if ((dirtyFlags & 0x28L) != 0) {

            this.buttonFirst.setOnClickListener(continueListener);
            this.buttonSecond.setOnClickListener(registerListener);
            this.buttonThird.setOnClickListener(backHomeListener);
        }
        // Enabled state, label, colour and the text under the button all come from one canRegister
        // read, so they cannot disagree.
        if ((dirtyFlags & 0x32L) != 0) {

            this.buttonSecond.setEnabled(androidObservableField0GetBoolean1);
            BindingAdapters.setText(this.buttonSecond, androidValuesStringRegisterRemittanceAccountAndroidValuesStringRegisterFinish);
            this.buttonSecond.setTextColor(textColor);
            BindingAdapters.setText(this.textThird, androidValuesStringWouldYouRegisterThisRemittanceToAccountAndroidValuesStringThisAccountHasBeenRegistered);
        }
        // layout and textFirst take the same value, so they are shown or hidden together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.layout.setVisibility(androidViewViewVISIBLEAndroidViewViewGONELiveDataGetValueIRemitMessageAndRoomNeedSubmitYes);
            this.textFirst.setVisibility(androidViewViewVISIBLEAndroidViewViewGONELiveDataGetValueIRemitMessageAndRoomNeedSubmitYes);
        }
        // Unlike visibility, the text is rewritten only when mask 0x34 matches.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setText(this.textFirst, androidValuesStringOriginalAccountAutoFinancingFormatJavaLangStringAndroidContentResContextGetStringRStringRemitAutoFinancingFormatLiveDataGetValue);
        }
    }
    /**
     * Its fragment is assigned by executeBindings() before the listener is attached to the home button.
     */
    public static final class BackHomeClickListener implements android.view.View.OnClickListener{
        protected jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment;

        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            // The lambda below captures this local, so the coroutine keeps the fragment that was
            // current at click time.
            jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment = this.fragment;
            // ignore a click that follows the last accepted one within 500 ms
            boolean ignored;
            // lastClickTime is one static value shared by all three listeners, so an accepted
            // click on any button blocks the others too. Example: after a click is accepted at
            // 1000 ms, a click at 1300 is dropped (300 < 500) without moving the mark, and one at
            // 1500 passes (500 >= 500).
            if (System.currentTimeMillis() - debounce.ClickDebouncer.lastClickTime >= 500L) {
                debounce.ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitFinishFragment", "btn_to_home_click");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The work runs in a fresh scope made on the main dispatcher for this click, and
                // RemitFinishHomeAction receives the fragment.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new app.remit.handlers.RemitFinishHomeAction(fragment).invoke(cont));
            }
        }
    }
    /**
     * Uses the same shared debounce as the home button. An accepted click also sends a tracking
     * event with the fragment's context before it logs and launches the continue coroutine.
     */
    public static final class ContinueClickListener implements android.view.View.OnClickListener{
        protected jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment;

        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment = this.fragment;
            // ignore a click that follows the last accepted one within 500 ms
            boolean ignored;
            if (System.currentTimeMillis() - debounce.ClickDebouncer.lastClickTime >= 500L) {
                debounce.ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                Popinfo.trackEvent(fragment.getContext(), "remitFinish.continue.click", null);
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitFinishFragment", "btn_continue_click");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new app.remit.handlers.RemitFinishContinueCoroutine(fragment).invoke(cont));
            }
        }
    }
    /**
     * Handler for buttonSecond, which the view model can disable. An accepted click logs
     * btn_list_register_click and launches the register action with the fragment.
     */
    public static final class RegisterClickListener implements android.view.View.OnClickListener{
        protected jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment;

        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment fragment = this.fragment;
            // ignore a click that follows the last accepted one within 500 ms
            boolean ignored;
            if (System.currentTimeMillis() - debounce.ClickDebouncer.lastClickTime >= 500L) {
                debounce.ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                fragment.mFireBaseAnalyticsHelper.logEvent("RemitFinishFragment", "btn_list_register_click");
                // Register launches with Dispatchers.getIO(), while home and continue use Dispatchers.getDefault().
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                BuildersKt.launch(androidx.activity.m_2.c(dispatcher, dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new app.remit.handlers.RemitFinishRegisterAccountAction(fragment).invoke(cont));
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the full-rebind bit left by the
            // constructor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 drops earlier bits, which loses nothing because 0x20 is inside every
            // mask that executeBindings() tests.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object observable, int fieldId) {
        // Local ids 0, 1 and 2 are autoFinancingVisible, canRegister and autoFinancingValue,
        // matching the ids passed to updateLiveDataRegistration() and updateRegistration() in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeAutoFinancingVisible((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1 :
                return onChangeCanRegister((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 2 :
                return onChangeAutoFinancingValue((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoFinancingVisible(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        // Only fieldId 0 counts. Returning true marks the bit so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanRegister(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoFinancingValue(androidx.lifecycle.MutableLiveData observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 match the ids the two setters pass to notifyPropertyChanged(). Any other id
        // returns false.
        if (2 == variableId) {
            setFragment((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitFinishFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
