/*
 * Builds the player, recorder and screen-component providers, each backed by a factory that
 * creates a new object per call. The recorder factory keeps the PermissionManager it was given and
 * returns it from permissionManager. The sinks it creates receive only the channel count and
 * sample rate, plus the fill callback for the buffered one.
 */
package unnamed

import android.content.Context

class PermissionModule {

    fun provideRecorderFactory(runtimePermissionManager: PermissionManager): RecorderFactory {
        return PermissionAwareRecorderFactory(runtimePermissionManager)
    }

    fun providePlayerFactory(
        context: Context,
        runtimePermissionManager: PermissionManager
    ): PlayerFactory {
        return PermissionAwarePlayerFactory(context, runtimePermissionManager)
    }

    fun provideContextProvider(context: Context): FileManagerScreenComponentProvider {
        // The component is created each time the provider runs, not when it is provided.
        return FileManagerScreenComponentProvider { FilesComponent.factory().create(AppComponentHolder.get(context)) }
    }

    private class PermissionAwarePlayerFactory(
        private val context: Context,
        private val runtimePermissionManager: PermissionManager
    ) : PlayerFactory {
        /**
         * Each call constructs a new RemoteCameraManager that shares the same context and
         * permission manager.
         */
        override fun createPlayer(): RemoteCameraController {
            return RemoteCameraManager(context, runtimePermissionManager)
        }
    }

    private class PermissionAwareRecorderFactory(
        private val runtimePermissionManager: PermissionManager
    ) : RecorderFactory {
        override fun createAudioSink(channelsCount: Int, sampleRate: Int): AudioSink {
            return AudioSinkImpl(channelsCount, sampleRate)
        }

        /**
         * onBufferFilled is passed through unchanged to BufferedAudioSinkImpl.
         */
        override fun createBufferedAudioSink(
            channelsCount: Int,
            sampleRate: Int,
            onBufferFilled: Function1<ShortArray, kotlin.Unit>
        ): AudioRecorder {
            return BufferedAudioSinkImpl(channelsCount, sampleRate, onBufferFilled)
        }

        override fun permissionManager(): PermissionManager {
            return runtimePermissionManager
        }
    }
}
