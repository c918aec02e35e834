/*
 * Collects one AdditionalDocumentReference element: its ID, type code and description, plus an
 * Attachment that holds either an ExternalReference URI or an embedded binary object. checkTag
 * runs the startValidation and endValidation pair for each of the eight tag codes. Attribute
 * values (schemeID, mimeCode, filename) are read inside that pair. aggregation then stores the
 * text of each leaf element and checks embedded content against base64. Each stored value has a
 * matching ok flag, and initialization clears the whole group.
 */
package priletor.v0;

/**
 * AdditionalDocReference
 */
public class AdditionalDocRef extends DataObjectRoot {

    //AdditionalDocumentReferenceType
    public static final int TAG_COUNT = 8; 
    /**
     * Codes run from 0 to 7 and match TAG_COUNT 8; the bare and context-suffixed container
     * constants share 0, so one case covers both.
     */
    public static final int ID_INT_CAC_ADDITIONALDOCUMENTREFERENCE = 0;
    public static final int ID_INT_CAC_ADDITIONALDOCUMENTREFERENCE_0_26 = 0;
    public static final String CTX_CAC_ADDITIONALDOCUMENTREFERENCE_0_26 = "0_26";
    public static final int ID_INT_CBC_ID_0_26_4 = 1;
    public static final String CTX_CBC_ID_0_26_4 = "0_26_4";
    public static final int ID_INT_CBC_DOCUMENTTYPECODE_0_26_27 = 2;
    public static final String CTX_CBC_DOCUMENTTYPECODE_0_26_27 = "0_26_27";
    public static final int ID_INT_CBC_DOCUMENTDESCRIPTION_0_26_28 = 3;
    public static final String CTX_CBC_DOCUMENTDESCRIPTION_0_26_28 = "0_26_28";
    public static final int ID_INT_CAC_ATTACHMENT_0_26_29 = 4;
    public static final String CTX_CAC_ATTACHMENT_0_26_29 = "0_26_29";
    public static final int ID_INT_CAC_EXTERNALREFERENCE_0_26_29_30 = 5;
    public static final String CTX_CAC_EXTERNALREFERENCE_0_26_29_30 = "0_26_29_30";
    public static final int ID_INT_CBC_URI_0_26_29_30_31 = 6;
    public static final String CTX_CBC_URI_0_26_29_30_31 = "0_26_29_30_31";
    public static final int ID_INT_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32 = 7;
    public static final String CTX_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32 = "0_26_29_32";

    /**
     * _ADR_ID comes from element text in aggregation, while _ADR_schemeID comes from an attribute
     * read in checkTag, so the two are filled at different steps.
     */
    String _ADR_ID;
    boolean _ADR_ID_ok;
    String _ADR_schemeID;
    boolean _ADR_schemeID_ok;
    String _DocumentType;
    boolean _DocumentType_ok;
    String _DocumentDescription;
    boolean _DocumentDescription_ok;
    String _Attach_ExtRef_URI;
    boolean _Attach_ExtRef_URI_ok;
    String _Attach_EmbDocObj_EmbDocObj;
    boolean _Attach_EmbDocObj_EmbDocObj_ok;
    String _Attach_EmbDocObj_mimeCode;
    boolean _Attach_EmbDocObj_mimeCode_ok;
    String _Attach_EmbDocObj_filename;
    boolean _Attach_EmbDocObj_filename_ok;
    
