package unnamed

/** Loads and caches the thumbnails of the session's windows (WindowThumbnailManager). */
interface ThumbnailProvider
