package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.x's OnBannerListener: told which page (0-based index into the images) was
 * tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
