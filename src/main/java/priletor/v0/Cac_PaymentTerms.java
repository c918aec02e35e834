package priletor.v0;

/*------------------------------------------------------------------------------
------ SUPORTED RULES -----
BR-CO-25 (checked by Invoice with PayableAmount, from the Note read here)
------------------------------------------------------------------------------ */
public class Cac_PaymentTerms extends DataObjectRoot {
    /**
     * Sizes the per-tag attribute list slot array, one slot for the container tag and one for
     * Note.
     */
    public static final int TAG_COUNT = 2;
    /* codes */
    public static final int ID_INT_CAC_PAYMENTTERMS = 0;
    /**
     * Shares index 0 with ID_INT_CAC_PAYMENTTERMS, so both names address the same slot.
     */
    public static final int ID_INT_CAC_PAYMENTTERMS_0_79 = 0;
    public static final String CTX_CAC_PAYMENTTERMS_0_79 = "0_79";
    public static final int ID_INT_CBC_NOTE_0_79_8 = 1;
    public static final String CTX_CBC_NOTE_0_79_8 = "0_79_8";
    
    /* local attributes */
    String _Note;
    boolean _Note_ok;

    public Cac_PaymentTerms(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    
    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
            case ID_INT_CAC_PAYMENTTERMS_0_79:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
            case ID_INT_CBC_NOTE_0_79_8:
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
        }
    }

    public void aggregation(int codTag)
    {
        switch (codTag)
        {
            case ID_INT_CBC_NOTE_0_79_8:
                // The note text is read in aggregation, after checkTag has opened and closed the
                // attribute list for this tag.
                _Note = _validator.nextAttribute("",300,4,0);
                _Note_ok = _validator._attributeOK;
                // BR-CO-25 needs the payable amount, which comes later in the document: Invoice
                // checks it when it reads PayableAmount.
                break;
        }
    }
    
    /**
     * Resets state so the same instance can be reused for the next PaymentTerms element.
     */
    public void initialization()
    {
        _Note = null;
        _Note_ok = false;
    }
}
