// Stand-in for a renamed ad SDK bottom-sheet dialog (not rebuilt): a dialog that tells a listener it was dismissed.
package dialogs;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public DismissListener dismissListener;

    public SheetDialog(Context context) {
        super(context);
    }

    public interface DismissListener {
        void onDismiss();
    }
}
