package unnamed;

/** Key strings of the policy information rows. */
public final class PreferenceKeys {
    public static int key_server_policy_info_policy_id = R.string.key_server_policy_info_policy_id;
    public static int key_server_policy_info_policy_version = R.string.key_server_policy_info_policy_version;
    public static int key_server_policy_info_ras_connection = R.string.key_server_policy_info_ras_connection;
}
