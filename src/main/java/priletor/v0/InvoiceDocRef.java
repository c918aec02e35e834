/*
 * Holds one referenced invoice: its ID with a schemeID attribute, plus an issue date. The schemeID
 * is read at the ID start tag, and the ID text and the date at their end tags. The date is kept
 * both as the raw string and as the Date the validator left in _dateValue.
 */
package priletor.v0;

import java.util.Date;

public class InvoiceDocRef extends DataObjectRoot {
    /**
     * There are three tags (the container, the ID and the issue date), so the base class keeps
     * three attribute-list slots indexed by these codes.
     */
    public static final int TAG_COUNT = 3;
    /* codes */
    public static final int ID_INT_CAC_INVOICEDOCUMENTREFERENCE = 0;
    public static final int ID_INT_CAC_INVOICEDOCUMENTREFERENCE_0_20_21 = 0;
    public static final String CTX_CAC_INVOICEDOCUMENTREFERENCE_0_20_21 = "0_20_21";
    public static final int ID_INT_CBC_ID_0_20_21_4 = 1;
    public static final String CTX_CBC_ID_0_20_21_4 = "0_20_21_4";
    public static final int ID_INT_CBC_ISSUEDATE_0_20_21_5 = 2;
    public static final String CTX_CBC_ISSUEDATE_0_20_21_5 = "0_20_21_5";
    
    /* local attributes */
    String _IDR_ID;
    boolean _IDR_ID_ok;
    String _IDR_schemeID;
    boolean _IDR_schemeID_ok;
    String _IssueDate;
    Date _IssueDate_f;
    boolean _IssueDate_ok;
    public InvoiceDocRef(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }

    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
            case ID_INT_CAC_INVOICEDOCUMENTREFERENCE_0_20_21:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
            case ID_INT_CBC_ID_0_20_21_4:
                this.startValidation(codTag);
                _IDR_schemeID = _validator.nextAttribute("schemeID",10,4,0);
                _IDR_schemeID_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
            // The date element has no attributes to read, but it still goes through the attribute
            // bookkeeping.
            case ID_INT_CBC_ISSUEDATE_0_20_21_5:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
        }
    }

     public void aggregation(int codTag)
    {
        switch (codTag)
        {
            case ID_INT_CBC_ID_0_20_21_4:
                _IDR_ID = _validator.nextAttribute("",30,4,0);
                _IDR_ID_ok = _validator._attributeOK;

                break;
            case ID_INT_CBC_ISSUEDATE_0_20_21_5:
                // _dateValue is read right after this call, so no other validator call may come
                // between them.
                _IssueDate = _validator.nextAttribute("",0,5,1);
                _IssueDate_f = _validator._dateValue;
                _IssueDate_ok = _validator._attributeOK;
                break;
        }
    }
    
    /**
     * Also nulls the parsed Date, so a reference without a date does not inherit the previous one.
     */
    public void initialization()
    {
        _IDR_ID = null;
        _IDR_ID_ok = false;
         _IDR_schemeID = null;
        _IDR_schemeID_ok = false;
        _IssueDate = null;
        _IssueDate_f = null;
        _IssueDate_ok = false;
        
    }
}
