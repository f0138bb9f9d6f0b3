/*
 * Contract for share content: prepare its parameters, adjust them per platform, and supply extra
 * key/value parameters.
 */
package com.zhuge.common.share.bean;

import java.util.Map;

public interface IShareBean {
    /**
     * 初始化分享参数
     */
    void initParams();

    /**
     * 分享平台不同所做的统一处理
     */
    void initParamsByPlatform(int platform);

    /**
     * 需要额外添加的分享参数
     */
    Map<String, String> getAddShareParams();
}
