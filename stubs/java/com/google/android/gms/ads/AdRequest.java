// Stand-in for the ads SDK's AdRequest and its Builder.
package com.google.android.gms.ads;

import ads.client.l2_2;

public final class AdRequest {
    public final l2_2 a = new l2_2();

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
