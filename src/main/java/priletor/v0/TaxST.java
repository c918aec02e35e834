/*
 * Checks one tax subtotal of an invoice and adds its figures to invoice-wide totals. checkTag is
 * called with a tag ID and reads the currencyID and schemeID attributes, while aggregation reads
 * each element's value into the per-subtotal fields below and applies the rules that compare them.
 * Many rules read fields filled by earlier tags of the same subtotal, so the results depend on the
 * order in which tags arrive; the TaxScheme rules are written to run after the rest have been
 * read. Results leave the class only through _validator: errors through addError, and sums and
 * counters through _validator._Invoice and _validator._cac_TaxTotal. initialization returns every
 * field to null, zero or false.
 */
package priletor.v0;

/**
 * Passes TAG_COUNT to DataObjectRoot; the ID_INT constants below are the codTag values that
 * checkTag and aggregation switch on.
 */
public class TaxST extends DataObjectRoot
{
     /**
      * Equals the number of distinct tag IDs, 0 through 9, and is handed to the superclass
      * constructor.
      */
     public static final int TAG_COUNT 									= 10;

     /**
      * Shares the value 0 with ID_INT_CAC_TAXSUBTOTAL_0_91_93, so the switches use only this name
      * for that value, since Java rejects two case labels with the same constant.
      */
     public static final int ID_INT_CAC_TAXSUBTOTAL 					= 0;
     
    public static final int ID_INT_CAC_TAXSUBTOTAL_0_91_93 = 0;
    /**
     * Each ID_INT constant is paired with a CTX string built from the same numeric suffix as its
     * name.
     */
    public static final String CTX_CAC_TAXSUBTOTAL_0_91_93 = "0_91_93";
 public static final int ID_INT_CBC_TAXABLEAMOUNT_0_91_93_94 = 1;
 public static final String CTX_CBC_TAXABLEAMOUNT_0_91_93_94 = "0_91_93_94";
 public static final int ID_INT_CBC_TAXAMOUNT_0_91_93_92 = 2;
 public static final String CTX_CBC_TAXAMOUNT_0_91_93_92 = "0_91_93_92";
    
    public static final int ID_INT_CAC_TAXCATEGORY_0_91_93_87 = 3;
    public static final String CTX_CAC_TAXCATEGORY_0_91_93_87 = "0_91_93_87";
public static final int ID_INT_CBC_ID_0_91_93_87_4 = 4;
public static final String CTX_CBC_ID_0_91_93_87_4 = "0_91_93_87_4";
public static final int ID_INT_CBC_ID_0_91_93_87_52_4 = 5;
public static final String CTX_CBC_ID_0_91_93_87_52_4 = "0_91_93_87_52_4";
public static final int ID_INT_CBC_PERCENT_0_91_93_87_88 = 6;
public static final String CTX_CBC_PERCENT_0_91_93_87_88 = "0_91_93_87_88";
public static final int ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89 = 7;
public static final String CTX_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89 = "0_91_93_87_89";
public static final int ID_INT_CBC_TAXEXEMPTIONREASON_0_91_93_87_90 = 8;
public static final String CTX_CBC_TAXEXEMPTIONREASON_0_91_93_87_90 = "0_91_93_87_90";

    public static final int ID_INT_CAC_TAXSCHEME_0_91_93_87_52 = 9;
    public static final String CTX_CAC_TAXSCHEME_0_91_93_87_52 = "0_91_93_87_52";
     
     /**
      * Each value below is kept as its text, a parsed double in the _f field when it is numeric,
      * and an _ok flag copied from _validator._attributeOK right after the read; rules test the
      * text for presence and the double for arithmetic.
      */
     String _TaxableAmount;                                 // BT-116
     double _TaxableAmount_f;
     boolean _TaxableAmount_ok;
      String _TSAmou;                                 // currencyID of BT-116
       boolean _TSAmou_ok;
     String _TaxAmount;                                     // BT-117
     double _TaxAmount_f;
     boolean _TaxAmount_ok;
         String _TAmou;                                 // currencyID of BT-117
       boolean _TAmou_ok;
         
     /**
      * The _TC_ pair is filled for tag ID_INT_CBC_ID_0_91_93_87_4 and the _TS_ pair for
      * ID_INT_CBC_ID_0_91_93_87_52_4; the _TaxCateg_TC_ID code selects every category-specific
      * rule in aggregation.
      */
     String _TaxCateg_TC_ID;                                // BT-118
     boolean _TaxCateg_TC_ID_ok;
     String _TaxCateg_TC_schemeID;
     boolean _TaxCateg_TC_schemeID_ok;
     String _TaxCateg_TS_ID;
     boolean _TaxCateg_TS_ID_ok;
     String _TaxCateg_TS_schemeID;
     boolean _TaxCateg_TS_schemeID_ok;
     /**
      * Stays null when no Percent element is read, which the R_BR-48 check relies on;
      * _TaxCateg_Percent_f then stays 0.
      */
     String _TaxCateg_Percent;                              // BT-119
     double _TaxCateg_Percent_f;
     boolean _TaxCateg_Percent_ok;
     String _TaxCateg_TaxExRC;                              // BT-121
     boolean _TaxCateg_TaxExRC_ok;
     String _TaxCateg_TaxExemptionReason;                   // BT-120
     boolean _TaxCateg_TaxExemptionReason_ok;

