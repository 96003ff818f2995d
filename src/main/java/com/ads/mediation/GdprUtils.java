package com.ads.mediation;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Whether the device's region is one where the user's data consent must be passed on. */
public final class GdprUtils {

    private static final List<String> REGIONS = Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE",
            "ES", "FI", "FR", "GB", "GR", "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO",
            "PL", "PT", "RO", "SE", "SI", "SK");

    private GdprUtils() {
    }

    public static boolean isConsentRequired() {
        return REGIONS.contains(Locale.getDefault().getCountry());
    }
}
