/*
 * Checks an XML document against tables of allowed elements while a SAX parser streams it, and
 * calls back the subclass that holds a declaration's rules. init turns the tables into a lookup
 * from namespace and local name to tag id and a sorted array of context paths; prepare resets the
 * per-document state, and validate then parses, so the calls go init, prepare, validate. At each
 * start tag the engine finds the element's node, checks order and maximum occurrences among its
 * siblings, pushes it and calls validareStartTag; at each end tag it checks minimum occurrences,
 * calls validareEndTag and pops. The value readers work on the element at the top of the stack,
 * and faults become report lines, with errors counted for result.
 */
package dec;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The engine that a declaration's validator extends: it walks the document, checks each element
 * against the tables given to init, calls the validator back at each start and end tag and keeps
 * the report of the document.
 */
public abstract class DECValidatorRoot extends DefaultHandler {

    /**
     * Value types understood by check: integers are parsed, dates are checked, and text is only
     * checked for presence and length.
     */
    public static final int TYPE_INTEGER = 1;
    public static final int TYPE_TEXT = 4;
    public static final int TYPE_DATE = 5;

    /**
     * Severities for addError; only ERROR raises the count behind result.
     */
    public static final int ERROR = 1;
    public static final int WARNING = 2;

    /** Set by each value read: false on any fault of the value. */
    public boolean _attributeOK;
    /**
     * Parsed results of the last read, cleared by each check; _realValue is set only by
     * nextAttributeDblPattern.
     */
    public double _realValue;
    public long _integerValue;
    public Date _dateValue;

    public Info _info;
    protected boolean _writeDB;
    protected long _option;
    protected int _extractValuesFlag;

    private DECTag[] _tags;
    private DECTagCtx[] _ctx;
    private String[] _ctxPaths;
    private DECTagStruct[] _nodes;
    /**
     * From namespace URI, a space and local name to tag id, filled by init.
     */
    private final Map<String, Integer> _tagIndex = new HashMap<>();

    private Object _params;

    /** One open element of the document. */
    private static class Element {
        int _tag;
        /**
         * _node is the index in the node table; _lastChild is the node of the last child accepted
         * in order, -1 before any.
         */
        int _node;
        String _path;
        String _context;
        String _location;
        int _lastChild = -1;
        Attributes _attributes;
        StringBuilder _text = new StringBuilder();
    }

    /**
     * Stack of open elements, innermost first; peek gives the current element.
     */
    private final ArrayDeque<Element> _open = new ArrayDeque<>();
    private int[] _count;
    private int _skip;
    private boolean _rootSeen;
    private Locator _locator;

    /**
     * The names given to initializeAtribList, and the names read while a list is being built; each
     * is null when not in use.
     */
    private List<String> _atribAllowed;
    private List<String> _atribRead;

    private final List<String> _report = new ArrayList<>();
    /**
     * _errors counts ERROR lines; _unreadable is set when the file could not be parsed or read.
     */
    private int _errors;
    private boolean _unreadable;

    protected void init(DECTag[] tags, DECTagCtx[] ctx, DECTagStruct[] nodes, String[] groups,
            String[] namespaces) {
        _tags = tags;
        _ctx = ctx;
        _nodes = nodes;
        // startElement searches this array with Arrays.binarySearch, so ctx must come sorted by
        // _path; an unsorted table can make known contexts look disallowed.
        _ctxPaths = new String[ctx.length];
        for (int i = 0; i < ctx.length; i++) _ctxPaths[i] = ctx[i]._path;
        // The key has the same form startElement builds from the parser's uri and localName.
        for (DECTag tag : tags) _tagIndex.put(namespaces[tag._ns] + " " + tag._name, tag._id);
        // One counter per node, not per element: a node's occurrences are counted within the
        // current instance of its parent and reset when that parent starts.
        _count = new int[nodes.length];
    }

    public abstract void initializareDocument();

    public abstract void finalizareDocument(Info info);

