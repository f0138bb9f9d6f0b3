package com.zhuge.common.bean;

import com.google.gson.Gson;

/**
 * The answer of the house price and area check: a code and the message to show.
 */
public class AreaAndPriceJudgeBean {
    private int code;
    private String message;

    public static AreaAndPriceJudgeBean parseData(String json) {
        return new Gson().fromJson(json, AreaAndPriceJudgeBean.class);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
