/*
 * Moves the database from version 17 to 18 by adding two NOT NULL integer columns to WorkSpec;
 * existing rows take the declared defaults, which ALTER TABLE needs for NOT NULL columns.
 */
package unnamed

public class Migration17To18 : Migration(17, 18) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807"
        )
        connection.execSQL(
            "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
