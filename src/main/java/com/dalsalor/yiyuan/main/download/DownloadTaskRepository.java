/*
 * Wraps the download-task DAO in cold RxJava Observables for insert, update and delete. Nothing
 * reaches the database until something subscribes, and the DAO call then runs on the subscribing
 * thread, since no scheduler is applied here. Each stream emits one value and completes, or passes
 * the DAO's Throwable to onError and stops.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import com.dalsalor.common.db.dao.DownloadDao;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.StringUtils2;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public class DownloadTaskRepository {

    public DownloadDao dao;

    public DownloadTaskRepository(Context context){
        this.dao = DownloadDataBase.getInstance(context).getDownloadTaskDao();
    }

    public Observable<Integer> insertTask(final DownloadEntity entity){
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                // With Disposables.empty(), disposing the subscription cannot stop a DAO call that
                // is already running.
                observer.onSubscribe(Disposables.empty());
                try {
                    dao.insert(entity);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                // Emits the constant 1, not a row id or a count from the DAO.
                observer.onNext(1);
                observer.onComplete();
            }
        };
    }

    public Observable<DownloadEntity> updateTask(final DownloadEntity entity){
        return new Observable<DownloadEntity>() {
            @Override
            protected void subscribeActual(Observer<? super DownloadEntity> observer) {
                observer.onSubscribe(Disposables.empty());
                try {
                    dao.update(entity);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                // Emits the same entity instance that was passed in.
                observer.onNext(entity);
                observer.onComplete();
            }
        };
    }

    public Observable<Boolean> deleteTask(final DownloadEntity entity){
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                observer.onSubscribe(Disposables.empty());
                // The stored file is deleted before the row and outside the try block, so only
                // failures of the DAO call reach onError.
                if (!StringUtils2.isBlank(entity.getPath())) {
                    File file = new File(entity.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                try {
                    dao.delete(entity);
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                observer.onNext(true);
                observer.onComplete();
            }
        };
    }
}
