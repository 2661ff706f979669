/*
 * Reads and writes VersionedParcel data on an Android Parcel, framing each field as a size int, an
 * id int and then the payload. Writers call n before each field; n back-fills the previous field's
 * size through writeFieldSize and records where the new header starts. Readers call h, which hops
 * from header to header using the stored sizes within the window from mStart to mEnd. a opens a
 * nested parcel on the same Parcel, starting at its current data position.
 */
package parcel.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.databinding.g_2;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {
    public final int mEnd;
    public int mNextRead;
    public final Parcel mParcel;
    public final String mPrefix;
    public final int mStart;
    public final SparseIntArray mPositionLookup;
    /**
     * A value of -1 means no field is open for writing or no header has been read yet.
     * writeFieldSize skips the back-fill while mCurrentField is below 0.
     */
    public int mCurrentField = -1;
    public int mNextField = -1;

    public ParcelVersionedParcel(Parcel p) {
        this(
                p,
                p.dataPosition(),
                p.dataSize(),
                "",
                new f0.b_2<String, Method>(),
                new f0.b_2<String, Method>(),
                new f0.b_2<String, Class>());
    }

    /**
     * The second and third arguments become mStart and mEnd, the window that h may walk. The
     * public constructor passes the Parcel's current position and its data size.
     */
    public ParcelVersionedParcel(
            Parcel p,
            int stdout,
            int readBytes,
            String prefix,
            f0.b_2<String, Method> readMethodCache,
            f0.b_2<String, Method> writeMethodCache,
            f0.b_2<String, Class> parcelableClassCache) {
        super(readMethodCache, writeMethodCache, parcelableClassCache);
        this.mPositionLookup = new SparseIntArray();
        this.mParcel = p;
        this.mStart = stdout;
        this.mEnd = readBytes;
        this.mNextRead = this.mStart;
        this.mPrefix = prefix;
    }

    @Override
    public final ParcelVersionedParcel a() {
        // The nested parcel ends where the next field header starts. If no header has been read
        // yet, because mNextRead is still at mStart, it reuses this parcel's end. Its prefix gains
        // two spaces.
        return new ParcelVersionedParcel(
                mParcel,
                mParcel.dataPosition(),
                mNextRead == mStart ? mEnd : this.mNextRead,
                g_2.e(new StringBuilder(), mPrefix, "  "),
                a,
                b,
                c);
    }

    @Override
    public final boolean e() {
        // Booleans are stored as ints, and any nonzero value reads as true.
        return mParcel.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        int readBytes = mParcel.readInt();
        // A negative length marks null, matching the -1 written by p. A length of 0 gives an empty
        // array.
        if (readBytes < 0) {
            return null;
        } else {
            byte[] result = new byte[readBytes];
            mParcel.readByteArray(result);
            return result;
        }
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
    }

    // Walks the size/id headers of the fields until the requested id is reached.
    @Override
    public final boolean h(int fieldId) {
        // Each step reads the header at mNextRead, records its id and advances mNextRead by the
        // stored size, which covers the header and payload. On success, the data position is left
        // just after the matched header, at the start of its payload.
        while (mNextRead < mEnd) {
            if (mNextField == fieldId) {
                return true;
            }
            // Stops early once the last header read compares greater than the wanted id, with both
            // ids compared as decimal strings.
            if (String.valueOf(mNextField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            mParcel.setDataPosition(mNextRead);
            int size = mParcel.readInt();
            mNextField = mParcel.readInt();
            mNextRead += size;
        }
        // Reaching mEnd still returns true if the last header read carries the wanted id.
        return mNextField == fieldId;
    }

    @Override
    public final int i() {
        return mParcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        // Classes are loaded with this class's class loader.
        return mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public final String l() {
        return mParcel.readString();
    }

    @Override
    public final void n(int fieldId) {
        // Closes the previous field before the new header is written, so its size covers
        // everything written since its own header.
        writeFieldSize();
        mCurrentField = fieldId;
        mPositionLookup.put(fieldId, mParcel.dataPosition());
        // Writes a placeholder size of 0 and then the id. writeFieldSize overwrites the 0 once the
        // next field starts.
        r(0);
        r(fieldId);
    }

    // Back-fills the size slot of the field that is currently being written.
    public final void writeFieldSize() {
        if (mCurrentField >= 0) {
            final int position = mPositionLookup.get(mCurrentField);
            final int currentPos = mParcel.dataPosition();
            mParcel.setDataPosition(position);
            // Example: a header recorded at position 100 with the payload ending at 124 writes 24
            // at position 100, then restores the position to 124 for further writes.
            mParcel.writeInt(currentPos - position);
            mParcel.setDataPosition(currentPos);
        }
    }

    @Override
    public final void o(boolean val) {
        mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public final void p(byte[] val) {
        // Writes a length prefix followed by the bytes. null is written as length -1 with no
        // bytes, which f reads back as null.
        if (val != null) {
            mParcel.writeInt(val.length);
            mParcel.writeByteArray(val);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public final void q(CharSequence s) {
        TextUtils.writeToParcel(s, mParcel, 0);
    }

    @Override
    public final void r(int val) {
        mParcel.writeInt(val);
    }

    @Override
    public final void t(Parcelable val) {
        mParcel.writeParcelable(val, 0);
    }

    @Override
    public final void u(String val) {
        mParcel.writeString(val);
    }
}
