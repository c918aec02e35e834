/*
 * Abstract holder for public code-list arrays and a pair index, with no methods, so something
 * outside this class must fill them; the field names match the lists that AdditionalDocRef reads
 * through _params.
 */
package priletor;

public abstract class Parameters {

    public int _indexOfPair;
    public static final String DECLARATION_name = "FACT1";
    public String _ISO4217[]; //cod valuta
    public String _boolean[]; // valoari logice
    public String _logic[]; //boolean = true sau false
    public String _id[];
    public String _unitCode[];
    public String _untdID1001[];
    /**
     * This is the only list typed as Long; every other list holds String values.
     */
    public Long _untdID2005[];  //uni-edi DateTimePeriodQualifiers
    public String _MIMEMediaType[];
    public String _ISO3166_1[];
    public String _UNCL4461[];
    public String _listID[];
    public String _untdID7143[];
    public String _ISO6523[];
    public String _CEFEAS[];
    public String _CEFVATEX[];
    public String _UNCL5189[];
    public String _UNCL7161[];

    public String _UNTDID1153[];
    public String _ISO3166_2[];

}
