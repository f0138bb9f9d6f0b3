/*
 * Attaches the views of the user-center activity's layout to the activity's fields and routes
 * clicks on five of them to its onViewClicked method; unbind undoes all of it. The constructor
 * looks up each view by id inside a source view, which by default is the activity's window decor
 * view, and casts it to the field's type. Each clickable view is also kept in a field of this
 * class, so that unbind can remove its listener after the activity's fields have been cleared. A
 * binding can be unbound only once, and it must be built after the layout is in place, or the
 * required lookups fail.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.galtavo.agent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NHNewUserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats a null target as the sign that the bindings were already
     * cleared.
     */
    private NHNewUserCenterActivity target;

    /**
     * These hold the same view objects as the matching activity fields, so unbind can still reach
     * them to detach listeners.
     */
    private View viewIvEdit;
    private View viewRlAddFollow;
    private View viewTvMessage;
    private View viewTvCall;
    private View viewTvCopywx;

    @UiThread
    public NHNewUserCenterActivity_ViewBinding(NHNewUserCenterActivity target) {
        // Uses the decor view as the lookup root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NHNewUserCenterActivity_ViewBinding(final NHNewUserCenterActivity target, View source) {
        this.target = target;

        // The ButterKnife Utils lookups throw IllegalStateException, naming the field given in the
        // quoted text, when the id is missing or the view has another type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.civVisitorHeader = Utils.findRequiredViewAsType(source, R.id.civ_visitor_header, "field 'civVisitorHeader'", CircleImageView.class);
        target.tvVisitorName = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'tvVisitorName'", TextView.class);
        target.tvVisitorId = Utils.findRequiredViewAsType(source, R.id.tv_visitor_id, "field 'tvVisitorId'", TextView.class);
        target.txtVisitorTag = Utils.findRequiredViewAsType(source, R.id.txt_visitor_tag, "field 'txtVisitorTag'", TagFlowLayout.class);
        target.mEnterpriseTag = Utils.findRequiredViewAsType(source, R.id.enterprise_tag, "field 'mEnterpriseTag'", TextView.class);
        // Each clickable view is fetched once as a plain View, then cast for the activity field
        // and cached here, so the field, the cache and the listener all refer to one object.
        View view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        viewIvEdit = view;
        // DebouncingOnClickListener ignores repeat clicks that come before it re-enables; all five
        // views call the same onViewClicked, which must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        target.tvContactContent = Utils.findRequiredViewAsType(source, R.id.tv_contact_content, "field 'tvContactContent'", TextView.class);
        target.midUserCenter = Utils.findRequiredViewAsType(source, R.id.mid_user_center, "field 'midUserCenter'", MagicIndicator.class);
        target.vpUserCenter = Utils.findRequiredViewAsType(source, R.id.vp_user_center, "field 'vpUserCenter'", ViewPager.class);
        // The local view variable is reused for each clickable view, so every view must be cached
        // before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.rl_add_follow, "field 'rlAddFollow' and method 'onViewClicked'");
        target.rlAddFollow = Utils.castView(view, R.id.rl_add_follow, "field 'rlAddFollow'", RelativeLayout.class);
        viewRlAddFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        viewTvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        viewTvCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copywx, "field 'mTvCopywx' and method 'onViewClicked'");
        target.mTvCopywx = Utils.castView(view, R.id.tv_copywx, "field 'mTvCopywx'", TextView.class);
        viewTvCopywx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // No type is given here, so the root layout is kept as a plain View without a cast.
        target.mRootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        target.mBtnRelationalChain = Utils.findRequiredViewAsType(source, R.id.btn_relational_chain, "field 'mBtnRelationalChain'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a second
        // call meets the throw below.
        NHNewUserCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field on the activity is set to null, so the activity keeps no references to
        // the views once unbound.
        target.titleText = null;
        target.civVisitorHeader = null;
        target.tvVisitorName = null;
        target.tvVisitorId = null;
        target.txtVisitorTag = null;
        target.mEnterpriseTag = null;
        target.ivEdit = null;
        target.tvContact = null;
        target.tvContactContent = null;
        target.midUserCenter = null;
        target.vpUserCenter = null;
        target.rlAddFollow = null;
        target.tvMessage = null;
        target.tvCall = null;
        target.mTvCopywx = null;
        target.mRootLayout = null;
        target.mBtnRelationalChain = null;

        // Listeners are removed through the cached views, since the activity fields above are
        // already null; dropping the listeners also releases the anonymous classes that hold the
        // activity.
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
        viewRlAddFollow.setOnClickListener(null);
        viewRlAddFollow = null;
        viewTvMessage.setOnClickListener(null);
        viewTvMessage = null;
        viewTvCall.setOnClickListener(null);
        viewTvCall = null;
        viewTvCopywx.setOnClickListener(null);
        viewTvCopywx = null;
    }
}
