// Stand-in for the AppLovin SDK (ad network, not rebuilt): a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
