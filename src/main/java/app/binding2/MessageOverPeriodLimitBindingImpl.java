/*
 * Connects the over-period-limit message layout to its fragment and view model. Setters,
 * observed-field callbacks and invalidateAll() OR bits into dirtyFlags and request a rebind.
 * executeBindings() then takes and clears the bits under the instance lock and updates only the
 * views whose inputs changed. The view model supplies the scroll-view visibility and a message
 * string for bodyText. Two nested listeners route clicks on the icon and the title text to the
 * fragment, one of them through the 500 ms debounce shared via ClickDebouncer.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageOverPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageOverPeriodLimitViewModel;

public final class MessageOverPeriodLimitBindingImpl extends MessageOverPeriodLimitBinding {
    /**
     * Maps the ids of untagged views to slots 5–14 of the mapped array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 isContentVisible, 2 message, 4 fragment, 8 viewModel, 16 everything. 32 and 64 are
     * set only inside executeBindings, to record the visibility branch.
     */
    public long dirtyFlags;
    public CloseClickListener closeListener;
    public FragmentClickListener fragmentListener;
    /**
     * Slot 2 of the mapped array. The base constructor does not receive this view, so it is held
     * here for the visibility binding.
     */
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.attention_message_header, 5);
        sparseIntArray.put(R.id.attention_message_title, 6);
        sparseIntArray.put(R.id.img_warn_icon, 7);
        sparseIntArray.put(R.id.lbl_screen_tips_text, 8);
        sparseIntArray.put(R.id.lbl_message_des_text, 9);
        sparseIntArray.put(R.id.lbl_message_des_english_text, 10);
        sparseIntArray.put(R.id.attention_message_content_account, 11);
        sparseIntArray.put(R.id.lbl_account_id_text, 12);
        sparseIntArray.put(R.id.message_over_period_limit_page_foot, 13);
        sparseIntArray.put(R.id.lbl_close_text, 14);
    }

    public MessageOverPeriodLimitBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // mapBindings fills a 15-slot array. Slots 0–4 are the views this class binds, and slots
        // 5–14 come from VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    private MessageOverPeriodLimitBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Six views go to the base class in slot order 1, 4, 3, 10, 9, 8; changing an index binds
        // a different widget to that field.
        super(dataBindingComponent, view, (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[8]);
        // Every bit is set here, but invalidateAll() below replaces them with 16 alone.
        this.dirtyFlags = -1;
        this.iconImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        ScrollView scrollView2 = (ScrollView) objArr[2];
        this.scrollView = scrollView2;
        scrollView2.setTag((Object) null);
        // Storing this binding on the root under R.id.dataBinding lets it be retrieved from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // The full first pass populates the views even before setFragment or setViewModel runs.
        invalidateAll();
    }

    @Override
    public final void setFragment(MessageOverPeriodLimitFragment messageOverPeriodLimitFragment) {
        this.fragment = messageOverPeriodLimitFragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MessageOverPeriodLimitViewModel messageOverPeriodLimitViewModel) {
        this.viewModel = messageOverPeriodLimitViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Clearing under the lock lets a change that arrives mid-pass set fresh bits for a
            // later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageOverPeriodLimitFragment messageOverPeriodLimitFragment = this.fragment;
        MessageOverPeriodLimitViewModel messageOverPeriodLimitViewModel = this.viewModel;
        CloseClickListener closeClickListener;
        FragmentClickListener fragmentClickListener;
        // 20 is fragment (4) or full (16). A null fragment leaves both listeners null, and the
        // click setters below then pass null to the views.
        if ((flags & 20) != 0 && messageOverPeriodLimitFragment != null) {
            closeClickListener = this.closeListener;
            if (closeClickListener == null) {
                closeClickListener = new CloseClickListener();
                this.closeListener = closeClickListener;
            }
            closeClickListener.fragment = messageOverPeriodLimitFragment;
            fragmentClickListener = this.fragmentListener;
            if (fragmentClickListener == null) {
                fragmentClickListener = new FragmentClickListener();
                this.fragmentListener = fragmentClickListener;
            }
            fragmentClickListener.fragment = messageOverPeriodLimitFragment;
        } else {
            closeClickListener = null;
            fragmentClickListener = null;
        }
        int scrollViewVisibility = View.VISIBLE;
        String message;
        // 27 covers isContentVisible, message, viewModel and full; a fragment change alone skips
        // this block.
        if ((flags & 27) != 0) {
            // 25 is isContentVisible, viewModel or full. Visibility starts at VISIBLE, and
            // only a false or missing value sets GONE.
            long visibleDirty = flags & 25;
            if (visibleDirty != 0) {
                androidx.databinding.ObservableField visibleField;
                if (messageOverPeriodLimitViewModel != null) {
                    visibleField = messageOverPeriodLimitViewModel.isContentVisible;
                } else {
                    visibleField = null;
                }
                // Local id 0 watches isContentVisible; onFieldChange reports it as bit 1.
                updateRegistration(0, visibleField);
                boolean visible = ViewDataBinding.safeUnbox(visibleField != null ? (Boolean) visibleField.get() : null);
                if (visibleDirty != 0) {
                    // 64 and 32 only record which branch this pass took.
                    flags |= visible ? 64 : 32;
                }
                if (!visible) {
                    scrollViewVisibility = View.GONE;
                }
            }
            if ((flags & 26) != 0) {
                androidx.databinding.ObservableField messageField;
                if (messageOverPeriodLimitViewModel != null) {
                    messageField = messageOverPeriodLimitViewModel.message;
                } else {
                    messageField = null;
                }
                // Local id 1 watches message. A null field or view model gives a null message,
                // which is still passed to setText under mask 26.
                updateRegistration(1, messageField);
                if (messageField != null) {
                    message = (String) messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
        }
        if ((flags & 20) != 0) {
            // The icon gets the undebounced FragmentClickListener, and the title text gets the
            // debounced CloseClickListener.
            this.iconImage.setOnClickListener(fragmentClickListener);
            this.titleText.setOnClickListener(closeClickListener);
        }
        if ((flags & 26) != 0) {
            BindingAdapters.setText(this.bodyText, message);
        }
        if ((flags & 25) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which is in every input mask here (20, 27, 25, 26).
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            androidx.databinding.ObservableField observableValue = (androidx.databinding.ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.databinding.ObservableField observableValue2 = (androidx.databinding.ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (2 == variableId) {
            setFragment((MessageOverPeriodLimitFragment) obj);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((MessageOverPeriodLimitViewModel) obj);
            return true;
        }
    }

    /**
     * Attached to the title text only after executeBindings has given it a non-null fragment,
     * which onClick dereferences without a check.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected MessageOverPeriodLimitFragment fragment;

        public MessageOverPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MessageOverPeriodLimitFragment target = this.fragment;
            // ignore clicks that follow the previous one within 500 ms
            boolean ignoreClick;
            // lastClickTime is the same static the attention-message listeners use, so a recent
            // press there also blocks this one. Example: last accepted press at 2000 ms; a press
            // at 2300 is dropped without moving the time, and one at 2500 passes and sets it to
            // 2500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignoreClick = false;
            } else {
                ignoreClick = true;
            }
            if (!ignoreClick) {
                AnalyticsTracker tracker = target.firebaseAnalyticsHelper;
                tracker.logEvent("MessageOverPeriodLimitFragment", "btn_close_click");
                // After btn_close_click is logged, control passes to the fragment's
                // navigateAfterAttention().
                target.navigateAfterAttention();
            }
        }
    }

    public static final class FragmentClickListener implements View.OnClickListener {
        protected MessageOverPeriodLimitFragment fragment;

        public MessageOverPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Forwards the icon press straight to the fragment's onThrottledClick, with no
            // debounce in this class.
            this.fragment.onThrottledClick(view);
        }
    }
}
