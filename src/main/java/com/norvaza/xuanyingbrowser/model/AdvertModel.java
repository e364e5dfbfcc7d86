package com.norvaza.xuanyingbrowser.model;

import java.util.List;

/**
 * The ad config as PostUtils stores it (the NetModels&lt;AdModel&gt; answer), read back by the
 * splash. Its entries are AdModels. It extends AdModel only so that AdvertModel.AdDetailItem and
 * AdModel.AdDetailItem are one class; the wrapper itself carries just data.
 */
public class AdvertModel extends AdModel {
    List<AdData> data;

    public List<AdData> getData() {
        return data;
    }

    public static class AdData extends AdModel {
    }
}
