/*
 * Plain stand-in for com.google.mlkit.vision.common.InputImage from ML Kit: an image for the
 * barcode scanner, built from a bitmap or a camera image (YUV_420_888 luma or RGBA_8888; other
 * formats throw IllegalArgumentException) and the clockwise rotation in degrees that turns it
 * upright.
 */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

import unnamed.FrameBitmaps;

public final class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new InputImage(bitmap, rotationDegrees);
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(FrameBitmaps.toBitmap(image), rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
