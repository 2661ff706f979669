/*
 * Binds the close and help icons of the account reply web screen to a fragment: one closes the
 * screen and the other reloads its web view. The fragment arrives through setFragment or
 * setVariable. Both mark mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the flags under the instance lock. If either flag bit was set, it points reusable listener
 * objects at the current fragment and attaches them. Before reloading, the help listener checks a
 * static connectivity flag, and shows a no-connection dialog instead when that flag is false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.dialog2.BaseDialogFragment;
import app.dialog2.MessageDialogFragment;
import app.home.callbacks.NoOpListener;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AccountReplyWebViewFragment;

public final class AccountReplyWebBinding extends AccountReplyWebViewBinding {
    /**
     * Maps layout ids to slots 3 to 5 of the bindings array, so mapBindings also captures these
     * views even though they carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public RefreshClickListener mRefreshClickListener;
    public ReplyClickListener mReplyClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 means the fragment changed; bit 0x2 means a full rebind was requested.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.webview_header, 3);
        sViewsWithIds.put(R.id.view_web_content, 4);
        sViewsWithIds.put(jp.quavalor.popinfo.sdk.R.id.progressbar, 5);
    }

    public AccountReplyWebBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root layout, 1 and 2 are the close and help icons, and 3 to 5 come
        // from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AccountReplyWebBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2]);
        // Views bound by id but not used in binding expressions
        ProgressBar progressbar = (ProgressBar) bindings[5];
        WebView viewWebContent = (WebView) bindings[4];
        View webviewHeader = (View) bindings[3];
        // Drops the tags that mapBindings matched on, now that these views are held in fields.
        this.ivClose.setTag(null);
        this.ivHelp.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind; if no fragment has been set by then, both icons get null
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the fragment; any other id returns false, so the caller learns this layout has
        // no such variable.
        if (2 == variableId) {
            setFragment((AccountReplyWebViewFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(@Nullable AccountReplyWebViewFragment Fragment) {
        fragment = Fragment;
        synchronized (this) {
            // Uses the same lock as executeBindings, which reads and clears the flags in one step,
            // so a change made during a pass leaves a bit set for the next pass.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, only changes made after this point
            // cause another pass.
            mDirtyFlags = 0;
        }

        AccountReplyWebViewFragment fragment = this.fragment;
        // Example: after invalidateAll the flags are 0x2, and after setFragment alone they are
        // 0x1; either value is non-zero and rebinds both listeners.
        long fragmentDirty = dirtyFlags & 0x3;
        ReplyClickListener replyClickListener;
        RefreshClickListener refreshClickListener;
        if (fragmentDirty != 0 && fragment != null) {
            // Listener objects are created once and then reused; a rebind only swaps their target
            // fragment.
            replyClickListener = mReplyClickListener;
            if (replyClickListener == null) {
                replyClickListener = new ReplyClickListener();
                mReplyClickListener = replyClickListener;
            }
            replyClickListener.mFragment = fragment;
            refreshClickListener = mRefreshClickListener;
            if (refreshClickListener == null) {
                refreshClickListener = new RefreshClickListener();
                mRefreshClickListener = refreshClickListener;
            }
            refreshClickListener.mFragment = fragment;
        } else {
            // With a null fragment, both icons are given null listeners, which removes any earlier
            // click handler.
            replyClickListener = null;
            refreshClickListener = null;
        }
        if (fragmentDirty != 0) {
            this.ivClose.setOnClickListener(replyClickListener);
            this.ivHelp.setOnClickListener(refreshClickListener);
        }
    }

    /**
     * Forwards close-icon clicks to the fragment's onCloseClick; mFragment is set before the
     * listener is attached.
     */
    public static final class ReplyClickListener implements View.OnClickListener {
        public AccountReplyWebViewFragment mFragment;

        public AccountReplyWebViewFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View view) {
            mFragment.onCloseClick(view);
        }
    }

    /**
     * Handles help-icon clicks: it reloads the fragment's web view when connected, and otherwise
     * shows an error dialog.
     */
    public static final class RefreshClickListener implements View.OnClickListener {
        public AccountReplyWebViewFragment mFragment;

        public AccountReplyWebViewFragment getFragment() {
            return mFragment;
        }

        @Override
        public final void onClick(View arg0) {
            AccountReplyWebViewFragment fragment = mFragment;
            int isConnected;
            // connectivity flag
            if (app.state2.LoginState.isNetworkConnected) {
                isConnected = 1;
            } else {
                String title = fragment.getString(R.string.error_title);
                String message = fragment.getString(R.string.error_no_internet);
                String okLabel = fragment.getString(R.string.ok);
                NoOpListener listener = new NoOpListener();
                // 56 is the default-argument mask of the dialog constructor
                BaseDialogFragment dialog = new MessageDialogFragment(title, message, okLabel, "", false, null, listener);
                // Shows the dialog on the parent fragment's manager, tagged with the dialog
                // class's simple name.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, MessageDialogFragment.class.getSimpleName());
                isConnected = 0;
            }
            // isConnected is 1 only when the flag was set, so the analytics event and the reload
            // never follow the dialog.
            if (isConnected != 0) {
                fragment.getAnalyticsHelper().logEvent("AccountReplyWebViewFragment", "refresh_click");
                WebView webView = fragment.mWebView;
                webView.reload();
            }
        }
    }
}
