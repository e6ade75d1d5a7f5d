// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): the JSON configuration factory.
package nl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class q_2 {
    private q_2() {
    }

    /** A Json instance with what builderAction sets on the builder. */
    public static Json a(Function1 builderAction) {
        e builder = new e();
        builderAction.invoke(builder);
        return JsonKt.Json(Json.Default, real -> {
            real.setIgnoreUnknownKeys(builder.c);
            real.setLenient(builder.d);
            return Unit.INSTANCE;
        });
    }
}
