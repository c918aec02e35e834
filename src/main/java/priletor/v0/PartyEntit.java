/*
 * Collects the values of one party legal entity element: registration name, company ID with its
 * schemeID attribute, and company legal form, each stored with an ok flag taken from the
 * validator. The caller drives it by int tag code. checkTag wraps each recognised tag in
 * startValidation and endValidation and reads the company ID's schemeID there, while aggregation
 * reads the three child element values. initialization resets every value and flag, and the
 * constructor passes TAG_COUNT, which spans the distinct codes 0 to 3, to DataObjectRoot.
 */
package priletor.v0;

/**
 * Group class of the legal entity or person that is the subject of a party.
 */
public class PartyEntit extends DataObjectRoot {

    /** tag count */
    public static final int TAG_COUNT = 4;

    /** tag ID constants */
    public static final int ID_INT_CAC_PARTYLEGALENTITY_0_34_35_53 = 0;
    /**
     * Context strings are underscore-joined paths in which a child extends its parent, so
     * 0_34_35_53 for the entity becomes 0_34_35_53_54 for its registration name.
     */
    public static final String CTX_CAC_PARTYLEGALENTITY_0_34_35_53 = "0_34_35_53";
    /**
     * The three context variants of a tag share one int code, so a single switch case on that code
     * covers all of them. Java rejects two case labels with the same value, so another variant's
     * constant cannot be added as a separate case.
     */
    public static final int ID_INT_CAC_PARTYLEGALENTITY_0_59_35_53 = 0;
    public static final String CTX_CAC_PARTYLEGALENTITY_0_59_35_53 = "0_59_35_53";
    public static final int ID_INT_CAC_PARTYLEGALENTITY_0_60_53 = 0;
    public static final String CTX_CAC_PARTYLEGALENTITY_0_60_53 = "0_60_53";
    public static final int ID_INT_CAC_PARTYLEGALENTITY = 0;
    public static final int ID_INT_CBC_REGISTRATIONNAME_0_34_35_53_54 = 1;
    public static final String CTX_CBC_REGISTRATIONNAME_0_34_35_53_54 = "0_34_35_53_54";
    public static final int ID_INT_CBC_REGISTRATIONNAME_0_59_35_53_54 = 1;
    public static final String CTX_CBC_REGISTRATIONNAME_0_59_35_53_54 = "0_59_35_53_54";
    public static final int ID_INT_CBC_REGISTRATIONNAME_0_60_53_54 = 1;
    public static final String CTX_CBC_REGISTRATIONNAME_0_60_53_54 = "0_60_53_54";
    public static final int ID_INT_CBC_COMPANYID_0_34_35_53_51 = 2;
    public static final String CTX_CBC_COMPANYID_0_34_35_53_51 = "0_34_35_53_51";
    public static final int ID_INT_CBC_COMPANYID_0_59_35_53_51 = 2;
    public static final String CTX_CBC_COMPANYID_0_59_35_53_51 = "0_59_35_53_51";
    public static final int ID_INT_CBC_COMPANYID_0_60_53_51 = 2;
    public static final String CTX_CBC_COMPANYID_0_60_53_51 = "0_60_53_51";
    public static final int ID_INT_CBC_COMPANYLEGALFORM_0_34_35_53_55 = 3;
    public static final String CTX_CBC_COMPANYLEGALFORM_0_34_35_53_55 = "0_34_35_53_55";
    public static final int ID_INT_CBC_COMPANYLEGALFORM_0_59_35_53_55 = 3;
    public static final String CTX_CBC_COMPANYLEGALFORM_0_59_35_53_55 = "0_59_35_53_55";
    public static final int ID_INT_CBC_COMPANYLEGALFORM_0_60_53_55 = 3;
    public static final String CTX_CBC_COMPANYLEGALFORM_0_60_53_55 = "0_60_53_55";

    /** attribute variables */
    String  _RegistrationName;
    /**
     * Each _ok flag holds _validator._attributeOK, copied right after its value is read.
     */
    boolean _RegistrationName_ok;
    String  _CompanyID;
    boolean _CompanyID_ok;
    String  _schemeID;
    boolean _schemeID_ok;
    String  _CompanyLegalForm;
    boolean _CompanyLegalForm_ok;

    /**
     * class initializer
     *
     * @param validator validator
     * @param parent parent data object root
     */
    public PartyEntit(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    /**
     * check tag
     *
     * @param codTag tag code
     */
    public void checkTag(int codTag) {
        switch (codTag) {
            case ID_INT_CAC_PARTYLEGALENTITY:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_REGISTRATIONNAME_0_34_35_53_54:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_COMPANYID_0_34_35_53_51:
                 startValidation(codTag);
                 // Only the schemeID is checked against the _params._ISO6523 list. It is read
                 // between startValidation and endValidation, while the company ID value itself
                 // comes later, in aggregation.
                 _schemeID=_validator.nextAttributeInList(_params._ISO6523,"schemeID",10,4,0);
                 // _attributeOK is a single field on the shared validator, so it is copied before
                 // any other validator call can replace it.
                 _schemeID_ok=_validator._attributeOK;
                 endValidation(codTag);
                 break;
            case ID_INT_CBC_COMPANYLEGALFORM_0_34_35_53_55:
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
        // Code 0, the entity container, has no case here, and codes outside 0 to 3 are ignored in
        // both switches.
        switch (codTag) {
            case ID_INT_CBC_REGISTRATIONNAME_0_34_35_53_54:
                 _RegistrationName=_validator.nextAttribute("",200,4,0);
                 _RegistrationName_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_COMPANYID_0_34_35_53_51:
                 _CompanyID=_validator.nextAttribute("",100,4,0);
                 _CompanyID_ok =_validator._attributeOK;
                 break;
            case ID_INT_CBC_COMPANYLEGALFORM_0_34_35_53_55:
                 _CompanyLegalForm=_validator.nextAttribute("",1000,4,0);
                 _CompanyLegalForm_ok =_validator._attributeOK;
                 break;
        }
    }

    /**
     * initialization of the data object
     *
     */
    public void initialization() {
        // Clearing lets an instance be reused: a tag missing from the next element leaves its
        // value null and its flag false, instead of a value from an earlier one.
        _RegistrationName = null;
        _RegistrationName_ok = false;
        _CompanyID = null;
        _CompanyID_ok = false;
        _schemeID = null;
        _schemeID_ok = false;
        _CompanyLegalForm = null;
        _CompanyLegalForm_ok = false;
    }

}
