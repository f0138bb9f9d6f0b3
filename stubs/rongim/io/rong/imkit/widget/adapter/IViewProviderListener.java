package io.rong.imkit.widget.adapter;

/**
 * Stand-in for Rong IMKit's IViewProviderListener: told when a list item that no provider or
 * click listener handled is clicked.
 */
public interface IViewProviderListener<T> {
    int CLICK_CONTENT = 1;

    void onViewClick(int clickType, T data);
}
