/*
 * Holds a nested result with three levels. The top object carries code, message and a DataBean;
 * DataBean carries count and a list of ListBean entries; each ListBean may carry a list of
 * ReplyInfoBean entries. ReplyInfoBean repeats ListBean's fields but holds no further list, so the
 * nesting ends there. Every String getter and setter in these classes maps null to an empty
 * string, so those getters never return null, whereas getData and the list accessors handle null
 * differently. Nothing checks that count matches the list size or that ids agree between levels.
 */
package com.zhuge.common.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论实体类
 */

public class CommentInfoEntity {

    /**
     * code is an int and reads 0 when never set; nothing here interprets its value.
     */
    private int code;
    /**
     * data stays null until setData runs. Because DataBean is a static nested class, it can be
     * built without a CommentInfoEntity instance and attached afterward.
     */
    private DataBean data;
    private String  message;

    public int getCode() {
        return code;
    }

    /**
     * getData returns the stored DataBean or null. Unlike the String getters it substitutes no
     * default, so callers must null-check before calling getCount or getList.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * The field defaults to null before any setter runs, so the getter repeats the null check that
     * setMessage already does. A fresh instance therefore returns an empty string, and callers
     * cannot tell an absent message from an empty one.
     */
    public String getMessage() {

        return message == null ? "" : message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /**
     * DataBean keeps count and list as separate values. count is not derived from list.size(), so
     * a count of 20 with a list of 10 entries is stored as given.
     */
    public static class DataBean {

        private int count;
        /**
         * list holds the reference passed to setList, not a copy.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list reference, or null when setList was never called. There is no
         * empty-list fallback here, unlike getReply_info in ListBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Accepts null and stores it, so after setList(null), getList returns null again.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One top-level entry. Each String field is mapped from null to an empty string by both
         * its setter and its getter. For example, setCity(null) stores "" and getCity() then
         * returns "". A fresh instance also returns "" from getCity(), because the getter checks
         * the default null.
         */
        public static class ListBean {

            private String city;
            private String content;
            private String content_id;
            private String ctime;
            /**
             * good_num is an int, so it reads 0 when unset rather than null and needs no mapping.
             */
            private int good_num;
            private String good_status;
            private String id;
            private String invitation_id;
            private String replied_user_head;
            private String replied_user_id;
            private String replied_user_name;
            private String replied_user_type;
            private String reply_id;
            private String reply_route;
            private String reply_time;
            private String reply_user_head;
            private String reply_user_id;
            private String reply_user_name;
            private String reply_user_type;
            private String utime;
            /**
             * Unlike the String fields, reply_info keeps null if setReply_info(null) is called;
             * only the getter substitutes a default.
             */
            private List<ReplyInfoBean> reply_info;

            /**
             * When reply_info is null, this returns a new empty ArrayList on every call and does
             * not store it. Items added to that returned list are lost, and the next call returns
             * another empty list; to attach replies, build a list and pass it to setReply_info.
             * When the field is set, the same stored reference is returned, so changes to it do
             * affect this entry.
             */
            public List<ReplyInfoBean> getReply_info() {
                return reply_info == null ? new ArrayList<ReplyInfoBean>() : reply_info;
            }

            public String getCity() {
                return city == null ? "" : city;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getContent_id() {
                return content_id == null ? "" : content_id;
            }

            public String getCtime() {
                return ctime == null ? "" : ctime;
            }

            /**
             * Returns the raw int; no check keeps it non-negative.
             */
            public int getGood_num() {
                return good_num;
            }

            public String getGood_status() {
                return good_status == null ? "" : good_status;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public String getInvitation_id() {
                return invitation_id == null ? "" : invitation_id;
            }

            public String getReplied_user_head() {
                return replied_user_head == null ? "" : replied_user_head;
            }

            public String getReplied_user_id() {
                return replied_user_id == null ? "" : replied_user_id;
            }

            public String getReplied_user_name() {
                return replied_user_name == null ? "" : replied_user_name;
            }

            public String getReplied_user_type() {
                return replied_user_type == null ? "" : replied_user_type;
            }

            public String getReply_id() {
                return reply_id == null ? "" : reply_id;
            }

            public String getReply_route() {
                return reply_route == null ? "" : reply_route;
            }

            public String getReply_time() {
                return reply_time == null ? "" : reply_time;
            }

            public String getReply_user_head() {
                return reply_user_head == null ? "" : reply_user_head;
            }

            public String getReply_user_id() {
                return reply_user_id == null ? "" : reply_user_id;
            }

            public String getReply_user_name() {
                return reply_user_name == null ? "" : reply_user_name;
            }

            public String getReply_user_type() {
                return reply_user_type == null ? "" : reply_user_type;
            }

            public String getUtime() {
                return utime == null ? "" : utime;
            }

            /**
             * Maps null to "" before storing, so once a field's setter has run, that field is
             * non-null. The matching getter's own check only matters for fields whose setter never
             * ran.
             */
            public void setCity(String city) {
                this.city = city == null ? "" : city;
            }

            public void setContent(String content) {
                this.content = content == null ? "" : content;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id == null ? "" : content_id;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime == null ? "" : ctime;
            }

            public void setGood_num(int good_num) {
                this.good_num = good_num;
            }

            public void setGood_status(String good_status) {
                this.good_status = good_status == null ? "" : good_status;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public void setInvitation_id(String invitation_id) {
                this.invitation_id = invitation_id == null ? "" : invitation_id;
            }

            public void setReplied_user_head(String replied_user_head) {
                this.replied_user_head = replied_user_head == null ? "" : replied_user_head;
            }

            public void setReplied_user_id(String replied_user_id) {
                this.replied_user_id = replied_user_id == null ? "" : replied_user_id;
            }

            public void setReplied_user_name(String replied_user_name) {
                this.replied_user_name = replied_user_name == null ? "" : replied_user_name;
            }

            public void setReplied_user_type(String replied_user_type) {
                this.replied_user_type = replied_user_type == null ? "" : replied_user_type;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id == null ? "" : reply_id;
            }

            public void setReply_route(String reply_route) {
                this.reply_route = reply_route == null ? "" : reply_route;
            }

            public void setReply_time(String reply_time) {
                this.reply_time = reply_time == null ? "" : reply_time;
            }

            public void setReply_user_head(String reply_user_head) {
                this.reply_user_head = reply_user_head == null ? "" : reply_user_head;
            }

            public void setReply_user_id(String reply_user_id) {
                this.reply_user_id = reply_user_id == null ? "" : reply_user_id;
            }

            public void setReply_user_name(String reply_user_name) {
                this.reply_user_name = reply_user_name == null ? "" : reply_user_name;
            }

            public void setReply_user_type(String reply_user_type) {
                this.reply_user_type = reply_user_type == null ? "" : reply_user_type;
            }

            public void setUtime(String utime) {
                this.utime = utime == null ? "" : utime;
            }

            /**
             * Stores the argument as-is, including null, and without copying. The caller's later
             * changes to the list are visible through getReply_info.
             */
            public void setReply_info(List<ReplyInfoBean> reply_info) {
                this.reply_info = reply_info;
            }

            /**
             * Repeats ListBean's scalar fields with the same null-to-empty handling but has no
             * reply list of its own, so a reply cannot carry nested replies in this structure.
             */
            public static class ReplyInfoBean {
                private String city;
                private String content;
                private String content_id;
                private String ctime;
                private int good_num;
                private String good_status;
                private String id;
                private String invitation_id;
                private String replied_user_head;
                private String replied_user_id;
                private String replied_user_name;
                private String replied_user_type;
                private String reply_id;
                private String reply_route;
                private String reply_time;
                private String reply_user_head;
                private String reply_user_id;
                private String reply_user_name;
                private String reply_user_type;
                private String utime;

                /**
                 * For example, new ReplyInfoBean().getCity() returns "" rather than null, so an
                 * empty value and a missing one look the same to callers.
                 */
                public String getCity() {
                    return city == null ? "" : city;
                }

                public String getContent() {
                    return content == null ? "" : content;
                }

                public String getContent_id() {
                    return content_id == null ? "" : content_id;
                }

                public String getCtime() {
                    return ctime == null ? "" : ctime;
                }

                public int getGood_num() {
                    return good_num;
                }

                public String getGood_status() {
                    return good_status == null ? "" : good_status;
                }

                public String getId() {
                    return id == null ? "" : id;
                }

                public String getInvitation_id() {
                    return invitation_id == null ? "" : invitation_id;
                }

                public String getReplied_user_head() {
                    return replied_user_head == null ? "" : replied_user_head;
                }

                public String getReplied_user_id() {
                    return replied_user_id == null ? "" : replied_user_id;
                }

                public String getReplied_user_name() {
                    return replied_user_name == null ? "" : replied_user_name;
                }

                public String getReplied_user_type() {
                    return replied_user_type == null ? "" : replied_user_type;
                }

                public String getReply_id() {
                    return reply_id == null ? "" : reply_id;
                }

                public String getReply_route() {
                    return reply_route == null ? "" : reply_route;
                }

                public String getReply_time() {
                    return reply_time == null ? "" : reply_time;
                }

                public String getReply_user_head() {
                    return reply_user_head == null ? "" : reply_user_head;
                }

                public String getReply_user_id() {
                    return reply_user_id == null ? "" : reply_user_id;
                }

                public String getReply_user_name() {
                    return reply_user_name == null ? "" : reply_user_name;
                }

                public String getReply_user_type() {
                    return reply_user_type == null ? "" : reply_user_type;
                }

                public String getUtime() {
                    return utime == null ? "" : utime;
                }

                /**
                 * As in ListBean, a null argument is stored as "", so a field here holds null only
                 * before its setter first runs; the getter covers that case.
                 */
                public void setCity(String city) {
                    this.city = city == null ? "" : city;
                }

                public void setContent(String content) {
                    this.content = content == null ? "" : content;
                }

                public void setContent_id(String content_id) {
                    this.content_id = content_id == null ? "" : content_id;
                }

                public void setCtime(String ctime) {
                    this.ctime = ctime == null ? "" : ctime;
                }

                /**
                 * Stores the int unchanged, so any value, negatives included, is kept.
                 */
                public void setGood_num(int good_num) {
                    this.good_num = good_num;
                }

                public void setGood_status(String good_status) {
                    this.good_status = good_status == null ? "" : good_status;
                }

                public void setId(String id) {
                    this.id = id == null ? "" : id;
                }

                public void setInvitation_id(String invitation_id) {
                    this.invitation_id = invitation_id == null ? "" : invitation_id;
                }

                public void setReplied_user_head(String replied_user_head) {
                    this.replied_user_head = replied_user_head == null ? "" : replied_user_head;
                }

                public void setReplied_user_id(String replied_user_id) {
                    this.replied_user_id = replied_user_id == null ? "" : replied_user_id;
                }

                public void setReplied_user_name(String replied_user_name) {
                    this.replied_user_name = replied_user_name == null ? "" : replied_user_name;
                }

                public void setReplied_user_type(String replied_user_type) {
                    this.replied_user_type = replied_user_type == null ? "" : replied_user_type;
                }

                public void setReply_id(String reply_id) {
                    this.reply_id = reply_id == null ? "" : reply_id;
                }

                public void setReply_route(String reply_route) {
                    this.reply_route = reply_route == null ? "" : reply_route;
                }

                public void setReply_time(String reply_time) {
                    this.reply_time = reply_time == null ? "" : reply_time;
                }

                public void setReply_user_head(String reply_user_head) {
                    this.reply_user_head = reply_user_head == null ? "" : reply_user_head;
                }

                public void setReply_user_id(String reply_user_id) {
                    this.reply_user_id = reply_user_id == null ? "" : reply_user_id;
                }

                public void setReply_user_name(String reply_user_name) {
                    this.reply_user_name = reply_user_name == null ? "" : reply_user_name;
                }

                public void setReply_user_type(String reply_user_type) {
                    this.reply_user_type = reply_user_type == null ? "" : reply_user_type;
                }

                public void setUtime(String utime) {
                    this.utime = utime == null ? "" : utime;
                }
            }
        }
    }
}
