/*
 * Footer RefreshComponent that can also be marked as having no more data to load.
 */
package app.refresh;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RefreshFooter extends RefreshComponent {
    /**
     * 设置是否被标记为没有更多了
     */
    boolean setNoMoreData(boolean noMoreData);
}
