/*
 * Models a reward-sharing server response: an envelope with code, error, message, a page list and
 * totalRunTime, whose data holds a list of share entries. Each entry keeps its title, icon,
 * reward, timing counters and share title, text, picture, url and type as strings, and inherits
 * its share behaviour from BaseShareBeanImpl. Calling initParams on an entry starts an
 * asynchronous Glide load of its icon. The entry's shareBitmap holds a 150 by 150 image only once
 * that load finishes, and stays null until then or if the load never succeeds.
 */
package com.zhuge.common.bean;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhuge.common.share.bean.BaseShareBeanImpl;
import com.zhuge.common.tools.utils.ActivityManager;

import java.util.List;

public class RewardShareEntity {

    private int code;
    private DataBean data;
    private int error;
    private String message;
    /**
     * Declared with a wildcard element type, so the element type is left open and readers get the
     * entries back only as Object.
     */
    private List<?> page;
    private int totalRunTime;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<?> getPage() {
        return page;
    }

    public int getTotalRunTime() {
        return totalRunTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public void setTotalRunTime(int totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    /**
     * Wraps the response's data object, whose only content is the list of share entries, returned
     * and replaced by reference.
     */
    public static class DataBean {
        private List<ListBeanBase> list;

        public List<ListBeanBase> getList() {
            return list;
        }

        public void setList(List<ListBeanBase> list) {
            this.list = list;
        }

        /**
         * One share entry. Every server field is a String, including counters such as
         * remainder_times and transmit_times, so callers parse them where they need numbers.
         */
        public static class ListBeanBase extends BaseShareBeanImpl {

            private String able_time;
            private String end_time;
            private String icon;
            private String id;
            private String remainder_times;
            private String reward;
            private String share_pic;
            private String share_text;
            private String share_title;
            private String share_type;
            private String share_url;
            private String title;
            private String today_remaind;
            private String transmit_times;
            private String type;
            private String url;

            /**
             * Filled only by the Glide callback that initParams starts. It is transient, so Java
             * serialization, and any serializer that honours the modifier, skips the bitmap.
             */
            private transient Bitmap shareBitmap;

            public String getAble_time() {
                return able_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getRemainder_times() {
                return remainder_times;
            }

            public String getReward() {
                return reward;
            }

            public String getShare_pic() {
                return share_pic;
            }

            public String getShare_text() {
                return share_text;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_type() {
                return share_type;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getTitle() {
                return title;
            }

            public String getToday_remaind() {
                return today_remaind;
            }

            public String getTransmit_times() {
                return transmit_times;
            }

            /**
             * Reads null as the empty string, so a null written straight into the field, without
             * going through setType, still comes back as "".
             */
            public String getType() {
                return type == null ? "" : type;
            }

            public String getUrl() {
                return url;
            }

            public void setAble_time(String able_time) {
                this.able_time = able_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRemainder_times(String remainder_times) {
                this.remainder_times = remainder_times;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public void setShare_pic(String share_pic) {
                this.share_pic = share_pic;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_type(String share_type) {
                this.share_type = share_type;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setToday_remaind(String today_remaind) {
                this.today_remaind = today_remaind;
            }

            public void setTransmit_times(String transmit_times) {
                this.transmit_times = transmit_times;
            }

            /**
             * Stores null as the empty string, so together with getType the type always reads back
             * non-null.
             */
            public void setType(String type) {
                this.type = type == null ? "" : type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Returns at once, and the download and scaling happen later in Glide's callback, so
             * code that reads shareBitmap right after this call may still see null. Each call
             * starts a new load, and whichever load finishes last sets the bitmap.
             */
            @Override
            public void initParams() {
                // Glide is bound to whatever activity ActivityManager reports as current at call
                // time, so the load follows that activity's lifecycle rather than the caller's.
                Glide.with(ActivityManager.getInstance().currentActivity())
                        .asBitmap()
                        .load(icon)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Resizes to exactly 150 by 150 with filtering and ignores the
                                // aspect ratio, so a 300 by 150 icon is squeezed to half its
                                // width.
                                shareBitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                            }
                        });
            }
        }
    }
}
