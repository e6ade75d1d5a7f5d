// Stand-in for Facebook SDK internals (not rebuilt): the device login dialog.
package com.facebook.login;

public class DeviceAuthDialog {
    private boolean polling;

    /** poll for the login's result: nothing to poll here */
    public void h() {
        polling = false;
    }
}
