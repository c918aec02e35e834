/*
 * Handles a seller's item identification block whose only data element is one ID. checkTag
 * brackets each tag with start and end validation and reads the ID's schemeID attribute.
 * aggregation later reads the ID value itself. The two strings and their _ok flags stay in fields
 * until initialization clears them.
 */
package priletor.v0;

public class SellItId extends DataObjectRoot
{
	public static final int TAG_COUNT = 2;

// CONSTANTS -----------------------------------------------------------------

	//Tag codes - for direct row access
	public static final int ID_INT_CAC_SELLERSITEMIDENTIFICATION = 0;
	/**
	 * Shares code 0 with the generic name, so either name selects the same switch branch.
	 */
	public static final int ID_INT_CAC_SELLERSITEMIDENTIFICATION_0_104_109_112 = 0;
	public static final String CTX_CAC_SELLERSITEMIDENTIFICATION_0_104_109_112 = "0_104_109_112";
	public static final int ID_INT_CBC_ID_0_104_109_112_4 = 1;
	public static final String CTX_CBC_ID_0_104_109_112_4 = "0_104_109_112_4";
	
	//asociatedData - Data objects (tags)
	String _Sell_ID;
	boolean _Sell_ID_ok;
	String _Sell_schemeID;
	boolean _Sell_schemeID_ok;

// CONSTRUCTOR ---------------------------------------------------------------

	public SellItId(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

// TAG VALIDATING ------------------------------------------------------------

	public void checkTag(int codTag)
	{
		// validate TAG
		switch(codTag)
		{
		case ID_INT_CAC_SELLERSITEMIDENTIFICATION:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				endValidation(codTag);
			}
			break;
		case ID_INT_CBC_ID_0_104_109_112_4:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				// The flag must be read immediately after the call, because _attributeOK belongs
				// to the validator and changes on the next read.
				_Sell_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
                _Sell_schemeID_ok = _validator._attributeOK;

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
		case ID_INT_CAC_SELLERSITEMIDENTIFICATION:
			{
			}
			break;
		case ID_INT_CBC_ID_0_104_109_112_4:
			{
				// Stores the ID without further checks here; these fields are the only place this
				// class keeps it.
				_Sell_ID = _validator.nextAttribute("", 30, 4, 0);
                _Sell_ID_ok = _validator._attributeOK;

			}
			break;
		}
	}

// VARIABLE INITIALIZATION ---------------------------------------------------

	public void initialization()
	{
		//Data objects (tags)
		_Sell_ID = null;
		_Sell_ID_ok = false;
		_Sell_schemeID = null;
		_Sell_schemeID_ok = false;
	}

}
