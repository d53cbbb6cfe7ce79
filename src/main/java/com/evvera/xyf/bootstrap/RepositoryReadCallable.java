/*
 * Callable that Observable.defer invokes on each subscription. It reads the repository with the
 * stored type and returns an Observable of the result, or an empty Observable when get returns
 * null, because RxJava 2 does not allow null items.
 */
package com.evvera.xyf.bootstrap;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

final class RepositoryReadCallable implements Callable {
    private final FileSerializeRepository repository;
    private final Class type;

    private RepositoryReadCallable(FileSerializeRepository repository, Class type) {
        this.repository = repository;
        this.type = type;
    }

    public static Callable create(FileSerializeRepository repository, Class type) {
        return new RepositoryReadCallable(repository, type);
    }

    @Override
    public final Object call() {
        Object obj = this.repository.get(this.type);
        return obj == null ? Observable.empty() : Observable.just(obj);
    }
}
