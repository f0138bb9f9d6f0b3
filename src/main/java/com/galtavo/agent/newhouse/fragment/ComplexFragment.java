/*
 * Shows image URLs in a three-column grid, revealing them one slice at a time while the user
 * scrolls, and opens a full-screen viewer on tap. pics holds every URL from the "pics" argument;
 * displayedPics holds the prefix shown so far and backs the adapter. startIndex and endIndex mark
 * the slice appended last. reloadFirstPage resets to the first slice, on view creation and on
 * pull-to-refresh, and the scroll listener advances the slice near the end of the grid.
 */
package com.galtavo.agent.newhouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.model.MediaImg;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.adapter.ComplexAdapter;

import java.util.ArrayList;
import java.util.List;

import router.Router;

public class ComplexFragment extends BaseFragment {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    /**
     * Full source list; every slice shown is a subList of it.
     */
    public ArrayList<String> pics;
    public ComplexAdapter adapter;
    /**
     * Shared with the adapter, so appending to it and calling notifyDataSetChanged shows the new
     * cells.
     */
    public ArrayList<String> displayedPics = new ArrayList<>();
    public int startIndex;
    public int endIndex;
    /**
     * Number of URLs appended per slice.
     */
    public int pageSize = 19;
    public boolean loading;
    public GridLayoutManager layoutManager;

    public static ComplexFragment newInstance(ArrayList<String> pics) {
        ComplexFragment fragment = new ComplexFragment();
        Bundle args = new Bundle();
        // Stored with putSerializable and read back in onCreate with getStringArrayList, which
        // matches because the value is an ArrayList of strings.
        args.putSerializable("pics", pics);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pics = getArguments().getStringArrayList("pics");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_complex, container, false);
        ButterKnife.bind(this, inflate);

        setupListeners();

        layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        adapter = new ComplexAdapter(getActivity(), displayedPics);
        recycler_view.setAdapter(adapter);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addOnItemTouchListener(new ItemClickListener(recycler_view, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while nothing is displayed.
                if (displayedPics == null || displayedPics.isEmpty()) {
                    return;
                }
                // Builds one MediaImg per displayed URL, so the viewer gets exactly the shown
                // items and position indexes into them.
                ArrayList<MediaImg> mediaImgs = new ArrayList<>();
                for (String url : displayedPics) {
                    MediaImg mediaImg = new MediaImg(url, null, 1);
                    mediaImgs.add(mediaImg);
                }
                Router.getInstance().build("/app/ComplexShowIVActivity").withInt("position", position).withSerializable("responsibilityList", mediaImgs).navigation();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        reloadFirstPage();

        return inflate;
    }

    public final void reloadFirstPage() {
        startIndex = 0;
        // With 50 URLs the first slice ends at 19; with 10 it ends at 10.
        endIndex = Math.min(pageSize, pics.size());
        // Cleared first so a refresh does not show the first slice twice.
        displayedPics.clear();
        appendPage();
    }

    public final void setupListeners() {
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setOnRefreshListener(this::reloadFirstPage);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls with load-more enabled can load; any other scroll hides
                // the load-more state.
                if (dy > 0 && adapter.isLoadMoreEnable()) {
                    // 向下滚动
                     /* 判断是否应该加载数据 */
                    int count = layoutManager.getItemCount();
                    // 加载数据
                    recyclerView.post(() -> adapter.updateLoadMore(true));
                    int lastPosition = layoutManager.findLastVisibleItemPosition(); // 返回最后已经显示的item的position。
                    // Loads when the last visible cell is within 3 of the item count, e.g. count
                    // 19 and last visible 16 gives 3.
                    if (!loading && count - lastPosition <= 3) {
                        loading = true;
                        // Scrolling must be possible upward, so a grid still at its top does not
                        // load.
                        if (recyclerView.canScrollVertically(-1)) {//如果RecyclerView不在顶部（可以向上滚动），则加载更多，否则不做操作
                            //加载更多操作
                            startIndex = endIndex;
                            // With 50 URLs: after the first slice, start 19 and min(19, 31) gives
                            // end 38; next, start 38 and min(19, 12) gives end 50; after that the
                            // count is 0 and nothing is appended.
                            int targetEndIndex = Math.min(pageSize, pics.size() - endIndex);
                            if (targetEndIndex > 0) {
                                endIndex = startIndex + targetEndIndex;
                                appendPage();
                            }
                        }
                    }
                } else {
                    recyclerView.post(() -> adapter.updateLoadMore(false));
                }
            }
        });
    }

    public final void appendPage() {
        // Runs synchronously, so the refresh indicator and loading flag are set and cleared within
        // the same call.
        swipeRefreshLayout.setRefreshing(true);
        loading = true;
        // Half-open range [startIndex, endIndex); addAll copies those elements into displayedPics.
        List<String> newSubList = pics.subList(startIndex, endIndex);
        displayedPics.addAll(newSubList);
        adapter.notifyDataSetChanged();
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }
}
