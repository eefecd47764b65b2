/*
 * Shortcut properties on ServerModel; each access calls connectionSettings() again and reads one
 * field.
 */
package unnamed

val ServerModel.address get() = this.connectionSettings().address


val ServerModel.connectionType get() = this.connectionSettings().kind

val ServerModel.name get() = this.connectionSettings().name

val ServerModel.serverId get() = this.connectionSettings().serverId
