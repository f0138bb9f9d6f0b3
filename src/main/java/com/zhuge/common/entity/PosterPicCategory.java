/*
 * Immutable poster category with a name, a numeric id and a selected flag, exposed through
 * IPosterCategory.
 */
package com.zhuge.common.entity;

public class PosterPicCategory implements IPosterCategory {
    private String categoryName;
    private int categoryId; //类别
    private boolean isSelect; //当前是否选中
    /**
     * The two-argument form starts the category unselected.
     */
    public PosterPicCategory(String categoryName, int categoryId) {
        this(categoryName, categoryId, false);
    }

    public PosterPicCategory(String categoryName, int categoryId, boolean isSelect) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.isSelect = isSelect;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public boolean isSelected() {
        return isSelect;
    }

    /**
     * The id is stored as an int but returned as text; for example, 7 becomes "7".
     */
    @Override
    public String getCategoryId() {
        return categoryId+"";
    }
}
