/*
 * Pairs a comment count with a list of broker comment entries. The fields are public, so the
 * accessors are optional.
 */
package com.galtavo.agent.secondhand.cloudchoose.bean;

import java.util.ArrayList;

public class RentBrokerConmmentList {
    /**
     * Kept as text and never checked against the size of comments_list.
     */
    public String comments_num;
    public ArrayList<RentBrokerConmmentListEntity> comments_list;

    public ArrayList<RentBrokerConmmentListEntity> getComments_list() {
        return comments_list;
    }

    public String getComments_num() {
        return comments_num;
    }

    public void setComments_list(ArrayList<RentBrokerConmmentListEntity> comments_list) {
        this.comments_list = comments_list;
    }

    public void setComments_num(String comments_num) {
        this.comments_num = comments_num;
    }
}
