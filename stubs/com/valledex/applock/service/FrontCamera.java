// Stand-in for the front camera, a device: under Robolectric it hands the capture one blank frame.
package com.valledex.applock.service;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Stand-in for the front camera, a device: CameraX starts under Robolectric but finds no camera to
 * bind, so instead of binding the capture to the front camera and taking a picture
 * (provider.bindToLifecycle(owner, selector, capture); capture.takePicture(executor, callback)),
 * this hands the callback one blank JPEG frame, as the camera would hand a photo.
 */
public final class FrontCamera {
    private static final int SIZE = 16;

    private FrontCamera() {
    }

    public static void takePicture(ProcessCameraProvider provider, LifecycleOwner owner, CameraSelector selector,
            ImageCapture capture, Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        // Only the executor and callback are used; the provider, owner, selector and capture go
        // untouched.
        executor.execute(() -> callback.onCaptureSuccess(new BlankFrame()));
    }

    private static final class BlankFrame implements ImageProxy, ImageInfo {
        private final ByteBuffer jpeg;
        private Rect cropRect = new Rect(0, 0, SIZE, SIZE);

        BlankFrame() {
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg = ByteBuffer.wrap(out.toByteArray());
        }

        /**
         * Releases nothing, unlike a camera frame, which gives back its image buffer when closed.
         */
        @Override
        public void close() {
        }

        @NonNull
        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getHeight() {
            return SIZE;
        }

        @Override
        public int getWidth() {
            return SIZE;
        }

        @NonNull
        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @NonNull
                @Override
                public ByteBuffer getBuffer() {
                    return jpeg;
                }
            }};
        }

        @NonNull
        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        /**
         * Null here, where a frame from the camera wraps its media Image.
         */
        @Override
        public Image getImage() {
            return null;
        }

        @NonNull
        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        /**
         * Always 0 here, while a camera frame reports the rotation that turns it upright.
         */
        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
        }
    }
}
