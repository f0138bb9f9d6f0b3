package com.zhuge.common.tools.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Files in the app's files dir, picked images, the crop screen, the clipboard and view snapshots.
 */
public class FileUtils {

    /**
     * Request code the crop result comes back with; callers read it with UCrop.getOutput.
     */
    public static final int REQUEST_CROP = 4;

    /**
     * Saves a Serializable object as the file fileName in the app's files dir, replacing what
     * was there. A null object deletes the file. A failure is logged and returns false.
     */
    public static boolean write(Context context, Object object, String fileName) {
        if (object == null) {
            context.deleteFile(fileName);
            return true;
        }
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            oos.writeObject(object);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            context.deleteFile(fileName);
            return false;
        } finally {
            closeQuietly(oos);
        }
    }

    /**
     * The object saved by write, or null when the file is missing or cannot be read.
     */
    public static Object read(Context context, String fileName) {
        if (!context.getFileStreamPath(fileName).exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(context.openFileInput(fileName));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(ois);
        }
    }

    /**
     * Deletes the file fileName from the app's files dir.
     */
    public static boolean deleteFile(Context context, String fileName) {
        return context.deleteFile(fileName);
    }

    /**
     * Deletes the file at path. False when it is missing or cannot be deleted.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /**
     * 是否有SD卡
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A file path for a picked image. "file" Uris give their path. A content Uri gives the
     * media store's path when it has one; otherwise its bytes are copied to a file in the cache
     * dir and that path is returned. Null when the Uri is null or cannot be read.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Opens the crop screen on a square frame, as for an avatar.
     */
    public static void startCrop(String path, Activity activity) {
        startCrop(path, activity, true);
    }

    /**
     * Opens the crop screen for the image at path; square fixes the frame to 1:1. The cropped
     * image is written to a new file in the cache dir and comes back to the activity's
     * onActivityResult with REQUEST_CROP. Nothing happens for an empty path.
     */
    public static void startCrop(String path, Activity activity, boolean square) {
        if (path == null || path.length() == 0 || activity == null) {
            return;
        }
        Uri source = Uri.fromFile(new File(path));
        Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(source, destination);
        if (square) {
            uCrop = uCrop.withAspectRatio(1, 1);
        }
        uCrop.start(activity, REQUEST_CROP);
    }

    /**
     * Copies text to the clipboard and says so in a toast.
     */
    public static void copyFromClipboard(String text, Context context) {
        if (setClipText(text, context)) {
            ToastUtils.showCustomToast(context, "复制成功");
        }
    }

    /**
     * Copies text to the clipboard without a toast; false when there is no clipboard.
     */
    public static boolean copy2Clipboard(String text, Context context) {
        return setClipText(text, context);
    }

    /**
     * Puts text (normally "") on the clipboard without a toast, so earlier copied text is gone.
     */
    public static void copyFromClipboardEmpty(String text, Context context) {
        setClipText(text, context);
    }

    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static String getTextFromClip(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clipData = manager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clipData.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    private static boolean setClipText(String text, Context context) {
        if (context == null) {
            return false;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText(null, text == null ? "" : text));
        return true;
    }

    /**
     * Draws the view into a new bitmap. A view not laid out yet (just inflated, or just added)
     * is measured at its wanted size first, with a match_parent width taken as the screen width.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
            int widthSpec;
            if (view.getLayoutParams() != null && view.getLayoutParams().width > 0) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().width, View.MeasureSpec.EXACTLY);
            } else if (view.getLayoutParams() != null && view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            int heightSpec;
            if (view.getLayoutParams() != null && view.getLayoutParams().height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY);
            } else {
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Bytes for a share thumbnail, within the 32 KB a share card allows where possible (see
     * BitmapUtils.bitmap2ByteArray).
     */
    public static byte[] bitmap2ByteArray(Bitmap bitmap) {
        return BitmapUtils.bitmap2ByteArray(bitmap);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