    public abstract int validareStartTag(int index);

    public abstract int validareEndTag(int index);

    protected abstract DECDbAccessRoot getDbAccess();

    protected abstract void endDeclaratie(int val);

    public Object getParams() {
        return _params;
    }

    /** Readies the validator for a document: what initializareDocument and the rules read. */
    void prepare(Info info, Object params, boolean writeDB, long option) {
        _info = info;
        _params = params;
        _writeDB = writeDB;
        _option = option;
        // Report, error count and stack are cleared so a reused validator starts fresh; _count
        // needs no reset here because each started element zeroes its children's counters.
        _report.clear();
        _errors = 0;
        _unreadable = false;
        _open.clear();
        _skip = 0;
        _rootSeen = false;
    }

    /** Validates the file; the faults found go to the report. Never throws. */
    void validate(String xml) {
        try {
            initializareDocument();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Needed so that the parser fills uri and localName, which the tag lookup is keyed on.
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new File(xml), this);
            // A document that parses but has no accepted root, for instance one whose root is
            // unknown, gets this error; node 0 is taken as the root node for the name shown.
            if (!_rootSeen) {
                addError(ERROR, "E-STRUCT", "/", fillParams("Lipseste elementul radacina @0@.",
                        new Object[] {_tags[_nodes[0]._tag]._name}));
            }
        } catch (SAXParseException ex) {
            // A malformed file marks the document unreadable, which makes result return 2 whatever
            // else was found.
            _unreadable = true;
            addError(ERROR, "E-XML", "linia " + ex.getLineNumber(),
                    fillParams("Documentul XML nu este corect format: @0@", new Object[] {ex.getMessage()}));
        } catch (IOException ex) {
            _unreadable = true;
            addError(ERROR, "E-XML", xml,
                    fillParams("Fisierul nu poate fi citit: @0@", new Object[] {ex.toString()}));
        } catch (Exception ex) {
            // Any other exception, such as one thrown by a rule, counts as an error but leaves the
            // document readable, so result gives 1.
            addError(ERROR, "E-INTERN", location(),
                    fillParams("Eroare interna la validare: @0@", new Object[] {ex.toString()}));
        }
        // Runs after every outcome, parse failures included, so the subclass can finish what
        // initializareDocument began.
        finalizareDocument(_info);
    }

    /** 0 for a document with no error, 1 for one with errors, 2 for one that could not be read. */
    int result() {
        // Unreadable wins over errors: a malformed file with errors already reported still gives
        // 2.
        return _unreadable ? 2 : _errors > 0 ? 1 : 0;
    }

    int errorCount() {
        return _errors;
    }

    List<String> report() {
        return _report;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
        _locator = locator;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // _skip counts open elements inside a rejected element, so its whole subtree is ignored;
        // for <x><y/></x> with x unknown, start x sets 1, start y 2, end y 1, end x 0.
        if (_skip > 0) {
            _skip++;
            return;
        }
        Element parent = _open.peek();
        // The slash path of qualified names used as the location in report lines, such as /a/b.
        String where = (parent == null ? "" : parent._location) + "/" + qName;
        Integer tag = _tagIndex.get(uri + " " + localName);
        if (tag == null) {
            addError(ERROR, "E-STRUCT", where,
                    fillParams("Element necunoscut: @0@ (@1@)", new Object[] {qName, uri}));
            _skip = 1;
            return;
        }
        // Each level adds the tag id in three digits, so root 0 with child 34 gives "000034".
        String path = (parent == null ? "" : parent._path) + String.format("%03d", tag);
        int ctx = Arrays.binarySearch(_ctxPaths, path);
        if (ctx < 0) {
            addError(ERROR, "E-STRUCT", where,
                    fillParams("Elementul @0@ nu este permis in acest context.", new Object[] {qName}));
            _skip = 1;
            return;
        }
        int node = _ctx[ctx]._node;
        // Only the root has no parent, so the root is never checked for order or counted against a
        // maximum.
        if (parent == null) {
            _rootSeen = true;
        } else {
            int last = parent._lastChild;
            // A child is accepted in order if it repeats the last accepted node or comes later in
            // the sibling chain; with siblings A then B, the sequence A B A reports the second A
            // and leaves lastChild at B.
            if (last != node && last != -1 && !follows(last, node)) {
                addError(ERROR, "E-STRUCT", where, fillParams(
                        "Elementul @0@ nu respecta ordinea din schema: trebuie sa apara inaintea elementului @1@.",
                        new Object[] {qName, _tags[_nodes[last]._tag]._name}));
            } else {
                parent._lastChild = node;
            }
            // The count grows even for an element out of order, so it can draw the maximum error
            // as well.
            if (++_count[node] > _nodes[node]._max) {
                addError(ERROR, "E-STRUCT", where, fillParams(
                        "Elementul @0@ apare de mai mult de @1@ ori.", new Object[] {qName, _nodes[node]._max}));
            }
        }
        // Zeroing the new element's child counters gives each instance of a parent its own
        // tallies, so the children of a second repeated element start from 0, not from the first
        // one's totals.
        for (int c = _nodes[node]._firstChild; c != -1; c = _nodes[c]._next) _count[c] = 0;

        Element e = new Element();
        e._tag = tag;
        e._node = node;
        e._path = path;
        // Tag ids joined by "_", so root 0 with child 34 gives "0_34"; getXmlContext returns this.
        e._context = (parent == null ? "" : parent._context + "_") + tag;
        e._location = where;
        // Copied because SAX may reuse the Attributes object after startElement returns, while the
        // rules read it later, up to finalizeAttribCheck.
        e._attributes = new AttributesImpl(attributes);
        _open.push(e);
        // Pushed before the callback so the value readers and getXmlContext see the new element.
        validareStartTag(tag);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // End tags in a skipped subtree only unwind the counter; the rejected element's own end
        // brings it back to 0.
        if (_skip > 0) {
            _skip--;
            return;
        }
        Element e = _open.peek();
        // Minimums are checked at the end, once all children were seen; a child node with min 1
        // and count 0 is reported missing here.
        for (int c = _nodes[e._node]._firstChild; c != -1; c = _nodes[c]._next) {
            if (_count[c] < _nodes[c]._min) {
                addError(ERROR, "E-STRUCT", e._location, fillParams(
                        "Lipseste elementul obligatoriu @0@ din @1@.",
                        new Object[] {_tags[_nodes[c]._tag]._name, qName}));
            }
        }
        // Called before the pop, so the rules still read this element's text and attributes.
        validareEndTag(e._tag);
        _open.pop();
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Text goes only to the innermost open element and may arrive in several chunks, which are
        // appended; value trims the joined text.
        if (_skip == 0 && !_open.isEmpty()) _open.peek()._text.append(ch, start, length);
    }

    /** True when node comes after from in their parent's schema order. */
    private boolean follows(int from, int node) {
        // Walks the _next chain from from, so a node earlier than from is never reached and gives
        // false.
        for (int n = _nodes[from]._next; n != -1; n = _nodes[n]._next) {
            if (n == node) return true;
        }
        return false;
    }

    /** The tag ids from the root to the current element, joined by "_". */
    public String getXmlContext() {
        return _open.isEmpty() ? "" : _open.peek()._context;
    }

    private String location() {
        Element e = _open.peek();
        String where = e == null ? "/" : e._location;
        // With a locator the location also gives the parser's current line.
        return _locator == null ? where : where + " (linia " + _locator.getLineNumber() + ")";
    }

    /** The element's text when name is "", else the named attribute of the current element. */
    private String value(String name) {
        Element e = _open.peek();
        // The element's text is not recorded for the attribute check.
        if (name.isEmpty()) return e._text.toString().trim();
        // Names are recorded only while an attribute list is being built.
        if (_atribRead != null) _atribRead.add(name);
        return e._attributes.getValue(name);
    }

    private String label(String name) {
        Element e = _open.peek();
        // The last step of the location, the element's qualified name.
        String element = e._location.substring(e._location.lastIndexOf('/') + 1);
        return name.isEmpty() ? element : element + "@" + name;
    }

    private void valueError(String name, String message, Object[] args) {
        addError(ERROR, "E-VAL", location(), label(name) + ": " + fillParams(message, args));
    }

    /** Checks presence, length and type of a value; sets _integerValue or _dateValue. */
    private boolean check(String name, String value, int maxLen, int type, int mandatory) {
        // Results of the previous read are cleared first, so an empty or failed value leaves 0 or
        // null.
        _realValue = 0;
        _integerValue = 0;
        _dateValue = null;
        // Absent or empty is an error only when mandatory is 1; otherwise it is accepted with the
        // cleared results.
        if (value == null || value.isEmpty()) {
            if (mandatory == 1) {
                valueError(name, "valoare obligatorie lipsa.", new Object[0]);
                return false;
            }
            return true;
        }
        // maxLen 0 or less means no limit.
        if (maxLen > 0 && value.length() > maxLen) {
            valueError(name, "valoarea '@0@' depaseste lungimea maxima de @1@ caractere.",
                    new Object[] {value, maxLen});
            return false;
        }
        if (type == TYPE_DATE) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            try {
                // The pattern demands two-digit month and day and strict parsing rejects
                // impossible dates: "2021-9-15" fails the pattern, "2021-02-30" fails the parse.
                if (!value.matches("\\d{4}-\\d{2}-\\d{2}")) throw new ParseException(value, 0);
                _dateValue = format.parse(value);
            } catch (ParseException ex) {
                valueError(name, "data '@0@' nu este valida (format AAAA-LL-ZZ).", new Object[] {value});
                return false;
            }
        } else if (type == TYPE_INTEGER) {
            try {
                // Long.parseLong takes a leading sign but no spaces or decimals, so "12.0" is an
                // error.
                _integerValue = Long.parseLong(value);
            } catch (NumberFormatException ex) {
                valueError(name, "valoarea '@0@' nu este un numar intreg.", new Object[] {value});
                return false;
            }
        }
        return true;
    }

    public String nextAttribute(String name, int maxLen, int type, int mandatory) {
        String value = value(name);
        // Each read replaces _attributeOK, so callers test it right after the read.
        _attributeOK = check(name, value, maxLen, type, mandatory);
        return value;
    }

    public String nextAttributeInList(String[] list, String name, int maxLen, int type, int mandatory) {
        String value = nextAttribute(name, maxLen, type, mandatory);
        return listed(name, value, Arrays.asList(list).contains(value));
    }

    public String nextAttributeInList(Long[] list, String name, int maxLen, int type, int mandatory) {
        String value = nextAttribute(name, maxLen, type, mandatory);
        // Compared by parsed number, so "007" matches code 7.
        return listed(name, value, Arrays.asList(list).contains(_integerValue));
    }

    /** Reports a value read well that is not in its code list. */
    private String listed(String name, String value, boolean inList) {
        // Empty values and values already failed pass without a second error.
        if (_attributeOK && value != null && !value.isEmpty() && !inList) {
            valueError(name, "valoarea '@0@' nu se afla in lista de coduri permise.", new Object[] {value});
            _attributeOK = false;
        }
        return value;
    }

    /** A decimal number with at most intDigits digits before the point and decimals after it. */
    public String nextAttributeDblPattern(Double min, Double max, int intDigits, int decimals, String name,
            int mandatory) {
        String value = nextAttribute(name, 0, TYPE_TEXT, mandatory);
        // Read as TYPE_TEXT, so check only tests presence; the number rules follow.
        if (!_attributeOK || value == null || value.isEmpty()) return value;
        // Accepts an optional sign and forms such as "12", "12." and ".5"; exponents and commas
        // are rejected.
        if (!value.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)")) {
            valueError(name, "valoarea '@0@' nu este un numar.", new Object[] {value});
            _attributeOK = false;
            return value;
        }
        // Digits are counted on the unsigned text: "-123.45" gives 3 before the point and 2 after.
        String digits = value.replaceFirst("^[+-]", "");
        int point = digits.indexOf('.');
        int before = point < 0 ? digits.length() : point;
        int after = point < 0 ? 0 : digits.length() - point - 1;
        _realValue = Double.parseDouble(value);
        // Digit limits are tested before the range, so a value breaking both reports only the
        // digits.
        if (before > intDigits || after > decimals) {
            valueError(name, "valoarea '@0@' are mai mult de @1@ cifre intregi sau @2@ zecimale.",
                    new Object[] {value, intDigits, decimals});
            _attributeOK = false;
        } else if ((min != null && _realValue < min) || (max != null && _realValue > max)) {
            valueError(name, "valoarea '@0@' nu se afla in intervalul [@1@, @2@].", new Object[] {value, min, max});
            _attributeOK = false;
        }
        return value;
    }

    public String nextAttributeInInterval(Long min, Long max, String name, int maxLen, int type, int mandatory) {
        String value = nextAttribute(name, maxLen, type, mandatory);
        // Only a value read well and not empty is tested, against min and max inclusive.
        if (_attributeOK && value != null && !value.isEmpty() && (_integerValue < min || _integerValue > max)) {
            valueError(name, "valoarea '@0@' nu se afla in intervalul [@1@, @2@].", new Object[] {value, min, max});
            _attributeOK = false;
        }
        return value;
    }

    /**
     * Starts the check of the current element's attributes: list holds the names read the first
     * time, or is null, and then the names read from now on make the list.
     */
    @SuppressWarnings("unchecked")
    public void initializeAtribList(Object list) {
        // Must be called before the element's reads and finalizeAttribCheck after them; the list
        // passed is one that finalizeAttribCheck returned earlier, or null.
        _atribAllowed = (List<String>) list;
        _atribRead = list == null ? new ArrayList<>() : null;
    }

    /** Reports each attribute present but not read; returns the list built, or null. */
    public Object finalizeAttribCheck() {
        // While building, the element is checked against the names its own rules just read.
        List<String> allowed = _atribAllowed != null ? _atribAllowed : _atribRead;
        Attributes attributes = _open.peek()._attributes;
        for (int i = 0; i < attributes.getLength(); i++) {
            String name = attributes.getQName(i);
            // Compared by qualified name, the same name the rules passed to value; with no list at
            // all nothing is reported.
            if (allowed != null && !allowed.contains(name)) {
                addError(ERROR, "E-ATRIB", location(),
                        fillParams("Atribut necunoscut: @0@.", new Object[] {label(name)}));
            }
        }
        // Only a list built now is returned, for the caller to keep and pass back next time; both
        // fields are cleared for the next element.
        Object built = _atribAllowed == null ? _atribRead : null;
        _atribAllowed = null;
        _atribRead = null;
        return built;
    }

    /** Puts a line in the report; an ERROR counts against the document. */
    public void addError(int type, String code, String location, String message) {
        if (type == ERROR) _errors++;
        // An empty location falls back to the current element's place.
        if (location == null || location.isEmpty()) location = location();
        // Each line gives type, code, location and message separated by " | ", E for errors and A
        // otherwise.
        _report.add((type == ERROR ? "E" : "A") + " | " + code + " | " + location + " | " + message);
    }

    /** Puts args[i] in place of @i@. */
    public String fillParams(String text, Object[] args) {
        // "@0@ of @1@" with {3, 5} gives "3 of 5"; a placeholder with no argument stays as
        // written.
        for (int i = 0; i < args.length; i++) text = text.replace("@" + i + "@", String.valueOf(args[i]));
        return text;
    }
}
