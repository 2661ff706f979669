/*
 * Connects the investment value screen's image view to its fragment. Whenever the fragment is set
 * or a full rebind runs, executeBindings() attaches one reused listener that forwards clicks to
 * the fragment's onCloseClick(). No observable fields are registered, so only setFragment() and
 * invalidateAll() mark work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.InvestmentValueDirectFragment;

/**
 * Binds the icon click of the investment value screen to the fragment. Bit 0x1 of dirtyFlags marks
 * a new fragment and bit 0x2 a full rebind requested by invalidateAll().
 */
public final class InvestmentValueDirectBinding2 extends InvestmentValueDirectBinding {
  /**
   * Fills slots 2 to 4 of the mapBindings() array. One of the ids comes from a library's resource
   * class rather than the app's own.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Created on the first bind that has a fragment and reused after that; later binds only replace
   * its fragment field.
   */
  public FragmentClickListener clickListener;

  public long dirtyFlags;

  public InvestmentValueDirectBinding2(final View root,
      final DataBindingComponent bindings) {
    // Five slots: 0 is the root ConstraintLayout, 1 is the image view, and 2 to 4 are found
    // through viewIdMap.
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIdMap));
  }

  // the views are looked up once and handed on to the superclass
  private InvestmentValueDirectBinding2(final View root,
      final DataBindingComponent bindings, final Object[] views) {
    super(bindings, root, (AppCompatImageView) views[1]);

    // All bits set, so nothing counts as clean before invalidateAll() narrows the value to 2.
    dirtyFlags = -1L;

    ProgressBar progressBar = (ProgressBar) views[4];
    WebView webContent = (WebView) views[3];
    View webviewHeader = (View) views[2];

    this.imageView.setTag(null);
    ((ConstraintLayout) views[0]).setTag(null);

    // Storing the binding under R.id.dataBinding lets the library return this instance for the
    // root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  /**
   * executeBindings() registers no observables, so no field change ever marks this binding dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 2, the fragment, is accepted; any other id returns false.
    if (2 == variableId) {
      setFragment((InvestmentValueDirectFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFragment(InvestmentValueDirectFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    InvestmentValueDirectFragment fragment = this.fragment;
    FragmentClickListener fragmentOnIconClick = null;

    // Mask 3 covers a new fragment or a full rebind. With a null fragment the listener stays null,
    // so the setOnClickListener() call below removes the click handler.
    if ((dirtyFlags & 3) != 0) {
      if (fragment != null) {
        FragmentClickListener fragmentClickListener = (clickListener == null) ? (clickListener = new FragmentClickListener()) : clickListener;
        fragmentClickListener.fragment = fragment;
        fragmentOnIconClick = fragmentClickListener;
      }
    }
    if ((dirtyFlags & 3) != 0) {
      this.imageView.setOnClickListener(fragmentOnIconClick);
    }
  }

  public static final class FragmentClickListener implements android.view.View.OnClickListener {
    protected InvestmentValueDirectFragment fragment;

    public InvestmentValueDirectFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(android.view.View arg0) {
      // There is no debounce here: each click reaches the fragment with the clicked view.
      this.fragment.onCloseClick(arg0);
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.webview_header, 2);
    viewIdMap.put(R.id.view_web_content, 3);
    viewIdMap.put(jp.quavalor.popinfo.sdk.R.id.progressbar, 4);
  }
}
