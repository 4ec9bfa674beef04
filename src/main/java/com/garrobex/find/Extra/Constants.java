package com.garrobex.find.Extra;

/**
 * App-wide constants.
 */
public class Constants {
    /**
     * Base URL of the app's server, ending in "/". The setting "find.server.url" points it at the
     * server to use; without it, the server on this machine at the port "find.server.port".
     */
    public static final String TEST_URL = System.getProperty("find.server.url",
            "http://localhost:" + System.getProperty("find.server.port", "8089") + "/");
}
