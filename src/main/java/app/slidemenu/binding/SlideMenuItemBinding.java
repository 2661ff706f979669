/*
 * Keeps one slide-menu row's views in step with a SlideMenuItem whose eighteen properties are
 * LiveData. setVariable() stores the item and onFieldChange() records which property changed, each
 * as a bit in mDirtyFlags, and both ask for a rebind. executeBindings() then takes and clears
 * those bits under the lock, re-reads and re-registers each affected LiveData, and writes the
 * values into the root, title, subtitle, image, icon, divider and container views.
 * SlideMenuClickListener carries clicks on the root view back into the item's clicked field.
 */
package app.slidemenu.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.custom.SlideMenuItem;
import app.dialog2.ViewUtils;

/**
 * Bits 0 to 17 of mDirtyFlags stand for the item's LiveData fields in onFieldChange() order, bit
 * 18 (0x40000) for a newly set item and bit 19 (0x80000) for invalidateAll(). Every block in
 * executeBindings() tests its own bit together with 0xc0000. A new item or a full rebind therefore
 * refreshes all views, while a single change refreshes only its own.
 */
public final class SlideMenuItemBinding extends SlideMenuItemBaseBinding {
  /**
   * Root of the row; it receives the click listener and the clickable flag.
   */
  public final ConstraintLayout mboundView0;

  /**
   * Title view: it takes the item's title text, the paddingEnd value as text size and the
   * animating flag as text style.
   */
  public final TextView mboundView2;

  /**
   * Subtitle view: it takes the subtitle text, the elevation value as text size and paddingStart
   * as top margin, and it is shown only while checked is true.
   */
  public final TextView mboundView3;

  /**
   * Takes the background drawable and the rounded scale value as padding on all four sides, and is
   * shown only while expanded is true.
   */
  public final ImageView mboundView5;

  /**
   * Created on the first pass that has a non-null item and reused after that; each such pass
   * points its value at the current item.
   */
  public SlideMenuItemBinding.SlideMenuClickListener mBindingAdapter0ClickListener;

  /**
   * Read and written only inside synchronized(this), because changes can be flagged from another
   * thread while executeBindings() applies them.
   */
  public long mDirtyFlags;

