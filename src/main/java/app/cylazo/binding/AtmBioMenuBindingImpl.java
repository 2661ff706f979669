/*
 * Binds the menu layout to an ATMBioMenuFragment and an ATMBioMenuViewModel. Setting either
 * variable marks bits in mDirtyFlags and asks for a rebind, and executeBindings later consumes
 * those bits to reattach click listeners or to recompute button visibility from four Boolean
 * LiveData. LiveData changes come back through onFieldChange, which marks only the bit of the
 * changed value, so the next pass touches only the views that depend on it. Each nested listener
 * holds the fragment it was given during binding, and most of them share one static timestamp to
 * drop rapid repeat clicks, log an analytics event and then navigate.
 */
package app.cylazo.binding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.data.TransactionStartParameter;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioMenuViewModel;

public final class AtmBioMenuBindingImpl extends AtmBioMenuBinding {

    /**
     * Maps the ids of views that carry no binding tag to fixed slots 12 to 18 of the array that
     * mapBindings returns. Slots 0 to 11 hold the tagged views, which is why the constructor reads
     * the list from slot 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView backIcon;

    /**
     * Each listener instance is created on the first binding pass that has a fragment and is
     * reused after that, with only its fragment field replaced on later passes.
     */
    public BackClickListener backListener;

    /**
     * Bit set of pending work, read and reset under the instance lock by executeBindings. The
     * setters and onFieldChange OR bits into it, so changes that arrive close together add up and
     * none is lost.
     */
    public long mDirtyFlags;

    public UseApplyClickListener applyListener;

    public AtmBioMenuBindingImpl.ReduceMaxAmountClickListener reduceMaxListener;

    public AtmBioMenuBindingImpl.RepealClickListener repealListener;

    public AtmBioMenuBindingImpl.StartClickListener startListener;

    public AtmBioMenuBindingImpl.PostponeClickListener postponeListener;

    public HowToClickListener howToListener;

    public final LinearLayout statusLayout;

    public FinishClickListener finishListener;

    public ImageClickListener imageListener;

