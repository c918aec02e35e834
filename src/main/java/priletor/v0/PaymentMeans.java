/*
 * Collects the values of one payment means element, each paired with an ok flag: its code and name
 * attribute, instruction note, payment ID, card account fields, and a payment mandate with its own
 * ID and the ID of a payer financial account. checkTag handles all twelve codes by wrapping each
 * in startValidation and endValidation, reading the name and the two schemeID attributes on the
 * way. aggregation reads the eight element values. The constructor passes TAG_COUNT, the count of
 * distinct codes 0 to 11, and initialization clears every field.
 */
package priletor.v0;

/**
 * Payment means: code, instruction note, payment ID, card account and payment mandate.
 */
public class PaymentMeans extends DataObjectRoot {

    /** tag count */
    public static final int TAG_COUNT = 12;

    /** tag ID constants */
    public static final int ID_INT_CAC_PAYMENTMEANS_0_67 = 0;
    /**
     * Each context string extends its parent's. Card fields sit under 0_67_71 and mandate fields
     * under 0_67_77. The payer account sits under 0_67_77_78, one level deeper inside the mandate.
     */
    public static final String CTX_CAC_PAYMENTMEANS_0_67 = "0_67";
    public static final int ID_INT_CAC_PAYMENTMEANS = 0;
    public static final int ID_INT_CBC_PAYMENTMEANSCODE_0_67_68 = 1;
    public static final String CTX_CBC_PAYMENTMEANSCODE_0_67_68 = "0_67_68";
    public static final int ID_INT_CBC_INSTRUCTIONNOTE_0_67_69 = 2;
    public static final String CTX_CBC_INSTRUCTIONNOTE_0_67_69 = "0_67_69";
    public static final int ID_INT_CBC_PAYMENTID_0_67_70 = 3;
    public static final String CTX_CBC_PAYMENTID_0_67_70 = "0_67_70";
    public static final int ID_INT_CAC_CARDACCOUNT_0_67_71 = 4;
    public static final String CTX_CAC_CARDACCOUNT_0_67_71 = "0_67_71";
    public static final int ID_INT_CBC_PRIMARYACCOUNTNUMBERID_0_67_71_72 = 5;
    public static final String CTX_CBC_PRIMARYACCOUNTNUMBERID_0_67_71_72 = "0_67_71_72";
    public static final int ID_INT_CBC_NETWORKID_0_67_71_73 = 6;
    public static final String CTX_CBC_NETWORKID_0_67_71_73 = "0_67_71_73";
    public static final int ID_INT_CBC_HOLDERNAME_0_67_71_74 = 7;
    public static final String CTX_CBC_HOLDERNAME_0_67_71_74 = "0_67_71_74";
    public static final int ID_INT_CAC_PAYMENTMANDATE_0_67_77 = 8;
    public static final String CTX_CAC_PAYMENTMANDATE_0_67_77 = "0_67_77";
    /**
     * Codes 9 and 10 are both ID tags and are told apart only by context. Code 9 sits directly
     * under the mandate and code 10 under its payer financial account, so their values go to
     * separate _PayMdt_ fields.
     */
    public static final int ID_INT_CBC_ID_0_67_77_4 = 9;
    public static final String CTX_CBC_ID_0_67_77_4 = "0_67_77_4";
    public static final int ID_INT_CBC_ID_0_67_77_78_4 = 10;
    public static final String CTX_CBC_ID_0_67_77_78_4 = "0_67_77_78_4";
    public static final int ID_INT_CAC_PAYERFINANCIALACCOUNT_0_67_77_78 = 11;
    public static final String CTX_CAC_PAYERFINANCIALACCOUNT_0_67_77_78 = "0_67_77_78";

    /** attribute variables */
    String  _PaymentMeansCode;
    boolean _PaymentMeansCode_ok;
    /**
     * _name holds an attribute of the payment means code element and is read in checkTag, while
     * the code's own value is read in aggregation.
     */
    String  _name;
    boolean _name_ok;
    String  _InstructionNote;
    boolean _InstructionNote_ok;
    String  _PaymentID;
    boolean _PaymentID_ok;
    String  _AccountNumberID;
    boolean _AccountNumberID_ok;
    String  _NetworkID;
    boolean _NetworkID_ok;
    String  _HolderName;
    boolean _HolderName_ok;
    String  _PayMdt_Mandat_ID;
    boolean _PayMdt_Mandat_ID_ok;
    String  _PayMdt_Mandat_schemeID;
    boolean _PayMdt_Mandat_schemeID_ok;
    String  _PayMdt_PayerAcc_PFA_ID;
    boolean _PayMdt_PayerAcc_PFA_ID_ok;
    String  _PayMdt_PayerAcc_PFA_schemeID;
    boolean _PayMdt_PayerAcc_PFA_schemeID_ok;

