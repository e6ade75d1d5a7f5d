// Stand-in for Cloud Firestore (not served): the state of a watch or write stream.
package com.google.firebase.firestore.remote;

public enum w {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
