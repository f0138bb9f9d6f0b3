package pay;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import payresult.PayResultCallback;

/**
 * Starts one payment. Pay type "1" hands the prepared request to WeChat, whose answer arrives in
 * WXPayEntryActivity. Pay type "2" is Alipay with the server's order string (info); the Alipay
 * SDK is not part of this build, so, as with the WeChat stand-in, the payment answers unpaid: the
 * callback hears a cancel.
 */
public class PayHelper {

    private final String payType;
    private final PayReq request;
    private final String info;
    private final Activity activity;
    private final PayResultCallback callback;

    private PayHelper(Builder builder) {
        this.payType = builder.payType;
        this.request = builder.request;
        this.info = builder.info;
        this.activity = builder.activity;
        this.callback = builder.callback;
    }

    public void pay() {
        if ("1".equals(payType)) {
            if (activity == null || request == null) {
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activity, request.appId);
            api.registerApp(request.appId);
            api.sendReq(request);
        } else if ("2".equals(payType)) {
            if (callback == null) {
                return;
            }
            if (info == null || info.isEmpty()) {
                callback.onPayError(payType);
            } else {
                callback.onPayCancel(payType);
            }
        }
    }

    public static class Builder {
        private String payType;
        private PayReq request;
        private String info;
        private Activity activity;
        private PayResultCallback callback;

        public Builder setPayType(String payType) {
            this.payType = payType;
            return this;
        }

        public Builder setRequest(PayReq request) {
            this.request = request;
            return this;
        }

        public Builder setInfo(String info) {
            this.info = info;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallback(PayResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public PayHelper build() {
            return new PayHelper(this);
        }
    }
}
