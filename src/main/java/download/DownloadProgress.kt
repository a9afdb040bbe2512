package download

import rxhttp.wrapper.entity.Progress

/** Progress of one download: percent done, bytes so far, total bytes (-1 when unknown). */
class DownloadProgress(progress: Int, currentSize: Long, totalSize: Long) :
    Progress(progress, currentSize, totalSize)
