// Stand-in (stubs/): the server's part of loading an invoice, as an example.
package validator;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import priletor.Validator;

/**
 * Stand-in for the server's part of loading an invoice: records the declaration with the serial
 * of the certificate that uploaded it, calls the loading entry of the validator on the primary
 * connection, commits and prints the result.
 * Use: IncarcareFactura FACTURA.xml ID_DECLARATIE SERIAL_CERTIFICAT [OPTIUNE]
 */
public class IncarcareFactura {

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = IncarcareFactura.class.getResourceAsStream("/decconnection.properties")) {
            settings.load(in);
        }
        try (Connection primary = DriverManager.getConnection(settings.getProperty("primar.url"),
                settings.getProperty("primar.user"), settings.getProperty("primar.password"))) {
            primary.setAutoCommit(false);
            int rezultat = incarca(primary, args[0], Long.parseLong(args[1]), args[2],
                    args.length > 3 ? Long.parseLong(args[3]) : 0);
            System.out.println("rezultat:" + rezultat);
        }
    }

    /** Loads one invoice as declaration decId, uploaded with the certificate serial. */
    public static int incarca(Connection primary, String xml, long decId, String serial, long optiune)
            throws SQLException {
        try (PreparedStatement st = primary.prepareStatement("insert into dec_declaratii(id, utilizator_incarcare)"
                + " values (?, ?) on conflict (id) do update set utilizator_incarcare = excluded.utilizator_incarcare")) {
            st.setLong(1, decId);
            st.setString(2, serial);
            st.execute();
        }
        try (PreparedStatement st = primary.prepareStatement("select set_config('fact1_loader.dec_id', ?, false)")) {
            st.setString(1, String.valueOf(decId));
            st.execute();
        }
        int rezultat = new Validator().parseDocument(xml, xml + ".txt", 2021, 9, "L", primary, decId, optiune);
        primary.commit();
        return rezultat;
    }
}
