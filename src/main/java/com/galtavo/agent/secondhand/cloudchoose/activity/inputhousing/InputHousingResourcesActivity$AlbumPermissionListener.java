/*
 * Opens the album picker once permission is granted and sends the picks to AlbumResultAction. The
 * constructor fixes the activity, the preselected list, the selection limit, pickType and
 * uploadKind. onGranted passes checkedList and selectCount to the picker and hands this listener
 * to the result action, which later reads pickType and uploadKind from it.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import com.yanzhenjie.album.Album;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

public class InputHousingResourcesActivity$AlbumPermissionListener implements PermissionResultListener {
    public final InputHousingResourcesActivity activity;
    public final ArrayList checkedList;
    public final int selectCount;
    public final int pickType;
    public final int uploadKind;

    @Override
    public void onGranted(List<String> permissions) {
        // The picker allows several images, offers a camera entry and shows three columns, with at
        // most selectCount chosen.
        Album.image(activity)
                .multipleChoice()
                .checkedList(checkedList)
                .camera(true)
                .columnCount(3)
                .selectCount(selectCount)
                .onResult(
                        new InputHousingResourcesActivity$AlbumPermissionListener$AlbumResultAction(InputHousingResourcesActivity$AlbumPermissionListener.this)
                )
                .start();
    }

    public InputHousingResourcesActivity$AlbumPermissionListener(InputHousingResourcesActivity activity, ArrayList checkedList, int selectCount, int pickType, int uploadKind) {
        this.activity = activity;
        this.checkedList = checkedList;
        this.selectCount = selectCount;
        this.pickType = pickType;
        this.uploadKind = uploadKind;
    }

    @Override
    public void cancle() {
        // Cancelling asks for the permission again through PermissionHelper, with this same
        // listener.
        PermissionHelper.requestPermission(InputHousingResourcesActivity$AlbumPermissionListener.this);
    }

    @Override
    public void gosetting() {
        // Here the helper's fallback request is used, again with this listener.
        PermissionHelper.requestPermissionFallback(InputHousingResourcesActivity$AlbumPermissionListener.this);
    }

    @Override
    public boolean onDenied(List<String> strings) {
        // A denial reports false and does nothing else.
        return false;
    }
}
