/*
 * Abstract base binding for the fragment_current_balance layout. It holds final references to the
 * layout's views, three bindable variables with getters, and abstract setters that the concrete
 * binding implements. The constructor only copies the views it is given into fields and tells
 * ViewDataBinding to reserve 27 observable local fields. inflate builds the concrete binding
 * through DataBindingUtil with the default binding component, so callers get instances from there
 * rather than by constructing one.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public abstract class CurrentBalanceBinding extends ViewDataBinding {
    public static final int sDefaultIndex = 0;
    /**
     * Because they are final, each view field is set exactly once, in the constructor.
     */
    public final TextView mAccountText;
    public final ImageView mArrowIcon;
    public final ImageView mCloseIcon;
    public final ConstraintLayout mBodyLayout;
    public final ImageView mEmptyIcon;
    public final TextView mErrorText;
    public final TextView mFifthText;
    public final TextView mFirstText;
    public final TextView mFooterText;
    public final ConstraintLayout mFooterLayout;
    public final TextView mHeaderText;
    public final ConstraintLayout mHeaderLayout;
    public final ImageView mInfoIcon;
    public final AppCompatTextView mLimitText;
    public final ImageView mLeadingIcon;
    public final AVLoadingIndicatorView mLoadingView;
    public final TextView mNoticeText;
    public final RecyclerView mRecyclerView;
    public final TextView mSecondText;
    public final TextView mThirdText;
    public final ImageView mRefreshIcon;
    public final Switch mToggleSwitch;
    public final ImageView mStatusIcon;
    public final TextView mTitleText;
    public final TextView mUpdatedText;
    public final AppCompatTextView mAmountText;
    public final AppCompatTextView mDateText;
    public final AppCompatTextView mCurrencyText;
    public final AppCompatTextView mKanaText;
    public final TextView mHintText;
    public final TextView mEmptyLayout;
    public final ConstraintLayout mSwitchLayout;
    public final LinearLayout mDetailsLayout;
    public final RelativeLayout mBannerLayout;
    public final TextView mNameText;
    public final RelativeLayout mProgressLayout;
    public final TextView mFourthText;
    public final LinearLayout mSummaryLayout;
    public final LinearLayout mActionsLayout;
    public final LinearLayout mContainerLayout;
    public final TextView mBranchText;
    public final LinearLayout mFilterLayout;
    /**
     * Starts null and is returned unchanged by its getter; setCurrentBalanceViewModel is the
     * declared way to change it.
     */
    public CurrentBalanceViewModel mCurrentBalanceViewModel;

    public CurrentBalanceViewModel getCurrentBalanceViewModel() {
        return mCurrentBalanceViewModel;
    }
    /**
     * Starts null and is returned unchanged by its getter; setAccountViewModel is the declared way
     * to change it.
     */
    public AccountViewModel mAccountViewModel;

    public AccountViewModel getAccountViewModel() {
        return mAccountViewModel;
    }
    /**
     * Starts null and is returned unchanged by its getter; setCurrentBalanceFragment is the
     * declared way to change it.
     */
    public CurrentBalanceFragment mCurrentBalanceFragment;

    public CurrentBalanceFragment getCurrentBalanceFragment() {
        return mCurrentBalanceFragment;
    }

    /**
     * Arguments are matched to fields by position, so the caller must pass views in exactly this
     * order. Many arguments share a type, so swapping two of them would still compile but would
     * bind the wrong views.
     */
    public CurrentBalanceBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView2, ImageView imageView3, ConstraintLayout constraintLayout4, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView5, RelativeLayout relativeLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, ImageView imageView6, TextView constraintLayout5, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, TextView textView5, AppCompatTextView appCompatTextView4, RelativeLayout relativeLayout2, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, AVLoadingIndicatorView aVLoadingIndicatorView, ImageView imageView7, RecyclerView recyclerView, Switch switchR, TextView textView14, AppCompatTextView appCompatTextView5, TextView textView15, LinearLayout linearLayout5) {
        // 27 sizes the array of local observable fields, so any local field id a subclass
        // registers must be below 27.
        super(obj, view, 27);
        this.mLeadingIcon = imageView;
        this.mBodyLayout = constraintLayout;
        this.mFooterLayout = constraintLayout2;
        this.mHeaderLayout = constraintLayout3;
        this.mArrowIcon = imageView2;
        this.mCloseIcon = imageView3;
        this.mSwitchLayout = constraintLayout4;
        this.mRefreshIcon = imageView4;
        this.mDetailsLayout = linearLayout;
        this.mSummaryLayout = linearLayout2;
        this.mInfoIcon = imageView5;
        this.mBannerLayout = relativeLayout;
        this.mActionsLayout = linearLayout3;
        this.mFilterLayout = linearLayout4;
        this.mTitleText = textView;
        this.mStatusIcon = imageView6;
        this.mEmptyLayout = constraintLayout5;
        this.mErrorText = textView2;
        this.mHeaderText = textView3;
        this.mUpdatedText = textView4;
        this.mAmountText = appCompatTextView;
        this.mCurrencyText = appCompatTextView2;
        this.mKanaText = appCompatTextView3;
        this.mNoticeText = textView5;
        this.mDateText = appCompatTextView4;
        this.mProgressLayout = relativeLayout2;
        this.mBranchText = textView6;
        this.mFifthText = textView7;
        this.mFirstText = textView8;
        this.mFourthText = textView9;
        this.mSecondText = textView10;
        this.mThirdText = textView11;
        this.mNameText = textView12;
        this.mHintText = textView13;
        this.mLoadingView = aVLoadingIndicatorView;
        this.mEmptyIcon = imageView7;
        this.mRecyclerView = recyclerView;
        this.mToggleSwitch = switchR;
        this.mAccountText = textView14;
        this.mLimitText = appCompatTextView5;
        this.mFooterText = textView15;
        this.mContainerLayout = linearLayout5;
    }

    /**
     * Inflates fragment_current_balance through DataBindingUtil with the default component. When
     * attachToRoot is false, root only supplies layout parameters and the new view is not added to
     * it.
     */
    public static CurrentBalanceBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                jp.pellazo.jp_bank.bankbookapp.R.layout.fragment_current_balance, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding for this layout, together with the two setters below.
     */
    public abstract void setAccountViewModel(AccountViewModel accountViewModel);

    public abstract void setCurrentBalanceFragment(CurrentBalanceFragment currentBalanceFragment);

    public abstract void setCurrentBalanceViewModel(CurrentBalanceViewModel currentBalanceViewModel);
}
