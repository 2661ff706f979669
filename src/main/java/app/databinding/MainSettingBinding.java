/*
 * Abstract data-binding base for the main setting screen, exposing one icon view and holding the
 * fragment a generated subclass binds to it. It reserves no observed fields, and setViewModel
 * takes no argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;

public abstract class MainSettingBinding extends ViewDataBinding {
    public final ImageView iconView;

    public MainSettingFragment mFragment;

    public MainSettingFragment getFragment() {
        return mFragment;
    }

    public MainSettingBinding(
        Object _bindingComponent,
        View _root,
        ImageView iconView
    ) {
        // no observed local fields
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public abstract void setFragment(MainSettingFragment fragment);

    public abstract void setViewModel();
}
