// Stand-in for an ad SDK's dialog (obfuscated, not rebuilt): a = told after it is dismissed.
package ob;

import android.app.Dialog;
import android.content.Context;

public class x extends Dialog {
    public a_2 a;

    public x(Context context) {
        super(context);
    }

    public interface a_2 {
        void b();
    }
}
