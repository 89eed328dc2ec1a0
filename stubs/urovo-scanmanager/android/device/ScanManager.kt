// Stand-in for the Urovo scanner SDK's android.device.ScanManager (the vendor's platform library,
// not served on Maven Central). Only the members that ru.obterel.tsd.device.Urovo calls. The real
// class talks to the device's scan service; here the one scanner's settings are held in the process.
package android.device

class ScanManager {

    /** 0 sends scans as the broadcast android.intent.ACTION_DECODE_DATA, 1 types them as keys. */
    fun switchOutputMode(mode: Int): Boolean {
        synchronized(ScanManager::class.java) { outputMode = mode }
        return true
    }

    /** Puts the scanner's settings back to the factory defaults. */
    fun resetScannerParameters(): Boolean {
        synchronized(ScanManager::class.java) { outputMode = OUTPUT_MODE_INTENT }
        return true
    }

    private companion object {
        const val OUTPUT_MODE_INTENT = 0

        /** The device has one scanner, so every ScanManager reads and writes the same settings. */
        var outputMode = OUTPUT_MODE_INTENT
    }
}
