package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Stand-in for BGAQRCode's QRCodeView. The camera is a device, so this stand-in has none: it is
 * handed frames as Bitmaps through decodeQRCode, shows the last one, and while the camera is
 * started and spotting it decodes each frame; the first text found stops spotting and goes to the
 * delegate's onScanQRCodeSuccess. Frames without a code are dropped, as a camera's would be.
 */
public abstract class QRCodeView extends RelativeLayout {

    private final ImageView preview;
    private final View scanBox;
    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        preview.setVisibility(GONE);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int side = (int) (200 * context.getResources().getDisplayMetrics().density);
        scanBox = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (2 * context.getResources().getDisplayMetrics().density), Color.WHITE);
        scanBox.setBackground(frame);
        scanBox.setVisibility(GONE);
        LayoutParams boxParams = new LayoutParams(side, side);
        boxParams.addRule(CENTER_IN_PARENT);
        addView(scanBox, boxParams);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraStarted = true;
        preview.setVisibility(VISIBLE);
    }

    /** Stops the camera, and with it spotting and the scan rectangle. */
    public void stopCamera() {
        spotting = false;
        cameraStarted = false;
        preview.setImageDrawable(null);
        preview.setVisibility(GONE);
        scanBox.setVisibility(GONE);
    }

    /** Frames handed while the camera is started are decoded from now on. */
    public void startSpot() {
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void showScanRect() {
        scanBox.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Hands the stand-in camera one frame. While the camera is started and spotting, a code found
     * in it stops spotting and is reported to the delegate.
     */
    public void decodeQRCode(Bitmap bitmap) {
        if (!cameraStarted || bitmap == null) {
            return;
        }
        preview.setImageBitmap(bitmap);
        if (!spotting) {
            return;
        }
        String result = processBitmapData(bitmap);
        if (result != null) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        }
    }

    /** The text of the code in the picture, or null when there is none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
