/*
 * Holds the cache directory and the helpers for naming, disk usage, source info and progress
 * storage. fileFor combines the directory with the generator to map a URL to its cache file.
 */
package cache;

import java.io.File;

import file.FileNameGenerator;
import file.DiskUsage;
import sourceinfo.SourceInfoStorage;
import progress.ProgressStorage;

public class CacheFileLayout {
    public final File cacheDir;
    public final FileNameGenerator fileNameGenerator;
    public final DiskUsage diskUsage;
    public final SourceInfoStorage sourceStorage;
    public final ProgressStorage progressStorage;

    public CacheFileLayout(File cacheDir,FileNameGenerator fileNameGenerator,DiskUsage diskUsage,
                           SourceInfoStorage sourceStorage,ProgressStorage progressStorage){
        this.cacheDir=cacheDir;
        this.fileNameGenerator=fileNameGenerator;
        this.diskUsage=diskUsage;
        this.sourceStorage=sourceStorage;
        this.progressStorage=progressStorage;
    }

    /**
     * Only builds the path, joining the generated name under cacheDir; nothing is created on disk.
     */
    public File fileFor(String url){
        String name=fileNameGenerator.generate(url);
        return new File(cacheDir,name);
    }
}
