/*
 * Plain holder of a question, its answer, and the H5 and mini links, QR codes and covers used to
 * share them. It does no parsing or checking.
 */
package com.zhuge.common.entity;

public class QuestionAnswerShareEntity {
    /**
     * Unlike OrderEntity, these getters return null for any field that was never set, so callers
     * must check before building share content.
     */
    private String answer;//回答
    private String h5_qrcode;//h5二维码
    private String h5_url;
    /**
     * Stored and returned as one string; nothing in this class decodes it.
     */
    private String miniCoverBase64;
    private String mini_link;
    private String mini_qrcode;
    private String mini_url;
    private String question;
    /**
     * share_cover is independent of the URL and QR fields, and nothing here chooses one of them
     * over another.
     */
    private String share_cover;

    public String getAnswer() {
        return answer;
    }

    public String getH5_qrcode() {
        return h5_qrcode;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getMiniCoverBase64() {
        return miniCoverBase64;
    }

    public String getMini_link() {
        return mini_link;
    }

    public String getMini_qrcode() {
        return mini_qrcode;
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getQuestion() {
        return question;
    }

    public String getShare_cover() {
        return share_cover;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setH5_qrcode(String h5_qrcode) {
        this.h5_qrcode = h5_qrcode;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public void setMiniCoverBase64(String miniCoverBase64) {
        this.miniCoverBase64 = miniCoverBase64;
    }

    public void setMini_link(String mini_link) {
        this.mini_link = mini_link;
    }

    public void setMini_qrcode(String mini_qrcode) {
        this.mini_qrcode = mini_qrcode;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setShare_cover(String share_cover) {
        this.share_cover = share_cover;
    }
}
