/*
 * Stand-in for Google's ad consent SDK (an ad service, not rebuilt here): only what this app
 * calls. The order of the values matters to ConsentListener.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
