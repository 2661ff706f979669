/*
 * Binds the fragment_address_tel_parent layout to its fragment, its only variable. The constructor
 * maps the layout's views and checks the included step progress bar through bindStepProgress(),
 * which turns it into the LayoutPair the base class stores. It then asks for a first full pass.
 * Each pass wires two click listeners to the fragment: closeIcon runs its onBackClick and
 * headerIcon calls closeScreen(false); nothing else is bound.
 */
package app.zaltevex.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.StepProgressBinding;
import app.ui.dialog.NumberBadgeBinding;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressTelParentFragment;
import androidx.viewbinding.ViewBindings;

/**
 * Dirty bits: 0x1 fragment, 0x2 full rebind set by invalidateAll(). No observables are registered, so onFieldChange()
 * always returns false.
 */
public final class AddressTelParentBindingImpl extends AddressTelParentBinding {

  /**
   * Slot 4 is the step progress include handed to bindStepProgress(), slot 5 the root
   * ConstraintLayout and slot 7 the title; slots 6, 8 and 9 are not held.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      sViewsWithIds.put(R.id.address_tel_progress, 4);
      sViewsWithIds.put(R.id.full_screen, 5);
      sViewsWithIds.put(R.id.header, 6);
      sViewsWithIds.put(R.id.title, 7);
      sViewsWithIds.put(R.id.address_tell_progress_layout, 8);
      sViewsWithIds.put(R.id.comm_frame, 9);
  }

  /**
   * Both listeners are created on the first pass with a fragment and reused afterwards, with only
   * their value replaced.
   */
  @Nullable
  public CloseClickListener closeListener;

  @Nullable
  public BackClickListener backListener;

