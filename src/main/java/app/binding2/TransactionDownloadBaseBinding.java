/*
 * Declares the dialog button and two text views of a transaction download progress layout, and
 * holds the fragment bound as mViewModel; setViewModel is left to a subclass. The count 0
 * registers no observable fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.download.TransactionDownloadProgressFragment;

public abstract class TransactionDownloadBaseBinding extends ViewDataBinding {
    public final Button dialogButton;
    public final TextView descriptionText;
    public final TextView percentText;

    public TransactionDownloadProgressFragment mViewModel;

    public TransactionDownloadProgressFragment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TransactionDownloadProgressFragment transactionDownloadProgressFragment);

    public TransactionDownloadBaseBinding(Object obj, View view, Button button, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.dialogButton = button;
        this.descriptionText = textView;
        this.percentText = textView2;
    }
}
