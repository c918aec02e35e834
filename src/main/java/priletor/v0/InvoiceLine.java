/*
 * Validates one invoice line and feeds its figures into the shared Invoice held by the validator.
 * Each id from 0 to 23 names one tag of the line, and the same id drives two methods: checkTag
 * brackets every tag with startValidation and endValidation and reads its schemeID, unitCode or
 * currencyID attribute, while aggregation reads values through calls with an empty attribute name,
 * applies cross-field rules and updates Invoice counters, totals and per-rate maps. Each value
 * sits in a field with a matching _ok flag, and _f fields hold the parsed number or date, so later
 * tags can check earlier ones. The tax category id and the line amount must already be read when
 * Percent arrives, and StartDate must be read before EndDate.
 */
package priletor.v0;

import dec.DECConst;

import java.util.Date;

/**
 * _validator, _params, startValidation and endValidation are not declared here, so they come
 * through DataObjectRoot.
 */
public class InvoiceLine extends DataObjectRoot {

  /**
   * Must stay one more than the highest id (23), because it is handed to the parent constructor as
   * the tag count; adding a tag means raising it.
   */
  public static final int TAG_COUNT=24;
  
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_INVOICELINE = 0, ID_INT_CAC_INVOICELINE_0_104 = 0;
  /**
   * string tag
   */
  public static final String CTX_CAC_INVOICELINE_0_104 = "0_104";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_ID_0_104_4 = 1;
  /**
   * string tag
   */
  public static final String CTX_CBC_ID_0_104_4 = "0_104_4";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_ID_0_104_109_117_4 = 2;
  /**
   * string tag
   */
  public static final String CTX_CBC_ID_0_104_109_117_4 = "0_104_109_117_4";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_ID_0_104_109_117_52_4 = 3;
  /**
   * string tag
   */
  public static final String CTX_CBC_ID_0_104_109_117_52_4 = "0_104_109_117_52_4";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_NOTE_0_104_8 = 4;
  /**
   * string tag
   */
  public static final String CTX_CBC_NOTE_0_104_8 = "0_104_8";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_INVOICEDQUANTITY_0_104_105 = 5;
  /**
   * string tag
   */
  public static final String CTX_CBC_INVOICEDQUANTITY_0_104_105 = "0_104_105";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_LINEEXTENSIONAMOUNT_0_104_96 = 6;
  /**
   * string tag
   */
  public static final String CTX_CBC_LINEEXTENSIONAMOUNT_0_104_96 = "0_104_96";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_ACCOUNTINGCOST_0_104_12 = 7;
  /**
   * string tag
   */
  public static final String CTX_CBC_ACCOUNTINGCOST_0_104_12 = "0_104_12";
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_INVOICEPERIOD_0_104_14 = 8;
  /**
   * string tag
   */
  public static final String CTX_CAC_INVOICEPERIOD_0_104_14 = "0_104_14";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_STARTDATE_0_104_14_15 = 9;
  /**
   * string tag
   */
  public static final String CTX_CBC_STARTDATE_0_104_14_15 = "0_104_14_15";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_ENDDATE_0_104_14_16 = 10;
  /**
   * string tag
   */
  public static final String CTX_CBC_ENDDATE_0_104_14_16 = "0_104_14_16";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_DESCRIPTIONCODE_0_104_14_17 = 11;
  /**
   * string tag
   */
  public static final String CTX_CBC_DESCRIPTIONCODE_0_104_14_17 = "0_104_14_17";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_DOCUMENTTYPECODE_0_104_27 = 12;
  /**
   * string tag
   */
  public static final String CTX_CBC_DOCUMENTTYPECODE_0_104_27 = "0_104_27";
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_ITEM_0_104_109 = 13;
  /**
   * string tag
   */
  public static final String CTX_CAC_ITEM_0_104_109 = "0_104_109";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_DESCRIPTION_0_104_109_110 = 14;
  /**
   * string tag
   */
  public static final String CTX_CBC_DESCRIPTION_0_104_109_110 = "0_104_109_110";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_NAME_0_104_109_39 = 15;
  /**
   * string tag
   */
  public static final String CTX_CBC_NAME_0_104_109_39 = "0_104_109_39";
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_ORIGINCOUNTRY_0_104_109_114 = 16;
  /**
   * string tag
   */
  public static final String CTX_CAC_ORIGINCOUNTRY_0_104_109_114 = "0_104_109_114";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_IDENTIFICATIONCODE_0_104_109_114_49 = 17;
  /**
   * string tag
   */
  public static final String CTX_CBC_IDENTIFICATIONCODE_0_104_109_114_49 = "0_104_109_114_49";
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_CLASSIFIEDTAXCATEGORY_0_104_109_117 = 18;
  /**
   * string tag
   */
  public static final String CTX_CAC_CLASSIFIEDTAXCATEGORY_0_104_109_117 = "0_104_109_117";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_PERCENT_0_104_109_117_88 = 19;
  /**
   * string tag
   */
  public static final String CTX_CBC_PERCENT_0_104_109_117_88 = "0_104_109_117_88";
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_TAXSCHEME_0_104_109_117_52 = 20;
  /**
   * string tag
   */
  public static final String CTX_CAC_TAXSCHEME_0_104_109_117_52 = "0_104_109_117_52";
  /**
   * id-tag
   */
  public static final int ID_INT_CAC_PRICE_0_104_120 = 21;
  /**
   * string tag
   */
  public static final String CTX_CAC_PRICE_0_104_120 = "0_104_120";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_PRICEAMOUNT_0_104_120_121 = 22;
  /**
   * string tag
   */
  public static final String CTX_CBC_PRICEAMOUNT_0_104_120_121 = "0_104_120_121";
  /**
   * id-tag
   */
  public static final int ID_INT_CBC_BASEQUANTITY_0_104_120_122 = 23;
  /**
   * string tag
   */
  public static final String CTX_CBC_BASEQUANTITY_0_104_120_122 = "0_104_120_122";
  
