package priletor.v0;

/*------------------------------------------------------------------------------
------ SUPORTED RULES -----
BR-CO-25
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
                _Note = (String)_validator.nextAttribute("",300,4,0);
                _Note_ok = _validator._attributeOK;
                
                // BR-CO-25 is evaluated when Note is read, so it depends on _PayAmo_f and _DueDate
                // already being set on the invoice; a zero or negative amount never raises it.
                if(_validator._Invoice._PayAmo_f > 0 && _validator._Invoice._DueDate == null && _Note == null)
                    _validator.addError(1, "BR-CO-25", "", _validator.fillParams("  În cazul în care suma de plată (BT-115) este pozitivă, trebuie să se indice fie data scadenței plății (BT-9), fie condițiile de plată (BT-20)", new Object[0]));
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
