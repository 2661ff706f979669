/*
 * Binds the CTR history list layout to a CTRHistoryListFragment and a CTRHistoryListViewModel
 * through a set of dirty bits. The two setters and onFieldChange set bits under the object lock.
 * executeBindings reads and clears the bits in one step, then refreshes only the views whose masks
 * overlap them. Bits 1, 2, 4 and 8 stand for the viewModel's loading, remitterName, itemCount and
 * refreshing values, 16 for the fragment, 32 for the viewModel and 64 for a full rebind. Five
 * nested click listeners are created once, pointed at the current fragment, and pass taps to it
 * for going back, switching ViewPager2 pages and opening an account selection dialog.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.download.AccountSelectionDialog;
import app.text.format.SimpleCallback;
import app.ctr.callbacks.CtrHistoryListCallbacks;
import debounce.ClickDebouncer;
import handler.ViewHandlerHolder;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;
import kotlin.jvm.internal.Intrinsics;
import constants.RemitScreenType;

// ─── CTR 送金履歴リスト Fragment バインディング ──────────────────────────────

/**
 * CTR 送金履歴リスト画面レイアウトの ViewDataBinding 実装。
 */
public final class CtrHistoryListBindingImpl extends CTRHistoryListBinding {
    /**
     * Pending-change bits, written only inside synchronized(this). Any nonzero value makes
     * hasPendingBindings return true, and executeBindings resets the field to 0.
     */
    public long dirtyFlags;

    /**
     * Maps layout view IDs to their slot in the array built by mapBindings. The IDs listed here
     * take slots 9 to 19, and slot 19 is the ViewPager2 handed to the superclass.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.header, 9);
        viewIdIndexMap.put(R.id.header_title, 10);
        viewIdIndexMap.put(R.id.lbl_history_des_text, 11);
        viewIdIndexMap.put(R.id.kotora_log, 12);
        viewIdIndexMap.put(R.id.img_kotora_icon, 13);
        viewIdIndexMap.put(R.id.ctr_history_list_layout, 14);
        viewIdIndexMap.put(R.id.lbl_original_account_number_text, 15);
        viewIdIndexMap.put(R.id.tab_area, 16);
        viewIdIndexMap.put(R.id.tab_select, 17);
        viewIdIndexMap.put(R.id.view, 18);
        viewIdIndexMap.put(R.id.viewPager, 19);
    }

    /**
     * Listener objects are kept across passes, so a new fragment only repoints their fragment
     * field instead of allocating new listeners. They stay null until a pass runs with a non-null
     * fragment.
     */
    public BackClickListener backClickListener;
    public FragmentClickListener fragmentClickListener;
    public MessageTabClickListener messageTabClickListener;
    public PaymentHistoryTabClickListener paymentHistoryTabClickListener;
    public AccountSwitchClickListener accountSwitchClickListener;

