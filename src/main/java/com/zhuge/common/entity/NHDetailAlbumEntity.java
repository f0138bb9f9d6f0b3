package com.zhuge.common.entity;

import java.io.Serializable;
import java.util.ArrayList;

/** A new-home project's album: its groups of pictures, each with a name and a count. */
public class NHDetailAlbumEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String name;
            private int num;
            private ArrayList<String> pic;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public ArrayList<String> getPic() {
                return pic;
            }

            public void setPic(ArrayList<String> pic) {
                this.pic = pic;
            }
        }
    }
}
