/*
 * Binds a paperless transfer screen's views to a fragment and a view model. The constructor maps
 * the inflated layout into view fields. Setters and LiveData callbacks set bits in dirtyFlags, and
 * executeBindings() reads those bits to refresh only the affected views. Twelve LiveData values
 * from the view model drive visibility, enabled state, text and red or default edit-text
 * backgrounds, and the fragment is handed to four reusable click listeners. Flags are copied and
 * cleared under the same lock that sets them, so a change arriving during a pass sets fresh bits
 * for the next pass. The next-button listener validates the inputs and compares computed check
 * digits with entered values; on a mismatch it marks fields in error, and on success it shows a
 * dialog or navigates onward.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.regex.Pattern;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

import app.remit.handlers.PaperlessToNavigationListener;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import app.dialog2.InvoiceCheckUtil;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import compat.ColorResources.DrawableLoader;
import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;

/**
 * Binding for the paperless transfer screen. Each pending change is one bit in dirtyFlags. Bits
 * 0x1 to 0x800 are the twelve observed view-model fields, in the same order as the indices passed
 * to updateLiveDataRegistration() and handled in onFieldChange(). 0x1000 is the fragment, 0x2000 is the view model, and 0x4000 is the
 * full-rebind bit set by invalidateAll().
 */
public final class PaperlessTransferToBinding extends TPPPaperlessTransferToBinding {
    /**
     * Maps each view ID that has no binding expression to its slot in the array mapBindings()
     * returns, so those views are still located and stored, although the constructor below reads
     * only slots 0 to 17.
     */
    public static final SparseIntArray viewIndexById;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first executeBindings() clears the flags.
     * The constructor's call to invalidateAll() replaces this with 0x4000 before any rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener instance is created on the first pass that has a fragment and is then reused;
     * later passes only replace its value, so the views keep the same listener objects across
     * rebinds.
     */
    public PaperlessTransferToBinding.BackClickListener backClickListener;
    public PaperlessTransferToBinding.ForwardClickListener forwardClickListener;
    /**
     * Held in this class rather than passed to the superclass; it comes from slot 13, and its
     * visibility follows isSubmitting.
     */
    public final TextView lblNoticeText;
    public PaperlessTransferToBinding.NextClickListener nextClickListener;
    public PaperlessTransferToBinding.HistoryClickListener historyClickListener;

    static {
        viewIndexById = new SparseIntArray();

        // Slot numbers must not collide with the bound slots 0 to 17 and must stay below the total
        // of 35 passed to mapBindings() in the public constructor.
        viewIndexById.put(R.id.header, 18);
        viewIndexById.put(R.id.header_title, 19);
        viewIndexById.put(R.id.scroll_view, 20);
        viewIndexById.put(R.id.cell_constract_detail_item, 21);
        viewIndexById.put(R.id.lbl_explain_text, 22);
        viewIndexById.put(R.id.img_payment_info_icon, 23);
        viewIndexById.put(R.id.title_icon, 24);
        viewIndexById.put(R.id.lbl_payment_info_text, 25);
        viewIndexById.put(R.id.lbl_account_id_text, 26);
        viewIndexById.put(R.id.lbl_hyphen, 27);
        viewIndexById.put(R.id.lbl_hyphen1, 28);
        viewIndexById.put(R.id.lbl_subscriber_name_text, 29);
        viewIndexById.put(R.id.txt_subscriber_name_input_layout, 30);
        viewIndexById.put(R.id.lbl_input_pressentation_text, 31);
        viewIndexById.put(R.id.lbl_amount_layout, 32);
        viewIndexById.put(R.id.lbl_amount_text, 33);
        viewIndexById.put(R.id.lbl__text, 34);
    }

