package dec;

/**
 * One node of the tree of allowed elements: its occurrences in its parent, the parent node, the
 * next sibling in schema order, the first child and the tag it stands for (-1 where none).
 */
public class DECTagStruct {

    public int _min;
    /**
     * Bounds the count under one parent element; the count restarts each time the parent opens.
     */
    public int _max;
    public int _parent;
    public int _next;
    public int _firstChild;
    public int _tag;

    public DECTagStruct(int min, int max, int parent, int next, int firstChild, int tag) {
        _min = min;
        _max = max;
        _parent = parent;
        _next = next;
        _firstChild = firstChild;
        _tag = tag;
    }
}
