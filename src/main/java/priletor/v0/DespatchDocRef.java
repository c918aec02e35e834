/*
 * Holds one despatch document reference. The schemeID attribute is captured when the ID element
 * opens and the ID text when it closes. Both are stored with their ok flags until initialization
 * resets them for the next occurrence.
 */
package priletor.v0;

public class DespatchDocRef extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_DESPATCHDOCUMENTREFERENCE = 0;
    public static final int ID_INT_CAC_DESPATCHDOCUMENTREFERENCE_0_22 = 0;
    public static final String CTX_CAC_DESPATCHDOCUMENTREFERENCE_0_22 = "0_22";
    public static final int ID_INT_CBC_ID_0_22_4 = 1;
    public static final String CTX_CBC_ID_0_22_4 = "0_22_4";
    
    /* local attributes */
    String _Despch_ID;
    boolean _Despch_ID_ok;
    String _Despch_schemeID;
    boolean _Despch_schemeID_ok;
    
    public DespatchDocRef(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }

    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
                    case ID_INT_CAC_DESPATCHDOCUMENTREFERENCE_0_22:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
                    case ID_INT_CBC_ID_0_22_4:
                this.startValidation(codTag);
                // Unlike the originator reference, schemeID is read here without a code list, as
                // long as the call between startValidation and endValidation permits.
                _Despch_schemeID = _validator.nextAttribute("schemeID",10,4,0);
                _Despch_schemeID_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
        }
    }

    public void aggregation(int codTag)
    {
        switch (codTag)
        {
            case ID_INT_CBC_ID_0_22_4:
                _Despch_ID = _validator.nextAttribute("",30,4,0);
                _Despch_ID_ok = _validator._attributeOK;
                break;
        }
    }
    
    /**
     * Resets the ID, the schemeID and their flags, so a reference without a schemeID does not
     * inherit one.
     */
    public void initialization()
    {
        _Despch_ID = null;
        _Despch_ID_ok = false;
        _Despch_schemeID = null;
        _Despch_schemeID_ok = false;
    }
}
