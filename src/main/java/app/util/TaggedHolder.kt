/*
 * Holds one value and an integer tag, and acts differently depending on what that value is. The
 * tag mostly records which constructor built the holder, and only toString reads it. Each method
 * casts value to the type it needs: a consent map, a session tracker, a crash controller, a
 * read-only file, a latch, a metadata bundle and so on. A method called on a holder built for a
 * different use fails with a ClassCastException. Most methods come from the interfaces listed on
 * the class, so the holder can be passed straight in as a listener, source or factory.
 */
package app.util

import analytics.AnalyticsHost
import analytics.ConsentCodes
import analytics.ConsentSource
import analytics.ConsentState
import analytics.ConsentType
import analytics.DefaultSettingsTransform
import analytics.EventLogger
import analytics.EventSink
import analytics.LevelSwitchMap
import analytics.LoggingComponent
import analytics.ServiceComponent
import analytics.SessionTracker
import analytics.SettingsV3Transform
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import callbacks.CompletionCallback
import collectors.SafeCollector
import com.bumptech.glide.g
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.internal.ads.ls
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import common.Handler
import config.SettingsSource
import continuations.TaskContinuation
import core.Callback
import crash.CrashController
import crash.EventTransformer
import crash.TaskAwaits
import crash.UncaughtExceptionTask
import encoding.EncoderConfig
import encoding.JsonEncoder
import flow.Collector
import flow.Stream
import inject.Provider
import io.SeekableSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.io.StringWriter
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext
import org.json.JSONException
import org.json.JSONObject
import pool.Handle
import pool.HandleFactory
import pool.HandleKey
import pool.Pool
import pool.PoolHandle
import remote.RemoteClient
import remote.RemoteService
import result.Results
import runtime.TransportRuntime
import sessions.SessionEvent
import settings.SettingsProvider
import time.Duration
import time.DurationUnit
import transport.Encoding
import transport.Event
import transport.Priority
import transport.TransportFactory

