/*
 * Shows a back-camera preview and turns one shot into a cropped JPEG file whose path is returned
 * to the caller. The camera is opened in onCreate, and again in surfaceChanged if the surface was
 * destroyed in between. The SurfaceHolder callbacks configure it, start preview and autofocus, and
 * release both when the surface goes away. A shot stops preview, rotates the picture by 90
 * degrees, crops it to the on-screen border's share of the preview and saves it. It then either
 * finishes with RESULT_OK and a "path" extra, or restarts preview for another try.
 */
package com.galtavo.agent.commonality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.AutoFocusManager;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.galtavo.agent.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 相机拍照界面
 */
@Route(name = "相机拍照界面", path = "/app/camera")
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    @BindView(R.id.border)
    public View border;//拍照框
    @BindView(R.id.take_picture)
    public View takePicture;//拍照view
    @BindView(R.id.surface_view)
    public SurfaceView mPreview;
    /**
     * Null while no camera is held; set only by openCamera and cleared by releaseCamera.
     */
    public Camera camera;
    /**
     * Created in openCamera for the camera just opened, started in surfaceChanged and stopped in
     * releaseCamera.
     */
    public AutoFocusManager autoFocusManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceGoMainActivity = false;
        // Without a camera the screen finishes at once, before the surface callback is ever
        // registered.
        if (!openCamera(Camera.CameraInfo.CAMERA_FACING_BACK)) {
            Toast.makeText(this, "打开摄像头失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        SurfaceHolder holder = mPreview.getHolder();
        // Registering this activity as the callback is what drives configuration and preview once
        // the surface exists.
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 调整拍照框的长宽比
     */
    public final void updateBorderAspectRatio() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) border.getLayoutParams();
        // Keeps a 4:3 box using integer division, e.g. a width of 801 gives a height of 600.
        params.height = params.width * 3 / 4;
        border.setLayoutParams(params);
    }

    @OnClick({R.id.take_picture, R.id.camera_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_cancel:
                finish();
                break;
            case R.id.take_picture:
                if (camera == null) {
                    showToast("摄像头初始化失败");
                    return;
                }
                // Disabled so a second tap cannot call takePicture while a shot is still being
                // processed; it is re-enabled only on the retry path.
                takePicture.setEnabled(false);
                camera.takePicture(null, null, (data, camera) -> {
                    this.camera.stopPreview();
                    // Border position and size become fractions of the preview, e.g. a border at
                    // x=108 and 864 wide in a 1080-wide preview gives 0.1 and 0.8; on a 480-wide
                    // rotated picture that crops from x=48, 384 pixels wide.
                    int width = mPreview.getWidth();
                    int height = mPreview.getHeight();
                    Bitmap bitmap = cropBitmap(data, 90, (border.getX() / width), (border.getY() / height),
                            (border.getWidth() * 1.0 / width), (border.getHeight() * 1.0 / height));
                    if (bitmap != null) {
                        String path = saveBitmap(bitmap);
                        // A null path means the file could not be created or written; the user is
                        // told and preview restarts.
                        if (path != null) {
                            Intent intent = new Intent();
                            intent.putExtra("path", path);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        } else {
                            ToastUtils.getInstance().showToast("保存名片失败");
                        }
                    }
                    // This camera is the callback's parameter, the device that took the shot;
                    // preview also restarts here when decoding or cropping returned null.
                    camera.startPreview();
                    takePicture.setEnabled(true);
                });
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.d(TAG, "surfaceCreated");
        if (camera != null && holder != null) {
            // Configuration needs an existing surface to attach the preview to, so it waits until
            // here.
            configureCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtils.d(TAG, "surfaceChanged " + camera);
        // The border is resized on each surface change so it follows the current layout width.
        updateBorderAspectRatio();
        // After surfaceDestroyed released the camera, coming back to the screen reopens it here.
        if (camera == null) {
            openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        if (camera != null && holder != null) {
            configureCamera(holder);
            camera.startPreview();
            // autoFocusManager is non-null here because openCamera creates it whenever camera is
            // set.
            autoFocusManager.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.d(TAG, "surfaceDestroyed");
        // Releasing here frees the camera while there is no surface to preview on.
        releaseCamera();
    }

    /**
     * 旋转并裁剪图片
     */
    public final Bitmap cropBitmap(byte[] data, int rotate, double x, double y, double width, double height) {
        try {
            // Returns null when the bytes cannot be decoded or memory runs out.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                // Rotating by the same 90 degrees as the preview display orientation makes the
                // picture match what the user saw, so the border fractions map onto it.
                matrix.postRotate(rotate, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // Fractions are scaled to the rotated size and truncated to whole pixels.
                Bitmap cropBitmap = Bitmap.createBitmap(rotateBitmap, (int) (rotateBitmap.getWidth() * x),
                        (int) (rotateBitmap.getHeight() * y), (int) (rotateBitmap.getWidth() * width), (int) (rotateBitmap.getHeight() * height));
                // Both intermediate bitmaps are recycled because only the cropped one is returned.
                rotateBitmap.recycle();
                bitmap.recycle();
                return cropBitmap;
            }
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        return null;
    }

    /**
     * 创建图片文件
     */
    public final File createImageFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyCameraApp");

        // 如果目录不存在，这里就重新创建一个。
        if (!mediaStorageDir.exists()) {
            // Returns null if the folder cannot be made, which saveBitmap treats as a failure.
            if (!mediaStorageDir.mkdirs()) {
                LogUtils.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Names follow IMG_yyyyMMdd_HHmmss.jpg in the device's default locale and time zone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }

    public final void configureCamera(SurfaceHolder holder) {
        Camera.Parameters parameters = camera.getParameters();
        // Preview and picture both request 640x480, a 4:3 size matching the border's ratio.
        parameters.setPreviewSize(640, 480);
        parameters.setPictureSize(640, 480);
        List<String> mFocusModes = parameters.getSupportedFocusModes();
        // The focus mode is set only when the device lists that value as supported; otherwise the
        // device default stays.
        if (mFocusModes != null && mFocusModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FLASH_MODE_AUTO);
        }
        parameters.setPictureFormat(ImageFormat.JPEG);
        parameters.setJpegQuality(100);
        // If the device rejects the parameters, the error is only printed and the camera keeps its
        // earlier settings.
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only the preview is shown rotated by 90 degrees, not the saved JPEG, which is why
            // cropBitmap rotates the picture itself.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void releaseCamera() {
        // Autofocus is stopped before the camera it drives is released; nulling both makes
        // repeated calls harmless.
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public final boolean openCamera(int id) {
        boolean result = false;
        try {
            // Releasing first keeps this screen holding at most one camera instance.
            releaseCamera();
            camera = Camera.open(id);
            if (camera != null) {
                this.autoFocusManager = new AutoFocusManager(camera);
            }
            // False on any exception from Camera.open, such as the camera being in use, so callers
            // can bail out.
            result = (camera != null);
        } catch (Exception e) {
            Log.e(getString(R.string.app_name), "failed to open Camera");
            e.printStackTrace();
        }

        return result;
    }


    public final String saveBitmap(Bitmap bitmap) {
        File mediaFile = createImageFile();
        if (mediaFile == null) {
            LogUtils.d(TAG, "Error creating media file, check storage permissions: ");
            return null;
        }
        // The stream is closed in finally on every path, including the returns inside try.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mediaFile);
            // Full-quality JPEG; a false return from compress yields null just like an I/O error.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return mediaFile.toString();
            } else {
                return null;
            }
        } catch (IOException e) {
            LogUtils.d(TAG, "Error accessing file: " + e.getMessage());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

}
