/*
 * Binds one ScreenState to six views: the layout's background, the radio button's visibility and
 * four texts. setItem, invalidateAll and onFieldChange set bits in dirtyFlags under the lock.
 * executeBindings then takes and clears the flags in one step, and reads and writes only the parts
 * whose bit is set. Each observable of the item is registered in a numbered slot, and
 * onFieldChange maps that slot back to its bit, so a single title change rewrites only the title
 * text.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.state.ScreenState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class SelectableItemBindingImpl extends ItemBinding {
   // Bits 0-5 mark the observed fields, bit 6 the item, bit 7 a full rebind.
   public long dirtyFlags = -1L;

   public SelectableItemBindingImpl(View root, DataBindingComponent component) {
      // mapBindings finds the layout's six tagged views and returns them as an array indexed 0 to
      // 5, which the constructor below picks from by index.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, null));
   }

   private SelectableItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Index 0 is the LinearLayout and index 1 the RadioButton. The other four TextViews are
      // passed in the order ItemBinding's constructor expects, which is not their index order.
      super(component, root, (LinearLayout)bindings[0], (RadioButton)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[3]);
      this.layout.setTag(null);
      this.radioButton.setTag(null);
      this.subtitleText.setTag(null);
      this.errorText.setTag(null);
      this.hintText.setTag(null);
      this.titleText.setTag(null);
      // Tagging the root with R.id.dataBinding lets data binding find this binding again from the
      // view.
      root.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with bit 7 alone and requests a rebind. Every write mask in
      // executeBindings includes 128, so the first pass writes all six views.
      this.invalidateAll();
   }

   @Override
   public void setItem(ScreenState item) {
      // The item is stored before the flag is set, so any pass that sees the flag also reads the
      // new item.
      this.state = item;
      synchronized(this) {
         // 64 is bit 6 and is part of every mask in executeBindings(), so a new item rewrites all six views.
         this.dirtyFlags |= 64;
      }

      // 4 is the same variable id that setVariable() accepts.
      this.notifyPropertyChanged(4);
      // requestRebind schedules executeBindings rather than running it, so several setItem calls
      // before the next frame collapse into one pass.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         // Taking and clearing the flags under the lock means a change that arrives while views
         // are being written sets fresh bits for the next pass instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ScreenState item = this.state;
      String hint;
      String errorText;
      String subtitleText;
      Drawable background;
      String title;
      boolean loading;
      // True whenever any of bits 0 to 7 is set; with dirty equal to 0 the else branch is taken.
      if ((0xFFL & dirty) != 0L) {
         if ((dirty & 193L) != 0L) {
            ObservableField icon;
            if (item != null) {
               icon = item.getIcon();
            } else {
               icon = null;
            }

            // Slot 0 must match localFieldId 0 in onFieldChange(), which sets bit 1; mask, slot and bit move
            // together.
            updateRegistration(0, icon);
            if (icon != null) {
               background = (Drawable)icon.get();
            } else {
               background = null;
            }
         } else {
            background = null;
         }

         // Example: only the title LiveData changed, so dirty is 2. 2 & 194 is 2, while 193, 196,
         // 200, 208 and 224 all give 0, so only the title is read and only titleText is written.
         if ((dirty & 194L) != 0L) {
            MutableLiveData<String> titleData;
            if (item != null) {
               titleData = item.getTitle();
            } else {
               titleData = null;
            }

            // Registering the current LiveData, or null, in slot 1 replaces the earlier one, so
            // once the item is swapped the old title no longer marks bit 1.
            updateLiveDataRegistration(1, titleData);
            if (titleData != null) {
               title = titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if ((dirty & 196L) != 0L) {
            MutableLiveData<String> hintData;
            if (item != null) {
               hintData = item.getHint();
            } else {
               hintData = null;
            }

            updateLiveDataRegistration(2, hintData);
            if (hintData != null) {
               hint = hintData.getValue();
            } else {
               hint = null;
            }
         } else {
            hint = null;
         }

         if ((dirty & 200L) != 0L) {
            ObservableField loadingField;
            if (item != null) {
               loadingField = item.getLoading();
            } else {
               loadingField = null;
            }

            updateRegistration(3, loadingField);
            // safeUnbox turns a null Boolean into false, so with a missing item or an empty
            // loading field setVisible receives false.
            loading = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean)loadingField.get() : null);
         } else {
            loading = false;
         }

         if ((dirty & 208L) != 0L) {
            MutableLiveData<String> errorData;
            if (item != null) {
               errorData = item.getErrorMessage();
            } else {
               errorData = null;
            }

            updateLiveDataRegistration(4, errorData);
            if (errorData != null) {
               errorText = errorData.getValue();
            } else {
               errorText = null;
            }
         } else {
            errorText = null;
         }

         if ((dirty & 224L) != 0L) {
            MutableLiveData<String> subtitleData;
            if (item != null) {
               subtitleData = item.getSubtitle();
            } else {
               subtitleData = null;
            }

            updateLiveDataRegistration(5, subtitleData);
            if (subtitleData != null) {
               subtitleText = subtitleData.getValue();
            } else {
               subtitleText = null;
            }
         } else {
            subtitleText = null;
         }
      } else {
         // Reached only when dirty is 0. Every write check below then fails too, so these nulls
         // are never applied to the views.
         subtitleText = null;
         title = null;
         hint = null;
         errorText = null;
         loading = false;
         background = null;
      }

      // Each write uses the same mask as its read above, so a value not read in this pass is never
      // written as null over the view.
      if ((dirty & 193L) != 0L) {
         this.layout.setBackground(background);
      }

      if ((dirty & 200L) != 0L) {
         BindingAdapters.setVisible(this.radioButton, loading);
      }

      if ((dirty & 224L) != 0L) {
         BindingAdapters.setText(this.subtitleText, subtitleText);
      }

      if ((dirty & 208L) != 0L) {
         BindingAdapters.setText(this.errorText, errorText);
      }

      if ((dirty & 196L) != 0L) {
         BindingAdapters.setText(this.hintText, hint);
      }

      if ((dirty & 194L) != 0L) {
         BindingAdapters.setText(this.titleText, title);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assignment rather than OR: bit 7 alone already matches every write mask, so older bits
         // add nothing.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int mode) {
      // Each slot maps to one bit: slot 0 (icon) sets 1, slot 1 (title) 2, slot 2 (hint) 4, slot 3
      // (loading) 8, slot 4 (error) 16 and slot 5 (subtitle) 32. Any other slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        MutableLiveData liveData = (MutableLiveData)object;
                        // Only mode 0 counts as a change; any other mode leaves the flags alone
                        // and returns false, so ViewDataBinding requests no rebind.
                        if (mode != 0) {
                           return false;
                        } else {
                           synchronized(this) {
                              this.dirtyFlags |= 32;
                           }

                           return true;
                        }
                     }
                  } else {
                     MutableLiveData liveData = (MutableLiveData)object;
                     if (mode != 0) {
                        return false;
                     } else {
                        synchronized(this) {
                           this.dirtyFlags |= 16;
                        }

                        return true;
                     }
                  }
               } else {
                  ObservableField field = (ObservableField)object;
                  if (mode != 0) {
                     return false;
                  } else {
                     synchronized(this) {
                        this.dirtyFlags |= 8;
                     }

                     return true;
                  }
               }
            } else {
               MutableLiveData liveData = (MutableLiveData)object;
               if (mode != 0) {
                  return false;
               } else {
                  synchronized(this) {
                     this.dirtyFlags |= 4;
                  }

                  return true;
               }
            }
         } else {
            MutableLiveData liveData = (MutableLiveData)object;
            if (mode != 0) {
               return false;
            } else {
               synchronized(this) {
                  this.dirtyFlags |= 2;
               }

               return true;
            }
         }
      } else {
         ObservableField field = (ObservableField)object;
         if (mode != 0) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 1;
            }

            return true;
         }
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 4, the id setItem notifies, is accepted. A non-ScreenState value makes
      // the cast throw ClassCastException, and null is passed on to setItem.
      if (4 == variableId) {
         this.setItem((ScreenState)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
