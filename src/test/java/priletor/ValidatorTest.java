/*
 * Tests Validator.parseDocument by writing edited copies of one sample invoice into a temporary
 * directory, validating them for 2021-09 and checking the returned code and the text report. The
 * assertions expect 0 with an empty report for the sample, 1 for validation errors, 2 for an
 * unreadable document and 3 for a period with no validator. validate applies textual replacements,
 * validateText writes the file, and run calls the validator and loads its report into the shared
 * report field, which assertError and the messages of other assertions read afterwards.
 */
package priletor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

    /**
     * A relative path, so tests must run from the directory holding samples; every edited document
     * starts from this file.
     */
    static final Path SAMPLE = Path.of("samples/factura.xml");

    /**
     * JUnit gives each test its own directory, so the fixed names f.xml and f.txt are only
     * overwritten within one test.
     */
    @TempDir
    Path dir;

    /**
     * Holds the report of the latest run call only; helpers that validate must go through run for
     * assertions to see it.
     */
    String report;

    static String sample() throws IOException {
        // Read as UTF-8 because replacement texts such as the item names contain diacritics and
        // must match character for character.
        return Files.readString(SAMPLE, StandardCharsets.UTF_8);
    }

    /** The sample with each from replaced by the to after it, validated for 2021-09. */
    int validate(String... fromTo) throws IOException {
        // Arguments are from/to pairs; an odd count throws on fromTo[i + 1], and later pairs act
        // on text already changed by earlier ones.
        String xml = sample();
        for (int i = 0; i < fromTo.length; i += 2) {
            // Fails when a from is absent, so a mistyped pattern cannot silently validate the
            // unchanged sample as if the edit were tested.
            assertTrue(xml.contains(fromTo[i]), fromTo[i]);
            // String.replace changes every occurrence, e.g. ">19.00<" to ">0.00<" rewrites the
            // rate in all lines, charges and subtotals at once.
            xml = xml.replace(fromTo[i], fromTo[i + 1]);
        }
        return validateText(xml);
    }

    int validateText(String xml) throws IOException {
        Path file = dir.resolve("f.xml");
        Files.writeString(file, xml, StandardCharsets.UTF_8);
        // A new Validator per document, so these cases share no validator state.
        return run(new Validator(), file.toString(), 2021, 9);
    }

    int run(Validator validator, String file, int an, int luna) throws IOException {
        Path out = dir.resolve("f.txt");
        // The report is read right after the call, so parseDocument must write the output file on
        // every outcome, including a file that cannot be read.
        int result = validator.parseDocument(file, out.toString(), an, luna, "L");
        report = Files.readString(out, StandardCharsets.UTF_8);
        return result;
    }

    void assertError(int result, String... texts) {
        assertEquals(1, result, report);
        for (String text : texts) assertTrue(report.contains(text), text + " in " + report);
        // Besides the expected texts, any report containing E-INTERN fails the case.
        assertFalse(report.contains("E-INTERN"), report);
    }

    /** The from of a replacement that gives invoice line n (1 or 2) another VAT category. */
    static String lineCategory(int n) {
        // Anchored on the item name so the replacement reaches only that line's category; matching
        // the newline and indentation ties it to the sample's exact layout.
        return (n == 1 ? "Hârtie copiator A4" : "Cartuș toner imprimantă laser, negru")
                + "</cbc:Name>\n      <cac:ClassifiedTaxCategory>\n        <cbc:ID>S</cbc:ID>";
    }

    static String category(int n, String code) {
        // The name and the closing Name tag contain no ">S<", so only the category ID changes,
        // e.g. category(1, "AE") ends in <cbc:ID>AE</cbc:ID>.
        return lineCategory(n).replace(">S<", ">" + code + "<");
    }

    /**
     * Subtotal categories are indented by eight spaces and allowance categories by six, so each
     * constant matches only its own kind of block.
     */
    static final String SUBTOTAL_CATEGORY = "<cac:TaxCategory>\n        <cbc:ID>S</cbc:ID>\n        <cbc:Percent>19.00</cbc:Percent>";
    static final String ALLOWANCE_CATEGORY = "<cac:TaxCategory>\n      <cbc:ID>S</cbc:ID>\n      <cbc:Percent>19.00</cbc:Percent>";
    /**
     * Replacing these with the text up to CompanyID strips the identifier prefix shown, leaving
     * the party's VAT identifier altered.
     */
    static final String SELLER_TAX_SCHEME = "<cac:PartyTaxScheme>\n        <cbc:CompanyID>RO10000008";
    static final String BUYER_TAX_SCHEME = "<cac:PartyTaxScheme>\n        <cbc:CompanyID>RO20000002";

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
        // Captures output as UTF-8; the finally block restores System.out even when main throws,
        // so later tests print normally.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Validator.main(new String[] {file.toString()});
        } finally {
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        // Expects LF line endings in what main prints.
        assertTrue(text.contains("rezultat:0\ndeclaratie: fact1\n* versiune: 2021-01 J1.0.8 0 0 2022-01-13\n"), text);
        assertTrue(text.contains("decName=fact1 tipPerioada=L"), text);
        // main writes its report next to the input as the file name plus .txt; it is empty for the
        // valid sample.
        assertEquals("", Files.readString(Path.of(file + ".txt")));
    }

    @Test
    void structureErrors() throws IOException {
        assertError(validate("<cbc:IssueDate>2021-09-15</cbc:IssueDate>", ""),
                "Lipseste elementul obligatoriu IssueDate din Invoice");
        // Moves DueDate after InvoiceTypeCode to break the element order the schema requires.
        assertError(validate("<cbc:DueDate>2021-10-15</cbc:DueDate>\n  <cbc:InvoiceTypeCode>380</cbc:InvoiceTypeCode>",
                "<cbc:InvoiceTypeCode>380</cbc:InvoiceTypeCode><cbc:DueDate>2021-10-15</cbc:DueDate>"),
                "Elementul cbc:DueDate nu respecta ordinea din schema");
        assertError(validate("<cbc:Note>", "<cbc:Nota>x</cbc:Nota><cbc:Note>"), "Element necunoscut: cbc:Nota");
        // A second ID right after the first exceeds its allowed count of one.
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
        // Changes every 895.00 line amount, so the stated totals no longer match the lines.
        assertError(validate("<cbc:LineExtensionAmount currencyID=\"RON\">895.00",
                "<cbc:LineExtensionAmount currencyID=\"RON\">896.00"), "BR-CO-10");
    }

    @Test
    void paymentDueDateOrTerms() throws IOException {
        // Removes both the due date and the payment-terms note, leaving neither.
        assertError(validate("<cbc:DueDate>2021-10-15</cbc:DueDate>", "",
                "<cbc:Note>Plata în termen de 30 de zile de la data emiterii facturii.</cbc:Note>", ""), "BR-CO-25");
    }

    @Test
    void vatCategoryRules() throws IOException {
        assertError(validate(lineCategory(1), category(1, "L"), lineCategory(2), category(2, "O"),
                SUBTOTAL_CATEGORY, SUBTOTAL_CATEGORY.replace(">S<", ">Z<")), "R_BR-O-01", "R_BR-IG-01", "R_BR-O-02", "R_BR-S-01");
        assertError(validate(lineCategory(2), category(2, "O"), "</cac:TaxSubtotal>", "</cac:TaxSubtotal><cac:TaxSubtotal>"
                + "<cbc:TaxableAmount currencyID=\"RON\">640.00</cbc:TaxableAmount><cbc:TaxAmount currencyID=\"RON\">0.00</cbc:TaxAmount>"
                + "<cac:TaxCategory><cbc:ID>O</cbc:ID><cac:TaxScheme><cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:TaxCategory></cac:TaxSubtotal>"),
                "R_BR-O-11", "R_BR-O-12", "R_BR-O-13");
        // Keeps category S on the allowance but with a 0.00 rate.
        assertError(validate(ALLOWANCE_CATEGORY, ALLOWANCE_CATEGORY.replace(">19.00<", ">0.00<")), "R_BR-S-06");
        assertError(validate(lineCategory(1), category(1, "AE"), lineCategory(2), category(2, "K"),
                BUYER_TAX_SCHEME, "<cac:PartyTaxScheme>\n        <cbc:CompanyID>"), "R_BR-AE-02", "R_BR-IC-02");
        assertError(validate(lineCategory(1), category(1, "G"),
                SELLER_TAX_SCHEME, "<cac:PartyTaxScheme>\n        <cbc:CompanyID>"), "R_BR-G-02");
        // A not-subject allowance with a tax representative that has a VAT identifier
        assertError(validate(ALLOWANCE_CATEGORY, "<cac:TaxCategory>\n      <cbc:ID>O</cbc:ID>", "</cac:AccountingCustomerParty>",
                "</cac:AccountingCustomerParty><cac:TaxRepresentativeParty><cac:PartyName><cbc:Name>R</cbc:Name></cac:PartyName>"
                        + "<cac:PostalAddress><cac:Country><cbc:IdentificationCode>RO</cbc:IdentificationCode></cac:Country>"
                        + "</cac:PostalAddress><cac:PartyTaxScheme><cbc:CompanyID>RO30000000</cbc:CompanyID><cac:TaxScheme>"
                        + "<cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:PartyTaxScheme></cac:TaxRepresentativeParty>"),
                "R_BR_O_03");
    }

    /**
     * Worked totals: tax 161.55 + 5.00 = 166.55, net 850.25 + 100.00 = 950.25, and 1011.80 +
     * 100.00 + 5.00 = 1116.80 in every place 1011.80 appears.
     */
    @Test
    void breakdownPerRate() throws IOException {
        // A charge at 5% with no line at that rate: its base is the charge alone.
        assertEquals(0, validate("</cac:AllowanceCharge>", "</cac:AllowanceCharge><cac:AllowanceCharge>"
                + "<cbc:ChargeIndicator>true</cbc:ChargeIndicator><cbc:AllowanceChargeReason>Transport</cbc:AllowanceChargeReason>"
                + "<cbc:Amount currencyID=\"RON\">100.00</cbc:Amount><cac:TaxCategory><cbc:ID>S</cbc:ID><cbc:Percent>5.00</cbc:Percent>"
                + "<cac:TaxScheme><cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:TaxCategory></cac:AllowanceCharge>",
                "<cbc:TaxAmount currencyID=\"RON\">161.55</cbc:TaxAmount>\n    <cac:TaxSubtotal>",
                "<cbc:TaxAmount currencyID=\"RON\">166.55</cbc:TaxAmount>\n    <cac:TaxSubtotal>",
                "</cac:TaxSubtotal>", "</cac:TaxSubtotal><cac:TaxSubtotal><cbc:TaxableAmount currencyID=\"RON\">100.00</cbc:TaxableAmount>"
                + "<cbc:TaxAmount currencyID=\"RON\">5.00</cbc:TaxAmount><cac:TaxCategory><cbc:ID>S</cbc:ID><cbc:Percent>5.00</cbc:Percent>"
                + "<cac:TaxScheme><cbc:ID>VAT</cbc:ID></cac:TaxScheme></cac:TaxCategory></cac:TaxSubtotal>",
                ">850.25</cbc:TaxExclusiveAmount>", ">950.25</cbc:TaxExclusiveAmount>", ">1011.80<", ">1116.80<",
                "</cbc:AllowanceTotalAmount>", "</cbc:AllowanceTotalAmount><cbc:ChargeTotalAmount currencyID=\"RON\">100.00</cbc:ChargeTotalAmount>"),
                report);
        // Zero rated throughout
        assertEquals(0, validate("<cbc:ID>S</cbc:ID>", "<cbc:ID>Z</cbc:ID>", ">19.00<", ">0.00<", ">161.55<", ">0.00<",
                ">1011.80<", ">850.25<"), report);
        // Declares 150.00 instead of 161.55 for the subtotal; the trailing " |" matches that rule
        // code exactly and not one that merely begins with it.
        assertError(validate(">161.55</cbc:TaxAmount>\n      <cac:TaxCategory>", ">150.00</cbc:TaxAmount>\n      <cac:TaxCategory>"),
                "R_BR-CO-17 |");
        // Drops the subtotal's Percent while keeping its ID.
        assertError(validate(SUBTOTAL_CATEGORY, "<cac:TaxCategory>\n        <cbc:ID>S</cbc:ID>"), "R_BR-48");
        // Drops the ID instead, which the schema check reports as a missing element.
        assertError(validate(SUBTOTAL_CATEGORY, "<cac:TaxCategory>\n        <cbc:Percent>19.00</cbc:Percent>"),
                "Lipseste elementul obligatoriu ID din cac:TaxCategory");
    }

    @Test
    void deliveryInRomaniaNamesItsCounty() throws IOException {
        // Adds a delivery address in RO that has a country but no subdivision.
        assertError(validate("</cbc:ActualDeliveryDate>", "</cbc:ActualDeliveryDate><cac:DeliveryLocation><cac:Address><cac:Country>"
                + "<cbc:IdentificationCode>RO</cbc:IdentificationCode></cac:Country></cac:Address></cac:DeliveryLocation>"),
                "BR-RO-210a");
    }

    @Test
    void unreadableDocuments() throws IOException {
        // Removing the closing root tag makes the XML not well-formed.
        assertEquals(2, validateText(sample().replace("</Invoice>", "")), report);
        assertTrue(report.contains("E-XML"), report);
        // The file is never created, yet a report must still be written.
        assertEquals(2, run(new Validator(), dir.resolve("lipsa.xml").toString(), 2021, 9), report);
        assertTrue(report.contains("Fisierul nu poate fi citit"), report);
    }

    @Test
    void periodWithoutValidator() throws IOException {
        // The sample is valid for 2021-09, but 2020-12 has no validator.
        assertEquals(3, run(new Validator(), SAMPLE.toString(), 2020, 12), report);
        assertTrue(report.contains("Nu exista validator fact1 pentru perioada 2020-12"), report);
    }

    @Test
    void documentsThroughOneValidatorAreIndependent() throws IOException {
        // One Validator is reused for bad, good and bad documents in turn to show that no errors
        // or state carry from one document to the next.
        Validator validator = new Validator();
        Path bad = dir.resolve("bad.xml");
        Files.writeString(bad, sample().replace("<cbc:ID>BSO-2021-0042</cbc:ID>", "<cbc:ID>BSO</cbc:ID>"));
        assertEquals(1, run(validator, bad.toString(), 2021, 9), report);
        assertEquals(0, run(validator, SAMPLE.toString(), 2021, 9), report);
        // Empty after a failing run, so the report file is rewritten on each call rather than
        // appended to.
        assertEquals("", report);
        assertEquals(1, run(validator, bad.toString(), 2021, 9), report);
    }
}
