/*
 * Drawer-slide handler that passes slide progress to an arrow drawable and flips its mirroring
 * only near the ends.
 */
package app.remit.handlers

import handler.ViewHandlerHolder.DrawerSlideHandler as MemberScopeBase
import app.download.ArrowDrawable

class SlideProgressCallback(val slider:ArrowDrawable):MemberScopeBase {
    override fun setOpacity(value: Float) {
        // Between 0.005 and 0.995 mirroring keeps its last value. For example, 0.5 leaves it
        // unchanged.
        if (value >= 0.995) {
            slider.mirrored = true
        } else if (value <= 0.005) {
            slider.mirrored = false
        }
        slider.progress = value
    }
}
