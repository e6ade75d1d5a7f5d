/*
 * Classifies ad markup as likely playable, interactive HTML or neither. It runs case-insensitive
 * keyword and pattern checks in a fixed priority order.
 */
package ads.playable.support

import classification.AdClassificationResult
import classification.AdClassificationSource
import classification.PlayableCategory

object PlayableDetector {

    /**
     * The lists are lowercased once because classifyAdMarkup lowercases the markup; mixed-case
     * entries such as tmlPlay would otherwise never match.
     */
    val PLAYABLE_KEYWORDS = listOf(
        "appdata.playable",
        "\"type\":\"p\"",
        "playable_click",
        "engaged_click_tracker",
        "tmlPlay",
        "window.dapi",
        "playable.js",
        "asset_provider=luna",
        "af_ad_type=playable",
        "af_ad_format=playable",
        "game.js",
        "playableInteraction",
        "playablefactory",
    ).map { it.lowercase() }

    val CANVAS_KEYWORDS = listOf(
        "<canvas",
        "webgl",
        "requestAnimationFrame",
        "ontouchstart",
        "phaser",
        "pixi",
        "cocos",
        "createjs",
        "playcanvas",
        "three.js",
        "bamAdConfig",
    ).map { it.lowercase() }

    val TOUCH_LISTENER_PATTERNS = listOf(
        Regex("addEventListener\\s*\\(\\s*[\"'`]?(touch|pointer)", RegexOption.IGNORE_CASE),
    )

    /**
     * Matches a script tag whose src value starts with http, whether quoted or not.
     */
    val SCRIPT_SRC_PATTERN = Regex("<script[^>]*src\\s*=\\s*[\"']?http", RegexOption.IGNORE_CASE)

    /**
     * The first hit wins. Playable keywords give LIKELY_PLAYABLE even when canvas keywords are
     * also present, so markup containing both "<canvas" and "Playable.js" is LIKELY_PLAYABLE.
     * Empty markup returns NONE.
     */
    fun classifyAdMarkup(adm: String): AdClassificationResult {
        val normalized = adm.lowercase()
        for (keyword in PLAYABLE_KEYWORDS) {
            if (normalized.contains(keyword)) {
                return AdClassificationResult(
                    PlayableCategory.LIKELY_PLAYABLE,
                    AdClassificationSource.ADM_HINT,
                )
            }
        }

        for (keyword in CANVAS_KEYWORDS) {
            if (normalized.contains(keyword)) {
                return AdClassificationResult(
                    PlayableCategory.INTERACTIVE_HTML,
                    AdClassificationSource.ADM_HINT,
                )
            }
        }

        // Catches calls such as addEventListener('touchstart' or addEventListener("pointerdown" in
        // markup that has none of the keywords above.
        for (pattern in TOUCH_LISTENER_PATTERNS) {
            if (pattern.containsMatchIn(normalized)) {
                return AdClassificationResult(
                    PlayableCategory.INTERACTIVE_HTML,
                    AdClassificationSource.ADM_HINT,
                )
            }
        }

        // The external-script check applies only to markup of at most 1500 characters. A
        // 200-character remote script tag is classed as INTERACTIVE_HTML, while the same tag
        // inside 2000 characters of markup falls through to NONE.
        if (normalized.length <= 1500 && SCRIPT_SRC_PATTERN.containsMatchIn(normalized)) {
            return AdClassificationResult(
                PlayableCategory.INTERACTIVE_HTML,
                AdClassificationSource.ADM_HINT,
            )
        }

        return AdClassificationResult.NONE
    }
}
