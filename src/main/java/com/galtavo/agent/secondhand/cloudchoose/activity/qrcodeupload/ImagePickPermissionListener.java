/*
 * Permission callback for picking photos: once storage access is granted, it opens the album
 * picker for several images in three columns with the camera offered. It pre-checks selectedFiles,
 * caps the selection at maxCount, and hands the chosen files to an ImagePickResultAction, which
 * reads pickType and mode back from this listener to choose the photo group.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload;

import com.yanzhenjie.album.Album;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择权限回调
 */
public class ImagePickPermissionListener implements PermissionResultListener {
    public final QrCodeUploadActivity activity;
    public final ArrayList selectedFiles;
    public final int maxCount;
    /**
     * requestImagePick passes its type argument, 1 to 4, into pickType here, and its own pickType
     * argument, 0 to 3, into mode.
     */
    public final int pickType;
    public final int mode;

    @Override
    public void onGranted(List<String> grantedPermission) {
        Album.image(activity)
                .multipleChoice()
                .checkedList(selectedFiles)
                .camera(true)
                .columnCount(3)
                .selectCount(maxCount)
                .onResult(new ImagePickResultAction(this))
                .start();
    }

    @Override
    public void cancle() {
        // Cancelling asks for the permission again with this same listener, so a later grant still
        // opens the picker with the same list, cap and group.
        PermissionHelper.requestPermission(this);
    }

    @Override
    public void gosetting() {
        PermissionHelper.requestPermissionFallback(this);
    }

    @Override
    public boolean onDenied(List<String> denyPermission) {
        return false;
    }

    public ImagePickPermissionListener(QrCodeUploadActivity activity, ArrayList selectedFiles, int maxCount, int pickType, int mode) {
        this.activity = activity;
        this.selectedFiles = selectedFiles;
        this.maxCount = maxCount;
        this.pickType = pickType;
        this.mode = mode;
    }
}
