/*
 * Builds QR code bitmaps with ZXing's QRCodeWriter and reads a QR code back from an image file.
 * The short createQRCodeBitmap overloads fill in preset hints and colours and pass them to the
 * full version. That version encodes, trims the white border with deleteWhite, paints each dark
 * pixel from a colour or a backing image, and can overlay a centred logo through addLogo.
 * create2DCode and generateBitmap are separate encoders with fixed black and white output.
 * scanningImage downsamples a file, turns it into luminance bytes with getYUV420sp and decodes
 * them with QRCodeReader.
 */
package com.zhuge.common.tools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 二维码
 */
public class ZXingUtils {


    /**
     * 生成二维码（常用）
     *
     * @param content 生成二维码的内容
     * @return Bitmap 生成的二维码位图
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size, @ColorInt int foreGround, @ColorInt int back) {
        // Preset: UTF-8, error correction level H, margin 4, caller colours, no backing image or
        // logo.
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", foreGround, back, null, null,
                0.0f);
    }

    /**
     * 生成二维码（常用）
     *
     * @param content 生成二维码的内容
     * @return Bitmap 生成的二维码位图
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size) {
        // Preset: level L, margin 4, black dark pixels on white.
        return createQRCodeBitmap(content, size, "UTF-8", "L", "4", 0xff000000, 0xffffffff, null,
                null, 0.0f);
    }

    /**
     * Trims the white border by default.
     */
    public static Bitmap create2DCode(String str, int width) {
        return create2DCode(str, width, true);
    }

