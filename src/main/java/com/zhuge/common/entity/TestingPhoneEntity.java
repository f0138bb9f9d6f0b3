/*
 * Wraps a response carrying a list of test phone numbers, an update flag and an md5_str value, and
 * builds it from JSON with Gson through parseJson. The overrides of code, error and message only
 * read and write the fields inherited from BaseEntity.
 */
package com.zhuge.common.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * <p>文件描述：获取内测手机号码<p>
 */
public class TestingPhoneEntity extends BaseEntity{


    private TestingPhone data;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getError() {
        return error;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public void setError(int error) {
        this.error = error;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public TestingPhone getData() {
        return data;
    }

    public void setData(TestingPhone data) {
        this.data = data;
    }

    public static class TestingPhone{

        private boolean update;
        private List<String> data;
        private String md5_str;

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public String getMd5_str() {
            return md5_str;
        }

        public void setMd5_str(String md5_str) {
            this.md5_str = md5_str;
        }
    }


    /**
     * Gson fills fields by their names, including the inherited code, error and message. Any
     * exception while parsing is printed and swallowed, and the method then returns null, so
     * callers must check the result.
     */
    public static TestingPhoneEntity parseJson(String json) {
        TestingPhoneEntity entity = null;
        try {
            entity = new Gson().fromJson(json, TestingPhoneEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}
