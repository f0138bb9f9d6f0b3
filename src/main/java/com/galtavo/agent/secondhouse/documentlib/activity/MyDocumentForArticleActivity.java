/*
 * Lets the user pick documents from their library and hand them back to the calling screen. The
 * presenter loads the list with a sort code and passes it to onDocumentsLoaded, which stores it
 * and feeds the adapter; the sort dialog reloads with other codes. Tapping a row previews pictures
 * and videos. Other files are downloaded once storage permissions are granted and then opened in
 * DocFileBrowserActivity. Select taps flip per-item flags, and either confirm button returns the
 * flagged items as a JSON array. The nested listener and callback carry a download through the
 * permission and network steps back here.
 */
package com.galtavo.agent.secondhouse.documentlib.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellatix.exdialog.ExDialogView;
import com.zhuge.common.entity.DocumentListEntity;
import com.zhuge.common.tools.PermissionHelper;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.base.BaseRVAdapter;
import com.galtavo.agent.secondhouse.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import presenter.DocumentPresenter;
import contract.DocumentView;

@Route(name = "我的文件库", path = "/second_house/document_for_article")
public class MyDocumentForArticleActivity extends BaseMVPActivity<DocumentPresenter> implements DocumentView, View.OnClickListener {

    public RecyclerView recyclerView;
    public LinearLayout sortLayout;
    public TextView sortTextView;
    /**
     * Built on the first sort tap and reused on later taps.
     */
    public ExDialogView sortDialog;
    public BaseRVAdapter<DocumentListEntity.DataBean> adapter;
    /**
     * Holds the running download so onDestroy can cancel it. DownloadPermissionListener assigns
     * it.
     */
    public RequestCall mRequestCall;
    /**
     * The same list the adapter shows, so adapter positions index it directly. It stays null until
     * the first load returns.
     */
    public ArrayList<DocumentListEntity.DataBean> documentList;

    @Override
    public DocumentPresenter getPresenter() {
        return new DocumentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_document_for_article;
    }

    @Override
    public String getTitleString() {
        return "我的文件库";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Cancelling the download here makes DownloadCallback.onError see a canceled call and skip
        // its spinner and toast work.
        if (mRequestCall != null) {
            mRequestCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        // initTitleBar runs first because initData attaches the adapter to recyclerView, which
        // initTitleBar looks up.
        initTitleBar();
        initData();

    }

    public final void initTitleBar() {
        titleRightTextview.setVisibility(View.VISIBLE);
        titleRightTextview.setTextColor(ContextCompat.getColor(this, R.color.color_1A66FF));
        titleRightTextview.setText("确定");
        // The title bar's right button and the bottom btn_sure both go to onClick as confirm
        // actions.
        titleRightTextview.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycleView);
        sortLayout = findViewById(R.id.ll_show_sort_window);
        sortLayout.setOnClickListener(this);
        sortTextView = findViewById(R.id.tv_show_sort_window);
        findViewById(R.id.btn_sure).setOnClickListener(this);
    }


