/*
 * Stand-in for youth Banner 1.4's listener.OnBannerListener: told the position of the banner
 * image that was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
