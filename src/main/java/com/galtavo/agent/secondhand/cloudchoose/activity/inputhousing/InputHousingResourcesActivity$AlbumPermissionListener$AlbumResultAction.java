/*
 * Handles the list an album picker returns. It first stores that list on the activity in the slot
 * picked by pickType. Then, by uploadKind, it matches one of the activity's upload lists against
 * the picks and starts an upload. For kinds 0, 1, 2 and 12 the steps run in a fixed order: drop
 * existing entries the picker no longer returns, refresh that list's adapter, filter the picks
 * down to new ones, upload them, then remove one matching entry from a picked-file list. Kind 4
 * uploads every pick as is, kind 11 size-checks and previews a cover image before uploading, and
 * any other uploadKind does only the pickType step.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.model.ImageUpLoadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Callback handed to the album picker; every value it reads beyond the result comes from the
 * listener that launched the picker.
 */
public class InputHousingResourcesActivity$AlbumPermissionListener$AlbumResultAction implements Action < ArrayList < AlbumFile >> {

    /**
     * Supplies the activity, pickType and uploadKind; set once in the constructor.
     */
    public final InputHousingResourcesActivity$AlbumPermissionListener permissionListener;

    @Override
    public void onAction(@NonNull ArrayList < AlbumFile > result) {
        // Read by the braces rather than the indentation, the branches map 1 to setPickedVideos, 2
        // to setPickedFiles, 3 to setSelectedVideos, 4 to setSelectedFiles, 11 to
        // setCurrentAlbumFile and 12 to setExtraAlbumFiles; any other value stores nothing.
        int pickType = permissionListener.pickType;
        if (pickType != 1) {
            if (pickType != 2) {
                if (pickType != 3) {
                if(pickType != 4){
                    if (pickType != 11) {
                        if (pickType == 12) {
                            InputHousingResourcesActivity.setExtraAlbumFiles(permissionListener.activity, result);
                        }
                    } else if (result.size() > 0) {
                        // For 11 only the first pick is stored, and with an empty result
                        // setCurrentAlbumFile is not called at all.
                        InputHousingResourcesActivity.setCurrentAlbumFile(permissionListener.activity, result.get(0));
                    }
                }else{
                    InputHousingResourcesActivity.setSelectedFiles(permissionListener.activity, result);
                }

            } else {
                InputHousingResourcesActivity.setSelectedVideos(permissionListener.activity, result);
            }
        } else {
                InputHousingResourcesActivity.setPickedFiles(permissionListener.activity, result);
            }
        } else {
            InputHousingResourcesActivity.setPickedVideos(permissionListener.activity, result);
        }

        int uploadKind = permissionListener.uploadKind;
        // Kind 0 works on getRoomPhotos, decrementPendingRoomCount, getRoomAdapter,
        // getPendingNames and getPickedVideos, and uploads with code 1.
        if (uploadKind == 0) {
            // An empty result skips every step for this kind, so an empty pick never prunes the
            // list.
            if (!result.isEmpty()) {
                if (!InputHousingResourcesActivity.getRoomPhotos(permissionListener.activity).isEmpty()) {
                    //添加之前对录入房源添加图片进行处理，将有些删除的图片处理掉
                    Iterator iterator = InputHousingResourcesActivity.getRoomPhotos(permissionListener.activity).iterator();
                    // An entry stays if some returned path equals its original path, or if its
                    // isNetwork is 2; result is non-empty here, so every isNetwork 2 entry stays.
                    // Example: entries A, B (isNetwork 2) and C against picks A and D keep A and
                    // B, remove C, and lower the pending room count by one.
                    while (iterator.hasNext()) {
                        ImageUpLoadInfo info = (ImageUpLoadInfo) iterator.next();
                        boolean hasFile = false;
                        for (AlbumFile file : result) {
                            if (TextUtils.equals(file.getPath(), info.getOriginalPath()) ||
                                    info.getIsNetwork() == 2) {
                                hasFile = true;
                                break;
                            }

                        }
                        if (!hasFile) {
                            InputHousingResourcesActivity.decrementPendingRoomCount(permissionListener.activity);
                            // Removing through the iterator lets the list shrink while it is being
                            // walked.
                            iterator.remove();
                        }
                    }
                    // The adapter is refreshed only when the list had entries before pruning.
                    InputHousingResourcesActivity.getRoomAdapter(permissionListener.activity).notifyDataSetChanged();
                }

                // Filtering works on a copy, so result itself, already handed to the pickType
                // setter, keeps every pick.
                List<AlbumFile> fileList = new ArrayList<>(result);
                Iterator<AlbumFile> iterator = fileList.iterator();
                while (iterator.hasNext()) {
                    AlbumFile file = iterator.next();
                    // Marks a pick already removed, because Iterator.remove may run only once per
                    // next(); the name check below skips a pick marked this way.
                    boolean removed = false;
                    //移除所有已经上传的
                    if (!InputHousingResourcesActivity.getRoomPhotos(permissionListener.activity).isEmpty()) {
                        // Continuing the example, pick A matches an existing original path and is
                        // dropped, while D is new and stays.
                        for (int i = 0; i < InputHousingResourcesActivity.getRoomPhotos(permissionListener.activity).size(); i++) {
                            if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getRoomPhotos(permissionListener.activity).get(i).getOriginalPath())) {
                                iterator.remove();
                                removed = true;
                                break;
                            }
                        }
                    }
                    if (InputHousingResourcesActivity.getPendingNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getPendingNames(permissionListener.activity).isEmpty()) {
                        // A pick whose path equals the first pending name is dropped too; only
                        // index 0 of that list is compared.
                        if (!removed && TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getPendingNames(permissionListener.activity).get(0))) {
                            iterator.remove();
                        }
                    }
                }
                // Only picks that passed both checks are uploaded; in the example that is just D.
                InputHousingResourcesActivity.uploadAlbumFiles(permissionListener.activity, fileList, 1);
                // After the upload, the first picked video whose path equals the first pending
                // name is removed and onAction returns; if none matches, nothing is removed.
                if (InputHousingResourcesActivity.getPendingNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getPendingNames(permissionListener.activity).isEmpty()) {
                    Iterator<AlbumFile> iteratorVideo = InputHousingResourcesActivity.getPickedVideos(permissionListener.activity).iterator();
                    while (iteratorVideo.hasNext()) {
                        if (TextUtils.equals(iteratorVideo.next().getPath(), InputHousingResourcesActivity.getPendingNames(permissionListener.activity).get(0))) {
                            iteratorVideo.remove();
                            return;
                        }
                    }
                }
            }
        } else if (uploadKind == 1) {
            // Kind 1 runs the same steps with getPhotoList, decrementPendingVideoCount,
            // getFileAdapter, getDraftNames and getPickedFiles, and uploads with code 2.
            if (!result.isEmpty()) {
                if (!InputHousingResourcesActivity.getPhotoList(permissionListener.activity).isEmpty()) {
                    Iterator photoIterator = InputHousingResourcesActivity.getPhotoList(permissionListener.activity).iterator();
                    //添加之前多余的数据处理
                    while (photoIterator.hasNext()) {
                        ImageUpLoadInfo info = (ImageUpLoadInfo) photoIterator.next();
                        boolean hasFile = false;
                        for (AlbumFile file : result) {
                            // As in kind 0, an isNetwork 2 entry is always kept, whatever was
                            // picked.
                            if (TextUtils.equals(file.getPath(), info.getOriginalPath())
                                    || info.getIsNetwork() == 2) {
                                hasFile = true;
                                break;
                            }

                        }
                        if (!hasFile) {
                            InputHousingResourcesActivity.decrementPendingVideoCount(permissionListener.activity);
                            photoIterator.remove();
                        }
                    }
                    InputHousingResourcesActivity.getFileAdapter(permissionListener.activity).notifyDataSetChanged();
                }

                List<AlbumFile> fileList = new ArrayList<>(result);
                Iterator<AlbumFile> iterator = fileList.iterator();
                while (iterator.hasNext()) {
                    AlbumFile file = iterator.next();
                    //移除所有已经上传的
                    if (!InputHousingResourcesActivity.getPhotoList(permissionListener.activity).isEmpty()) {
                        for (int i = 0; i < InputHousingResourcesActivity.getPhotoList(permissionListener.activity).size(); i++) {
                            if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getPhotoList(permissionListener.activity).get(i).getOriginalPath())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    if (InputHousingResourcesActivity.getDraftNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getDraftNames(permissionListener.activity).isEmpty()) {
                        // A pick whose path equals the first draft name is dropped as well.
                        if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getDraftNames(permissionListener.activity).get(0))) {
                            iterator.remove();
                        }
                    }

                }

                InputHousingResourcesActivity.uploadAlbumFiles(permissionListener.activity, fileList, 2);
                // The first picked file matching the first draft name is removed after the upload,
                // and at most one is removed.
                if (InputHousingResourcesActivity.getDraftNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getDraftNames(permissionListener.activity).isEmpty()) {
                    Iterator<AlbumFile> iteratorFiles = InputHousingResourcesActivity.getPickedFiles(permissionListener.activity).iterator();
                    while (iteratorFiles.hasNext()) {
                        if (TextUtils.equals(iteratorFiles.next().getPath(), InputHousingResourcesActivity.getDraftNames(permissionListener.activity).get(0))) {
                            iteratorFiles.remove();
                            return;
                        }
                    }
                }

            }
        } else if (permissionListener.uploadKind == 2) {
            // Kind 2 repeats the steps with getVerifyPhotos, decrementPendingDocCount,
            // getPendingAdapter, getAttachNames and getSelectedVideos, and uploads with code 3.
            if (!result.isEmpty()) {
                if (!InputHousingResourcesActivity.getVerifyPhotos(permissionListener.activity).isEmpty()) {
                    Iterator photoIterator = InputHousingResourcesActivity.getVerifyPhotos(permissionListener.activity).iterator();
                    //添加之前多余的数据处理
                    while (photoIterator.hasNext()) {
                        ImageUpLoadInfo info = (ImageUpLoadInfo) photoIterator.next();
                        boolean hasFile = false;
                        for (AlbumFile file : result) {
                            if (TextUtils.equals(file.getPath(), info.getOriginalPath())
                                    || info.getIsNetwork() == 2) {
                                hasFile = true;
                                break;
                            }

                        }
                        if (!hasFile) {
                            InputHousingResourcesActivity.decrementPendingDocCount(permissionListener.activity);
                            photoIterator.remove();
                        }
                    }
                    InputHousingResourcesActivity.getPendingAdapter(permissionListener.activity).notifyDataSetChanged();
                }

                List<AlbumFile> fileList = new ArrayList<>(result);
                Iterator<AlbumFile> iterator = fileList.iterator();
                while (iterator.hasNext()) {
                    AlbumFile file = iterator.next();
                    //移除所有已经上传的
                    if (!InputHousingResourcesActivity.getVerifyPhotos(permissionListener.activity).isEmpty()) {
                        for (int i = 0; i < InputHousingResourcesActivity.getVerifyPhotos(permissionListener.activity).size(); i++) {
                            if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getVerifyPhotos(permissionListener.activity).get(i).getOriginalPath())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    if (InputHousingResourcesActivity.getAttachNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getAttachNames(permissionListener.activity).isEmpty()) {
                        // Only the first attach name is compared against each pick's path.
                        if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getAttachNames(permissionListener.activity).get(0))) {
                            iterator.remove();
                        }
                    }

                }

                InputHousingResourcesActivity.uploadAlbumFiles(permissionListener.activity, fileList, 3);
                if (InputHousingResourcesActivity.getAttachNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getAttachNames(permissionListener.activity).isEmpty()) {
                    // The match is looked up in getSelectedVideos, and the first match is removed.
                    Iterator<AlbumFile> iteratorFiles = InputHousingResourcesActivity.getSelectedVideos(permissionListener.activity).iterator();
                    while (iteratorFiles.hasNext()) {
                        if (TextUtils.equals(iteratorFiles.next().getPath(), InputHousingResourcesActivity.getAttachNames(permissionListener.activity).get(0))) {
                            iteratorFiles.remove();
                            return;
                        }
                    }
                }

            }
        }else if(4 == permissionListener.uploadKind){
            // Kind 4 keeps no list here: every pick goes to the upload with code 4, with no
            // pruning or filtering.
            if (!result.isEmpty()) {
                List<AlbumFile> fileList = new ArrayList<>(result);
                InputHousingResourcesActivity.uploadAlbumFiles(permissionListener.activity, fileList, 4);

            }
        }else if (11 == permissionListener.uploadKind) {
            if (!result.isEmpty()) {
                List<AlbumFile> fileList = new ArrayList<>(result);
                // The size is compared in bytes, so anything over 2 MiB is rejected. Only the
                // first file's size is checked.
                if (fileList.get(0).getSize() > 2L * 1024 * 1024) {
                    // A file of exactly 2,097,152 bytes passes; one byte more shows this toast,
                    // and nothing is previewed or uploaded.
                    permissionListener.activity.showToast("封面图不能超过2MB");
                } else {
                    // The first pick is loaded into ivVrUpload from its local path, and the delete
                    // control is shown, before the upload is started.
                    Glide.with(permissionListener.activity).load(new File(fileList.get(0).getPath())).into(permissionListener.activity.ivVrUpload);
                    permissionListener.activity.ivVrDelete.setVisibility(View.VISIBLE);
                    InputHousingResourcesActivity.uploadAlbumFiles(permissionListener.activity, fileList, 11);
                }
            }
        } else if (permissionListener.uploadKind == 12) {
            // Kind 12 repeats the list steps with getExtraPhotos, decrementPendingPhotoCount,
            // getVideoAdapter, getSelectedNames and getExtraAlbumFiles, and uploads with code 12.
            if (!result.isEmpty()) {
                if (!InputHousingResourcesActivity.getExtraPhotos(permissionListener.activity).isEmpty()) {
                    Iterator photoIterator = InputHousingResourcesActivity.getExtraPhotos(permissionListener.activity).iterator();
                    while (photoIterator.hasNext()) {
                        ImageUpLoadInfo info = (ImageUpLoadInfo) photoIterator.next();
                        boolean hasFile = false;
                        for (AlbumFile file : result) {
                            if (TextUtils.equals(file.getPath(), info.getOriginalPath())
                                    || info.getIsNetwork() == 2) {
                                hasFile = true;
                                break;
                            }

                        }
                        if (!hasFile) {
                            InputHousingResourcesActivity.decrementPendingPhotoCount(permissionListener.activity);
                            photoIterator.remove();
                        }
                    }
                    InputHousingResourcesActivity.getVideoAdapter(permissionListener.activity).notifyDataSetChanged();
                }

                List<AlbumFile> fileList = new ArrayList<>(result);
                Iterator<AlbumFile> iterator = fileList.iterator();
                while (iterator.hasNext()) {
                    AlbumFile file = iterator.next();
                    //移除所有已经上传的
                    if (!InputHousingResourcesActivity.getExtraPhotos(permissionListener.activity).isEmpty()) {
                        for (int i = 0; i < InputHousingResourcesActivity.getExtraPhotos(permissionListener.activity).size(); i++) {
                            if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getExtraPhotos(permissionListener.activity).get(i).getOriginalPath())) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    if (InputHousingResourcesActivity.getSelectedNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getSelectedNames(permissionListener.activity).isEmpty()) {
                        if (TextUtils.equals(file.getPath(), InputHousingResourcesActivity.getSelectedNames(permissionListener.activity).get(0))) {
                            iterator.remove();
                        }
                    }

                }
                // The picks left after filtering are uploaded with code 12.
                InputHousingResourcesActivity.uploadAlbumFiles(permissionListener.activity, fileList, 12);
                if (InputHousingResourcesActivity.getSelectedNames(permissionListener.activity) != null && !InputHousingResourcesActivity.getSelectedNames(permissionListener.activity).isEmpty()) {
                    Iterator<AlbumFile> iteratorFiles = InputHousingResourcesActivity.getExtraAlbumFiles(permissionListener.activity).iterator();
                    while (iteratorFiles.hasNext()) {
                        if (TextUtils.equals(iteratorFiles.next().getPath(), InputHousingResourcesActivity.getSelectedNames(permissionListener.activity).get(0))) {
                            iteratorFiles.remove();
                            // Returning ends onAction at the first match, so at most one album
                            // file is removed from this list.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the listener so that onAction reads its values when the picker returns.
     */
    public InputHousingResourcesActivity$AlbumPermissionListener$AlbumResultAction(InputHousingResourcesActivity$AlbumPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }
}
