/*
 * Validates one allowance or charge XML element with the shared validator, and checks its business
 * rules. checkTag wraps each tag in startValidation/endValidation and reads the currencyID
 * attribute of Amount and BaseAmount. aggregation reads each child value into a string field, a
 * parsed double where numeric, and an ok flag. The document-level Amount is added to the invoice
 * totals. allowCharge_final then applies the presence rules for the current context, and
 * initialization clears every field. ChargeIndicator must be aggregated before the reason code and
 * the amount, because both branch on its stored value.
 */
package priletor.v0;

@SuppressWarnings("Duplicates")
public class AllowCharge extends DataObjectRoot {
	//Nombre de balises
	public static final int TAG_COUNT = 7;

	//Déclaration des TAGS et contexte XML PathID conventionnel associé

	public static final int ID_INT_CAC_ALLOWANCECHARGE = 0;

	/**
	 * The same element appears under three XML paths that all share tag code 0. Only the CTX
	 * string tells them apart. allowCharge_final's messages treat "0_80" as document level and
	 * "0_104_80" as invoice-line level.
	 */
	public static final int ID_INT_CAC_ALLOWANCECHARGE_0_80 = 0;
	public static final String CTX_CAC_ALLOWANCECHARGE_0_80 = "0_80";

	public static final int ID_INT_CAC_ALLOWANCECHARGE_0_104_80 = 0;
	public static final String CTX_CAC_ALLOWANCECHARGE_0_104_80 = "0_104_80";

	public static final int ID_INT_CAC_ALLOWANCECHARGE_0_104_120_80 = 0;
	public static final String CTX_CAC_ALLOWANCECHARGE_0_104_120_80 = "0_104_120_80";

	/**
	 * Each child field keeps one code across its three path variants. The switches below therefore
	 * use the 0_80 names, and those cases serve every path.
	 */
	public static final int ID_INT_CBC_CHARGEINDICATOR_0_80_81 = 1;
	public static final String CTX_CBC_CHARGEINDICATOR_0_80_81 = "0_80_81";

	public static final int ID_INT_CBC_CHARGEINDICATOR_0_104_80_81 = 1;
	public static final String CTX_CBC_CHARGEINDICATOR_0_104_80_81 = "0_104_80_81";

	public static final int ID_INT_CBC_CHARGEINDICATOR_0_104_120_80_81 = 1;
	public static final String CTX_CBC_CHARGEINDICATOR_0_104_120_80_81 = "0_104_120_80_81";

	public static final int ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_80_82 = 2;
	public static final String CTX_CBC_ALLOWANCECHARGEREASONCODE_0_80_82 = "0_80_82";

	public static final int ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_104_80_82 = 2;
	public static final String CTX_CBC_ALLOWANCECHARGEREASONCODE_0_104_80_82 = "0_104_80_82";

	public static final int ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_104_120_80_82 = 2;
	public static final String CTX_CBC_ALLOWANCECHARGEREASONCODE_0_104_120_80_82 = "0_104_120_80_82";

	public static final int ID_INT_CBC_ALLOWANCECHARGEREASON_0_80_83 = 3;
	public static final String CTX_CBC_ALLOWANCECHARGEREASON_0_80_83 = "0_80_83";

	public static final int ID_INT_CBC_ALLOWANCECHARGEREASON_0_104_80_83 = 3;
	public static final String CTX_CBC_ALLOWANCECHARGEREASON_0_104_80_83 = "0_104_80_83";

	public static final int ID_INT_CBC_ALLOWANCECHARGEREASON_0_104_120_80_83 = 3;
	public static final String CTX_CBC_ALLOWANCECHARGEREASON_0_104_120_80_83 = "0_104_120_80_83";

	public static final int ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_80_84 = 4;
	public static final String CTX_CBC_MULTIPLIERFACTORNUMERIC_0_80_84 = "0_80_84";

