package priletor.v0;

/**
 * A group of business terms providing information on the referenced project.
 */
public class ProjectReference extends DataObjectRoot {

    /** tag count */
    public static final int TAG_COUNT = 2;

    /** tag ID constants */
    public static final int ID_INT_CAC_PROJECTREFERENCE_0_33 = 0;
    public static final String CTX_CAC_PROJECTREFERENCE_0_33 = "0_33";
    public static final int ID_INT_CAC_PROJECTREFERENCE = 0;
    /**
     * The project ID has tag 1; tag 0 is the ProjectReference container, and TAG_COUNT 2 covers
     * both.
     */
    public static final int ID_INT_CBC_ID_0_33_4 = 1;
    public static final String CTX_CBC_ID_0_33_4 = "0_33_4";

    /** attribute variables */
    String  _PR_ID;
    boolean _PR_ID_ok;
    /**
     * schemeID is an attribute read in checkTag, while the ID text is read later in aggregation.
     */
    String  _PR_schemeID;
    boolean _PR_schemeID_ok;

    /**
     * class initializer
     *
     * @param validator validator
     * @param parent parent data object root
     */
    public ProjectReference(ValidatorImpl validator, DataObjectRoot parent) {
        // TAG_COUNT (2) must be one above the highest tag ID (1).
        super(validator, parent, TAG_COUNT);
    }

    /**
     * check tag
     *
     * @param codTag tag code
     */
    public void checkTag(int codTag) {
        switch (codTag) {
            case ID_INT_CAC_PROJECTREFERENCE:
                 startValidation(codTag);
                 endValidation(codTag);
                break;
            case ID_INT_CBC_ID_0_33_4:
                 startValidation(codTag);
                 // schemeID only has to fit the length limit of 10; no code list is checked here.
                 _PR_schemeID=_validator.nextAttribute("schemeID",10,4,0);
                 _PR_schemeID_ok=_validator._attributeOK;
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
            case ID_INT_CBC_ID_0_33_4:
                 // The project ID text may be at most 30 long.
                 _PR_ID=_validator.nextAttribute("",30,4,0);
                 _PR_ID_ok =_validator._attributeOK;
                 break;
        }
    }

    /**
     * initialization of the data object
     *
     */
    public void initialization() {
        // Reset both pairs before each project reference is processed.
        _PR_ID = null;
        _PR_ID_ok = false;
        _PR_schemeID = null;
        _PR_schemeID_ok = false;
    }

}
