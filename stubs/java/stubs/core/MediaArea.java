package stubs.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the core's audio and camera redirection. Like the native core it reaches the bridges
 * by class and method name (JNI), constructs them with the app's context and calls them. When a
 * session opens, the server's settings say what it redirects: for sound played here (audio mode
 * Local) it constructs AndroidAudioBridge and plays a tone it makes (stereo, 48 kHz); where sound
 * input is allowed it asks for the microphone and, once granted, records it (mono, 48 kHz), keeping
 * each buffer the bridge hands back; where camera redirection is on it constructs
 * RemoteCameraBridge, lists the device cameras, streams H.264 from the first one in its first
 * format and keeps each encoded frame. The session's end stops both. The bridges' up-calls reach it
 * through stubs/native/core.c and Natives. The bridges are called on the main thread.
 */
public class MediaArea {
    public static final int SAMPLE_RATE = 48000;
    public static final int TONE_HZ = 440;
    /** The sound a session plays when it opens. */
    public static final int SESSION_TONE_MILLIS = 200;

    private static final int KEPT = 100;
    public final List<short[]> recorded = Collections.synchronizedList(new ArrayList<>());
    public final List<byte[]> frames = Collections.synchronizedList(new ArrayList<>());
    /** The last microphone permission the bridge reported (null before any). */
    public volatile Boolean microphoneGranted;
    /** The app's context, handed to the core when it starts: the bridges are made with it. */
    volatile Context context;
    private Object audio;
    private Object camera;

    MediaArea(StandInCore core) {
        core.register("updateAudioSettings", r -> StandInCore.reply(false, Collections.emptyList()));
    }

    /** A session opened: what it redirects follows the server's settings. */
    void sessionOpened(RasServerSettings settings) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (settings.getAudioMode() == RasServerSettings.AudioMode.Local || settings.getSoundInputAllowed()) {
                audio = construct("com.seltevio.access.bridge.AndroidAudioBridge", context);
            }
            if (settings.getAudioMode() == RasServerSettings.AudioMode.Local) {
                call(audio, "createAudioPlayer", 2, SAMPLE_RATE);
                call(audio, "playAudioData", (Object) tone(2, SESSION_TONE_MILLIS));
            }
            if (settings.getSoundInputAllowed()) {
                call(audio, "requestAudioRecordPermission");
            }
            if (settings.getCameraRedirection().getEnabled()) {
                startCamera();
            }
        });
    }

    /** The session ended: its sound, microphone and camera stop. */
    void sessionClosed() {
        new Handler(Looper.getMainLooper()).post(this::stop);
    }

    /** Stops the sound, microphone and camera. */
    void stop() {
        if (audio != null) {
            call(audio, "destroyAudioRecorder");
            call(audio, "destroyAudioPlayer");
            audio = null;
        }
        if (camera != null) {
            call(camera, "stopStreaming");
            camera = null;
        }
    }

    /** A sine of TONE_HZ at half scale, the channels interleaved. */
    public static short[] tone(int channels, int millis) {
        short[] samples = new short[SAMPLE_RATE * millis / 1000 * channels];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (Short.MAX_VALUE / 2 * Math.sin(2 * Math.PI * TONE_HZ * (i / channels) / SAMPLE_RATE));
        }
        return samples;
    }

    /** Streams the first device camera in its first format, if the device has one. */
    private void startCamera() {
        camera = construct("com.seltevio.access.bridge.RemoteCameraBridge", context);
        List<?> cameras = (List<?>) call(camera, "getDeviceCameraList");
        if (cameras.isEmpty()) {
            return;
        }
        List<?> formats = (List<?>) call(cameras.get(0), "getSupportedMediaFormatList");
        if (!formats.isEmpty()) {
            call(camera, "startStreaming", call(formats.get(0), "getWidth"), call(formats.get(0), "getHeight"),
                    Constants_proto.Constants.RemoteCameraStreamFormat.H264.getNumber(), call(cameras.get(0), "getCameraId"));
        }
    }

    void onAudioDataRecorded(short[] buffer) {
        keepLatest(recorded, buffer);
    }

    /** Keeps the latest KEPT items: a recorder or camera left running must not fill the memory. */
    private static <T> void keepLatest(List<T> list, T item) {
        list.add(item);
        if (list.size() > KEPT) {
            list.remove(0);
        }
    }

    void onAudioRecordPermissionReceived(boolean granted) {
        microphoneGranted = granted;
        if (granted) {
            call(audio, "createAudioRecorder", 1, SAMPLE_RATE);
        }
    }

    void onRemoteCameraFrameAvailable(String deviceId, byte[][] chunks, int[] sizes) {
        for (int i = 0; i < chunks.length; i++) {
            keepLatest(frames, Arrays.copyOf(chunks[i], sizes[i]));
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
