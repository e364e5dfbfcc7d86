// Stand-in for an ad network's download-confirm setting, passed on by the ad SDK's mediation (that
// network's SDK is not served).
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
