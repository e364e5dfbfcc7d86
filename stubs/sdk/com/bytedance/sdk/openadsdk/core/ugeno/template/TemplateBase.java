// Stand-in for the ad SDK's template base class (the SDK is not served): only what TemplateProvider uses.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;

public abstract class TemplateBase {

    /** Returns the layout template for an ad; {@code index} chooses which built-in template. */
    protected abstract String getTemplate(AdInfo ad, int value, int index);
}
