/*
 * Shows up to four clickable text tabs, fills them from a list of InformationChildEntity objects
 * and highlights one at a time. setData puts each entity's title on a tab and stores the entity
 * itself as that tab's tag. A click first restyles the tabs through setBackGround and then hands
 * that tag to the IClickListener. The constants 1 to 4 map to tv1 to tv4 in that order, and both
 * the styling and click code rely on this mapping. A listener must be registered through
 * setIClickListener before any tab is clicked, because the click handlers call it directly.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhuge.common.entity.InformationChildEntity;
import com.galtavo.agent.R;

import java.util.List;

public class InformationDataView extends LinearLayout {
    private IClickListener listener;

    /**
     * Values accepted by setBackGround, each selecting one tab, 1 for tv1 up to 4 for tv4; any
     * other value changes nothing.
     */
    public static final int  ALL_DATA = 1;
    public static final int  DAY_DATA = 2;
    public static final int  WEEK_DATA = 3;
    public static final int  MOUTH_DATA = 4;


    /**
     * The four tabs are assigned by initView from the inflated layout, and every other method
     * assumes they are non-null.
     */
    private TextView tv1,tv2,tv3,tv4;

    private Context context;

    /**
     * Delegates with null attributes, so both constructors run the same inflate-then-wire
     * sequence.
     */
    public InformationDataView(Context context) {
        this(context, null);
    }

    /**
     * Inflates into this view itself and keeps references to the tabs. Only tv1 is made bold here;
     * backgrounds and colours stay as the layout gives them until setBackGround runs.
     */
    private void initView(){
        LayoutInflater
                .from(context)
                .inflate(R.layout.infor_mation_custom_view,this);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv1.getPaint().setFakeBoldText(true);
    }

    /**
     * Each handler restyles first, so the highlight has already moved when the listener runs. The
     * entity passed is whatever setData stored as that tab's tag, or null if setData never reached
     * that tab's index.
     */
    private void setOnclick(){
        tv1.setOnClickListener(v -> {
            setBackGround(ALL_DATA);
            listener.click((InformationChildEntity) tv1.getTag());
        });
        tv2.setOnClickListener(v -> {
            setBackGround(DAY_DATA);
            listener.click((InformationChildEntity) tv2.getTag());
        });
        tv3.setOnClickListener(v -> {
            setBackGround(WEEK_DATA);
            listener.click((InformationChildEntity) tv3.getTag());
        });
        tv4.setOnClickListener(v -> {
            setBackGround(MOUTH_DATA);
            listener.click((InformationChildEntity) tv4.getTag());
        });

    }

    public InformationDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before initView because the inflater is obtained from this field.
        this.context=context;
        initView();
        // Must follow initView, since the handlers are attached to the tabs found there.
        setOnclick();
    }


    /**
     * Gives the chosen tab the information_data_bg background, white text and fake bold, and
     * resets the other three to information_data_no_bg, color_FF666666 text and normal weight. For
     * example, setBackGround(WEEK_DATA) highlights tv3 and clears tv1, tv2 and tv4. It only
     * changes styling and does not call the listener.
     */
    public void setBackGround(int type){
        if (type==InformationDataView.ALL_DATA){
            tv1.setBackground(getResources().getDrawable(R.drawable.information_data_bg));
            tv1.getPaint().setFakeBoldText(true);
            tv2.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv3.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv4.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv1.setTextColor(getResources().getColor(R.color.white));
            tv2.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv3.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv4.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv2.getPaint().setFakeBoldText(false);
            tv3.getPaint().setFakeBoldText(false);
            tv4.getPaint().setFakeBoldText(false);
        }else if (type==InformationDataView.DAY_DATA){
            tv1.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv2.setBackground(getResources().getDrawable(R.drawable.information_data_bg));
            tv2.getPaint().setFakeBoldText(true);
            tv3.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv4.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv2.setTextColor(getResources().getColor(R.color.white));
            tv4.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv1.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv3.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv1.getPaint().setFakeBoldText(false);
            tv3.getPaint().setFakeBoldText(false);
            tv4.getPaint().setFakeBoldText(false);
        }else if (type==InformationDataView.WEEK_DATA){
            tv1.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv2.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv3.setBackground(getResources().getDrawable(R.drawable.information_data_bg));
            tv3.getPaint().setFakeBoldText(true);
            tv4.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv3.setTextColor(getResources().getColor(R.color.white));
            tv4.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv2.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv1.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv1.getPaint().setFakeBoldText(false);
            tv2.getPaint().setFakeBoldText(false);
            tv4.getPaint().setFakeBoldText(false);
        }else if (type==InformationDataView.MOUTH_DATA){
            tv1.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv2.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv3.setBackground(getResources().getDrawable(R.drawable.information_data_no_bg));
            tv4.setBackground(getResources().getDrawable(R.drawable.information_data_bg));
            tv4.getPaint().setFakeBoldText(true);
            tv4.setTextColor(getResources().getColor(R.color.white));
            tv3.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv2.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv1.setTextColor(getResources().getColor(R.color.color_FF666666));
            tv1.getPaint().setFakeBoldText(false);
            tv2.getPaint().setFakeBoldText(false);
            tv3.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Fills tabs by position, with entry 0 going to tv1 through entry 3 going to tv4; entries past
     * index 3 are ignored. A list of two entries sets and shows tv1 and tv2 only, leaving tv3 and
     * tv4 with their previous text, tag and visibility. A null or empty list changes nothing.
     */
    public void setData(List<InformationChildEntity> list){
        if (list!=null && list.size()>0){
                for (int i =0;i<list.size();i++) {
                    if (i==0){
                        tv1.setText(list.get(0).getTitle());
                        // The tag carries the whole entity so the click handler can pass it back
                        // unchanged.
                        tv1.setTag(list.get(0));
                        tv1.setVisibility(View.VISIBLE);
                    }else if (i==1){
                        tv2.setText(list.get(1).getTitle());
                        tv2.setTag(list.get(1));
                        tv2.setVisibility(View.VISIBLE);
                    }else  if (i==2){
                        tv3.setText(list.get(2).getTitle());
                        tv3.setTag(list.get(2));
                        tv3.setVisibility(View.VISIBLE);
                    }else  if (i==3){
                        tv4.setText(list.get(3).getTitle());
                        tv4.setTag(list.get(3));
                        tv4.setVisibility(View.VISIBLE);
                    }
                }

        }
    }




    public void setIClickListener(IClickListener listener){
        this.listener=listener;
    }
    public interface IClickListener{
        void click(InformationChildEntity entity);
    }
}
