/* Stand-in for libAndroidRemoteClientCore (the native core): each JNI method of RemoteClientCore,
 * RCVideoFactoryImpl, RCVideo, AndroidAudioBridge, RemoteCameraBridge and
 * OnSharedPreferenceChangeListenerJniWrapper calls the static method of the same name in the Java
 * class stubs.core.Natives; an instance method passes its object first. Built for the host by gcc. */
#include <jni.h>

static jclass natives(JNIEnv *env, const char *name, const char *sig, jmethodID *m)
{
    jclass c = (*env)->FindClass(env, "stubs/core/Natives");
    *m = c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;
    return *m ? c : NULL;
}

#define CORE(name) Java_com_seltevio_access_client_RemoteClientCore_##name
#define S "Ljava/lang/String;"
#define O "Ljava/lang/Object;"

JNIEXPORT void JNICALL CORE(nativeSetLogFileName)(JNIEnv *env, jclass k, jstring path, jstring name)
{
    jmethodID m; jclass c = natives(env, "nativeSetLogFileName", "(" S S ")V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, path, name);
}

JNIEXPORT jlong JNICALL CORE(nativeInitialize)(JNIEnv *env, jclass k, jobject context, jstring dataDir)
{
    jmethodID m; jclass c = natives(env, "nativeInitialize", "(" O S ")J", &m);
    return c ? (*env)->CallStaticLongMethod(env, c, m, context, dataDir) : 0;
}

static jobject string0(JNIEnv *env, const char *name)
{
    jmethodID m; jclass c = natives(env, name, "()" S, &m);
    return c ? (*env)->CallStaticObjectMethod(env, c, m) : NULL;
}

static jobject string1(JNIEnv *env, const char *name, jstring a)
{
    jmethodID m; jclass c = natives(env, name, "(" S ")" S, &m);
    return c ? (*env)->CallStaticObjectMethod(env, c, m, a) : NULL;
}

static void void0(JNIEnv *env, const char *name)
{
    jmethodID m; jclass c = natives(env, name, "()V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m);
}

JNIEXPORT jstring JNICALL CORE(nativeGetRequestEndpoint)(JNIEnv *env, jclass k)
{
    return string0(env, "nativeGetRequestEndpoint");
}

JNIEXPORT jstring JNICALL CORE(nativeGetEventEndpoint)(JNIEnv *env, jclass k)
{
    return string0(env, "nativeGetEventEndpoint");
}

JNIEXPORT jstring JNICALL CORE(nativeGetCurrentLocale)(JNIEnv *env, jclass k)
{
    return string0(env, "nativeGetCurrentLocale");
}

JNIEXPORT jstring JNICALL CORE(nativeGetLocalizedWebLink)(JNIEnv *env, jclass k, jstring url)
{
    return string1(env, "nativeGetLocalizedWebLink", url);
}

JNIEXPORT jstring JNICALL CORE(nativeGetUrlScope)(JNIEnv *env, jclass k, jstring url)
{
    return string1(env, "nativeGetUrlScope", url);
}

JNIEXPORT jstring JNICALL CORE(nativeGetUrlForObjectInScopeWithUrl)(JNIEnv *env, jclass k, jstring a, jstring b)
{
    jmethodID m; jclass c = natives(env, "nativeGetUrlForObjectInScopeWithUrl", "(" S S ")" S, &m);
    return c ? (*env)->CallStaticObjectMethod(env, c, m, a, b) : NULL;
}

JNIEXPORT void JNICALL CORE(nativeInitDefaultLocale)(JNIEnv *env, jclass k)
{
    void0(env, "nativeInitDefaultLocale");
}

JNIEXPORT void JNICALL CORE(nativeResetLogLevelToDefault)(JNIEnv *env, jclass k)
{
    void0(env, "nativeResetLogLevelToDefault");
}

JNIEXPORT void JNICALL CORE(nativeSimulateCrash)(JNIEnv *env, jclass k)
{
    void0(env, "nativeSimulateCrash");
}

JNIEXPORT void JNICALL CORE(nativeSetLogLevel)(JNIEnv *env, jclass k, jint level)
{
    jmethodID m; jclass c = natives(env, "nativeSetLogLevel", "(I)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, level);
}

JNIEXPORT void JNICALL CORE(nativeWriteLog)(JNIEnv *env, jclass k, jint level, jstring tag, jstring msg)
{
    jmethodID m; jclass c = natives(env, "nativeWriteLog", "(I" S S ")V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, level, tag, msg);
}

#define VIDEO(name) Java_com_seltevio_access_video_RCVideoFactoryImpl_##name

JNIEXPORT jboolean JNICALL VIDEO(nativeInit)(JNIEnv *env, jobject self)
{
    jmethodID m; jclass c = natives(env, "nativeInit", "(" O ")Z", &m);
    return c ? (*env)->CallStaticBooleanMethod(env, c, m, self) : JNI_FALSE;
}

JNIEXPORT jint JNICALL VIDEO(nativeCreateHandle)(JNIEnv *env, jobject self)
{
    jmethodID m; jclass c = natives(env, "nativeCreateHandle", "(" O ")I", &m);
    return c ? (*env)->CallStaticIntMethod(env, c, m, self) : 0;
}

JNIEXPORT void JNICALL VIDEO(nativeDestroyHandle)(JNIEnv *env, jobject self, jint handle)
{
    jmethodID m; jclass c = natives(env, "nativeDestroyHandle", "(" O "I)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, self, handle);
}

JNIEXPORT void JNICALL Java_com_seltevio_access_video_RCVideo_nativeRender(JNIEnv *env, jobject self, jint handle,
        jobject surface, jint width, jint height, jfloat left, jfloat top, jfloat right, jfloat bottom)
{
    jmethodID m; jclass c = natives(env, "nativeRender", "(" O "I" O "IIFFFF)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, self, handle, surface, width, height, left, top, right, bottom);
}

JNIEXPORT void JNICALL Java_com_seltevio_access_bridge_AndroidAudioBridge_onAudioDataRecorded(JNIEnv *env, jobject self, jshortArray buffer)
{
    jmethodID m; jclass c = natives(env, "onAudioDataRecorded", "(" O "[S)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, self, buffer);
}

JNIEXPORT void JNICALL Java_com_seltevio_access_bridge_AndroidAudioBridge_onAudioRecordPermissionReceived(JNIEnv *env, jobject self, jboolean result)
{
    jmethodID m; jclass c = natives(env, "onAudioRecordPermissionReceived", "(" O "Z)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, self, result);
}

JNIEXPORT void JNICALL Java_com_seltevio_access_bridge_RemoteCameraBridge_onRemoteCameraFrameAvailable(JNIEnv *env, jobject self, jstring deviceId, jobjectArray frames, jintArray lineSizes)
{
    jmethodID m; jclass c = natives(env, "onRemoteCameraFrameAvailable", "(" O S "[[B[I)V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, self, deviceId, frames, lineSizes);
}

JNIEXPORT void JNICALL Java_com_seltevio_access_utils_OnSharedPreferenceChangeListenerJniWrapper_nativeOnSharedPreferenceChanged(JNIEnv *env, jobject self, jobject preferences, jstring key)
{
    jmethodID m; jclass c = natives(env, "nativeOnSharedPreferenceChanged", "(" O O S ")V", &m);
    if (c) (*env)->CallStaticVoidMethod(env, c, m, self, preferences, key);
}
