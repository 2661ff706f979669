package app.metadata

import app.binary.BinaryVersion
import java.io.DataInputStream
import java.io.InputStream

/**
 * Version of the Kotlin metadata binary format.
 */
class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    companion object {
        @JvmField
        val LATEST = MetadataVersion(1, 0, 7)

        init {
            // An empty version is built here but not kept.
            MetadataVersion()
        }
    }

    object Reader {
        // Reads a count followed by that many version numbers.
        @JvmStatic
        fun read(stream: InputStream): MetadataVersion {
            val data = DataInputStream(stream)
            // A count of zero or less gives an empty range, so no numbers are read and the version
            // is empty.
            return MetadataVersion(*(1..data.readInt()).map { data.readInt() }.toIntArray())
        }
    }
}
