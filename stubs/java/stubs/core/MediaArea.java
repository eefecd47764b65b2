package stubs.core;

import android.content.Context;

import com.seltevio.access.utils.protobuffers.Constants_proto;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the core's audio and camera redirection. Like the native core it reaches the bridges
 * by class and method name (JNI), constructs them with the app's context and calls them:
 * for a session that redirects audio it constructs AndroidAudioBridge, plays a tone it makes
 * (stereo, 48 kHz), asks for the microphone and, once granted, records it (mono, 48 kHz), keeping
 * each buffer the bridge hands back; for a session that redirects the camera it constructs
 * RemoteCameraBridge, lists the device cameras, streams H.264 from the first one and keeps each
 * encoded frame. The bridges' up-calls reach it through stubs/native/core.c and Natives.
 * Call startAudio / startCamera on the main thread.
 */
public class MediaArea {
    public static final int SAMPLE_RATE = 48000;
    public static final int TONE_HZ = 440;

    public final List<short[]> recorded = Collections.synchronizedList(new ArrayList<>());
    public final List<byte[]> frames = Collections.synchronizedList(new ArrayList<>());
    /** The last microphone permission the bridge reported (null before any). */
    public volatile Boolean microphoneGranted;
    private Object audio;
    private Object camera;

    MediaArea(StandInCore core) {
        core.register("updateAudioSettings", r -> StandInCore.reply(false, Collections.emptyList()));
    }

    /** Opens the session's audio: plays a tone of the given length and asks for the microphone. */
    public void startAudio(Context context, int toneMillis) {
        audio = construct("com.seltevio.access.bridge.AndroidAudioBridge", context);
        call(audio, "createAudioPlayer", 2, SAMPLE_RATE);
        call(audio, "playAudioData", (Object) tone(2, toneMillis));
        call(audio, "requestAudioRecordPermission");
    }

    public void stopAudio() {
        call(audio, "destroyAudioRecorder");
        call(audio, "destroyAudioPlayer");
    }

    /** A sine of TONE_HZ at half scale, the channels interleaved. */
    public static short[] tone(int channels, int millis) {
        short[] samples = new short[SAMPLE_RATE * millis / 1000 * channels];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (Short.MAX_VALUE / 2 * Math.sin(2 * Math.PI * TONE_HZ * (i / channels) / SAMPLE_RATE));
        }
        return samples;
    }

    /** Streams the first device camera at the given size; returns the ids of the cameras listed. */
    public List<String> startCamera(Context context, int width, int height) {
        camera = construct("com.seltevio.access.bridge.RemoteCameraBridge", context);
        List<String> ids = new ArrayList<>();
        for (Object data : (List<?>) call(camera, "getDeviceCameraList")) {
            ids.add((String) call(data, "getCameraId"));
        }
        if (!ids.isEmpty()) {
            call(camera, "startStreaming", width, height,
                    Constants_proto.Constants.RemoteCameraStreamFormat.H264.getNumber(), ids.get(0));
        }
        return ids;
    }

    public void stopCamera() {
        call(camera, "stopStreaming");
    }

    void onAudioDataRecorded(short[] buffer) {
        recorded.add(buffer);
    }

    void onAudioRecordPermissionReceived(boolean granted) {
        microphoneGranted = granted;
        if (granted) {
            call(audio, "createAudioRecorder", 1, SAMPLE_RATE);
        }
    }

    void onRemoteCameraFrameAvailable(String deviceId, byte[][] chunks, int[] sizes) {
        for (int i = 0; i < chunks.length; i++) {
            frames.add(Arrays.copyOf(chunks[i], sizes[i]));
        }
    }

    private static Object construct(String className, Context context) {
        try {
            return Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + className, e);
        }
    }

    /** Calls the public method of that name and argument count, as JNI's GetMethodID would find it. */
    private static Object call(Object target, String name, Object... args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Call of " + name + " failed", e);
                }
            }
        }
        throw new IllegalStateException("No method " + name);
    }
}
