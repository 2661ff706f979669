/*
 * Abstract binding base holding the message and title text views and the LoginDialog model, whose
 * setter the subclass implements.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.LoginDialog;

public abstract class ErrorDialogBindingBase extends ViewDataBinding {

  public LoginDialog textModel;
  public final TextView message;
  public final TextView title;

  public ErrorDialogBindingBase(Object _bindingComponent, View _root,
      TextView message, TextView title) {
    // There are 0 observed fields, so ErrorDialogBinding.onFieldChange() returns false for every change.
    super(_bindingComponent, _root, 0);
    this.message = message;
    this.title = title;
  }

  /**
   * ErrorDialogBinding implements this by storing the model, setting dirty bit 0x1 and requesting
   * a rebind.
   */
  public abstract void setTextModel(LoginDialog textModel);

}
