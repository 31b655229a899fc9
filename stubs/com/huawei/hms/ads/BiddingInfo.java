// Stand-in for the Huawei Ads SDK (HMS Ads Kit / openalliance): the bidding details of an ad: the win (nurl) and loss (lurl) notice URLs.
package com.huawei.hms.ads;

public class BiddingInfo {
    private final String nurl;
    private final String lurl;

    public BiddingInfo(String nurl, String lurl) {
        this.nurl = nurl;
        this.lurl = lurl;
    }

    public String getNurl() {
        return nurl;
    }

    public String getLurl() {
        return lurl;
    }
}
