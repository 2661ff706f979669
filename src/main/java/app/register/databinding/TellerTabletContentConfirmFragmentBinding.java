/*
 * Abstract data-binding holder for a confirmation screen. It keeps back and next buttons, an icon
 * and four texts as public final fields, along with fragment and view-model variables that a
 * generated subclass sets.
 */
package app.register.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletContentConfirmViewModel;

public abstract class TellerTabletContentConfirmFragmentBinding extends ViewDataBinding {

    public final Button backButton;
    public final ImageView iconView;
    public final Button nextButton;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView noticeText;
    public final TextView footerText;

    protected TellerTabletContentConfirmFragment fragment;

    public TellerTabletContentConfirmFragment getFragment() {
        return fragment;
    }
    protected TellerTabletContentConfirmViewModel viewModel;

    public TellerTabletContentConfirmViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Views are assigned by position: back button, icon, next button, then the title, body, notice
     * and footer texts. Arguments of the same type passed out of order compile but bind the wrong
     * view.
     */
    public TellerTabletContentConfirmFragmentBinding(Object obj, View view, Button button, ImageView imageView, Button button2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // 5 is the number of observable local fields the subclass may register.
        super(obj, view, 5);

        this.backButton = button;
        this.iconView = imageView;
        this.nextButton = button2;
        this.titleText = textView;
        this.bodyText = textView2;
        this.noticeText = textView3;
        this.footerText = textView4;
    }

    public abstract void setFragment(TellerTabletContentConfirmFragment tellerTabletContentConfirmFragment);
    public abstract void setViewModel(TellerTabletContentConfirmViewModel tellerTabletContentConfirmViewModel);
}
