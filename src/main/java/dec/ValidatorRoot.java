package dec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry of a declaration's validator: chooses in the version table the validator of the period
 * asked, runs it on the document and writes the report.
 */
public abstract class ValidatorRoot {

    /** The result when no validator applies to the period asked. */
    public static final int NO_VALIDATOR = 3;

    private String _decName;
    private String[] _table;
    private final Map<Integer, DECValidatorRoot> _validators = new HashMap<>();
    private Object _params;
    private Info _info;
    /**
     * Both stay -1 until the first document; getInfo prints no result before then.
     */
    private int _entry = -1;
    private int _result = -1;
    private int _errors;

    /**
     * Each entry of table reads "first-period(yyyy-MM) version validator-index parameters-index
     * version-date".
     */
    protected void initialize(String name, String[] table) {
        _decName = name;
        _table = table;
    }

    public int parseDocument(String xml, String report, int an, int luna, String tipPerioada) {
        return parseDocument(xml, report, an, luna, tipPerioada, null, 0, 0);
    }

    /**
     * Loading mode when connection is not null: the document also goes to the database through
     * the validator's DECDbAccessRoot; option non-zero first deletes what was loaded for decId.
     */
    public int parseDocument(String xml, String report, int an, int luna, String tipPerioada,
            Connection connection, long decId, long option) {
        List<String> lines = new ArrayList<>();
        // an 2021 and luna 9 give "2021-09". Zero padding makes the text comparison order by date.
        String period = String.format("%04d-%02d", an, luna);
        _entry = -1;
        for (int i = 0; i < _table.length; i++) {
            // The last matching entry wins, so entries must come in ascending first-period order.
            if (_table[i].split(" ")[0].compareTo(period) <= 0) _entry = i;
        }
        if (_entry < 0) {
            lines.add("E | E-PERIOADA | " + xml + " | Nu exista validator " + _decName + " pentru perioada "
                    + period + ".");
            // Kept above the engine's results 0 to 2.
            _result = NO_VALIDATOR;
            _errors = 1;
            _info = null;
        } else {
            DECValidatorRoot validator;
            try {
                validator = validator(_entry);
            } catch (ReflectiveOperationException ex) {
                // A class that cannot be made is thrown, not written to the report.
                throw new IllegalStateException(ex);
            }
            _info = new Info();
            _info._indexOfPair = _entry;
            _info._decId = decId;
            validator.prepare(_info, _params, connection != null, option);
            DECDbAccessRoot db = null;
            if (connection != null) {
                db = validator.getDbAccess();
                // Must be set before connectDB, since establishResults reports through the
                // validator.
                db._validator = validator;
                String error = db.connectDB(connection);
                // A connection failure counts as an error, but validation still runs.
                if (error != null) db.establishResults(error, 4, "conectare la BD");
            }
            validator.validate(xml);
            // Warnings alone give 0; any error gives -1.
            if (db != null) validator.endDeclaratie(validator.errorCount() > 0 ? -1 : 0);
            // The validator's own list, which prepare clears when the next document starts.
            lines = validator.report();
            _result = validator.result();
            _errors = validator.errorCount();
        }
        if (report != null) {
            try {
                // Written even when empty; a null report skips writing.
                Files.write(Paths.get(report), lines, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                // A report that cannot be written is only logged; the result is still returned.
                LogTrace.log("raportul nu poate fi scris: " + ex, 2);
            }
        }
        return _result;
    }

    /** The validator of a table entry, made once, with its parameters. */
    private DECValidatorRoot validator(int entry) throws ReflectiveOperationException {
        String[] fields = _table[entry].split(" ");
        String pkg = getClass().getPackage().getName();
        // Made once and shared by every validator of this declaration.
        if (_params == null) {
            _params = Class.forName(pkg + ".ParametersImpl").getDeclaredConstructor().newInstance();
        }
        // Entries with the same index share one instance, kept across documents, so prepare must
        // reset its state.
        int index = Integer.parseInt(fields[2]);
        if (!_validators.containsKey(index)) {
            _validators.put(index, (DECValidatorRoot) Class.forName(pkg + ".v" + index + ".ValidatorImpl")
                    .getDeclaredConstructor().newInstance());
        }
        return _validators.get(index);
    }

    /** Prints what is known of the validator and of the last document. */
    public void getInfo() {
        System.out.println("declaratie: " + _decName);
        for (int i = 0; i < _table.length; i++) {
            System.out.println((i == _entry ? "* " : "  ") + "versiune: " + _table[i]);
        }
        if (_result < 0) return;
        System.out.println("ultimul document: rezultat " + _result + ", erori " + _errors);
        if (_info != null) {
            System.out.println("info: decId=" + _info._decId + " intrare=" + _info._indexOfPair + " decName="
                    + _info._decName + " tipPerioada=" + _info._tipPerioada + " luna=" + _info._luna + " an="
                    + _info._an);
        }
    }
}
