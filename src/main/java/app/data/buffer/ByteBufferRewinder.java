package app.data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 Khôi phục về vị trí ban đầu bằng cách xử lý lại ByteBuffer.
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    /**
     * Glide rewinder that resets the buffer to position 0 so it can be read again from the start.
     */
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final ByteBuffer rewindAndGet() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
    @Override
    public final void cleanup() {}

    /**
     Hàm tạo sử dụng để tạo một đối tượng ByteBufferRewinder.
     */
    public static final class ByteBufferRewinderFactory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public final DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
