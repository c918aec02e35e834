package dec;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Database access of a validator in loading mode. The results of the stored functions come back
 * as a text and a type: 0 success, 1 warning, above 1 failure. Each result that is not a success
 * goes into the document's report, and a failure counts as an error of the document.
 */
public class DECDbAccessRoot {

    protected Connection _connection;
    /** Records an error of the loading: 1 returns a text, 2 and 3 take the header and the error. */
    protected CallableStatement cstmtErrorsAuto;

    /**
     * Must be set before any report is made, since establishResults reports through it.
     */
    DECValidatorRoot _validator;

    /** Keeps the primary connection and prepares what the base needs on it; null when it worked. */
    public String connectDB(Connection connection) {
        _connection = connection;
        try {
            cstmtErrorsAuto = _connection.prepareCall("{? = call dec_erori_auto(?, ?)}");
            return null;
        } catch (SQLException ex) {
            return ex.toString();
        }
    }

    /** Reads the text at 1 and the type at 2 of an executed call. */
    public String establishResults(CallableStatement statement, String what) {
        try {
            // A null type counts as 0, a success; any numeric class is accepted.
            Object type = statement.getObject(2);
            return establishResults(statement.getString(1), type == null ? 0 : ((Number) type).intValue(), what);
        } catch (SQLException ex) {
            // A failed read is reported as type 4, a failure, with the exception text.
            return establishResults(ex.toString(), 4, what);
        }
    }

    /** Reports a result that is not a success; returns its text, null on success. */
    public String establishResults(String text, int type, String what) {
        if (type == 0) return null;
        // Type 1 gives a WARNING and every type above 1 an ERROR; negative types also give a
        // warning.
        _validator.addError(type > 1 ? DECValidatorRoot.ERROR : DECValidatorRoot.WARNING, "E-BD", what, text);
        return text;
    }
}
