/*
 * Applies the Album picker's result to one of six image groups of OfficeBuildingInfoInputActivity,
 * chosen by the listener's imageType (1 to 6). For each group the same steps run in order: store
 * the full picked list, drop already-uploaded entries the user unchecked (decrementing that
 * group's count and refreshing its adapter), compress only the newly picked files, then drop the
 * stale file entry that matches the group's first URL. All state lives in the activity and is
 * reached through its static accessors, so this class only coordinates.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import static com.galtavo.agent.secondhand.cloudchoose.activity.OfficeBuildingInfoInputActivity.*;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.model.ImageUpLoadInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImagePickResultAction implements Action<ArrayList<AlbumFile>> {

    /**
     * Carries the activity, imageType and checked list that were set up when the picker was
     * opened.
     */
    public final ImagePickPermissionListener listener;

    public ImagePickResultAction(ImagePickPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(@NonNull ArrayList<AlbumFile> result) {
        // An empty result returns before anything is stored, so confirming with nothing picked
        // leaves every group, count and adapter unchanged.
        if(result.isEmpty()){
            return;
        }
        switch (listener.imageType) {
            case 1 ://封面图
                // The full, unfiltered picked list is handed to the activity first; the
                // compression list below is a separate copy, so filtering it does not shrink what
                // is stored here.
                OfficeBuildingInfoInputActivity.setCoverFiles(listener.activity,result);
                //手机本地已有的文件 检测变化删除 已增加数据
                if(!getCoverImages(listener.activity).isEmpty()){
                    // An explicit Iterator is used so it.remove() can delete entries during the
                    // walk without a ConcurrentModificationException.
                    for (Iterator<ImageUpLoadInfo> it = OfficeBuildingInfoInputActivity.getCoverImages(listener.activity).iterator(); it.hasNext();) {
                        ImageUpLoadInfo uploadedImage = it.next();
                        boolean hasLook = false;
                        for (Iterator<AlbumFile> look = result.iterator(); look.hasNext();) {
                            AlbumFile picked = look.next();
                            // An uploaded entry counts as still picked when some picked path
                            // equals its original path, or whenever its isNetwork value is 2,
                            // because the condition then fails on the first picked file and
                            // hasLook becomes true; result is non-empty here, so that first pass
                            // always runs.
                            if (!TextUtils.equals(picked.getPath(), uploadedImage.getOriginalPath()) &&   uploadedImage.getIsNetwork() !=2) {
                                continue;
                            }
                            hasLook = true;
                            break;
                        }

                        if(!hasLook){
                            // The count is decremented before the entry is removed, keeping the
                            // activity's cover count equal to the entries left. Example: stored
                            // originals A and B, picked [B, C] gives A no match, so the count
                            // drops by one and A goes, while B stays.
                            OfficeBuildingInfoInputActivity.decrementCoverCount(listener.activity);
                            it.remove();
                        }
                    }

                    //刷新 列表
                    getCoverAdapter(listener.activity).notifyDataSetChanged();
                }

                // A shallow copy so removals here do not touch result. Continuing the example, the
                // copy starts as [B, C].
                List<AlbumFile> coverFilesToCompress = new ArrayList<>(result);
                // The label lets the inner index loop jump straight to the next picked file once a
                // match has been removed.
                coverLoop:
                for (Iterator<AlbumFile> itt = coverFilesToCompress.iterator(); itt.hasNext();) {
                    AlbumFile picked = itt.next();
                    //已压缩好的图片
                    if(!getCoverImages(listener.activity).isEmpty()){
                        // The size is read on each pass, and each stored original path is compared
                        // with the picked path; in the example B matches and is removed, leaving
                        // [C] to compress.
                        for (int k=0;k<getCoverImages(listener.activity).size();k++) {
                            if(TextUtils.equals(picked.getPath(), getCoverImages(listener.activity).get(k).getOriginalPath())){
                                itt.remove();
                                continue coverLoop;
                            }
                        }
                    }

                    // A picked file whose path equals the first cover URL is also skipped; only
                    // index 0 of that list is checked, and the null test must come first to avoid
                    // calling isEmpty on null.
                    if(getCoverUrls(listener.activity)!=null && !getCoverUrls(listener.activity).isEmpty() && TextUtils.equals(picked.getPath(), getCoverUrls(listener.activity).get(0))){
                        itt.remove();
                        continue;
                    }
                }

                // 开始压缩
                OfficeBuildingInfoInputActivity.startCompression(listener.activity,coverFilesToCompress ,1);

                //如果有网络图片  删掉老的
                if(getCoverUrls(listener.activity)!=null &&  !getCoverUrls(listener.activity).isEmpty()){
                    // Runs after compression has been started; finds the first stored cover file
                    // whose path equals the first URL and removes it.
                    for (int i = 0; i < getCoverFiles(listener.activity).size(); i++) {
                        AlbumFile file = getCoverFiles(listener.activity).get(i);
                        if(TextUtils.equals(file.getPath(),getCoverUrls(listener.activity).get(0))){
                            //移除老的
                            getCoverFiles(listener.activity).remove(i);
                            // Returning ends onAction; nothing follows the switch, so this acts
                            // like break, and because the loop stops here remove(i) never shifts
                            // an index that is read again.
                            return;
                        }
                    }
                }

                break;
            // Same sequence as the cover case, applied to the office-area list, images, count and
            // adapter, with compression tagged 2.
            case 2 ://户型面积图
                OfficeBuildingInfoInputActivity.setOfficeAreaFileList(listener.activity, result);
                if(!getOfficeAreaImages(listener.activity).isEmpty()){
                    for (Iterator<ImageUpLoadInfo> it = OfficeBuildingInfoInputActivity.getOfficeAreaImages(listener.activity).iterator(); it.hasNext();) {
                        ImageUpLoadInfo uploadedImage = it.next();
                        boolean hasLook = false;
                        for (Iterator<AlbumFile> look = result.iterator(); look.hasNext();) {
                            AlbumFile picked = look.next();
                            // As for covers, an entry is kept on a path match or whenever its
                            // isNetwork value is 2.
                            if (!TextUtils.equals(picked.getPath(), uploadedImage.getOriginalPath()) &&  uploadedImage.getIsNetwork()!=2) {
                              continue;
                            }
                            hasLook = true;
                            break;
                        }

                        if(!hasLook){
                            // Decrements the office-area count for each uploaded entry no longer
                            // picked, then removes it.
                            OfficeBuildingInfoInputActivity.decrementOfficeAreaCount(listener.activity);
                            it.remove();
                        }
                    }

                    //刷新 列表
                    getOfficeAreaAdapter(listener.activity).notifyDataSetChanged();
                }

                // Copy of the picked list, filtered below down to files not yet compressed and not
                // equal to the first office-area URL.
                List<AlbumFile> officeAreaFilesToCompress = new ArrayList<>(result);
                officeAreaLoop:
                for (Iterator<AlbumFile> itt = officeAreaFilesToCompress.iterator(); itt.hasNext();) {
                    AlbumFile picked = itt.next();
                    //已压缩好的图片
                    if(!getOfficeAreaImages(listener.activity).isEmpty()){
                        for (int k=0;k<getOfficeAreaImages(listener.activity).size();k++) {
                            if(TextUtils.equals(picked.getPath(), getOfficeAreaImages(listener.activity).get(k).getOriginalPath())){
                                itt.remove();
                                continue officeAreaLoop;
                            }
                        }
                    }

                    if(getOfficeAreaUrls(listener.activity)!=null && !getOfficeAreaUrls(listener.activity).isEmpty() && TextUtils.equals(picked.getPath(), getOfficeAreaUrls(listener.activity).get(0))){
                        itt.remove();
                        continue;
                    }
                }
                // 开始压缩
                OfficeBuildingInfoInputActivity.startCompression(listener.activity,officeAreaFilesToCompress ,2);

                //如果有网络图片  删掉老的
                if(getOfficeAreaUrls(listener.activity)!=null && !getOfficeAreaUrls(listener.activity).isEmpty()){
                    // Removes only the first office-area file matching the first URL, then
                    // returns.
                    for (int i = 0; i < getOfficeAreaFileList(listener.activity).size(); i++) {
                        AlbumFile file = getOfficeAreaFileList(listener.activity).get(i);
                        if(TextUtils.equals(file.getPath(),getOfficeAreaUrls(listener.activity).get(0))){
                            //移除老的
                            getOfficeAreaFileList(listener.activity).remove(i);
                            return;
                        }
                    }
                }

                break;
            // Same sequence for the indoor group, with compression tagged 3.
            case 3 ://室内图
                OfficeBuildingInfoInputActivity.setInDoorFileList(listener.activity,result);
                //手机本地已有的文件 检测变化删除 已增加数据
                if(!getInDoorImages(listener.activity).isEmpty()){
                    for (Iterator<ImageUpLoadInfo> it = OfficeBuildingInfoInputActivity.getInDoorImages(listener.activity).iterator(); it.hasNext();) {
                        ImageUpLoadInfo uploadedImage = it.next();
                        boolean hasLook = false;
                        for (Iterator<AlbumFile> look = result.iterator(); look.hasNext();) {
                            AlbumFile picked = look.next();
                            // Kept on a path match or when isNetwork is 2; otherwise the indoor
                            // count drops and the entry is removed.
                            if (!TextUtils.equals(picked.getPath(), uploadedImage.getOriginalPath()) &&  uploadedImage.getIsNetwork() !=2) {
                                continue;
                            }
                            hasLook = true;
                            break;
                        }

                        if(!hasLook){
                            OfficeBuildingInfoInputActivity.decrementInDoorCount(listener.activity);
                            it.remove();
                        }
                    }

                    //刷新 列表
                    getInDoorAdapter(listener.activity).notifyDataSetChanged();
                }

                // Only indoor files that have no compressed entry and do not equal the first
                // indoor URL stay in this copy.
                List<AlbumFile> inDoorFilesToCompress = new ArrayList<>(result);
                inDoorLoop:
                for (Iterator<AlbumFile> itt = inDoorFilesToCompress.iterator(); itt.hasNext();) {
                    AlbumFile picked = itt.next();
                    //已压缩好的图片
                    if(!getInDoorImages(listener.activity).isEmpty()){
                        for (int k=0;k<getInDoorImages(listener.activity).size();k++) {
                            if(TextUtils.equals(picked.getPath(), getInDoorImages(listener.activity).get(k).getOriginalPath())){
                                itt.remove();
                                continue inDoorLoop;
                            }
                        }
                    }

                    if(getInDoorUrls(listener.activity)!=null && !getInDoorUrls(listener.activity).isEmpty() && TextUtils.equals(picked.getPath(), getInDoorUrls(listener.activity).get(0))){
                        itt.remove();
                        continue;
                    }
                }
                // 开始压缩
                OfficeBuildingInfoInputActivity.startCompression(listener.activity,inDoorFilesToCompress ,3);

                //如果有网络图片  删掉老的
                if(getInDoorUrls(listener.activity)!=null && !getInDoorUrls(listener.activity).isEmpty()){
                    // Removes the first indoor file whose path equals the first indoor URL, then
                    // returns.
                    for (int i = 0; i < getInDoorFileList(listener.activity).size(); i++) {
                        AlbumFile file = getInDoorFileList(listener.activity).get(i);
                        if(TextUtils.equals(file.getPath(),getInDoorUrls(listener.activity).get(0))){
                            //移除老的
                            getInDoorFileList(listener.activity).remove(i);
                            return;
                        }
                    }
                }

                break;
            // Same sequence for the outdoor group, with compression tagged 4.
            case 4 ://室外图
                OfficeBuildingInfoInputActivity.setOutAreaFileList(listener.activity,result);
                //手机本地已有的文件 检测变化删除 已增加数据
                if(!getOutAreaImages(listener.activity).isEmpty()){
                    for (Iterator<ImageUpLoadInfo> it = OfficeBuildingInfoInputActivity.getOutAreaImages(listener.activity).iterator(); it.hasNext();) {
                        ImageUpLoadInfo uploadedImage = it.next();
                        boolean hasLook = false;
                        for (Iterator<AlbumFile> look = result.iterator(); look.hasNext();) {
                            AlbumFile picked = look.next();
                            // Kept on a path match or when isNetwork is 2; otherwise the outdoor
                            // count drops and the entry is removed.
                            if (!TextUtils.equals(picked.getPath(), uploadedImage.getOriginalPath()) &&  uploadedImage.getIsNetwork() !=2) {
                                continue;
                            }
                            hasLook = true;
                            break;
                        }

                        if(!hasLook){
                            OfficeBuildingInfoInputActivity.decrementOutAreaCount(listener.activity);
                            it.remove();
                        }
                    }

                    //刷新 列表
                    getOutAreaAdapter(listener.activity).notifyDataSetChanged();
                }

                // Only outdoor files that have no compressed entry and do not equal the first
                // outdoor URL stay in this copy.
                List<AlbumFile> outAreaFilesToCompress = new ArrayList<>(result);
                outAreaLoop:
                for (Iterator<AlbumFile> itt = outAreaFilesToCompress.iterator(); itt.hasNext();) {
                    AlbumFile picked = itt.next();
                    //已压缩好的图片
                    if(!getOutAreaImages(listener.activity).isEmpty()){
                        for (int k=0;k<getOutAreaImages(listener.activity).size();k++) {
                            if(TextUtils.equals(picked.getPath(), getOutAreaImages(listener.activity).get(k).getOriginalPath())){
                                itt.remove();
                                continue outAreaLoop;
                            }
                        }
                    }

                    if(getOutAreaUrls(listener.activity)!=null && !getOutAreaUrls(listener.activity).isEmpty() && TextUtils.equals(picked.getPath(), getOutAreaUrls(listener.activity).get(0))){
                        itt.remove();
                        continue;
                    }
                }
                // 开始压缩
                OfficeBuildingInfoInputActivity.startCompression(listener.activity,outAreaFilesToCompress ,4);

                //如果有网络图片  删掉老的
                if(getOutAreaUrls(listener.activity)!=null && !getOutAreaUrls(listener.activity).isEmpty()){
                    // Removes the first outdoor file matching the first outdoor URL, then returns.
                    for (int i = 0; i < getOutAreaFileList(listener.activity).size(); i++) {
                        AlbumFile file = getOutAreaFileList(listener.activity).get(i);
                        if(TextUtils.equals(file.getPath(),getOutAreaUrls(listener.activity).get(0))){
                            //移除老的
                            getOutAreaFileList(listener.activity).remove(i);
                            return;
                        }
                    }
                }

                break;
            // Same sequence for the nearby-environment group, with compression tagged 5.
            case 5 ://周边环境图
                OfficeBuildingInfoInputActivity.setNearbyEnvFileList(listener.activity,result);
                //手机本地已有的文件 检测变化删除 已增加数据
                if(!getNearbyEnvImages(listener.activity).isEmpty()){
                    for (Iterator<ImageUpLoadInfo> it = OfficeBuildingInfoInputActivity.getNearbyEnvImages(listener.activity).iterator(); it.hasNext();) {
                        ImageUpLoadInfo uploadedImage = it.next();
                        boolean hasLook = false;
                        for (Iterator<AlbumFile> look = result.iterator(); look.hasNext();) {
                            AlbumFile picked = look.next();
                            // Kept on a path match or when isNetwork is 2; otherwise the nearby
                            // count drops and the entry is removed.
                            if (!TextUtils.equals(picked.getPath(), uploadedImage.getOriginalPath()) &&  uploadedImage.getIsNetwork() !=2) {
                                continue;
                            }
                            hasLook = true;
                            break;
                        }

                        if(!hasLook){
                            OfficeBuildingInfoInputActivity.decrementNearbyEnvCount(listener.activity);
                            it.remove();
                        }
                    }

                    //刷新 列表
                    getNearbyEnvAdapter(listener.activity).notifyDataSetChanged();
                }

                // Only nearby files that have no compressed entry and do not equal the first
                // nearby URL stay in this copy.
                List<AlbumFile> nearbyEnvFilesToCompress = new ArrayList<>(result);
                nearbyEnvLoop:
                for (Iterator<AlbumFile> itt = nearbyEnvFilesToCompress.iterator(); itt.hasNext();) {
                    AlbumFile picked = itt.next();
                    //已压缩好的图片
                    if(!getNearbyEnvImages(listener.activity).isEmpty()){
                        for (int k=0;k<getNearbyEnvImages(listener.activity).size();k++) {
                            if(TextUtils.equals(picked.getPath(), getNearbyEnvImages(listener.activity).get(k).getOriginalPath())){
                                itt.remove();
                                continue nearbyEnvLoop;
                            }
                        }
                    }
                    if(getNearbyEnvUrls(listener.activity)!=null && !getNearbyEnvUrls(listener.activity).isEmpty() && TextUtils.equals(picked.getPath(), getNearbyEnvUrls(listener.activity).get(0))){
                        itt.remove();
                        continue;
                    }
                }
                // 开始压缩
                OfficeBuildingInfoInputActivity.startCompression(listener.activity,nearbyEnvFilesToCompress ,5);

                //如果有网络图片  删掉老的
                if(getNearbyEnvUrls(listener.activity)!=null && !getNearbyEnvUrls(listener.activity).isEmpty()){
                    // Removes the first nearby file matching the first nearby URL, then returns.
                    for (int i = 0; i < getNearbyEnvFileList(listener.activity).size(); i++) {
                        AlbumFile file = getNearbyEnvFileList(listener.activity).get(i);
                        if(TextUtils.equals(file.getPath(),getNearbyEnvUrls(listener.activity).get(0))){
                            //移除老的
                            getNearbyEnvFileList(listener.activity).remove(i);
                            return;
                        }
                    }
                }

                break;

            // Same sequence for the plan group, with compression tagged 6.
            case 6 ://规划图
                OfficeBuildingInfoInputActivity.setPlaneFileList(listener.activity,result);
                //手机本地已有的文件 检测变化删除 已增加数据
                if(!getPlaneImages(listener.activity).isEmpty()){
                    for (Iterator<ImageUpLoadInfo> it = OfficeBuildingInfoInputActivity.getPlaneImages(listener.activity).iterator(); it.hasNext();) {
                        ImageUpLoadInfo uploadedImage = it.next();
                        boolean hasLook = false;
                        for (Iterator<AlbumFile> look = result.iterator(); look.hasNext();) {
                            AlbumFile picked = look.next();
                            // Kept on a path match or when isNetwork is 2; otherwise the plan
                            // count drops and the entry is removed.
                            if (!TextUtils.equals(picked.getPath(), uploadedImage.getOriginalPath()) &&  uploadedImage.getIsNetwork() !=2) {
                                continue;
                            }
                            hasLook = true;
                            break;
                        }

                        if(!hasLook){
                            OfficeBuildingInfoInputActivity.decrementPlaneCount(listener.activity);
                            it.remove();
                        }
                    }

                    //刷新 列表
                    getPlaneAdapter(listener.activity).notifyDataSetChanged();
                }

                // Only plan files that have no compressed entry and do not equal the first plan
                // URL stay in this copy.
                List<AlbumFile> planeFilesToCompress = new ArrayList<>(result);
                planeLoop:
                for (Iterator<AlbumFile> itt = planeFilesToCompress.iterator(); itt.hasNext();) {
                    AlbumFile picked = itt.next();
                    //已压缩好的图片
                    if(!getPlaneImages(listener.activity).isEmpty()){
                        for (int k=0;k<getPlaneImages(listener.activity).size();k++) {
                            if(TextUtils.equals(picked.getPath(), getPlaneImages(listener.activity).get(k).getOriginalPath())){
                                itt.remove();
                                continue planeLoop;
                            }
                        }
                    }

                    if(getPlaneUrls(listener.activity)!=null && !getPlaneUrls(listener.activity).isEmpty() && TextUtils.equals(picked.getPath(), getPlaneUrls(listener.activity).get(0))){
                        itt.remove();
                        continue;
                    }
                }
                // 开始压缩
                OfficeBuildingInfoInputActivity.startCompression(listener.activity,planeFilesToCompress ,6);

                //如果有网络图片  删掉老的
                if(getPlaneUrls(listener.activity)!=null && !getPlaneUrls(listener.activity).isEmpty()){
                    // Removes the first plan file matching the first plan URL, then returns.
                    for (int i = 0; i < getPlaneFileList(listener.activity).size(); i++) {
                        AlbumFile file = getPlaneFileList(listener.activity).get(i);
                        if(TextUtils.equals(file.getPath(),getPlaneUrls(listener.activity).get(0))){
                            //移除老的
                            getPlaneFileList(listener.activity).remove(i);
                            return;
                        }
                    }
                }

                break;
            // Any other imageType drops the picked result without storing or compressing anything.
            default:
                break;

        }
    }
}
