/*
 * Holds string properties and a one-element default entry list for a J2V8 engine; the engine
 * argument is not stored.
 */
package app.engine.state

import com.syvonix.lib.applet.c.g.f_2
import com.syvonix.lib.applet.service.j2v8.J2V8Engine

class EngineStateHolder(_j2v8Engine: J2V8Engine) : f_2 {
    @JvmField
    var properties: HashMap<String, String> = HashMap()

    @JvmField
    val defaultEntries: Collection<String> = listOf("")
}
