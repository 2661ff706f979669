/*
 * Declares the views and the view model and fragment variables of the completion screen that
 * CtrTelMailDeleteFinishBinding fills. That subclass passes views from its bindings array into the
 * constructor and implements both setters, which store the variables declared here and mark dirty
 * bits.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteFinishViewModel;

/**設定完了
 */
public abstract class CtrTelMailDeleteFinishBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button homeButton;

    @NonNull
    public final ImageView successImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView utilizationList;

    @NonNull
    public final TextView secondaryText;

    /**
     * Read by the subclass in executeBindings(). Its setters store the value here and then set a dirty bit, so
     * writing the field directly marks nothing.
     */
    protected CTRTelMailDeleteFinishViewModel viewModel;

    public CTRTelMailDeleteFinishViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Like viewModel, written by the subclass's setFragment before it sets the fragment bit. It is
     * null until set.
     */
    protected CTRTelMailDeleteFinishFragment fragment;

    public CTRTelMailDeleteFinishFragment getFragment() {
        return fragment;
    }

    /**
     * Views must arrive in this order. CtrTelMailDeleteFinishBinding passes them from slots 2, 6,
     * 9, 5, 4, 3, 10 and 1.
     */
    public CtrTelMailDeleteFinishBaseBinding(Object _bindingComponent, View _root, ImageView backButton, Button homeButton, ImageView successImage, TextView detailText, TextView titleText, TextView messageText, RecyclerView utilizationList, TextView secondaryText) {
        // Reserves 4 observable-field slots, matching the LiveData ids 0 to 3 the subclass
        // registers.
        super(_bindingComponent, _root, 4);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.successImage = successImage;
        this.detailText = detailText;
        this.titleText = titleText;
        this.messageText = messageText;
        this.utilizationList = utilizationList;
        this.secondaryText = secondaryText;
    }

    /**
     * In CtrTelMailDeleteFinishBinding this marks bit 0x20, which rereads all four texts.
     */
    public abstract void setViewModel(@Nullable CTRTelMailDeleteFinishViewModel viewModel);


    /**
     * In CtrTelMailDeleteFinishBinding this marks bit 0x10, which points both click listeners at
     * the new fragment.
     */
    public abstract void setFragment(@Nullable CTRTelMailDeleteFinishFragment fragment);


}
