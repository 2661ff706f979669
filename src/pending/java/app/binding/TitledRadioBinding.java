package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.remit.ui.TransferItem;

/**
 * Binding of item_paperless_transfer_history_list (one paperless transfer in the history list):
 * the row's contents, its radio button, the title and subtitle and the labelled value, with the
 * TransferItem as item. Six observable fields of the item.
 */
public abstract class TitledRadioBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentsLayout;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView titleValue;
    @Bindable
    protected TransferItem data;

    protected TitledRadioBinding(Object bindingComponent, View root, LinearLayout contentsLayout,
            RadioButton radioButton, AppCompatTextView subtitle, AppCompatTextView title,
            TextView titleLabel, TextView titleValue) {
        super(bindingComponent, root, 6);
        this.contentsLayout = contentsLayout;
        this.radioButton = radioButton;
        this.subtitle = subtitle;
        this.title = title;
        this.titleLabel = titleLabel;
        this.titleValue = titleValue;
    }

    @Nullable
    public TransferItem getItem() {
        return data;
    }

    public abstract void setItem(@Nullable TransferItem item);
}
