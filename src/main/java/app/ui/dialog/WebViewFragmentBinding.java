/*
 * Binds a web-view screen's layout to a BaseWebViewFragment and a BaseWebViewViewModel through a
 * bit set of dirty flags. Setters and observable callbacks OR bits into dirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits and
 * recomputes only the view properties whose mask matches. Seven view-model observables are
 * registered as local fields 0 to 6, so their changes come back through onFieldChange. Click
 * listeners are reusable nested objects that hold the current fragment and forward each click to
 * it.
 */
package app.ui.dialog;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.state2.LoginState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import compat.ColorResources.DrawableLoader;

import adapters.BindingAdapters;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.viewmodel.BaseWebViewViewModel;

import app.dialog2.BaseWebViewFragment;
import app.dialog2.BaseDialogFragment;
import app.dialog2.MessageDialogFragment;
import app.dialog2.NoOpCallback;


@SuppressWarnings("unchecked")
public final class WebViewFragmentBinding extends BaseWebViewBinding {
    /**
     * Maps view ids to slots 9 to 12 of the 13-slot array filled by mapBindings; the private
     * constructor reads only slots 0 to 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.scroll_base_web_view, 9);
        VIEW_IDS.put(R.id.webview, 10);
        VIEW_IDS.put(jp.quavalor.popinfo.sdk.R.id.progressbar, 11);
        VIEW_IDS.put(R.id.webview_footer, 12);
    }

    public final AppCompatImageView forwardButton;
    public final AppCompatImageView menuButton;
    public CloseClickListener closeListener;

    public ActionClickListener actionListener;

    public GoBackClickListener goBackListener;

    public GoForwardClickListener goForwardListener;

    public ReloadClickListener reloadListener;

    public RetryClickListener retryListener;

    /**
     * One bit per pending change: 0x1 to 0x40 for the seven observables in local-field order, 0x80
     * fragment, 0x100 view model, 0x200 full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x200.
     */
    public long dirtyFlags = -1L;

