/*
 * Declares the views of a stop-use finish screen together with two bindable variables: the
 * CTRStopUseFinishFragment and its CTRStopUseFinishViewModel. A concrete subclass supplies both
 * setters and does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRStopUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRStopUseFinishViewModel;

public abstract class StopUseFinishBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @Bindable
    protected CTRStopUseFinishFragment fragment;

    /**
     * The getters return the stored references as they are and cause no rebind.
     */
    public CTRStopUseFinishFragment getFragment() {
        return fragment;
    }
    @NonNull
    public final ImageView image;
    @Bindable
    protected CTRStopUseFinishViewModel viewModel;

    public CTRStopUseFinishViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;

    public StopUseFinishBinding(final Object bindingComponent, @NonNull final View root, @NonNull final ImageView image, @NonNull final Button confirmButton, @NonNull final ImageView statusIcon, @NonNull final TextView titleText, @NonNull final TextView messageText, @NonNull final TextView footerText) {
        // The 3 reserves three observable slots for a subclass. Views must be passed in this
        // constructor's order: image, confirm button, status icon, then the title, message and
        // footer texts.
        super(bindingComponent, root, 3);
        this.image = image;
        this.confirmButton = confirmButton;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    public abstract void setFragment(@Nullable CTRStopUseFinishFragment fragment);
    
    public abstract void setViewModel(@Nullable CTRStopUseFinishViewModel viewModel);
}
