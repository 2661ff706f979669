/*
 * Binds a fingerprint-prompt dialog layout to two sources, a FingerprintDialog and a
 * FingerprintAuthViewModel. Setters and LiveData callbacks OR bits into dirtyFlags and request a
 * rebind. executeBindings() then takes a snapshot of those bits and clears them under the lock,
 * reads the view model's boolean and string LiveData, and updates only the views whose masks match
 * the snapshot. The boolean picks the icon, message text and colour, and the string becomes the
 * cancel button's text. The three click listeners are created once, kept in fields, and pointed at
 * the current dialog each time the dialog is rebound.
 */
package app.binding3;
import androidx.appcompat.content.res.AppCompatResources;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.dialog.FingerprintDialog;
import app.dialog2.BaseDialogFragment;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.FingerprintAuthViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintAuthBinding extends FingerprintAuthBindingBase {

    /**
     * Maps the description view's id to slot 5 of the array that mapBindings() fills; the
     * constructor reads only slots 0 to 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @NonNull
    public final Button cancelButton;
    /**
     * Created lazily in executeBindings() and reused after that, so later dialog rebinds only swap
     * its dialog reference.
     */
    public CancelClickListener cancelListener;

    @NonNull
    public final ConstraintLayout contentLayout;
    public DescriptionClickListener descriptionListener;

    @NonNull
    public final ConstraintLayout hintLayout;
    public CloseClickListener closeListener;

    // dirty bits: 1 error state, 2 button text, 4 dialog, 8 view model, 16 everything
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.fingerprint_description, 5);
    }

    public FingerprintAuthBinding(View view, androidx.databinding.DataBindingComponent component) {
        // mapBindings() walks the view tree into a six-slot array, and the private constructor
        // casts each slot by its position.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEWS_WITH_IDS));
    }

    private FingerprintAuthBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots 2 and 3 go to the base class as the icon and message views.
        super(component, view, (ImageView) bindings[2], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.message.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.hintLayout = (ConstraintLayout) bindings[1];
        this.hintLayout.setTag(null);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        // Storing this binding in the root view's tag lets it be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 16 so the first pass of executeBindings() binds every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Taking the snapshot and zeroing it under the lock means changes raised while views
        // update set fresh bits for a later pass and are not lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FingerprintDialog dialog = this.dialogViewModel;
        FingerprintAuthViewModel fingerprintAuthViewModel = this.viewModel;
        DescriptionClickListener descriptionClickListener;
        CloseClickListener closeClickListener;
        CancelClickListener cancelClickListener;
        // Mask 20 is bits 4 and 16, meaning the dialog changed or a full rebind. With a null
        // dialog the listeners stay null, so the click listeners on all three views are cleared
        // below.
        if ((20 & flags) != 0 && dialog != null) {
            descriptionClickListener = this.descriptionListener;
            if (descriptionClickListener == null) {
                descriptionClickListener = new DescriptionClickListener();
                this.descriptionListener = descriptionClickListener;
            }
            descriptionClickListener.dialog = dialog;
            closeClickListener = this.closeListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.closeListener = closeClickListener;
            }
            closeClickListener.dialog = dialog;
            cancelClickListener = this.cancelListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener();
                this.cancelListener = cancelClickListener;
            }
            cancelClickListener.dialog = dialog;
        } else {
            descriptionClickListener = null;
            closeClickListener = null;
            cancelClickListener = null;
        }
        int color = 0;
        String messageText;
        String buttonText;
        Drawable drawable;
        // Mask 27 is bits 1, 2, 8 and 16. The view model is read only if one of its LiveData
        // sources or the view model itself changed, or on a full rebind.
        if ((27 & flags) != 0) {
            // Mask 25 is bits 1, 8 and 16, the inputs for icon, message and colour.
            long errorFlags = flags & 25;
            if (errorFlags != 0) {
                MutableLiveData<Boolean> errorData;
                if (fingerprintAuthViewModel != null) {
                    errorData = fingerprintAuthViewModel.isAuthenticated();
                } else {
                    errorData = null;
                }
                // Field id 0 here pairs with localFieldId 0 in onFieldChange(), which raises bit 1.
                updateLiveDataRegistration(0, errorData);
                // A null LiveData or a null value unboxes to false, so a missing view model shows
                // the hint state.
                boolean safeUnbox = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
                if (errorFlags != 0) {
                    long stateFlags;
                    long textFlags;
                    if (safeUnbox) {
                        stateFlags = flags | 64 | 256;
                        textFlags = 1024;
                    } else {
                        stateFlags = flags | 32 | 128;
                        textFlags = 512;
                    }
                    flags = stateFlags | textFlags;
                }
                // True selects the negative attention colour, the error icon and the
                // not-recognized message. False selects the main text colour, the other icon and
                // the hint message.
                color = ViewDataBinding.getColorFromResource(this.message, safeUnbox ? R.color.color_attention_negative : R.color.text_color_main);
                // 2131231165 is the regular fingerprint icon
                drawable = AppCompatResources.getDrawable(this.icon.getContext(), safeUnbox ? R.drawable.ic_fingerprint_error : 2131231165);
                if (safeUnbox) {
                    messageText = this.message.getResources().getString(R.string.fingerprint_not_recognized);
                } else {
                    messageText = this.message.getResources().getString(R.string.fingerprint_text_hint);
                }
            } else {
                messageText = null;
                drawable = null;
            }
            // Mask 26 is bits 2, 8 and 16: the button-text LiveData, the view model, or a full
            // rebind.
            if ((flags & 26) != 0) {
                MutableLiveData<String> buttonTextData;
                if (fingerprintAuthViewModel != null) {
                    buttonTextData = fingerprintAuthViewModel.getMessage();
                } else {
                    buttonTextData = null;
                }
                // Field id 1 pairs with localFieldId 1 in onFieldChange(), which raises bit 2.
                updateLiveDataRegistration(1, buttonTextData);
                if (buttonTextData != null) {
                    buttonText = buttonTextData.getValue();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
        } else {
            // These defaults are never written to views, because with bits 1, 2, 8 and 16 all
            // clear, masks 25 and 26 below cannot match.
            color = 0;
            buttonText = null;
            messageText = null;
            drawable = null;
        }
        // Example: if only the boolean LiveData changes, flags is 1. Since 1 & 25 is nonzero,
        // icon, message and colour update, while 1 & 20 and 1 & 26 are zero, so listeners and
        // button text stay as they are.
        if ((flags & 25) != 0) {
            this.icon.setImageDrawable(drawable);
            BindingAdapters.setText(this.message, messageText);
            this.message.setTextColor(color);
        }
        if ((20 & flags) != 0) {
            this.contentLayout.setOnClickListener(closeClickListener);
            this.hintLayout.setOnClickListener(descriptionClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((26 & flags) != 0) {
            BindingAdapters.setText(this.cancelButton, buttonText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 that the constructor's
            // invalidateAll() replaces.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 16 alone is enough, since every mask in executeBindings() (20,
            // 25, 26, 27) includes it.
            this.dirtyFlags = 16L;
        }
        // Asks the framework to run executeBindings() instead of running it here.
        requestRebind();
    }

    /**
     * Attached to the cancel button; dismisses the bound dialog.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        public FingerprintDialog dialog;

        @Override // android.view.View.OnClickListener
        public final void onClick(@NonNull View view) {
            BaseDialogFragment fragment = this.dialog;
            // If the dialog is null, getClass() throws a NullPointerException before dismiss. executeBindings()
            // only attaches a listener after giving it a non-null dialog.
            fragment.getClass();
            // Throws if a null view is passed, despite the annotation.
            Intrinsics.checkNotNullParameter(view, "view");
            fragment.dismiss();
        }
    }

    /**
     * Attached to the content layout; dismisses the bound dialog when that area is tapped.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public FingerprintDialog dialog;

        @Override // android.view.View.OnClickListener
        public final void onClick(@NonNull View view) {
            BaseDialogFragment fragment = this.dialog;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            fragment.dismiss();
        }
    }

    /**
     * Attached to the hint layout. onClick throws if the dialog or view is null and otherwise
     * returns without further effect.
     */
    public static final class DescriptionClickListener implements View.OnClickListener {
        public FingerprintDialog dialog;

        @Override // android.view.View.OnClickListener
        public final void onClick(@NonNull View view) {
            this.dialog.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration(), and LiveData changes
        // arrive with fieldId 0. Other combinations fall through to false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        // Returning false tells the framework that no rebind is needed for this change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is the dialog and id 4 the view model, the same ids the setters pass to
        // notifyPropertyChanged(). Any other id returns false, marking it as not handled.
        if (2 == variableId) {
            setDialogViewModel((FingerprintDialog) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setFingerprintViewModel((FingerprintAuthViewModel) variable);
        }
        return true;
    }

    @Override // app.binding3.FingerprintAuthBindingBase
    public final void setDialogViewModel(@Nullable FingerprintDialog fingerprintDialog) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // dialog.
        this.dialogViewModel = fingerprintDialog;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.binding3.FingerprintAuthBindingBase
    public final void setFingerprintViewModel(@Nullable FingerprintAuthViewModel fingerprintAuthViewModel) {
        // Bit 8 falls within masks 25, 26 and 27 but not 20. A new view model therefore
        // re-registers both LiveData sources and refreshes icon, message, colour and button text,
        // but leaves the listeners untouched.
        this.viewModel = fingerprintAuthViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
