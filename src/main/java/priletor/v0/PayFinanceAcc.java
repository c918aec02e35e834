/*
 * Collects the values of one payee financial account element, each with an ok flag: the account ID
 * and its schemeID, the account name, and the ID and schemeID of its financial institution branch.
 * checkTag wraps each of the five tag codes in startValidation and endValidation and reads the two
 * schemeID attributes there. aggregation reads the ID and name values, and initialization clears
 * all ten fields.
 */
package priletor.v0;

/**
 * Group class of an account that can be used by a payee.
 */
public class PayFinanceAcc extends DataObjectRoot {

    /** tag count */
    public static final int TAG_COUNT = 5;

    /** tag ID constants */
    public static final int ID_INT_CAC_PAYEEFINANCIALACCOUNT_0_67_75 = 0;
    public static final String CTX_CAC_PAYEEFINANCIALACCOUNT_0_67_75 = "0_67_75";
    public static final int ID_INT_CAC_PAYEEFINANCIALACCOUNT = 0;
    public static final int ID_INT_CBC_ID_0_67_75_4 = 1;
    public static final String CTX_CBC_ID_0_67_75_4 = "0_67_75_4";
    /**
     * The two ID tags get separate codes. Code 1 is the account's own ID in context 0_67_75_4.
     * Code 2 is the one whose context 0_67_75_76_4 extends the branch context 0_67_75_76, so their
     * values land in different fields.
     */
    public static final int ID_INT_CBC_ID_0_67_75_76_4 = 2;
    public static final String CTX_CBC_ID_0_67_75_76_4 = "0_67_75_76_4";
    public static final int ID_INT_CBC_NAME_0_67_75_39 = 3;
    public static final String CTX_CBC_NAME_0_67_75_39 = "0_67_75_39";
    public static final int ID_INT_CAC_FINANCIALINSTITUTIONBRANCH_0_67_75_76 = 4;
    public static final String CTX_CAC_FINANCIALINSTITUTIONBRANCH_0_67_75_76 = "0_67_75_76";

    /** attribute variables */
    String  _Payee_ID;
    boolean _Payee_ID_ok;
    String  _Payee_schemeID;
    boolean _Payee_schemeID_ok;
    String  _Branch_ID;
    boolean _Branch_ID_ok;
    String  _Branch_schemeID;
    boolean _Branch_schemeID_ok;
    String  _PayeeName_Name;
    boolean _PayeeName_Name_ok;

    /**
     * class initializer
     *
     * @param validator validator
     * @param parent parent data object root
     */
    public PayFinanceAcc(ValidatorImpl validator, DataObjectRoot parent) {
        // TAG_COUNT 5 matches the distinct codes 0 to 4. Unlike the party classes, each code here
        // has a single context string.
        super(validator, parent, TAG_COUNT);
    }

    /**
     * check tag
     *
     * @param codTag tag code
     */
    public void checkTag(int codTag) {
        switch (codTag) {
            case ID_INT_CAC_PAYEEFINANCIALACCOUNT:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_ID_0_67_75_4:
                 startValidation(codTag);
                 // Both schemeID reads here use plain nextAttribute with no value list, unlike the
                 // _ISO6523-checked schemeID in the party classes.
                 _Payee_schemeID=_validator.nextAttribute("schemeID",10,4,0);
                 _Payee_schemeID_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_ID_0_67_75_76_4:
                 startValidation(codTag);
                 _Branch_schemeID=_validator.nextAttribute("schemeID",10,4,0);
                 _Branch_schemeID_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_NAME_0_67_75_39:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CAC_FINANCIALINSTITUTIONBRANCH_0_67_75_76:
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
        // Codes 0 and 4, the account and branch containers, have no case here and add no values.
        switch (codTag) {
            case ID_INT_CBC_ID_0_67_75_4:
                 _Payee_ID=_validator.nextAttribute("",30,4,0);
                 _Payee_ID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_ID_0_67_75_76_4:
                 _Branch_ID=_validator.nextAttribute("",30,4,0);
                 _Branch_ID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_NAME_0_67_75_39:
                 _PayeeName_Name=_validator.nextAttribute("",200,4,0);
                 _PayeeName_Name_ok =_validator._attributeOK;
                 break;
        }
    }

    /**
     * initialization of the data object
     *
     */
    public void initialization() {
        // The reset keeps a reused instance from holding a branch ID or name from an earlier
        // account that the next one lacks.
        _Payee_ID = null;
        _Payee_ID_ok = false;
        _Payee_schemeID = null;
        _Payee_schemeID_ok = false;
        _Branch_ID = null;
        _Branch_ID_ok = false;
        _Branch_schemeID = null;
        _Branch_schemeID_ok = false;
        _PayeeName_Name = null;
        _PayeeName_Name_ok = false;
    }

}
