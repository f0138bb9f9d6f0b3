/*
 * Screen for attaching pictures and a video to a house: four photo groups (floor plan, indoor,
 * outdoor, certificate), each a grid backed by an ImageUpLoadInfo list, plus a video card. Tapping
 * a grid's add slot checks permissions and opens the album; ImagePickResultAction then hands new
 * files to compressImages, which compresses, lists and uploads each one. The presenter's
 * onImageUploaded or onImageUploadFailed sets each entry's status by matching its compressed path:
 * status 2 means uploading, 1 uploaded and 0 failed. Saving runs submitForm, then the room, floor
 * plan and outdoor groups in that order through submitImages, ending in one presenter submit of
 * params.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.qrcodeupload;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.widegt.SimpleItemTouchHelperCallback;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import com.galtavo.agent.widget.FullyGridLayoutManager;

import app.solnorel.SolnoRelPresenter;
import app.solnorel.SolnoRelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

import top.zibin.luban.OnCompressListener;

import router.Router;

/**
 * Opened by its router path. The generated injector fills the Autowired fields from the launch
 * Intent, and the presenter's load and upload results come back through the SolnoRelView methods
 * below.
 */
@Route(path = "/app/input_qrcode_upload", name = "扫码传图")
public class QrCodeUploadActivity extends BaseMVPActivity<SolnoRelPresenter> implements SolnoRelView {

    @BindView(R.id.tv_indoor_content)
    public TextView tvIndoorContent;
    @BindView(R.id.rv_indoor)
    public RecyclerView rvIndoor;
    @BindView(R.id.rv_door_model)
    public RecyclerView rvDoorModel;
    @BindView(R.id.tv_door_model_content)
    public TextView tvDoorModelContent;
    @BindView(R.id.rv_outdoor)
    public RecyclerView rvOutdoor;
    @BindView(R.id.tv_outdoor_content)
    public TextView tvOutdoorContent;
    @BindView(R.id.rv_owners)
    public RecyclerView rvOwners;
    @BindView(R.id.tv_owners_content)
    public TextView tvOwnersContent;
    @BindView(R.id.tv_video_title)
    public TextView tvVideoTitle;
    @BindView(R.id.tv_video_content)
    public TextView tvVideoContent;
    @BindView(R.id.iv_video_upload)
    public ImageView ivVideoUpload;
    @BindView(R.id.iv_video_player)
    public ImageView ivVideoPlayer;
    @BindView(R.id.tv_video_cause)
    public TextView tvVideoCause;
    @BindView(R.id.iv_video_detele)
    public ImageView ivVideoDetele;
    @BindView(R.id.tv_video_status)
    public TextView tvVideoStatus;
    @BindView(R.id.tv_outdoor_title)
    public TextView tvOutdoorTitle;
    @BindView(R.id.tv_door_model_title)
    public TextView tvDoorModelTitle;
    @BindView(R.id.tv_owners_title)
    public TextView tvOwnersTitle;
    @BindView(R.id.tv_indoor_title)
    public TextView tvIndoorTitle;

    /**
     * Starting cap for the indoor and outdoor groups; showCanUseParam can replace every max and
     * min below with server values.
     */
    private static final int MAX_SELECT = 20;

    public int roomMax = MAX_SELECT; //室内图最多张数
    /**
     * roomMin only reaches the indoor hint text written in showCanUseParam.
     */
    public int roomMin = 2; //室内图最少张数

    public int outdoorMax = MAX_SELECT; //室外图最多张数
    public int outdoorMin = 0; //室外图最少张数

    public int houseTypeMax = 5; //户型图最多张数
    public int houseTypeMin = 0;

    public int ownersMax = 10; //产权证最多张数
    public int ownersMin = 0; //产权证最少张数

    /**
     * Uploaded images per group: raised in onImageUploaded, lowered when an uploaded image is
     * deleted or dropped by a reselection, and recounted from the list after a failure.
     */
    public int houseTypeUploadedCount = 0;
    public int roomUploadedCount = 0;
    public int outdoorUploadedCount = 0;
    public int ownersUploadedCount = 0;

    /**
     * Each adapter is built on the matching ImageUpLoadInfo list, so code that edits a list
     * notifies that adapter afterwards.
     */
    public ShopVerifyRvAdapter houseTypeAdapter;
    public ShopVerifyRvAdapter roomAdapter;
    public ShopVerifyRvAdapter outdoorAdapter;
    public ShopVerifyRvAdapter ownersAdapter;

    /**
     * Filled by the generated injector from the launch extras; houseType stays 0 when its extra is
     * missing.
     */
    @Autowired(name = "houseType")
    public int houseType;

    @Autowired(name = "hash")
    public String houseHash;

    @Autowired(name = "houseId")
    public String houseId;


    /**
     * Video entries: the upload tap edits only the first one, and onActivityResult replaces the
     * whole contents with the single video returned.
     */
    public ArrayList<AlbumFile> videoFiles;
    /**
     * Last album selection per group, null until the first pick result arrives. It is passed back
     * as the picker's checked list and feeds the maxCount rule in each grid listener.
     */
    public ArrayList<AlbumFile> houseTypeAlbumFiles;
    public ArrayList<AlbumFile> roomAlbumFiles;
    public ArrayList<AlbumFile> outdoorAlbumFiles;
    public ArrayList<AlbumFile> ownersAlbumFiles;
    /**
     * Displayed entries per group: url holds the compressed file path for local pictures or the
     * server URL, upLoadUrl holds the server URL once known, and originalPath holds the album path
     * used to match picks.
     */
    public ArrayList<ImageUpLoadInfo> houseTypeImages;
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ArrayList<ImageUpLoadInfo> outdoorImages;
    public ArrayList<ImageUpLoadInfo> ownersImages;
    /**
     * Only the first element of these lists is read, by ImagePickResultAction, to drop a matching
     * file from a pick.
     */
    public List<String> houseTypePaths;
    public List<String> roomPaths;
    public List<String> outdoorPaths;
    public List<String> ownersPaths;
    /**
     * Form fields for the final submit. Keys stay between saves until they are replaced or
     * removed, as the video delete does for house_video.
     */
    public HashMap<String, String> params;

