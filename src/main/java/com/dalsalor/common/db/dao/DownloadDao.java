/*
 * Room access to the download_task table. Insert replaces any row with the same key, and update
 * and delete match rows by key. The full list comes newest createTime first, and the path lookup
 * returns one row or null.
 */
package com.dalsalor.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalsalor.common.db.entity.DownloadEntity;

import java.util.List;

@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadEntity entity);

    @Update
    void update(DownloadEntity entity);

    @Delete
    void delete(DownloadEntity entity);

    @Query("SELECT * FROM download_task ORDER BY createTime DESC")
    List<DownloadEntity> getAllDownloadTask();

    @Query("SELECT * FROM download_task WHERE path = :path LIMIT 1")
    DownloadEntity getUserTaskByPath(String path);
}
