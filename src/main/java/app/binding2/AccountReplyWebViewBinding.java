/*
 * Declares the data binding for a web-view screen with close and help image views and a fragment
 * variable. The constructor passes 0 observed fields to ViewDataBinding, setFragment is left to a
 * concrete subclass, and getFragment returns whatever that subclass stored.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment;

public abstract class AccountReplyWebViewBinding extends ViewDataBinding {
	public final AppCompatImageView ivClose;


	public final AppCompatImageView ivHelp;


	protected AccountReplyWebViewFragment fragment;

	public AccountReplyWebViewFragment getFragment() {
		return fragment;
	}

	public AccountReplyWebViewBinding(final Object bindingComponent, final View root, final AppCompatImageView ivClose, final AppCompatImageView ivHelp) {
		super(bindingComponent, root, 0);
		this.ivClose = ivClose;
		this.ivHelp = ivHelp;
	}

	public abstract void setFragment(final AccountReplyWebViewFragment accountReplyWebViewFragment);
}
