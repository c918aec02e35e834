/*
 * Runs the loading mode end to end against a PostgreSQL database: each test writes the sample
 * document, possibly with one text replaced, to a temporary file, loads it through
 * IncarcareFactura.incarca on the primary connection and reads the report written beside the file.
 * A second connection then queries the rows stored under the test's decId, so the assertions check
 * what the load left committed. Each test instance takes its own decId, which keeps the rows of
 * different tests apart.
 */
package priletor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import validator.IncarcareFactura;

/** Loading mode against the PostgreSQL database of stubs/db, as the server's part calls it. */
class LoadingTest {

    /**
     * With this serial the sample loads with result 0; another serial draws the rights error
     * checked below.
     */
    static final String SERIAL = "A1B2C3D4E5F6";

    @TempDir
    Path dir;

    Connection primary;
    Connection reader;
    /**
     * Starts from the clock times 100 so ids are unlikely to meet those of earlier runs; each test
     * instance takes the next one.
     */
    static long nextId = System.currentTimeMillis() * 100;
    long decId = nextId++;
    String report;

    @BeforeEach
    void connect() throws IOException, SQLException {
        Properties settings = new Properties();
        try (InputStream in = LoadingTest.class.getResourceAsStream("/decconnection.properties")) {
            settings.load(in);
        }
        primary = DriverManager.getConnection(settings.getProperty("primar.url"), settings.getProperty("primar.user"),
                settings.getProperty("primar.password"));
        // With autocommit off on the primary connection, the reader sees only rows that the load
        // itself committed.
        primary.setAutoCommit(false);
        reader = DriverManager.getConnection(settings.getProperty("primar.url"), settings.getProperty("primar.user"),
                settings.getProperty("primar.password"));
    }

    @AfterEach
    void close() throws SQLException {
        primary.close();
        reader.close();
    }

    /** Loads the sample with from replaced by to. */
    int load(String from, String to, String serial, long option) throws IOException, SQLException {
        Path file = dir.resolve("f.xml");
        Files.writeString(file, ValidatorTest.sample().replace(from, to), StandardCharsets.UTF_8);
        int result = IncarcareFactura.incarca(primary, file.toString(), decId, serial, option);
        // The report is read from the document's path plus ".txt"; an empty report means no line
        // was written.
        report = Files.readString(Path.of(file + ".txt"), StandardCharsets.UTF_8);
        return result;
    }

    List<String> rows(String sql) throws SQLException {
        List<String> rows = new ArrayList<>();
        try (PreparedStatement st = reader.prepareStatement(sql)) {
            // Every query given here must take the decId as its only parameter.
            st.setLong(1, decId);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                StringBuilder row = new StringBuilder();
                // Columns are joined by spaces, a null column printing as "null".
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.append(rs.getString(i)).append(' ');
                rows.add(row.toString().trim());
            }
        }
        return rows;
    }

    List<String> invoices() throws SQLException {
        return rows("select inv_id, issue_date, pay_amo, numar_inregistrare from fact1_loader.factura where dec_id = ?");
    }

    @Test
    void sampleIsLoaded() throws IOException, SQLException {
        assertEquals(0, load("", "", SERIAL, 0), report);
        assertEquals("", report);
        List<String> invoices = invoices();
        assertEquals(1, invoices.size());
        // Only the start is compared, so numar_inregistrare at the end may take any value.
        assertTrue(invoices.get(0).startsWith("BSO-2021-0042 2021-09-15 1011.80"), invoices.get(0));
        // Template for the invoice's child tables, ordered by their id; %s takes the table name.
        String children = " from fact1_loader.factura f join fact1_loader.%s c on c.factura_id = f.id where f.dec_id = ?"
                + " order by c.id";
        assertEquals(List.of("1 10 255.00", "2 2 640.00"),
                rows("select c.il_id, c.invoiced_quantity, c.line_ex_amo" + String.format(children, "invoice_line")));
        assertEquals(List.of("850.25 161.55 S 19.00"), rows(
                "select c.taxable_amount, c.tax_amount, c.tax_categ_tc_id, c.tax_categ_percent" + String.format(children, "tax_st")));
        assertEquals(List.of("RO10000008 0_34_35_50", "RO20000002 0_59_35_50"),
                rows("select c.company_id, c.xml_context" + String.format(children, "pty_tax_sch")));
        assertEquals(List.of("BSO-2021-0042 10000008 20000002 10000008"), rows(
                "select inv_id, cui_vanzator, cui_cumparator, cui_lista_sn from fact1_loader.antet_factura where dec_id = ?"));
        assertEquals(List.of("F"), rows("select stare from dec_declaratii where id = ?"));
    }

    @Test
    void documentWithAnErrorLeavesNothing() throws IOException, SQLException {
        // Shortening the invoice ID gives result 1 with a report line citing BT-1, no invoice row,
        // and the declaration marked E instead of F.
        assertEquals(1, load("<cbc:ID>BSO-2021-0042</cbc:ID>", "<cbc:ID>BSO</cbc:ID>", SERIAL, 0), report);
        assertTrue(report.contains("BT-1"), report);
        assertEquals(List.of(), invoices());
        assertEquals(List.of("E"), rows("select stare from dec_declaratii where id = ?"));
    }

    @Test
    void optionReplacesAnEarlierLoad() throws IOException, SQLException {
        assertEquals(0, load("", "", SERIAL, 0), report);
        // Option 1 deletes what decId had loaded before, so one invoice remains; the next load
        // with option 0 adds a second.
        assertEquals(0, load("", "", SERIAL, 1), report);
        assertEquals(1, invoices().size());
        assertEquals(0, load("", "", SERIAL, 0), report);
        assertEquals(2, invoices().size());
    }

    @Test
    void uploaderWithoutRightForTheSeller() throws IOException, SQLException {
        // An unknown serial fails with the rights message for the seller's tax code and stores
        // nothing.
        assertEquals(1, load("", "", "FFFF0000", 0), report);
        assertTrue(report.contains("Nu aveti drept de transmitere facturi pentru cui=10000008"), report);
        assertEquals(List.of(), invoices());
    }

    @Test
    void buyerChecks() throws IOException, SQLException {
        // A buyer code outside the register fails the load, while with RO30000000 the load
        // succeeds and stores one invoice.
        assertEquals(1, load("RO20000002", "RO50000001", SERIAL, 0), report);
        assertTrue(report.contains("nu apartin unui operator economic inregistrat in sistem prin registru"), report);
        assertEquals(0, load("RO20000002", "RO30000000", SERIAL, 0), report);
        assertEquals(1, invoices().size());
    }
}
