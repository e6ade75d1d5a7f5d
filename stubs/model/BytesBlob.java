// Stand-in for Cloud Firestore (not served): Blob under a renamed package.
package model;

import com.google.protobuf.ByteString;

public class BytesBlob {
    public final ByteString bytes;

    public BytesBlob(ByteString bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BytesBlob && ((BytesBlob) other).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
