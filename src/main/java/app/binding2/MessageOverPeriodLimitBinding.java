/*
 * Declares the six views and the two variables of a notice screen for a subclass that binds them.
 * The views are fixed at construction.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageOverPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageOverPeriodLimitViewModel;

/**
 * 期間制限超過のお知らせ
 */
public abstract class MessageOverPeriodLimitBinding extends ViewDataBinding {

    // views
    public final TextView bodyText;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final ImageView iconImage;
    public final TextView titleText;
    // variables

    protected MessageOverPeriodLimitFragment fragment;

    public MessageOverPeriodLimitFragment getFragment() {
        return fragment;
    }
    protected MessageOverPeriodLimitViewModel viewModel;

    public MessageOverPeriodLimitViewModel getViewModel() {
        return viewModel;
    }

    public MessageOverPeriodLimitBinding(Object bindingComponent, View root,
                                            ImageView iconImage, TextView titleText, TextView bodyText, TextView detailText1,
                                            TextView detailText2, TextView detailText3) {
        // The last argument reserves two observable slots for the subclass's registrations.
        super(bindingComponent, root, 2);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
    }

    /**
     * The getters above read the protected fields, so implementations must store the argument
     * there for the getters to return it.
     */
    public abstract void setFragment(MessageOverPeriodLimitFragment Fragment);

    public abstract void setViewModel(MessageOverPeriodLimitViewModel ViewModel);
}