   /**
    * The parent is passed on to DataObjectRoot together with the tag count; no field is set here,
    * so values start at Java defaults until initialization runs.
    */
   public TaxST( ValidatorImpl validator, DataObjectRoot parent )
   {
     	 super( validator, parent, TAG_COUNT );
   }
  
   @Override
   public void checkTag( int codTag )
   {
      switch( codTag )
      {
         // The subtotal container has no attribute to read here.
         case ID_INT_CAC_TAXSUBTOTAL                  		: startValidation( codTag );endValidation( codTag );break;
         case ID_INT_CBC_TAXABLEAMOUNT_0_91_93_94                  		: startValidation( codTag );
        // Reads currencyID and checks it against the _params._ISO4217 list; the value and its flag
        // are stored, and aggregation does not read them back.
        _TSAmou = _validator.nextAttributeInList( _params._ISO4217, "currencyID", 3, 4, 1 );
            _TSAmou_ok = _validator._attributeOK;
           endValidation(codTag);break;
           case ID_INT_CBC_TAXAMOUNT_0_91_93_92                  	: startValidation( codTag );
        // Reads the currency of the tax amount the same way as for the taxable amount.
        _TAmou = _validator.nextAttributeInList( _params._ISO4217, "currencyID", 3, 4, 1 );
            _TAmou_ok = _validator._attributeOK;
           endValidation(codTag);break;
           // The category container has no attribute to read here.
           case ID_INT_CAC_TAXCATEGORY_0_91_93_87                  : startValidation( codTag );endValidation(codTag);
       break;
        case ID_INT_CBC_ID_0_91_93_87_4             : startValidation( codTag );
                                                   // Reads the schemeID attribute of the category ID
                                                   // without a list; nothing else in this class reads
                                                   // it back.
                                                   _TaxCateg_TC_schemeID = _validator.nextAttribute("schemeID", 10,4, 0);
                                                   _TaxCateg_TC_schemeID_ok = _validator._attributeOK;
                                                  
			  endValidation(codTag);
                                                     break;
        case ID_INT_CBC_ID_0_91_93_87_52_4          : startValidation( codTag );
                                                   // Reads the schemeID attribute of the scheme's ID
                                                   // the same way.
                                                   _TaxCateg_TS_schemeID = _validator.nextAttribute("schemeID", 10,4, 0);
                                                   _TaxCateg_TS_schemeID_ok = _validator._attributeOK;
                                             
			  endValidation(codTag);
                                                      break;
       // The Percent, exemption and TaxScheme tags read no attribute here; their values are
       // handled in aggregation.
       case ID_INT_CBC_PERCENT_0_91_93_87_88          : startValidation( codTag );
                                                       endValidation(codTag);
                                              break;
        case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89 : startValidation( codTag );
                                                       endValidation(codTag);
                                                       break;
        case ID_INT_CBC_TAXEXEMPTIONREASON_0_91_93_87_90 : startValidation( codTag );
                                                       endValidation(codTag);
                                               break;
        case ID_INT_CAC_TAXSCHEME_0_91_93_87_52         : startValidation( codTag );
                                                         endValidation(codTag);
                                                         break;
                                              
     default: break;
   }
}
 