    public final void initData() {
        // The first load uses sort code "1", the same code the upload-time sort option sends.
        mPresenter.loadDocuments("1");
        // The adapter starts with no data; rows arrive later through onDocumentsLoaded.
        adapter = new BaseRVAdapter<DocumentListEntity.DataBean>(R.layout.item_document_list_for_article, null) {
            @Override
            public void setData(BaseViewHolder holder, DocumentListEntity.DataBean dataBean) {
                // Type codes map to icons: "1" Word, "2" PDF, "3" PPT, "4" picture, "5" video. Any
                // other code sets no type icon.
                if (dataBean.getType().equals("1")) {
                    holder.setImageResource(R.id.iv_document_type, R.mipmap.word_icon);
                } else if (dataBean.getType().equals("2")) {
                    holder.setImageResource(R.id.iv_document_type, R.mipmap.pdf_icon);
                } else if (dataBean.getType().equals("3")) {
                    holder.setImageResource(R.id.iv_document_type, R.mipmap.ppt_icon);
                } else if (dataBean.getType().equals("4")) {
                    holder.setImageResource(R.id.iv_document_type, R.mipmap.picture_icon);
                } else if (dataBean.getType().equals("5")) {
                    holder.setImageResource(R.id.iv_document_type, R.mipmap.video_icon);
                }

                // The circle icon mirrors the item's selectState, which the ll_select child click
                // toggles.
                if (dataBean.isSelectState()) {
                    holder.setImageResource(R.id.iv_select, R.mipmap.select_circle_true);
                } else {
                    holder.setImageResource(R.id.iv_select, R.mipmap.select_circle_false);
                }

                // The size and the time are joined by a space, and 上传 is appended.
                holder.setText(R.id.tv_time, dataBean.getArticle_size() + " " + dataBean.getCtime() + "上传");
                holder.setText(R.id.tv_title, dataBean.getArticle_tile());
                // Registering ll_select sends taps on it to the child-click listener instead of
                // the row-click listener.
                holder.addOnClickListener(R.id.ll_select);
            }
        };
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Pictures ("4") open in the preview screen with media type 0 and videos ("5")
                // with type 1. Every other type is downloaded into private storage and then opened
                // in the file browser.
                if (documentList.get(position).getType().equals("4")) {
                    PictureOrVideoPreviewActivity.start(MyDocumentForArticleActivity.this, documentList.get(position).getArticle_url(), 0);
                } else if (documentList.get(position).getType().equals("5")) {
                    PictureOrVideoPreviewActivity.start(MyDocumentForArticleActivity.this, documentList.get(position).getArticle_url(), 1);
                } else {
                    checkPermissionAndDownload(documentList.get(position).getArticle_url(), false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_select) {
                    if (documentList != null) {
                        // Flips only the tapped item's flag, then redraws the whole list so its
                        // circle icon updates.
                        documentList.get(position).setSelectState(!documentList.get(position).isSelectState());
                        MyDocumentForArticleActivity.this.adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public final void createSortDialog() {
        // Item positions 0, 1 and 2 are the ids the callback switches on, and they send sort codes
        // "3", "1" and "2".
        List<String> items = new ArrayList<>(3);
        items.add("最近分享");
        items.add("上传时间");
        items.add("名称排序");
        sortDialog = new ExDialogView.ExDialogBuilder(this)
                .setSheetItems(items)
                .setSheetItemColor(getResources().getColor(R.color.color_363636))
                .setAutoDismiss(false)
                .setCancelable(false)
                .setSheetCancelColor(getResources().getColor(R.color.color_363636))
                .setItemCallback(new ExDialogView.ExItemCallback() {
                    @Override
                    public void onItemSelected(ExDialogView view, int id) {
                        switch (id) {
                            case 0:
                                sortTextView.setText("最近分享");
                                mPresenter.loadDocuments("3");
                                break;
                            case 1:
                                sortTextView.setText("上传时间");
                                mPresenter.loadDocuments("1");
                                break;
                            case 2:
                                sortTextView.setText("名称排序");
                                mPresenter.loadDocuments("2");
                                break;
                        }
                    }
                }).create();
        sortDialog.show();
    }


    public final void checkPermissionAndDownload(String filePath, boolean isDirectlyInPublic) {
        // Both storage permissions are requested together; the download starts only from the
        // listener's onGranted.
        PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new DownloadPermissionListener(this, filePath, isDirectlyInPublic));
    }

    public void showSortDialog() {
        // The dialog is created only once and then reused for later sort taps.
        if (sortDialog == null) {
            createSortDialog();
        }
        sortDialog.show();
    }

    @Override
    public void onDocumentsLoaded(ArrayList<DocumentListEntity.DataBean> dataBeans) {
        // Storing the list before setNewData keeps click positions in step with the rows shown.
        documentList = dataBeans;
        adapter.setNewData(dataBeans);
    }


    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.ll_show_sort_window) {
            showSortDialog();
        } else if (viewID == R.id.btn_sure || viewID == R.id.title_right_textview) {

            // With nothing loaded, or an empty list, the screen closes without setting a result.
            if (((documentList == null) || (documentList.size() == 0))) {
                finishView();
            } else {
                JSONArray jsonArray = new JSONArray();
                for (DocumentListEntity.DataBean dataBean : documentList) {
                    // Only selected items become {type, title, url} objects, and type is the
                    // numeric form of the code, so "2" becomes 2.
                    if (dataBean.isSelectState()) {
                        JSONObject jsonOb = new JSONObject();
                        try {
                            jsonOb.put("type", Integer.parseInt(dataBean.getType()));
                            jsonOb.put("title", dataBean.getArticle_tile());
                            jsonOb.put("url", dataBean.getArticle_url());
                            jsonArray.put(jsonOb);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                String jsonArrStr = jsonArray.toString();

                // With no selected items the array serializes as "[]", whose length is 2, so this
                // catches an empty selection.
                if (jsonArrStr.length() == 2) {
                    showToast("您未选择文件");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("jsonStr", jsonArrStr);
                    // The caller receives result code 259 with the array string under "jsonStr".
                    setResult(259, intent);
                    finishView();
                }
            }
        }
    }

    /**
     * Carries the URL, the destination choice and the activity into the permission callback. It is
     * then handed to DownloadCallback, which reads the same values.
     */
    public static class DownloadPermissionListener implements PermissionResultListener {
        private final MyDocumentForArticleActivity activity;
        private final String filePath;
        private final boolean isDirectlyInPublic;

        public DownloadPermissionListener(MyDocumentForArticleActivity activity, String filePath, boolean isDirectlyInPublic) {
            this.activity = activity;
            this.filePath = filePath;
            this.isDirectlyInPublic = isDirectlyInPublic;
        }

        @Override
        public void onGranted(List<String> permissions) {
            // The file name is the URL's last path segment, so ".../docs/plan.pdf" gives
            // "plan.pdf". A URL with no '/' is used whole, since -1 + 1 is 0.
            String documentName = filePath.substring(filePath.lastIndexOf("/") + 1);
            File filesDirInPrivateFilesDir = activity.getExternalFilesDir(null);
            File finalDirectlyInPublic;
            // Public mode saves into the shared Downloads folder; otherwise files go to a
            // documents folder under the app's external files directory.
            if (isDirectlyInPublic) {
                finalDirectlyInPublic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile();
            } else {
                finalDirectlyInPublic = new File(filesDirInPrivateFilesDir.getAbsolutePath() + "/" + "documents");
            }
            if (!finalDirectlyInPublic.exists()) {
                // mkdir creates only the last folder, so its parent must already exist.
                finalDirectlyInPublic.mkdir();
            }
            File existingDocFile = new File(finalDirectlyInPublic.getAbsolutePath() + "/" + documentName);
            if (existingDocFile.exists()) {
                // 文件已存在：私有目录直接打开，公共目录则删除
                if (!isDirectlyInPublic) {
                    DocFileBrowserActivity.start(activity, existingDocFile.getAbsolutePath());
                } else {
                    existingDocFile.delete();
                }
            } else {
                // 文件还没下载过 先下载
                activity.showProgress("加载中...", false);

                activity.mRequestCall = OkHttpUtils.get().url(filePath).build();
                // The file is saved under documentName, the same name the exists check above looks
                // for. A later tap on the same URL in private mode therefore opens the saved copy
                // without downloading it again.
                activity.mRequestCall.execute(new DownloadCallback(this, finalDirectlyInPublic.getAbsolutePath(), documentName));
            }
        }

        @Override
        public boolean onDenied(List<String> permissions) {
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


    /**
     * Receives the file that FileCallBack writes to the folder and name given in the constructor,
     * and reports back through the listener's activity.
     */
    public static class DownloadCallback extends FileCallBack {
        private final DownloadPermissionListener listener;

        public DownloadCallback(DownloadPermissionListener listener, String destFileDir, String destFileName) {
            super(destFileDir, destFileName);
            this.listener = listener;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A call canceled by onDestroy also arrives here, and returning early avoids touching
            // the spinner or showing a toast on a closing screen.
            if (call != null && call.isCanceled()) {
                return;
            }
            listener.activity.hideProgress();
            listener.activity.showToast("下载失败");
        }

        @Override
        public void onResponse(File response, int id) {
            listener.activity.hideProgress();
            // Public downloads only get a success toast; private ones open straight in the file
            // browser.
            if (listener.isDirectlyInPublic) {
                listener.activity.showToast("下载成功");
            } else {
                DocFileBrowserActivity.start(listener.activity, response.getAbsolutePath());
            }
        }
    }
}
