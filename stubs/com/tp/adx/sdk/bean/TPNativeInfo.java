// Stand-in for the TradPlus SDK (ad network, not rebuilt): the assets the glue reads.
package com.tp.adx.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class TPNativeInfo {
    public List<Asset> assets = new ArrayList<>();

    public List<Asset> getAssets() {
        return assets;
    }

    public static class Asset {
        public int id;
        public Img img;

        public int getId() {
            return id;
        }

        public Img getImg() {
            return img;
        }

        public static class Img {
            public int w;
            public int h;

            public int getW() {
                return w;
            }

            public int getH() {
                return h;
            }
        }
    }
}
