/*
 * Validates the header, party, delivery and monetary-total parts of a UBL invoice, applies the
 * business rules that link those parts, and holds the per-category VAT tallies used by the
 * end-of-invoice checks. A caller drives the class tag by tag. checkTag brackets each recognised
 * element with startValidation and endValidation and, for some tags, reads a schemeID or
 * currencyID attribute in between. aggregation reads values through the validator with an empty
 * attribute name, stores a string, a parsed value and an ok flag, then runs the rules that can
 * already be decided. Many rules read fields set by earlier tags, so results depend on the order
 * in which tags arrive, and all state persists until initialization resets it; reguliTva then runs
 * the whole-invoice VAT rules over counters, maps and sums that must already be complete.
 */
package priletor.v0;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Each instance is built for one ValidatorImpl and a parent node and keeps the state of one
 * invoice between initialization calls. The underscore fields, counters and maps have package
 * visibility, so other classes in priletor.v0 can read and write them directly.
 */
public class Invoice extends DataObjectRoot {
	/**
	 * Number of distinct tag indices, passed to the superclass constructor. It equals the highest
	 * ID_INT value, 81, plus one, so a new tag constant would take index 82 and this count would
	 * have to rise with it.
	 */
	public static final int TAG_COUNT=82;

	/**
	 * Alias of ID_INT_INVOICE_0 with the same value 0. checkTag switches on this name, and Java
	 * rejects two case labels with equal values, so only one of the pair can appear in a switch.
	 */
	public static final int ID_INT_INVOICE = 0;
	/**
	 * Each ID_INT constant is a dense index from 0 to 81, while its name suffix repeats its CTX
	 * string. The CTX value is the underscore-joined chain of element numbers from the root, so
	 * "0_34_35_40_41" is element 41 inside 40 inside 35 inside 34 under the root 0.
	 */
	public static final int ID_INT_INVOICE_0  =  0;
	public static final String CTX_INVOICE_0 = "0";
	public static final int ID_INT_CBC_UBLVERSIONID_0_1  =  1;
	public static final String CTX_CBC_UBLVERSIONID_0_1 = "0_1";
	public static final int ID_INT_CBC_CUSTOMIZATIONID_0_2  =  2;
	public static final String CTX_CBC_CUSTOMIZATIONID_0_2 = "0_2";
	public static final int ID_INT_CBC_PROFILEID_0_3  =  3;
	public static final String CTX_CBC_PROFILEID_0_3 = "0_3";
	public static final int ID_INT_CBC_ID_0_4  =  4;
	public static final String CTX_CBC_ID_0_4 = "0_4";
	/**
	 * Element number 4 appears under three parents: the root, 18 and 62_64. Each context gets its
	 * own index (4, 5 and 6) and its own cases in checkTag and aggregation, so the same element
	 * type can carry different attribute lists and rules per location.
	 */
	public static final int ID_INT_CBC_ID_0_18_4  =  5;
	public static final String CTX_CBC_ID_0_18_4 = "0_18_4";
	public static final int ID_INT_CBC_ID_0_62_64_4  =  6;
	public static final String CTX_CBC_ID_0_62_64_4 = "0_62_64_4";
	public static final int ID_INT_CBC_ISSUEDATE_0_5  =  7;
	public static final String CTX_CBC_ISSUEDATE_0_5 = "0_5";
	/**
	 * StreetName, element 41, has four indices, one per address parent: 34_35_40 and 59_35_40
	 * under the supplier and customer parties, 61_40 under the tax representative, and 62_64_65
	 * for the delivery address. The following address groups repeat this four-way pattern up to
	 * IdentificationCode.
	 */
	public static final int ID_INT_CBC_DUEDATE_0_6  =  8;
	public static final String CTX_CBC_DUEDATE_0_6 = "0_6";
	public static final int ID_INT_CBC_INVOICETYPECODE_0_7  =  9;
	public static final String CTX_CBC_INVOICETYPECODE_0_7 = "0_7";
	public static final int ID_INT_CBC_TAXPOINTDATE_0_9  =  10;
	public static final String CTX_CBC_TAXPOINTDATE_0_9 = "0_9";
	public static final int ID_INT_CBC_DOCUMENTCURRENCYCODE_0_10  =  11;
	public static final String CTX_CBC_DOCUMENTCURRENCYCODE_0_10 = "0_10";
	public static final int ID_INT_CBC_TAXCURRENCYCODE_0_11  =  12;
	public static final String CTX_CBC_TAXCURRENCYCODE_0_11 = "0_11";
	public static final int ID_INT_CBC_ACCOUNTINGCOST_0_12  =  13;
	public static final String CTX_CBC_ACCOUNTINGCOST_0_12 = "0_12";
	public static final int ID_INT_CBC_BUYERREFERENCE_0_13  =  14;
	public static final String CTX_CBC_BUYERREFERENCE_0_13 = "0_13";
	public static final int ID_INT_CAC_INVOICEPERIOD_0_14  =  15;
	public static final String CTX_CAC_INVOICEPERIOD_0_14 = "0_14";
	public static final int ID_INT_CBC_STARTDATE_0_14_15  =  16;
	public static final String CTX_CBC_STARTDATE_0_14_15 = "0_14_15";
	public static final int ID_INT_CBC_ENDDATE_0_14_16  =  17;
	public static final String CTX_CBC_ENDDATE_0_14_16 = "0_14_16";
	public static final int ID_INT_CBC_DESCRIPTIONCODE_0_14_17  =  18;
	public static final String CTX_CBC_DESCRIPTIONCODE_0_14_17 = "0_14_17";
	public static final int ID_INT_CAC_ORDERREFERENCE_0_18  =  19;
	public static final String CTX_CAC_ORDERREFERENCE_0_18 = "0_18";
	public static final int ID_INT_CBC_SALESORDERID_0_18_19  =  20;
	public static final String CTX_CBC_SALESORDERID_0_18_19 = "0_18_19";
	public static final int ID_INT_CAC_ACCOUNTINGSUPPLIERPARTY_0_34  =  21;
	public static final String CTX_CAC_ACCOUNTINGSUPPLIERPARTY_0_34 = "0_34";
	/**
	 * Contact elements exist only on the supplier (34) and customer (59) party paths, so names,
	 * telephones and mail addresses come in pairs rather than in fours.
	 */
	public static final int ID_INT_CAC_PARTY_0_34_35  =  22;
	public static final String CTX_CAC_PARTY_0_34_35 = "0_34_35";
	public static final int ID_INT_CAC_PARTY_0_59_35  =  23;
	public static final String CTX_CAC_PARTY_0_59_35 = "0_59_35";
	public static final int ID_INT_CBC_ENDPOINTID_0_34_35_36  =  24;
	public static final String CTX_CBC_ENDPOINTID_0_34_35_36 = "0_34_35_36";
	public static final int ID_INT_CBC_ENDPOINTID_0_59_35_36  =  25;
	public static final String CTX_CBC_ENDPOINTID_0_59_35_36 = "0_59_35_36";
	public static final int ID_INT_CAC_POSTALADDRESS_0_34_35_40  =  26;
	public static final String CTX_CAC_POSTALADDRESS_0_34_35_40 = "0_34_35_40";
	public static final int ID_INT_CAC_POSTALADDRESS_0_59_35_40  =  27;
	public static final String CTX_CAC_POSTALADDRESS_0_59_35_40 = "0_59_35_40";
	public static final int ID_INT_CAC_POSTALADDRESS_0_61_40  =  28;
	public static final String CTX_CAC_POSTALADDRESS_0_61_40 = "0_61_40";
	public static final int ID_INT_CBC_STREETNAME_0_34_35_40_41  =  29;
	public static final String CTX_CBC_STREETNAME_0_34_35_40_41 = "0_34_35_40_41";
	/**
	 * Indices 73 to 81 cover the monetary-total group 0_95. Each of its eight amount elements
	 * reads a currencyID attribute in checkTag and a numeric value in aggregation.
	 */
	public static final int ID_INT_CBC_STREETNAME_0_59_35_40_41  =  30;
	public static final String CTX_CBC_STREETNAME_0_59_35_40_41 = "0_59_35_40_41";
	public static final int ID_INT_CBC_STREETNAME_0_61_40_41  =  31;
	public static final String CTX_CBC_STREETNAME_0_61_40_41 = "0_61_40_41";
	public static final int ID_INT_CBC_STREETNAME_0_62_64_65_41  =  32;
	public static final String CTX_CBC_STREETNAME_0_62_64_65_41 = "0_62_64_65_41";
	public static final int ID_INT_CBC_ADDITIONALSTREETNAME_0_34_35_40_42  =  33;
	public static final String CTX_CBC_ADDITIONALSTREETNAME_0_34_35_40_42 = "0_34_35_40_42";
	public static final int ID_INT_CBC_ADDITIONALSTREETNAME_0_59_35_40_42  =  34;
	public static final String CTX_CBC_ADDITIONALSTREETNAME_0_59_35_40_42 = "0_59_35_40_42";
	public static final int ID_INT_CBC_ADDITIONALSTREETNAME_0_61_40_42  =  35;
	public static final String CTX_CBC_ADDITIONALSTREETNAME_0_61_40_42 = "0_61_40_42";
	public static final int ID_INT_CBC_ADDITIONALSTREETNAME_0_62_64_65_42  =  36;
	public static final String CTX_CBC_ADDITIONALSTREETNAME_0_62_64_65_42 = "0_62_64_65_42";
	public static final int ID_INT_CBC_CITYNAME_0_34_35_40_43  =  37;
	public static final String CTX_CBC_CITYNAME_0_34_35_40_43 = "0_34_35_40_43";
	public static final int ID_INT_CBC_CITYNAME_0_59_35_40_43  =  38;
	public static final String CTX_CBC_CITYNAME_0_59_35_40_43 = "0_59_35_40_43";
	public static final int ID_INT_CBC_CITYNAME_0_61_40_43  =  39;
	public static final String CTX_CBC_CITYNAME_0_61_40_43 = "0_61_40_43";
	public static final int ID_INT_CBC_CITYNAME_0_62_64_65_43  =  40;
	public static final String CTX_CBC_CITYNAME_0_62_64_65_43 = "0_62_64_65_43";
	public static final int ID_INT_CBC_POSTALZONE_0_34_35_40_44  =  41;
	public static final String CTX_CBC_POSTALZONE_0_34_35_40_44 = "0_34_35_40_44";
	public static final int ID_INT_CBC_POSTALZONE_0_59_35_40_44  =  42;
	public static final String CTX_CBC_POSTALZONE_0_59_35_40_44 = "0_59_35_40_44";
	public static final int ID_INT_CBC_POSTALZONE_0_61_40_44  =  43;
	public static final String CTX_CBC_POSTALZONE_0_61_40_44 = "0_61_40_44";
	public static final int ID_INT_CBC_POSTALZONE_0_62_64_65_44  =  44;
	public static final String CTX_CBC_POSTALZONE_0_62_64_65_44 = "0_62_64_65_44";
	public static final int ID_INT_CBC_COUNTRYSUBENTITY_0_34_35_40_45  =  45;
	public static final String CTX_CBC_COUNTRYSUBENTITY_0_34_35_40_45 = "0_34_35_40_45";
	public static final int ID_INT_CBC_COUNTRYSUBENTITY_0_59_35_40_45  =  46;
	public static final String CTX_CBC_COUNTRYSUBENTITY_0_59_35_40_45 = "0_59_35_40_45";
	public static final int ID_INT_CBC_COUNTRYSUBENTITY_0_61_40_45  =  47;
	public static final String CTX_CBC_COUNTRYSUBENTITY_0_61_40_45 = "0_61_40_45";
	public static final int ID_INT_CBC_COUNTRYSUBENTITY_0_62_64_65_45  =  48;
	public static final String CTX_CBC_COUNTRYSUBENTITY_0_62_64_65_45 = "0_62_64_65_45";
	public static final int ID_INT_CAC_COUNTRY_0_34_35_40_48  =  49;
	public static final String CTX_CAC_COUNTRY_0_34_35_40_48 = "0_34_35_40_48";
	public static final int ID_INT_CAC_COUNTRY_0_59_35_40_48  =  50;
	public static final String CTX_CAC_COUNTRY_0_59_35_40_48 = "0_59_35_40_48";
	public static final int ID_INT_CAC_COUNTRY_0_61_40_48  =  51;
	public static final String CTX_CAC_COUNTRY_0_61_40_48 = "0_61_40_48";
	public static final int ID_INT_CAC_COUNTRY_0_62_64_65_48  =  52;
	public static final String CTX_CAC_COUNTRY_0_62_64_65_48 = "0_62_64_65_48";
	public static final int ID_INT_CBC_IDENTIFICATIONCODE_0_34_35_40_48_49  =  53;
	public static final String CTX_CBC_IDENTIFICATIONCODE_0_34_35_40_48_49 = "0_34_35_40_48_49";
	public static final int ID_INT_CBC_IDENTIFICATIONCODE_0_59_35_40_48_49  =  54;
	public static final String CTX_CBC_IDENTIFICATIONCODE_0_59_35_40_48_49 = "0_59_35_40_48_49";
	public static final int ID_INT_CBC_IDENTIFICATIONCODE_0_61_40_48_49  =  55;
	public static final String CTX_CBC_IDENTIFICATIONCODE_0_61_40_48_49 = "0_61_40_48_49";
	public static final int ID_INT_CBC_IDENTIFICATIONCODE_0_62_64_65_48_49  =  56;
	public static final String CTX_CBC_IDENTIFICATIONCODE_0_62_64_65_48_49 = "0_62_64_65_48_49";
	public static final int ID_INT_CAC_CONTACT_0_34_35_56  =  57;
	public static final String CTX_CAC_CONTACT_0_34_35_56 = "0_34_35_56";
	public static final int ID_INT_CAC_CONTACT_0_59_35_56  =  58;
	public static final String CTX_CAC_CONTACT_0_59_35_56 = "0_59_35_56";
	public static final int ID_INT_CBC_NAME_0_34_35_56_39  =  59;
	public static final String CTX_CBC_NAME_0_34_35_56_39 = "0_34_35_56_39";
	public static final int ID_INT_CBC_NAME_0_59_35_56_39  =  60;
	public static final String CTX_CBC_NAME_0_59_35_56_39 = "0_59_35_56_39";
	public static final int ID_INT_CBC_TELEPHONE_0_34_35_56_57  =  61;
	public static final String CTX_CBC_TELEPHONE_0_34_35_56_57 = "0_34_35_56_57";
	public static final int ID_INT_CBC_TELEPHONE_0_59_35_56_57  =  62;
	public static final String CTX_CBC_TELEPHONE_0_59_35_56_57 = "0_59_35_56_57";
	public static final int ID_INT_CBC_ELECTRONICMAIL_0_34_35_56_58  =  63;
	public static final String CTX_CBC_ELECTRONICMAIL_0_34_35_56_58 = "0_34_35_56_58";
	public static final int ID_INT_CBC_ELECTRONICMAIL_0_59_35_56_58  =  64;
	public static final String CTX_CBC_ELECTRONICMAIL_0_59_35_56_58 = "0_59_35_56_58";
	public static final int ID_INT_CAC_ACCOUNTINGCUSTOMERPARTY_0_59  =  65;
	public static final String CTX_CAC_ACCOUNTINGCUSTOMERPARTY_0_59 = "0_59";
	public static final int ID_INT_CAC_PAYEEPARTY_0_60  =  66;
	public static final String CTX_CAC_PAYEEPARTY_0_60 = "0_60";
	public static final int ID_INT_CAC_TAXREPRESENTATIVEPARTY_0_61  =  67;
	public static final String CTX_CAC_TAXREPRESENTATIVEPARTY_0_61 = "0_61";
	public static final int ID_INT_CAC_DELIVERY_0_62  =  68;
	public static final String CTX_CAC_DELIVERY_0_62 = "0_62";
	public static final int ID_INT_CBC_ACTUALDELIVERYDATE_0_62_63  =  69;
	public static final String CTX_CBC_ACTUALDELIVERYDATE_0_62_63 = "0_62_63";
	public static final int ID_INT_CAC_DELIVERYLOCATION_0_62_64  =  70;
	public static final String CTX_CAC_DELIVERYLOCATION_0_62_64 = "0_62_64";
	public static final int ID_INT_CAC_ADDRESS_0_62_64_65  =  71;
	public static final String CTX_CAC_ADDRESS_0_62_64_65 = "0_62_64_65";
	public static final int ID_INT_CAC_DELIVERYPARTY_0_62_66  =  72;
	public static final String CTX_CAC_DELIVERYPARTY_0_62_66 = "0_62_66";
	public static final int ID_INT_CAC_LEGALMONETARYTOTAL_0_95  =  73;
	public static final String CTX_CAC_LEGALMONETARYTOTAL_0_95 = "0_95";
	public static final int ID_INT_CBC_LINEEXTENSIONAMOUNT_0_95_96  =  74;
	public static final String CTX_CBC_LINEEXTENSIONAMOUNT_0_95_96 = "0_95_96";
	public static final int ID_INT_CBC_TAXEXCLUSIVEAMOUNT_0_95_97  =  75;
	public static final String CTX_CBC_TAXEXCLUSIVEAMOUNT_0_95_97 = "0_95_97";
	public static final int ID_INT_CBC_TAXINCLUSIVEAMOUNT_0_95_98  =  76;
	public static final String CTX_CBC_TAXINCLUSIVEAMOUNT_0_95_98 = "0_95_98";
	public static final int ID_INT_CBC_ALLOWANCETOTALAMOUNT_0_95_99  =  77;
	public static final String CTX_CBC_ALLOWANCETOTALAMOUNT_0_95_99 = "0_95_99";
	public static final int ID_INT_CBC_CHARGETOTALAMOUNT_0_95_100  =  78;
	public static final String CTX_CBC_CHARGETOTALAMOUNT_0_95_100 = "0_95_100";
	public static final int ID_INT_CBC_PREPAIDAMOUNT_0_95_101  =  79;
	public static final String CTX_CBC_PREPAIDAMOUNT_0_95_101 = "0_95_101";
	public static final int ID_INT_CBC_PAYABLEROUNDINGAMOUNT_0_95_102  =  80;
	public static final String CTX_CBC_PAYABLEROUNDINGAMOUNT_0_95_102 = "0_95_102";
	public static final int ID_INT_CBC_PAYABLEAMOUNT_0_95_103  =  81;
	public static final String CTX_CBC_PAYABLEAMOUNT_0_95_103 = "0_95_103";

