/*
 * Collects one AddressLine element and its Line child. The same two tag codes serve three address
 * contexts, so a single switch covers all of them. checkTag wraps each code in a startValidation
 * and endValidation pair. aggregation stores the line text with its ok flag, and initialization
 * clears both.
 */
package priletor.v0;

/**
 * AddressLine
 */
public class AdrLine  extends DataObjectRoot {

    //AddressLineType
    public static final int TAG_COUNT = 2;

    /**
     * The three ADDRESSLINE constants all equal 0 and the three LINE constants all equal 1. The
     * cases written with the 0_34 context names therefore also match tags from the 0_59 and 0_61
     * contexts.
     */
    public static final int ID_INT_CAC_ADDRESSLINE = 0;
    public static final int ID_INT_CAC_ADDRESSLINE_0_34_35_40_46 = 0;
    public static final String CTX_CAC_ADDRESSLINE_0_34_35_40_46 = "0_34_35_40_46";
    public static final int ID_INT_CAC_ADDRESSLINE_0_59_35_40_46 = 0;
    public static final String CTX_CAC_ADDRESSLINE_0_59_35_40_46 = "0_59_35_40_46";
    public static final int ID_INT_CAC_ADDRESSLINE_0_61_40_46 = 0;
    public static final String CTX_CAC_ADDRESSLINE_0_61_40_46 = "0_61_40_46";
    public static final int ID_INT_CBC_LINE_0_34_35_40_46_47 = 1;
    public static final String CTX_CBC_LINE_0_34_35_40_46_47 = "0_34_35_40_46_47";
    public static final int ID_INT_CBC_LINE_0_59_35_40_46_47 = 1;
    public static final String CTX_CBC_LINE_0_59_35_40_46_47 = "0_59_35_40_46_47";
    public static final int ID_INT_CBC_LINE_0_61_40_46_47 = 1;
    public static final String CTX_CBC_LINE_0_61_40_46_47 = "0_61_40_46_47";


    String _AL_AddressLine;
    boolean _AL_AddressLine_ok;

    public AdrLine (ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    @Override
    public void checkTag(int codTag){

        switch(codTag) {
            case ID_INT_CAC_ADDRESSLINE: {
                startValidation(codTag);
                endValidation(codTag);
            }  break;

            case ID_INT_CBC_LINE_0_34_35_40_46_47: {
              startValidation(codTag);
              endValidation(codTag);
            } break;
        }
    } //checkTag

    @Override
    public void aggregation(int codTag) {
        switch (codTag) {
            case ID_INT_CBC_LINE_0_34_35_40_46_47: {
                // The ok flag is read from _validator._attributeOK right after this call, so it
                // describes this line's read and no later one.
                _AL_AddressLine = _validator.nextAttribute("",100, 4, 0);
                _AL_AddressLine_ok = _validator._attributeOK;
            } break;

        }

    }

    @Override
    public void initialization() {
        _AL_AddressLine = null;
        _AL_AddressLine_ok = false;
    }

}
