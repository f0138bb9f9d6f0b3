/*
 * Plain holder pairing a Long id with one common-phrase string, created empty or with both values
 * and read or changed through getters and setters.
 */
package com.zhuge.common.bean;

public class CommonLanguage {
    private Long id;
    private String commonLanguage;

    public CommonLanguage(Long id, String commonLanguage) {
        super();
        this.id = id;
        this.commonLanguage = commonLanguage;
    }

    public CommonLanguage() {
    }

    public String getCommonLanguage() {
        return commonLanguage;
    }

    public Long getId() {
        return id;
    }

    public void setCommonLanguage(String commonLanguage) {
        this.commonLanguage = commonLanguage;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
