/*
 * Keeps a message dialog's views in step with a MessageDialogViewModel and a
 * MessageDialogFragment. Setting either object, or a change in one of the view model's nine
 * LiveData fields, sets a bit in dirtyFlags and asks for a rebind. executeBindings() then takes
 * and clears those bits, reads only the LiveData the bits point at, and re-registers observers on
 * them. It writes text, colour and visibility to the two buttons and the message, text to the
 * title, and click listeners to the buttons and both panels. Clicks go to four small listener
 * classes, each holding the current dialog.
 */
package app.ui.dialog;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.MessageDialogViewModel;



import app.dialog2.MessageDialogFragment;

/**
 * Binds a message dialog's title, message and two buttons to MessageDialogViewModel observables,
 * and routes clicks to MessageDialogFragment. Setters and change callbacks only set bits in
 * dirtyFlags; only executeBindings() writes to the views.
 */
public final class MessageDialogBinding2 extends MessageDialogBinding {
    /**
     * Slot 0 of the mapped layout; executeBindings() gives it the listener that dismisses only
     * when the dialog's dismissOnAction is true.
     */
    public final ConstraintLayout conditionalPanel;
    /**
     * Slot 1 of the mapped layout; its listener does nothing with the click.
     */
    public final ConstraintLayout backgroundPanel;
    /**
     * Listeners are created lazily in executeBindings() and then reused; each rebind only replaces the dialog
     * they point to.
     */
    public MessageDialogBinding2.BackgroundClickListener backgroundListener;
    /**
     * Attached to negativeButton; dismisses the dialog and calls its listener's onNegative().
     */
    public MessageDialogBinding2.DismissClickListener dismissListener;
    /**
     * Attached to conditionalPanel.
     */
    public MessageDialogBinding2.ConditionalDismissClickListener conditionalDismissListener;
    /**
     * Attached to positiveButton; dismisses the dialog and calls its listener's onPositive().
     */
    public MessageDialogBinding2.SecondaryClickListener secondaryListener;
    // Bits 0-8: view model fields, 0x200: dialog, 0x400: view model, 0x800: rebind everything.
    public long dirtyFlags = -1L;

    public MessageDialogBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated root and fills six slots: the two panels at 0 and 1, and
        // four TextViews at 2 to 5 that the private constructor casts and hands to the superclass.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MessageDialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2]);

