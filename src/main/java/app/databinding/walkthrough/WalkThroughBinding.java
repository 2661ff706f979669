/*
 * Abstract data-binding class for the walkthrough layout. The constructor stores every view a
 * subclass passes in as a public final field, and inflate builds a concrete binding through
 * DataBindingUtil from R.layout.fragment_walkthrough. A subclass must implement setFragment and
 * setViewModel, and the fragment it stores in the protected field is read back through
 * getFragment. The getPagingDot and getContent4Message accessors return the same view objects as
 * the dot and messageText fields.
 */
package app.databinding.walkthrough;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;

import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;

public abstract class WalkThroughBinding extends ViewDataBinding {
    public static final int FIRST_INDEX = 0;
    /**
     * Only subclasses assign this, through setFragment, so getFragment returns null until the
     * first setFragment call.
     */
    protected WalkThroughFragment fragment;

    public WalkThroughFragment getFragment() {
        return fragment;
    }
    public final ImageView backButton;
    public final ImageView skipButton;
    public final ImageButton nextButton;
    public final Button okButton;
    public final ImageButton previousButton;
    public final ImageButton lastPageButton;
    public final TextView messageText;
    public final ImageView dot1;
    public final ImageView dot1Overlay;
    public final ImageView dot2;
    public final ImageView dot2Overlay;
    public final ImageView dot3;
    public final ImageView dot3Overlay;
    public final ImageView dot4;
    public final ImageView dot4Overlay;
    public final ConstraintLayout rootLayout;

    /**
     * The subclass must pass the views in this exact parameter order. None is null-checked here.
     * The trailing 0 given to the ViewDataBinding constructor is the count of observable local
     * fields, so this binding observes none.
     */
    public WalkThroughBinding(Object obj, View view, ImageView backButton, ImageView skipButton, ImageButton nextButton, Button okButton, ImageButton previousButton, ImageButton lastPageButton, TextView messageText, ImageView dot1, ImageView dot1Overlay, ImageView dot2, ImageView dot2Overlay, ImageView dot3, ImageView dot3Overlay, ImageView dot4, ImageView dot4Overlay, ConstraintLayout rootLayout) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.okButton = okButton;
        this.previousButton = previousButton;
        this.lastPageButton = lastPageButton;
        this.messageText = messageText;
        this.dot1 = dot1;
        this.dot1Overlay = dot1Overlay;
        this.dot2 = dot2;
        this.dot2Overlay = dot2Overlay;
        this.dot3 = dot3;
        this.dot3Overlay = dot3Overlay;
        this.dot4 = dot4;
        this.dot4Overlay = dot4Overlay;
        this.rootLayout = rootLayout;
    }

    public abstract void setFragment(WalkThroughFragment fragment);

    public abstract void setViewModel();

    /**
     * Returns the binding the library maps to R.layout.fragment_walkthrough. With attachToRoot
     * true the inflated tree is added to root; with false, root only supplies layout parameters.
     */
    public static WalkThroughBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_walkthrough, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    // The names (after the layout's ids) the fragment and the page animations use.
    public ImageView getPagingDot1() {
        return dot1;
    }

    public ImageView getPagingDot1Overlay() {
        return dot1Overlay;
    }

    public ImageView getPagingDot2() {
        return dot2;
    }

    public ImageView getPagingDot2Overlay() {
        return dot2Overlay;
    }

    public ImageView getPagingDot3() {
        return dot3;
    }

    public ImageView getPagingDot3Overlay() {
        return dot3Overlay;
    }

    public ImageView getPagingDot4() {
        return dot4;
    }

    public ImageView getPagingDot4Overlay() {
        return dot4Overlay;
    }

    /**
     * This is the same TextView as messageText, which the implementation fills from the
     * content4_message slot.
     */
    public TextView getContent4Message() {
        return messageText;
    }
}
