/*
 * Binds the shared dialog layout to a DialogUtilViewModel and a UtilDialogFragment. Setters and
 * LiveData change callbacks each OR one bit into dirtyFlags and request a rebind; executeBindings
 * then snapshots the flags and touches only the views whose mask bits are set. Bits 0x1 to 0x100
 * stand for the nine LiveData values in the order they are registered, 0x200 for the dialog, 0x400
 * for the view model and 0x800 for a full invalidation. Four small listener classes, created once
 * and pointed at the current dialog, turn button and layout clicks into dismiss and callback
 * calls.
 */
package app.dialog.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;


import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.resource.viewmodel.DialogUtilViewModel;
import ui.UtilDialogFragment;

/** ダイアログ最上位レイアウトのデータバインディングクラス */
public final class DialogBindingImpl extends AbstractDialogBinding {

    /**
     * The listener objects are created lazily in executeBindings and reused; only their dialog
     * field is replaced on each rebind.
     */
    public ContentClickListener rootClickListener;

    public DismissClickListener confirmListener;

    public ConditionalDismissClickListener dialogClickListener;

    public ConfirmClickListener cancelListener;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout bodyLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x800.
     */
    public long dirtyFlags = -1;

    public DialogBindingImpl(View root, DataBindingComponent component) {
        // mapBindings fills six slots with no id table: 0 and 1 are the ConstraintLayouts, 2 the
        // title, 3 the body, 4 the confirm and 5 the cancel text view.
        this(component, root, mapBindings(component, root, 6, null, null));
    }

