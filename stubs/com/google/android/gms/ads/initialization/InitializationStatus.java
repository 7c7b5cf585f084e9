// Stand-in for the Mobile Ads SDK's initialization status, which no registry serves.
package com.google.android.gms.ads.initialization;

/**
 * Lacks getAdapterStatusMap, which the SDK's interface declares.
 */
public interface InitializationStatus {
}
