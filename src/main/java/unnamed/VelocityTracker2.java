package unnamed;

import java.util.Arrays;

/**
 * Ring buffer of the last 20 samples that yields a smoothed velocity per second.
 */
public class VelocityTracker2 {

    public float[] positions = new float[HISTORY_SIZE];
    public long[]  timestamps = new long[HISTORY_SIZE];

    public int   index = 0;

    private static final int  HISTORY_SIZE = 20;
    private static final int  HORIZON      = 100;
    private static final int  MAX_DROP_MS  = 40;

    // Public methods-------------------------------------------------------------------------------

    public VelocityTracker2()
    {
        // Long.MIN_VALUE marks slots that hold no sample yet.
        Arrays.fill(timestamps, Long.MIN_VALUE);
    }

    public void addSample(long timestamp, float value)
    {
        // The index advances before the write, so it always points at the newest sample and the
        // first sample lands in slot 1.
        index = (index + 1) % HISTORY_SIZE;
        timestamps[index] = timestamp;
        positions[index] = value;
    }

    /*
     * Computes the velocity per second from the recorded samples.
     *
     * @return The velocity per second from the recorded samples
     *         or 0 if there are not enough usable samples.
     */
    public float computeVelocity()
    {
        if (index==0 && timestamps[index]==Long.MIN_VALUE)
            return 0;

        // First, determine how far the input data reaches into the past.
        final long newestTimestamp = timestamps[index];
        long youngestTimestamp;               // Youngest
        long oldestTimestamp = timestamps[index];

        int histIdx = 0;
        int lastIdx = index;

        // Walks back from the newest sample, counting samples until it finds an empty slot,
        // reaches a sample more than 100 ms older than the newest, or finds a gap of more than 40
        // ms between neighbours.
        while (timestamps[lastIdx]!=Long.MIN_VALUE)
        {
            youngestTimestamp = oldestTimestamp;        // preceding
            oldestTimestamp = timestamps[lastIdx];    // previous

            if (newestTimestamp - oldestTimestamp > HORIZON)
                break;

            final float sampleDelta = Math.abs(youngestTimestamp - oldestTimestamp);

            if (sampleDelta > MAX_DROP_MS)
                break;

            if (lastIdx==0)
                lastIdx = HISTORY_SIZE;

            lastIdx--;
            
            if(++histIdx >= HISTORY_SIZE)
                break;
        }

        if (histIdx < 2)
        {
            // Insufficient data yet.
            return 0;
        }
        else if (histIdx == 2)
        {
            // Only two points: start and end.
            final int direction = index==0 ? HISTORY_SIZE-1 : index - 1;

            final float distance = positions[index] - positions[direction];
            final long  interval = timestamps[index] - timestamps[direction];

            if (interval==0)
                return 0;

            // Calculate the speed from position change
            return distance / interval * 1000;
        }

        // Case 2: proceed with velocity calculation

        final int startIdx = (index-histIdx+21) % HISTORY_SIZE;
        int endIdx = (index+1+HISTORY_SIZE)%HISTORY_SIZE;
        int sampleIdx = (startIdx+1)%HISTORY_SIZE;

        long  sampleTs  = timestamps[startIdx];
        float sampleVal = positions[startIdx];

        float outVelocity = 0;

        for ( ; sampleIdx!=endIdx; sampleIdx=(sampleIdx+1)%HISTORY_SIZE)
        {
            // Safety against zero division
            final long tsDelta = timestamps[sampleIdx] - sampleTs;

            // A sample with the same timestamp is skipped without moving the reference point.
            if (tsDelta==0)
                continue;

            final float valDelta = positions[sampleIdx] - sampleVal;

            // outVelocity is kept in the squared domain, and applyCurve maps it back to a
            // velocity; each step moves it by (new minus current) times the new speed.
            final float prevVelocity = applyCurve(outVelocity);
            final float nextVelocity = valDelta / tsDelta;

            final float diff = nextVelocity - prevVelocity;
            final float accel = diff * Math.abs(nextVelocity);

            outVelocity += accel;

            // The first estimate is halved
            if (sampleIdx == (startIdx+1)%HISTORY_SIZE)
                outVelocity *= 0.5f;

            sampleTs  = timestamps[sampleIdx];
            sampleVal = positions[sampleIdx];
        }

        outVelocity = applyCurve(outVelocity)*1000; // Scaled to units per second

        return outVelocity;
    }

    public final float applyCurve(float velocity)
    {
        // Gives sign times the square root of twice the magnitude; 2 maps to 2 and 8 maps to 4.
        return (float) (Math.signum(velocity) * Math.sqrt(2*Math.abs(velocity)));
    }
}
