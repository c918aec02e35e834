/*
 * Validates one tax total. At the tax amount's start tag it reads the currency attribute, and at
 * its end tag it reads the amount and adds it per currency into the invoice's shared map. At the
 * close of the whole element it compares the amount with the rounded category sum. The invoice map
 * and valBR_53 live on the shared Invoice object, so they build up across occurrences, while
 * initialization clears only this object's own fields.
 */
package priletor.v0;

/*------------------------------------------------------------------------------
------ SUPORTED RULES -----
BR-CO-14	
BR-CO-15a
BR-53
------------------------------------------------------------------------------ */
public class Cac_TaxTotal extends DataObjectRoot {
    public static final int TAG_COUNT = 2;
    public static final int ID_INT_CAC_TAXTOTAL = 0;
    public static final int ID_INT_CAC_TAXTOTAL_0_91 = 0;
    public static final String CTX_CAC_TAXTOTAL_0_91 = "0_91";
    public static final int ID_INT_CBC_TAXAMOUNT_0_91_92 = 1;
    public static final String CTX_CBC_TAXAMOUNT_0_91_92 = "0_91_92";

   
    /* local attributes */
    String _TaxAmount;
    double _TaxAmount_f;
    boolean _TaxAmount_ok;
    String _TAmou;
    boolean _TAmou_ok;
    /**
     * Sum of the per-category tax amounts. It is rounded and compared in aggregation, and the
     * comparison is reported only when existaST is true.
     */
    Double sum_TaxAmount = 0.0;
    boolean existaST = false;
    public Cac_TaxTotal(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }
    

    
    public void checkTag(int codTag) 
    {
        switch (codTag)
        {
                case ID_INT_CAC_TAXTOTAL_0_91:{
                this.startValidation(codTag);
                this.endValidation(codTag);
                break;
                }
            case ID_INT_CBC_TAXAMOUNT_0_91_92:
                this.startValidation(codTag);
                // The currency is read here at the start tag, so aggregation, which runs at the
                // end tag, can already key the invoice map by it.
                _TAmou = _validator.nextAttributeInList(_params._ISO4217,"currencyID",3,4,1);
                 _TAmou_ok = _validator._attributeOK;
                this.endValidation(codTag);
                break;
        }
    }
    
    public void aggregation(int codTag)
    {
        System.out.println("am intrat in agreg cac_taxToal");
        switch (codTag)
        {
             // This case is reached at the closing tag of the whole tax total, after the amount
             // has been read.
             case ID_INT_CAC_TAXTOTAL:
            {
                System.out.println("inaite de co-14");
                //rotunjim la 2 zecimale dedupa ce am calculat Double sum_TaxAmount
	        sum_TaxAmount = Math.round(sum_TaxAmount * 100.0) / 100.0;
               
                // The sum was rounded to two decimals just above. For example, 12.3449 becomes
                // Math.round(1234.49) / 100 = 12.34, so an amount of 12.34 then compares equal and
                // no BR-CO-14 error is raised.
                if(_TaxAmount !=null){
              if ((Double.compare(_TaxAmount_f, sum_TaxAmount))!=0){
                  if(existaST == true){
                _validator.addError(1, "BR-CO-14", "", _validator.fillParams("BR-CO-14 Valoarea totală a TVA a facturii (BT-110)(@0@) = Σ valorilor TVA pentru fiecare categorie de TVA (BT-117)(@1@).", new Object[]{_TaxAmount,Double.toString(sum_TaxAmount)}));
                  }
                  }
                }
                break;
            }
            case ID_INT_CBC_TAXAMOUNT_0_91_92:
                _TaxAmount = _validator.nextAttributeDblPattern(null, null,15,2,"", 0);
                _TaxAmount_f = _validator._realValue;
                _TaxAmount_ok = _validator._attributeOK;
                
                if(_TaxAmount != null){
                    Double val = 0.0;
                    // A second amount in a currency already in the map is added to the stored
                    // value and raises BR-CO-15a. EUR 10 followed by EUR 5 leaves EUR mapped to 15
                    // with one error.
                    if(_validator._Invoice.mapTotTaxAmount.containsKey(_TAmou)){
                        val = _validator._Invoice.mapTotTaxAmount.get(_TAmou) +_TaxAmount_f;
                        _validator.addError(1, "BR-CO-15a", "", _validator.fillParams("BR-CO-15a Ni eset indeplinita conditia de unicitate a monedei BT-110: Taxtotal/TaxAmount/currencyID.", new Object[0]));
                       }
                     else
                        val = _TaxAmount_f;
                    _validator._Invoice.mapTotTaxAmount.put(_TAmou,val);                       
                }

                // matches treats the invoice's tax currency code as a regular expression, so a
                // plain three-letter code gives whole-string equality. A hit marks BR-53 as met on
                // the invoice.
                if( _TAmou!=null && _validator._Invoice._TaxCurrencyCode!=null && _TAmou.matches(_validator._Invoice._TaxCurrencyCode))
                    _validator._Invoice.valBR_53=true;       
                
                break;
        }
    }
    
    /**
     * Resets the sum and existaST along with the read values, but the invoice-level map is left
     * untouched.
     */
    public void initialization()
    {
        _TaxAmount = null;
        _TaxAmount_f = 0.0;
        _TaxAmount_ok = false;
        _TAmou = null;
        _TAmou_ok = false;
        sum_TaxAmount = 0.0;
        existaST=false;
    }
}
