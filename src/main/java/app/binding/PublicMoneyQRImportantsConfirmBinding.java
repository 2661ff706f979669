/*
 * Holds the views of the public-money QR important-notes confirmation screen, plus the fragment
 * and view model it binds to. These are a scrolling content area, an agreement check box, and a
 * confirm button with header, footer and bottom layouts. Both references are set only through the
 * abstract setters, so the getters return null before a subclass assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRImportantsConfirmViewModel;

/**
 * PublicMoneyQRImportantsConfirmFragment用のDataBinding
 */
public abstract class PublicMoneyQRImportantsConfirmBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;

    public final ImageView icon;

    public final Button confirmButton;

    /**
     * Nothing in this class links checking this box to the confirm button's enabled state; both
     * are plain view references.
     */
    public final CheckBox agreeCheckBox;

    public final LinearLayout contentLayout;

    /**
     * The ScrollView and its content layout are held separately, so callers can scroll or measure
     * either one without walking the view tree.
     */
    public final ScrollView scrollView;

    public final LinearLayout footerLayout;

    public final ConstraintLayout bottomLayout;

    protected PublicMoneyQRImportantsConfirmFragment fragment;

    public PublicMoneyQRImportantsConfirmFragment getFragment() {
        return fragment;
    }

    protected PublicMoneyQRImportantsConfirmViewModel viewModel;

    public PublicMoneyQRImportantsConfirmViewModel getViewModel() {
        return viewModel;
    }

    public PublicMoneyQRImportantsConfirmBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, ImageView icon, Button confirmButton, CheckBox agreeCheckBox, LinearLayout contentLayout, ScrollView scrollView, LinearLayout footerLayout, ConstraintLayout bottomLayout) {
        // One observable field slot is reserved for a subclass to register a change source in.
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(PublicMoneyQRImportantsConfirmFragment fragment);

    /**
     * ViewModelクラスを設定する。.<br></br>
     *
     * @param viewModel ViewModelクラス
     */
    public abstract void setViewModel(PublicMoneyQRImportantsConfirmViewModel viewModel);

}
