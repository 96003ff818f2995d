package com.ads.mediation;

import java.util.ArrayList;
import java.util.List;

/** The errors of a pool's failed sources, summed up into the pool's error when none filled. */
public final class ErrorCollector {

    private final List<String> errors = new ArrayList<>();

    public synchronized void addError(String requestId, String networkName, ErrorInfo error) {
        errors.add(networkName + ": " + error.getDescription());
    }

    synchronized ErrorInfo toError() {
        return ErrorInfoFactory.create("4002", "", errors.toString());
    }
}
