/*
 * Binds the confirm-code input screen's views to a fragment and a view model using a bit mask of
 * dirty flags. Setters and LiveData change callbacks set bits under the object lock and request a
 * rebind. executeBindings then takes and clears the mask and updates only the views whose bits
 * were set. Four Boolean LiveData values from the view model drive the code input's background,
 * the message text, the close icon, the confirm button's enabled state, and the cancel button's
 * look, text and enabled state. The fragment is handed to two cached click listeners: one opens a
 * publish dialog, and the other starts the next step on a background coroutine.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsTracker;
import app.dialog2.BaseDialogFragment;
import app.setting.callback.CTRPersonalConfirmCodeInputListener;
import app.setting.callback.PersonalConfirmCodeNextContinuation;
import compat.ColorResources;
import app.coroutine.CoroutineDispatchers;
import app.coroutine.CoroutineScopes;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodeInputViewModel;
import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends the abstract layout binding, whose constructor receives the five bound views. The dirty
 * mask is reset to zero only inside executeBindings.
 */
public final class CtrPersonalConfirmCodeInputBinding2 extends CtrPersonalConfirmCodeInputBinding {

    /**
     * Maps view ids to slots 6 to 8 of the array that mapBindings fills, so those views are found
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.lbl_ctr_personal_confirm_code_input_des_text, 6);
        VIEWS_WITH_IDS.put(R.id.lbl_confirm_code_title, 7);
        VIEWS_WITH_IDS.put(R.id.lbl_confirm_code_input_tips_text, 8);
    }

    /**
     * Created on the first rebind that has a fragment, then reused. Each later rebind with bit
     * 0x10 or 0x40 only swaps in the current fragment.
     */
    public PublishClickListener publishClickListener;

