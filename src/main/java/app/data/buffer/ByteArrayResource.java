package app.data.buffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Resource that holds a byte array; its size is the array length.
 */
public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // A null array is rejected here, so get and getSize can use the array directly.
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }
    @Override
    public final void recycle() {}

    // Phương thức trả về mảng byte
    @Override
    public final byte[] get() {
        return this.bytes;
    }

    // Phương thức trả về kích thước mảng byte
    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    // Phương thức trả về loại dữ liệu
    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