    public AdditionalDocRef(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    @Override
    public void checkTag(int codTag) {

        switch(codTag) {
            // The container tags (AdditionalDocumentReference, Attachment, ExternalReference) only
            // get the start and end bracket; nothing is stored for them.
            case ID_INT_CAC_ADDITIONALDOCUMENTREFERENCE: {
                startValidation(codTag);
                endValidation(codTag);
            }  break;

            case ID_INT_CBC_ID_0_26_4: { //ID
                startValidation(codTag);
                // schemeID is checked against the _UNTDID1153 list from _params. Its ok flag must
                // be read before the next attribute call, which would overwrite _attributeOK.
                _ADR_schemeID = _validator.nextAttributeInList(_params._UNTDID1153, "schemeID", 10, 4, 0);
                _ADR_schemeID_ok = _validator._attributeOK;
                endValidation(codTag);
            }  break;

            case ID_INT_CBC_DOCUMENTTYPECODE_0_26_27: { //DocumentTypeCode
                startValidation(codTag);
                endValidation(codTag);
            }  break;

            case ID_INT_CBC_DOCUMENTDESCRIPTION_0_26_28: { //DocumentDescription
                startValidation(codTag);
                endValidation(codTag);
            }  break;
            
            case ID_INT_CAC_ATTACHMENT_0_26_29: { //Attachment
                startValidation(codTag);
                endValidation(codTag);
            }  break;
            
            case ID_INT_CAC_EXTERNALREFERENCE_0_26_29_30: { //ExternalReference
                startValidation(codTag);
                endValidation(codTag);
            }  break;
            
            case ID_INT_CBC_URI_0_26_29_30_31: { //URI
                startValidation(codTag);
                endValidation(codTag);
            }  break;
            
            case ID_INT_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32: { //EmbeddedDocumentBinaryObject
                startValidation(codTag);
                // mimeCode is checked against the _MIMEMediaType list and filename is read freely.
                // Each flag is captured straight after its own call because both calls set the
                // same _attributeOK.
                _Attach_EmbDocObj_mimeCode = _validator.nextAttributeInList(_params._MIMEMediaType, "mimeCode", 50, 4, 1);
                _Attach_EmbDocObj_mimeCode_ok = _validator._attributeOK;
                _Attach_EmbDocObj_filename = _validator.nextAttribute("filename", 200, 4, 1);
                _Attach_EmbDocObj_filename_ok = _validator._attributeOK;
                endValidation(codTag);
            }  break;
        }

    }

    @Override
    public void aggregation(int codTag) {
        switch(codTag) {
            case ID_INT_CBC_ID_0_26_4: { 
                // The ID text is stored here, apart from its schemeID attribute, which checkTag
                // already read.
                _ADR_ID = _validator.nextAttribute("", 30, 4, 1);
                _ADR_ID_ok = _validator._attributeOK;
            } break;
            
            case ID_INT_CBC_DOCUMENTTYPECODE_0_26_27: {
                _DocumentType = _validator.nextAttribute("",100,4,0);
                _DocumentType_ok = _validator._attributeOK;
            } break;
            
            case ID_INT_CBC_DOCUMENTDESCRIPTION_0_26_28: { 
                _DocumentDescription = _validator.nextAttribute("", 100, 4, 0);
                _DocumentDescription_ok = _validator._attributeOK;
            } break;
            
            case ID_INT_CBC_URI_0_26_29_30_31: {  
                _Attach_ExtRef_URI = _validator.nextAttribute("", 200, 4, 1);
                _Attach_ExtRef_URI_ok = _validator._attributeOK;
            } break;
            
            case ID_INT_CBC_EMBEDDEDDOCUMENTBINARYOBJECT_0_26_29_32: { 
                // Integer.MAX_VALUE is passed as the size argument because the embedded binary
                // content has no practical size bound here.
                _Attach_EmbDocObj_EmbDocObj = _validator.nextAttribute("", Integer.MAX_VALUE, 4, 0);
                _Attach_EmbDocObj_EmbDocObj_ok = _validator._attributeOK;
                // base64 content check
                if(!_Attach_EmbDocObj_EmbDocObj.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$")) {
                    // The error is reported under code BT-125 with an empty second argument and a
                    // message built by fillParams with no parameters.
                    _validator.addError(1, "BT-125","", _validator.fillParams("EmbeddedDocumentBinaryObject nu respecta codificarea base64", new Object[0]));
                }
            } break;
        }
    }
    
    /**
     * All eight value and flag pairs are reset, so none of them carries over between elements.
     */
    @Override
    public void initialization() {
        _ADR_ID = null;
        _ADR_ID_ok = false;
        _ADR_schemeID = null;
        _ADR_schemeID_ok = false;
        _DocumentType = null;
        _DocumentType_ok = false;
        _DocumentDescription = null;
        _DocumentDescription_ok = false;
        _Attach_ExtRef_URI = null;
        _Attach_ExtRef_URI_ok = false;
        _Attach_EmbDocObj_EmbDocObj = null;
        _Attach_EmbDocObj_EmbDocObj_ok = false;
        _Attach_EmbDocObj_mimeCode = null;
        _Attach_EmbDocObj_mimeCode_ok = false;
        _Attach_EmbDocObj_filename = null;
        _Attach_EmbDocObj_filename_ok = false;
    }
    
}
