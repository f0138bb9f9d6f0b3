/*
 * Reads a JSON reply into a BaseEntity subclass whose data holds red-coin receive information,
 * returning null when parsing fails.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

public class ReceiveCoinEntity extends BaseEntity {

    /**
     * data : {"is_receive":"0","receive_red_coin":"0","redcoin_count":"0"}
     */

    private ReceiveCoin data;

    public ReceiveCoin getData() {
        return data;
    }

    public void setData(ReceiveCoin data) {
        this.data = data;
    }

    /**
     * The empty data string is stripped first, then Gson maps the rest. A null json makes replace
     * throw, and the catch turns that into a null result, the same as for malformed JSON.
     */
    public static ReceiveCoinEntity parseJson(String json) {
        try {
            // 去掉空字符串形式的 data，避免解析成对象时出错
            json =  json.replace(",\"data\":\"\"", "");
            Gson gson = new Gson();
            return gson.fromJson(json, ReceiveCoinEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static class ReceiveCoin{
        /**
         * is_receive : 0
         * receive_red_coin : 0
         * redcoin_count : 0
         */

        private String is_receive; //是否领取红包
        /**
         * Counts are kept as strings, for example "0", so they must be converted before any
         * arithmetic.
         */
        private String receive_red_coin; //领取红包的数量
        private String redcoin_count;  //该经纪人红包的总数量

        public String getIs_receive() {
            return is_receive;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public String getReceive_red_coin() {
            return receive_red_coin;
        }

        public void setReceive_red_coin(String receive_red_coin) {
            this.receive_red_coin = receive_red_coin;
        }

        public String getRedcoin_count() {
            return redcoin_count;
        }

        public void setRedcoin_count(String redcoin_count) {
            this.redcoin_count = redcoin_count;
        }
    }
}
