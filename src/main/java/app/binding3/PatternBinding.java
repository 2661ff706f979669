/*
 * Declares the abstract data-binding holder for the pattern-entry layout. It keeps the view
 * references a subclass passes to its constructor, along with two bindable variables, a fragment
 * and a view model, whose setters subclasses must implement. Callers get an instance through
 * inflate(), which inflates the fragment_pattern layout using the default binding component.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel;

public abstract class PatternBinding extends ViewDataBinding {
    public static final int NONE;

    public final Button registerOkButton;

    /**
     * Protected so that subclass setters can store the value the getter returns.
     */
    @Bindable
    protected PatternFragment fragment;

    public PatternFragment getFragment() {
        return fragment;
    }

    @Bindable
    protected PatternViewModel viewModel;

    public PatternViewModel getViewModel() {
        return viewModel;
    }
    public final TextView headerTitle;
    public final TextView headerDescription;
    public final LinearLayout bottomButtonLayout;
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final TextView forgotPasswordButton;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must pass the views in this exact order. The constructor assigns them by
     * position: the cancel text, back, OK, forgot-password layout, root, title, description.
     */
    public PatternBinding(Object obj, View view, TextView textView, ImageView imageView, Button button, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        // 6 is the number of observable slots the base class reserves for this binding.
        super(obj, view, 6);
        this.forgotPasswordButton = textView;
        this.backButton = imageView;
        this.registerOkButton = button;
        this.bottomButtonLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.headerTitle = textView2;
        this.headerDescription = textView3;
    }

    /**
     * The result type is inferred, so if the layout's binding is not a PatternBinding the caller
     * gets a ClassCastException.
     */
    public static PatternBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pattern, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFragment(@Nullable PatternFragment patternFragment);

    public abstract void setViewModel(@Nullable PatternViewModel patternViewModel);
}
