/*
 * Checks how classifyAdMarkup sorts ad markup by the hints it contains. Playable hints give
 * LIKELY_PLAYABLE, even next to a canvas. A canvas, a touch listener or an external script give
 * INTERACTIVE_HTML. The script hint counts only in short markup, and markup with no hint gives
 * NONE.
 */
package ads.playable.support

import classification.AdClassificationResult
import classification.PlayableCategory
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayableDetectorTest {

    /**
     * Reads only the category of the result; the NONE cases compare whole results instead.
     */
    private fun category(adm: String) = PlayableDetector.classifyAdMarkup(adm).category

    @Test
    fun classifiesMarkupByItsHints() {
        assertEquals(PlayableCategory.LIKELY_PLAYABLE, category("<script>window.DAPI.ready()</script>"))
        // A playable hint wins over a canvas one.
        assertEquals(PlayableCategory.LIKELY_PLAYABLE, category("<canvas></canvas><script src=game.js></script>"))
        // An upper-case tag with an attribute still matches, so the tag match ignores case.
        assertEquals(PlayableCategory.INTERACTIVE_HTML, category("<CANVAS id=c></CANVAS>"))
        // A space inside the parentheses and single quotes around the event name still match.
        assertEquals(PlayableCategory.INTERACTIVE_HTML, category("el.addEventListener( 'touchstart', f)"))
        assertEquals(PlayableCategory.INTERACTIVE_HTML, category("<script src=\"https://cdn.example/ad.js\"></script>"))
        // An external script only counts in short markup.
        assertEquals(AdClassificationResult.NONE,
            PlayableDetector.classifyAdMarkup("<script src=\"https://cdn.example/ad.js\"></script>" + " ".repeat(1500)))
        assertEquals(AdClassificationResult.NONE, PlayableDetector.classifyAdMarkup("<img src=banner.png>"))
    }
}
