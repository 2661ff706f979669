/*
 * Binds the CTR parent screen's two toolbar icons to its CTRParentFragment and, while mapping the
 * views, checks the included step-progress layouts. The public constructor runs bindIncludes on
 * the mapped array before the base constructor receives it, so a ctr_progress include that lacks
 * any required child stops construction with a NullPointerException. After that, setFragment sets
 * bit 1 and executeBindings attaches two reused listeners: one sends clicks to
 * handleBackNavigation, the other to onThrottledClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment;
import androidx.viewbinding.ViewBindings;

public final class CtrParentBinding extends CTRParentBinding {
    /**
     * Slots 5 to 12 of the thirteen-slot array hold views without binding expressions, including
     * the two progress includes (5 and 6) that bindIncludes inspects.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ParentClickListener parentListener;
    public BackClickListener backListener;

    /**
     * The base binding's views (bindings 1-4) under the names this class binds them by: the back
     * arrow (bottomIcon, binding 1, drawn by updateToolbar) goes back (handleBackNavigation), as the
     * remit parent's right icon does; topIcon (binding 2) is the header button of onThrottledClick.
     */
    private final ImageView backButton = this.topIcon;
    private final ImageView headerButton = this.bottomIcon;
    /**
     * Field initializers run after super(...) returns, so each alias points at the view the base
     * constructor just stored.
     */
    private final LinearLayout secondLayout = this.menuLayout4;
    private final LinearLayout firstLayout = this.menuLayout2;

    /**
     * Bit 1 means the fragment was set and bit 2 a full invalidation; executeBindings acts on mask
     * 3.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.remit_progress, 5);
        sViewsWithIds.put(R.id.ctr_progress, 6);
        sViewsWithIds.put(R.id.full_screen, 7);
        sViewsWithIds.put(R.id.setting_header, 8);
        sViewsWithIds.put(R.id.transfer_title, 9);
        sViewsWithIds.put(R.id.transfer_progress, 10);
        sViewsWithIds.put(R.id.layout_progress, 11);
        sViewsWithIds.put(R.id.qr_frame, 12);
    }

    public CtrParentBinding(View view, DataBindingComponent dataBindingComponent) {
        // bindIncludes runs before the private constructor, so a failed check surfaces before
        // super is called.
        this(dataBindingComponent, view,
                bindIncludes(ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds)));
    }

    private CtrParentBinding(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        super(dataBindingComponent, view, (ImageView) os[2], (ImageView) os[1], (LinearLayout) os[7],
                (LinearLayout) os[4], (LinearLayout) os[11], (LinearLayout) os[3], (ConstraintLayout) os[10],
                (TextView) os[9]);
        // Clears the layout tags mapBindings matched on the tagged views in slots 0 to 4.
        this.backButton.setTag((Object) null);
        this.headerButton.setTag((Object) null);
        this.secondLayout.setTag((Object) null);
        this.firstLayout.setTag((Object) null);
        ((FrameLayout) os[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Verifies the views of the included ctr_progress layout and binds the included layouts.
    private static Object[] bindIncludes(Object[] os) {
        // Slot 6 is the ctr_progress include; when it is absent the whole check is skipped.
        Object ctrProgress = os[6];
        check: {
            if (ctrProgress != null) {
                View includedView = (View) ctrProgress;
                // missingId is updated to the next id before that id is looked up, so at the first
                // failed lookup it names exactly the missing view. Example: if icon_1 and icon_1_b
                // exist but icon_2 does not, missingId is R.id.icon_2 when the chain breaks.
                int missingId = R.id.icon_1;
                if ((LinearLayout) ViewBindings.findChildViewById(includedView, R.id.icon_1) != null) {
                    missingId = R.id.icon_1_b;
                    if ((ImageView) ViewBindings.findChildViewById(includedView, R.id.icon_1_b) != null) {
                        missingId = R.id.icon_2;
                        if ((LinearLayout) ViewBindings.findChildViewById(includedView, R.id.icon_2) != null) {
                            missingId = R.id.icon_2_b;
                            if ((ImageView) ViewBindings.findChildViewById(includedView, R.id.icon_2_b) != null) {
                                missingId = R.id.icon_3;
                                if ((LinearLayout) ViewBindings.findChildViewById(includedView, R.id.icon_3) != null) {
                                    missingId = R.id.icon_3_b;
                                    if ((ImageView) ViewBindings.findChildViewById(includedView, R.id.icon_3_b) != null) {
                                        missingId = R.id.layout_icon_1;
                                        View iconLayout1 = ViewBindings.findChildViewById(includedView, R.id.layout_icon_1);
                                        if (iconLayout1 != null) {
                                            // Each layout_icon include is passed to
                                            // StepProgressBinding.bindOvals as soon as it is
                                            // found, so earlier icons are already bound if a later
                                            // lookup fails.
                                            StepProgressBinding.bindOvals(iconLayout1);
                                            missingId = R.id.layout_icon_2;
                                            View iconLayout2 = ViewBindings.findChildViewById(includedView, R.id.layout_icon_2);
                                            if (iconLayout2 != null) {
                                                StepProgressBinding.bindOvals(iconLayout2);
                                                missingId = R.id.layout_icon_3;
                                                View iconLayout3 = ViewBindings.findChildViewById(includedView, R.id.layout_icon_3);
                                                if (iconLayout3 != null) {
                                                    StepProgressBinding.bindOvals(iconLayout3);
                                                    missingId = R.id.progress_1;
                                                    if ((ProgressBar) ViewBindings.findChildViewById(includedView, R.id.progress_1)
                                                            != null) {
                                                        missingId = R.id.progress_2;
                                                        if ((ProgressBar) ViewBindings.findChildViewById(includedView,
                                                                R.id.progress_2) != null) {
                                                            missingId = R.id.progress_line_1;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(includedView,
                                                                    R.id.progress_line_1) != null) {
                                                                missingId = R.id.progress_line_2;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(includedView,
                                                                        R.id.progress_line_2) != null) {
                                                                    missingId = R.id.text_1;
                                                                    if ((TextView) ViewBindings.findChildViewById(includedView,
                                                                            R.id.text_1) != null) {
                                                                        missingId = R.id.text_2;
                                                                        if ((TextView) ViewBindings.findChildViewById(includedView,
                                                                                R.id.text_2) != null) {
                                                                            missingId = R.id.text_3;
                                                                            if ((TextView) ViewBindings.findChildViewById(includedView,
                                                                                    R.id.text_3) != null) {
                                                                                // Only a complete chain gets here, and the cast
                                                                                // requires the include's root to be a LinearLayout.
                                                                                LinearLayout progressRoot = (LinearLayout) includedView;
                                                                                break check;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/entry name, which goes into the
                // message.
                String resourceName = includedView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        FrameLayout qrFrame = (FrameLayout) os[12];
        Object remitProgress = os[5];
        // The remit_progress include in slot 5 is optional and is not checked; it is only passed
        // to StepProgressBinding.bindSteps.
        if (remitProgress != null) {
            StepProgressBinding.bindSteps((View) remitProgress);
        }
        ConstraintLayout settingHeader = (ConstraintLayout) os[8];
        // Hands the same array to the private constructor.
        return os;
    }

    @Override
    public final void setFragment(CTRParentFragment cTRParentFragment) {
        this.fragment = cTRParentFragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The property id 2 matches setVariable, while the dirty bit is 1.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are taken and zeroed under the lock, so a setFragment that runs during this
            // pass leaves bit 1 set for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CtrParentBinding.ParentClickListener parentClickListener = null;
        CtrParentBinding.BackClickListener backClickListener = null;

        CTRParentFragment cTRParentFragment = this.fragment;

        // With a null fragment both listeners stay null, and the icons' click listeners are
        // cleared below.
        if ((dirty & 3) != 0 && cTRParentFragment != null) {
            ParentClickListener parentClickListener2 = this.parentListener;
            parentClickListener = parentClickListener2;
            if (parentClickListener2 == null) {
                parentClickListener = new ParentClickListener();
                this.parentListener = parentClickListener;
            }

            parentClickListener.fragment = cTRParentFragment;

            backClickListener = this.backListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backListener = backClickListener;
            }

            backClickListener.fragment = cTRParentFragment;
        }

        if ((dirty & 3) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.headerButton.setOnClickListener(parentClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 alone satisfies mask 3, forcing both listeners to be rebuilt or cleared.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so every change report is refused.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2, the fragment, is accepted.
        if (2 == i) {
            setFragment((CTRParentFragment) obj);
            return true;
        }

        return false;
    }

    /**
     * Attached to headerButton; each click goes straight to handleBackNavigation with no
     * ClickDebouncer check.
     */
    public static final class ParentClickListener implements android.view.View.OnClickListener {
        protected CTRParentFragment fragment;

        public CTRParentFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRParentFragment fragment = this.fragment;
            fragment.handleBackNavigation();
        }
    }

    /**
     * The header button (topIcon) goes through the fragment's onThrottledClick; this listener adds
     * no timing check.
     */
    public static final class BackClickListener implements android.view.View.OnClickListener {
        protected CTRParentFragment fragment;

        public CTRParentFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }
}
