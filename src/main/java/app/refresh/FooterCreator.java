/*
 * Factory callback building a non-null RefreshFooter for a given Context and RefreshLayout.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterCreator
{
    /**
     * 创建刷新尾的接口
     */
    @NonNull
    RefreshFooter create(@NonNull Context context, @NonNull RefreshLayout layout);
}
