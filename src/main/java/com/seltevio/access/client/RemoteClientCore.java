/*
 * Sets up a native client library and exposes its request and event endpoints. The constructor
 * runs in a fixed order: it prepares the log directory, passes the log file location to native
 * code, initializes native code with a private data directory, and only then reads the two
 * endpoint strings into a ClientEndpoints. The static methods forward locale, URL-scope and
 * logging calls straight to native methods and do not need an instance, though they depend on the
 * native library being loaded.
 */
package com.seltevio.access.client;

import android.content.Context;

import java.io.File;

import unnamed.ClientEndpoints;
import unnamed.LogDirUtils;

public class RemoteClientCore {
	public final ClientEndpoints endpoints;

	public RemoteClientCore(Context context) {
		File dataDir;
		File logPath;

		// Log setup comes before nativeInitialize, so the native side already has a log file name
		// when initialization runs.
		logPath = getLogDir(context);
		LogDirUtils.prepare(logPath);
		nativeSetLogFileName(logPath.getAbsolutePath(), "parallels.log");

		dataDir = getDataDir(context);
        // The long returned by nativeInitialize is discarded.
        nativeInitialize(context, dataDir.getAbsolutePath());

        // The endpoints are read only after initialization, and the field is final, so they are
        // fixed for the life of this object.
        endpoints = new ClientEndpoints(nativeGetRequestEndpoint(), nativeGetEventEndpoint());
	}

	public ClientEndpoints getEndpoints() {
		return endpoints;
	}

	public static void initDefaultLocale() {
		nativeInitDefaultLocale();
	}

	public static String getCurrentLocale() {
		return nativeGetCurrentLocale();
	}

	public static String getLocalizedWebLink(String url) {
		return nativeGetLocalizedWebLink(url);
	}

	private native static void nativeInitDefaultLocale();

	private native static String nativeGetCurrentLocale();

	private native static String nativeGetLocalizedWebLink(String url);

	public native static String nativeGetUrlScope(String objectUrl); 

	public native static String nativeGetUrlForObjectInScopeWithUrl(String serverUrl, String scope);

	private native static long nativeInitialize(Context context, String dataDir);

	private native static String nativeGetRequestEndpoint();

	private native static String nativeGetEventEndpoint();
	
	private native static void nativeSetLogFileName(String path, String name);
	
	private native static void nativeSetLogLevel(int level);
	
	private native static void nativeResetLogLevelToDefault();
	
	private native static void nativeWriteLog(int level, String tag, String msg);
	
	private native static void nativeSimulateCrash();
	
	/**
	 * If getExternalFilesDir returns null, the File(File, String) constructor treats the parent as
	 * absent and yields the relative path "logs". The result of mkdirs is ignored, so the path is
	 * returned whether or not the directory exists.
	 */
	public static File getLogDir(Context context) {
		File logPath = null;
		logPath = new File(context.getExternalFilesDir(null), "logs");
		logPath.mkdirs();
		return logPath;
	}
	
	public static void resetLogLevelToDefault() {
		nativeResetLogLevelToDefault();
	}
	
	public static void simulateCrash() {
		nativeSimulateCrash();
	}
	
	public static void setLogLevel(int level) {
		nativeSetLogLevel(level);
	}
	
	public static File getDataDir(Context context) {
		File dataPath = null;
		// Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if needed, so mkdirs
		// only repeats that step.
		dataPath = context.getDir("data", 0);
		dataPath.mkdirs();

		return dataPath;
	}

	public static void writeLog(int level, String tag, String text) {
		nativeWriteLog(level, tag, text);
	}
}
