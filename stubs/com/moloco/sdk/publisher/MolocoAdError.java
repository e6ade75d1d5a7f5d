// Stand-in for the Moloco SDK (ad network, not rebuilt): an error about an ad unit.
package com.moloco.sdk.publisher;

public class MolocoAdError {

    private final String adUnitId;
    private final ErrorType errorType;
    private final String description;

    public MolocoAdError(String adUnitId, ErrorType errorType, String description) {
        this.adUnitId = adUnitId;
        this.errorType = errorType;
        this.description = description;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "MolocoAdError(adUnitId=" + adUnitId + ", errorType=" + errorType + ", description=" + description + ")";
    }

    public enum ErrorType {
        UNKNOWN,
        SDK_INIT_ERROR,
        AD_LOAD_FAILED,
        AD_SHOW_ERROR,
        AD_SHOW_ERROR_NOT_LOADED
    }

    /** Why an ad object could not be created. */
    public enum AdCreateError {
        INVALID_AD_UNIT_ID,
        SDK_INIT_WAS_NOT_COMPLETED_SUCCESSFULLY
    }
}