    public WebViewFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 13 is the number of view slots: 0 to 8 for the root and bound views, 9 to 12 for the
        // VIEW_IDS entries.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private WebViewFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot order follows the layout: 3 close, 8 reload, 5 go back, 7 retry, 4 footer, 1 title,
        // with the root in slot 0.
        super(bindingComponent, root,
                (ImageView) objects[3],
                (AppCompatImageView) objects[8],
                (AppCompatImageView) objects[5],
                (TextView) objects[7],
                (ConstraintLayout) objects[4],
                (TextView) objects[1]
        );
        // Clears the tags that marked these views for mapBindings.
        this.closeButton.setTag(null);
        this.reloadButton.setTag(null);
        this.goBackButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.menuButton = ((AppCompatImageView) objects[2]);
        this.menuButton.setTag(null);
        this.forwardButton = ((AppCompatImageView) objects[6]);
        this.forwardButton.setTag(null);
        this.retryButton.setTag(null);
        this.footer.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data-binding library can
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void setFragment(BaseWebViewFragment fragment) {
        // 2 is the variable id that setVariable also routes here; bit 0x80 makes the next pass
        // attach every click listener to this fragment.
        this.fragment = fragment;

        // The lock matches executeBindings, which reads and clears dirtyFlags in one step, so a
        // bit set here is not lost between the read and the clear.
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(BaseWebViewViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x100 is in every observable mask, so a new view model re-reads and re-registers
            // all seven observables; 4 is its variable id.
            this.dirtyFlags |= 0x100L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseWebViewFragment fragment = this.fragment;
        BaseWebViewViewModel viewModel = this.viewModel;
        RetryClickListener mFragmentRetryOnClickMe = null;
        CloseClickListener mFragmentCloseOnClickMe = null;
        ActionClickListener mFragmentActionOnClickMe = null;
        GoBackClickListener mFragmentGoBackOnClickMe = null;
        GoForwardClickListener mFragmentGoForwardOnClickMe = null;
        ReloadClickListener mFragmentReloadOnClickMe = null;
        int showErrorViewInteger = View.VISIBLE;
        boolean canGoBack = false;
        int showNavigationViewInteger = View.VISIBLE;
        boolean showReloadBoolean = false;
        Drawable drawableFragmentShowRel = null;
        Drawable drawableFragmentShowClo = null;
        int viewModelShowProgressVi = View.VISIBLE;
        String urlText = null;

        // 0x280 means the fragment changed or everything was invalidated. With a null fragment the
        // listener locals stay null, so each button below receives a null listener.
        if ((flags & 0x280L) != 0L && fragment != null) {
            // Listeners are created once and re-pointed at the current fragment, so a new fragment
            // reuses the same objects.
            if (this.retryListener == null) {
                this.retryListener = new RetryClickListener();
            }
            this.retryListener.fragment = fragment;
            mFragmentRetryOnClickMe = this.retryListener;

            if (this.closeListener == null) {
                this.closeListener = new CloseClickListener();
            }
            this.closeListener.fragment = fragment;
            mFragmentCloseOnClickMe = this.closeListener;

            if (this.actionListener == null) {
                this.actionListener = new ActionClickListener();
            }
            this.actionListener.fragment = fragment;
            mFragmentActionOnClickMe = this.actionListener;

            if (this.goBackListener == null) {
                this.goBackListener = new GoBackClickListener();
            }
            this.goBackListener.fragment = fragment;
            mFragmentGoBackOnClickMe = this.goBackListener;

            if (this.goForwardListener == null) {
                this.goForwardListener = new GoForwardClickListener();
            }
            this.goForwardListener.fragment = fragment;
            mFragmentGoForwardOnClickMe = this.goForwardListener;

            if (this.reloadListener == null) {
                this.reloadListener = new ReloadClickListener();
            }
            this.reloadListener.fragment = fragment;
            mFragmentReloadOnClickMe = this.reloadListener;
        }

        // 0x37f covers any observable, view-model or invalidation bit; a change of the fragment
        // alone skips this whole block.
        if ((flags & 0x37fL) != 0L) {
            if ((flags & 0x301L) != 0L) {
                ObservableField viewModelShowError = null;

                if (viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                }

                // Registering local field 0 moves observation to the current showError field, or
                // drops it when the view model is null, so later changes reach onFieldChange with
                // id 0.
                this.updateRegistration(0, viewModelShowError);
                Boolean showError = viewModelShowError != null ? (Boolean) viewModelShowError.get() : null;
                // safeUnbox turns null into false, so a missing view model or unset value hides
                // the retry button: null, then false, then View.GONE.
                boolean showErrorBoolean = ViewDataBinding.safeUnbox(showError);

                if ((flags & 0x301L) != 0L) {
                    flags |= showErrorBoolean ? 8192L : 4096L;
                }

                showErrorViewInteger = showErrorBoolean ? View.VISIBLE : View.GONE;
            }

            if ((flags & 0x302L) != 0L) {
                ObservableField viewModelShowNavigation = null;

                if (viewModel != null) {
                    viewModelShowNavigation = viewModel.getShowNavigation();
                }

                // Field 1 follows the same pattern, and its value drives footer visibility.
                this.updateRegistration(1, viewModelShowNavigation);
                Boolean showNavigation = viewModelShowNavigation != null ? (Boolean) viewModelShowNavigation.get() : null;
                boolean showNavigationBoolean = ViewDataBinding.safeUnbox(showNavigation);

                if ((flags & 0x302L) != 0L) {
                    flags |= showNavigationBoolean ? 2048L : 1024L;
                }

                showNavigationViewInteger = showNavigationBoolean ? View.VISIBLE : View.GONE;
            }

            if ((flags & 0x304L) != 0L) {
                ObservableField viewModelCanGoBack = null;

                if (viewModel != null) {
                    viewModelCanGoBack = viewModel.getCanGoBack();
                }

                this.updateRegistration(2, viewModelCanGoBack);
                Boolean canGoBackBoolean = viewModelCanGoBack != null ? (Boolean) viewModelCanGoBack.get() : null;

                // The result later sets only the retry button's enabled state; null reads as false
                // and disables the button.
                canGoBack = ViewDataBinding.safeUnbox(canGoBackBoolean);
            }

            if ((flags & 0x308L) != 0L) {
                MutableLiveData<Boolean> viewModelReloadEvent = null;

                if (viewModel != null) {
                    viewModelReloadEvent = viewModel.getReloadEvent();
                }

                // LiveData observables use updateLiveDataRegistration; their changes come back as
                // local field 3.
                this.updateLiveDataRegistration(3, viewModelReloadEvent);
                Boolean reloadEvent = viewModelReloadEvent != null ? viewModelReloadEvent.getValue() : null;
                boolean reloadEventBoolean = ViewDataBinding.safeUnbox(reloadEvent);

                if ((flags & 0x308L) != 0L) {
                    flags |= reloadEventBoolean ? 0x20000L : 0x10000L;
                }

                // The reload event picks one of two drawable resources for the forward button, and
                // null counts as false.
                drawableFragmentShowRel = reloadEventBoolean ? DrawableLoader.load(forwardButton.getContext(), 2131231179) : DrawableLoader.load(forwardButton.getContext(), 2131231178);
            }

            if ((flags & 0x310L) != 0L) {
                MutableLiveData<Boolean> viewModelFinishEvent = null;

                if (viewModel != null) {
                    viewModelFinishEvent = viewModel.getFinishEvent();
                }

                this.updateLiveDataRegistration(4, viewModelFinishEvent);
                Boolean finishEvent = viewModelFinishEvent != null ? viewModelFinishEvent.getValue() : null;
                boolean finishEventBoolean = ViewDataBinding.safeUnbox(finishEvent);

                if ((flags & 0x310L) != 0L) {
                    flags |= finishEventBoolean ? 0x8000L : 0x4000L;
                }

                // The finish event makes the same two-way drawable choice, applied to the go-back
                // button image.
                drawableFragmentShowClo = finishEventBoolean ? DrawableLoader.load(goBackButton.getContext(), 2131231181) : DrawableLoader.load(goBackButton.getContext(), 2131231180);
            }

            if ((flags & 0x320L) != 0L) {
                ObservableField viewModelUrlText = null;

                if (viewModel != null) {
                    viewModelUrlText = viewModel.getUrlText();
                }

                this.updateRegistration(5, viewModelUrlText);

                // urlText stays null when the view model or its field is absent, and that null is
                // passed to BindingAdapters.setText.
                if (viewModelUrlText != null) {
                    urlText = (String) viewModelUrlText.get();
                }
            }

            if ((flags & 0x340L) != 0L) {
                ObservableField viewModelShowProgress = null;

                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getShowProgress();
                }

                // Field 6 sets menu button visibility, VISIBLE when showProgress is true and GONE
                // otherwise.
                this.updateRegistration(6, viewModelShowProgress);
                Boolean showProgress = viewModelShowProgress != null ? (Boolean) viewModelShowProgress.get() : null;
                boolean showProgressBoolean = ViewDataBinding.safeUnbox(showProgress);

                if ((flags & 0x340L) != 0L) {
                    flags |= showProgressBoolean ? 0x80000L : 0x40000L;
                }

                viewModelShowProgressVi = showProgressBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // Each view update below uses the same mask as its computation above, so only recomputed
        // values are applied and the locals' initial defaults never reach a view.
        if ((flags & 0x280L) != 0L) {
            this.closeButton.setOnClickListener(mFragmentCloseOnClickMe);
            this.reloadButton.setOnClickListener(mFragmentReloadOnClickMe);
            this.goBackButton.setOnClickListener(mFragmentGoBackOnClickMe);
            this.menuButton.setOnClickListener(mFragmentActionOnClickMe);
            this.forwardButton.setOnClickListener(mFragmentGoForwardOnClickMe);
            this.retryButton.setOnClickListener(mFragmentRetryOnClickMe);
        }

        if ((flags & 0x310L) != 0L) {
            this.goBackButton.setImageDrawable(drawableFragmentShowClo);
        }

        if ((flags & 0x340L) != 0L) {
            this.menuButton.setVisibility(viewModelShowProgressVi);
        }

        if ((flags & 0x308L) != 0L) {
            this.forwardButton.setImageDrawable(drawableFragmentShowRel);
        }

        if ((flags & 0x304L) != 0L) {
            this.retryButton.setEnabled(canGoBack);
        }

        if ((flags & 0x301L) != 0L) {
            // The retry button has two sources, showError for visibility and canGoBack for the
            // enabled state, each applied under its own bit.
            this.retryButton.setVisibility(showErrorViewInteger);
        }

        if ((flags & 0x302L) != 0L) {
            this.footer.setVisibility(showNavigationViewInteger);
        }

        if ((flags & 0x320L) != 0L) {
            BindingAdapters.setText(this.titleText, urlText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is waiting, including the 0x200 set by invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x200 is part of every mask in
            // executeBindings and forces a full recompute.
            this.dirtyFlags = 0x200L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelShowError((ObservableField) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelShowNavigation((ObservableField) object, fieldId);
            }
            case 2 : {
                return onChangeViewModelCanGoBack((ObservableField) object, fieldId);
            }
            case 3 : {
                return onChangeViewModelReloadEvent((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4 : {
                return onChangeViewModelFinishEvent((MutableLiveData<Boolean>) object, fieldId);
            }
            case 5 : {
                return onChangeViewModelUrlText((ObservableField) object, fieldId);
            }
            case 6 : {
                return onChangeViewModelShowProgress((ObservableField) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelShowError(ObservableField viewModelShowError, int fieldId) {
        // Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the
        // binding dirty; returning true makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelShowNavigation(ObservableField viewModelShowNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 refreshes footer visibility on the next pass.
                this.dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelCanGoBack(ObservableField viewModelCanGoBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 refreshes the retry button's enabled state.
                this.dirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelReloadEvent(MutableLiveData<Boolean> viewModelReloadEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 reselects the forward button drawable.
                this.dirtyFlags |= 0x8L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelFinishEvent(MutableLiveData<Boolean> viewModelFinishEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 reselects the go-back button drawable.
                this.dirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelUrlText(ObservableField viewModelUrlText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 reapplies the title text.
                this.dirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableField viewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 reapplies menu button visibility.
                this.dirtyFlags |= 0x40L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 match those the setters send through notifyPropertyChanged; false tells the
        // caller this layout has no such variable.
        boolean variableSet = true;

        if (2 == variableId) {
            this.setFragment((BaseWebViewFragment) variable);
        } else if (4 == variableId) {
            this.setViewModel((BaseWebViewViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Each listener's fragment is assigned in executeBindings, and the listener is attached only
     * when that fragment is non-null.
     */
    public static final class ActionClickListener implements View.OnClickListener {

        protected BaseWebViewFragment fragment;

        public BaseWebViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // A menu button click calls onPostLoad on the fragment.
            this.fragment.onPostLoad();
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {

        protected BaseWebViewFragment fragment;

        public BaseWebViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // A close button click passes the clicked view to the fragment's onThrottledClick.
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class GoBackClickListener implements View.OnClickListener {

        protected BaseWebViewFragment fragment;

        public BaseWebViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            BaseWebViewFragment fragment = this.fragment;
            // Checking canGoBack first makes a click at the start of the web history do nothing.
            if (fragment.mWebView.canGoBack()) {
                fragment.mWebView.goBack();
            }
        }
    }

    public static final class GoForwardClickListener implements View.OnClickListener {

        protected BaseWebViewFragment fragment;

        public BaseWebViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            BaseWebViewFragment fragment = this.fragment;
            // Checking canGoForward first makes a click with no forward history do nothing.
            if (fragment.mWebView.canGoForward()) {
                fragment.mWebView.goForward();
            }
        }
    }

    public static final class ReloadClickListener implements View.OnClickListener {

        protected BaseWebViewFragment fragment;

        public BaseWebViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            BaseWebViewFragment fragment = this.fragment;
            boolean online;
            // LoginState.isNetworkConnected is a static flag read at click time; it decides
            // between reloading and showing the error dialog.
            if (LoginState.isNetworkConnected) {
                online = true;
            } else {
                // Without a connection, show an error dialog instead of reloading
                String title = fragment.getString(R.string.error_title);
                String message = fragment.getString(R.string.error_no_internet);
                String positive = fragment.getString(R.string.ok);
                NoOpCallback callback = new NoOpCallback();
                // The dialog gets the title, the message, the OK text and an empty negative label.
                BaseDialogFragment dialog = new MessageDialogFragment(title, message, positive, "", false, null, callback);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                // The dialog is shown on the parent fragment manager, tagged with
                // MessageDialogFragment's simple class name.
                dialog.show(parentFragmentManager, MessageDialogFragment.class.getSimpleName());
                online = false;
            }
            if (online) {
                // Scroll to the top and clear the error flag before reloading. If showError was
                // true, clearing it notifies local field 0, sets bit 0x1 and hides the retry
                // button on the next pass.
                fragment.mScrollView.scrollTo(0, 0);
                fragment.mViewModel.getShowError().set(false);
                fragment.reloadPage();
            }
        }
    }

    public static final class RetryClickListener implements View.OnClickListener {

        protected BaseWebViewFragment fragment;

        public BaseWebViewFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // A retry button click calls onPreload on the fragment.
            this.fragment.onPreload();
        }
    }
}
