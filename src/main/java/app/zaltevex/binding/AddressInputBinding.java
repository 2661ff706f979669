/*
 * Holds the views of the address entry screen for data binding: two buttons, five text labels and
 * four PopupEditText inputs. A subclass constructor passes all of them in once, and they are kept
 * as final fields. The screen's fragment and view model are attached through the abstract setters,
 * which a concrete subclass implements to store them and schedule a rebind; the getters only read
 * back what was last stored.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class AddressInputBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView postCodeLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView telNumLabel;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final PopupEditText postCodeInput;

  @NonNull
  public final PopupEditText addressInput;

  @NonNull
  public final PopupEditText telNumInput;

  @NonNull
  public final PopupEditText memoInput;

  /**
   * Null until setFragment() runs on the subclass, so a caller reading it before binding gets
   * null.
   */
  public AddressInputFragment mFragment;

  public AddressInputFragment getFragment() {
    return mFragment;
  }

  public AddressInputViewModel mViewModel;

  public AddressInputViewModel getViewModel() {
    return mViewModel;
  }

  public AddressInputBinding(Object _bindingComponent, View _root,
      Button buttonNext, Button buttonBack, TextView titleText, TextView postCodeLabel,
      TextView addressLabel, TextView telNumLabel, TextView noteText, PopupEditText postCodeInput,
      PopupEditText addressInput, PopupEditText telNumInput, PopupEditText memoInput) {
    // The 9 tells ViewDataBinding how many observable slots to reserve; a subclass that registers
    // observers must keep its local ids below this count.
    super(_bindingComponent, _root, 9);
    this.buttonNext = buttonNext;
    this.buttonBack = buttonBack;
    this.titleText = titleText;
    this.postCodeLabel = postCodeLabel;
    this.addressLabel = addressLabel;
    this.telNumLabel = telNumLabel;
    this.noteText = noteText;
    this.postCodeInput = postCodeInput;
    this.addressInput = addressInput;
    this.telNumInput = telNumInput;
    this.memoInput = memoInput;
  }

  public abstract void setFragment(@Nullable AddressInputFragment fragment);

  public abstract void setViewModel(@Nullable AddressInputViewModel viewModel);
}
