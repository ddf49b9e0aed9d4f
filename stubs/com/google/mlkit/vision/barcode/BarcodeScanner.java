/*
 * Plain stand-in for com.google.mlkit.vision.barcode.BarcodeScanner from ML Kit, decoding with
 * ZXing instead. process reads every barcode in the image's bitmap and returns a task that is
 * already complete: its result is the list of com.google.zxing.Result found, empty when there is
 * none, and an unexpected decoder error fails the task.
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
}