    /**
     * class initializer
     *
     * @param validator validator
     * @param parent parent data object root
     */
    public PaymentMeans(ValidatorImpl validator, DataObjectRoot parent) {
        // TAG_COUNT 12 equals the number of distinct codes, which run 0 to 11 without gaps.
        super(validator, parent, TAG_COUNT);
    }

    /**
     * check tag
     *
     * @param codTag tag code
     */
    public void checkTag(int codTag) {
        // Container codes 0, 4, 8 and 11 and the plain elements only get start and end validation
        // here. Codes without a case in either switch are ignored.
        switch (codTag) {
            case ID_INT_CAC_PAYMENTMEANS:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_PAYMENTMEANSCODE_0_67_68:
                 startValidation(codTag);
                 // The attribute is read between startValidation and endValidation. _attributeOK
                 // is copied at once because it is a single field shared by every read on the
                 // validator.
                 _name=_validator.nextAttribute("name",100,4,0);
                 _name_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_INSTRUCTIONNOTE_0_67_69:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_PAYMENTID_0_67_70:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CAC_CARDACCOUNT_0_67_71:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_PRIMARYACCOUNTNUMBERID_0_67_71_72:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_NETWORKID_0_67_71_73:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_HOLDERNAME_0_67_71_74:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CAC_PAYMENTMANDATE_0_67_77:
                 startValidation(codTag);
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_ID_0_67_77_4:
                 startValidation(codTag);
                 // The mandate and payer account schemeIDs are read with plain nextAttribute, with
                 // no value list.
                 _PayMdt_Mandat_schemeID=_validator.nextAttribute("schemeID",10,4,0);
                 _PayMdt_Mandat_schemeID_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_ID_0_67_77_78_4:
                 startValidation(codTag);
                 _PayMdt_PayerAcc_PFA_schemeID=_validator.nextAttribute("schemeID",10,4,0);
                 _PayMdt_PayerAcc_PFA_schemeID_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
            case ID_INT_CAC_PAYERFINANCIALACCOUNT_0_67_77_78:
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
        // Only the eight leaf codes have cases; container codes 0, 4, 8 and 11 produce no value
        // here.
        switch (codTag) {
            case ID_INT_CBC_PAYMENTMEANSCODE_0_67_68:
                 // The payment means code is the only value here checked against a list,
                 // _params._UNCL4461, through nextAttributeInList.
                 _PaymentMeansCode=_validator.nextAttributeInList(_params._UNCL4461,"",3,4,0);
                 _PaymentMeansCode_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_INSTRUCTIONNOTE_0_67_69:
                 _InstructionNote=_validator.nextAttribute("",100,4,0);
                 _InstructionNote_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_PAYMENTID_0_67_70:
                 _PaymentID=_validator.nextAttribute("",140,4,0);
                 _PaymentID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_PRIMARYACCOUNTNUMBERID_0_67_71_72:
                 _AccountNumberID=_validator.nextAttribute("",20,4,0);
                 _AccountNumberID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_NETWORKID_0_67_71_73:
                 _NetworkID=_validator.nextAttribute("",50,4,0);
                 _NetworkID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_HOLDERNAME_0_67_71_74:
                 _HolderName=_validator.nextAttribute("",200,4,0);
                 _HolderName_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_ID_0_67_77_4:
                 _PayMdt_Mandat_ID=_validator.nextAttribute("",30,4,0);
                 _PayMdt_Mandat_ID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_ID_0_67_77_78_4:
                 _PayMdt_PayerAcc_PFA_ID=_validator.nextAttribute("",30,4,0);
                 _PayMdt_PayerAcc_PFA_ID_ok =_validator._attributeOK;
                 break;
        }
    }

    /**
     * initialization of the data object
     *
     */
    public void initialization() {
        // All eleven values and their flags are reset, so a mandate or card account missing from
        // the next payment means cannot keep values from an earlier one.
        _PaymentMeansCode = null;
        _PaymentMeansCode_ok = false;
        _name = null;
        _name_ok = false;
        _InstructionNote = null;
        _InstructionNote_ok = false;
        _PaymentID = null;
        _PaymentID_ok = false;
        _AccountNumberID = null;
        _AccountNumberID_ok = false;
        _NetworkID = null;
        _NetworkID_ok = false;
        _HolderName = null;
        _HolderName_ok = false;
        _PayMdt_Mandat_ID = null;
        _PayMdt_Mandat_ID_ok = false;
        _PayMdt_Mandat_schemeID = null;
        _PayMdt_Mandat_schemeID_ok = false;
        _PayMdt_PayerAcc_PFA_ID = null;
        _PayMdt_PayerAcc_PFA_ID_ok = false;
        _PayMdt_PayerAcc_PFA_schemeID = null;
        _PayMdt_PayerAcc_PFA_schemeID_ok = false;
    }

}
