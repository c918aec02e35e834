package dec;

/**
 * What is known of the document last validated.
 */
public class Info {

    /**
     * 0 when parseDocument runs without a connection.
     */
    public long _decId;
    /** Entry of the version table used for the document. */
    public int _indexOfPair;
    public String _decName;
    public String _tipPerioada;
    public String _luna;
    public String _an;
}
