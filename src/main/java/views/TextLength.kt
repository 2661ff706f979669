package views

import android.widget.TextView
import app.realm.model.AdapterStrings

/** How many characters the view holds now (as AdapterStrings.textLength counts them). */
val TextView.textLength: Int get() = AdapterStrings.textLength(this)
