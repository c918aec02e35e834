package dec;

/**
 * One element name of a declaration's schema. The occurrences checked against a document are the
 * ones of DECTagStruct, in the element's context.
 */
public class DECTag {

    public String _name;
    public int _id;
    /**
     * Limits as given for the tag; the engine checks DECTagStruct's _min and _max, per context.
     */
    public int _minOcc;
    public int _maxOcc;
    public boolean _complex;
    public boolean _text;
    /** Index in the validator's namespace table. */
    public int _ns;

    public DECTag(String name, int id, int minOcc, int maxOcc, boolean complex, boolean text, int ns) {
        _name = name;
        _id = id;
        _minOcc = minOcc;
        _maxOcc = maxOcc;
        _complex = complex;
        _text = text;
        _ns = ns;
    }
}
