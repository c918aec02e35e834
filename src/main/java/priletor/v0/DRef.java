/*
 * Holds a document reference in the 0_104_108 context. The schemeID attribute is read at the ID
 * start tag and the ID value at its end tag. Each result is paired with the ok flag copied from
 * the validator right after the read.
 */
package priletor.v0;

public class DRef extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_DOCUMENTREFERENCE = 0;
    public static final int ID_INT_CAC_DOCUMENTREFERENCE_0_104_108 = 0;
    public static final String CTX_CAC_DOCUMENTREFERENCE_0_104_108 = "0_104_108";
    public static final int ID_INT_CBC_ID_0_104_108_4 = 1;
    public static final String CTX_CBC_ID_0_104_108_4 = "0_104_108_4";
    
    /* local attributes */
    String _dRef_ID;
    boolean _dRef_ID_ok;
    String _dRef_schemeID;
    boolean _dRef_schemeID_ok;
    
    public DRef(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
            // The container tag only runs the attribute bookkeeping and keeps no values.
            case ID_INT_CAC_DOCUMENTREFERENCE_0_104_108:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
            case ID_INT_CBC_ID_0_104_108_4:
                this.startValidation(codTag);
                _dRef_schemeID = _validator.nextAttribute("schemeID",10,4,0);
                _dRef_schemeID_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
        }
    }
    
    public void aggregation(int codTag)
    {
        switch (codTag)
        {
            // _attributeOK must be copied straight after each read, because the next read on the
            // shared validator overwrites it.
            case ID_INT_CBC_ID_0_104_108_4:
                _dRef_ID = _validator.nextAttribute("",30,4,0);
                _dRef_ID_ok = _validator._attributeOK;
                break;
        }
    }   
    /**
     * Nulls both values and flags before the next reference is read.
     */
    public void initialization()
    {
        _dRef_ID = null;
        _dRef_ID_ok = false;
        _dRef_schemeID = null;
        _dRef_schemeID_ok = false;
    }
}
