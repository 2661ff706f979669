/*
 * Declares the view holder for fragment_address_tel_parent: a close icon, a header icon, a
 * progress layout, a title and the root ConstraintLayout, plus a LayoutPair taken from the
 * included step progress bar. The static inflate() returns the binding DataBindingUtil creates for
 * that layout, cast to this type. setFragment() is left for the subclass, and getFragment() reads
 * back what it stored.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;

public abstract class AddressTelParentBinding extends ViewDataBinding {

  /** Inflates fragment_address_tel_parent and binds it, as the generated binding's inflate does. */
  public static AddressTelParentBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_address_tel_parent, root, attachToRoot);
  }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Built from the included step progress layout by
   * AddressTelParentBindingImpl.bindStepProgress(), which returns null when that include is
   * absent.
   */
  @NonNull
  public final LayoutPair backButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView titleText;

  public AddressTelParentFragment mFragment;

  public AddressTelParentFragment getFragment() {
    return mFragment;
  }

  public AddressTelParentBinding(Object _bindingComponent, View _root,
      LayoutPair backButton, ImageView closeIcon, ConstraintLayout rootLayout,
      ImageView headerIcon, LinearLayout progressLayout, TextView titleText) {
    // No observable slots are reserved, matching the subclass, which registers no observers.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.headerIcon = headerIcon;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
  }

  public abstract void setFragment(@Nullable AddressTelParentFragment fragment);
}
