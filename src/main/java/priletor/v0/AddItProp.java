/*
 * Collects one AdditionalItemProperty element with its Name and Value children. checkTag wraps
 * each of the three tag codes in a startValidation and endValidation pair. aggregation stores each
 * child's text together with the ok flag that the validator reports for it. initialization sets
 * all four fields back to null and false, the same state a new object starts in.
 */
package priletor.v0;

/**
 * AdditionalItemProperty
 */
public class AddItProp extends DataObjectRoot {

    //AdditionalItemPropertyType
    public static final int TAG_COUNT = 3;
    /**
     * The plain constant and the context-suffixed constant both equal 0, so one switch case
     * handles the container under either name; TAG_COUNT 3 covers codes 0 to 2.
     */
    public static final int ID_INT_CAC_ADDITIONALITEMPROPERTY = 0;
    public static final int ID_INT_CAC_ADDITIONALITEMPROPERTY_0_104_109_118 = 0;
    public static final String CTX_CAC_ADDITIONALITEMPROPERTY_0_104_109_118 = "0_104_109_118";
    public static final int ID_INT_CBC_NAME_0_104_109_118_39 = 1;
    public static final String CTX_CBC_NAME_0_104_109_118_39 = "0_104_109_118_39";
    public static final int ID_INT_CBC_VALUE_0_104_109_118_119 = 2;
    public static final String CTX_CBC_VALUE_0_104_109_118_119 = "0_104_109_118_119";

    String _Add_Name;
    boolean _Add_Name_ok;
    String _Value;
    boolean _Value_ok;

    public AddItProp(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    @Override
    public void checkTag(int codTag) {

        switch(codTag) {
            case ID_INT_CAC_ADDITIONALITEMPROPERTY: { //AdditionalItemProperty
                startValidation(codTag);
                endValidation(codTag);
            }  break;

            case ID_INT_CBC_NAME_0_104_109_118_39: { //Name
                startValidation(codTag);
                endValidation(codTag);
            }  break;

            case ID_INT_CBC_VALUE_0_104_109_118_119: { //Value
                startValidation(codTag);
                endValidation(codTag);
            }  break;
        }
    }

    @Override
    public void aggregation(int codTag) {
        switch(codTag) {
            case ID_INT_CBC_NAME_0_104_109_118_39: { 
                // The ok flag is copied from _validator._attributeOK right after the call so that
                // it matches this read; another nextAttribute call in between would replace it.
                _Add_Name = _validator.nextAttribute("", 200, 4, 0);
                _Add_Name_ok = _validator._attributeOK;
            } break;
            case ID_INT_CBC_VALUE_0_104_109_118_119: {
                _Value = _validator.nextAttribute("", 100, 4, 0);
                _Value_ok = _validator._attributeOK;
            } break;
        }
    }
    
    
    
    @Override
    public void initialization() {
        _Add_Name = null;
        _Add_Name_ok = false;
        _Value = null;
        _Value_ok = false;
    }
    
}
