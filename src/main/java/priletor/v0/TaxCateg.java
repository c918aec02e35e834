/*
 * Checks and collects one cac:TaxCategory of a document-level allowance or charge, one tag at a
 * time, as a DataObjectRoot child of the validator. checkTag wraps each of the seven tags in
 * startValidation and endValidation and reads the schemeID attributes of the two cbc:ID tags.
 * aggregation reads element values into the fields, runs business rules that report through
 * _validator.addError, and updates counters and per-rate sums on the shared _validator._Invoice.
 * The rules read fields filled by earlier tags of the same category, so the tags must arrive in
 * document order. initialization() sets every field to null, false or 0, which the rules read as
 * "not seen". Facts about the enclosing allowance or charge come from _validator._AllowCharge,
 * whose _ChargeIndicator marks a deduction ("false") or a charge ("true").
 */
package priletor.v0;

/**
 * Holds the values read from one tax category. The methods return nothing: results go to this
 * object's fields, to _validator._Invoice, and to the validator's error list.
 */
public class TaxCateg extends DataObjectRoot {

    /**
     * Number of distinct tag ids declared below, 0 through 6, passed to the DataObjectRoot
     * constructor.
     */
    public static final int TAG_COUNT=7;

    /**
     * Each tag has three ID_INT constants with one shared value, plus one CTX path string for each
     * nesting. Because the three values are equal, a single case label catches the tag under every
     * path. The rules then compare _validator._xmlContext with a CTX string, so they act only in
     * the path that string names.
     */
    public static final int   ID_INT_CAC_TAXCATEGORY=0;  // <cac:TaxCategory>
    /**
     * The three category paths differ only in their prefix: "0_80_87", "0_104_80_87" and
     * "0_104_120_80_87". Every child path below is one of these with more segments added.
     */
    public static final int   ID_INT_CAC_TAXCATEGORY_0_80_87=0;
    public static final String CTX_CAC_TAXCATEGORY_0_80_87= "0_80_87";
    public static final int   ID_INT_CAC_TAXCATEGORY_0_104_80_87=0;
    public static final String CTX_CAC_TAXCATEGORY_0_104_80_87= "0_104_80_87";
    public static final int   ID_INT_CAC_TAXCATEGORY_0_104_120_80_87=0;
    public static final String CTX_CAC_TAXCATEGORY_0_104_120_80_87= "0_104_120_80_87";

    /**
     * Tag 1 is the category's own cbc:ID. Its paths are the three category paths plus "_4".
     */
    public static final int   ID_INT_CBC_ID_0_80_87_4=1;
    public static final String CTX_CBC_ID_0_80_87_4="0_80_87_4";
    public static final int   ID_INT_CBC_ID_0_104_80_87_4=1;
    public static final String CTX_CBC_ID_0_104_80_87_4="0_104_80_87_4";
    public static final int   ID_INT_CBC_ID_0_104_120_80_87_4=1;
    public static final String CTX_CBC_ID_0_104_120_80_87_4="0_104_120_80_87_4";

    /**
     * Tag 2 is the cbc:ID inside the TaxScheme. Its paths add "_4" to the TaxScheme paths of tag
     * 6. It uses _TC_ID from tag 1 in the identifier rules, so it must come after tag 1.
     */
    public static final int   ID_INT_CBC_ID_0_80_87_52_4=2;
    public static final String CTX_CBC_ID_0_80_87_52_4="0_80_87_52_4";
    public static final int   ID_INT_CBC_ID_0_104_80_87_52_4=2;
    public static final String CTX_CBC_ID_0_104_80_87_52_4="0_104_80_87_52_4";
    public static final int   ID_INT_CBC_ID_0_104_120_80_87_52_4=2;
    public static final String CTX_CBC_ID_0_104_120_80_87_52_4="0_104_120_80_87_52_4";

    /**
     * Tag 3 is the rate. Its text goes to _Percent and its number to _Percent_f.
     */
    public static final int   ID_INT_CBC_PERCENT_0_80_87_88=3;
    public static final String CTX_CBC_PERCENT_0_80_87_88="0_80_87_88";
    public static final int   ID_INT_CBC_PERCENT_0_104_80_87_88=3;
    public static final String CTX_CBC_PERCENT_0_104_80_87_88="0_104_80_87_88";
    public static final int   ID_INT_CBC_PERCENT_0_104_120_80_87_88=3;
    public static final String CTX_CBC_PERCENT_0_104_120_80_87_88="0_104_120_80_87_88";

    /**
     * Tag 4 is the exemption reason code, read against _params._CEFVATEX in aggregation.
     */
    public static final int   ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89=4;
    public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89="0_80_87_89";
    public static final int   ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_104_80_87_89=4;
    public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_104_80_87_89="0_104_80_87_89";
    public static final int   ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_104_120_80_87_89=4;
    public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_104_120_80_87_89="0_104_120_80_87_89";

    /**
     * Tag 5 is the free-text exemption reason.
     */
    public static final int   ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90=5;
    public static final String CTX_CBC_TAXEXEMPTIONREASON_0_80_87_90="0_80_87_90";
    public static final int   ID_INT_CBC_TAXEXEMPTIONREASON_0_104_80_87_90=5;
    public static final String CTX_CBC_TAXEXEMPTIONREASON_0_104_80_87_90="0_104_80_87_90";
    public static final int   ID_INT_CBC_TAXEXEMPTIONREASON_0_104_120_80_87_90=5;
    public static final String CTX_CBC_TAXEXEMPTIONREASON_0_104_120_80_87_90="0_104_120_80_87_90";

