/*
 * Abstract binding for one list row with a radio button and title and subtitle texts, bound to a
 * DeleteSelectItem that a subclass receives through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteSelectItem;

public abstract class RadioItemBinding extends ViewDataBinding {

    protected DeleteSelectItem item;

    public DeleteSelectItem getItem() {
        return item;
    }

    public final RadioButton radioButton;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The ConstraintLayout becomes rootLayout; the first AppCompatTextView is titleText and the
     * second is subtitleText.
     */
    public RadioItemBinding(Object obj, View view, ConstraintLayout constraintLayout, RadioButton radioButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Two observable slots, so a subclass can watch up to two fields of the item for changes.
        super(obj, view, 2);
        this.rootLayout = constraintLayout;
        this.radioButton = radioButton2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public abstract void setItem(DeleteSelectItem deleteSelectItem);
}