    /**
     * Sets bit 0x10 and notifies property id 2, the same id that setVariable maps to the fragment.
     * The rebind then reassigns both click listeners.
     */
    @Override
    public final void setFragment(CTRPersonalConfirmCodeInputFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Sets bit 0x20, which is in every LiveData mask (0x61, 0x62, 0x64 and 0x68), so a new view
     * model makes the next rebind reread and re-register all four LiveData values.
     */
    @Override
    public final void setViewModel(CTRPersonalConfirmCodeInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Cached and retargeted in the same way as publishClickListener.
     */
    public NextClickListener nextClickListener;

    /**
     * Pending-change bits: 0x1 to 0x8 are the four LiveData values in registration order, 0x10 is
     * the fragment, 0x20 is the view model and 0x40 is full invalidation. The -1 start value is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CtrPersonalConfirmCodeInputBinding2(View root, DataBindingComponent bindingComponent) {
        // Nine slots: index 0 is the root ConstraintLayout, 1 to 5 are the bound views, and 6 to 8
        // are the views located through VIEWS_WITH_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }

    private CtrPersonalConfirmCodeInputBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (Button) bindings[5], (ImageView) bindings[3],
                (TextView) bindings[1], (EditText) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x40, which every mask checked in executeBindings includes, so the first
        // pass binds every view.
        invalidateAll();
    }

    /**
     * Opens a confirmation dialog whose message is the view model's transaction id. Its fragment
     * field is set by executeBindings before the listener is attached to a button.
     */
    public static final class PublishClickListener implements View.OnClickListener {
        protected CTRPersonalConfirmCodeInputFragment fragment;

        public CTRPersonalConfirmCodeInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            final CTRPersonalConfirmCodeInputFragment fragment = this.fragment;

            // Ignores clicks that follow the previous one within 500 ms.
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)) {
                // The timestamp is a static field shared with NextClickListener and the
                // remittee-list delete listener, so a click on any of them blocks the others too.
                // For example, a confirm click at 1000 ms makes a publish click at 1300 ms a
                // no-op, while a click at 1500 ms passes because 500 is not below 500.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                String title = fragment.getResources().getString(R.string.dialog_title_kotora_tel_publish);
                // The dialog message is the transaction id itself, read through the fragment's
                // requireViewModel and not through this binding's viewModel field.
                String message = fragment.requireViewModel().getTransactionId();
                String positiveText = fragment.getResources().getString(R.string.button_text_publish);
                String negativeText = fragment.getResources().getString(R.string.button_text_cancel);
                // Both entries get the same active button color, resolved against the fragment's
                // context.
                int[] buttonColors = new int[2];
                Context context = fragment.requireContext();
                Object lock = ColorResources.lock;
                buttonColors[0] = ColorResources.ColorCompat.getColor(context, R.color.button_color_active);
                buttonColors[1] = ColorResources.ColorCompat.getColor(fragment.requireContext(), R.color.button_color_active);
                // The dialog's callbacks go to this listener, which is built around the same
                // fragment.
                CTRPersonalConfirmCodeInputListener listener = new CTRPersonalConfirmCodeInputListener(fragment);
                BaseDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText, false,
                        buttonColors, 0L, listener, 80);
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                // A null helper means the late-set property was never initialized. The exception
                // is thrown after the debounce timestamp was updated but before the event is
                // logged or the dialog is shown.
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                analyticsTracker.logItemSelection("CTRPersonalConfirmCodeInputFragment", "btn_confirm_code_publish_click");
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // Shown on the parent fragment manager, with the dialog class's simple name as the
                // tag.
                dialog.show(parentFragmentManager, UtilDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Handles the next step: it logs the click, launches PersonalConfirmCodeNextContinuation on a
     * coroutine scope backed by the background dispatcher, and marks the view model as loading.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected CTRPersonalConfirmCodeInputFragment fragment;

        public CTRPersonalConfirmCodeInputFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            final CTRPersonalConfirmCodeInputFragment fragment = this.fragment;

            // Ignores clicks that follow the previous one within 500 ms.
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L)) {
                // Shares the static timestamp with PublishClickListener, so a recent publish click
                // also suppresses this one.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("CTRPersonalConfirmCodeInputFragment", "btn_next_click");
                    // launch returns at once while the continuation runs on the background
                    // dispatcher, so setLoading(true) below does not wait for that work to finish.
                    BuildersKt.launch(CoroutineScopes.of(CoroutineDispatchers.getBackground()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> new PersonalConfirmCodeNextContinuation(fragment).invoke(cont));
                    fragment.requireViewModel().setLoading(true);
                } else {
                    // Same late-set property check as in PublishClickListener. Here it stops both
                    // the coroutine launch and the loading flag.
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
            }
        }
    }

    /**
     * Copies and zeroes the mask under the lock, then works only from the local copy. Bits added
     * to the copy during this pass are not written back. Example: a change to isNextEnabled alone
     * sets 0x4, and 0x4 & 0x6f enters the LiveData block. Of the four inner masks only 0x64
     * matches, so just confirmButton.setEnabled runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CTRPersonalConfirmCodeInputFragment fragment = this.fragment;
        CTRPersonalConfirmCodeInputViewModel viewModel = this.viewModel;
        PublishClickListener publishClickListener1;
        NextClickListener nextClickListener1;
        // Mask 0x50 is the fragment bit plus full invalidation. With a null fragment both
        // listeners stay null, and the later setOnClickListener calls then clear the buttons'
        // listeners.
        if ((dirtyFlags & 0x50L) != 0L && fragment != null) {
            publishClickListener1 = publishClickListener;
            if (publishClickListener1 == null) {
                publishClickListener1 = new PublishClickListener();
                publishClickListener = publishClickListener1;
            }
            publishClickListener1.fragment = fragment;
            nextClickListener1 = nextClickListener;
            if (nextClickListener1 == null) {
                nextClickListener1 = new NextClickListener();
                nextClickListener = nextClickListener1;
            }
            nextClickListener1.fragment = fragment;
        } else {
            publishClickListener1 = null;
            nextClickListener1 = null;
        }
        boolean nextEnabled;
        boolean reissueEnabled;
        int reissueTextColor;
        Drawable codeInputBackground;
        String reissueText;
        Drawable reissueBackground;
        int messageVisibility;
        int iconVisibility;
        // 0x6f covers the four LiveData bits, the view model bit and full invalidation. A
        // fragment-only change (0x10) skips this block, and the defaults in its else branch never
        // reach a view because every apply mask below is also clear.
        if ((dirtyFlags & 0x6fL) != 0L) {
            long codeErrorFlags = dirtyFlags & 0x61L;
            iconVisibility = View.GONE;
            if (codeErrorFlags != 0L) {
                // A null view model or LiveData gives a null value here, and safeUnbox maps a null
                // Boolean to false, so the code is treated as not in error.
                LiveData<Boolean> viewModelIsCodeError = viewModel != null ? viewModel.isCodeError : null;
                // Slot 0 must match case 0 in onFieldChange, which turns later changes of this
                // LiveData into bit 0x1.
                updateLiveDataRegistration(0, viewModelIsCodeError);
                boolean codeError = ViewDataBinding.safeUnbox(viewModelIsCodeError != null ? viewModelIsCodeError.getValue() : null);
                if (codeErrorFlags != 0L) {
                    if (codeError) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // An error gives the input a red-stroked background and shows messageText.
                // Otherwise the input uses the default edit-text background and messageText is
                // hidden.
                codeInputBackground = AppCompatResources.getDrawable(this.codeInput.getContext(),
                        codeError ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
                messageVisibility = codeError ? View.VISIBLE : View.GONE;
            } else {
                messageVisibility = View.VISIBLE;
                codeInputBackground = null;
            }
            // Example: an isIconVisible value of false or null keeps the GONE assigned above,
            // while true switches it to VISIBLE.
            long iconFlags = dirtyFlags & 0x62L;
            if (iconFlags != 0L) {
                LiveData<Boolean> viewModelIsIconVisible = viewModel != null ? viewModel.isIconVisible : null;
                updateLiveDataRegistration(1, viewModelIsIconVisible);
                boolean iconVisible = ViewDataBinding.safeUnbox(viewModelIsIconVisible != null ? viewModelIsIconVisible.getValue() : null);
                if (iconFlags != 0L) {
                    if (iconVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (iconVisible) {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder only. closeIcon reads this value only when 0x62 overlaps the mask,
                // which is exactly when this branch is not taken.
                iconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<Boolean> viewModelIsNextEnabled = viewModel != null ? viewModel.isNextEnabled : null;
                updateLiveDataRegistration(2, viewModelIsNextEnabled);
                nextEnabled = ViewDataBinding.safeUnbox(viewModelIsNextEnabled != null ? viewModelIsNextEnabled.getValue() : null);
            } else {
                nextEnabled = false;
            }
            // The reissue state styles cancelButton. True gives the reissue text, a white
            // background with a gray border and the text_color_main2 color. False gives the
            // reissue-send text, a round background and white text. The same value also sets
            // whether the button is enabled.
            long reissueFlags = dirtyFlags & 0x68L;
            if (reissueFlags != 0L) {
                LiveData<Boolean> viewModelIsReissueEnabled = viewModel != null ? viewModel.isReissueEnabled : null;
                updateLiveDataRegistration(3, viewModelIsReissueEnabled);
                Boolean reissueEnabledValue = viewModelIsReissueEnabled != null ? viewModelIsReissueEnabled.getValue() : null;
                reissueEnabled = ViewDataBinding.safeUnbox(reissueEnabledValue);
                // Unboxes the same value a second time. It always equals reissueEnabled and drives
                // only the text color below.
                boolean reissueEnabledUnboxed = ViewDataBinding.safeUnbox(reissueEnabledValue);
                if (reissueFlags != 0L) {
                    if (reissueEnabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    if (reissueEnabledUnboxed) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                reissueText = this.cancelButton.getResources().getString(reissueEnabled
                        ? R.string.ctr_personal_confirm_code_input_button_reissue
                        : R.string.ctr_personal_confirm_code_input_button_reissue_send);
                reissueBackground = reissueEnabled
                        ? AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.bg_white_btn_gray_border)
                        : AppCompatResources.getDrawable(this.cancelButton.getContext(), R.drawable.bg_round_button);
                reissueTextColor = ViewDataBinding.getColorFromResource(
                        this.cancelButton, reissueEnabledUnboxed ? R.color.text_color_main2 : R.color.white);
            } else {
                reissueText = null;
                reissueEnabled = false;
                reissueBackground = null;
                reissueTextColor = 0;
            }
        } else {
            reissueText = null;
            reissueEnabled = false;
            iconVisibility = View.VISIBLE;
            nextEnabled = false;
            reissueBackground = null;
            reissueTextColor = 0;
            messageVisibility = View.VISIBLE;
            codeInputBackground = null;
        }
        // Each apply block below uses the same mask that guarded its computation above, so only
        // freshly computed values are written to the views.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.cancelButton.setBackground(reissueBackground);
            this.cancelButton.setEnabled(reissueEnabled);
            TextViewBindingAdapter.setText(this.cancelButton, reissueText);
            this.cancelButton.setTextColor(reissueTextColor);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // cancelButton carries the publish listener and confirmButton carries the next
            // listener.
            this.cancelButton.setOnClickListener(publishClickListener1);
            this.confirmButton.setOnClickListener(nextClickListener1);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.confirmButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.closeIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.messageText.setVisibility(messageVisibility);
            this.codeInput.setBackground(codeInputBackground);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsCodeError((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsIconVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsNextEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsReissueEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the change of the whole value, marks bit 0x1. Returning true tells
     * ViewDataBinding that a rebind is needed.
     */
    private boolean onChangeViewModelIsCodeError(LiveData<Boolean> ViewModelIsCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2, which the close-icon mask 0x62 reads.
     */
    private boolean onChangeViewModelIsIconVisible(LiveData<Boolean> ViewModelIsIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4, which the confirm-button mask 0x64 reads.
     */
    private boolean onChangeViewModelIsNextEnabled(LiveData<Boolean> ViewModelIsNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8, which the cancel-button styling mask 0x68 reads.
     */
    private boolean onChangeViewModelIsReissueEnabled(LiveData<Boolean> ViewModelIsReissueEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((CTRPersonalConfirmCodeInputFragment) variable);
        } else if (4 == variableId) {
            setViewModel((CTRPersonalConfirmCodeInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
