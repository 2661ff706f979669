/*
 * Binds the payment usage guide screen. Once the fragment variable is set, executeBindings
 * attaches three click listeners that forward to it, on backImage, nextButton and guideImage. Only
 * the fragment bit and the full-rebind bit exist, so every pass that runs sets all three listeners
 * together. The reading listener is debounced through the static ClickDebouncer.lastClickTime,
 * logs an analytics event and asks CheckCameraPermissions to check the camera permission. The
 * other two call fragment methods directly, with no debounce.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.CheckCameraPermissions;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment;

public final class UgePaymentUseGuideBinding extends PaymentUseGuideBinding {

    /**
     * Slots 4 to 11 of the twelve-slot bindings array are found by view id; slots 0 to 3 are the
     * four views passed to the base class.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Each listener is created on first use and reused; later passes only update its fragment
     * reference.
     */
    public ReadingClickListener readingClickListener;
    public BackClickListener backClickListener;
    public GuideClickListener guideClickListener;

    // bit 0: fragment, bit 1: full rebind
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.header, 4);
        viewIdIndex.put(R.id.lbl_cmn_navi_title, 5);
        viewIdIndex.put(R.id.lbl_explain_text, 6);
        viewIdIndex.put(R.id.img_guide_icon, 7);
        viewIdIndex.put(R.id.lbl_text_1, 8);
        viewIdIndex.put(R.id.user_guide_text2, 9);
        viewIdIndex.put(R.id.lbl_text_2, 10);
        viewIdIndex.put(R.id.user_guide_text3, 11);
    }

    public UgePaymentUseGuideBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    private UgePaymentUseGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.backImage.setTag(null);
        this.nextButton.setTag(null);
        this.guideContainer.setTag(null);
        this.guideImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 only, which lies inside the 0x3 mask, so the first pass wires the listeners.
        invalidateAll();
    }

    @Override
    public final void setFragment(UGEPaymentUseGuideFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UGEPaymentUseGuideFragment mFragment = this.fragment;
        // 0x3 covers both defined bits, so any pending pass rebinds the listeners.
        long fragmentDirtyFlags = dirtyFlags & 0x3L;
        ReadingClickListener readingListener;
        BackClickListener backListener;
        GuideClickListener guideListener;
        // Without a fragment all three listeners are null, and assigning them clears the views'
        // click handlers.
        if (fragmentDirtyFlags != 0L && mFragment != null) {
            readingListener = this.readingClickListener;
            if (readingListener == null) {
                readingListener = new ReadingClickListener();
                this.readingClickListener = readingListener;
            }
            readingListener.value = this.fragment;
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.value = this.fragment;
            guideListener = this.guideClickListener;
            if (guideListener == null) {
                guideListener = new GuideClickListener();
                this.guideClickListener = guideListener;
            }
            guideListener.value = this.fragment;
        } else {
            readingListener = null;
            backListener = null;
            guideListener = null;
        }
        if (fragmentDirtyFlags != 0L) {
            this.backImage.setOnClickListener(guideListener);
            this.nextButton.setOnClickListener(readingListener);
            this.guideImage.setOnClickListener(backListener);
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
                // Replaces any earlier bits with the full-rebind bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 2, the fragment, is handled here; any other id returns false.
        if (2 == variableId) {
            setFragment((UGEPaymentUseGuideFragment) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Listener Stub Implementations
    public static final class ReadingClickListener implements View.OnClickListener {
        public UGEPaymentUseGuideFragment value;

        @Override
        public final void onClick(View view) {
            UGEPaymentUseGuideFragment fragment = value;
            // ignore clicks that follow the previous one within 500 ms
            int throttled;
            // Same 500 ms window as the other debounced listeners. Example: after an accepted
            // click at 7,000 ms, a tap at 7,499 ms is ignored and one at 7,500 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = 0;
            } else {
                throttled = 1;
            }
            if (throttled == 0) {
                // Logs through the fragment's getter for its analytics helper before the
                // permission check.
                fragment.getFirebaseAnalyticsHelper().logEvent("UGEPaymentUseGuideFragment", "btn_reading_click");
                CheckCameraPermissions.INSTANCE.checkCameraPermission();
            }
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        public UGEPaymentUseGuideFragment value;

        @Override
        public final void onClick(View view) {
            // Not debounced: every tap goes straight to the fragment with the clicked view.
            value.onClickBack(view);
        }
    }

    public static final class GuideClickListener implements View.OnClickListener {
        public UGEPaymentUseGuideFragment value;

        @Override
        public final void onClick(View view) {
            // Hands the clicked view to onThrottledClick without checking ClickDebouncer here.
            value.onThrottledClick(view);
        }
    }
}
