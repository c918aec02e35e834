package priletor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Validation through Validator.parseDocument, as a host program calls it. */
class ValidatorTest {

    static final Path SAMPLE = Path.of("samples/factura.xml");

    @TempDir
    Path dir;

    String report;

    static String sample() throws IOException {
        return Files.readString(SAMPLE, StandardCharsets.UTF_8);
    }

    /** The sample with from replaced by to, validated for 2021-09. */
    int validate(String from, String to) throws IOException {
        String xml = sample();
        assertTrue(xml.contains(from), from);
        return validateText(xml.replace(from, to));
    }

    int validateText(String xml) throws IOException {
        Path file = dir.resolve("f.xml");
        Files.writeString(file, xml, StandardCharsets.UTF_8);
        return run(new Validator(), file.toString(), 2021, 9);
    }

    int run(Validator validator, String file, int an, int luna) throws IOException {
        Path out = dir.resolve("f.txt");
        int result = validator.parseDocument(file, out.toString(), an, luna, "L");
        report = Files.readString(out, StandardCharsets.UTF_8);
        return result;
    }

    void assertError(int result, String text) {
        assertEquals(1, result, report);
        assertTrue(report.contains(text), report);
    }

    @Test
    void sampleIsValid() throws IOException {
        assertEquals(0, run(new Validator(), SAMPLE.toString(), 2021, 9), report);
        assertEquals("", report);
    }

    @Test
    void mainValidatesItsArgument() throws IOException {
        Path file = dir.resolve("f.xml");
        Files.copy(SAMPLE, file);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Validator.main(new String[] {file.toString()});
        } finally {
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        assertTrue(text.contains("rezultat:0\ndeclaratie: fact1\n* versiune: 2021-01 J1.0.8 0 0 2022-01-13\n"), text);
        assertTrue(text.contains("decName=fact1 tipPerioada=L"), text);
        assertEquals("", Files.readString(Path.of(file + ".txt")));
    }

    @Test
    void structureErrors() throws IOException {
        assertError(validate("<cbc:IssueDate>2021-09-15</cbc:IssueDate>", ""),
                "Lipseste elementul obligatoriu IssueDate din Invoice");
        assertError(validate("<cbc:DueDate>2021-10-15</cbc:DueDate>\n  <cbc:InvoiceTypeCode>380</cbc:InvoiceTypeCode>",
                "<cbc:InvoiceTypeCode>380</cbc:InvoiceTypeCode><cbc:DueDate>2021-10-15</cbc:DueDate>"),
                "Elementul cbc:DueDate nu respecta ordinea din schema");
        assertError(validate("<cbc:Note>", "<cbc:Nota>x</cbc:Nota><cbc:Note>"), "Element necunoscut: cbc:Nota");
        assertError(validate("<cbc:ID>BSO-2021-0042</cbc:ID>", "<cbc:ID>BSO-2021-0042</cbc:ID><cbc:ID>2</cbc:ID>"),
                "Elementul cbc:ID apare de mai mult de 1 ori");
        assertError(validate("<cac:Delivery>", "<cac:Delivery><cbc:Name>x</cbc:Name>"),
                "Elementul cbc:Name nu este permis in acest context");
    }

    @Test
    void unknownAttribute() throws IOException {
        assertError(validate("<cbc:InvoiceTypeCode>", "<cbc:InvoiceTypeCode listID=\"x\">"),
                "Atribut necunoscut: cbc:InvoiceTypeCode@listID");
    }

    @Test
    void valueErrors() throws IOException {
        assertError(validate("unitCode=\"H87\">10", "unitCode=\"XX9\">10"), "'XX9' nu se afla in lista de coduri");
        assertError(validate("2021-09-15</cbc:IssueDate>", "2021-02-30</cbc:IssueDate>"),
                "data '2021-02-30' nu este valida");
        assertError(validate(">255.00<", ">255.001<"), "'255.001' are mai mult de 15 cifre intregi sau 2 zecimale");
        assertError(validate("<cbc:Amount currencyID=\"RON\">", "<cbc:Amount>"),
                "cbc:Amount@currencyID: valoare obligatorie lipsa");
    }

    @Test
    void rules() throws IOException {
        assertError(validate("<cbc:ID>BSO-2021-0042</cbc:ID>", "<cbc:ID>BSO</cbc:ID>"), "BT-1");
        assertError(validate("<cbc:LineExtensionAmount currencyID=\"RON\">895.00",
                "<cbc:LineExtensionAmount currencyID=\"RON\">896.00"), "BR-CO-10");
    }

    @Test
    void unreadableDocuments() throws IOException {
        assertEquals(2, validateText(sample().replace("</Invoice>", "")), report);
        assertTrue(report.contains("E-XML"), report);
        assertEquals(2, run(new Validator(), dir.resolve("lipsa.xml").toString(), 2021, 9), report);
        assertTrue(report.contains("Fisierul nu poate fi citit"), report);
    }

    @Test
    void periodWithoutValidator() throws IOException {
        assertEquals(3, run(new Validator(), SAMPLE.toString(), 2020, 12), report);
        assertTrue(report.contains("Nu exista validator fact1 pentru perioada 2020-12"), report);
    }

    @Test
    void documentsThroughOneValidatorAreIndependent() throws IOException {
        Validator validator = new Validator();
        Path bad = dir.resolve("bad.xml");
        Files.writeString(bad, sample().replace("<cbc:ID>BSO-2021-0042</cbc:ID>", "<cbc:ID>BSO</cbc:ID>"));
        assertEquals(1, run(validator, bad.toString(), 2021, 9), report);
        assertEquals(0, run(validator, SAMPLE.toString(), 2021, 9), report);
        assertEquals("", report);
        assertEquals(1, run(validator, bad.toString(), 2021, 9), report);
    }
}
