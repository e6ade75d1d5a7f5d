// Stand-in for the BidMachine SDK (ad network, not rebuilt): targeting data the publisher sets.
package io.bidmachine;

import android.location.Location;

public final class TargetingParams {

    public final Data data = new Data();

    public static final class Data {

        private String city;
        private String zip;
        private Location deviceLocation;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public Location getDeviceLocation() {
            return deviceLocation;
        }

        public void setDeviceLocation(Location deviceLocation) {
            this.deviceLocation = deviceLocation;
        }
    }
}
