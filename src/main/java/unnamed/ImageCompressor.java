package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    public File outputFile;
    public ImageSource source;
    public int width;
    public int height;
    public boolean usePng;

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
        if (ExifOrientationReader.SINGLE.hasOrientation(source.open())) {
            bitmap = rotateBitmap(bitmap, ExifOrientationReader.SINGLE.readOrientation(source.open()));
        }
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
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = ((float) shortSide / longSide);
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
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) rotateDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
