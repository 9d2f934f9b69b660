// Stand-in for Google Mobile Ads' initialization status, which the stand-in MobileAds hands back.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the real status, which offers getAdapterStatusMap.
 */
public interface InitializationStatus {
}