   @Override
	  public void aggregation(int codTag)
	  {
              System.out.println("am intrat in agreg TaxST");
            
              // Local alias used only for the category counters.
              Invoice _Invoice = _validator._Invoice;
              
               switch( codTag )
                {
                   // The double stays 0 if this element never arrives, so later products treat a
                   // missing base as zero.
                   case ID_INT_CBC_TAXABLEAMOUNT_0_91_93_94		: _TaxableAmount = _validator.nextAttributeDblPattern(null,null,15,2,"",0);
                                                      _TaxableAmount_f = _validator._realValue;
                                                      _TaxableAmount_ok = _validator._attributeOK;
                                                     
                                             break;
                   // Read the same way as the taxable amount; the parsed value feeds both the
                   // shared sum and the rate checks below.
                   case ID_INT_CBC_TAXAMOUNT_0_91_93_92 		: _TaxAmount = _validator.nextAttributeDblPattern(null,null,15,2,"",0);
                                                      _TaxAmount_f = _validator._realValue;
                                                      _TaxAmount_ok = _validator._attributeOK;
                                                       // Only a present tax amount marks the shared
                                                       // TaxTotal as having subtotals and adds to its
                                                       // running sum; two subtotals of 19.00 and 5.00 add
                                                       // 19.0 and then 5.0 to whatever sum_TaxAmount held.
                                                       if(_TaxAmount!=null)
                                                       {
                                                           System.out.println("am intrat in taxamo:"+_TaxAmount);
                                                          _validator._cac_TaxTotal.existaST = true;
                                                          _validator._cac_TaxTotal.sum_TaxAmount += _TaxAmount_f;
                                                       } 
                                                       System.out.println("val cal:"+_validator._cac_TaxTotal.sum_TaxAmount);
                                                       
                                             break;
                   // Reads the category code against the _params._listID list; the code chosen
                   // here drives every category rule that follows.
                   case ID_INT_CBC_ID_0_91_93_87_4        : _TaxCateg_TC_ID = _validator.nextAttributeInList(_params._listID, "", 30, 4, 0);
                                                   _TaxCateg_TC_ID_ok = _validator._attributeOK;
                                                   
		 // String.matches must match the whole string, so "S" counts only an exact "S", never
		 // "SS"; each code bumps at most one invoice counter, and "O" is not counted here but when
		 // the scheme ID is read.
		 if(_TaxCateg_TC_ID.matches("S") )
                 {_Invoice.nr_TaxCateg_TC_ID_S++;}
                 if(_TaxCateg_TC_ID.matches("Z") ) {_Invoice.nr_TaxCateg_TC_ID_Z++;}
                 if(_TaxCateg_TC_ID.matches("E") )  {_Invoice.nr_TaxCateg_TC_ID_E++;}
                 if(_TaxCateg_TC_ID.matches("AE") ) {_Invoice.nr_TaxCateg_TC_ID_AE++;}
                 if(_TaxCateg_TC_ID.matches("K") )  {_Invoice.nr_TaxCateg_TC_ID_K++;}
                 if(_TaxCateg_TC_ID.matches("G") )  {_Invoice.nr_TaxCateg_TC_ID_G++;}
                 if(_TaxCateg_TC_ID.matches("L") )  {_Invoice.nr_TaxCateg_TC_ID_L++;}
                 if(_TaxCateg_TC_ID.matches("M") )  {_Invoice.nr_TaxCateg_TC_ID_M++;}
                                                                                    break;
                    // Reads the scheme's ID with no list check; the value is tested against "VAT"
                    // both here and in the TaxScheme rules.
                    case ID_INT_CBC_ID_0_91_93_87_52_4        :_TaxCateg_TS_ID = _validator.nextAttribute("", 30, 4, 0);
                                                   _TaxCateg_TS_ID_ok = _validator._attributeOK;
                              // Any scheme ID other than exactly "VAT" adds an error, while an
                              // absent one (null) adds none.
                              if(_TaxCateg_TS_ID!=null && !_TaxCateg_TS_ID.matches("VAT"))
                                               _validator.addError( 1, "R_BT_", "",_validator.fillParams("Invoice/cac_TaxTotal/cac_TaxSubtotal/cac_TaxCategory/cac_TaxScheme/cbc_ID trebuie sa fie VAT",new Object[0]) );
                         // Category "O" is counted only when its scheme ID reads exactly "VAT", so
                         // the category ID must already have been read in this subtotal.
                         if(_TaxCateg_TC_ID!=null && _TaxCateg_TC_ID.matches("O") && (_TaxCateg_TS_ID!=null && _TaxCateg_TS_ID.matches("VAT") )){_Invoice.nr_TaxCateg_TC_ID_O++;}
                                                                                    break;
                   // The rate is read as a plain number, such as 19 for 19 percent, as the
                   // arithmetic below assumes.
                   case ID_INT_CBC_PERCENT_0_91_93_87_88: _TaxCateg_Percent = _validator.nextAttributeDblPattern(null,null,3,2,"",0);
                                                   _TaxCateg_Percent_f = _validator._realValue;
                                                   _TaxCateg_Percent_ok = _validator._attributeOK;
                                                   
                          // For categories S, L and M the expected amount takes the rate as a
                          // percent: with base 1000 and rate 19, 1000*19 = 19000, *100/100d keeps
                          // 19000, Math.round gives 19000 and /100d yields 190.0.
                          if( _TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("S")) 
			{double val = (Math.round((_TaxableAmount_f*_TaxCateg_Percent_f)*100/100d)/100d);
                         // Accepts the tax amount when it lies within 1 of the expected value,
                         // bounds included: against 190.0, both 189.0 and 191.0 pass, while 191.5
                         // raises BR_S_09 with the two values placed into @0@ and @1@.
                         if(Double.compare(_TaxAmount_f+1,val)<0 || Double.compare(_TaxAmount_f-1,val)>0 ){
                          _validator.addError( 1, "BR_S_09", "",
                                                 _validator.fillParams( "Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00een detalierea TVA (BG-23) \u00een care codul categoriei de TVA (BT-118) este \"Cota normal\u0103\" trebuie s\u0103 fie egal\u0103 cu baza de calcul pentru categoria de TVA (BT-116) multiplicat\u0103 prin cota categoriei de TVA (BT-119).(@0@) (@1@)",
                                                         new Object[]{ String.valueOf(_TaxAmount_f),String.valueOf(val)}) );
			}}
                          // Adds this subtotal's base to mapTaxST under its rate, starting from
                          // 0.0 for a new rate; bases 100 and 50 at rate 19 leave the entry 19.0
                          // -> 150.0. Nothing is added when the tax amount element was absent, and
                          // each later category block repeats this with its own map.
                          if ( _TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("S") && _TaxAmount!=null)
                            {
                            // Boxed Double because the value goes straight back into a map of
                            // Double values.
                            Double val = 0.0;
                          if (_validator._Invoice.mapTaxST.containsKey(_TaxCateg_Percent_f))
                          val = _validator._Invoice.mapTaxST.get(_TaxCateg_Percent_f);
                              val = val + _TaxableAmount_f;
                              _validator._Invoice.mapTaxST.put(_TaxCateg_Percent_f, val);
                              System.out.println("ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                           }
                          // For "Z" any non-zero tax amount is an error; an absent amount leaves
                          // _TaxAmount_f at 0 and passes.
                          if ( this._TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("Z") && _TaxAmount_f != 0)
                            {
                            _validator.addError(1, "BR_Z_09", "", _validator.fillParams("Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) \u00een care codul categoriei de TVA (BT-118) este \"Cota zero\" trebuie s\u0103 fie egal cu 0 (zero).(@0@)",
                            new Object[]{String.valueOf(_TaxAmount_f)}));
                            }
                            // Sums bases under their rate in mapTaxST_Z, only when a tax amount
                            // element was read.
                            if (this._TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("Z")&&_TaxAmount!=null)
                            {
                            Double val = 0.0;
                            if (_validator._Invoice.mapTaxST_Z.containsKey(_TaxCateg_Percent_f))
                            val = _validator._Invoice.mapTaxST_Z.get(_TaxCateg_Percent_f);
                            val = val + _TaxableAmount_f;
                            _validator._Invoice.mapTaxST_Z.put(_TaxCateg_Percent_f, val);
                            System.out.println("z-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                        }
                         // "E" follows the same zero-amount rule as "Z", reported as BR_E_09.
                         if( _TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("E") && _TaxAmount_f != 0)
                            {
                            _validator.addError(1, "BR_E_09", "", _validator.fillParams("Valoarea TVA pentru fiecare categorie de TVA (BT-117) dintr-o detaliere a TVA (BG-23) \u00een care codul categoriei de TVA (BT-118) este egal cu \"Scutit de TVA\u201d trebuie s\u0103 fie 0 (zero).(@0@)",
                            new Object[]{String.valueOf(_TaxAmount_f)}));
                            }
                            // Sums bases under their rate in mapTaxST_E.
                            if (_TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("E") && _TaxAmount!=null)
                            {
                            Double val = 0.0;
                            if (_validator._Invoice.mapTaxST_E.containsKey(_TaxCateg_Percent_f))
                            val = _validator._Invoice.mapTaxST_E.get(_TaxCateg_Percent_f);
                            val = val + _TaxableAmount_f;
                            _validator._Invoice.mapTaxST_E.put(_TaxCateg_Percent_f, val);
                             System.out.println("E-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                         }
                         // "AE" follows the same zero-amount rule, reported as BR_AE_09.
                         if( _TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("AE") && _TaxAmount_f!= 0)
                            {
                            _validator.addError(1, "BR_AE_09", "", _validator.fillParams("Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \u201cTaxare invers\u0103\u201d trebuie s\u0103 fie 0 (zero).(@0@)",

                            new Object[]{String.valueOf(_TaxAmount_f)}));
                            }
                            // Sums bases under their rate in mapTaxST_AE.
                            if(_TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("AE") && _TaxAmount!=null)
                            {
                            Double val = 0.0;
                            if (_validator._Invoice.mapTaxST_AE.containsKey(_TaxCateg_Percent_f))
                            val = _validator._Invoice.mapTaxST_AE.get(_TaxCateg_Percent_f);
                            val = val + _TaxableAmount_f;
                            _validator._Invoice.mapTaxST_AE.put(_TaxCateg_Percent_f, val);
                             System.out.println("AE-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                           }
                         // "K" follows the same zero-amount rule, reported under the code
                         // BR_IC_09.
                         if( _TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("K") && _TaxAmount_f!= 0)
                            {
                            _validator.addError(1, "BR_IC_09", "", _validator.fillParams("Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \u201cLivrare intracomunitar\u0103\u201d trebuie s\u0103 fie 0 (zero).(@0@)",
                            new Object[]{String.valueOf(_TaxAmount_f)}));
                            }
                            // Sums bases under their rate in mapTaxST_K.
                            if( _TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("K") && _TaxAmount!=null)
                            {
                            Double val = 0.0;
                            if (_validator._Invoice.mapTaxST_K.containsKey(_TaxCateg_Percent_f))
                            val = _validator._Invoice.mapTaxST_K.get(_TaxCateg_Percent_f);
                            val = val + _TaxableAmount_f;
                            _validator._Invoice.mapTaxST_K.put(_TaxCateg_Percent_f, val);
                             System.out.println("K-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                         }
                         // "G" follows the same zero-amount rule, reported as BR_G_09.
                         if( _TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("G") && _TaxAmount_f != 0)
                            {
                            _validator.addError(1, "BR_G_09", "", _validator.fillParams("Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \u201cExport \u00een afara UE\u201d trebuie s\u0103 fie 0 (zero).(@0@)",
                            new Object[]{String.valueOf(_TaxAmount_f)}));
                            }
                            // Sums bases under their rate in mapTaxST_G.
                            if(_TaxCateg_TC_ID!=null && _TaxCateg_TC_ID.matches("G") &&_TaxAmount!=null)
                            {
                            Double val = 0.0;
                            if (_validator._Invoice.mapTaxST_G.containsKey(_TaxCateg_Percent_f))
                            val = _validator._Invoice.mapTaxST_G.get(_TaxCateg_Percent_f);

                            val = val + _TaxableAmount_f;
                            _validator._Invoice.mapTaxST_G.put(_TaxCateg_Percent_f, val);
                            System.out.println("G-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                              }
                          // "O" follows the same zero-amount rule, reported as BR_O_09.
                          if(_TaxCateg_TC_ID!=null && _TaxCateg_TC_ID.matches("O") && _TaxAmount_f != 0)
                            {
                            _validator.addError(1, "BR_O_09", "", _validator.fillParams("(Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \u201cNu face obiectul TVA\u201d trebuie s\u0103 fie 0 (zero).(@0@)",
                            new Object[]{String.valueOf(_TaxAmount_f)}));
                            }
                            // Sums bases under their rate in mapTaxST_O; for "O" the rate is often
                            // absent, leaving its key at 0.0.
                            if(_TaxCateg_TC_ID!=null && _TaxCateg_TC_ID.matches("O") && _TaxAmount!=null)
                            {
                            Double val = 0.0;
                            if (_validator._Invoice.mapTaxST_O.containsKey(_TaxCateg_Percent_f))
                            val = _validator._Invoice.mapTaxST_O.get(_TaxCateg_Percent_f);

                            val = val + _TaxableAmount_f;
                            _validator._Invoice.mapTaxST_O.put(_TaxCateg_Percent_f, val);
                               System.out.println("O-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                          }
                           // "L" uses the same rounded product and ±1 band as "S", reported under
                           // the code BR_IG_09.
                           if( _TaxCateg_TC_ID!=null&& _TaxCateg_TC_ID.matches("L")) 
			{double val = (Math.round((_TaxableAmount_f*_TaxCateg_Percent_f)*100/100d)/100d);
                         if(Double.compare(_TaxAmount_f+1,val)<0 || Double.compare(_TaxAmount_f-1,val)>0 ){
                          _validator.addError( 1, "BR_IG_09", "",
                                                 _validator.fillParams( "Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \"\"IGIC\"\" (@0@) trebuie s\u0103 fie egal\u0103 cu baza de calcul pentru categoria de TVA (BT-116) multiplicat\u0103 cu cota categoriei de TVA (BT-119).(@1@)",
                                                         new Object[]{ String.valueOf(_TaxAmount_f),String.valueOf(val)}) );
			}
                       }
                              // Sums bases under their rate in mapTaxST_L.
                              if( _TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("L") &&  _TaxAmount!=null)
                            {
                            Double val = 0.0;
                          if (_validator._Invoice.mapTaxST_L.containsKey(_TaxCateg_Percent_f))
                          val = _validator._Invoice.mapTaxST_L.get(_TaxCateg_Percent_f);
                              val = val + _TaxableAmount_f;
                              _validator._Invoice.mapTaxST_L.put(_TaxCateg_Percent_f, val);
                              System.out.println("L-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                           }
                        // "M" uses the same rounded product and ±1 band as "S", reported under the
                        // code BR_IP_09.
                        if( _TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("M")) 
			{double val = (Math.round((_TaxableAmount_f*_TaxCateg_Percent_f)*100/100d)/100d);
                         if(Double.compare(_TaxAmount_f+1,val)<0 || Double.compare(_TaxAmount_f-1,val)>0 ){
                          _validator.addError( 1, "BR_IP_09", "",
                                                 _validator.fillParams( "Valoarea TVA pentru fiecare categorie de TVA (BT-117) \u00eentr-o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \"IPSI\" (@0@) trebuie s\u0103 fie egal\u0103 cu baza de calcul pentru categoria de TVA (BT-116) multiplicat\u0103 cu cota categoriei de TVA (BT-119).(@1@)",
                                                         new Object[]{ String.valueOf(_TaxAmount_f),String.valueOf(val)}) );
			}
                       }
                             // Sums bases under their rate in mapTaxST_M.
                             if( _TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("M") &&  _TaxAmount!=null)
                            {
                            Double val = 0.0;
                          if (_validator._Invoice.mapTaxST_M.containsKey(_TaxCateg_Percent_f))
                          val = _validator._Invoice.mapTaxST_M.get(_TaxCateg_Percent_f);
                              val = val + _TaxableAmount_f;
                              _validator._Invoice.mapTaxST_M.put(_TaxCateg_Percent_f, val);
                              System.out.println("M-ST:taxAmount:" + _TaxableAmount_f + "val:" + val + "procent:" + _TaxCateg_Percent_f);
                           }

                 break;
                 // Only whether this field is null matters to the TaxScheme rules below; its
                 // content is not checked.
                 case ID_INT_CBC_TAXEXEMPTIONREASONCODE_0_91_93_87_89    : _TaxCateg_TaxExRC =_validator.nextAttribute( "", 50, 4, 0 );
                                                   _TaxCateg_TaxExRC_ok = _validator._attributeOK;
                 break;
                 // Like the exemption code, this text is tested only for null by the TaxScheme
                 // rules.
                 case ID_INT_CBC_TAXEXEMPTIONREASON_0_91_93_87_90   : _TaxCateg_TaxExemptionReason =_validator.nextAttribute( "", 100, 4, 0 );
                                                   _TaxCateg_TaxExemptionReason_ok = _validator._attributeOK;
                   break;
                   // Exemption-reason, rate and tax amount rules are checked when the TaxScheme
                   // element ends. This relies on the category code, rate, exemption code and text
                   // and the scheme ID all having been read before this point in the subtotal.
                   case ID_INT_CAC_TAXSCHEME_0_91_93_87_52       : if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("S") && (_TaxCateg_TaxExRC!=null ||_TaxCateg_TaxExemptionReason!=null))
                               {
                              // "S" forbids both the exemption code and the text, so either one
                              // alone raises BR_S_10.
                              _validator.addError(1, "BR_S_10", "", _validator.fillParams("O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Cota normal\u0103\" trebuie s\u0103 nu aib\u0103 un cod al motivului de exceptare de la TVA (BT-121) sau un text cu motivul except\u0103rii de la TVA (BT-120).",
                              new Object[0]));
                                 }
                               // "Z" forbids the exemption code and text in the same way as "S".
                               if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("Z") &&(_TaxCateg_TaxExRC!=null ||_TaxCateg_TaxExemptionReason!=null))
                               {
                              _validator.addError(1, "BR_Z_10", "", _validator.fillParams("O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) Cota zero trebuie s\u0103 nu aib\u0103 un cod al motivului de exceptare de la TVA (BT-121) sau un text cu motivul except\u0103rii de la TVA (BT-120).",
                              new Object[0] ));
                                 }
                               // "E" needs at least one of the code or the text; BR_E_10 is raised
                               // only when both are null.
                               if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("E") && (_TaxCateg_TaxExRC==null && _TaxCateg_TaxExemptionReason==null))
                               {
                              _validator.addError(1, "BR_E_10", "",_validator.fillParams(  "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Scutit de TVA\" trebuie s\u0103 aib\u0103 un cod al motivului scutirii de TVA (BT-121) sau un text cu motivul scutirii de TVA (BT-120).",
                              new Object[0]));
                                 }
                             // "AE" needs at least one of the exemption code or text, like "E".
                             if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("AE") && (_TaxCateg_TaxExRC==null && _TaxCateg_TaxExemptionReason==null))
                               {
                              _validator.addError( 1, "BR_AE_10","",_validator.fillParams(   "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"\"Taxare invers\u0103\"\" trebuie s\u0103 aib\u0103 un cod al motivului scutirii de TVA (BT-121), semnific\u00e2nd \"\"Taxare invers\u0103\"\" sau un text cu motivul scutirii de TVA (BT-120) \"\"Taxare invers\u0103\"\" (sau textul standard echivalent \u00een alte limbi).",
                              new Object[0]));
                                 }
                           // "K" needs at least one of the exemption code or text, reported under
                           // the code BR_IC_10.
                           if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("K") && (_TaxCateg_TaxExRC==null && _TaxCateg_TaxExemptionReason==null))
                               {
                              _validator.addError( 1, "BR_IC_10", "",_validator.fillParams(   "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"\"Livrare intracomunitar\u0103\"\" trebuie s\u0103 aib\u0103 un cod al motivului scutirii de TVA (BT-121), cu semnifica\u0163ia \"\"Livrare intracomunitar\u0103\"\" sau un text cu motivul scutirii de TVA (BT-120) \"\"Livrare intracomunitar\u0103\"\" (sau textul standard echivalent \u00een alte limbi).",
                              new Object[0]));
                                 }
                            // "K" also needs either the invoice delivery date or the
                            // invoice-period flag on the validator; both missing raises BR_IC_11.
                            // These are invoice-level values, so they count only if already read
                            // when this scheme is handled.
                            if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("K") && _validator._Invoice._DeliveryDate==null && !_validator._existsCac_InvoicePeriod)
                               {
                              _validator.addError(1, "BR_IC_11", "", _validator.fillParams(  "\u00centr-o factur\u0103 cu o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \"Livrare intracomunitar\u0103\" data real\u0103 a livr\u0103rii (BT-72) sau perioada facturat\u0103 (BG-14) trebuie s\u0103 nu r\u0103m\u00e2n\u0103 necompletat\u0103.",
                              new Object[0] ));
                                 }
                          // "K" also needs the delivery country code held on the invoice; a null
                          // value raises BR_IC_12.
                          if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("K") && _validator._Invoice._Adr_IdentificationCode==null )
                               {
                              _validator.addError( 1, "BR_IC_12", "",_validator.fillParams(  "\u00centr-o factur\u0103 cu o detaliere a TVA (BG-23) atunci c\u00e2nd codul categoriei de TVA (BT-118) este \"Livrare intracomunitar\u0103\" codul \u0163\u0103rii de livrare (BT-80) trebuie s\u0103 nu r\u0103m\u00e2n\u0103 necompletat.",
                              new Object[0]));
                                 }
                              // "G" needs at least one of the exemption code or text.
                              if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("G") && (_TaxCateg_TaxExRC==null && _TaxCateg_TaxExemptionReason==null))
                               {
                              _validator.addError(1, "BR_G_10", "", _validator.fillParams(  "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Export \u00een afara UE\" trebuie s\u0103 aib\u0103 un cod al motivului scutirii de TVA (BT-121), cu semnifica\u0163ia \"Export \u00een afara UE\" sau un text cu motivul scutirii de TVA (BT-120) \"Export \u00een afara UE\" (sau textul standard echivalent \u00een alte limbi).",
                              new Object[0] ));
                                 }
                            // "O" needs at least one of the exemption code or text.
                            if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("O") && (_TaxCateg_TaxExRC==null && _TaxCateg_TaxExemptionReason==null))
                               {
                              _validator.addError(1, "BR_O_10", "", _validator.fillParams(  "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Nu face obiectul TVA\" trebuie s\u0103 aib\u0103 un cod al motivului scutirii de TVA (BT-121), cu semnifica\u0163ia \"Nu face obiectul TVA\" sau un text cu motivul scutirii de TVA (BT-120) \"Nu face obiectul TVA\" (sau textul standard echivalent \u00een alte limbi).",
                              new Object[0 ]));
                                 }
                              // "L" forbids both the exemption code and text, like "S".
                              if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("L") && (_TaxCateg_TaxExRC!=null || _TaxCateg_TaxExemptionReason!=null))
                               {
                              _validator.addError( 1, "BR_IG_10", "",_validator.fillParams(  "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"IGIC\" trebuie s\u0103 nu aib\u0103 un cod al motivului scutirii de TVA (BT-121) sau un text cu motivul scutirii de TVA (BT-120).",
                              new Object[0] ));
                                 }
                             // "M" forbids both the exemption code and text, like "S".
                             if(_TaxCateg_TC_ID!=null&&_TaxCateg_TC_ID.matches("M") && (_TaxCateg_TaxExRC!=null || _TaxCateg_TaxExemptionReason!=null))
                               {
                              _validator.addError( 1, "BR_IP_10", "",_validator.fillParams(  "O detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"IPSI\" trebuie s\u0103 nu aib\u0103 un cod al motivului scutirii de TVA (BT-121) sau un text cu motivul scutirii de TVA (BT-120).",
                              new Object[0] ));
                                 }
                          // A missing Percent element leaves _TaxCateg_Percent null and triggers this
                          // error, unless the category is "O".
                          if( this._TaxCateg_TC_ID!=null &&  !_TaxCateg_TC_ID.matches("O") 
				&& _TaxCateg_Percent == null )
                            {
                            _validator.addError(1, "R_BR-48", "", _validator.fillParams("BR_48 Fiecare detaliere a TVA (BG-23) trebuie s\u0103 aib\u0103 o cot\u0103 a categoriei de TVA (BT-119), cu excep\u0163ia cazului \u00een care Factura nu este supus\u0103 TVA.  ",
                            new Object[0]));
			}
                          // Under the VAT scheme, a zero rate with a non-zero tax amount is
                          // reported. A zero rate with a zero tax amount passes.
                          if( this._TaxCateg_TS_ID!=null && _TaxCateg_TS_ID.matches("VAT") && _TaxCateg_Percent_f==0 &&  _TaxAmount_f != 0) {
                            _validator.addError(1, "R_BR-CO-17_0", "", _validator.fillParams("BR-CO-17_0 Valoarea TVA pentru fiecare categorie de TVA (BT-117) (@0@)= Baza de calcul pentru categoria de TVA (BT-116) \u00d7 (Cota categoriei de TVA (BT-119) / 100), rotunjit\u0103 la dou\u0103 zecimale.",
                            new Object[]{ _TaxAmount, }));
                            }

                           // Unlike the S, L and M checks above, this compares against the
                           // unrounded base × rate / 100: with base 200 and rate 9, val is 18.0,
                           // so 18.4 passes and 19.5 is reported. An "S" subtotal can therefore
                           // get both BR_S_09 and this error.
                           if( this._TaxCateg_TS_ID!=null && _TaxCateg_Percent!=null &&_TaxCateg_TS_ID.matches("VAT") && _TaxCateg_Percent_f!=0) {
                                       Double val = 0.0;
                                       // the rate is a percentage
                                       val = _TaxableAmount_f * _TaxCateg_Percent_f / 100;
                                                 // When the tax amount is within ±1 of the base ×
                                                 // rate / 100, this break leaves the switch early.
                                                 // That is harmless only while this check is the last
                                                 // statement of the TaxScheme case.
                                                 if(Double.compare(_TaxAmount_f+1,val)>=0 && Double.compare(_TaxAmount_f-1,val)<=0 )
                                                       break;
                                                    // Reached only when the amount lies outside the ±1
                                                    // band; the message carries the raw tax amount text
                                                    // and the computed value.
                                                    _validator.addError( 1, "R_BR-CO-17", "",
                               _validator.fillParams( "BR-CO-17 Valoarea TVA pentru fiecare categorie de TVA (BT-117) (@0@)= Baza de calcul pentru categoria de TVA (BT-116) \u00d7 (Cota categoriei de TVA (BT-119) / 100), rotunjit\u0103 la dou\u0103 zecimale.(@1@)",
                              new Object[]{ _TaxAmount,String.valueOf(val) }) );
                                        }
                                                 break;
                    // Tags with no value of their own, such as the subtotal and category
                    // containers, land here.
                    default: break;
                }
        }

  
  
    @Override
  public void initialization()
   {
     // Both the text and the parsed forms are cleared, because rules test the text for presence
     // and the double for value.
     _TaxableAmount = null;	                            
     _TaxableAmount_f = 0;
     _TaxableAmount_ok = false;
     _TSAmou = null;
     _TSAmou_ok = false;
     _TaxAmount = null;	                                    
     _TaxAmount_f = 0;
     _TaxAmount_ok = false; 
      _TAmou = null;
     _TAmou_ok = false;  
     _TaxCateg_TC_ID = null;                               
     _TaxCateg_TC_ID_ok = false;
     _TaxCateg_TC_schemeID = null;                          
     _TaxCateg_TC_schemeID_ok = false;
     _TaxCateg_TS_ID = null;                                
     _TaxCateg_TS_ID_ok = false;
     _TaxCateg_TS_schemeID = null;                          
     _TaxCateg_TS_schemeID_ok = false;
     _TaxCateg_Percent = null;                              
     _TaxCateg_Percent_f = 0;
     _TaxCateg_Percent_ok = false;
     _TaxCateg_TaxExRC = null;                              
     _TaxCateg_TaxExRC_ok = false;
     _TaxCateg_TaxExemptionReason = null;                   
     _TaxCateg_TaxExemptionReason_ok = false;
   }
}
