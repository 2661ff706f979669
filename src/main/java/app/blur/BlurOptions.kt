package app.blur

/** How [BitmapBlur] blurs a capture: the radius in pixels, the tint laid over it and the size. */
class BlurOptions {
    var radius: Int = 25
    var tintColor: Int = 0
    var width: Int = 0
    var height: Int = 0
}
