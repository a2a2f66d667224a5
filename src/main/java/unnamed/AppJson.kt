/*
 * Public Json subclass that passes a configuration and a serializers module straight to Json's
 * constructor.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

class AppJson(
    config: JsonConfiguration,
    serializer: SerializersModule
) : Json(config, serializer)
