/*
 * Abstract base for the top-level dialog layout binding: it holds the four text views handed in by
 * a subclass constructor and exposes the view model and dialog that subclasses store through their
 * own setters. DialogBindingImpl is the concrete subclass; its setters assign the protected
 * fields, mark a dirty bit and request a rebind.
 */
package app.dialog.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.resource.viewmodel.DialogUtilViewModel;
import ui.UtilDialogFragment;

/** ダイアログ最上位レイアウトのデータバインディングラッパークラス */
public abstract class AbstractDialogBinding extends ViewDataBinding {

    /** ボタン(OKなど) */
    public final TextView confirmButton;
    /** ボタン(キャンセルなど) */
    public final TextView cancelButton;
    /** メッセージ */
    public final TextView bodyText;
    /** タイトル */
    public final TextView titleText;
    /** ビューモデル */
    protected DialogUtilViewModel viewModel;

    public DialogUtilViewModel getViewModel() {
        return viewModel;
    }
    /** ダイアログ */
    protected UtilDialogFragment dialog;

    public UtilDialogFragment getDialog() {
        return dialog;
    }

    public AbstractDialogBinding(
        Object bindingComponent,
        View root,
        TextView confirmButton,
        TextView cancelButton,
        TextView bodyText,
        TextView titleText
    ) {
        // The 9 is the number of observable fields the binding tracks; DialogBindingImpl registers
        // its nine LiveData values under local ids 0 to 8.
        super(bindingComponent, root, 9);

        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    /**
     * ビューモデルを設定します。
     *
     * @param model
     *     ビューモデル
     */
    public abstract void setViewModel(DialogUtilViewModel model);

    /**
     * ダイアログを設定します。
     *
     * @param dialog
     *     ダイアログ
     */
    public abstract void setDialog(UtilDialogFragment dialog);
}
