package stubs.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the remote servers the core reaches: read from the resource farm.txt (stubs/data). */
public final class Farm {
    public static final class Server {
        public final String id;
        public final String address;
        public final int port;
        /** The resource of the self-signed certificate the server presents, or null for a trusted one. */
        public final String certificate;
        public final Map<String, String> passwords = new LinkedHashMap<>();
        /** login to the code of the user's one-time password token. */
        public final Map<String, String> otpCodes = new LinkedHashMap<>();
        /** login to the code that activates the user's token, for the tokens not activated yet. */
        public final Map<String, String> activationCodes = new LinkedHashMap<>();
        /** login to the secret of the authenticator the user is to register. */
        public final Map<String, String> totpSecrets = new LinkedHashMap<>();
        /** login to the minimum length of the new password, for the logins whose password has expired. */
        public final Map<String, Integer> expired = new LinkedHashMap<>();
        /** login to {days left, minimum days left to put the reminder off, hours it is put off}, for the passwords the server reports expiring. */
        public final Map<String, int[]> expiries = new LinkedHashMap<>();
        /** login to the server's page where the user changes an expired password (not in the client). */
        public final Map<String, String> externalChangeUrls = new LinkedHashMap<>();
        /** The login of the user the server signs in on the web (its sign-in page), or null. */
        public String webLogin;
        /** The logins the token provider has no account for yet (user name, full name, mobile number, e-mail). */
        public final Map<String, String[]> accounts = new LinkedHashMap<>();
        /** login to the page the server has the client read for it after the user's logon. */
        public final Map<String, String> fetchUrls = new LinkedHashMap<>();
        /** login to what the client read of that page. */
        public final Map<String, String> fetched = new LinkedHashMap<>();
        /** desktopId to name. */
        public final Map<String, String> desktops = new LinkedHashMap<>();
        /** appId to {colour, name}. */
        public final Map<String, String[]> apps = new LinkedHashMap<>();
        /** appId to the shortcuts the server has the app make of it ("desktop", "startup"). */
        public final Map<String, String> shortcuts = new LinkedHashMap<>();
        /** The quickpad's actions (the keybar's Actions): action id to title. */
        public final Map<Integer, String> quickpad = new LinkedHashMap<>();
        /** appId to the seconds after the schedule is made that the core starts the app's session (prelaunch). */
        public final Map<String, Integer> prelaunch = new LinkedHashMap<>();

        Server(String id, String address, int port, String certificate) {
            this.id = id;
            this.address = address;
            this.port = port;
            this.certificate = certificate;
        }
    }

    public final List<Server> servers = new ArrayList<>();

    public Farm() {
        Map<String, Server> byId = new LinkedHashMap<>();
        try (InputStream in = Farm.class.getResourceAsStream("/farm.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.trim().split(" ", 5);
                if (f.length < 3 || f[0].startsWith("#")) {
                    continue;
                }
                Server s = byId.get(f[1]);
                switch (f[0]) {
                    case "server":
                        s = new Server(f[1], f[2], Integer.parseInt(f[3]), f.length > 4 ? f[4] : null);
                        byId.put(s.id, s);
                        servers.add(s);
                        break;
                    case "user":
                        s.passwords.put(f[2], f[3]);
                        break;
                    case "expired":
                        s.expired.put(f[2], Integer.parseInt(f[3]));
                        break;
                    case "expires":
                        String[] e = line.trim().split(" ");
                        s.expiries.put(f[2], new int[] {Integer.parseInt(e[3]), Integer.parseInt(e[4]), Integer.parseInt(e[5])});
                        break;
                    case "totp":
                        s.totpSecrets.put(f[2], f[3]);
                        break;
                    case "token":
                        s.activationCodes.put(f[2], f[3]);
                        break;
                    case "otp":
                        s.otpCodes.put(f[2], f[3]);
                        break;
                    case "web":
                        s.webLogin = f[2];
                        break;
                    case "account":
                        s.accounts.put(f[2], null);
                        break;
                    case "external":
                        s.externalChangeUrls.put(f[2], f[3]);
                        break;
                    case "fetch":
                        s.fetchUrls.put(f[2], f[3]);
                        break;
                    case "desktop":
                        s.desktops.put(f[2], line.trim().split(" ", 4)[3]);
                        break;
                    case "app":
                        s.apps.put(f[2], new String[] {f[3], f[4]});
                        break;
                    case "quickpad":
                        s.quickpad.put(Integer.parseInt(f[2]), line.trim().split(" ", 4)[3]);
                        break;
                    case "prelaunch":
                        s.prelaunch.put(f[2], Integer.parseInt(f[3]));
                        break;
                    case "shortcut":
                        s.shortcuts.put(f[2], f.length > 4 ? f[3] + " " + f[4] : f[3]);
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The farm server serving the address, or null. */
    public Server byAddress(String address) {
        for (Server s : servers) {
            if (s.address.equalsIgnoreCase(address)) {
                return s;
            }
        }
        return null;
    }
}
