package payresult;

/** The outcome of one payment; pay_type is the channel's code ("1" WeChat, "2" Alipay). */
public interface PayResultCallback {
    void onPaySuccess(String pay_type);

    void onPayError(String pay_type);

    void onPayCancel(String pay_type);
}
