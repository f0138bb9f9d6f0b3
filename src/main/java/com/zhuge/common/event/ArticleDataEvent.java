package com.zhuge.common.event;

/**
 * An article's description and thumb (image URL), handed to the article editor page.
 */
public class ArticleDataEvent {
    private String description;
    private String thumb;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
