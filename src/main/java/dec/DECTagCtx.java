package dec;

/**
 * An allowed context: the tag ids from the root, three digits each, and the node of DECTagStruct
 * that describes the element there.
 */
public class DECTagCtx {

    /**
     * The table must be sorted by _path, because lookups binary-search it.
     */
    public String _path;
    public int _node;

    public DECTagCtx(String path, int node) {
        _path = path;
        _node = node;
    }
}
