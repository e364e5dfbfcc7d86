// Stand-in for the ad SDK's ad model (the SDK is not served): TemplateProvider only names the type.
package com.bytedance.sdk.openadsdk.core.model;

public class AdInfo {
}
