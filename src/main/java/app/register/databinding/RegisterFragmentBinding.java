/*
 * Abstract data-binding holder for the registration form layout. It exposes nineteen views as
 * public final fields and declares RegisterFragment and RegisterViewModel variables whose setters
 * a generated subclass implements. The constructor only stores the views it is given, and all
 * binding logic lives in the subclass.
 */
package app.register.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RegisterFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final ImageView dateCheckIcon;
    public final ImageView dateClearIcon;
    public final TextView dateErrorText;

    public final TextView footerText;
    public final TextView fullNameErrorText;
    public final EditText numberFiveEdit;
    public final TextView numberErrorText;
    public final TextView noticeText;
    public final TextView birthDayText;
    public final EditText fullNameEdit;

    protected RegisterFragment fragment;

    public RegisterFragment getFragment() {
        return fragment;
    }

    public final Button submitButton;
    public final TextView titleText;

    public final ImageView fullNameClearIcon;
    public final ImageView numberClearIcon;
    public final ImageView fullNameCheckIcon;

    public final ImageView numberCheckIcon;

    protected RegisterViewModel viewModel;

    public RegisterViewModel getViewModel() {
        return viewModel;
    }

    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final PopupEditText popupEdit;

    static {
        DEFAULT = 0;
    }

    /**
     * Views are assigned by position, in an order that differs from the field declarations: title,
     * number check icon, date check icon, submit button, full-name check icon, number edit,
     * birthday text, full-name edit, the clear icons (full name, number, date), root, scroll view,
     * the error texts (number, date, full name), notice, footer and popup edit. Swapping two
     * arguments of the same type compiles but binds the wrong view.
     */
    public RegisterFragmentBinding(Object obj, View view, TextView textView, ImageView imageView, ImageView imageView2, Button button, ImageView imageView3, EditText editText, TextView textView2, EditText editText2, ImageView imageView4, ImageView imageView5, ImageView imageView6, ConstraintLayout constraintLayout, ScrollView scrollView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, PopupEditText popupEdit) {
        // 13 tells the base class how many observable local fields the subclass may register.
        super(obj, view, 13);

        this.titleText = textView;
        this.numberCheckIcon = imageView;
        this.dateCheckIcon = imageView2;
        this.submitButton = button;
        this.fullNameCheckIcon = imageView3;
        this.numberFiveEdit = editText;
        this.birthDayText = textView2;
        this.fullNameEdit = editText2;
        this.fullNameClearIcon = imageView4;
        this.numberClearIcon = imageView5;
        this.dateClearIcon = imageView6;
        this.rootLayout = constraintLayout;
        this.scrollView = scrollView;
        this.numberErrorText = textView3;
        this.dateErrorText = textView4;
        this.fullNameErrorText = textView5;
        this.noticeText = textView6;
        this.footerText = textView7;
        this.popupEdit = popupEdit;
    }

    /**
     * fragment and viewModel stay null until a subclass sets them through these methods.
     */
    public abstract void setFragment(RegisterFragment registerFragment);
    public abstract void setViewModel(RegisterViewModel registerViewModel);
}
