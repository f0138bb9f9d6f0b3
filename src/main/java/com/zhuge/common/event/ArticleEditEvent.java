package com.zhuge.common.event;

/**
 * A text of an article edited in the app: the old and the new text and its type, handed back to
 * the article's web page.
 */
public class ArticleEditEvent {
    private String oldText;
    private String newText;
    private String type;

    public ArticleEditEvent(String oldText, String newText, String type) {
        this.oldText = oldText;
        this.newText = newText;
        this.type = type;
    }

    public String getOldText() {
        return oldText;
    }

    public String getNewText() {
        return newText;
    }

    public String getType() {
        return type;
    }
}
