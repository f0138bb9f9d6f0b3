package com.zhuge.common.entity;

/**
 * A house picked for the article editor, handed to the web page as its type and JSON.
 */
public class ArticleCompileAddHouseEvent {
    private int type;

    /**
     * The picked house as Gson JSON.
     */
    private String json;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
