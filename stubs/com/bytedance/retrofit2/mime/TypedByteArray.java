// Stand-in for ByteDance's retrofit request body.
package com.bytedance.retrofit2.mime;

public class TypedByteArray {
    private final byte[] bytes;

    /**
     * The MIME type and names are ignored in this stub, unlike retrofit's TypedByteArray, which
     * keeps the MIME type as the body's type.
     */
    public TypedByteArray(String mimeType, byte[] bytes, String... names) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
