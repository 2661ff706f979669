/*
 * Binds the non-resident declaration error screen. The fragment variable wires a debounced OK
 * click handler onto closeButton, and the view model's observable isVisible flag shows or hides
 * the root layout. setFragment and setViewModel set dirty bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set. onFieldChange sets bit 0 when the registered isVisible field changes, so the next
 * pass reads it again. The click listener shares the static ClickDebouncer.lastClickTime with the
 * other debounced listeners, so a recent accepted click through any of them suppresses this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import handler.ViewHandlerHolder;
import app.home.HomeTab;
import app.text.format.ServiceGateway;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationErrorViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FelNonResidentDeclarationErrorBinding2 extends FelNonResidentDeclarationErrorBinding {

    /**
     * Maps the ids of views that are found only by id to their slots in the bindings array from
     * mapBindings, here slots 2 to 6.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Created once and reused on later passes, so the button keeps one listener instance and only
     * its fragment reference is refreshed.
     */
    public OkClickListener okClickListener;

    // bit 0: viewModel.isVisible, bit 1: fragment, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        viewIdIndex.put(R.id.body, 2);
        viewIdIndex.put(R.id.lbl_declaration_error_title, 3);
        viewIdIndex.put(R.id.lbl_declaration_error_english_title, 4);
        viewIdIndex.put(R.id.img_declaration_confirm_error_icon, 5);
        viewIdIndex.put(R.id.lbl_declaration_error_text, 6);
    }

    public FelNonResidentDeclarationErrorBinding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills an array of 7 slots; the private constructor
        // casts the slots it needs to their known view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private FelNonResidentDeclarationErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            , (WebView) bindings[6]
            );
        // Clears the temporary binding tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit (0x8) set, so the first pass sets both the listener and
        // the visibility.
        invalidateAll();
    }

    @Override
    public final void setFragment(FELNonResidentDeclarationErrorFragment fragment) {
        // The field is stored before the bit is set, so the pending pass reads the new fragment.
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(FELNonResidentDeclarationErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FELNonResidentDeclarationErrorFragment mFragment = this.fragment;
        FELNonResidentDeclarationErrorViewModel viewModel = this.viewModel;
        Boolean noValue = null;
        OkClickListener okListener;
        // 0xa covers bit 1 (fragment) and bit 3 (full rebind). With no fragment the listener stays
        // null, and assigning it removes any click handler from the button.
        if ((dirtyFlags & 0xaL) != 0L && mFragment != null) {
            okListener = this.okClickListener;
            if (okListener == null) {
                okListener = new OkClickListener();
                this.okClickListener = okListener;
            }
            okListener.value = this.fragment;
        } else {
            okListener = null;
        }
        // 0xd selects bit 0 (isVisible changed), bit 2 (new view model) and bit 3. Example: after
        // setViewModel alone dirtyFlags is 0x4. 0x4 & 0xd is nonzero, so visibility is recomputed.
        // 0x4 & 0xa is zero, so the listener is left as it was.
        long visibilityDirtyFlags = dirtyFlags & 0xdL;
        int MIsVisibleMIsVisibleVISIBLEViewGONE = View.VISIBLE;
        if (visibilityDirtyFlags != 0L) {
            androidx.databinding.ObservableField MIsVisible;
            if (viewModel != null) {
                // read viewModel.isVisible
                MIsVisible = viewModel.isVisible();
            } else {
                MIsVisible = null;
            }
            // Registering slot 0 again moves the observer to the current view model's field, so
            // onFieldChange hears changes from that field only.
            updateRegistration(0, MIsVisible);
            // A null field or a null value unboxes to false, so the layout is then hidden.
            boolean isVisible = ViewDataBinding.safeUnbox(MIsVisible != null ? (Boolean) MIsVisible.get() : noValue);
            if (visibilityDirtyFlags != 0L) {
                // These branch bits are set only in the local copy and are never written back to
                // the field.
                dirtyFlags |= isVisible ? 32L : 16L;
            }
            if (!isVisible) {
                // When isVisible is false the layout is GONE. When it is true it stays VISIBLE.
                MIsVisibleMIsVisibleVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.closeButton.setOnClickListener(okListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.rootLayout.setVisibility(MIsVisibleMIsVisibleVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier bits are dropped, because bit 0x8
                // already falls inside every mask in executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 (viewModel.isVisible) is ever registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField MIsVisible = (androidx.databinding.ObservableField) object;
        // Only a whole-field change (fieldId 0) sets bit 0. Any other fieldId leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable id 2 is the fragment and 4 is the view model. Any other id returns false, so
        // the caller knows it was not handled.
        if (2 == variableId) {
            setFragment((FELNonResidentDeclarationErrorFragment) variable);
        }
        else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((FELNonResidentDeclarationErrorViewModel) variable);
        }
        return true;
    }

    // Listener Stub Implementations
    public static final class OkClickListener implements View.OnClickListener {
        /**
         * Reassigned by executeBindings on every pass where the fragment bit is dirty.
         */
        public FELNonResidentDeclarationErrorFragment value;

        @Override
        public final void onClick(View view) {
            FELNonResidentDeclarationErrorFragment fragment = value;
            // ignore clicks that follow the previous one within 500 ms
            int throttled;
            // The static lastClickTime is updated only on accepted clicks. Example: after a click
            // accepted at 10,000 ms, a tap at 10,400 ms gives 400 < 500 and is ignored, while a
            // tap at 10,500 ms gives 500 and is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                // The fragment's analytics helper must be set before any click; if it is null, the
                // Kotlin runtime throws an uninitialized-property exception that names it.
                AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                tracker.logEvent("FELNonResidentDeclarationErrorFragment", "btn_ok_click");
                // The static handler receives the value of HomeTab.RETURN_CURRENT_BALANCE_TAB.
                // Like the tracker, it must be set beforehand or the call throws.
                ServiceGateway handler = ViewHandlerHolder.authInfoUpdateHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authInfoUpdateHandler");
                    throw null;
                }
                handler.handle(HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue());
            }
        }
    }
}