	public static final int ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_104_80_84 = 4;
	public static final String CTX_CBC_MULTIPLIERFACTORNUMERIC_0_104_80_84 = "0_104_80_84";

	public static final int ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_104_120_80_84 = 4;
	public static final String CTX_CBC_MULTIPLIERFACTORNUMERIC_0_104_120_80_84 = "0_104_120_80_84";

	public static final int ID_INT_CBC_AMOUNT_0_80_85 = 5;
	public static final String CTX_CBC_AMOUNT_0_80_85 = "0_80_85";

	public static final int ID_INT_CBC_AMOUNT_0_104_80_85 = 5;
	public static final String CTX_CBC_AMOUNT_0_104_80_85 = "0_104_80_85";

	public static final int ID_INT_CBC_AMOUNT_0_104_120_80_85 = 5;
	public static final String CTX_CBC_AMOUNT_0_104_120_80_85 = "0_104_120_80_85";

	public static final int ID_INT_CBC_BASEAMOUNT_0_80_86 = 6;
	public static final String CTX_CBC_BASEAMOUNT_0_80_86 = "0_80_86";

	public static final int ID_INT_CBC_BASEAMOUNT_0_104_80_86 = 6;
	public static final String CTX_CBC_BASEAMOUNT_0_104_80_86 = "0_104_80_86";

	public static final int ID_INT_CBC_BASEAMOUNT_0_104_120_80_86 = 6;
	public static final String CTX_CBC_BASEAMOUNT_0_104_120_80_86 = "0_104_120_80_86";

	//Correspondances TAGS-attributes

	/**
	 * Contenus des attributs de la balise courante
	 * _TagName - Nom normalisé du tag
	 * _AttrName - Nom normalisé de l'attribut
	 */
	//----- ChargeIndicator -----
	String _ChargeIndicator;
	/**
	 * Each _ok flag copies _validator._attributeOK right after the value is read. initialization
	 * resets it to false.
	 */
	boolean _ChargeIndicator_ok;

	//----- AllowanceChargeReasonCode -----
	String _AllowanceChargeReasonCode;
	boolean _AllowanceChargeReasonCode_ok;

	//----- AllowanceChargeReason -----
	String _AllowanceChargeReason;
	boolean _AllowanceChargeReason_ok;

	//----- MultiplierFactorNumeric -----
	String _MultiplierFactorNumeric;
	/**
	 * Each _f field copies _validator._realValue right after the nextAttributeDblPattern read. It
	 * stays 0 until that read happens.
	 */
	double _MultiplierFactorNumeric_f;
	boolean _MultiplierFactorNumeric_ok;

	//----- Amount -----
	String _Amount;
	double _Amount_f;
	boolean _Amount_ok;

	//----- Amou -----
	String _Amou;
	/**
	 * Holds the currencyID attribute of Amount, read in checkTag. It is kept apart from
	 * _currencyID, which holds BaseAmount's currencyID.
	 */
	boolean _Amou_ok;

	//----- BaseAmount -----
	String _BaseAmount;
	double _BaseAmount_f;
	boolean _BaseAmount_ok;

	//----- currencyID -----
	String _currencyID;
	boolean _currencyID_ok;

