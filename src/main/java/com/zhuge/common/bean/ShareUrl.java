/*
 * Composes a share link from a host, a path and query parameters gathered through Builder. An
 * empty host is replaced by the configured H5 host. An empty path becomes PATH_SECOND_HOUSE for
 * users whose role_type is "1" and PATH_NEW_HOUSE for everyone else.
 */
package com.zhuge.common.bean;

import android.text.TextUtils;

import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.usersystem.UserSystemTool;

import java.util.Map;

public class ShareUrl {
    public static final String PATH_SECOND_HOUSE = "/yunmendian";
    public static final String PATH_NEW_HOUSE = "/xfsyll";

    /**
     * 描述 参数
     * 域名  host
     * path path
     * 参数  params
     */

    private String host;
    private String path;
    private Map<String, String> params;

    private ShareUrl() {
    }

    /**
     * params is iterated without a null check, so build with a map; an empty one yields no query.
     * Example: host "h", path "/p" and params {a=1, b=2} give "h/p?a=1&b=2&", and the last step
     * trims the trailing "&". With no params, "h/p?" is trimmed to "h/p".
     */
    public String getShareUrl() {
        StringBuilder result = new StringBuilder();

        if (TextUtils.isEmpty(host)) {
            result.append(ConfigManager.getInstance().getH5Host());
        } else {
            result.append(host);
        }

        if (!TextUtils.isEmpty(path)) {
            result.append(path);
        } else {
            if ("1".equals(UserSystemTool.getUserStatus().getRole_type())) {
                result.append(PATH_SECOND_HOUSE);
            } else {
                result.append(PATH_NEW_HOUSE);
            }
        }
        // Skips adding "?" when the host or path already ends with one, which avoids "??".
        if (!result.toString().endsWith("?")) {
            result.append("?");
        }
        for (String key : params.keySet()) {
            result.append(key)
                    .append("=")
                    .append(params.get(key))
                    .append("&");
        }
        return result.toString().endsWith("&") || result.toString().endsWith("?") ? result.toString().substring(0, result.toString().length() - 1) : result.toString();
    }

    public static class Builder {

        private String host;
        private String path;
        private Map<String, String> params;

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public ShareUrl build() {
            return new ShareUrl(this);
        }

    }

    public ShareUrl(Builder builder) {
        this.host = builder.host;
        this.path = builder.path;
        this.params = builder.params;
    }
}
