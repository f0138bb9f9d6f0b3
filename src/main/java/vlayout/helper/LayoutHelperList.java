/*
 * An abstract store of LayoutHelpers that finds the helper covering a position, iterates forward
 * and in reverse, and replaces the whole set at once.
 */
package vlayout.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public abstract class LayoutHelperList implements Iterable<LayoutHelper> {

    @Nullable
    public abstract LayoutHelper findLayoutHelperByPosition(int position);

    public abstract Iterable<LayoutHelper> reverseIterable();

    public abstract void setLayoutHelpers(@Nullable List<LayoutHelper> helpers);

    @NonNull
    public abstract List<LayoutHelper> getLayoutHelpers();
}
