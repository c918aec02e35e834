/*
 * Handles a standard item identification block with one ID element. checkTag brackets each tag
 * with start and end validation. For the ID tag it reads schemeID through nextAttributeInList with
 * the _params._ISO6523 list, where the sibling identifier blocks call plain nextAttribute.
 * aggregation reads the ID value, and initialization clears both strings and flags.
 */
package priletor.v0;

public class StdItId extends DataObjectRoot
{
	public static final int TAG_COUNT = 2;

// CONSTANTS -----------------------------------------------------------------

	//Tag codes - for direct row access
	public static final int ID_INT_CAC_STANDARDITEMIDENTIFICATION = 0;
	/**
	 * Code 0 serves both the generic and the context-specific name; the CTX constants carry the
	 * matching context strings.
	 */
	public static final int ID_INT_CAC_STANDARDITEMIDENTIFICATION_0_104_109_113 = 0;
	public static final String CTX_CAC_STANDARDITEMIDENTIFICATION_0_104_109_113 = "0_104_109_113";
	public static final int ID_INT_CBC_ID_0_104_109_113_4 = 1;
	public static final String CTX_CBC_ID_0_104_109_113_4 = "0_104_109_113_4";

	//asociatedData - Data objects (tags)
	String _Std_ID;
	boolean _Std_ID_ok;
	String _Std_schemeID;
	boolean _Std_schemeID_ok;

// CONSTRUCTOR ---------------------------------------------------------------

	public StdItId(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

// TAG VALIDATING ------------------------------------------------------------

	public void checkTag(int codTag)
	{
		// validate TAG
		switch(codTag)
		{
		case ID_INT_CAC_STANDARDITEMIDENTIFICATION:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				endValidation(codTag);
			}
			break;
		case ID_INT_CBC_ID_0_104_109_113_4:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				// Unlike the other identifier tags, the schemeID read passes the _params._ISO6523
				// list along with the attribute name and numeric arguments.
				_Std_schemeID = _validator.nextAttributeInList(_params._ISO6523,"schemeID", 10, 4, 0);
                _Std_schemeID_ok = _validator._attributeOK;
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
		case ID_INT_CAC_STANDARDITEMIDENTIFICATION:
			{
			}
			break;
		case ID_INT_CBC_ID_0_104_109_113_4:
			{
				// The element value is read only here, after checkTag has already taken its
				// schemeID, and its flag is captured right after the call.
				_Std_ID = _validator.nextAttribute("", 30, 4, 0);
                _Std_ID_ok = _validator._attributeOK;

			}
			break;
		}
	}

// VARIABLE INITIALIZATION ---------------------------------------------------

	public void initialization()
	{
		//Data objects (tags)
		_Std_ID = null;
		_Std_ID_ok = false;
		_Std_schemeID = null;
		_Std_schemeID_ok = false;
	}

}
