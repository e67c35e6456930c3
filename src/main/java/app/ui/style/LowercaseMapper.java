package app.ui.style;

import j.t.b.l_2;
import j.t.c.j_2;
import j.t.c.k_2;
import j.z.e_2;

import java.util.Locale;

public final class LowercaseMapper extends k_2 implements l_2 {

    public static final LowercaseMapper INSTANCE = new LowercaseMapper();

    public LowercaseMapper() {
        super(1);
    }

    @Override
    public Object F(Object o) {
        String it = (String) o;
        j_2.e(it, "it");
        Locale locale = Locale.ROOT;
        j_2.d(locale, "Locale.ROOT");
        return e_2.a(it, locale);
    }

}
