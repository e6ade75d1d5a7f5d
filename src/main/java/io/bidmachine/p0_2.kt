/*
 * Holds static helpers for an adaptive ad renderer. They convert protobuf task buckets into
 * animation parameters and back, lay out and attach ad element views, build flat error-report
 * arrays, read a version-info JSON object and write log output that a flag can switch off. C
 * passes each bucket's task lists through i, which maps task names to event statuses and, when a
 * timing config was parsed, turns each task's effect string into effects through parseEffects; E
 * maps statuses back to protobuf tasks. q runs t to compute layout before attaching a view, and
 * passes attach failures to D. The flag e_3 gates both r and D, and b_4 caches the provider that o
 * returns.
 */
package io.bidmachine

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import app.animation.AnimationConfig
import app.animation.ResourceRef
import app.animation.AnimationParams
import app.animation.AnimationSpec
import app.animation.AnimationTaskParams
import app.animation.DispatchMode
import app.animation.Edge
import app.animation.ElementLayoutParams
import app.animation.EventStatus
import app.animation2.AdViewController
import app.animation2.BackgroundRenderer
import app.media.Base64Codec
import app.media.CancellableRunnable
import app.media.LayoutParamsApplier
import app.media.ViewPost
import app.media.ViewTreeUtils
import auth.User
import com.google.firebase.firestore.local.ReferenceDelegate
import com.google.firebase.firestore.local.RemoteDocumentCache
import com.google.firebase.firestore.local.b0
import com.google.firebase.firestore.local.c0_2
import com.google.firebase.firestore.local.i
import com.google.firebase.firestore.local.j1
import com.google.protobuf.ByteString
import debug.DebugLog
import easing.EaseIn
import easing.EaseInOut
import easing.EaseOut
import easing.Linear
import easing.TimingFunction
import effect.FadeEffect
import effect.LayoutEffect
import effect.SlideDirection
import effect.SlideEffect
import effect.SlideType
import errors.ErrorCode
import ignite.IgniteVersionInfo
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.TaskBucket
import io.bidmachine.rendering.Repository
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.layout.ViewGroupHost
import log.Logger
import org.json.JSONObject
import provider.DefaultSharedProvider
import provider.SharedProvider
import common.AuthProvider
import remote.Connection
import remote.DatabaseInfo
import request.RequestBody

/**
 * Has no instance state; subclasses implement the abstract members at the end, while every
 * companion helper works without an instance.
 */
abstract class p0_2() {

    constructor(variant: Int) : this()

