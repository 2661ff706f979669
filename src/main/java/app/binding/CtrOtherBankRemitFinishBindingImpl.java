/*
 * Binds a remittance-finish screen's views to a fragment and a view model. Each of the view
 * model's sixteen LiveData values, the fragment and the view model itself own one bit of the
 * shared mDirtyFlags mask. Setters and onFieldChange only set bits under the object's lock.
 * executeBindings takes and clears the whole mask in one step, recomputes only the sections whose
 * masks intersect it, then writes those views. Three click listener classes are created lazily and
 * pointed at the current fragment; they share one 500 ms debounce clock, log an analytics event
 * and launch a coroutine on the main dispatcher.
 */
package app.binding;

import adapters.BindingAdapters;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankRemitFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Bit layout of mDirtyFlags: bits 0x1 to 0x8000 follow LiveData slots 0 to 15, 0x10000 is the
 * fragment, 0x20000 is the view model and 0x40000 is a full invalidation. Higher bits are only
 * ever set in the local copy inside executeBindings.
 */
public final class CtrOtherBankRemitFinishBindingImpl extends CTROtherBankRemitFinishBinding {

    /**
     * Maps view ids to the fixed slots 20 to 28 of the 29-entry array that mapBindings fills; the
     * constructor reads the slots below 20 directly by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_success, 20);
        sViewsWithIds.put(R.id.lbl_success_text, 21);
        sViewsWithIds.put(R.id.img_kotora_icon, 22);
        sViewsWithIds.put(R.id.lbl_remittee_account_text, 23);
        sViewsWithIds.put(R.id.lbl_remittee_account_name_text, 24);
        sViewsWithIds.put(R.id.lbl_remittee_amount_text, 25);
        sViewsWithIds.put(R.id.lbl_remittee_amount_area, 26);
        sViewsWithIds.put(R.id.lbl_original_account_id_text, 27);
        sViewsWithIds.put(R.id.lbl_history_des_text, 28);
    }

    /**
     * Taken from slot 3, not passed to the base class, and hidden together with the icon and fee
     * view when showAutoFinancing is not true. It is a different layout from the slot-26
     * LinearLayout handed to super.
     */
    public final LinearLayout rootLayout;
    /** The base class's views under the names this screen's bindings use (same slots as the constructor passes). */
    final NestedScrollView contentScroll = nestedScrollView;
    /**
     * These initializers run right after the super call returns, so the aliases already point at
     * the views the base class received when the constructor body calls setTag on them.
     */
    final Button continueButton = button, listRegisterButton = button2, homeButton = button3;
    final ImageView iconView = imageView;
    final TextView bankNameView = textView, messageView = textView2, dateView = textView3, registerTipsView = textView4,
            referenceNumberView = textView5, buttonLabelView = textView6, noteView = textView7, amountView = textView8,
            subtitleView = textView9, titleView = textView10, recipientNameView = textView11, accountNumberView = textView12;
    final AppCompatTextView feeView = appCompatTextView, branchNameView = appCompatTextView2;
    /**
     * Each listener is created on the first pass that sees a fragment and reused afterward; later
     * passes only replace its fragment field.
     */
    public HomeClickListener homeClickListener;
    public ListRegisterClickListener listRegisterClickListener;
    public ContinueClickListener continueClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40000
     * before any pass runs; after construction it is changed only inside synchronized (this)
     * blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 29-slot array from root, using sViewsWithIds for slots 20 to 28, and the
     * private constructor unpacks it.
     */
    public CtrOtherBankRemitFinishBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private CtrOtherBankRemitFinishBindingImpl(DataBindingComponent bindingComponent,
                                               View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root,
                ((NestedScrollView) bindings[0]), // contentScroll
                ((Button) bindings[18]),           // continueButton
                ((Button) bindings[17]),           // listRegisterButton
                ((Button) bindings[19]),           // homeButton
                ((ImageView) bindings[12]),        // iconView
                ((ImageView) bindings[20]),        // img_success
                ((TextView) bindings[8]),          // bankNameView
                ((AppCompatTextView) bindings[11]),  // feeView
                ((TextView) bindings[4]),          // messageView
                ((TextView) bindings[6]),          // dateView
                ((TextView) bindings[16]),         // registerTipsView
                ((TextView) bindings[13]),         // referenceNumberView
                ((TextView) bindings[14]),         // buttonLabelView
                ((TextView) bindings[15]),         // noteView
                ((TextView) bindings[5]),          // amountView
                ((TextView) bindings[2]),          // subtitleView
                ((TextView) bindings[1]),          // titleView
                ((TextView) bindings[9]),          // recipientNameView
                ((TextView) bindings[7]),          // accountNumberView
                ((AppCompatTextView) bindings[10]),  // branchNameView
                ((LinearLayout) bindings[26]));
        // Each bound view's tag is cleared once the view is held in a field.
        this.contentScroll.setTag(null);
        this.continueButton.setTag(null);
        this.listRegisterButton.setTag(null);
        this.homeButton.setTag(null);
        this.iconView.setTag(null);
        this.bankNameView.setTag(null);
        this.feeView.setTag(null);
        this.messageView.setTag(null);
        this.dateView.setTag(null);
        this.registerTipsView.setTag(null);
        this.referenceNumberView.setTag(null);
        this.buttonLabelView.setTag(null);
        this.noteView.setTag(null);
        this.amountView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.recipientNameView.setTag(null);
        this.accountNumberView.setTag(null);
        this.branchNameView.setTag(null);
        // Slot 3 is stored in this class rather than passed up; its tag is cleared like the
        // others.
        this.rootLayout = (LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the root
        // view can get back to it.
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x40000, which every section mask contains, so the first executeBindings
        // writes every view and sets every button's listener.
        invalidateAll();
    }

