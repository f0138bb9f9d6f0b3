/*
 * Builds the message tab: it inflates a layout, binds and styles the title bar, and embeds a
 * conversation list as a child fragment. Before embedding, it installs a data processor in the
 * RongCloud conversation-list configuration that limits the list to private, discussion and system
 * conversations and gathers system ones into one entry. Last, it reports a page-view statistic for
 * the current city.
 */
package com.galtavo.agent.secondhouse.main.fragment.smalltalk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.smalltalk.fragment.MyConversationListFragment;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.secondhouse.R;

import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

public class RonyunNewsListFragment extends BaseFragment {

    /**
     * The fragment carries an empty arguments bundle; nothing here reads from it.
     */
    public static RonyunNewsListFragment newInstance() {
        RonyunNewsListFragment fragment = new RonyunNewsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.title_img)
    public ImageView titleImg;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.view)
    public View view1;
    @BindView(R.id.title_layout)
    public View title_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_rongyun_news_list, container, false);
        // Binding must come before the title calls below, since the annotated fields stay null
        // until then.
        ButterKnife.bind(this, view);
        titleText.setText("消息");
        titleImg.setVisibility(View.GONE);
        titleText.setTextColor(getResources().getColor(R.color.black));
        title_layout.setBackgroundColor(getResources().getColor(R.color.white));
        // view1 is shown only when a user status exists and its role type is the string "3"; a
        // null status hides it.
        if (UserSystemTool.getUserStatus()!=null&&UserSystemTool.getUserStatus().getRole_type().equals("3")){
            view1.setVisibility(View.VISIBLE);
        }else {
            view1.setVisibility(View.GONE);
        }
        // A new list fragment is created on every call but attached below only when the container
        // holds none.
        MyConversationListFragment mConversationListFragment = new MyConversationListFragment();
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.DISCUSSION,  Conversation.ConversationType.SYSTEM};
        // The processor is set through a static config, so each call replaces whatever processor
        // was installed before, for every conversation list that reads this config.
        RongConfigCenter.conversationListConfig().setDataProcessor(new DataProcessor<Conversation>() {
            @Override
            public Conversation.ConversationType[] supportedTypes() {
                return conversationTypes;
            }
            @Override
            public boolean isGathered(Conversation.ConversationType type) {
                // Only SYSTEM returns true, so private and discussion conversations stay as
                // separate rows while system ones are collapsed together.
                if (type.equals(Conversation.ConversationType.SYSTEM)){
                    return true;
                }
                return false;
            }
            @Override
            public boolean isGathered(ConversationIdentifier identifier) {
                return DataProcessor.super.isGathered(identifier);
            }
            @Override
            public List<Conversation> filtered(List<Conversation> data) {
                // Conversations pass through unchanged.
                return data;
            }
        });

        // After recreation the child fragment manager may already hold the restored list in
        // rong_content; checking first avoids stacking a second copy.
        if (getChildFragmentManager().findFragmentById(R.id.rong_content) == null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.rong_content, mConversationListFragment);
            ft.commit();
        }
        StatisticsUtils.reportTitleInterLocutionPage("消息","im_list","","", UserSystemTool.getCityEn());
        return view;
    }
}