  /**
   * Each value field pairs with an _ok flag copied from _validator._attributeOK right after the
   * read, and some also have an _f field with the parsed form. _IL_ belongs to the line id, _Clsf_
   * to the classified tax category id, and _TS_ to the tax scheme id.
   */
  String _IL_ID;
  boolean _IL_ID_ok;
  String _IL_schemeID;
  boolean _IL_schemeID_ok;
  String _Clsf_ID;
  boolean _Clsf_ID_ok;
  String _Clsf_schemeID;
  boolean _Clsf_schemeID_ok;
  String _TS_ID;
  boolean _TS_ID_ok;
  String _TS_schemeID;
  boolean _TS_schemeID_ok;
  String _Note;
  boolean _Note_ok;
  String _InvoicedQuantity;
  boolean _InvoicedQuantity_ok;
  String _InvoicedQuantity_unitCode;
  boolean _InvoicedQuantity_unitCode_ok;
  /**
   * _LineExAmo keeps the text form and is the null test used by the Percent branch, while
   * _LineExAmo_f is the number that gets summed.
   */
  String _LineExAmo;
  double _LineExAmo_f;
  boolean _LineExAmo_ok;
  /**
   * Holds the currencyID attribute of LineExtensionAmount, not the amount.
   */
  String _LExAmou;
  boolean _LExAmou_ok;
  String _AccountingCost;
  boolean _AccountingCost_ok;
  String _StartDate;
  Date _StartDate_f;
  boolean _StartDate_ok;
  String _EndDate;
  Date _EndDate_f;
  boolean _EndDate_ok;
  String _DescriptionCode;
  long _DescriptionCode_f;
  boolean _DescriptionCode_ok;
  String _DocumentType;
  boolean _DocumentType_ok;
  String _Description;
  boolean _Description_ok;
  String _It_Name;
  boolean _It_Name_ok;
  String _IdentificationCode;
  boolean _IdentificationCode_ok;
  String _Percent;
  double _Percent_f;
  boolean _Percent_ok;
  String _PriceAmount;
  double _PriceAmount_f;
  boolean _PriceAmount_ok;
  /**
   * Holds the currencyID of PriceAmount; the LineExtensionAmount currency is kept in _LExAmou.
   */
  String _currencyID;
  boolean _currencyID_ok;
  String _BaseQuantity;
  boolean _BaseQuantity_ok;
  String _unitCode;
  boolean _unitCode_ok;

