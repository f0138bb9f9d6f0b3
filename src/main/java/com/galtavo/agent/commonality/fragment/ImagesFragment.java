/*
 * Shows a swipeable pager of media items with an optional tab indicator, and reports page changes
 * and item taps to its host. newInstance packs the list, start page and flags into arguments;
 * onCreate copies them into mediaList, which backs the pager, and mediaSet, which feeds the
 * indicator and the type checks. The host activity must implement ImageActionListener or onAttach
 * throws; it gets page-number updates and click callbacks until onDetach clears it. Pages and
 * indicator tabs are kept in step by treating an item of type 6, if any, as page 0, then an item
 * of type 2, if any, then pictures.
 */
package com.galtavo.agent.commonality.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.model.MediaImg;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ImagesPageAdapter;
import com.galtavo.agent.widget.ClickableViewPager;
import com.galtavo.agent.widget.MultiIndicatorLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * A simple {@link Fragment} subclass.
 */
public class ImagesFragment extends Fragment implements ViewPager.OnPageChangeListener, MultiIndicatorLayout.OnIndicatorClickListener {
    @BindView(R.id.view_pager)
    public ClickableViewPager viewPager;
    @BindView(R.id.indicator_container)
    public MultiIndicatorLayout mIndicatorLayout;

    /**
     * scaled is handed to the page adapter; showIndicator only permits the indicator, which also
     * needs more than one distinct item.
     */
    public boolean scaled, showIndicator;
    /**
     * Start page taken from the arguments; swiping does not update it.
     */
    public int currentPosition;

    /**
     * Distinct items by MediaImg's equals and hashCode, used for the type checks and indicator
     * data, while mediaList keeps order and duplicates for the pager.
     */
    public HashSet<MediaImg> mediaSet = new HashSet<>();
    public ArrayList<MediaImg> mediaList = new ArrayList<>();

    public ImagesFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onAttach and cleared in onDetach, so every use checks for null.
     */
    public ImageActionListener listener;

