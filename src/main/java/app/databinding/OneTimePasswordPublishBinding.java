/*
 * Abstract binding for a one-time-password publish screen. It keeps the publish and cancel buttons
 * and the description text handed to its constructor, and exposes the fragment and view model that
 * the subclass setters store. The getters return the stored references, or null if none was
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordPublishViewModel;

public abstract class OneTimePasswordPublishBinding extends ViewDataBinding {

  @NonNull
  public final Button publishButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descriptionText;

  protected CTROneTimePasswordPublishFragment fragment;

  public CTROneTimePasswordPublishFragment getFragment() {
    return fragment;
  }
  protected CTROneTimePasswordPublishViewModel viewModel;

  public CTROneTimePasswordPublishViewModel getViewModel() {
    return viewModel;
  }

  public OneTimePasswordPublishBinding(Object obj, View view, Button publishButton,
                                              Button cancelButton, TextView descriptionText) {
    // No observable slots are reserved, so this layout watches no fields or LiveData.
    super(obj, view, 0);
    this.publishButton = publishButton;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
  }

  /**
   * Both setters are abstract, so how they mark changes and trigger a rebind is up to the
   * implementing class.
   */
  public abstract void setFragment(@Nullable CTROneTimePasswordPublishFragment fragment);
  public abstract void setViewModel(@Nullable CTROneTimePasswordPublishViewModel viewModel);
}
