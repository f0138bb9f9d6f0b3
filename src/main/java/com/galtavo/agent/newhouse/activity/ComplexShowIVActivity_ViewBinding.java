/*
 * Connects ComplexShowIVActivity's album_layout and tv_pageNum fields, and its return-button
 * click, to views in the layout, on top of the parent viewer's bindings. The constructor lets the
 * parent bind first, then looks up each view and puts a debounced listener on the return button
 * that calls onClick. unbind clears these in turn and then lets the parent clear its own. A
 * binding can be unbound only once.
 */
package com.galtavo.agent.newhouse.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavo.agent.R;
import com.galtavo.agent.commonality.activity.ShowImageViewActivity_ViewBinding;

public class ComplexShowIVActivity_ViewBinding extends ShowImageViewActivity_ViewBinding {
    /**
     * Held only until unbind, where it becomes null. A null value marks the binding as already
     * cleared.
     */
    private ComplexShowIVActivity target;

    /**
     * Kept so unbind can detach the click listener installed in the constructor.
     */
    private View ivReturnView;

    @UiThread
    public ComplexShowIVActivity_ViewBinding(ComplexShowIVActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ComplexShowIVActivity target=this.target;
        if (target==null){
            // A second unbind call fails here instead of touching fields that were already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.album_layout=null;
        target.tv_pageNum=null;
        ivReturnView.setOnClickListener(null);
        ivReturnView = null;
        super.unbind();

    }

    @UiThread
    public ComplexShowIVActivity_ViewBinding(final ComplexShowIVActivity target, View source) {
        // The parent's fields are bound first. Each findRequired call throws if the id is absent
        // from source, so the layout must contain every bound view.
        super(target, source);
        this.target = target;
        target.album_layout = Utils.findRequiredView(source, R.id.album_layout, "field 'album_layout'");
        target.tv_pageNum = Utils.findRequiredViewAsType(source, R.id.tv_pageNum, "field 'tv_pageNum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        this.ivReturnView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before handing the view to the
        // activity's onClick, which finishes only for the return button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
