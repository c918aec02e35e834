package priletor.v0;

import dec.DECConst;

import java.util.Arrays;

@SuppressWarnings("Duplicates")
public class Cac_PartyTaxScheme extends DataObjectRoot {
	//Nombre de balises
	public static final int TAG_COUNT = 4;

	//Déclaration des TAGS et contexte XML PathID conventionnel associé

	public static final int ID_INT_CAC_PARTYTAXSCHEME = 0;

	/**
	 * Codes 0 to 3 match TAG_COUNT = 4, with one context each.
	 */
	public static final int ID_INT_CAC_PARTYTAXSCHEME_0_61_50 = 0;
	public static final String CTX_CAC_PARTYTAXSCHEME_0_61_50 = "0_61_50";

	public static final int ID_INT_CBC_COMPANYID_0_61_50_51 = 1;
	public static final String CTX_CBC_COMPANYID_0_61_50_51 = "0_61_50_51";

	public static final int ID_INT_CAC_TAXSCHEME_0_61_50_52 = 2;
	public static final String CTX_CAC_TAXSCHEME_0_61_50_52 = "0_61_50_52";

	public static final int ID_INT_CBC_ID_0_61_50_52_4 = 3;
	public static final String CTX_CBC_ID_0_61_50_52_4 = "0_61_50_52_4";

	//Correspondances TAGS-attributes

	/**
	 * Contenus des attributs de la balise courante
	 * _TagName - Nom normalisé du tag
	 * _AttrName - Nom normalisé de l'attribut
	 */
	//----- CompanyID -----
	String _CompanyID;
	boolean _CompanyID_ok;

	//----- schemeID -----
	String _schemeID;
	long _schemeID_f;	
	boolean _schemeID_ok;

	//----- ID -----
	String _TS_ID;
	boolean _TS_ID_ok;

	//----- schemeID -----
	String _TS_schemeID;
	boolean _TS_schemeID_ok;
		
	/**
	 * Constructeur de la balise
	 * @param validator - Lien vers l'objet de contrôle global
	 * @param parent - Balise parente
	 */
	public Cac_PartyTaxScheme(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);		
	}

	/**
	 * Contrôle de la balise.
	 */
	@Override
	public void checkTag(int codTag) {
		switch (codTag)
		{

		case ID_INT_CAC_PARTYTAXSCHEME_0_61_50:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_COMPANYID_0_61_50_51:
			startValidation(codTag);
			// The CompanyID schemeID has to be an integer inside the DECConst.LONG_0 to LONG_4
			// interval, and its parsed value goes to _schemeID_f.
			_schemeID = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_4, "schemeID", 0, 1, 0);
			_schemeID_f = _validator._integerValue;
			_schemeID_ok = _validator._attributeOK;
			endValidation(codTag);
			break;

		case ID_INT_CAC_TAXSCHEME_0_61_50_52:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_ID_0_61_50_52_4:
			startValidation(codTag);
			_TS_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
			_TS_schemeID_ok = _validator._attributeOK;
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

		case ID_INT_CBC_COMPANYID_0_61_50_51:
			_CompanyID = _validator.nextAttribute("", 100, 4, 0);
			_CompanyID_ok = _validator._attributeOK;
			break;

		// This relies on CompanyID being read before TaxScheme/ID, as in the element order, or
		// _CompanyID is still null and both checks are skipped.
		case ID_INT_CBC_ID_0_61_50_52_4:
			_TS_ID = _validator.nextAttribute("", 30, 4, 0);
			_TS_ID_ok = _validator._attributeOK;
			
			//R_BR-CO-09
			//Identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-68) trebuie să aibă un prefix în conformitate cu codul ISO 3166-1 alpha-2 care permite identificarea ţării care l-a atribuit. Totuşi, Grecia poate utiliza prefixul ”EL”.
			if (_TS_ID != null && _TS_ID.matches("VAT") && _CompanyID != null && !_CompanyID.isEmpty() && _CompanyID.length() >= 2){
				// The prefix has to be two ASCII letters and appear in _params._ISO3166_1 exactly,
				// with case sensitivity from List.contains. "RO123" passes only if "RO" is in that
				// list.
				if(!_CompanyID.substring(0, 2).matches("^[a-zA-Z]{2}") || !Arrays.asList(_params._ISO3166_1).contains(_CompanyID.substring(0, 2))){
					_validator.addError(
							1,
							"R_BR-CO-09",
							"",
							_validator.fillParams("BR-CO-09 Identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-68) trebuie să aibă un prefix în conformitate cu codul ISO 3166-1 alpha-2 care permite identificarea ţării care l-a atribuit. Totuşi, Grecia poate utiliza prefixul ”EL”.", new Object[0]));	
				}
			}
					
			// matches() means ID has to be exactly "VAT".
			if (_TS_ID != null && _TS_ID.matches("VAT") )
			{
				// Le CUI du vendeur est le CompanyID sans son préfixe pays
				if(_CompanyID != null && !_CompanyID.isEmpty() && _CompanyID.length() >= 2 && _CompanyID.substring(0, 2).matches("^[a-zA-Z]{2}")){
					_validator._Invoice._cuiVanzator = _CompanyID.substring(2);
				}
				else if(_CompanyID != null && !_CompanyID.isEmpty()){
					_validator._Invoice._cuiVanzator = _CompanyID;
				}

				// This checks whatever _cuiVanzator holds after the step above. Any non-digit left
				// after the prefix, such as in "RO12A", raises R_BT_30. An empty remainder such as
				// "RO" passes.
				if(_CompanyID != null && !_CompanyID.isEmpty() && !_validator._Invoice._cuiVanzator.matches("^[0-9]*$") )
				{
					_validator.addError(
							1,
							"R_BT_30",
							"",
							_validator.fillParams("Cui  reprezentant vanzator incorect (@0@) ", new Object[]{_CompanyID}));
				}	
			}
			break;
		}
	}

	/**
	 * Initialisation des variables utilisées
	 */
	@Override
	public void initialization() {

		_CompanyID = null;
		_CompanyID_ok = false;

		_schemeID = null;
		_schemeID_f = 0;
		_schemeID_ok = false;

		_TS_ID = null;
		_TS_ID_ok = false;
		
		_TS_schemeID = null;
		_TS_schemeID_ok = false;

	}
}
