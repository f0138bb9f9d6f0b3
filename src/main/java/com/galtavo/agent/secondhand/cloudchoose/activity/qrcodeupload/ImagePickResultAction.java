/*
 * Handles the album picker's result for one photo group. The activity's album selection for that
 * group is replaced by the result, the group's displayed images are reconciled with it, and only
 * newly picked files are compressed and uploaded. pickType, 1 to 4, chooses which selection list
 * is replaced; mode, 0 to 3, chooses the group that is reconciled. The four mode branches run the
 * same three steps on floor plan, indoor, outdoor and certificate data, reading and writing all
 * state on the activity through its static accessors.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload;

import static com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload.QrCodeUploadActivity.*;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.model.ImageUpLoadInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 图片选择结果回调
 */
public class ImagePickResultAction implements Action<ArrayList<AlbumFile>> {
    public final ImagePickPermissionListener listener;

    public ImagePickResultAction(ImagePickPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(@NonNull ArrayList<AlbumFile> result) {
        // The selection is stored before the empty check below, so an empty result still replaces
        // the group's list with an empty one.
        switch (listener.pickType) {
            case 1:
                setHouseTypeAlbumFiles(listener.activity, result);
                break;
            case 2:
                setRoomAlbumFiles(listener.activity, result);
                break;
            case 3:
                setOutdoorAlbumFiles(listener.activity, result);
                break;
            case 4:
                setOwnersAlbumFiles(listener.activity, result);
                break;
            default:
                break;
        }

        // Step one drops each displayed local image that is no longer in the result, step two
        // keeps from the result only paths not already shown, and step three compresses those.
        // Example: shown [A from path a, N from the server] and result [a, b] keep A and N, filter
        // out a and compress only b; with result [b] instead, A is removed and the count drops by
        // one.
        if (listener.mode == 0) {
            //户型图
            if (result.isEmpty()) return;
            //处理没有回调的update状态的图片
            if (!getHouseTypeImages(listener.activity).isEmpty()) {
                // Removing through the iterator keeps the loop valid while the activity's list
                // shrinks.
                Iterator<ImageUpLoadInfo> iterator = getHouseTypeImages(listener.activity).iterator();
                while (iterator.hasNext()) {
                    ImageUpLoadInfo imageUpLoadInfo = iterator.next();
                    // b becomes true when this image is kept: its original path appears in the
                    // result, or isNetwork is 2, which showSolnoRelData sets on images loaded from
                    // the server.
                    boolean b = false;
                    for (AlbumFile albumFile : result) {
                        // The isNetwork test sits inside the loop over result, so it is reached
                        // only because the early return has already ruled out an empty result.
                        if (TextUtils.equals(albumFile.getPath(), imageUpLoadInfo.getOriginalPath()) || imageUpLoadInfo.getIsNetwork() == 2) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        // Each removal lowers the group's uploaded count by one before the entry
                        // leaves the list.
                        decrementHouseTypeUploadedCount(listener.activity);
                        iterator.remove();
                    }
                }
                // The grid is refreshed once, after all removals, rather than once per item.
                getHouseTypeAdapter(listener.activity).notifyDataSetChanged();

            }

            //过滤掉已经上传过的图片
            List<AlbumFile> tempList = new ArrayList<>(result);
            // The label lets a removed file jump straight to the next one; falling through to the
            // path check could call remove a second time on the same element, which the iterator
            // rejects with IllegalStateException.
            filterLoop:
            for (Iterator<AlbumFile> iterator = tempList.iterator(); iterator.hasNext(); ) {
                AlbumFile next = iterator.next();

                // With no images shown, every file in the result goes straight to the path check.
                if (!getHouseTypeImages(listener.activity).isEmpty()) {
                    //解决重复上传问题
                    for (int i = 0; i < getHouseTypeImages(listener.activity).size(); i++) {
                        // A path already shown, whether uploaded or still uploading, is not
                        // compressed and sent again.
                        if (TextUtils.equals(next.getPath(), getHouseTypeImages(listener.activity).get(i).getOriginalPath())) {
                            iterator.remove();
                            continue filterLoop;
                        }
                    }

                }
                //如果原始图片存在，就去除
                if (getHouseTypePaths(listener.activity) != null && !getHouseTypePaths(listener.activity).isEmpty()) {
                    // Only the first stored path is compared; a file equal to it is dropped from
                    // the upload list.
                    if (TextUtils.equals(next.getPath(), getHouseTypePaths(listener.activity).get(0))) {
                        iterator.remove();
                    }
                }
            }


            //压缩选中的图片
            compressSelectedImages(listener.activity, tempList, 1);

            //处理点击进来，没有进行选择，但是该图片已经上传过，此时返回，应该移除
            if (getHouseTypePaths(listener.activity) != null && !getHouseTypePaths(listener.activity).isEmpty()) {
                // This edits the stored selection itself, not the copy. It drops at most one file
                // equal to the first stored path, so the next picker opens without that file
                // checked.
                for (Iterator<AlbumFile> iterator = getHouseTypeAlbumFiles(listener.activity).iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), getHouseTypePaths(listener.activity).get(0))) {
                        iterator.remove();
                        break;
                    }
                }

            }
        } else if (listener.mode == 1) {
            // Indoor group: the same three steps as the floor plan branch, using the room lists
            // and compression type 2.
            if (result.isEmpty()) return;
            //处理没有回调的update状态的图片
            if (!getRoomImages(listener.activity).isEmpty()) {
                Iterator<ImageUpLoadInfo> iterator = getRoomImages(listener.activity).iterator();
                while (iterator.hasNext()) {
                    ImageUpLoadInfo imageUpLoadInfo = iterator.next();
                    boolean b = false;
                    for (AlbumFile albumFile : result) {
                        if (TextUtils.equals(albumFile.getPath(), imageUpLoadInfo.getOriginalPath()) || imageUpLoadInfo.getIsNetwork() == 2) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        decrementRoomUploadedCount(listener.activity);
                        iterator.remove();
                    }
                }
                getRoomAdapter(listener.activity).notifyDataSetChanged();
            }

            //过滤掉已经上传过的图片
            List<AlbumFile> tempList = new ArrayList<>(result);
            filterLoop:
            for (Iterator<AlbumFile> iterator = tempList.iterator(); iterator.hasNext(); ) {
                AlbumFile next = iterator.next();
                if (!getRoomImages(listener.activity).isEmpty()) {
                    //解决重复上传问题
                    for (int i = 0; i < getRoomImages(listener.activity).size(); i++) {
                        if (TextUtils.equals(next.getPath(), getRoomImages(listener.activity).get(i).getOriginalPath())) {
                            iterator.remove();
                            continue filterLoop;
                        }
                    }

                }
                //如果原始图片存在，就去除
                if (getRoomPaths(listener.activity) != null && !getRoomPaths(listener.activity).isEmpty()) {
                    if (TextUtils.equals(next.getPath(), getRoomPaths(listener.activity).get(0))) {
                        iterator.remove();
                    }
                }
            }

            //压缩选中的图片
            compressSelectedImages(listener.activity, tempList, 2);

            //处理点击进来，没有进行选择，但是该图片已经上传过，此时返回，应该移除
            if (getRoomPaths(listener.activity) != null && !getRoomPaths(listener.activity).isEmpty()) {
                for (Iterator<AlbumFile> iterator = getRoomAlbumFiles(listener.activity).iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), getRoomPaths(listener.activity).get(0))) {
                        iterator.remove();
                        break;
                    }
                }

            }

        } else if (listener.mode == 2) {
            // Outdoor group: the same three steps, using the outdoor lists and compression type 3.
            if (result.isEmpty()) return;
            //处理没有回调的update状态的图片
            if (!getOutdoorImages(listener.activity).isEmpty()) {
                Iterator<ImageUpLoadInfo> iterator = getOutdoorImages(listener.activity).iterator();
                while (iterator.hasNext()) {
                    ImageUpLoadInfo imageUpLoadInfo = iterator.next();
                    boolean b = false;
                    for (AlbumFile albumFile : result) {
                        if (TextUtils.equals(albumFile.getPath(), imageUpLoadInfo.getOriginalPath()) || imageUpLoadInfo.getIsNetwork() == 2) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        decrementOutdoorUploadedCount(listener.activity);
                        iterator.remove();
                    }
                }
                getOutdoorAdapter(listener.activity).notifyDataSetChanged();
            }

            //过滤掉已经上传过的图片
            List<AlbumFile> tempList = new ArrayList<>(result);
            filterLoop:
            for (Iterator<AlbumFile> iterator = tempList.iterator(); iterator.hasNext(); ) {
                AlbumFile next = iterator.next();
                if (!getOutdoorImages(listener.activity).isEmpty()) {
                    //解决重复上传问题
                    for (int i = 0; i < getOutdoorImages(listener.activity).size(); i++) {
                        if (TextUtils.equals(next.getPath(), getOutdoorImages(listener.activity).get(i).getOriginalPath())) {
                            iterator.remove();
                            continue filterLoop;
                        }
                    }

                }
                //如果原始图片存在，就去除
                if (getOutdoorPaths(listener.activity) != null && !getOutdoorPaths(listener.activity).isEmpty()) {
                    if (TextUtils.equals(next.getPath(), getOutdoorPaths(listener.activity).get(0))) {
                        iterator.remove();
                    }
                }
            }

            //压缩选中的图片
            compressSelectedImages(listener.activity, tempList, 3);

            //处理点击进来，没有进行选择，但是该图片已经上传过，此时返回，应该移除
            if (getOutdoorPaths(listener.activity) != null && !getOutdoorPaths(listener.activity).isEmpty()) {
                for (Iterator<AlbumFile> iterator = getOutdoorAlbumFiles(listener.activity).iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), getOutdoorPaths(listener.activity).get(0))) {
                        iterator.remove();
                        break;
                    }
                }

            }

        } else if (listener.mode == 3) {
            // Certificate group: the same three steps, using the owners lists and compression type
            // 4.
            if (result.isEmpty()) return;
            //处理没有回调的update状态的图片
            if (!getOwnersImages(listener.activity).isEmpty()) {
                Iterator<ImageUpLoadInfo> iterator = getOwnersImages(listener.activity).iterator();
                while (iterator.hasNext()) {
                    ImageUpLoadInfo imageUpLoadInfo = iterator.next();
                    boolean b = false;
                    for (AlbumFile albumFile : result) {
                        if (TextUtils.equals(albumFile.getPath(), imageUpLoadInfo.getOriginalPath()) || imageUpLoadInfo.getIsNetwork() == 2
                        ) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        decrementOwnersUploadedCount(listener.activity);
                        iterator.remove();
                    }
                }
                getOwnersAdapter(listener.activity).notifyDataSetChanged();

            }

            //过滤掉已经上传过的图片
            List<AlbumFile> tempList = new ArrayList<>(result);
            filterLoop:
            for (Iterator<AlbumFile> iterator = tempList.iterator(); iterator.hasNext(); ) {
                AlbumFile next = iterator.next();
                if (!getOwnersImages(listener.activity).isEmpty()) {
                    //解决重复上传问题
                    for (int i = 0; i < getOwnersImages(listener.activity).size(); i++) {
                        if (TextUtils.equals(next.getPath(), getOwnersImages(listener.activity).get(i).getOriginalPath())) {
                            iterator.remove();
                            continue filterLoop;
                        }
                    }

                }
                //如果原始图片存在，就去除
                if (getOwnersPaths(listener.activity) != null && !getOwnersPaths(listener.activity).isEmpty()) {
                    if (TextUtils.equals(next.getPath(), getOwnersPaths(listener.activity).get(0))) {
                        iterator.remove();
                    }
                }
            }

            //压缩选中的图片
            compressSelectedImages(listener.activity, tempList, 4);

            //处理点击进来，没有进行选择，但是该图片已经上传过，此时返回，应该移除
            if (getOwnersPaths(listener.activity) != null && !getOwnersPaths(listener.activity).isEmpty()) {
                for (Iterator<AlbumFile> iterator = getOwnersAlbumFiles(listener.activity).iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), getOwnersPaths(listener.activity).get(0))) {
                        iterator.remove();
                        break;
                    }
                }

            }

        }
    }
}
