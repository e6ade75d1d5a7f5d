// Stand-in for Facebook SDK internals (not rebuilt): sends events to the Facebook app's service;
// there is no Facebook app here, so the send reports the service as unavailable.
package com.facebook.appevents.ondeviceprocessing;

import java.util.List;

public final class RemoteServiceWrapper {
    public enum ServiceResult { OPERATION_SUCCESS, SERVICE_NOT_AVAILABLE, SERVICE_ERROR }

    private RemoteServiceWrapper() {
    }

    public static ServiceResult sendInstallEvent(String applicationId) {
        return ServiceResult.SERVICE_NOT_AVAILABLE;
    }

    public static ServiceResult sendCustomEvents(String applicationId, List<?> events) {
        return ServiceResult.SERVICE_NOT_AVAILABLE;
    }
}
