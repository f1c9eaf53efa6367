// Stand-in for the ads SDK's AdLoadCallback (callers also name it l2.b): l failed, m loaded.
package l2;

import b2.j_2;

public abstract class b_2<T> {
    public void l(j_2 error) {
    }

    public void m(T ad) {
    }
}
