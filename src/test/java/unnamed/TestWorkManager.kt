package unnamed

import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * WorkManager keeps its first instance for the whole JVM: WorkManager.initialize in a later test hands back the earlier
 * test's, with that test's app, database and clock. Each test gets its own for its app, its clock following the host's
 * (tests move it on), and ends it at its end: its work cancelled, every worker that started ended, its threads gone.
 */
class TestWorkManager : ExternalResource() {
    /** A step handed to its threads after their end (a late worker's report) is dropped. */
    private val threads = ThreadPoolExecutor(4, 4, 0, TimeUnit.SECONDS, LinkedBlockingQueue(), ThreadPoolExecutor.DiscardPolicy())
    private val ended = mutableSetOf<String>()
    private lateinit var workManager: WorkManagerImpl

    override fun before() {
        val start = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        workManager = WorkManagerImpl(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(threads)
            .setTaskExecutor(threads).setClock { start + SystemClock.elapsedRealtime() }.build())
        workManager.processor.addExecutionListener { id, _ -> ended += id.workSpecId }
        WorkManagerImpl.setDelegate(workManager)
    }

    override fun after() {
        workManager.cancelAllWork().result.get()
        val started = workManager.getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()
            .filter { it.runAttemptCount > 0 }.map { it.id.toString() }
        idleUntil { ended.containsAll(started) }
        workManager.close()
        WorkManagerImpl.setDelegate(null)
        threads.shutdown()
        idleUntil { threads.isTerminated }
    }
}
