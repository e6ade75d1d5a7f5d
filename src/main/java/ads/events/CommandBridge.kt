package ads.events

import ad.control.CommandHost

/** Links an event processor to the host that owns the template's elements. */
class CommandBridge(val commandHost: CommandHost)
