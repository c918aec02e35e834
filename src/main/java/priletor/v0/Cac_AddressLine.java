package priletor.v0;

@SuppressWarnings("Duplicates")
public class Cac_AddressLine extends DataObjectRoot {
	//Nombre de balises
	public static final int TAG_COUNT = 2;

	//Déclaration des TAGS et contexte XML PathID conventionnel associé

	public static final int ID_INT_CAC_ADDRESSLINE = 0;

	/**
	 * TAG_COUNT = 2 covers code 0 for AddressLine and code 1 for its Line child.
	 */
	public static final int ID_INT_CAC_ADDRESSLINE_0_62_64_65_46 = 0;
	public static final String CTX_CAC_ADDRESSLINE_0_62_64_65_46 = "0_62_64_65_46";

	
	public static final int ID_INT_CBC_LINE_0_62_64_65_46_47 = 1;
	public static final String CTX_CBC_LINE_0_62_64_65_46_47 = "0_62_64_65_46_47";

	//Correspondances TAGS-attributes

	/**
	 * Contenus des attributs de la balise courante
	 * _TagName - Nom normalisé du tag
	 * _AttrName - Nom normalisé de l'attribut
	 */
	//----- AddressLine -----
	String _AL_AddressLine;
	boolean _AL_AddressLine_ok;

	/**
	 * Constructeur de la balise
	 * @param validator - Lien vers l'objet de contrôle global
	 * @param parent - Balise parente
	 */
	public Cac_AddressLine(ValidatorImpl validator, DataObjectRoot parent) {
		super(validator, parent, TAG_COUNT);
	}

	/**
	 * Contrôle de la balise.
	 */
	@Override
	public void checkTag(int codTag) {
		switch (codTag)
		{

		case ID_INT_CAC_ADDRESSLINE_0_62_64_65_46:			
			startValidation(codTag);
			endValidation(codTag);
			break;

		case ID_INT_CBC_LINE_0_62_64_65_46_47:
			startValidation(codTag);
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

		case ID_INT_CBC_LINE_0_62_64_65_46_47:
			// Only the last Line text read is kept, because each one overwrites _AL_AddressLine.
			_AL_AddressLine = _validator.nextAttribute("", 100, 4, 0);
			_AL_AddressLine_ok = _validator._attributeOK;
			break;	
		}
	}

	/**
	 * Initialisation des variables utilisées
	 */
	@Override
	public void initialization() {

		// Resetting here keeps a Line value from one AddressLine from carrying over into the next.
		_AL_AddressLine = null;
		_AL_AddressLine_ok = false;

	}
}
