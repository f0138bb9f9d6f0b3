package vlayout.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.b_2;

import java.util.List;

/**
 * Lookup of helpers by adapter position; findLayoutHelperByPosition may return null when no helper
 * covers it.
 */
public abstract class LayoutHelperList implements Iterable<b_2> {

    @Nullable
    public abstract b_2 findLayoutHelperByPosition(int position);

    public abstract Iterable<b_2> reverseIterable();

    public abstract void setLayoutHelpers(@Nullable List<b_2> helpers);

    @NonNull
    public abstract List<b_2> getLayoutHelpers();
}