    static {
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.layout_title, 12);
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.lbl_atm_bio_auth_text, 13);
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.lbl_link_text, 14);
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.lbl_atm_bio_auth_link_text, 15);
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.img_atm_bio_auth_icon, 16);
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.list_atm_bio_auth_item, 17);
        AtmBioMenuBindingImpl.sViewsWithIds.put(R.id.btn_first, 18);
    }

    public AtmBioMenuBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 19 is the total slot count: the tagged views plus the seven id-mapped ones in
        // sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, AtmBioMenuBindingImpl.sViewsWithIds));
    }

    private AtmBioMenuBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] object) {
        // Slot numbers must line up with the tags in the layout. A wrong index gives the wrong
        // view or a ClassCastException.
        super(dataBindingComponent, view, (ImageView) object[2], (Button) object[8], (Button) object[7], (Button) object[6],
                (Button) object[5], (Button) object[9], (Button) object[11], (RecyclerView) object[17],
                (LinearLayout) object[4], (View) object[10]);
        // The all-bits value is replaced at once by invalidateAll, which leaves only 64. That bit
        // passes every mask in executeBindings, so the first pass attaches the listeners and sets
        // every visibility.
        mDirtyFlags = -1;

        // Clearing these tags removes the markers that mapBindings used to find the views, so the
        // tag slot is empty for other use.
        iconImage.setTag(null);
        finishButton.setTag(null);
        postponeButton.setTag(null);
        startButton.setTag(null);
        applyButton.setTag(null);
        reduceMaxButton.setTag(null);
        repealButton.setTag(null);

        ((LinearLayout) object[0]).setTag(null);

        backIcon = (ImageView) object[1];
        backIcon.setTag(null);

        statusLayout = (LinearLayout) object[3];
        statusLayout.setTag(null);

        howToLayout.setTag(null);

        footerView.setTag(null);

        // Storing the binding on the root view under R.id.dataBinding lets the library find this
        // binding again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(ATMBioMenuFragment fragment) {
        this.mFragment = fragment;

        // Bit 16 is caught only by mask 80 in executeBindings, so a new fragment rebuilds the
        // click listeners and leaves visibility alone. The id 2 is the same one setVariable maps
        // to the fragment.
        synchronized (this) {
            mDirtyFlags |= 16;
        }

        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(ATMBioMenuViewModel viewModel) {
        this.mViewModel = viewModel;

        // Bit 32 is in every LiveData mask (97, 98, 100, 104) but not in 80, so a new view model
        // re-registers all four LiveData without touching the click listeners. The id 4 matches
        // setVariable.
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 32;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Dirty bits: 1-8 view model LiveData, 16 fragment, 32 view model, 64 all.
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs therefore sets a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ATMBioMenuFragment fragment = this.mFragment;
        ATMBioMenuViewModel viewModel = this.mViewModel;

        FinishClickListener finishClickListener = null;
        AtmBioMenuBindingImpl.StartClickListener startClickListener = null;
        AtmBioMenuBindingImpl.PostponeClickListener postponeClickListener = null;
        UseApplyClickListener applyClickListener = null;
        AtmBioMenuBindingImpl.ReduceMaxAmountClickListener reduceMaxAmountClickListener = null;
        BackClickListener backClickListener = null;
        AtmBioMenuBindingImpl.RepealClickListener repealClickListener = null;
        HowToClickListener howToClickListener = null;
        ImageClickListener imageClickListener = null;

        // 80 is 16 plus 64, meaning the fragment changed or everything was invalidated. With a
        // null fragment every listener local stays null, so the later block clears the views'
        // click listeners.
        if ((dirtyFlags & 80) != 0) {
            if (fragment != null) {
                FinishClickListener finishClickListener2 = this.finishListener;
                if (finishClickListener2 == null) {
                    finishClickListener2 = new FinishClickListener();
                    this.finishListener = finishClickListener2;
                }
                finishClickListener = finishClickListener2;

                finishClickListener.fragment = fragment;

                AtmBioMenuBindingImpl.ReduceMaxAmountClickListener reduceMaxAmountClickListener2 = this.reduceMaxListener;
                if (reduceMaxAmountClickListener2 == null) {
                    reduceMaxAmountClickListener2 = new AtmBioMenuBindingImpl.ReduceMaxAmountClickListener();
                    this.reduceMaxListener = reduceMaxAmountClickListener2;
                }

                reduceMaxAmountClickListener = reduceMaxAmountClickListener2;
                reduceMaxAmountClickListener.fragment = fragment;

                BackClickListener backClickListener2 = this.backListener;
                if (backClickListener2 == null) {
                    backClickListener2 = new BackClickListener();
                    this.backListener = backClickListener2;
                }

                backClickListener = backClickListener2;
                backClickListener.fragment = fragment;

                UseApplyClickListener applyClickListener2 = this.applyListener;
                if (applyClickListener2 == null) {
                    applyClickListener2 = new UseApplyClickListener();
                    this.applyListener = applyClickListener2;
                }

                applyClickListener = applyClickListener2;
                applyClickListener.fragment = fragment;

                ImageClickListener imageClickListener2 = this.imageListener;
                if (imageClickListener2 == null) {
                    imageClickListener2 = new ImageClickListener();
                    this.imageListener = imageClickListener2;
                }

                imageClickListener = imageClickListener2;
                imageClickListener.fragment = fragment;

                AtmBioMenuBindingImpl.PostponeClickListener postponeClickListener2 = this.postponeListener;
                if (postponeClickListener2 == null) {
                    postponeClickListener2 = new AtmBioMenuBindingImpl.PostponeClickListener();
                    this.postponeListener = postponeClickListener2;
                }

                postponeClickListener = postponeClickListener2;
                postponeClickListener.fragment = fragment;

                AtmBioMenuBindingImpl.StartClickListener startClickListener2 = this.startListener;
                if (startClickListener2 == null) {
                    startClickListener2 = new AtmBioMenuBindingImpl.StartClickListener();
                    this.startListener = startClickListener2;
                }

                startClickListener = startClickListener2;
                startClickListener.fragment = fragment;

                AtmBioMenuBindingImpl.RepealClickListener repealClickListener2 = this.repealListener;
                if (repealClickListener2 == null) {
                    repealClickListener2 = new AtmBioMenuBindingImpl.RepealClickListener();
                    this.repealListener = repealClickListener2;
                }

                repealClickListener = repealClickListener2;
                repealClickListener.fragment = fragment;

                HowToClickListener howToClickListener2 = this.howToListener;
                if (howToClickListener2 == null) {
                    howToClickListener2 = new HowToClickListener();
                    this.howToListener = howToClickListener2;
                }

                howToClickListener = howToClickListener2;
                howToClickListener.fragment = fragment;
            }
        }

        // These false defaults are used only when their branch is skipped, and in that case the
        // matching setter block below is skipped too, because it tests the same mask.
        boolean visibleRepeal = false;
        boolean visibleTransactionFinish = false;
        boolean visibleStart = false;
        boolean visibleStatus = false;
        boolean visibleApply = false;

        // 111 is 64, 32 and the four LiveData bits combined, so all LiveData work is skipped when
        // only the fragment changed.
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // With no view model the LiveData is null. Registering null in a slot drops any
                // observer that an earlier view model left there.
                androidx.lifecycle.MutableLiveData<Boolean> visibleApplyLive = viewModel != null ? viewModel.applyVisible : null;

                // Registering in slot 0 means a later change to this LiveData calls onFieldChange
                // with index 0, which sets bit 1.
                updateLiveDataRegistration(0, visibleApplyLive);

                Boolean visible = visibleApplyLive != null ? visibleApplyLive.getValue() : null;
                // safeUnbox turns a null Boolean into false, so an unset value hides the apply
                // button.
                boolean isApplied = ViewDataBinding.safeUnbox(visible);
                boolean visibleValue = ViewDataBinding.safeUnbox(visible);

                if ((dirtyFlags & 97) != 0) {
                    dirtyFlags |= visibleValue ? 16384 : 8192;
                }

                // Repeal is the inverse of apply. When the value is true, apply is shown and
                // repeal is hidden. When it is false or null, apply is hidden and repeal is shown,
                // together with the footer view.
                isApplied = !isApplied;
                visibleApply = visibleValue;
                visibleRepeal = ViewDataBinding.safeUnbox(isApplied);

                if ((dirtyFlags & 97) != 0) {
                    dirtyFlags |= visibleRepeal ? 1024 : 512;
                }
            }

            if ((dirtyFlags & 98) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> visibleStartLive = viewModel != null ? viewModel.startVisible : null;

                updateLiveDataRegistration(1, visibleStartLive);

                Boolean visible = visibleStartLive != null ? visibleStartLive.getValue() : null;
                visibleStart = ViewDataBinding.safeUnbox(visible);

                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= visibleStart ? 4096 : 2048;
                }
            }

            if ((dirtyFlags & 100) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> visibleStatusLive = viewModel != null ? viewModel.statusVisible : null;

                updateLiveDataRegistration(2, visibleStatusLive);

                Boolean visible = visibleStatusLive != null ? visibleStatusLive.getValue() : null;
                visibleStatus = ViewDataBinding.safeUnbox(visible);

                if ((dirtyFlags & 100) != 0) {
                    dirtyFlags |= visibleStatus ? 65536 : 32768;
                }
            }

            if ((dirtyFlags & 104) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> visibleTransactionFinishLive = viewModel != null ? viewModel.transactionFinishVisible : null;

                updateLiveDataRegistration(3, visibleTransactionFinishLive);

                Boolean visible = visibleTransactionFinishLive != null ? visibleTransactionFinishLive.getValue() : null;
                visibleTransactionFinish = ViewDataBinding.safeUnbox(visible);

                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= visibleTransactionFinish ? 256 : 128;
                }
            }
        }

        // This uses the same mask as the listener block above, so the views get the listeners
        // built there, or null when the fragment is null.
        if ((dirtyFlags & 80) != 0) {
            this.iconImage.setOnClickListener(imageClickListener);

            this.finishButton.setOnClickListener(finishClickListener);
            this.postponeButton.setOnClickListener(postponeClickListener);

            this.startButton.setOnClickListener(startClickListener);

            this.applyButton.setOnClickListener(applyClickListener);

            this.reduceMaxButton.setOnClickListener(reduceMaxAmountClickListener);

            this.repealButton.setOnClickListener(repealClickListener);

            this.backIcon.setOnClickListener(backClickListener);

            this.howToLayout.setOnClickListener(howToClickListener);
        }

        // 104 is bit 8 from the transaction-finish LiveData plus the view-model bit and the
        // full-invalidate bit.
        if ((dirtyFlags & 104) != 0) {
            // Finish and postpone always share one
            // visibility.
            int visibility = visibleTransactionFinish ? View.VISIBLE : View.GONE;
            this.finishButton.setVisibility(visibility);
            this.postponeButton.setVisibility(visibility);
        }

        if ((dirtyFlags & 98) != 0) {
            this.startButton.setVisibility(visibleStart ? View.VISIBLE : View.GONE);
        }

        // Apply, repeal and footer are set together because all three come from the single
        // applyVisible value. For example, with viewModel null, apply is GONE and both repeal and
        // footer are VISIBLE.
        if ((dirtyFlags & 97) != 0) {
            int visibility = visibleRepeal ? View.VISIBLE : View.GONE;
            int visibilityApply = visibleApply ? View.VISIBLE : View.GONE;

            this.applyButton.setVisibility(visibilityApply);
            this.repealButton.setVisibility(visibility);
            this.footerView.setVisibility(visibility);
        }

        if ((dirtyFlags & 100) != 0) {
            // statusVisible being null or false hides the whole status layout, not just one
            // control.
            statusLayout.setVisibility(visibleStatus ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, including one set by a LiveData change that
            // has not yet been bound.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing is enough, because bit 64 alone satisfies every mask
            // in executeBindings.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the registration slot given to updateLiveDataRegistration: 0 to 3 in the order
        // apply, start, status, transaction finish.
        switch (index) {
            case 0:
                androidx.lifecycle.MutableLiveData<Boolean> visibleApply = (androidx.lifecycle.MutableLiveData<Boolean>) object;
                // LiveData changes arrive with field id 0. Any other id is ignored and returns
                // false, so no rebind is scheduled.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 1 matches only masks 111 and 97, so the next pass recomputes only the
                    // apply, repeal and footer visibility.
                    mDirtyFlags |= 1;
                    return true;
                }
            case 1:
                androidx.lifecycle.MutableLiveData<Boolean> visibleStart = (androidx.lifecycle.MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 2;
                    return true;
                }
            case 2:
                androidx.lifecycle.MutableLiveData<Boolean> visibleStatus = (androidx.lifecycle.MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 4;
                    return true;
                }
            case 3:
                androidx.lifecycle.MutableLiveData<Boolean> visibleTransactionFinish = (androidx.lifecycle.MutableLiveData<Boolean>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 8;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 2 and 4 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            ATMBioMenuFragment fragment = (ATMBioMenuFragment) value;
            setFragment(fragment);
        } else {
            if (4 != variableId) {
                return false;
            }

            ATMBioMenuViewModel viewModel = (ATMBioMenuViewModel) value;
            setViewModel(viewModel);
        }
        return true;
    }

    /**
     * The fragment field is filled by executeBindings before the listener is attached to the
     * finish button. A click leads to the transaction-end destination.
     */
    public static final class FinishClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            // Ignore clicks within 500 ms of the previous one.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            // lastClickTime is static and shared by every debounced listener, so a click on one
            // button also blocks any other button for 500 ms. For example, if the last click was
            // at 1000 ms, a click at 1400 is dropped (400 < 500), while one at 1500 passes and
            // moves the stamp to 1500.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "btn_transaction_finish_click");
            NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_atmBioMenuFragment_to_atmBioTransactionEndFragment);
        }
    }

    /**
     * Follows the same debounce, log and navigate sequence as the finish listener, leading to the
     * use-apply destination.
     */
    public static final class UseApplyClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "btn_use_apply_click");
            NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_atmBioMenuFragment_to_atmBioUseApplyFragment);
        }
    }

    public static final class ImageClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            // There is no debounce here: the click goes straight to the fragment and does not read
            // or update the shared timestamp.
            fragment.onThrottledClick(view);
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            // Back clicks skip the shared timestamp, so they neither wait for the 500 ms window
            // nor reset it.
            fragment.onClickBack(view);
        }
    }

    /**
     * Goes to the same transaction-start destination as StartClickListener, with a
     * TransactionStartParameter bundled under the key NaviParameter. The transactionType string is
     * the only difference.
     */
    public static final class PostponeClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "btn_transaction_postpone_click");
            TransactionStartParameter param = new TransactionStartParameter();
            param.transactionType = "2";

            NavigationHelper helper = NavigationHelper.PendingNavigator.forFragment(fragment);

            Bundle args = new Bundle();
            args.putParcelable("NaviParameter", param);

            helper.navigateWithArgs(R.id.action_atmBioMenuFragment_to_atmBioTransactionStartFragment, args);
        }
    }

    public static final class StartClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "btn_transaction_start_click");
            TransactionStartParameter param = new TransactionStartParameter();
            // Here transactionType is "1", where PostponeClickListener uses "2"; the rest of the
            // sequence is identical.
            param.transactionType = "1";

            NavigationHelper helper = NavigationHelper.PendingNavigator.forFragment(fragment);

            Bundle args = new Bundle();
            args.putParcelable("NaviParameter", param);

            helper.navigateWithArgs(R.id.action_atmBioMenuFragment_to_atmBioTransactionStartFragment, args);
        }
    }

    public static final class HowToClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragments = fragment;

            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragments.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "view_atm_bio_auth_click");
            // Opens the help page with an ACTION_VIEW intent. Any exception, such as an
            // ActivityNotFoundException when no app can handle the link, is caught, and the click
            // then does nothing beyond the event already logged.
            try {
                Uri uri = Uri.parse("https://help.example/app/app_howto.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                fragments.startActivity(intent);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Debounced like the other buttons, and navigates to the reduce-max-amount destination without
     * arguments.
     */
    public static final class ReduceMaxAmountClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "btn_utilization_maximum_amount_reduction_click");
            NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_atmBioMenuFragment_to_atmReduceMaxAmountFragment);
        }
    }

    /**
     * Navigates to the use-repeal destination. The button it serves is visible only when
     * applyVisible is false or null.
     */
    public static final class RepealClickListener implements View.OnClickListener {
        protected ATMBioMenuFragment fragment;

        public ATMBioMenuFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            ATMBioMenuFragment fragment = this.fragment;

            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getAnalyticsLogger().logEvent("ATMBioMenuFragment", "btn_utilization_repeal_click");
            NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_atmBioMenuFragment_to_atmBioUseRepealFragment);
        }
    }
}
