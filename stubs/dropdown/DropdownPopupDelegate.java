// Stand-in for Material's exposed-dropdown end icon (not served) under a renamed package: the end icon
// shows checked while the dropdown's popup is showing.
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownPopupDelegate {
    public final AutoCompleteTextView dropdownView;
    public boolean popupShowing;
    public boolean endIconChecked;

    public DropdownPopupDelegate(AutoCompleteTextView dropdownView) {
        this.dropdownView = dropdownView;
    }

    public void updatePopupState(boolean showing) {
        endIconChecked = showing;
    }
}