    public CtrHistoryListBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Asks for 20 slots, one more than the highest index in viewIdIndexMap, so slots 0 to 19
        // can all be filled.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIdIndexMap));
    }

    private CtrHistoryListBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 8 and slot 19 become the superclass's view fields. Slot 0, the LinearLayout,
        // is used here only to clear its tag.
        super(bindingComponent, view,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (RadioButton) bindings[8],
                (RadioButton) bindings[7],
                (AppCompatTextView) bindings[6],
                (ViewPager2) bindings[19]);
        this.dirtyFlags = -1L;
        // The tags on bound views are cleared after mapBindings has used them to find those views.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.rootLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.textSecond.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.radioSecond.setTag(null);
        this.radioFirst.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        // Sets flag 64, which every section's mask contains, and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    // ─── Public setter ────────────────────────────────────────────────

    @Override
    public final void setFragment(CTRHistoryListFragment fragment) {
        this.fragment = fragment;
        // The lock guards dirtyFlags against setters and executeBindings running at the same time.
        // Bit 16 is read only by mask 0x50, so a new fragment refreshes the click listeners and
        // nothing else.
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it, so several setter calls in a row are
        // handled in one pass.
        requestRebind();
    }

    @Override
    public final void setViewModel(CTRHistoryListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of masks 0x61, 0x62, 0x64 and 0x68. A new viewModel therefore
            // refreshes all four viewModel-driven views and re-registers their observers, but does
            // not touch the listeners.
            this.dirtyFlags |= 32L;
        }
        // Id 4 matches the viewModel branch of setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    // ─── executeBindings（BR フラグ判定） ─────────────────────────────

    @Override
    public final void executeBindings() {
        long flags;
        int infoVisibility;
        String accountNumberValue;
        Drawable statusDrawable;
        int accountSwitchVisibility;
        // Reading and zeroing dirtyFlags in one locked step means a change that arrives during
        // this pass sets a fresh bit. The next pass then picks it up instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the whole pass works with one fragment and one
        // viewModel even if a setter runs meanwhile.
        CTRHistoryListFragment fragment = this.fragment;
        CTRHistoryListViewModel viewModel = this.viewModel;

        BackClickListener backClickListener = null;
        FragmentClickListener fragmentClickListener = null;
        MessageTabClickListener messageTabClickListener = null;
        PaymentHistoryTabClickListener paymentHistoryTabClickListener = null;
        AccountSwitchClickListener accountSwitchClickListener = null;
        // Mask 0x50 is bit 16 (fragment) or bit 64 (full rebind). With a null fragment the locals
        // stay null, and the views below receive null listeners.
        if ((flags & 0x50L) != 0 && fragment != null) {
            // クリックリスナーの生成と共有 (5 種類)
            BackClickListener backClickListener2 = this.backClickListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backClickListener = backClickListener2;
            }
            backClickListener = backClickListener2;
            backClickListener.fragment = fragment;

            MessageTabClickListener messageTabClickListener2 = this.messageTabClickListener;
            if (messageTabClickListener2 == null) {
                messageTabClickListener2 = new MessageTabClickListener();
                this.messageTabClickListener = messageTabClickListener2;
            }
            messageTabClickListener = messageTabClickListener2;
            messageTabClickListener.fragment = fragment;

            FragmentClickListener fragmentClickListener2 = this.fragmentClickListener;
            if (fragmentClickListener2 == null) {
                fragmentClickListener2 = new FragmentClickListener();
                this.fragmentClickListener = fragmentClickListener2;
            }
            fragmentClickListener = fragmentClickListener2;
            fragmentClickListener.fragment = fragment;

            paymentHistoryTabClickListener = this.paymentHistoryTabClickListener;
            if (paymentHistoryTabClickListener == null) {
                paymentHistoryTabClickListener = new PaymentHistoryTabClickListener();
                this.paymentHistoryTabClickListener = paymentHistoryTabClickListener;
            }
            paymentHistoryTabClickListener.fragment = fragment;

            accountSwitchClickListener = this.accountSwitchClickListener;
            if (accountSwitchClickListener == null) {
                accountSwitchClickListener = new AccountSwitchClickListener();
                this.accountSwitchClickListener = accountSwitchClickListener;
            }
            accountSwitchClickListener.fragment = fragment;
        }

        // viewModel データバインディング (複雑な BR フラグ判定)
        if ((flags & 0x6fL) != 0) {

            // Mask 0x61 means loading changed (bit 1), a new viewModel was set (32) or a full
            // rebind was requested (64).
            if ((flags & 0x61L) != 0) {
                ObservableField<Boolean> infoLayoutVisible = viewModel != null ? viewModel.loading : null;
                // Registers the field under local id 0, so its later changes reach onFieldChange
                // with localFieldId 0 and set bit 1. A null viewModel passes null here.
                updateRegistration(0, infoLayoutVisible);
                // safeUnbox turns a missing field or a null value into false. The info layout is
                // therefore GONE unless the value is true, in which case it is VISIBLE.
                boolean isInfoVisible = ViewDataBinding.safeUnbox(infoLayoutVisible != null ? infoLayoutVisible.get() : null);
                if ((flags & 0x61L) != 0) {
                    flags |= isInfoVisible ? 256L : 128L;
                }
                infoVisibility = isInfoVisible ? View.VISIBLE : View.GONE;
            } else {
                infoVisibility = View.VISIBLE;
            }

            // Mask 0x62 reacts to remitterName (bit 2), whose value becomes textSecond's text. A
            // missing viewModel or LiveData yields null.
            if ((flags & 0x62L) != 0) {
                MutableLiveData<String> accountNumber = viewModel != null ? viewModel.remitterName : null;
                // Observed under local id 1, which onFieldChange turns into bit 2.
                updateLiveDataRegistration(1, accountNumber);
                if (accountNumber != null) {
                    accountNumberValue = accountNumber.getValue();
                } else {
                    accountNumberValue = null;
                }
            } else {
                accountNumberValue = null;
            }

            // Mask 0x64 reacts to itemCount (bit 4), observed under local id 2, and chooses
            // imageFirst's drawable.
            if ((flags & 0x64L) != 0) {
                MutableLiveData<Integer> iconState = viewModel != null ? viewModel.itemCount : null;
                updateLiveDataRegistration(2, iconState);
                // safeUnbox maps a null LiveData or a null value to 0, so an unset count picks the
                // same drawable as a real 0. For example, null or 0 gives ic_res_2131231343, while
                // 3 gives ic_res_2131231456.
                boolean isZero = ViewDataBinding.safeUnbox(iconState != null ? iconState.getValue() : null) == 0;
                if ((flags & 0x64L) != 0) {
                    flags = isZero ? flags | 1024L : flags | 512L;
                }
                if (isZero) {
                    statusDrawable = AppCompatResources.getDrawable(this.imageFirst.getContext(), R.drawable.ic_res_2131231343);
                } else {
                    statusDrawable = AppCompatResources.getDrawable(this.imageFirst.getContext(), R.drawable.ic_res_2131231456);
                }
            } else {
                statusDrawable = null;
            }

            // Mask 0x68 reacts to refreshing (bit 8), observed under local id 3, and drives
            // textView's visibility.
            if ((flags & 0x68L) != 0) {
                MutableLiveData<Boolean> accountSwitchVisible = viewModel != null ? viewModel.refreshing : null;
                updateLiveDataRegistration(3, accountSwitchVisible);
                // The account switch button is VISIBLE only when safeUnbox returns true;
                // otherwise it is GONE.
                boolean isAccountSwitchVisible = ViewDataBinding.safeUnbox(accountSwitchVisible != null ? accountSwitchVisible.getValue() : null);
                if ((flags & 0x68L) != 0) {
                    flags = isAccountSwitchVisible ? flags | 4096L : flags | 2048L;
                }
                accountSwitchVisibility = isAccountSwitchVisible ? View.VISIBLE : View.GONE;
            } else {
                accountSwitchVisibility = View.VISIBLE;
            }
        } else {
            accountSwitchVisibility = View.VISIBLE;
            accountNumberValue = null;
            statusDrawable = null;
            infoVisibility = View.VISIBLE;
        }

        // Listeners are attached under the same mask that built them.
        if ((flags & 0x50L) != 0) {
            this.imageLeft.setOnClickListener(backClickListener);
            this.imageRight.setOnClickListener(fragmentClickListener);
            this.radioSecond.setOnClickListener(messageTabClickListener);
            this.radioFirst.setOnClickListener(paymentHistoryTabClickListener);
            this.textView.setOnClickListener(accountSwitchClickListener);
        }
        // Each view is written only under the same mask that computed its value, so views whose
        // inputs did not change are left alone.
        if ((flags & 0x61L) != 0) {
            this.rootLayout.setVisibility(infoVisibility);
        }
        if ((flags & 0x64L) != 0) {
            this.imageFirst.setImageDrawable(statusDrawable);
        }
        if ((flags & 0x62L) != 0) {
            // A null value leaves textSecond with empty text.
            TextViewBindingAdapter.setText(this.textSecond, accountNumberValue);
        }
        if ((flags & 0x68L) != 0) {
            // textView also carries accountSwitchClickListener, so setting it to GONE also takes
            // away the account switch tap.
            this.textView.setVisibility(accountSwitchVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked read, so a bit set by another thread is seen.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 64 is in every mask (0x50, 0x61, 0x62, 0x64, 0x68), so
            // on its own it makes the next pass refresh everything.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 監視中のフィールド (0〜3) ごとに dirty フラグを立てる
        long flag;
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // loading, 1 remitterName, 2 itemCount, 3 refreshing. Slot n maps to bit 1 << n, and any
        // other slot returns false.
        if (localFieldId == 0) {
            flag = 1L;
        } else if (localFieldId == 1) {
            flag = 2L;
        } else if (localFieldId == 2) {
            flag = 4L;
        } else if (localFieldId == 3) {
            flag = 8L;
        } else {
            return false;
        }
        // Only fieldId 0, the generic change id, marks the value dirty. Other property ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 4 match the notifyPropertyChanged ids of the two setters, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setFragment((CTRHistoryListFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((CTRHistoryListViewModel) variable);
        }
        return true;
    }

    // ─── 静的内部クラス（通常のクリックリスナー） ─────────────────────

    /**
     * 戻るボタンのクリックリスナー
     */
    public static final class BackClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings before the listener is attached, and repointed on every fragment
         * change.
         */
        protected CTRHistoryListFragment fragment;

        public CTRHistoryListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Passes the tap to the fragment. The listener is attached to a view only while the
            // fragment is non-null.
            this.fragment.onClickBack(view);
        }
    }

    /**
     * クリックで表示切替(メッセージ一覧)
     */
    public static final class MessageTabClickListener implements View.OnClickListener {
        protected CTRHistoryListFragment fragment;

        public CTRHistoryListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRHistoryListFragment historyFragment = this.fragment;
            // getClass() acts as a bare null check: a null fragment throws NullPointerException
            // here, before any analytics are logged.
            historyFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            this.fragment.mFireBaseAnalyticsHelper.logEvent("CTRHistoryListFragment", "tab_message_list_click");
            // A registered shared callback is declined before the page switch. With no callback,
            // this step is skipped.
            SimpleCallback simpleCallback = ViewHandlerHolder.getCallback();
            if (simpleCallback != null) {
                simpleCallback.onDecline();
            }
            ViewPager2 viewPager = historyFragment.mViewPager;
            // mViewPager is a late-initialised field. Reading it before the fragment has set it
            // throws UninitializedPropertyAccessException.
            if (viewPager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                throw null;
            }
            // Shows page 1 without smooth scrolling and sets visible to FALSE. The payment history
            // tab does the reverse, with page 0 and TRUE.
            viewPager.setCurrentItem(1, false);
            historyFragment.getViewModel().getVisible().setValue(Boolean.FALSE);
            // Reports the display event to Popinfo with the fragment's context and no extra data.
            Popinfo.trackEvent(historyFragment.getContext(), "cotraPaymentMessageList.display", null);
        }
    }

    public static final class FragmentClickListener implements View.OnClickListener {
        protected CTRHistoryListFragment fragment;

        public CTRHistoryListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Passes the tapped view to the fragment's onThrottledClick. This listener adds no
            // debounce of its own.
            this.fragment.onThrottledClick(view);
        }
    }

    /**
     * クリックで表示切替(送金履歴一覧)
     */
    public static final class PaymentHistoryTabClickListener implements View.OnClickListener {
        protected CTRHistoryListFragment fragment;

        public CTRHistoryListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRHistoryListFragment historyFragment = this.fragment;
            // Null check: a null fragment throws NullPointerException before logging.
            historyFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            this.fragment.mFireBaseAnalyticsHelper.logEvent("CTRHistoryListFragment", "tab_payment_history_click");
            SimpleCallback simpleCallback = ViewHandlerHolder.getCallback();
            if (simpleCallback != null) {
                simpleCallback.onDecline();
            }
            ViewPager2 viewPager2 = historyFragment.mViewPager;
            if (viewPager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                throw null;
            }
            // Page 0 pairs with visible TRUE, the mirror of MessageTabClickListener.
            viewPager2.setCurrentItem(0, false);
            historyFragment.getViewModel().getVisible().setValue(Boolean.TRUE);
            Popinfo.trackEvent(historyFragment.getContext(), "cotraRemitHistoryList.display", null);
        }
    }

    /**
     * 口座切替をクリックした際の動作
     */
    public static final class AccountSwitchClickListener implements View.OnClickListener {
        protected CTRHistoryListFragment fragment;

        public CTRHistoryListFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AccountSelectionDialog accountSelectionDialog;
            CTRHistoryListFragment historyFragment = this.fragment;
            historyFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // 500ms 以内の連続クリックは無視する
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500) {
                return;
            }
            // The timestamp moves only for accepted clicks, so the 500 ms window counts from the
            // last accepted click: clicks at 1000, 1300 and 1600 ms run, skip and run.
            // lastClickTime is static and shared with other listeners, so their clicks also
            // shorten or block this one.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            this.fragment.mFireBaseAnalyticsHelper.logEvent("CTRHistoryListFragment", "view_account_switch_click");
            // The dialog receives callbacks that wrap this fragment, plus the CTR_REMIT_HISTORY
            // screen type.
            accountSelectionDialog = new AccountSelectionDialog(new CtrHistoryListCallbacks(historyFragment), RemitScreenType.CTR_REMIT_HISTORY);
            FragmentManager parentFragmentManager = historyFragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
            // Shown through the parent fragment manager, tagged with the dialog's simple class
            // name.
            accountSelectionDialog.show(parentFragmentManager, AccountSelectionDialog.class.getSimpleName());
        }
    }
}
