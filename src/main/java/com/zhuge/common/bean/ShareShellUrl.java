/*
 * Assembles a shell URL string from a host, an ext segment, shell parameters and an optional inner
 * route that is percent-encoded into a url parameter. Builder gathers the parts, and build hands
 * them to the constructor. getShellUrl composes the string again on each call, using SHELL_HOST
 * when host is empty and SHELL_EXT plus the current user id when ext is empty.
 */
package com.zhuge.common.bean;

import android.text.TextUtils;

import com.zhuge.common.usersystem.UserSystemTool;

import java.net.URLEncoder;
import java.util.Map;

public class ShareShellUrl {
    public static final String SHELL_HOST = "https://wxapi-house.example/v1/wxauth/deal?";
    public static final String SHELL_EXT = "ext=appName:jjr-brokerId:";

    /**
     * 描述          参数
     * 壳地址        host
     * 路由          url
     * 壳参数        shellParams
     * 授权跳转参数  ext
     * 附加参数      addParams
     */

    private String host;
    private String ext;
    private String url;
    private Map<String, String> shellParams;
    private Map<String, String> addParams;

    private ShareShellUrl() {

    }

    /**
     * Appends the parts in a fixed order: host, ext, each shell parameter as "&key=value", then
     * "&url=" with the encoded route. With the defaults, user id 42 and no parameters, the result
     * is SHELL_HOST followed by "ext=appName:jjr-brokerId:42-visitType:1". Shell parameter keys
     * and values go in raw, in the map's iteration order.
     */
    public String getShellUrl() {
        StringBuilder result;
        if (TextUtils.isEmpty(host)) {
            result = new StringBuilder(SHELL_HOST);
        } else {
            result = new StringBuilder(host);
        }
        // A custom ext replaces the whole default, including the leading "ext=", because it is
        // appended right after the host.
        if (TextUtils.isEmpty(ext)) {
            result.append(SHELL_EXT)
                    .append(UserSystemTool.getUserId())
                    .append("-visitType:1");
        } else {
            result.append(ext);
        }

        if (shellParams != null) {
            for (String s : shellParams.keySet()) {
                result.append("&")
                        .append(s)
                        .append("=")
                        .append(shellParams.get(s));
            }
        }

        // The route and its added parameters are joined first and then encoded as one value. Their
        // "&" and "=" become %26 and %3D, so they stay inside the url parameter instead of
        // splitting the outer query.
        if (!TextUtils.isEmpty(url)) {
            StringBuilder temp = new StringBuilder(url);
            if (addParams != null && addParams.size() > 0) {
                for (String s : addParams.keySet()) {
                    temp.append("&")
                            .append(s)
                            .append("=")
                            .append(addParams.get(s));
                }
            }
            result.append("&url=")
                    .append(URLEncoder.encode(temp.toString()));
        }
        return result.toString();
    }

    public static class Builder {

        private String host;
        private String ext;
        private String url;
        private Map<String, String> shellParams;
        private Map<String, String> addParams;

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder ext(String ext) {
            this.ext = ext;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder shellParams(Map<String, String> shellParams) {
            this.shellParams = shellParams;
            return this;
        }

        public Builder addParams(Map<String, String> addParams) {
            this.addParams = addParams;
            return this;
        }

        public ShareShellUrl build() {
            return new ShareShellUrl(this);
        }

    }

    /**
     * The maps are kept by reference, so changes made to them before getShellUrl runs appear in
     * the result.
     */
    public ShareShellUrl(Builder builder) {
        this.host = builder.host;
        this.ext = builder.ext;
        this.url = builder.url;
        this.addParams = builder.addParams;
        this.shellParams = builder.shellParams;
    }
}
