/*
 * Collects the single name value of a party name element with its ok flag. checkTag wraps the
 * container and name tags in startValidation and endValidation, aggregation reads the name, and
 * initialization clears it.
 */
package priletor.v0;

/**
 * Name of a party.
 */
public class PtyName extends DataObjectRoot {

    /** tag count */
    public static final int TAG_COUNT = 2;

    /** tag ID constants */
    public static final int ID_INT_CAC_PARTYNAME_0_34_35_38 = 0;
    public static final String CTX_CAC_PARTYNAME_0_34_35_38 = "0_34_35_38";
    /**
     * A party name appears in five contexts: 0_34_35_38, 0_59_35_38, 0_60_38, 0_61_38 and
     * 0_62_66_38. Every variant reuses code 0 for the container and code 1 for the name, so the
     * two switch cases cover all of them.
     */
    public static final int ID_INT_CAC_PARTYNAME_0_59_35_38 = 0;
    public static final String CTX_CAC_PARTYNAME_0_59_35_38 = "0_59_35_38";
    public static final int ID_INT_CAC_PARTYNAME_0_60_38 = 0;
    public static final String CTX_CAC_PARTYNAME_0_60_38 = "0_60_38";
    public static final int ID_INT_CAC_PARTYNAME_0_61_38 = 0;
    public static final String CTX_CAC_PARTYNAME_0_61_38 = "0_61_38";
    public static final int ID_INT_CAC_PARTYNAME_0_62_66_38 = 0;
    public static final String CTX_CAC_PARTYNAME_0_62_66_38 = "0_62_66_38";
    public static final int ID_INT_CAC_PARTYNAME = 0;
    public static final int ID_INT_CBC_NAME_0_34_35_38_39 = 1;
    public static final String CTX_CBC_NAME_0_34_35_38_39 = "0_34_35_38_39";
    public static final int ID_INT_CBC_NAME_0_59_35_38_39 = 1;
    public static final String CTX_CBC_NAME_0_59_35_38_39 = "0_59_35_38_39";
    public static final int ID_INT_CBC_NAME_0_60_38_39 = 1;
    public static final String CTX_CBC_NAME_0_60_38_39 = "0_60_38_39";
    public static final int ID_INT_CBC_NAME_0_61_38_39 = 1;
    public static final String CTX_CBC_NAME_0_61_38_39 = "0_61_38_39";
    public static final int ID_INT_CBC_NAME_0_62_66_38_39 = 1;
    public static final String CTX_CBC_NAME_0_62_66_38_39 = "0_62_66_38_39";

    /** attribute variables */
    String  _PN_Name;
    boolean _PN_Name_ok;

    /**
     * class initializer
     *
     * @param validator validator
     * @param parent parent data object root
     */
    public PtyName(ValidatorImpl validator, DataObjectRoot parent) {
        // TAG_COUNT 2 matches the two distinct codes, 0 and 1, behind all the int constants.
        super(validator, parent, TAG_COUNT);
    }

    /**
     * check tag
     *
     * @param codTag tag code
     */
    public void checkTag(int codTag) {
        // Any code other than 0 or 1 matches no case and is ignored.
        switch (codTag) {
            case ID_INT_CAC_PARTYNAME:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_NAME_0_34_35_38_39:
                 startValidation(codTag);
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
            case ID_INT_CBC_NAME_0_34_35_38_39:
                 // The name is read with plain nextAttribute and no list. _attributeOK is copied
                 // at once because the validator holds only one such flag.
                 _PN_Name=_validator.nextAttribute("",200,4,0);
                 _PN_Name_ok =_validator._attributeOK;
                 break;
        }
    }

    /**
     * initialization of the data object
     *
     */
    public void initialization() {
        // The reset makes a reused instance report an absent name as null with a false flag.
        _PN_Name = null;
        _PN_Name_ok = false;
    }

}
