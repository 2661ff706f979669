/*
 * Row data for the regain list; selected starts false, and icon stays empty until the adapter
 * attaches.
 */
package app.download

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

class RegainTransactionItem {

  var index = 0
  var title: String = ""
  var date: String = ""
  var amount: String = ""
  var memo = ""
  var description = ""
  val selected = ObservableField<Boolean>().apply { set(false) }
  val icon = ObservableField<Drawable>()
}
