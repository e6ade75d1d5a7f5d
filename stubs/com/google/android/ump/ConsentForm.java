// Stand-in for Google's User Messaging Platform (consent service, not served): a loaded consent form.
package com.google.android.ump;

public interface ConsentForm {
}
