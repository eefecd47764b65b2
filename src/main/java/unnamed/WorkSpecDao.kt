/*
 * Declares data access for WorkSpec records keyed by a string id. It covers queries for all,
 * pending, running, scheduled or eligible work, counts and lookups by name, and setters for state,
 * output, timing, generation and stop reason.
 */
package unnamed

import android.annotation.SuppressLint

/**
 * Suppresses the lint check that requires nullness annotations on this interface's declared types.
 */
@SuppressLint("UnknownNullness")
interface WorkSpecDao {

    val allWork: List<WorkSpec>

    fun countAll(): Int

    val unfinishedWorkInfosByNameFlow: Flow<Boolean>

    fun countRunning(): Int

    val pendingWork: List<WorkSpec>

    fun getWorkSpecInfos(name: String): List<WorkSpec.Info>

    fun getIdsByName(name: String): List<String>

    fun getRunningWork(): List<WorkSpec>

    fun getScheduledLimited(schedulerLimit: Int): List<WorkSpec>

    fun getEnqueuedLimited(maxLimit: Int): List<WorkSpec>

    fun getUnfinishedCount(id: String): Int

    fun getPeriodCount(id: String): Int

    fun getWorkSpec(id: String): WorkSpec?

    fun insertWorkSpec(workSpec: WorkSpec)

    fun delete(id: String)

    fun getState(id: String): WorkStatus.State?

    fun getOutputs(id: String): List<androidx.work.b>

    fun setOutput(id: String, output: androidx.work.b)

    fun getRunAttempts(id: String): Int

    fun updateState(state: WorkStatus.State?, id: String): Int

    /**
     * Takes a starting timestamp and returns the work specs eligible from that point.
     */
    fun getEligibleWorkAt(startingAt: Long): List<WorkSpec>

    fun setEnqueueTime(id: String, enqueueTime: Long)

    fun setGeneration(id: String, overrideGeneration: Int)

    fun setStartTime(id: String, startTime: Long): Int

    fun setStopReason(id: String, stopReason: Int)

    fun updateById(id: String)
}
