package com.zhuge.common.ui.listener;

/**
 * Clicks on an image layout of the house input screens: the preview of one image and the delete icon.
 */
public interface ImageLayoutClickListener {

    void onPreviewImgClick(int position);

    void onDeleteIconClick();
}
