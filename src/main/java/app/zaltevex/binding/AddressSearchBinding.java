/*
 * Declares the view holder for the address search results screen: a list layout, two icons, one
 * button, an empty-state label and the RecyclerView of addresses. It also has slots for the
 * screen's fragment and list view model. A subclass supplies the views in its constructor and
 * implements the setters, which store the fragment and view model and trigger a rebind.
 */
package app.zaltevex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressSearchListViewModel;

public abstract class AddressSearchBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView addressList;

  /**
   * Null until setFragment() is called on the subclass.
   */
  public AddressSearchFragment mFragment;

  public AddressSearchFragment getFragment() {
    return mFragment;
  }

  public AddressSearchListViewModel mViewModel;

  public AddressSearchListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Arguments arrive with the root first and the binding component last, unlike the other bindings
   * here; super() still receives the component first.
   */
  public AddressSearchBinding(View _root,
      Button backButton, ImageView leftIcon, ImageView rightIcon, LinearLayout listLayout,
      TextView emptyText, RecyclerView addressList, Object _bindingComponent) {
    // Five observable slots are reserved; AddressSearchBindingImpl uses local ids 0 to 4, one per
    // view model field it watches.
    super(_bindingComponent, _root, 5);
    this.listLayout = listLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.addressList = addressList;
  }

  /** The decide button, the layout's one button, under the name the observers use. */
  public Button getSearchButton() {
    return backButton;
  }

  public abstract void setFragment(@Nullable AddressSearchFragment fragment);

  public abstract void setViewModel(@Nullable AddressSearchListViewModel viewModel);
}