  /**
   * TAG_COUNT goes to the parent so that it covers ids 0 to 23.
   */
  public InvoiceLine(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}
  
  /**
   * Handles all 24 ids. Every case calls startValidation before and endValidation after any
   * attribute read, and ids with no attributes only get that bracket.
   */
  @Override
  public void checkTag(int codTag) {
    switch (codTag) {
      case ID_INT_CAC_INVOICELINE_0_104:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_ID_0_104_4:
        startValidation(codTag);
        // The _ok flag is a single field on the validator that each next* call overwrites, so it
        // must be copied right after the call whose result it describes.
        _IL_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
        _IL_schemeID_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
      case ID_INT_CBC_ID_0_104_109_117_4:
        startValidation(codTag);
        _Clsf_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
        _Clsf_schemeID_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
      case ID_INT_CBC_ID_0_104_109_117_52_4:
        startValidation(codTag);
        _TS_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
        _TS_schemeID_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
      case ID_INT_CBC_NOTE_0_104_8:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_INVOICEDQUANTITY_0_104_105:
        startValidation(codTag);
        // The unit code of InvoicedQuantity is checked against _params._unitCode. It is kept apart
        // from _unitCode, which belongs to BaseQuantity.
        _InvoicedQuantity_unitCode = _validator.nextAttributeInList(_params._unitCode, "unitCode", 256, 4, 1);
        _InvoicedQuantity_unitCode_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
      case ID_INT_CBC_LINEEXTENSIONAMOUNT_0_104_96:
        startValidation(codTag);
        // The line amount currency must be a value from _params._ISO4217, and it is read with the
        // same arguments as the PriceAmount currency.
        _LExAmou = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
        _LExAmou_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
      case ID_INT_CBC_ACCOUNTINGCOST_0_104_12:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CAC_INVOICEPERIOD_0_104_14:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_STARTDATE_0_104_14_15:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_ENDDATE_0_104_14_16:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_DESCRIPTIONCODE_0_104_14_17:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_DOCUMENTTYPECODE_0_104_27:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CAC_ITEM_0_104_109:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_DESCRIPTION_0_104_109_110:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_NAME_0_104_109_39:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CAC_ORIGINCOUNTRY_0_104_109_114:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_IDENTIFICATIONCODE_0_104_109_114_49:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CAC_CLASSIFIEDTAXCATEGORY_0_104_109_117:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_PERCENT_0_104_109_117_88:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CAC_TAXSCHEME_0_104_109_117_52:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CAC_PRICE_0_104_120:
        startValidation(codTag);
        endValidation(codTag);
        break;
      case ID_INT_CBC_PRICEAMOUNT_0_104_120_121:
        startValidation(codTag);
        _currencyID = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
        _currencyID_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
      case ID_INT_CBC_BASEQUANTITY_0_104_120_122:
        startValidation(codTag);
        // Passes 0 as the last argument, where the InvoicedQuantity unit code passes 1; both check
        // against the same _params._unitCode list.
        _unitCode = _validator.nextAttributeInList(_params._unitCode, "unitCode", 256, 4, 0);
        _unitCode_ok = _validator._attributeOK;
        endValidation(codTag);
        break;
    }
  }

