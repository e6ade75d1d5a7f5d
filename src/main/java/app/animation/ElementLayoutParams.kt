package app.animation

import io.bidmachine.util.RelativePercent

/**
 * Every field defaults to 0 or null, so ElementLayoutParams() has no size, no margins, no offsets
 * and no side bindings. As a data class, instances compare by value and are changed through
 * copy(). Explicit and percent sizes are separate fields, and both may be set at once.
 */
data class ElementLayoutParams internal constructor(
        /**
         * Explicit width
         */
        val width: Float = 0f,
        /**
         * Explicit height
         */
        val height: Float = 0f,
        /**
         * Width in relative percent
         */
        @RelativePercent val widthPercent: Float = 0f,
        /**
         * Height in relative percent
         */
        @RelativePercent val heightPercent: Float = 0f,
        /**
         * Bind to parent by left side
         */
        val leftSideBindParams: SideBindParams? = null,
        /**
         * Bind to the parent by top side
         */
        val topSideBindParams: SideBindParams? = null,
        /**
         * Bind to parent by right side
         */
        val rightSideBindParams: SideBindParams? = null,
        /**
         * Parent bottom bind
         */
        val bottomSideBindParams: SideBindParams? = null,
        /**
         * Binding to the center of the parent horizontally
         */
        val centerXSideBindParams: SideBindParams? = null,
        /**
         * Bind to the center of the parent vertically
         */
        val centerYSideBindParams: SideBindParams? = null,
        /**
         * Left margin
         */
        val marginLeft: Float = 0f,
        /**
         * Top margin
         */
        val marginTop: Float = 0f,
        /**
         * Right margin
         */
        val marginRight: Float = 0f,
        /**
         * Bottom margin
         */
        val marginBottom: Float = 0f,
        /**
         * Horizontal view offset
         */
        val translationX: Float = 0f,
        /**
         * Vertical view offset
         */
        val translationY: Float = 0f,
        /**
         * zIndex
         *
         * Used to set the Z axis of the view, sets the order of views
         */
        val zIndex: Int = 0)
