package holder

import com.dalsalor.common.db.entity.DownloadEntity

/**
 * Event bus message: the download list changed (a task was added or its state changed).
 */
class DownloadListEvent(val entity: DownloadEntity? = null)
