/*
 * Holds one group-news list entry: title, author, thumbnail, description, share and creation
 * times, several links and a reader list wrapped in UserListBean. It implements MultiItemEntity
 * from the BaseRecyclerViewAdapterHelper library, and getItemType returns typeId so a multi-type
 * adapter can pick the row layout per entry. @SerializedName maps snake_case keys like type_id,
 * share_time and user_list onto the camelCase fields for Gson.
 */
package com.zhuge.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WechatGroupNewsEntity implements MultiItemEntity {
    //类型
    private Integer type;
    //条目类型，同时作为列表的 item type
    @SerializedName("type_id")
    private int typeId;
    //图片连接
    private String thumb;
    //标题
    private String title;
    //作者
    private String author;
    //转发时间
    @SerializedName("share_time")
    private String shareTime;
    //阅读者列表
    @SerializedName("user_list")
    private UserListBean readerList;
    private String description;
    @SerializedName("content_id")
    private String contentId;

    //日期
    private String ctime;

    /**
     * inputtime is a boxed Integer and stays null when unset.
     */
    private Integer inputtime;

    @SerializedName("m_url")
    private String mUrl;
    private String source;

    @SerializedName("p_url")
    private String pUrl;
    //预览链接
    private String previewUrl;

    public String getAuthor() {
        return author;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDescription() {
        return description;
    }

    public Integer getInputtime() {
        return inputtime;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public UserListBean getReaderList() {
        return readerList;
    }

    public String getShareTime() {
        return shareTime;
    }

    public String getSource() {
        return source;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getmUrl() {
        return mUrl;
    }

    public String getpUrl() {
        return pUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInputtime(Integer inputtime) {
        this.inputtime = inputtime;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setReaderList(UserListBean readerList) {
        this.readerList = readerList;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeId(int type_id) {
        this.typeId = type_id;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void setpUrl(String pUrl) {
        this.pUrl = pUrl;
    }

    @Override
    public int getItemType() {
        // This reads through getTypeId rather than the field, so the item type equals whatever
        // setTypeId last stored or Gson filled in.
        return getTypeId();
    }

    public static class  UserListBean{
        /**
         * count is a boxed Integer taken as given; nothing checks that it matches the size of
         * data, and either may be null.
         */
        private Integer count;
        private List<WechatNewsReaderBean> data;

        public Integer getCount() {
            return count;
        }

        public List<WechatNewsReaderBean> getData() {
            return data;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setData(List<WechatNewsReaderBean> data) {
            this.data = data;
        }
    }
}
