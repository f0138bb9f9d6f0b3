/*
 * Binds the conversation screen's title bar and action views to fields on a ConversationActivity
 * and routes clicks on five of them to its onClickHandler. The constructor looks up each view in
 * the given root, type-checks it and stores it on the activity. It also keeps its own reference to
 * every clickable view so that unbind can detach the listeners later. unbind reverses this exactly
 * once: a second call throws.
 */
package com.galtavo.agent.secondhand.smalltalk.activity.convertsation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;

public class ConversationActivity_ViewBinding implements Unbinder {

    /**
     * Held so unbind can reach the activity's fields; set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    public ConversationActivity target;

    /**
     * These view fields exist only so unbind can remove the click listeners it attached; each is
     * nulled after its listener is cleared.
     */
    public View textCollectionView;

    public View textRecommendView;

    public View titleRightImg1View;

    public View titleRightImg2View;

    public View tvRecommendShopView;

    @UiThread
    public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.text_collection, "field 'textCollection' and method 'onClickHandler'");
        target.textCollection = Utils.castView(view, R.id.text_collection,"field 'textCollection'", TextView.class);
        textCollectionView = view;
        // DebouncingOnClickListener ignores a second click that comes before the first one is
        // dispatched. All five clickable views share onClickHandler, which receives the clicked
        // view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHandler(p0);
            }
        });
        // These three views are bound to fields only and get no listener, so unbind has no
        // listener to clear for them.
        target.conversation_operation_layout = Utils.findRequiredView(source, R.id.conversation_operation_layout,"field 'conversation_operation_layout'");
        target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img,"field 'titleImg'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text,"field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_recommend, "field 'textRecommend' and method 'onClickHandler'");
        target.textRecommend = Utils.castView(view, R.id.text_recommend,"field 'textRecommend'", TextView.class);
        textRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHandler(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img1, "field 'titleRightImg1' and method 'onClickHandler'");
        target.titleRightImg1 = Utils.castView(view, R.id.title_right_img1,"field 'titleRightImg1'", ImageView.class);
        titleRightImg1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHandler(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img2, "field 'titleRightImg2' and method 'onClickHandler'");
        target.titleRightImg2 = Utils.castView(view, R.id.title_right_img2,"field 'titleRightImg2'", ImageView.class);
        titleRightImg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHandler(p0);
            }
        });
        // tvRecommendShop is wired for clicks only; the activity gets no field for it, which is
        // why unbind nulls no matching target field.
        view = Utils.findRequiredView(source, R.id.tvRecommendShop, "method 'onClickHandler'");
        tvRecommendShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHandler(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationActivity target = this.target;
        // target is read and cleared before anything else, so a second unbind fails fast instead
        // of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textCollection = null;
        target.conversation_operation_layout = null;
        target.titleImg = null;
        target.titleText = null;
        target.textRecommend = null;
        target.titleRightImg1 = null;
        target.titleRightImg2 = null;
        
        // Removing each listener drops the anonymous class, and with it the captured activity,
        // from a view that may outlive this binding.
        textCollectionView.setOnClickListener(null);
        textCollectionView = null;
        textRecommendView.setOnClickListener(null);
        textRecommendView = null;
        titleRightImg1View.setOnClickListener(null);
        titleRightImg1View = null;
        titleRightImg2View.setOnClickListener(null);
        titleRightImg2View = null;
        tvRecommendShopView.setOnClickListener(null);
        tvRecommendShopView = null;
    }
}
