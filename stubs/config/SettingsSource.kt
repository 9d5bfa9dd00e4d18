// Stand-in for the sessions settings source: the manifest settings and a refresh.
package config

import time.Duration

interface SettingsSource {
    fun sessionsEnabled(): Boolean?

    fun sessionRestartTimeout(): Duration?

    fun samplingRate(): Double?

    suspend fun refreshSettings()
}