class TaggedHolder(@JvmField val value: Any?, @JvmField val tag: Int) : EventSink, SuccessContinuation<Any?, Void>, OnApplyWindowInsetsListener,
    Stream, SeekableSource, Handler,
    OnCompleteListener<Any?>, Callback, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener, AdViewParentApi,
    com.google.android.gms.common.internal.e, ViewBinding, SettingsSource, i_2, HandleFactory {

    companion object Constructors {
        @JvmField
        @Volatile
        var instance: TaggedHolder? = null

        @JvmStatic
        fun serializeSafe(char: String?): TaggedHolder {
             // Only a string of exactly one character is looked up through ConsentCodes. For
             // example, null, "" or "ab" all give UNINITIALIZED, and the result always carries tag
             // 2.
             return  TaggedHolder(
                 if (!TextUtils.isEmpty(char) && char!!.length<=1)
                     ConsentCodes.stateFromChar(char[0])
                 else ConsentState.UNINITIALIZED,2
             )
        }

    }

    /**
     * Copies the entries into a new EnumMap under tag 1, so later changes to the caller's map do
     * not reach this holder, and the reverse is also true.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) :
        this(EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) }, 1)

    /**
     * Copies options.a into a new HashMap and wraps it unmodifiable, stored under tag 19.
     */
    constructor(options: com.bumptech.glide.f_2) :
        this(Collections.unmodifiableMap(HashMap(options.a)), 19)

    /**
     * Holds the toolbar under tag 22.
     */
    constructor(layout: CoordinatorLayout, toolbar: Toolbar) :
        this(toolbar, 22)

    /**
     * The component is stored under tag 3 first, then passed to D_2.i.
     */
    constructor(component: ServiceComponent?) : this(component, 3) {
        com.google.android.gms.common.internal.D_2.i(component)
    }

    /**
     * For tag 27 the value comes from ls(context, 17). Any other tag stores this package's
     * manifest meta-data bundle, and falls back to Bundle.EMPTY when the app declares none, so the
     * bundle getters below never see null.
     */
    constructor(context: Context, tag: Int) : this(
        when (tag) {
            27 -> ls(context, 17)
            else -> context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY
        }, tag)

    /**
     * Opens the file read-only under tag 13. The handle stays open until close() is called.
     */
    @Throws(FileNotFoundException::class)
    constructor(file: File) : this(RandomAccessFile(file, "r"), 13)

    /**
     * Builds a fresh empty container under the given tag. Tag 18 gives a latch with count 1, so
     * the first of onSuccess, onFailure or onCanceled releases any waiter. Tag 29 gives Pool(7).
     * Any other tag, except 1, gives a HashSet.
     */
    constructor(tag: Int) : this(
        when (tag) {
            1 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            18 -> CountDownLatch(1)
            29 -> Pool(7)
            else -> HashSet<Any?>()
        }, tag)

    /**
     * Runs the stored suspend block against a SafeCollector bound to the caller's coroutine
     * context.
     */
    override suspend fun collect(collector: Collector) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (value as suspend (Collector) -> Unit).invoke(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled, so the wrapper is always released.
            safeCollector.release()
        }
    }

    /**
     * Returns an unmodifiable wrapper over the stored set, built while holding the set's lock.
     * Collections.unmodifiableSet wraps the live set, so later additions show through it.
     */
    fun snapshotKeys(): MutableSet<out Any?> {
        val hashSet = value as HashSet<*>
        synchronized(hashSet) {
            return Collections.unmodifiableSet(hashSet)
        }
    }

    /**
     * Encodes o as JSON with the encoders and null handling in the stored EncoderConfig. If an
     * IOException is thrown, the method returns whatever text was written before it.
     */
    fun serialize(o : Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = value as EncoderConfig
            val encoder = JsonEncoder(stringWriter, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNulls)
            encoder.add(o)
            encoder.close()
            encoder.writer.flush()
        } catch (iOException: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * The provided factory must also be a TransportRuntime. The event goes out on the named
     * session transport, as JSON at default priority.
     */
    fun sendSessionEvent(event: SessionEvent) {
        val factory = (value as Provider<*>).get() as TransportFactory
        (factory as TransportRuntime).newTransport("FIREBASE_APPQUALITY_SESSION", Encoding("json"),
            EventTransformer(this, 16)).schedule(Event(event, Priority.DEFAULT), CompletionCallback(11))
    }

    /**
     * Holds the controller's lock for the whole method, so two uncaught exceptions are handled one
     * after the other. The report work runs on the controller's worker, and this thread waits for
     * it through TaskAwaits.await.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider?, t: Thread, th: Throwable) {
        val controller = value as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"$th\" from thread ${t.name}"
            // 3 is the debug level, so the message is logged only when debug logging is on for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.background.worker.submit(
                UncaughtExceptionTask(controller, currentTimeMillis, th, t, settingsProvider))
            try {
                // A TimeoutException from the wait is logged as a settings timeout. Any other
                // exception is logged with its stack trace. Neither one is rethrown.
                TaskAwaits.await(task)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics",
                    "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e3: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e3)
            }
        }
    }

    /**
     * Version 3 JSON goes through SettingsV3Transform. Any other version is logged and goes
     * through DefaultSettingsTransform. Both are handed the held value.
     */
    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject) = (if (jSONObject.getInt("settings_version") != 3) {
        Log.e(
            "FirebaseCrashlytics",
            ("Could not determine SettingsJsonTransform for settings version " + jSONObject.getInt("settings_version")) + ". Using default settings values.",
            null)
        DefaultSettingsTransform(13)
    } else {
        SettingsV3Transform(13)
    }).parse(value as DefaultSettingsTransform, jSONObject)

    /**
     * Picks a channel from the case number that LevelSwitchMap.cases gives for g.b(level). Cases 2
     * and 3 choose the service variant when isService is true, otherwise the monitor variant when
     * isMonitor is true, otherwise the plain one.
     */
    fun logMessage(level: Int, message: String?, list: MutableList<Any?>, isService: Boolean, isMonitor: Boolean){
        val component = value as LoggingComponent
        val channel = when(LevelSwitchMap.cases[g.b(level)]){
            1 -> component.logger().debug
            2 -> if (isService) component.logger().serviceError else if (!isMonitor) component.logger().error else component.logger().monitorError
            3 -> if (isService) component.logger().serviceWarning else if (!isMonitor) component.logger().warning else component.logger().monitorWarning
            4 -> component.logger().verbose
            else -> component.logger().info
        }
        // One to three list items are passed as arguments around the message. Any other size, zero
        // included, logs the message alone.
        when(list.size){
            1 -> channel.logWithArg(list[0], message)
            2 -> channel.logWithTwoArgs(list[0], message, list[1])
            3 -> channel.logWithThreeArgs(list[0], message, list[1],list[2])
            else -> channel.log(message)
        }
    }

    /**
     * When the session has expired, this marks a start as pending. It begins a session at once
     * only if the process is currently in the foreground.
     */
    fun checkForegroundSession(){
        (value as SessionTracker).run {
            checkThread()
            if (this.state().isSessionExpired(System.currentTimeMillis())) {
                this.state().sessionStartPending.set(true)
                val runningAppProcessInfo: ActivityManager.RunningAppProcessInfo =
                    ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(runningAppProcessInfo)
                // 100: the process is in the foreground
                if (runningAppProcessInfo.importance == 100) {
                    this.logger().verbose.log("Detected application was in foreground")
                    beginSession(System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * The expiry test runs before lastActiveTime is overwritten. Once expiry is seen, the pending
     * flag stays set until beginSession clears it. So a pending start left over from an earlier
     * call also starts a session here.
     */
    fun updateSession(time : Long, flag: Boolean) {
        value.let { (it as SessionTracker).run {
            checkThread()
            this.checkInitialized()
            if (this.state().isSessionExpired(time)) {
                this.state().sessionStartPending.set(true)
                (this.host as AnalyticsHost).sessionManager().resetSession()
            }
            this.state().lastActiveTime.set(time)
            if (this.state().sessionStartPending.get()) {
                beginSession(time)
            }
        } }
    }

    override fun onFailure(e: Exception) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Does nothing while the host reports analytics disabled. The pending flag is then left as it
     * was.
     */
    fun beginSession(time: Long) {
        val tracker = value as SessionTracker
        tracker.checkThread()
        if (!(tracker.host as AnalyticsHost).isEnabled()) {
            return
        }
        tracker.state().lastActiveTime.set(time)
        val elapsedRealtime =
            SystemClock.elapsedRealtime()
        tracker.logger().verbose.logWithArg(elapsedRealtime, "Session started, time")
        // The session id is the start time in whole seconds. For example, time 5_432_100 ms gives
        // id 5432.
        val sessionId = time / 1000
        // The id is set as the "_sid" user property and stored in state before the "_s" event is
        // logged with the same id.
        tracker.events().setUserProperty(time, sessionId, "auto", "_sid")
        tracker.state().sessionId.set(sessionId)
        tracker.state().sessionStartPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        tracker.events()
            .logEvent(time, bundle, "auto", "_s")
        val ffr = tracker.state().ffr.get()
        // An "_ssr" event is logged only when the stored ffr value is non-empty.
        if (!TextUtils.isEmpty(ffr)) {
            val bundle2 = Bundle()
            bundle2.putString("_ffr", ffr)
            tracker.events().logEvent(time, bundle2, "auto", "_ssr")
        }
    }

    /**
     * Returns null when the key is absent, so callers can tell an unset value from an explicit
     * false.
     */
    override fun sessionsEnabled(): Boolean? {
        "firebase_sessions_enabled".let {
            val bundle = value as Bundle
            return if (bundle.containsKey(it)) bundle.getBoolean(it) else null
        }
    }

    override suspend fun refreshSettings() {
    }

    /**
     * readFully either fills all length bytes or throws, which is why length is returned as is.
     */
    override fun read(length: Int, buffer: ByteArray): Int {
        (value as RandomAccessFile).readFully(buffer,0, length)
        return length
    }

    /**
     * An absent key gives null. A present key's integer is treated as seconds, passed with SECONDS
     * to c_2.u and wrapped in a Duration.
     */
    override fun sessionRestartTimeout(): Duration? {
        "firebase_sessions_sessions_restart_timeout".let {
            val bundle = value as BaseBundle
            return if (bundle.containsKey(it))
                Duration(
                    com.bumptech.glide.c_2.u(
                bundle.getInt(it),
                DurationUnit.SECONDS)) else null
        }
    }

    override fun samplingRate(): Double? {
        val key = "firebase_sessions_sampling_rate"
        return (value as BaseBundle).run {
            if (containsKey(key)) getDouble(key) else null
        }
    }

    override fun position(): Long =
        (value as RandomAccessFile).filePointer

    override fun onConfigurationChanged(newConfig: Configuration?) {
        AdView.`access$001`(value as AdView, newConfig)
    }

    /**
     * Keeps the insets only when the app bar fits system windows, and stores null otherwise. Work
     * is done only when that stored value changes. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = value as AppBarLayout
        val insets2 = if (appBarLayout.fitsSystemWindows) insets else null
        if (!Objects.equals(appBarLayout.i, insets2)) {
            appBarLayout.i = insets2
            // The bar skips drawing unless w is set and there is a positive top inset.
            appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Null settings end the chain with a completed task and no reports sent. Otherwise the
     * controller is prepared before cached reports are sent on its worker.
     */
    override fun then(settings: Any?): Task<Void> {
        if (settings == null) {
            Log.w("FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }

        val controller = (value as S1_2).d as CrashController

        CrashController.prepare(controller)
        controller.reports.send(null, controller.background.worker)
        // trySetResult does not throw if the source already has a result.
        controller.sendCompletion.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * The parcel is the interface token, then a presence int. A 1 is followed by the parcelled
     * data, and a 0 stands alone for null.
     */
    override fun m(client: Any?, completion: Any?) {
        val remoteClient = client as RemoteClient
        val completionSource = completion as TaskCompletionSource<Any?>
        val service = remoteClient.service as RemoteService
        val parcel1 = Parcel.obtain()
        parcel1.writeInterfaceToken(service.d_3)
        val data = value as com.google.android.gms.common.internal.p_2?
        if (data == null) {
            parcel1.writeInt(0)
        } else {
            parcel1.writeInt(1)
            data.writeToParcel(parcel1, 0)
        }
        try {
            (service.c.transact(1 , parcel1 , null , 1))
        } finally {
            // Recycled in finally so the parcel goes back to the pool even when transact fails.
            parcel1.recycle()
        }
        completionSource.setResult(null)
    }

    override fun create(key: HandleKey?): Handle =
        PoolHandle(value as Pool, 1)

    /**
     * A failed task resumes the continuation with a wrapped failure. A cancelled one cancels it.
     * Otherwise it resumes with the task's result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = value as TaskContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resume(Results.failure(exception))
        }
    }

    override fun onSuccess(o : Any?) {
        (value as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (value as CountDownLatch).countDown()
    }

    /**
     * Only a null or empty source is accepted, and any other source throws. The error is logged as
     * an "_err" event with origin "auto" at the current time.
     */
    override fun logErrorEvent(source: String?, params: Bundle?, name: String?) {
        val logger = value as EventLogger
        if (!TextUtils.isEmpty(source)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        logger.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    override fun setPosition(l: Long) {
        (value as RandomAccessFile).seek(l)
    }

    override fun close() {
        (value as RandomAccessFile).close()
    }

    /**
     * For tag 1, the text is "1" followed by one source code per ConsentType, in enum declaration
     * order. A type with no entry writes UNSET's code.
     */
    override fun toString(): String {
        when(tag) {
            1 -> {
                val sb = StringBuilder("1")
                ConsentType.values().forEach {
                    sb.append(((value as EnumMap<ConsentType, ConsentSource>)[it]
                        ?: ConsentSource.UNSET).code) }
                return sb.toString() }
            else -> return super.toString()
        }
    }

    /**
     * Codes -20 and 0 both map to API. Any code not listed stores UNSET rather than removing the
     * entry.
     */
    fun setConsentFromCode(key: ConsentType, code: Int) {
        (value as EnumMap<ConsentType, ConsentSource>)[key] = when (code) {
            -30 -> ConsentSource.TCF
            -20,0 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
    }

    fun putConsent(type: ConsentType, source: ConsentSource) {
        (value as EnumMap<ConsentType, ConsentSource>)[type] = source }

}
