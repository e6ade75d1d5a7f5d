package androidx.compose.ui.input.nestedscroll

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.noInspectorInfo

/**
 * Links this component into the nested scrolling hierarchy so it can exchange nested scroll
 * events with nested scrolling parents and children.
 *
 * @param connection the nested scroll callback to be notified of nested scrolling events
 * @param dispatcher optional dispatcher that allows you to start nested scroll from a custom
 *   source. Null by default, in which case a remembered dispatcher is used.
 */
fun Modifier.nestedScroll(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher? = null
) = composed(
    inspectorInfo =
        if (isDebugInspectorInfoEnabled) {
            {
                // Property names match the parameter names so inspector tools show both inputs as
                // they were passed.
                name = "nestedScroll"
                properties["connection"] = connection
                properties["dispatcher"] = dispatcher
            }
        } else {
            noInspectorInfo
        },
    factory = {
        val scope = rememberCoroutineScope()
        val resolvedDispatcher =
            dispatcher
                ?: remember {
                    // A dispatcher is created only when the caller passes none, and it is kept
                    // across recompositions.
                    NestedScrollDispatcher()
                }

        remember(connection, resolvedDispatcher, scope) {
            // The origin scope is set before the modifier local is built. It is set again whenever
            // the connection, dispatcher or scope changes.
            resolvedDispatcher.setOriginNestedScrollScope(scope)
            NestedScrollModifierLocal(resolvedDispatcher, connection)
        }
    }
)
