/*
 * Validates a party's tax-scheme block and keeps its company identifier and tax-scheme identifier
 * in fields between calls. checkTag wraps each tag in start and end validation and reads the
 * schemeID attribute of the two identifier tags. aggregation reads the tag values. It writes the
 * company identifier, minus any two-letter prefix, into the shared Invoice as _cuiVanzator or
 * _cuiCumparator, depending on the current XML context, and raises errors. The tax-scheme ID check
 * uses the _CompanyID stored earlier in this object, so CompanyID must be aggregated first.
 * initialization resets the four values to null and their flags to false.
 */
package priletor.v0;

import java.util.Arrays;

public class PtyTaxSch extends DataObjectRoot
{
	public static final int TAG_COUNT = 4;

// CONSTANTS -----------------------------------------------------------------

	//Tag codes - for direct row access
	public static final int ID_INT_CAC_PARTYTAXSCHEME = 0;
	/**
	 * Each tag code exists under two context names with the same integer, so the switches branch
	 * only on the code, and the CTX strings, compared with _validator._xmlContext, tell the two
	 * contexts apart.
	 */
	public static final int ID_INT_CAC_PARTYTAXSCHEME_0_34_35_50 = 0;
	public static final String CTX_CAC_PARTYTAXSCHEME_0_34_35_50 = "0_34_35_50";
	public static final int ID_INT_CAC_PARTYTAXSCHEME_0_59_35_50 = 0;
	public static final String CTX_CAC_PARTYTAXSCHEME_0_59_35_50 = "0_59_35_50";
	public static final int ID_INT_CBC_COMPANYID_0_34_35_50_51 = 1;
	public static final String CTX_CBC_COMPANYID_0_34_35_50_51 = "0_34_35_50_51";
	public static final int ID_INT_CBC_COMPANYID_0_59_35_50_51 = 1;
	public static final String CTX_CBC_COMPANYID_0_59_35_50_51 = "0_59_35_50_51";
	public static final int ID_INT_CAC_TAXSCHEME_0_34_35_50_52 = 2;
	public static final String CTX_CAC_TAXSCHEME_0_34_35_50_52 = "0_34_35_50_52";
	public static final int ID_INT_CAC_TAXSCHEME_0_59_35_50_52 = 2;
	public static final String CTX_CAC_TAXSCHEME_0_59_35_50_52 = "0_59_35_50_52";
	public static final int ID_INT_CBC_ID_0_34_35_50_52_4 = 3;
	public static final String CTX_CBC_ID_0_34_35_50_52_4 = "0_34_35_50_52_4";
	public static final int ID_INT_CBC_ID_0_59_35_50_52_4 = 3;
	public static final String CTX_CBC_ID_0_59_35_50_52_4 = "0_59_35_50_52_4";

// VARIABLES -----------------------------------------------------------------

	//asociatedData - Data objects (tags)
	String _CompanyID;
	boolean _CompanyID_ok;
	String _schemeID;
	boolean _schemeID_ok;
	String _TS_ID;
	boolean _TS_ID_ok;
	String _TS_schemeID;
	boolean _TS_schemeID_ok;

// CONSTRUCTOR ---------------------------------------------------------------

	public PtyTaxSch(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

// TAG VALIDATING ------------------------------------------------------------

	public void checkTag(int codTag)
	{
		// validate TAG
		switch(codTag)
		{
		// Only one name per integer value can be a case label, because a switch cannot repeat a
		// value.
		case ID_INT_CAC_PARTYTAXSCHEME:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				endValidation(codTag);
			}
			break;
		case ID_INT_CBC_COMPANYID_0_34_35_50_51:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				_validator.nextAttribute("schemeID", 10, 4, 0);
                // The flag is read right after the nextAttribute call, before a later call can
                // change _attributeOK.
                _schemeID_ok = _validator._attributeOK;
				endValidation(codTag);
			}
			break;
		case ID_INT_CAC_TAXSCHEME_0_34_35_50_52:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				endValidation(codTag);
			}
			break;
		case ID_INT_CBC_ID_0_34_35_50_52_4:
			{
				//Direct data objects (tags)
				startValidation(codTag);
				_TS_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
                _TS_schemeID_ok = _validator._attributeOK;
				endValidation(codTag);
			}
			break;
		}
	}

