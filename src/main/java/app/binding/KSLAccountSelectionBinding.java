/*
 * Holds the header icons, header layout, next button and account list of the KSL account selection
 * screen, along with the fragment and view model it binds to. Both references start null and are
 * filled only through the abstract setters a subclass implements. getFragment and getViewModel
 * simply read them back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.KSLAccountSelectionViewModel;

/**
 * KSLAccountSelectionFragment用のDataBinding
 */
public abstract class KSLAccountSelectionBinding extends ViewDataBinding {

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    public final LinearLayout headerLayout;

    public final Button nextButton;

    /**
     * RecyclerView for the accounts; this class assigns no adapter or layout manager to it.
     */
    public final RecyclerView accountList;

    protected KSLAccountSelectionFragment fragment;

    public KSLAccountSelectionFragment getFragment() {
        return fragment;
    }

    protected KSLAccountSelectionViewModel viewModel;

    public KSLAccountSelectionViewModel getViewModel() {
        return viewModel;
    }

    public KSLAccountSelectionBinding(Object _bindingComponent, View _root, ImageView topIcon, ImageView bottomIcon, LinearLayout headerLayout, Button nextButton, RecyclerView accountList) {
        // The count of 1 gives a subclass a single observable field slot, so one tracked value can
        // trigger rebinding when it changes.
        super(_bindingComponent, _root, 1);
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
        this.accountList = accountList;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(KSLAccountSelectionFragment fragment);

    /**
     * ViewModelクラスを設定する。.<br></br>
     *
     * @param viewModel ViewModelクラス
     */
    public abstract void setViewModel(KSLAccountSelectionViewModel viewModel);

}
