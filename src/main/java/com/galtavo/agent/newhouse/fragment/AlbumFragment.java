/*
 * Shows an album of items in a swipeable pager and passes taps on items to the hosting context.
 * onAttach requires the host to implement OnFragmentInteractionListener. onCreate copies the
 * "list" argument into albumList, inflates one item view per entry and reads the start page from
 * "curPosition". onCreateView gives both lists to NHDetailAlbumAdapter and opens the pager on that
 * page. Taps from the pager go through notifyClickInfo, which checks the activity and the index
 * before calling the listener, and the listener is held only between onAttach and onDetach.
 */
package com.galtavo.agent.newhouse.fragment;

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

import com.zhuge.common.entity.NHDetailAlbumEntity;
import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.adapter.NHDetailAlbumAdapter;
import com.galtavo.agent.widget.ClickableViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 图集 Fragment
 */
public class AlbumFragment extends Fragment
        implements ViewPager.OnPageChangeListener {

    /**
     * Set by ButterKnife.bind in onCreateView, so it is null before the view exists.
     */
    @BindView(R.id.view_pager)
    public ClickableViewPager viewPager;

    /**
     * Page the pager opens on; without arguments it stays 0.
     */
    public int currentPosition;
    /**
     * Filled once in onCreate; the same instance goes to the adapter and to the listener on each
     * click.
     */
    public ArrayList<NHDetailAlbumEntity.DataBean.ListBean> albumList = new ArrayList<>();
    /**
     * Index-matched to albumList: after onCreate both lists have the same size, e.g. 5 entries
     * give 5 views.
     */
    public List<View> itemViews = new ArrayList<>();

    public OnFragmentInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface fails here at attach time instead of on the first click.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("list");
            // A missing key gives null, which fails the instanceof test and leaves albumList
            // empty; the element type is not checked by the cast.
            if (serializable instanceof ArrayList) {
                ArrayList<NHDetailAlbumEntity.DataBean.ListBean> list = (ArrayList<NHDetailAlbumEntity.DataBean.ListBean>) serializable;
                if (list != null && !list.isEmpty()) {
                    albumList.addAll(list);
                }
            }
            // Cleared before inflating so the views never outnumber the entries.
            itemViews.clear();
            for (int i = 0; i < albumList.size(); i++) {
                // Inflated with no parent, so nothing is attached to a container here.
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_nhdetail_album, null, false);
                itemViews.add(item);
            }
            // getInt returns 0 when "curPosition" is absent.
            currentPosition = getArguments().getInt("curPosition");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_images, container, false);
        ButterKnife.bind(this, view);
        NHDetailAlbumAdapter adapter = new NHDetailAlbumAdapter(getActivity(), albumList, itemViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Called after setAdapter because ViewPager ignores setCurrentItem while it has no adapter
        // or no pages.
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnItemClickListener(new ClickableViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                notifyClickInfo(index);
            }
        });

        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        // Removes this fragment as a page listener so the pager no longer calls back into it once
        // the view is gone.
        viewPager.removeOnPageChangeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no click reaches a host the fragment has left.
        listener = null;
    }

    private void notifyClickInfo(int position) {
        Activity activity = getActivity();
        // Taps are dropped when the fragment has no activity or its activity is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Out-of-range indices are ignored: with 3 entries, index 3 or -1 never reaches the
        // listener.
        if (position >= 0 && position < albumList.size() && listener != null) {
            listener.onClickInfo(position, albumList);
        }
    }

    /**
     * Must be implemented by the context that hosts this fragment so that
     * clicks on album items can be passed on to it.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Receives the tapped index together with the whole album list.
         */
        void onClickInfo(int position, ArrayList<NHDetailAlbumEntity.DataBean.ListBean> items);

    }

}
