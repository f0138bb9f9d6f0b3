/*
 * Opens the multi-choice album once storage permission is granted, using the settings that
 * ShopVerifyActivity.pickAlbumImages put into its public fields. The result goes to an
 * AlbumResultAction built from this same object, which reads those fields back. The cancel and
 * settings callbacks hand the request back to PermissionHelper.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.shopverify;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePickCallback implements PermissionResultListener {

    public final ShopVerifyActivity activity;
    public final ArrayList<AlbumFile> checkedFiles;
    public final int maxCount;
    public final int pickType;
    public final int singleMode;

    public ImagePickCallback(ShopVerifyActivity activity, ArrayList<AlbumFile> checkedFiles, int maxCount, int pickType, int singleMode) {
        this.activity = activity;
        this.checkedFiles = checkedFiles;
        this.maxCount = maxCount;
        this.pickType = pickType;
        this.singleMode = singleMode;
    }

    @Override
    public void onGranted(List<String> value) {
        ImageMultipleWrapper multipleChoice = Album.image(this.activity).multipleChoice();
        // checkedList pre-checks the earlier selection, and selectCount caps the pick at maxCount:
        // 1 for the layout image, 10 for interior images.
        ImageMultipleWrapper wrapper = multipleChoice.checkedList(this.checkedFiles).camera(true).columnCount(3).selectCount(this.maxCount);
        wrapper.onResult(new AlbumResultAction(this)).start();
    }

    @Override
    public boolean onDenied(List<String> value) {
        return false;
    }

    @Override
    public void cancle() {
        PermissionHelper.requestPermission(this);
    }

    @Override
    public void gosetting() {
        PermissionHelper.requestPermissionFallback(this);
    }
}
