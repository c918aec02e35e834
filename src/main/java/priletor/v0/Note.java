/*
 * Reads one free-text note. With a single tag, checkTag and aggregation ignore codTag and act on
 * every call.
 */
package priletor.v0;

public class Note extends DataObjectRoot {
    public static final int TAG_COUNT = 1;
    /* codes */
    public static final int ID_INT_CBC_NOTE = 0;
    public static final int ID_INT_CBC_NOTE_0_8 = 0;
    public static final String CTX_CBC_NOTE_0_8 = "0_8";
    
    /* local attributes */
    String _Note;
    boolean _Note_ok;

    public Note(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    public void checkTag(int codTag) 
    {
        this.startValidation(codTag);
        this.endValidation(codTag);
    }

    public void aggregation(int codTag)
    {
        _Note = _validator.nextAttribute("",300,4,0);
        _Note_ok = _validator._attributeOK;
    }
    
    /**
     * Clears the note and its flag before the next note is read.
     */
    public void initialization()
    {
        _Note = null;
        _Note_ok = false;
    }
}
