/*
 * Declares the finish screen binding: the six views it exposes, plus fragment and view model
 * variables whose setters subclasses implement. The super call reserves six observable field
 * slots, which DortaRiaFinishBindingImpl fills with the view model's ObservableFields under ids 0
 * to 5.
 */
package app.dortaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaFinishViewModel;

public abstract class DortaRiaFinishBinding extends ViewDataBinding {
	public final Button closeButton;
	public final LinearLayout directLinkLayout;
	public final ImageView finishIcon;
	/**
	 * Assigned by the subclass's setFragment() and read back through getFragment(); it is null
	 * before the first call.
	 */
	protected DortaRiaFinishFragment fragment;

	public DortaRiaFinishFragment getFragment() {
		return fragment;
	}
	public final TextView processText;
	public final TextView dateText;
	public final TextView codeText;
	protected DortaRiaFinishViewModel viewModel;

	public DortaRiaFinishViewModel getViewModel() {
		return viewModel;
	}

	public DortaRiaFinishBinding(final Object bindingComponent, final View root, final Button closeButton, final LinearLayout directLinkLayout, final ImageView finishIcon, final TextView processText, final TextView dateText, final TextView codeText) {
		// The 6 sizes the local observable table, one slot per view-model field the implementation
		// observes.
		super(bindingComponent, root, 6);
		this.closeButton = closeButton;
		this.directLinkLayout = directLinkLayout;
		this.finishIcon = finishIcon;
		this.processText = processText;
		this.dateText = dateText;
		this.codeText = codeText;
	}

	public abstract void setFragment(final DortaRiaFinishFragment fragment);

	public abstract void setViewModel(final DortaRiaFinishViewModel viewModel);
}