    /**
     * Tag 6 is the TaxScheme element that holds tag 2. The rate rules, the per-rate sums and the
     * not-O counters in aggregation are all attached to this tag.
     */
    public static final int   ID_INT_CAC_TAXSCHEME_0_80_87_52=6;
    public static final String CTX_CAC_TAXSCHEME_0_80_87_52="0_80_87_52";
    public static final int   ID_INT_CAC_TAXSCHEME_0_104_80_87_52=6;
    public static final String CTX_CAC_TAXSCHEME_0_104_80_87_52="0_104_80_87_52";
    public static final int   ID_INT_CAC_TAXSCHEME_0_104_120_80_87_52=6;
    public static final String CTX_CAC_TAXSCHEME_0_104_120_80_87_52="0_104_120_80_87_52";


	/**
	 * Category code from tag 1, such as "S" or "AE". It stays null until tag 1 is aggregated.
	 * Every rule in the scheme and TaxScheme cases checks it for null before reading it. It is
	 * also copied to _Invoice.AC_TC_ID.
	 */
	String     _TC_ID;   
	/**
	 * Each _ok flag copies _validator._attributeOK right after its read, so it reflects only the
	 * latest read of its value.
	 */
	boolean    _TC_ID_ok;   
	/**
	 * schemeID attribute of tag 1. Unlike the value fields, it is filled by checkTag.
	 */
	String     _TC_schemeID;    
	boolean    _TC_schemeID_ok;
	/**
	 * Scheme code from tag 2. The identifier and rate rules act only when it is exactly "VAT", and
	 * any other non-null value raises R_BT.
	 */
	String     _TS_ID;  
	boolean    _TS_ID_ok;    
	/**
	 * schemeID attribute of tag 2, also filled by checkTag.
	 */
	String     _TS_schemeID;   
	boolean    _TS_schemeID_ok;  
	/**
	 * Rate as text. Null means no Percent value was taken, which the O rules test in place of the
	 * number.
	 */
	String     _Percent;   
	/**
	 * Rate as a number, taken from _validator._realValue. It stays 0 when Percent is absent, so a
	 * missing rate counts as zero in the numeric rules and sums.
	 */
	double     _Percent_f;  //real
	boolean    _Percent_ok; 
	/**
	 * Exemption reason code from tag 4, with its _ok flag.
	 */
	String     _TaxExRC;
	boolean    _TaxExRC_ok; 
	/**
	 * Exemption reason text from tag 5, with its _ok flag.
	 */
	String     _TaxExemptionReason;  
	boolean    _TaxExemptionReason_ok; 

	/**
	 * Passes the validator, the parent and TAG_COUNT to DataObjectRoot. The fields start at Java
	 * defaults (null, false, 0.0), which are the same values initialization() sets, so a new
	 * object already reads as "nothing seen".
	 */
	public TaxCateg(ValidatorImpl validator,DataObjectRoot parent) { super(validator,parent,TAG_COUNT);
    }

    // Routines for validator
    public void checkTag(int codTag) {

          // Every case calls startValidation and endValidation with the same codTag. The schemeID
          // reads sit between those two calls, and tags with nothing to read only make the two
          // calls.
          switch(codTag) {

            case ID_INT_CAC_TAXCATEGORY: {
              startValidation(codTag);
              endValidation(codTag);
              break;
            } //ID_INT_CAC_TAXCATEGORY

            // Reads the schemeID of the category ID and keeps it, with its status, in the
            // _TC_schemeID fields. The element value itself is read later, by aggregation.
            case ID_INT_CBC_ID_0_80_87_4: {
              startValidation(codTag);
              _TC_schemeID= _validator.nextAttribute("schemeID",10,4,0);
              _TC_schemeID_ok= _validator._attributeOK;
              endValidation(codTag);
              break;
            } //ID_INT_CBC_ID_0_80_87_4

            // The same schemeID read for the cbc:ID inside TaxScheme, stored in the _TS_schemeID
            // fields.
            case ID_INT_CBC_ID_0_80_87_52_4: {
              startValidation(codTag);
              _TS_schemeID= _validator.nextAttribute("schemeID",10,4,0);
              _TS_schemeID_ok= _validator._attributeOK;
              endValidation(codTag);
              break;
            } //ID_INT_CBC_ID_0_80_87_52_4

            // Rate, exemption code, exemption reason and TaxScheme have nothing to read here;
            // aggregation takes their values.
            case ID_INT_CBC_PERCENT_0_80_87_88: {
              startValidation(codTag);
              endValidation(codTag);
              break;
            } //ID_INT_CBC_PERCENT_0_80_87_88

            case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89: {
              startValidation(codTag);
              endValidation(codTag);
              break;
            } //ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89

            case ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90: {
              startValidation(codTag);
              endValidation(codTag);
              break;
            } //ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90

            case ID_INT_CAC_TAXSCHEME_0_80_87_52: {
              startValidation(codTag);
              endValidation(codTag);
              break;
            } //ID_INT_CAC_TAXSCHEME_0_80_87_52

          } //switch
    } //checkTag


