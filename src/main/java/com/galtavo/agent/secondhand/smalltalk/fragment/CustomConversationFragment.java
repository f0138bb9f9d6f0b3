/*
 * Extends the Rong IM conversation screen with a board of saved common phrases on the input bar,
 * and with a phone-number request button that replaces the add and voice buttons when the target
 * id starts with "gd". onViewCreated binds the views and reads targetId from the fragment
 * arguments. The phrase button toggles the board. CommonLanguageView callbacks add, edit or delete
 * phrases through the routed editor screen and the local DAO, and onActivityResult applies what
 * the editor returns. Both send paths build a private TextMessage whose extra is the Gson JSON of
 * a SelfImEntity, filled from the current user and the optional jumpRule. An empty targetId stops
 * both send paths.
 */
package com.galtavo.agent.secondhand.smalltalk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.CommonLanguage;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.entity.SelfImEntity;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.adapter.MyMessageListAdapter;
import com.galtavo.agent.widget.CommonLanguageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.feature.reference.ReferenceManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class CustomConversationFragment extends ConversationFragment implements CommonLanguageView.CommonLanguageListener {

    public ImageView commonLanguageButton;
    public ImageView addButton;
    public ImageView voiceToggleButton;
    public RongExtension extension;
    public RelativeLayout boardContainer;
    public CommonLanguageView commonLanguageView;
    /**
     * Starts false, so the first click shows the board; only toggleCommonLanguageBoard flips it.
     */
    public boolean boardShown = false;
    public TextView authMobileTv;
    /**
     * Comes from the "targetId" argument and stays null when there are no arguments; it decides
     * the button layout and is the receiver of every sent message.
     */
    public String targetId;
    public RongExtensionViewModel extensionViewModel;

    /**
     * Optional; while null, the link fields of SelfImEntity are not set before sending.
     */
    public ImCardJumpRuleEntity.DataBean jumpRule;
    public ArrayList<String> pendingItems = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 绑定 UI 控件
        extension = view.findViewById(R.id.rc_extension);
        // These ids are looked up inside rc_extension, so the layout must have them there, or the
        // listener and visibility calls below fail with a null view.
        commonLanguageButton = extension.findViewById(R.id.rc_common_language);
        addButton = extension.findViewById(R.id.input_panel_add_btn);
        voiceToggleButton = extension.findViewById(R.id.input_panel_voice_toggle);
        // A new phrase view is made each time the view is created, with this fragment as listener,
        // so its add, edit, delete and send clicks reach the overrides below.
        commonLanguageView = new CommonLanguageView(getActivity());
        commonLanguageView.setCommonLanguageListener(this);

        commonLanguageButton.setOnClickListener(this::onCommonLanguageButtonClick);

        Bundle bundle = getArguments();
        if (bundle != null) {
            targetId = bundle.getString("targetId");
            LogUtils.d("CustomConversationFragment", "mTargetId" + targetId);
        }
        authMobileTv = extension.findViewById(R.id.auth_mobile_tv);
        // A null or empty targetId falls to the else branch, which keeps the add and voice buttons
        // and hides the phone request text.
        if (!TextUtils.isEmpty(targetId) && targetId.startsWith("gd")) {
            addButton.setVisibility(View.GONE);
            voiceToggleButton.setVisibility(View.GONE);
            authMobileTv.setVisibility(View.VISIBLE);
            authMobileTv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendPhoneRequest();
                        }
                    }
            );
        } else {
            addButton.setVisibility(View.VISIBLE);
            voiceToggleButton.setVisibility(View.VISIBLE);
            authMobileTv.setVisibility(View.GONE);
        }

        //查询该会话是否免打扰

        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // The status is only logged; nothing on screen depends on this query.
                LogUtils.d("rongyun_msg", "status:" + conversationNotificationStatus);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtils.d("rongyun_msg", "errorCode:" + e);
            }
        });
    }

    // 点击常用语按钮
    private void onCommonLanguageButtonClick(View view) {
        toggleCommonLanguageBoard();
    }

    // 切换常用语面板显示/隐藏
    public final void toggleCommonLanguageBoard() {

        // Runs only on the first toggle, because boardContainer stays set afterwards. It takes the
        // board container, forces the input mode to text and hides the reference view once.
        if (boardContainer == null) {
            // 获取扩展面板容器
            boardContainer = extension.getContainer(RongExtension.ContainerType.BOARD);

            // 切换输入模式为文本输入
            extensionViewModel = new ViewModelProvider(CustomConversationFragment.this).get(RongExtensionViewModel.class);
            extensionViewModel.getInputModeLiveData().setValue(InputMode.TextInput);  // 切换至文本输入模式

            // 隐藏引用面板
            ReferenceManager.getInstance().hideReferenceView();
        }

        // Both branches clear the container first, so the phrase view is never added twice and
        // showing it replaces any other board content.
        if (boardShown) {
            // 隐藏面板
            boardContainer.removeAllViews();
            boardContainer.setVisibility(View.GONE);
        } else {
            // 显示面板
            boardContainer.removeAllViews();
            boardContainer.addView(commonLanguageView.getRootView());
            boardContainer.setVisibility(View.VISIBLE);
        }
        // The flag is flipped after the view change. For example, false shows the board and
        // becomes true, so the next click hides it.
        boardShown = !boardShown;
    }

    // 常用语添加按钮点击
    @Override
    public void onAddClick() {
        // Request code 1000 with empty content; case 1000 in onActivityResult stores the returned
        // text as a new phrase.
        ARouter.getInstance().build("/wetalker/common_language").withString("content", "")
                .navigation(getActivity(), 1000);
    }

    // 常用语删除按钮点击
    @Override
    public void onDeleteClick(int position, CommonLanguage commonLanguage) {
        // The row is removed from the database by id before it leaves the view list, so position
        // must match the phrase passed in.
        App.getApp().getDaoSession().getCommonLanguageDao().deleteByKey(commonLanguage.getId());
        commonLanguageView.delete(position);
    }

    // 常用语编辑按钮点击
    @Override
    public void onEditClick(int position, CommonLanguage commonLanguage) {
        // Request code 1001. Case 1001 reads "position" back from the result Intent, defaulting to
        // -1, so the editor must return it. That case updates only the view list.
        ARouter.getInstance().build("/wetalker/common_language")
                .withInt("position", position)
                .withString("content", commonLanguage.getCommonLanguage())
                .navigation(getActivity(), 1001);

    }

    // 发送消息点击
    @Override
    public void onSendMessage(String commonLanguage) {
        // An empty phrase, an empty targetId or a null RongIM instance each means nothing is sent.
        if (TextUtils.isEmpty(commonLanguage))
            return;

        if (TextUtils.isEmpty(targetId))
            return;
        if (RongIM.getInstance() != null) {

            TextMessage myTextMessage = new TextMessage(commonLanguage);
            Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myTextMessage);

            // The extra marks the message as type "yunmendian" and carries the current user's id
            // and user name as brokerId and phone.
            SelfImEntity selfImEntity = new SelfImEntity();
            selfImEntity.setType("yunmendian");
            selfImEntity.setBrokerId(UserSystemTool.getUserId());
            selfImEntity.setPhone(UserSystemTool.getUserName());

            // pc is copied only when non-null; the other link fields are copied as they are, even
            // when null.
            if (jumpRule != null) {
                if (jumpRule.getPc() != null) {
                    selfImEntity.setPc(jumpRule.getPc());
                }
                selfImEntity.setH5(jumpRule.getH5());
                selfImEntity.setXcx(jumpRule.getXcx());
                selfImEntity.setWxymd(jumpRule.getWxymd());
                selfImEntity.setIos(jumpRule.getIos());
                selfImEntity.setAndroid(jumpRule.getAndroid());
            }
            String extraString = new Gson().toJson(selfImEntity);
            // The extra is attached before sendMessage is called, so it goes out with this
            // message.
            myTextMessage.setExtra(extraString);
            // All three callbacks are empty, so a failed send gives no feedback and is not
            // retried.
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * Follows the same steps as onSendMessage, but uses a fixed Chinese text asking the user to
     * leave a phone number and the type "amap_authority_mobile", and it logs each callback. Here
     * it is wired only to authMobileTv for "gd" targets.
     */
    public final void sendPhoneRequest() {
        if (TextUtils.isEmpty(targetId))
            return;
        if (RongIM.getInstance() != null) {

            TextMessage myTextMessage = new TextMessage("您好，很荣幸为您服务，为更好为您提供服务，能否请求您留下您的电话号码？");

            Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myTextMessage);

            SelfImEntity selfImEntity = new SelfImEntity();
            selfImEntity.setType("amap_authority_mobile");
            selfImEntity.setBrokerId(UserSystemTool.getUserId());
            selfImEntity.setPhone(UserSystemTool.getUserName());

            if (jumpRule != null) {
                if (jumpRule.getPc() != null) {
                    selfImEntity.setPc(jumpRule.getPc());
                }
                selfImEntity.setH5(jumpRule.getH5());
                selfImEntity.setXcx(jumpRule.getXcx());
                selfImEntity.setWxymd(jumpRule.getWxymd());
                selfImEntity.setIos(jumpRule.getIos());
                selfImEntity.setAndroid(jumpRule.getAndroid());
            }
            String extraString = new Gson().toJson(selfImEntity);
            myTextMessage.setExtra(extraString);
            RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {
                    LogUtils.d(message.toString());
                }

                @Override
                public void onSuccess(Message message) {
                    LogUtils.d(message.toString());
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    LogUtils.d(message.toString());
                }
            });
        }
    }

    /**
     * Appends in order and keeps duplicates; a null list throws.
     */
    public void addPendingItems(List<String> data) {
        this.pendingItems.addAll(data);
    }

    // 处理 Intent 回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 513 is 0x201, so requestCode & 0xff gives 1. That value goes to the plugin at index 1 of
        // the app's list, which must hold at least two entries, and super is not called.
        if (requestCode == (513)) {
            // 交给插件处理，传入低八位的 requestCode
            List<IPluginModule> pluginModuleList = App.getApp().getPluginModuleList();
            pluginModuleList.get(1).onActivityResult(requestCode & 0xff, resultCode, data);
        } else {
            // With RESULT_OK, cases 1000 and 1001 read data without a null check, so the editor
            // must return an Intent.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 1000:
                        String commonLanguage = data.getStringExtra("commonLanguage");
                        CommonLanguage language = new CommonLanguage();
                        language.setCommonLanguage(commonLanguage);
                        // The phrase is saved to the DAO before it is shown, so the list and the
                        // stored rows stay in step for later deletion by id.
                        App.getApp().getDaoSession().getCommonLanguageDao().insertOrReplaceInTx(language);
                        commonLanguageView.add(language);
                        break;
                    case 1001:
                        String editedLanguage = data.getStringExtra("commonLanguage");
                        int position = data.getIntExtra("position", -1);
                        commonLanguageView.edit(position, editedLanguage);
                        break;
                }
            }
            // Every code except 513, including non-OK results, reaches super, with targetId added
            // to the Intent when there is one.
            if (data != null)
                data.putExtra("targetId", targetId);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Affects only messages sent after this call.
     */
    public void setJumpRule(ImCardJumpRuleEntity.DataBean data) {
        this.jumpRule = data;
    }

    /**
     * The default message list adapter is replaced with MyMessageListAdapter, built with this
     * fragment.
     */
    @Override
    public MessageListAdapter onResolveAdapter() {
        // 使用自定义的消息展示Adapter
        return new MyMessageListAdapter(this);
    }
}
