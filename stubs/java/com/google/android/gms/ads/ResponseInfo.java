// Stand-in for the ads SDK's ResponseInfo (only named as a return type).
package com.google.android.gms.ads;

public final class ResponseInfo {
}
