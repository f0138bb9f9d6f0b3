/*
 * Handles the album picker's result for ShopVerifyActivity and keeps the activity's picked files,
 * paths and interior upload list in step with it. A pickType of 2 stores the result as the
 * interior selection; any other value stores it as the layout selection. With singleMode 0, which
 * the layout picker passes, the first picked image is shown and every picked file is compressed
 * and uploaded as type 1. With any other singleMode, entries the user unchecked are dropped from
 * the interior list, and only files not already in that list go on to upload as type 2. All
 * activity state is reached through ShopVerifyActivity's static accessors.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.shopverify;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.galtavo.agent.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AlbumResultAction implements Action<ArrayList<AlbumFile>> {

    /**
     * Carries the activity plus the pickType and singleMode that decide which branch of onAction
     * runs.
     */
    public final ImagePickCallback callback;

    public AlbumResultAction(ImagePickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(@NonNull ArrayList<AlbumFile> result) {
        //保存选择的图片
        if (callback.pickType == 2) {
            // The stored list is what pickAlbumImages passes back as checkedFiles, so the next
            // picker opens with these files already checked.
            ShopVerifyActivity.setInteriorAlbumFiles(callback.activity, result);
        } else {
            ShopVerifyActivity.setLayoutAlbumFiles(callback.activity, result);
        }
        if (callback.singleMode == 0) {
            // Clearing and refilling makes selectedPaths mirror only this pick; the list is
            // created on the first pick, when it is still null.
            if (ShopVerifyActivity.getSelectedPaths(callback.activity) != null) {// 选择图片后清空选择的图片的路径列表
                ShopVerifyActivity.getSelectedPaths(callback.activity).clear();
            }
            //保存选择图片路径
            if (ShopVerifyActivity.getSelectedPaths(callback.activity) == null) {
                ShopVerifyActivity.setSelectedPaths(callback.activity, new ArrayList<>());
            }
            for (int i = 0; i < result.size(); i++) {
                ShopVerifyActivity.getSelectedPaths(callback.activity).add(result.get(i).getPath());
            }

            // An empty result leaves the size at 0, so nothing is shown or uploaded.
            if (ShopVerifyActivity.getSelectedPaths(callback.activity) != null && ShopVerifyActivity.getSelectedPaths(callback.activity).size() >= 1) {
                callback.activity.shopVerifyImgDelete.setVisibility(View.VISIBLE);
                // Uploads every picked file as type 1 but previews only the first path.
                ShopVerifyActivity.startCompressAndUpload(callback.activity, result, 1);
                File file = new File(ShopVerifyActivity.getSelectedPaths(callback.activity).get(0));
                callback.activity.mLlImage.setVisibility(View.VISIBLE);
                Glide.with(callback.activity).load(file).into(callback.activity.shopVerifyImage);
            }
        } else {
            ArrayList<ImageUpLoadInfo> uploadInfos = ShopVerifyActivity.getUploadInfos(callback.activity);
            if (!uploadInfos.isEmpty()) {
                // The explicit iterator lets entries be removed during the loop without a
                // ConcurrentModificationException.
                for (Iterator<ImageUpLoadInfo> iter = uploadInfos.iterator(); iter.hasNext(); ) {
                    ImageUpLoadInfo info = iter.next();
                    boolean flag = false;
                    for (AlbumFile picked : result) {
                        // Entries are matched on the original album path, which compressAndUpload
                        // stores in each type 2 entry.
                        if (TextUtils.equals(picked.getPath(), info.getOriginalPath())) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        // Each entry the user unchecked lowers uploadedCount by one and leaves the
                        // list.
                        ShopVerifyActivity.decrementUploadedCount(callback.activity);
                        iter.remove();
                        // Below two counted images the release button turns grey, because two
                        // interior images is the minimum for publishing.
                        if (ShopVerifyActivity.getUploadedCount(callback.activity) < 2) {
                            callback.activity.shopVerifyRelease.setBackgroundColor(ContextCompat.getColor(callback.activity, R.color.color_878787));
                        }
                    }
                }
                ShopVerifyActivity.getImageAdapter(callback.activity).notifyDataSetChanged();
            }
            // Works on a copy because result is now the stored interior selection and must keep
            // every picked file.
            List<AlbumFile> lists = new ArrayList<>(result);

            // Skips files that already have an entry, so only new ones are compressed. Example:
            // entries for A and B, new pick A, B, C, so only C is uploaded.
            for (Iterator<AlbumFile> it = lists.iterator(); it.hasNext(); ) {
                AlbumFile value = it.next();
                if (!uploadInfos.isEmpty()) {
                    for (int i = 0; i < uploadInfos.size(); i++) {
                        if (TextUtils.equals(value.getPath(), uploadInfos.get(i).getOriginalPath())) {
                            it.remove();
                            break;
                        }
                    }
                }
            }
            ShopVerifyActivity.startCompressAndUpload(callback.activity, lists, 2);
        }
    }
}
