/*
 * Keeps LayoutHelpers in two lists. layoutHelpers holds them in caller order for iteration, and
 * rangeEntries holds RangeEntry wrappers sorted by lower range bound for lookup. setLayoutHelpers
 * rebuilds both lists together. findLayoutHelperByPosition binary-searches the sorted entries,
 * which assumes that the helpers' ranges do not overlap.
 */
package vlayout.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class LayoutHelperRangeList extends LayoutHelperList{

    /**
     * Reads the bounds from the helper's getRange on every call, so a range that changes after
     * setLayoutHelpers has sorted the list does not cause a re-sort.
     */
    public static class RangeEntry {
        public LayoutHelper layoutHelper;
        public RangeEntry(LayoutHelper layoutHelper) {
            this.layoutHelper = layoutHelper;
        }

        public int getRangeUpper() {
            return layoutHelper.getRange().getUpper();
        }

        public int getRangeLower() {
            return layoutHelper.getRange().getLower();
        }
    }

    @NonNull
    public List<RangeEntry> rangeEntries;

    @NonNull
    public List<LayoutHelper> layoutHelpers;

    @NonNull
    public Comparator<RangeEntry> rangeComparator = new Comparator<RangeEntry>() {
        @Override
        public int compare(RangeEntry entry1, RangeEntry entry2) {
            if (entry1.getRangeLower() == entry2.getRangeLower()) {
                return 0;
            } else if (entry1.getRangeLower() < entry2.getRangeLower()) {
                return -1;
            } else {
                return 1;
            }
        }
    };

    public LayoutHelperRangeList() {
        rangeEntries = new LinkedList<>();
        layoutHelpers = new LinkedList<>();
    }

    /**
     * 检查position所在的组件，双指针区间检查法
     */
    @Override
    @Nullable
    public LayoutHelper findLayoutHelperByPosition(int position) {
        // An empty list returns null without searching.
        if (rangeEntries.size() == 0) {
            return null;
        }

        int left = 0;
        int right = rangeEntries.size() - 1;
        RangeEntry rangeEntry = null;
        while (left <= right) {
            // Bounds are inclusive on both ends. For example, with entries [0,4], [5,9] and
            // [10,14] and position 7, middle 1 is [5,9], which contains 7, so its helper is
            // returned. With position 20, left moves past right=2 and the result is null.
            int middle = (left + right) / 2;

            RangeEntry middleEntry = rangeEntries.get(middle);
            if (middleEntry.getRangeLower() > position) {
                right = middle - 1;
            } else if (middleEntry.getRangeUpper() < position) {
                left = middle + 1;
            } else if (middleEntry.getRangeLower() <= position && middleEntry.getRangeUpper() >= position) {

                rangeEntry = middleEntry;
                break;
            }
        }

        return rangeEntry!=null?rangeEntry.layoutHelper:null;
    }

    @Override
    public Iterable<LayoutHelper> reverseIterable() {
        // The iterator is created here, positioned after the last element, and the returned
        // Iterable's iterators all walk this same ListIterator backwards.
        final ListIterator<LayoutHelper> iter = layoutHelpers.listIterator(layoutHelpers.size());
        return new Iterable<LayoutHelper>() {
            @Override
            public Iterator<LayoutHelper> iterator() {
                return new Iterator<LayoutHelper>() {

                    @Override
                    public boolean hasNext() {
                        return iter.hasPrevious();
                    }

                    @Override
                    public LayoutHelper next() {
                        return iter.previous();
                    }

                    @Override
                    public void remove() {
                        iter.remove();
                    }

                };
            }
        };
    }

    @Override
    public void setLayoutHelpers(@Nullable List<LayoutHelper> helpers) {
        // Both lists are cleared first, so passing null leaves them both empty.
        layoutHelpers.clear();
        rangeEntries.clear();
        if (helpers != null) {

            for (LayoutHelper helper : helpers) {
                layoutHelpers.add(helper);
                rangeEntries.add(new RangeEntry(helper));
            }

            // Only rangeEntries is sorted, so layoutHelpers keeps the caller's order for iteration
            // while lookups use lower-bound order.
            Collections.sort(rangeEntries, rangeComparator);
        }
    }

    @Override
    @NonNull
    public List<LayoutHelper> getLayoutHelpers() {
        // Returns a read-only view that reflects later calls to setLayoutHelpers.
        return Collections.unmodifiableList(layoutHelpers);
    }

    @Override
    public Iterator<LayoutHelper> iterator() {
        // The iterator comes from a read-only view, so calling its remove cannot change the list.
        return Collections.unmodifiableList(layoutHelpers).iterator();
    }
}
