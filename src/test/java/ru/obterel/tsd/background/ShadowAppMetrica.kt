package ru.obterel.tsd.background

import io.appmetrica.analytics.AppMetrica
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test-only Robolectric shadow of AppMetrica (job 62): keeps each reported event (name and attributes)
 * instead of sending it to Yandex, so a test sees what the app reports. Robolectric instruments the
 * shadowed class itself when a test names the shadow in @Config(shadows = ...).
 */
@Implements(AppMetrica::class)
class ShadowAppMetrica {
    companion object {
        val events: MutableList<Pair<String, Map<String, Any?>>> = CopyOnWriteArrayList()

        @JvmStatic @Implementation
        fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
            events.add(eventName to (attributes ?: emptyMap()))
        }
    }
}