  /**
   * All bits are set at first; invalidateAll() in the constructor narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public AddressTelParentBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AddressTelParentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is closeIcon and slot 1 headerIcon; bindStepProgress() may throw here, before any
    // view tag is cleared.
    super(bindingComponent, root, bindStepProgress(bindings[4]),
        (ImageView) bindings[2], (ConstraintLayout) bindings[5],
        (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[7]);
    this.closeIcon.setTag(null);
    this.headerIcon.setTag(null);
    this.progressLayout.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Binds the included step progress bar, failing when one of its required children is missing
  private static LayoutPair bindStepProgress(Object include) {
    // A layout without the include yields null instead of an exception.
    if (include == null) {
      return null;
    }
    View stepView = (View) include;
    // missingId is updated before each lookup, so breaking out of the check block leaves it naming
    // the first absent child.
    int missingId;
    check: {
      missingId = R.id.icon_1;
      LinearLayout icon1 = (LinearLayout) ViewBindings.findChildViewById(stepView, R.id.icon_1);
      if (icon1 == null) {
        break check;
      }
      missingId = R.id.icon_2;
      LinearLayout icon2 = (LinearLayout) ViewBindings.findChildViewById(stepView, R.id.icon_2);
      if (icon2 == null) {
        break check;
      }
      missingId = R.id.icon_3;
      if ((LinearLayout) ViewBindings.findChildViewById(stepView, R.id.icon_3) == null) {
        break check;
      }
      missingId = R.id.img_various_notification_stepbar_1;
      if ((ImageView) ViewBindings.findChildViewById(stepView, R.id.img_various_notification_stepbar_1) == null) {
        break check;
      }
      missingId = R.id.img_various_notification_stepbar_2;
      if ((ImageView) ViewBindings.findChildViewById(stepView, R.id.img_various_notification_stepbar_2) == null) {
        break check;
      }
      missingId = R.id.img_various_notification_stepbar_3;
      if ((ImageView) ViewBindings.findChildViewById(stepView, R.id.img_various_notification_stepbar_3) == null) {
        break check;
      }
      missingId = R.id.layout_icon_1;
      View layoutIcon1 = ViewBindings.findChildViewById(stepView, R.id.layout_icon_1);
      if (layoutIcon1 == null) {
        break check;
      }
      // The oval and gray badge bindings run on each icon layout as soon as it is found, so they
      // may already have run when a later child turns out to be missing.
      StepProgressBinding.bindOvals(layoutIcon1);
      missingId = R.id.layout_icon_2;
      View layoutIcon2 = ViewBindings.findChildViewById(stepView, R.id.layout_icon_2);
      if (layoutIcon2 == null) {
        break check;
      }
      StepProgressBinding.bindOvals(layoutIcon2);
      missingId = R.id.layout_icon_3;
      View layoutIcon3 = ViewBindings.findChildViewById(stepView, R.id.layout_icon_3);
      if (layoutIcon3 == null) {
        break check;
      }
      NumberBadgeBinding.bindGray(layoutIcon3);
      missingId = R.id.progress_1;
      if ((ProgressBar) ViewBindings.findChildViewById(stepView, R.id.progress_1) == null) {
        break check;
      }
      missingId = R.id.progress_2;
      if ((ProgressBar) ViewBindings.findChildViewById(stepView, R.id.progress_2) == null) {
        break check;
      }
      missingId = R.id.progress_line_1;
      if ((LinearLayout) ViewBindings.findChildViewById(stepView, R.id.progress_line_1) == null) {
        break check;
      }
      missingId = R.id.progress_line_2;
      if ((LinearLayout) ViewBindings.findChildViewById(stepView, R.id.progress_line_2) == null) {
        break check;
      }
      missingId = R.id.text_1;
      if ((TextView) ViewBindings.findChildViewById(stepView, R.id.text_1) == null) {
        break check;
      }
      missingId = R.id.text_2;
      if ((TextView) ViewBindings.findChildViewById(stepView, R.id.text_2) == null) {
        break check;
      }
      missingId = R.id.text_3;
      if ((TextView) ViewBindings.findChildViewById(stepView, R.id.text_3) == null) {
        break check;
      }
      // Only icon_1 and icon_2 are kept; the other children are checked for presence and then
      // dropped.
      return new LayoutPair(icon1, icon2);
    }
    // When icon_3 is absent, for example, the message ends with its full resource name from
    // getResourceName(), in package:id/icon_3 form.
    String message = "Missing required view with ID: ".concat(stepView.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public final void setFragment(@Nullable AddressTelParentFragment Fragment) {
    // Stored before the dirty bit 0x1 is raised, so the pass it triggers reads the new fragment.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 2 is the same variable id that setVariable() routes to setFragment.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final AddressTelParentFragment fragment = mFragment;
    View.OnClickListener fragmentOnBackAndroidViewViewOnClickListener = null;
    View.OnClickListener fragmentOnCloseClickAndroidViewViewOnClickListener = null;

    // 0x3 is the fragment bit 0x1 plus the full-rebind bit 0x2; a null fragment leaves both locals
    // null, which removes the listeners from both icons below.
    if ((dirtyFlags & 0x3L) != 0) {

        if (fragment != null) {
            // read fragment::onBackClick
            if (backListener == null) {
                backListener = new BackClickListener();
            }
            backListener.value = fragment;
            fragmentOnBackAndroidViewViewOnClickListener = backListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
            }
            closeListener.value = fragment;
            fragmentOnCloseClickAndroidViewViewOnClickListener = closeListener;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.closeIcon.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
        this.headerIcon.setOnClickListener(fragmentOnCloseClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first pass clears the flags.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 alone satisfies the 0x3 mask, so the next pass rebuilds both listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Variable id 2 is the fragment
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id but 2; a non-fragment value for id 2 fails with ClassCastException.
    boolean variableSet = true;
    if (2 == variableId) {
      setFragment((AddressTelParentFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  // Listener Stub Implementations
  public static final class CloseClickListener implements View.OnClickListener {
      public AddressTelParentFragment value;
      @Override
      public final void onClick(View arg0) {
          // Passes false to closeScreen; the tapped view is not used.
          this.value.closeScreen(false);
      }
  }

  public static final class BackClickListener implements View.OnClickListener {
      public AddressTelParentFragment value;
      @Override
      public final void onClick(View arg0) {
          // Hands the tapped view to the fragment's onBackClick.
          this.value.onBackClick(arg0);
      }
  }
}
