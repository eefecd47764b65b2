/*
 * Schema migration from version 20 to 21 of the WorkSpec table.
 */
package unnamed

internal class Migration20To21 : Migration(20, 21) {

    override fun migrate(connection: SupportConnection) {
        // NOT NULL with an empty-blob default lets existing rows get a value without being
        // rewritten.
        connection.executeSql("ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''")
    }
}
