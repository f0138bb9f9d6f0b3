/*
 * Base IShareBean whose hooks all do nothing, so subclasses override only the ones they need.
 */
package com.zhuge.common.share.bean;

import java.util.Map;

public abstract class BaseShareBeanImpl implements IShareBean {

    public void setShareUrl(String url) {
    }

    @Override
    public void initParams() {

    }


    @Override
    public void initParamsByPlatform(int platform) {

    }

    @Override
    public Map<String, String> getAddShareParams() {
        // Null, not an empty map, so callers must null-check the extra parameters.
        return null;
    }
}
