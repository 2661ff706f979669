/*
 * Fixed part of the drawer header binding. It holds the header container and the view model field,
 * and leaves setting the view model to the generated subclass, which also flags a rebind.
 */
package app.slidemenu.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel;

/**
 * Binding of layout_drawer_header, the top of the slide menu. It is included in activity_main and
 * reached through MainBinding.drawerHeader.
 */
public abstract class DrawerHeaderBinding extends ViewDataBinding {
  public final LinearLayout headerContainer;

  @Nullable
  public MainViewModel mViewModel;

  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
  }

  /**
   * Implemented by the generated class, which also stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a layout_drawer_header view that is already inflated, through the default binding
   * component.
   */
  public static DrawerHeaderBinding bind(View view) {
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
