package com.zhuge.common.entity;

import java.util.List;

/**
 * Description: house tag data format
 */
public class HouseTagEntity {


    private List<TagBean> tag;
    private List<String> taged;

    public List<String> getTaged() {
        return taged;
    }

    public void setTaged(List<String> taged) {
        this.taged = taged;
    }

    // Marks every tag whose id appears in taged as checked
    public List<TagBean> getTag() {
        // A null taged leaves all flags as they are, and tag must be non-null whenever taged has entries. Each entry
        // must parse as an int, or Integer.parseInt throws NumberFormatException. Flags are only
        // ever set to true, never cleared, so they build up across calls and after setTaged.
        // Example: taged ["3","7"] with tag ids 3, 5 and 7 checks 3 and 7 and leaves 5 as it was.
        if (taged == null) {
            return tag;
        }
        for(String tagId : taged){
           for(TagBean tagBean : tag){
               // Cost is the size of taged times the size of tag, since each id is parsed again
               // for every tag. A duplicate id in taged just sets the same flag twice.
               if(tagBean.getTagId()  == Integer.parseInt(tagId)){
                   tagBean.setChecked(true);
               }
           }
        }
        return tag;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }
    public static class TagBean {
        private int tagId;
        private String tagName;
        private boolean checked;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

}
