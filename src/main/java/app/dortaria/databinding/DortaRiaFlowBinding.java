/*
 * Declares the flow screen binding: two icons, a title and a layout, plus a fragment variable and
 * a clear hook that subclasses implement. The super call reserves no observable field slots, so
 * nothing is observed field by field.
 */
package app.dortaria.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFlowFragment;

public abstract class DortaRiaFlowBinding extends ViewDataBinding {
	public final ImageView icon1;
	public final ImageView icon2;
	public final LinearLayout layout;
	protected DortaRiaFlowFragment fragment;

	public DortaRiaFlowFragment getFragment() {
		return fragment;
	}
	public final TextView titleText;

	public DortaRiaFlowBinding(final Object bindingComponent, final View root, final ImageView icon1, final ImageView icon2, final TextView titleText, final LinearLayout layout) {
		super(bindingComponent, root, 0);
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.titleText = titleText;
		this.layout = layout;
	}

	public abstract void onBindingClear();

	public abstract void setFragment(final DortaRiaFlowFragment fragment);
}
