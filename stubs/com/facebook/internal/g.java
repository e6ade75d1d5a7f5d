// Stand-in for Facebook SDK internals (not rebuilt): the fragment that hosts a dialog, renamed g.
package com.facebook.internal;

import androidx.fragment.app.Fragment;

public class g extends Fragment {
}
