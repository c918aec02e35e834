package priletor.v0;

@SuppressWarnings("Duplicates")
public class BillingReference extends DataObjectRoot {
    //Nombre de balises
    public static final int TAG_COUNT = 1;

    //Déclaration des TAGS et contexte XML PathID conventionnel associé

    public static final int ID_INT_CAC_BILLINGREFERENCE = 0;

    public static final int ID_INT_CAC_BILLINGREFERENCE_0_20 = 0;
    /**
     * Only the element itself is validated, and nothing inside it is read or stored.
     */
    public static final String CTX_CAC_BILLINGREFERENCE_0_20 = "0_20";


    /**
     * Constructeur de la balise
     * @param validator - Lien vers l'objet de contrôle global
     * @param parent - Balise parente
     */
    public BillingReference(ValidatorImpl validator, DataObjectRoot parent) {
        super(validator, parent, TAG_COUNT);
    }

    /**
     * Contrôle de la balise.
     */
    @Override
    public void checkTag(int codTag) {
        // There is a single tag code, so no switch is used and every code is validated the same
        // way.
        startValidation(codTag);
        endValidation(codTag);
    }

    /**
     * Agrégation des enfants de cet objet via le constructeur XML
     * @param codTag  - Code TAG balise enfant
     */
    @Override
    public void aggregation(int codTag) {
    }

    /**
     * Initialisation des variables utilisées
     */
    @Override
    public void initialization() {
    }
}
