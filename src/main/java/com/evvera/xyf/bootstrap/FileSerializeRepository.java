/*
 * Stores one object of type T in a single file with Kryo serialization and reads it back, either
 * directly through get or lazily on the I/O scheduler through observeAs. save and get go through
 * writeToFile and readFromFile, which hold this object's lock, so a read and a write on one
 * instance never overlap. I/O and Kryo failures do not reach callers: save reports false and get
 * returns null. A file that Kryo cannot write or read is deleted. The quiet flag decides whether
 * Kryo failures and the null-type warning are logged.
 */
package com.evvera.xyf.bootstrap;

import android.support.annotation.NonNull;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.evvera.xyf.core.Storage;
import com.evvera.xyf.utils.common.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class FileSerializeRepository<T> implements Storage<T> {
    private final File file;
    /**
     * Kryo instances are not thread-safe, so each thread gets its own, created on first use.
     */
    private final ThreadLocal<Kryo> kryoHolder;
    private boolean quiet;

    public FileSerializeRepository(@NonNull File file) {
        // Defaults to quiet, which suppresses the Kryo failure logs and the null-type warning.
        this(file, true);
    }

    public FileSerializeRepository(@NonNull File file, boolean quiet) {
        this.file = file;
        this.kryoHolder = new ThreadLocal<Kryo>() {
            @Override
            protected final Kryo initialValue() {
                return new Kryo();
            }
        };
        this.quiet = quiet;
    }

    private synchronized boolean writeToFile(T entity) {
        Output outStream;
        FileOutputStream fos;
        boolean written = true;
        synchronized (this) {
            outStream = null;
            try {
                // Creates the parent directory when it is missing and refuses to write when the
                // parent exists as a plain file. A path with no parent makes getParentFile return
                // null; the resulting exception is caught below and counts as a failed write.
                if (!this.file.getParentFile().exists()) {
                    if (!this.file.getParentFile().mkdirs()) {
                        Timber.tag("FileSerializeRepository").d("create repository parent directory failed!");
                        written = false;
                    }
                } else {
                    if (this.file.getParentFile().isFile()) {
                        Timber.tag("FileSerializeRepository").d("the parent file not a directory!");
                        written = false;
                    }
                }
                if (written) {
                    fos = new FileOutputStream(this.file);
                    outStream = new Output(fos);
                    this.kryoHolder.get().writeObject(outStream, entity);
                    // flushes the buffered data to the file
                    outStream.close();
                }
            } catch (KryoException ex) {
                // A failed serialization can leave a partial file. It is deleted, or scheduled for
                // deletion at exit if delete fails, so later reads find no file instead of corrupt
                // data.
                IoUtils.closeQuietly(outStream);
                if (this.file.exists() && !this.file.delete()) {
                    this.file.deleteOnExit();
                }
                if (!this.quiet) {
                    Timber.tag("FileSerializeRepository").w(ex);
                }
                written = false;
            } catch (Exception e) {
                // Other failures, such as a file that cannot be opened for writing, report false
                // without deleting the file or logging.
                written = false;
            }
        }
        return written;
    }

    private synchronized T readFromFile(Class<T> type) {
        T t = null;
        synchronized (this) {
            Input inputStream = null;
            try {
                // A missing file throws here and lands in the generic catch, so get returns null
                // without logging.
                FileInputStream fis = new FileInputStream(this.file);
                inputStream = new Input(fis);
                t = this.kryoHolder.get().readObject(inputStream, type);
                IoUtils.closeQuietly(inputStream);
            } catch (KryoException ex) {
                IoUtils.closeQuietly(inputStream);
                // Unreadable content is removed, so the next read returns null instead of failing
                // on the same data again.
                if (this.file.exists() && !this.file.delete()) {
                    this.file.deleteOnExit();
                }
                if (!this.quiet) {
                    Timber.tag("FileSerializeRepository").d(ex, "read file failed!");
                }
            } catch (Exception e) {
            }
        }
        return t;
    }

    @Override
    public final T get(Class<T> type) {
        T t = null;
        if (type != null) {
            t = readFromFile(type);
        } else if (!this.quiet) {
            Timber.tag("FileSerializeRepository").w("just support class");
        }
        return t;
    }

    @Override
    public boolean clear() {
        // True when no file remains afterwards, either because none existed or because deletion
        // succeeded.
        return !this.file.exists() || this.file.delete();
    }

    @Override
    public boolean save(T item) {
        return writeToFile(item);
    }

    @Override
    public final Observable<T> observeAs(Class<T> type) {
        // defer postpones the read until each subscription, and subscribeOn runs it on the I/O
        // scheduler. A null result completes the stream without items, as handled in
        // RepositoryReadCallable.
        return Observable.defer(RepositoryReadCallable.create(this, type)).subscribeOn(Schedulers.io());
    }
}
