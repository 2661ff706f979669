/*
 * Abstract binding base for a layout with an icon and a message, holding a FingerprintDialog and a
 * FingerprintAuthViewModel whose setters the subclass supplies.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.FingerprintDialog;

import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.FingerprintAuthViewModel;

public abstract class FingerprintAuthBindingBase extends ViewDataBinding {

  /**
   * Subclasses assign it; others read it through getDialogViewModel().
   */
  protected FingerprintDialog dialogViewModel;

  public FingerprintDialog getDialogViewModel() {
    return dialogViewModel;
  }
  public FingerprintAuthViewModel viewModel;
  public final ImageView icon;
  public final TextView message;

  public FingerprintAuthBindingBase(Object _bindingComponent, View _root,
      ImageView icon, TextView message) {
    // The 2 sets how many observable local field slots this binding can register.
    super(_bindingComponent, _root, 2);
    this.icon = icon;
    this.message = message;
  }

  public abstract void setDialogViewModel(FingerprintDialog dialogViewModel);

  public abstract void setFingerprintViewModel(FingerprintAuthViewModel viewModel);

}