	/**
	 * Fields come in groups named after one element: the raw string returned by the validator, an
	 * optional _f copy of the parsed date, number or integer, and an _ok copy of
	 * _validator._attributeOK taken right after the read.
	 */
	String 	_UBLVersionID;
	boolean _UBLVersionID_ok;
	String 	_CustomizationID;
	boolean _CustomizationID_ok;
	String  _ProfileID;
	boolean _ProfileID_ok;
	String  _Inv_ID;
	boolean _Inv_ID_ok;
	/**
	 * The three schemeID fields hold the attribute read in checkTag for the three ID contexts.
	 * They are kept apart from the ID values, which aggregation reads into _Inv_ID, _OR_ID and
	 * _DL_ID.
	 */
	String  _Inv_schemeID;
	boolean _Inv_schemeID_ok;
	String  _OR_ID;
	boolean _OR_ID_ok;
	String  _OR_schemeID;
	boolean _OR_schemeID_ok;
	String  _DL_ID;
	boolean _DL_ID_ok;
	String  _DL_schemeID;
	boolean _DL_schemeID_ok;

	/**
	 * Dates are kept twice. The string as read is used in messages and in the plain string
	 * comparison of BT-7.0, and the parsed Date is used for the ordering test of BT-73.
	 */
	String  _IssueDate;
	Date    _IssueDate_f;
	boolean _IssueDate_ok;
	String  _DueDate;
	Date    _DueDate_f;
	boolean _DueDate_ok;
	String  _InvoiceTypeCode;
	boolean _InvoiceTypeCode_ok;
	String  _TaxPointDate;
	Date    _TaxPointDate_f;
	boolean _TaxPointDate_ok;
	String  _DocumentCurrencyCode;
	boolean _DocumentCurrencyCode_ok;
	String  _TaxCurrencyCode;
	boolean _TaxCurrencyCode_ok;
	String  _AccountingCost;
	boolean _AccountingCost_ok;
	String  _BuyerReference;
	boolean _BuyerReference_ok;

	String  _StartDate;
	Date    _StartDate_f;
	boolean _StartDate_ok;
	String  _EndDate;
	Date    _EndDate_f;
	boolean _EndDate_ok;
	String  _DescriptionCode;
	/**
	 * Integer form of the description code, taken from _validator._integerValue. initialization
	 * sets it to 0, so after a reset it reads 0 until the element is aggregated again. The rules
	 * test the string field for presence.
	 */
	long    _DescriptionCode_f;
	boolean _DescriptionCode_ok;
	String  _SalesOrderID;
	boolean _SalesOrderID_ok;

	/**
	 * Sup_ fields come from the supplier path 0_34 and Cust_ fields from the customer path 0_59.
	 * The schemeID halves are filled in checkTag and the endpoint values in aggregation.
	 */
	String  _Sup_EndpointID;
	boolean _Sup_EndpointID_ok;
	String  _Sup_schemeID;
	boolean _Sup_schemeID_ok;
	String  _Cust_EndpointID;
	boolean _Cust_EndpointID_ok;
	String  _Cust_schemeID;
	boolean _Cust_schemeID_ok;


	/**
	 * There are four copies of each address element, by source path. Sup_ is 0_34_35_40 and Cust_
	 * is 0_59_35_40. The PA_, PAA_, PAAA_, POAD_ and ADRL_ forms are 0_61_40. The bare names such
	 * as _StreetName, _CityName and _CountrySubentity belong to the delivery address 0_62_64_65,
	 * which the delivery-address rules read.
	 */
	String  _Sup_PA_StreetName;
	boolean _Sup_PA_StreetName_ok;
	String  _Cust_PA_StreetName;
	boolean _Cust_PA_StreetName_ok;
	String  _PA_StreetName;
	boolean _PA_StreetName_ok;
	String  _StreetName;
	boolean _StreetName_ok;
	String  _Sup_PAA_AddStreetName;
	boolean _Sup_PAA_AddStreetName_ok;
	String  _Cust_PAA_AddStreetName;
	boolean _Cust_PAA_AddStreetName_ok;
	String  _PAA_AddStreetName;
	boolean _PAA_AddStreetName_ok;
	String  _AddStreetName;
	boolean _AddStreetName_ok;
	String  _Sup_PAAA_CityName;
	boolean _Sup_PAAA_CityName_ok;
	String  _Cust_PAAA_CityName;
	boolean _Cust_PAAA_CityName_ok;
	String  _PAAA_CityName;
	boolean _PAAA_CityName_ok;
	String  _CityName;
	boolean _CityName_ok;
	String  _Sup_POAD_PostalZone;
	boolean _Sup_POAD_PostalZone_ok;
	String  _Cust_POAD_PostalZone;
	boolean _Cust_POAD_PostalZone_ok;
	String  _POAD_PostalZone;
	boolean _POAD_PostalZone_ok;
	String  _PostalZone;
	boolean _PostalZone_ok;
	String  _Sup_ADRL_CountrySubentity;
	boolean _Sup_ADRL_CountrySubentity_ok;
	String  _Cust_ADRL_CountrySubentity;
	boolean _Cust_ADRL_CountrySubentity_ok;
	String  _ADRL_CountrySubentity;
	boolean _ADRL_CountrySubentity_ok;
	String  _CountrySubentity;
	boolean _CountrySubentity_ok;

	/**
	 * _IdentificationCode belongs to path 0_61 and _Adr_IdentificationCode to the delivery
	 * address. Only the delivery code triggers the subdivision lookup in aggregation.
	 */
	String  _Sup_IdentificationCode;
	boolean _Sup_IdentificationCode_ok;
	String  _Cust_IdentificationCode;
	boolean _Cust_IdentificationCode_ok;
	String  _IdentificationCode;
	boolean _IdentificationCode_ok;
	String  _Adr_IdentificationCode;
	boolean _Adr_IdentificationCode_ok;

	String  _Sup_ContactName_Name;
	boolean _Sup_ContactName_Name_ok;
	String  _Cust_ContactName_Name;
	boolean _Cust_ContactName_Name_ok;
	String  _Sup_Telephone;
	boolean _Sup_Telephone_ok;
	String  _Cust_Telephone;
	boolean _Cust_Telephone_ok;
	String  _Sup_ElectronicMail;
	boolean _Sup_ElectronicMail_ok;
	String  _Cust_ElectronicMail;
	boolean _Cust_ElectronicMail_ok;

	String  _DeliveryDate;
	Date    _DeliveryDate_f;
	boolean _DeliveryDate_ok;

	/**
	 * Each monetary total has a value triple (string, double, ok) and a currency pair filled by
	 * checkTag from currencyID. The rules test the value string for null to tell whether the
	 * element was present, and use the double for arithmetic.
	 */
	String  _LineExAmo;
	double  _LineExAmo_f;
	boolean _LineExAmo_ok;
	String  _LExAmou;
	boolean _LExAmou_ok;
	String  _TaxExAmo;
	double  _TaxExAmo_f;
	boolean _TaxExAmo_ok;
	String  _TExAmou;
	boolean _TExAmou_ok;
	String  _TaxInAmo;
	double  _TaxInAmo_f;
	boolean _TaxInAmo_ok;
	String  _TInAmou;
	boolean _TInAmou_ok;
	String  _AllowTAmo;
	double  _AllowTAmo_f;
	boolean _AllowTAmo_ok;
	String  _ATAmou;
	boolean _ATAmou_ok;
	String  _ChTAmo;
	double  _ChTAmo_f;
	boolean _ChTAmo_ok;
	String  _ChTAmou;
	boolean _ChTAmou_ok;
	String	_PrepaidAmo;
	double  _PrepaidAmo_f;
	boolean _PrepaidAmo_ok;
	String  _PreAmou;
	boolean _PreAmou_ok;
	String	_PayRoundAmo;
	double  _PayRoundAmo_f;
	boolean _PayRoundAmo_ok;
	String  _PayRAmou;
	boolean _PayRAmou_ok;
	String	_PayAmo;
	double  _PayAmo_f;
	boolean _PayAmo_ok;
	String  _PayAmou;
	boolean _PayAmou_ok;
	
	/**
	 * reguliTva reads the first two. A null value counts as absent in the -02 identifier rules,
	 * and a non-null value fails R_BR-O-02. initialization resets all three to null.
	 */
	String _cuiCumparator;
	String _cuiVanzator;
	String _cuiListaSN;
	
	/**
	 * Category tallies come as one triple per suffix: S, Z, E, AE, K, G, O, L and M. reguliTva
	 * uses nr_Clsf_ID alone in the invoice-line rules (-02), adds nr_TC_ID for the rules that
	 * cover lines, allowances and charges (-01), and reads nr_TaxCateg_TC_ID as the count of
	 * breakdown groups for that category.
	 */
	int nr_TC_ID_S=0;
	int nr_Clsf_ID_S=0;
	int nr_TaxCateg_TC_ID_S=0;
	String AC_TC_ID=null;
	String AC_TC_TS_ID=null;

