/*
 * Opens the Album multi-image picker once the requested permission is granted, seeded with the
 * already-checked list and a selection limit. ImagePickResultAction later reads the activity and
 * imageType back from this object to decide which image group of OfficeBuildingInfoInputActivity
 * the picked files update.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import com.yanzhenjie.album.Album;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePickPermissionListener implements PermissionResultListener {

    public final OfficeBuildingInfoInputActivity activity;
    public final int imageType;

    public final int selectCount;
    public final ArrayList checkedList;

    /**
     * The checkedList is passed straight to Album.checkedList, so the picker opens with those
     * files already selected.
     */
    public ImagePickPermissionListener(OfficeBuildingInfoInputActivity activity, ArrayList checkedList, int selectCount, int imageType) {
        this.activity = activity;
        this.checkedList = checkedList;
        this.selectCount = selectCount;
        this.imageType = imageType;
    }

    @Override
    public void onGranted(List<String> permissions) {
        Album.image(activity) // Image selection.
                .multipleChoice()
                .checkedList(this.checkedList)// 已选中的列表
                .camera(true)                       // Whether the camera appears in the Item.
                .columnCount(3)                     // The number of columns in the page list.
                .selectCount(selectCount)                // The maximum number of selections.
                .onResult(new ImagePickResultAction(this))
                .start();
    }

    @Override
    public boolean onDenied(List<String> permissions) {
        return false;
    }

    @Override
    public void cancle() {
        // Cancelling re-requests the permission with this same listener, so the granted path can
        // still be reached afterwards.
        PermissionHelper.requestPermission(this);

    }

    @Override
    public void gosetting() {
        // Passes this listener to the fallback request, which is used when the user chooses to go
        // to settings.
        PermissionHelper.requestPermissionFallback(this);
    }
}
