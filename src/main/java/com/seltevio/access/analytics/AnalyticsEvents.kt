package com.seltevio.access.analytics

// The analytics events that AnalyticsActionListeners reports; each tells where its action came from.

class SettingsEvent {
    enum class ActionSource { SESSION_SETTINGS }
}

class ClientSettingsChangedEvent {
    enum class ActionSource { SESSION_SETTINGS }
}

class SessionActionEvent {
    enum class ActionSource { LAUNCHER_OPEN, AUTO_SHORTCUT, APP_SHORTCUT, FAVORITES, ALL_APPS }
}

class SessionClosedEvent {
    enum class ActionSource
}

class ToolbarEvent {
    enum class ActionSource { AUTO_SHORTCUT, APP_MENU, PULL_TO_REFRESH }
}

class ConnectionAddEvent {
    enum class ActionSource { APP_MENUS }
}

class ConnectionSourceEvent {
    enum class ActionSource
}

class ConnectionEditEvent {
    enum class ActionSource
}

class MenuAnalyticsEvents {
    enum class ActionSource
}

class ConnectionImportEvent {
    enum class ActionSource { FILE_2XC }
}

class ShortcutEvent {
    enum class ActionSource { APP_SHORTCUT, TOOLBAR, CONTEXT_MENU }
}

class TabSelectionEvent {
    enum class ActionSource

    enum class TabType
}

class ConnectionSettingsAnalytics {
    enum class Action { RUN_IN_BACKGROUND_TIME_OUT, PASSWORD_CHANGED }
}