	/**
	 * Reads the value of a tag and runs the rules that link it to earlier fields of this line or
	 * to totals on the shared Invoice. Ids that have no case, such as the container tags, are left
	 * alone.
	 */
	@Override
	public void aggregation(int codTag) {
		// A local alias for _validator._Invoice. Later branches use the long form, and both name
		// the same object.
		Invoice _Invoice = _validator._Invoice;
		switch (codTag) {
			case ID_INT_CBC_ID_0_104_4: //cbc_ID
				_IL_ID = _validator.nextAttribute("", 30, 4, 0);
				_IL_ID_ok = _validator._attributeOK;
				break;
				
			case ID_INT_CBC_ID_0_104_109_117_4: //cbc_ID "/cac_InvoiceLine/cac_Item/cac_ClassifiedTaxCategory/cbc_ID"
				// The category id is checked against _params._listID, and this read must come
				// before the tax scheme id and Percent, because both depend on _Clsf_ID.
				_Clsf_ID = _validator.nextAttributeInList(_params._listID, "", 30, 4, 0);
				_Clsf_ID_ok = _validator._attributeOK;
				
        //Build statistic Invoice facture
        if (_Clsf_ID.matches("S")) {
          _Invoice.nr_Clsf_ID_S +=1;
        }
        if (_Clsf_ID.matches("Z")) {
          _Invoice.nr_Clsf_ID_Z +=1;
        }
        if (_Clsf_ID.matches("E")) {
          _Invoice.nr_Clsf_ID_E +=1;
        }
        if (_Clsf_ID.matches("AE")) {
          _Invoice.nr_Clsf_ID_AE +=1;
        }
        if (_Clsf_ID.matches("K")) {
          _Invoice.nr_Clsf_ID_K +=1;
        }
        if (_Clsf_ID.matches("G")) {
          _Invoice.nr_Clsf_ID_G +=1;
        }

        break;

			case ID_INT_CBC_ID_0_104_109_117_52_4: //cbc_ID "/cac_InvoiceLine/cac_Item/cac_ClassifiedTaxCategory/cac_TaxScheme/cbc_ID"
				_TS_ID = _validator.nextAttribute("", 30, 4, 0);
				_TS_ID_ok = _validator._attributeOK;
				// Any tax scheme id other than exactly VAT raises error R_BT, and an absent id
				// (null) passes.
				if( (_TS_ID != null) && (! _TS_ID.matches("VAT")) ){
					_validator.addError(1,"R_BT", "", _validator.fillParams("Invoice/cac_InvoiceLine/cac_Item/cac_ClassifiedTaxCategory/cac_TaxScheme/cbc_ID, daca exista, trebuie sa fie VAT", new Object[0]));
				}
        //Build statistic Invoice facture
        if( (_Clsf_ID != null) && _Clsf_ID.matches("O") && (_TS_ID !=null) && _TS_ID.matches("VAT")) {
          _Invoice.nr_Clsf_ID_O += 1;
        }
        if( (_Clsf_ID != null) && _Clsf_ID.matches("L") && (_TS_ID !=null) && _TS_ID.matches("VAT")) {
          _Invoice.nr_Clsf_ID_L += 1;
        }
       if( (_Clsf_ID != null) && _Clsf_ID.matches("M") && (_TS_ID !=null) && _TS_ID.matches("VAT")) {
        _Invoice.nr_Clsf_ID_M += 1;
       }
				break;

			case ID_INT_CBC_NOTE_0_104_8: //cbc_Note
				_Note = _validator.nextAttribute("", 300, 4, 0);
				_Note_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_INVOICEDQUANTITY_0_104_105: //cbc_InvoicedQuantity
				_InvoicedQuantity = _validator.nextAttribute("", 15, 4, 1);
				_InvoicedQuantity_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_LINEEXTENSIONAMOUNT_0_104_96: //cbc_LineExtensionAmount
				// The parsed amount is taken from _validator._realValue right after the call,
				// since that shared field holds the result of the latest numeric read.
				_LineExAmo = _validator.nextAttributeDblPattern(null, null, 15, 2, "", 1);
				_LineExAmo_f = _validator._realValue;
				_LineExAmo_ok = _validator._attributeOK;
        // Running total of line amounts across every line that reaches this branch: lines of 100.5
        // and 20 leave 120.5 in _TotLineExAmo.
        _validator._Invoice._TotLineExAmo += _LineExAmo_f;
				break;

			case ID_INT_CBC_ACCOUNTINGCOST_0_104_12: //cbc_AccountingCost
				_AccountingCost = _validator.nextAttribute("", 100, 4, 0);
				_AccountingCost_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_STARTDATE_0_104_14_15: //cbc_StartDate
				// Dates take their parsed value from _validator._dateValue, which the next read
				// overwrites, so it is copied at once.
				_StartDate = _validator.nextAttribute("", 0, 5, 0);
				_StartDate_f = _validator._dateValue;
				_StartDate_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_ENDDATE_0_104_14_16: //cbc_EndDate
				_EndDate = _validator.nextAttribute("", 0, 5, 0);
				_EndDate_f = _validator._dateValue;
				_EndDate_ok = _validator._attributeOK;
        // Runs only when both dates parsed. compareTo greater than 0 means the start is later, so
        // a start of 10 March with an end of 5 March raises BT-135, and equal dates pass.
        if ( (_StartDate_f != null) && (_EndDate_f != null) ) {
          if (_StartDate_f.compareTo(_EndDate_f ) > 0) {
            _validator.addError(1,"BT-135", "", _validator.fillParams("Data de început a perioadei de facturare(@0@) trebuie sa fie anterioara datei de sfârşit a perioadei de facturare (@1@).", new Object[]{_StartDate, _EndDate}));
          }
        }
				break;

			case ID_INT_CBC_DESCRIPTIONCODE_0_104_14_17: //cbc_DescriptionCode
				// An integer in the range bounded by DECConst.LONG_0 and DECConst.LONG_3, with the
				// parsed value copied from _validator._integerValue.
				_DescriptionCode = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_3, "", 0,1, 0);
				_DescriptionCode_f = _validator._integerValue;
				_DescriptionCode_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_DOCUMENTTYPECODE_0_104_27: //cbc_DocumentTypeCode
				_DocumentType = _validator.nextAttribute("", 100, 4, 2);
				_DocumentType_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_DESCRIPTION_0_104_109_110: //cbc_Description
				_Description = _validator.nextAttribute("", 200, 4, 0);
				_Description_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_NAME_0_104_109_39: //cbc_Name
				_It_Name = _validator.nextAttribute("", 200, 4, 0);
				_It_Name_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_IDENTIFICATIONCODE_0_104_109_114_49: //cbc_IdentificationCode
				_IdentificationCode = _validator.nextAttribute("", 2, 4, 0);
				_IdentificationCode_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_PERCENT_0_104_109_117_88: //cbc_Percent
	
				_Percent = _validator.nextAttributeDblPattern(null, null, 3, 2, "", 0);
				_Percent_f = _validator._realValue;
				_Percent_ok = _validator._attributeOK;
				
				// BR-S-05: a standard-rate line needs a rate above zero, so both 0 and negative
				// rates are reported.
				if (_Clsf_ID != null && _Clsf_ID.matches("S") && _Percent_f <=0 ) {
          //BR-S-05
            _validator.addError(1,"R_BR-S-05", "", _validator.fillParams("Într-o linie a facturii (BG-25) în care codul categoriei de TVA a articolului facturat (BT-151) este \"Cota normală\", cota TVA a articolului facturat (BT-152) trebuie să fie mai mare decât zero.", new Object[0]));
				}
				// Sums line amounts per rate for category S, with the rate as the map key. Two S
				// lines at rate 19.0 with amounts 100 and 50 leave the entry 19.0 mapped to 150.0.
				// A rate not yet in the map starts from 0. The amount must have been read earlier
				// in the line, or the null test on _LineExAmo skips the sum.
				if (_Clsf_ID != null && _Clsf_ID.matches("S") && _LineExAmo != null ) {
						Double val = 0D;
						if(_validator._Invoice.mapInvoiceLine.containsKey(_Percent_f)){
							val  = _validator._Invoice.mapInvoiceLine.get(_Percent_f);
						}
						val = val + _LineExAmo_f;
						_validator._Invoice.mapInvoiceLine.put(_Percent_f, val);
						System.out.println("IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
				}

				// BR-Z-05: any nonzero rate, positive or negative, is reported for category Z.
				if (_Clsf_ID != null && _Clsf_ID.matches("Z") && _Percent_f != 0) {
          //BR-Z-05 	Z 	O categorie de TVA codificata cu „Z” (zero), numai pentru cota  TVA = 0.
          _validator.addError(1,"R_BR-Z-05", "", _validator.fillParams("\"Într-o linie a facturii (BG-25) în care codul categoriei de TVA a articolului facturat (BT-151) este \"\"Cota zero\"\", cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero).", new Object[0]));
        }

       	// Each category keeps its own map on the Invoice, built the same way: look up the rate,
       	// add this line's amount, and put the sum back.
       	if (_Clsf_ID != null && _Clsf_ID.matches("Z") && _LineExAmo != null) {
            Double val = 0D;
            if (_validator._Invoice.mapInvoiceLine_Z.containsKey(_Percent_f)) {
              val = _validator._Invoice.mapInvoiceLine_Z.get(_Percent_f);
            }
            val = val + _LineExAmo_f;
            _validator._Invoice.mapInvoiceLine_Z.put(_Percent_f, val);
            System.out.println("Z-IL" + " true:lineExAmo:" + _LineExAmo_f + "val:" + val + "procent:" + _Percent_f);
        }

        // BR-E-05: same zero-rate rule as Z, for category E.
        if (_Clsf_ID != null && _Clsf_ID.matches("E") && _Percent_f != 0) {
          //BR-E-05 	E 	O categorie de TVA codificata cu „E” (scutit), numai pentru cota  TVA = 0.
          _validator.addError(1,"R_BR-E-05", "", _validator.fillParams("Într-o linie a facturii (BG-25) în care codul categoriei de TVA a articolului facturat (BT-151) este \"Scutit de TVA\", cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero).", new Object[0]));
        }
        if (_Clsf_ID != null && _Clsf_ID.matches("E") && _LineExAmo != null) {
        	Double val = 0D;
        	if (_validator._Invoice.mapInvoiceLine_E.containsKey(_Percent_f)) {
        	  val = _validator._Invoice.mapInvoiceLine_E.get(_Percent_f);
        	}
        	val = val + _LineExAmo_f;
        	_validator._Invoice.mapInvoiceLine_E.put(_Percent_f, val);
        	System.out.println("E-IL" + " true:lineExAmo:" + _LineExAmo_f + "val:" + val + "procent:" + _Percent_f);
				}
				// BR-AE-05: the rate must be exactly 0 for category AE.
				if (_Clsf_ID != null && _Clsf_ID.matches("AE") && _Percent_f != 0) {
				  //BR-AE-05 	AE 	O categorie de TVA codificata cu “AE”, numai pentru cota TVA = 0
          _validator.addError(1,"R_BR-AE-05", "", _validator.fillParams("\"Într-o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este \"\"Taxare inversă\"\", cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero).", new Object[0]));
        }
        if (_Clsf_ID != null && _Clsf_ID.matches("AE") && _LineExAmo != null) {
						Double val = 0D;
						if(_validator._Invoice.mapInvoiceLine_AE.containsKey(_Percent_f)){
							val  = _validator._Invoice.mapInvoiceLine_AE.get(_Percent_f);
						}
						val = val + _LineExAmo_f;
						_validator._Invoice.mapInvoiceLine_AE.put(_Percent_f, val);
						System.out.println("AE-IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
				}

				// BR-IC-05 is raised for category K when the rate is not 0.
				if (_Clsf_ID != null && _Clsf_ID.matches("K") && _Percent_f != 0) {
          //BR-IC-05 	K 	O categorie de TVA codificata cu “K”, numai pentru cota TVA = 0
          _validator.addError(1, "R_BR-IC-05", "", _validator.fillParams("Într-o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este \"\"Livrare intracomunitară\"\" cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero).", new Object[0]));
        }

				if (_Clsf_ID != null && _Clsf_ID.matches("K") && _LineExAmo != null) {
						Double val = 0D;
						if(_validator._Invoice.mapInvoiceLine_K.containsKey(_Percent_f)){
							val  = _validator._Invoice.mapInvoiceLine_K.get(_Percent_f);
						}
						val = val + _LineExAmo_f;
						_validator._Invoice.mapInvoiceLine_K.put(_Percent_f, val);
						System.out.println("K-IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
				}

        // BR-G-05: category G also needs a rate of exactly 0.
        if (_Clsf_ID != null && _Clsf_ID.matches("G") && _Percent_f != 0) {
          //BR-G-05 	G 	O categorie de TVA codificata cu „G”, numai pentru cota TVA = 0
          _validator.addError(1, "R_BR-G-05", "", _validator.fillParams("Într-o linie a facturii (BG-25) atunci când codul categoriei de TVA al articolului facturat (BT-151) este \"Export în afara UE\" cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero).", new Object[0]));
        }

        if (_Clsf_ID != null && _Clsf_ID.matches("G") && _LineExAmo != null) {
          Double val = 0D;
          if(_validator._Invoice.mapInvoiceLine_G.containsKey(_Percent_f)){
            val  = _validator._Invoice.mapInvoiceLine_G.get(_Percent_f);
          }
          val = val + _LineExAmo_f;
          _validator._Invoice.mapInvoiceLine_G.put(_Percent_f, val);
          System.out.println("G-IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
        }

        // BR-O-05 tests whether the rate text is present at all, so even a rate of 0 is reported
        // for category O.
        if (_Clsf_ID != null && _Clsf_ID.matches("O") && _Percent != null) {
            //BR-O-05: O linie a facturii (BG-25) atunci când codul categoriei de TVA (BT-151) este „Nu face obiectul TVA” trebuie să nu conţină o cotă de TVA a articolului facturat (BT-152).
            _validator.addError(1, "R_BR-O-05", "", _validator.fillParams("O linie a facturii (BG-25) atunci când codul categoriei de TVA (BT-151) este \"Nu face obiectul TVA\" trebuie să nu conţină o cotă de TVA a articolului facturat (BT-152).", new Object[0]));
        }
        // The O sums are still keyed by the parsed rate, so they land under whatever value
        // _Percent_f holds.
        if (_Clsf_ID != null && _Clsf_ID.matches("O") && _LineExAmo != null) {
            Double val = 0D;
            if(_validator._Invoice.mapInvoiceLine_O.containsKey(_Percent_f)){
              val  = _validator._Invoice.mapInvoiceLine_O.get(_Percent_f);
            }
            val = val + _LineExAmo_f;
            _validator._Invoice.mapInvoiceLine_O.put(_Percent_f, val);
            System.out.println("O-IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
        }

        // BR-IG-05: L allows zero and positive rates, so only a rate below 0 is reported.
        if (_Clsf_ID != null && _Clsf_ID.matches("L") && ( _Percent_f < 0)) {
          //BR-IG-05 	L 	O categorie de TVA codificata cu „L” (IGIC), numai pentru cota TVA >= 0
          _validator.addError(1, "R_BR-IG-05", "", _validator.fillParams("Într-o linie a Facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este \"IGIC\" cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero) sau mai mare decât zero.", new Object[0]));
        }

        if (_Clsf_ID != null && _Clsf_ID.matches("L") && _LineExAmo != null) {
          Double val = 0D;
          if(_validator._Invoice.mapInvoiceLine_L.containsKey(_Percent_f)){
            val  = _validator._Invoice.mapInvoiceLine_L.get(_Percent_f);
          }
          val = val + _LineExAmo_f;
          _validator._Invoice.mapInvoiceLine_L.put(_Percent_f, val);
          System.out.println("L-IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
        }

        // BR-IP-05: like L, M reports only a negative rate.
        if (_Clsf_ID != null && _Clsf_ID.matches("M") && ( _Percent_f < 0)) {
          //BR-IP-05 	M 	O categorie de TVA codificata cu „M” (IPSI), numai pentru cota TVA >= 0
          _validator.addError(1, "R_BR-IP-05", "", _validator.fillParams("Într-o linie a Facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este \"IPSI\" cota de TVA a articolului facturat (BT-152) trebuie să fie 0 (zero) sau mai mare decât zero.", new Object[0]));
        }

        if (_Clsf_ID != null && _Clsf_ID.matches("M") && _LineExAmo != null) {
          Double val = 0D;
          if(_validator._Invoice.mapInvoiceLine_M.containsKey(_Percent_f)){
            val  = _validator._Invoice.mapInvoiceLine_M.get(_Percent_f);
          }
          val = val + _LineExAmo_f;
          _validator._Invoice.mapInvoiceLine_M.put(_Percent_f, val);
          System.out.println("M-IL"+" true:lineExAmo:"+_LineExAmo_f+"val:"+val+"procent:"+_Percent_f);
        }
				break;

			case ID_INT_CBC_PRICEAMOUNT_0_104_120_121: //cbc_PriceAmount
				// The price is read with different numeric arguments from the line amount (25 and
				// 8 against 15 and 2), and its parsed value is kept in _PriceAmount_f.
				_PriceAmount = _validator.nextAttributeDblPattern(null, null, 25, 8, "", 1);
				_PriceAmount_f = _validator._realValue;
				_PriceAmount_ok = _validator._attributeOK;
				break;

			case ID_INT_CBC_BASEQUANTITY_0_104_120_122: //cbc_BaseQuantity
				// Read as plain text with no parsed form; its unit code was taken in checkTag.
				_BaseQuantity = _validator.nextAttribute("", 15, 4, 0);
				_BaseQuantity_ok = _validator._attributeOK;
				break;
		}

	}

	/**
	 * Clears every value to null, every number to 0 and every flag to false. Without this, a
	 * _Clsf_ID or _LineExAmo left from an earlier use would steer the Percent rules and the
	 * per-rate sums, and a stale _StartDate_f would feed the date check.
	 */
	@Override
	public void initialization() {
		 _IL_ID = null;  
		 _IL_ID_ok = false;  
		 _IL_schemeID = null;  
		 _IL_schemeID_ok = false;  
		 _Clsf_ID = null;  
		 _Clsf_ID_ok = false;  
		 _Clsf_schemeID = null;  
		 _Clsf_schemeID_ok = false;  
		 _TS_ID = null;  
		 _TS_ID_ok = false;  
		 _TS_schemeID = null;  
		 _TS_schemeID_ok = false;  
		 _Note = null;  
		 _Note_ok = false;  
		 _InvoicedQuantity = null;  
		 _InvoicedQuantity_ok = false;  
		 _InvoicedQuantity_unitCode = null;  
		 _InvoicedQuantity_unitCode_ok = false;  
		 _LineExAmo = null;  
		 // Numbers reset to 0, which is also the rate key the per-category maps would use if
		 // Percent were never parsed.
		 _LineExAmo_f = 0D;  
		 _LineExAmo_ok = false;  
		 _LExAmou = null;  
		 _LExAmou_ok = false;  
		 _AccountingCost = null;  
		 _AccountingCost_ok = false;  
		 _StartDate = null;  
		 _StartDate_f = null;  
		 _StartDate_ok = false;  
		 _EndDate = null;  
		 _EndDate_f = null;  
		 _EndDate_ok = false;  
		 _DescriptionCode = null;  
		 _DescriptionCode_f = 0l;  
		 _DescriptionCode_ok = false;  
		 _DocumentType = null;  
		 _DocumentType_ok = false;  
		 _Description = null;  
		 _Description_ok = false;  
		 _It_Name = null;  
		 _It_Name_ok = false;  
		 _IdentificationCode = null;  
		 _IdentificationCode_ok = false;  
		 _Percent = null;  
		 _Percent_f = 0D;  
		 _Percent_ok = false;  
		 _PriceAmount = null;  
		 _PriceAmount_f = 0D;  
		 _PriceAmount_ok = false;  
		 _currencyID = null;  
		 _currencyID_ok = false;  
		 _BaseQuantity = null;  
		 _BaseQuantity_ok = false;  
		 _unitCode = null;  
		 _unitCode_ok = false;  
	}
}
