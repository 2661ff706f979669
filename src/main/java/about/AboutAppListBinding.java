/*
 * Declares the abstract data binding for the about-app list screen: a subclass passes in two icon
 * views, four constraint-layout containers and a title text view, which stay fixed for the
 * binding's lifetime. It also holds fragment and view model variables. Subclasses must implement
 * the two abstract setters; callers read the current values back through the getters. All setup
 * goes through the single constructor, which hands the root view to ViewDataBinding and stores the
 * child views.
 */
package about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.menu.viewmodel.AboutAppListViewModel;

/**
 * AboutAppListBinding : View Data Bindingクラス
 */
public abstract class AboutAppListBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it is null until a subclass sets it; getFragment() can
     * return null before then.
     */
    protected AboutAppListFragment fragment;

    public AboutAppListFragment getFragment() {
        return fragment;
    }
    /**
     * Like the fragment field, it starts as null until a subclass assigns it, so getViewModel()
     * can return null.
     */
    protected AboutAppListViewModel viewModel;

    public AboutAppListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The view fields are final and set only in the constructor, so a new binding is needed to
     * point at different views.
     */
    public final ImageView iconFirst;
    public final ImageView iconSecond;

    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final ConstraintLayout containerThird;
    public final ConstraintLayout containerFourth;

    public final TextView titleView;

    /**
     * コンストラクタ
     *
     * @param bindingComponent - View binding component
     * @param view             - Root view
     * @param iconFirst        -タイトル項目の画像
     * @param iconSecond       - タイトル項目の画像
     * @param containerFirst   - タイトル項目のコンテナ
     * @param containerSecond  - タイトル項目のコンテナ
     * @param containerThird   - タイトル項目のコンテナ
     * @param containerFourth  - タイトル項目のコンテナ
     * @param titleView        - アプリの説明版ページのタイトル
     */
    public AboutAppListBinding(
            Object bindingComponent, View view,
            ImageView iconFirst, ImageView iconSecond,
            ConstraintLayout containerFirst, ConstraintLayout containerSecond, ConstraintLayout containerThird, ConstraintLayout containerFourth,
            TextView titleView) {
        // The third argument is the local field count the base class tracks; 2 is passed, so local
        // field ids used by a subclass must be 0 or 1.
        super(bindingComponent, view, 2);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.containerFourth = containerFourth;
        this.titleView = titleView;
    }

    /**
     * フラグメント
     *
     * @param aboutAppListFragment フラグメント
     */
    public abstract void setFragment(AboutAppListFragment aboutAppListFragment);

    /**
     * ViewModel
     *
     * @param aboutAppListViewModel ViewModel
     */
    public abstract void setViewModel(AboutAppListViewModel aboutAppListViewModel);
}
