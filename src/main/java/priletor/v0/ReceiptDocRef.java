/*
 * Handles a receipt document reference block with one ID element. checkTag wraps each tag in start
 * and end validation and, for the ID tag, reads its schemeID attribute. aggregation then reads the
 * element's own value. Both values and their _ok flags stay in fields until initialization clears
 * them.
 */
package priletor.v0;

public class ReceiptDocRef extends DataObjectRoot
{
	public static final int TAG_COUNT = 2;

// CONSTANTS -----------------------------------------------------------------

	//Tag codes - for direct row access
	public static final int ID_INT_CAC_RECEIPTDOCUMENTREFERENCE = 0;
	/**
	 * The generic name and the context-specific name share code 0; the CTX strings hold the
	 * matching context identifiers.
	 */
	public static final int ID_INT_CAC_RECEIPTDOCUMENTREFERENCE_0_23 = 0;
	public static final String CTX_CAC_RECEIPTDOCUMENTREFERENCE_0_23 = "0_23";
	public static final int ID_INT_CBC_ID_0_23_4 = 1;
	public static final String CTX_CBC_ID_0_23_4 = "0_23_4";
	
	//asociatedData - Data objects (tags)
	String _RDR_ID;
	boolean _RDR_ID_ok;
	String _RDR_schemeID;
	boolean _RDR_schemeID_ok;
	

// CONSTRUCTOR ---------------------------------------------------------------

	public ReceiptDocRef(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

// TAG VALIDATING ------------------------------------------------------------

	public void checkTag(int codTag)
	{
		// validate TAG
		switch(codTag)
		{
		case ID_INT_CAC_RECEIPTDOCUMENTREFERENCE:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				endValidation(codTag);
			}
			break;
		case ID_INT_CBC_ID_0_23_4:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				// schemeID is read during checkTag but the ID value only in aggregation, so both
				// must run for the object to hold the whole identifier.
				_RDR_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
                _RDR_schemeID_ok = _validator._attributeOK;

                endValidation(codTag);
			}
			break;
		}
	}

// VALIDATION ----------------------------------------------------------------

	public void aggregation(int codTag)
	{
		// store data
		switch(codTag)
		{
		case ID_INT_CAC_RECEIPTDOCUMENTREFERENCE:
			{
			}
			break;
		case ID_INT_CBC_ID_0_23_4:
			{
				// The value is read with an empty attribute name, unlike the schemeID call; its
				// flag is taken straight after the call.
				_RDR_ID = _validator.nextAttribute("", 30, 4, 0);
                _RDR_ID_ok = _validator._attributeOK;
			}
			break;
		}
	}

// VARIABLE INITIALIZATION ---------------------------------------------------

	public void initialization()
	{
		_RDR_ID = null;
		_RDR_ID_ok = false;
		_RDR_schemeID = null;
		_RDR_schemeID_ok = false;
	}

}
