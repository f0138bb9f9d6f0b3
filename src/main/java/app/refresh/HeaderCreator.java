/*
 * Factory callback building a non-null RefreshHeader for a given Context and RefreshLayout.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface HeaderCreator
{
    /**
     * 创建刷新头的接口
     */
    @NonNull
    RefreshHeader create(@NonNull Context context, @NonNull RefreshLayout layout);
}
