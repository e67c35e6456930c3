/*
 * Singleton one-argument function that sets field a of the given j_2 to -1, the ARGB value
 * 0xFFFFFFFF for opaque white, and returns n_2.a.
 */
package app.ui.style;

import d.g.a.a.j_2;

import j.n_2;
import j.t.b.l_2;
import j.t.c.k_2;

public final class WhiteColorSetter extends k_2 implements l_2 {

    public static final WhiteColorSetter INSTANCE = new WhiteColorSetter();

    public WhiteColorSetter() {
        super(1);
    }

    @Override
    public Object F(Object o) {
        j_2 receiver = (j_2) o;
        j.t.c.j_2.e(receiver, "$receiver");
        receiver.a = -1; //Color.WHITE
        return n_2.a;
    }

}