    /**
     * Walks the inflated hierarchy once. 35 is the slot count, covering bound slots 0 to 17 and
     * the id-only slots 18 to 34 from viewIndexById, and the null argument means no included
     * layouts are tracked.
     */
    public PaperlessTransferToBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIndexById));
    }

    private PaperlessTransferToBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings
    ) {
        // Slot 0 is the root LinearLayout and slot 13 is lblNoticeText, so neither is passed to
        // super. The remaining casts must follow the superclass constructor's parameter order, and
        // a view of the wrong type fails here with ClassCastException.
        super(
                bindingComponent,
                root_,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (Button) bindings[17],
                (TextView) bindings[3],
                (ImageView) bindings[9],
                (ImageView) bindings[15],
                (ImageView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (PopupEditText) bindings[6],
                (TextView) bindings[4],
                (PopupEditText) bindings[8],
                (PopupEditText) bindings[14],
                (PopupEditText) bindings[7],
                (PopupEditText) bindings[11],
                (LinearLayout) bindings[5]
        );
        // Clears the tag each bound view carried so that mapBindings() could find it.
        imageView1.setTag(null);
        imageView2.setTag(null);
        nextButton.setTag(null);
        textView1.setTag(null);
        imageView3.setTag(null);
        imageView4.setTag(null);
        imageView5.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        lblNoticeText = (TextView) bindings[13];
        lblNoticeText.setTag(null);
        editText1.setTag(null);
        textView4.setTag(null);
        editText2.setTag(null);
        editText3.setTag(null);
        editText4.setTag(null);
        editText5.setTag(null);
        layout1.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so the data binding library can
        // find it again from the root view.
        root_.setTag(R.id.dataBinding, this);
        // Marks a full rebind, so the first executeBindings() evaluates every field and assigns the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the setters and onFieldChange() use, so a bit set on
        // another thread is seen here.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public final void setFragment(TPPPaperlessTransferToFragment Fragment) {
        // The field itself is written outside the lock, and only the flag update is synchronized.
        // Bit 0x1000 is read in executeBindings() through the 0x5000 mask, which reassigns the
        // four click listeners.
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x1000;
        }
        // 2 is the variable id that setVariable() routes to the fragment. requestRebind() then
        // schedules executeBindings() instead of running it inline.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TPPPaperlessTransferToViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 is in the 0x6fff mask and in every per-field mask such as 0x6001, so a
            // new view model makes the next pass re-read and re-register all twelve LiveData
            // fields.
            dirtyFlags |= 0x2000;
        }
        // 4 is the variable id that setVariable() routes here.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the flags and clears the field under one lock, so a LiveData change that arrives
        // while this pass runs sets new bits and causes another pass instead of being wiped by
        // this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works with one fragment and
        // one view model even if a setter runs meanwhile.
        final TPPPaperlessTransferToFragment fragment_ = fragment;
        final TPPPaperlessTransferToViewModel viewModel_ = viewModel;
        PaperlessTransferToBinding.BackClickListener AndroidBaseBackClickListener = null;
        PaperlessTransferToBinding.ForwardClickListener AndroidBaseForwardClickListener = null;
        // The values below start at View.VISIBLE, false or null. Each is applied only under the
        // same mask that computed it, so these defaults never reach a view.
        int viewModelIsBusyAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsBusyViewVISIBLEViewINVISIBLE = View.VISIBLE;
        int viewModelIsEnabledAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsEnabledViewVISIBLEViewGONE = View.VISIBLE;
        Drawable AndroidBaseBgLayoutStrokeRedEditText4AndroidBaseBgEditTextDefaultEditText4 = null;
        String viewModelMemoText = null;
        Drawable AndroidBaseBgLayoutStrokeRedEditText3AndroidBaseBgEditTextDefaultEditText3 = null;
        Drawable AndroidBaseBgLayoutStrokeRedEditText5AndroidBaseBgEditTextDefaultEditText5 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmittingViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsSavedAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsSavedViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelIsCancelled = false;
        int viewModelIsChecked = View.VISIBLE;
        int viewModelHasError = View.VISIBLE;
        int viewModelIsConfirmedAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsConfirmedViewVISIBLEViewINVISIBLE = View.VISIBLE;
        PaperlessTransferToBinding.NextClickListener AndroidBaseNextClickListener = null;
        PaperlessTransferToBinding.HistoryClickListener AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener = null;
        Drawable AndroidBaseBgLayoutStrokeRedEditText1AndroidBaseBgEditTextDefaultEditText1 = null;
        Drawable AndroidBaseBgLayoutStrokeRedEditText2AndroidBaseBgEditTextDefaultEditText2 = null;
        int viewModelIsAgreedViewVISIBLEViewGONE = View.VISIBLE;

        // 0x5000 is the fragment bit 0x1000 plus the full-rebind bit 0x4000. With a null fragment
        // this block is skipped and the four locals stay null, so the setOnClickListener() calls
        // further down remove the listeners instead of keeping ones that point at an earlier
        // fragment.
        if (((dirtyFlags & 0x5000L) != 0) && fragment_ != null) {
            AndroidBaseForwardClickListener = forwardClickListener;
            if (AndroidBaseForwardClickListener == null) {
                AndroidBaseForwardClickListener = new PaperlessTransferToBinding.ForwardClickListener();
                forwardClickListener = AndroidBaseForwardClickListener;
            }
            AndroidBaseForwardClickListener.value = fragment_;

            AndroidBaseNextClickListener = nextClickListener;
            if (AndroidBaseNextClickListener == null) {
                AndroidBaseNextClickListener = new PaperlessTransferToBinding.NextClickListener();
                nextClickListener = AndroidBaseNextClickListener;
            }
            AndroidBaseNextClickListener.value = fragment_;

            AndroidBaseBackClickListener = backClickListener;
            if (AndroidBaseBackClickListener == null) {
                AndroidBaseBackClickListener = new PaperlessTransferToBinding.BackClickListener();
                backClickListener = AndroidBaseBackClickListener;
            }
            AndroidBaseBackClickListener.value = fragment_;

            AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener = historyClickListener;
            if (AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener == null) {
                AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener = new PaperlessTransferToBinding.HistoryClickListener();
                historyClickListener = AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener;
            }
            AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener.value = fragment_;
        }
        // 0x6fff covers the view model bit, the full-rebind bit and all twelve field bits 0x1 to
        // 0x800, but not the fragment bit, so setting only the fragment (0x1000) skips every
        // LiveData read below.
        if (((dirtyFlags & 0x6fffL) != 0)) {

            // Example: a change to isEnabled alone leaves dirtyFlags at 0x1. That matches 0x6001
            // here and no other field mask, so this pass updates only textView3.
            if (((dirtyFlags & 0x6001L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEnabled = null;
                    if (viewModel_ != null) {
                        viewModelIsEnabled = viewModel_.isEnabled();
                    }
                    // The index passed here must match the case in onFieldChange() that sets bit 1 << index.
                    // For isEnabled that is 0 and 0x1.
                    updateLiveDataRegistration(0, viewModelIsEnabled);

                    // A null view model or null LiveData reaches this call as null, so the
                    // visibility below follows whatever boolean invalidateAll() returns for null.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
                    // Bits ORed in these blocks go into the local copy only; this.dirtyFlags was
                    // already cleared, so they are not carried into the next pass.
                    if ((dirtyFlags & 0x6001L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }

                    // safeUnbox() yields false for a null Boolean, so a missing view model, a null
                    // LiveData or a null value hides textView3 with GONE.
                    viewModelIsEnabledAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled ? View.VISIBLE : View.GONE;
                }
            }
            if (((dirtyFlags & 0x6002L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsBusy = null;
                    if (viewModel_ != null) {
                        viewModelIsBusy = viewModel_.isBusy();
                    }
                    // Index 1 pairs with case 1 in onFieldChange() and bit 0x2; the result drives
                    // imageView4.
                    updateLiveDataRegistration(1, viewModelIsBusy);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy = ViewDataBinding.safeUnbox(viewModelIsBusy != null ? viewModelIsBusy.getValue() : null);
                    if ((dirtyFlags & 0x6002L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }

                    // INVISIBLE rather than GONE, so imageView4 keeps its space in the layout
                    // while hidden, unlike textView3 above.
                    viewModelIsBusyAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsBusyViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsBusy ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if (((dirtyFlags & 0x6004L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsFocused = null;
                    if (viewModel_ != null) {
                        viewModelIsFocused = viewModel_.isFocused();
                    }
                    // Index 2, bit 0x4; this one value drives three edit-text backgrounds.
                    updateLiveDataRegistration(2, viewModelIsFocused);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocused = ViewDataBinding.safeUnbox(viewModelIsFocused != null ? viewModelIsFocused.getValue() : null);
                    if ((dirtyFlags & 0x6004L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocused) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                        }
                    }

                    // When isFocused is true, editText1, editText4 and editText2 all load
                    // bg_layout_stroke_red; otherwise each loads bg_edit_text_default. Each
                    // drawable is loaded with its own view's context.
                    AndroidBaseBgLayoutStrokeRedEditText1AndroidBaseBgEditTextDefaultEditText1 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocused ? DrawableLoader.load(editText1.getContext(), R.drawable.bg_layout_stroke_red) : DrawableLoader.load(editText1.getContext(), R.drawable.bg_edit_text_default);
                    AndroidBaseBgLayoutStrokeRedEditText4AndroidBaseBgEditTextDefaultEditText4 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocused ? DrawableLoader.load(editText4.getContext(), R.drawable.bg_layout_stroke_red) : DrawableLoader.load(editText4.getContext(), R.drawable.bg_edit_text_default);
                    AndroidBaseBgLayoutStrokeRedEditText2AndroidBaseBgEditTextDefaultEditText2 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFocused ? DrawableLoader.load(editText2.getContext(), R.drawable.bg_layout_stroke_red) : DrawableLoader.load(editText2.getContext(), R.drawable.bg_edit_text_default);
                }
            }
            if (((dirtyFlags & 0x6008L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsCancelled1 = null;
                    if (viewModel_ != null) {
                        viewModelIsCancelled1 = viewModel_.isCancelled();
                    }
                    // Index 3, bit 0x8. The unboxed value is not mapped to a visibility; it
                    // becomes nextButton's enabled state, so a null value leaves the button
                    // disabled.
                    updateLiveDataRegistration(3, viewModelIsCancelled1);

                    Boolean viewModelIsCancelledAndroidxLifecycleLiveDataGetValue = viewModelIsCancelled1 != null ? viewModelIsCancelled1.getValue() : null;

                    viewModelIsCancelled = ViewDataBinding.safeUnbox(viewModelIsCancelledAndroidxLifecycleLiveDataGetValue);
                }
            }
            if (((dirtyFlags & 0x6010L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsVisible = null;
                    if (viewModel_ != null) {
                        viewModelIsVisible = viewModel_.isVisible();
                    }
                    // Index 4, bit 0x10. This value selects only editText3's background; no
                    // visibility is set from it.
                    updateLiveDataRegistration(4, viewModelIsVisible);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
                    if ((dirtyFlags & 0x6010L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }

                    AndroidBaseBgLayoutStrokeRedEditText3AndroidBaseBgEditTextDefaultEditText3 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsVisible ? DrawableLoader.load(editText3.getContext(), R.drawable.bg_layout_stroke_red) : DrawableLoader.load(editText3.getContext(), R.drawable.bg_edit_text_default);
                }
            }
            if (((dirtyFlags & 0x6020L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsAgreed = null;
                    if (viewModel_ != null) {
                        viewModelIsAgreed = viewModel_.isAgreed();
                    }
                    // Index 5, bit 0x20; it switches layout1 between VISIBLE and GONE.
                    updateLiveDataRegistration(5, viewModelIsAgreed);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreed = ViewDataBinding.safeUnbox(viewModelIsAgreed != null ? viewModelIsAgreed.getValue() : null);
                    if ((dirtyFlags & 0x6020L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreed) {
                            dirtyFlags |= 0x1000000000L;
                        } else {
                            dirtyFlags |= 0x800000000L;
                        }
                    }

                    viewModelIsAgreedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsAgreed ? View.VISIBLE : View.GONE;
                }
            }
            if (((dirtyFlags & 0x6040L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<String> viewModelMemoText1 = null;
                    if (viewModel_ != null) {
                        viewModelMemoText1 = viewModel_.getMemoText();
                    }
                    // Index 6, bit 0x40. The String is passed on unchanged, so a null LiveData or
                    // a null value reaches BindingAdapters.setText() as null.
                    updateLiveDataRegistration(6, viewModelMemoText1);

                    if (viewModelMemoText1 != null) {
                        viewModelMemoText = viewModelMemoText1.getValue();
                    }
                }
            }
            if (((dirtyFlags & 0x6080L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsChecked1 = null;
                    if (viewModel_ != null) {
                        viewModelIsChecked1 = viewModel_.isChecked();
                    }
                    // Index 7, bit 0x80. NextClickListener sets isChecked to true on a check-digit
                    // mismatch, and this block then shows textView2.
                    updateLiveDataRegistration(7, viewModelIsChecked1);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked = ViewDataBinding.safeUnbox(viewModelIsChecked1 != null ? viewModelIsChecked1.getValue() : null);
                    if ((dirtyFlags & 0x6080L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }

                    viewModelIsChecked = androidxDatabindingViewDataBindingSafeUnboxViewModelIsChecked ? View.VISIBLE : View.GONE;
                }
            }
            if (((dirtyFlags & 0x6100L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelHasError1 = null;
                    if (viewModel_ != null) {
                        viewModelHasError1 = viewModel_.getHasError();
                    }
                    // Index 8, bit 0x100; true shows imageView5 and false makes it INVISIBLE.
                    updateLiveDataRegistration(8, viewModelHasError1);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasError = ViewDataBinding.safeUnbox(viewModelHasError1 != null ? viewModelHasError1.getValue() : null);
                    if ((dirtyFlags & 0x6100L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelHasError) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }

                    viewModelHasError = androidxDatabindingViewDataBindingSafeUnboxViewModelHasError ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if (((dirtyFlags & 0x6200L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsSubmitting = null;
                    if (viewModel_ != null) {
                        viewModelIsSubmitting = viewModel_.isSubmitting();
                    }
                    // Index 9, bit 0x200; this one value drives both lblNoticeText's visibility
                    // and editText5's background.
                    updateLiveDataRegistration(9, viewModelIsSubmitting);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitting = ViewDataBinding.safeUnbox(viewModelIsSubmitting != null ? viewModelIsSubmitting.getValue() : null);
                    if ((dirtyFlags & 0x6200L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitting) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                        }
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmittingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitting ? View.VISIBLE : View.GONE;
                    AndroidBaseBgLayoutStrokeRedEditText5AndroidBaseBgEditTextDefaultEditText5 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmitting ? DrawableLoader.load(editText5.getContext(), R.drawable.bg_layout_stroke_red) : DrawableLoader.load(editText5.getContext(), R.drawable.bg_edit_text_default);
                }
            }
            if (((dirtyFlags & 0x6400L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsConfirmed = null;
                    if (viewModel_ != null) {
                        viewModelIsConfirmed = viewModel_.isConfirmed();
                    }
                    // Index 10, bit 0x400. NextClickListener sets this to false on a mismatch,
                    // which hides imageView3 while keeping its space.
                    updateLiveDataRegistration(10, viewModelIsConfirmed);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfirmed = ViewDataBinding.safeUnbox(viewModelIsConfirmed != null ? viewModelIsConfirmed.getValue() : null);
                    if ((dirtyFlags & 0x6400L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfirmed) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }

                    viewModelIsConfirmedAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsConfirmedViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsConfirmed ? View.VISIBLE : View.INVISIBLE;
                }
            }
            if (((dirtyFlags & 0x6800L) != 0)) {

                {
                    androidx.lifecycle.MutableLiveData<Boolean> viewModelIsSaved = null;
                    if (viewModel_ != null) {
                        viewModelIsSaved = viewModel_.isSaved();
                    }
                    // Index 11, bit 0x800, the last field bit. It sets only textView4's
                    // visibility, while textView4's text comes from memoText under 0x40, so either
                    // can change without touching the other.
                    updateLiveDataRegistration(11, viewModelIsSaved);

                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaved = ViewDataBinding.safeUnbox(viewModelIsSaved != null ? viewModelIsSaved.getValue() : null);
                    if ((dirtyFlags & 0x6800L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaved) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }

                    viewModelIsSavedAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsSavedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaved ? View.VISIBLE : View.GONE;
                }
            }
        }
        // imageView1 goes back, imageView2 calls onThrottledClick(), nextButton runs the
        // validation in NextClickListener, and textView1 opens the history list.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.imageView1.setOnClickListener(AndroidBaseBackClickListener);
            this.imageView2.setOnClickListener(AndroidBaseForwardClickListener);
            this.nextButton.setOnClickListener(AndroidBaseNextClickListener);
            this.textView1.setOnClickListener(AndroidRemitUiHandlersTppPaperlessTransferHistoryListFragmentHistoryClickListener);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // true enables the button, and safeUnbox() has already turned a null value into false.
            this.nextButton.setEnabled(viewModelIsCancelled);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.imageView3.setVisibility(viewModelIsConfirmedAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsConfirmedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.imageView4.setVisibility(viewModelIsBusyAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsBusyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.imageView5.setVisibility(viewModelHasError);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.textView2.setVisibility(viewModelIsChecked);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.textView3.setVisibility(viewModelIsEnabledAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // lblNoticeText and editText5 share the isSubmitting mask, so they always change in
            // the same pass.
            this.lblNoticeText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSubmittingViewVISIBLEViewGONE);
            this.editText5.setBackground(AndroidBaseBgLayoutStrokeRedEditText5AndroidBaseBgEditTextDefaultEditText5);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.editText1.setBackground(AndroidBaseBgLayoutStrokeRedEditText1AndroidBaseBgEditTextDefaultEditText1);
            this.editText2.setBackground(AndroidBaseBgLayoutStrokeRedEditText2AndroidBaseBgEditTextDefaultEditText2);
            this.editText4.setBackground(AndroidBaseBgLayoutStrokeRedEditText4AndroidBaseBgEditTextDefaultEditText4);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingAdapters.setText(this.textView4, viewModelMemoText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.textView4.setVisibility(viewModelIsSavedAndroidxDatabindingViewDataBindingSafeUnboxBooleanViewModelIsSavedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.editText3.setBackground(AndroidBaseBgLayoutStrokeRedEditText3AndroidBaseBgEditTextDefaultEditText3);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.layout1.setVisibility(viewModelIsAgreedViewVISIBLEViewGONE);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable ids 2 (fragment) and 4 (view model); any other id leaves
        // the binding untouched and returns false. A value of the wrong type throws
        // ClassCastException at the cast, and null is accepted and clears that variable.
        boolean variableSet = true;
        if (2 == variableId) {

            setFragment((TPPPaperlessTransferToFragment) variable);
        } else if (4 == variableId) {

            setViewModel((TPPPaperlessTransferToViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are dropped. Nothing is lost, because
            // 0x4000 is part of every mask tested in executeBindings().
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot index given to updateLiveDataRegistration() to the bit 1 << localFieldId;
        // for example, slot 9 (isSubmitting) sets 0x200. Only fieldId 0 is accepted. Returning
        // true lets the base class schedule a rebind, while any other fieldId leaves the flags
        // unchanged and returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        // Reached for slot numbers outside 0 to 11.
        return false;
    }

    /**
     * Forwards the tap to the fragment's onClickBack(), with no debounce in this class.
     */
    public static final class BackClickListener implements android.view.View.OnClickListener {
        public TPPPaperlessTransferToFragment value;

        @Override
        public final void onClick(android.view.View view) {
            // The value is always assigned in executeBindings() before this listener is installed.
            this.value.onClickBack(view);
        }
    }

    /**
     * Forwards the tap to onThrottledClick(); this listener does not touch ClickDebouncer.
     */
    public static final class ForwardClickListener implements android.view.View.OnClickListener {
        public TPPPaperlessTransferToFragment value;

        @Override
        public final void onClick(android.view.View view) {
            this.value.onThrottledClick(view);
        }
    }

    /**
     * Opens the transfer history list from the fragment, dropping taps that come within 500 ms of
     * the last accepted tap.
     */
    public static final class HistoryClickListener implements android.view.View.OnClickListener {
        public TPPPaperlessTransferToFragment value;

        @Override
        public final void onClick(android.view.View view) {
            TPPPaperlessTransferToFragment fragment = this.value;
            // Calling getClass() on the fragment throws NullPointerException if no fragment was
            // assigned, before any other work; the next line does the same for a null view.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // ClickDebouncer.lastClickTime is static and shared with NextClickListener, so the
            // window spans both buttons. An accepted next tap at 10,000 ms followed by a history
            // tap at 10,300 ms gives 300 < 500, and the history tap is ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // Only accepted taps move the timestamp, so ignored fast taps do not extend the
            // window.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            fragment.getMFireBaseAnalyticsHelper().logEvent("TPPPaperlessTransferToFragment", "btn_to_history_click");
            // getClass() on the companion only checks that it is non-null. The action ID then
            // moves from this screen to the history list fragment.
            NavigationHelper.Companion.getClass();
            NavigationHelper.PendingNavigator.forFragment(fragment)
                    .navigate(R.id.action_tppPaperlessTransferToFragment_to_tppPaperlessTransferHistoryListFragment);
        }
    }

    /**
     * Validates the form and, when nothing is rejected, either shows a confirmation dialog or
     * calls navigateToConfirm(). It uses the same shared 500 ms window as HistoryClickListener.
     */
    public static final class NextClickListener implements android.view.View.OnClickListener {
        public TPPPaperlessTransferToFragment value;

        @Override
        public final void onClick(android.view.View view) {
            TPPPaperlessTransferToFragment fragment = this.value;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();

            // checkNotNull throws when isAgreed holds null, so both the agreed and the not-agreed
            // branches below can rely on a value.
            Object isAgreed = fragment.getTransferViewModel().isAgreed().getValue();
            Intrinsics.checkNotNull(isAgreed);

            // true when the input is incomplete or the check digits do not match
            boolean rejected = false;
            // When agreed, validateInput(), a non-empty number text, validatePayeeName() and both
            // check-digit comparisons must all pass. When not agreed, only the number text and
            // payee name are checked.
            if ((Boolean) isAgreed) {
                if (fragment.validateInput()) {
                    CharSequence accountNumberText = (CharSequence) fragment.getTransferViewModel().getNumberText().getValue();
                    Intrinsics.checkNotNull(accountNumberText);
                    // && short-circuits, so validatePayeeName() is not called when the number text
                    // is empty.
                    if (accountNumberText.length() > 0 && fragment.validatePayeeName()) {
                        Map<Character, String> kanjiDigitMap = JapaneseTextUtil.kanjiDigits;
                        // The code string joins the errorMessage and addressText values with
                        // concat2(). It is then padded by FormatUtils.padToThirteenDigits() before
                        // both check-digit calculations use it.
                        String invoiceCodeInput = JapaneseTextUtil.INSTANCE.concat2(
                            (String) fragment.getTransferViewModel().getErrorMessage().getValue(),
                            (String) fragment.getTransferViewModel().getAddressText().getValue()
                        );
                        String invoiceCodePadded = FormatUtils.padToThirteenDigits(invoiceCodeInput);
                        Pattern alphanumericPattern = InvoiceCheckUtil.INSTANCE.getAlphanumericPattern();
                        String invoiceCheckResult = InvoiceCheckUtil.INSTANCE.computeCheckDigit(invoiceCodePadded);
                        Object chargeCodeInput = fragment.getTransferViewModel().getErrorMessage().getValue();
                        Intrinsics.checkNotNull(chargeCodeInput);
                        boolean checkDigitsMatch = false;
                        // compareTo() returns 0 only for equal strings. The first digit is
                        // compared with the character at index 3 of the errorMessage value, which
                        // throws StringIndexOutOfBoundsException if that value has fewer than four
                        // characters. Only on a match is the mod-10 digit computed and compared
                        // with the whole nameText value; otherwise checkDigitsMatch stays false.
                        if (invoiceCheckResult.compareTo(
                                String.valueOf(((String) chargeCodeInput).charAt(3))) == 0) {
                            invoiceCheckResult = InvoiceCheckUtil.INSTANCE.computeCheckDigitMod10(invoiceCodePadded);
                            Object paymentAmountInput = fragment.getTransferViewModel().getNameText().getValue();
                            Intrinsics.checkNotNull(paymentAmountInput);
                            checkDigitsMatch = invoiceCheckResult.compareTo((String) paymentAmountInput) == 0;
                        }
                        if (!checkDigitsMatch) {
                            // On a mismatch: isFocused = true turns editText1, 2 and 4 red,
                            // isConfirmed = false makes imageView3 INVISIBLE, and isChecked = true
                            // makes textView2 VISIBLE. All of these are applied through executeBindings().
                            androidx.lifecycle.MutableLiveData<Boolean> isFocusedLiveData = fragment.getTransferViewModel().isFocused();
                            Boolean TRUE = Boolean.TRUE;
                            isFocusedLiveData.setValue(TRUE);
                            fragment.getTransferViewModel().isConfirmed().setValue(Boolean.FALSE);
                            fragment.getTransferViewModel().isChecked().setValue(TRUE);
                            // Called after the three LiveData writes above; setting rejected then
                            // stops the success path below.
                            fragment.updateNextButtonState();
                            rejected = true;
                        }
                    } else {
                        // Reached when the number text is empty or the payee name is invalid.
                        // Unlike a mismatch, no error state is set here.
                        rejected = true;
                    }
                } else {
                    rejected = true;
                }
            } else {
                // Without agreement the check-digit comparisons are skipped entirely, and an empty
                // number text rejects without calling validatePayeeName().
                CharSequence accountNumberText = (CharSequence) fragment.getTransferViewModel().getNumberText().getValue();
                Intrinsics.checkNotNull(accountNumberText);
                if (accountNumberText.length() == 0 || !fragment.validatePayeeName()) {
                    rejected = true;
                }
            }

            if (!rejected) {
                fragment.getMFireBaseAnalyticsHelper().logEvent("TPPPaperlessTransferToFragment", "btn_next_click");

                // Read again here rather than reusing the value checked at the top of the method.
                Boolean isAgreedForDialog = fragment.getTransferViewModel().isAgreed().getValue();
                TPPPaperlessTransferToBinding binding = fragment.getMBinding();
                // If the binding is not set, Intrinsics.throwUninitializedPropertyAccessException is called with the field name and then throw
                // null, which in Java raises a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The route code is the raw text of editText1, taken from the fragment's binding
                // rather than from the view model.
                String routeCode = binding.editText1.getText().toString();

                // Intrinsics.areEqual takes isAgreedForDialog as it is, so a null isAgreed takes the else branch
                // and goes directly to navigateToConfirm().
                if (Intrinsics.areEqual(isAgreedForDialog, Boolean.TRUE) && (Intrinsics.areEqual(routeCode, "00130") || Intrinsics.areEqual(routeCode, "01300"))) {
                    // Both route-code literals are matched as exact strings, so any other text,
                    // including added spaces, goes to navigateToConfirm().
                    Popinfo.trackEvent(fragment.getContext(), "regularPaymentManualInputTokyoHiroshimaDialog.display", null);

                    // Each of the four strings is checked non-null before it goes to the dialog;
                    // the label passed with each check names the expression in the error message.
                    String alertTitle = fragment.getString(R.string.dialog_title_manual_input_different_info);
                    Intrinsics.checkNotNullExpressionValue(alertTitle, "getString(...)");

                    String alertMessage = fragment.getString(R.string.msg_rpo_03_01_info_002);
                    Intrinsics.checkNotNullExpressionValue(alertMessage, "getString(...)");

                    String positiveLabel = fragment.getString(R.string.button_text_ok);
                    Intrinsics.checkNotNullExpressionValue(positiveLabel, "getString(...)");

                    String negativeLabel = fragment.getString(R.string.button_text_cancel);
                    Intrinsics.checkNotNullExpressionValue(negativeLabel, "getString(...)");

                    // Built with the fragment and passed to the dialog constructor below.
                    PaperlessToNavigationListener onAlertListener = new PaperlessToNavigationListener(fragment);

                    UtilDialogFragment dialogFragment = new UtilDialogFragment(
                        alertTitle, alertMessage, positiveLabel, negativeLabel, false, null, 0L, onAlertListener, 112);
                    Class<UtilDialogFragment> cls = UtilDialogFragment.class;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", cls, dialogFragment,
                            parentFragmentManager);
                } else {
                    // Reached when not agreed, or when agreed but the route code matches neither
                    // literal.
                    fragment.navigateToConfirm();
                }
            }
        }
    }
}
