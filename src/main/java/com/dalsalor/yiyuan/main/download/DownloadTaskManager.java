/*
 * Keeps an in-memory list of download entities, mirrored to a database through the repository, and
 * moves each entity's integer status in response to download callbacks, package installs and pause
 * or resume requests. One shared instance is created lazily. Its constructor starts a thread that
 * loads saved rows, checks their status against files on disk and installed packages, and hands
 * unfinished downloads back to DownloadManager. Each mutating method changes the entity in the
 * list first and then starts an asynchronous repository write whose result is ignored and whose
 * error goes to CrashReporter. Lookups scan the list in order and return the first match or null.
 */
package com.dalsalor.yiyuan.main.download;

import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import crash.CrashReporter;
import listener.DownloadListener2;
import io.reactivex.functions.Consumer;

/**
 * description  下载任务管理者
 */
public class DownloadTaskManager implements DownloadListener2 {

    /**
     * Used as the log tag by every log call in this class.
     */
    public String tag = this.getClass().getSimpleName();
    /**
     * Assigned only by getInstance, so getExistingInstance returns null until getInstance has run
     * once.
     */
    public static DownloadTaskManager instance;
    /**
     * Entities are shared mutable objects: setStatus on one found here is seen by every holder,
     * including lists returned by getActiveTasks.
     */
    public List<DownloadEntity> tasks;
    /**
     * The application context is kept, so the static instance does not hold on to an Activity
     * passed in by a caller.
     */
    public Context context;
    public DownloadTaskRepository repository;

    /**
     * Tasks load from the database on a separate thread, so the list can be empty, or partly
     * filled, right after construction, and the loader adds to the same list that callers
     * read.
     */
    public DownloadTaskManager(Context context) {
        // Copy-on-write iterators work on a snapshot, so the for-each loops below never throw
        // ConcurrentModificationException while the loader thread or addTask changes the list; a
        // running loop just does not see those changes.
        this.tasks = new CopyOnWriteArrayList<>();
        this.context = context.getApplicationContext();
        this.repository = new DownloadTaskRepository(this.context);
        // The DAO query in loadTasks is blocking, so it runs off the caller's thread.
        new Thread(this::loadTasks).start();
    }

