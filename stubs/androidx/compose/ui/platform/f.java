// Stand-in for an R8-merged helper of the original build that landed in this package name (not part of
// Compose, not rebuilt): as a merged runnable (kind picks the body), kind 20 opens the soft keyboard for
// the view it was posted with. Other kinds belong to callers not in the build and do nothing.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class f implements Runnable {
    public final Object a;
    public final int b;

    public f(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 20) {
            View view = (View) a;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