        this.negativeButton.setTag((Object)null);
        this.positiveButton.setTag((Object)null);
        this.conditionalPanel = (ConstraintLayout)bindings[0];
        this.conditionalPanel.setTag((Object)null);
        this.backgroundPanel = (ConstraintLayout)bindings[1];
        this.backgroundPanel.setTag((Object)null);
        this.title.setTag((Object)null);
        this.message.setTag((Object)null);
        // Clears each bound view's tag, then tags the root with this binding under
        // R.id.dataBinding so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first executeBindings() sees the full-rebind bit and writes every view.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and change callbacks use to write the
            // flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: bit 0x800 is part of every mask executeBindings() tests, so any other
            // pending bits add nothing.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int id) {
        // localFieldId is the index this binding passed to updateLiveDataRegistration() in
        // executeBindings(), so each case matches one view model LiveData. Any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelNegativeText((MutableLiveData)value, id);
            case 1:
                return this.onChangeViewModelMessageHidden((MutableLiveData)value, id);
            case 2:
                return this.onChangeViewModelPositiveText((MutableLiveData)value, id);
            case 3:
                return this.onChangeViewModelNegativeHidden((MutableLiveData)value, id);
            case 4:
                return this.onChangeViewModelMessageText((MutableLiveData)value, id);
            case 5:
                return this.onChangeViewModelTitleText((MutableLiveData)value, id);
            case 6:
                return this.onChangeViewModelPositiveHidden((MutableLiveData)value, id);
            case 7:
                return this.onChangeViewModelNegativeTextColor((MutableLiveData)value, id);
            case 8:
                return this.onChangeViewModelPositiveTextColor((MutableLiveData)value, id);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelNegativeText(MutableLiveData<String> value, int id) {
        // Only id 0 marks the field dirty; any other id returns false and leaves the flags
        // untouched. Example: negativeText changes, bit 0x1 is set, and the next pass tests mask
        // 3073 (0x800 | 0x400 | 0x1), so only negativeButton's text is rewritten.
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelMessageHidden(MutableLiveData<Boolean> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x2, tested by mask 3074; drives the message view's visibility.
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelPositiveText(MutableLiveData<String> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x4, tested by mask 3076; drives positiveButton's text.
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelNegativeHidden(MutableLiveData<Boolean> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x8, tested by mask 3080; drives negativeButton's visibility.
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelMessageText(MutableLiveData<String> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x10, tested by mask 3088; drives the message text.
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelTitleText(MutableLiveData<String> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x20, tested by mask 3104; drives the title text.
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelPositiveHidden(MutableLiveData<Boolean> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x40, tested by mask 3136; drives positiveButton's visibility.
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelNegativeTextColor(MutableLiveData<Integer> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x80, tested by mask 3200; drives negativeButton's text colour.
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelPositiveTextColor(MutableLiveData<Integer> value, int id) {
        if(id != 0) {
            return false;
        } else {
            synchronized(this) {
                // Bit 0x100, tested by mask 3328; drives positiveButton's text colour.
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the dialog and id 4 the view model. Any other id returns false, and
        // nothing is stored.
        if (2 == variableId) {
            this.setDialog((MessageDialogFragment)variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            this.setViewModel((MessageDialogViewModel)variable);
        }
        return true;
    }

    @Override
    public final void setDialog(MessageDialogFragment dialog) {
        // The field is assigned before the bit is set. With the reverse order, a pass of executeBindings()
        // running in between could clear the bit while still reading the old dialog, and the new
        // one would never be bound.
        this.dialogFragment = dialog;
        synchronized(this) {
            this.dirtyFlags |= 512L;
        }
        // Reports the change to property 2, then asks for a pass of executeBindings() instead of
        // writing views here.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MessageDialogViewModel viewModel) {
        // Assigned before the bit is set, for the same reason as in setDialog().
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is in every view model mask, so a new view model makes the next pass
            // re-read and re-register all nine LiveData fields.
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits, and those are handled on the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackgroundClickListener backgroundClickListener = null;
        DismissClickListener dialogFragmentDismissView = null;
        ConditionalDismissClickListener dialogFragmentConditionalDismissViewViewOnClickListener = null;
        SecondaryClickListener dialogFragmentSecondaryActionViewViewOnClickListener = null;
        // Each field is read once into a local, so the whole pass uses one dialog and one view
        // model.
        MessageDialogFragment dialog = this.dialogFragment;
        MessageDialogViewModel viewModel = this.viewModel;
        String viewModelNegativeText = null;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // visible views, null text, colour 0.
        int viewModelMessageHiddenAndroidViewViewGONEAndroidViewViewVISIBLE = View.VISIBLE;
        int viewModelNegativeHiddenAndroidViewViewGONEAndroidViewViewVISIBLE = View.VISIBLE;
        int viewModelPositiveHiddenAndroidViewViewGONEAndroidViewViewVISIBLE = View.VISIBLE;
        int viewModelNegativeTextColor = 0;
        String viewModelPositiveText = null;
        int viewModelPositiveTextColor = 0;
        String viewModelTitleText = null;
        String viewModelMessageText = null;
        // Mask 2560 is 0x800 | 0x200: a full rebind or a new dialog. A change to the view model
        // alone leaves the click listeners alone.
        if ((dirtyFlags & 2560) != 0) {
            // With a null dialog all four locals stay null, and the views below get
            // setOnClickListener(null), which removes any earlier listener.
            if (dialog != null) {
                backgroundClickListener = this.backgroundListener;
                if (backgroundClickListener == null) {
                    backgroundClickListener = new MessageDialogBinding2.BackgroundClickListener();
                    this.backgroundListener = backgroundClickListener;
                }
                // The listener object is reused across passes; only its dialog reference changes.
                backgroundClickListener.dialog = dialog;
                dialogFragmentDismissView = this.dismissListener;
                if (dialogFragmentDismissView == null) {
                    dialogFragmentDismissView = new MessageDialogBinding2.DismissClickListener();
                    this.dismissListener = dialogFragmentDismissView;
                }
                dialogFragmentDismissView.dialog = dialog;
                dialogFragmentConditionalDismissViewViewOnClickListener = this.conditionalDismissListener;
                if (dialogFragmentConditionalDismissViewViewOnClickListener == null) {
                    dialogFragmentConditionalDismissViewViewOnClickListener = new MessageDialogBinding2.ConditionalDismissClickListener();
                    this.conditionalDismissListener = dialogFragmentConditionalDismissViewViewOnClickListener;
                }
                dialogFragmentConditionalDismissViewViewOnClickListener.dialog = dialog;
                dialogFragmentSecondaryActionViewViewOnClickListener = this.secondaryListener;
                if (dialogFragmentSecondaryActionViewViewOnClickListener == null) {
                    dialogFragmentSecondaryActionViewViewOnClickListener = new MessageDialogBinding2.SecondaryClickListener();
                    this.secondaryListener = dialogFragmentSecondaryActionViewViewOnClickListener;
                }
                dialogFragmentSecondaryActionViewViewOnClickListener.dialog = dialog;
            }
        }

        // Mask 3583 is 0x800 | 0x400 | 0x1FF: a full rebind, a new view model, or any of the nine
        // field bits.
        if ((dirtyFlags & 3583) != 0) {
            if((dirtyFlags & 3073) != 0) {
                MutableLiveData<String> negativeText = null;
                if (viewModel != null) {
                    negativeText = viewModel.negativeText;
                }

                // Index 0 links this LiveData to case 0 of onFieldChange(). Passing null when
                // there is no view model drops the observer on the earlier LiveData.
                this.updateLiveDataRegistration(0, negativeText);
                if (negativeText != null) {
                    viewModelNegativeText = negativeText.getValue();
                }
            }

            if ((dirtyFlags & 3074) != 0) {
                MutableLiveData<Boolean> messageHidden = null;
                if (viewModel != null) {
                    messageHidden = viewModel.messageHidden;
                }
                this.updateLiveDataRegistration(1, messageHidden);

                // safeUnbox turns a null Boolean into false, so a missing or unset messageHidden
                // leaves the message VISIBLE.
                boolean viewModelMessageHidden = ViewDataBinding.safeUnbox(messageHidden != null ? messageHidden.getValue() : null);
                if ((dirtyFlags & 3074) != 0) {
                    dirtyFlags |= viewModelMessageHidden ? 32768L : 16384L;
                }

                viewModelMessageHiddenAndroidViewViewGONEAndroidViewViewVISIBLE = viewModelMessageHidden ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 3076) != 0) {
                MutableLiveData<String> positiveText = null;
                if (viewModel != null) {
                    positiveText = viewModel.positiveText;
                }
                this.updateLiveDataRegistration(2, positiveText);
                if (positiveText != null) {
                    viewModelPositiveText = positiveText.getValue();
                }
            }

            if ((dirtyFlags & 3080) != 0) {
                MutableLiveData<Boolean> negativeHidden = null;
                if (viewModel != null) {
                    negativeHidden = viewModel.negativeHidden;
                }
                this.updateLiveDataRegistration(3, negativeHidden);

                // A null value counts as false, which keeps negativeButton VISIBLE.
                boolean viewModelNegativeHidden = ViewDataBinding.safeUnbox(negativeHidden != null ? negativeHidden.getValue() : null);
                if ((dirtyFlags & 3080) != 0) {
                    dirtyFlags |= viewModelNegativeHidden ? 8192L : 4096L;
                }
                viewModelNegativeHiddenAndroidViewViewGONEAndroidViewViewVISIBLE = viewModelNegativeHidden ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 3088) != 0) {
                MutableLiveData<String> messageText = null;
                if (viewModel != null) {
                    messageText = viewModel.messageText;
                }
                this.updateLiveDataRegistration(4, messageText);

                if (messageText != null) {
                    viewModelMessageText = messageText.getValue();
                }
            }

            if ((dirtyFlags & 3104) != 0) {
                MutableLiveData<String> titleText = null;
                if (viewModel != null) {
                    titleText = viewModel.titleText;
                }
                this.updateLiveDataRegistration(5, titleText);

                if (titleText != null) {
                    viewModelTitleText = titleText.getValue();
                }
            }

            if ((dirtyFlags & 3136) != 0) {
                MutableLiveData<Boolean> positiveHidden = null;
                if (viewModel != null) {
                    positiveHidden = viewModel.positiveHidden;
                }
                this.updateLiveDataRegistration(6, positiveHidden);

                // A null value counts as false, which keeps positiveButton VISIBLE.
                boolean viewModelPositiveHidden = ViewDataBinding.safeUnbox(positiveHidden != null ? positiveHidden.getValue() : null);
                if ((dirtyFlags & 3136) != 0) {
                    dirtyFlags |= viewModelPositiveHidden ? 131072L : 65536L;
                }

                viewModelPositiveHiddenAndroidViewViewGONEAndroidViewViewVISIBLE = viewModelPositiveHidden ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 3200) != 0) {
                MutableLiveData<Integer> negativeTextColor = null;
                if (viewModel != null) {
                    negativeTextColor = viewModel.negativeTextColor;
                }
                this.updateLiveDataRegistration(7, negativeTextColor);

                if (negativeTextColor != null) {
                    Integer color = negativeTextColor.getValue();
                    // An unset colour becomes 0, and setTextColor(0) makes the text fully
                    // transparent.
                    viewModelNegativeTextColor = color != null ? color : 0;
                }
            }

            if ((dirtyFlags & 3328) != 0) {
                MutableLiveData<Integer> textColor = null;
                if (viewModel != null) {
                    textColor = viewModel.positiveTextColor;
                }
                this.updateLiveDataRegistration(8, textColor);

                if (textColor != null) {
                    Integer color = textColor.getValue();
                    // An unset colour becomes 0 here too, so positiveButton's text would be
                    // transparent.
                    viewModelPositiveTextColor = color != null ? color : 0;
                }
            }
        }

        // Runs under the same mask as the listener setup above, so the listeners built there are
        // attached in the same pass.
        if ((dirtyFlags & 2560) != 0) {
            this.negativeButton.setOnClickListener(dialogFragmentDismissView);
            this.positiveButton.setOnClickListener(dialogFragmentSecondaryActionViewViewOnClickListener);
            this.conditionalPanel.setOnClickListener(dialogFragmentConditionalDismissViewViewOnClickListener);
            this.backgroundPanel.setOnClickListener(backgroundClickListener);
        }

        if ((dirtyFlags & 3073) != 0) {
            // Each write below is guarded by the same mask as the read that produced its value, so
            // a view is only touched when its source was re-read.
            BindingAdapters.setText(this.negativeButton, viewModelNegativeText);
        }

        if ((dirtyFlags & 3200) != 0) {
            this.negativeButton.setTextColor(viewModelNegativeTextColor);
        }

        if ((dirtyFlags & 3080) != 0) {
            this.negativeButton.setVisibility(viewModelNegativeHiddenAndroidViewViewGONEAndroidViewViewVISIBLE);
        }

        if ((dirtyFlags & 3076) != 0) {
            BindingAdapters.setText(this.positiveButton, viewModelPositiveText);
        }

        if ((dirtyFlags & 3328) != 0) {
            this.positiveButton.setTextColor(viewModelPositiveTextColor);
        }

        if ((dirtyFlags & 3136) != 0) {
            this.positiveButton.setVisibility(viewModelPositiveHiddenAndroidViewViewGONEAndroidViewViewVISIBLE);
        }

        if ((dirtyFlags & 3104) != 0) {
            BindingAdapters.setText(this.title, viewModelTitleText);
        }

        if ((dirtyFlags & 3088) != 0) {
            BindingAdapters.setText(this.message, viewModelMessageText);
        }

        // GONE removes the message from the layout instead of just hiding it, so the other
        // constrained views close up around it.
        if ((dirtyFlags & 3074) != 0) {
            this.message.setVisibility(viewModelMessageHiddenAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }

    /**
     * Set on backgroundPanel. It holds the dialog like the other listeners, but its onClick does
     * nothing with it.
     */
    public static final class BackgroundClickListener implements View.OnClickListener {
        protected MessageDialogFragment dialog;

        public MessageDialogFragment getDialog() {
                return dialog;
        }

        public BackgroundClickListener() {

        }

        @Override
        public final void onClick(View v) {
            // Consumes the click so it does not reach the outer panel.
        }
    }

    public static final class DismissClickListener implements View.OnClickListener {
        protected MessageDialogFragment dialog;

        public MessageDialogFragment getDialog() {
                return dialog;
        }

        public DismissClickListener() {

        }

        /**
         * Dismisses first, then notifies. The dialog field is set in executeBindings() before this listener is
         * attached, and only for a non-null dialog.
         */
        @Override
        public final void onClick(View v) {
            // Reads the dialog field once, so the dismiss and the callback act on the same
            // fragment.
            MessageDialogFragment dialogFragment = this.dialog;
            dialogFragment.dismiss();
            dialogFragment.listener.onNegative();
        }
    }

    public static final class ConditionalDismissClickListener implements View.OnClickListener {
        protected MessageDialogFragment dialog;

        public MessageDialogFragment getDialog() {
                return dialog;
        }

        public ConditionalDismissClickListener() {

        }

        @Override
        public final void onClick(View v) {
            MessageDialogFragment dialogFragment = this.dialog;
            // When dismissOnAction is false, the click does nothing and the dialog stays open.
            if(dialogFragment.dismissOnAction) {
                dialogFragment.dismiss();
                dialogFragment.listener.onNegative();
            }
        }
    }

    /**
     * Despite its name, it is attached to positiveButton and reports onPositive().
     */
    public static final class SecondaryClickListener implements View.OnClickListener {
        protected MessageDialogFragment dialog;

        public MessageDialogFragment getDialog() {
                return dialog;
        }

        public SecondaryClickListener() {

        }

        @Override
        public final void onClick(View v) {
            MessageDialogFragment dialogFragment = this.dialog;
            // Dismisses before the callback, the same order as DismissClickListener.
            dialogFragment.dismiss();
            dialogFragment.listener.onPositive();
        }
    }
}
