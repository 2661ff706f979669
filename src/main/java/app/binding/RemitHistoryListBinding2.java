/*
 * Holds a history screen's root layout, logo, two radio buttons and a ViewPager2, along with its
 * fragment in a public field; concrete bindings implement setFragment and refresh.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;

public abstract class RemitHistoryListBinding2 extends ViewDataBinding {
  public final ImageView mLogoImage;
  public final RadioButton mTabRadio;
  public final RadioButton mHistoryRadio;
  public final ViewPager2 pager;
  public final ConstraintLayout rootLayout;

  public RemitHistoryListFragment mFragment;

  public RemitHistoryListFragment getFragment() {
    return mFragment;
  }

  public RemitHistoryListBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView logoImage, RadioButton tabRadio,
      RadioButton historyRadio, ViewPager2 pager) {
    // Zero observer slots. The view fields carry an m prefix while the constructor takes them
    // unprefixed, starting with rootLayout.
    super(_bindingComponent, _root, 0);
    this.mLogoImage = logoImage;
    this.mTabRadio = tabRadio;
    this.mHistoryRadio = historyRadio;
    this.pager = pager;
    this.rootLayout = rootLayout;
  }

  public abstract void setFragment(RemitHistoryListFragment fragment);

  /**
   * What refresh updates is defined only by the concrete binding.
   */
  public abstract void refresh();

}
