package unnamed

/** The device clipboard as the session's clipboard sync sees it (RobustClipboardManager). */
interface ClipboardManager2
