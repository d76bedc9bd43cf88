/*
 * Shrinks image files by subsampling and re-encoding them into the app cache directory. Builder
 * collects paths and options, and launch() processes each path in order, calling onStart, then
 * onSuccess with the original or compressed file, or onError. For each compressed image, the
 * constructor reads only the dimensions, computeSampleSize picks a power-like downscale factor
 * from them, and compressToFile decodes, applies the EXIF rotation and writes at quality 60.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    public static Builder with(android.content.Context context) {
        return new Builder(context);
    }

    /** Compresses the loaded images one by one into the cache folder and reports each to the listener. */
    public static class Builder {
        private final android.content.Context context;
        private final java.util.List<String> paths = new java.util.ArrayList<>();
        /**
         * Default threshold of 100 KB, compared as 100 × 1024 = 102400 bytes.
         */
        private int ignoreKb = 100;
        private CompressFilter filter;
        private CompressListener listener;

        Builder(android.content.Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** images of at most this many kilobytes stay as they are */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder filter(CompressFilter filter) {
            this.filter = filter;
            return this;
        }

        public Builder setListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            // Paths are handled one after another on the calling thread, and onStart fires once
            // per path.
            for (String path : paths) {
                listener.onStart();
                File file = new File(path);
                try {
                    // A file the filter rejects, or one at or below the threshold, is passed on
                    // unchanged instead of being compressed.
                    if ((filter != null && !filter.apply(path)) || file.length() <= ignoreKb * 1024L) {
                        listener.onSuccess(file);
                    } else {
                        // The name is the nanoTime plus an extension chosen by the source path, so
                        // ".PNG" keeps PNG and every other extension becomes JPEG.
                        File out = new File(context.getCacheDir(), System.nanoTime() + (path.toLowerCase().endsWith(".png") ? ".png" : ".jpg"));
                        // The source opener reopens the file on each call, since the image is read
                        // several times: bounds, pixels and EXIF.
                        listener.onSuccess(new ImageCompressor(() -> new java.io.FileInputStream(file), out, out.getName().endsWith(".png")).compressToFile());
                    }
                } catch (IOException | RuntimeException e) {
                    listener.onError(e);
                }
            }
        }
    }

    public File outputFile;
    public ImageSource source;
    public int width;
    public int height;
    public boolean usePng;

    /**
     * Decodes with inJustDecodeBounds, so only outWidth and outHeight are filled and no pixels are
     * allocated.
     */
    public ImageCompressor(ImageSource source, File outputFile, boolean usePng) throws IOException {
        this.outputFile = outputFile;
        this.source = source;
        this.usePng = usePng;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeStream(source.open(), null, options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public File compressToFile() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSampleSize();
        Bitmap bitmap = BitmapFactory.decodeStream(source.open(), null, options);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Orientation is read from a fresh stream because the earlier ones have already been
        // consumed.
        if (ExifOrientationReader.SINGLE.hasOrientation(source.open())) {
            bitmap = rotateBitmap(bitmap, ExifOrientationReader.SINGLE.readOrientation(source.open()));
        }
        // Quality 60 only matters for JPEG; Android's PNG encoder is lossless and ignores it.
        bitmap.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, output);
        bitmap.recycle();

        FileOutputStream stream = new FileOutputStream(outputFile);
        stream.write(output.toByteArray());
        stream.flush();
        stream.close();
        output.close();
        return outputFile;
    }


    public final int computeSampleSize() {
        // Odd sides are rounded up to even and stored back, so a repeat call sees the same values.
        // Example: 3000×4000 has a ratio of 0.75 and a long side under 4990, so it returns 2.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = ((float) shortSide / longSide);
        // Near-square images up to 16:9 use fixed steps; a long side of exactly 4990 falls to the
        // last branch, giving 4990 / 1280 = 3.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                int r = longSide / 1280;
                return r == 0 ? 1 : r;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int r = longSide / 1280;
            return r == 0 ? 1 : r;
        } else {
            // Long, narrow images: a 1080×2340 image has a ratio of about 0.4615, so 2340 / (1280
            // / 0.4615) ≈ 0.84, which rounds up to 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    /**
     * Returns a new rotated bitmap; filtering is on to smooth the rotation.
     */
    public final Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
