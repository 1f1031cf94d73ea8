package com.dalsalor.yiyuan.main.download;

import android.content.Context;

import com.dalsalor.common.db.dao.DownloadDao;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.StringUtils2;

import java.io.File;

import reactive.HttpObservable;
import reactive.Observer2;

/**
 * Wraps DAO calls in observables. Work runs on whatever thread subscribes; nothing here switches
 * threads.
 */
public class DownloadTaskRepository {

    public DownloadDao dao;

    public DownloadTaskRepository(Context context){
        this.dao = DownloadDataBase.getInstance(context).getDownloadTaskDao();
    }

    public HttpObservable<Integer> insertTask(final DownloadEntity entity){
        return new HttpObservable<Integer>() {
            @Override
            public void subscribeActual(Observer2<? super Integer> observer) {
                dao.insert(entity);
                // Emits 1 after the insert no matter what the DAO did.
                observer.onNext(1);
                observer.onComplete();
            }
        };
    }

    public HttpObservable<DownloadEntity> updateTask(final DownloadEntity entity){
        return new HttpObservable<DownloadEntity>() {
            @Override
            public void subscribeActual(Observer2<? super DownloadEntity> observer) {
                dao.update(entity);
                observer.onNext(entity);
                observer.onComplete();
            }
        };
    }

    public HttpObservable<Boolean> deleteTask(final DownloadEntity entity){
        return new HttpObservable<Boolean>() {
            @Override
            public void subscribeActual(Observer2<? super Boolean> observer) {
                // The downloaded file is deleted before the row, so a failing DAO delete still
                // leaves the file gone.
                if (!StringUtils2.isBlank(entity.getPath())) {
                    File file = new File(entity.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dao.delete(entity);
                // Emits true without checking whether a row was actually deleted.
                observer.onNext(true);
                observer.onComplete();
            }
        };
    }
}
