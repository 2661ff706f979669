/*
 * Abstract binding for a year picker dialog with close, help, confirm and cancel controls, a
 * title, a picker area and six month radio buttons. It carries the dialog and a
 * YearPickerViewModel as variables, and leaves setViewModel() and setDialog() to a generated
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.custom.YearPickerDialog;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.YearPickerViewModel;

public abstract class YearPickerDialogBinding extends ViewDataBinding {
	public  YearPickerDialog dialog;
	public final Button btnConfirm;


	public final ImageView ivClose;


	public final ImageView ivHelp;


	public final ConstraintLayout pickerLayout;


	public final RadioButton radioMonth1;


	public final RadioButton radioMonth2;


	public final RadioButton radioMonth3;


	public final RadioButton radioMonth4;


	public final RadioButton radioMonth5;


	public final RadioButton radioMonth6;


	public final TextView tvCancel;

	/**
	 * Protected, so only subclasses and this package write it; other callers read it through
	 * getViewModel().
	 */
	protected YearPickerViewModel viewModel;

	public YearPickerViewModel getViewModel() {
		return viewModel;
	}

	public final TextView tvTitle;

	public YearPickerDialogBinding(final Object bindingComponent, final View root, final ImageView ivClose, final ImageView ivHelp, final TextView tvTitle, final ConstraintLayout pickerLayout, final Button btnConfirm, final RadioButton radioMonth1, final RadioButton radioMonth2, final RadioButton radioMonth3, final RadioButton radioMonth4, final RadioButton radioMonth5, final RadioButton radioMonth6, final TextView tvCancel) {
		// Reserves 21 observed field slots for the subclass's registrations. The views are
		// assigned once here and stay final.
		super(bindingComponent, root, 21);
		this.ivClose = ivClose;
		this.ivHelp = ivHelp;
		this.tvTitle = tvTitle;
		this.pickerLayout = pickerLayout;
		this.btnConfirm = btnConfirm;
		this.radioMonth1 = radioMonth1;
		this.radioMonth2 = radioMonth2;
		this.radioMonth3 = radioMonth3;
		this.radioMonth4 = radioMonth4;
		this.radioMonth5 = radioMonth5;
		this.radioMonth6 = radioMonth6;
		this.tvCancel = tvCancel;
	}

	public abstract void setViewModel(final YearPickerViewModel yearPickerViewModel);
	public abstract void setDialog(final YearPickerDialog dialog);
}
