/*
 * Full-screen image gallery that shows a listing name, a title and optional broker text above a
 * pager of MediaImg items passed in the intent. onCreate fills the header views and, when the list
 * is non-empty, hosts an ImagesFragment that starts at position. The fragment then calls back
 * through ImageActionListener to update the count label and to react to taps. A tap opens the
 * video route for video items and closes the screen otherwise.
 */
package com.galtavo.agent.commonality.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.model.MediaImg;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.fragment.ImagesFragment;

import java.util.ArrayList;

import router.Router;

@Route(path = "/app/show_image_view", name = "图片展示界面")
public class ShowImageViewActivity extends BaseActivity implements ImagesFragment.ImageActionListener {


    @BindView(R.id.tv_currentNum)
    public TextView tvCurrentNum;
    @BindView(R.id.tv_borough_name)
    public TextView tvBoroughName;
    @BindView(R.id.tv_borough_title)
    public TextView tvBoroughTitle;
    @BindView(R.id.tv_broker)
    public TextView tv_broker;

    @Autowired(name = "title")
    public String title;
    @Autowired
    public int position;
    @Autowired
    public String name;
    @Autowired
    public String brokerDescri;

    @Override
    public String getTitleString() {
        // Falls back to the base title whenever LogicOlderUtil.isEmptyValue judges the title extra
        // empty.
        return (LogicOlderUtil.isEmptyValue(title)) ? super.getTitleString() : title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_showimageview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The broker line keeps its layout visibility unless text was supplied.
        if(!TextUtils.isEmpty(brokerDescri)){
            tv_broker.setText(brokerDescri);
            tv_broker.setVisibility(View.VISIBLE);
        }
        titleText.setText(title);
        if (!TextUtils.isEmpty(name)) {
            tvBoroughName.setText(name);
        }
        // A null or empty title hides its view, so no blank row is left in the header.
        if (TextUtils.isEmpty(title)) {
            tvBoroughTitle.setVisibility(View.GONE);
        } else {
            tvBoroughTitle.setVisibility(View.VISIBLE);
            tvBoroughTitle.setText(title);
        }
        ArrayList<MediaImg> responsibilityList = (ArrayList<MediaImg>) getIntent()
                .getSerializableExtra("responsibilityList");
        // With no images no fragment is added, so the container stays empty while the header views
        // remain filled.
        if (responsibilityList == null || responsibilityList.isEmpty()) {
            return;
        }
        ImagesFragment fragment = ImagesFragment.newInstanceNoIndicator(responsibilityList, position, true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.images_container, fragment)
                .commit();
    }


    @Override
    public void onUpdateTipInfo(int index, int mSize) {
        // Shows index and mSize exactly as given, e.g. 3 and 12 give "3/12".
        String indicator = index + "/" + mSize;
        tvCurrentNum.setText(indicator);
    }

    @Override
    public void onClickInfo(int currentItem, ArrayList<MediaImg> responsibilityList) {
        if (responsibilityList == null || responsibilityList.isEmpty()) {
            finish();
            return;
        }
        // An out-of-range index, e.g. 5 on a five-item list, closes the screen instead of
        // throwing.
        if (currentItem < 0 || currentItem >= responsibilityList.size()) {
            finish();
            return;
        }
        MediaImg mediaImg = responsibilityList.get(currentItem);
        // Type 2 items open the video route with their URL and keep this screen open; any other
        // type closes it.
        if (mediaImg.getType() == 2) {
            Router.getInstance().build("/app/video").withString("videoUrl", mediaImg.getUrl()).navigation();
        } else {
            finish();
        }

    }

}
