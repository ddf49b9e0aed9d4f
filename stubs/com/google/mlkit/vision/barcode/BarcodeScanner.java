/*
 * Plain stand-in for com.google.mlkit.vision.barcode.BarcodeScanner from ML Kit, decoding with
 * ZXing instead. process reads every barcode in the image's bitmap, turned upright by the image's
 * rotation, and returns a task that is already complete: its result is the list of
 * com.google.zxing.Result found, empty when there is none, and an unexpected decoder error fails
 * the task.
 */
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ResultTask;
import unnamed.SimpleTask;

public final class BarcodeScanner {
    public ResultTask process(InputImage image) {
        SimpleTask task = new SimpleTask();
        List<Result> results;
        try {
            Bitmap bitmap = image.getBitmapInternal();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int turn = (image.getRotationDegrees() / 90) & 3; turn > 0; turn--) {
                pixels = turnClockwise(pixels, width, height);
                int turnedWidth = height;
                height = width;
                width = turnedWidth;
            }
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            try {
                results = Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary));
            } catch (NotFoundException e) {
                results = Collections.emptyList();
            }
        } catch (RuntimeException e) {
            task.setException(e);
            return task;
        }
        task.setResult(results);
        return task;
    }

    private static int[] turnClockwise(int[] pixels, int width, int height) {
        int[] turned = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                turned[x * height + height - 1 - y] = pixels[y * width + x];
            }
        }
        return turned;
    }
}
