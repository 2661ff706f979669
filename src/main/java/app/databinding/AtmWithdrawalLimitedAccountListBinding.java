/*
 * Abstract data-binding base for the ATM withdrawal limited account list screen, exposing an icon,
 * the body layout and the account RecyclerView, and holding the fragment that receives clicks. It
 * observes no fields, so a subclass reacts only to setFragment, and setViewModel takes no argument
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment;

public abstract class AtmWithdrawalLimitedAccountListBinding extends ViewDataBinding {
    public final ImageView iconView;

    /**
     * getFragment reads this back, and it stays null until setFragment is called.
     */
    public ATMWithdrawalLimitedAccountListFragment mFragment;

    public ATMWithdrawalLimitedAccountListFragment getFragment() {
        return mFragment;
    }

    public final RecyclerView accountList;

    public final ConstraintLayout layoutBody;

    public AtmWithdrawalLimitedAccountListBinding(
        Object _bindingComponent,
        View _root,
        ImageView iconView,
        ConstraintLayout layoutBody,
        RecyclerView accountList
    ) {
        // no observed local fields
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.layoutBody = layoutBody;
        this.accountList = accountList;
    }

    public abstract void setFragment(ATMWithdrawalLimitedAccountListFragment fragment);

    public abstract void setViewModel();
}
