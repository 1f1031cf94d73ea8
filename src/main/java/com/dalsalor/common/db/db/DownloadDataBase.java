/*
 * Keeps one process-wide Room database in the file download.db and hands out its download task
 * DAO.
 */
package com.dalsalor.common.db.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalsalor.common.db.dao.DownloadDao;
import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * The download task table. The download code reads and writes it off the main thread.
 */
@Database(entities = {DownloadEntity.class}, version = 1, exportSchema = false)
public abstract class DownloadDataBase extends RoomDatabase {

    private static volatile DownloadDataBase instance;

    // Double-checked locking on the volatile field builds the database once even when threads
    // race, and later calls skip the lock. Only the first caller's context is used, through its
    // application context, so no activity is held.
    public static DownloadDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadDataBase.class) {
                if (instance == null) {
                    // With destructive migration, a change of schema version drops the stored
                    // tasks instead of failing. Main-thread queries are allowed, so no call is
                    // refused because of its thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDataBase.class, "download.db")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract DownloadDao getDownloadTaskDao();
}
