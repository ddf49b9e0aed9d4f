/*
 * Plain stand-in for io.flutter.view.TextureRegistry from the Flutter embedding: only the surface
 * producer the camera preview draws into, with its size, its surface and a callback told when the
 * surface becomes available or is cleaned up.
 */
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
