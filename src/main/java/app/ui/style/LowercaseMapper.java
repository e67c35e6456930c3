/*
 * Singleton one-argument function that upper-cases only the first character of a non-null string,
 * so "hello world" becomes "Hello world" and "" stays "". Locale.ROOT keeps the result the same on
 * every device locale.
 */
package app.ui.style;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class LowercaseMapper extends Lambda implements Function1 {

    public static final LowercaseMapper INSTANCE = new LowercaseMapper();

    public LowercaseMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
        return StringsKt.capitalize(it, locale);
    }

}