    /**
     * Runs the business rules for one tag of the current category. The cases rely on document
     * order: case 2 reads _TC_ID from case 1, and case 6 reads both IDs and the rate of case 3. If
     * an element has not been seen yet in this category, its field still holds the null or 0 set by
     * initialization(), and the rules that test it do not fire.
     */
    public void aggregation(int codTag) {

          //Local  variables
		  Invoice _Invoice = _validator._Invoice;

          // Tag 0 has no case here, so the start of a category changes no state. The cases below
          // depend on one another only through the fields, in the order the tags arrive.
          switch(codTag) {
             // Category ID: sets _TC_ID for the later scheme and rate rules, and counts categories
             // by code on the invoice.
             case ID_INT_CBC_ID_0_80_87_4: {   
                // First read, with an empty name (checkTag passes "schemeID" for the attribute).
                // It runs under any of the three category paths.
                _TC_ID= _validator.nextAttribute("",30,4,0);
                _TC_ID_ok= _validator._attributeOK;

		        // Only under the "0_80_87" path is the value read a second time, this time with
		        // _params._listID. That second result replaces both _TC_ID and _TC_ID_ok.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_4)){
		            _TC_ID = _validator.nextAttributeInList(_params._listID,"",30,4,0);
                    _TC_ID_ok= _validator._attributeOK;
		        	// Puts the code on the invoice as AC_TC_ID. A later category under the same
		        	// path overwrites it, so the field holds the last code seen.
		        	_Invoice.AC_TC_ID=_TC_ID;
		        }
				
		        // Per-code counters on the invoice. String.matches tests the whole string against
		        // a regular expression. These patterns have no special characters, so each acts
		        // like equals: "S" matches "S" but not "SE". Codes O, L and M are counted in the
		        // scheme case instead, and only when the scheme is VAT.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_4)) {
		        	if (_TC_ID.matches("S")) _Invoice.nr_TC_ID_S++;
		        	if (_TC_ID.matches("Z")) _Invoice.nr_TC_ID_Z++;
		        	if (_TC_ID.matches("E")) _Invoice.nr_TC_ID_E++;
		        	if (_TC_ID.matches("AE")) _Invoice.nr_TC_ID_AE++;
		        	if (_TC_ID.matches("K")) _Invoice.nr_TC_ID_K++;
		        	if (_TC_ID.matches("G")) _Invoice.nr_TC_ID_G++;
		        }
				break;
             }
             // Scheme ID: reads _TS_ID, then under the "0_80_87_52_4" path checks it, puts it on
             // the invoice and runs the identifier rules. Those rules need the category code and
             // the scheme code together, so they can only run once both are known.
             case ID_INT_CBC_ID_0_80_87_52_4: {   
                // Read with an empty name under any of the three scheme paths; _TS_ID_ok keeps the
                // status.
                _TS_ID= _validator.nextAttribute("",30,4,0);
                _TS_ID_ok= _validator._attributeOK;

		        // R_BT reports any scheme code other than exactly "VAT". An absent code (null) is
		        // not reported.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) ) {
		          if (_TS_ID!=null && !_TS_ID.matches("VAT")) _validator.addError(1, "R_BT","",_validator.fillParams("Invoice/cac_AllowanceCharge/cac_TaxCategory/cac_TaxScheme/cbc_ID, daca exista, trebuie sa fie VAT",    
		                                     new Object[] { }));
		        }

