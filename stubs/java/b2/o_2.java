// Stand-in for the ads SDK's ResponseInfo (only named as a return type).
package b2;

public final class o_2 {
}
