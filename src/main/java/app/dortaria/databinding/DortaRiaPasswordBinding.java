/*
 * Declares the password screen binding: a submit button, an icon, three TextViews and two
 * PopupEditText inputs, plus fragment and view model variables whose setters subclasses implement.
 * The super call reserves seven observable field slots for the subclass to register.
 */
package app.dortaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class DortaRiaPasswordBinding extends ViewDataBinding {
	public final Button submitButton;
	public final ImageView iconView;
	public final PopupEditText passwordInput;
	public final PopupEditText confirmPasswordInput;
	/**
	 * Not assigned anywhere in this class; getFragment() returns whatever a subclass has stored,
	 * or null before that.
	 */
	protected DortaRiaPasswordFragment fragment;

	public DortaRiaPasswordFragment getFragment() {
		return fragment;
	}
	public final TextView issueDateText;
	public final TextView noticeText;
	public final TextView titleText;
	/**
	 * Likewise only a subclass's setViewModel() can fill it.
	 */
	protected DortaRiaPasswordViewModel viewModel;

	public DortaRiaPasswordViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * The parameter order differs from the field order: titleText, noticeText and issueDateText
	 * come before the two inputs, so callers must pass the views in this order.
	 */
	public DortaRiaPasswordBinding(final Object bindingComponent, final View root, final Button submitButton, final ImageView iconView, final TextView titleText, final TextView noticeText, final TextView issueDateText, final PopupEditText passwordInput, final PopupEditText confirmPasswordInput) {
		super(bindingComponent, root, 7);
		this.submitButton = submitButton;
		this.iconView = iconView;
		this.titleText = titleText;
		this.noticeText = noticeText;
		this.issueDateText = issueDateText;
		this.passwordInput = passwordInput;
		this.confirmPasswordInput = confirmPasswordInput;
	}

	public abstract void setFragment(final DortaRiaPasswordFragment fragment);
	public abstract void setViewModel(final DortaRiaPasswordViewModel viewModel);
}
