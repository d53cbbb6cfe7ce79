/*
 * A Timber tree that passes entries above WARN to a DebugTree. For entries with a throwable or at
 * ASSERT level, it also queues an append to a log file. Tasks go through a SerialExecutor, which
 * hands one task at a time to a ThreadPoolExecutor, so file writes from one tree run one after
 * another off the caller's thread. A FileLock on local.lock in the log directory excludes other
 * writers while the file is appended and possibly rotated. Pool sizes come from the static block,
 * and the 128-slot work queue is static and shared by every ReleaseTree's pool.
 */
package com.evvera.xyf.bootstrap;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.evvera.xyf.core.AppConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 日志打印: 发行版时记录ERROR及以上的错误日志。
 *
 * <ul>
 * <li>带异常或ASSERT级别的日志另写入本地文件
 * <li>写文件任务由串行执行器依次执行
 * </ul>
 *
 */
public final class ReleaseTree extends Timber.Tree {
  /**
   * Both pool sizes are assigned in the static block, which reads cpuCount and so must stay after
   * its declaration.
   */
  private static final int maxPoolSize;
  private static final int corePoolSize;

  /**
   * SimpleDateFormat is not thread-safe; it is used only inside writeLogFile. "aaa" appends the
   * AM/PM marker next to the 24-hour HH.
   */
  static final SimpleDateFormat dateFormat =
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ss aaa", Locale.getDefault());;

  private static final int cpuCount = Runtime.getRuntime().availableProcessors();
  /**
   * A ThreadPoolExecutor adds threads beyond the core count only once this queue is full.
   */
  private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

  final AppConfig appConfig;
  final Context context;
  private Timber.DebugTree logger;
  private Executor executor;

  public ReleaseTree(@NonNull Context context, @NonNull AppConfig appConfig) {
    this.context = context;
    this.appConfig = appConfig;

    logger = new Timber.DebugTree();

    // With a 30-second keep-alive and allowCoreThreadTimeOut, all threads exit after 30 idle
    // seconds.
    ThreadPoolExecutor threadPool =
        new ThreadPoolExecutor(corePoolSize, maxPoolSize, 30L, TimeUnit.SECONDS, workQueue,
            CallerNamedThreadFactory.getInstance());
    threadPool.allowCoreThreadTimeOut(true);
    executor = new SerialExecutor(threadPool);
  }

  @Override protected final void log(int priority, String tag, String message, Throwable t) {
    // Log.WARN is 5, so only ERROR (6) and ASSERT (7) pass. Timber.e(e, "x") is printed and
    // written to the file, Timber.e("x") is only printed, and Timber.w(...) is dropped.
    if (priority > Log.WARN) {
      logger.log(priority, tag, message, t);
      if (priority == Log.ASSERT || t != null) {
        executor.execute(() -> writeLogFile(tag, message, t));
      }
    }
  }

  /**
   * 将日志追加到本地文件, 通过文件锁互斥; 文件超过1MB时转存为备份文件。
   */
  private void writeLogFile(String tag, String message, Throwable t) {
    // From SDK 18 on, no permission check is made; below that, the write needs the permission to
    // be granted (0).
    if (Build.VERSION.SDK_INT >= 18 || ActivityCompat.checkSelfPermission(context,
        "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
      File logFile = appConfig.getLogFile();
      File logDir = logFile.getParentFile();
      // If the directory neither exists nor can be created, the entry is dropped without notice.
      if (logDir.exists() || logDir.mkdirs()) {
        RandomAccessFile lockFile = null;
        FileLock lock = null;
        BufferedWriter writer = null;
        try {
          lockFile = new RandomAccessFile(new File(logDir, "local.lock"), "rw");
          // lock() blocks the pool thread, not the logging caller, until the exclusive lock is
          // held.
          lock = lockFile.getChannel().lock();
          writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile, true)));
          String line = dateFormat.format(new Date()) + " " + tag + " " + message;
          if (t != null) {
            line = line + "\n" + Log.getStackTraceString(t);
          }
          writer.write(line + "\n");
          writer.flush();
          writer.close();
          // Nulling the writer after close keeps the finally block from closing it a second time.
          writer = null;
          // 1048576 is 1024 * 1024 bytes. The length is read after the close, so a write that
          // brings the file to 1048577 bytes rotates it, and the next write creates a fresh file.
          if (logFile.length() > 1048576L) {
            File backupFile = appConfig.getBackupLogFile();
            if (backupFile.exists() && backupFile.isFile()) {
              // The old backup is removed first so that the rename has no existing target.
              backupFile.delete();
            }
            logFile.renameTo(backupFile);
          }
        } catch (FileNotFoundException e) {
          Log.e("ReleaseTree", "lock file not found");
        } catch (IOException e) {
          Log.e("ReleaseTree", "get lock with io error");
        } finally {
          // Resources are released in reverse order of acquisition: writer, then lock, then lock
          // file.
          if (writer != null) {
            try {
              writer.close();
            } catch (IOException e) {
              Log.e("ReleaseTree", "local log close io exception");
            }
          }
          if (lock != null && lock.isValid()) {
            try {
              lock.release();
            } catch (IOException e) {
              Log.e("ReleaseTree", "release lock io exception");
            }
          }
          if (lockFile != null) {
            try {
              lockFile.close();
            } catch (IOException e) {
              Log.e("ReleaseTree", "close lock file io exception");
            }
          }
        }
      }
    }
  }

  static {
    // With 4 CPUs, max is 9 and core is max(2, min(3, 4)) = 3. With 1 CPU, core is 2 and max is 3.
    // With 8 CPUs, core is 4 and max is 17.
    maxPoolSize = cpuCount * 2 + 1;
    corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
  }

  /**
   * All access to tasks and running happens under this object's monitor. running is non-null while
   * a task is queued in, or running on, the wrapped executor.
   */
  static final class SerialExecutor implements Executor {
    final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    Runnable running;
    Executor executor;

    SerialExecutor(Executor theExecutor) {
      this.executor = theExecutor;
    }

    /**
     * When the deque is empty, running becomes null, which lets the next execute call restart the
     * chain.
     */
    final synchronized void scheduleNext() {

      if ((this.running = this.tasks.poll()) != null) {
        this.executor.execute(this.running);
      }
    }

    @Override public final synchronized void execute(@NonNull Runnable command) {

      // Calling scheduleNext in finally hands the turn to the next task even when a task throws.
      this.tasks.offer(() -> {
        try {
          command.run();
        } finally {
          scheduleNext();
        }
      });
      // 空闲时立即调度下一个任务
      if (this.running == null) {
        this.scheduleNext();
      }
    }
  }
}
