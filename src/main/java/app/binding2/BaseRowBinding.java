/*
 * Abstract base for a row binding that exposes five views under generic names, plus one untyped
 * bound value, mModel. Its two constructors fill the same five fields from different view types.
 * They pass different observable-field counts, 7 or 0, to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {
    // Bound variable
    public Object mModel;
    public final View mIconView;
    public final TextView mLabelView;
    public final View mRowView;
    public final TextView mTitleView;
    public final View mValueView;

    /**
     * In this form the ImageView fills mRowView and the RadioButton fills mLabelView.
     */
    public BaseRowBinding(Object dataBindingComponent, View view, ImageView imageView, View view2, RadioButton radioButton, TextView textView, LinearLayout linearLayout) {
        super(dataBindingComponent, view, 7);
        this.mRowView = imageView;
        this.mIconView = view2;
        this.mLabelView = radioButton;
        this.mTitleView = textView;
        this.mValueView = linearLayout;
    }

    public BaseRowBinding(Object dataBindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.mRowView = constraintLayout;
        this.mTitleView = textView;
        this.mIconView = textView2;
        this.mLabelView = textView3;
        this.mValueView = textView4;
    }
}
