/*
 * Singleton one-argument function that sets field a of the given j_2 to -16777216, the ARGB value
 * 0xFF000000 that Android uses for opaque black, and returns n_2.a.
 */
package app.ui.style;

import d.g.a.a.j_2;

import j.n_2;
import j.t.b.l_2;
import j.t.c.k_2;

public final class BlackColorSetter extends k_2 implements l_2 {

    public static final BlackColorSetter INSTANCE = new BlackColorSetter();

    public BlackColorSetter() {
        super(1);
    }

    @Override
    public Object F(Object o) {
        j_2 receiver = (j_2) o;
        j.t.c.j_2.e(receiver, "$receiver");
        receiver.a = -16777216;
        return n_2.a;
    }

}
