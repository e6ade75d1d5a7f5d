// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: holds a thread's handler.
package threads

import android.os.Handler

class HandlerHolder(val handler: Handler)
