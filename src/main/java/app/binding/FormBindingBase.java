/*
 * Abstract binding for a form layout with a description TextView, a next Button and a WebView,
 * each supplied once by the subclass constructor; the 0 passed to ViewDataBinding means it
 * observes no local fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.click.CTRPossibleTimesHelpDialog;

public abstract class FormBindingBase extends ViewDataBinding {
    public final TextView descriptionText;
    public final Button nextButton;
    public final WebView webView;
    public CTRPossibleTimesHelpDialog mViewModel;

    public CTRPossibleTimesHelpDialog getViewModel() {
        return mViewModel;
    }

    /**
     * Only getViewModel() reads mViewModel here; assigning it and rebinding are left to the
     * subclass.
     */
    public abstract void setViewModel(CTRPossibleTimesHelpDialog cTRPossibleTimesHelpDialog);

    public FormBindingBase(Object obj, View view, TextView textView, Button button, WebView webView) {
        super(obj, view, 0);
        this.descriptionText = textView;
        this.nextButton = button;
        this.webView = webView;
    }
}
