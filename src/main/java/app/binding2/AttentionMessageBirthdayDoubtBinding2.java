/*
 * Binds an attention-message layout to a fragment and a view model using a dirty-bit scheme. Each
 * setter stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings later
 * clears the bits and updates only the views they cover. Bit 1 marks a change inside the view
 * model's text field, bit 2 a new fragment, bit 4 a new view model and bit 8 a full refresh from
 * invalidateAll. Three nested click listeners are cached in fields and repointed at the current
 * fragment, and two of them share the static click timestamp in ClickDebouncer.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import debounce.ClickDebouncer;
import app.analytics.AnalyticsTracker;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageBirthdayDoubtFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageBirthdayDoubtViewModel;

public final class AttentionMessageBirthdayDoubtBinding2 extends AttentionMessageBirthdayDoubtBinding {

    /**
     * Maps layout view ids to slots 5 to 19 of the 20-slot array that mapBindings fills; those
     * views are located but not kept, while the constructor reads slots 0 to 4 itself.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public CloseClickListener closeListener;
    public FragmentClickListener fragmentListener;
    public ViewHereLinkClickListener viewHereListener;
    /**
     * Holds the pending-update bits; the constructor's invalidateAll replaces the starting -1 with
     * 8 before any binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.attention_message_header, 5);
        viewsWithIds.put(R.id.attention_message_title, 6);
        viewsWithIds.put(R.id.attention_message_body1, 7);
        viewsWithIds.put(R.id.layout_warning1, 8);
        viewsWithIds.put(R.id.lbl_screen_tips_text, 9);
        viewsWithIds.put(R.id.lbl_message_des_text, 10);
        viewsWithIds.put(R.id.attention_message_content_account, 11);
        viewsWithIds.put(R.id.lbl_account_id_text, 12);
        viewsWithIds.put(R.id.lbl_register_info_des_text, 13);
        viewsWithIds.put(R.id.attention_message_content_type, 14);
        viewsWithIds.put(R.id.lbl_document_list_text, 15);
        viewsWithIds.put(R.id.attention_message_content_sub1, 16);
        viewsWithIds.put(R.id.attention_message_icon1, 17);
        viewsWithIds.put(R.id.lbl_confirm_tips_text, 18);
        viewsWithIds.put(R.id.attention_message_line1, 19);
    }

    public AttentionMessageBirthdayDoubtBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewsWithIds));
    }

    private AttentionMessageBirthdayDoubtBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (Button) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clearing the layout's binding tags after mapping leaves the views plain; storing this
        // binding on the root under R.id.dataBinding lets it be found from the view later.
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.bodyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(AttentionMessageBirthdayDoubtFragment fragment) {
        this.fragment = fragment;

        // Every read and write of dirtyFlags holds the lock on this, so a bit set here is either
        // seen by executeBindings' copy or kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 2;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(AttentionMessageBirthdayDoubtViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying then zeroing under the lock means changes that arrive during this pass set fresh
        // bits and cause another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        AttentionMessageBirthdayDoubtFragment fragment = this.fragment;
        AttentionMessageBirthdayDoubtViewModel viewModel = this.viewModel;

        CloseClickListener closeListener = null;
        FragmentClickListener fragmentListener = null;
        ViewHereLinkClickListener viewHereListener = null;
        String messageText = null;

        // 0xA is bits 8 and 2, a full refresh or a new fragment. Example: after setFragment alone
        // dirty is 2, 2 & 0xA = 2 but 2 & 0xD = 0, so the listeners are rewired and the text is
        // left alone.
        if ((dirty & 0xAL) != 0L) {
            // With a null fragment the local listeners stay null, and the later setOnClickListener
            // calls remove all three click handlers.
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

                ViewHereLinkClickListener viewHereListener1 = this.viewHereListener;
                if (viewHereListener1 == null) {
                    viewHereListener1 = new ViewHereLinkClickListener();
                    this.viewHereListener = viewHereListener1;
                }
                viewHereListener1.fragment = fragment;
                viewHereListener = viewHereListener1;
            }
        }

        // 0xD is bits 8, 4 and 1: a full refresh, a new view model, or a change inside the text
        // field.
        if ((dirty & 0xDL) != 0L) {
            ObservableField<String> txtField = viewModel != null ? viewModel.getMessageText() : null;
            // Registers the text field under local id 0, replacing any field registered there
            // before, so its changes reach onFieldChange with i equal to 0; a null view model
            // gives a null field and null text.
            updateRegistration(0, txtField);
            messageText = txtField != null ? txtField.get() : null;
        }

        if ((dirty & 0xAL) != 0L) {
            this.iconView.setOnClickListener(fragmentListener);
            this.actionButton.setOnClickListener(closeListener);
            this.bodyText.setOnClickListener(viewHereListener);
        }

        if ((dirty & 0xDL) != 0L) {
            BindingAdapters.setText(this.titleText, messageText);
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
            // Assigns rather than ORs, because bit 8 alone already falls under both masks in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Only local id 0, the text field, is observed, and only property id 0 marks it dirty;
        // anything else returns false and schedules nothing.
        if (i != 0) {
            return false;
        }
        ObservableField obs = (ObservableField) obj;
        if (j != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls under 0xD but not 0xA, so the next pass rereads the text without
            // touching the listeners.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int var, Object value) {
        // Ids 2 and 4 match the ids announced by notifyPropertyChanged in the setters; false tells
        // the caller the variable does not belong to this layout.
        if (2 == var) {
            setFragment((AttentionMessageBirthdayDoubtFragment) value);
            return true;
        }
        if (4 == var) {
            setViewModel((AttentionMessageBirthdayDoubtViewModel) value);
            return true;
        }
        return false;
    }

    public static final class CloseClickListener implements View.OnClickListener {
        protected AttentionMessageBirthdayDoubtFragment fragment;

        public AttentionMessageBirthdayDoubtFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AttentionMessageBirthdayDoubtFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Example: with the last accepted click at 1000 ms, a click at 1300 ms gives 300 < 500
            // and is dropped; one at 1500 ms gives 500 and is accepted, moving the shared
            // timestamp to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                tracker.logEvent("AttentionMessageBirthdayDoubtFragment", "btn_close_click");
                fragment.navigateAfterAttention();
            }
        }
    }

    /**
     * Handler for iconView; it passes the view straight to the fragment's onThrottledClick and
     * neither checks nor updates the shared timestamp here.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected AttentionMessageBirthdayDoubtFragment fragment;

        public AttentionMessageBirthdayDoubtFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class ViewHereLinkClickListener implements View.OnClickListener {
        protected AttentionMessageBirthdayDoubtFragment fragment;

        public AttentionMessageBirthdayDoubtFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AttentionMessageBirthdayDoubtFragment fragment = this.fragment;
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The catch covers the analytics call and startActivity, so a failure such as no
                // app being able to open the link ends the click without the exception leaving
                // onClick.
                try {
                    AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
                    tracker.logEvent("AttentionMessageBirthdayDoubtFragment", "view_here_link_click");
                    Uri uri = Uri.parse("https://www.bank.example/procedures/identity/index.html");
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}
