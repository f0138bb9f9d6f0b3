/*
 * Builds a filter bar: a vertical layout with a row of tabs, a one-pixel underline and a content
 * area in which a caller's fragment sits under a dimming mask and a frame of pop-up panels, one
 * panel per tab. setDropDownMenu, setDropDownMenu1 or setDropDownMenu2 has to run first, because
 * reset, updateTabText and setTabClickable read the tab row and titles that only these calls
 * create. Tabs sit at even child indices of the row with dividers between them, so the open tab is
 * stored as its row index and its panel as that index divided by two, with -1 meaning closed. A
 * tab click opens, switches or closes panels. The switchMenu2 path also compares each tab's
 * current title with its default, so tabs showing a chosen value stay highlighted after closing.
 */
package com.zhuge.common.ui.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zhuge.common.tools.DevicesUtil;
import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructors add no children; every visible part is inserted by a setup call.
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Tab cells alternate with divider views: tab k is child 2k and the divider after it is child
     * 2k+1. The last tab has no divider.
     */
    private LinearLayout tabMenuView;
    /**
     * Holds one panel per tab in tab order, so panel k pairs with row child 2k; the frame itself
     * is VISIBLE only while a tab is open.
     */
    private FrameLayout popupMenuViews;
    /**
     * Full-size view drawn between the content fragment and the panels; clicking it closes the
     * open panel.
     */
    private View maskView;

    /**
     * Default titles as passed to setup. switchMenu2, howToCloseMenu and reset treat a tab whose
     * text still equals its entry here as having no selection.
     */
    private List<String> tabTexts;

    // 下划线颜色 - underline color
    public int underlineColor = -1;

    // 菜单背景颜色 - the menu background color
    public int menuBackgroundColor = -1;

    // 当前高亮的Tab - the current highlighted tab
    private int current_tab_position = -1;

    /**
     * Fill of the 0.5dp dividers. Like the other colors, this ARGB int is kept unless the layout
     * XML sets the matching attribute.
     */
    private int dividerColor = 0xffcccccc;

    /**
     * Used for the open tab's title, and in the switchMenu2 path also for closed tabs whose title
     * no longer matches its default.
     */
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    /**
     * Background of maskView; the 0x88 alpha byte keeps the content below partly visible.
     */
    private int maskColor = 0x88888888;
    /**
     * Read as pixels by addTab and addTab2, so without the XML attribute the text is 14 px, not 14
     * sp.
     */
    private int menuTextSize = 14;
    /**
     * Resource ids, not drawables; each tab update loads the drawable again through
     * getResources().
     */
    private int menuSelectedIcon = R.mipmap.icon_arrow_up;
    private int menuUnselectedIcon = R.mipmap.icon_arrow_down;
    /**
     * Shown on a closed tab whose title differs from its default, as a mark that a selection has
     * been made.
     */
    private int menuHasDataUnselectedIcon = R.mipmap.ic_arrow_down_light;

    /**
     * True gives a full-width tab row with each arrow right of its title. False, set only by
     * setDropDownMenu1 and never set back, shrinks the row to its content, aligns it right with a
     * 15dp margin and puts the arrow left of the title.
     */
    private boolean isTitleMatch = true;

    /**
     * When true, addTab gives the first tab weight 1.2 and the rest 1. Only the four-argument
     * setDropDownMenu sets it, and addTab2 ignores it.
     */
    private boolean isFirstTabLonger = false;

    /**
     * Notified after each tab click, whether the click opened, switched or closed a panel; mask
     * clicks and direct close calls do not notify it.
     */
    private OnDropDownMenuClickListener onDropDownMenuClickListener;

    /**
     * Delegates with no attribute set, so only theme values override the field defaults.
     */
    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        // Uses 0 as the default style attribute, so values come only from the attrs set and the
        // theme.
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Vertical so the tab row, underline and content area added later stack top to bottom.
        setOrientation(VERTICAL);

        //获取xml中定义的属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        // Each read falls back to the field's current value, so a missing attribute keeps the
        // field default; the -1 default for underline and menu background is 0xFFFFFFFF, opaque
        // white.
        underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, underlineColor);
        dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        textSelectedColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
        textUnselectedColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
        menuBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, menuBackgroundColor);
        maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);

        // getDimensionPixelSize turns a dp or sp value from XML into whole pixels, which is why
        // the text is later set with COMPLEX_UNIT_PX.
        menuTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
        menuSelectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, menuSelectedIcon);
        menuUnselectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, menuUnselectedIcon);
        menuHasDataUnselectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuHasDataUnselectedIcon, menuHasDataUnselectedIcon);


        // The TypedArray goes back to the system pool here and must not be read after this line.
        a.recycle();
    }

    /**
     * @param tabTexts
     * @param containerViews
     * @param containerChildFragment
     */
    public void setDropDownMenu2(FragmentManager supportFragmentManager, @NonNull List<String> tabTexts, @NonNull List<View> containerViews,
                                 @NonNull Fragment containerChildFragment) {
        // Both branches choose WRAP_CONTENT, so each panel in this path is only as tall as its own
        // content.
        List<Integer> containerViewLengths = new ArrayList<>();
        for (int i = 0; i < containerViews.size(); i++) {
            if (i == containerViews.size() - 1) {
                containerViewLengths.add(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                containerViewLengths.add(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // Checked before any view is added, so a size mismatch leaves this layout unchanged.
        if (tabTexts.size() != containerViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        // The list is kept by reference; changing it later changes which titles count as defaults.
        this.tabTexts = tabTexts;

        // init tabMenuView and add tabMenuView
        tabMenuView = new LinearLayout(getContext());
        LayoutParams indicatorLp = null;
        // This path does not touch isTitleMatch, so it keeps whatever an earlier setDropDownMenu1
        // call left.
        if (isTitleMatch) {
            indicatorLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            //靠右
            indicatorLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            indicatorLp.gravity = Gravity.RIGHT;
            indicatorLp.rightMargin = DevicesUtil.dip2px(getContext(), 15);
        }
        tabMenuView.setOrientation(LinearLayout.HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(indicatorLp);
        // The fixed indices 0, 1 and 2 put the row, underline and content area first, ahead of any
        // children from XML; a second setup call inserts another set rather than replacing the
        // first.
        addView(tabMenuView, 0);


        // init underlineView and add underlineView
        View underlineView = new View(getContext());
        // Height is 1 raw pixel, not 1dp.
        LayoutParams underlineLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        underlineView.setLayoutParams(underlineLp);
        underlineView.setBackgroundColor(underlineColor);
        addView(underlineView, 1);


        // init contentContainerView and add  contentContainerView
        FrameLayout contentContainerView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.main_container_layout, null);
        addView(contentContainerView, 2);


        //for循环添加若干Indicator子View，并设置0.5dp宽的分割线
        for (int i = 0; i < tabTexts.size(); i++) {
            // addTab2 wires each click to switchMenu2, which gives this setup its title-aware open
            // and close behavior.
            addTab2(tabTexts, i);
        }

        FragmentTransaction containerChild = supportFragmentManager.beginTransaction();
        // Puts the caller's fragment into the view with id container_layout;
        // commitAllowingStateLoss lets this run even after the activity saved its state, but the
        // change can then be lost when that state is restored.
        containerChild.replace(R.id.container_layout, containerChildFragment).commitAllowingStateLoss();


        // init maskView and add  maskView
        maskView = new View(getContext());
        FrameLayout.LayoutParams wlp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(wlp);
        maskView.setBackgroundColor(maskColor);
        // In this path a mask click goes through howToCloseMenu, so a tab with a chosen title
        // stays highlighted after closing.
        maskView.setOnClickListener(v -> howToCloseMenu());
        // A FrameLayout draws later children on top, so the panel frame added at index 2 covers
        // the mask, and the mask covers the layout's first child.
        contentContainerView.addView(maskView, 1);
        maskView.setVisibility(GONE);


        // init popupMenuViews and add  popupMenuViews
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        contentContainerView.addView(popupMenuViews, 2);

        // Each panel gets full width and the height chosen above; panel i is matched to tabTexts
        // entry i by position.
        for (int i = 0; i < containerViews.size(); i++) {
            containerViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, containerViewLengths.get(i)));
            popupMenuViews.addView(containerViews.get(i), i);
        }
    }


    /**
     * @param tabTexts
     * @param containerViews
     * @param containerChildFragment
     */
    public void setDropDownMenu1(FragmentManager supportFragmentManager, @NonNull List<String> tabTexts, @NonNull List<View> containerViews,
                                 @NonNull Fragment containerChildFragment) {
        // The change lasts for the view's lifetime, so addTab and the highlight code in switchMenu
        // and closeMenu put the arrow left of the title from now on.
        isTitleMatch = false;  //靠右
        List<Integer> containerViewLengths = new ArrayList<>();
        // Example: with three panels, the first two get this dimension as height and the last one
        // wraps its content.
        int screenY = getContext().getResources().getDimensionPixelSize(R.dimen.drop_down_menu_height);  //除最后一个外的弹出视图高度
        for (int i = 0; i < containerViews.size(); i++) {
            if (i == containerViews.size() - 1) {
                containerViewLengths.add(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                containerViewLengths.add(screenY);
            }
        }
        // Unlike setDropDownMenu2, this goes through the main setup, so tabs use switchMenu and a
        // mask click calls closeMenu.
        setDropDownMenu(supportFragmentManager, tabTexts, containerViews, containerViewLengths, containerChildFragment);
    }

    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> containerViews,
                                @NonNull Fragment containerChildFragment) {
        // The cast needs the view's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        setDropDownMenu(((FragmentActivity) getContext()).getSupportFragmentManager(), tabTexts, containerViews, containerChildFragment);
    }

    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> containerViews,
                                @NonNull Fragment containerChildFragment, boolean isFirstLongTab) {
        // Stored before setup because addTab reads it while building each tab.
        isFirstTabLonger = isFirstLongTab;
        setDropDownMenu(((FragmentActivity) getContext()).getSupportFragmentManager(), tabTexts, containerViews, containerChildFragment);
    }

    /**
     * @param tabTexts
     * @param containerViews
     * @param containerChildFragment
     */
    public void setDropDownMenu(FragmentManager supportFragmentManager, @NonNull List<String> tabTexts, @NonNull List<View> containerViews,
                                @NonNull Fragment containerChildFragment) {

        // Example: four panels give three of drop_down_menu_height and a last one of MATCH_PARENT.
        List<Integer> containerViewLengths = new ArrayList<>();
        int screenY = getContext().getResources().getDimensionPixelSize(R.dimen.drop_down_menu_height);  //除最后一个外的弹出视图高度
        for (int i = 0; i < containerViews.size(); i++) {
            if (i == containerViews.size() - 1) {
                containerViewLengths.add(ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                containerViewLengths.add(screenY);
            }
        }
        setDropDownMenu(supportFragmentManager, tabTexts, containerViews, containerViewLengths, containerChildFragment);
    }


    /**
     * 初始化DropDownMenu
     */
    public void setDropDownMenu(@NonNull FragmentManager supportFragmentManager, @NonNull List<String> tabTexts, @NonNull List<View> containerViews, @NonNull List<Integer> containerViewLengths,
                                @NonNull Fragment containerChildFragment) {
        // containerViewLengths also needs at least as many entries as containerViews, or the
        // sizing loop at the end throws IndexOutOfBoundsException after the other views are
        // already added.
        if (tabTexts.size() != containerViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        this.tabTexts = tabTexts;

        // init tabMenuView and add tabMenuView
        tabMenuView = new LinearLayout(getContext());
        LayoutParams indicatorLp = null;
        if (isTitleMatch) {
            indicatorLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        } else {
            //靠右
            indicatorLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            indicatorLp.gravity = Gravity.RIGHT;
            indicatorLp.rightMargin = DevicesUtil.dip2px(getContext(), 15);
        }
        tabMenuView.setOrientation(LinearLayout.HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(indicatorLp);
        addView(tabMenuView, 0);

        // init underlineView and add underlineView
        View underlineView = new View(getContext());
        LayoutParams underlineLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        underlineView.setLayoutParams(underlineLp);
        underlineView.setBackgroundColor(underlineColor);
        addView(underlineView, 1);


        // init contentContainerView and add  contentContainerView
        FrameLayout contentContainerView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.main_container_layout, null);
        addView(contentContainerView, 2);


        //for循环添加若干Indicator子View，并设置0.5dp宽的分割线
        for (int i = 0; i < tabTexts.size(); i++) {
            // addTab sends clicks to switchMenu and applies the longer-first-tab weight.
            addTab(tabTexts, i);
        }

        FragmentTransaction containerChild = supportFragmentManager.beginTransaction();
        containerChild.replace(R.id.container_layout, containerChildFragment).commitAllowingStateLoss();


        // init maskView and add  maskView
        maskView = new View(getContext());
        FrameLayout.LayoutParams wlp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(wlp);
        maskView.setBackgroundColor(maskColor);
        // Here the mask always calls closeMenu, which restores the plain unselected look whatever
        // the tab's title shows.
        maskView.setOnClickListener(v -> closeMenu());
        contentContainerView.addView(maskView, 1);
        maskView.setVisibility(GONE);


        // init popupMenuViews and add  popupMenuViews
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        contentContainerView.addView(popupMenuViews, 2);

        for (int i = 0; i < containerViews.size(); i++) {
            // containerViewLengths.get(i) is used as a raw pixel height or as a LayoutParams
            // constant such as WRAP_CONTENT or MATCH_PARENT.
            containerViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, containerViewLengths.get(i)));
            popupMenuViews.addView(containerViews.get(i), i);
        }
    }


    /**
     * 初始化一个Indicator子View
     *
     * @param tabTexts
     * @param index
     */
    private void addTab(@NonNull List<String> tabTexts, int index) {
        // Each tab is a RelativeLayout whose only child, at index 0, is the title TextView;
        // switchMenu, closeMenu and the text setters all read it through getChildAt(0).
        RelativeLayout tab = new RelativeLayout(getContext());

        final TextView tabText = new TextView(getContext());
        tabText.setSingleLine();
        tabText.setEllipsize(TextUtils.TruncateAt.END);
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tabText.setLayoutParams(rlp);
        tabText.setTextColor(textUnselectedColor);
        // The arrow side follows isTitleMatch, matching the side the highlight code uses when it
        // later swaps the icon.
        if (isTitleMatch) {
            tabText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(menuUnselectedIcon), null);
        } else {
            tabText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuUnselectedIcon), null,
                    null, null);
        }
        // The drawable padding of 12 is in raw pixels, while the padding set below is converted
        // from dp.
        tabText.setCompoundDrawablePadding(12);
        tabText.setText(tabTexts.get(index));
        tabText.setPadding(dpTpPx(2), dpTpPx(12), dpTpPx(2), dpTpPx(12));

        if (isFirstTabLonger) {
            // Width 0 with a weight shares the row's leftover width. Example: three tabs with the
            // first one longer get weights 1.2, 1 and 1, so the first receives 1.2/3.2 = 37.5% of
            // the space left after the dividers and each other tab 31.25%.
            tab.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, index == 0 ? 1.2f : 1f));
        } else {
            tab.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        tab.addView(tabText);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the cell itself; switchMenu finds its index by comparing identity with
                // the row's children.
                switchMenu(tab);
            }
        });
        tabMenuView.addView(tab);

        //添加分割线
        if (index < tabTexts.size() - 1) {
            View view = new View(getContext());
            // Through dpTpPx, 0.5dp becomes at least 1 pixel at densities of 1.0 and above.
            LayoutParams lp = new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT);
            lp.topMargin = (dpTpPx(8));
            lp.bottomMargin = (dpTpPx(8));
            view.setLayoutParams(lp);
            view.setBackgroundColor(dividerColor);
            tabMenuView.addView(view);
        }
    }

    /**
     * Converts dp to pixels and rounds half up by adding 0.5 before the int cast truncates.
     * Example: at density 2.0, 12dp is 24.0 + 0.5, giving 24; at density 3.0, 0.5dp is 1.5 + 0.5,
     * giving 2.
     */
    public int dpTpPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Builds the same cell and divider structure as addTab, but each tab has weight 1 and clicks
     * go to switchMenu2.
     */
    private void addTab2(@NonNull List<String> tabTexts, int index) {
        RelativeLayout tab = new RelativeLayout(getContext());

        final TextView tabText = new TextView(getContext());
        tabText.setSingleLine();
        tabText.setEllipsize(TextUtils.TruncateAt.END);
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tabText.setLayoutParams(rlp);
        tabText.setTextColor(textUnselectedColor);
        if (isTitleMatch) {
            tabText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(menuUnselectedIcon), null);
        } else {
            tabText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuUnselectedIcon), null,
                    null, null);
        }
        tabText.setCompoundDrawablePadding(12);
        tabText.setText(tabTexts.get(index));
        tabText.setPadding(dpTpPx(2), dpTpPx(12), dpTpPx(2), dpTpPx(12));

        tab.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tab.addView(tabText);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu2(tab);
            }
        });
        tabMenuView.addView(tab);

        //添加分割线
        if (index < tabTexts.size() - 1) {
            View view = new View(getContext());
            LayoutParams lp = new LayoutParams(dpTpPx(0.5f), LayoutParams.MATCH_PARENT);
            lp.topMargin = (dpTpPx(8));
            lp.bottomMargin = (dpTpPx(8));
            view.setLayoutParams(lp);
            view.setBackgroundColor(dividerColor);
            tabMenuView.addView(view);
        }
    }

    /**
     * 切换菜单
     *
     * @param target
     */
    private void switchMenu(View target) {
        System.out.println(current_tab_position);

        // Steps by two so only tab cells are visited, never dividers. For each tab, i is its row
        // index and i / 2 its panel index; the clicked tab opens, switches or closes, and each
        // other tab is reset and its panel hidden.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            if (target == tabMenuView.getChildAt(i)) {
                // A click on the open tab closes the menu; the loop still visits the other tabs
                // and hides their panels.
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    // -1 means nothing was open, so the frame and mask appear with enter
                    // animations. When one tab replaces another, only the visible panel changes
                    // and nothing animates.
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    // Stored before highlighting, because the next lines read the cell back
                    // through this index.
                    current_tab_position = i;
                    //选中后，标题高亮
                    RelativeLayout tabText = (RelativeLayout) tabMenuView.getChildAt(current_tab_position);
                    ((TextView) tabText.getChildAt(0)).setTextColor(textSelectedColor);
                    if (isTitleMatch) {
                        ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(menuSelectedIcon), null);
                    } else {
                        ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuSelectedIcon),
                                null, null, null);
                    }
                }
            } else {  //关闭所有的滑动菜单
                RelativeLayout tabText = (RelativeLayout) tabMenuView.getChildAt(i);
                ((TextView) tabText.getChildAt(0)).setTextColor(textUnselectedColor);
                if (isTitleMatch) {
                    ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(menuUnselectedIcon), null);
                } else {
                    ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuUnselectedIcon),
                            null, null, null);
                }
                // Hiding each non-clicked panel leaves only the clicked tab's panel visible inside
                // the frame.
                popupMenuViews.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }

        // Runs after the loop, so the listener can already see the new state through isShowing().
        if (null != onDropDownMenuClickListener) {
            onDropDownMenuClickListener.click();
        }
    }

    private void switchMenu2(View target) {
        System.out.println(current_tab_position);

        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {  //获取偶数位 索引
            if (target == tabMenuView.getChildAt(i)) {   //偶数位范围
                if (current_tab_position == i) { //当前选中tab
                    // Example: with the default title still shown, a second click calls closeMenu
                    // and restores the plain look; once the caller has retitled the tab through
                    // setTabText, it calls selectCloseMenu, which keeps the selected color and the
                    // has-data arrow.
                    TextView tabText = (TextView) ((RelativeLayout) tabMenuView.getChildAt(i)).getChildAt(0);
                    if (tabTexts.get(i / 2).equals(tabText.getText().toString())) { //标题仍是默认文字时直接关闭
                        closeMenu();
                    } else {
                        selectCloseMenu(); //选中
                    }
                } else {
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    // Same flow as switchMenu: the position is stored before the cell is read back
                    // through it for highlighting.
                    current_tab_position = i;
                    //选中后，标题高亮
                    RelativeLayout tabText = (RelativeLayout) tabMenuView.getChildAt(current_tab_position);
                    ((TextView) tabText.getChildAt(0)).setTextColor(textSelectedColor);
                    if (isTitleMatch) {
                        ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(menuSelectedIcon), null);
                    } else {
                        ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuSelectedIcon),
                                null, null, null);
                    }
                }
            } else {  //关闭所有的滑动菜单
                RelativeLayout tab = (RelativeLayout) tabMenuView.getChildAt(i);
                TextView tabText = (TextView) tab.getChildAt(0);
                // A non-clicked tab whose title differs from its default stays in the selected
                // color with the has-data arrow; one with its default title gets the plain
                // unselected look.
                if (tabTexts.get(i / 2).equals(tabText.getText().toString())) {
                    tabText.setTextColor(textUnselectedColor);
                    if (isTitleMatch) {
                        ((TextView) tab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(menuUnselectedIcon), null);
                    } else {
                        ((TextView) tab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuUnselectedIcon),
                                null, null, null);
                    }
                } else {
                    tabText.setTextColor(textSelectedColor);
                    if (isTitleMatch) {
                        ((TextView) tab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                                getResources().getDrawable(menuHasDataUnselectedIcon), null);
                    } else {
                        ((TextView) tab.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuHasDataUnselectedIcon),
                                null, null, null);
                    }
                }
                // Hides the panel of each tab that was not clicked.
                popupMenuViews.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }

        if (null != onDropDownMenuClickListener) {
            onDropDownMenuClickListener.click();
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Does nothing when no tab is open. Only the open tab is reset, so closed tabs keep the
        // look switchMenu2 gave them.
        if (current_tab_position != -1) {
            RelativeLayout tabText = (RelativeLayout) tabMenuView.getChildAt(current_tab_position);   //获取indicator
            ((TextView) tabText.getChildAt(0)).setTextColor(textUnselectedColor);  //文字颜色
            if (isTitleMatch) {
                ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(menuUnselectedIcon), null);
            } else {
                ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuUnselectedIcon),
                        null, null, null);
            }
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            // Returning to -1 makes the next tab click take the first-open branch, which shows the
            // frame and mask with enter animations again.
            current_tab_position = -1;
        }
    }

    /**
     * Mask handler of the setDropDownMenu2 path. It picks closeMenu or selectCloseMenu by whether
     * the open tab's title still equals its default, the same test switchMenu2 uses on a second
     * click; current_tab_position / 2 maps the row index to the tabTexts entry.
     */
    public void howToCloseMenu() {
        if (current_tab_position != -1) {
            TextView tabText = (TextView) ((RelativeLayout) tabMenuView.getChildAt(current_tab_position)).getChildAt(0);
            if (tabTexts.get(current_tab_position / 2).equals(tabText.getText().toString())) { //标题仍是默认文字时直接关闭
                closeMenu();
            } else {
                selectCloseMenu();
            }
        }
    }

    /**
     * 菜单有相应筛选数据时关闭，标题保持选中颜色
     */
    public void selectCloseMenu() {
        // Closes like closeMenu, but the tab keeps the selected color and ends with the has-data
        // arrow.
        if (current_tab_position != -1) {
            RelativeLayout tabText = (RelativeLayout) tabMenuView.getChildAt(current_tab_position);   //获取indicator
            ((TextView) tabText.getChildAt(0)).setTextColor(textSelectedColor);  //文字颜色
            if (isTitleMatch) {
                ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                        getResources().getDrawable(menuUnselectedIcon), null);
            } else {
                ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(menuUnselectedIcon), null,
                        null, null);
            }
            ((TextView) tabText.getChildAt(0)).setTextColor(textSelectedColor);  //文字颜色
            ((TextView) tabText.getChildAt(0)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(menuHasDataUnselectedIcon), null);
            // Panel, mask and position are reset exactly as in closeMenu, so the next tab click
            // opens with animations.
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
        }
    }

    /**
     * 菜单是否是打开状态
     *
     * @return
     */
    public boolean isShowing() {
        // True from the moment a tab opens until closeMenu or selectCloseMenu sets the position
        // back to -1.
        return current_tab_position != -1;
    }

    /**
     * Restores each default title, with i * 2 turning the tab number into its row index so
     * dividers are skipped; colors and icons stay as they are.
     */
    public void reset() {
        for (int i = 0; i < tabTexts.size(); i++) {
            updateTabText(tabTexts.get(i), i * 2);
        }
    }

    /**
     * Retitles the open tab, which is how a selection becomes visible to switchMenu2 and
     * howToCloseMenu; does nothing when no tab is open.
     */
    public void setTabText(String text) {
        if (current_tab_position != -1) {
            ((TextView) ((ViewGroup) tabMenuView.getChildAt(current_tab_position)).getChildAt(0)).setText(text);
        }
    }

    /**
     * Has the same effect as setTabText.
     */
    public void updateTabText(String text) {
        if (current_tab_position != -1) {
            ((TextView) ((ViewGroup) tabMenuView.getChildAt(current_tab_position)).getChildAt(0)).setText(text);
        }
    }

    /**
     * index is a row index, so tab k is 2k. An odd index points at a divider view, which is not a
     * ViewGroup, and the cast would throw ClassCastException. An index outside the row is ignored.
     */
    public void updateTabText(String text, int index) {
        if (index >= 0 && index < tabMenuView.getChildCount()) {
            ((TextView) ((ViewGroup) tabMenuView.getChildAt(index)).getChildAt(0)).setText(text);
        }
    }

    /**
     * Carries no arguments; isShowing() can be read inside click() to tell whether a panel is now
     * open.
     */
    public interface OnDropDownMenuClickListener {
        void click();
    }

    public void setOnDropDownMenuClickListener(OnDropDownMenuClickListener onDropDownMenuClickListener) {
        // Holds a single listener; a later call replaces it, and null turns the callback off
        // through the null check in switchMenu and switchMenu2.
        this.onDropDownMenuClickListener = onDropDownMenuClickListener;
    }

    public void setTabClickable(boolean clickable) {
        // Steps over dividers. A non-clickable tab ignores taps, so switchMenu is not reached,
        // while closeMenu and the mask still work.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            View view = tabMenuView.getChildAt(i);
            view.setClickable(clickable);
        }
    }
}
