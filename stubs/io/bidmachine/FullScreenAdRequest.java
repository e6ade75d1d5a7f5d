// Stand-in for the BidMachine SDK (ad network, not rebuilt): a full-screen ad request and the
// builder its kinds extend.
package io.bidmachine;

public abstract class FullScreenAdRequest<SelfType> extends AdRequest {

    protected FullScreenAdRequest(FullScreenAdRequestParameters parameters) {
        super(parameters);
    }

    public abstract static class FullScreenRequestBuilder {

        public AdPlacementConfig adPlacementConfig;

        protected FullScreenRequestBuilder(AdPlacementConfig adPlacementConfig) {
            this.adPlacementConfig = adPlacementConfig;
        }

        /** Builds the request from the parameters this builder makes. */
        public AdRequest build() {
            return build(createAdRequestParameters());
        }

        public abstract AdRequest build(AdRequestParameters parameters);

        public AdRequestParameters createAdRequestParameters() {
            return new FullScreenAdRequestParameters(adPlacementConfig);
        }

        public FullScreenRequestBuilder setAdContentType(AdContentType type) {
            return this;
        }
    }
}
