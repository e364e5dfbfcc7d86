// Stand-in for one of the ad SDK's own screens (the ad SDK is not served): the app only names
// the class, to keep it out of AutoSize.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
