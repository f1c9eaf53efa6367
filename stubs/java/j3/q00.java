// Stand-in for the ads SDK's mediation adapter creator.
package j3;

public final class q00 {
}
