package com.dorvevo.library.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    /** position indexes datas, the list given to Banner.setPages. */
    void onBannerClick(List datas, int position);
}
