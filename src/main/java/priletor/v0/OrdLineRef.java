/*
 * Reads an order line reference. Only the LineID value is kept, read at its end tag. Neither tag
 * reads attributes, and the container just runs the attribute bookkeeping.
 */
package priletor.v0;

public class OrdLineRef extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_ORDERLINEREFERENCE = 0;
    public static final int ID_INT_CAC_ORDERLINEREFERENCE_0_104_106 = 0;
    public static final String CTX_CAC_ORDERLINEREFERENCE_0_104_106 = "0_104_106";
    public static final int ID_INT_CBC_LINEID_0_104_106_107 = 1;
    public static final String CTX_CBC_LINEID_0_104_106_107 = "0_104_106_107";
    
    /* local attributes */
    String _LineID;
    boolean _LineID_ok;
    
    public OrdLineRef(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
                    case ID_INT_CAC_ORDERLINEREFERENCE_0_104_106:{
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
            }
                    // Both cases only open and close the attribute list, so nothing is read at the
                    // start tags here.
                    case ID_INT_CBC_LINEID_0_104_106_107:{
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;    
            }
        }
    }

    public void aggregation(int codTag)
    {
        switch (codTag)
        {
                // The line ID is the only value this object keeps.
                case ID_INT_CBC_LINEID_0_104_106_107:
                _LineID = _validator.nextAttribute("",50,4,0);
                _LineID_ok = _validator._attributeOK;
                break;
        }
    }
    
    /**
     * Clears the line ID and its flag before the next reference.
     */
    public void initialization()
    {
        _LineID = null;
        _LineID_ok = false;
    }
}
