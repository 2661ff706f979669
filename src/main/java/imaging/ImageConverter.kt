package imaging

import jp.solraria.md.jpost.EngineNative

/**
 * Turns encoded image bytes (JPEG, PNG) into the recognition engine's native image, whose handle
 * the engine's image calls take, and frees it again. init() must run before convert().
 */
class ImageConverter {
    private var engine: EngineNative? = null

    /** A native image held by the engine. */
    class NativeImage(val handle: Long)

    fun init() {
        engine = EngineNative()
    }

    fun convert(data: ByteArray): NativeImage = NativeImage(engine!!.decodeImage(data))

    fun release(image: NativeImage) {
        engine!!.freeImage(image.handle)
    }
}