		        // Stored on the invoice as AC_TC_TS_ID. As with AC_TC_ID, the last category
		        // written wins.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4)) {
		        	_Invoice.AC_TC_TS_ID=_TS_ID;
		        }
				
		        /**
		         * <p>R-BR-S-03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) 
		         * is ‘Standard rated’ shall contain the Seller VAT identifier (BT-31), the Seller tax registration identifier (BT-32) and/or the Seller tax representative VAT identifier (BT-63).</p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("S") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            // R_BR_S_03 fires for a deduction (_ChargeIndicator "false") with code S and
		            // scheme VAT when _cuiVanzator is null and no PartyTaxScheme _CompanyID
		            // exists, either because there is no PartyTaxScheme or because its _CompanyID
		            // is null. _existsCac_AllowanceCharge is tested before _AllowCharge is used,
		            // and the && chain stops there when it is false. Example: _cuiVanzator null
		            // and no PartyTaxScheme gives an error; _cuiVanzator set gives none.
		            _validator.addError(1, "R_BR_S_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \u201cCota normal\u0103\u201d trebuie s\u0103 con\u0163in\u0103 Identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 al V\u00e2nz\u0103torului (BT-32) \u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // R_BR_S_04 is the same test for a charge, _ChargeIndicator "true". Each code
		        // below has a deduction rule and a charge rule that differ only in this string.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("S") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_S_04","",_validator.fillParams("O factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) \u00een care codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \u201cCota normal\u0103\u201d trebuie s\u0103 con\u0163in\u0103 Identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 al V\u00e2nz\u0103torului (BT-32) \u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        /**
		         * <p>R_BR_Z_03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) is ‘Zero rated’ 
		         * shall contain the Seller VAT identifier (BT-31), the Seller tax registration identifier (BT-32) and/or the Seller tax representative VAT identifier (BT-63).</p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("Z") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            // R_BR_Z_03 applies the seller test of S to code Z deductions.
		            _validator.addError(1, "R_BR_Z_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \u201cCota normal\u0103\u201d trebuie s\u0103 con\u0163in\u0103 Identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 al V\u00e2nz\u0103torului (BT-32) \u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // R_BR_Z_04 is the charge form of the Z test.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("Z") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_Z_04","",_validator.fillParams("O factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) \u00een care codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \u201cCota normal\u0103\u201d trebuie s\u0103 con\u0163in\u0103 Identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 al V\u00e2nz\u0103torului (BT-32) \u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        /**
		         * <p>R_BR_E_03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) is ‘Exempt from Tax’ 
		         * shall contain the Seller VAT identifier (BT-31), the Seller tax registration identifier (BT-32) and/or the Seller tax representative VAT identifier (BT-63).</p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("E") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            // R_BR_E_03 applies the seller test of S to code E deductions.
		            _validator.addError(1, "R_BR_E_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \u201cCota normal\u0103\u201d trebuie s\u0103 con\u0163in\u0103 Identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 al V\u00e2nz\u0103torului (BT-32) \u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // R_BR_E_04 is the charge form of the E test.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("E") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_E_04","",_validator.fillParams("O factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) \u00een care codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \u201cCota normal\u0103\u201d trebuie s\u0103 con\u0163in\u0103 Identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 al V\u00e2nz\u0103torului (BT-32) \u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        /**
		         * <p>R_BR_AE_03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) is ‘Reverse charge’ 
		         * shall contain the Seller VAT identifier (BT-31), the Seller tax registration identifier (BT-32) and/or the Seller tax representative VAT identifier (BT-63) and the Buyer VAT identifier (BT-48)
		         * and/or the Buyer tax registration identifier (BT-47).</p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("AE") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") 
		        		&& (_validator._Invoice._cuiVanzator==null || _validator._Invoice._cuiCumparator==null) 
		        		&&  (!(_validator._existsCac_PartyTaxScheme) 
		        				|| ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            // R_BR_AE_03 differs from the S test: it fires if either _cuiVanzator or
		            // _cuiCumparator is null, still only when no PartyTaxScheme _CompanyID exists.
		            // Example: _cuiVanzator set, _cuiCumparator null and no PartyTaxScheme gives
		            // an error. The same case with a PartyTaxScheme that has a _CompanyID gives
		            // none.
		            _validator.addError(1, "R_BR_AE_03","",
		            		_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) "
		            				+ "este \u201cTaxare invers\u0103\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 a V\u00e2nz\u0103torului (BT-32) "
		            				+ "\u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63) \u015fi identificatorul de TVA al Cump\u0103r\u0103torului (BT-48) "
		            				+ "\u015fi/sau identificatorul de \u00eenregistrare fiscal\u0103 a Cump\u0103r\u0103torului (BT-47).",    
		                                     new Object[] { }));
		        }

		        // R_BR_AE_04 is the charge form of the AE test, with the same two-identifier
		        // condition.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("AE") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") 
		        		&& (_validator._Invoice._cuiVanzator==null || _validator._Invoice._cuiCumparator==null) 
		        		&&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_AE_04","",_validator.fillParams("O Factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul documentului (BT-102) "
		            		+ "este \u201cTaxare invers\u0103\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de \u00eenregistrare fiscal\u0103 a V\u00e2nz\u0103torului (BT-32) "
		            		+ "\u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63) \u015fi identificatorul de TVA al Cump\u0103r\u0103torului (BT-48) \u015fi/sau identificatorul "
		            		+ "de \u00eenregistrare fiscal\u0103 a Cump\u0103r\u0103torului (BT-47).",    
		                                     new Object[] { }));
		        }

		        /**
		         * <p>R_BR_IC_03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) 
		         * is ‘VAT exempt for EEA intra-community supply of goods and services’ shall contain the Seller VAT identifier (BT-31) or the Seller tax representative VAT identifier (BT-63) 
		         * and the Buyer VAT identifier (BT-48).</p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("K") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") 
		        		&& (_validator._Invoice._cuiVanzator==null || _validator._Invoice._cuiCumparator==null) 
		        		&&  (!(_validator._existsCac_PartyTaxScheme) 
		        				|| ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            // R_BR_IC_03 uses the same two-identifier condition as AE, for code K
		            // deductions.
		            _validator.addError(1, "R_BR_IC_03","",_validator.fillParams("\"O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) "
		            		+ "este \u201cLivrare intracomunitar\u0103\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31) sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63) "
		            		+ "\u015fi identificatorul de TVA al Cump\u0103r\u0103torului (BT-48).",    
		                                     new Object[] { }));
		        }

		        // R_BR_IC_04 is the charge form of the K test.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("K") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") 
		        		&& (_validator._Invoice._cuiVanzator==null || _validator._Invoice._cuiCumparator==null) 
		        		&&  (!(_validator._existsCac_PartyTaxScheme) 
		        				|| ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_IC_04","",_validator.fillParams("O Factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) "
		            		+ "este \u201cLivrare intracomunitar\u0103\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31) sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63) "
		            		+ "\u015fi identificatorul de TVA al Cump\u0103r\u0103torului (BT-48).",    
		                                     new Object[] { }));
		        }

		        /**
		         * <p>R_BR_G_03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) 
		         * is ‘Export outside the EEA’ shall contain the Seller VAT identifier (BT-31) or the Seller tax representative VAT identifier (BT-63). </p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("G") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            // R_BR_G_03 uses only the seller test, as S does, for code G deductions.
		            _validator.addError(1, "R_BR_G_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) "
		            		+ "este \u201cExport \u00een afara UE\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31) sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // R_BR_G_04 is the charge form of the G test.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("G") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_G_04","",_validator.fillParams("O Factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) "
		            		+ "este \u201cExport \u00een afara UE\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31) sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // Count the document level allowances/charges of tax category O
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.matches("O") && _TS_ID!=null && _TS_ID.equals("VAT")) _Invoice.nr_TC_ID_O++;

		        /**
		         * <p>R_BR_O_03: An Invoice that contains a Deduction at document level (BG-20) where the Deduction at document level Tax category code (BT-95) is ‘Not subject to VAT’ 
		         * shall NOT contain the Seller VAT identifier (BT-31), the Seller tax representative VAT identifier (BT-63) or the Buyer VAT identifier (BT-48).</p>
		         */
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("O") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && (_validator._Invoice._cuiVanzator!=null || _validator._Invoice._cuiCumparator!=null || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID!=null))) {
		            // R_BR_O_03 reverses the test. For code O it fires when any identifier is
		            // present: _cuiVanzator, _cuiCumparator, or a PartyTaxScheme _CompanyID.
		            // _existsCac_PartyTaxScheme is checked before _cac_PartyTaxScheme is read.
		            // Example: only _cuiCumparator set gives an error; none set gives none. The O
		            // counter just above increases whether or not this rule fires.
		            _validator.addError(1, "R_BR_O_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) "
		            		+ "este \u201cNu face obiectul TVA\u201d trebuie s\u0103 nu con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63) "
		            		+ "sau identificatorul de TVA al Cump\u0103r\u0103torului (BT-48).",    
		                                     new Object[] { }));
		        }

		        // R_BR_O_04 is the charge form of the O test, with the same "any identifier
		        // present" condition.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("O") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && (_validator._Invoice._cuiVanzator!=null || _validator._Invoice._cuiCumparator!=null || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID!=null))) {
		            _validator.addError(1, "R_BR_O_04","",_validator.fillParams("O Factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) "
		            		+ "este \u201cNu face obiectul TVA\u201d trebuie s\u0103 nu con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63) "
		            		+ "sau identificatorul de TVA al Cump\u0103r\u0103torului (BT-48).",    
		                                     new Object[] { }));
		        }

		        // Count the document level allowances/charges of tax category L
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.matches("L") && _TS_ID!=null && _TS_ID.equals("VAT")) _Invoice.nr_TC_ID_L++;
		        
		        // Code L, counted just above and only with scheme VAT, gets the seller test of S
		        // under rule id R_BR_IG_03 for deductions.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("L") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_IG_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) "
		            		+ "este \u201cIGIC\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul \u00eenregistr\u0103rii fiscale a V\u00e2nz\u0103torului (BT-32) "
		            		+ "\u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // R_BR_IG_04 is the charge form of the L test.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("L") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_IG_04","",_validator.fillParams("O Factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) "
		            		+ "este \u201cIGIC\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul \u00eenregistr\u0103rii fiscale a V\u00e2nz\u0103torului (BT-32) "
		            		+ "\u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }
				
		        // Code M counter. Like O and L, it requires scheme VAT and runs before the rules
		        // for its code.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.matches("M") && _TS_ID!=null && _TS_ID.equals("VAT")) _Invoice.nr_TC_ID_M++;
		        
		        // R_BR_IP_03 applies the seller test of S to code M deductions.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("M") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_IP_03","",_validator.fillParams("O Factur\u0103 care con\u0163ine o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) "
		            		+ "este \u201cIPSI\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul \u00eenregistr\u0103rii fiscale a V\u00e2nz\u0103torului (BT-32) "
		            		+ "\u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }

		        // R_BR_IP_04 is the charge form of the M test.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TC_ID!=null && _TC_ID.equals("M") && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _validator._Invoice._cuiVanzator==null &&  (!(_validator._existsCac_PartyTaxScheme) || ( (_validator._existsCac_PartyTaxScheme == true) && _validator._cac_PartyTaxScheme._CompanyID==null))) {
		            _validator.addError(1, "R_BR_IP_04","",_validator.fillParams("O Factur\u0103 care con\u0163ine o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) "
		            		+ "este \u201cIPSI\u201d trebuie s\u0103 con\u0163in\u0103 identificatorul de TVA al V\u00e2nz\u0103torului (BT-31), identificatorul \u00eenregistr\u0103rii fiscale a V\u00e2nz\u0103torului (BT-32) "
		            		+ "\u015fi/sau identificatorul de TVA al reprezentantului fiscal al V\u00e2nz\u0103torului (BT-63).",    
		                                     new Object[] { }));
		        }


		        // R_BR_32 fires for a VAT scheme inside a deduction whose category ID is still
		        // null, meaning no cbc:ID was aggregated in this category before its scheme ID.
		        // Unlike the rules above, it checks _AllowCharge and _ChargeIndicator for null
		        // instead of testing _existsCac_AllowanceCharge.
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._AllowCharge!=null && _validator._AllowCharge._ChargeIndicator!=null && _validator._AllowCharge._ChargeIndicator.matches("false")
		        		&& _TC_ID==null	) {
		          
		            // Reported once for each such scheme ID, with no parameters filled into the
		            // message.
		            _validator.addError(1, "R_BR_32","",_validator.fillParams("BR-32 Fiecare deducere la nivelul Documentului (BG-20) trebuie s\u0103 aib\u0103 un cod al categoriei de TVA aferent\u0103 deducerii la nivelul Documentului (BT-95)",    
		                                     new Object[] { }));
		        }
		        
		        
		        // R_BR_37 is the same missing-code check for a charge, _ChargeIndicator "true".
		        if (_validator._xmlContext.equals(CTX_CBC_ID_0_80_87_52_4) && _TS_ID!=null && _TS_ID.equals("VAT") && _validator._AllowCharge!=null && _validator._AllowCharge._ChargeIndicator!=null && _validator._AllowCharge._ChargeIndicator.matches("true")
		        		&& _TC_ID==null	) {
		          
		            _validator.addError(1, "R_BR_37","",_validator.fillParams("BR-37 Fiecare tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) trebuie s\u0103 aib\u0103 un cod al categoriei de TVA aferent\u0103 taxei suplimentare la nivelul Documentului (BT-102)",    
		                                     new Object[] { }));
		        }
		        
		        
		        
                break;
             }

             case ID_INT_CBC_PERCENT_0_80_87_88: {   
                // The rate's text goes to _Percent and its numeric value to _Percent_f. The rules
                // on the rate run when TaxScheme ends (case 6), once the scheme ID is read too.
                _Percent= _validator.nextAttributeDblPattern(null,null,3,2,"",0);
                // Takes the number the validator left in _realValue after the read above, so no
                // other validator read may come between the two.
                _Percent_f= _validator._realValue;
                _Percent_ok= _validator._attributeOK;
		        break;
             }

             // The rate rules: the scheme ID they test follows the rate in the category.
             case ID_INT_CAC_TAXSCHEME_0_80_87_52: {
                
	        	/**
	        	 * <p>R-BR-S-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "Standard rate", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be greater than zero.</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("S") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f<=0d) {
		        	
		            // R_BR-S-06: _Percent_f<=0 is also true for a missing rate, because
		            // initialization() leaves it at 0, so a standard-rated deduction without
		            // Percent is reported. Example: 19 passes; 0, a missing rate or a negative
		            // rate fails.
		            _validator.addError(1, "R_BR-S-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"Cota normal\u0103\", cota TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie mai mare dec\u00e2t zero.", 
		                    new Object[] {  }));
		        }		        
	        		        
	        	/**
	        	 * <p>R-BR-S-07: In an Invoice with a Charge at document level (BG-21) in which the Charge at document level tax category code (BT-102) is "Standard rate",
	        	 * the Charge at document level VAT rate (BT-103) shall be greater than zero.</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("S") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f<=0d) {
		        	
		            // R_BR-S-07 applies the same "greater than zero" bound to code S charges.
		            _validator.addError(1, "R_BR-S-07", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-21) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-102) este \"Cota normal\u0103\", cota TVA a deducerii la nivelul Documentului (BT-103) trebuie s\u0103 fie mai mare dec\u00e2t zero.", 
		                    new Object[] {  }));
		        }		        
	        	
		        // Adds this charge's amount to the running total for its rate under category S.
		        // For example, two charges at 19.0 with amounts 100.0 and 50.0 leave 19.0 ->
		        // 150.0. It is keyed on the parsed double, so "19" and "19.00" share one entry. A
		        // charge whose category has no Percent element is summed under 0.0. The scheme ID
		        // is not tested here.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("S") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	// Reads the current total for this rate, or starts at 0 when the key is new,
		        	// before adding. Keys are Double objects compared with equals, so 0.0 and -0.0
		        	// are separate keys.
		        	if (_validator._Invoice.mapAllowChargeTrue.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue.get(_Percent_f);
		        	}
		        	// _Amount_f belongs to the enclosing allowance or charge, so each category
		        	// adds its parent's amount once each time its TaxScheme tag is aggregated.
		        	val = val + _validator._AllowCharge._Amount_f;
		        	// Writes the new total back under the same rate key, replacing the old value.
		        	_validator._Invoice.mapAllowChargeTrue.put(_Percent_f, val);
			        // Prints the amount, the new total and the rate to standard output on each
			        // addition.
			        System.out.println("AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code S deductions go to mapAllowChargeFalse, a separate map from the charges
		        // map, so deductions and charges are summed separately per rate.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("S") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse.put(_Percent_f, val);
			        System.out.println("AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR_Z_06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "Zero rated", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("Z") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-Z-06 reports any rate other than exactly 0. A missing rate is 0 and
		            // passes. Example: 0 and "0.00" pass because the comparison is on the double,
		            // while 0.5 fails.
		            _validator.addError(1, "R_BR-Z-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"Cota zero\", cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
	        	/**
	        	 * <p>R_BR-Z-07: In an Invoice with a Charge at document level (BG-21) in which the Charge at document level tax category code (BT-102) is "Zero rated",
	        	 * the Charge at document level VAT rate (BT-103) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("Z") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-Z-07 applies the same zero rule to code Z charges.
		            _validator.addError(1, "R_BR-Z-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) \u00een care codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \"Cota zero\", cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
		        // Per-rate sums for code Z charges, in mapAllowChargeTrue_Z. They are built like
		        // the S sums and, like them, do not test the scheme ID. Example: charges of 30 and
		        // 20 with no Percent leave 0.0 -> 50.0.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("Z") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_Z.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_Z.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_Z.put(_Percent_f, val);
			        System.out.println("Z-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code Z deductions are summed in mapAllowChargeFalse_Z, keyed by rate.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("Z") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_Z.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_Z.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_Z.put(_Percent_f, val);
			        System.out.println("Z-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR-E-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "Exempt from Tax", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("E") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-E-06 is the zero rule for code E deductions: any rate other than 0 is
		            // reported, and a missing rate passes.
		            _validator.addError(1, "R_BR-E-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) \u00een care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"Scutit de TVA\", cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        		        
	        	/**
	        	 * <p>R_BR-E-07: In an Invoice with a Charge at document level (BG-21) in which the Charge at document level tax category code (BT-102) is "Exempt from Tax",
	        	 * the Charge at document level VAT rate (BT-103) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("E") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-E-07 is the zero rule for code E charges.
		            _validator.addError(1, "R_BR-E-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) \u00een care codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \"Scutit de TVA\", cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
		        // Per-rate sums for code E charges in mapAllowChargeTrue_E, built like the S sums
		        // and likewise without a scheme test.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("E") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_E.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_E.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_E.put(_Percent_f, val);
			        System.out.println("E-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code E deductions are summed in mapAllowChargeFalse_E.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("E") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_E.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_E.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_E.put(_Percent_f, val);
			        System.out.println("E-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR-AE-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "Reverse charge", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("AE") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-AE-06 is the zero rule for code AE deductions; a missing rate reads as
		            // 0 and passes.
		            _validator.addError(1, "R_BR-AE-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"Taxare invers\u0103\", cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
	        	/**
	        	 * <p>R_BR-AE-07: In an Invoice with a Charge at document level (BG-21) in which the Charge at document level tax category code (BT-102) is "Reverse charge", 
	        	 * the Charge at document level VAT rate (BT-103) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("AE") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-AE-07 is the zero rule for code AE charges.
		            _validator.addError(1, "R_BR-AE-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul documentului (BT-102) este \"Taxare invers\u0103\", cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
		        // Per-rate sums for code AE charges in mapAllowChargeTrue_AE. AE is tested with
		        // matches, which needs the whole string, so "AE" does not fall into the E sums
		        // above.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("AE") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_AE.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_AE.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_AE.put(_Percent_f, val);
			        System.out.println("AE-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code AE deductions are summed in mapAllowChargeFalse_AE.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("AE") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_AE.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_AE.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_AE.put(_Percent_f, val);
			        System.out.println("AE-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR-IC-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "Intra-community supply",
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("K") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-IC-06 is the zero rule for code K deductions.
		            _validator.addError(1, "R_BR-IC-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"\"Livrare intracomunitar\u0103\"\" cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
	        	/**
	        	 * <p>R_BR-IC-07: In an Invoice with a Charge at document level (BG-21) in which the Charge at document level tax category code (BT-102) is "Intra-community supply",
	        	 * the Charge at document level VAT rate (BT-103) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("K") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-IC-07 is the zero rule for code K charges.
		            _validator.addError(1, "R_BR-IC-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \"\"Livrare intracomunitar\u0103\"\" cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
		        // Per-rate sums for code K charges in mapAllowChargeTrue_K. Example: two charges
		        // of 10 and 15 at rate 0 leave 0.0 -> 25.0.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("K") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_K.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_K.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_K.put(_Percent_f, val);
			        System.out.println("K-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code K deductions are summed in mapAllowChargeFalse_K.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("K") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_K.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_K.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_K.put(_Percent_f, val);
			        System.out.println("K-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR-G-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "Export outside the EU", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("G") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-G-06 is the zero rule for code G deductions.
		            _validator.addError(1, "R_BR-G-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"Export \u00een afara UE\" cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
	        	/**
	        	 * <p>R_BR-G-07: In an Invoice with a Charge at document level (BG-21) in which the Charge at document level tax category code (BT-102) is "Export outside the EU", 
	        	 * the Charge at document level VAT rate (BT-103) shall be 0 (zero).</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("G") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f!=0d) {
		        	
		            // R_BR-G-07 is the zero rule for code G charges.
		            _validator.addError(1, "R_BR-G-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \"Export \u00een afara UE\" cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero).", 
		                    new Object[] {  }));
		        }		        
		        
		        // Per-rate sums for code G charges in mapAllowChargeTrue_G.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("G") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_G.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_G.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_G.put(_Percent_f, val);
			        System.out.println("G-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code G deductions are summed in mapAllowChargeFalse_G.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("G") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_G.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_G.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_G.put(_Percent_f, val);
			        System.out.println("G-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR-O-06: In an Invoice with a Deduction at document level (BG-20) in where the Deduction at document level tax category code (BT-95) is “Not subject to VAT”, 
	        	 * the Deduction at document level VAT rate (BT-96) shall not be provided.</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("O") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent!=null) {
		        	
		            // R_BR-O-06 tests the text _Percent, not the number, because the number cannot
		            // tell a missing rate from a stated zero: both are 0. So any non-null
		            // _Percent, even "0", is reported for an O deduction.
		            _validator.addError(1, "R_BR-O-06", "",
		            		_validator.fillParams("O deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA (BT-95) este \"Nu face obiectul TVA\" trebuie s\u0103 nu con\u0163in\u0103 o cot\u0103 de TVA a deducerii la nivelul Documentului (BT-96).", 
		                    new Object[] {  }));
		        }		        
		        
	        	/**
	        	 * <p>R_BR-O-07: In an Invoice with a Charge at document level (BG-21) in where the Charge at document level tax category code (BT-102) is “Not subject to VAT”, 
	        	 * the Charge at document level VAT rate (BT-103) shall not be provided.</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("O") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent!=null) {
		        	
		            // R_BR-O-07 is the same "no rate" rule for code O charges.
		            _validator.addError(1, "R_BR-O-07", "",
		            		_validator.fillParams("O tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA (BT-102) este \"Nu face obiectul TVA\" trebuie s\u0103 nu con\u0163in\u0103 o cot\u0103 de TVA a taxei suplimentare la nivelul Documentului (BT-103).", 
		                    new Object[] {  }));
		        }		        
		        
		        // Per-rate sums for category O, under 0.0 when no Percent is present, as the O
		        // subtotal and lines are.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("O") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_O.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_O.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_O.put(_Percent_f, val);
			        System.out.println("O-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Deduction side of the O sums, in mapAllowChargeFalse_O.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("O") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_O.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_O.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_O.put(_Percent_f, val);
			        System.out.println("O-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Counts, in nr_TC_not_O_false, deductions whose category code is anything other
		        // than O, with scheme VAT. A null _TC_ID is not counted, because the null test
		        // comes first.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && !_TC_ID.matches("O") && _TS_ID!=null && _TS_ID.matches("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {
		        	// Increments by one each time a TaxScheme tag with these conditions is
		        	// aggregated.
		        	_validator._Invoice.nr_TC_not_O_false=  _validator._Invoice.nr_TC_not_O_false+1;
		        }		        
		        // The same count for charges, in nr_TC_not_O_true.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && !_TC_ID.matches("O") && _TS_ID!=null && _TS_ID.matches("VAT") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {
		        	// Increments by one each time a TaxScheme tag with these conditions is
		        	// aggregated.
		        	_validator._Invoice.nr_TC_not_O_true=  _validator._Invoice.nr_TC_not_O_true+1;
		        }		        
		        
	        	/**
	        	 * <p>R_BR-IG-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "IGIC", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero) or greater than zero.</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("L") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f<0d) {
		        	
		            // R_BR-IG-06 allows zero or more, so only a negative rate is reported for code
		            // L deductions. A missing rate reads as 0 and passes.
		            _validator.addError(1, "R_BR-IG-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"IGIC\" cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero) sau mai mare dec\u00e2t zero.", 
		                    new Object[] {  }));
		        }		        
		        
		        // R_BR-IG-07 applies the same "not negative" bound to code L charges.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("L") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f<0d) {
		        	
		            _validator.addError(1, "R_BR-IG-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \"IGIC\" cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero) sau mai mare dec\u00e2t zero.", 
		                    new Object[] {  }));
		        }
		        
		        // Per-rate sums for code L charges in mapAllowChargeTrue_L. Unlike the zero-rate
		        // codes, these keys can hold any rate of 0 or more.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("L") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_L.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_L.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_L.put(_Percent_f, val);
			        System.out.println("L-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code L deductions are summed in mapAllowChargeFalse_L.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("L") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_L.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_L.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_L.put(_Percent_f, val);
			        System.out.println("L-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
	        	/**
	        	 * <p>R_BR-IP-06: In an Invoice with a Deduction at document level (BG-20) in which the Deduction at document level tax category code (BT-95) is "IPSI", 
	        	 * the Deduction at document level VAT rate (BT-96) shall be 0 (zero) or greater than zero.</p>
	        	 */
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false") && _TC_ID!=null && _TC_ID.matches("M") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f<0d) {
		        	
		            // R_BR-IP-06 reports only a negative rate on code M deductions; 0 and a
		            // missing rate pass.
		            _validator.addError(1, "R_BR-IP-06", "",
		            		_validator.fillParams("\u00centr-o deducere la nivelul Documentului (BG-20) atunci c\u00e2nd codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) este \"IPSI\" cota de TVA a deducerii la nivelul Documentului (BT-96) trebuie s\u0103 fie 0 (zero) sau mai mare dec\u00e2t zero.", 
		                    new Object[] {  }));
		        }		        
		        
		        // R_BR-IP-07 is the "not negative" rule for code M charges.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true") && _TC_ID!=null && _TC_ID.matches("M") && _TS_ID!=null && _TS_ID.matches("VAT") && _Percent_f<0d) {
		        	
		            _validator.addError(1, "R_BR-IP-07", "",
		            		_validator.fillParams("\u00centr-o tax\u0103 suplimentar\u0103 la nivelul Documentului (BG-21) atunci c\u00e2nd codul categoriei de TVA a taxei suplimentare la nivelul Documentului (BT-102) este \"IPSI\" cota de TVA a taxei suplimentare la nivelul Documentului (BT-103) trebuie s\u0103 fie 0 (zero) sau mai mare dec\u00e2t zero.", 
		                    new Object[] {  }));
		        }
		        
		        // Per-rate sums for code M charges in mapAllowChargeTrue_M.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("M") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("true")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeTrue_M.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeTrue_M.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeTrue_M.put(_Percent_f, val);
			        System.out.println("M-AC true:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
		        
		        // Code M deductions are summed in mapAllowChargeFalse_M, the last of the per-code
		        // maps filled here.
		        if (_validator._xmlContext.equals(CTX_CAC_TAXSCHEME_0_80_87_52) && _TC_ID!=null && _TC_ID.matches("M") && _validator._existsCac_AllowanceCharge && _validator._AllowCharge._ChargeIndicator.equals("false")) {

		        	Double val = 0d;
		        	if (_validator._Invoice.mapAllowChargeFalse_M.containsKey(_Percent_f)) {
		        		val = _validator._Invoice.mapAllowChargeFalse_M.get(_Percent_f);
		        	}
		        	val = val + _validator._AllowCharge._Amount_f;
		        	_validator._Invoice.mapAllowChargeFalse_M.put(_Percent_f, val);
			        System.out.println("M-AC false:taxAmount:"+ _validator._AllowCharge._Amount_f+ "val:"+val+"procent:"+_Percent_f);
		        }
                
		        break;
             }

             // Exemption reason code, read with _params._CEFVATEX. Unlike the two ID cases, there
             // is no context test, so it runs under any of the three paths.
             case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_80_87_89: {   
                // The value and its status are kept together. The rules in this class do not read
                // them.
                _TaxExRC= _validator.nextAttributeInList( _params._CEFVATEX,"",50,4,0);
                _TaxExRC_ok= _validator._attributeOK;
                break;
             }

             // Free-text exemption reason, read without a list, under any path.
             case ID_INT_CBC_TAXEXEMPTIONREASON_0_80_87_90: {   
                _TaxExemptionReason= _validator.nextAttribute("",100,4,0);
                _TaxExemptionReason_ok= _validator._attributeOK;
                break;
             }

          } //switch
    } //aggregation


    // Initialization method
    public void initialization() {
       // Resets every field to the value the rules treat as absent: null strings, false flags and
       // a 0 rate. Without this, a second category on the same object would keep the previous
       // codes and rate, and its rules could fire on them.
       _TC_ID=null;
       _TC_ID_ok=false;
       _TC_schemeID=null;
       _TC_schemeID_ok=false;
       _TS_ID=null;
       _TS_ID_ok=false;
       _TS_schemeID=null;
       _TS_schemeID_ok=false;
       _Percent=null;
       // Zero, not NaN: with a missing rate, the S rules report it, the Z, E, AE, K and G rules
       // accept it, the L and M rules accept it, and the sums file it under 0.0.
       _Percent_f=0d;
       _Percent_ok=false;
       _TaxExRC=null; 
       _TaxExRC_ok=false;
       _TaxExemptionReason=null;
       _TaxExemptionReason_ok=false;
    }

}
