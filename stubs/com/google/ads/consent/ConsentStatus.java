/*
 * Stand-in for Google's ad consent SDK (an ad service, not rebuilt here): only what this app
 * calls.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
