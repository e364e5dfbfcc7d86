package com.norvaza.xuanyingbrowser.net;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

/**
 * A cover URL loaded the way a browser asks for it: the image hosts of the tag lists refuse
 * requests without a browser's User-Agent.
 */
public class CustomGlideUrl extends GlideUrl {

    public CustomGlideUrl(String url) {
        super(url, new LazyHeaders.Builder()
                .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 Mobile Safari/537.36")
                .build());
    }
}
