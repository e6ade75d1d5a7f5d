// Stand-in for the Moloco SDK (ad network, not rebuilt): where an ad screen's overlay control (close, skip) sits.
package overlay

import androidx.compose.ui.Alignment

class OverlayOption(val alignment: Alignment)
