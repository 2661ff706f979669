/*
 * Abstract data-binding base that stores four TextViews handed in by a subclass constructor and a
 * RemitChargeConfirmDialog that subclasses set through setSummaryModel(). The 0 passed to
 * ViewDataBinding is its count of observed local fields, so this base observes nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.remit.ui.RemitChargeConfirmDialog;

public abstract class AbstractSummaryBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView footerView;

    public RemitChargeConfirmDialog summaryModel;

    public AbstractSummaryBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);

        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.footerView = textView4;
    }

    public abstract void setSummaryModel(RemitChargeConfirmDialog remitChargeConfirmDialog);
}
