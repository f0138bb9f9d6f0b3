/*
 * Models a response with code, error and message around a data object. That object holds a comment
 * count and a list of comments, and each comment carries its own list of key and value score
 * pairs. The tree nests three levels: DataBean, then CommentsListBean, then DescriptionBean.
 * Nothing here parses JSON. The private fields mirror snake_case keys, so a field-based mapper
 * such as Gson matches keys like comments_list. The accessors drop the underscore, so
 * getCommentslist reads comments_list.
 */
package com.zhuge.common.entity;

import java.util.List;

public class HouseDescriptionEntity {
    private int code;
    private DataBean data;
    private int error;
    private String message;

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


    public static class DataBean {
        private List<CommentsListBean> comments_list;
        /**
         * The count is a String and nothing here keeps it equal to the size of comments_list, so
         * read each one for its own purpose.
         */
        private String comments_num;

        /**
         * Accessor names join the words without the underscore, so callers use getCommentslist and
         * getCommentsnum rather than the field names.
         */
        public List<CommentsListBean> getCommentslist() {
            return comments_list;
        }

        public String getCommentsnum() {
            return comments_num;
        }

        public void setCommentslist(List<CommentsListBean> comments_list) {
            this.comments_list = comments_list;
        }

        public void setCommentsnum(String comments_num) {
            this.comments_num = comments_num;
        }




        /**
         * A single comment with its author's id, name, picture and company, a creation time, a
         * title, the text and the per-aspect scores in comment_list.
         */
        public static class CommentsListBean {

            private String broker_desc;
            private String broker_id;
            private String broker_pic;
            private String broker_username;
            private String company_id;
            private String company_name;
            /**
             * Times, ids and statuses are all Strings, so parse them where they are used, not
             * here.
             */
            private String create_time;
            private String gov_id;
            private String house_desc;
            private String pay_status;
            private String real_name;
            private String renzheng;
            private String source_type;
            private String source_url;
            private String title;
            /**
             * Distinct from the outer comments_list: this list holds the scores of one comment
             * only, and it is null when its key is absent.
             */
            private List<DescriptionBean> comment_list;

            public String getBrokerdesc() {
                return broker_desc;
            }

            public String getBrokerid() {
                return broker_id;
            }

            public String getBrokerpic() {
                return broker_pic;
            }

            public String getBrokerusername() {
                return broker_username;
            }

            public List<DescriptionBean> getCommentlist() {
                return comment_list;
            }

            public String getCompanyid() {
                return company_id;
            }

            public String getCompanyname() {
                return company_name;
            }

            public String getCreatetime() {
                return create_time;
            }

            public String getGovid() {
                return gov_id;
            }

            public String getHousedesc() {
                return house_desc;
            }

            public String getPaystatus() {
                return pay_status;
            }

            public String getRealname() {
                return real_name;
            }

            public String getRenzheng() {
                return renzheng;
            }

            public String getSourcetype() {
                return source_type;
            }

            public String getSourceurl() {
                return source_url;
            }

            public String getTitle() {
                return title;
            }

            public void setBrokerdesc(String broker_desc) {
                this.broker_desc = broker_desc;
            }

            public void setBrokerid(String broker_id) {
                this.broker_id = broker_id;
            }

            public void setBrokerpic(String broker_pic) {
                this.broker_pic = broker_pic;
            }

            public void setBrokerusername(String broker_username) {
                this.broker_username = broker_username;
            }

            public void setCommentlist(List<DescriptionBean> comment_list) {
                this.comment_list = comment_list;
            }

            public void setCompanyid(String company_id) {
                this.company_id = company_id;
            }

            public void setCompanyname(String company_name) {
                this.company_name = company_name;
            }

            public void setCreatetime(String create_time) {
                this.create_time = create_time;
            }

            public void setGovid(String gov_id) {
                this.gov_id = gov_id;
            }

            public void setHouse_desc(String house_desc) {
                this.house_desc = house_desc;
            }

            public void setPaystatus(String pay_status) {
                this.pay_status = pay_status;
            }

            public void setRealname(String real_name) {
                this.real_name = real_name;
            }

            public void setRenzheng(String renzheng) {
                this.renzheng = renzheng;
            }

            public void setSourcetype(String source_type) {
                this.source_type = source_type;
            }

            public void setSourceurl(String source_url) {
                this.source_url = source_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }


            /**
             * One scored aspect of a comment. Both parts are Strings, so a score must be parsed
             * before any arithmetic.
             */
            public static class DescriptionBean {
                /**
                 * key : 专业性
                 * value : 2
                 */

                private String key;
                private String value;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
