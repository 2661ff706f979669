package overdraft.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.zaltevex.binding.LayoutPair;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import androidx.viewbinding.ViewBindings;

/**
 * fragment_overdraft_pager: the repayment flow's frame (header with back/close icon and title, the
 * step bar and the child navigation host). Slot 0 is the root, slots 1 to 3 the tagged views
 * (header icon, title, progress container), slots 4 to 6 the views with ids below.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind set by invalidateAll(). No binding expression reads the
 * view model, so executeBindings() only clears the flags; the screens set the views from
 * DestinationListener.
 */
public class FragmentOverdraftPagerBinding extends ViewDataBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // slot 4 is the step bar inside the progress container
    sViewsWithIds.put(R.id.overdraft_progress, 4);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.child_fragment_view, 6);
  }

  /** Back icon on the input and confirm screens, close icon on the finish screen. */
  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView titleText;

  /** Holds the step bar; hidden on the finish screen. */
  @NonNull
  public final LinearLayout progressContainer;

  /** The first two steps of the step bar. */
  @NonNull
  public final LayoutPair stepBar;

  @Nullable
  public OverdraftPagerViewModel mViewModel;

  private long mDirtyFlags = -1L;

  public FragmentOverdraftPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 7 covers slots 0 through 6, the highest slot used in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentOverdraftPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.headerIcon = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.progressContainer = (LinearLayout) bindings[3];
    this.stepBar = bindStepBar(bindings[4]);
    this.headerIcon.setTag(null);
    this.titleText.setTag(null);
    this.progressContainer.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the step bar, failing when one of the two step views it keeps is missing
  private static LayoutPair bindStepBar(Object include) {
    if (include == null) {
      return null;
    }
    View stepView = (View) include;
    int missingId = R.id.icon_1;
    LinearLayout icon1 = (LinearLayout) ViewBindings.findChildViewById(stepView, R.id.icon_1);
    if (icon1 != null) {
      missingId = R.id.icon_2;
      LinearLayout icon2 = (LinearLayout) ViewBindings.findChildViewById(stepView, R.id.icon_2);
      if (icon2 != null) {
        return new LayoutPair(icon1, icon2);
      }
    }
    String message = "Missing required view with ID: ".concat(stepView.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Nullable
  public OverdraftPagerViewModel getViewModel() {
    return mViewModel;
  }

  public void setViewModel(@Nullable OverdraftPagerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 4 is the variable id that setVariable() routes to setViewModel.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (4 == variableId) {
      setViewModel((OverdraftPagerViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
