// Stand-in for Cloud Firestore (not served): SetOptions under a renamed package.
package model;

public enum WriteOptions { OVERWRITE, MERGE }
