/*
 * Builds and runs a configurable Android dialog whose nested builder collects texts, colors,
 * drawables, listeners and a TypeEnum, then creates the dialog with create(). Nothing is inflated
 * until onCreate, which the platform calls on the first show(): it inflates a layout chosen by
 * type, looks up every known view id, fills the views through the list, sheet or body path, sizes
 * the window and finally copies the builder's listeners onto the dialog. The builder is shared
 * state read throughout the dialog's life: texts and colors are read once in onCreate, while type,
 * autoDismiss and the button, item and input callbacks are read again at click, show and dismiss
 * time. Sheet dialogs also slide their content in on show and out on dismiss.
 */
package com.sellatix.exdialog;
import com.zhuge.commonuitools.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.UiThread;

import com.sellatix.exdialog.util.MaxHeightLayout;
import com.sellatix.exdialog.util.MaxHeightListView;

import java.util.List;

/**
 * Dialog 主体View
 */
public class ExDialogView extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * These view fields are filled by findViews from whichever layout inflateLayout chose;
     * findViewById returns null for an id that layout lacks, so each setup path touches only the
     * fields its own type needs.
     */
    public TextView titleView;
    public ImageView iconView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;
    public EditText inputView;
    public View titleLine;
    public ListView listView;
    public TextView contentView;
    public TextView sheetCancelView;
    public LinearLayout sheetRoot;
    /**
     * Read during onCreate and again on every click, show and dismiss, so a callback assigned
     * after show() is still used, while a text or color change after onCreate has no effect.
     */
    public ExDialogBuilder builder;
    /**
     * Root view passed to setContentView; setupWindow casts it to MaxHeightLayout for DIALOG and
     * LIST, and sheet animations run on it. It stays null until onCreate, which dismiss checks
     * for.
     */
    public ViewGroup contentContainer;
    public View lineVertical;

    /**
     * Only stores the builder and applies its resolved theme; no views exist until onCreate.
     */
    public ExDialogView(ExDialogBuilder builder) {
        super(builder.getContext(), builder.theme);
        this.builder = builder;
    }

    /**
     * 对话框构建器
     */
    public static class ExDialogBuilder {


        /**
         * 取消监听
         */
        public DialogInterface.OnDismissListener dismissListener;

        /**
         * key键盘监听
         */
        public DialogInterface.OnKeyListener keyListener;

        /**
         * dialog被取消监听
         */
        public DialogInterface.OnCancelListener cancelListener;

        /**
         * 监听弹窗弹出事件
         */
        public DialogInterface.OnShowListener showListener;
        /**
         * 标题内容
         */
        public CharSequence title;
        /**
         * 内容信息
         */
        public CharSequence message;
        /**
         * 取消按钮
         */
        public CharSequence negativeText;
        /**
         * 确定按钮
         */
        public CharSequence positiveText;
        /**
         * 是否可以取消
         */
        public boolean cancelable = true;
        /**
         * 按钮事件
         */
        public ExButtonCallback buttonCallback;
        /**
         * 自定义View
         */
        public View customView;
        /**
         * 是否能触摸外部取消
         */
        public boolean canceledOnTouchOutside = false;
        /**
         * 图标
         */
        public Drawable icon;
        /**
         * 上下文
         */
        public Context context;
        /**
         * 主题
         */
        public int theme;
        /**
         * 背景
         */
        public Drawable backgroundDrawable;
        /**
         * 标题颜色
         */
        public int titleColor;
        /**
         * 内容颜色
         */
        public int contentColor;
        /**
         * 积极按钮颜色选择器
         */
        public ColorStateList positiveTextColor;
        /**
         * 消极按钮颜色选择器
         */
        public ColorStateList negativeTextColor;
        /**
         * 积极按钮背景选择器
         */
        public Drawable positiveBackground;
        /**
         * 消极按钮背景选择器
         */
        public Drawable negativeBackground;
        /**
         * 取消按钮文本
         */
        public CharSequence sheetCancelText;
        /**
         * 取消按钮颜色
         */
        public int sheetCancelColor = -1;
        /**
         * 输入类型
         */
        public int inputType = -1;

        /**
         * 输入默认文字
         */
        public CharSequence inputText;

        /**
         * 输入提示文本
         */
        public CharSequence inputHint;

        /**
         * 是否可以输入内容
         */
        public boolean inputEnabled = false;

        /**
         * 提示文本颜色
         */
        public int inputHintColor = -1;

        /**
         * 输入框文本颜色
         */
        public int inputColor = -1;

        /**
         * 输入框背景
         */
        public Drawable inputBackground;

        /**
         * 输入监听
         */
        public ExInputCallback inputCallback;

        /**
         * 输入限制规则
         */
        public InputFilter[] inputFilters;

        /**
         * ListView 背景选择器
         */
        public ColorStateList listSelector;
        /**
         * 是否隐藏negativeText
         */
        public boolean negativeHidden = false;

        /**
         * 自定义View栏是否带标题栏和确定按钮
         */
        public boolean customWithFoot = false;
        /**
         * 自定义的背景
         */
        public Drawable dialogBackground;
        /**
         * 列表Item
         */
        public List<String> sheetItems;
        /**
         * item回调
         */
        public ExItemCallback itemCallback;
        /**
         * dialog类型
         */
        public TypeEnum type = TypeEnum.DIALOG;
        /**
         * 当前选中的坐标
         */
        public int selectedIndex = -1;
        /**
         * 当前多选选中坐标
         */
        public List<Integer> selectedIndices;
        /**
         * 是否点击一次消失
         */
        public boolean autoDismiss = true;
        /**
         * list列表分割线颜色
         */
        public int dividerColor = -1;
        /**
         * list列表字体颜色
         */
        public int listItemColor = -1;

        /**
         * Sheet列表字体颜色
         */
        public int sheetItemColor = -1;

        /**
         * Theme defaults are loaded first, so any setter or field assignment made afterwards
         * overrides them.
         */
        public ExDialogBuilder(Context context) {
            init(context);
        }

        /**
         * 从主题中读取默认样式
         *
         * @param context context
         */
        public final void init(Context context) {
            // Every color read below defaults to -1, the "not set" value the setup methods test
            // before calling setTextColor; -1 is also the packed int of opaque white (0xFFFFFFFF),
            // so white given here reads as not set.
            this.context = context;
            // The attributes come from the style that the current theme assigns to exDialogStyle;
            // the null attribute set and 0 default style resource mean nothing else feeds them.
            TypedArray array = context.getTheme().obtainStyledAttributes(null, R.styleable.ExDialog, R.attr.exDialogStyle, 0);
            int resourceId = array.getResourceId(R.styleable.ExDialog_exdTheme, 0);
            // A resource id of 0 means the theme gave no exdTheme, so the library's own ExdStyle
            // is used.
            theme = resourceId == 0 ? R.style.ExdStyle : resourceId;
            backgroundDrawable = array.getDrawable(R.styleable.ExDialog_exdBackground);
            if (backgroundDrawable == null) {
                // Fallback so the window always gets a rounded background when the theme supplies
                // none.
                backgroundDrawable = context.getResources().getDrawable(R.drawable.exd_shape_radius_12);
            }
            titleColor = array.getColor(R.styleable.ExDialog_exdTitleColor, -1);
            contentColor = array.getColor(R.styleable.ExDialog_exdContentColor, -1);
            // getString returns null when the attribute is absent; setupButtons treats null as
            // empty and keeps the text already in the layout.
            positiveText = array.getString(R.styleable.ExDialog_exdPositiveText);
            negativeText = array.getString(R.styleable.ExDialog_exdNegativeText);
            sheetCancelText = array.getString(R.styleable.ExDialog_exdSheetCancelText);
            // Null when absent; setupButtons skips null selectors and keeps the layout's colors.
            positiveTextColor = array.getColorStateList(R.styleable.ExDialog_exdPositiveTextSelector);
            negativeTextColor = array.getColorStateList(R.styleable.ExDialog_exdNegativeTextSelector);
            positiveBackground = array.getDrawable(R.styleable.ExDialog_exdPositiveBgSelector);
            negativeBackground = array.getDrawable(R.styleable.ExDialog_exdNegativeBgSelector);
            inputBackground = array.getDrawable(R.styleable.ExDialog_exdInputBg);
            inputColor = array.getColor(R.styleable.ExDialog_exdInputColor, -1);
            inputHintColor = array.getColor(R.styleable.ExDialog_exdInputHintColor, -1);
            dividerColor = array.getColor(R.styleable.ExDialog_exdDividerColor, -1);
            listItemColor = array.getColor(R.styleable.ExDialog_exdListItemColor, -1);
            sheetItemColor = array.getColor(R.styleable.ExDialog_exdSheetItemColor, -1);
            listSelector = array.getColorStateList(R.styleable.ExDialog_exdListSelector);
            sheetCancelColor = array.getColor(R.styleable.ExDialog_exdSheetCancelColor, -1);
            // Must come after the last read, since a recycled TypedArray may not be used again.
            array.recycle();
        }

        /**
         * 设置item回调
         *
         * @param callback the item callback
         * @return Dialog builder
         */
        public ExDialogBuilder setItemCallback(ExItemCallback callback) {
            itemCallback = callback;
            return this;
        }

        /**
         * 设置是否可以取消以及点击外部是否取消
         *
         * @param cancelable Cancelable
         * @return Dialog Builder
         */
        public ExDialogBuilder setCancelable(boolean cancelable) {
            // Both flags follow one value; to allow back-key cancel but not outside-touch cancel,
            // assign canceledOnTouchOutside directly after calling this.
            this.cancelable = cancelable;
            canceledOnTouchOutside = cancelable;
            return this;
        }

        /**
         * 设置取消按钮的文字颜色
         *
         * @param colorInt colorInt
         * @return Dialog builder
         */
        public ExDialogBuilder setSheetCancelColor(@ColorInt int colorInt) {
            this.sheetCancelColor = colorInt;
            return this;
        }

        /**
         * 设置Sheet列表字体颜色
         *
         * @param colorInt colorInt
         * @return Dialog builder
         */
        public ExDialogBuilder setSheetItemColor(@ColorInt int colorInt) {
            this.sheetItemColor = colorInt;
            return this;
        }

        /**
         * 设置自动消失
         *
         * @param autoDismiss auto
         * @return Dialog builder
         */
        public ExDialogBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * 创建对话框
         *
         * @return ExDialogView
         */
        @UiThread
        public ExDialogView create() {
            // Each call returns a new dialog sharing this builder; layout and views are built only
            // when that dialog is first shown.
            return new ExDialogView(this);
        }

        /**
         * 设置Sheet列表，对话框类型变为SHEET
         *
         * @param items item list
         * @return Dialog builder
         */
        public ExDialogBuilder setSheetItems(List<String> items) {
            // Switching to SHEET also changes layout, window size, click dismissal and the show
            // and dismiss animations. The list reference itself is kept, not a copy.
            type = TypeEnum.SHEET;
            sheetItems = items;
            return this;
        }

        /**
         * 获取处理dialog的主机的Android Context
         *
         * @return context
         */
        public final Context getContext() {
            return context;
        }

        /**
         * 列表item颜色
         *
         * @return colorInt
         */
        public int getListItemColor() {
            return listItemColor;
        }

        /**
         * sheet所有item
         *
         * @return item list
         */
        public List<String> getSheetItems() {
            return sheetItems;
        }

        /**
         * 获取类型
         *
         * @return TypeEnum
         */
        public TypeEnum getType() {
            return type;
        }

        /**
         * sheet列表item颜色
         *
         * @return 获取sheet列表字体颜色
         */
        public int getSheetItemColor() {
            return sheetItemColor;
        }

        /**
         * 背景获取
         *
         * @return 获取对话框背景
         */
        public Drawable getDialogBackground() {
            return dialogBackground;
        }

        /**
         * 当前选中坐标
         *
         * @return selected index
         */
        public int getSelectedIndex() {
            return selectedIndex;
        }

        /**
         * 多选时当前选中坐标列表
         *
         * @return selected indices
         */
        public List<Integer> getSelectedIndices() {
            return selectedIndices;
        }
    }

    /**
     * sheet和List点击
     */
    public interface ExItemCallback {
        /**
         * position is the adapter position from onItemClick; the dialog has already begun
         * dismissing when this runs.
         */
        void onItemSelected(ExDialogView dialog, int position);
    }

    /**
     * 按钮监听
     */
    public interface ExButtonCallback {
        /**
         * positive is false for the cancel button and true for the confirm button; sheet clicks
         * never reach this callback.
         */
        void onButtonClick(ExDialogView dialog, Boolean positive);
    }

    /**
     * 文本监听
     */
    public interface ExInputCallback {
        /**
         * Called after every edit with the live Editable, so copy it with toString() before
         * keeping it.
         */
        void onInput(ExDialogView dialog, CharSequence input);
    }


    /**
     * 点击对话框按钮
     *
     * @param which 被点击的View
     */
    @Override
    public void onClick(View which) {
        // LIST and SHEET dialogs always close on a click; a DIALOG with autoDismiss false stays
        // open and the callback must dismiss it. Dismissal starts before the callback, so for a
        // SHEET the callback runs while the slide-out animation plays.
        if (builder.autoDismiss || builder.getType() != TypeEnum.DIALOG) {
            dismiss();
        }
        // Without a button callback a click only dismisses.
        if (builder.buttonCallback == null) {
            return;
        }
        // View.equals is identity here. In a sheet the clicked view is sheetRoot or
        // sheetCancelView, which matches neither button (both fields may be null there), so a
        // sheet click only dismisses.
        if (which.equals(cancelButton)) {
            builder.buttonCallback.onButtonClick(this, false);
        } else if (which.equals(confirmButton)) {
            builder.buttonCallback.onButtonClick(this, true);
        }

    }

    /**
     * Order matters: setContentView in inflateLayout must run before findViews can find anything,
     * the setup methods need those views, setupWindow casts the listView and contentContainer set
     * earlier, and apply sets the listeners last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //布局
        inflateLayout();
        //设置控件
        findViews();
        //默认dialog
        switch (builder.getType()) {
            case LIST:
                setupList();
                break;
            case SHEET:
                setupSheet();
                break;
            // Covers DIALOG and FULL_SCREEN; a FULL_SCREEN dialog always has a customView, so
            // setupBody skips the text content for it.
            default:
                setupBody();
                break;
        }
        setupWindow();
        apply();
    }

    /**
     * 选中某个项目回调
     *
     * @param parent Adapter View
     * @param view   View
     * @param which  坐标
     * @param id     id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
        // Dismisses before reporting, so for a SHEET the callback runs while the slide-out
        // animation is still playing.
        dismiss();
        if (builder.itemCallback != null) {
            builder.itemCallback.onItemSelected(this, which);
        }
    }

    /**
     * 设置window样式
     */
    private void setupWindow() {
        // getWindow can be null, in which case the window keeps its themed background and size.
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        // This background is used only by DIALOG and LIST; the check below replaces it with a
        // transparent one for SHEET and FULL_SCREEN, whose layouts cover the whole window.
        if (builder.backgroundDrawable != null) {
            window.setBackgroundDrawable(builder.backgroundDrawable);
        } else {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (builder.getType() == TypeEnum.SHEET || builder.getType() == TypeEnum.FULL_SCREEN) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // getSize reports the display's usable size in pixels, which becomes the base for every
        // limit below.
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int verticalMargin = builder.context.getResources().
                getDimensionPixelSize(R.dimen.exd_dialog_vertical_margin);
        int horizontalMargin = builder.context.getResources().
                getDimensionPixelSize(R.dimen.exd_dialog_horizontal_margin);
        int maxWidth = builder.context.getResources().
                getDimensionPixelSize(R.dimen.exd_dialog_max_width);
        // Example with a 1080x1920 screen, 48 px horizontal and 96 px vertical margins: content
        // may be at most 984 px wide and 1728 px tall; with a 150 px sheet cancel row the sheet
        // list gets at most 1578 px.
        int scrollContentMaxWidth = width - (horizontalMargin * 2);
        int scrollContentMaxHeight = height - (verticalMargin * 2);
        int maxListHeight = scrollContentMaxHeight - builder.context.getResources().
                getDimensionPixelSize(R.dimen.exd_dialog_sheet_cancel_height);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's gravity, flags and animations;
        // only width and height are then changed.
        lp.copyFrom(getWindow().getAttributes());
        // A sheet takes the full screen size while its list height is capped so the cancel row
        // still fits below it; the cast requires the sheet layout's list to be a
        // MaxHeightListView.
        if (builder.getType() == TypeEnum.SHEET) {
            MaxHeightListView listView = (MaxHeightListView) this.listView;
            listView.setMaxHeight(maxListHeight);
            lp.width = width;
            lp.height = height;
        } else if (builder.getType() == TypeEnum.FULL_SCREEN) {
            lp.width = width;
            lp.height = height;
        } else {
            // DIALOG and LIST roots were already cast to MaxHeightLayout when inflated, so this
            // cast holds for them.
            MaxHeightLayout parent = (MaxHeightLayout) contentContainer;
            parent.setMaxHeight(scrollContentMaxHeight);
            // Only width is set here; height keeps the copied value. With a 840 px max width and
            // the 984 px limit above, the dialog is 840 px wide.
            lp.width = Math.min(maxWidth, scrollContentMaxWidth);
        }
        getWindow().setAttributes(lp);

    }

    /**
     * 加载布局
     */
    @SuppressLint("InflateParams")
    private void inflateLayout() {
        // Layouts are inflated without a parent, so attributes of each root's own layout params in
        // XML are not applied; setContentView gives the root new params.
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (builder.getType()) {
            case LIST:
                // Each cast checks the root type of the inflated layout at run time and throws
                // ClassCastException if the layout's root differs.
                contentContainer = (MaxHeightLayout) inflater.inflate(R.layout.exd_dialog_list, null);
                break;
            case SHEET:
                contentContainer = (FrameLayout) inflater.inflate(R.layout.exd_dialog_sheet, null);
                break;
            case FULL_SCREEN:
                contentContainer = (LinearLayout) inflater.inflate(R.layout.exd_dialog_full_screen, null);
                // FULL_SCREEN needs builder.customView set: addView throws on a null child, and
                // also throws if the view already has a parent, so the same custom view cannot sit
                // in two created dialogs at once.
                final ViewGroup customContainer = (FrameLayout)
                        contentContainer.findViewById(R.id.custom_container);
                customContainer.addView(builder.customView);
                break;
            default:
                // Three cases: a custom view with footer goes into the custom_container of the
                // footer layout, a custom view without footer is added straight to the root, and
                // no custom view uses the common text layout.
                if (builder.customView != null) {
                    if (builder.customWithFoot) {
                        contentContainer = (MaxHeightLayout) inflater.inflate(R.layout.exd_dialog_custom_with_foot, null);
                        final ViewGroup customContainer2 = (FrameLayout)
                                contentContainer.findViewById(R.id.custom_container);
                        customContainer2.addView(builder.customView);
                    } else {
                        contentContainer = (MaxHeightLayout) inflater.inflate(R.layout.exd_dialog_custom, null);
                        contentContainer.addView(builder.customView);
                    }
                } else {
                    contentContainer = (MaxHeightLayout) inflater.inflate(R.layout.exd_dialog_common, null);
                }
                break;
        }

        setContentView(contentContainer);
    }

    /**
     * 设置聚焦控件事件
     */
    private void findViews() {
        // All ids are looked up whatever the type; those absent from the chosen layout stay null
        // and the setup path for that type does not use them.
        titleView = (TextView) findViewById(R.id.exd_title);
        iconView = (ImageView) findViewById(R.id.exd_icon);
        messageView = (TextView) findViewById(R.id.exd_msg);
        cancelButton = (TextView) findViewById(R.id.exd_cancel);
        lineVertical = findViewById(R.id.exd_line_vertical);
        confirmButton = (TextView) findViewById(R.id.exd_confirm);
        inputView = (EditText) findViewById(R.id.exd_input);
        titleLine = findViewById(R.id.exd_title_line);
        contentView = (TextView) findViewById(R.id.tv_content);
        listView = (ListView) findViewById(R.id.exd_list);
        sheetCancelView = (TextView) findViewById(R.id.exd_sheet_cancel);
        sheetRoot = (LinearLayout) findViewById(R.id.sheet_root);
    }

    /**
     * 设置内容
     */
    private void setupContent() {
        // An empty or null title hides the title view; the color below is still applied to it.
        if (TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(builder.title);
        }
        if (builder.titleColor != -1) {
            titleView.setTextColor(builder.titleColor);
        }
        if (TextUtils.isEmpty(builder.message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(builder.message);
        }
        if (builder.contentColor != -1) {
            messageView.setTextColor(builder.contentColor);
        }
        if (builder.icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(builder.icon);
        }
        // The input box is shown only when enabled and explicitly hidden otherwise, so the
        // layout's own visibility never decides it.
        if (builder.inputEnabled) {
            inputView.setVisibility(View.VISIBLE);
            if (builder.inputFilters != null) {
                // setFilters replaces all filters on the field, including any length limit set in
                // the layout.
                inputView.setFilters(builder.inputFilters);
            }
            if (!TextUtils.isEmpty(builder.inputHint)) {
                inputView.setHint(builder.inputHint);
            }
            if (!TextUtils.isEmpty(builder.inputText)) {
                inputView.setText(builder.inputText);
                // Moves the caret after the default text, e.g. "abc" puts it at index 3.
                inputView.setSelection(inputView.getText().length());
            }
            if (builder.inputType != -1) {
                inputView.setInputType(builder.inputType);
            }
            if (builder.inputHintColor != -1) {
                inputView.setHintTextColor(builder.inputHintColor);
            }
            if (builder.inputColor != -1) {
                inputView.setTextColor(builder.inputColor);
            }
            if (builder.inputBackground != null) {
                inputView.setBackground(builder.inputBackground);
            }
            // Added after the default text is set, so that initial text does not trigger
            // inputCallback; only later edits do.
            inputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // inputCallback is read on each edit, so it may be assigned after the dialog
                    // is shown.
                    if (builder.inputCallback != null) {
                        builder.inputCallback.onInput(ExDialogView.this, s);
                    }
                }
            });
        } else {
            inputView.setVisibility(View.GONE);
        }
    }


    /**
     * 设置按钮
     */
    private void setupButtons() {
        // Hiding the negative button also hides the divider between the buttons, leaving confirm
        // alone in the row.
        if (builder.negativeHidden) {
            cancelButton.setVisibility(View.GONE);
            lineVertical.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            lineVertical.setVisibility(View.VISIBLE);
            // Empty or null text keeps the label already in the layout.
            if (!TextUtils.isEmpty(builder.negativeText)) {
                cancelButton.setText(builder.negativeText);
            }
        }
        // Colors and backgrounds are applied even when the button is hidden.
        if (builder.negativeTextColor != null) {
            cancelButton.setTextColor(builder.negativeTextColor);
        }
        if (builder.negativeBackground != null) {
            cancelButton.setBackground(builder.negativeBackground);
        }

        if (!TextUtils.isEmpty(builder.positiveText)) {
            confirmButton.setText(builder.positiveText);
        }
        if (builder.positiveTextColor != null) {
            confirmButton.setTextColor(builder.positiveTextColor);
        }
        if (builder.positiveBackground != null) {
            confirmButton.setBackground(builder.positiveBackground);
        }
        // Both buttons route to onClick, which tells them apart by identity.
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 设置内容和按钮
     */
    private void setupBody() {
        // No custom view: text content and buttons. Custom view with footer: buttons only. Custom
        // view without footer: neither, since that layout has no footer.
        if (builder.customView == null) {
            setupContent();
        }
        if (builder.customView == null || builder.customWithFoot) {
            setupButtons();
            alignButtons();
        }
    }

    /**
     * 设置列表
     */
    private void setupList() {
        // A missing title hides its separator line too; the message goes to contentView, not
        // messageView, in the list layout.
        if (TextUtils.isEmpty(builder.title)) {
            titleView.setVisibility(View.GONE);
            titleLine.setVisibility(View.GONE);
        } else {
            titleView.setText(builder.title);
        }
        if (TextUtils.isEmpty(builder.message)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(builder.message);
        }
        if (builder.titleColor != -1) {
            titleView.setTextColor(builder.titleColor);
        }
        ListAdapter listAdapter = new ExListAdapter(builder);
        listView.setAdapter(listAdapter);
        // The divider is replaced only when a color is given; otherwise the layout's divider
        // remains.
        if (builder.dividerColor != -1) {
            Drawable drawable = new ColorDrawable(builder.dividerColor);
            listView.setDivider(drawable);
        }
        listView.setOnItemClickListener(this);
    }

    /**
     * 设置sheet内容
     */
    private void setupSheet() {
        // Same adapter and item-click setup as a list, but with no title or message, and with the
        // cancel row configured instead.
        ListAdapter listAdapter = new ExListAdapter(builder);
        listView.setAdapter(listAdapter);
        if (builder.dividerColor != -1) {
            Drawable drawable = new ColorDrawable(builder.dividerColor);
            listView.setDivider(drawable);
        }
        listView.setOnItemClickListener(this);
        if (!TextUtils.isEmpty(builder.sheetCancelText)) {
            sheetCancelView.setText(builder.sheetCancelText);
        }
        if (builder.sheetCancelColor != -1) {
            sheetCancelView.setTextColor(builder.sheetCancelColor);
        }
        // Tapping the background or the cancel row both go to onClick, which always dismisses a
        // sheet without calling the button callback.
        sheetRoot.setOnClickListener(this);
        sheetCancelView.setOnClickListener(this);
        // Waits until the sheet has been laid out so screen positions and heights are real; the
        // listener removes itself first so the layout pass caused by the margin change does not
        // run it again.
        sheetCancelView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sheetCancelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] listPosition = new int[2];
                contentContainer.getLocationOnScreen(listPosition);
                // Requires builder.context to be an Activity; any other context throws
                // ClassCastException here.
                Activity activity = (Activity) builder.context;
                View content = activity.findViewById(android.R.id.content);
                int[] contentPosition = new int[2];
                content.getLocationOnScreen(contentPosition);
                // Example: content top 0 and height 1800 give contentBottom 1800; container top 0
                // and height 1920 give listBottom 1920. With bottomMargin 20, realHeight is 1940
                // and the new margin is 140, the old margin plus the 120 px overflow, lifting the
                // cancel row so its bottom lies inside the activity content area.
                int contentBottom = contentPosition[1] + content.getHeight();
                int listBottom = listPosition[1] + contentContainer.getHeight();
                if (listBottom > contentBottom) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sheetCancelView.getLayoutParams();
                    int realHeight = layoutParams.bottomMargin + contentContainer.getHeight() + listPosition[1];
                    int margin = realHeight - contentBottom;
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, margin);
                    sheetCancelView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 给弹窗设置监听
     */
    private void apply() {
        //是否可以取消
        this.setCancelable(builder.cancelable);
        //是否点击外物消除
        this.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        //消失监听
        this.setOnDismissListener(builder.dismissListener);
        //取消监听
        this.setOnCancelListener(builder.cancelListener);
        //键盘监听
        this.setOnKeyListener(builder.keyListener);
        //显示监听
        this.setOnShowListener(builder.showListener);

    }

    /**
     * 显示
     */
    @Override
    public void show() {
        // super.show runs first so that on the first show onCreate has built contentContainer
        // before the animation starts on it.
        super.show();
        if (builder.getType() != TypeEnum.SHEET) {
            return;
        }
        // Only sheets slide in; other types use the window's own animation.
        Animation animation = AnimationUtils.loadAnimation(builder.context, R.anim.exd_slide_in_bottom);
        contentContainer.startAnimation(animation);
    }

    /**
     * 消失
     */
    @Override
    public void dismiss() {
        // Non-sheet dialogs, and a sheet dismissed before onCreate ran, close at once.
        if (builder.getType() != TypeEnum.SHEET || contentContainer == null) {
            super.dismiss();
            return;
        }
        // The sheet slides out first and the window is removed only when the animation ends, so
        // the dialog is still showing during the animation.
        Animation animation = AnimationUtils.loadAnimation(builder.context, R.anim.exd_slide_out_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calls Dialog's dismiss directly; calling dismiss() here would reach this
                // override and start the slide-out again.
                ExDialogView.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(animation);
    }

    /**
     * 对齐按钮
     */
    private void alignButtons() {
        // Runs after the first layout, when line counts and heights of the buttons and message are
        // known.
        confirmButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // messageView is null in layouts without the message id, such as the custom footer
                // layout.
                if (messageView != null) {
                    //改变textView对其方向
                    if (messageView.getLineCount() <= 1 && !builder.inputEnabled) {
                        messageView.setGravity(Gravity.CENTER);
                    } else {
                        messageView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    }
                }
                //如果确定或者取消文字超过两行
                if (builder.negativeHidden || (confirmButton.getLineCount() <= 1 && cancelButton.getLineCount() <= 1)) {
                    final int maxHeight = Math.max(cancelButton.getHeight(),
                            confirmButton.getHeight());
                    cancelButton.setHeight(maxHeight);
                    confirmButton.setHeight(maxHeight);

                } else {
                    // The buttons and divider are expected to share one LinearLayout parent, as
                    // these casts require.
                    LinearLayout confirmRootView = (LinearLayout)confirmButton.getParent();
                    confirmRootView.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams verticalLineParams = (LinearLayout.LayoutParams) lineVertical.getLayoutParams();
                    verticalLineParams.weight = 0f;
                    verticalLineParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // 2 is raw pixels, so the line's thickness does not scale with screen density.
                    verticalLineParams.height = 2;
                    LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams) confirmButton.getLayoutParams();
                    confirmParams.weight =0f;
                    confirmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    LinearLayout.LayoutParams cancelParmas = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
                    cancelParmas.weight =0f;
                    cancelParmas.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // Removed after the changes above; they run inside this callback, so the relayout
                // they cause does not repeat this logic.
                confirmButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
