package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel;

/**
 * Base binding for the pattern screen. A subclass supplies the bound views and implements the two
 * setters.
 */
public abstract class PatternBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button submitButton;

    @Bindable
    public PatternFragment mFragment;

    public PatternFragment getFragment() {
        return mFragment;
    }

    @Bindable
    public PatternViewModel mViewModel;

    public PatternViewModel getViewModel() {
        return mViewModel;
    }
    public final TextView messageView;
    public final TextView descriptionView;
    public final LinearLayout footerLayout;
    public final ImageView headerImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must pass the views in this exact order. The constructor assigns them by
     * position: title, header, submit, footer, root, message, description.
     */
    public PatternBinding(Object obj, View view, TextView textView, ImageView imageView, Button button, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        super(obj, view, 6);
        this.titleView = textView;
        this.headerImage = imageView;
        this.submitButton = button;
        this.footerLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.messageView = textView2;
        this.descriptionView = textView3;
    }

    public abstract void setFragment(@Nullable PatternFragment patternFragment);

    public abstract void setViewModel(@Nullable PatternViewModel patternViewModel);
}
