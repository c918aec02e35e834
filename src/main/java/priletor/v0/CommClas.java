/*
 * Reads a commodity classification. At the classification code's start tag it reads listID,
 * checked against a code list from the parameters, and the optional listVersionID. At the end tag
 * it reads the code itself. The values stay in the fields until initialization clears them for the
 * next occurrence.
 */
package priletor.v0;

public class CommClas extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_COMMODITYCLASSIFICATION = 0;
    public static final int ID_INT_CAC_COMMODITYCLASSIFICATION_0_104_109_115 = 0;
    public static final String CTX_CAC_COMMODITYCLASSIFICATION_0_104_109_115 = "0_104_109_115";
    public static final int ID_INT_CBC_ITEMCLASSIFICATIONCODE_0_104_109_115_116 = 1;
    public static final String CTX_CBC_ITEMCLASSIFICATIONCODE_0_104_109_115_116 = "0_104_109_115_116";
    
    /* local attributes */
    String _ItClassCode;
    boolean _ItClassCode_ok;
    String _listID;
    boolean _listID_ok;
    String _listVersionID;
    boolean _listVersionID_ok;
    
    public CommClas(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
            case ID_INT_CAC_COMMODITYCLASSIFICATION_0_104_109_115:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
            // Attributes must be read between startValidation and endValidation. These first hand
            // the validator this tag's stored attribute list, then store the finalized list back
            // when it is not null.
            case ID_INT_CBC_ITEMCLASSIFICATIONCODE_0_104_109_115_116:
                this.startValidation(codTag);
                _listID = _validator.nextAttributeInList(_params._untdID7143, "listID", 50, 4, 1);
                _listID_ok = _validator._attributeOK;
                _listVersionID = _validator.nextAttribute("listVersionID", 50, 4, 0);
                _listVersionID_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
        }
    }

    public void aggregation(int codTag)
    {
        switch (codTag)
        {
            // Only the code element has a value to keep, so the outer classification tag needs no
            // work at its end.
            case ID_INT_CBC_ITEMCLASSIFICATIONCODE_0_104_109_115_116:
                _ItClassCode = _validator.nextAttribute("",50,4,0);
                _ItClassCode_ok = _validator._attributeOK;
                break;
        }
    }
    
    /**
     * Clears the values before the next classification, so an absent attribute reads as null
     * rather than the previous value.
     */
    public void initialization()
    {
        _ItClassCode = null;
        _ItClassCode_ok = false;
        _listID = null;
        _listID_ok = false;
        _listVersionID = null;
        _listVersionID_ok = false;
    }
}