    public static DownloadTaskManager getExistingInstance() {
        return instance;
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static DownloadTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadTaskManager(context);
        }
        return instance;
    }

    /**
     * 判断APK是否已经安装
     */
    public static boolean isApkInstalled(Context context, String packageName) {

        // A null or empty name returns false without asking the package manager.
        if (StringUtils2.isEmpty(packageName)) {
            return false;
        }

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means it is installed.
            context.getPackageManager().getPackageInfo(packageName, 0);

            LogUtils.getInstance();
            LogUtils.logError("isApkInstalled:", "true");

            return true;

        } catch (PackageManager.NameNotFoundException e) {

            LogUtils.logError("015741", "没有安装 " + packageName);
            return false;
        }
    }

    /**
     * Marks each entity whose url matches as downloaded (status 2) and stores the file path. A
     * null url throws NullPointerException; entities with a null url never match.
     */
    @Override
    public void onDownloadComplete(String url, File file) {
        // 改变任务状态为已下载
        for (DownloadEntity task : tasks) {
            if (url.equals(task.getUrl())) {
                if (task.getStatus() == 3) {
                    // This is a return, not a continue: once a matching entity at status 3 is
                    // found, the whole loop stops and later entities with the same url are left
                    // unchanged.
                    return;
                }
                task.setStatus(2);
                task.setPath(file.getAbsolutePath());
                // subscribeOn runs the database write on a new thread and observeOn delivers the
                // callbacks on the io scheduler. The method returns before the write ends, so the
                // database can briefly lag the list; only errors are acted on.
                repository.updateTask(task).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                    @Override
                    public void accept(DownloadEntity entity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CrashReporter.report(throwable);
                    }
                });
            }
        }
    }

    public final void onStatusSynced(DownloadEntity param) {
    }

    /**
     * Records download progress for each entity whose url matches; progress and total are
     * cumulative byte counts.
     */
    @Override
    public void onDownloadProgress(String url, int status, long progress, long total) {

        for (DownloadEntity entity : tasks) {
            if (url.equals(entity.getUrl())) {
                // A continue, so other matching entities are still updated after a finished or
                // installed one is skipped.
                if (entity.getStatus() == 2 || entity.getStatus() == 3) {
                    // 已经下载完成的，忽略掉啊
                    continue;
                }
                // The stored progress is the change since the previous callback, and offset keeps
                // the running total. Example: offset 4000 and progress 6500 give progress 2500 and
                // offset 6500. The int cast truncates a change larger than Integer.MAX_VALUE.
                entity.setProgress((int) (progress - entity.getOffset()));
                entity.setOffset(progress);

                entity.setStatus(status);
                entity.setTotal(total);

                // The status argument written above is replaced here, so each matching entity ends
                // at status 1 whatever value was passed in.
                entity.setStatus(1);
                repository.updateTask(entity).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                    @Override
                    public void accept(DownloadEntity entity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CrashReporter.report(throwable);
                    }
                });
            }
        }
    }

    /**
     * 添加任务，gameId 相同即视为已存在
     */
    public void addTask(DownloadEntity task) {

        // An existing task with the same gameId absorbs status, key and subpack times from the
        // argument, and the argument object itself is not stored; otherwise the argument is added,
        // the list resorted, and a row inserted.
        LogUtils.logDebug(tag, "addTask pid " + task.getPlatformId() + " pfgameid " + task.getGameId() + " key " + task.getKey() + " status " + task.getStatus());

        for (DownloadEntity entity : tasks) {
            if (entity.getGameId() == task.getGameId()) {
                // 已存在，状态更新为最新的并保存
                entity.setStatus(task.getStatus());
                LogUtils.logDebug(tag, "已经存在 新key " + task.getKey() + " 旧key " + entity.getKey() + " " + entity.getStatus());
                entity.setKey(task.getKey());
                entity.setSubpackTimes(task.getSubpackTimes());
                if (repository != null) {
                    // The return sits inside the repository check, so with a null repository the
                    // loop continues and the task is also appended as a new entry.
                    repository.updateTask(entity)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                           @Override
                                           public void accept(DownloadEntity entity) throws Exception {

                                           }
                                       }
                                    , new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            CrashReporter.report(throwable);
                                        }
                                    });
                    return;
                }
            }
        }
        LogUtils.logDebug(tag, "新增的 " + task.getKey());
        // The lock makes the add, sort and write-back one step with respect to loadTasks' addAll
        // and removeTask's remove; methods that only iterate do not take it.
        synchronized (tasks) {
        tasks.add(task);
        // The list is kept newest first by create time; equal times keep their relative order
        // because the sort is stable. A copy is sorted and written back into the live list.
        List<DownloadEntity> sorted = new ArrayList<>(tasks);
        // Sorts by createTime descending. Example: times 5 and 9 in the list, adding 7 gives a
        // copy sorted to 9, 7, 5, and that order is written back.
        Collections.sort(sorted, new Comparator<DownloadEntity>() {
            @Override
            public int compare(DownloadEntity entity, DownloadEntity t1) {
                if (entity.getCreateTime() > t1.getCreateTime()) {
                    return -1;
                } else if (entity.getCreateTime() < t1.getCreateTime()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // Sizes match because the copy was taken under the same lock, so set by index replaces
        // every slot without adding or removing.
        for (int i = 0; i < sorted.size(); i++) {
            tasks.set(i, sorted.get(i));
        }
        }
        if (this.repository != null) {
            // Insert runs asynchronously after the list already holds the task, so lookups find it
            // before the row exists.
            this.repository.insertTask(task)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                                   @Override
                                   public void accept(Integer integer) throws Exception {

                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });
        }
    }

    /**
     * Returns the live list, not a copy: callers see later changes and can change it directly.
     */
    public List<DownloadEntity> getTasks() {
        return tasks;
    }

    /**
     * Builds a new list of the entities whose status is not 3, in list order; the entities
     * themselves are shared.
     */
    public List<DownloadEntity> getActiveTasks() {//去除完成的
        List<DownloadEntity> activeTask = new ArrayList<>();
        for (DownloadEntity task : tasks) {
            if (task.getStatus() != 3) {
                activeTask.add(task);
            }
        }
        return activeTask;
    }


    /**
     * Running tasks (status 1) move to 14 and are saved; tasks at 6 or 13 move to 0 in memory
     * only. DownloadManager then cancels its work. Tasks left at 14 are the ones resumePausedTasks
     * and a later loadTasks re-enqueue.
     */
    public void pauseAll() {
        for (DownloadEntity entity : tasks) {
            if (entity.getStatus() == 1) {
                entity.setStatus(14);
                repository.updateTask(entity).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                    @Override
                    public void accept(DownloadEntity entity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CrashReporter.report(throwable);
                    }
                });
            } else if (entity.getStatus() == 6 ||
                    entity.getStatus() == 13) {
                entity.setStatus(0);
            }
        }
        DownloadManager.getInstance(context).cancelAll();
    }

    /**
     * Matches on key, not on gameId; only the first match is removed from the list and the
     * database.
     */
    public void removeTask(String pid) {
        LogUtils.logDebug(tag, "delete pid " + pid);
        if (pid == null) {
            return;
        }
        // A copy-on-write iterator does not support remove, so removal goes through tasks.remove
        // while the snapshot iteration goes on.
        Iterator<DownloadEntity> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            DownloadEntity task = iterator.next();
            if (pid.equals(task.getKey())) {
                // 找到对应的任务，把它干掉
                synchronized (tasks) {
                    tasks.remove(task);
                }
                this.repository.deleteTask(task)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                                       @Override
                                       public void accept(Boolean result) throws Exception {
                                           LogUtils.logError(DownloadTaskManager.this.tag, "delete " + result);
                                       }
                                   }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        CrashReporter.report(throwable);
                                    }
                                });
                return;
            }

        }
        // Reached only when no key matched; the whole list is logged as JSON.
        LogUtils.logError(tag, "没有找到对应的任务删除:" + pid + " " + JSON.toJSONString(tasks));
    }

    /**
     * Returns the first entity with this gameId in list order, which is newest createTime first
     * after addTask has sorted.
     */
    public DownloadEntity getTaskByGameId(int gameId) {
        for (DownloadEntity task : tasks) {
            if (task.getGameId() == gameId) {
                return task;
            }
        }
        return null;
    }


    /**
     * url must not be null; entities with a null url are skipped because equals(null) is false.
     */
    public DownloadEntity getTaskByUrl(String url) {
        for (DownloadEntity task : tasks) {
            if (url.equals(task.getUrl())) {
                return task;
            }
        }
        return null;
    }

    /**
     * A null or empty key returns null without scanning.
     */
    public DownloadEntity getTaskByKey(String pid) {

        if (StringUtils2.isEmpty(pid)) {
            return null;
        }

        for (DownloadEntity task : tasks) {
            if (pid.equals(task.getKey())) {
                return task;
            }
        }
        return null;
    }

    /**
     * path must not be null; entities with no path never match.
     */
    public DownloadEntity getTaskByPath(String path) {
        for (DownloadEntity task : tasks) {
            if (path.equals(task.getPath())) {
                return task;
            }
        }
        return null;
    }

    /**
     * packageName must not be null; entities with no package name never match.
     */
    public DownloadEntity getTaskByPackageName(String packageName) {
        for (DownloadEntity task : tasks) {
            if (packageName.equals(task.getPackageName())) {
                return task;
            }
        }
        return null;
    }

    /**
     * Runs once on the constructor's thread. addAll appends, so a second call would add every
     * saved row again.
     */
    public final void loadTasks() {
        LogUtils.logDebug(tag, "init");
        List<DownloadEntity> tasks = DownloadDataBase.getInstance(this.context).getDownloadTaskDao().getAllDownloadTask();
        synchronized (this.tasks) {
            this.tasks.addAll(tasks);
        }

        LogUtils.logDebug(tag, "task:" + JSON.toJSONString(this.tasks));

        // Status changes made in this loop are only saved where onPackageInstalled runs; the rest
        // stay in memory until another write saves that entity.
        for (DownloadEntity task : this.tasks) {
            if (task.getStatus() == 2) {
                // A finished download whose path is empty, or whose file is gone, goes back to
                // status 0.
                if (StringUtils2.isEmpty(task.getPath())) {
                    // 存储路径为空
                    task.setStatus(0);
                } else if (!new File(task.getPath()).exists()) {
                    // 存储路径对应的文件被删除
                    task.setStatus(0);
                }
                // Checked after the file test, so a task whose file was deleted still ends at 3
                // when its package is installed. onPackageInstalled then saves status 3 for every
                // entity with that package name.
                if (!StringUtils2.isEmpty(task.getPackageName()) && isApkInstalled(this.context, task.getPackageName())) {
                    // 应用已安装
                    task.setStatus(3);
                    onStatusSynced(task);
                    onPackageInstalled(task.getPackageName());
                }
            } else if (task.getStatus() == 3) {
                // Status 3 is kept only while the package is still installed; without a package
                // name, or with it uninstalled, the task drops to 0.
                if (!StringUtils2.isEmpty(task.getPackageName())) {
                    if (isApkInstalled(this.context, task.getPackageName())) {
                        // 应用已安装
                        task.setStatus(3);
                    } else {
                        task.setStatus(0);
                    }
                } else {
                    task.setStatus(0);
                }
            } else if (task.getStatus() == 1 || task.getStatus() == 14) {
                // 重新启动下载流程
                DownloadTask downloadTask = new DownloadTask(task.getUrl(), task.getKey(), task.getPlatformId(), task.getGameId(), task.getMd5());
                // Tasks that were running (1) or paused by pauseAll (14) are re-enqueued as they
                // stand; their status is not changed here.
                DownloadManager.getInstance(context).enqueue(downloadTask);
            } else if (task.getStatus() == 6) {
                if (!StringUtils2.isEmpty(task.getUrl())) {
                    // 重新启动下载流程
                    DownloadTask downloadTask = new DownloadTask(task.getUrl(), task.getKey(), task.getPlatformId(), task.getGameId(), task.getMd5());
                    // Tasks at status 6 are re-enqueued only when they have a url.
                    DownloadManager.getInstance(context).enqueue(downloadTask);
                }
            }
        }
    }

    /**
     * Sets status 3 on every entity with this package name, not just the first, and saves each
     * one. A null packageName throws NullPointerException.
     */
    public void onPackageInstalled(String packageName) {
        LogUtils.logDebug(tag, "install p:" + packageName + " list:" + JSON.toJSONString(tasks));
        for (DownloadEntity task : tasks) {
            if (packageName.equals(task.getPackageName())) {
                task.setStatus(3);
                if (this.repository != null) {
                    this.repository.updateTask(task)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity entity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });
                }
            }
        }
    }

    /**
     * Each task at 14 goes to 1, is enqueued with DownloadManager, and is then saved; tasks at 7
     * from pauseTask are not resumed here.
     */
    public void resumePausedTasks() {
        for (DownloadEntity entity : tasks) {
            if (entity.getStatus() == 14) {
                entity.setStatus(1);
                DownloadTask downloadTask = new DownloadTask(entity.getUrl(), entity.getKey(), entity.getPlatformId(), entity.getGameId(), entity.getMd5());
                DownloadManager.getInstance(context).enqueue(downloadTask);
                repository.updateTask(entity).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                    @Override
                    public void accept(DownloadEntity entity) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        CrashReporter.report(throwable);
                    }
                });
            }
        }
    }

    /**
     * Only the first entity that matches both ids and is at status 1 moves to 7; a matching entity
     * at another status is passed over and the search goes on.
     */
    public void pauseTask(int platformId, int gameId) {
        for (DownloadEntity entity : tasks) {
            if (entity.getGameId() == gameId && entity.getPlatformId() == platformId && entity.getStatus() == 1) {
                // 正在下载才能暂停
                entity.setStatus(7);
                if (repository != null) {
                    repository.updateTask(entity)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new Consumer<DownloadEntity>() {
                                @Override
                                public void accept(DownloadEntity entity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    CrashReporter.report(throwable);
                                }
                            });
                } else {
                    LogUtils.logError(this.tag, "在非下载状点击了暂停 " + entity.getStatus());
                }
                // Stops after the first running match, so duplicates with the same ids keep their
                // status.
                break;
            }
        }
    }

    /**
     * Sets any status on the first entity matching both ids, with no check of the current status,
     * and saves it; no match does nothing.
     */
    public void updateTaskStatus(int platformId, int gameId, int status) {
        LogUtils.logDebug(this.tag, "packFail " + gameId);
        for (DownloadEntity entity : this.tasks) {
            if (entity.getGameId() == gameId && entity.getPlatformId() == platformId) {
                entity.setStatus(status);
                if (this.repository != null) {
                    this.repository.updateTask(entity).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                        @Override
                        public void accept(DownloadEntity entity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            CrashReporter.report(throwable);
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * Only the first entity matching both ids is looked at. It moves from 7 to 1 and is saved; any
     * other status is logged and left alone.
     */
    public void resumeTask(int platformId, int gameId) {
        for (DownloadEntity entity : tasks) {
            if (entity.getGameId() == gameId && entity.getPlatformId() == platformId) {
                if (entity.getStatus() == 7) {
                    // 暂停状态下才能继续
                    entity.setStatus(1);
                    // Unlike resumePausedTasks, no DownloadTask is enqueued here; only the stored
                    // status changes.
                    repository.updateTask(entity).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                        @Override
                        public void accept(DownloadEntity entity) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            CrashReporter.report(throwable);
                        }
                    });
                } else {
                    LogUtils.logError(this.tag, "在没有暂停的状态下点了继续 " + entity.getStatus());
                }
                break;
            }
        }
    }

    /**
     * Saves the given entity as it is, without looking it up in or adding it to the list; with no
     * repository it does nothing.
     */
    public void saveTask(DownloadEntity entity) {
        if (this.repository != null) {
            this.repository.updateTask(entity).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<DownloadEntity>() {
                @Override
                public void accept(DownloadEntity entity) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    CrashReporter.report(throwable);
                }
            });
        }
    }

}