	/**
	 * Constructeur de la balise
	 * @param validator - Lien vers l'objet de contrôle global
	 * @param parent - Balise parente
	 */
	public AllowCharge(ValidatorImpl validator, DataObjectRoot parent) {
		// TAG_COUNT is 7, matching the tag codes 0 to 6 declared above.
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Contrôle de la balise.
	 */
	@Override
	public void checkTag(int codTag) {
		// Since the ID constants collide across contexts, one case per code handles the element
		// wherever it occurs. Codes outside 0 to 6 fall through with no action.
		switch (codTag)
		{

		case ID_INT_CAC_ALLOWANCECHARGE_0_80:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_CHARGEINDICATOR_0_80_81:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_80_82:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_ALLOWANCECHARGEREASON_0_80_83:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_80_84:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_AMOUNT_0_80_85:
			startValidation(codTag);
			// The attribute is read between startValidation and endValidation and checked against
			// the _params._ISO4217 list. The ok flag is captured before endValidation runs.
			_Amou = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
			_Amou_ok = _validator._attributeOK;
			endValidation(codTag);
			break;

		case ID_INT_CBC_BASEAMOUNT_0_80_86:
			startValidation(codTag);
			_currencyID = _validator.nextAttributeInList(_params._ISO4217, "currencyID", 3, 4, 1);
			_currencyID_ok = _validator._attributeOK;
			endValidation(codTag);
			break;

		}
	}

	/**
	 * Agrégation des enfants de cet objet via le constructeur XML
	 * @param codTag  - Code TAG balise enfant
	 */
	@Override
	public void aggregation(int codTag) {
		switch (codTag)
		{

		case ID_INT_CBC_CHARGEINDICATOR_0_80_81:
			// The value is checked against the _params._logic list. The stored string is later
			// compared with the literals "false" and "true", which decide the reason-code list,
			// the invoice totals and the final rules.
			_ChargeIndicator = _validator.nextAttributeInList(_params._logic, "", 256, 4, 0);
			_ChargeIndicator_ok = _validator._attributeOK;
			break;

		case ID_INT_CBC_ALLOWANCECHARGEREASONCODE_0_80_82:
			// Only the exact string "false" selects the UNCL5189 list. "true", any other value, or
			// null (indicator absent or not yet read) selects UNCL7161.
			if("false".equals(_ChargeIndicator)){
				_AllowanceChargeReasonCode = _validator.nextAttributeInList(_params._UNCL5189, "", 3, 4, 0);
			}
			else{
				_AllowanceChargeReasonCode = _validator.nextAttributeInList(_params._UNCL7161, "", 3, 4, 0);
			}
			_AllowanceChargeReasonCode_ok = _validator._attributeOK;
			break;

		case ID_INT_CBC_ALLOWANCECHARGEREASON_0_80_83:
			// Free text with no code list. Its presence alone satisfies the reason half of the
			// BR-33/38/42/44 checks.
			_AllowanceChargeReason = _validator.nextAttribute("", 100, 4, 0);
			_AllowanceChargeReason_ok = _validator._attributeOK;
			break;

		case ID_INT_CBC_MULTIPLIERFACTORNUMERIC_0_80_84:
			// Both bounds are null, so only the numeric pattern is enforced. The parsed value is
			// taken from _realValue afterwards.
			_MultiplierFactorNumeric = _validator.nextAttributeDblPattern(null, null, 3, 2, "", 0);
			_MultiplierFactorNumeric_f = _validator._realValue;
			_MultiplierFactorNumeric_ok = _validator._attributeOK;
			break;

		case ID_INT_CBC_AMOUNT_0_80_85:			
			_Amount = _validator.nextAttributeDblPattern(null, null, 15, 2, "", 0);
			_Amount_f = _validator._realValue;
			_Amount_ok = _validator._attributeOK;

			// Only document-level amounts ("0_80") feed the invoice sums; line-level amounts are
			// never summed here. With no indicator nothing is added. For example, indicator
			// "false" and Amount "10.50" raise _Sum_AlowChFalse by 10.5.
			if (_validator._xmlContext.equals(CTX_CBC_AMOUNT_0_80_85) && _ChargeIndicator != null){
				// matches uses a regex that must cover the whole string, so this is an exact
				// comparison. " false" or "FALSE" adds to neither sum.
				if(_ChargeIndicator.matches("false")){
					_validator._Invoice._Sum_AlowChFalse = _validator._Invoice._Sum_AlowChFalse + _Amount_f;
				}
				if(_ChargeIndicator.matches("true")){
					_validator._Invoice._Sum_AlowChTrue = _validator._Invoice._Sum_AlowChTrue + _Amount_f;
				}
			}

			break;

		case ID_INT_CBC_BASEAMOUNT_0_80_86:
			// BaseAmount takes its value from nextAttributeDblPattern with 25 and 8 where Amount
			// passes 15 and 2. The double is kept in _BaseAmount_f, but no rule in this file reads
			// it.
			_BaseAmount = _validator.nextAttributeDblPattern(null, null, 25, 8, "", 0);
			_BaseAmount_f = _validator._realValue;
			_BaseAmount_ok = _validator._attributeOK;
			break;

		}
	}

	/**
	 * Contrôles possibles entre les champs collectés
	 */
	public void allowCharge_final() {

		// Rules are chosen by _validator._xmlContext at the moment of the call, so this method
		// must run while the context is still this element's path. Context "0_104_120_80" matches
		// neither block and gets no checks.
		if (_validator._xmlContext.equals(CTX_CAC_ALLOWANCECHARGE_0_80)){

			//R_BR-31
			if (_ChargeIndicator != null && _ChargeIndicator.matches("false") && _Amount == null ) {
				_validator.addError(
						1,
						"R_BR-31",
						"",
						_validator.fillParams("BR-31 Fiecare deducere la nivelul Documentului (BG-20) trebuie să aibă un total al deducerii la nivelul Documentului (BT-92)", new Object[0]));
			}

			//R_BR-33
			if (_ChargeIndicator != null && _ChargeIndicator.matches("false") && _AllowanceChargeReason == null && _AllowanceChargeReasonCode == null ) {
				// A missing reason and reason code raises two errors at once: the BR-33 rule and
				// the BR-CO-21 rule that restates it.
				_validator.addError(
						1,
						"R_BR-33",
						"",
						_validator.fillParams("BR-33 Fiecare deducere la nivelul Documentului (BG-20) trebuie să aibă un motiv al deducerii la nivelul Documentului (BT-97) sau un cod al motivului deducerii la nivelul Documentului (BT-98)", new Object[0]));

				//R_BR-CO-21
				_validator.addError(
						1,
						"BR-CO-21",
						"",
						_validator.fillParams("BR-CO-21 Fiecare deducere la nivelul Documentului (BG-20) trebuie să conţină un motiv al deducerii la nivelul Documentului (BT-97) sau un cod al motivului deducerii la nivelul Documentului (BT-98), sau ambele.", new Object[0]));
			}

			//R_BR-36
			if (_ChargeIndicator != null && _ChargeIndicator.matches("true") && _Amount == null ) {
				_validator.addError(
						1,
						"R_BR-36",
						"",
						_validator.fillParams("BR-36 Fiecare taxă suplimentară la nivelul Documentului (BG-21) trebuie să aibă un total al taxei suplimentare la nivelul Documentului (BT-99)", new Object[0]));
			}

			//R_BR-38
			if (_ChargeIndicator != null && _ChargeIndicator.matches("true") && _AllowanceChargeReason == null && _AllowanceChargeReasonCode == null ) {
				_validator.addError(
						1,
						"R_BR-38",
						"",
						_validator.fillParams("BR-38 Fiecare taxă suplimentară la nivelul Documentului (BG-21) trebuie să aibă un motiv al taxei suplimentare la nivelul Documentului (BT-104) sau un cod al motivului taxei suplimentare la nivelul Documentului (BT-105)", new Object[0]));

				//R_BR-CO-22
				_validator.addError(
						1,
						"R_BR-CO-22",
						"",
						_validator.fillParams("BR-CO-22 Fiecare taxă suplimentară la nivelul Documentului (BG-21) trebuie să conţină un motiv al taxei suplimentare la nivelul Documentului (BT-104) sau un cod al motivului taxei suplimentare la nivelul Documentului (BT-105), sau ambele.", new Object[0]));
			}
		}

		// This block applies the invoice-line counterparts of the document-level rules above, with
		// the same four conditions.
		if (_validator._xmlContext.equals(CTX_CAC_ALLOWANCECHARGE_0_104_80)){

			//R_BR-41
			if (_ChargeIndicator != null && _ChargeIndicator.matches("false") && _Amount == null ) {
				_validator.addError(
						1,
						"R_BR-41",
						"",
						_validator.fillParams("BR-41 Fiecare deducere la o linie al Facturii (BG-27) trebuie să aibă un total al deducerii la linia Facturii (BT-136).", new Object[0]));
			}

			//R_BR-42
			if (_ChargeIndicator != null && _ChargeIndicator.matches("false") && _AllowanceChargeReason == null && _AllowanceChargeReasonCode == null ) {
				_validator.addError(
						1,
						"R_BR-42",
						"",
						_validator.fillParams("BR-42 Fiecare deducere la o linie al Facturii (BG-27) trebuie să aibă un motiv al deducerii la linia Facturii (BT-139) sau un cod al motivului deducerii la linia facturii (BT-140)", new Object[0]));

				//R_BR-CO-23
				_validator.addError(
						1,
						"BR-CO-23",
						"",
						_validator.fillParams("BR-CO-23 Fiecare deducere la o linie a Facturii (BG-27) trebuie să conţină un motiv al deducerii la linia facturii (BT-139) sau un cod al motivului deducerii la linia facturii (BT-140), sau ambele.", new Object[0]));
			}

			//R_BR-43
			if (_ChargeIndicator != null && _ChargeIndicator.matches("true") && _Amount == null ) {
				_validator.addError(
						1,
						"R_BR-43",
						"",
						_validator.fillParams("BR-43 Fiecare taxă suplimentară la o linie al Facturii (BG-28) trebuie să aibă un total al taxei suplimentare la linia Facturii (BT-141).", new Object[0]));
			}

			//R_BR-44
			if (_ChargeIndicator != null && _ChargeIndicator.matches("true") && _AllowanceChargeReason == null && _AllowanceChargeReasonCode == null ) {
				_validator.addError(
						1,
						"R_BR-44",
						"",
						_validator.fillParams("BR-44 Fiecare taxă suplimentară la o linie al Facturii (BG-28) trebuie să aibă un motiv al taxei suplimentare la linia Facturii (BT-144) sau un cod al motivului taxei suplimentare la linia Facturii (BT-145)", new Object[0]));

				//R_BR-CO-24
				_validator.addError(
						1,
						"R_BR-CO-24",
						"",
						_validator.fillParams("BR-CO-24 Fiecare taxă suplimentară la o linie a Facturii (BG-28) trebuie să conţină un motiv al taxei suplimentare la linia facturii (BT-144) sau un cod al motivului taxei suplimentare la linia facturii (BT-145), sau ambele.", new Object[0]));
			}
		}	
	}

	/**
	 * Initialisation des variables utilisées
	 */
	@Override
	public void initialization() {

		// Resetting to null matters because allowCharge_final tests for null to detect a missing
		// child. A leftover value would hide a missing Amount or reason.
		_ChargeIndicator = null;
		_ChargeIndicator_ok = false;

		_AllowanceChargeReasonCode = null;
		_AllowanceChargeReasonCode_ok = false;

		_AllowanceChargeReason = null;
		_AllowanceChargeReason_ok = false;

		_MultiplierFactorNumeric = null;
		_MultiplierFactorNumeric_f = 0;		
		_MultiplierFactorNumeric_ok = false;

		_Amount = null;
		_Amount_f = 0;		
		_Amount_ok = false;

		_Amou = null;
		_Amou_ok = false;

		_BaseAmount = null;
		_BaseAmount_f = 0;		
		_BaseAmount_ok = false;

		_currencyID = null;
		_currencyID_ok = false;
	}
}
