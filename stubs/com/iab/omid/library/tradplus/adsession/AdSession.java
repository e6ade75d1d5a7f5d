// Stand-in for the OMID SDK as packed in TradPlus (ad measurement, not rebuilt): placeholder of the
// session type the TradPlus splash manager holds; the OMID stand-ins' owner may fill it in.
package com.iab.omid.library.tradplus.adsession;

public abstract class AdSession {
}
