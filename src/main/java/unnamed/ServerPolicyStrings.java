package unnamed;

/** The key string of the policy information row on the server settings screen. */
public final class ServerPolicyStrings {
    public static int key_server_policy_info = R.string.key_server_policy_info;
}
