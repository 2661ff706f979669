/*
 * Typed access to the main activity's views and its two included bindings, filled once by the
 * generated subclass's constructor. Every inflate and bind factory goes through DataBindingUtil,
 * and they differ only in which component they use and where the tree attaches. The one-argument
 * inflate builds a detached tree with no parent. The view model is stored by the subclass's
 * setViewModel and read back through getViewModel.
 */
package app.slidemenu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.MenuListBindingImpl;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel;

/**
 * Binding of activity_main: the drawer with the screen content, the drawer's header and menu list
 * (included layouts) and the progress overlay.
 */
public abstract class MainBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final FrameLayout rootLayout;

  public final View progressView;

  public final View drawerBackground;

  /**
   * The header's own binding, so the header's views are reached through it and not through this
   * class.
   */
  public final DrawerHeaderBinding drawerHeader;

  /**
   * The menu list's binding, typed as its concrete generated class.
   */
  public final MenuListBindingImpl drawerBody;

  /** The gradient background behind the screens. */
  public final View backgroundView;

  /** The splash picture behind the screens, shown as the walkthrough first opens. */
  public final View ivSplash;

  @Nullable
  public MainViewModel mViewModel;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout rootLayout, View progressView, View drawerBackground,
      DrawerHeaderBinding drawerHeader, MenuListBindingImpl drawerBody, View backgroundView,
      View ivSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
    this.drawerBackground = drawerBackground;
    this.drawerHeader = drawerHeader;
    this.drawerBody = drawerBody;
    this.backgroundView = backgroundView;
    this.ivSplash = ivSplash;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as inflating with a null parent and no attaching, using the default component.
   */
  public static MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is cast to DataBindingComponent, so a non-null value of another type throws
   * ClassCastException. A null value is passed through as it is.
   */
  public static MainBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false,
        (DataBindingComponent) component);
  }

  /**
   * Attaches to a view already inflated from activity_main instead of inflating a new one.
   */
  public static MainBinding bind(View view) {
    return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
  }
}
