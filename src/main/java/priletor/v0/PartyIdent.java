package priletor.v0;

/**
 * Identification reference given to the legal entity or person that is the subject of a party.
 */
public class PartyIdent extends DataObjectRoot {

    /** tag count */
    public static final int TAG_COUNT = 2;

    /** tag ID constants */
    public static final int ID_INT_CAC_PARTYIDENTIFICATION_0_34_35_37 = 0;
    /**
     * The three contexts share tag ID 0, so one case serves them all.
     */
    public static final String CTX_CAC_PARTYIDENTIFICATION_0_34_35_37 = "0_34_35_37";
    public static final int ID_INT_CAC_PARTYIDENTIFICATION_0_59_35_37 = 0;
    public static final String CTX_CAC_PARTYIDENTIFICATION_0_59_35_37 = "0_59_35_37";
    public static final int ID_INT_CAC_PARTYIDENTIFICATION_0_60_37 = 0;
    public static final String CTX_CAC_PARTYIDENTIFICATION_0_60_37 = "0_60_37";
    public static final int ID_INT_CAC_PARTYIDENTIFICATION = 0;
    /**
     * The ID element has tag 1 in every context.
     */
    public static final int ID_INT_CBC_ID_0_34_35_37_4 = 1;
    public static final String CTX_CBC_ID_0_34_35_37_4 = "0_34_35_37_4";
    public static final int ID_INT_CBC_ID_0_59_35_37_4 = 1;
    public static final String CTX_CBC_ID_0_59_35_37_4 = "0_59_35_37_4";
    public static final int ID_INT_CBC_ID_0_60_37_4 = 1;
    public static final String CTX_CBC_ID_0_60_37_4 = "0_60_37_4";

    /** attribute variables */
    String  _PtyIdent_ID;
    boolean _PtyIdent_ID_ok;
    /**
     * schemeID comes from checkTag and the ID text from aggregation; each has its own _ok flag.
     */
    String  _PtyIdent_schemeID;
    boolean _PtyIdent_schemeID_ok;

    /**
     * class initializer
     *
     * @param validator validator
     * @param parent parent data object root
     */
    public PartyIdent(ValidatorImpl validator, DataObjectRoot parent) {
        // TAG_COUNT (2) covers tag IDs 0 and 1.
        super(validator, parent, TAG_COUNT);
    }

    /**
     * check tag
     *
     * @param codTag tag code
     */
    public void checkTag(int codTag) {
        switch (codTag) {
            case ID_INT_CAC_PARTYIDENTIFICATION:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_ID_0_34_35_37_4:
                 startValidation(codTag);
                 // Only values listed in _params._ISO6523 are accepted, with a length limit of 10.
                 _PtyIdent_schemeID=_validator.nextAttributeInList(_params._ISO6523,"schemeID",10,4,0);
                 _PtyIdent_schemeID_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
        }
    }

    /**
     * aggregation tag
     *
     * @param codTag calling tag code
     */
    public void aggregation(int codTag) {
        switch (codTag) {
            case ID_INT_CBC_ID_0_34_35_37_4:
                 // The party identifier text may be at most 30 long.
                 _PtyIdent_ID=_validator.nextAttribute("",30,4,0);
                 _PtyIdent_ID_ok =_validator._attributeOK;
                 break;
        }
    }

    /**
     * initialization of the data object
     *
     */
    public void initialization() {
        // Clearing both pairs stops values from one party leaking into the next.
        _PtyIdent_ID = null;
        _PtyIdent_ID_ok = false;
        _PtyIdent_schemeID = null;
        _PtyIdent_schemeID_ok = false;
    }

}
