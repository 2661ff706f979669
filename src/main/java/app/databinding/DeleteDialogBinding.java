/*
 * Abstract binding for a delete confirmation dialog that holds its cancel and confirm texts and
 * the DeleteDialogFragment2 stored through setDialog.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteDialogFragment2;

public abstract class DeleteDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  protected DeleteDialogFragment2 dialog;

  public DeleteDialogFragment2 getDialog() {
    return dialog;
  }

  public DeleteDialogBinding(Object obj, View view, TextView cancelText, TextView confirmText) {
    // No observable slots are reserved, so nothing in the dialog layout is watched for changes.
    super(obj, view, 0);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  public abstract void setDialog(@Nullable DeleteDialogFragment2 dialog);
}
