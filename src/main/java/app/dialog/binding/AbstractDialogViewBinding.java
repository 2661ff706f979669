/*
 * Base for dialog content bindings that observe nothing, hence zero observable fields passed to
 * ViewDataBinding.
 */
package app.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** ダイアログレイアウトのデータバインディングラッパークラス */
public abstract class AbstractDialogViewBinding extends ViewDataBinding {

    public AbstractDialogViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0x0);
    }
}