	/**
	 * These counts are read by R_BR-O-13 and R_BR-O-14. The _false count goes with document-level
	 * allowances and the _true count with charges, matching the AllowChargeFalse and
	 * AllowChargeTrue map naming.
	 */
	int nr_TC_not_O_true = 0;
	int nr_TC_not_O_false = 0;
	/**
	 * Rate-keyed sums for the standard category. Per the R_BR-S-08 check, mapTaxST holds the
	 * declared taxable base, mapInvoiceLine the summed line net amounts, mapAllowChargeTrue the
	 * charges and mapAllowChargeFalse the allowances. Keys match by Double.equals, so parsed 19.0
	 * and 19.00 share a key, but 0.0 and -0.0 do not.
	 */
	Map<Double, Double> mapTaxST=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse=new HashMap<Double, Double>();
	
	/**
	 * The same four-map layout repeats for Z, E, AE, K, G, O, L and M. Each group feeds its own
	 * loop in reguliTva, and initialization clears every map in place.
	 */
	Map<Double, Double> mapTaxST_Z=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_Z=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_Z=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_Z=new HashMap<Double, Double>();
	
	Map<Double, Double> mapTaxST_E=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_E=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_E=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_E=new HashMap<Double, Double>();

	Map<Double, Double> mapTaxST_AE=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_AE=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_AE=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_AE=new HashMap<Double, Double>();
	
	Map<Double, Double> mapTaxST_K=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_K=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_K=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_K=new HashMap<Double, Double>();
	
	Map<Double, Double> mapTaxST_G=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_G=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_G=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_G=new HashMap<Double, Double>();
	
	Map<Double, Double> mapTaxST_O=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_O=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_O=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_O=new HashMap<Double, Double>();
	
	Map<Double, Double> mapTaxST_L=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_L=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_L=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_L=new HashMap<Double, Double>();
	
	Map<Double, Double> mapTaxST_M=new HashMap<Double, Double>();
	Map<Double, Double> mapInvoiceLine_M=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeTrue_M=new HashMap<Double, Double>();
	Map<Double, Double> mapAllowChargeFalse_M=new HashMap<Double, Double>();
	
	/**
	 * Counters for Z through M follow the S layout. Suffix K feeds the R_BR-IC rules, L the
	 * R_BR-IG rules and M the R_BR-IP rules.
	 */
	int nr_TC_ID_Z=0;
	int nr_Clsf_ID_Z=0;
	int nr_TaxCateg_TC_ID_Z=0;
	
	int nr_TC_ID_E=0;
	int nr_Clsf_ID_E=0;
	int nr_TaxCateg_TC_ID_E=0;

	int nr_TC_ID_AE=0;
	int nr_Clsf_ID_AE=0;
	int nr_TaxCateg_TC_ID_AE=0;

	int nr_TC_ID_K=0;
	int nr_Clsf_ID_K=0;
	int nr_TaxCateg_TC_ID_K=0;
	
	int nr_TC_ID_G=0;
	int nr_Clsf_ID_G=0;
	int nr_TaxCateg_TC_ID_G=0;
	
	int nr_TC_ID_O=0;
	int nr_Clsf_ID_O=0;
	int nr_TaxCateg_TC_ID_O=0;
	
	int nr_TC_ID_L=0;
	int nr_Clsf_ID_L=0;
	int nr_TaxCateg_TC_ID_L=0;
	
	int nr_TC_ID_M=0;
	int nr_Clsf_ID_M=0;
	int nr_TaxCateg_TC_ID_M=0;
	
	/**
	 * Running sums of document-level allowances (false) and charges (true). aggregation compares
	 * them exactly, without rounding, against BT-107 and BT-108 when those totals are read, so
	 * every allowance and charge must be counted before the 0_95 group arrives.
	 */
	Double _Sum_AlowChFalse=0.0;
	Double _Sum_AlowChTrue=0.0;
	
	/**
	 * Sum of the line net amounts. reguliTva rounds it to two decimals in place before the
	 * BR-CO-10 equality test against the read line extension amount.
	 */
	Double _TotLineExAmo=0.0;
	
	/**
	 * This flag is not set anywhere in this class, only reset to false. reguliTva reports BR-53
	 * when a tax currency code was read and the flag is still false.
	 */
	boolean valBR_53=false;
	/**
	 * Total VAT amounts keyed by currency code string. The BR-CO-15 check looks up the entry whose
	 * key equals the currencyID read on the tax-exclusive amount, and a missing entry counts as
	 * zero.
	 */
	Map<String,Double> mapTotTaxAmount=new HashMap<String,Double>();
	

