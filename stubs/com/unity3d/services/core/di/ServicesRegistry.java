// Stand-in for the Unity Ads SDK (ad network, not rebuilt): only the members the project's code calls.
package com.unity3d.services.core.di;

public class ServicesRegistry {
}
