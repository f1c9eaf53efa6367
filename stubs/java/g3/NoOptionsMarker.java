// Stand-in for the Play services marker type that Api.ApiOptions.NoOptions' second constructor takes.
package g3;

public final class NoOptionsMarker {
}