    /**
     * Unlike createQRCodeBitmap, trimming is optional here, and any exception, not only
     * WriterException, yields null.
     */
    public static Bitmap create2DCode(String str, int width, boolean isHiPix) {

        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
            hst.put(EncodeHintType.ERROR_CORRECTION,
                    ErrorCorrectionLevel.H);

            hst.put(EncodeHintType.MARGIN, 1);//内容与边界间距

            BitMatrix    bitMatrix = new QRCodeWriter().encode(str,
                    BarcodeFormat.QR_CODE, width, width, hst);
            // Trimming shrinks the matrix to its dark area, so the bitmap can be smaller than
            // width; for example a 300-pixel matrix with a 20-pixel white band on each side
            // becomes 260.
            if (isHiPix) {
                bitMatrix = deleteWhite(bitMatrix);
            }
            int height = bitMatrix.getHeight();
            // 输出为正方形，边长取矩阵高度
            width = height;


            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int size, Bitmap bottomBit) {
        // Preset: level H, margin 4; dark pixels take their colour from bottomBit, scaled to size
        // by size.
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", 0xff000000, 0xffffffff, bottomBit,
                null, 0.0f);
    }

    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int size, @Nullable Bitmap logoBit, float factor) {
        // Preset: level M, margin 0, black on white, with logoBit drawn at the centre using factor
        // as its share of each side.
        return createQRCodeBitmap(content, size, "UTF-8", "M", "0", 0xff000000, 0xffffffff,
                null, logoBit, factor);
    }

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param url                二维码内容
     * @param size               二维码宽高
     * @param characterSet       字符编码 UTF-8
     * @param errorCorrectLevel  容错级别 L,M,Q,H
     * @param margin             外边框白色空隙
     * @param foreGround         前景色
     * @param back               后景色
     * @param bottom_bitmap_qr   二维码黑色部分取色的图片
     * @param middle_bitmap_logo 二维码中间的logo图
     * @return 二维码图片
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String url, int size,
                                            @Nullable String characterSet, @Nullable String errorCorrectLevel, @Nullable String margin,
                                            @ColorInt int foreGround, @ColorInt int back, @Nullable Bitmap bottom_bitmap_qr, @Nullable Bitmap middle_bitmap_logo, float factor) {
        // Empty content or a non-positive size returns null before any encoding.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (size <= 0) {
            return null;
        }

        try {
            // 字符转码格式集合
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // Each hint is set only when its string is non-empty, so an omitted one keeps ZXing's
            // default. Level and margin go in as strings such as "H" and "4", which the writer
            // converts itself.
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectLevel)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);//内容与边界间距
            }

            QRCodeWriter writer = new QRCodeWriter();
            //生成二维码
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, size, size, hst);
            // The border is always trimmed here, so the output has no white margin. The margin
            // hint still changes how much of size the code takes before trimming, and with it the
            // final width.
            matrix = deleteWhite(matrix);

            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组
            Bitmap bottombitmap = null;
            if (null != bottom_bitmap_qr) {
                // The backing image is scaled to size by size and read at the same x,y as each
                // dark pixel of the trimmed matrix, so its top-left region supplies the colours.
                bottombitmap = Bitmap.createScaledBitmap(bottom_bitmap_qr, size, size, false);
            }
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        if (bottombitmap != null) {
                            pixels[y * width + x] = bottombitmap.getPixel(x, y);
                        } else {
                            pixels[y * width + x] = foreGround;
                        }
                    } else {
                        pixels[y * width + x] = back;
                    }
                }
            }

            //生成二维码图片的格式,使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // The logo is drawn last, over the finished code.
            if (null != middle_bitmap_logo) {
                bitmap = addLogo(bitmap, middle_bitmap_logo, factor);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 删除BitMatrix白边
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        // rec holds left, top, width and height of the dark area. The copy spans width by
        // height modules, starting at that area's top-left corner.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2];
        int resHeight = rec[3];
        // A new BitMatrix starts all clear, so only dark pixels need setting. The result keeps the
        // input's pixel scale: a 400-wide matrix with a 40-pixel white band on each side becomes
        // 320 wide.
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * 在二维码的中点添加 LOGO,
     *
     * @param src   二维码的位图
     * @param logo  logo位图
     * @param scale logo位图的比例,(buffer的大小)
     */
    @Nullable
    private static Bitmap addLogo(@Nullable Bitmap src, @Nullable Bitmap logo, float scale) {
        //传进来的位图为空时候返回空
        if (src == null) {
            return null;
        }

        //如果logo图像文件为空，直接返回二维码原图
        if (logo == null) {
            return src;
        }

        //获取二维码图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();


        // A scale outside 0 to 1 falls back to 0.2 of the code's side.
        if (scale < 0.0f || scale > 1.0f) {
            scale = 0.2f;
        }
        //创建一个与二维码图片同样大小的位图
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        //创建画布并与新位图关联
        Canvas canvas = new Canvas(bitmap);
        //将二维码的图像画到画布上
        canvas.drawBitmap(src, 0, 0, null);

        //将画布缩放
        canvas.scale(srcWidth * scale / logoWidth, srcHeight * scale / logoHeight, srcWidth / 2, (srcHeight) / 2);

        //将logo画到画布上
        int additionWidth = srcWidth / 2 - logoWidth / 2;
        int additionHeight = srcHeight / 2 - logoHeight / 2;
        canvas.drawBitmap(logo, additionWidth, additionHeight, null);
        return bitmap;
    }

    /**
     * 根据二维码的url来获取二维码位图
     *
     * @param url    二维码内容
     * @param width  位图宽
     * @param height 位图高
     */
    public static Bitmap generateBitmap(String url, int width, int height) {
        // No trimming and no error correction hint; the full width by height matrix is read. Dark
        // pixels are written as 0, which in an RGB_565 bitmap, having no alpha, shows as black.
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置字符编码
        try {
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hst);

            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }

                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);//第二个参数 至 第三个参数为offset stride


        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Allocates width*height*3/2 bytes, e.g. 30000 for 200 by 100, filled by encodeYUV420SP. The
     * input bitmap is recycled before returning, so callers must not draw it afterwards.
     */
    public static byte[] getYUV420sp(int inputWidth, int inputHeight,
                                     Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];

        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

        int byteLength = inputWidth * inputHeight * 3 / 2;
        byte[] yuv = new byte[byteLength];
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight);

        scaled.recycle();

        return yuv;

    }

    /**
     * index and yIndex advance together, so byte k holds the clamped luminance of pixel k in
     * row-major order, the leading width*height block that PlanarYUVLuminanceSource reads.
     */
    private static void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width,
                                       int height) {
        int yIndex = 0;

        int R, G, B, Y, U, V, index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                // Alpha is ignored; only the red, green and blue bytes enter the formula.
                R = (argb[index] & 0xff0000) >> 16;

                G = (argb[index] & 0xff00) >> 8;

                B = (argb[index] & 0xff) >> 0;

                // well known RGB to YUV algorithm

                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;

                U = Math.max(0, Math.min(((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128, 255));

                V = Math.max(0, Math.min(((112 * R - 94 * G - 18 * B + 128) >> 8) + 128, 255));

                // 只写入Y平面

                yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0
                        : ((Y > 255) ? 255 : Y));

                index++;
            }
        }
    }

    /**
     * 扫描二维码图片的方法
     */
    public static Result scanningImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8"); //设置二维码内容的编码
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先获取原大小
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false; // 获取新的大小
        // The sample size is the height divided by 200, truncated: a 1000-pixel-high image gives
        // 5, while anything under 200 pixels gives 0 and is raised to 1, so it is decoded at full
        // size.
        int sampleSize = (int) (options.outHeight / (float) 200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        Bitmap scanBitmap = BitmapFactory.decodeFile(path, options);
        // A path that cannot be decoded as an image returns null here.
        if (scanBitmap == null) {
            return null;
        }


        // getYUV420sp recycles scanBitmap; its width and height are still read afterwards to size
        // the luminance source.
        byte[] yuv = getYUV420sp(scanBitmap.getWidth(), scanBitmap.getHeight(),
                scanBitmap);

        // TRY_HARDER and the QR-only format hint are added after the image work; the table is read
        // only by decode.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv,
                scanBitmap.getWidth(), scanBitmap.getHeight(), 0, 0,
                scanBitmap.getWidth(), scanBitmap.getHeight(), false);

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result;
        // Not-found, checksum and format failures each log their type under the qrdev tag and
        // yield null; a success logs the decoded text.
        try {
            result = reader.decode(binaryBitmap, hints);
            Log.e("qrdev", result.getText());
        } catch (NotFoundException e) {
            result = null;
            Log.e("qrdev", "NotFoundException");
        } catch (ChecksumException e) {
            result = null;
            Log.e("qrdev", "ChecksumException");
        } catch (FormatException e) {
            result = null;
            Log.e("qrdev", "FormatException");
        }

        return result;
    }
}
