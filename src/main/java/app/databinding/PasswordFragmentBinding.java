/*
 * Abstract binding for a screen with a back image, a help image, a header layout, three row
 * layouts and four switches. It also holds PasswordFragment and PasswordViewModel variables, which
 * concrete subclasses set through the abstract setters. The 8 given to ViewDataBinding reserves
 * eight local observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.PasswordViewModel;

public abstract class PasswordFragmentBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ConstraintLayout firstLayout;
    public final Switch firstSwitch;
    protected PasswordFragment fragment;

    public PasswordFragment getFragment() {
        return fragment;
    }
    public final ImageView helpImage;
    public final ConstraintLayout headerLayout;
    public final Switch secondSwitch;
    public final ConstraintLayout secondLayout;
    public final Switch thirdSwitch;
    public final ConstraintLayout thirdLayout;
    public final Switch fourthSwitch;
    protected PasswordViewModel viewModel;

    public PasswordViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Arguments map by position. The first image is the back image and the second the help image;
     * the layouts are the header, then rows one to three; the switches go first to fourth. Callers
     * must keep this order, because same-typed arguments can be swapped without any compile error.
     */
    public PasswordFragmentBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, Switch switch1, Switch switch2, Switch switch3, Switch switch4) {
        super(obj, view, 8);
        this.backImage = imageView;
        this.helpImage = imageView2;
        this.headerLayout = constraintLayout;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.thirdLayout = constraintLayout4;
        this.firstSwitch = switch1;
        this.secondSwitch = switch2;
        this.thirdSwitch = switch3;
        this.fourthSwitch = switch4;
    }

    public abstract void setFragment(PasswordFragment passwordFragment);

    public abstract void setViewModel(PasswordViewModel passwordViewModel);
}
