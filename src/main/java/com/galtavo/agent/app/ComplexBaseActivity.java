package com.galtavo.agent.app;

import com.zhuge.common.tools.base.BaseActivity;

/**
 * Base of the new-home project screens: the project's id and what a share of it carries, filled
 * by the subclass from the bundle it is started with.
 */
public abstract class ComplexBaseActivity extends BaseActivity {

    public String complex_id;
    public String title_friend;
    public String content_friend;
    public String content_circle;
    public String shareImgUrl;
    public int from;
    public boolean isPromoted;
}