    companion object {
        const val c_3 = 0
        @JvmField
        var d_3 = false
        // When false, r and D return at once, so neither produces any log output.
        @JvmField
        var e_3 = false
        // Filled lazily by o; volatile so that a value written inside the lock is seen by the
        // unlocked first read on other threads.
        @Volatile
        @JvmField
        var b_4: DefaultSharedProvider? = null

        // Binds the element params to the controller, then builds layout params from them. Sizes
        // of zero or negative dp become -1 in the layout params. On each axis the view is either
        // anchored through its side bind params or given the single rule 15 (vertical) or 14
        // (horizontal). The side rules are used when the raw pixel size is negative or there are
        // no centre bind params.
        @JvmStatic
        fun t(
            efxLayoutParams: ElementLayoutParams,
            adElementController: AdViewController,
            view: View,
            adElements: CopyOnWriteArrayList<AdViewController>,
        ) {
            adElementController.bind(efxLayoutParams)
            val context = view.context.applicationContext
            val width = Base64Codec.dpToPx(efxLayoutParams.width, context).let { if (it <= 0) -1 else it }
            val height = Base64Codec.dpToPx(efxLayoutParams.height, context).let { if (it <= 0) -1 else it }
            val params = ViewGroupHost.LayoutParams(width, height)
            params.widthPercent = efxLayoutParams.widthPercent
            params.heightPercent = efxLayoutParams.heightPercent
            // Right and bottom margins are applied as negative offsets
            params.setMargins(
                Base64Codec.dpToPx(efxLayoutParams.marginLeft, context),
                Base64Codec.dpToPx(efxLayoutParams.marginTop, context),
                Base64Codec.dpToPx(efxLayoutParams.marginRight, context) * -1,
                Base64Codec.dpToPx(efxLayoutParams.marginBottom, context) * -1
            )

            // The test uses the raw pixel height, not the adjusted one. For example, a height of 0
            // dp with centre Y params present gives a height of -1, yet it still takes the else
            // branch, because 0 is not below zero.
            if (Base64Codec.dpToPx(efxLayoutParams.height, context) < 0 || efxLayoutParams.centerYSideBindParams == null) {
                params.addSideRule(efxLayoutParams.topSideBindParams, Edge.Top, 6, 3, 10, adElements)
                params.addSideRule(efxLayoutParams.bottomSideBindParams, Edge.Bottom, 8, 2, 12, adElements)
            } else {
                params.addRule(15)
            }

            if (Base64Codec.dpToPx(efxLayoutParams.width, context) < 0 || efxLayoutParams.centerXSideBindParams == null) {
                params.addSideRule(efxLayoutParams.leftSideBindParams, Edge.Left, 5, 1, 9, adElements)
                params.addSideRule(efxLayoutParams.rightSideBindParams, Edge.Right, 7, 0, 11, adElements)
            } else {
                params.addRule(14)
            }

            // Sized views without horizontal or vertical anchors get centered on that axis
            val rules = params.getRules()
            // The rules array is read once, before any removal. Rule 14 replaces slots 9 and 11
            // only when the view has a percent or fixed width and both slots hold -1.
            if ((params.widthPercent > 0f || params.fixedWidth > 0) &&
                rules[9] == -1 && rules[11] == -1
            ) {
                params.removeRule(9)
                params.removeRule(11)
                params.addRule(14)
            }
            // This is the vertical counterpart of the width check: a percent or fixed height plus
            // -1 in slots 10 and 12 swaps those two for rule 15.
            if ((params.heightPercent > 0f || params.fixedHeight > 0) &&
                rules[10] == -1 && rules[12] == -1
            ) {
                params.removeRule(10)
                params.removeRule(12)
                params.addRule(15)
            }
            // The params are applied by a LayoutParamsApplier passed to ViewPost.post rather than
            // being set on the view here.
            ViewPost.post(LayoutParamsApplier(view, params))
        }

        // Builds an error report as an array that alternates keys and values. It always holds
        // exception_name and description, and the description is null when the throwable has no
        // message. error_code is added only for a non-null errorCode.
        @JvmStatic
        fun z(throwable: Throwable, errorCode: ErrorCode?): Array<Any?> {
            val params = ArrayList<Pair<String, Any?>>(3)
            params.add(Pair("exception_name", throwable.javaClass.simpleName))
            params.add(Pair("description", throwable.message))
            // The full stack trace is rendered into a string buffer. It is passed to c.l with the
            // list only when the text is non-empty.
            val stringWriter = StringWriter()
            throwable.printStackTrace(PrintWriter(stringWriter))
            val stackTrace = stringWriter.buffer.toString()
            if (!TextUtils.isEmpty(stackTrace)) {
                androidx.compose.animation.c.l("stack_trace", stackTrace, params)
            }
            if (errorCode != null) {
                params.add(Pair("error_code", errorCode.code))
            }

            // Flattened as key, value, key, value, ...
            val result = arrayOfNulls<Any>(params.size * 2)
            var idx = 0
            var idx2 = 0
            // idx walks the pairs and idx2 walks the array two slots at a time. For example, the
            // pairs (exception_name, IOException) and (description, null) become [exception_name,
            // IOException, description, null].
            while (idx < params.size) {
                val p = params[idx]
                result[idx2] = p.first
                result[idx2 + 1] = p.second
                idx++
                idx2 += 2
            }

            return result
        }

        // Cancels only CancellableRunnable instances; a null or any other runnable is ignored.
        // Anything thrown by cancel is swallowed, so the caller never sees it.
        @JvmStatic
        fun s(runnable: Runnable?, interruptIfRunning: Boolean) {
            try {
                if (runnable is CancellableRunnable) {
                    runnable.cancel(interruptIfRunning)
                }
            } catch (ignored: Throwable) {
            }
        }

        // Turns each protobuf bucket into one AnimationParams. Each entry holds a dispatch mode,
        // the state groups, the before, main and after task params, and the raw timing string.
        @JvmStatic
        fun C(buckets: List<TaskBucket>): ArrayList<AnimationParams> {
            val result = ArrayList<AnimationParams>()
            for (bucket in buckets) {
                // Buckets equal to the protobuf default instance produce no entry, so the result
                // can be shorter than the input.
                if (bucket != TaskBucket.getDefaultInstance()) {
                    // The mode name is lowercased before matching, and a mode with no match falls
                    // back to Parallel.
                    val dispatchMode = Base64Codec.findByName(DispatchMode.values(), bucket.mode.lowercase()) ?: DispatchMode.Parallel
                    val stateGroups = bucket.stateGroupsList.toList()
                    // The before and after task lists always get a null config, so parseEffects
                    // drops their effects; only the main task list can carry effects.
                    val beforeParams = i(bucket.beforeTasksList, null)
                    var animationConfig: AnimationConfig? = null
                    val animationTiming = bucket.animationTiming
                    // Format: "<duration in ms>[:<timing function>]"
                    if (animationTiming.isNotEmpty()) {
                        // For example, "250:ease-in(0.4)" splits into "250" and "ease-in(0.4)".
                        // The text from the opening parenthesis onward is cut, leaving ease-in, so
                        // the config is EaseIn over 250 ms. Parts after a second colon are
                        // ignored.
                        val parts = animationTiming.split(":")
                        val durationStr = parts.getOrNull(0)?.trim()
                        val duration = if (durationStr != null) Base64Codec.parseLongOrNull(durationStr) else null
                        if (duration != null) {
                            val function = parts.getOrNull(1)?.trim()?.lowercase()
                            val functionName = function?.let {
                                val braceIndex = it.indexOf("(")
                                if (braceIndex == -1) it else it.substring(0, braceIndex).trim()
                            }
                            // A missing or unknown function name leaves easing null, and the
                            // config then uses EaseOut, so "250" alone gives EaseOut over 250 ms.
                            // An unknown name is also logged.
                            val easing: TimingFunction? = when (functionName) {
                                null -> null
                                "ease-in" -> EaseIn()
                                "ease-out" -> EaseOut()
                                "linear" -> Linear()
                                "ease-in-out" -> EaseInOut()
                                else -> {
                                    Logger.logLazyFormatted({ "[RenderedTimingFunction] Unknown timing function name: $functionName: $function" })
                                    null
                                }
                            }
                            animationConfig = AnimationConfig(easing ?: EaseOut(), duration.toDuration(DurationUnit.MILLISECONDS))
                        } else {
                            Logger.logLazyFormatted({ "[RenderedTimingFunction] Unknown timing function expr: $animationTiming" })
                        }
                    }
                    val tasksParams = i(bucket.tasksList, animationConfig)
                    val afterParams = i(bucket.afterTasksList, null)
                    result.add(AnimationParams(dispatchMode, stateGroups, beforeParams, tasksParams, afterParams, animationTiming))
                }
            }
            return result
        }

        // Creates an Intent for clazz and ORs two fixed flags into it through addFlags.
        @JvmStatic
        fun a(context: Context, clazz: Class<*>): Intent {
            val intent = Intent(context, clazz)
            intent.addFlags(268435456)
            intent.addFlags(8388608)
            return intent
        }

        // Builds a new renderer on every call; nothing is cached.
        @JvmStatic
        fun k(context: Context, repository: Repository, spec: AnimationSpec): BackgroundRenderer {
            return BackgroundRenderer(context, repository, spec)
        }

        // Uses double-checked lazy initialisation. The unlocked read returns an existing provider
        // at once. Inside the lock the field is read again, so two threads that both pass the
        // first check still create only one DefaultSharedProvider.
        @JvmStatic
        fun o(): SharedProvider {
            b_4?.let { return it }
            synchronized(p0_2::class.java) {
                return b_4 ?: DefaultSharedProvider().also { b_4 = it }
            }
        }

        // Writes nothing unless e_3 is set. String.format applies the arguments only when there
        // are some, and a format that throws falls back to the raw message. A source whose
        // toString is non-empty becomes a bracketed prefix. For example, r("Feed", false, "load
        // %d", 3) logs "[Feed] load 3" at debug level under AdaptiveRendering; passing error =
        // true logs at error level instead.
        @JvmStatic
        fun r(source: Any?, error: Boolean, message: String, vararg args: Any?) {
            if (!e_3) {
                return
            }

            val formatted = if (args.isNotEmpty()) {
                try {
                    String.format(message, *args)
                } catch (ignored: Throwable) {
                    message
                }
            } else {
                message
            }

            var finalMessage = formatted
            if (source != null) {
                val tag = source.toString()
                if (!TextUtils.isEmpty(tag)) {
                    finalMessage = "[$tag] $formatted"
                }
            }

            if (error) {
                android.util.Log.e("AdaptiveRendering", finalMessage)
            } else {
                android.util.Log.d("AdaptiveRendering", finalMessage)
            }
        }

        // Reads data.igniteVersion. It marks the feature available when any entry in data.features
        // has the type GET_PROPERTY, compared ignoring case. The array is scanned from its last
        // entry and the scan stops at the first match. Any exception is logged and whatever was
        // read before it is kept, so a version read before a failure in the features loop is still
        // returned, with available false.
        @JvmStatic
        fun l(json: JSONObject): IgniteVersionInfo {
            var version = ""
            var available = false
            try {
                if (json.has("data")) {
                    val data = json.optJSONObject("data")
                    if (data != null) {
                        version = data.optString("igniteVersion", "")
                        if (data.has("features")) {
                            val features = data.optJSONArray("features")
                            if (features != null) {
                                for (i in features.length() - 1 downTo 0) {
                                    val featureObj = features.optJSONObject(i)
                                    if (featureObj.has("type") &&
                                        "GET_PROPERTY".equals(featureObj.optString("type", ""), ignoreCase = true)
                                    ) {
                                        available = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                DebugLog.log("IgniteVersionParser: exception on parse: %s", e.message)
            }

            return IgniteVersionInfo(available, version)
        }

        // Stays silent unless e_3 is set. An UnknownHostException goes to printStackTrace; every
        // other throwable is logged as a warning under AdaptiveRendering.
        @JvmStatic
        fun D(error: Throwable) {
            if (!e_3) {
                return
            }
            if (error is UnknownHostException) {
                error.printStackTrace()
            } else {
                Log.w("AdaptiveRendering", error)
            }
        }

        // Converts protobuf tasks into task params in input order. Default-instance tasks are
        // dropped, and so are names with no mapping, which are also logged, so the result can be
        // shorter than tasks. Each kept task carries its target and value. Its effects come from
        // parseEffects and are null whenever animationConfig is null or no effect parses.
        @JvmStatic
        fun i(
            tasks: List<Task>,
            animationConfig: AnimationConfig?,
        ): ArrayList<AnimationTaskParams> {
            val params = ArrayList<AnimationTaskParams>()
            for (task in tasks) {
                if (task != Task.getDefaultInstance()) {
                    val eventStatus = task.name?.let {
                        when (it) {
                            Task.TaskName.TASK_NAME_MUTE -> EventStatus.Mute
                            Task.TaskName.TASK_NAME_UNMUTE -> EventStatus.UnMute
                            Task.TaskName.TASK_NAME_CLOSE -> EventStatus.Close
                            Task.TaskName.TASK_NAME_SKIP -> EventStatus.Skip
                            Task.TaskName.TASK_NAME_TRACK -> EventStatus.Track
                            Task.TaskName.TASK_NAME_OPEN -> EventStatus.Open
                            Task.TaskName.TASK_NAME_SHOW -> EventStatus.Show
                            Task.TaskName.TASK_NAME_HIDE -> EventStatus.Hide
                            Task.TaskName.TASK_NAME_PROGRESS -> EventStatus.Progress
                            Task.TaskName.TASK_NAME_START -> EventStatus.Start
                            Task.TaskName.TASK_NAME_SCHEDULE -> EventStatus.Schedule
                            Task.TaskName.TASK_NAME_REPORT_CLICK -> EventStatus.ReportClick
                            Task.TaskName.TASK_NAME_NOTIFY_OPEN -> EventStatus.NotifyOpen
                            Task.TaskName.TASK_NAME_SIMULATE_CLICK -> EventStatus.SimulateClick
                            Task.TaskName.TASK_NAME_REPEAT -> EventStatus.Repeat
                            Task.TaskName.TASK_NAME_PRIVACY_SHEET -> EventStatus.OpenPrivacySheet
                            Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> EventStatus.LockVisibility
                            Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> EventStatus.UnlockVisibility
                            Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> EventStatus.ToggleStateGroups
                            Task.TaskName.TASK_NAME_EXPAND -> EventStatus.Expand
                            Task.TaskName.TASK_NAME_COLLAPSE -> EventStatus.Collapse
                            Task.TaskName.TASK_NAME_REQUEST_PERMISSION -> EventStatus.RequestPermission
                            Task.TaskName.TASK_NAME_CHANGE_ACTIVITY -> EventStatus.ChangeActivity
                            Task.TaskName.TASK_NAME_CHANGE_LAYOUT -> EventStatus.ChangeLayout
                            Task.TaskName.TASK_NAME_PLAY -> EventStatus.Play
                            Task.TaskName.TASK_NAME_PAUSE -> EventStatus.Pause
                            else -> {
                                Logger.logLazyFormatted({ "Event status can't be resolved for: $it" })
                                null
                            }
                        }
                    }

                    eventStatus?.let {
                        val target = task.target
                        val value = task.value
                        val element = parseEffects(task.animationEffect, animationConfig)
                        if (element != null) {
                            params.add(AnimationTaskParams(eventStatus, target, value, element))
                        } else {
                            params.add(AnimationTaskParams(eventStatus, target, value, null))
                        }
                    }
                }
            }

            return params
        }

        // Does nothing when the controller has no view. Otherwise t computes the layout, the view
        // is attached to host, and only then is the controller attached to container. A failure in
        // that last step goes to D and is not rethrown.
        @JvmStatic
        fun q(
            host: ViewGroupHost,
            container: ViewGroup,
            adElements: CopyOnWriteArrayList<AdViewController>,
            adElementController: AdViewController,
        ) {
            adElementController.getView()?.also { view ->
                t(
                    adElementController.getAdParams().layoutParams,
                    adElementController,
                    view,
                    adElements,
                )
                ViewTreeUtils.attachView(view, host, null, 6)
                try {
                    adElementController.attachToRoot(container)
                } catch (t: Throwable) {
                    D(t)
                }
            }
        }

        // Reverses the name table in i, so each status maps to one task name. The when has no else
        // branch, so adding a status requires a new branch here. The target is always set, and the
        // value is written as its toString only when non-null. No animation effect is written, so
        // effects held in the params are not carried into the tasks.
        @JvmStatic
        fun E(tasks: List<AnimationTaskParams>): ArrayList<Task> {
            val taskList = ArrayList<Task>(tasks.size)
            for (task in tasks) {
                val builder = Task.newBuilder()
                    .setName(
                        when (task.status) {
                            EventStatus.Track -> Task.TaskName.TASK_NAME_TRACK
                            EventStatus.Open -> Task.TaskName.TASK_NAME_OPEN
                            EventStatus.NotifyOpen -> Task.TaskName.TASK_NAME_NOTIFY_OPEN
                            EventStatus.Skip -> Task.TaskName.TASK_NAME_SKIP
                            EventStatus.Close -> Task.TaskName.TASK_NAME_CLOSE
                            EventStatus.Mute -> Task.TaskName.TASK_NAME_MUTE
                            EventStatus.UnMute -> Task.TaskName.TASK_NAME_UNMUTE
                            EventStatus.Repeat -> Task.TaskName.TASK_NAME_REPEAT
                            EventStatus.Show -> Task.TaskName.TASK_NAME_SHOW
                            EventStatus.Hide -> Task.TaskName.TASK_NAME_HIDE
                            EventStatus.Progress -> Task.TaskName.TASK_NAME_PROGRESS
                            EventStatus.Schedule -> Task.TaskName.TASK_NAME_SCHEDULE
                            EventStatus.Start -> Task.TaskName.TASK_NAME_START
                            EventStatus.LockVisibility -> Task.TaskName.TASK_NAME_LOCK_VISIBILITY
                            EventStatus.UnlockVisibility -> Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY
                            EventStatus.SimulateClick -> Task.TaskName.TASK_NAME_SIMULATE_CLICK
                            EventStatus.OpenPrivacySheet -> Task.TaskName.TASK_NAME_PRIVACY_SHEET
                            EventStatus.ToggleStateGroups -> Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                            EventStatus.Expand -> Task.TaskName.TASK_NAME_EXPAND
                            EventStatus.Collapse -> Task.TaskName.TASK_NAME_COLLAPSE
                            EventStatus.RequestPermission -> Task.TaskName.TASK_NAME_REQUEST_PERMISSION
                            EventStatus.ReportClick -> Task.TaskName.TASK_NAME_REPORT_CLICK
                            EventStatus.Play -> Task.TaskName.TASK_NAME_PLAY
                            EventStatus.Pause -> Task.TaskName.TASK_NAME_PAUSE
                            EventStatus.ChangeLayout -> Task.TaskName.TASK_NAME_CHANGE_LAYOUT
                            EventStatus.ChangeActivity -> Task.TaskName.TASK_NAME_CHANGE_ACTIVITY
                        }
                    )
                    .setTarget(task.target)
                val value = task.value
                if (value != null) {
                    builder.setValue(value.toString())
                }
                taskList.add(builder.build())
            }

            return taskList
        }

        // Parses "effect[:arg...]+effect..." into effects; none without an animation config
        @JvmStatic
        private fun parseEffects(effect: String, animationConfig: AnimationConfig?): ResourceRef? {
            if (animationConfig == null) {
              return null
            }
            // Example: "fade+slide:x" gives a FadeEffect with alpha 1. The slide part has only two
            // fields, so it is logged and skipped, leaving one effect.
            val effectList = effect.lowercase().split("+")
            val effects = ArrayList<Any>()
            for (e in effectList) {
                val lowercased = e.lowercase()
                val effectParts = lowercased.split(":")
                if (effectParts.isEmpty()) {
                    Logger.logLazyFormatted({ "[RenderedEffect] Wrong effect format: $lowercased" })
                } else {
                    val effectElement: Any? = when (val effectName = effectParts[0]) {
                        "fade" -> {
                            val d = FadeEffect()
                            d.alpha = 1.0f
                            d
                        }

                        "slide" -> {
                            if (effectParts.size < 3) {
                                Logger.logLazyFormatted({ "[RenderedEffect] Wrong slide effect format: $effectName $lowercased" })
                                null
                            } else {
                                // An unknown slide type or direction is logged, and continue then
                                // abandons this whole effect and moves on to the next part
                                // separated by +. Nothing is added for it.
                                val type =
                                    Base64Codec.findByName(SlideType.values(), effectParts[1]).takeIf { e ->
                                        e != null || !run {
                                            Logger.logLazyFormatted({ "[RenderedEffect] Unknown slide effect type: ${effectParts[1]} at $lowercased" })
                                            true
                                        }
                                    } ?: continue
                                val direction =
                                    Base64Codec.findByName(SlideDirection.values(), effectParts[2]).takeIf { e ->
                                        e != null || !run {
                                            Logger.logLazyFormatted({ "[RenderedEffect] Unknown slide effect direction: ${effectParts[2]} at $lowercased" })
                                            true
                                        }
                                    } ?: continue
                                SlideEffect(type, direction)
                            }
                        }

                        "layout" -> LayoutEffect()
                        else -> {
                            Logger.logLazyFormatted({ "[RenderedEffect] Unknown effect: $effectName" })
                            null
                        }
                    }
                    if (effectElement != null) {
                        effects.add(effectElement)
                    }
                }
            }
            // A string in which no part parses returns null rather than an empty ResourceRef.
            // Callers therefore see null both when there is no config and when there is no usable
            // effect.
            return if (effects.isEmpty()) {
                null
            } else {
                ResourceRef(animationConfig, effects)
            }
        }
    }

    /**
     * Subclasses supply these members; none of the companion helpers above calls them.
     */
    abstract fun R(data: ByteString)
    abstract fun S(progress: Double)
    abstract fun T()
    abstract fun U(timeout: Long)
    abstract fun V(tag: String)
    abstract fun O(name: String, body: RequestBody): Any?
    abstract fun B(): String
    abstract fun F(user: User): com.google.firebase.firestore.local.a_2
    abstract fun G(user: User): i
    abstract fun I(): c0_2
    abstract fun J(): ReferenceDelegate
    abstract fun Q()
    abstract fun M(): Boolean
    abstract fun K(): RemoteDocumentCache
    abstract fun H(user: User, indexManager: i): b0
    abstract fun N(databaseInfo: DatabaseInfo, authProvider: AuthProvider): Connection
    abstract fun P(taskName: String, task: Runnable)
    abstract fun L(): j1
}
