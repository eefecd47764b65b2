package unnamed

/**
 * Each property goes through connectionSettings() on every access, and nothing is cached.
 */
val ServerModel.address get() = this.connectionSettings().c()


val ServerModel.connectionType get() = this.connectionSettings().w()

val ServerModel.name get() = this.connectionSettings().d()

val ServerModel.serverId get() = this.connectionSettings().H()
