// Stand-in for the old WeChat SDK's BaseResp: WeChat's answer; errCode 0 is success, -2 the user
// cancelled.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
