/*
 * Wraps a single DownloadEntity in a read-only property for passing around.
 */
package app.holder

import com.dalsalor.common.db.entity.DownloadEntity

class DownloadHolder(
    /** 下载实体类  */
    val entity: DownloadEntity
)
