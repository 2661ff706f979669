/*
 * Binds a CTRMessageDetailViewModel and its fragment to a message detail screen. Five String
 * LiveData values fill the title, date, amount, memo and note views, and two image views and a
 * button get click handlers that call into the fragment. Setters and LiveData changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings clears those bits, re-reads and
 * re-observes only the LiveData whose bits are set, and rebuilds listeners only for a new fragment
 * or full invalidation. The to-home handler passes a shared 500 ms click gate, logs an analytics
 * event and passes a home-tab id to saveToken on a statically held handler.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.text.format.ServiceGateway;
import app.home.HomeTab;
import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRMessageDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CtrMessageDetailBinding2 extends CtrMessageDetailBinding
{
    /**
     * Slots 9 to 15 are located by id and sit after the bound views 0 to 8, giving the 16 slots
     * requested from mapBindings.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Created on the first pass that has a fragment, then reused with only their fragment
     * reference replaced.
     */
    public BackClickListener backClickListener;
    public DetailClickListener detailClickListener;
    public ToHomeClickListener toHomeClickListener;
    /**
     * Bits 0x1 to 0x10 are the amount, title, sender, body and date LiveData in observer slots 0
     * to 4. 0x20 marks a new fragment, 0x40 a new view model and 0x80 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    
    static {
        VIEW_ID_MAP = new SparseIntArray();
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.layout_title, 9);
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.img_kotora_icon, 10);
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.view_message_detail, 11);
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.lbl_original_remittee_text, 12);
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.lbl_remittee_amount_text, 13);
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.lbl_message_text, 14);
        CtrMessageDetailBinding2.VIEW_ID_MAP.put(R.id.lbl_message_detail_des_text, 15);
    }
    
    public CtrMessageDetailBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, (ViewDataBinding.IncludedLayouts)null, CtrMessageDetailBinding2.VIEW_ID_MAP));
    }

    private CtrMessageDetailBinding2(final View view, final DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        // Bound views come from slots 1 to 8 in the order the base constructor expects; slot 0 is
        // the root LinearLayout, which only has its tag cleared.
        super(dataBindingComponent, view, (ImageView)mapBindings[1], (ImageView)mapBindings[2], (Button)mapBindings[8], (TextView)mapBindings[7], (TextView)mapBindings[4], (TextView)mapBindings[3], (TextView)mapBindings[6], (TextView)mapBindings[5]);
        this.headerImage.setTag((Object)null);
        this.statusImage.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.amountText.setTag((Object)null);
        this.memoText.setTag((Object)null);
        this.noteText.setTag((Object)null);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    /**
     * Bit 0x20 is in the listener mask 0xA0 and not in 0xDF, so a new fragment rewires clicks
     * without re-reading any text.
     */
    @Override
    public final void setFragment(CTRMessageDetailFragment fragment) {
        super.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    /**
     * Bit 0x40 is in every text mask but not the listener mask, so all five texts are re-read and
     * re-observed while click handlers stay as they were.
     */
    @Override
    public final void setViewModel(CTRMessageDetailViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CTRMessageDetailFragment fragment = super.fragment;
        final CTRMessageDetailViewModel viewModel = super.viewModel;
        // 0xA0 selects a new fragment or a full invalidation; only then are the handlers
        // recomputed.
        final long listenerFlags = mDirtyFlags & 0xA0L;
        BackClickListener backListener;
        ToHomeClickListener toHomeListener;
        DetailClickListener detailListener;
        // With no fragment all three handlers stay null and are still applied below, which removes
        // earlier click listeners from those views.
        if (listenerFlags != 0x0L && fragment != null) {
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.fragment = fragment;
            toHomeListener = this.toHomeClickListener;
            if (toHomeListener == null) {
                toHomeListener = new ToHomeClickListener();
                this.toHomeClickListener = toHomeListener;
            }
            toHomeListener.fragment = fragment;
            detailListener = this.detailClickListener;
            if (detailListener == null) {
                detailListener = new DetailClickListener();
                this.detailClickListener = detailListener;
            }
            detailListener.fragment = fragment;
        }
        else {
            backListener = null;
            toHomeListener = null;
            detailListener = null;
        }
        String amount;
        String title;
        String note;
        String memo;
        String date;
        // 0xDF is every bit except the fragment bit; each inner mask is 0xC0 plus one LiveData
        // bit. Example: bodyText posts a value, onFieldChange sets 0x8, and only 0xC8 matches, so
        // only memoText is re-read and set.
        if ((mDirtyFlags & 0xDFL) != 0x0L) {
            if ((mDirtyFlags & 0xC1L) != 0x0L) {
                final MutableLiveData<String> amountData = (viewModel != null) ? viewModel.amountText : null;
                // Slot 0 now observes the current model's amount LiveData; its changes return
                // through onFieldChange with n = 0, and slots 1 to 4 below follow the same
                // pattern.
                this.updateLiveDataRegistration(0, amountData);
                amount = (amountData != null) ? amountData.getValue() : null;
            }
            else {
                amount = null;
            }
            if ((mDirtyFlags & 0xC2L) != 0x0L) {
                final MutableLiveData<String> titleData = (viewModel != null) ? viewModel.titleText : null;
                this.updateLiveDataRegistration(1, titleData);
                title = (titleData != null) ? titleData.getValue() : null;
            }
            else {
                title = null;
            }
            if ((mDirtyFlags & 0xC4L) != 0x0L) {
                // senderText feeds noteText, and bodyText below feeds memoText.
                final MutableLiveData<String> noteData = (viewModel != null) ? viewModel.senderText : null;
                this.updateLiveDataRegistration(2, noteData);
                note = (noteData != null) ? noteData.getValue() : null;
            }
            else {
                note = null;
            }
            if ((mDirtyFlags & 0xC8L) != 0x0L) {
                final MutableLiveData<String> memoData = (viewModel != null) ? viewModel.bodyText : null;
                this.updateLiveDataRegistration(3, memoData);
                memo = (memoData != null) ? memoData.getValue() : null;
            }
            else {
                memo = null;
            }
            if ((mDirtyFlags & 0xD0L) != 0x0L) {
                final MutableLiveData<String> dateData = (viewModel != null) ? viewModel.dateText : null;
                this.updateLiveDataRegistration(4, dateData);
                date = (dateData != null) ? dateData.getValue() : null;
            }
            else {
                date = null;
            }
        }
        else {
            amount = null;
            date = null;
            title = null;
            note = null;
            memo = null;
        }
        // Skipped on text-only passes, so existing handlers survive LiveData updates.
        if (listenerFlags != 0x0L) {
            this.headerImage.setOnClickListener(backListener);
            this.statusImage.setOnClickListener(detailListener);
            this.actionButton.setOnClickListener(toHomeListener);
        }
        if ((mDirtyFlags & 0xC2L) != 0x0L) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((mDirtyFlags & 0xD0L) != 0x0L) {
            BindingAdapters.setText(this.dateText, date);
        }
        if ((mDirtyFlags & 0xC1L) != 0x0L) {
            BindingAdapters.setText(this.amountText, amount);
        }
        if ((mDirtyFlags & 0xC8L) != 0x0L) {
            BindingAdapters.setText(this.memoText, memo);
        }
        if ((mDirtyFlags & 0xC4L) != 0x0L) {
            BindingAdapters.setText(this.noteText, note);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    // A field id of 0 means the whole observed value changed
    @Override
    public final boolean onFieldChange(final int n, final Object target, final int n2) {
        boolean changed = false;
        switch (n) {
            default: {
                return false;
            }
            // Each case sets the bit of the LiveData registered under the same slot number; slot 4
            // is the date, so 0x10 limits the pass to dateText.
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 2 and 4 match the ids setFragment and setViewModel notify; other ids return false,
        // and a wrong-typed value throws ClassCastException.
        if (2 == n) {
            this.setFragment((CTRMessageDetailFragment)o);
        }
        else {
            if (4 != n) {
                return false;
            }
            this.setViewModel((CTRMessageDetailViewModel)o);
        }
        return true;
    }
    
    /**
     * Attached to statusImage; forwards to the fragment's onThrottledClick with no gate of its
     * own.
     */
    public static final class DetailClickListener implements View.OnClickListener
    {
        protected CTRMessageDetailFragment fragment;

        public CTRMessageDetailFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            this.fragment.onThrottledClick(view);
        }
    }
    
    /**
     * Attached to headerImage; forwards to onClickBack with no gate of its own.
     */
    public static final class BackClickListener implements View.OnClickListener
    {
        protected CTRMessageDetailFragment fragment;

        public CTRMessageDetailFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            this.fragment.onClickBack(view);
        }
    }
    
    /**
     * Attached to actionButton.
     */
    public static final class ToHomeClickListener implements View.OnClickListener
    {
        protected CTRMessageDetailFragment fragment;

        public CTRMessageDetailFragment getFragment() {
                return fragment;
        }
        
        @Override
        public final void onClick(final View view) {
            final CTRMessageDetailFragment fragment = this.fragment;
            // Throws for a null view before the click gate is read or updated.
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the last accepted one
            final boolean debounced;
            // lastClickTime is a static shared by every listener that uses it, so the gate spans
            // buttons. Example: accepted at 10000 ms, a click at 10300 ms is ignored without
            // moving the stamp, and one at 10600 ms is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                debounced = false;
            }
            else {
                debounced = true;
            }
            if (!debounced) {
                // An unset analytics helper or handler throws Kotlin's
                // UninitializedPropertyAccessException naming the property, so no later step of
                // the click runs.
                final AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                analyticsHelper.logItemSelection("CTRMessageDetailFragment", "btn_to_home_click");
                final ServiceGateway authInfoUpdateHandler = ViewHandlerHolder.authInfoUpdateHandler;
                if (authInfoUpdateHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authInfoUpdateHandler");
                    throw null;
                }
                // The handler is a static field on ViewHandlerHolder, so it must be assigned
                // before this button is pressed.
                authInfoUpdateHandler.saveToken(HomeTab.RETURN_CURRENT_BALANCE_TAB.getId());
            }
        }
    }
}
