/*
 * Deletes cached files whose last-modified time is more than three days old from the app's
 * internal cache directory and, when present, its external one. startCleanup collects the
 * directory paths and the cutoff time, then hands both to a new CleanupThread so the file walk
 * runs off the calling thread. The thread recurses into each directory depth-first.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

public class CacheCleaner {
  public final Context context;
  
  public CacheCleaner(Context context) {
    this.context = context;
  }
  
  public void startCleanup() {
    // Cutoff is now minus 259,200,000 ms (3 × 24 × 3600 × 1000); files modified before that
    // instant are deleted.
    long expirationTime = System.currentTimeMillis() - 3L * 24L * 3600L * 1000L; // 3 days to delete in millis
    Set<String> dirSet = Sets.newHashSet();
    // getExternalCacheDir returns null when external storage is unavailable, so only the internal
    // cache is cleaned then.
    if (context.getExternalCacheDir() != null) {
      dirSet.add(context.getExternalCacheDir().getAbsolutePath());
    }
    dirSet.add(context.getCacheDir().getAbsolutePath());
    CacheCleaner.CleanupThread thread = new CacheCleaner.CleanupThread(dirSet, expirationTime);
    thread.start();
  }
  
  public static class CleanupThread extends Thread {
    public final ImmutableSet<String> directories;
    public final long expirationTime;
  
    public CleanupThread(Set<String> directories, long expirationTime) {
      // The paths are copied into an immutable set, so later changes to the caller's set do not
      // reach the running thread.
      this.directories = ImmutableSet.copyOf(directories);
      this.expirationTime = expirationTime;
    }
    
    /**
     * Depth-first: a child directory is emptied before its own age is checked, because File.delete
     * only removes a directory once it is empty.
     */
    public final void deleteExpiredFiles(File dir) {
      File[] listFiles = dir.listFiles();
      // listFiles returns null for a non-directory or on an I/O error, which ends this branch of
      // the recursion.
      if (listFiles != null) {
        for (File file : listFiles) {
          // The timestamp is read before recursing, so the decision uses the directory's time from
          // before its children were removed.
          long lastModified = file.lastModified();
          if (file.isDirectory()) {
            deleteExpiredFiles(file);
          }
          
          if (lastModified < this.expirationTime) {
            file.delete();
          }
        }
      }
    }
    
    @Override
    public void run() {
      Iterator iterator = directories.iterator();
      while (iterator.hasNext()) {
        String directory = (String) iterator.next();
        deleteExpiredFiles(new File(directory));
      }
    }
  }
}
