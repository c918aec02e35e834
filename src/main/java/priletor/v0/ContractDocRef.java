/*
 * Holds one contract document reference. The schemeID attribute is read when the ID element opens
 * and the ID text when it closes. Each read is followed by copying the validator's _attributeOK
 * into its own flag.
 */
package priletor.v0;

public class ContractDocRef extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_CONTRACTDOCUMENTREFERENCE = 0;
    public static final int ID_INT_CAC_CONTRACTDOCUMENTREFERENCE_0_25 = 0;
    public static final String CTX_CAC_CONTRACTDOCUMENTREFERENCE_0_25 = "0_25";
    public static final int ID_INT_CBC_ID_0_25_4 = 1;
    public static final String CTX_CBC_ID_0_25_4 = "0_25_4";
    
    /* local attributes */
    String _CDR_ID;
    boolean _CDR_ID_ok;
    String _CDR_schemeID;
    boolean _CDR_schemeID_ok;
    
    public ContractDocRef(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
            case ID_INT_CAC_CONTRACTDOCUMENTREFERENCE_0_25:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
            case ID_INT_CBC_ID_0_25_4:
                this.startValidation(codTag);
                // schemeID is taken free-form, with no code list.
                _CDR_schemeID = _validator.nextAttribute("schemeID",10,4,0);
                _CDR_schemeID_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
        }
    }

    public void aggregation(int codTag)
    {
        switch (codTag)
        {
            case ID_INT_CBC_ID_0_25_4:
                _CDR_ID = _validator.nextAttribute("",30,4,0);
                _CDR_ID_ok = _validator._attributeOK;
                break;
        }
    }
    
    /**
     * Called before a new occurrence, so a missing schemeID or ID stays null instead of keeping
     * the previous reference's value.
     */
    public void initialization()
    {
        _CDR_ID = null;
        _CDR_ID_ok = false;
        _CDR_schemeID = null;
        _CDR_schemeID_ok = false;
    }
}
