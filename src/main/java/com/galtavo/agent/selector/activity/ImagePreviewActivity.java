package com.galtavo.agent.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen preview of the pictures a page has picked or uploaded (local paths or urls), opened
 * at the tapped one; swiping pages through them, "n/count" tells where one is, a tap closes it.
 * Callers pass (activity, 1, urls, count, 2, position); the two fixed codes are kept as extras.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_URLS = "urls";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_POSITION = "position";

    public ViewPager pager;
    public TextView indicator;
    public ArrayList<String> urls;
    public int count;

    public static void start(Activity activity, int type, ArrayList<String> urls, int count, int from, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putStringArrayListExtra(EXTRA_URLS, urls)
                .putExtra(EXTRA_COUNT, count)
                .putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    public static void startPreview(Activity activity, int type, ArrayList<String> urls, int count, int from, int position) {
        start(activity, type, urls, count, from, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        count = Math.min(getIntent().getIntExtra(EXTRA_COUNT, urls.size()), urls.size());
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                Glide.with(ImagePreviewActivity.this).load(urls.get(position)).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), count - 1));
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    public void showIndicator(int position) {
        indicator.setText(count == 0 ? "" : (position + 1) + "/" + count);
    }
}
