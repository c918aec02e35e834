/*
 * Holds one originator document reference. Its schemeID attribute is read when the ID element
 * opens and checked against a code list, and the ID text is read when it closes. Both keep their
 * ok flags until initialization clears them for the next occurrence.
 */
package priletor.v0;

public class OriginatorDocRef extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_ORIGINATORDOCUMENTREFERENCE = 0;
    public static final int ID_INT_CAC_ORIGINATORDOCUMENTREFERENCE_0_24 = 0;
    public static final String CTX_CAC_ORIGINATORDOCUMENTREFERENCE_0_24 = "0_24";
    public static final int ID_INT_CBC_ID_0_24_4 = 1;
    public static final String CTX_CBC_ID_0_24_4 = "0_24_4";
    
    /* local attributes */
    String _ODR_ID;
    boolean _ODR_ID_ok;
    String _ODR_schemeID;
    boolean _ODR_schemeID_ok;

    public OriginatorDocRef(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
     public void checkTag(int codTag) 
    {
        switch (codTag)
        {
                    case ID_INT_CAC_ORIGINATORDOCUMENTREFERENCE_0_24:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
                    case ID_INT_CBC_ID_0_24_4:
                this.startValidation(codTag);
                // schemeID must belong to the _UNTDID1153 list from the parameters. The value and
                // the result of that check are both kept.
                _ODR_schemeID = _validator.nextAttributeInList(_params._UNTDID1153,"schemeID",10,4,0);
                _ODR_schemeID_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
        }
    }
    
     public void aggregation(int codTag)
    {
        switch (codTag)
        {
             case ID_INT_CBC_ID_0_24_4:
                _ODR_ID = _validator.nextAttribute("",30,4,0);
                _ODR_ID_ok = _validator._attributeOK;
                break;
        }
    }
    
     /**
      * Resets the ID, the schemeID and their flags, so a later reference without a schemeID does
      * not keep the old one.
      */
     public void initialization(){
         _ODR_ID = null;
        _ODR_ID_ok = false;
        _ODR_schemeID = null;
        _ODR_schemeID_ok = false;
     }
}
