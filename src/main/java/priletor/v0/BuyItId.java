package priletor.v0;

@SuppressWarnings("Duplicates")
public class BuyItId extends DataObjectRoot {
	//Nombre de balises
	public static final int TAG_COUNT = 2;

	//Déclaration des TAGS et contexte XML PathID conventionnel associé

	public static final int ID_INT_CAC_BUYERSITEMIDENTIFICATION = 0;

	/**
	 * This element appears only under the 0_104_109 path, so there is one context per tag.
	 */
	public static final int ID_INT_CAC_BUYERSITEMIDENTIFICATION_0_104_109_111 = 0;
	public static final String CTX_CAC_BUYERSITEMIDENTIFICATION_0_104_109_111 = "0_104_109_111";

	public static final int ID_INT_CBC_ID_0_104_109_111_4 = 1;
	public static final String CTX_CBC_ID_0_104_109_111_4 = "0_104_109_111_4";

	//Correspondances TAGS-attributes

	/**
	 * Contenus des attributs de la balise courante
	 * _TagName - Nom normalisé du tag
	 * _AttrName - Nom normalisé de l'attribut
	 */
	//----- ID -----
	String _Buy_ID;
	boolean _Buy_ID_ok;

	//----- schemeID -----
	String _Buy_schemeID;
	boolean _Buy_schemeID_ok;

	/**
	 * Constructeur de la balise
	 * @param validator - Lien vers l'objet de contrôle global
	 * @param parent - Balise parente
	 */
	public BuyItId(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Contrôle de la balise.
	 */
	@Override
	public void checkTag(int codTag) {
		switch (codTag)
		{

		case ID_INT_CAC_BUYERSITEMIDENTIFICATION_0_104_109_111:
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_ID_0_104_109_111_4:
			startValidation(codTag);
			// The schemeID attribute is read when ID opens and the ID text when it closes, so both
			// fields end up set from the same element.
			_Buy_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
			_Buy_schemeID_ok = _validator._attributeOK;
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

		case ID_INT_CBC_ID_0_104_109_111_4:
			// The ID text allows up to 30 in the length argument, against 10 for its schemeID.
			_Buy_ID = _validator.nextAttribute("", 30, 4, 0);
			_Buy_ID_ok = _validator._attributeOK;
			break;

		}
	}

	/**
	 * Initialisation des variables utilisées
	 */
	@Override
	public void initialization() {

		_Buy_ID = null;
		_Buy_ID_ok = false;

		_Buy_schemeID = null;
		_Buy_schemeID_ok = false;

	}
}
