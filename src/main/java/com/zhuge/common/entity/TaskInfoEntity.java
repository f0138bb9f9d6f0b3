/*
 * Models a BaseEntity response whose data carries two int weights, an update time string and a
 * list of TaskBean records, each a flat set of Strings describing one task with its counts and
 * rewards. There is no parsing code: values go in through setters and come out through getters
 * unchanged, and lists are passed by reference. Because every task count is a String, any
 * arithmetic or comparison on them needs parsing where it is used.
 */
package com.zhuge.common.entity;

import java.util.List;

/**
 * 领取积分接口（ 任务详情）
 */
public class TaskInfoEntity extends BaseEntity {

    private DataBean data;
    /**
     * totalRunTime reads 0.0 until set; page is a List<?>, so its elements come back as Object.
     */
    private double totalRunTime;
    private List<?> page;

    public DataBean getData() {
        return data;
    }

    public double getTotalRunTime() {
        return totalRunTime;
    }

    public List<?> getPage() {
        return page;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTotalRunTime(double totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setPage(List<?> page) {
        this.page = page;
    }

    public static class DataBean {

        /**
         * Both weights are int, so dividing broker_weight by broker_max_weight in integer
         * arithmetic truncates (30 / 100 gives 0); cast to double first, and guard against a max
         * of 0, which throws ArithmeticException.
         */
        private int broker_weight;
        /**
         * updatetime is kept as raw text; no date parsing happens here.
         */
        private String updatetime;
        private int broker_max_weight;
        /**
         * Null until set, and getTask returns this same list, so edits made through it change the
         * stored tasks.
         */
        private List<TaskBean> task;

        public int getBroker_weight() {
            return broker_weight;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getBroker_max_weight() {
            return broker_max_weight;
        }

        public List<TaskBean> getTask() {
            return task;
        }

        public void setBroker_weight(int broker_weight) {
            this.broker_weight = broker_weight;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setBroker_max_weight(int broker_max_weight) {
            this.broker_max_weight = broker_max_weight;
        }

        public void setTask(List<TaskBean> task) {
            this.task = task;
        }

        /**
         * All fourteen fields are Strings, counts and flags included, and nothing here checks that
         * they hold digits.
         */
        public static class TaskBean {

            private String task_id;
            private String task_name;
            private String title;
            private String content;
            /**
             * redcoin_count, reward_coin_count, reward_red_coin and redcoin_consume are separate
             * Strings; nothing here totals or cross-checks them.
             */
            private String redcoin_count;
            private String reward_coin_count;
            private String reward_red_coin;
            private String redcoin_consume;
            /**
             * is_sign and is_receive are text flags, so test them with equals against a constant
             * rather than with ==, which compares references.
             */
            private String is_sign;
            private String is_receive;
            private String task_type;
            /**
             * Compared as text, "10" sorts before "9", so parse finish_count and max_count with
             * Integer.parseInt first; it throws NumberFormatException on null or non-numeric text.
             */
            private String finish_count;
            private String max_count;
            private String activity_id;

            public String getTask_id() {
                return task_id;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getRedcoin_count() {
                return redcoin_count;
            }

            public String getReward_coin_count() {
                return reward_coin_count;
            }

            public String getReward_red_coin() {
                return reward_red_coin;
            }

            public String getRedcoin_consume() {
                return redcoin_consume;
            }

            public String getIs_sign() {
                return is_sign;
            }

            public String getIs_receive() {
                return is_receive;
            }

            public String getTask_type() {
                return task_type;
            }

            public String getFinish_count() {
                return finish_count;
            }

            public String getMax_count() {
                return max_count;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setRedcoin_count(String redcoin_count) {
                this.redcoin_count = redcoin_count;
            }

            public void setReward_coin_count(String reward_coin_count) {
                this.reward_coin_count = reward_coin_count;
            }

            public void setReward_red_coin(String reward_red_coin) {
                this.reward_red_coin = reward_red_coin;
            }

            public void setRedcoin_consume(String redcoin_consume) {
                this.redcoin_consume = redcoin_consume;
            }

            public void setIs_sign(String is_sign) {
                this.is_sign = is_sign;
            }

            public void setIs_receive(String is_receive) {
                this.is_receive = is_receive;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public void setFinish_count(String finish_count) {
                this.finish_count = finish_count;
            }

            public void setMax_count(String max_count) {
                this.max_count = max_count;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }
        }
    }
}
