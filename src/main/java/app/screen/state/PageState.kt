/*
 * Exposes a page's texts and flags as LiveData, each null until first set. The image is held
 * twice, once as a data-binding ObservableField and once as LiveData. These are separate holders,
 * and this class does not keep them in step.
 */
package app.screen.state

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class PageState {
    val title: MutableLiveData<String> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    val caption: MutableLiveData<String> = MutableLiveData()
    val footer: MutableLiveData<String> = MutableLiveData()
    val image: ObservableField<Drawable> = ObservableField()
    val imageDrawable: MutableLiveData<Drawable> = MutableLiveData()
    val enabled: MutableLiveData<Boolean> = MutableLiveData()
    val visible: MutableLiveData<Boolean> = MutableLiveData()
    val selected: MutableLiveData<Boolean> = MutableLiveData()
}
