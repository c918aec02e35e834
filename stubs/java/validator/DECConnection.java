// Stand-in (stubs/): the server's connection provider validator.DECConnection.
package validator;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the server's connection provider, which the loader finds by name. Each name
 * ("conFC", "con3") opens a connection from decconnection.properties, with auto-commit off; the
 * connection is kept for the next declaration until terminareAgentLaFinalDeclaratie.
 */
public class DECConnection {

    private static final Map<String, Connection> _connections = new HashMap<>();
    private static String _eroare;

    public static synchronized Connection getConnection(String name) {
        Connection connection = _connections.get(name);
        try {
            if (connection == null || connection.isClosed()) {
                Properties settings = new Properties();
                try (InputStream in = DECConnection.class.getResourceAsStream("/decconnection.properties")) {
                    settings.load(in);
                }
                connection = DriverManager.getConnection(settings.getProperty(name + ".url"),
                        settings.getProperty(name + ".user"), settings.getProperty(name + ".password"));
                connection.setAutoCommit(false);
                _connections.put(name, connection);
            }
            return connection;
        } catch (Exception ex) {
            _eroare = "conexiunea " + name + " nu poate fi deschisa: " + ex;
            return null;
        }
    }

    public static String getEroareConectare() {
        return _eroare;
    }

    /** Closes the connections handed out. */
    public static synchronized void terminareAgentLaFinalDeclaratie() {
        for (Connection connection : _connections.values()) {
            try {
                connection.close();
            } catch (SQLException ex) {
                _eroare = ex.toString();
            }
        }
        _connections.clear();
    }
}
