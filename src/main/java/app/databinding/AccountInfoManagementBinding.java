/*
 * Declares the view references and the fragment and view model variables for the account
 * management and deletion layout, and leaves both setters to a concrete subclass. The constructor
 * stores each view passed in exactly once in a final field. The protected variable fields are
 * written only by that subclass and read back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoManagementViewModel;

/**口座情報管理・削除
 */
public abstract class AccountInfoManagementBinding extends ViewDataBinding {

    @NonNull
    public final Button addButton;

    @NonNull
    public final ImageView addIndicator;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contractorInfoText;

    @NonNull
    public final TextView fullNameLabel;

    @NonNull
    public final TextView fullNameValue;

    @NonNull
    public final TextView birthDayLabel;

    @NonNull
    public final TextView birthDayValue;

    @NonNull
    public final TextView accountManagementText;

    @NonNull
    public final TextView accountAddText;

    @NonNull
    public final TextView accountNameText;

    @NonNull
    public final TextView accountNumberText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView branchText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Protected with no setter in this class, so only a subclass writes it. It is null until a
     * value is stored.
     */
    protected AccountInfoManagementFragment fragment;

    /**
     * Returns the stored fragment as is, or null before one is set.
     */
    public AccountInfoManagementFragment getFragment() {
        return fragment;
    }
    /**
     * Follows the same rule as fragment: written only by a subclass and null until then.
     */
    protected AccountInfoManagementViewModel viewModel;

    /**
     * Returns the stored view model as is, or null before one is set.
     */
    public AccountInfoManagementViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Parameters are matched by position. Passing two views of the same type in swapped order
     * compiles, but wires each to the other's field.
     */
    public AccountInfoManagementBinding(Object _bindingComponent, View _root, Button addButton, ImageView addIndicator, Button confirmButton, Button deleteButton, LinearLayout layoutContainer, Button cancelButton, RecyclerView accountList, ImageView iconLeft, ImageView iconRight, TextView titleText, TextView contractorInfoText, TextView fullNameLabel, TextView fullNameValue, TextView birthDayLabel, TextView birthDayValue, TextView accountManagementText, TextView accountAddText, TextView accountNameText, TextView accountNumberText, TextView balanceText, TextView balanceLabel, TextView typeText, TextView branchText, TextView dateText, TextView noteText, LinearLayout headerLayout) {
        // 22 is the number of observable-field slots the base class reserves, which bounds the
        // local field ids a subclass can register.
        super(_bindingComponent, _root, 22);
        this.addButton = addButton;
        this.addIndicator = addIndicator;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.layoutContainer = layoutContainer;
        this.cancelButton = cancelButton;
        this.accountList = accountList;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.contractorInfoText = contractorInfoText;
        this.fullNameLabel = fullNameLabel;
        this.fullNameValue = fullNameValue;
        this.birthDayLabel = birthDayLabel;
        this.birthDayValue = birthDayValue;
        this.accountManagementText = accountManagementText;
        this.accountAddText = accountAddText;
        this.accountNameText = accountNameText;
        this.accountNumberText = accountNumberText;
        this.balanceText = balanceText;
        this.balanceLabel = balanceLabel;
        this.typeText = typeText;
        this.branchText = branchText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.headerLayout = headerLayout;
    }

    /**
     * Left to the subclass, which chooses the dirty bit the fragment marks. The annotation permits
     * null.
     */
    public abstract void setFragment(@Nullable AccountInfoManagementFragment fragment);


    /**
     * Left to the subclass, like setFragment. A null view model is permitted.
     */
    public abstract void setViewModel(@Nullable AccountInfoManagementViewModel viewModel);


}