// VALIDATION ----------------------------------------------------------------

	public void aggregation(int codTag)
	{
		// Identifiers stored here go into the invoice held by the validator, so they are visible
		// outside this object.
		Invoice invoiceData = _validator._Invoice;
		// store data
		switch(codTag)
		{
		case ID_INT_CAC_PARTYTAXSCHEME:
			{
			}
			break;
		case ID_INT_CBC_COMPANYID_0_34_35_50_51:
			{
				_CompanyID = _validator.nextAttribute("", 100, 4, 0);
                _CompanyID_ok = _validator._attributeOK;
				// Only the first context fills _cuiVanzator; the second, below, fills
				// _cuiCumparator and checks it the same way.
				if(_validator._xmlContext.equals(CTX_CBC_COMPANYID_0_34_35_50_51))
				{	
					// seller id: drop a two-letter country prefix, then it must be numeric
					if(_CompanyID!=null && _CompanyID.length()>0 && _CompanyID.length()>=2) {
						// Example: "RO123" starts with two letters, so _cuiVanzator becomes "123"
						// and replaces any earlier value.
						if(_CompanyID.substring(0,2).matches("^[a-zA-Z]{2}")) {
							invoiceData._cuiVanzator = _CompanyID.substring(2);
						}
						else if(invoiceData._cuiVanzator==null && _CompanyID.length()>0){
							invoiceData._cuiVanzator = _CompanyID;
						}
					}
					else if(invoiceData._cuiVanzator==null && _CompanyID.length()>0){
						invoiceData._cuiVanzator = _CompanyID;
					}
					// The pattern also matches an empty string, so "RO" alone gives "" and no
					// error, while "X" is kept as it is and fails, raising R_BT_32 with the raw
					// _CompanyID.
					if(invoiceData._cuiVanzator!=null &&  !invoiceData._cuiVanzator.matches("^[0-9]*$")) {
						_validator.addError(1, "R_BT_32", "", _validator.fillParams("Cui vanzator incorect (@0@) ", new Object[]{_CompanyID}));
					}
				}
				if(_validator._xmlContext.equals(CTX_CBC_COMPANYID_0_59_35_50_51))
				{
					// Same prefix rule for the buyer, except that the length and letter tests sit
					// in one condition; a failed digit check raises R_BT_48.
					if(_CompanyID != null && _CompanyID.length()>0 && _CompanyID.length()>=2 && _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}")) {
						invoiceData._cuiCumparator = _CompanyID.substring(2);
					}
					else if(invoiceData._cuiCumparator==null && _CompanyID.length()>0){
						invoiceData._cuiCumparator = _CompanyID;
					}
					if(invoiceData._cuiCumparator != null && !invoiceData._cuiCumparator.matches("^[0-9]*$")) {
						_validator.addError(1, "R_BT_48", "", _validator.fillParams("Cui cumparator incorect (@0@) ", new Object[]{_CompanyID}));
					}							
				}
			}
			break;
		case ID_INT_CAC_TAXSCHEME_0_34_35_50_52:
			{
			}
			break;
		case ID_INT_CBC_ID_0_34_35_50_52_4:
			{
				_TS_ID = _validator.nextAttribute("", 30, 4, 0);
                _TS_ID_ok = _validator._attributeOK;
				
				// Relies on _CompanyID from an earlier CompanyID aggregation; if that has not run
				// since initialization, it is null and this check is skipped. Example: "RO123"
				// with ID "GST" raises R_BT_CodTva.
				if (_CompanyID != null && (_CompanyID.length()>=2) && _CompanyID.substring(0,2).matches("^[a-zA-Z]{2}")) 
				{
					if (!_TS_ID.equals("VAT")) 
					{
						_validator.addError(1, "R_BT_CodTva", "", _validator.fillParams("Daca cui-ul(@0) are prefix de tara, atunci identificatorul(@1@) trebuie sa fie VAT ", new Object[]{_CompanyID, _TS_ID}));
					}
				}

				// Example: with ID "VAT", "123" has no letter prefix and raises R_BR-CO-09, and
				// "RO123" passes only if "RO" is in _params._ISO3166_1; a one-character _CompanyID
				// skips the check.
				if(_TS_ID!=null && _TS_ID.equals("VAT") && _CompanyID!=null && _CompanyID.length()>0 && _CompanyID.length()>=2 &&
				   (
					 !_CompanyID.substring(0,2).matches("^[a-zA-Z]{2}") ||
					 !Arrays.asList(_params._ISO3166_1).contains(_CompanyID.substring(0,2))	
				   )) 
				{
					_validator.addError(1, "R_BR-CO-09", "", _validator.fillParams("BR-CO-09 Identificatorul de TVA al Vânzătorului/Cumparatorului (BT-31/BT_48) trebuie să aibă un prefix în conformitate cu codul ISO 3166-1 alpha-2 care permite identificarea ţării care l-a atribuit. Totuşi, Grecia poate utiliza prefixul ”EL”.", new Object[]{}));
				}
			}
			break;
		}
	}

	// VARIABLE INITIALIZATION ---------------------------------------------------

	public void initialization()
	{
		//asociatedData - Data objects (tags)
		_CompanyID = null;
		_CompanyID_ok = false;
		_schemeID = null;
		_schemeID_ok = false;
		_TS_ID = null;
		_TS_ID_ok = false;
		_TS_schemeID = null;
		_TS_schemeID_ok = false;
	}

}