    /** Click handler for the home button. */
    public static final class HomeClickListener implements android.view.View.OnClickListener {
        /**
         * Assigned by executeBindings before the listener is attached to a button; onClick
         * dereferences it, so it must be non-null when a click arrives.
         */
        protected CTROtherBankRemitFinishFragment fragment;

        /**
         * Returns the fragment last assigned by executeBindings, or null if no pass with a
         * fragment has run yet.
         */
        public CTROtherBankRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View arg0) {
            CTROtherBankRemitFinishFragment target = fragment;
            // ignores clicks that follow the previous one within 500 ms
            boolean accepted;
            // ClickDebouncer.lastClickTime is static and shared by all three listeners, so a tap
            // on any of these buttons within 500 ms of another accepted tap is dropped. Example:
            // after an accepted click at 1000 ms, a click at 1400 ms gives 400 < 500 and is
            // ignored; a click at 1500 ms gives 500, passes, and moves the clock to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                // The fragment's analytics helper receives the screen name and an event name that
                // differs per button.
                AnalyticsTracker tracker = target.mFireBaseAnalyticsHelper;
                tracker.logEvent("CTROtherBankRemitFinishFragment", "btn_to_home_click");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // A new CoroutineScope on the main dispatcher is built for each accepted click and
                // not kept. The suspend call receives the fragment read at the start of onClick
                // together with the coroutine's continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> app.ctr.callbacks.OtherBankRemitFinishHomeActionKt.runOtherBankRemitFinishHomeAction(target, cont));
            }
        }
    }

    /** Click handler for the list-register button. */
    public static final class ListRegisterClickListener implements android.view.View.OnClickListener {
        protected CTROtherBankRemitFinishFragment fragment;

        public CTROtherBankRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View arg0) {
            CTROtherBankRemitFinishFragment target = this.fragment;
            // ignores clicks that follow the previous one within 500 ms
            boolean accepted;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                AnalyticsTracker tracker = target.mFireBaseAnalyticsHelper;
                tracker.logEvent("CTROtherBankRemitFinishFragment", "btn_list_register_click");
                // The view model is read from the fragment at click time, not from the binding's
                // viewModel field.
                CTROtherBankRemitFinishViewModel model = target.getViewModel();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The destination-update object is built inside the coroutine from the view model
                // captured above, then invoked with the coroutine's continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new app.ctr.CTROtherBankDestinationUpdate(model).invoke(cont));
            }
        }
    }

    /** Click handler for the continue button. */
    public static final class ContinueClickListener implements android.view.View.OnClickListener {
        protected CTROtherBankRemitFinishFragment fragment;

        public CTROtherBankRemitFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View arg0) {
            CTROtherBankRemitFinishFragment target = this.fragment;
            // ignores clicks that follow the previous one within 500 ms
            boolean accepted;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                AnalyticsTracker tracker = target.mFireBaseAnalyticsHelper;
                tracker.logEvent("CTROtherBankRemitFinishFragment", "btn_continue_click");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The continue action receives the fragment and runs in the same kind of per-click
                // main-dispatcher scope as the home action.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> app.ctr.callbacks.OtherBankRemitFinishCoroutineKt.CTROtherBankRemitFinishCoroutine(target, cont));
            }
        }
    }

    @Override
    public final void setFragment(CTROtherBankRemitFinishFragment fragment) {
        // The field is assigned before the bit is raised under the lock, so a pass that takes
        // 0x10000 also reads the new fragment.
        this.fragment = fragment;
        synchronized (this) {
            // 0x10000 is inside mask 0x50000, so the next pass re-points the listeners and rewires
            // all three buttons.
            mDirtyFlags |= 0x10000L;
        }
        // Property id 2 is the same id that setVariable maps to the fragment.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CTROtherBankRemitFinishViewModel viewModel) {
        // The binding's own viewModel feeds only executeBindings; the click listeners get their
        // view model from the fragment instead.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20000 is inside 0x6ffff and every per-value mask, so a new view model makes the
            // next pass re-read all sixteen LiveData values and re-register their observers.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case N must stay paired with the LiveData in slot N and with bit 1 << N; for example
        // slot 11 sets 0x800. Unknown slots return false.
        switch (localFieldId) {
            case 0: return onChangeViewModelShowDetails((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
            case 1: return onChangeViewModelSubtitleText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 2: return onChangeViewModelRecipientNameText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 3: return onChangeViewModelBranchNameText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 4: return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 5: return onChangeViewModelShowAutoFinancing((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
            case 6: return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 7: return onChangeViewModelAccountNumberText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 8: return onChangeViewModelFeeText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 9: return onChangeViewModelReferenceNumberText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 10: return onChangeViewModelBankNameText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 11: return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<SpannableStringBuilder>) obj, fieldId);
            case 12: return onChangeViewModelNoteText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 13: return onChangeViewModelAmountText((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
            case 14: return onChangeViewModelShowButton((androidx.lifecycle.MutableLiveData<Boolean>) obj, fieldId);
            case 15: return onChangeViewModelButtonLabel((androidx.lifecycle.MutableLiveData<String>) obj, fieldId);
        }
        return false;
    }

    // a field id of 0 means the whole observed value changed
    private boolean onChangeViewModelShowDetails(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        // Any other field id reports no change. Id 0 raises bit 0x1, which reruns only the
        // showDetails section and the list-register writes.
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 1L; }
        return true;
    }

    private boolean onChangeViewModelSubtitleText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Bit 0x2 reruns only the subtitle section, whose mask is 0x60002.
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 2L; }
        return true;
    }

    private boolean onChangeViewModelRecipientNameText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 4L; }
        return true;
    }

    private boolean onChangeViewModelBranchNameText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 8L; }
        return true;
    }

    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        return true;
    }

    private boolean onChangeViewModelShowAutoFinancing(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x20L; }
        return true;
    }

    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x40L; }
        return true;
    }

    private boolean onChangeViewModelAccountNumberText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x80L; }
        return true;
    }

    private boolean onChangeViewModelFeeText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x100L; }
        return true;
    }

    private boolean onChangeViewModelReferenceNumberText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x200L; }
        return true;
    }

    private boolean onChangeViewModelBankNameText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x400L; }
        return true;
    }

    /**
     * Same pattern with bit 0x800 (1 << 11); this slot holds a SpannableStringBuilder, so styled
     * text can reach messageView.
     */
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<SpannableStringBuilder> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x800L; }
        return true;
    }

    private boolean onChangeViewModelNoteText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x1000L; }
        return true;
    }

    private boolean onChangeViewModelAmountText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x2000L; }
        return true;
    }

    private boolean onChangeViewModelShowButton(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x4000L; }
        return true;
    }

    /**
     * 0x8000 is the highest LiveData bit; the next bit up, 0x10000, belongs to the fragment.
     */
    private boolean onChangeViewModelButtonLabel(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { mDirtyFlags |= 0x8000L; }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask in one locked step means a change arriving during this
            // pass sets a fresh bit that a later pass handles, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once into locals, and every section below uses these snapshots.
        CTROtherBankRemitFinishFragment mFragment = fragment;
        CTROtherBankRemitFinishViewModel mViewModel = viewModel;
        HomeClickListener homeListener = null;
        ListRegisterClickListener listRegisterListener = null;
        ContinueClickListener continueListener = null;
        // Listeners are pointed at the fragment only when the fragment or a full invalidation is
        // pending and a fragment exists. With a null fragment the three locals stay null, and the
        // 0x50000 block below then sets null listeners on the buttons.
        if ((dirtyFlags & 0x50000L) != 0L && mFragment != null) {
            homeListener = homeClickListener;
            if (homeListener == null) {
                homeListener = new HomeClickListener();
                homeClickListener = homeListener;
            }
            // Reusing the instance and swapping only its target keeps one listener object per
            // button across fragment changes.
            homeListener.fragment = mFragment;
            listRegisterListener = listRegisterClickListener;
            if (listRegisterListener == null) {
                listRegisterListener = new ListRegisterClickListener();
                listRegisterClickListener = listRegisterListener;
            }
            listRegisterListener.fragment = mFragment;
            continueListener = continueClickListener;
            if (continueListener == null) {
                continueListener = new ContinueClickListener();
                continueClickListener = continueListener;
            }
            continueListener.fragment = mFragment;
        }

        // These defaults are what the views receive when the view model or an observed value is
        // null. Texts become null, and visibilities stay VISIBLE unless a branch below changes
        // them.
        boolean listRegisterEnabled = false;
        // 0 is a placeholder. It is written to the button only in a pass that also computes a real
        // color, because both depend on mask 0x60001.
        int listRegisterTextColor = 0;
        String registerBtnTextContent = null;
        String registerTipsText = null;
        String receptionDatetimeText = null;
        String recipientNameText = null;
        String branchNameText = null;
        String dateText = null;
        int autoFinancingVisibility = View.VISIBLE;
        String receptionNumberText = null;
        String accountNumberText = null;
        String feeText = null;
        int noteVisibility = View.VISIBLE;
        String referenceNumberText = null;
        String bankNameText = null;
        SpannableStringBuilder messageText = null;
        String noteText = null;
        String amountText = null;
        String buttonLabelText = null;

        // 0x6ffff covers the view model, a full invalidation and all sixteen LiveData bits; a pass
        // where only the fragment bit is set skips this whole block.
        if ((dirtyFlags & 0x6ffffL) != 0L) {
            // Example: with only bit 0x2 set, 0x2 & 0x60001 is zero, so this section is skipped
            // and the list-register views keep what they show.
            long showDetailsDirty = dirtyFlags & 0x60001L;
            if (showDetailsDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showDetailsData =
                        mViewModel != null ? mViewModel.getShowDetails() : null;
                // Re-points the observer in slot 0 to the current LiveData, so later changes come
                // back to onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, showDetailsData);
                Boolean showDetails = showDetailsData != null ? showDetailsData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value behaves like false.
                boolean showDetailsValue = ViewDataBinding.safeUnbox(showDetails);
                boolean registered = ViewDataBinding.safeUnbox(showDetails);
                if (showDetailsDirty != 0L) {
                    if (registered) {
                        dirtyFlags |= 0x1000000L | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x2000000L | 0x8000000L;
                    }
                }
                boolean isHide = !showDetailsValue;
                // Example: showDetails true gives pure_white text, the registered label, the
                // already-registered tips and a disabled button. False or null gives
                // button_color_active, the register label, the register tips and an enabled
                // button.
                listRegisterTextColor = registered
                        ? ViewDataBinding.getColorFromResource(this.listRegisterButton, R.color.pure_white)
                        : ViewDataBinding.getColorFromResource(this.listRegisterButton, R.color.button_color_active);
                registerBtnTextContent = this.listRegisterButton.getResources()
                        .getString(registered
                                ? R.string.ctr_other_bank_remit_finish_list_registered
                                : R.string.ctr_other_bank_remit_finish_list_register);
                registerTipsText = registered
                        ? this.registerTipsView.getResources()
                                .getString(R.string.ctr_other_bank_remit_finish_already_list_register_tips_text)
                        : this.registerTipsView.getResources()
                                .getString(R.string.ctr_other_bank_remit_finish_list_register_tips_text);
                // The button is enabled exactly when showDetails is not true.
                listRegisterEnabled = ViewDataBinding.safeUnbox(isHide);
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> subtitleTextData =
                        mViewModel != null ? mViewModel.getSubtitleText() : null;
                updateLiveDataRegistration(1, subtitleTextData);
                String subtitleText = subtitleTextData != null ? subtitleTextData.getValue() : null;
                // The value is a format argument to remit_reception_datetime, so subtitleView
                // shows the resource's text around it rather than the raw value.
                receptionDatetimeText = this.subtitleView.getResources()
                        .getString(R.string.remit_reception_datetime, subtitleText);
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> recipientNameTxt_liveData =
                        mViewModel != null ? mViewModel.getRecipientNameText() : null;
                updateLiveDataRegistration(2, recipientNameTxt_liveData);
                // Unlike the formatted sections, a null LiveData leaves this text null.
                if (recipientNameTxt_liveData != null) {
                    recipientNameText = recipientNameTxt_liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> branchNameData =
                        mViewModel != null ? mViewModel.getBranchNameText() : null;
                updateLiveDataRegistration(3, branchNameData);
                if (branchNameData != null) {
                    branchNameText = branchNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> dateTextData =
                        mViewModel != null ? mViewModel.getDateText() : null;
                updateLiveDataRegistration(4, dateTextData);
                if (dateTextData != null) {
                    dateText = dateTextData.getValue();
                }
            }
            long autoFinancingDirty = dirtyFlags & 0x60020L;
            if (autoFinancingDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showAutoFinancingData =
                        mViewModel != null ? mViewModel.isInfoVisible() : null;
                updateLiveDataRegistration(5, showAutoFinancingData);
                boolean showAutoFinancing = ViewDataBinding.safeUnbox(
                        showAutoFinancingData != null ? showAutoFinancingData.getValue() : null);
                if (autoFinancingDirty != 0L) {
                    dirtyFlags |= showAutoFinancing ? 0x400000L : 0x200000L;
                }
                // The icon, fee view and root layout are
                // hidden together when showAutoFinancing is not true.
                autoFinancingVisibility = !showAutoFinancing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleTextData =
                        mViewModel != null ? mViewModel.getTitleText() : null;
                updateLiveDataRegistration(6, titleTextData);
                String titleText = titleTextData != null ? titleTextData.getValue() : null;
                // The title value is formatted into remit_reception_number before it reaches
                // titleView.
                receptionNumberText = this.titleView.getResources()
                        .getString(R.string.remit_reception_number, titleText);
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> accountNumberData =
                        mViewModel != null ? mViewModel.getAccountNumberText() : null;
                updateLiveDataRegistration(7, accountNumberData);
                if (accountNumberData != null) {
                    accountNumberText = accountNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> feeTextData =
                        mViewModel != null ? mViewModel.getFeeText() : null;
                updateLiveDataRegistration(8, feeTextData);
                String fee = feeTextData != null ? feeTextData.getValue() : null;
                // The fee is formatted through remit_auto_financing_format; feeView is also one of
                // the views hidden when slot 5 is not true.
                feeText = this.feeView.getResources()
                        .getString(R.string.remit_auto_financing_format, fee);
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> referenceNumberData =
                        mViewModel != null ? mViewModel.getReferenceNumberText() : null;
                updateLiveDataRegistration(9, referenceNumberData);
                if (referenceNumberData != null) {
                    referenceNumberText = referenceNumberData.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> bankNameData =
                        mViewModel != null ? mViewModel.getBankNameText() : null;
                updateLiveDataRegistration(10, bankNameData);
                if (bankNameData != null) {
                    bankNameText = bankNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                androidx.lifecycle.MutableLiveData<SpannableStringBuilder> messageTextData =
                        mViewModel != null ? mViewModel.getMessageText() : null;
                updateLiveDataRegistration(11, messageTextData);
                if (messageTextData != null) {
                    messageText = messageTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> noteTextData =
                        mViewModel != null ? mViewModel.getNoteText() : null;
                updateLiveDataRegistration(12, noteTextData);
                if (noteTextData != null) {
                    noteText = noteTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> amountTextData =
                        mViewModel != null ? mViewModel.getAmountText() : null;
                updateLiveDataRegistration(13, amountTextData);
                if (amountTextData != null) {
                    amountText = amountTextData.getValue();
                }
            }
            long showButtonDirty = dirtyFlags & 0x64000L;
            if (showButtonDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showButtonData =
                        mViewModel != null ? mViewModel.getShowButton() : null;
                updateLiveDataRegistration(14, showButtonData);
                // A null showButton value unboxes to false, which leaves noteVisibility at GONE.
                boolean buttonStatus_listVal = ViewDataBinding.safeUnbox(
                        showButtonData != null ? showButtonData.getValue() : null);
                if (showButtonDirty != 0L) {
                    dirtyFlags |= buttonStatus_listVal ? 0x100000L : 0x80000L;
                }
                // The note's visibility follows showButton, not noteText.
                if (!buttonStatus_listVal) {
                    noteVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> buttonLabelData =
                        mViewModel != null ? mViewModel.getButtonLabel() : null;
                updateLiveDataRegistration(15, buttonLabelData);
                if (buttonLabelData != null) {
                    buttonLabelText = buttonLabelData.getValue();
                }
            }
        }
        // This runs even when the locals are null, so a pass without a fragment clears all three
        // click listeners.
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.continueButton.setOnClickListener(continueListener);
            this.listRegisterButton.setOnClickListener(listRegisterListener);
            this.homeButton.setOnClickListener(homeListener);
        }
        // All four list-register writes share the showDetails mask, so label, color, enabled state
        // and tips text always change together.
        if ((dirtyFlags & 0x60001L) != 0L) {
            this.listRegisterButton.setEnabled(listRegisterEnabled);
            BindingAdapters.setText(this.listRegisterButton, registerBtnTextContent);
            this.listRegisterButton.setTextColor(listRegisterTextColor);
            BindingAdapters.setText(this.registerTipsView, registerTipsText);
        }
        // One value drives all three views, so they appear and disappear together.
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.iconView.setVisibility(autoFinancingVisibility);
            this.feeView.setVisibility(autoFinancingVisibility);
            this.rootLayout.setVisibility(autoFinancingVisibility);
        }
        // Each write below runs only when its own section mask matches, so a view whose LiveData
        // did not change keeps its current text.
        if ((dirtyFlags & 0x60400L) != 0L) {
            BindingAdapters.setText(this.bankNameView, bankNameText);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            BindingAdapters.setText(this.feeView, feeText);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            BindingAdapters.setText(this.messageView, messageText);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            BindingAdapters.setText(this.dateView, dateText);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            BindingAdapters.setText(this.referenceNumberView, referenceNumberText);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            BindingAdapters.setText(this.buttonLabelView, buttonLabelText);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            BindingAdapters.setText(this.noteView, noteText);
        }
        // noteView's visibility and its text use different masks, 0x64000 and 0x61000, so either
        // can update without the other.
        if ((dirtyFlags & 0x64000L) != 0L) {
            this.noteView.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            BindingAdapters.setText(this.amountView, amountText);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            BindingAdapters.setText(this.subtitleView, receptionDatetimeText);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            BindingAdapters.setText(this.titleView, receptionNumberText);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            BindingAdapters.setText(this.recipientNameView, recipientNameText);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            BindingAdapters.setText(this.accountNumberView, accountNumberText);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            BindingAdapters.setText(this.branchNameView, branchNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a full invalidation or the fragment bit alone.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any earlier bits rather than adding to them, since 0x40000 alone is
            // inside every section mask and reruns all of them.
            mDirtyFlags = 0x40000L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Ids 2 and 4 match the property ids the two setters notify. Any other id sets nothing and
        // returns false, and a variable of the wrong type fails at the cast.
        if (2 == variableId) {
            setFragment((CTROtherBankRemitFinishFragment) variable);
        } else if (4 == variableId) {
            setViewModel((CTROtherBankRemitFinishViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }
}
