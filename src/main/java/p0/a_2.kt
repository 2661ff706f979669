package p0

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The shrunk name of [ContextCompat] as the screens call it: c_2.b loads a drawable. */
object a_2 {
    object c_2 {
        @JvmStatic
        fun b(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
    }

    /** d_2.a reads a colour (ContextCompat.getColor). */
    object d_2 {
        @JvmStatic
        fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }
}