    private DialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[2]
        );

        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);

        this.bodyLayout = (ConstraintLayout) bindings[0];
        this.bodyLayout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.bodyText.setTag(null);
        this.titleText.setTag(null);

        // Tagging the root with this binding lets later lookups on the same view find and reuse it
        // instead of binding again.
        root.setTag(R.id.dataBinding, this);

        // Schedules the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public void setDialog(UtilDialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // 0x200 is tested only by the 0xA00 mask, so a new dialog rebinds the click listeners
            // but leaves texts and visibilities alone.
            dirtyFlags |= 0x200L;
        }
        // 2 matches the variable id that setVariable routes to setDialog.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(DialogUtilViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x400 appears in every LiveData mask (0xC01 to 0xD00) but not in 0xA00: a new view
            // model re-reads and re-registers all nine LiveData values, while the listeners stay
            // as they are.
            dirtyFlags |= 0x400L;
        }
        // 4 matches the variable id that setVariable routes to setViewModel.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j = 0L;

        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set marks bits for the next pass instead of being lost.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Defaults apply whenever a value is not read: VISIBLE for visibilities, null for texts
        // and 0 for the integer values.
        int titleVisibility = View.VISIBLE;
        String title = null;
        int messageResourceId = 0;
        UtilDialogFragment dialog = this.dialog;
        String positiveLabel = null;
        int titleResourceId = 0;
        DismissClickListener dismissClickListener1 = null;
        ConditionalDismissClickListener conditionalDismissClickListener = null;
        int confirmVisibility = View.VISIBLE;
        ContentClickListener contentClickListener1 = null;
        String message = null;
        ConfirmClickListener confirmClickListener1 = null;
        int cancelVisibility = View.VISIBLE;
        String negativeLabel = null;

        DialogUtilViewModel viewModel = this.viewModel;

        // Listeners are built only when the dialog or full-invalidation bit is set and a dialog
        // exists; with a null dialog they stay null, so the 0xA00 block below clears all four
        // click listeners.
        if ((j & 0xA00L) != 0L && dialog != null) {
            if (rootClickListener == null) {
                this.rootClickListener = new ContentClickListener();
            }
            this.rootClickListener.dialog = dialog;
            contentClickListener1 = this.rootClickListener;

            if (confirmListener == null) {
                this.confirmListener = new DismissClickListener();
            }
            this.confirmListener.dialog = dialog;
            dismissClickListener1 = this.confirmListener;

            if (dialogClickListener == null) {
                this.dialogClickListener = new ConditionalDismissClickListener();
            }
            this.dialogClickListener.dialog = dialog;
            conditionalDismissClickListener = this.dialogClickListener;

            if (cancelListener == null) {
                this.cancelListener = new ConfirmClickListener();
            }

            this.cancelListener.dialog = dialog;
            confirmClickListener1 = this.cancelListener;
        }

        // 0xDFF is every bit except the dialog's 0x200, so a dialog-only change skips all LiveData
        // reads.
        if ((j & 0xDFFL) != 0) {
            if ((j & 0xC01L) != 0) {
                MutableLiveData<String> negativeLabel1 = null;
                if (viewModel != null) {
                    negativeLabel1 = viewModel.getNegativeLabel();
                }

                // Registration under local id 0 ties this LiveData to onFieldChange case 0 and
                // dirty bit 0x1; ids 1 to 8 below follow the same pattern.
                updateLiveDataRegistration(0, negativeLabel1);
                if (negativeLabel1 != null) {
                    negativeLabel = negativeLabel1.getValue();
                }
            }

            if ((j & 0xC02L) != 0) {
                MutableLiveData<Boolean> cancelable1 = null;
                if (viewModel != null) {
                    cancelable1 = viewModel.getCancelable();
                }

                updateLiveDataRegistration(1, cancelable1);
                // safeUnbox turns a missing view model or a null value into false, so titleText
                // then ends up VISIBLE.
                boolean cancelable = ViewDataBinding.safeUnbox(cancelable1 != null ? cancelable1.getValue() : null);
                if ((j & 0xC02L) != 0) {
                    if (cancelable) {
                        j |= 0x8000L;
                    } else {
                        j |= 0x4000L;
                    }
                }

                // A true cancelable value hides the title text.
                if (cancelable) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            }

            if ((j & 0xC04L) != 0) {
                MutableLiveData<String> positiveLabel1 = null;
                if (viewModel != null) {
                    positiveLabel1 = viewModel.getPositiveLabel();
                }

                updateLiveDataRegistration(2, positiveLabel1);

                if (positiveLabel1 != null) {
                    positiveLabel = positiveLabel1.getValue();
                }
            }

            if ((j & 0xC08L) != 0) {
                MutableLiveData<Boolean> visible1 = null;
                if (viewModel != null) {
                    visible1 = viewModel.getVisible();
                }

                updateLiveDataRegistration(3, visible1);
                boolean visible = ViewDataBinding.safeUnbox(visible1 != null ? visible1.getValue() : null);
                if ((j & 0xC08L) != 0) {
                    if (visible) {
                        j |= 0x2000L;
                    } else {
                        j |= 0x1000L;
                    }
                }

                // A true visible value hides confirmButton; false or null shows it.
                if (visible) {
                    confirmVisibility = View.GONE;
                } else {
                    confirmVisibility = View.VISIBLE;
                }
            }

            if ((j & 0xC10L) != 0) {
                MutableLiveData<String> title1 = null;
                if (viewModel != null) {
                    title1 = viewModel.getTitle();
                }

                updateLiveDataRegistration(4, title1);
                if (title1 != null) {
                    title = title1.getValue();
                }
            }

            if ((j & 0xC20L) != 0) {
                MutableLiveData<String> message1 = null;
                if (viewModel != null) {
                    message1 = viewModel.getMessage();
                }

                updateLiveDataRegistration(5, message1);
                if (message1 != null) {
                    message = message1.getValue();
                }
            }

            if ((j & 0xC40L) != 0) {
                MutableLiveData<Boolean> dismissOnTouchOutside1 = null;
                if (viewModel != null) {
                    dismissOnTouchOutside1 = viewModel.getDismissOnTouchOutside();
                }

                updateLiveDataRegistration(6, dismissOnTouchOutside1);
                boolean dismissOnTouchOutside = ViewDataBinding.safeUnbox(dismissOnTouchOutside1 != null ? dismissOnTouchOutside1.getValue() : null);
                if ((j & 0xC40L) != 0) {
                    if (dismissOnTouchOutside) {
                        j |= 0x20000L;
                    } else {
                        j |= 0x10000L;
                    }
                }

                // A true dismissOnTouchOutside value hides cancelButton.
                if (dismissOnTouchOutside) {
                    cancelVisibility = View.GONE;
                } else {
                    cancelVisibility = View.VISIBLE;
                }
            }

            if ((j & 0xC80L) != 0) {
                MutableLiveData<Integer> messageResId1 = null;
                if (viewModel != null) {
                    messageResId1 = viewModel.getMessageResId();
                }

                updateLiveDataRegistration(7, messageResId1);
                // A null value unboxes to 0; the result is passed straight to confirmButton's
                // setTextColor below.
                messageResourceId = ViewDataBinding.safeUnbox(messageResId1 != null ? messageResId1.getValue() : null);
            }

            if ((j & 0xD00L) != 0) {
                MutableLiveData<Integer> titleResId1 = null;
                if (viewModel != null) {
                    titleResId1 = viewModel.getTitleResId();
                }

                updateLiveDataRegistration(8, titleResId1);
                // Likewise 0 when absent; passed to cancelButton's setTextColor.
                titleResourceId = ViewDataBinding.safeUnbox(titleResId1 != null ? titleResId1.getValue() : null);
            }
        }

        // confirmButton dismisses and calls onNegative, cancelButton dismisses and calls
        // onPositive, bodyLayout dismisses only when autoDismiss is set, and rootLayout gets a
        // listener that does nothing.
        if ((j & 0xA00L) != 0) {
            confirmButton.setOnClickListener(dismissClickListener1);
            cancelButton.setOnClickListener(confirmClickListener1);
            bodyLayout.setOnClickListener(conditionalDismissClickListener);
            rootLayout.setOnClickListener(contentClickListener1);
        }

        if ((j & 0xC01L) != 0) {
            // confirmButton shows the negative label, and cancelButton below shows the positive
            // label.
            BindingAdapters.setText(confirmButton, negativeLabel);
        }

        if ((j & 0xC80L) != 0) {
            confirmButton.setTextColor(messageResourceId);
        }

        if ((j & 0xC08L) != 0) {
            confirmButton.setVisibility(confirmVisibility);
        }

        if ((j & 0xC04L) != 0) {
            BindingAdapters.setText(cancelButton, positiveLabel);
        }

        if ((j & 0xD00L) != 0) {
            cancelButton.setTextColor(titleResourceId);
        }

        if ((j & 0xC40L) != 0) {
            cancelButton.setVisibility(cancelVisibility);
        }

        if ((j & 0xC20L) != 0) {
            BindingAdapters.setText(bodyText, message);
        }

        if ((j & 0xC10L) != 0) {
            BindingAdapters.setText(titleText, title);
        }

        // Worked case: a change to cancelable sets 0x2, which lies only in 0xC02 and 0xDFF, so
        // that pass re-reads cancelable and updates titleText's visibility alone.
        if ((j & 0xC02L) != 0) {
            titleText.setVisibility(titleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, the bit every mask in executeBindings carries, forcing a complete
            // pass.
            dirtyFlags = 2048L;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldCount) {
        boolean result = true;
        // Each case maps a LiveData local id to its dirty bit, 1 shifted left by the id, from 0 to
        // 0x1 up to 8 to 0x100. The bit is set only when localFieldCount is 0; any other count, or
        // an unknown id, returns false without marking anything.
        switch (localFieldId) {

            case 0 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 1 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 2 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 3 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 4 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 5 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 6 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 7 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    result = false;
                }
                return result;
            case 8 :

                if (localFieldCount == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    result = false;
                }
                return result;
            default :
                return false;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object localFieldObj) {
        boolean result;
        // Ids 2 and 4 match the notifyPropertyChanged ids of the two setters; any other id returns
        // false.
        if (2 == variableId) {
            setDialog((UtilDialogFragment) localFieldObj);
            result = true;
        } else if (4 == variableId) {
            setViewModel((DialogUtilViewModel) localFieldObj);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /** 本体ダイアログのクリックイベント時の動作を実装するクラス */
    public static final class ContentClickListener implements View.OnClickListener {

        protected UtilDialogFragment dialog;

        public UtilDialogFragment getDialog() {
                return dialog;
        }

        /**
         * Handling the click with no action means a tap on rootLayout dismisses nothing.
         */
        @Override
        public void onClick(View view) {
            // 何もしない
        }
    }

    /** OKダイアログのOKのクリックイベント時の動作を実装するクラス */
    public static final class DismissClickListener implements View.OnClickListener {

        protected UtilDialogFragment dialog;

        public UtilDialogFragment getDialog() {
                return dialog;
        }

        @Override
        public void onClick(View view) {
            // executeBindings attaches these listeners only while a dialog is set, so dialog is
            // filled in by then; the dialog is dismissed before the callback runs.
            dialog.dismiss();
            dialog.listener.onNegative();
        }
    }

    /** ダイアログのクリックイベント時の動作を実装するクラス */
    public static final class ConditionalDismissClickListener implements View.OnClickListener {

        protected UtilDialogFragment dialog;

        public UtilDialogFragment getDialog() {
                return dialog;
        }

        @Override
        public void onClick(View view) {
            // With autoDismiss false a click on bodyLayout is ignored.
            if (dialog.autoDismiss) {
                dialog.dismiss();
                dialog.listener.onNegative();
            }
        }
    }

    /** ダイアログCancelボタンのリスナー */
    public static final class ConfirmClickListener implements View.OnClickListener {

        protected UtilDialogFragment dialog;

        public UtilDialogFragment getDialog() {
                return dialog;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // Unlike DismissClickListener, this one reports onPositive.
            dialog.listener.onPositive();
        }
    }
}
