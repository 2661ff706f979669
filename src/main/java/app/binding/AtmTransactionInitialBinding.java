/*
 * Holds a two-button screen's views for data binding: a left and a right button, each with an
 * icon, and a container layout. It also keeps the fragment they belong to. getFragment returns
 * whatever mFragment holds, and setFragment is left to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment;

public abstract class AtmTransactionInitialBinding extends ViewDataBinding {
  public final Button leftButton;
  public final ImageView leftIcon;
  public final LinearLayout containerLayout;
  public final Button rightButton;
  public final ImageView rightIcon;

  public ATMTransactionInitialFragment mFragment;

  public ATMTransactionInitialFragment getFragment() {
    return mFragment;
  }

  public AtmTransactionInitialBinding(Object _bindingComponent, View _root, Button leftButton,
      ImageView leftIcon, Button rightButton, LinearLayout containerLayout,
      ImageView rightIcon) {
    // Passes zero observer slots, so this binding watches no observables of its own. The
    // constructor takes rightButton before containerLayout, so arguments must follow parameter
    // order, not field order.
    super(_bindingComponent, _root, 0);
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.containerLayout = containerLayout;
    this.rightIcon = rightIcon;
  }

  public abstract void setFragment(ATMTransactionInitialFragment fragment);

}