  /**
   * mapBindings() gathers the layout's seven bound views into an array, which the private
   * constructor reads at indexes 0 to 6.
   */
  public SlideMenuItemBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private SlideMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 18 is the number of observed fields. It matches cases 0 to 17 in onFieldChange() and the first argument
    // of each updateLiveDataRegistration() call in executeBindings().
    super(bindingComponent, root, 18,
        (View) bindings[6],
        (ImageView) bindings[4],
        (LinearLayout) bindings[1]);
    // Starts with every bit set. invalidateAll() at the end of the constructor replaces this with the
    // full-rebind bit alone.
    this.mDirtyFlags = -1L;
    // divider, iconView and container were already assigned by the super() call, so their tags can
    // be cleared here alongside the views this class keeps.
    this.divider.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.container.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be looked up again
    // from that view.
    root.setTag(R.id.dataBinding, this);
    // Sets the full-rebind bit and requests the first pass of executeBindings(), so the views are
    // filled even before any item is set, using the null-item defaults.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 4 is the id this binding uses for the item variable; any other id returns false and leaves
    // the dirty bits untouched.
    if (4 == variableId) {
      // A value that is not a SlideMenuItem fails here with a ClassCastException. null is
      // accepted; the next pass then drops every LiveData registration and writes the null-item
      // defaults.
      this.mItem = (SlideMenuItem) variable;
      synchronized(this) {
        // Bit 18 makes every block in executeBindings() run, so all views follow the new item, not only the
        // fields that changed.
        mDirtyFlags |= 0x40000L;
      }
      // Tells property observers of this binding that the item changed, then schedules
      // executeBindings() to apply the change.
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * True while any change is still waiting for executeBindings().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing: bit 19 alone already makes every block run, so the per-field
      // bits it discards would add nothing.
      mDirtyFlags = 0x80000L;
    }
    requestRebind();
  }

  /**
   * The localFieldId is the index passed to updateLiveDataRegistration() in executeBindings(). Field n marks dirty bit 1 << n; for
   * example, 9 (title) marks 0x200. Unknown ids return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each cast is unchecked, so the LiveData type must match the field registered under that same
    // index in executeBindings().
    switch(localFieldId) {
      case 0: {
        return onChangeItemBackground((MutableLiveData<Drawable>) object, fieldId);
      }
      case 1: {
        return onChangeItemMarginStart((MutableLiveData<Float>) object, fieldId);
      }
      case 2: {
        return onChangeItemChecked((MutableLiveData<Boolean>) object, fieldId);
      }
      case 3: {
        return onChangeItemClickable((MutableLiveData<Boolean>) object, fieldId);
      }
      case 4: {
        return onChangeItemSubtitle((MutableLiveData<String>) object, fieldId);
      }
      case 5: {
        return onChangeItemMarginEnd((MutableLiveData<Float>) object, fieldId);
      }
      case 6: {
        return onChangeItemExpanded((MutableLiveData<Boolean>) object, fieldId);
      }
      case 7: {
        return onChangeItemScale((MutableLiveData<Float>) object, fieldId);
      }
      case 8: {
        return onChangeItemIcon((MutableLiveData<Drawable>) object, fieldId);
      }
      case 9: {
        return onChangeItemTitle((MutableLiveData<String>) object, fieldId);
      }
      case 10: {
        return onChangeItemMarginBottom((MutableLiveData<Float>) object, fieldId);
      }
      case 11: {
        return onChangeItemMarginTop((MutableLiveData<Float>) object, fieldId);
      }
      case 12: {
        return onChangeItemPaddingEnd((MutableLiveData<Float>) object, fieldId);
      }
      case 13: {
        return onChangeItemAnimating((MutableLiveData<Boolean>) object, fieldId);
      }
      case 14: {
        return onChangeItemElevation((MutableLiveData<Float>) object, fieldId);
      }
      case 15: {
        return onChangeItemAlpha((MutableLiveData<Float>) object, fieldId);
      }
      case 16: {
        return onChangeItemEnabled((MutableLiveData<Boolean>) object, fieldId);
      }
      case 17: {
        return onChangeItemPaddingStart((MutableLiveData<Float>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * All eighteen handlers follow this pattern. Only fieldId 0, which is how a LiveData value
   * change arrives, sets the field's bit, and returning true tells the base class a rebind is
   * needed. Any other id marks nothing and returns false.
   */
  private boolean onChangeItemBackground(MutableLiveData<Drawable> ItemBackground, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemMarginStart(MutableLiveData<Float> ItemMarginStart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemChecked(MutableLiveData<Boolean> ItemChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemClickable(MutableLiveData<Boolean> ItemClickable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemSubtitle(MutableLiveData<String> ItemSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemMarginEnd(MutableLiveData<Float> ItemMarginEnd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemExpanded(MutableLiveData<Boolean> ItemExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemScale(MutableLiveData<Float> ItemScale, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemIcon(MutableLiveData<Drawable> ItemIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemTitle(MutableLiveData<String> ItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemMarginBottom(MutableLiveData<Float> ItemMarginBottom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemMarginTop(MutableLiveData<Float> ItemMarginTop, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemPaddingEnd(MutableLiveData<Float> ItemPaddingEnd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemAnimating(MutableLiveData<Boolean> ItemAnimating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemElevation(MutableLiveData<Float> ItemElevation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemAlpha(MutableLiveData<Float> ItemAlpha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemEnabled(MutableLiveData<Boolean> ItemEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemPaddingStart(MutableLiveData<Float> ItemPaddingStart, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change flagged while this pass runs sets
    // fresh bits and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at defaults, and a view is written only under the same mask that computed its
    // local, so an unread default never reaches a view.
    Drawable itemBackground = null;
    float itemMarginStart = 0.0F;
    int itemCheckedVisibility = View.VISIBLE;
    SlideMenuClickListener itemClickableItemsSlideMenuVisible = null;
    boolean itemClickableBoolean = false;
    String itemSubtitle = null;
    float itemMarginEnd = 0.0F;
    int itemExpandedVisibility = View.VISIBLE;
    float itemScale = 0.0F;
    int itemEnabledVisibility = View.VISIBLE;
    Drawable itemIcon = null;
    String itemTitle = null;
    float itemMarginBottom = 0.0F;
    float itemMarginTop = 0.0F;
    float itemPaddingEnd = 0.0F;
    float itemPaddingStart = 0.0F;
    float itemAlpha = 0.0F;
    float itemElevation = 0.0F;
    String titleTextStyle = null;
    boolean itemChecked = false;
    boolean itemExpanded = false;
    boolean itemAnimating = false;
    boolean itemEnabled = false;
    // With a null item every block below still registers null. Text and drawables then become
    // null, margins, padding and sizes 0, and the checked, expanded and enabled views GONE.
    SlideMenuItem item = (SlideMenuItem) mItem;
    MutableLiveData<Float> itemPaddingEndLiveData2Invisible8fuw = null;
    MutableLiveData<Float> itemMarginTopLiveData2Gone8fuw = null;
    MutableLiveData<Float> itemElevationLiveData2Gone8fuw = null;
    MutableLiveData<String> itemSubtitleLiveData2Gone8fuw = null;
    MutableLiveData<Float> itemMarginStartLiveData2Gone8fuw = null;
    MutableLiveData<Float> itemMarginBottomLiveData2Gone8fuw = null;
    MutableLiveData<Boolean> itemAnimatingLiveData2Visiblebold = null;
    MutableLiveData<Float> itemPaddingStartLiveData2Visible8fuw = null;
    MutableLiveData<Drawable> itemBackgroundLiveData2Gone8fuw = null;
    MutableLiveData<Boolean> itemEnabledLiveData2Visible8GONE = null;
    MutableLiveData<Boolean> itemExpandedLiveData2Visible8GONE = null;
    MutableLiveData<String> itemTitleLiveData2Gone8fuw = null;
    MutableLiveData<Float> itemScaleLiveData2Gone8fuw = null;
    MutableLiveData<Boolean> itemCheckedLiveData2Gone8GONE = null;
    MutableLiveData<Drawable> itemIconLiveData2Gone8fuw = null;
    MutableLiveData<Float> itemMarginEndLiveData2Gone8fuw = null;
    MutableLiveData<Float> itemAlphaLiveData2Invisible8fuw = null;
    MutableLiveData<Boolean> itemClickableLiveData2Invisibletruefalse = null;

    // 0xfffff covers bits 0 to 19, every bit that can be set before a pass. When none is set, no
    // LiveData is read and, since every view mask falls inside it, no view is written either.
    if ((dirtyFlags & 0xfffffL) != 0) {


        // 0xc0001 is bit 0 plus 0xc0000. For example, flags 0x1 from a background change, 0x40000
        // from setVariable() or 0x80000 from invalidateAll() all enter this block, while a lone
        // title change (0x200) skips it.
        if ((dirtyFlags & 0xc0001L) != 0) {
                if (item != null) {
                    // read item.background
                    itemBackgroundLiveData2Gone8fuw = item.background;
                }
            // Called even when item is null, with the same index as the matching case in onFieldChange(). A
            // null item leaves every field reference null.
            updateLiveDataRegistration(0, itemBackgroundLiveData2Gone8fuw);
            if (itemBackgroundLiveData2Gone8fuw != null) {
                // A null LiveData leaves itemBackground null, which later clears the image.
                itemBackground = itemBackgroundLiveData2Gone8fuw.getValue();
            }
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
                if (item != null) {
                    // read item.marginStart
                    itemMarginStartLiveData2Gone8fuw = item.marginStart;
                }
            updateLiveDataRegistration(1, itemMarginStartLiveData2Gone8fuw);
            // safeUnbox() turns a missing LiveData or a null value into 0.0F, which then becomes
            // the margin.
            itemMarginStart = ViewDataBinding.safeUnbox(itemMarginStartLiveData2Gone8fuw != null ? itemMarginStartLiveData2Gone8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                if (item != null) {
                    // read item.checked
                    itemCheckedLiveData2Gone8GONE = item.checked;
                }
            updateLiveDataRegistration(2, itemCheckedLiveData2Gone8GONE);
            itemChecked = ViewDataBinding.safeUnbox(itemCheckedLiveData2Gone8GONE != null ? itemCheckedLiveData2Gone8GONE.getValue() : null);
        if((dirtyFlags & 0xc0004L) != 0) {
            if(itemChecked) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
            // Drives the subtitle view's visibility. A false or missing value hides it with GONE
            // rather than INVISIBLE, so it takes no space.
            itemCheckedVisibility = itemChecked ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            // The listener is taken or created only when there is an item. With a null item the
            // local stays null, and the root loses its listener below.
            if (item != null) {
                    // read item.clickable
                    itemClickableLiveData2Invisibletruefalse = item.clickable;
                    itemClickableItemsSlideMenuVisible = mBindingAdapter0ClickListener;
                if (itemClickableItemsSlideMenuVisible == null) {
                        itemClickableItemsSlideMenuVisible = new SlideMenuClickListener();
                    mBindingAdapter0ClickListener = itemClickableItemsSlideMenuVisible;
                }
                // Retargets the shared listener at the current item, so a click reaches the item
                // bound now and not an earlier one.
                itemClickableItemsSlideMenuVisible.value = item;
            }
            updateLiveDataRegistration(3, itemClickableLiveData2Invisibletruefalse);
            itemClickableBoolean = ViewDataBinding.safeUnbox(itemClickableLiveData2Invisibletruefalse != null ? itemClickableLiveData2Invisibletruefalse.getValue() : null);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
                if (item != null) {
                    // read item.subtitle
                    itemSubtitleLiveData2Gone8fuw = item.subtitle;
                }
            updateLiveDataRegistration(4, itemSubtitleLiveData2Gone8fuw);
            if (itemSubtitleLiveData2Gone8fuw != null) {
                itemSubtitle = itemSubtitleLiveData2Gone8fuw.getValue();
            }
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
                if (item != null) {
                    // read item.marginEnd
                    itemMarginEndLiveData2Gone8fuw = item.marginEnd;
                }
            updateLiveDataRegistration(5, itemMarginEndLiveData2Gone8fuw);
            itemMarginEnd = ViewDataBinding.safeUnbox(itemMarginEndLiveData2Gone8fuw != null ? itemMarginEndLiveData2Gone8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

                if (item != null) {
                    // read item.expanded
                    itemExpandedLiveData2Visible8GONE = item.expanded;
                }
            updateLiveDataRegistration(6, itemExpandedLiveData2Visible8GONE);
            itemExpanded = ViewDataBinding.safeUnbox(itemExpandedLiveData2Visible8GONE != null ? itemExpandedLiveData2Visible8GONE.getValue() : null);
        if((dirtyFlags & 0xc0040L) != 0) {
            if(itemExpanded) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
            // The image view follows the same rule: shown for true, GONE for false or no value.
            itemExpandedVisibility = itemExpanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
                if (item != null) {
                    // read item.scale
                    itemScaleLiveData2Gone8fuw = item.scale;
                }
            updateLiveDataRegistration(7, itemScaleLiveData2Gone8fuw);
            itemScale = ViewDataBinding.safeUnbox(itemScaleLiveData2Gone8fuw != null ? itemScaleLiveData2Gone8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
                if (item != null) {
                    // read item.icon
                    itemIconLiveData2Gone8fuw = item.icon;
                }
            updateLiveDataRegistration(8, itemIconLiveData2Gone8fuw);
            if (itemIconLiveData2Gone8fuw != null) {
                itemIcon = itemIconLiveData2Gone8fuw.getValue();
            }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitleLiveData2Gone8fuw = item.title;
                }
            updateLiveDataRegistration(9, itemTitleLiveData2Gone8fuw);
            if (itemTitleLiveData2Gone8fuw != null) {
                itemTitle = itemTitleLiveData2Gone8fuw.getValue();
            }
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
                if (item != null) {
                    // read item.marginBottom
                    itemMarginBottomLiveData2Gone8fuw = item.marginBottom;
                }
            updateLiveDataRegistration(10, itemMarginBottomLiveData2Gone8fuw);
            itemMarginBottom = ViewDataBinding.safeUnbox(itemMarginBottomLiveData2Gone8fuw != null ? itemMarginBottomLiveData2Gone8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
                if (item != null) {
                    // read item.marginTop
                    itemMarginTopLiveData2Gone8fuw = item.marginTop;
                }
            updateLiveDataRegistration(11, itemMarginTopLiveData2Gone8fuw);
            itemMarginTop = ViewDataBinding.safeUnbox(itemMarginTopLiveData2Gone8fuw != null ? itemMarginTopLiveData2Gone8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
                if (item != null) {
                    // read item.paddingEnd
                    itemPaddingEndLiveData2Invisible8fuw = item.paddingEnd;
                }
            updateLiveDataRegistration(12, itemPaddingEndLiveData2Invisible8fuw);
            itemPaddingEnd = ViewDataBinding.safeUnbox(itemPaddingEndLiveData2Invisible8fuw != null ? itemPaddingEndLiveData2Invisible8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

                if (item != null) {
                    // read item.animating
                    itemAnimatingLiveData2Visiblebold = item.animating;
                }
            updateLiveDataRegistration(13, itemAnimatingLiveData2Visiblebold);
            itemAnimating = ViewDataBinding.safeUnbox(itemAnimatingLiveData2Visiblebold != null ? itemAnimatingLiveData2Visiblebold.getValue() : null);
        if((dirtyFlags & 0xc2000L) != 0) {
            if(itemAnimating) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
            // A false or missing animating value gives the "normal" style for the title.
            titleTextStyle = itemAnimating ? "bold" : "normal";
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
                if (item != null) {
                    // read item.elevation
                    itemElevationLiveData2Gone8fuw = item.elevation;
                }
            updateLiveDataRegistration(14, itemElevationLiveData2Gone8fuw);
            itemElevation = ViewDataBinding.safeUnbox(itemElevationLiveData2Gone8fuw != null ? itemElevationLiveData2Gone8fuw.getValue() : null);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
                if (item != null) {
                    // read item.alpha
                    itemAlphaLiveData2Invisible8fuw = item.alpha;
                }
            updateLiveDataRegistration(15, itemAlphaLiveData2Invisible8fuw);
            itemAlpha = ViewDataBinding.safeUnbox(itemAlphaLiveData2Invisible8fuw != null ? itemAlphaLiveData2Invisible8fuw.getValue() : null);
        }
        // 0xd0000 is bit 16 (enabled) plus 0xc0000; the enabled value decides whether the icon
        // view is visible.
        if ((dirtyFlags & 0xd0000L) != 0) {

                if (item != null) {
                    // read item.enabled
                    itemEnabledLiveData2Visible8GONE = item.enabled;
                }
            updateLiveDataRegistration(16, itemEnabledLiveData2Visible8GONE);
            itemEnabled = ViewDataBinding.safeUnbox(itemEnabledLiveData2Visible8GONE != null ? itemEnabledLiveData2Visible8GONE.getValue() : null);
        if((dirtyFlags & 0xd0000L) != 0) {
            if(itemEnabled) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
            itemEnabledVisibility = itemEnabled ? View.VISIBLE : View.GONE;
        }
        // 0xe0000 is bit 17 (paddingStart) plus 0xc0000.
        if ((dirtyFlags & 0xe0000L) != 0) {
                if (item != null) {
                    // read item.paddingStart
                    itemPaddingStartLiveData2Visible8fuw = item.paddingStart;
                }
            updateLiveDataRegistration(17, itemPaddingStartLiveData2Visible8fuw);
            itemPaddingStart = ViewDataBinding.safeUnbox(itemPaddingStartLiveData2Visible8fuw != null ? itemPaddingStartLiveData2Visible8fuw.getValue() : null);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc0002L) != 0) {
        // From here each write uses the same mask as the read block that computed its value;
        // marginStart becomes the divider's start margin.
        ViewUtils.setStartMargin(itemMarginStart, divider);
    }
    if ((dirtyFlags & 0xc0020L) != 0) {
        // marginEnd is applied as the divider's bottom margin.
        ViewUtils.setBottomMargin(itemMarginEnd, divider);
    }
    if ((dirtyFlags & 0xc0800L) != 0) {
        // One marginTop value sets the top margin of both the icon view and the container;
        // marginBottom below does the same for their bottom margins.
        ViewUtils.setTopMargin(itemMarginTop, iconView);
        ViewUtils.setTopMargin(itemMarginTop, container);
    }
    if ((dirtyFlags & 0xc0400L) != 0) {
        ViewUtils.setBottomMargin(itemMarginBottom, iconView);
        ViewUtils.setBottomMargin(itemMarginBottom, container);
    }
    // iconView is declared as a plain View in the base class, so it is cast to ImageView to take
    // the icon drawable; the constructor supplies an ImageView there.
    if ((dirtyFlags & 0xc0100L) != 0) {
        ((ImageView) this.iconView).setImageDrawable(itemIcon);
    }
    if ((dirtyFlags & 0xd0000L) != 0) {

        this.iconView.setVisibility(itemEnabledVisibility);
    }
    if ((dirtyFlags & 0xc0008L) != 0) {
        // setOnClickListener() makes a view clickable, so setClickable() must come after it for
        // the clickable value to decide the final state. A null item removes the listener and
        // leaves the row not clickable.
        this.mboundView0.setOnClickListener(itemClickableItemsSlideMenuVisible);
        this.mboundView0.setClickable(itemClickableBoolean);
    }
    if ((dirtyFlags & 0xc0200L) != 0) {

        // A null title, from a null item or an empty LiveData, is passed on to
        // BindingAdapters.setText() as is.
        BindingAdapters.setText(this.mboundView2, itemTitle);
    }
    if ((dirtyFlags & 0xc1000L) != 0) {

        // The value is taken as raw pixels.
        this.mboundView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemPaddingEnd);
    }
    if ((dirtyFlags & 0xc2000L) != 0) {

        ViewUtils.applyTextStyle(this.mboundView2, titleTextStyle);
    }
    if ((dirtyFlags & 0xe0000L) != 0) {
        // paddingStart is applied as the subtitle's top margin.
        ViewUtils.setTopMargin(itemPaddingStart, mboundView3);
    }
    if ((dirtyFlags & 0xc0010L) != 0) {

        BindingAdapters.setText(this.mboundView3, itemSubtitle);
    }
    if ((dirtyFlags & 0xc4000L) != 0) {

        // This size is in raw pixels too.
        this.mboundView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemElevation);
    }
    if ((dirtyFlags & 0xc0004L) != 0) {

        this.mboundView3.setVisibility(itemCheckedVisibility);
    }
    if ((dirtyFlags & 0xc0080L) != 0) {
        // round to whole pixels; a non-zero value never rounds down to zero
        int itemScalePixels = (int) (itemScale + 0.5F);
        if (itemScalePixels == 0) {
            if (itemScale == 0.0F) {
                itemScalePixels = 0;
            } else if (itemScale > 0.0F) {
                itemScalePixels = 1;
            } else {
                itemScalePixels = -1;
            }
        }
        // The same rounded value pads all four sides of the image view.
        this.mboundView5.setPadding(itemScalePixels, itemScalePixels, itemScalePixels, itemScalePixels);
    }
    if ((dirtyFlags & 0xc0001L) != 0) {

        // The background value is set as the image's drawable, not as a view background.
        this.mboundView5.setImageDrawable(itemBackground);
    }
    if ((dirtyFlags & 0xc0040L) != 0) {

        this.mboundView5.setVisibility(itemExpandedVisibility);
    }
    if ((dirtyFlags & 0xc8000L) != 0) {
        // The alpha value is used as the container's start margin.
        ViewUtils.setStartMargin(itemAlpha, container);
    }
  }
  // Listener Stub Implementations
  public static final class SlideMenuClickListener implements View.OnClickListener {
        /**
         * Holds the item from the last pass of executeBindings() where the item was non-null.
         */
        public SlideMenuItem value;

        @Override
        public final void onClick(View arg0) {
                // Marks the item as clicked by posting TRUE to its clicked LiveData. value is set
                // in executeBindings() before the listener is first attached, and the click
                // arrives on the main thread that setValue() requires.
                this.value.clicked.setValue(Boolean.TRUE);
        }
    }
}
