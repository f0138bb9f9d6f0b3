package com.zhuge.common.entity;

/**
 * Reply to renaming a document; data.id is the renamed document, 0 when nothing was renamed.
 */
public class FileRenameEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
