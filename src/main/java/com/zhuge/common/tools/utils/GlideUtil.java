package com.zhuge.common.tools.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that poster images start from.
 */
public class GlideUtil {
    public static RequestOptions getRequestOptions() {
        return new RequestOptions();
    }
}
