/*
 * Binds the expired-period-limit message layout to a fragment and a view model with dirty bits: 1
 * for the view model's shown flag, 2 for its message text, 4 for the fragment, 8 for the view
 * model and 0x10 for a full refresh. executeBindings copies and clears these bits. It rewires
 * three cached click listeners when the fragment changes, and it updates the message text and the
 * scroll view's visibility when their inputs change. The close and procedure-link listeners
 * debounce through the static ClickDebouncer timestamp; the back-button listener does not.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import debounce.ClickDebouncer;
import app.analytics.AnalyticsTracker;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageExpiredPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageExpiredPeriodLimitViewModel;

public final class MessageExpiredPeriodLimitBindingImpl extends MessageExpiredPeriodLimitBaseBinding {

    /**
     * Maps view ids to slots 6 to 16 of the 17-slot array; slots 9, 10 and 11 are also handed to
     * the base class, the rest are only located.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ScrollView scrollView;
    public CloseClickListener closeListener;
    public FragmentClickListener fragmentListener;
    public ProcedureLinkClickListener procedureListener;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.attention_message_header, 6);
        viewsWithIds.put(R.id.attention_message_title, 7);
        viewsWithIds.put(R.id.img_screen_tips_icon, 8);
        viewsWithIds.put(R.id.lbl_screen_tips_text, 9);
        viewsWithIds.put(R.id.lbl_message_des_text, 10);
        viewsWithIds.put(R.id.lbl_message_des_english_text, 11);
        viewsWithIds.put(R.id.attention_message_content_account, 12);
        viewsWithIds.put(R.id.lbl_account_id_text, 13);
        viewsWithIds.put(R.id.message_expired_period_limit_page_foot, 14);
        viewsWithIds.put(R.id.lbl_procedure_from_website_text, 15);
        viewsWithIds.put(R.id.lbl_close_text, 16);
    }

    public MessageExpiredPeriodLimitBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewsWithIds));
    }

    private MessageExpiredPeriodLimitBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots follow the base constructor's order: 1 back button, 5 close text, 4 procedure
        // layout, 3 message text, 11 note, 10 label, 9 footer.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[4],
                (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9]);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.procedureLayout.setTag(null);
        this.messageText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 2 is kept in this class rather than the base; its visibility follows the view
        // model's shown flag.
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets only 0x10, which falls under every mask in executeBindings, so the first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public final void setFragment(MessageExpiredPeriodLimitFragment fragment) {
        this.fragment = fragment;

        synchronized (this) {
            // Dirty bit 4 here but variable id 2 below: bits track this class's inputs, while ids
            // are the variable numbers setVariable matches.
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MessageExpiredPeriodLimitViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying then zeroing under the lock keeps any bit set during this pass for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        MessageExpiredPeriodLimitFragment fragment = this.fragment;
        MessageExpiredPeriodLimitViewModel viewModel = this.viewModel;

        CloseClickListener closeListener = null;
        FragmentClickListener fragmentListener = null;
        ProcedureLinkClickListener procedureListener = null;
        int scrollViewVisibility = View.VISIBLE;
        String messageText = null;

        // 0x14 is bits 0x10 and 4, so listeners are rebuilt only on a full refresh or a new
        // fragment; with no fragment the locals stay null and the handlers are removed.
        if ((dirty & 0x14L) != 0L) {
            if (fragment != null) {
                CloseClickListener closeListener1 = this.closeListener;
                if (closeListener1 == null) {
                    closeListener1 = new CloseClickListener();
                    this.closeListener = closeListener1;
                }
                closeListener1.fragment = fragment;
                closeListener = closeListener1;

                FragmentClickListener fragmentListener1 = this.fragmentListener;
                if (fragmentListener1 == null) {
                    fragmentListener1 = new FragmentClickListener();
                    this.fragmentListener = fragmentListener1;
                }
                fragmentListener1.fragment = fragment;
                fragmentListener = fragmentListener1;

                ProcedureLinkClickListener procedureListener1 = this.procedureListener;
                if (procedureListener1 == null) {
                    procedureListener1 = new ProcedureLinkClickListener();
                    this.procedureListener = procedureListener1;
                }
                procedureListener1.fragment = fragment;
                procedureListener = procedureListener1;
            }
        }

        // 0x1B gathers every bit that can affect the view model's fields: refresh, new view model,
        // shown flag and text.
        if ((dirty & 0x1BL) != 0L) {

            // 0x19 is refresh, view model and shown flag. Example: a text change sets bit 2 only,
            // 2 & 0x19 = 0, so visibility is left as it is while the 0x1A block still runs.
            if ((dirty & 0x19L) != 0L) {
                ObservableField<Boolean> boolField = viewModel != null ? viewModel.isShown() : null;
                // Local id 0 carries the shown flag's change events to case 0 of onFieldChange.
                updateRegistration(0, boolField);
                // safeUnbox turns a missing view model, field or value into false, so any of these
                // leads to GONE below.
                boolean boolValue = ViewDataBinding.safeUnbox(boolField != null ? boolField.get() : null);

                if ((dirty & 0x19L) != 0L) {
                    if (boolValue) {
                        dirty |= 0x40L;
                    } else {
                        dirty |= 0x20L;
                    }
                }

                scrollViewVisibility = boolValue ? View.VISIBLE : View.GONE;
            }

            if ((dirty & 0x1AL) != 0L) {
                ObservableField<String> txtField = viewModel != null ? viewModel.getMessageText() : null;
                // Local id 1 carries the text field's change events to case 1 of onFieldChange.
                updateRegistration(1, txtField);
                messageText = txtField != null ? txtField.get() : null;
            }
        }

        if ((dirty & 0x14L) != 0L) {
            this.backButton.setOnClickListener(fragmentListener);
            this.closeButton.setOnClickListener(closeListener);
            this.procedureLayout.setOnClickListener(procedureListener);
        }

        if ((dirty & 0x1AL) != 0L) {
            // The field this.messageText is the TextView; the unqualified messageText is the
            // String read from the view model.
            BindingAdapters.setText(this.messageText, messageText);
        }

        if ((dirty & 0x19L) != 0L) {
            this.scrollView.setVisibility(scrollViewVisibility);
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
            // Assigns rather than ORs, since 0x10 alone already reaches every block.
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // i is the local id given to updateRegistration; in either case only property id 0 marks
        // the field dirty.
        switch (i) {
            case 0: {
                ObservableField obs = (ObservableField) obj;
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 1 falls under 0x19 but not 0x1A or 0x14, so only visibility is
                    // recomputed.
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ObservableField obs = (ObservableField) obj;
                if (j != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 2 falls under 0x1A only, so only the text is reread.
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int var, Object value) {
        if (2 == var) {
            setFragment((MessageExpiredPeriodLimitFragment) value);
            return true;
        }
        if (4 == var) {
            setViewModel((MessageExpiredPeriodLimitViewModel) value);
            return true;
        }
        return false;
    }

    public static final class CloseClickListener implements View.OnClickListener {
        protected MessageExpiredPeriodLimitFragment fragment;

        public MessageExpiredPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MessageExpiredPeriodLimitFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Example: with the last accepted click at 2000 ms, a click at 2400 ms gives 400 < 500
            // and is dropped; one at 2600 ms is accepted and moves the timestamp.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("MessageExpiredPeriodLimitFragment", "btn_close_click");
                fragment.navigateAfterAttention();
            }
        }
    }

    /**
     * Back-button handler; it calls navigateAfterAttention on every click, without checking or
     * updating the shared timestamp.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected MessageExpiredPeriodLimitFragment fragment;

        public MessageExpiredPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.navigateAfterAttention();
        }
    }

    public static final class ProcedureLinkClickListener implements View.OnClickListener {
        protected MessageExpiredPeriodLimitFragment fragment;

        public MessageExpiredPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MessageExpiredPeriodLimitFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // Navigation runs first and outside the try block; the catch covers only the
                // analytics call and the page launch, logging a warning, so a failure there leaves
                // the navigation already done.
                fragment.navigateAfterAttention();
                try {
                    AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                    tracker.logEvent("MessageExpiredPeriodLimitFragment", "btn_procedure_from_website_click");
                    Uri uri = Uri.parse("https://kyc.bank.example/");
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Log.w("MessageExpiredPeriodLimit", "Could not open procedure web page", e);
                }
            }
        }
    }
}
