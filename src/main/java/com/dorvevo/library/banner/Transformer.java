package com.dorvevo.library.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animations for Banner.setBannerAnimation.
 */
public class Transformer {

    /** Pages shrink as they move out of the centre. */
    public static final ViewPager.PageTransformer Scale = (page, position) -> {
        float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    };
}
