package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request, which no registry here serves: it only carries the
 * request agent that the screens set.
 */
public class AdRequest {
    public final String requestAgent;

    private AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public static class Builder {
        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
