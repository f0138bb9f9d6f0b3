package com.youth.banner;

/**
 * Stand-in for Banner 1.x's BannerConfig: where the page dots sit, for Banner.setIndicatorGravity.
 */
public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
