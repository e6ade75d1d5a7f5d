// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: a storage owner: what it opens its storage with and the dispatchers its work runs on.
package app.storage

import android.content.Context
import app.animation2.CoroutineDispatchers
import java.io.File

class StorageManager(
    val context: Context,
    val directory: File,
    val config: Any?,
    val storageFactory: (Context, File, Any?) -> Any,
    val coroutineDispatchers: CoroutineDispatchers,
)
