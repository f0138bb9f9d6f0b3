// Stand-in for Huawei push's RemoteMessage: no push service runs here, so none ever arrives.
package com.huawei.hms.push;

public class RemoteMessage {
}