    /**
     * 通知点击的图片位置
     */
    private void notifyClickInfo(int position) {
        // Ignores taps while the host is gone or finishing, and tap positions outside mediaList.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (position >= 0 && position < mediaList.size()) {
            if (listener != null) {
                listener.onClickInfo(position, mediaList);
            }
        }
    }

    /**
     * 创建实例
     *
     * @param showIndicator 是否显示指示器
     */
    public static ImagesFragment newInstance(ArrayList<MediaImg> responsibilityList, int curPosition, boolean isScale, boolean showIndicator) {
        ImagesFragment fragment = new ImagesFragment();
        Bundle args = new Bundle();
        // The list travels as a Serializable; onCreate accepts it only if it comes back as an
        // ArrayList.
        args.putSerializable("responsibilityList", responsibilityList);
        args.putInt("curPosition", curPosition);
        args.putBoolean("isScale", isScale);
        args.putBoolean("showIndicator", showIndicator);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 不显示指示器
     */
    public static ImagesFragment newInstanceNoIndicator(ArrayList<MediaImg> responsibilityList, int curPosition, boolean isScale) {
        return newInstance(responsibilityList, curPosition, isScale, false);
    }

    /**
     * Scans mediaSet on every call and returns at the first item of type 6; an empty set gives
     * false.
     */
    public final boolean hasVrMedia() {
        for (MediaImg mediaImg : mediaSet) {
            if (6 == mediaImg.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as hasVrMedia, for type 2.
     */
    public final boolean hasVideoMedia() {
        for (MediaImg mediaImg : mediaSet) {
            if (2 == mediaImg.getType()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any context that does not implement ImageActionListener makes attaching fail with a
        // RuntimeException.
        if (context instanceof ImageActionListener) {
            listener = (ImageActionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both lists stay empty, the start page is 0 and both flags are false.
        if (getArguments() != null) {
            Serializable tempObject = getArguments().getSerializable("responsibilityList");
            // A missing or non-list value is skipped, leaving mediaList empty; the unchecked cast
            // assumes the elements are MediaImg.
            if (tempObject instanceof ArrayList) {
                ArrayList<MediaImg> list = (ArrayList<MediaImg>) tempObject;
                if (list != null && !list.isEmpty()) {
                    mediaList.addAll(list);
                }
            }
            // Built after the copy, so the set holds the same items minus duplicates.
            for (MediaImg mediaImg : mediaList) {
                mediaSet.add(mediaImg);
            }
            currentPosition = getArguments().getInt("curPosition");
            scaled = getArguments().getBoolean("isScale");
            showIndicator = getArguments().getBoolean("showIndicator");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_images, container, false);
        ButterKnife.bind(this, view);
        // The adapter receives mediaList itself, so pages follow that list's order.
        viewPager.setAdapter(new ImagesPageAdapter(getContext(), mediaList, scaled));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currentPosition);
        // setCurrentItem to the page the pager already shows, 0 on a new pager, dispatches no
        // selection, so onPageSelected is called directly to set the tip and indicator for the
        // start page.
        this.onPageSelected(currentPosition);
        // The indicator appears only with at least two distinct items and the flag set; INVISIBLE
        // hides it but keeps its layout space.
        if (mediaSet.size() > 1 && showIndicator) {
            mIndicatorLayout.setVisibility(View.VISIBLE);
            mIndicatorLayout.setIndicatorClickListener(this);
            mIndicatorLayout.setIndicatorData(mediaSet);
        } else {
            mIndicatorLayout.setVisibility(View.INVISIBLE);
        }

        if (listener != null) {
            // The tip is one-based: start page 0 of five pages reports 1 and 5.
            listener.onUpdateTipInfo(currentPosition + 1, viewPager.getAdapter().getCount());
        }
        // Pager taps go through notifyClickInfo, which checks host state and range first.
        viewPager.setOnItemClickListener(position -> notifyClickInfo(position));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in onCreateView so the destroyed pager no longer calls back
        // into this fragment.
        viewPager.removeOnPageChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reports position + 1 and the adapter's page count, for example 2 of 4 for position 1.
        if (listener != null) {
            listener.onUpdateTipInfo(position + 1, viewPager.getAdapter().getCount());
        }
        // Maps the page to a tab under the order type 6, type 2, pictures; any case not matched
        // below makes no call and leaves the indicator on its last tab, so pages 3 and later stay
        // on pictures.
        if (0 == position) {
            if (hasVrMedia()) {
                mIndicatorLayout.onVrSelected();
            } else if (hasVideoMedia()) {
                mIndicatorLayout.onVideoSelected();
            }
        }
        if (1 == position) {
            // Example with items of type 6, type 2 and a picture: page 1 holds the type-2 item, so
            // the video tab; with only type 6 present, page 1 is already a picture.
            if (hasVrMedia()) {
                if (hasVideoMedia()) {
                    mIndicatorLayout.onVideoSelected();
                } else {
                    mIndicatorLayout.onPicSelected();
                }
            } else if (hasVideoMedia()) {
                mIndicatorLayout.onPicSelected();
            }
        }
        if (2 == position) {
            // Page 2 is the first picture only when both types take pages 0 and 1.
            if (hasVrMedia() && hasVideoMedia()) {
                mIndicatorLayout.onPicSelected();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onVrClick() {
        // Under this page order the type-6 item sits on page 0.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onVideoClick() {
        // Without a type-6 item, the video is page 0.
        if (hasVrMedia()) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPicClick() {
        // Jumps to the first picture, one page past each of type 6 and type 2 present: both give
        // 2, one of them gives 1, neither gives 0.
        if (hasVrMedia()) {
            if (hasVideoMedia()) {
                viewPager.setCurrentItem(2);
            } else {
                viewPager.setCurrentItem(1);
            }
        } else if (hasVideoMedia()) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Implemented by the host activity: onUpdateTipInfo gets a one-based page and the total,
     * onClickInfo the tapped index and the whole mediaList.
     */
    public interface ImageActionListener {
        void onUpdateTipInfo(int current, int total);

        void onClickInfo(int current, ArrayList<MediaImg> imgs);
    }
}
