/*
 * Declares the view references and bound variables of the attention message screen's binding, and
 * leaves the dirty-flag logic to a subclass. The seven views come from the subclass constructor
 * and stay fixed for the binding's life. The fragment and view model are stored only through the
 * abstract setters and are read back with the getters.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN35ViewModel;

public abstract class AttentionMessageN35FragmentBinding extends ViewDataBinding {

    public final Button answerButton;

    public final Button answerNextTimeButton;

    public final ImageView closeImage;

    public final TextView messageDesText;

    public final TextView titleText;

    public final TextView bodyText;

    public final TextView screenTipsText;

    protected AttentionMessageN35Fragment fragment;

    public AttentionMessageN35Fragment getFragment() {
        return fragment;
    }

    protected AttentionMessageN35ViewModel viewModel;

    public AttentionMessageN35ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The parameter order differs from the field order: the second argument is the close image and
     * the third is the later-answer button. The 4 passed up is the number of observable slots the
     * subclass registers.
     */
    public AttentionMessageN35FragmentBinding(Object component, View root, Button button, ImageView close, Button answerLater, TextView title, TextView body, TextView messageDes, TextView tips) {
        super(component, root, 4);
        this.answerButton = button;
        this.closeImage = close;
        this.answerNextTimeButton = answerLater;
        this.titleText = title;
        this.bodyText = body;
        this.messageDesText = messageDes;
        this.screenTipsText = tips;
    }

    public abstract void setFragment(AttentionMessageN35Fragment f);

    public abstract void setViewModel(AttentionMessageN35ViewModel vm);
}
