// Stand-in for the old WeChat SDK's BaseReq: a request to WeChat, told apart by its type.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
