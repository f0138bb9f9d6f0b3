package adapter;

import android.content.Context;

import com.zhuge.common.bean.CanUseParamBean;

import java.util.List;

/**
 * The rows of an option list popup (PopWindowSelector's list types): each option's value, the
 * selected row set apart in the accent colour, as in the string list popup.
 */
public class OptionAdapter extends StringListAdapter {
    private final List<CanUseParamBean.DataBean.HouseTowardBean> options;

    public OptionAdapter(Context context, List<CanUseParamBean.DataBean.HouseTowardBean> options) {
        super(context, options);
        this.options = options;
    }

    @Override
    protected CharSequence textOf(int position) {
        return options.get(position).getValue();
    }
}
