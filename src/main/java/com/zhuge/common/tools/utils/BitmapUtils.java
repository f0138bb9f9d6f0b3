package com.zhuge.common.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Encoding and decoding helpers for bitmaps. Every method except toJpg and compressMemory treats a
 * null bitmap explicitly, and those two dereference it.
 */
public class BitmapUtils {

    public static byte[] resource2ByteArray(Context context, int sourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), sourceId);
        return bitmap2ByteArray(bitmap);
    }

    /**
     * Returns an empty array for null. Otherwise the bytes are PNG when they fit in 32 KB and JPEG
     * when they do not, so callers cannot assume one format.
     */
    public static byte[] bitmap2ByteArray(Bitmap bitmap) {
        if (bitmap == null) return new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream); // png类型
        int options = 100;
        // JPEG is tried at quality 100, 90 and so on down to 20. The loop then stops with options
        // at 10, so the result can still exceed 32 KB.
        while (byteArrayOutputStream.toByteArray().length > 32 * 1024 && options != 10) {
            byteArrayOutputStream.reset(); // 重置byteArrayOutputStream即清空byteArrayOutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream); // 按options质量压缩，把压缩后的数据存放到byteArrayOutputStream中
            options -= 10;// 每次都减少10
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns "" for a null bitmap or on any failure. Base64.DEFAULT breaks the output into lines.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = "";
        ByteArrayOutputStream bos = null;
        try {
            if (null != bitmap) {
                bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//压缩
                bos.flush();//刷新
                bos.close();//关闭
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written data.
                byte[] bitmapByte = bos.toByteArray();
                result = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.flush();
                    bos.close();//关闭流
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Bitmap compressScale(Bitmap bitmap, int maxWidth) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        // 最好质量的不压缩
        float size = byteArrayOutputStream.toByteArray().length / 1024;
        if (size > 1024) {// 判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            byteArrayOutputStream.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);// 按80质量压缩，把压缩后的数据存放到baos中
        }

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        factoryOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the header is read, which fills outWidth without
        // allocating pixels.
        BitmapFactory.decodeStream(byteArrayInputStream, null, factoryOptions);

        factoryOptions.inJustDecodeBounds = false;

        int imageWidth = factoryOptions.outWidth;

        if (imageWidth > maxWidth) {// 如果超过指定大小的话就缩小
            // Integer ratio that truncates: 3000/1000 gives 3, and 1900/1000 gives 1, which leaves
            // the width unchanged.
            int ratio = imageWidth / maxWidth;// 就缩小的比例
            if (ratio <= 0) {
                ratio = 1;
            }
            factoryOptions.inSampleSize = ratio;// 设置缩小比例
            // A fresh stream is needed because the bounds decode already consumed the first one.
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, factoryOptions);
        }

        return bitmap;
    }

    /**
     * Only the longer side is compared against 512. For example, 2048x1536 gives inSampleSize 4.
     */
    public static Bitmap compressScale(Bitmap bitmap, int preWidth, int preHeight) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

        float size = byteArrayOutputStream.toByteArray().length / 1024;
        // 最好质量的不压缩
        if (size > 1024) {// 判断如果图片大于1M
            byteArrayOutputStream.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);// 按80质量压缩，把压缩后的数据存放到baos中
        }

        // 重新创建流
        ByteArrayInputStream isBm = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // 创建一个bitmapFactory解码出图片
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        // 不去真的解析图片, 只是获取图片的头部信息, 包含宽高等
        factoryOptions.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeStream(isBm, null, factoryOptions);

        // 默认真实宽/高
        float realWidth = factoryOptions.outWidth;
        float realHeight = factoryOptions.outHeight;
        // 压缩采样比
        int inSampleSize = 1;

        // 以512为基准计算压缩比
        if (realWidth >= realHeight && realWidth > 512.0F) {
            // 按照宽度计算压缩比
            float scaleWidth = realWidth / 512.0F;
            inSampleSize = (int) scaleWidth;
        } else if (realWidth < realHeight && realHeight > 512.0F) {
            // 按照高度计算压缩比
            float scaleHeight = realHeight / 512.0F;
            inSampleSize = (int) scaleHeight;
        }
        // inSampleSize小于等于1的话都没有压缩（1是压缩1/1 没有效果）
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        factoryOptions.inSampleSize = inSampleSize;
        // 设置为false 解析Bitmap对象加入到内存中
        factoryOptions.inJustDecodeBounds = false;
        // A new stream is needed because isBm was consumed by the bounds-only decode.
        ByteArrayInputStream isBm2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm2, null, factoryOptions);
        return bitmap;
    }

    public static String getImageSavePath() {
        // Missing parent directories are created on each call.
        File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/YunMenDian/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static Bitmap stringToBitmap(String strBase64) {
        Bitmap bitmap = null;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed Base64 throws and is caught, and bytes that
            // decode to no image also yield null.
            byte[] jsonByte = Base64.decode(strBase64, 0);
            bitmap = BitmapFactory.decodeByteArray(jsonByte, 0, jsonByte.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns null for any non-200 status and for any Throwable. Only the connect timeout of 5 s
     * is set here.
     */
    public static Bitmap getBitmap(String url) {
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) new URL(url)
                    .openConnection();
            con.setConnectTimeout(5000);
            con.setRequestMethod("GET");
            if (con.getResponseCode() == 200) {
                return BitmapFactory.decodeStream(con.getInputStream());
            }
        } catch (Throwable e) {
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    /**
     * 获取带圆角的Bitmap
     * @param mBitmap 源图片
     * @param round 圆角半径（dp）
     * @return 圆角图片，出错时返回源图片
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap mBitmap, float round) {
        try {
            Bitmap output = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, mBitmap.getWidth(), mBitmap
                    .getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, mBitmap.getWidth(),
                    mBitmap.getHeight()));
            paint.setAntiAlias(true);
            // Clearing to fully transparent is what leaves the cut-off corners transparent in the
            // result.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);

            canvas.drawRoundRect(rectF, DevicesUtil.dp2px(round), DevicesUtil
                    .dp2px(round), paint);
            // SRC_IN keeps source pixels only where the black rounded rect was drawn. The mask
            // must therefore be painted before this mode is set.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(mBitmap, new Rect(0, 0, mBitmap.getWidth(),
                    mBitmap.getHeight()), rect, paint);


            return output;
        } catch (Exception e) {
            return mBitmap;
        }
    }

    /**
     * 把图片转换成jpg（去除透明度）
     *
     * @param bitmap
     * @return
     */
    public static Bitmap toJpg(Bitmap bitmap) {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream); // 把压缩后的数据存放到baos中
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        // 设置为false 解析Bitmap对象加入到内存中
        factoryOptions.inJustDecodeBounds = false;
        factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, factoryOptions);
    }

    /**
     * 获取Bitmap占用的内存大小
     *
     * @param image
     * @return
     */
    public static long getBitmapMemory(Bitmap image) {
        if (image == null) return 0l;

        // Allocation size can be larger than the pixel data when the bitmap's memory is reused.
        return image.getAllocationByteCount();
    }

    /**
     * 尺寸压缩（按比例缩小到指定内存大小以内）
     *
     * @param bitmap
     * @param maxSize
     * @return
     */
    public static Bitmap dimenCompressInProportion(Bitmap bitmap, long maxSize) {
        // Memory grows with area, so each side is divided by the square root of the ratio. For
        // example, 8 MB with a 2 MB limit gives ratio 4 and factor 2, so 2000x1000 becomes
        // 1000x500.
        long bitmapMemory = getBitmapMemory(bitmap);
        if (bitmapMemory <= maxSize) return bitmap;
        double aspectratio = Math.sqrt((float) bitmapMemory / (float) maxSize);
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (float) (bitmap.getWidth() / aspectratio), (int) (float) (bitmap.getHeight() / aspectratio), true);
        return bitmap;
    }

    /**
     * 质量压缩，仍超出时再做尺寸压缩
     *
     * @param image
     * @param maxSize
     * @return
     */
    public static Bitmap compressMemory(Bitmap image, long maxSize) {
        // The first step is JPEG at quality 70 decoded as RGB_565. This alone roughly halves
        // memory for ARGB_8888 input.
        if (getBitmapMemory(image) > maxSize) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int option = 70;
            image.compress(Bitmap.CompressFormat.JPEG, option, baos); // 把压缩后的数据存放到baos中
            byte[] byteArray = baos.toByteArray();
            BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
            factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            image = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, factoryOptions);
            if (getBitmapMemory(image) > maxSize) {
                /**
                 * 尺度压缩
                 *
                 * 创建矩阵对象
                 * 压缩进度
                 */
                Matrix matrix = new Matrix();
                int i = 1;
                // Each pass scales the previous result, not the original. The cumulative factors
                // are 1, 1/2, 1/8, 1/64 and so on. The loop ends only when the size is strictly
                // below maxSize.
                while (true) {
                    float scale = 1 / (float) i;
                    matrix.setScale(scale, scale);
                    if (image != null) {
                        image = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                        if (getBitmapMemory(image) < maxSize) {
                            break;
                        }
                    }
                    i *= 2;
                }
            }
        }
        return image;
    }
}
