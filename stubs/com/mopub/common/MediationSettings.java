// Stand-in for the MoPub SDK's per-network mediation settings (not served).
package com.mopub.common;

public interface MediationSettings {
}