    /**
     * Save starts the submit chain. The video slot opens the album when no video is held;
     * otherwise it sends the first video to the edit screen as an update, with request code 9
     * handled in onActivityResult.
     */
    @OnClick({R.id.iv_video_upload, R.id.iv_video_detele, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                StatisticsUtils.reportBtnClick("question_detail", "", "save_upload_button", "", "扫码传图页_保存", "");
                submitForm();
                break;
            case R.id.iv_video_upload:
                if (videoFiles.size() == 0) {
                    requestVideoPick();
                } else {
                    Router.getInstance().build("/app/upload_video").withParcelable("AlbumFile", videoFiles.get(0)).withBoolean("isUpdate", true).navigation(this, 9);
                }
                break;
            case R.id.iv_video_detele:
                // Only the positive button clears the video; the negative button sets no listener.
                new CommonDialog(this, R.style.MyDialog).setTitleVisible(false).setContent("删除的视频无法恢复，请确认是否删除?")
                        .setGravity(CommonDialog.LEFT)
                        .setPositiveButton("确定").setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emptying videoFiles and removing house_video from params keeps the video out
                        // of the next submitForm; the remaining lines reset the video card to its empty look.
                        videoFiles.clear();
                        params.remove("house_video");
                        ivVideoPlayer.setVisibility(View.GONE);
                        tvVideoStatus.setVisibility(View.GONE);
                        ivVideoDetele.setVisibility(View.GONE);
                        tvVideoCause.setVisibility(View.GONE);
                        ivVideoUpload.setImageDrawable(getResources().getDrawable(R.drawable.upload_video_bg));
                    }
                }).setNegativeButton("取消").show();
                break;
            default:
        }
    }

    @Override
    public SolnoRelPresenter getPresenter() {
        return new SolnoRelPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code_upload;
    }

    @Override
    public String getTitleString() {
        return "扫码传图";
    }

    /**
     * initFieldLists must run first, because the recycler setup builds adapters on these lists and
     * initView starts loads whose callbacks add to them.
     */
    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        initFieldLists();
        initView();
        initHouseTypeRecycler();
        initRoomRecycler();
        initOutdoorRecycler();
        initOwnersRecycler();
    }

    /**
     * The album selection lists are not created here; they stay null until a pick result arrives,
     * and the grid listeners test for that.
     */
    public final void initFieldLists() {
        videoFiles = new ArrayList<>();
        houseTypeImages = new ArrayList<>();
        roomImages = new ArrayList<>();
        outdoorImages = new ArrayList<>();
        ownersImages = new ArrayList<>();
        houseTypePaths = new ArrayList<>();
        roomPaths = new ArrayList<>();
        outdoorPaths = new ArrayList<>();
        ownersPaths = new ArrayList<>();
        params = new HashMap<>();
    }

    /**
     * 获取某个图片类型的所有上传 URL 列表，列表为 null 时返回 null。
     *
     * @param images 图片列表
     * @return URL 列表（列表为 null 时返回 null）
     */
    public final List<String> getUploadUrls(ArrayList<ImageUpLoadInfo> images) {
        if (images == null) return null;
        // One URL per image in list order, so the submitted order follows the list order; an empty
        // list gives an empty result.
        List<String> urls = new ArrayList<>();
        for (ImageUpLoadInfo image : images) {
            urls.add(image.getUpLoadUrl());
        }
        return urls;
    }

    public final void initView() {

        StatisticsUtils.reportTitleInterLocutionPage("扫码传图页", "scan_upload_page", "", "", UserSystemTool.getCityEn());
        // The limits arrive in showCanUseParam. Existing pictures and the video are requested only
        // when a houseId was passed, and they arrive in showSolnoRelData.
        mPresenter.loadCanUseParam(houseType);
        if (!TextUtils.isEmpty(houseId))
            mPresenter.loadSolnoRelData(houseId, houseType);

        tvVideoTitle.setText(Html.fromHtml(getResources().getString(R.string.input_housing_resources_room_video_title)));

        // The first six characters become the clickable, coloured link; the plain prefix is set
        // first and this span is appended after it.
        SpannableString spString = new SpannableString("上传服务条款，请勿上传色情、反动等违法视频");
        spString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the service terms page through the webview route, using the URL from
                // ConfigManager.
                Router.getInstance().build("/app/webview").withBoolean("isHideShara", true).withBoolean("isNeedHeaderUrl", false).withString("url", ConfigManager.getInstance().getZhugeServiceClause())
                        .withString("title", "高德服务协议").navigation();
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the same range, 0 to 6, as the click span, so the colour and the link cover the
        // same text.
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#1A66FF")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvVideoContent.setText("上传视频即表示您已同意");
        tvVideoContent.append(spString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvVideoContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Certificate grid: three columns, drag support through the touch helper, and one listener
     * that handles both delete and tap events.
     */
    public final void initOwnersRecycler() {
        ownersAdapter = new ShopVerifyRvAdapter(ownersImages);
        rvOwners.setLayoutManager(new FullyGridLayoutManager(this, 3));//存在多张图片时  gridManager里的参数为图片的列数
        rvOwners.setAdapter(ownersAdapter);
        rvOwners.setNestedScrollingEnabled(false);

        // The touch helper callback is built on the adapter, so drags act on the adapter's data.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(ownersAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvOwners);

        // Status 2 is a delete. Any other status is a tap, which opens the picker on the add slot
        // and a preview on an existing image.
        ownersAdapter.setListener((position, image, status) -> {
            // 2 表示删除图片
            if (status == 2) {
                // Only an entry in status 1 was counted as uploaded, so only such an entry lowers
                // the count.
                if (image.getStatus() == 1)
                    ownersUploadedCount--;
                if (ownersAlbumFiles == null) return;
                // The deleted server URL reaches the presenter only when a selection list exists,
                // because the return above comes first.
                mPresenter.reportImageUrl(image.getUpLoadUrl());
                // Removing every album file with the same path keeps the picker from showing the
                // deleted picture as checked next time.
                for (Iterator<AlbumFile> iterator = ownersAlbumFiles.iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), image.getOriginalPath())) {
                        iterator.remove();
                    }
                }
            } else {
                // A position at or past the list size is the add slot; a tap on an existing image
                // falls through to the preview below.
                if (ownersImages == null || ownersImages.isEmpty() || position >= ownersImages.size()) {

                    // A full group shows a toast instead of opening the picker.
                    if (ownersImages.size() >= ownersMax) {
                        showToast("室外图最多上传" + ownersMax + "张");
                        return;
                    }
                    // maxCount is the picker's cap, counting the files it shows as checked.
                    // Example with ownersMax 10 and 4 images: no selection list gives 10 - 4 = 6,
                    // a list of 2 gives 2 + (10 - 4) = 8, and a list of 4 gives 10.
                    int maxCount = ownersMax;
                    if (ownersAlbumFiles == null) { //没有选中照片
                        maxCount -= ownersImages.size();
                    }
                    if (ownersAlbumFiles != null && ownersAlbumFiles.size() == ownersImages.size()) {
                        maxCount = ownersMax;
                    } else if (ownersAlbumFiles != null) {
                        int selectCount = ownersMax - ownersImages.size();
                        maxCount = ownersAlbumFiles.size() + selectCount;
                    }
                    // Type 4 and mode 3 route the result to the certificate lists in
                    // ImagePickResultAction.
                    requestImagePick(4, maxCount, 3, ownersAlbumFiles);
                } else {
                    if (ownersAdapter != null) {
                        ArrayList<String> urls = new ArrayList<>();
                        for (ImageUpLoadInfo imagesEntity : ownersAdapter.getImages()) {
                            urls.add(imagesEntity.getUrl());
                        }
                        // The preview shows every image's url, whether a local path or a server
                        // URL, starting at the tapped position.
                        ImagePreviewActivity.startPreview(this, 1, urls, ownersAdapter.getImages().size(), 2, position);
                    }
                }
            }
        });
    }

    /**
     * Outdoor grid, built and handled the same way as the certificate grid, with picker type 3 and
     * mode 2.
     */
    public final void initOutdoorRecycler() {
        outdoorAdapter = new ShopVerifyRvAdapter(outdoorImages);
        rvOutdoor.setLayoutManager(new FullyGridLayoutManager(this, 3));//存在多张图片时  gridManager里的参数为图片的列数
        rvOutdoor.setAdapter(outdoorAdapter);
        rvOutdoor.setNestedScrollingEnabled(false);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(outdoorAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvOutdoor);


        outdoorAdapter.setListener((position, image, status) -> {
            // 2 表示删除图片
            if (status == 2) {
                if (image.getStatus() == 1)
                    outdoorUploadedCount--;
                if (outdoorAlbumFiles == null) return;
                mPresenter.reportImageUrl(image.getUpLoadUrl());
                for (Iterator<AlbumFile> iterator = outdoorAlbumFiles.iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), image.getOriginalPath())) {
                        iterator.remove();
                    }
                }
            } else {
                if (outdoorImages == null || outdoorImages.isEmpty() || position >= outdoorImages.size()) {

                    if (outdoorImages.size() >= outdoorMax) {
                        showToast("室外图最多上传" + outdoorMax + "张");
                        return;
                    }
                    int maxCount = outdoorMax;
                    if (outdoorAlbumFiles == null) { //没有选中照片
                        maxCount -= outdoorImages.size();
                    }
                    if (outdoorAlbumFiles != null && outdoorAlbumFiles.size() == outdoorImages.size()) {
                        maxCount = outdoorMax;
                    } else if (outdoorAlbumFiles != null) {
                        int selectCount = outdoorMax - outdoorImages.size();
                        maxCount = outdoorAlbumFiles.size() + selectCount;
                    }
                    requestImagePick(3, maxCount, 2, outdoorAlbumFiles);
                } else {
                    if (outdoorAdapter != null) {
                        ArrayList<String> urls = new ArrayList<>();
                        for (ImageUpLoadInfo imagesEntity : outdoorAdapter.getImages()) {
                            urls.add(imagesEntity.getUrl());
                        }
                        ImagePreviewActivity.startPreview(this, 1, urls, outdoorAdapter.getImages().size(), 2, position);
                    }
                }
            }
        });
    }

    /**
     * Floor plan grid, following the same pattern with houseTypeMax, picker type 1 and mode 0.
     */
    public final void initHouseTypeRecycler() {
        houseTypeAdapter = new ShopVerifyRvAdapter(houseTypeImages);
        rvDoorModel.setLayoutManager(new FullyGridLayoutManager(this, 3));//存在多张图片时  gridManager里的参数为图片的列数
        rvDoorModel.setAdapter(houseTypeAdapter);
        rvDoorModel.setNestedScrollingEnabled(false);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(houseTypeAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvDoorModel);

        houseTypeAdapter.setListener((position, image, status) -> {
            // 2 表示删除图片
            if (status == 2) {
                if (image.getStatus() == 1)
                    houseTypeUploadedCount--;
                if (houseTypeAlbumFiles == null) return;
                mPresenter.reportImageUrl(image.getUpLoadUrl());
                for (Iterator<AlbumFile> iterator = houseTypeAlbumFiles.iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), image.getOriginalPath())) {
                        iterator.remove();
                    }
                }
            } else {
                if (houseTypeImages == null || houseTypeImages.isEmpty() || position >= houseTypeImages.size()) {

                    if (houseTypeImages.size() >= houseTypeMax) {
                        showToast("户型图最多上传" + houseTypeMax + "张");
                        return;
                    }

                    // Example with the default houseTypeMax of 5, 3 images and a selection of 1:
                    // the cap is 1 + (5 - 3) = 3 checked files.
                    int maxCount = houseTypeMax;
                    if (houseTypeAlbumFiles == null) { //没有选中照片
                        maxCount -= houseTypeImages.size();
                    }
                    if (houseTypeAlbumFiles != null && houseTypeAlbumFiles.size() == houseTypeImages.size()) {
                        maxCount = houseTypeMax;
                    } else if (houseTypeAlbumFiles != null) {
                        int selectCount = houseTypeMax - houseTypeImages.size();
                        maxCount = houseTypeAlbumFiles.size() + selectCount;
                    }
                    requestImagePick(1, maxCount, 0, houseTypeAlbumFiles);
                } else {
                    if (houseTypeAdapter != null) {
                        ArrayList<String> urls = new ArrayList<>();
                        for (ImageUpLoadInfo imagesEntity : houseTypeAdapter.getImages()) {
                            urls.add(imagesEntity.getUrl());
                        }
                        ImagePreviewActivity.startPreview(this, 1, urls, houseTypeAdapter.getImages().size(), 2, position);
                    }
                }
            }
        });
    }

    /**
     * Indoor grid. Its adapter takes an extra true argument; otherwise it follows the same pattern
     * with picker type 2 and mode 1.
     */
    public final void initRoomRecycler() {


        roomAdapter = new ShopVerifyRvAdapter(roomImages, true);
        rvIndoor.setLayoutManager(new FullyGridLayoutManager(this, 3));//存在多张图片时  gridManager里的参数为图片的列数
        rvIndoor.setAdapter(roomAdapter);
        rvIndoor.setNestedScrollingEnabled(false);

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(roomAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvIndoor);

        roomAdapter.setListener((position, image, status) -> {
            // 2 表示删除图片
            if (status == 2) {
                if (image.getStatus() == 1)
                    roomUploadedCount--;

                // Here the deleted URL is reported before the selection list is checked, so it is
                // sent even when no pick has been made yet.
                mPresenter.reportImageUrl(image.getUpLoadUrl());
                if (roomAlbumFiles == null) return;
                for (Iterator<AlbumFile> iterator = roomAlbumFiles.iterator(); iterator.hasNext(); ) {
                    AlbumFile next = iterator.next();
                    if (TextUtils.equals(next.getPath(), image.getOriginalPath())) {
                        iterator.remove();
                    }
                }
            } else {
                // roomImages is created in initFieldLists, so only emptiness and position are
                // tested here.
                if (roomImages.isEmpty() || position >= roomImages.size()) {

                    if (roomImages.size() >= roomMax) {
                        showToast("室内图最多上传" + roomMax + "张");
                        return;
                    }
                    int maxCount = roomMax;
                    if (roomAlbumFiles == null) { //没有选中照片
                        maxCount -= roomImages.size();
                    }
                    if (roomAlbumFiles != null && roomAlbumFiles.size() == roomImages.size()) {
                        maxCount = roomMax;
                    } else if (roomAlbumFiles != null) {
                        int selectCount = roomMax - roomImages.size();
                        maxCount = roomAlbumFiles.size() + selectCount;
                    }
                    requestImagePick(2, maxCount, 1, roomAlbumFiles);
                } else {
                    if (roomAdapter != null) {
                        ArrayList<String> urls = new ArrayList<>();
                        for (ImageUpLoadInfo imagesEntity : roomAdapter.getImages()) {
                            urls.add(imagesEntity.getUrl());
                        }
                        ImagePreviewActivity.startPreview(this, 1, urls, roomAdapter.getImages().size(), 2, position);
                    }
                }
            }
        });
    }

    /**
     * Adds the hash, house type, video and certificate fields to params, then hands over to
     * submitRoomImages, which runs the room, floor plan and outdoor steps before the presenter
     * submit.
     */
    public final void submitForm() {
        //构建参数
        params.put("hash", houseHash);
        // house_type is sent as text; for example, houseType 1 gives "1".
        params.put("house_type", String.valueOf(houseType));
        
        //添加视频数据（如果有的话）
        if (videoFiles.size() != 0) {
            // One map per video. One video gives a one-element array such as
            // [{"video_img":"…","video_source_url":"…"}].
            List<Map<String, String>> videoList = new ArrayList<>();
            // thumbPath and path map to video_img and video_source_url, the same names
            // onActivityResult reads back.
            for (AlbumFile videoFile : videoFiles) {
                Map<String, String> videoParams = new HashMap<>();
                videoParams.put("video_img", videoFile.getThumbPath());
                videoParams.put("video_source_url", videoFile.getPath());
                videoList.add(videoParams);
            }
            params.put("house_video", new Gson().toJson(videoList));
        }

        // 使用工具方法构建产权证参数
        List<String> ownerUrls = getUploadUrls(ownersImages);
        // Certificate URLs go out as a JSON array string, e.g. ["u1","u2"]; unlike the other
        // groups there is no confirmation first, and entries without an upload URL are left out.
        if (ownerUrls != null) ownerUrls.removeAll(Collections.singleton(null));
        if (ownerUrls != null && ownerUrls.size() > 0) {
            params.put("attorney_img", new Gson().toJson(ownerUrls));
        }

        // 提交房源图片数据
        submitRoomImages();
    }

    /**
     * 提交房型图数据
     * 
     * @param houseTypeParams 房型图参数Map
     */
    public final void submitHouseTypeImages(Map<String, List<String>> houseTypeParams) {
        // Second step: code 1 passes control on to submitOutdoorImages with the same map.
        submitImages(houseTypeImages, "house_type_imgs", houseTypeParams, 1);
    }

    /**
     * 提交当前选中的图片列表。
     * 如果仍有图片未上传完成，弹出确认对话框；确认后只提交已上传完成的图片。
     * 若全部已完成上传，则继续下一阶段或提交。
     *
     * @param images      原始图片列表
     * @param paramId     用于提交请求的参数名称
     * @param paramsDTO   用于构建请求参数的 Map
     * @param operateCode 操作码，区分提交请求归属
     */
    public final void submitImages(ArrayList<ImageUpLoadInfo> images, String paramId,
                              Map<String, List<String>> paramsDTO, int operateCode) {
        // 检查是否有未上传完成的图片
        ArrayList<ImageUpLoadInfo> uploadedImages = new ArrayList<>();
        // Status 1 covers pictures uploaded in this session as well as those loaded from the
        // server.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getStatus() == 1) {
                uploadedImages.add(images.get(i));
            }
        }

        // 有未上传完成的图片，询问用户是否继续
        if (uploadedImages.size() < images.size()) {
            new CommonDialog(this, R.style.MyDialog).setTitleVisible(false)
                    .setCancelVisible(true)
                    .setContent("当前有正在上传的图片，如继续返回，未上传的图片将被删除是否继续？")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定")
                    .setPositiveListener(v ->
                            continueUploadAfterConfirm(uploadedImages, paramsDTO, paramId, operateCode, v)
                    ).show();
        } else {
            // 所有图片已上传完成，直接使用已上传的图片
            List<String> imageUrls = getUploadUrls(images);
            // An empty group adds no key, so house_img can lack that group.
            if (imageUrls != null && !imageUrls.isEmpty()) {
                paramsDTO.put(paramId, imageUrls);
            }
            // 根据 operateCode 决定继续上传下一阶段或提交
            switch (operateCode) {
                case 1:
                    submitOutdoorImages(paramsDTO);
                    break;
                case 2:
                    submitHouseTypeImages(paramsDTO);
                    break;
                case 3:
                    Gson paramGson = new Gson();
                    if (!paramsDTO.isEmpty()) {
                        // paramsDTO holds up to three keys at this point, e.g.
                        // {"house_room_imgs":["r1","r2"],"house_type_imgs":["t1"]}, serialised
                        // once into house_img.
                        String houseImgJson = paramGson.toJson(paramsDTO);
                        if (!TextUtils.isEmpty(houseImgJson)) {
                            params.put("house_img", houseImgJson);
                        }
                    }
                    submitHouseInfo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 用户确认后继续：只提交已上传完成的图片。
     *
     * @param finished     已完成上传的图片列表
     * @param paramsDTO    参数Map
     * @param paramKey     参数名
     * @param operateCode  操作码
     * @param v            触发按钮视图
     */
    private void continueUploadAfterConfirm(ArrayList<ImageUpLoadInfo> finished,
                                            Map<String, List<String>> paramsDTO,
                                            String paramKey,
                                            int operateCode,
                                            View v) {
        // 只保留已完成上传的图片URL
        List<String> imageUrls = getUploadUrls(finished);
        if (imageUrls != null && !imageUrls.isEmpty()) {
            paramsDTO.put(paramKey, imageUrls);
        }

        // 根据 operateCode 决定继续上传下一阶段还是提交
        switch (operateCode) {
            case 1:
                submitOutdoorImages(paramsDTO);
                break;
            case 2:
                submitHouseTypeImages(paramsDTO);
                break;
            case 3:
                Gson paramGson = new Gson();
                if (!paramsDTO.isEmpty()) {
                    String houseImgJson = paramGson.toJson(paramsDTO);
                    if (!TextUtils.isEmpty(houseImgJson)) {
                        params.put("house_img", houseImgJson);
                    }
                }
                submitHouseInfo();
                break;
            default:
                break;
        }
    }

    public final void submitHouseInfo() {
        // The presenter receives the whole params map, including hash, house_type and any
        // house_video, attorney_img and house_img.
        mPresenter.submitImages(params);
    }

    public final void submitRoomImages() {
        // A fresh map is made for each save, so the house_img built at the end holds only this
        // save's groups.
        HashMap<String, List<String>> roomImageParams = new HashMap<>();
        submitImages(roomImages, "house_room_imgs", roomImageParams, 2);
    }

    /**
     * 提交室外图数据
     * 
     * @param outdoorParams 室外图参数Map
     */
    public final void submitOutdoorImages(Map<String, List<String>> outdoorParams) {
        // Third step: code 3 writes house_img and submits.
        submitImages(outdoorImages, "house_outroom_imgs", outdoorParams, 3);
    }

    /**
     * Finds the entry by comparing the uploaded file's path with url, which compressImages set to
     * the compressed file's path. Example: a type 2 upload of cache/x.jpg marks the room entry
     * whose url is cache/x.jpg as status 1, stores the returned card URL and adds one to
     * roomUploadedCount.
     */
    @Override
    public void onImageUploaded(UploadImageEntity.DataBean imagePath, int imageType, File file) {
        showToast("上传成功");
        if (imageType == 1) {
            for (int i = 0; i < houseTypeImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), houseTypeImages.get(i).getUrl())) {
                    houseTypeImages.get(i).setStatus(1);
                    houseTypeImages.get(i).setUpLoadUrl(imagePath.getCard_url());
                    // Refreshes from the matched row onwards; each matching entry raises the count
                    // once.
                    houseTypeAdapter.notifyItemRangeChanged(i, houseTypeImages.size());
                    houseTypeUploadedCount++;
                }
            }
        } else if (imageType == 2) {
            for (int i = 0; i < roomImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), roomImages.get(i).getUrl())) {
                    roomImages.get(i).setStatus(1);
                    roomImages.get(i).setUpLoadUrl(imagePath.getCard_url());
                    roomAdapter.notifyItemRangeChanged(i, roomImages.size());
                    roomUploadedCount++;
                }
            }
        } else if (imageType == 3) {
            for (int i = 0; i < outdoorImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), outdoorImages.get(i).getUrl())) {
                    outdoorImages.get(i).setStatus(1);
                    outdoorImages.get(i).setUpLoadUrl(imagePath.getCard_url());
                    outdoorAdapter.notifyItemRangeChanged(i, outdoorImages.size());
                    outdoorUploadedCount++;
                }
            }
        } else if (imageType == 4) {
            for (int i = 0; i < ownersImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), ownersImages.get(i).getUrl())) {
                    ownersImages.get(i).setStatus(1);
                    ownersImages.get(i).setUpLoadUrl(imagePath.getCard_url());
                    ownersAdapter.notifyItemRangeChanged(i, ownersImages.size());
                    ownersUploadedCount++;
                }
            }
        }

    }

    /**
     * On failure the matching entry drops to status 0, which submitImages treats as unfinished,
     * and the group's count is recounted from the list rather than decremented.
     */
    @Override
    public void onImageUploadFailed(int imageType, File file) {
        if (imageType == 1) {
            for (int i = 0; i < houseTypeImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), houseTypeImages.get(i).getUrl())) {
                    houseTypeImages.get(i).setStatus(0);
                    houseTypeAdapter.notifyItemRangeChanged(i, houseTypeImages.size());
                    houseTypeUploadedCount = ImageUpLoadInfo.countUploaded(houseTypeImages);
                }
            }
        } else if (imageType == 2) {
            for (int i = 0; i < roomImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), roomImages.get(i).getUrl())) {
                    roomImages.get(i).setStatus(0);
                    roomAdapter.notifyItemRangeChanged(i, roomImages.size());
                    roomUploadedCount = ImageUpLoadInfo.countUploaded(roomImages);
                }
            }
        } else if (imageType == 3) {
            for (int i = 0; i < outdoorImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), outdoorImages.get(i).getUrl())) {
                    outdoorImages.get(i).setStatus(0);
                    outdoorAdapter.notifyItemRangeChanged(i, outdoorImages.size());
                    outdoorUploadedCount = ImageUpLoadInfo.countUploaded(outdoorImages);
                }
            }
        } else if (imageType == 4) {
            for (int i = 0; i < ownersImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), ownersImages.get(i).getUrl())) {
                    ownersImages.get(i).setStatus(0);
                    ownersAdapter.notifyItemRangeChanged(i, ownersImages.size());
                    ownersUploadedCount = ImageUpLoadInfo.countUploaded(ownersImages);
                }
            }
        }

    }


    /**
     * Asks for storage permissions, then opens the album for one video. An accepted video goes to
     * the edit screen with request code 9, whose result lands in onActivityResult.
     */
    public final void requestVideoPick() {
        PermissionUtils.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionResultListener() {
                    @Override
                    public void onGranted(List<String> grantedPermission) {
                        Album.video(QrCodeUploadActivity.this)
                                .multipleChoice()
                                .checkedList(videoFiles)
                                .camera(true)
                                .columnCount(3)
                                .selectCount(1)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // Duration is in milliseconds and integer division
                                        // truncates: 29999 ms gives 29 and is refused, while 30000
                                        // ms gives 30 and passes.
                                        if (result.get(0).getDuration() / 1000 < 30) {
                                            showToast("视频时长不能小于30秒");
                                            return;
                                        }
                                        //视频大小
                                        if ((result.get(0).getSize() / 1024) / 1024 > 300) {
                                            showToast("视频大小不能大于300M");
                                            return;
                                        }
                                        StatisticsUtils.reportTitleInterLocutionPage("编辑视频页", "modify_video_page", "",
                                                "scan_upload_page", UserSystemTool.getCityEn());
                                        Router.getInstance().build("/app/upload_video")
                                                .withParcelable("AlbumFile", result.get(0))
                                                .withBoolean("isUpdate", false)
                                                .navigation(QrCodeUploadActivity.this, 9);
                                    }
                                }).start();
                    }

                    @Override
                    public void cancle() {
                        // this is the anonymous listener, so a re-request reopens the same video
                        // flow.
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
                });

    }


    /**
     * type reaches the listener as pickType, and pickType reaches it as mode. For example, the
     * indoor grid's call (2, n, 1, list) yields pickType 2 and mode 1 in ImagePickResultAction.
     */
    public final void requestImagePick(int type, int maxCount, int pickType, ArrayList<AlbumFile> selectList) {
        PermissionUtils.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new ImagePickPermissionListener(this, selectList, maxCount, type, pickType)
        );

    }

    /**
     * One asynchronous compression per file. A missing file is skipped, and the files after it are
     * still compressed. An image enters its list only on successful compression; an error is
     * logged and shown.
     */
    public final void compressImages(List<AlbumFile> result, int type) {
        for (AlbumFile albumFile : result) {
            File originFile = new File(albumFile.getPath());
            if (!originFile.exists()) {
                showToast("图片不存在");
                continue;
            }
            // ignoreBy(100) makes Luban return files under 100 KB uncompressed; the output goes to
            // the app cache directory.
            Luban.with(this).load(originFile).ignoreBy(100).setTargetDir(getCacheDir().getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onSuccess(File compressFile) {
                    // The new entry starts at status 2, and its url is the compressed path, the
                    // key that onImageUploaded and onImageUploadFailed match on; originalPath
                    // keeps the album path for ImagePickResultAction.
                    if (type == 1) {
                        uploadImage(compressFile, 1);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(compressFile.getPath());
                        imageUpLoadInfo.setStatus(2);
                        houseTypeImages.add(imageUpLoadInfo);
                        // setImages is given the same list that was just appended to.
                        houseTypeAdapter.setImages(houseTypeImages);

                    } else if (type == 2) {
                        uploadImage(compressFile, 2);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(compressFile.getPath());
                        imageUpLoadInfo.setStatus(2);
                        roomImages.add(imageUpLoadInfo);
                        roomAdapter.setImages(roomImages);
                    } else if (type == 3) {
                        uploadImage(compressFile, 3);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(compressFile.getPath());
                        imageUpLoadInfo.setStatus(2);
                        outdoorImages.add(imageUpLoadInfo);
                        outdoorAdapter.setImages(outdoorImages);
                    } else if (type == 4) {
                        uploadImage(compressFile, 4);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(compressFile.getPath());
                        imageUpLoadInfo.setStatus(2);
                        ownersImages.add(imageUpLoadInfo);
                        ownersAdapter.setImages(ownersImages);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Log.d("lpx", e + "");
                    showToast("图片压缩失败");
                }

                @Override
                public void onStart() {
                    Log.d("lpx", "");
                }
            }).launch();
        }
    }

    /**
     * Passes types 1 to 4 through to the presenter; any other value uploads nothing.
     */
    public void uploadImage(File file, int imageType) {
        if (imageType == 1) {
            mPresenter.uploadImage(file, 1);
        } else if (imageType == 2) {
            mPresenter.uploadImage(file, 2);
        } else if (imageType == 3) {
            mPresenter.uploadImage(file, 3);
        } else if (imageType == 4) {
            mPresenter.uploadImage(file, 4);
        }
    }

    /**
     * Turns server URLs into entries with status 1 and isNetwork 2, so they count as uploaded in
     * submitImages and survive reselection in ImagePickResultAction. url, upLoadUrl and
     * originalPath all hold the same URL, and certificate pictures are not loaded here.
     */
    @Override
    public void showSolnoRelData(ResourcesSolnoRelBean.DataBean data) {
        List<String> house_type_imgs = data.getHouse_img().getHouse_type_imgs();//户型
        List<String> house_room_imgs = data.getHouse_img().getHouse_room_imgs(); //室内
        List<String> house_outroom_imgs = data.getHouse_img().getHouse_outroom_imgs(); //室外
        if (house_type_imgs != null && !house_type_imgs.isEmpty()) {
            for (String url : house_type_imgs) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(url);
                imageUpLoadInfo.setOriginalPath(url);
                imageUpLoadInfo.setUrl(url);
                imageUpLoadInfo.setIsNetwork(2);
                houseTypeImages.add(imageUpLoadInfo);
            }
            houseTypeAdapter.notifyDataSetChanged();
        }

        if (house_room_imgs != null && !house_room_imgs.isEmpty()) {
            for (String url : house_room_imgs) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(url);
                imageUpLoadInfo.setOriginalPath(url);
                imageUpLoadInfo.setUrl(url);
                imageUpLoadInfo.setIsNetwork(2);
                roomImages.add(imageUpLoadInfo);
            }
            roomAdapter.notifyDataSetChanged();
        }

        if (house_outroom_imgs != null && !house_outroom_imgs.isEmpty()) {
            for (String url : house_outroom_imgs) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(url);
                imageUpLoadInfo.setOriginalPath(url);
                imageUpLoadInfo.setUrl(url);
                imageUpLoadInfo.setIsNetwork(2);
                outdoorImages.add(imageUpLoadInfo);
            }
            outdoorAdapter.notifyDataSetChanged();
        }


        //视频
        List<ResourcesSolnoRelBean.DataBean.HouseVideoBean> house_video = data.getHouse_video();
        // Without server videos, the card keeps its empty look.
        if (house_video == null) return;

        for (ResourcesSolnoRelBean.DataBean.HouseVideoBean houseVideoBean : house_video) {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setThumbPath(houseVideoBean.getVideo_img());
            albumFile.setPath(houseVideoBean.getVideo_source_url());
            videoFiles.add(albumFile);
            ivVideoDetele.setVisibility(View.VISIBLE);
            tvVideoStatus.setVisibility(View.VISIBLE);
            ivVideoPlayer.setVisibility(View.VISIBLE);
            // Status codes "22", "21" and "20" set the badge and the reject cause; any other code
            // leaves the badge text unchanged.
            switch (houseVideoBean.getVideo_status()) {
                case "22": //未通过 显示原因
                    tvVideoCause.setVisibility(View.VISIBLE);
                    tvVideoCause.setText(houseVideoBean.getReject_cause());
                    tvVideoStatus.setText("未通过");
                    tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_FF4949));
                    break;
                case "21": //通过
                    tvVideoCause.setVisibility(View.GONE);
                    tvVideoStatus.setText("已通过");
                    tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_0BC673));
                    break;
                case "20": //待审核
                    tvVideoCause.setVisibility(View.GONE);
                    tvVideoStatus.setText("待审核");
                    tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                    break;
            }
            // With several videos, each pass of the loop reloads the thumbnail, so the last one is
            // shown.
            Glide.with(QrCodeUploadActivity.this).load(houseVideoBean.getVideo_img()).into(ivVideoUpload);
        }


    }

    /**
     * Each limit list is read with index 0 for the min and index 1 for the max, so it needs at
     * least two entries, and the values must parse as integers or Integer.valueOf throws
     * NumberFormatException. Example: a max of "30" at index 1 of the indoor list gives roomMax
     * 30, which then caps the indoor picker.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showCanUseParam(CanUseParamBean.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getHouse_indoor_map() != null) {

            List<CanUseParamBean.DataBean.HouseIndoorMapBean> house_indoor_map = data.getHouse_indoor_map();
            roomMax = Integer.valueOf(house_indoor_map.get(1).getMax());
            roomMin = Integer.valueOf(house_indoor_map.get(0).getMin());

            // Only the indoor text shows the minimum; the other groups show just the maximum.
            tvIndoorContent.setText("（最少" + roomMin + "张，最多" + roomMax + "张）");
        }

        if (data.getHouse_layout_map() != null) {

            List<CanUseParamBean.DataBean.HouseLayoutMapBean> house_layout_map = data.getHouse_layout_map();

            houseTypeMax = Integer.valueOf(house_layout_map.get(1).getMax());
            houseTypeMin = Integer.valueOf(house_layout_map.get(0).getMin());

            tvDoorModelContent.setText("（最多" + houseTypeMax + "张）");
        }

        if (data.getHouse_outdoor_map() != null) {

            List<CanUseParamBean.DataBean.HouseLayoutMapBean> house_outdoor_map = data.getHouse_outdoor_map();

            outdoorMax = Integer.valueOf(house_outdoor_map.get(1).getMax());
            outdoorMin = Integer.valueOf(house_outdoor_map.get(0).getMin());

            tvOutdoorContent.setText("（最多" + outdoorMax + "张）");
        }

        if (data.getHouse_attorney() != null) {

            List<CanUseParamBean.DataBean.HouseAttorneyBean> house_attorney = data.getHouse_attorney();

            ownersMax = Integer.valueOf(house_attorney.get(1).getMax());
            ownersMin = Integer.valueOf(house_attorney.get(0).getMin());

            tvOwnersContent.setText("（最多" + ownersMax + "张）");
        }
    }

    /**
     * Handles the video edit screen's return. Request code 9 with extras video_img and
     * video_source_url replaces videoFiles with that single video and shows it as pending review;
     * a null Intent is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        if (requestCode == 9) {
            String video_img = data.getStringExtra("video_img");
            String video_url = data.getStringExtra("video_source_url");

            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(video_url);
            albumFile.setThumbPath(video_img);
            videoFiles.clear();
            videoFiles.add(albumFile);
            ivVideoDetele.setVisibility(View.VISIBLE);
            tvVideoCause.setVisibility(View.GONE);
            tvVideoStatus.setVisibility(View.VISIBLE);
            ivVideoPlayer.setVisibility(View.VISIBLE);
            tvVideoStatus.setText("待审核");
            tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
            Glide.with(QrCodeUploadActivity.this).load(video_img).into(ivVideoUpload);

        }
    }

    /**
     * The static accessors below give ImagePickResultAction, through its static import, read and
     * write access to the activity's fields.
     */
    public static ArrayList<AlbumFile> getHouseTypeAlbumFiles(QrCodeUploadActivity activity) {
        return activity.houseTypeAlbumFiles;
    }

    /**
     * Returns the list it stored; the shown callers ignore the value.
     */
    public static ArrayList<AlbumFile> setHouseTypeAlbumFiles(QrCodeUploadActivity activity, ArrayList<AlbumFile> list) {
        activity.houseTypeAlbumFiles = list;
        return list;
    }

    public static ArrayList<AlbumFile> getRoomAlbumFiles(QrCodeUploadActivity activity) {
        return activity.roomAlbumFiles;
    }

    public static ArrayList<AlbumFile> setRoomAlbumFiles(QrCodeUploadActivity activity, ArrayList<AlbumFile> list) {
        activity.roomAlbumFiles = list;
        return list;
    }

    public static ArrayList<AlbumFile> getOutdoorAlbumFiles(QrCodeUploadActivity activity) {
        return activity.outdoorAlbumFiles;
    }

    public static ArrayList<AlbumFile> setOutdoorAlbumFiles(QrCodeUploadActivity activity, ArrayList<AlbumFile> list) {
        activity.outdoorAlbumFiles = list;
        return list;
    }

    public static ArrayList<AlbumFile> getOwnersAlbumFiles(QrCodeUploadActivity activity) {
        return activity.ownersAlbumFiles;
    }

    public static ArrayList<AlbumFile> setOwnersAlbumFiles(QrCodeUploadActivity activity, ArrayList<AlbumFile> list) {
        activity.ownersAlbumFiles = list;
        return list;
    }

    public static ArrayList<ImageUpLoadInfo> getHouseTypeImages(QrCodeUploadActivity activity) {
        return activity.houseTypeImages;
    }

    public static ArrayList<ImageUpLoadInfo> getRoomImages(QrCodeUploadActivity activity) {
        return activity.roomImages;
    }

    public static ArrayList<ImageUpLoadInfo> getOutdoorImages(QrCodeUploadActivity activity) {
        return activity.outdoorImages;
    }

    public static ArrayList<ImageUpLoadInfo> getOwnersImages(QrCodeUploadActivity activity) {
        return activity.ownersImages;
    }

    /**
     * Post-decrement: returns the count before it drops, so a count of 3 returns 3 and leaves 2.
     */
    public static int decrementHouseTypeUploadedCount(QrCodeUploadActivity activity) {
        return activity.houseTypeUploadedCount--;
    }

    public static int decrementRoomUploadedCount(QrCodeUploadActivity activity) {
        return activity.roomUploadedCount--;
    }

    public static int decrementOutdoorUploadedCount(QrCodeUploadActivity activity) {
        return activity.outdoorUploadedCount--;
    }

    public static int decrementOwnersUploadedCount(QrCodeUploadActivity activity) {
        return activity.ownersUploadedCount--;
    }

    public static ShopVerifyRvAdapter getHouseTypeAdapter(QrCodeUploadActivity activity) {
        return activity.houseTypeAdapter;
    }

    public static ShopVerifyRvAdapter getRoomAdapter(QrCodeUploadActivity activity) {
        return activity.roomAdapter;
    }

    public static ShopVerifyRvAdapter getOutdoorAdapter(QrCodeUploadActivity activity) {
        return activity.outdoorAdapter;
    }

    public static ShopVerifyRvAdapter getOwnersAdapter(QrCodeUploadActivity activity) {
        return activity.ownersAdapter;
    }

    public static List<String> getHouseTypePaths(QrCodeUploadActivity activity) {
        return activity.houseTypePaths;
    }

    public static List<String> getRoomPaths(QrCodeUploadActivity activity) {
        return activity.roomPaths;
    }

    public static List<String> getOutdoorPaths(QrCodeUploadActivity activity) {
        return activity.outdoorPaths;
    }

    public static List<String> getOwnersPaths(QrCodeUploadActivity activity) {
        return activity.ownersPaths;
    }

    /**
     * Static bridge to compressImages for ImagePickResultAction.
     */
    public static void compressSelectedImages(QrCodeUploadActivity activity, List<AlbumFile> list, int type) {
        activity.compressImages(list, type);
    }
}