	/**
	 * Hands the validator, the parent and TAG_COUNT to DataObjectRoot. Field initializers create
	 * the maps and zero the counters, and initialization later restores that state between
	 * invoices.
	 */
	public Invoice(ValidatorImpl validator, DataObjectRoot parent){
		super(validator, parent, TAG_COUNT);
	}
	/**
	 * Called with a tag index for each recognised element. Every case brackets its work with
	 * startValidation and endValidation, and the cases that also read an attribute do so between
	 * the two calls. An index with no matching case falls through the switch and does nothing.
	 */
	public void checkTag(int codTag){

		switch (codTag){
			case ID_INT_INVOICE: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			// Cases with no attribute of interest still call the bracket pair, so every recognised
			// tag gets startValidation followed by endValidation with its own index.
			case ID_INT_CBC_UBLVERSIONID_0_1: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_CUSTOMIZATIONID_0_2: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_PROFILEID_0_3: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			// The invoice number's schemeID is read freely, not against a list. The ok flag is
			// copied at once because _attributeOK is a single validator field, and a later read
			// can overwrite it.
			case ID_INT_CBC_ID_0_4:
			{
				startValidation(codTag);
				_Inv_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
				_Inv_schemeID_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ID_0_18_4:
			{
				startValidation(codTag);
				_OR_schemeID = _validator.nextAttribute("schemeID", 10, 4, 0);
				_OR_schemeID_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			// Unlike the two other ID contexts, the delivery-location ID checks its schemeID
			// against the _params._ISO6523 list through nextAttributeInList.
			case ID_INT_CBC_ID_0_62_64_4:
			{
				startValidation(codTag);
				_DL_schemeID = _validator.nextAttributeInList(_params._ISO6523,"schemeID", 10, 4, 0);
				_DL_schemeID_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ISSUEDATE_0_5: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_DUEDATE_0_6: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_INVOICETYPECODE_0_7: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_TAXPOINTDATE_0_9: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_DOCUMENTCURRENCYCODE_0_10: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_TAXCURRENCYCODE_0_11: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ACCOUNTINGCOST_0_12: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_BUYERREFERENCE_0_13: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_INVOICEPERIOD_0_14: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_STARTDATE_0_14_15:
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ENDDATE_0_14_16:
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_DESCRIPTIONCODE_0_14_17:
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_ORDERREFERENCE_0_18: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_SALESORDERID_0_18_19:
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_ACCOUNTINGSUPPLIERPARTY_0_34: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_PARTY_0_34_35: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_PARTY_0_59_35: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			// The supplier endpoint schemeID is checked against _params._CEFEAS. The customer case
			// below uses identical arguments and stores into the Cust_ fields.
			case ID_INT_CBC_ENDPOINTID_0_34_35_36:
			{
				startValidation(codTag);
				_Sup_schemeID = _validator.nextAttributeInList(_params._CEFEAS, "schemeID", 50, 4, 1);
				_Sup_schemeID_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ENDPOINTID_0_59_35_36: 
			{
				startValidation(codTag);
				_Cust_schemeID = _validator.nextAttributeInList(_params._CEFEAS,"schemeID", 50, 4, 1);
				_Cust_schemeID_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_POSTALADDRESS_0_34_35_40: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_POSTALADDRESS_0_59_35_40: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_POSTALADDRESS_0_61_40: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_STREETNAME_0_34_35_40_41: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_STREETNAME_0_59_35_40_41: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_STREETNAME_0_61_40_41: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_STREETNAME_0_62_64_65_41: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_34_35_40_42: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_59_35_40_42: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_61_40_42: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_62_64_65_42: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_CITYNAME_0_34_35_40_43: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_CITYNAME_0_59_35_40_43: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_CITYNAME_0_61_40_43: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_CITYNAME_0_62_64_65_43: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_34_35_40_44: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_59_35_40_44: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_61_40_44: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_62_64_65_44: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_34_35_40_45: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_59_35_40_45: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_61_40_45: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_62_64_65_45: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_COUNTRY_0_34_35_40_48: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_COUNTRY_0_59_35_40_48: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_COUNTRY_0_61_40_48: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_COUNTRY_0_62_64_65_48: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_34_35_40_48_49: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_59_35_40_48_49: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_61_40_48_49: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_62_64_65_48_49: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_CONTACT_0_34_35_56: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_CONTACT_0_59_35_56: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_NAME_0_34_35_56_39: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_NAME_0_59_35_56_39: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_TELEPHONE_0_34_35_56_57: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_TELEPHONE_0_59_35_56_57: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ELECTRONICMAIL_0_34_35_56_58: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ELECTRONICMAIL_0_59_35_56_58: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_ACCOUNTINGCUSTOMERPARTY_0_59: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_PAYEEPARTY_0_60: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_TAXREPRESENTATIVEPARTY_0_61: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_DELIVERY_0_62: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ACTUALDELIVERYDATE_0_62_63: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_DELIVERYLOCATION_0_62_64: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_ADDRESS_0_62_64_65: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_DELIVERYPARTY_0_62_66: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			case ID_INT_CAC_LEGALMONETARYTOTAL_0_95: 
			{
				startValidation(codTag);
				endValidation(codTag);
				break;
			}
			// All eight monetary totals read currencyID against _params._ISO4217 with the same
			// arguments. _TExAmou is read back in aggregation as the key into mapTotTaxAmount for
			// BR-CO-15.
			case ID_INT_CBC_LINEEXTENSIONAMOUNT_0_95_96: 
			{
				startValidation(codTag);
				_LExAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_LExAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_TAXEXCLUSIVEAMOUNT_0_95_97: 
			{
				startValidation(codTag);
				_TExAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_TExAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_TAXINCLUSIVEAMOUNT_0_95_98: 
			{
				startValidation(codTag);
				_TInAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_TInAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_ALLOWANCETOTALAMOUNT_0_95_99: 
			{
				startValidation(codTag);
				_ATAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_ATAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_CHARGETOTALAMOUNT_0_95_100: 
			{
				startValidation(codTag);
				_ChTAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_ChTAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_PREPAIDAMOUNT_0_95_101: 
			{
				startValidation(codTag);
				_PreAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_PreAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_PAYABLEROUNDINGAMOUNT_0_95_102: 
			{
				startValidation(codTag);
				_PayRAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_PayRAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
			case ID_INT_CBC_PAYABLEAMOUNT_0_95_103: 
			{
				startValidation(codTag);
				_PayAmou= _validator.nextAttributeInList(_params._ISO4217,"currencyID", 3, 4, 1);
				_PayAmou_ok=_validator._attributeOK;
				endValidation(codTag);
				break;
			}
		}//switch

	}

	/**
	 * Called with a tag index to read and check an element's value. Each case reads through the
	 * validator with an empty attribute name and stores the string, the parsed value where there
	 * is one, and the ok flag, then runs the rules that need it. Rules read fields set by earlier
	 * cases, so the order in which the caller passes tags decides what is already known. The
	 * delivery-address case reads its children's fields and needs those children aggregated first.
	 */
	public void aggregation (int codTag){

		switch (codTag){
			case ID_INT_CBC_UBLVERSIONID_0_1: 
			{
				_UBLVersionID=_validator.nextAttribute("", 50, 4, 0);
				_UBLVersionID_ok=_validator._attributeOK;

				// A null version skips the test, so only a present value other than exactly "2.1"
				// is reported. "2.10" and " 2.1" both fail the plain string comparison.
				if(_UBLVersionID!=null){
					if(!_UBLVersionID.equals("2.1")){
						_validator.addError(1, "BT-UBL", "", _validator.fillParams("Versiunea schemei UBL trebuie sa fie 2.1!", new Object[]{}));
					}
				}
				break;
			}
			case ID_INT_CBC_CUSTOMIZATIONID_0_2: 
			{
				// The customization ID must equal the fixed identifier literal character for
				// character. Any prefix, suffix, case or whitespace difference produces a BT-24
				// error with no message parameters.
				_CustomizationID=_validator.nextAttribute("",100, 4, 1);
				_CustomizationID_ok=_validator._attributeOK;
				
				if(!_CustomizationID.equals("urn:cen.eu:en16931:2017#compliant#urn:efactura.mfinante.ro:CIUS-RO:1.0.0")){
					_validator.addError(1, "BT-24", "", 
							_validator.fillParams("Identificatorul specificaţiei trebuie sa fie urn:cen.eu:en16931:2017#compliant#urn:efactura.mfinante.ro:CIUS-RO:1.0.0",
									new Object[]{}));
				}
				
				
				break;
			}
			case ID_INT_CBC_PROFILEID_0_3: 
			{
				_ProfileID=_validator.nextAttribute("", 50, 4, 0);
				_ProfileID_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ID_0_4: 
			{
				_Inv_ID=_validator.nextAttribute("", 30, 4, 0);
				_Inv_ID_ok=_validator._attributeOK;
				
				// BT-1 - Numărul facturii nu trebuie să conțină doar caractere nenumerice
				if(!_Inv_ID.matches(".*\\d+.*")){
					// Reached when the number contains no digit anywhere. "INV-A" is reported,
					// while "A1" or "7" pass, because the pattern needs just one digit somewhere
					// in the whole string.
					_validator.addError(1, "BT-1", "", _validator.fillParams("Numărul facturii trebuie sa contina cel putin un caracter numeric (@0@)", new Object[]{_Inv_ID}));
				}
				
				break;
			}
			case ID_INT_CBC_ID_0_18_4: 
			{
				_OR_ID=_validator.nextAttribute("", 30, 4, 0);
				_OR_ID_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ID_0_62_64_4: 
			{
				_DL_ID=_validator.nextAttribute("", 30, 4, 0);
				_DL_ID_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ISSUEDATE_0_5: 
			{
				// The parsed form comes from _validator._dateValue, which this read sets. BT-7.0
				// later compares the raw strings, so the issue date must be stored before the tax
				// point date is aggregated.
				_IssueDate=_validator.nextAttribute("", 0, 5, 1);
				_IssueDate_f=_validator._dateValue;
				_IssueDate_ok=_validator._attributeOK;

				break;
			}
			case ID_INT_CBC_DUEDATE_0_6: 
			{
				// The due date string is what BR-CO-25 tests in the payable-amount case. A null
				// value there, with a positive payable amount and no payment-terms note, is
				// reported.
				_DueDate=_validator.nextAttribute("", 0, 5, 0);
				_DueDate_f=_validator._dateValue;
				_DueDate_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_INVOICETYPECODE_0_7: 
			{
				// The invoice type code is checked against the _params._untdID1001 list and
				// stored. No rule in this class reads it afterwards.
				_InvoiceTypeCode= _validator.nextAttributeInList(_params._untdID1001,"",3, 4, 0);
				_InvoiceTypeCode_ok= _validator._attributeOK;
				break;
			}
			case ID_INT_CBC_TAXPOINTDATE_0_9: 
			{
				_TaxPointDate=_validator.nextAttribute("", 0, 5, 0);
				_TaxPointDate_f=_validator._dateValue;
				_TaxPointDate_ok=_validator._attributeOK;
				
				// Compares the raw strings, not the parsed dates. If the issue date was never
				// read, _IssueDate is null and equals returns false, so no error is raised.
				if(_TaxPointDate.equals(_IssueDate)){
					_validator.addError(1, "BT-7.0", "", 
							_validator.fillParams("Data de exigibilitate a TVA trebuie(@0@) sa fie diferita de data emiterii facturii(@1@).",
									new Object[]{_TaxPointDate,_IssueDate}));
				}				
				break;
			}

			case ID_INT_CBC_DOCUMENTCURRENCYCODE_0_10: 
			{
				// The document currency is checked against _params._ISO4217 and stored. The
				// BR-RO-030 test in the tax currency case calls equals on it, so it comes from
				// this earlier case.
				_DocumentCurrencyCode=_validator.nextAttributeInList(_params._ISO4217,"", 256, 4, 1);
				_DocumentCurrencyCode_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_TAXCURRENCYCODE_0_11: 
			{
				// BR-RO-030 works only inside this case, so it fires only when a tax currency
				// element is aggregated. With document currency RON any tax currency passes. With
				// EUR the tax currency must be exactly RON.
				_TaxCurrencyCode=_validator.nextAttributeInList(_params._ISO4217,"", 256, 4, 0);
				_TaxCurrencyCode_ok=_validator._attributeOK;
				
				// BR-RO-030 – Codul monedei facturii
				if(!_DocumentCurrencyCode.equals("RON")){
					// A null tax currency read also fails. With document currency EUR, both a
					// missing value and "EUR" as tax currency are reported, and the message shows
					// both codes.
					if(_TaxCurrencyCode==null||!_TaxCurrencyCode.equals("RON")){
						_validator.addError(1, "BR-RO-030", "", 
								_validator.fillParams("Daca codul monedei facturii nu este RON(@0@) atunci Codul monedei de contabilizare a TVA trebuie sa fie RON(@1@).",
										new Object[]{_DocumentCurrencyCode,_TaxCurrencyCode}));
					}
					
				}
				
				break;
			}
			case ID_INT_CBC_ACCOUNTINGCOST_0_12: 
			{
				_AccountingCost=_validator.nextAttribute("", 100, 4, 0);
				_AccountingCost_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_BUYERREFERENCE_0_13: 
			{
				_BuyerReference=_validator.nextAttribute("",100,4, 0);
				_BuyerReference_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_STARTDATE_0_14_15: 
			{
				// The start date is stored as a string and as a Date. The end-date case reads
				// _StartDate_f, so the start date must arrive first for BT-73 to apply.
				_StartDate=_validator.nextAttribute("", 0, 5, 0);
				_StartDate_f=_validator._dateValue;
				_StartDate_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ENDDATE_0_14_16:
			{
				_EndDate=_validator.nextAttribute("", 0, 5, 0);
				_EndDate_f=_validator._dateValue;
				_EndDate_ok=_validator._attributeOK;
				
				// Both parsed dates must be non-null, so a null parsed date on either side skips
				// BT-73. compareTo must be strictly greater, so equal start and end dates pass,
				// while a start one day after the end is reported.
				if((_StartDate_f != null)&&(_EndDate_f != null)){
					if(_StartDate_f.compareTo(_EndDate_f)>0)
					_validator.addError(1, "BT-73", "", 
							_validator.fillParams("Data de început a perioadei de facturare(@0@) trebuie sa fie anterioara datei de sfârşit a perioadei de facturare (@1@).",
									new Object[]{_StartDate,_EndDate}));
				}
				break;
			}
			case ID_INT_CBC_DESCRIPTIONCODE_0_14_17:
			{
				// Read against _params._untdID2005, with the integer form taken from
				// _integerValue. Both rules below test the string for null, so they depend on the
				// code being present, not on its value.
				_DescriptionCode=_validator.nextAttributeInList(_params._untdID2005,"", 3, 1, 0);
				_DescriptionCode_f= _validator._integerValue;
				_DescriptionCode_ok=_validator._attributeOK;
							
				// BT-7 treats the tax point date and the description code as mutually exclusive.
				// _TaxPointDate is set by an earlier case, so a tax point date that arrives after
				// this code escapes the check.
				if((_TaxPointDate!= null)&&(_DescriptionCode!= null)){
					_validator.addError(1, "BT-7", "", 
							_validator.fillParams("Data de exigibilitate a TVA si codul datei de exigibilitate a TVA sunt reciproc exclusive",
									new Object[]{}));
				}
				// BT-74 needs at least one of the start and end dates. Their string fields are
				// tested, so a date that was read but failed parsing still counts as given.
				if((_DescriptionCode!= null)&&(_EndDate== null)&&(_StartDate== null)){
					_validator.addError(1, "BT-74", "", 
							_validator.fillParams("Daca este utilizata perioada de facturare, trebuie sa se completeze data de inceput sau de sfarsit a perioadei de facturare sau amebele.",
									new Object[]{}));
				}
					
				
				
				break;
			}
			case ID_INT_CBC_SALESORDERID_0_18_19:
			{
				_SalesOrderID=_validator.nextAttribute("", 30, 4, 0);
				_SalesOrderID_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ENDPOINTID_0_34_35_36: 
			{
				_Sup_EndpointID=_validator.nextAttribute("", 100, 4, 0);
				_Sup_EndpointID_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ENDPOINTID_0_59_35_36: 
			{
				_Cust_EndpointID=_validator.nextAttribute("", 100, 4, 0);
				_Cust_EndpointID_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_STREETNAME_0_34_35_40_41: 
			{
				_Sup_PA_StreetName=_validator.nextAttribute("", 150, 4, 1);
				_Sup_PA_StreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_STREETNAME_0_59_35_40_41: 
			{
				_Cust_PA_StreetName=_validator.nextAttribute("", 150, 4, 1);
				_Cust_PA_StreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_STREETNAME_0_61_40_41: 
			{
				_PA_StreetName=_validator.nextAttribute("", 150, 4, 1);
				_PA_StreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_STREETNAME_0_62_64_65_41: 
			{
				// The delivery street, city and subdivision are only stored in their own cases.
				// The rules that need them run later in the ID_INT_CAC_ADDRESS_0_62_64_65 case.
				_StreetName=_validator.nextAttribute("", 150, 4, 1);
				_StreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_34_35_40_42: 
			{
				_Sup_PAA_AddStreetName=_validator.nextAttribute("", 150, 4, 0);
				_Sup_PAA_AddStreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_59_35_40_42: 
			{
				_Cust_PAA_AddStreetName=_validator.nextAttribute("", 150, 4, 0);
				_Cust_PAA_AddStreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_61_40_42: 
			{
				_PAA_AddStreetName=_validator.nextAttribute("", 150, 4, 0);
				_PAA_AddStreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_ADDITIONALSTREETNAME_0_62_64_65_42: 
			{
				_AddStreetName=_validator.nextAttribute("", 150, 4, 0);
				_AddStreetName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_CITYNAME_0_34_35_40_43: 
			{
				_Sup_PAAA_CityName=_validator.nextAttribute("", 50, 4, 1);
				_Sup_PAAA_CityName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_CITYNAME_0_59_35_40_43: 
			{
				_Cust_PAAA_CityName=_validator.nextAttribute("", 50, 4, 1);
				_Cust_PAAA_CityName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_CITYNAME_0_61_40_43: 
			{
				_PAAA_CityName=_validator.nextAttribute("", 50, 4, 1);
				_PAAA_CityName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_CITYNAME_0_62_64_65_43: 
			{
				// The delivery city uses a final argument of 0, where the three party addresses
				// use 1. BR-RO-200a in the address case reports when this value is missing.
				_CityName=_validator.nextAttribute("", 50, 4, 0);
				_CityName_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_34_35_40_44: 
			{
				_Sup_POAD_PostalZone=_validator.nextAttribute("", 20, 4, 0);
				_Sup_POAD_PostalZone_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_59_35_40_44: 
			{
				_Cust_POAD_PostalZone=_validator.nextAttribute("", 20, 4, 0);
				_Cust_POAD_PostalZone_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_61_40_44: 
			{
				_POAD_PostalZone=_validator.nextAttribute("", 20, 4, 0);
				_POAD_PostalZone_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_POSTALZONE_0_62_64_65_44: 
			{
				_PostalZone=_validator.nextAttribute("", 20, 4, 0);
				_PostalZone_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_34_35_40_45: 
			{
				_Sup_ADRL_CountrySubentity=_validator.nextAttribute("", 50, 4, 0);
				_Sup_ADRL_CountrySubentity_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_59_35_40_45: 
			{
				_Cust_ADRL_CountrySubentity=_validator.nextAttribute("", 50, 4, 0);
				_Cust_ADRL_CountrySubentity_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_61_40_45: 
			{
				_ADRL_CountrySubentity=_validator.nextAttribute("", 50, 4, 0);
				_ADRL_CountrySubentity_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_COUNTRYSUBENTITY_0_62_64_65_45: 
			{
				// The delivery subdivision is read by BR-RO-200b and BR-RO-210a in the address
				// case and by the ISO 3166-2 lookup in the delivery country-code case.
				_CountrySubentity=_validator.nextAttribute("", 50, 4, 0);
				_CountrySubentity_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_34_35_40_48_49: 
			{
				// Country codes in all four address paths are checked against _params._ISO3166_1
				// with identical arguments. Only the delivery one, further down, adds a rule.
				_Sup_IdentificationCode=_validator.nextAttributeInList(_params._ISO3166_1, "", 2, 4, 0);
				_Sup_IdentificationCode_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_59_35_40_48_49: 
			{
				_Cust_IdentificationCode=_validator.nextAttributeInList(_params._ISO3166_1, "", 2, 4, 0);
				_Cust_IdentificationCode_ok=_validator._attributeOK;
				break;
			}
			case ID_INT_CBC_IDENTIFICATIONCODE_0_61_40_48_49: 
			{
				_IdentificationCode= _validator.nextAttributeInList(_params._ISO3166_1, "", 2, 4, 0);
				_IdentificationCode_ok= _validator._attributeOK;
				break;
			}	
			case ID_INT_CBC_IDENTIFICATIONCODE_0_62_64_65_48_49: 
			{
				_Adr_IdentificationCode= _validator.nextAttributeInList(_params._ISO3166_1, "", 2, 4, 0);
				_Adr_IdentificationCode_ok= _validator._attributeOK;
				
				// The rule applies only when the delivery country equals "RO" exactly. A null code
				// is skipped by the first test, and equals is case-sensitive, so "ro" does not
				// match.
				if((_Adr_IdentificationCode!= null)&&(_Adr_IdentificationCode.equals("RO"))){
					// Arrays.binarySearch needs _params._ISO3166_2 sorted in natural String order;
					// an unsorted array gives undefined results. The subdivision comes from tag 48
					// of the same delivery address, so that tag must have been aggregated before
					// the country code. The check applies only when the delivery country is
					// exactly "RO" and a subdivision is given (R_BR-RO-210a reports a missing one).
					if(_CountrySubentity!=null && Arrays.binarySearch(_params._ISO3166_2, _CountrySubentity)<0){ 	
						// binarySearch returns a negative insertion point when the value is
						// absent, so any negative result means not found. The error carries no
						// message parameters.
						_validator.addError(1, "R_BR-210b", "", 
								_validator.fillParams("BR-RO-210b Dacă codul tarii(BT-80) = RO, atunci Subdiviziunea ţării de livrare (BT-79) trebuie furnizata sub forma prevazuta în standardul ISO 3166-2:RO",
										new Object[]{}));
					}
				}
							
				break;
			}		
			case ID_INT_CBC_NAME_0_34_35_56_39: 
			{
				_Sup_ContactName_Name= _validator.nextAttribute("", 200, 4, 0);
				_Sup_ContactName_Name_ok= _validator._attributeOK;
				break;
			}	
			case ID_INT_CBC_NAME_0_59_35_56_39: 
			{
				_Cust_ContactName_Name= _validator.nextAttribute("", 200, 4, 0);
				_Cust_ContactName_Name_ok= _validator._attributeOK;
				break;
			}	
			case ID_INT_CBC_TELEPHONE_0_34_35_56_57: 
			{
				_Sup_Telephone= _validator.nextAttribute("", 100, 4, 0);
				_Sup_Telephone_ok= _validator._attributeOK;
				break;
			}	

			case ID_INT_CBC_TELEPHONE_0_59_35_56_57: 
			{
				_Cust_Telephone= _validator.nextAttribute("", 100, 4, 0);
				_Cust_Telephone_ok= _validator._attributeOK;
				break;
			}	
			case ID_INT_CBC_ELECTRONICMAIL_0_34_35_56_58: 
			{
				_Sup_ElectronicMail= _validator.nextAttribute("", 100, 4, 0);
				_Sup_ElectronicMail_ok= _validator._attributeOK;
				break;
			}	
			case ID_INT_CBC_ELECTRONICMAIL_0_59_35_56_58: 
			{
				_Cust_ElectronicMail= _validator.nextAttribute("", 100, 4, 0);
				_Cust_ElectronicMail_ok= _validator._attributeOK;
				break;
			}		
			case ID_INT_CBC_ACTUALDELIVERYDATE_0_62_63: 
			{
				_DeliveryDate=_validator.nextAttribute("", 0, 5, 0);
				_DeliveryDate_f=_validator._dateValue;
				_DeliveryDate_ok=_validator._attributeOK;
				break;
			}
			// Runs the delivery-address rules using the street, city and subdivision stored by the
			// child cases, so this case has to be aggregated after those children. A child that
			// never appeared leaves its field null from initialization, which triggers the
			// matching rule.
			case ID_INT_CAC_ADDRESS_0_62_64_65: 
			{
				//BR-RO-180 - Adresa de livrare, linia 1
				if(_StreetName==null){
					// BR-RO-180 tests only for null, so any street value that was read satisfies
					// it regardless of its ok flag.
					_validator.addError(1, "R_BR-RO-180", "", 
							_validator.fillParams("BR-RO-180 Daca adresa de livrare exista (BG-15), atunci trebuie sa existe Adresa de livrare - Linia 1(BT-75) ",
									new Object[]{}));
				}
				
				//BR-RO-200a - Localitatea
				if(_CityName==null){
					// BR-RO-200a reports only a null city. The Bucharest-sector test that follows
					// also treats a null city as failing.
					_validator.addError(1, "R_BR-RO-200a", "", 
							_validator.fillParams(" BR-RO-200a Dacă adresa de livrare există (BG-15), atunci Localitatea (BT-77) trebuie furnizata",
									new Object[]{}));
				}
				//BR-RO-200b - Sectoarele Bucuresti
				if((_CountrySubentity!= null)&&(_CountrySubentity_ok)){
					// Fires when the subdivision has four characters with "B" as the fourth, and
					// the city is null or, after removing whitespace and upper-casing, equals none
					// of SECTOR1 to SECTOR6. "Sector 3" becomes "SECTOR3" and passes, and
					// "Bucuresti" is reported.
					if ((_CountrySubentity.length()==4)&&(_CountrySubentity.substring(3).equals("B"))&&((_CityName==null)
							||((_CityName!=null)&&(!_CityName.replaceAll("\\s", "").toUpperCase().equals("SECTOR1")))
							&&((_CityName!=null)&&(!_CityName.replaceAll("\\s", "").toUpperCase().equals("SECTOR2")))
							&&((_CityName!=null)&&(!_CityName.replaceAll("\\s", "").toUpperCase().equals("SECTOR3")))
							&&((_CityName!=null)&&(!_CityName.replaceAll("\\s", "").toUpperCase().equals("SECTOR4")))
							&&((_CityName!=null)&&(!_CityName.replaceAll("\\s", "").toUpperCase().equals("SECTOR5")))
							&&((_CityName!=null)&&(!_CityName.replaceAll("\\s", "").toUpperCase().equals("SECTOR6")))
							)){ 	
						_validator.addError(1, "R_BR-RO-200b", "", 
								_validator.fillParams("BR-RO-200b Dacă în Subdiviziunea ţării de livrare (BT-79) este trecut codul \"RO-B\" (corespunzător Municipiului Bucureşti), în câmpul Localitatea (BT-77) trebuie trecută una dintre valorile \"Sector1\", \"Sector2\", \"Sector3\", \"Sector4\", \"Sector5\" sau \"Sector6\", după caz.",
										new Object[]{}));
					}
				}
				
				//BR-RO-210a - Subdiviziunea tarii
				if(_CountrySubentity==null){
						// BR-RO-210a checks only that a delivery subdivision exists. Its form is
						// judged in the delivery country-code case.
						_validator.addError(1, "R_BR-RO-210a", "", 
								_validator.fillParams("BR-RO-210a Adresa de livrare (BG-15) trebuie sa includa Subdiviziunea ţării de livrare (BT-79)",
										new Object[]{}));
				}
					
				
				break;
			}
			case ID_INT_CBC_LINEEXTENSIONAMOUNT_0_95_96: 
			{
				// Read through nextAttributeDblPattern, with the double taken from _realValue.
				// reguliTva later compares _LineExAmo_f with the summed line amounts for BR-CO-10.
				_LineExAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",1);
				_LineExAmo_f=_validator._realValue;
				_LineExAmo_ok=_validator._attributeOK;

				break;
			}	
			case ID_INT_CBC_TAXEXCLUSIVEAMOUNT_0_95_97: 
			{
				_TaxExAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",1);
				_TaxExAmo_f=_validator._realValue;
				_TaxExAmo_ok=_validator._attributeOK;

				break;
			}	
			case ID_INT_CBC_TAXINCLUSIVEAMOUNT_0_95_98:
			{
				// The tax-inclusive amount runs BR-CO-15. That rule needs _TaxExAmo_f from the
				// earlier tax-exclusive case and mapTotTaxAmount filled before this tag.
				_TaxInAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",1);
				_TaxInAmo_f=_validator._realValue;
				_TaxInAmo_ok=_validator._attributeOK;
			
				//BR-CO-15 Valoarea totală a facturii cu TVA (BT-112) = Valoarea totală a facturii fără TVA (BT-109) + Valoarea totală a TVA a facturii (BT-110).
				Double val= 0.0;
				// Looks up the total VAT for the currency given on the tax-exclusive amount.
				// HashMap.get returns null when no entry exists, including for a null _TExAmou
				// with no null key stored, and the VAT part then counts as zero.
				Double valx=mapTotTaxAmount.get(_TExAmou);
				if(valx==null){
					valx=0.0;
				}
				// Example: a tax-exclusive amount of 1000.00 and a stored VAT total of 190.00 give
				// 1190.00. The tax-inclusive amount must equal that exactly after rounding.
				val=_TaxExAmo_f +valx;
				// Rounds to two decimals half up through Math.round. 0.1 + 0.2 is
				// 0.30000000000000004; times 100 it rounds to 30, and divided by 100d it gives
				// 0.3, so floating-point noise does not cause a mismatch.
				val = Math.round(val*100)/100d;
				// Only the computed side is rounded, and Double.compare returns 0 only for equal
				// values, so the declared amount must parse to the same double.
				if (Double.compare(_TaxInAmo_f,val)!=0){
					_validator.addError(1, "R_BR-CO-15", "", 
							_validator.fillParams("BR-CO-15 Valoarea totală a facturii cu TVA (BT-112) (@0@) = Valoarea totală a facturii fără TVA (BT-109) + Valoarea totală a TVA a facturii (BT-110) (@1@).",
									new Object[]{_TaxInAmo,String.valueOf(val)}));
				}
				break;	
			}	
			case ID_INT_CBC_ALLOWANCETOTALAMOUNT_0_95_99: 
			{
				// The allowance total runs BR-CO-11 against _Sum_AlowChFalse, which must already
				// include every allowance. Allowances of 10.00 and 5.50 give 15.5, which matches a
				// declared 15.50 because both parse to the same double.
				_AllowTAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",1);
				_AllowTAmo_f=_validator._realValue;
				_AllowTAmo_ok=_validator._attributeOK;
	
				//BR-CO-11  Suma deducerilor la nivelul documentului (BT-107) = Σ valorilor deducerilor la nivelul documentului (BT-92).
				if (Double.compare(_Sum_AlowChFalse,_AllowTAmo_f )!=0){
					_validator.addError(1, "R_BR-CO-11", "", 
							_validator.fillParams(" Suma deducerilor la nivelul documentului (BT-107) (@0@)= Σ valorilor deducerilor la nivelul documentului (BT-92).(@1@) ",
									new Object[]{_AllowTAmo,String.valueOf(_Sum_AlowChFalse)}));
				}
			
				break;	
			}		
			case ID_INT_CBC_CHARGETOTALAMOUNT_0_95_100: 
			{
				// The charge total is compared exactly with _Sum_AlowChTrue in the same way, which
				// gives BR-CO-12. This read uses a final argument of 0, where the allowance total
				// uses 1.
				_ChTAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",0);
				_ChTAmo_f=_validator._realValue;
				_ChTAmo_ok=_validator._attributeOK;
				
				//BR-CO-12  Suma taxelor suplimentare la nivelul documentului (BT-108) = Σ valorilor taxelor suplimentare la nivelul documentului (BT-99).
				if (Double.compare(_Sum_AlowChTrue,_ChTAmo_f )!=0){
					_validator.addError(1, "R_BR-CO-12", "", 
							_validator.fillParams(" BR-CO-12 Suma taxelor suplimentare la nivelul documentului (BT-108) (@0@) = Σ valorilor taxelor suplimentare la nivelul documentului (BT-99). (@1@) ",
									new Object[]{_ChTAmo,String.valueOf(_Sum_AlowChTrue)}));
				}
				
				break;	
			}	
			case ID_INT_CBC_PREPAIDAMOUNT_0_95_101: 
			{
				// The prepaid amount is only stored. The payable-amount case uses its string to
				// test presence and its double in the arithmetic.
				_PrepaidAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",0);
				_PrepaidAmo_f=_validator._realValue;
				_PrepaidAmo_ok=_validator._attributeOK;
				
				break;
			}		
			case ID_INT_CBC_PAYABLEROUNDINGAMOUNT_0_95_102: 
			{
				// The rounding amount is only stored. The payable-amount case subtracts it from
				// the payable side when its string is non-null.
				_PayRoundAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",1);
				_PayRoundAmo_f=_validator._realValue;
				_PayRoundAmo_ok=_validator._attributeOK;
				
				break;
			}	
			case ID_INT_CBC_PAYABLEAMOUNT_0_95_103: 
			{
				// The payable amount is the last total and runs BR-CO-16, BR-CO-13 and BR-CO-25.
				// All three read values stored by the earlier total cases, so those totals must be
				// aggregated before it.
				_PayAmo= _validator.nextAttributeDblPattern(null, null, 15, 2, "",1);
				_PayAmo_f=_validator._realValue;
				_PayAmo_ok=_validator._attributeOK;
				// val1 and val2 start at 0.0. The four tests below cover every presence
				// combination of prepaid and rounding amounts, so exactly one of them assigns both
				// values.
				Double val1=0.0;
				Double val2=0.0;
				
				// Prepaid amount only: the payable amount must equal tax-inclusive minus prepaid,
				// for example 121.00 minus 21.00 giving 100.00.
				if((_PrepaidAmo!=null)&&(_PayRoundAmo==null)){
					val1=_PayAmo_f;
					val2=_TaxInAmo_f-_PrepaidAmo_f;
				}
				// Neither present: the payable amount must equal the tax-inclusive amount
				// unchanged.
				if((_PrepaidAmo==null)&&(_PayRoundAmo==null)){
					val1=_PayAmo_f;
					val2=_TaxInAmo_f;
				}
				// Both present: the rounding amount is removed from the payable side rather than
				// added to the other. Payable 100.01 with rounding 0.01 gives 100.00, against
				// 121.00 minus prepaid 21.00.
				if((_PrepaidAmo!=null)&&(_PayRoundAmo!=null)){
					val1=_PayAmo_f-_PayRoundAmo_f;
					val2=_TaxInAmo_f-_PrepaidAmo_f;
				}
				// Rounding amount only: payable minus rounding must equal the tax-inclusive
				// amount.
				if((_PrepaidAmo==null)&&(_PayRoundAmo!=null)){
					val1=_PayAmo_f-_PayRoundAmo_f;
					val2=_TaxInAmo_f;
				} 
				// Both sides are rounded to two decimals before the exact compare, so subtraction
				// noise such as 121.0 - 21.0 landing a tiny fraction off 100.0 does not report
				// BR-CO-16.
				val1 = Math.round(val1*100)/100d;
				val2 = Math.round(val2*100)/100d;
				
				// The BR-CO-16 message is built with no parameters, so the report shows neither
				// computed value.
				if (Double.compare(val1, val2)!=0){
					_validator.addError(1, "R_BR-CO-16", "", 
							_validator.fillParams("BR-CO-16 Suma de plată (BT-115)  = Valoarea totală a facturii cu TVA (BT-112) – Suma plătită (BT-113) + Valoarea de rotunjire (BT-114).",
									new Object[]{}));
				}
				
				//BR-CO-13  Valoarea totală a facturii fără TVA (BT-109) = Σ valorilor nete ale liniilor facturii (BT-131) – Suma deducerilor la nivelul documentului (BT-107) + Suma taxelor suplimentare la nivelul documentului (BT-108).
				val1=_TaxExAmo_f;
				
				// BR-CO-13 reuses val1 as the tax-exclusive amount. The four tests choose the
				// formula by which of the charge and allowance strings are present; an absent
				// total is left out of the sum.
				if((_ChTAmo==null)&&(_AllowTAmo==null)){
					val2=_LineExAmo_f;
				}
				if((_ChTAmo==null)&&(_AllowTAmo!=null)){
					val2=_LineExAmo_f- _AllowTAmo_f;
				}
				if((_ChTAmo!=null)&&(_AllowTAmo==null)){
					val2=_LineExAmo_f + _ChTAmo_f;
				}
				if((_ChTAmo!=null)&&(_AllowTAmo!=null)){
					val2=_LineExAmo_f + _ChTAmo_f - _AllowTAmo_f;
				}
				// Only the expected side is rounded. val1 is the tax-exclusive double as read, and
				// the message shows both values.
				val2=Math.round(val2*100)/100d;
				if (Double.compare(val1, val2)!=0){
					_validator.addError(1, "R_BR-CO-13", "", 
							_validator.fillParams("BR-CO-13 Valoarea totală a facturii fără TVA (BT-109) (@0@) = Σ valorilor nete ale liniilor facturii (BT-131) – Suma deducerilor la nivelul documentului (BT-107) + Suma taxelor suplimentare la nivelul documentului (BT-108) (@1@).",
									new Object[]{String.valueOf(val1),String.valueOf(val2)}));
				}
				
				// BR-CO-25: PaymentTerms comes before this total, so its Note is known here.
				if(_PayAmo_f > 0 && _DueDate == null && !(_validator._existsCac_PaymentTerms && _validator._cac_PaymentTerms._Note != null))
					_validator.addError(1, "BR-CO-25", "", _validator.fillParams("  În cazul în care suma de plată (BT-115) este pozitivă, trebuie să se indice fie data scadenței plății (BT-9), fie condițiile de plată (BT-20)", new Object[0]));
				
				
				break;	
			}			
			
		} //switch
		
	}
	
	/**
	 * Returns every field to its starting state so the instance can validate another invoice:
	 * strings and dates to null, flags to false, numbers to zero, and every map cleared. A field
	 * added to the class needs a matching reset here, or its value would carry into the next
	 * invoice.
	 */
	public void initialization(){

		// The strings are reset to null because the rules test null to mean that an element was
		// not read.
		_UBLVersionID=null;
		_UBLVersionID_ok=false;
		_CustomizationID=null;
		_CustomizationID_ok=false;
		_ProfileID=null;
		_ProfileID_ok=false;
		_Inv_ID=null;
		_Inv_ID_ok=false;
		_Inv_schemeID=null;
		_Inv_schemeID_ok=false;
		_OR_ID=null;
		_OR_ID_ok=false;
		_OR_schemeID=null;
		_OR_schemeID_ok=false;
		_DL_ID=null;
		_DL_ID_ok=false;
		_DL_schemeID=null;
		_DL_schemeID_ok=false;

		_IssueDate=null;
		_IssueDate_f=null;
		_IssueDate_ok=false;
		_DueDate=null;
		_DueDate_f=null;
		_DueDate_ok=false;
		_InvoiceTypeCode=null;
		_InvoiceTypeCode_ok=false;
		_TaxPointDate=null;
		_TaxPointDate_f=null;
		_TaxPointDate_ok=false;
		_DocumentCurrencyCode=null;
		_DocumentCurrencyCode_ok=false;
		_TaxCurrencyCode=null;
		_TaxCurrencyCode_ok=false;
		_AccountingCost=null;
		_AccountingCost_ok=false;
		_BuyerReference=null;
		_BuyerReference_ok=false;

		_StartDate=null;
		_StartDate_f=null;
		_StartDate_ok=false;
		_EndDate=null;
		_EndDate_f=null;
		_EndDate_ok=false;
		_DescriptionCode=null;
		// The numeric parsed values reset to 0, not to a null marker, so after a reset they cannot
		// show whether their element was read. The rules use the string fields for that.
		_DescriptionCode_f=0;
		_DescriptionCode_ok=false;
		_SalesOrderID=null;
		_SalesOrderID_ok=false;

		_Sup_EndpointID=null;
		_Sup_EndpointID_ok=false;
		_Sup_schemeID=null;
		_Sup_schemeID_ok=false;
		_Cust_EndpointID=null;
		_Cust_EndpointID_ok=false;
		_Cust_schemeID=null;
		_Cust_schemeID_ok=false;


		_Sup_PA_StreetName=null;
		_Sup_PA_StreetName_ok=false;
		_Cust_PA_StreetName=null;
		_Cust_PA_StreetName_ok=false;
		_PA_StreetName=null;
		_PA_StreetName_ok=false;
		_StreetName=null;
		_StreetName_ok=false;
		_Sup_PAA_AddStreetName=null;
		_Sup_PAA_AddStreetName_ok=false;
		_Cust_PAA_AddStreetName=null;
		_Cust_PAA_AddStreetName_ok=false;
		_PAA_AddStreetName=null;
		_PAA_AddStreetName_ok=false;
		_AddStreetName=null;
		_AddStreetName_ok=false;
		_Sup_PAAA_CityName=null;
		_Sup_PAAA_CityName_ok=false;
		_Cust_PAAA_CityName=null;
		_Cust_PAAA_CityName_ok=false;
		_PAAA_CityName=null;
		_PAAA_CityName_ok=false;
		_CityName=null;
		_CityName_ok=false;
		_Sup_POAD_PostalZone=null;
		_Sup_POAD_PostalZone_ok=false;
		_Cust_POAD_PostalZone=null;
		_Cust_POAD_PostalZone_ok=false;
		_POAD_PostalZone=null;
		_POAD_PostalZone_ok=false;
		_PostalZone=null;
		_PostalZone_ok=false;
		_Sup_ADRL_CountrySubentity=null;
		_Sup_ADRL_CountrySubentity_ok=false;
		_Cust_ADRL_CountrySubentity=null;
		_Cust_ADRL_CountrySubentity_ok=false;
		_ADRL_CountrySubentity=null;
		_ADRL_CountrySubentity_ok=false;
		_CountrySubentity=null;
		_CountrySubentity_ok=false;

		_Sup_IdentificationCode=null;
		_Sup_IdentificationCode_ok=false;
		_Cust_IdentificationCode=null;
		_Cust_IdentificationCode_ok=false;
		_IdentificationCode=null;
		_IdentificationCode_ok=false;
		_Adr_IdentificationCode=null;
		_Adr_IdentificationCode_ok=false;

		_Sup_ContactName_Name=null;
		_Sup_ContactName_Name_ok=false;
		_Cust_ContactName_Name=null;
		_Cust_ContactName_Name_ok=false;
		_Sup_Telephone=null;
		_Sup_Telephone_ok=false;
		_Cust_Telephone=null;
		_Cust_Telephone_ok=false;
		_Sup_ElectronicMail=null;
		_Sup_ElectronicMail_ok=false;
		_Cust_ElectronicMail=null;
		_Cust_ElectronicMail_ok=false;

		_DeliveryDate=null;
		_DeliveryDate_f=null;
		_DeliveryDate_ok=false;

		_LineExAmo=null;
		// The amount doubles return to 0.0. A total that never appears in the next invoice
		// therefore enters the BR-CO-13, BR-CO-15 and BR-CO-16 arithmetic as zero.
		_LineExAmo_f=0.0;
		_LineExAmo_ok=false;
		_LExAmou=null;
		_LExAmou_ok=false;
		_TaxExAmo=null;
		_TaxExAmo_f=0.0;
		_TaxExAmo_ok=false;
		_TExAmou=null;
		_TExAmou_ok=false;
		_TaxInAmo=null;
		_TaxInAmo_f=0.0;
		_TaxInAmo_ok=false;
		_TInAmou=null;
		_TInAmou_ok=false;
		_AllowTAmo=null;
		_AllowTAmo_f=0.0;
		_AllowTAmo_ok=false;
		_ATAmou=null;
		_ATAmou_ok=false;
		_ChTAmo=null;
		_ChTAmo_f=0.0;
		_ChTAmo_ok=false;
		_ChTAmou=null;
		_ChTAmou_ok=false;
		_PrepaidAmo=null;
		_PrepaidAmo_f=0.0;
		_PrepaidAmo_ok=false;
		_PreAmou=null;
		_PreAmou_ok=false;
		_PayRoundAmo=null;
		_PayRoundAmo_f=0.0;
		_PayRoundAmo_ok=false;
		_PayRAmou=null;
		_PayRAmou_ok=false;
		_PayAmo=null;
		_PayAmo_f=0.0;
		_PayAmo_ok=false;
		_PayAmou=null;
		_PayAmou_ok=false;
		
		// The identifier fields read by the reguliTva -02 rules return to null, which those rules
		// treat as absent.
		_cuiCumparator=null;
		_cuiVanzator=null;
		_cuiListaSN=null;
		
		AC_TC_ID=null;
		AC_TC_TS_ID=null;
		nr_TC_not_O_true=0;
		nr_TC_not_O_false=0;
		// Maps are emptied with clear, not replaced, so any other holder of a reference to one of
		// these maps sees it empty as well.
		mapTaxST.clear();
		mapInvoiceLine.clear();
		mapAllowChargeTrue.clear();
		mapAllowChargeFalse.clear();
		
		mapTaxST_Z.clear();
		mapInvoiceLine_Z.clear();
		mapAllowChargeTrue_Z.clear();
		mapAllowChargeFalse_Z.clear();
		
		mapTaxST_E.clear();
		mapInvoiceLine_E.clear();
		mapAllowChargeTrue_E.clear();
		mapAllowChargeFalse_E.clear();

		mapTaxST_AE.clear();
		mapInvoiceLine_AE.clear();
		mapAllowChargeTrue_AE.clear();
		mapAllowChargeFalse_AE.clear();
		
		mapTaxST_K.clear();
		mapInvoiceLine_K.clear();
		mapAllowChargeTrue_K.clear();
		mapAllowChargeFalse_K.clear();
		
		mapTaxST_G.clear();
		mapInvoiceLine_G.clear();
		mapAllowChargeTrue_G.clear();
		mapAllowChargeFalse_G.clear();
		
		mapTaxST_O.clear();
		mapInvoiceLine_O.clear();
		mapAllowChargeTrue_O.clear();
		mapAllowChargeFalse_O.clear();
		
		mapTaxST_L.clear();
		mapInvoiceLine_L.clear();
		mapAllowChargeTrue_L.clear();
		mapAllowChargeFalse_L.clear();
		
		mapTaxST_M.clear();
		mapInvoiceLine_M.clear();
		mapAllowChargeTrue_M.clear();
		mapAllowChargeFalse_M.clear();
		
		
		 // Category counters return to zero, so the -01 and O rules start each invoice with no
		 // lines, allowances, charges or breakdown groups counted.
		 nr_TC_ID_S=0;
		 nr_Clsf_ID_S=0;
		 nr_TaxCateg_TC_ID_S=0;
		 
		 nr_TC_ID_Z=0;
		 nr_Clsf_ID_Z=0;
		 nr_TaxCateg_TC_ID_Z=0;
		 
		 nr_TC_ID_E=0;
		 nr_Clsf_ID_E=0;
		 nr_TaxCateg_TC_ID_E=0;
		 
		 nr_TC_ID_AE=0;
		 nr_Clsf_ID_AE=0;
		 nr_TaxCateg_TC_ID_AE=0;

		 nr_TC_ID_K=0;
		 nr_Clsf_ID_K=0;
		 nr_TaxCateg_TC_ID_K=0;
		 
		 nr_TC_ID_G=0;
		 nr_Clsf_ID_G=0;
		 nr_TaxCateg_TC_ID_G=0;
		 
		 nr_TC_ID_O=0;
		 nr_Clsf_ID_O=0;
		 nr_TaxCateg_TC_ID_O=0;
		 
		 nr_TC_ID_L=0;
		 nr_Clsf_ID_L=0;
		 nr_TaxCateg_TC_ID_L=0;
		 
		 nr_TC_ID_M=0;
		 nr_Clsf_ID_M=0;
		 nr_TaxCateg_TC_ID_M=0;
		 
		 // The Double running sums return to 0.0. aggregation compares them with the allowance and
		 // charge totals, and reguliTva compares the line sum with BT-106.
		 _Sum_AlowChFalse=0.0;
		 _Sum_AlowChTrue=0.0;
		 
		 _TotLineExAmo=0.0;
		 
		 // The per-currency VAT totals are cleared, so BR-CO-15 finds no entry, and adds zero VAT,
		 // until the map is filled again.
		 mapTotTaxAmount.clear();
		 
		 // With the flag false again, BR-53 will be reported for a tax currency code unless the
		 // flag is set during the next invoice.
		 valBR_53=false;
		 
	}
	
	/**
	 * Applies the whole-invoice rules once all counters, maps and sums are complete: BR-CO-10, the
	 * -01 category presence rules, the -02 identifier rules, the O exclusivity rules, the per-rate
	 * taxable-base checks and BR-53. Every failure goes to _validator.addError. The method writes
	 * no field except _TotLineExAmo, which it rounds in place.
	 */
	public void reguliTva(){

		//BR-CO-10 - Suma valorilor nete ale liniilor facturii (BT-106) = Σ valorilor nete ale liniilor facturii (BT-131).
		_TotLineExAmo = Math.round(_TotLineExAmo*100)/100d;
		// _TotLineExAmo is rounded to two decimals first, then compared exactly with the read
		// double. Lines of 333.333 and 666.667 sum to 1000.0 and match a declared 1000.00.
		if(!(_LineExAmo_f==_TotLineExAmo)){
			_validator.addError(1, "BR-CO-10", "", 
					_validator.fillParams("BR-CO-10 Suma valorilor nete ale liniilor facturii (BT-106)(@0@) = Σ valorilor nete ale liniilor facturii (BT-131).(@1@)",
							new Object[]{_LineExAmo,String.valueOf(_TotLineExAmo)}));
		}

		//R_BR-S-01
		if((nr_TC_ID_S+nr_Clsf_ID_S>0)&&(nr_TaxCateg_TC_ID_S<=0)){
			// R_BR-S-01 needs at least one standard-rate breakdown group when any line, allowance
			// or charge uses that category. Several groups pass, matching the "at least" wording
			// of its message.
			_validator.addError(1, "R_BR-S-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul documentului (BG-20) sau o taxă suplimentară la nivelul documentului (BG-21) unde codul categoriei de TVA (BT-151, BT-95 sau BT-102) este Cota normală trebuie să conţină în detalierea TVA (BG-23) cel puţin codul unei categorii de TVA (BT-118) egal cu Cota normală",
							new Object[]{}));
		}
		//R_BR-Z-01
		if((nr_TC_ID_Z+nr_Clsf_ID_Z>0)&&(nr_TaxCateg_TC_ID_Z!=1)){
			// Z, E, AE, K, G and O use a count that must be exactly one, so both zero groups and
			// two groups for the category are reported. S, L and M accept any positive count.
			_validator.addError(1, "R_BR-Z-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) în care codul categoriei de TVA (BT-151, BT-95 sau BT-102) este Cota zero, trebuie să conţină în detalierea TVA (BG-23) exact un cod al categoriei de TVA (BT-118) egal cu Cota zero."
											,new Object[]{}));
		}
		//R_BR-E-01
		if((nr_TC_ID_E+nr_Clsf_ID_E>0)&&(nr_TaxCateg_TC_ID_E!=1)){
			// Exempt category E: any E line, allowance or charge requires exactly one E breakdown
			// group, the same test as Z.
			_validator.addError(1, "R_BR-E-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) în care codul categoriei de TVA (BT-151, BT-95 sau BT-102) este “Scutit de TVA” trebuie să conţină exact o detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) egal cu Scutit de TVA."
					,new Object[]{}));
		}
		
		//R_BR-AE-01
		if((nr_TC_ID_AE+nr_Clsf_ID_AE>0)&&(nr_TaxCateg_TC_ID_AE!=1)){
			// Reverse-charge category AE uses the same exactly-one test. Its message is built from
			// concatenated literals.
			_validator.addError(1, "R_BR-AE-01", "", 
					_validator.fillParams("O Factură care conţine într-o linie a Facturii (BG-25) o deducere la nivelul Documentului (BG-20)" +
							" sau o taxă suplimentară la nivelul Documentului (BG-21) atunci când codul categoriei de TVA (BT-151, BT-95 sau BT-102)" +
							" este “Taxare inversă” trebuie să conţină în detalierea TVA (BG-23) exact un cod al categoriei de TVA (BT-118) egal cu \"TVA cu taxare inversă\"."
					,new Object[]{}));
		}
		
		//R_BR-IC-01
		if((nr_TC_ID_K+nr_Clsf_ID_K>0)&&(nr_TaxCateg_TC_ID_K!=1)){
			// Category suffix K reports under the R_BR-IC name. Its counters use the same
			// exactly-one test as Z, E and AE.
			_validator.addError(1, "R_BR-IC-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) atunci când codul categoriei de TVA (BT-151, BT-95 sau BT-102) este “Livrare intracomunitară” trebuie să conţină în detalierea TVA (BG-23) exact un cod al categoriei de TVA (BT-118) egal cu \"Livrare intracomunitară\"."
					,new Object[]{}));
		}
		
		//R_BR-G-01
		if((nr_TC_ID_G+nr_Clsf_ID_G>0)&&(nr_TaxCateg_TC_ID_G!=1)){
			// Export category G: exactly one G breakdown group is required once any G line,
			// allowance or charge is counted.
			_validator.addError(1, "R_BR-G-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) atunci când codul categoriei de TVA (BT-151, BT-95 sau BT-102) este “Export în afara UE” trebuie să conţină în detalierea TVA (BG-23) exact un cod al categoriei de TVA (BT-118) egal cu \"\"Export în afara UE\"."
					,new Object[]{}));
		}
		
		//R_BR-O-01
		if((nr_TC_ID_O+nr_Clsf_ID_O>0) && (nr_TaxCateg_TC_ID_O!=1)){
			// Category O: any O line, allowance or charge requires exactly one O breakdown group.
			// R_BR-O-11 below adds that no other category may appear beside it.
			_validator.addError(1, "R_BR-O-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) atunci când codul categoriei de TVA (BT-151, BT-95 sau BT-102) este “Nu face obiectul TVA” trebuie să conţină exact un grup de detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) egal cu \"Nu face obiectul TVA\"."
					,new Object[]{}));
		}
		
		//R_BR-IG-01
		if((nr_TC_ID_L+nr_Clsf_ID_L>0)&&(nr_TaxCateg_TC_ID_L<=0)){
			// IGIC (suffix L) and IPSI (suffix M) follow the standard-rate pattern and need at
			// least one group, not exactly one.
			_validator.addError(1, "R_BR-IG-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) atunci când codul categoriei de TVA (BT-151, BT-95 sau BT-102) este “IGIC” trebuie să conţină în detalierea TVA (BG-23) cel puţin un cod al categoriei de TVA (BT-118) egal cu \"IGIC\"."
					,new Object[]{}));
		}
		
		//R_BR-IP-01
		if((nr_TC_ID_M+nr_Clsf_ID_M>0)&&(nr_TaxCateg_TC_ID_M<=0)){
			_validator.addError(1, "R_BR-IP-01", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25), o deducere la nivelul Documentului (BG-20) sau o taxă suplimentară la nivelul Documentului (BG-21) atunci când codul categoriei de TVA (BT-151, BT-95 sau BT-102) este “IPSI” trebuie să conţină într-o detaliere a TVA (BG-23) cel puţin un cod al categoriei de TVA (BT-118) egal cu \"IPSI\"."
					,new Object[]{}));
		}
		
		//R_BR-S-02
		if((nr_Clsf_ID_S>0)&&( _cuiVanzator==null)){
			// The -02 rules read only nr_Clsf_ID, so a category used solely on document-level
			// allowances or charges does not require a seller identifier here.
			_validator.addError(1, "R_BR-S-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) în care codul categoriei de TVA a articolului facturat (BT-151) este Cota normală trebuie să conţină Identificatorul de TVA al Vânzătorului (BT-31), identificatorul de înregistrare fiscală al Vânzătorului (BT-32) şi/sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)"
					,new Object[]{}));
		}
		
		//R_BR-Z-02
		if((nr_Clsf_ID_Z>0)&&( _cuiVanzator==null)){
			// Zero-rate lines need _cuiVanzator non-null. A null value with one or more Z lines
			// gives R_BR-Z-02.
			_validator.addError(1, "R_BR-Z-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii în care codul categoriei de TVA a articolului facturat (BT-151) este Cota zero trebuie să conţină Identificatorul de TVA al Vânzătorului (BT-31), identificatorul de înregistrare fiscală al Vânzătorului (BT-32) şi/sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)."
					,new Object[]{}));
		}

		//R_BR-E-02
		if((nr_Clsf_ID_E>0)&&( _cuiVanzator==null)){
			// Exempt lines need _cuiVanzator non-null, in the same form as the S and Z rules.
			_validator.addError(1, "R_BR-E-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) în care codul categoriei de TVA a articolului facturat (BT-151) este “Scutit de TVA” trebuie să conţină Identificatorul de TVA al Vânzătorului (BT-31), identificatorul de înregistrare fiscală al Vânzătorului (BT-32) şi/sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)."
					,new Object[]{}));
		}
		
		//R_BR-AE-02
		if((nr_Clsf_ID_AE>0)&&(( _cuiVanzator==null)||( _cuiCumparator==null))){
			// Reverse charge requires both identifiers, so a null _cuiCumparator alone is reported
			// even when _cuiVanzator is set.
			_validator.addError(1, "R_BR-AE-02", "", 
					_validator.fillParams("O Factură care conţine într-o linie a Facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este “Taxare inversă” trebuie să conţină identificatorul de TVA al Vânzătorului (BT-31), identificatorul de înregistrare fiscală a Vânzătorului (BT-32) şi/sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63) şi identificatorul de TVA al Cumpărătorului (BT-48) şi/sau identificatorul de înregistrare fiscală a Cumpărătorului (BT-47)."
					,new Object[]{}));
		}
	
		//R_BR-IC-02
		if((nr_Clsf_ID_K>0)&&(( _cuiVanzator==null)||( _cuiCumparator==null))){
			// K lines also require both identifiers; either one being null is reported.
			_validator.addError(1, "R_BR-IC-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este “Livrare intracomunitară” trebuie să conţină identificatorul de TVA al Vânzătorului (BT-31) sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63) şi identificatorul de TVA al Cumpărătorului (BT-48)."
					,new Object[]{}));
		}
	
		//R_BR-G-02
		if((nr_Clsf_ID_G>0)&&( _cuiVanzator==null)){
			// G lines need only _cuiVanzator. A missing _cuiCumparator is accepted.
			_validator.addError(1, "R_BR-G-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este “Export în afara UE” trebuie să conţină identificatorul de TVA al Vânzătorului (BT-31) sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)."
					,new Object[]{}));
		}
	
		//R_BR-O-02
		if((nr_Clsf_ID_O>0)&&((_cuiVanzator!=null)||(_cuiCumparator!=null))){
			// This rule is inverted: with any O line, either identifier being non-null is
			// reported, so both must be null.
			_validator.addError(1, "R_BR-O-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este “Nu face obiectul TVA” trebuie să nu conţină identificatorul de TVA al Vânzătorului (BT-31), identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)sau identificatorul de TVA al Cumpărătorului (BT-48)."
					,new Object[]{}));
		}
	
		//R_BR-IG-02
		if((nr_Clsf_ID_L>0)&&( _cuiVanzator==null)){
			// IGIC lines need _cuiVanzator non-null, like the standard-rate rule.
			_validator.addError(1, "R_BR-IG-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este “IGIC” trebuie să conţină identificatorul de TVA al Vânzătorului (BT-31), identificatorul înregistrării fiscale a Vânzătorului (BT-32) şi/sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)."
					,new Object[]{}));
		}
		
		//R_BR-O-11
		if((nr_TaxCateg_TC_ID_O>1)||((nr_TaxCateg_TC_ID_O>0)&&(nr_TaxCateg_TC_ID_S+nr_TaxCateg_TC_ID_Z+nr_TaxCateg_TC_ID_E+nr_TaxCateg_TC_ID_AE+nr_TaxCateg_TC_ID_K+nr_TaxCateg_TC_ID_G+nr_TaxCateg_TC_ID_L+nr_TaxCateg_TC_ID_M>0))){
			// Reported when more than one O group exists, or when one O group exists together with
			// a group of any other category. One O group plus one S group fails, and a single O
			// group alone passes.
			_validator.addError(1, "R_BR-O-11", "", 
					_validator.fillParams("O Factură care conţine un grup de detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Nu face obiectul TVA\" trebuie să nu conţină alte grupuri de detaliere a TVA (BG-23)."
					,new Object[]{}));
		}
		
		//R_BR-O-12
		if((nr_TaxCateg_TC_ID_O>0)&&(nr_Clsf_ID_S+nr_Clsf_ID_Z+nr_Clsf_ID_E+nr_Clsf_ID_AE+nr_Clsf_ID_K+nr_Clsf_ID_G+nr_Clsf_ID_L+nr_Clsf_ID_M>0)){
			// Reported when an O breakdown group exists and an invoice line carries another category.
			_validator.addError(1, "R_BR-O-12", "", 
					_validator.fillParams("O Factură care conţine un grup de detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Nu face obiectul TVA\" trebuie să nu conţină o linie a facturii (BG-25) în care codul categoriei de TVA a articolului facturat (BT-151) nu este \"Nu face obiectul TVA\""
					,new Object[]{}));
		}
		
		//R_BR-O-13
		if((nr_TaxCateg_TC_ID_O>0)&&(nr_TC_not_O_false!=0)){
			// R_BR-O-13 needs an O group together with a non-zero count of non-O allowances.
			// R_BR-O-14 below does the same for charges.
			_validator.addError(1, "R_BR-O-13", "", 
					_validator.fillParams("O Factură care conţine un grup de detaliere a TVA (BG-23 cu codul categoriei de TVA (BT-118) \"Nu face obiectul TVA\" trebuie să nu conţină deduceri la nivelul Documentului (BG-20) la care codul categoriei de TVA a deducerii la nivelul Documentului (BT-95) nu este \"Nu face obiectul TVA\"."
					,new Object[]{}));
		}
		
		//R_BR-O-14
		if((nr_TaxCateg_TC_ID_O>0)&&(nr_TC_not_O_true!=0)){
			// The charge-side counterpart: an O breakdown group together with any non-O charge is
			// reported.
			_validator.addError(1, "R_BR-O-14", "", 
					_validator.fillParams("O Factură care conţine un grup de detaliere a TVA (BG-23) cu codul categoriei de TVA (BT-118) \"Nu face obiectul TVA\" trebuie să nu conţină taxe suplimentare la nivelul Documentului (BG-21) la care codul categoriei de TVA a taxelor suplimentare la nivelul Documentului (BT-102) nu este \"Nu face obiectul TVA\"."
					,new Object[]{}));
		}
		
		//R_BR-IP-02
		if((nr_Clsf_ID_M>0)&&( _cuiVanzator==null)){
			// IPSI lines need _cuiVanzator non-null, the same form as R_BR-IG-02.
			_validator.addError(1, "R_BR-IP-02", "", 
					_validator.fillParams("O Factură care conţine o linie a facturii (BG-25) atunci când codul categoriei de TVA a articolului facturat (BT-151) este “IPSI” trebuie să conţină identificatorul de TVA al Vânzătorului (BT-31), identificatorul înregistrării fiscale a Vânzătorului (BT-32) şi/sau identificatorul de TVA al reprezentantului fiscal al Vânzătorului (BT-63)."
					,new Object[]{}));
		}
		
		//baza de calcul pe fiecare cota TVA: linii + taxe suplimentare - deduceri
		Double val=0.0;
		// The per-rate checks loop only over the declared breakdown rates in mapTaxST, so a rate
		// found in the line or allowance and charge maps but missing from the breakdown is not
		// checked here. For each rate the expected base is lines plus charges minus allowances,
		// with a missing map entry counting as zero.
		for (Map.Entry<Double, Double> entry : mapTaxST.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			// The invoice-line sum is the starting value, and when this rate has no lines val
			// stays 0.0 from the reset just above.
			if (mapInvoiceLine.containsKey(key)) {
				val= mapInvoiceLine.get(key);
			}
			if (mapAllowChargeTrue.containsKey(key)) {
				val=val+mapAllowChargeTrue.get(key);
			}
			if (mapAllowChargeFalse.containsKey(key)) {
				val=val-mapAllowChargeFalse.get(key);
			}
			// The sum is rounded to two decimals before the comparison; 1050.0 + 20.0 - 70.0 gives
			// 1000.0.
			val = Math.round(val*100)/100d;
			// Writes the computed and declared values for each rate to standard output, separately
			// from the validator's error list.
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			// The standard category allows a tolerance: the declared base may differ from the
			// computed one by up to 1 either way, inclusive. Declared 1000.00 with computed
			// 1000.80 passes, and computed 1001.50 is reported.
			if(!((Double.compare(entry.getValue()+1, val)>=0) && (Double.compare(entry.getValue()-1, val)<=0))){
				_validator.addError(1, "R_BR-S-08", "", 
						_validator.fillParams("Pentru fiecare valoare diferită a cotei categoriei de TVA (BT-119) în care codul categoriei de TVA (BT-118) este \"Cota normală\", baza de calcul pentru categoria de TVA (BT-116) (@0@) în detalierea TVA (BG-23)  trebuie să fie egală cu suma valorilor nete ale liniei facturii (BT-131) plus suma valorilor taxelor suplimentare la nivelul documentului (BT-99) minus suma valorilor deducerilor la nivelul documentului (BT-92) în care codul categoriei de TVA (BT-151, BT-102, BT-95) este “Cota normală” şi cota TVA (BT-152, BT-103, BT-96) egală cu cota categoriei de TVA (BT-119) (@1@)."
								,new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// Zero-rate loop: the same base computation, but Double.compare demands exact equality
		// after rounding. 1000.00 against 1000.80 is reported here, although it would pass the
		// standard-rate check.
		for (Map.Entry<Double, Double> entry : mapTaxST_Z.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_Z.containsKey(key)) {
				val= mapInvoiceLine_Z.get(key);
			}
			if (mapAllowChargeTrue_Z.containsKey(key)) {
				val=val+mapAllowChargeTrue_Z.get(key);
			}
			if (mapAllowChargeFalse_Z.containsKey(key)) {
				val=val-mapAllowChargeFalse_Z.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if (Double.compare(entry.getValue(), val)!=0){
				_validator.addError(1, "R_BR-Z-08", "", 
						_validator.fillParams("Într-o detaliere a TVA (BG-23) în care codul categoriei de TVA (BT-118) este \"Cota zero\", baza de calcul pentru categoria de TVA (BT-116) (@0@) trebuie să fie egală cu suma valorilor nete ale liniei facturii (BT-131) minus suma valorilor deducerilor la nivelul Documentului (BT-92) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) în care codurile categoriei de TVA (BT-151, BT-95, BT-102) sunt “Cota zero\" (@1@)."
								,new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// Exempt category E uses exact comparison, as Z does.
		for (Map.Entry<Double, Double> entry : mapTaxST_E.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_E.containsKey(key)) {
				val= mapInvoiceLine_E.get(key);
			}
			if (mapAllowChargeTrue_E.containsKey(key)) {
				val=val+mapAllowChargeTrue_E.get(key);
			}
			if (mapAllowChargeFalse_E.containsKey(key)) {
				val=val-mapAllowChargeFalse_E.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if (Double.compare(entry.getValue(), val)!=0){
				_validator.addError(1, "R_BR-E-08", "", 
						_validator.fillParams("Într-o detaliere a TVA (BG-23) în care codul categoriei de TVA (BT-118) este <Scutit de TVA>, baza de calcul pentru categoria de TVA (BT-116) (@0@) trebuie să fie egală cu suma valorilor nete ale liniilor facturii (BT-131) minus suma valorilor deducerilor la nivelul Documentului (BT-92) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) în care codurile categoriilor de TVA (BT-151, BT-95, BT-102) sunt Scutit de TVA (@1@)."
								,new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// Reverse-charge category AE uses exact comparison. Its message adds the computed value
		// through a concatenated placeholder.
		for (Map.Entry<Double, Double> entry : mapTaxST_AE.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_AE.containsKey(key)) {
				val= mapInvoiceLine_AE.get(key);
			}
			if (mapAllowChargeTrue_AE.containsKey(key)) {
				val=val+mapAllowChargeTrue_AE.get(key);
			}
			if (mapAllowChargeFalse_AE.containsKey(key)) {
				val=val-mapAllowChargeFalse_AE.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if (Double.compare(entry.getValue(), val)!=0){
				_validator.addError(1, "R_BR-AE-08", "", 
						_validator.fillParams("Într-o detaliere a TVA (BG-23) atunci când codul categoriei de TVA (BT-118) este \"\"Taxare inversă\"\" baza de calcul pentru categoria de TVA (BT-116) (@0@) trebuie să fie egală cu suma valorilor nete ale liniilor Facturii (BT-131) minus suma valorilor deducerilor la nivelul Documentului (BT-92) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) atunci când codurile categoriei de TVA (BT-151, BT-95, BT-102) sunt “Taxare inversă\""
								+"(@1@)",new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// Category K uses exact comparison and reports under the R_BR-IC-08 name.
		for (Map.Entry<Double, Double> entry : mapTaxST_K.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_K.containsKey(key)) {
				val= mapInvoiceLine_K.get(key);
			}
			if (mapAllowChargeTrue_K.containsKey(key)) {
				val=val+mapAllowChargeTrue_K.get(key);
			}
			if (mapAllowChargeFalse_K.containsKey(key)) {
				val=val-mapAllowChargeFalse_K.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if (Double.compare(entry.getValue(), val)!=0){
				_validator.addError(1, "R_BR-IC-08", "", 
						_validator.fillParams("Într-o detaliere a TVA (BG-23) atunci când codul categoriei de TVA (BT-118) este \"\"Livrare intracomunitară\"\" baza de calcul pentru categoria de TVA (BT-116) (@0@) trebuie să fie egală cu suma valorilor nete ale liniilor facturii (BT-131) minus suma valorilor deducerilor la nivelul Documentului (BT-92) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) atunci când codurile categoriei de TVA (BT-151, BT-95, BT-102) sunt “Livrare intracomunitară\"" 
								+"  (@1@)",new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// Export category G uses exact comparison, as Z does.
		for (Map.Entry<Double, Double> entry : mapTaxST_G.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_G.containsKey(key)) {
				val= mapInvoiceLine_G.get(key);
			}
			if (mapAllowChargeTrue_G.containsKey(key)) {
				val=val+mapAllowChargeTrue_G.get(key);
			}
			if (mapAllowChargeFalse_G.containsKey(key)) {
				val=val-mapAllowChargeFalse_G.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if (Double.compare(entry.getValue(), val)!=0){
				_validator.addError(1, "R_BR-G-08", "", 
						_validator.fillParams("Într-o detaliere a TVA (BG-23) atunci când codul categoriei de TVA (BT-118) este \"\"Export în afara UE\"\" baza de calcul pentru categoria de TVA (BT-116) (@0@) trebuie să fie egală cu suma valorilor nete ale liniilor facturii (BT-131) minus suma valorilor deducerilor la nivelul Documentului (BT-92) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) atunci când codurile categoriei de TVA (BT-151, BT-95, BT-102) sunt “Export în afara UE\" (@1@)."
								,new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// Category O uses exact comparison. Its breakdown map is keyed by rate like the others.
		for (Map.Entry<Double, Double> entry : mapTaxST_O.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_O.containsKey(key)) {
				val= mapInvoiceLine_O.get(key);
			}
			if (mapAllowChargeTrue_O.containsKey(key)) {
				val=val+mapAllowChargeTrue_O.get(key);
			}
			if (mapAllowChargeFalse_O.containsKey(key)) {
				val=val-mapAllowChargeFalse_O.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if (Double.compare(entry.getValue(), val)!=0){
				_validator.addError(1, "R_BR-O-08", "", 
						_validator.fillParams("Într-o detaliere a TVA (BG-23) atunci când codul categoriei de TVA (BT-118) este \"Nu face obiectul TVA\" baza de calcul pentru categoria de TVA (BT-116) (@0@) trebuie să fie egală cu suma valorilor nete ale liniilor facturii (BT-131) minus suma valorilor deducerilor la nivelul Documentului (BT-92) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) atunci când codurile categoriei de TVA (BT-151, BT-95, BT-102) sunt “Nu face obiectul TVA\" (@1@)."
								,new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// IGIC (suffix L) uses the same inclusive tolerance of 1 as the standard category, not an
		// exact match.
		for (Map.Entry<Double, Double> entry : mapTaxST_L.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_L.containsKey(key)) {
				val= mapInvoiceLine_L.get(key);
			}
			if (mapAllowChargeTrue_L.containsKey(key)) {
				val=val+mapAllowChargeTrue_L.get(key);
			}
			if (mapAllowChargeFalse_L.containsKey(key)) {
				val=val-mapAllowChargeFalse_L.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if(!((Double.compare(entry.getValue()+1, val)>=0) && (Double.compare(entry.getValue()-1, val)<=0))){
				_validator.addError(1, "R_BR-IG-08", "", 
						_validator.fillParams("Pentru fiecare valoare diferită a cotei categoriei de TVA (BT-119) atunci când codul categoriei de TVA (BT-118) este \"\"IGIC\"\", baza de calcul pentru categoria de TVA (BT-116) (@0@) într-o detaliere a TVA (BG-23) trebuie să fie egală cu suma valorilor nete ale liniilor facturii (BT-131) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) minus suma valorilor deducerilor la nivelul Documentului (BT-92) atunci când codul categoriei de TVA (BT-151, BT-102, BT-95) este “IGIC” şi cota de TVA (BT-152, BT-103, BT-96) egală cu cota categoriei de TVA (BT-119)."
								+"(@1@)",new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		// IPSI (suffix M) also uses the inclusive tolerance of 1.
		for (Map.Entry<Double, Double> entry : mapTaxST_M.entrySet()) {
			Double key = entry.getKey();
			val=0.0;
			if (mapInvoiceLine_M.containsKey(key)) {
				val= mapInvoiceLine_M.get(key);
			}
			if (mapAllowChargeTrue_M.containsKey(key)) {
				val=val+mapAllowChargeTrue_M.get(key);
			}
			if (mapAllowChargeFalse_M.containsKey(key)) {
				val=val-mapAllowChargeFalse_M.get(key);
			}
			val = Math.round(val*100)/100d;
			System.out.println("val calc :"+val);
			System.out.println("mapST: key-val:"+key+"-"+entry.getValue());
			System.out.println(entry.getValue()+"***"+val);

			if(!((Double.compare(entry.getValue()+1, val)>=0) && (Double.compare(entry.getValue()-1, val)<=0))){
				_validator.addError(1, "R_BR-IP-08", "", 
						_validator.fillParams("Pentru fiecare valoare diferită a cotei categoriei de TVA (BT-119) atunci când codul categoriei de TVA (BT-118) este \"IPSI\", baza de calcul pentru categoria de TVA (BT-116) (@0@) într-o detaliere a TVA (BG-23) trebuie să fie egală cu suma valorilor nete ale liniilor facturii (BT-131) plus suma valorilor taxelor suplimentare la nivelul Documentului (BT-99) minus suma valorilor deducerilor la nivelul Documentului (BT-92) atunci când codul categoriei de TVA (BT-151, BT-102, BT-95) este “IPSI” şi cota de TVA (BT-152, BT-103, BT-96) egală cu cota categoriei de TVA (BT-119)."
								+"(@1@)",new Object[]{String.valueOf(entry.getValue()),String.valueOf(val)}));
			}
		}
		
		//BR-53 Dacă este menționat codul monedei de contabilizare a TVA (BT-6), atunci trebuie să se indice totalul TVA al Facturii în moneda de contabilizare (BT-111).
		if( _TaxCurrencyCode!= null&&!valBR_53){
			// Reported when a tax currency code was read and valBR_53 is still false at this
			// point. The message quotes the tax currency code.
			_validator.addError(1, "BR-53", "", 
					_validator.fillParams("BR-53 Dacă este menţionat codul monedei de contabilizare a TVA (BT-6) (@0@), atunci trebuie să se indice totalul TVA al Facturii în moneda de contabilizare (BT-111)."
							,new Object[]{_TaxCurrencyCode}));
		}

		
	}
}
