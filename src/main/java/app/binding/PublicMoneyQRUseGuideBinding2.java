/*
 * Binds a guide screen's image, button and back icon to a fragment through three reused click
 * listeners. It observes no LiveData, so mDirtyFlags uses only 0x1 for a new fragment and 0x2 for
 * a full invalidation, and executeBindings() rewires all three listeners when either bit is set.
 * The reading listener debounces taps and logs an analytics event. It then reads the navigation
 * parameter from the fragment's arguments and either pops back or navigates onward, depending on
 * whether that parameter is agreed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import bundle.BundleArgs;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.PublicMoneyQRUseGuideParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRUseGuideFragment;

public final class PublicMoneyQRUseGuideBinding2 extends PublicMoneyQRUseGuideBinding {

    /**
     * Only the header is found by id, at slot 4 of the 5-entry array. Slots 0 to 3 are the bound
     * views the constructor casts.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.header, 4);
    }
    public ReadingClickListener nextClickListener;
    public BackClickListener backClickListener;
    public ActionClickListener actionClickListener;
    public long mDirtyFlags;
    /**
     * Slot 1 of the bindings array. It is held by this class rather than passed to the superclass.
     */
    public final ImageView backIcon;

    public PublicMoneyQRUseGuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    /**
     * Casts slots 2, 3 and 0 to the superclass's ImageView, Button and LinearLayout. A view of
     * another type fails with ClassCastException.
     */
    private PublicMoneyQRUseGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (ImageView) bindings[2]
              , (Button) bindings[3]
              , (LinearLayout) bindings[0]);
        // Every bit starts set. invalidateAll() narrows it to 0x2, which the 0x3 mask in executeBindings() includes, so the
        // first pass wires all listeners.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.button.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidation rewires every listener without
            // also marking the fragment changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((PublicMoneyQRUseGuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(@Nullable PublicMoneyQRUseGuideFragment Fragment) {
        // Stored before 0x1 is set, so a pass that sees the bit also sees the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublicMoneyQRUseGuideFragment fragment = this.fragment;
        ReadingClickListener nextClickListener = null;
        BackClickListener backClickListener = null;
        ActionClickListener actionClickListener = null;

        // With a null fragment the locals stay null, and the block below then removes all three
        // click handlers.
        if (((dirtyFlags & 0x3L) != 0) && (fragment != null)) {
                // the listener instances are reused and pointed at the current fragment
                nextClickListener = this.nextClickListener;
                if (nextClickListener == null) {
                    nextClickListener = new ReadingClickListener();
                    this.nextClickListener = nextClickListener;
                }
                nextClickListener.fragment = fragment;
                backClickListener = this.backClickListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    this.backClickListener = backClickListener;
                }
                backClickListener.fragment = fragment;
                actionClickListener = this.actionClickListener;
                if (actionClickListener == null) {
                    actionClickListener = new ActionClickListener();
                    this.actionClickListener = actionClickListener;
                }
                actionClickListener.fragment = fragment;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.imageView.setOnClickListener(actionClickListener);
                this.button.setOnClickListener(nextClickListener);
                this.backIcon.setOnClickListener(backClickListener);
        }
    }
    /**
     * Forwards taps on imageView to the fragment's onThrottledClick.
     */
    public static final class ActionClickListener implements View.OnClickListener{
        protected PublicMoneyQRUseGuideFragment fragment;

        public PublicMoneyQRUseGuideFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.fragment.onThrottledClick(arg0);
        }
    }
    /**
     * Forwards taps on backIcon to the fragment's onClickBack.
     */
    public static final class BackClickListener implements View.OnClickListener{
        protected PublicMoneyQRUseGuideFragment fragment;

        public PublicMoneyQRUseGuideFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            this.fragment.onClickBack(arg0);
        }
    }
    /**
     * Handles taps on button: it debounces, logs, then picks a navigation target from the screen's
     * argument.
     */
    public static final class ReadingClickListener implements View.OnClickListener{
        protected PublicMoneyQRUseGuideFragment fragment;

        public PublicMoneyQRUseGuideFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View arg0) {
            // taps within 500 ms of the previous accepted tap are ignored
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // Shares the static timestamp with the other debounced listeners, so a tap on any of
            // them within 500 ms also blocks this one.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // Reading the helper before the fragment assigns it throws
            // UninitializedPropertyAccessException. The throw null below is never reached.
            AnalyticsTracker analyticsTracker = this.fragment.mFireBaseAnalyticsHelper;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logEvent("PublicMoneyQRUseGuideFragment", "btn_reading_click");
            // requireArguments() throws IllegalStateException when the fragment has no arguments.
            // checkNotNull throws NullPointerException when the lookup under NaviParameter returns
            // null.
            Object parameter = BundleArgs.get(this.fragment.requireArguments(), "NaviParameter", PublicMoneyQRUseGuideParameter.class);
            Intrinsics.checkNotNull(parameter);
            // If getAgreed() is true, this screen is popped off the back stack. Otherwise the
            // listener navigates with the action id to the scan destination.
            if (((PublicMoneyQRUseGuideParameter) parameter).getAgreed()) {
                NavigationHelper.Companion.findNavController(this.fragment).popBackStack();
            } else {
                NavigationHelper.Companion.findNavController(this.fragment).navigate(R.id.action_publicMoneyQRUseGuideFragment_to_publicMoneyQRScanFragment);
            }
        }
    }
}
