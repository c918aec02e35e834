/*
 * Describes an invoice XML vocabulary to the DECValidatorRoot base and routes each element's start
 * and end to per-section helper objects. The constructor hands init three static tables: _taguri
 * names every tag with its ID_ number, while _tagCtx and _nodeStruct lay out the tree of allowed
 * paths with occurrence limits. initializareDocument must run before any tag handler, because the
 * handlers call the helper objects it builds without null checks. validareStartTag clears the
 * child flags and counters of the element just opened and calls checkTag on the helper chosen by
 * the element path. validareEndTag calls aggregation with the same number and, when _writeDB is
 * set, passes that helper to the database access object.
 */
package priletor.v0;

import dec.DECDbAccessRoot;
import dec.DECTag;
import dec.DECTagCtx;
import dec.DECTagStruct;
import dec.DECValidatorRoot;
import dec.Info;

/**
 * Keeps the state for one invoice at a time: helper objects, counters and presence flags are
 * instance fields that are overwritten element by element. Feeding two documents through one
 * instance at once would mix them. After a document, initializareDocument can prepare the same
 * instance for the next one.
 */
public class ValidatorImpl extends DECValidatorRoot
{
	/**
	 * Namespace URIs passed to init with the tag tables, in this order: the document root's
	 * namespace, then the basic-components namespace, then the aggregate-components namespace.
	 */
	static final String[] DEC_NAMESPACE = {
		/* 000 */	"urn:oasis:names:specification:ubl:schema:xsd:Invoice-2",
		/* 001 */	"urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2",
		/* 002 */	"urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2"
		};
	/**
	 * Each ID_ value is both the position of that element's entry in _taguri and the number used
	 * for it in element paths. _tagCtx writes it as three digits, so
	 * Invoice/InvoicePeriod/StartDate is "000014015". The getXmlContext() strings use
	 * underscore-separated numbers, giving "0_14_15" for the same path. Both tag handlers switch
	 * on these values, so renumbering one means changing all of these places together.
	 */
	static final int ID_INVOICE
	= 0;
	static final int ID_CBC_UBLVERSIONID
	= 1;
	static final int ID_CBC_CUSTOMIZATIONID
	= 2;
	static final int ID_CBC_PROFILEID
	= 3;
	/**
	 * ID (4) is a single tag that appears in many containers: the document itself, OrderReference,
	 * each document reference, PartyIdentification, TaxScheme, TaxCategory, the financial accounts
	 * and the item identifications. The handlers tell these apart only by the full path in
	 * _xmlContext. For example, "0_104_109_111_4" is the ID inside
	 * InvoiceLine/Item/BuyersItemIdentification.
	 */
	static final int ID_CBC_ID
	= 4;
	static final int ID_CBC_ISSUEDATE
	= 5;
	static final int ID_CBC_DUEDATE
	= 6;
	static final int ID_CBC_INVOICETYPECODE
	= 7;
	/**
	 * Note (8) appears at invoice level ("0_8"), inside an invoice line ("0_104_8") and inside
	 * PaymentTerms ("0_79_8"). Only the invoice-level one goes to the _Note object and to
	 * insertNoteCon2.
	 */
	static final int ID_CBC_NOTE
	= 8;
	static final int ID_CBC_TAXPOINTDATE
	= 9;
	static final int ID_CBC_DOCUMENTCURRENCYCODE
	= 10;
	static final int ID_CBC_TAXCURRENCYCODE
	= 11;
	static final int ID_CBC_ACCOUNTINGCOST
	= 12;
	static final int ID_CBC_BUYERREFERENCE
	= 13;
	static final int ID_CAC_INVOICEPERIOD
	= 14;
	static final int ID_CBC_STARTDATE
	= 15;
	static final int ID_CBC_ENDDATE
	= 16;
	static final int ID_CBC_DESCRIPTIONCODE
	= 17;
	static final int ID_CAC_ORDERREFERENCE
	= 18;
	static final int ID_CBC_SALESORDERID
	= 19;
	static final int ID_CAC_BILLINGREFERENCE
	= 20;
	static final int ID_CAC_INVOICEDOCUMENTREFERENCE
	= 21;
	static final int ID_CAC_DESPATCHDOCUMENTREFERENCE
	= 22;
	static final int ID_CAC_RECEIPTDOCUMENTREFERENCE
	= 23;
	static final int ID_CAC_ORIGINATORDOCUMENTREFERENCE
	= 24;
	static final int ID_CAC_CONTRACTDOCUMENTREFERENCE
	= 25;
	static final int ID_CAC_ADDITIONALDOCUMENTREFERENCE
	= 26;
	static final int ID_CBC_DOCUMENTTYPECODE
	= 27;
	static final int ID_CBC_DOCUMENTDESCRIPTION
	= 28;
	static final int ID_CAC_ATTACHMENT
	= 29;
	static final int ID_CAC_EXTERNALREFERENCE
	= 30;
	static final int ID_CBC_URI
	= 31;
	static final int ID_CBC_EMBEDDEDDOCUMENTBINARYOBJECT
	= 32;
	static final int ID_CAC_PROJECTREFERENCE
	= 33;
	static final int ID_CAC_ACCOUNTINGSUPPLIERPARTY
	= 34;
	/**
	 * Party (35) sits only under AccountingSupplierParty (34) and AccountingCustomerParty (59).
	 * PayeeParty, TaxRepresentativeParty and DeliveryParty hold their children directly, so paths
	 * such as "0_60_37_4" contain no 35.
	 */
	static final int ID_CAC_PARTY
	= 35;
	static final int ID_CBC_ENDPOINTID
	= 36;
	static final int ID_CAC_PARTYIDENTIFICATION
	= 37;
	static final int ID_CAC_PARTYNAME
	= 38;
	/**
	 * Name (39) is routed by path to AdditionalItemProperty, Item, PayeeFinancialAccount, either
	 * Contact, or any PartyName. Contact has no helper object of its own, so the two Contact names
	 * land on _Invoice as numbers 59 and 60.
	 */
	static final int ID_CBC_NAME
	= 39;
	/**
	 * PostalAddress (40) and the delivery Address (65) share the child tags 41 to 48. The street,
	 * city, zone, subentity, line and country handlers therefore separate the four owners'
	 * addresses by path prefix: "0_34_35_40", "0_59_35_40", "0_61_40" and "0_62_64_65".
	 */
	static final int ID_CAC_POSTALADDRESS
	= 40;
	static final int ID_CBC_STREETNAME
	= 41;
	static final int ID_CBC_ADDITIONALSTREETNAME
	= 42;
	static final int ID_CBC_CITYNAME
	= 43;
	static final int ID_CBC_POSTALZONE
	= 44;
	static final int ID_CBC_COUNTRYSUBENTITY
	= 45;
	static final int ID_CAC_ADDRESSLINE
	= 46;
	static final int ID_CBC_LINE
	= 47;
	static final int ID_CAC_COUNTRY
	= 48;
	static final int ID_CBC_IDENTIFICATIONCODE
	= 49;
	static final int ID_CAC_PARTYTAXSCHEME
	= 50;
	/**
	 * CompanyID (51) occurs under PartyTaxScheme (50) and under PartyLegalEntity (53). The
	 * handlers send the first to _PtyTaxSch or _cac_PartyTaxScheme (number 1) and the second to
	 * _PartyEntit (number 2).
	 */
	static final int ID_CBC_COMPANYID
	= 51;
	/**
	 * TaxScheme (52) appears under PartyTaxScheme, under the subtotal TaxCategory, under
	 * ClassifiedTaxCategory and under any allowance TaxCategory. Its ID child always has a path
	 * ending in "_52_4".
	 */
	static final int ID_CAC_TAXSCHEME
	= 52;
	static final int ID_CAC_PARTYLEGALENTITY
	= 53;
	static final int ID_CBC_REGISTRATIONNAME
	= 54;
	static final int ID_CBC_COMPANYLEGALFORM
	= 55;
	static final int ID_CAC_CONTACT
	= 56;
	static final int ID_CBC_TELEPHONE
	= 57;
	static final int ID_CBC_ELECTRONICMAIL
	= 58;
	static final int ID_CAC_ACCOUNTINGCUSTOMERPARTY
	= 59;
	static final int ID_CAC_PAYEEPARTY
	= 60;
	static final int ID_CAC_TAXREPRESENTATIVEPARTY
	= 61;
	static final int ID_CAC_DELIVERY
	= 62;
	static final int ID_CBC_ACTUALDELIVERYDATE
	= 63;
	static final int ID_CAC_DELIVERYLOCATION
	= 64;
	static final int ID_CAC_ADDRESS
	= 65;
	static final int ID_CAC_DELIVERYPARTY
	= 66;
	static final int ID_CAC_PAYMENTMEANS
	= 67;
	static final int ID_CBC_PAYMENTMEANSCODE
	= 68;
	static final int ID_CBC_INSTRUCTIONNOTE
	= 69;
	static final int ID_CBC_PAYMENTID
	= 70;
	static final int ID_CAC_CARDACCOUNT
	= 71;
	static final int ID_CBC_PRIMARYACCOUNTNUMBERID
	= 72;
	static final int ID_CBC_NETWORKID
	= 73;
	static final int ID_CBC_HOLDERNAME
	= 74;
	static final int ID_CAC_PAYEEFINANCIALACCOUNT
	= 75;
	static final int ID_CAC_FINANCIALINSTITUTIONBRANCH
	= 76;
	static final int ID_CAC_PAYMENTMANDATE
	= 77;
	static final int ID_CAC_PAYERFINANCIALACCOUNT
	= 78;
	static final int ID_CAC_PAYMENTTERMS
	= 79;
	/**
	 * AllowanceCharge (80) occurs at document level ("0_80"), in an invoice line ("0_104_80") and
	 * in a line's Price ("0_104_120_80"). All three positions feed the one _AllowCharge object.
	 */
	static final int ID_CAC_ALLOWANCECHARGE
	= 80;
	static final int ID_CBC_CHARGEINDICATOR
	= 81;
	static final int ID_CBC_ALLOWANCECHARGEREASONCODE
	= 82;
	static final int ID_CBC_ALLOWANCECHARGEREASON
	= 83;
	static final int ID_CBC_MULTIPLIERFACTORNUMERIC
	= 84;
	static final int ID_CBC_AMOUNT
	= 85;
	static final int ID_CBC_BASEAMOUNT
	= 86;
	/**
	 * TaxCategory (87) under TaxTotal/TaxSubtotal ("0_91_93_87") is handled by _TaxST, numbers 3
	 * to 9. Under any AllowanceCharge it is handled by _TaxCateg, numbers 0 to 6.
	 */
	static final int ID_CAC_TAXCATEGORY
	= 87;
	static final int ID_CBC_PERCENT
	= 88;
	static final int ID_CBC_TAXEXEMPTIONREASONCODE
	= 89;
	static final int ID_CBC_TAXEXEMPTIONREASON
	= 90;
	static final int ID_CAC_TAXTOTAL
	= 91;
	static final int ID_CBC_TAXAMOUNT
	= 92;
	static final int ID_CAC_TAXSUBTOTAL
	= 93;
	static final int ID_CBC_TAXABLEAMOUNT
	= 94;
	static final int ID_CAC_LEGALMONETARYTOTAL
	= 95;
	static final int ID_CBC_LINEEXTENSIONAMOUNT
	= 96;
	static final int ID_CBC_TAXEXCLUSIVEAMOUNT
	= 97;
	static final int ID_CBC_TAXINCLUSIVEAMOUNT
	= 98;
	static final int ID_CBC_ALLOWANCETOTALAMOUNT
	= 99;
	static final int ID_CBC_CHARGETOTALAMOUNT
	= 100;
	static final int ID_CBC_PREPAIDAMOUNT
	= 101;
	static final int ID_CBC_PAYABLEROUNDINGAMOUNT
	= 102;
	static final int ID_CBC_PAYABLEAMOUNT
	= 103;
	/**
	 * InvoiceLine (104) is required at least once and allowed up to 999 times at node 198. Its
	 * _taguri entry carries -999 for the same limit.
	 */
	static final int ID_CAC_INVOICELINE
	= 104;
	static final int ID_CBC_INVOICEDQUANTITY
	= 105;
	static final int ID_CAC_ORDERLINEREFERENCE
	= 106;
	static final int ID_CBC_LINEID
	= 107;
	static final int ID_CAC_DOCUMENTREFERENCE
	= 108;
	static final int ID_CAC_ITEM
	= 109;
	static final int ID_CBC_DESCRIPTION
	= 110;
	static final int ID_CAC_BUYERSITEMIDENTIFICATION
	= 111;
	static final int ID_CAC_SELLERSITEMIDENTIFICATION
	= 112;
	static final int ID_CAC_STANDARDITEMIDENTIFICATION
	= 113;
	static final int ID_CAC_ORIGINCOUNTRY
	= 114;
	static final int ID_CAC_COMMODITYCLASSIFICATION
	= 115;
	static final int ID_CBC_ITEMCLASSIFICATIONCODE
	= 116;
	static final int ID_CAC_CLASSIFIEDTAXCATEGORY
	= 117;
	static final int ID_CAC_ADDITIONALITEMPROPERTY
	= 118;
	static final int ID_CBC_VALUE
	= 119;
	static final int ID_CAC_PRICE
	= 120;
	static final int ID_CBC_PRICEAMOUNT
	= 121;
	/**
	 * 122 is the highest tag number, so _taguri has 123 entries, positions 0 to 122.
	 */
	static final int ID_CBC_BASEQUANTITY
	= 122;

	/**
	 * One DECTag per tag in ID_ order: the name, the ID_ value, then five settings. Elements with
	 * children carry true, false, 2 in the last three slots, leaves carry false, true, 1, and the
	 * root alone has true, false, 0. A negative fourth argument marks a repeating tag: -1 pairs
	 * with Integer.MAX_VALUE in _nodeStruct, and -20, -50, -500 and -999 pair with 20, 50, 500 and
	 * 999. These counts belong to the tag, not to a position: the IssueDate tag says 0 minimum,
	 * while node 5 (Invoice/IssueDate) requires 1.
	 */
	private static DECTag _taguri[] = {
		/* 000 */	new DECTag( "Invoice", ID_INVOICE , 1, 1, true, false, 0 ),
		/* 001 */	new DECTag( "UBLVersionID", ID_CBC_UBLVERSIONID, 0,1,false,true,1 ),
		/* 002 */	new DECTag( "CustomizationID", ID_CBC_CUSTOMIZATIONID, 0,1, false,true,1 ),
		/* 003 */	new DECTag( "ProfileID", ID_CBC_PROFILEID, 0,1,false,true,1),
		/* 004 */	new DECTag( "ID", ID_CBC_ID, 0,1,false,true,1 ),
		/* 005 */	new DECTag( "IssueDate", ID_CBC_ISSUEDATE, 0,1,false,true,1 ),
		/* 006 */	new DECTag( "DueDate", ID_CBC_DUEDATE, 0,1,false,true,1 ),
		/* 007 */	new DECTag( "InvoiceTypeCode", ID_CBC_INVOICETYPECODE, 1,1,false,true,1 ),
		/* 008 */	new DECTag( "Note", ID_CBC_NOTE, 0,-20,false,true,1 ),
		/* 009 */	new DECTag( "TaxPointDate", ID_CBC_TAXPOINTDATE, 0,1, false,true,1 ),
		/* 010 */	new DECTag( "DocumentCurrencyCode", ID_CBC_DOCUMENTCURRENCYCODE, 1,1,false,true,1 ),
		/* 011 */	new DECTag( "TaxCurrencyCode", ID_CBC_TAXCURRENCYCODE, 0,1, false,true,1 ),
		/* 012 */	new DECTag( "AccountingCost", ID_CBC_ACCOUNTINGCOST, 0,1,false,true,1 ),
		/* 013 */	new DECTag( "BuyerReference", ID_CBC_BUYERREFERENCE, 0,1,false,true,1 ),
		/* 014 */	new DECTag( "InvoicePeriod", ID_CAC_INVOICEPERIOD, 0,1,true,false,2 ),
		/* 015 */	new DECTag( "StartDate", ID_CBC_STARTDATE, 0,1,false,true,1 ),
		/* 016 */	new DECTag( "EndDate", ID_CBC_ENDDATE, 0,1,false,true,1 ),
		/* 017 */	new DECTag( "DescriptionCode", ID_CBC_DESCRIPTIONCODE, 0,1,false,true,1),
		/* 018 */	new DECTag( "OrderReference", ID_CAC_ORDERREFERENCE, 0,1,true,false,2 ),
		/* 019 */	new DECTag( "SalesOrderID", ID_CBC_SALESORDERID, 0, 1, false,true,1 ),
		/* 020 */	new DECTag( "BillingReference", ID_CAC_BILLINGREFERENCE, 0,-1,true,false,2 ),
		/* 021 */	new DECTag( "InvoiceDocumentReference", ID_CAC_INVOICEDOCUMENTREFERENCE, 0,-500,true,false,2 ),
		/* 022 */	new DECTag( "DespatchDocumentReference", ID_CAC_DESPATCHDOCUMENTREFERENCE, 0, -1,true,false,2 ),
		/* 023 */	new DECTag( "ReceiptDocumentReference", ID_CAC_RECEIPTDOCUMENTREFERENCE, 0, -1,true,false,2 ),
		/* 024 */	new DECTag( "OriginatorDocumentReference", ID_CAC_ORIGINATORDOCUMENTREFERENCE, 0,-1,true,false,2 ),
		/* 025 */	new DECTag( "ContractDocumentReference", ID_CAC_CONTRACTDOCUMENTREFERENCE, 0, -1,true,false,2 ),
		/* 026 */	new DECTag( "AdditionalDocumentReference", ID_CAC_ADDITIONALDOCUMENTREFERENCE, 0,-50,true,false,2 ),
		/* 027 */	new DECTag( "DocumentTypeCode", ID_CBC_DOCUMENTTYPECODE, 0,1,false,true,1 ),
		/* 028 */	new DECTag( "DocumentDescription", ID_CBC_DOCUMENTDESCRIPTION, 0,1,false,true,1 ),
		/* 029 */	new DECTag( "Attachment", ID_CAC_ATTACHMENT, 0,1,true,false,2 ),
		/* 030 */	new DECTag( "ExternalReference", ID_CAC_EXTERNALREFERENCE, 0,1,true,false,2),
		/* 031 */	new DECTag( "URI", ID_CBC_URI, 1,1,false,true,1),
		/* 032 */	new DECTag( "EmbeddedDocumentBinaryObject", ID_CBC_EMBEDDEDDOCUMENTBINARYOBJECT, 0, 1, false, true, 1),
		/* 033 */	new DECTag( "ProjectReference", ID_CAC_PROJECTREFERENCE, 0,-1,true,false, 2),
		/* 034 */	new DECTag( "AccountingSupplierParty", ID_CAC_ACCOUNTINGSUPPLIERPARTY, 1,1,true,false,2 ),
		/* 035 */	new DECTag( "Party", ID_CAC_PARTY, 0,1,true,false,2),
		/* 036 */	new DECTag( "EndpointID", ID_CBC_ENDPOINTID, 0,1,false,true,1),
		/* 037 */	new DECTag( "PartyIdentification", ID_CAC_PARTYIDENTIFICATION, 0,-1,true,false,2),
		/* 038 */	new DECTag( "PartyName", ID_CAC_PARTYNAME, 0,-1,true,false,2),
		/* 039 */	new DECTag( "Name", ID_CBC_NAME, 0,1,false,true,1),
		/* 040 */	new DECTag( "PostalAddress", ID_CAC_POSTALADDRESS,1,1,true,false,2),
		/* 041 */	new DECTag( "StreetName", ID_CBC_STREETNAME, 0,1,false,true,1),
		/* 042 */	new DECTag( "AdditionalStreetName", ID_CBC_ADDITIONALSTREETNAME, 0,1,false,true,1),
		/* 043 */	new DECTag( "CityName", ID_CBC_CITYNAME, 1,1,false,true,1),
		/* 044 */	new DECTag( "PostalZone", ID_CBC_POSTALZONE, 0,1,false,true,1),
		/* 045 */	new DECTag( "CountrySubentity", ID_CBC_COUNTRYSUBENTITY, 0,1,false,true,1),
		/* 046 */	new DECTag( "AddressLine", ID_CAC_ADDRESSLINE, 0,-1,true,false,2),
		/* 047 */	new DECTag( "Line", ID_CBC_LINE, 1,1,false,true,1),
		/* 048 */	new DECTag( "Country", ID_CAC_COUNTRY, 0,1,true,false,2),
		/* 049 */	new DECTag( "IdentificationCode", ID_CBC_IDENTIFICATIONCODE, 0,1,false,true,1),
		/* 050 */	new DECTag( "PartyTaxScheme", ID_CAC_PARTYTAXSCHEME, 0,-1,true,false,2),
		/* 051 */	new DECTag( "CompanyID", ID_CBC_COMPANYID, 0,1,false,true,1),
		/* 052 */	new DECTag( "TaxScheme", ID_CAC_TAXSCHEME, 1,1,true,false,2),
		/* 053 */	new DECTag( "PartyLegalEntity", ID_CAC_PARTYLEGALENTITY, 0,-1,true,false,2),
		/* 054 */	new DECTag( "RegistrationName", ID_CBC_REGISTRATIONNAME, 0,1,false,true,1),
		/* 055 */	new DECTag( "CompanyLegalForm", ID_CBC_COMPANYLEGALFORM, 0,1,false,true,1),
		/* 056 */	new DECTag( "Contact", ID_CAC_CONTACT, 0,1,true,false,2),
		/* 057 */	new DECTag( "Telephone", ID_CBC_TELEPHONE, 0,1,false,true,1),
		/* 058 */	new DECTag( "ElectronicMail", ID_CBC_ELECTRONICMAIL, 0,1,false,true,1),
		/* 059 */	new DECTag( "AccountingCustomerParty", ID_CAC_ACCOUNTINGCUSTOMERPARTY, 1,1,true,false,2),
		/* 060 */	new DECTag( "PayeeParty", ID_CAC_PAYEEPARTY, 0,1,true,false,2),
		/* 061 */	new DECTag( "TaxRepresentativeParty", ID_CAC_TAXREPRESENTATIVEPARTY, 0,1,true,false,2),
		/* 062 */	new DECTag( "Delivery", ID_CAC_DELIVERY, 0,1,true,false,2),
		/* 063 */	new DECTag( "ActualDeliveryDate", ID_CBC_ACTUALDELIVERYDATE, 0,1,false,true,1),
		/* 064 */	new DECTag( "DeliveryLocation", ID_CAC_DELIVERYLOCATION, 0,1,true,false,2),
		/* 065 */	new DECTag( "Address", ID_CAC_ADDRESS, 0,1,true,false,2),
		/* 066 */	new DECTag( "DeliveryParty", ID_CAC_DELIVERYPARTY, 0,1,true,false,2),
		/* 067 */	new DECTag( "PaymentMeans", ID_CAC_PAYMENTMEANS, 0,-1 ,true,false,2),
		/* 068 */	new DECTag( "PaymentMeansCode", ID_CBC_PAYMENTMEANSCODE, 1,1,false,true,1),
		/* 069 */	new DECTag( "InstructionNote", ID_CBC_INSTRUCTIONNOTE, 0,1,false,true,1),
		/* 070 */	new DECTag( "PaymentID",  ID_CBC_PAYMENTID, 0,1,false,true,1),
		/* 071 */	new DECTag( "CardAccount", ID_CAC_CARDACCOUNT, 0,1,true,false,2 ),
		/* 072 */	new DECTag( "PrimaryAccountNumberID", ID_CBC_PRIMARYACCOUNTNUMBERID, 1,1,false,true,1 ),
		/* 073 */	new DECTag( "NetworkID", ID_CBC_NETWORKID, 1,1,false,true,1 ),
		/* 074 */	new DECTag( "HolderName", ID_CBC_HOLDERNAME, 0,1,false,true,1 ),
		/* 075 */ 	new DECTag( "PayeeFinancialAccount", ID_CAC_PAYEEFINANCIALACCOUNT, 0,-1,true,false,2 ),
		/* 076 */	new DECTag( "FinancialInstitutionBranch", ID_CAC_FINANCIALINSTITUTIONBRANCH, 0,1,true,false, 2 ),
		/* 077 */	new DECTag( "PaymentMandate", ID_CAC_PAYMENTMANDATE, 0,1,true,false,2 ),
		/* 078 */	new DECTag( "PayerFinancialAccount", ID_CAC_PAYERFINANCIALACCOUNT, 0,1,true,false,2 ),
		/* 079 */	new DECTag( "PaymentTerms", ID_CAC_PAYMENTTERMS, 0,-1,true,false, 2),
		/* 080 */	new DECTag( "AllowanceCharge", ID_CAC_ALLOWANCECHARGE, 0,-1,true,false,2),
		/* 081 */	new DECTag( "ChargeIndicator", ID_CBC_CHARGEINDICATOR, 1,1,false,true,1 ),
		/* 082 */	new DECTag( "AllowanceChargeReasonCode", ID_CBC_ALLOWANCECHARGEREASONCODE, 0,1, false, true, 1 ),
		/* 083 */	new DECTag( "AllowanceChargeReason", ID_CBC_ALLOWANCECHARGEREASON, 0,1,false,true,1 ),
		/* 084 */	new DECTag( "MultiplierFactorNumeric", ID_CBC_MULTIPLIERFACTORNUMERIC, 0,1,false,true,1),
		/* 085 */	new DECTag( "Amount", ID_CBC_AMOUNT, 1,1,false,true,1),
		/* 086 */	new DECTag( "BaseAmount", ID_CBC_BASEAMOUNT, 0,1,false,true,1),
		/* 087 */	new DECTag( "TaxCategory", ID_CAC_TAXCATEGORY, 0,-1,true,false,2),
		/* 088 */	new DECTag( "Percent", ID_CBC_PERCENT, 0,1,false,true,1),
		/* 089 */	new DECTag( "TaxExemptionReasonCode", ID_CBC_TAXEXEMPTIONREASONCODE, 0,1,false,true,1),
		/* 090 */	new DECTag( "TaxExemptionReason", ID_CBC_TAXEXEMPTIONREASON, 0,1,false,true,1),
		/* 091 */	new DECTag( "TaxTotal", ID_CAC_TAXTOTAL, 0,-1,true,false,2 ),
		/* 092 */	new DECTag( "TaxAmount", ID_CBC_TAXAMOUNT, 0,1,false,true,1 ),
		/* 093 */	new DECTag( "TaxSubtotal", ID_CAC_TAXSUBTOTAL, 0,-1,true,false,2 ),
		/* 094 */	new DECTag( "TaxableAmount", ID_CBC_TAXABLEAMOUNT, 1,1,false,true,1 ),
		/* 095 */	new DECTag( "LegalMonetaryTotal", ID_CAC_LEGALMONETARYTOTAL, 1,1,true,false,2 ),
		/* 096 */	new DECTag( "LineExtensionAmount", ID_CBC_LINEEXTENSIONAMOUNT, 1,1,false,true,1),
		/* 097 */	new DECTag( "TaxExclusiveAmount", ID_CBC_TAXEXCLUSIVEAMOUNT, 1,1,false,true,1 ),
		/* 098 */	new DECTag( "TaxInclusiveAmount", ID_CBC_TAXINCLUSIVEAMOUNT, 1,1,false,true,1),
		/* 099 */	new DECTag( "AllowanceTotalAmount", ID_CBC_ALLOWANCETOTALAMOUNT, 0,1,false,true,1),
		/* 100 */	new DECTag( "ChargeTotalAmount", ID_CBC_CHARGETOTALAMOUNT, 0,1,false,true,1),
		/* 101 */	new DECTag( "PrepaidAmount", ID_CBC_PREPAIDAMOUNT, 0,1,false,true,1),
		/* 102 */	new DECTag( "PayableRoundingAmount", ID_CBC_PAYABLEROUNDINGAMOUNT, 0,1,false,true,1),
		/* 103 */	new DECTag( "PayableAmount", ID_CBC_PAYABLEAMOUNT, 1,1,false,true,1),
		/* 104 */	new DECTag( "InvoiceLine", ID_CAC_INVOICELINE, 1,-999,true,false,2),
		/* 105 */	new DECTag( "InvoicedQuantity", ID_CBC_INVOICEDQUANTITY, 1,1,false,true,1),
		/* 106 */	new DECTag( "OrderLineReference", ID_CAC_ORDERLINEREFERENCE, 0,-1,true,false,2),
		/* 107 */	new DECTag( "LineID", ID_CBC_LINEID, 1,1,false,true,1 ),
		/* 108 */	new DECTag( "DocumentReference", ID_CAC_DOCUMENTREFERENCE, 0, -1,true,false,2 ),
		/* 109 */	new DECTag( "Item", ID_CAC_ITEM, 1,1,true,false,2 ),
		/* 110 */	new DECTag( "Description", ID_CBC_DESCRIPTION, 0,1,false,true,1 ),
		/* 111 */	new DECTag( "BuyersItemIdentification",  ID_CAC_BUYERSITEMIDENTIFICATION, 0,-1,true,false,2 ),
		/* 112 */	new DECTag( "SellersItemIdentification", ID_CAC_SELLERSITEMIDENTIFICATION, 0,-1,true,false,2 ),
		/* 113 */	new DECTag( "StandardItemIdentification", ID_CAC_STANDARDITEMIDENTIFICATION, 0,-1,true,false,2),
		/* 114 */	new DECTag( "OriginCountry", ID_CAC_ORIGINCOUNTRY, 0,1,true,false,2),
		/* 115 */	new DECTag( "CommodityClassification", ID_CAC_COMMODITYCLASSIFICATION, 0,-1,true,false,2),
		/* 116 */	new DECTag( "ItemClassificationCode", ID_CBC_ITEMCLASSIFICATIONCODE, 0,1,false,true,1),
		/* 117 */	new DECTag( "ClassifiedTaxCategory", ID_CAC_CLASSIFIEDTAXCATEGORY, 1,1,true,false,2),
		/* 118 */	new DECTag( "AdditionalItemProperty", ID_CAC_ADDITIONALITEMPROPERTY, 0,-50,true,false,2),
		/* 119 */	new DECTag( "Value", ID_CBC_VALUE,1,1,false,true,1),
		/* 120 */	new DECTag( "Price", ID_CAC_PRICE,1,1,true,false,2),
		/* 121 */	new DECTag( "PriceAmount", ID_CBC_PRICEAMOUNT, 1,1,false,true,1),
		/* 122 */	new DECTag( "BaseQuantity", ID_CBC_BASEQUANTITY,0,1,false,true,1),
		};

	// tag paths (three digits per level) mapped to node indices in _nodeStruct
	private static DECTagCtx _tagCtx[] = {
		/* 000 */	new DECTagCtx( "000",0 ),
		/* 001 */	new DECTagCtx( "000001",1 ),
		/* 002 */	new DECTagCtx( "000002",2 ),
		/* 003 */	new DECTagCtx( "000003",3 ),
		/* 004 */	new DECTagCtx( "000004",4 ),
		/* 005 */	new DECTagCtx( "000005",5 ),
		/* 006 */	new DECTagCtx( "000006",6 ),
		/* 007 */	new DECTagCtx( "000007",7 ),
		/* 008 */	new DECTagCtx( "000008",8 ),
		/* 009 */	new DECTagCtx( "000009",9 ),
		/* 010 */	new DECTagCtx( "000010",10 ),
		/* 011 */	new DECTagCtx( "000011",11 ),
		/* 012 */	new DECTagCtx( "000012",12 ),
		/* 013 */	new DECTagCtx( "000013",13 ),
		/* 014 */	new DECTagCtx( "000014",14 ),
		/* 015 */	new DECTagCtx( "000014015",15 ),
		/* 016 */	new DECTagCtx( "000014016",16 ),
		/* 017 */	new DECTagCtx( "000014017", 17 ),
		/* 018 */	new DECTagCtx( "000018", 18 ),
		/* 019 */	new DECTagCtx( "000018004", 19 ),
		/* 020 */	new DECTagCtx( "000018019", 20 ),
		/* 021 */	new DECTagCtx( "000020", 21 ),
		/* 022 */	new DECTagCtx( "000020021", 22 ),
		/* 023 */	new DECTagCtx( "000020021004", 23 ),
		/* 024 */	new DECTagCtx( "000020021005", 24 ),
		/* 025 */	new DECTagCtx( "000022", 25 ),
		/* 026 */	new DECTagCtx( "000022004", 26 ),
		/* 027 */	new DECTagCtx( "000023", 27 ),
		/* 028 */	new DECTagCtx( "000023004", 28 ),
		/* 029 */	new DECTagCtx( "000024", 29 ),
		/* 030 */	new DECTagCtx( "000024004", 30 ),
		/* 031 */	new DECTagCtx( "000025", 31 ),
		/* 032 */	new DECTagCtx( "000025004", 32 ),
		/* 033 */	new DECTagCtx( "000026", 33 ),
		/* 034 */	new DECTagCtx( "000026004", 34 ),
		/* 035 */	new DECTagCtx( "000026027", 35 ),
		/* 036 */	new DECTagCtx( "000026028", 36 ),
		/* 037 */	new DECTagCtx( "000026029", 37 ),
		/* 038 */	new DECTagCtx( "000026029030", 38 ),
		/* 039 */	new DECTagCtx( "000026029030031", 39 ),
		/* 040 */	new DECTagCtx( "000026029032", 40 ),
		/* 041 */	new DECTagCtx( "000033", 41 ),
		/* 042 */	new DECTagCtx( "000033004", 42 ),
		/* 043 */	new DECTagCtx( "000034", 43 ),
		/* 044 */	new DECTagCtx( "000034035", 44 ),
		/* 045 */	new DECTagCtx( "000034035036", 45 ),
		/* 046 */	new DECTagCtx( "000034035037", 46 ),
		/* 047 */	new DECTagCtx( "000034035037004", 47 ),
		/* 048 */	new DECTagCtx( "000034035038", 48 ),
		/* 049 */	new DECTagCtx( "000034035038039", 49 ),
		/* 050 */	new DECTagCtx( "000034035040", 50 ),
		/* 051 */	new DECTagCtx( "000034035040041", 51 ),
		/* 052 */	new DECTagCtx( "000034035040042", 52 ),
		/* 053 */	new DECTagCtx( "000034035040043", 53 ),
		/* 054 */	new DECTagCtx( "000034035040044", 54 ),
		/* 055 */	new DECTagCtx( "000034035040045", 55 ),
		/* 056 */	new DECTagCtx( "000034035040046", 56 ),
		/* 057 */	new DECTagCtx( "000034035040046047", 57 ),
		/* 058 */	new DECTagCtx( "000034035040048", 58 ),
		/* 059 */	new DECTagCtx( "000034035040048049", 59 ),
		/* 060 */	new DECTagCtx( "000034035050", 60 ),
		/* 061 */	new DECTagCtx( "000034035050051", 61 ),
		/* 062 */	new DECTagCtx( "000034035050052", 62 ),
		/* 063 */	new DECTagCtx( "000034035050052004", 63 ),
		/* 064 */	new DECTagCtx( "000034035053", 64 ),
		/* 065 */	new DECTagCtx( "000034035053051", 66 ),
		/* 066 */	new DECTagCtx( "000034035053054", 65 ),
		/* 067 */	new DECTagCtx( "000034035053055", 67 ),
		/* 068 */	new DECTagCtx( "000034035056", 68 ),
		/* 069 */	new DECTagCtx( "000034035056039", 69 ),
		/* 070 */	new DECTagCtx( "000034035056057", 70 ),
		/* 071 */	new DECTagCtx( "000034035056058", 71 ),
		/* 072 */	new DECTagCtx( "000059", 72 ),
		/* 073 */	new DECTagCtx( "000059035", 73 ),
		/* 074 */	new DECTagCtx( "000059035036", 74 ),
		/* 075 */	new DECTagCtx( "000059035037", 75 ),
		/* 076 */	new DECTagCtx( "000059035037004", 76 ),
		/* 077 */	new DECTagCtx( "000059035038", 77 ),
		/* 078 */	new DECTagCtx( "000059035038039", 78 ),
		/* 079 */	new DECTagCtx( "000059035040", 79 ),
		/* 080 */	new DECTagCtx( "000059035040041", 80 ),
		/* 081 */	new DECTagCtx( "000059035040042", 81 ),
		/* 082 */	new DECTagCtx( "000059035040043", 82 ),
		/* 083 */	new DECTagCtx( "000059035040044", 83 ),
		/* 084 */	new DECTagCtx( "000059035040045", 84 ),
		/* 085 */	new DECTagCtx( "000059035040046", 85 ),
		/* 086 */	new DECTagCtx( "000059035040046047", 86 ),
		/* 087 */	new DECTagCtx( "000059035040048", 87 ),
		/* 088 */	new DECTagCtx( "000059035040048049", 88 ),
		/* 089 */	new DECTagCtx( "000059035050", 89 ),
		/* 090 */	new DECTagCtx( "000059035050051", 90 ),
		/* 091 */	new DECTagCtx( "000059035050052", 91 ),
		/* 092 */	new DECTagCtx( "000059035050052004", 92 ),
		/* 093 */	new DECTagCtx( "000059035053", 93 ),
		/* 094 */	new DECTagCtx( "000059035053051", 95 ),
		/* 095 */	new DECTagCtx( "000059035053054", 94 ),
		/* 096 */	new DECTagCtx( "000059035053055", 96 ),
		/* 097 */	new DECTagCtx( "000059035056", 97 ),
		/* 098 */	new DECTagCtx( "000059035056039", 98 ),
		/* 099 */	new DECTagCtx( "000059035056057", 99 ),
		/* 100 */	new DECTagCtx( "000059035056058", 100 ),
		/* 101 */	new DECTagCtx( "000060", 101 ),
		/* 102 */	new DECTagCtx( "000060037", 102 ),
		/* 103 */	new DECTagCtx( "000060037004", 103 ),
		/* 104 */	new DECTagCtx( "000060038", 104 ),
		/* 105 */	new DECTagCtx( "000060038039", 105 ),
		/* 106 */	new DECTagCtx( "000060053", 106 ),
		/* 107 */	new DECTagCtx( "000060053051", 108 ),
		/* 108 */	new DECTagCtx( "000060053054", 107 ),
		/* 109 */	new DECTagCtx( "000060053055", 109 ),
		/* 110 */	new DECTagCtx( "000061", 110 ),
		/* 111 */	new DECTagCtx( "000061038", 111 ),
		/* 112 */	new DECTagCtx( "000061038039", 112 ),
		/* 113 */	new DECTagCtx( "000061040", 113 ),
		/* 114 */	new DECTagCtx( "000061040041", 114 ),
		/* 115 */	new DECTagCtx( "000061040042", 115 ),
		/* 116 */	new DECTagCtx( "000061040043", 116 ),
		/* 117 */	new DECTagCtx( "000061040044", 117 ),
		/* 118 */	new DECTagCtx( "000061040045", 118 ),
		/* 119 */	new DECTagCtx( "000061040046", 119 ),
		/* 120 */	new DECTagCtx( "000061040046047", 120 ),
		/* 121 */	new DECTagCtx( "000061040048", 121 ),
		/* 122 */	new DECTagCtx( "000061040048049", 122 ),
		/* 123 */	new DECTagCtx( "000061050", 123 ),
		/* 124 */	new DECTagCtx( "000061050051", 124 ),
		/* 125 */	new DECTagCtx( "000061050052", 125 ),
		/* 126 */	new DECTagCtx( "000061050052004", 126 ),
		/* 127 */	new DECTagCtx( "000062", 127 ),
		/* 128 */	new DECTagCtx( "000062063", 128 ),
		/* 129 */	new DECTagCtx( "000062064", 129 ),
		/* 130 */	new DECTagCtx( "000062064004", 130 ),
		/* 131 */	new DECTagCtx( "000062064065", 131 ),
		/* 132 */	new DECTagCtx( "000062064065041", 132 ),
		/* 133 */	new DECTagCtx( "000062064065042", 133 ),
		/* 134 */	new DECTagCtx( "000062064065043", 134 ),
		/* 135 */	new DECTagCtx( "000062064065044", 135 ),
		/* 136 */	new DECTagCtx( "000062064065045", 136 ),
		/* 137 */	new DECTagCtx( "000062064065046", 137 ),
		/* 138 */	new DECTagCtx( "000062064065046047", 138 ),
		/* 139 */	new DECTagCtx( "000062064065048", 139 ),
		/* 140 */	new DECTagCtx( "000062064065048049", 140 ),
		/* 141 */	new DECTagCtx( "000062066", 141 ),
		/* 142 */	new DECTagCtx( "000062066038", 142 ),
		/* 143 */	new DECTagCtx( "000062066038039", 143 ),
		/* 144 */	new DECTagCtx( "000067", 144 ),
		/* 145 */	new DECTagCtx( "000067068", 145 ),
		/* 146 */	new DECTagCtx( "000067069", 146 ),
		/* 147 */	new DECTagCtx( "000067070", 147 ),
		/* 148 */	new DECTagCtx( "000067071", 148 ),
		/* 149 */	new DECTagCtx( "000067071072", 149 ),
		/* 150 */	new DECTagCtx( "000067071073", 150 ),
		/* 151 */	new DECTagCtx( "000067071074", 151 ),
		/* 152 */	new DECTagCtx( "000067075", 152 ),
		/* 153 */	new DECTagCtx( "000067075004", 153 ),
		/* 154 */	new DECTagCtx( "000067075039", 154 ),
		/* 155 */	new DECTagCtx( "000067075076", 155 ),
		/* 156 */	new DECTagCtx( "000067075076004", 156 ),
		/* 157 */	new DECTagCtx( "000067077", 157 ),
		/* 158 */	new DECTagCtx( "000067077004", 158 ),
		/* 159 */	new DECTagCtx( "000067077078", 159 ),
		/* 160 */	new DECTagCtx( "000067077078004", 160 ),
		/* 161 */	new DECTagCtx( "000079", 161 ),
		/* 162 */	new DECTagCtx( "000079008", 162 ),
		/* 163 */	new DECTagCtx( "000080", 163 ),
		/* 164 */	new DECTagCtx( "000080081", 164 ),
		/* 165 */	new DECTagCtx( "000080082", 165 ),
		/* 166 */	new DECTagCtx( "000080083", 166 ),
		/* 167 */	new DECTagCtx( "000080084", 167 ),
		/* 168 */	new DECTagCtx( "000080085", 168 ),
		/* 169 */	new DECTagCtx( "000080086", 169 ),
		/* 170 */	new DECTagCtx( "000080087", 170 ),
		/* 171 */	new DECTagCtx( "000080087004", 171 ),
		/* 172 */	new DECTagCtx( "000080087052", 175 ),
		/* 173 */	new DECTagCtx( "000080087052004", 176 ),
		/* 174 */	new DECTagCtx( "000080087088", 172 ),
		/* 175 */	new DECTagCtx( "000080087089", 173 ),
		/* 176 */	new DECTagCtx( "000080087090", 174 ),
		/* 177 */	new DECTagCtx( "000091", 177 ),
		/* 178 */	new DECTagCtx( "000091092", 178 ),
		/* 179 */	new DECTagCtx( "000091093", 179 ),
		/* 180 */	new DECTagCtx( "000091093087", 182 ),
		/* 181 */	new DECTagCtx( "000091093087004", 183 ),
		/* 182 */	new DECTagCtx( "000091093087052", 187 ),
		/* 183 */	new DECTagCtx( "000091093087052004", 188 ),
		/* 184 */	new DECTagCtx( "000091093087088", 184 ),
		/* 185 */	new DECTagCtx( "000091093087089", 185 ),
		/* 186 */	new DECTagCtx( "000091093087090", 186 ),
		/* 187 */	new DECTagCtx( "000091093092", 181 ),
		/* 188 */	new DECTagCtx( "000091093094", 180 ),
		/* 189 */	new DECTagCtx( "000095", 189 ),
		/* 190 */	new DECTagCtx( "000095096", 190 ),
		/* 191 */	new DECTagCtx( "000095097", 191 ),
		/* 192 */	new DECTagCtx( "000095098", 192 ),
		/* 193 */	new DECTagCtx( "000095099", 193 ),
		/* 194 */	new DECTagCtx( "000095100", 194 ),
		/* 195 */	new DECTagCtx( "000095101", 195 ),
		/* 196 */	new DECTagCtx( "000095102", 196 ),
		/* 197 */	new DECTagCtx( "000095103", 197 ),
		/* 198 */	new DECTagCtx( "000104", 198 ),
		/* 199 */	new DECTagCtx( "000104004", 199 ),
		/* 200 */	new DECTagCtx( "000104008", 200 ),
		/* 201 */	new DECTagCtx( "000104012", 203 ),
		/* 202 */	new DECTagCtx( "000104014", 204 ),
		/* 203 */	new DECTagCtx( "000104014015", 205 ),
		/* 204 */	new DECTagCtx( "000104014016", 206 ),
		/* 205 */	new DECTagCtx( "000104014017", 207 ),
		/* 206 */	new DECTagCtx( "000104027",212 ),
		/* 207 */	new DECTagCtx( "000104080", 213 ),
		/* 208 */	new DECTagCtx( "000104080081", 214 ),
		/* 209 */	new DECTagCtx( "000104080082", 215 ),
		/* 210 */	new DECTagCtx( "000104080083", 216 ),
		/* 211 */	new DECTagCtx( "000104080084", 217 ),
		/* 212 */	new DECTagCtx( "000104080085", 218 ),
		/* 213 */	new DECTagCtx( "000104080086", 219 ),
		/* 214 */	new DECTagCtx( "000104080087", 220 ),
		/* 215 */	new DECTagCtx( "000104080087004", 221 ),
		/* 216 */	new DECTagCtx( "000104080087052", 225 ),
		/* 217 */	new DECTagCtx( "000104080087052004", 226 ),
		/* 218 */	new DECTagCtx( "000104080087088", 222 ),
		/* 219 */	new DECTagCtx( "000104080087089", 223 ),
		/* 220 */	new DECTagCtx( "000104080087090", 224 ),
		/* 221 */	new DECTagCtx( "000104096", 202 ),
		/* 222 */	new DECTagCtx( "000104105", 201 ),
		/* 223 */	new DECTagCtx( "000104106", 208 ),
		/* 224 */	new DECTagCtx( "000104106107", 209 ),
		/* 225 */	new DECTagCtx( "000104108", 210 ),
		/* 226 */	new DECTagCtx( "000104108004", 211 ),
		/* 227 */	new DECTagCtx( "000104109", 227 ),
		/* 228 */	new DECTagCtx( "000104109039", 229 ),
		/* 229 */	new DECTagCtx( "000104109110", 228 ),
		/* 230 */	new DECTagCtx( "000104109111", 230 ),
		/* 231 */	new DECTagCtx( "000104109111004", 231 ),
		/* 232 */	new DECTagCtx( "000104109112", 232 ),
		/* 233 */	new DECTagCtx( "000104109112004", 233 ),
		/* 234 */	new DECTagCtx( "000104109113", 234 ),
		/* 235 */	new DECTagCtx( "000104109113004", 235 ),
		/* 236 */	new DECTagCtx( "000104109114", 236 ),
		/* 237 */	new DECTagCtx( "000104109114049", 237 ),
		/* 238 */	new DECTagCtx( "000104109115", 238 ),
		/* 239 */	new DECTagCtx( "000104109115116", 239 ),
		/* 240 */	new DECTagCtx( "000104109117", 240 ),
		/* 241 */	new DECTagCtx( "000104109117004", 241 ),
		/* 242 */	new DECTagCtx( "000104109117052", 243 ),
		/* 243 */	new DECTagCtx( "000104109117052004", 244 ),
		/* 244 */	new DECTagCtx( "000104109117088", 242 ),
		/* 245 */	new DECTagCtx( "000104109118", 245 ),
		/* 246 */	new DECTagCtx( "000104109118039", 246 ),
		/* 247 */	new DECTagCtx( "000104109118119", 247 ),
		/* 248 */	new DECTagCtx( "000104120", 248 ),
		/* 249 */	new DECTagCtx( "000104120080", 251 ),
		/* 250 */	new DECTagCtx( "000104120080081", 252 ),
		/* 251 */	new DECTagCtx( "000104120080082", 253 ),
		/* 252 */	new DECTagCtx( "000104120080083", 254 ),
		/* 253 */	new DECTagCtx( "000104120080084", 255 ),
		/* 254 */	new DECTagCtx( "000104120080085", 256 ),
		/* 255 */	new DECTagCtx( "000104120080086", 257 ),
		/* 256 */	new DECTagCtx( "000104120080087", 258 ),
		/* 257 */	new DECTagCtx( "000104120080087004", 259 ),
		/* 258 */	new DECTagCtx( "000104120080087052", 263 ),
		/* 259 */	new DECTagCtx( "000104120080087052004", 264 ),
		/* 260 */	new DECTagCtx( "000104120080087088", 260 ),
		/* 261 */	new DECTagCtx( "000104120080087089", 261 ),
		/* 262 */	new DECTagCtx( "000104120080087090", 262 ),
		/* 263 */	new DECTagCtx( "000104120121", 249 ),
		/* 264 */	new DECTagCtx( "000104120122", 250 )
		};

	/**
	 * The element tree, one node per allowed path. Each entry holds minimum count, maximum count,
	 * parent node, next sibling node, first child node and _taguri tag number, with -1 meaning no
	 * link. Node 43 (1,1, 0,72,44, 34) is AccountingSupplierParty: required once, a child of node
	 * 0, followed by node 72 (AccountingCustomerParty), with first child node 44 (Party). A tag
	 * gets a separate node under each parent, so nodes 50-59, 79-88, 113-122 and 131-140 repeat
	 * one address shape.
	 */
	private static DECTagStruct _nodeStruct[] = {
		/* 000 */	new DECTagStruct( 1,1, -1, -1,1, 0 ),
		/* 001 */	new DECTagStruct( 0,1,  0, 2,-1, 1 ),
		/* 002 */	new DECTagStruct( 0,1,  0, 3,-1, 2 ),
		/* 003 */	new DECTagStruct( 0,1, 0, 4, -1 , 3 ),
		/* 004 */	new DECTagStruct( 1,1,  0, 5,-1, 4 ),
		/* 005 */	new DECTagStruct( 1,1,  0, 6,-1, 5 ),
		/* 006 */	new DECTagStruct( 0,1,  0, 7,-1, 6 ),
		/* 007 */	new DECTagStruct( 1,1,  0, 8,-1, 7 ),
		/* 008 */	new DECTagStruct( 0,20,  0, 9, -1,8 ),
		/* 009 */	new DECTagStruct( 0,1,  0, 10,-1, 9 ),
		/* 010 */	new DECTagStruct( 1,1,  0, 11, -1, 10 ),
		/* 011 */	new DECTagStruct( 0,1,  0, 12,-1, 11 ),
		/* 012 */	new DECTagStruct( 0,1,  0, 13, -1,12 ),
		/* 013 */	new DECTagStruct( 0,1,  0, 14,  -1, 13 ),
		/* 014 */	new DECTagStruct( 0,1,  0, 18, 15,14 ),
		/* 015 */	new DECTagStruct( 0,1, 14, 16, -1, 15 ),
		/* 016 */	new DECTagStruct( 0,1, 14, 17, -1, 16 ),
		/* 017 */	new DECTagStruct( 0,1, 14, -1, -1, 17 ),
		/* 018 */	new DECTagStruct( 0,1, 0,21, 19, 18 ),
		/* 019 */	new DECTagStruct( 1,1,  18,20, -1,  4 ),
		/* 020 */	new DECTagStruct( 0,1,  18, -1,-1, 19 ),
		/* 021 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,25, 22, 20 ),
		/* 022 */	new DECTagStruct( 0,500, 21, -1, 23, 21 ),
		/* 023 */	new DECTagStruct( 1,1,  22, 24, -1,  4 ),
		/* 024 */	new DECTagStruct( 0,1,  22, -1, -1,  5 ),
		/* 025 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,27, 26, 22 ),
		/* 026 */	new DECTagStruct( 1,1,  25, -1, -1,  4 ),
		/* 027 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,29, 28, 23 ),
		/* 028 */	new DECTagStruct( 1,1,  27, -1, -1,  4 ),
		/* 029 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,31, 30, 24 ),
		/* 030 */	new DECTagStruct( 1,1,  29, -1, -1,  4 ),
		/* 031 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,33, 32, 25 ),
		/* 032 */	new DECTagStruct( 1,1,  31, -1, -1,  4 ),
		/* 033 */	new DECTagStruct( 0,50, 0,41, 34, 26 ),
		/* 034 */	new DECTagStruct( 0,1,  33,35, -1,  4 ),
		/* 035 */	new DECTagStruct( 0,1,  33,36, -1, 27 ),
		/* 036 */	new DECTagStruct( 0,1,  33,37, -1, 28 ),
		/* 037 */	new DECTagStruct( 0,1,  33,-1, 38, 29 ),
		/* 038 */	new DECTagStruct( 0,1,  37,40, 39, 30 ),
		/* 039 */	new DECTagStruct( 1,1,  38,-1, -1, 31 ),
		/* 040 */	new DECTagStruct( 0,1,  37,-1, -1, 32 ),
		/* 041 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,43, 42, 33 ),
		/* 042 */	new DECTagStruct( 1,1,  41,-1, -1,  4 ),
		/* 043 */	new DECTagStruct( 1,1,  0,72, 44, 34 ),
		/* 044 */	new DECTagStruct( 1,1,  43,-1, 45, 35 ),
		/* 045 */	new DECTagStruct( 0,1,  44,46, -1, 36 ),
		/* 046 */	new DECTagStruct( 0,Integer.MAX_VALUE, 44,48, 47, 37 ),
		/* 047 */	new DECTagStruct( 1,1,  46,-1, -1,  4 ),
		/* 048 */	new DECTagStruct( 0,Integer.MAX_VALUE, 44,50, 49, 38 ),
		/* 049 */	new DECTagStruct( 1,1,  48,-1, -1, 39 ),
		/* 050 */	new DECTagStruct( 1,1,  44,60, 51, 40 ),
		/* 051 */	new DECTagStruct( 1,1,  50,52, -1, 41 ),
		/* 052 */	new DECTagStruct( 0,1,  50,53, -1, 42 ),
		/* 053 */	new DECTagStruct( 1,1,  50,54, -1, 43 ),
		/* 054 */	new DECTagStruct( 0,1,  50,55, -1, 44 ),
		/* 055 */	new DECTagStruct( 0,1,  50,56, -1, 45 ),
		/* 056 */	new DECTagStruct( 0,Integer.MAX_VALUE, 50,58, 57, 46 ),
		/* 057 */	new DECTagStruct( 1,1,  56,-1, -1, 47 ),
		/* 058 */	new DECTagStruct( 0,1,  50,-1, 59, 48 ),
		/* 059 */	new DECTagStruct( 1,1,  58,-1, -1, 49 ),
		/* 060 */	new DECTagStruct( 0,Integer.MAX_VALUE, 44,64, 61, 50 ),
		/* 061 */	new DECTagStruct( 0,1,  60,62, -1, 51 ),
		/* 062 */	new DECTagStruct( 1,1,  60,-1, 63, 52 ),
		/* 063 */	new DECTagStruct( 0,1,  62,-1, -1,  4 ),
		/* 064 */	new DECTagStruct( 0,Integer.MAX_VALUE, 44,68, 65, 53 ),
		/* 065 */	new DECTagStruct( 0,1,  64,66, -1, 54 ),
		/* 066 */	new DECTagStruct( 0,1,  64,67, -1, 51 ),
		/* 067 */	new DECTagStruct( 0,1,  64,-1, -1, 55 ),
		/* 068 */	new DECTagStruct( 0,1,  44,-1, 69, 56 ),
		/* 069 */	new DECTagStruct( 0,1,  68,70, -1, 39 ),
		/* 070 */	new DECTagStruct( 0,1,  68,71, -1, 57 ),
		/* 071 */	new DECTagStruct( 0,1,  68,-1, -1, 58 ),
		/* 072 */	new DECTagStruct( 1,1,  0,101, 73, 59 ),
		/* 073 */	new DECTagStruct( 0,1,  72,-1, 74, 35 ),
		/* 074 */	new DECTagStruct( 0,1,  73,75, -1, 36 ),
		/* 075 */	new DECTagStruct( 0,Integer.MAX_VALUE, 73,77, 76, 37 ),
		/* 076 */	new DECTagStruct( 1,1,  75,-1, -1,  4 ),
		/* 077 */	new DECTagStruct( 0,Integer.MAX_VALUE, 73,79, 78, 38 ),
		/* 078 */	new DECTagStruct( 1,1,  77,-1, -1, 39 ),
		/* 079 */	new DECTagStruct( 1,1,  73,89, 80, 40 ),
		/* 080 */	new DECTagStruct( 1,1,  79,81, -1, 41 ),
		/* 081 */	new DECTagStruct( 0,1,  79,82, -1, 42 ),
		/* 082 */	new DECTagStruct( 1,1,  79,83, -1, 43 ),
		/* 083 */	new DECTagStruct( 0,1,  79,84, -1, 44 ),
		/* 084 */	new DECTagStruct( 0,1,  79,85, -1, 45 ),
		/* 085 */	new DECTagStruct( 0,Integer.MAX_VALUE, 79,87, 86, 46 ),
		/* 086 */	new DECTagStruct( 1,1,  85,-1, -1, 47 ),
		/* 087 */	new DECTagStruct( 0,1,  79,-1, 88, 48 ),
		/* 088 */	new DECTagStruct( 1,1,  87,-1, -1, 49 ),
		/* 089 */	new DECTagStruct( 0,Integer.MAX_VALUE, 73,93, 90, 50 ),
		/* 090 */	new DECTagStruct( 0,1,  89,91, -1, 51 ),
		/* 091 */	new DECTagStruct( 1,1,  89,-1, 92, 52 ),
		/* 092 */	new DECTagStruct( 0,1,  91,-1, -1,  4 ),
		/* 093 */	new DECTagStruct( 0,Integer.MAX_VALUE, 73,97, 94, 53 ),
		/* 094 */	new DECTagStruct( 0,1,  93,95, -1, 54 ),
		/* 095 */	new DECTagStruct( 0,1,  93,96, -1, 51 ),
		/* 096 */	new DECTagStruct( 0,1,  93,-1, -1, 55 ),
		/* 097 */	new DECTagStruct( 0,1,  73,-1, 98, 56 ),
		/* 098 */	new DECTagStruct( 0,1,  97,99, -1, 39 ),
		/* 099 */	new DECTagStruct( 0,1,  97,100, -1, 57 ),
		/* 100 */	new DECTagStruct( 0,1,  97,-1, -1, 58 ),
		/* 101 */	new DECTagStruct( 0,1,  0,110, 102, 60 ),
		/* 102 */	new DECTagStruct( 0,Integer.MAX_VALUE, 101,104, 103, 37 ),
		/* 103 */	new DECTagStruct( 1,1,  102,-1, -1,  4 ),
		/* 104 */	new DECTagStruct( 0,Integer.MAX_VALUE, 101,106, 105, 38 ),
		/* 105 */	new DECTagStruct( 1,1,  104,-1, -1, 39 ),
		/* 106 */	new DECTagStruct( 0,Integer.MAX_VALUE, 101,-1, 107, 53 ),
		/* 107 */	new DECTagStruct( 0,1,  106,108, -1, 54 ),
		/* 108 */	new DECTagStruct( 0,1,  106,109, -1, 51 ),
		/* 109 */	new DECTagStruct( 0,1,  106,-1, -1, 55 ),
		/* 110 */	new DECTagStruct( 0,1,  0,127, 111, 61 ),
		/* 111 */	new DECTagStruct( 0,Integer.MAX_VALUE, 110,113, 112, 38 ),
		/* 112 */	new DECTagStruct( 1,1,  111,-1, -1, 39 ),
		/* 113 */	new DECTagStruct( 1,1,  110,123, 114, 40 ),
		/* 114 */	new DECTagStruct( 1,1,  113,115, -1, 41 ),
		/* 115 */	new DECTagStruct( 0,1,  113,116, -1, 42 ),
		/* 116 */	new DECTagStruct( 1,1,  113,117, -1, 43 ),
		/* 117 */	new DECTagStruct( 0,1,  113,118, -1, 44 ),
		/* 118 */	new DECTagStruct( 0,1,  113,119, -1, 45 ),
		/* 119 */	new DECTagStruct( 0,Integer.MAX_VALUE, 113,121, 120, 46 ),
		/* 120 */	new DECTagStruct( 1,1,  119,-1, -1, 47 ),
		/* 121 */	new DECTagStruct( 0,1,  113,-1, 122, 48 ),
		/* 122 */	new DECTagStruct( 1,1,  121,-1, -1, 49 ),
		/* 123 */	new DECTagStruct( 0,Integer.MAX_VALUE, 110,-1, 124, 50 ),
		/* 124 */	new DECTagStruct( 0,1,  123,125, -1, 51 ),
		/* 125 */	new DECTagStruct( 1,1,  123,-1, 126, 52 ),
		/* 126 */	new DECTagStruct( 0,1,  125,-1, -1,  4 ),
		/* 127 */	new DECTagStruct( 0,1,  0,144, 128, 62 ),
		/* 128 */	new DECTagStruct( 0,1,  127,129, -1, 63 ),
		/* 129 */	new DECTagStruct( 0,1,  127,141, 130, 64 ),
		/* 130 */	new DECTagStruct( 0,1,  129,131, -1,  4 ),
		/* 131 */	new DECTagStruct( 0,1,  129,-1, 132, 65 ),
		/* 132 */	new DECTagStruct( 0,1,  131,133, -1, 41 ),
		/* 133 */	new DECTagStruct( 0,1,  131,134, -1, 42 ),
		/* 134 */	new DECTagStruct( 0,1,  131,135, -1, 43 ),
		/* 135 */	new DECTagStruct( 0,1,  131,136, -1, 44 ),
		/* 136 */	new DECTagStruct( 0,1,  131,137, -1, 45 ),
		/* 137 */	new DECTagStruct( 0,Integer.MAX_VALUE, 131,139, 138, 46 ),
		/* 138 */	new DECTagStruct( 1,1,  137,-1, -1, 47 ),
		/* 139 */	new DECTagStruct( 0,1,  131,-1, 140, 48 ),
		/* 140 */	new DECTagStruct( 1,1,  139,-1, -1, 49 ),
		/* 141 */	new DECTagStruct( 0,1,  127,-1, 142, 66 ),
		/* 142 */	new DECTagStruct( 0,Integer.MAX_VALUE, 141,-1, 143, 38 ),
		/* 143 */	new DECTagStruct( 1,1,  142,-1, -1, 39 ),
		/* 144 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,161, 145, 67 ),
		/* 145 */	new DECTagStruct( 1,1,  144,146, -1, 68 ),
		/* 146 */	new DECTagStruct( 0,1,  144,147, -1, 69 ),
		/* 147 */	new DECTagStruct( 0,1,  144,148, -1, 70 ),
		/* 148 */	new DECTagStruct( 0,1,  144,152, 149, 71 ),
		/* 149 */	new DECTagStruct( 1,1,  148,150, -1, 72 ),
		/* 150 */	new DECTagStruct( 1,1,  148,151, -1, 73 ),
		/* 151 */	new DECTagStruct( 0,1,  148,-1, -1, 74 ),
		/* 152 */	new DECTagStruct( 0,Integer.MAX_VALUE, 144,157, 153, 75 ),
		/* 153 */	new DECTagStruct( 1,1,  152,154, -1,  4 ),
		/* 154 */	new DECTagStruct( 0,1,  152,155, -1, 39 ),
		/* 155 */	new DECTagStruct( 0,1,  152,-1, 156, 76 ),
		/* 156 */	new DECTagStruct( 0,1,  155,-1, -1,  4 ),
		/* 157 */	new DECTagStruct( 0,1,  144,-1, 158, 77 ),
		/* 158 */	new DECTagStruct( 0,1,  157,159, -1,  4 ),
		/* 159 */	new DECTagStruct( 0,1,  157,-1, 160, 78 ),
		/* 160 */	new DECTagStruct( 0,1,  159,-1, -1,  4 ),
		/* 161 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,163, 162, 79 ),
		/* 162 */	new DECTagStruct( 0,1,  161,-1, -1,  8 ),
		/* 163 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,177, 164, 80 ),
		/* 164 */	new DECTagStruct( 1,1,  163,165, -1, 81 ),
		/* 165 */	new DECTagStruct( 0,1,  163,166, -1, 82 ),
		/* 166 */	new DECTagStruct( 0,1,  163,167, -1, 83 ),
		/* 167 */	new DECTagStruct( 0,1,  163,168, -1, 84 ),
		/* 168 */	new DECTagStruct( 1,1,  163,169, -1, 85 ),
		/* 169 */	new DECTagStruct( 0,1,  163,170, -1, 86 ),
		/* 170 */	new DECTagStruct( 0,Integer.MAX_VALUE, 163,-1, 171, 87 ),
		/* 171 */	new DECTagStruct( 1,1,  170,172, -1,  4 ),
		/* 172 */	new DECTagStruct( 0,1,  170,173, -1, 88 ),
		/* 173 */	new DECTagStruct( 0,1,  170,174, -1, 89 ),
		/* 174 */	new DECTagStruct( 0,1,  170,175, -1, 90 ),
		/* 175 */	new DECTagStruct( 1,1,  170,-1, 176, 52 ),
		/* 176 */	new DECTagStruct( 0,1,  175,-1, -1,  4 ),
		/* 177 */	new DECTagStruct( 0,Integer.MAX_VALUE, 0,189, 178, 91 ),
		/* 178 */	new DECTagStruct( 0,1,  177,179, -1, 92 ),
		/* 179 */	new DECTagStruct( 0,Integer.MAX_VALUE, 177,-1, 180, 93 ),
		/* 180 */	new DECTagStruct( 1,1,  179,181, -1, 94 ),
		/* 181 */	new DECTagStruct( 1,1,  179,182, -1, 92 ),
		/* 182 */	new DECTagStruct( 1,1,  179,-1, 183, 87 ),
		/* 183 */	new DECTagStruct( 1,1,  182,184, -1,  4 ),
		/* 184 */	new DECTagStruct( 0,1,  182,185, -1, 88 ),
		/* 185 */	new DECTagStruct( 0,1,  182,186, -1, 89 ),
		/* 186 */	new DECTagStruct( 0,1,  182,187, -1, 90 ),
		/* 187 */	new DECTagStruct( 1,1,  182,-1, 188, 52 ),
		/* 188 */	new DECTagStruct( 0,1,  187,-1, -1,  4 ),
		/* 189 */	new DECTagStruct( 1,1,  0,198, 190, 95 ),
		/* 190 */	new DECTagStruct( 1,1,  189,191, -1, 96 ),
		/* 191 */	new DECTagStruct( 1,1,  189,192, -1, 97 ),
		/* 192 */	new DECTagStruct( 1,1,  189,193, -1, 98 ),
		/* 193 */	new DECTagStruct( 0,1,  189,194, -1, 99 ),
		/* 194 */	new DECTagStruct( 0,1,  189,195, -1, 100 ),
		/* 195 */	new DECTagStruct( 0,1,  189,196, -1, 101 ),
		/* 196 */	new DECTagStruct( 0,1,  189,197, -1, 102 ),
		/* 197 */	new DECTagStruct( 1,1,  189,-1, -1, 103 ),
		/* 198 */	new DECTagStruct( 1,999,  0,-1, 199, 104 ),
		/* 199 */	new DECTagStruct( 1,1,  198,200, -1,  4 ),
		/* 200 */	new DECTagStruct( 0,1,  198,201, -1,  8 ),
		/* 201 */	new DECTagStruct( 1,1,  198,202, -1, 105 ),
		/* 202 */	new DECTagStruct( 1,1,  198,203, -1, 96 ),
		/* 203 */	new DECTagStruct( 0,1,  198,204, -1, 12 ),
		/* 204 */	new DECTagStruct( 0,1,  198,208, 205, 14 ),
		/* 205 */	new DECTagStruct( 0,1,  204,206, -1, 15 ),
		/* 206 */	new DECTagStruct( 0,1,  204,207, -1, 16 ),
		/* 207 */	new DECTagStruct( 0,1,  204,-1, -1, 17 ),
		/* 208 */	new DECTagStruct( 0,Integer.MAX_VALUE, 198,210, 209, 106 ),
		/* 209 */	new DECTagStruct( 1,1,  208,-1, -1, 107 ),
		/* 210 */	new DECTagStruct( 0,Integer.MAX_VALUE, 198,212, 211, 108 ),
		/* 211 */	new DECTagStruct( 0,1,  210,-1, -1,  4 ),
		/* 212 */	new DECTagStruct( 0,1,  198,213, -1, 27 ),
		/* 213 */	new DECTagStruct( 0,Integer.MAX_VALUE, 198,227, 214, 80 ),
		/* 214 */	new DECTagStruct( 1,1,  213,215, -1, 81 ),
		/* 215 */	new DECTagStruct( 0,1,  213,216, -1, 82 ),
		/* 216 */	new DECTagStruct( 0,1,  213,217, -1, 83 ),
		/* 217 */	new DECTagStruct( 0,1,  213,218, -1, 84 ),
		/* 218 */	new DECTagStruct( 1,1,  213,219, -1, 85 ),
		/* 219 */	new DECTagStruct( 0,1,  213,220, -1, 86 ),
		/* 220 */	new DECTagStruct( 0,Integer.MAX_VALUE, 213,-1, 221, 87 ),
		/* 221 */	new DECTagStruct( 1,1,  220,222, -1,  4 ),
		/* 222 */	new DECTagStruct( 0,1,  220,223, -1, 88 ),
		/* 223 */	new DECTagStruct( 0,1,  220,224, -1, 89 ),
		/* 224 */	new DECTagStruct( 0,1,  220,225, -1, 90 ),
		/* 225 */	new DECTagStruct( 1,1,  220,-1, 226, 52 ),
		/* 226 */	new DECTagStruct( 0,1,  225,-1, -1,  4 ),
		/* 227 */	new DECTagStruct( 1,1,  198,248, 228, 109 ),
		/* 228 */	new DECTagStruct( 0,1,  227,229, -1, 110 ),
		/* 229 */	new DECTagStruct( 1,1,  227,230, -1, 39 ),
		/* 230 */	new DECTagStruct( 0,Integer.MAX_VALUE, 227,232, 231, 111 ),
		/* 231 */	new DECTagStruct( 1,1,  230,-1, -1,  4 ),
		/* 232 */	new DECTagStruct( 0,Integer.MAX_VALUE, 227,234, 233, 112 ),
		/* 233 */	new DECTagStruct( 1,1,  232,-1, -1,  4 ),
		/* 234 */	new DECTagStruct( 0,Integer.MAX_VALUE, 227,236, 235, 113 ),
		/* 235 */	new DECTagStruct( 1,1,  234,-1, -1,  4 ),
		/* 236 */	new DECTagStruct( 0,1,  227,238, 237, 114 ),
		/* 237 */	new DECTagStruct( 0,1,  236,-1, -1, 49 ),
		/* 238 */	new DECTagStruct( 0,Integer.MAX_VALUE, 227,240, 239, 115 ),
		/* 239 */	new DECTagStruct( 0,1,  238,-1, -1, 116 ),
		/* 240 */	new DECTagStruct( 1,1,  227,245, 241, 117 ),
		/* 241 */	new DECTagStruct( 1,1,  240,242, -1,  4 ),
		/* 242 */	new DECTagStruct( 0,1,  240,243, -1, 88 ),
		/* 243 */	new DECTagStruct( 1,1,  240,-1, 244, 52 ),
		/* 244 */	new DECTagStruct( 0,1,  243,-1, -1,  4 ),
		/* 245 */	new DECTagStruct( 0,50,  227,-1, 246, 118 ),
		/* 246 */	new DECTagStruct( 1,1,  245,247, -1, 39 ),
		/* 247 */	new DECTagStruct( 1,1,  245,-1, -1, 119 ),
		/* 248 */	new DECTagStruct( 1,1,  198,-1, 249, 120 ),
		/* 249 */	new DECTagStruct( 1,1,  248,250, -1, 121 ),
		/* 250 */	new DECTagStruct( 0,1,  248,251, -1, 122 ),
		/* 251 */	new DECTagStruct( 0,Integer.MAX_VALUE, 248,-1, 252, 80 ),
		/* 252 */	new DECTagStruct( 1,1,  251,253, -1, 81 ),
		/* 253 */	new DECTagStruct( 0,1,  251,254, -1, 82 ),
		/* 254 */	new DECTagStruct( 0,1,  251,255, -1, 83 ),
		/* 255 */	new DECTagStruct( 0,1,  251,256, -1, 84 ),
		/* 256 */	new DECTagStruct( 1,1,  251,257, -1, 85 ),
		/* 257 */	new DECTagStruct( 0,1,  251,258, -1, 86 ),
		/* 258 */	new DECTagStruct( 0,Integer.MAX_VALUE, 251,-1, 259, 87 ),
		/* 259 */	new DECTagStruct( 1,1,  258,260, -1,  4 ),
		/* 260 */	new DECTagStruct( 0,1,  258,261, -1, 88 ),
		/* 261 */	new DECTagStruct( 0,1,  258,262, -1, 89 ),
		/* 262 */	new DECTagStruct( 0,1,  258,263, -1, 90 ),
		/* 263 */	new DECTagStruct( 1,1,  258,-1, 264, 52 ),
		/* 264 */	new DECTagStruct( 0,1,  263,-1, -1,  4 )
		};

	/**
	 * Passed to init as an empty array; no group names are declared for this vocabulary.
	 */
	private static String[] _groupNames = {	};

	/**
	 * Assigned only by getDbAccess. While it is null, finalizareDocument fills in the Info fields
	 * and endDeclaratie cannot run. Every use in the tag handlers sits behind _writeDB.
	 */
	private DbAccessImpl _dbObj = null;

	/**
	 * Path of the element being handled, refreshed from getXmlContext() at the top of both tag
	 * handlers. It lists tag numbers from the root, joined by underscores and ending with the
	 * current element. For example, "0_67_75_76_4" is the ID in
	 * PaymentMeans/PayeeFinancialAccount/FinancialInstitutionBranch. Every path test in this class
	 * is an exact equals on this string.
	 */
	public String _xmlContext;

	/**
	 * Root helper. Besides the Invoice element itself, it takes the document-level leaves and the
	 * single-occurrence sections that have no helper of their own: periods, Party, addresses,
	 * contacts, delivery and monetary totals. These arrive through checkTag and aggregation
	 * numbers 0 to 81.
	 */
	Invoice _Invoice = null;	
	/**
	 * Helpers that get initialization() at their container's start tag hold one occurrence at a
	 * time. Each start reuses the same object, and the end handler hands it to the database before
	 * the next occurrence starts.
	 */
	Note _Note = null;	
	/**
	 * Built with _Invoice as parent; _InvoiceDocRef is then built with this object as its parent.
	 */
	BillingReference _BillingReference = null;
	InvoiceDocRef _InvoiceDocRef = null;	
	DespatchDocRef _DespatchDocRef = null;	
	ReceiptDocRef _ReceiptDocRef = null;	
	OriginatorDocRef _OriginatorDocRef = null;	
	ContractDocRef _ContractDocRef = null;	
	AdditionalDocRef _AdditionalDocRef = null;	
	ProjectReference _ProjectReference = null;	
	/**
	 * One object for the PartyIdentification of the supplier, the customer and PayeeParty. Its
	 * database call also receives _xmlContext, as do the calls for _PtyName, _AdrLine, _PtyTaxSch
	 * and _PartyEntit.
	 */
	PartyIdent _PartyIdent = null;	
	PtyName _PtyName = null;	
	/**
	 * Takes AddressLine under the supplier, customer or tax-representative PostalAddress. The
	 * delivery address line ("0_62_64_65_46") goes to _cac_AddressLine instead, and its database
	 * call is made without the path.
	 */
	AdrLine _AdrLine = null;
	/**
	 * Takes PartyTaxScheme of the supplier and customer parties. The tax representative's
	 * PartyTaxScheme ("0_61_50") uses _cac_PartyTaxScheme.
	 */
	PtyTaxSch _PtyTaxSch = null;
	PartyEntit _PartyEntit = null;	
	Cac_PartyTaxScheme _cac_PartyTaxScheme = null;	
	Cac_AddressLine _cac_AddressLine = null;	
	/**
	 * Also carries CardAccount (numbers 4-7) and PaymentMandate with its PayerFinancialAccount
	 * (numbers 8-11), which have no helpers of their own. It is the parent of _PayFinanceAcc.
	 */
	PaymentMeans _PaymentMeans = null;	
	PayFinanceAcc _PayFinanceAcc = null;	
	Cac_PaymentTerms _cac_PaymentTerms = null;	
	/**
	 * One object for all three AllowanceCharge positions; _TaxCateg is built with it as parent.
	 */
	AllowCharge _AllowCharge = null;	
	TaxCateg _TaxCateg = null;
	/**
	 * Takes TaxTotal (0) and its direct TaxAmount (1). It is the parent of _TaxST, which takes
	 * each TaxSubtotal with its TaxCategory and TaxScheme as numbers 0 to 9.
	 */
	Cac_TaxTotal _cac_TaxTotal = null;	
	TaxST _TaxST = null;
	/**
	 * Takes each InvoiceLine and the single parts inside it, using numbers 0 to 23: Note,
	 * quantity, amounts, period, Item, OriginCountry, ClassifiedTaxCategory and Price. Repeating
	 * parts inside a line use their own helpers: _OrdLineRef, _DRef, _BuyItId, _SellItId,
	 * _StdItId, _CommClas, _AddItProp and _AllowCharge.
	 */
	InvoiceLine _InvoiceLine = null;	
	OrdLineRef _OrdLineRef = null;	
	DRef _DRef = null;	
	BuyItId _BuyItId = null;	
	SellItId _SellItId = null;	
	StdItId _StdItId = null;	
	CommClas _CommClas = null;	
	AddItProp _AddItProp = null;	

	/**
	 * Occurrence counters for repeating elements. Each is set to 0 when its enclosing element
	 * starts and raised when one occurrence ends. For example, a supplier Party with two
	 * PartyIdentification elements leaves _cntCac_PartyIdentification at 2 until the customer
	 * Party's start resets it. _cntCbc_Note rises for a Note in any position but is reset only at
	 * the Invoice, InvoiceLine and PaymentTerms starts.
	 */
	int _cntCbc_Note;
	int _cntCac_BillingReference;
	int _cntCac_InvoiceDocumentReference;
	int _cntCac_DespatchDocumentReference;
	int _cntCac_ReceiptDocumentReference;
	int _cntCac_OriginatorDocumentReference;
	int _cntCac_ContractDocumentReference;
	int _cntCac_AdditionalDocumentReference;
	int _cntCac_ProjectReference;
	int _cntCac_PartyIdentification;
	int _cntCac_PartyName;
	/**
	 * Reset by both the PostalAddress start and the delivery Address start. It rises at every
	 * AddressLine end, whatever the path.
	 */
	int _cntCac_AddressLine;
	int _cntCac_PartyTaxScheme;
	int _cntCac_PartyLegalEntity;
	int _cntCac_PaymentMeans;
	int _cntCac_PayeeFinancialAccount;
	int _cntCac_PaymentTerms;
	int _cntCac_AllowanceCharge;
	int _cntCac_TaxCategory;
	int _cntCac_TaxTotal;
	int _cntCac_TaxSubtotal;
	/**
	 * Reset only at the Invoice start, so after the Invoice end it holds the number of lines in
	 * the document.
	 */
	int _cntCac_InvoiceLine;
	int _cntCac_OrderLineReference;
	int _cntCac_DocumentReference;
	int _cntCac_BuyersItemIdentification;
	int _cntCac_SellersItemIdentification;
	int _cntCac_StandardItemIdentification;
	int _cntCac_CommodityClassification;
	int _cntCac_AdditionalItemProperty;

	/**
	 * Presence flags, one per child tag, set true when that tag starts. A container's start clears
	 * its children's flags, so a flag says whether the child appeared in the latest occurrence of
	 * its container. A tag used in several places shares one flag. _existsCbc_ID, for instance, is
	 * cleared at the start of each container that can hold an ID and reflects only the most recent
	 * one.
	 */
	boolean _existsCbc_UBLVersionID;
	boolean _existsCbc_CustomizationID;
	boolean _existsCbc_ProfileID;
	boolean _existsCbc_ID;
	boolean _existsCbc_IssueDate;
	boolean _existsCbc_DueDate;
	boolean _existsCbc_InvoiceTypeCode;
	boolean _existsCbc_Note;
	boolean _existsCbc_TaxPointDate;
	boolean _existsCbc_DocumentCurrencyCode;
	boolean _existsCbc_TaxCurrencyCode;
	boolean _existsCbc_AccountingCost;
	boolean _existsCbc_BuyerReference;
	boolean _existsCac_InvoicePeriod;
	boolean _existsCbc_StartDate;
	boolean _existsCbc_EndDate;
	boolean _existsCbc_DescriptionCode;
	boolean _existsCac_OrderReference;
	boolean _existsCbc_SalesOrderID;
	boolean _existsCac_BillingReference;
	boolean _existsCac_InvoiceDocumentReference;
	boolean _existsCac_DespatchDocumentReference;
	boolean _existsCac_ReceiptDocumentReference;
	boolean _existsCac_OriginatorDocumentReference;
	boolean _existsCac_ContractDocumentReference;
	boolean _existsCac_AdditionalDocumentReference;
	boolean _existsCbc_DocumentTypeCode;
	boolean _existsCbc_DocumentDescription;
	boolean _existsCac_Attachment;
	boolean _existsCac_ExternalReference;
	boolean _existsCbc_URI;
	boolean _existsCbc_EmbeddedDocumentBinaryObject;
	boolean _existsCac_ProjectReference;
	boolean _existsCac_AccountingSupplierParty;
	boolean _existsCac_Party;
	boolean _existsCbc_EndpointID;
	boolean _existsCac_PartyIdentification;
	boolean _existsCac_PartyName;
	/**
	 * Cleared by the PartyName, Contact, PayeeFinancialAccount, Item and AdditionalItemProperty
	 * starts, the containers whose Name children set it.
	 */
	boolean _existsCbc_Name;
	boolean _existsCac_PostalAddress;
	boolean _existsCbc_StreetName;
	boolean _existsCbc_AdditionalStreetName;
	boolean _existsCbc_CityName;
	boolean _existsCbc_PostalZone;
	boolean _existsCbc_CountrySubentity;
	boolean _existsCac_AddressLine;
	boolean _existsCbc_Line;
	boolean _existsCac_Country;
	boolean _existsCbc_IdentificationCode;
	boolean _existsCac_PartyTaxScheme;
	boolean _existsCbc_CompanyID;
	boolean _existsCac_TaxScheme;
	boolean _existsCac_PartyLegalEntity;
	boolean _existsCbc_RegistrationName;
	boolean _existsCbc_CompanyLegalForm;
	boolean _existsCac_Contact;
	boolean _existsCbc_Telephone;
	boolean _existsCbc_ElectronicMail;
	boolean _existsCac_AccountingCustomerParty;
	boolean _existsCac_PayeeParty;
	boolean _existsCac_TaxRepresentativeParty;
	boolean _existsCac_Delivery;
	boolean _existsCbc_ActualDeliveryDate;
	boolean _existsCac_DeliveryLocation;
	boolean _existsCac_Address;
	boolean _existsCac_DeliveryParty;
	boolean _existsCac_PaymentMeans;
	boolean _existsCbc_PaymentMeansCode;
	boolean _existsCbc_InstructionNote;
	boolean _existsCbc_PaymentID;
	boolean _existsCac_CardAccount;
	boolean _existsCbc_PrimaryAccountNumberID;
	boolean _existsCbc_NetworkID;
	boolean _existsCbc_HolderName;
	boolean _existsCac_PayeeFinancialAccount;
	boolean _existsCac_FinancialInstitutionBranch;
	boolean _existsCac_PaymentMandate;
	boolean _existsCac_PayerFinancialAccount;
	boolean _existsCac_PaymentTerms;
	boolean _existsCac_AllowanceCharge;
	boolean _existsCbc_ChargeIndicator;
	boolean _existsCbc_AllowanceChargeReasonCode;
	boolean _existsCbc_AllowanceChargeReason;
	boolean _existsCbc_MultiplierFactorNumeric;
	boolean _existsCbc_Amount;
	boolean _existsCbc_BaseAmount;
	boolean _existsCac_TaxCategory;
	boolean _existsCbc_Percent;
	boolean _existsCbc_TaxExemptionReasonCode;
	boolean _existsCbc_TaxExemptionReason;
	boolean _existsCac_TaxTotal;
	boolean _existsCbc_TaxAmount;
	boolean _existsCac_TaxSubtotal;
	boolean _existsCbc_TaxableAmount;
	boolean _existsCac_LegalMonetaryTotal;
	boolean _existsCbc_LineExtensionAmount;
	boolean _existsCbc_TaxExclusiveAmount;
	boolean _existsCbc_TaxInclusiveAmount;
	boolean _existsCbc_AllowanceTotalAmount;
	boolean _existsCbc_ChargeTotalAmount;
	boolean _existsCbc_PrepaidAmount;
	boolean _existsCbc_PayableRoundingAmount;
	boolean _existsCbc_PayableAmount;
	boolean _existsCac_InvoiceLine;
	boolean _existsCbc_InvoicedQuantity;
	boolean _existsCac_OrderLineReference;
	boolean _existsCbc_LineID;
	boolean _existsCac_DocumentReference;
	boolean _existsCac_Item;
	boolean _existsCbc_Description;
	boolean _existsCac_BuyersItemIdentification;
	boolean _existsCac_SellersItemIdentification;
	boolean _existsCac_StandardItemIdentification;
	boolean _existsCac_OriginCountry;
	boolean _existsCac_CommodityClassification;
	boolean _existsCbc_ItemClassificationCode;
	boolean _existsCac_ClassifiedTaxCategory;
	boolean _existsCac_AdditionalItemProperty;
	boolean _existsCbc_Value;
	boolean _existsCac_Price;
	boolean _existsCbc_PriceAmount;
	boolean _existsCbc_BaseQuantity;

	/**
	 * Every instance registers the same static tables with the base class.
	 */
	public ValidatorImpl()
	{
		// Arguments in order: tags, path contexts, nodes, groups, namespaces. _tagCtx lists paths
		// in ascending string order, so its positions drift from node numbers where child order
		// differs from tag order. For example, "000034035053051" (PartyLegalEntity/CompanyID) maps
		// to node 66, while the next path, ending in 054 (RegistrationName), maps to node 65.
		init( _taguri, _tagCtx, _nodeStruct, _groupNames, DEC_NAMESPACE );
	}

	/**
	 * Prepares the helper objects for a document. The first call builds them, passing this
	 * validator and, as second argument, an enclosing section's helper (null for _Invoice). Later
	 * calls keep the same objects and call setParams() on each. It must run before the first tag
	 * handler, which dereferences these fields directly.
	 */
	public void initializareDocument()
	{
		// Only _Invoice is tested. It is the first object assigned in the build branch, so a
		// non-null _Invoice is taken to mean the whole set exists.
		if( _Invoice == null)
		{
			_Invoice = new Invoice( this, null );
			_Note = new Note( this, _Invoice );
			_BillingReference = new BillingReference( this, _Invoice );
			// _InvoiceDocRef receives _BillingReference rather than _Invoice, matching its place
			// inside BillingReference.
			_InvoiceDocRef = new InvoiceDocRef( this, _BillingReference );
			_DespatchDocRef = new DespatchDocRef( this, _Invoice );
			_ReceiptDocRef = new ReceiptDocRef( this, _Invoice );
			_OriginatorDocRef = new OriginatorDocRef( this, _Invoice );
			_ContractDocRef = new ContractDocRef( this, _Invoice );
			_AdditionalDocRef = new AdditionalDocRef( this, _Invoice );
			_ProjectReference = new ProjectReference( this, _Invoice );
			_PartyIdent = new PartyIdent( this, _Invoice );
			_PtyName = new PtyName( this, _Invoice );
			_AdrLine = new AdrLine( this, _Invoice );
			_PtyTaxSch = new PtyTaxSch( this, _Invoice );
			_PartyEntit = new PartyEntit( this, _Invoice );
			_cac_PartyTaxScheme = new Cac_PartyTaxScheme( this, _Invoice );
			_cac_AddressLine = new Cac_AddressLine( this, _Invoice );
			_PaymentMeans = new PaymentMeans( this, _Invoice );
			// _PayFinanceAcc is built on _PaymentMeans, which the line above has just created.
			_PayFinanceAcc = new PayFinanceAcc( this, _PaymentMeans );
			_cac_PaymentTerms = new Cac_PaymentTerms( this, _Invoice );
			_AllowCharge = new AllowCharge( this, _InvoiceLine );
			_TaxCateg = new TaxCateg( this, _AllowCharge );
			_cac_TaxTotal = new Cac_TaxTotal( this, _Invoice );
			// _TaxST is built on _cac_TaxTotal, created on the previous line.
			_TaxST = new TaxST( this, _cac_TaxTotal );
			_InvoiceLine = new InvoiceLine( this, _Invoice );
			// The per-line helpers from here on receive _InvoiceLine, which the previous line
			// created.
			_OrdLineRef = new OrdLineRef( this, _InvoiceLine );
			_DRef = new DRef( this, _InvoiceLine );
			_BuyItId = new BuyItId( this, _InvoiceLine );
			_SellItId = new SellItId( this, _InvoiceLine );
			_StdItId = new StdItId( this, _InvoiceLine );
			_CommClas = new CommClas( this, _InvoiceLine );
			_AddItProp = new AddItProp( this, _InvoiceLine );
		}
		else
		{
			// Reuse branch: setParams() is called on all 32 helpers in the order they were
			// created, so the same objects serve every later document.
			_Invoice.setParams();
			_Note.setParams();
			_BillingReference.setParams();
			_InvoiceDocRef.setParams();
			_DespatchDocRef.setParams();
			_ReceiptDocRef.setParams();
			_OriginatorDocRef.setParams();
			_ContractDocRef.setParams();
			_AdditionalDocRef.setParams();
			_ProjectReference.setParams();
			_PartyIdent.setParams();
			_PtyName.setParams();
			_AdrLine.setParams();
			_PtyTaxSch.setParams();
			_PartyEntit.setParams();
			_cac_PartyTaxScheme.setParams();
			_cac_AddressLine.setParams();
			_PaymentMeans.setParams();
			_PayFinanceAcc.setParams();
			_cac_PaymentTerms.setParams();
			_AllowCharge.setParams();
			_TaxCateg.setParams();
			_cac_TaxTotal.setParams();
			_TaxST.setParams();
			_InvoiceLine.setParams();
			_OrdLineRef.setParams();
			_DRef.setParams();
			_BuyItId.setParams();
			_SellItId.setParams();
			_StdItId.setParams();
			_CommClas.setParams();
			_AddItProp.setParams();

		}	
	}

	/**
	 * Fills the given Info with a fixed declaration name and fixed period fields, but only while
	 * no database access object exists. Once getDbAccess has run, info is left untouched.
	 */
	public void finalizareDocument( Info info )
	{ 
		if (_dbObj != null)
		{
			return;
		}
		// These are literal values, not read from the document; every call that gets this far
		// writes the same four strings.
		info._decName = "fact1";
		info._tipPerioada = "L";
		info._luna = "12";
		info._an = "2021";

		if ( _extractValuesFlag != 0)
		{
			return;
		}
	}

	/**
	 * Creates a new DbAccessImpl on every call, stores it in _dbObj and returns it. A second call
	 * therefore replaces the object that the tag handlers and endDeclaratie use.
	 */
	protected DECDbAccessRoot getDbAccess()
	{
		_dbObj = new DbAccessImpl();
		return _dbObj;
	}

	/**
	 * Handles an element's start; index is its tag number (an ID_ constant). The matching case
	 * marks the element present and, for a container, clears its children's flags and counters. It
	 * then calls checkTag on the helper that owns this path. A container with its own helper gets
	 * initialization() followed by checkTag(0). The result is always 0.
	 */
	public int validareStartTag( int index )
	{
		// Read first, because most cases choose their helper by this path. The path already ends
		// with the element being started, e.g. "0_5" for the document's IssueDate.
		_xmlContext=getXmlContext();

		switch( index )
		{
		case ID_INVOICE:// Invoice
			// Document start. With _writeDB set, connectDB2 is called here, before _Invoice is
			// initialised and before any of the ...Con2 calls made while the rest of the document
			// is handled.
			if (_writeDB) _dbObj.connectDB2( _info._decId, _option );
			// Clears the flags of the root's direct children in one block. Deeper flags are
			// cleared later by their own containers; _existsCbc_StartDate, for example, is cleared
			// by the InvoicePeriod start.
			_existsCac_AccountingCustomerParty = false;
			_existsCac_AccountingSupplierParty = false;
			_existsCac_AdditionalDocumentReference = false;
			_existsCac_AllowanceCharge = false;
			_existsCac_BillingReference = false;
			_existsCac_ContractDocumentReference = false;
			_existsCac_Delivery = false;
			_existsCac_DespatchDocumentReference = false;
			_existsCac_InvoiceLine = false;
			_existsCac_InvoicePeriod = false;
			_existsCac_LegalMonetaryTotal = false;
			_existsCac_OrderReference = false;
			_existsCac_OriginatorDocumentReference = false;
			_existsCac_PayeeParty = false;
			_existsCac_PaymentMeans = false;
			_existsCac_PaymentTerms = false;
			_existsCac_ProjectReference = false;
			_existsCac_ReceiptDocumentReference = false;
			_existsCac_TaxRepresentativeParty = false;
			_existsCac_TaxTotal = false;
			_existsCbc_AccountingCost = false;
			_existsCbc_BuyerReference = false;
			_existsCbc_CustomizationID = false;
			_existsCbc_DocumentCurrencyCode = false;
			_existsCbc_DueDate = false;
			_existsCbc_ID = false;
			_existsCbc_InvoiceTypeCode = false;
			_existsCbc_IssueDate = false;
			_existsCbc_Note = false;
			_existsCbc_ProfileID = false;
			_existsCbc_TaxCurrencyCode = false;
			_existsCbc_TaxPointDate = false;
			_existsCbc_UBLVersionID = false;

			// Counters of the root's repeating children start at 0 for this document; the matching
			// end tags raise them.
			_cntCac_AdditionalDocumentReference = 0;
			_cntCac_AllowanceCharge = 0;
			_cntCac_BillingReference = 0;
			_cntCac_ContractDocumentReference = 0;
			_cntCac_DespatchDocumentReference = 0;
			_cntCac_InvoiceLine = 0;
			_cntCac_OriginatorDocumentReference = 0;
			_cntCac_PaymentMeans = 0;
			_cntCac_PaymentTerms = 0;
			_cntCac_ProjectReference = 0;
			_cntCac_ReceiptDocumentReference = 0;
			_cntCac_TaxTotal = 0;
			_cntCbc_Note = 0;
			// initialization() and checkTag(0) run before the database calls below, all of which
			// receive _Invoice.
			_Invoice.initialization();
			_Invoice.checkTag( 0 ); 
			// insertInvoice is called here and again after connectDB3 and verifCifVanzatorStart
			// below, with insertInvoiceCon2 in between. The Invoice end tag later calls
			// updateInvoiceCon2, insertInvoice, verifCifVanzatorEnd and verifCifCumparator, in
			// that order.
			if (_writeDB) _dbObj.insertInvoice( _Invoice );
			if (_writeDB) _dbObj.insertInvoiceCon2( _Invoice );
			// connectDB3 is called before verifCifVanzatorStart, which receives _Invoice and
			// _info._decId, and before the second insertInvoice.
			if (_writeDB) {
				_dbObj.connectDB3( _info._decId, _option );
				_dbObj.verifCifVanzatorStart( _Invoice, _info._decId );
				_dbObj.insertInvoice( _Invoice );
			}

			break;
		case ID_CBC_UBLVERSIONID:// Invoice:UBLVersionID
			_existsCbc_UBLVersionID= true;
			_Invoice.checkTag( 1 ); 
			break;
		case ID_CBC_CUSTOMIZATIONID:// Invoice:CustomizationID
			_existsCbc_CustomizationID= true;
			_Invoice.checkTag( 2 ); 
			break;
		case ID_CBC_PROFILEID:// Invoice:ProfileID
			_existsCbc_ProfileID= true;
			_Invoice.checkTag( 3 ); 
			break;
		// ID is routed purely by path. Each branch is an exact match, so an ID whose path is in
		// none of them only sets _existsCbc_ID. Paths that share a helper use one number for all
		// their variants. For example, the supplier, customer and payee PartyIdentification IDs
		// all go to _PartyIdent.checkTag(1).
		case ID_CBC_ID:// ID
			_existsCbc_ID= true;
			if( _xmlContext.equals("0_26_4")){ // AdditionalDocRef:ID
				_AdditionalDocRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_104_109_111_4")){ //  BuyItId:ID
				_BuyItId.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_25_4")){ // ContractDocRef:ID
				_ContractDocRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_104_108_4")){ //  DRef:ID
				_DRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_22_4")){ // DespatchDocRef:ID
				_DespatchDocRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_20_21_4")){ //  InvoiceDocRef:ID
				_InvoiceDocRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_24_4")){ // OriginatorDocRef:ID
				_OriginatorDocRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_33_4")){ //  ProjectReference:ID
				_ProjectReference.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_23_4")){ // ReceiptDocRef:ID
				_ReceiptDocRef.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_104_109_112_4")){ //  SellItId:ID
				_SellItId.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_104_109_113_4")){ //  StdItId:ID
				_StdItId.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_61_50_52_4")){ // Cac_PartyTaxScheme/TaxScheme/ID
				_cac_PartyTaxScheme.checkTag( 3 );
			}
			else if( _xmlContext.equals("0_67_75_4")){ // PayFinanceAcc:ID
				_PayFinanceAcc.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_67_75_76_4")){ // PayFinanceAcc/FinancialInstitutionBranch/ID
				_PayFinanceAcc.checkTag( 2 );
			}
			else if( _xmlContext.equals("0_67_77_4")){ // PaymentMandate:ID
				// The PaymentMandate ID and its PayerFinancialAccount ID go to _PaymentMeans as 9
				// and 10, since the mandate has no helper of its own.
				_PaymentMeans.checkTag( 9 );
			}
			else if( _xmlContext.equals("0_67_77_78_4")){ // PaymentMeans/PayerFinancialAccount/ID
				_PaymentMeans.checkTag( 10 );
			}
			else if( _xmlContext.equals("0_34_35_50_52_4") || _xmlContext.equals("0_59_35_50_52_4")){ // PtyTaxSch/TaxScheme/ID
				_PtyTaxSch.checkTag( 3 );
			}
			else if( _xmlContext.equals("0_91_93_87_4")){ // TaxST/TaxCateg/ID
				_TaxST.checkTag( 4 );
			}
			else if( _xmlContext.equals("0_91_93_87_52_4")){ // TaxST/TaxCateg/TaxScheme/ID
				_TaxST.checkTag( 5 );
			}
			else if( _xmlContext.equals("0_4")){ // Invoice:ID
				_Invoice.checkTag( 4 );
			}
			else if( _xmlContext.equals("0_18_4")){ // Invoice:OrderReference:ID
				_Invoice.checkTag( 5 );
			}
			else if( _xmlContext.equals("0_62_64_4")){ //  Delivery/DeliveryLocation/ID
				_Invoice.checkTag( 6 );
			}		
			else if( _xmlContext.equals("0_104_4")){		// InvoiceLine:ID
				_InvoiceLine.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_104_109_117_4")){		// InvoiceLine/Item/ClassifiedTaxCateg/ID
				_InvoiceLine.checkTag( 2 );
			}
			else if( _xmlContext.equals("0_104_109_117_52_4")){		// InvoiceLine/Item/ClassifiedTaxCateg/TaxScheme/ID
				_InvoiceLine.checkTag( 3 );
			}
			else if( _xmlContext.equals("0_34_35_37_4") || _xmlContext.equals("0_59_35_37_4") || _xmlContext.equals("0_60_37_4")){ // PartyIdentification/ID
				_PartyIdent.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_80_87_4") ||  _xmlContext.equals("0_104_80_87_4") || _xmlContext.equals("0_104_120_80_87_4")){ // AllowanceCharge/TaxCategory/ID
				_TaxCateg.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_80_87_52_4")||  _xmlContext.equals("0_104_80_87_52_4") || _xmlContext.equals("0_104_120_80_87_52_4")){ // AllowanceCharge/TaxCategory/TaxScheme/ID
				_TaxCateg.checkTag( 2 );
			}
			break;
		// IssueDate has two positions. The document's ("0_5") goes to _Invoice as 7; the one
		// inside BillingReference/InvoiceDocumentReference ("0_20_21_5") goes to _InvoiceDocRef as
		// 2.
		case ID_CBC_ISSUEDATE:// IssueDate
			_existsCbc_IssueDate= true;
			if( _xmlContext.equals("0_5")){
				_Invoice.checkTag( 7 );
			}
			else if( _xmlContext.equals("0_20_21_5")){ // InvoiceDocRef:IssueDate
				_InvoiceDocRef.checkTag( 2 );
			}
			break;
		case ID_CBC_DUEDATE:// Invoice:DueDate
			_existsCbc_DueDate= true;
			_Invoice.checkTag( 8 );
			break;
		case ID_CBC_INVOICETYPECODE:// Invoice:InvoiceTypeCode
			_existsCbc_InvoiceTypeCode= true;
			_Invoice.checkTag( 9 );
			break;
		// Only an invoice-level Note re-initialises _Note. Line and PaymentTerms notes are checked
		// on their section helpers, which are not re-initialised here.
		case ID_CBC_NOTE:// Note
			_existsCbc_Note= true;
			if( _xmlContext.equals("0_104_8")){
				_InvoiceLine.checkTag( 4 );
			}
			else if( _xmlContext.equals("0_8")){ // Invoice:Note
					_Note.initialization();
					_Note.checkTag( 0 );
			}
			else if( _xmlContext.equals("0_79_8")){
				_cac_PaymentTerms.checkTag( 1 );
			}

			break;
		case ID_CBC_TAXPOINTDATE:// Invoice:TaxPointDate
			_existsCbc_TaxPointDate= true;
			_Invoice.checkTag( 10 );
			break;
		case ID_CBC_DOCUMENTCURRENCYCODE:// Invoice:DocumentCurrencyCode
			_existsCbc_DocumentCurrencyCode= true;
			_Invoice.checkTag( 11 );
			break;
		case ID_CBC_TAXCURRENCYCODE:// Invoice:TaxCurrencyCode
			_existsCbc_TaxCurrencyCode= true;
			_Invoice.checkTag( 12 );
			break;
		case ID_CBC_ACCOUNTINGCOST:// AccountingCost
			_existsCbc_AccountingCost = true;
			if( _xmlContext.equals("0_12")){
				_Invoice.checkTag( 13 );
			}
			else if( _xmlContext.equals("0_104_12")){
				_InvoiceLine.checkTag( 7 );
			}
			break;
		case ID_CBC_BUYERREFERENCE:// Invoice:BuyerReference
			_existsCbc_BuyerReference = true;
			_Invoice.checkTag( 14 );
			break;
		// InvoicePeriod clears its three child flags in either position. The document period goes
		// to _Invoice as 15 and the line period to _InvoiceLine as 8; the child numbers follow the
		// same split (16-18 versus 9-11).
		case ID_CAC_INVOICEPERIOD:// InvoicePeriod
			_existsCac_InvoicePeriod = true;
			_existsCbc_DescriptionCode = false;
			_existsCbc_EndDate = false;
			_existsCbc_StartDate = false;
			if( _xmlContext.equals("0_14")){
				_Invoice.checkTag( 15 );
		 	}
			else if( _xmlContext.equals("0_104_14")){
					_InvoiceLine.checkTag( 8 );
			}
			break;
		case ID_CBC_STARTDATE:// InvoicePeriod:StartDate
			_existsCbc_StartDate = true;
			if( _xmlContext.equals("0_14_15")){
				_Invoice.checkTag( 16 );
			}
			else if( _xmlContext.equals("0_104_14_15")){
				_InvoiceLine.checkTag( 9 );
			}
			break;
		case ID_CBC_ENDDATE:// InvoicePeriod:EndDate
			_existsCbc_EndDate = true;
			if( _xmlContext.equals("0_14_16")){
				_Invoice.checkTag( 17 );
			}
			else if( _xmlContext.equals("0_104_14_16")){
				_InvoiceLine.checkTag( 10 );
			}
			break;
		case ID_CBC_DESCRIPTIONCODE:// InvoicePeriod:DescriptionCode
			_existsCbc_DescriptionCode = true;
			if( _xmlContext.equals("0_14_17")){
				_Invoice.checkTag( 18 );
			}
			else if( _xmlContext.equals("0_104_14_17")){
				_InvoiceLine.checkTag( 11 );
			}
			break;
		// OrderReference clears the shared ID flag, so _existsCbc_ID afterwards reflects only an
		// ID inside this reference.
		case ID_CAC_ORDERREFERENCE:// Invoice:OrderReference
			_existsCac_OrderReference = true;
			_existsCbc_ID = false;
			_existsCbc_SalesOrderID = false;
			_Invoice.checkTag( 19 );
			break;
		case ID_CBC_SALESORDERID:// Invoice:OrderReference:SalesOrderID
			_existsCbc_SalesOrderID = true;
			_Invoice.checkTag( 20 );
			break;
		// Also zeroes the InvoiceDocumentReference counter, so it counts references within the
		// current BillingReference only; each InvoiceDocumentReference end raises it.
		case ID_CAC_BILLINGREFERENCE:// Invoice:BillingReference
			_existsCac_BillingReference = true;
			_existsCac_InvoiceDocumentReference = false;
			_cntCac_InvoiceDocumentReference = 0;
			_BillingReference.initialization();
			_BillingReference.checkTag( 0 );
			break;
		// _InvoiceDocRef is re-initialised for each occurrence (node 22 allows up to 500). The ID
		// and IssueDate flags it contains are cleared first.
		case ID_CAC_INVOICEDOCUMENTREFERENCE:// Invoice:BillingReference:InvoiceDocumentReference
			_existsCac_InvoiceDocumentReference = true;
			_existsCbc_ID = false;
			_existsCbc_IssueDate = false;
			_InvoiceDocRef.initialization();
			_InvoiceDocRef.checkTag( 0 );
			break;		
		case ID_CAC_DESPATCHDOCUMENTREFERENCE:// Invoice:DespatchDocumentReference
			_existsCac_DespatchDocumentReference = true;
			_existsCbc_ID = false;
			_DespatchDocRef.initialization();
			_DespatchDocRef.checkTag( 0 );
			break;
		case ID_CAC_RECEIPTDOCUMENTREFERENCE:
			// 	Invoice:ReceiptDocumentReference
			_existsCac_ReceiptDocumentReference = true;
			_existsCbc_ID = false;
			_ReceiptDocRef.initialization();
			_ReceiptDocRef.checkTag( 0 );
			break;
		case ID_CAC_ORIGINATORDOCUMENTREFERENCE:// Invoice:OriginatorDocumentReference
			_existsCac_OriginatorDocumentReference = true;
			_existsCbc_ID = false;
			_OriginatorDocRef.initialization();
			_OriginatorDocRef.checkTag( 0 );
			break;
		case ID_CAC_CONTRACTDOCUMENTREFERENCE:// Invoice:ContractDocumentReference
			_existsCac_ContractDocumentReference = true;
			_existsCbc_ID = false;
			_ContractDocRef.initialization();
			_ContractDocRef.checkTag( 0 );
			break;
		// Clears only its direct children's flags; the Attachment and ExternalReference cases
		// clear the next levels down.
		case ID_CAC_ADDITIONALDOCUMENTREFERENCE:// Invoice:AdditionalDocumentReference
			_existsCac_AdditionalDocumentReference = true;
			_existsCac_Attachment = false;
			_existsCbc_DocumentDescription = false;
			_existsCbc_DocumentTypeCode = false;
			_existsCbc_ID = false;
			_AdditionalDocRef.initialization();
			_AdditionalDocRef.checkTag( 0 );
			break;
		case ID_CBC_DOCUMENTTYPECODE:// DocumentTypeCode
			_existsCbc_DocumentTypeCode = true;
			if( _xmlContext.equals("0_26_27")) {
				_AdditionalDocRef.checkTag( 2 );
			}
			else if( _xmlContext.equals("0_104_27")){
				_InvoiceLine.checkTag( 12 );
			}
			break;
		case ID_CBC_DOCUMENTDESCRIPTION:// AdditionalDocumentReference:DocumentDescription
			_existsCbc_DocumentDescription = true;
			_AdditionalDocRef.checkTag( 3 );
			break;
		// Attachment, ExternalReference, URI and EmbeddedDocumentBinaryObject are checked on
		// _AdditionalDocRef as 4, 5, 6 and 7, without path tests.
		case ID_CAC_ATTACHMENT:// AdditionalDocumentReference:Attachment
			_existsCac_Attachment = true;
			_existsCac_ExternalReference = false;
			_existsCbc_EmbeddedDocumentBinaryObject = false;
			_AdditionalDocRef.checkTag( 4 );
			break;
		case ID_CAC_EXTERNALREFERENCE:// Attachment:ExternalReference
			_existsCac_ExternalReference = true;
			_existsCbc_URI = false;
			_AdditionalDocRef.checkTag( 5 );
			break;
		case ID_CBC_URI:// ExternalReference:URI
			_existsCbc_URI = true;
			_AdditionalDocRef.checkTag( 6 );
			break;
		case ID_CBC_EMBEDDEDDOCUMENTBINARYOBJECT:// Attachment:EmbeddedDocumentBinaryObject
			_existsCbc_EmbeddedDocumentBinaryObject = true;
			_AdditionalDocRef.checkTag( 7 );
			break;
		case ID_CAC_PROJECTREFERENCE:// Invoice:ProjectReference
			_existsCac_ProjectReference = true;
			_existsCbc_ID = false;
			_ProjectReference.initialization();
			_ProjectReference.checkTag( 0 );
			break;
		case ID_CAC_ACCOUNTINGSUPPLIERPARTY:// Invoice:AccountingSupplierParty
			_existsCac_AccountingSupplierParty = true;
			_existsCac_Party = false;
			_Invoice.checkTag( 21 );
			break;
		// Party starts for both the supplier and the customer, so its children's flags and
		// counters are reset each time. The two are told apart only by the checkTag number: 22 for
		// "0_34_35" and 23 for "0_59_35".
		case ID_CAC_PARTY:// Party
			_existsCac_Party = true;
			_existsCac_Contact = false;
			_existsCac_PartyIdentification = false;
			_existsCac_PartyLegalEntity = false;
			_existsCac_PartyName = false;
			_existsCac_PartyTaxScheme = false;
			_existsCac_PostalAddress = false;
			_existsCbc_EndpointID = false;
			_cntCac_PartyIdentification = 0;
			_cntCac_PartyLegalEntity = 0;
			_cntCac_PartyName = 0;
			_cntCac_PartyTaxScheme = 0;
			if( _xmlContext.equals("0_34_35")){
				_Invoice.checkTag( 22 );
			}
			else if( _xmlContext.equals("0_59_35")){
				_Invoice.checkTag( 23 );
		 	}
			break;
		case ID_CBC_ENDPOINTID:// Party:EndpointID
			_existsCbc_EndpointID = true;
			if( _xmlContext.equals("0_34_35_36")){
				_Invoice.checkTag( 24 );
		 	}
			else if( _xmlContext.equals("0_59_35_36")){
				_Invoice.checkTag( 25 );
		 	}
			break;
		// PartyIdentification can sit inside the supplier or customer Party, or directly in
		// PayeeParty. One _PartyIdent serves all three and is re-initialised at each start.
		case ID_CAC_PARTYIDENTIFICATION:// Party:PartyIdentification
			_existsCac_PartyIdentification = true;
			_existsCbc_ID = false;
			_PartyIdent.initialization();
			_PartyIdent.checkTag( 0 );
			break;
		case ID_CAC_PARTYNAME:// Party:PartyName
			_existsCac_PartyName = true;
			_existsCbc_Name = false;
			_PtyName.initialization();
			_PtyName.checkTag( 0 );
			break;
		case ID_CBC_NAME:// Name
			_existsCbc_Name = true;
			if( _xmlContext.equals("0_104_109_118_39")){ // AddItProp:Name
				_AddItProp.checkTag( 1 );
			}
			else if( _xmlContext.equals("0_104_109_39")){ // Item:Name
				_InvoiceLine.checkTag( 15 );
			}
			else if( _xmlContext.equals("0_67_75_39")){ // PayeeFinanAcc:Name
				_PayFinanceAcc.checkTag( 3 );
			}
			else if( _xmlContext.equals("0_34_35_56_39")){ // AccountingSupplier:Contact:Name
				_Invoice.checkTag( 59 );
			}
			else if( _xmlContext.equals("0_59_35_56_39")){ // AccountingCust:Contact:Name
				_Invoice.checkTag( 60 );
			}
			else if( _xmlContext.equals("0_34_35_38_39") || _xmlContext.equals("0_59_35_38_39")
			|| _xmlContext.equals("0_60_38_39") 
			|| _xmlContext.equals("0_61_38_39")
			|| _xmlContext.equals("0_62_66_38_39")){
				_PtyName.checkTag( 1 );
			}
			break;
		// Resets its child flags and the AddressLine counter for any of its three owners. The
		// delivery location uses Address instead, whose case repeats the same resets.
		case ID_CAC_POSTALADDRESS:// PostalAddress
			_existsCac_PostalAddress = true;
			_existsCac_AddressLine = false;
			_existsCac_Country = false;
			_existsCbc_AdditionalStreetName = false;
			_existsCbc_CityName = false;
			_existsCbc_CountrySubentity = false;
			_existsCbc_PostalZone = false;
			_existsCbc_StreetName = false;
			_cntCac_AddressLine = 0;
			if( _xmlContext.equals("0_34_35_40")){
				_Invoice.checkTag( 26 );
		 	}
			else if( _xmlContext.equals("0_59_35_40")){
				_Invoice.checkTag( 27 );
		 	}
			else if( _xmlContext.equals("0_61_40")){
				_Invoice.checkTag( 28 );
		 	}
			break;
		// Address leaves are numbered on _Invoice in blocks of four, in a fixed owner order:
		// supplier, customer, tax representative, delivery. StreetName uses 29-32,
		// AdditionalStreetName 33-36, CityName 37-40, PostalZone 41-44, CountrySubentity 45-48,
		// Country 49-52 and IdentificationCode 53-56. For example, the customer's CityName is 38.
		case ID_CBC_STREETNAME:// StreetName
			_existsCbc_StreetName = true;
			if( _xmlContext.equals("0_34_35_40_41")){
				_Invoice.checkTag( 29 );
		 	}
			else if( _xmlContext.equals("0_59_35_40_41")){
				_Invoice.checkTag( 30 );
		 	}
			else if( _xmlContext.equals("0_61_40_41")){
				_Invoice.checkTag( 31 );
		 	}
	 		else if( _xmlContext.equals("0_62_64_65_41")){
				_Invoice.checkTag( 32 );
		 	}
			break;
		case ID_CBC_ADDITIONALSTREETNAME:// AdditionalStreetName
			_existsCbc_AdditionalStreetName = true;
			if( _xmlContext.equals("0_34_35_40_42")){
				_Invoice.checkTag( 33 );
		 	}
			else if( _xmlContext.equals("0_59_35_40_42")){
				_Invoice.checkTag( 34 );
		 	}
			else if( _xmlContext.equals("0_61_40_42")){
				_Invoice.checkTag( 35 );
		 	}
	 		else if( _xmlContext.equals("0_62_64_65_42")){
				_Invoice.checkTag( 36 );
		 	}
			break;
		case ID_CBC_CITYNAME:// CityName
			_existsCbc_CityName = true;
			if( _xmlContext.equals("0_34_35_40_43")){
				_Invoice.checkTag( 37 );
		 	}
			else if( _xmlContext.equals("0_59_35_40_43")){
				_Invoice.checkTag( 38 );
		 	}
			else if( _xmlContext.equals("0_61_40_43")){
				_Invoice.checkTag( 39 );
		 	}
	 		else if( _xmlContext.equals("0_62_64_65_43")){
				_Invoice.checkTag( 40 );
		 	}
			break;
		case ID_CBC_POSTALZONE:// PostalZone
			_existsCbc_PostalZone = true;
			if( _xmlContext.equals("0_34_35_40_44")){
				_Invoice.checkTag( 41 );
		 	}
			else if( _xmlContext.equals("0_59_35_40_44")){
				_Invoice.checkTag( 42 );
		 	}
			else if( _xmlContext.equals("0_61_40_44")){
				_Invoice.checkTag( 43 );
		 	}
	 		else if( _xmlContext.equals("0_62_64_65_44")){
				_Invoice.checkTag( 44 );
		 	}
			break;
		case ID_CBC_COUNTRYSUBENTITY:// CountrySubentity
			_existsCbc_CountrySubentity = true;
			if( _xmlContext.equals("0_34_35_40_45") ){	// supplier
				_Invoice.checkTag( 45 );
				
			}
		 	else if( _xmlContext.equals("0_59_35_40_45") ){	// customer
				_Invoice.checkTag( 46 );
				
			}
		 	else if(	_xmlContext.equals("0_61_40_45") ){	// tax representative
				_Invoice.checkTag( 47 );
			}
		 	else if(	_xmlContext.equals("0_62_64_65_45") ){	// delivery
				_Invoice.checkTag( 48 );
			}
			break;
		// AddressLine in the delivery Address goes to _cac_AddressLine; in the other three
		// addresses it goes to _AdrLine. Both are re-initialised per occurrence, and
		// _existsCbc_Line is cleared either way.
		case ID_CAC_ADDRESSLINE:// AddressLine
			_existsCac_AddressLine = true;
			_existsCbc_Line = false;
			if( _xmlContext.equals("0_62_64_65_46")){
				_cac_AddressLine.initialization();
				_cac_AddressLine.checkTag( 0 );
			}
			else if( _xmlContext.equals("0_34_35_40_46") || _xmlContext.equals("0_59_35_40_46") || _xmlContext.equals("0_61_40_46")){
				_AdrLine.initialization();
				_AdrLine.checkTag( 0 );
		 	}
			break;
		case ID_CBC_LINE:// AddressLine:Line
			_existsCbc_Line= true;
			if( _xmlContext.equals("0_62_64_65_46_47")){
				_cac_AddressLine.checkTag( 1 ); 
			}
			else if( _xmlContext.equals("0_34_35_40_46_47") ||  _xmlContext.equals("0_59_35_40_46_47") || _xmlContext.equals("0_61_40_46_47") ){
				_AdrLine.checkTag( 1 );
			}
			break;
		case ID_CAC_COUNTRY:// Country
			_existsCac_Country = true;
			_existsCbc_IdentificationCode = false;
			if( _xmlContext.equals("0_34_35_40_48") ){	// supplier
				_Invoice.checkTag( 49 );
			}
		 	else if( _xmlContext.equals("0_59_35_40_48") ){	// customer
				_Invoice.checkTag( 50 );
			}
		 	else if(	_xmlContext.equals("0_61_40_48") ){	// tax representative
				_Invoice.checkTag( 51 );
			}
		 	else if(	_xmlContext.equals("0_62_64_65_48") ){	// delivery
				_Invoice.checkTag( 52 );
			}
			break;
		case ID_CBC_IDENTIFICATIONCODE:// Country:IdentificationCode
			_existsCbc_IdentificationCode = true;
			if( _xmlContext.equals("0_104_109_114_49")){
				_InvoiceLine.checkTag( 17 );
			 }
			else if( _xmlContext.equals("0_34_35_40_48_49") ){	// supplier
				_Invoice.checkTag( 53 );
			}
		 	else if( _xmlContext.equals("0_59_35_40_48_49") ){	// customer
				_Invoice.checkTag( 54 );
			}
		 	else if(	_xmlContext.equals("0_61_40_48_49") ){	// tax representative
				_Invoice.checkTag( 55 );
			}
		 	else if(	_xmlContext.equals("0_62_64_65_48_49") ){	// delivery
				_Invoice.checkTag( 56 );
			}
			break;
		// The tax representative's scheme ("0_61_50") uses _cac_PartyTaxScheme, while supplier and
		// customer share _PtyTaxSch. A path matching neither branch only sets and clears flags.
		case ID_CAC_PARTYTAXSCHEME:// PartyTaxScheme
			_existsCac_PartyTaxScheme = true;
			_existsCac_TaxScheme = false;
			_existsCbc_CompanyID = false;
			if( _xmlContext.equals("0_61_50")){
				_cac_PartyTaxScheme.initialization();
				_cac_PartyTaxScheme.checkTag( 0 );
		 	}
			else if( _xmlContext.equals("0_34_35_50") ||
					_xmlContext.equals("0_59_35_50")  ){
				_PtyTaxSch.initialization();
				_PtyTaxSch.checkTag( 0 );
		 	}
			break;
		case ID_CBC_COMPANYID:// CompanyID
			_existsCbc_CompanyID = true;
			if( _xmlContext.equals("0_61_50_51")){
				_cac_PartyTaxScheme.checkTag( 1 );
		 	}
			else if( _xmlContext.equals("0_34_35_50_51") 
					|| _xmlContext.equals("0_59_35_50_51") ){
				_PtyTaxSch.checkTag( 1 );
		 	}
			else if( _xmlContext.equals("0_34_35_53_51")
					|| _xmlContext.equals("0_59_35_53_51")
					|| _xmlContext.equals("0_60_53_51")){
				_PartyEntit.checkTag( 2 );
			}

			break;
		// TaxScheme clears the shared ID flag before its own ID child arrives. It has no helper,
		// so each of its five owners receives it under a fixed number: _InvoiceLine 20, _TaxST 9,
		// _cac_PartyTaxScheme 2, _PtyTaxSch 2, _TaxCateg 6.
		case ID_CAC_TAXSCHEME:// TaxScheme
			_existsCac_TaxScheme = true;
			_existsCbc_ID = false;
			if( _xmlContext.equals("0_104_109_117_52")){
				_InvoiceLine.checkTag( 20 );
			}
			else if (_xmlContext.equals( "0_91_93_87_52")){
				_TaxST.checkTag( 9 );
			}
			else if( _xmlContext.equals("0_61_50_52")){
				_cac_PartyTaxScheme.checkTag( 2 );
		 	}
			else if( _xmlContext.equals("0_34_35_50_52") ||  _xmlContext.equals("0_59_35_50_52") ){
				_PtyTaxSch.checkTag( 2 );
		 	}
			else if (_xmlContext.equals("0_80_87_52")||  _xmlContext.equals("0_104_80_87_52") || _xmlContext.equals("0_104_120_80_87_52")){
				_TaxCateg.checkTag( 6 );
			}
			break;
		// Handled on _PartyEntit with no path test, so the supplier, customer and payee
		// occurrences all reach the same numbers. These are 0 for the start, 1 for
		// RegistrationName, 2 for CompanyID and 3 for CompanyLegalForm.
		case ID_CAC_PARTYLEGALENTITY:// Party:PartyLegalEntity
			_existsCac_PartyLegalEntity = true;
			_existsCbc_CompanyID = false;
			_existsCbc_CompanyLegalForm = false;
			_existsCbc_RegistrationName = false;
			_PartyEntit.initialization();
			_PartyEntit.checkTag( 0 );
			break;
		case ID_CBC_REGISTRATIONNAME:// PartyLegalEntity:RegistrationName
			_existsCbc_RegistrationName = true;
			_PartyEntit.checkTag( 1 );
			break;
		case ID_CBC_COMPANYLEGALFORM:// PartyLegalEntity:CompanyLegalForm
			_existsCbc_CompanyLegalForm = true;
			_PartyEntit.checkTag( 3 );
			break;
		// Contact appears only in the two accounting parties. Its Name, Telephone and
		// ElectronicMail go to _Invoice in pairs (59/60, 61/62, 63/64), supplier first.
		case ID_CAC_CONTACT:// Party:Contact
			_existsCac_Contact = true;
			_existsCbc_ElectronicMail = false;
			_existsCbc_Name = false;
			_existsCbc_Telephone = false;
			if( _xmlContext.equals("0_34_35_56")){
				_Invoice.checkTag( 57 );
		 	}
			else if( _xmlContext.equals("0_59_35_56")){
				_Invoice.checkTag( 58 );
		 	}
			break;
		case ID_CBC_TELEPHONE:// Contact:Telephone
			_existsCbc_Telephone = true;
			if( _xmlContext.equals("0_34_35_56_57")){
				_Invoice.checkTag( 61 );
		 	}
			else if( _xmlContext.equals("0_59_35_56_57")){
				_Invoice.checkTag( 62 );
		 	}
			break;
		case ID_CBC_ELECTRONICMAIL:// Contact:ElectronicMail
			_existsCbc_ElectronicMail = true;
			if( _xmlContext.equals("0_34_35_56_58")){
				_Invoice.checkTag( 63 );
		 	}
			else if( _xmlContext.equals("0_59_35_56_58")){
				_Invoice.checkTag( 64 );
		 	}
			break;
		case ID_CAC_ACCOUNTINGCUSTOMERPARTY:// Invoice:AccountingCustomerParty
			_existsCac_AccountingCustomerParty = true;
			_existsCac_Party = false;
			_Invoice.checkTag( 65 );
			break;
		// PayeeParty holds PartyIdentification, PartyName and PartyLegalEntity directly, so it
		// resets their flags and counters itself, as the Party case does for the accounting
		// parties.
		case ID_CAC_PAYEEPARTY:// Invoice:PayeeParty
			_existsCac_PayeeParty = true;
			_existsCac_PartyIdentification = false;
			_existsCac_PartyLegalEntity = false;
			_existsCac_PartyName = false;
			_cntCac_PartyIdentification = 0;
			_cntCac_PartyLegalEntity = 0;
			_cntCac_PartyName = 0;
			_Invoice.checkTag( 66 );
			break;		
		// Resets PartyName, PartyTaxScheme and PostalAddress state. The PostalAddress children are
		// reset when PostalAddress itself starts.
		case ID_CAC_TAXREPRESENTATIVEPARTY:// Invoice:TaxRepresentativeParty
			_existsCac_TaxRepresentativeParty = true;
			_existsCac_PartyName = false;
			_existsCac_PartyTaxScheme = false;
			_existsCac_PostalAddress = false;
			_cntCac_PartyName = 0;
			_cntCac_PartyTaxScheme = 0;
			_Invoice.checkTag( 67 );
			break;
		// Delivery, DeliveryLocation, Address and DeliveryParty are single-occurrence sections
		// kept on _Invoice as 68 to 72. Each clears the flags of its direct children.
		case ID_CAC_DELIVERY:// Invoice:Delivery
			_existsCac_Delivery = true;
			_existsCac_DeliveryLocation = false;
			_existsCac_DeliveryParty = false;
			_existsCbc_ActualDeliveryDate = false;
			_Invoice.checkTag( 68 );
			break;
		case ID_CBC_ACTUALDELIVERYDATE:// Invoice:Delivery:ActualDeliveryDate
			_existsCbc_ActualDeliveryDate = true;
			_Invoice.checkTag( 69 );
			break;
		case ID_CAC_DELIVERYLOCATION:// Invoice:Delivery:DeliveryLocation
			_existsCac_DeliveryLocation = true;
			_existsCac_Address = false;
			_existsCbc_ID = false;
			_Invoice.checkTag( 70 );
			break;
		case ID_CAC_ADDRESS:// Invoice:Delivery:DeliveryLocation:Address
			_existsCac_Address = true;
			_existsCac_AddressLine = false;
			_existsCac_Country = false;
			_existsCbc_AdditionalStreetName = false;
			_existsCbc_CityName = false;
			_existsCbc_CountrySubentity = false;
			_existsCbc_PostalZone = false;
			_existsCbc_StreetName = false;
			_cntCac_AddressLine = 0;
			_Invoice.checkTag( 71 );
			break;
		case ID_CAC_DELIVERYPARTY:// Invoice:Delivery:DeliveryParty
			_existsCac_DeliveryParty = true;
			_existsCac_PartyName = false;
			_cntCac_PartyName = 0;
			_Invoice.checkTag( 72 );
			break;
		// PaymentMeans repeats, so _PaymentMeans is re-initialised per occurrence. With _writeDB
		// set, insertPaymentMeansCon2 runs right after checkTag(0), before any child is seen; the
		// end tag later calls updatePaymentMeansCon2 on the same object.
		case ID_CAC_PAYMENTMEANS:// Invoice:PaymentMeans
			_existsCac_PaymentMeans = true;
			_existsCac_CardAccount = false;
			_existsCac_PayeeFinancialAccount = false;
			_existsCac_PaymentMandate = false;
			_existsCbc_InstructionNote = false;
			_existsCbc_PaymentID = false;
			_existsCbc_PaymentMeansCode = false;
			_cntCac_PayeeFinancialAccount = 0;
			_PaymentMeans.initialization();
			_PaymentMeans.checkTag( 0 );
			if (_writeDB) _dbObj.insertPaymentMeansCon2( _PaymentMeans );
			break;		
		case ID_CBC_PAYMENTMEANSCODE:// Invoice:PaymentMeans:PaymentMeansCode
			_existsCbc_PaymentMeansCode = true;
			_PaymentMeans.checkTag( 1 );
			break;
		case ID_CBC_INSTRUCTIONNOTE:// Invoice:PaymentMeans:InstructionNote
			_existsCbc_InstructionNote = true;
			_PaymentMeans.checkTag( 2 );
			break;
		case ID_CBC_PAYMENTID:// Invoice:PaymentMeans:PaymentID
			_existsCbc_PaymentID = true;
			_PaymentMeans.checkTag( 3 );
			break;
		// CardAccount and its three leaves are numbered parts of _PaymentMeans (4 to 7). Node 148
		// allows one per PaymentMeans, and within it PrimaryAccountNumberID and NetworkID are
		// required.
		case ID_CAC_CARDACCOUNT:// Invoice:PaymentMeans:CardAccount
			_existsCac_CardAccount = true;
			_existsCbc_HolderName = false;
			_existsCbc_NetworkID = false;
			_existsCbc_PrimaryAccountNumberID = false;
			_PaymentMeans.checkTag( 4 );
			break;
		case ID_CBC_PRIMARYACCOUNTNUMBERID:// Invoice:PaymentMeans:CardAccount:PrimaryAccountNumberID
			_existsCbc_PrimaryAccountNumberID = true;
			_PaymentMeans.checkTag( 5 );
			break;
		case ID_CBC_NETWORKID:// Invoice:PaymentMeans:CardAccount:NetworkID
			_existsCbc_NetworkID = true;
			_PaymentMeans.checkTag( 6 );
			break;
		case ID_CBC_HOLDERNAME:// Invoice:PaymentMeans:CardAccount:HolderName
			_existsCbc_HolderName = true;
			_PaymentMeans.checkTag( 7 );
			break;
		// PayeeFinancialAccount may repeat within one PaymentMeans, whose start zeroed this
		// counter. It clears the ID and Name flags because both tags occur inside it.
		case ID_CAC_PAYEEFINANCIALACCOUNT:// Invoice:PaymentMeans:PayeeFinancialAccount
			_existsCac_PayeeFinancialAccount = true;
			_existsCac_FinancialInstitutionBranch = false;
			_existsCbc_ID = false;
			_existsCbc_Name = false;
			_PayFinanceAcc.initialization();
			_PayFinanceAcc.checkTag( 0 );
			break;
		case ID_CAC_FINANCIALINSTITUTIONBRANCH:// Invoice:PaymentMeans:PayeeFinancialAccount:FinancialInstitutionBranch
			_existsCac_FinancialInstitutionBranch = true;
			_existsCbc_ID = false;
			_PayFinanceAcc.checkTag( 4 );
			break;
		// PaymentMandate clears the ID flag for its own ID. PayerFinancialAccount clears it again
		// for the ID inside it, so the flag tracks whichever was opened last.
		case ID_CAC_PAYMENTMANDATE:// Invoice:PaymentMeans:PaymentMandate
			_existsCac_PaymentMandate = true;
			_existsCac_PayerFinancialAccount = false;
			_existsCbc_ID = false;
			_PaymentMeans.checkTag( 8 );
			break;
		case ID_CAC_PAYERFINANCIALACCOUNT:// Invoice:PaymentMeans:PaymentMandate:PayerFinancialAccount
			_existsCac_PayerFinancialAccount = true;
			_existsCbc_ID = false;
			_PaymentMeans.checkTag( 11 );
			break;
		// PaymentTerms shares the Note flag and counter with the document and the invoice line.
		// Starting it zeroes both, so afterwards _cntCbc_Note counts only the notes seen since
		// this PaymentTerms began.
		case ID_CAC_PAYMENTTERMS:// Invoice:PaymentTerms
			_existsCac_PaymentTerms = true;
			_existsCbc_Note = false;
			_cntCbc_Note = 0;
			_cac_PaymentTerms.initialization();
			_cac_PaymentTerms.checkTag( 0 );
			break;
		// Resets its children's state and initialises _AllowCharge in any of its three positions.
		// The insert call receives _xmlContext, which is "0_80", "0_104_80" or "0_104_120_80"
		// depending on position. The matching end tag calls allowCharge_final and
		// updateAllowChargeCon2.
		case ID_CAC_ALLOWANCECHARGE:// AllowanceCharge
			_existsCac_AllowanceCharge = true;
			_existsCac_TaxCategory = false;
			_existsCbc_AllowanceChargeReason = false;
			_existsCbc_AllowanceChargeReasonCode = false;
			_existsCbc_Amount = false;
			_existsCbc_BaseAmount = false;
			_existsCbc_ChargeIndicator = false;
			_existsCbc_MultiplierFactorNumeric = false;
			_cntCac_TaxCategory = 0;
			_AllowCharge.initialization();
			_AllowCharge.checkTag( 0 );
			if (_writeDB) _dbObj.insertAllowChargeCon2( _AllowCharge, _xmlContext );
			break;
		case ID_CBC_CHARGEINDICATOR:// AllowanceCharge:ChargeIndicator
			_existsCbc_ChargeIndicator = true;
			_AllowCharge.checkTag( 1 );
			break;
		case ID_CBC_ALLOWANCECHARGEREASONCODE:// AllowanceCharge:AllowanceChargeReasonCode
			_existsCbc_AllowanceChargeReasonCode = true;
			_AllowCharge.checkTag( 2 );
			break;
		case ID_CBC_ALLOWANCECHARGEREASON:// AllowanceCharge:AllowanceChargeReason
			_existsCbc_AllowanceChargeReason = true;
			_AllowCharge.checkTag( 3 );
			break;
		case ID_CBC_MULTIPLIERFACTORNUMERIC:// AllowanceCharge:MultiplierFactorNumeric
			_existsCbc_MultiplierFactorNumeric = true;
			_AllowCharge.checkTag( 4 );
			break;
		case ID_CBC_AMOUNT:// AllowanceCharge:Amount
			_existsCbc_Amount = true;
			_AllowCharge.checkTag( 5 );
			break;
		case ID_CBC_BASEAMOUNT:// AllowanceCharge:BaseAmount
			_existsCbc_BaseAmount = true;
			_AllowCharge.checkTag( 6 );
			break;
		// Under a TaxSubtotal this is part of _TaxST (checkTag 3) and is not re-initialised. Under
		// an AllowanceCharge it starts a fresh _TaxCateg occurrence. Both positions clear the same
		// five child flags.
		case ID_CAC_TAXCATEGORY:// TaxCategory
			_existsCac_TaxCategory = true;
			_existsCac_TaxScheme = false;
			_existsCbc_ID = false;
			_existsCbc_Percent = false;
			_existsCbc_TaxExemptionReason = false;
			_existsCbc_TaxExemptionReasonCode = false;
			if( _xmlContext.equals("0_91_93_87")){
				_TaxST.checkTag( 3 );
			}
			else if (_xmlContext.equals("0_80_87")||  _xmlContext.equals("0_104_80_87") || _xmlContext.equals("0_104_120_80_87")){
				_TaxCateg.initialization();
				_TaxCateg.checkTag( 0 );
			}
			break;
		// Percent has three owners: the line's ClassifiedTaxCategory (_InvoiceLine 19), the
		// subtotal TaxCategory (_TaxST 6) and any allowance TaxCategory (_TaxCateg 3).
		case ID_CBC_PERCENT:// Percent
			_existsCbc_Percent = true;
			if( _xmlContext.equals("0_104_109_117_88")){
				_InvoiceLine.checkTag( 19 );
			}
			else if (_xmlContext.equals( "0_91_93_87_88")){
				_TaxST.checkTag( 6 );
			}
			else if (_xmlContext.equals("0_80_87_88")||  _xmlContext.equals("0_104_80_87_88") || _xmlContext.equals("0_104_120_80_87_88")){
				_TaxCateg.checkTag( 3 );
			}
			break;
		case ID_CBC_TAXEXEMPTIONREASONCODE:// TaxExemptionReasonCode
			_existsCbc_TaxExemptionReasonCode = true;
			if (_xmlContext.equals( "0_91_93_87_89")){
				_TaxST.checkTag( 7 );
			}
			else if (_xmlContext.equals("0_80_87_89")||  _xmlContext.equals("0_104_80_87_89") || _xmlContext.equals("0_104_120_80_87_89")){
				_TaxCateg.checkTag( 4 );
			}
			break;
		case ID_CBC_TAXEXEMPTIONREASON:// TaxExemptionReason
			_existsCbc_TaxExemptionReason = true;
			if (_xmlContext.equals( "0_91_93_87_90")){
				_TaxST.checkTag( 8 );
			}
			else if( _xmlContext.equals("0_80_87_90")||
			  _xmlContext.equals("0_104_80_87_90")
			|| _xmlContext.equals("0_104_120_80_87_90")){
				_TaxCateg.checkTag( 5 );
			}
			break;
		// TaxTotal repeats at document level. Like PaymentMeans and InvoiceLine, it gets an insert
		// call at its start and an update call at its end, with aggregation(0) in between.
		case ID_CAC_TAXTOTAL:// TaxTotal
			_existsCac_TaxTotal = true;
			_existsCac_TaxSubtotal = false;
			_existsCbc_TaxAmount = false;
			_cntCac_TaxSubtotal = 0;
			_cac_TaxTotal.initialization();
			_cac_TaxTotal.checkTag( 0 );
			if (_writeDB) _dbObj.insertCac_TaxTotalCon2( _cac_TaxTotal );
			break;
		// The subtotal TaxAmount ("0_91_93_92") and the TaxTotal's own TaxAmount ("0_91_92") share
		// one flag, which is cleared both by TaxTotal and by each TaxSubtotal start.
		case ID_CBC_TAXAMOUNT:// TaxAmount
			_existsCbc_TaxAmount = true;
			if( _xmlContext.equals("0_91_93_92") ){
				_TaxST.checkTag( 2 );
			}
			else if( _xmlContext.equals("0_91_92") ){
				_cac_TaxTotal.checkTag( 1 );
			}
			break;
		// Each TaxSubtotal re-initialises _TaxST and zeroes the TaxCategory counter, so that
		// counter covers only this subtotal; node 182 allows one category here.
		case ID_CAC_TAXSUBTOTAL:// TaxTotal:TaxSubtotal
			_existsCac_TaxSubtotal = true;
			_existsCac_TaxCategory = false;
			_existsCbc_TaxAmount = false;
			_existsCbc_TaxableAmount = false;
			_cntCac_TaxCategory = 0;
			_TaxST.initialization();
			_TaxST.checkTag( 0 );
			break;
		case ID_CBC_TAXABLEAMOUNT:// TaxTotal:TaxSubtotal:TaxableAmount
			_existsCbc_TaxableAmount = true;
			_TaxST.checkTag( 1 );
			break;
		// Clears its eight amount flags; the amounts go to _Invoice as 74 to 81.
		// LineExtensionAmount shares its tag with the invoice line's ("0_104_96", _InvoiceLine 6).
		case ID_CAC_LEGALMONETARYTOTAL:// Invoice:LegalMonetaryTotal
			_existsCac_LegalMonetaryTotal = true;
			_existsCbc_AllowanceTotalAmount = false;
			_existsCbc_ChargeTotalAmount = false;
			_existsCbc_LineExtensionAmount = false;
			_existsCbc_PayableAmount = false;
			_existsCbc_PayableRoundingAmount = false;
			_existsCbc_PrepaidAmount = false;
			_existsCbc_TaxExclusiveAmount = false;
			_existsCbc_TaxInclusiveAmount = false;
			_Invoice.checkTag( 73 );
			break;
		case ID_CBC_LINEEXTENSIONAMOUNT:// LineExtensionAmount
			_existsCbc_LineExtensionAmount = true;
			if( _xmlContext.equals("0_95_96")){
				_Invoice.checkTag( 74 );
			}
			else if( _xmlContext.equals("0_104_96")){
				_InvoiceLine.checkTag( 6 );
			}
			break;
		case ID_CBC_TAXEXCLUSIVEAMOUNT:// LegalMonetaryTotal:TaxExclusiveAmount
			_existsCbc_TaxExclusiveAmount = true;
			_Invoice.checkTag( 75 );
			break;
		case ID_CBC_TAXINCLUSIVEAMOUNT:// LegalMonetaryTotal:TaxInclusiveAmount
			_existsCbc_TaxInclusiveAmount = true;
			_Invoice.checkTag( 76 );
			break;
		case ID_CBC_ALLOWANCETOTALAMOUNT:// LegalMonetaryTotal:AllowanceTotalAmount
			_existsCbc_AllowanceTotalAmount = true;
			_Invoice.checkTag( 77 );
			break;
		case ID_CBC_CHARGETOTALAMOUNT:// LegalMonetaryTotal:ChargeTotalAmount
			_existsCbc_ChargeTotalAmount = true;
			_Invoice.checkTag( 78 );
			break;
		case ID_CBC_PREPAIDAMOUNT:// LegalMonetaryTotal:PrepaidAmount
			_existsCbc_PrepaidAmount = true;
			_Invoice.checkTag( 79 );
			break;
		case ID_CBC_PAYABLEROUNDINGAMOUNT:// LegalMonetaryTotal:PayableRoundingAmount
			_existsCbc_PayableRoundingAmount = true;
			_Invoice.checkTag( 80 );
			break;
		case ID_CBC_PAYABLEAMOUNT:// LegalMonetaryTotal:PayableAmount
			_existsCbc_PayableAmount = true;
			_Invoice.checkTag( 81 );
			break;
		// Clears flags for its children, including tags also used at document level: ID, Note,
		// AccountingCost, InvoicePeriod, LineExtensionAmount, DocumentTypeCode and
		// AllowanceCharge. After this start, those shared flags describe the current line. With
		// _writeDB set, insertInvoiceLineCon2 runs before any child of the line.
		case ID_CAC_INVOICELINE:// Invoice:InvoiceLine
			_existsCac_InvoiceLine = true;
			_existsCac_AllowanceCharge = false;
			_existsCac_DocumentReference = false;
			_existsCac_InvoicePeriod = false;
			_existsCac_Item = false;
			_existsCac_OrderLineReference = false;
			_existsCac_Price = false;
			_existsCbc_AccountingCost = false;
			_existsCbc_DocumentTypeCode = false;
			_existsCbc_ID = false;
			_existsCbc_InvoicedQuantity = false;
			_existsCbc_LineExtensionAmount = false;
			_existsCbc_Note = false;
			_cntCac_AllowanceCharge = 0;
			_cntCac_DocumentReference = 0;
			_cntCac_OrderLineReference = 0;
			_cntCbc_Note = 0;
			_InvoiceLine.initialization();
			_InvoiceLine.checkTag( 0 );
			if (_writeDB) _dbObj.insertInvoiceLineCon2( _InvoiceLine );
			break;
		case ID_CBC_INVOICEDQUANTITY:// Invoice:InvoiceLine:InvoicedQuantity
			_existsCbc_InvoicedQuantity = true;
			_InvoiceLine.checkTag( 5 );
			break;
		case ID_CAC_ORDERLINEREFERENCE:// Invoice:InvoiceLine:OrderLineReference
			_existsCac_OrderLineReference = true;
			_existsCbc_LineID = false;
			_OrdLineRef.initialization();
			_OrdLineRef.checkTag( 0 );
			break;
		case ID_CBC_LINEID:// Invoice:InvoiceLine:OrderLineReference:LineID
			_existsCbc_LineID = true;
			_OrdLineRef.checkTag( 1 );
			break;
		case ID_CAC_DOCUMENTREFERENCE:// Invoice:InvoiceLine:DocumentReference
			_existsCac_DocumentReference = true;
			_existsCbc_ID = false;
			_DRef.initialization();
			_DRef.checkTag( 0 );
			break;
		// Item has no helper to re-initialise; it is part 13 of _InvoiceLine. It clears its
		// children's flags and counters before the item identifications, classifications and
		// properties start.
		case ID_CAC_ITEM:// Invoice:InvoiceLine:Item
			_existsCac_Item = true;
			_existsCac_AdditionalItemProperty = false;
			_existsCac_BuyersItemIdentification = false;
			_existsCac_ClassifiedTaxCategory = false;
			_existsCac_CommodityClassification = false;
			_existsCac_OriginCountry = false;
			_existsCac_SellersItemIdentification = false;
			_existsCac_StandardItemIdentification = false;
			_existsCbc_Description = false;
			_existsCbc_Name = false;
			_cntCac_AdditionalItemProperty = 0;
			_cntCac_BuyersItemIdentification = 0;
			_cntCac_CommodityClassification = 0;
			_cntCac_SellersItemIdentification = 0;
			_cntCac_StandardItemIdentification = 0;
			_InvoiceLine.checkTag( 13 );
			break;
		case ID_CBC_DESCRIPTION:// Invoice:InvoiceLine:Item:Description
			_existsCbc_Description = true;
			_InvoiceLine.checkTag( 14 );
			break;
		case ID_CAC_BUYERSITEMIDENTIFICATION:// Invoice:InvoiceLine:Item:BuyersItemIdentification
			_existsCac_BuyersItemIdentification = true;
			_existsCbc_ID = false;
			_BuyItId.initialization();
			_BuyItId.checkTag( 0 );
			break;
		case ID_CAC_SELLERSITEMIDENTIFICATION:// Invoice:InvoiceLine:Item:SellersItemIdentification
			_existsCac_SellersItemIdentification = true;
			_existsCbc_ID = false;
			_SellItId.initialization();
			_SellItId.checkTag( 0 );
			break;
		case ID_CAC_STANDARDITEMIDENTIFICATION:// Invoice:InvoiceLine:Item:StandardItemIdentification
			_existsCac_StandardItemIdentification = true;
			_existsCbc_ID = false;
			_StdItId.initialization();
			_StdItId.checkTag( 0 );
			break;
		case ID_CAC_ORIGINCOUNTRY:// Invoice:InvoiceLine:Item:OriginCountry
			_existsCac_OriginCountry = true;
			_existsCbc_IdentificationCode = false;
			_InvoiceLine.checkTag( 16 );
			break;
		// CommodityClassification may repeat within an Item; _CommClas is re-initialised for each
		// occurrence and its ItemClassificationCode flag is cleared.
		case ID_CAC_COMMODITYCLASSIFICATION:// Invoice:InvoiceLine:Item:CommodityClassification
			_existsCac_CommodityClassification = true;
			_existsCbc_ItemClassificationCode = false;
			_CommClas.initialization();
			_CommClas.checkTag( 0 );
			break;
		case ID_CBC_ITEMCLASSIFICATIONCODE:// Invoice:InvoiceLine:Item:CommodityClassification:ItemClassificationCode
			_existsCbc_ItemClassificationCode = true;
			_CommClas.checkTag( 1 );
			break;
		// Kept on _InvoiceLine as 18, together with its ID (2), Percent (19), TaxScheme (20) and
		// TaxScheme ID (3). Node 240 requires exactly one per Item.
		case ID_CAC_CLASSIFIEDTAXCATEGORY:// Invoice:InvoiceLine:Item:ClassifiedTaxCategory
			_existsCac_ClassifiedTaxCategory = true;
			_existsCac_TaxScheme = false;
			_existsCbc_ID = false;
			_existsCbc_Percent = false;
			_InvoiceLine.checkTag( 18 );
			break;
		case ID_CAC_ADDITIONALITEMPROPERTY:// Invoice:InvoiceLine:Item:AdditionalItemProperty
			_existsCac_AdditionalItemProperty = true;
			_existsCbc_Name = false;
			_existsCbc_Value = false;
			_AddItProp.initialization();
			_AddItProp.checkTag( 0 );
			break;
		case ID_CBC_VALUE:// Invoice:InvoiceLine:Item:AdditionalItemProperty:Value
			_existsCbc_Value = true;
			_AddItProp.checkTag( 2 );
			break;
		// Price clears the AllowanceCharge flag and counter already used at line level, so within
		// a price they count only the price's own AllowanceCharge elements.
		case ID_CAC_PRICE:// Invoice:InvoiceLine:Price
			_existsCac_Price = true;
			_existsCac_AllowanceCharge = false;
			_existsCbc_BaseQuantity = false;
			_existsCbc_PriceAmount = false;
			_cntCac_AllowanceCharge = 0;
			_InvoiceLine.checkTag( 21 );
			break;
		case ID_CBC_PRICEAMOUNT:// Invoice:InvoiceLine:Price:PriceAmount
			_existsCbc_PriceAmount = true;
			_InvoiceLine.checkTag( 22 );
			break;
		case ID_CBC_BASEQUANTITY:// Invoice:InvoiceLine:Price:BaseQuantity
			_existsCbc_BaseQuantity = true;
			_InvoiceLine.checkTag( 23 );
			break;
		// Any index without a case, such as one outside 0 to 122, is ignored.
		default:
			break;
		}
		// The result is 0 on every path; no case reports a failure through it.
		return 0;
	}

	/**
	 * Handles an element's end, using the same tag numbers and path tests as validareStartTag and
	 * calling aggregation with the number checkTag got at the start. For a container with its own
	 * helper, it calls aggregation(0), then the database call when _writeDB is set, then raises
	 * the counter. For example, a PartyName end runs _PtyName.aggregation(0),
	 * insertPtyNameCon2(_PtyName, _xmlContext) and _cntCac_PartyName++. It always returns 0.
	 */
	public int validareEndTag( int index )
	{
		// Re-read here because children handled since the start tag have changed it. The cases
		// below compare the same strings as at the start, e.g. "0_8" for an invoice-level Note.
		_xmlContext=getXmlContext();

		switch( index )
		{
		// Document end: aggregation(0) runs first, then _cuiCumparator is printed to standard
		// output, then reguliTva, then the database calls.
		case ID_INVOICE: // Invoice
			_Invoice.aggregation( 0 );
			System.out.println( "_Invoice._cuiCumparator:" + _Invoice._cuiCumparator );
			// Runs after aggregation(0) and before any of the end-of-document database calls, all
			// of which receive _Invoice or values read from it.
			_Invoice.reguliTva();
			if (_writeDB) _dbObj.updateInvoiceCon2( _Invoice );
			// Order: insertInvoice, then verifCifVanzatorEnd with _info._decId, then
			// verifCifCumparator with _cuiCumparator and _cuiVanzator read from _Invoice.
			if (_writeDB) {
				_dbObj.insertInvoice( _Invoice );
				_dbObj.verifCifVanzatorEnd( _Invoice,  _info._decId );
				_dbObj.verifCifCumparator(  _Invoice._cuiCumparator,
						_Invoice._cuiVanzator );
			}
			break;
		case ID_CBC_UBLVERSIONID: // Invoice:UBLVersionID
			_Invoice.aggregation( 1 );
			break;
		case ID_CBC_CUSTOMIZATIONID: // Invoice:CustomizationID
			_Invoice.aggregation( 2 );
			break;
		case ID_CBC_PROFILEID: // Invoice:ProfileID
			_Invoice.aggregation( 3 );
			break;
		// Mirrors the start-tag ID chain: each path reaches aggregation on the same helper and
		// number it reached in checkTag. For example, "0_67_75_76_4" gives _PayFinanceAcc 2 in
		// both. A path added to one chain needs the same branch in the other.
		case ID_CBC_ID: // ID
			if( _xmlContext.equals("0_26_4")) // Invoice:AdditionalDocRef:ID
			{
				_AdditionalDocRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_104_109_111_4")) // Invoice:InvoiceLine:Item:BuyItId:ID
			{
				_BuyItId.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_25_4")) // Invoice:ContractDocRef:ID
			{
				_ContractDocRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_104_108_4")) // Invoice:InvoiceLine:DRef:ID
			{
				_DRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_22_4")) // Invoice:DespatchDocRef:ID
			{
				_DespatchDocRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_20_21_4")) // /Invoice:Billing:InvoiceDocRef:ID
			{
				_InvoiceDocRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_24_4")) // /Invoice:OriginatorDocRef:ID
			{
				_OriginatorDocRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_33_4")) // /Invoice:ProjectReference:ID
			{
				_ProjectReference.aggregation( 1 );
		 	}
	 		else if( _xmlContext.equals("0_23_4")) // Invoice:ReceiptDocRef:ID
			{
				_ReceiptDocRef.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_104_109_112_4")) // Invoice:InvoiceLine:Item:SellItId:ID
			{
				_SellItId.aggregation( 1 ); 
			}
	 		else if( _xmlContext.equals("0_104_109_113_4")) // Invoice:InvoiceLine:Item:StdItId:ID
			{
				_StdItId.aggregation( 1 ); 
			}
			else if( _xmlContext.equals("0_61_50_52_4"))		// Invoice:TaxRep:ID
			{
				_cac_PartyTaxScheme.aggregation( 3 );
			}
	 		else if(_xmlContext.equals("0_67_75_4"))// PayFinanceAcc:ID
			{
				_PayFinanceAcc.aggregation( 1 );
			}
			else if(_xmlContext.equals("0_67_75_76_4"))// FinInstBranch:ID
			{
				_PayFinanceAcc.aggregation( 2 );
			}
			else if(_xmlContext.equals("0_67_77_4"))// PaymentMandate:ID
			{
				_PaymentMeans.aggregation( 9 );
			}
			else if(_xmlContext.equals("0_67_77_78_4"))// PaymentMandate:PayerFinaAcc:ID
			{
				_PaymentMeans.aggregation( 10 );
			}
			else if( _xmlContext.equals("0_34_35_50_52_4") // Invoice:AccSupp
			  	|| _xmlContext.equals("0_59_35_50_52_4") ){ // Invoice:AccCust
				_PtyTaxSch.aggregation( 3 ); 
			}
			else if(_xmlContext.equals("0_91_93_87_4"))// TaxST/TaxCateg/ID
			{
				_TaxST.aggregation( 4 );
			}
			else if(_xmlContext.equals("0_91_93_87_52_4"))// TaxST/TaxCateg/TaxSch/ID
			{
				_TaxST.aggregation( 5 );
			}
			else if( _xmlContext.equals("0_4"))						// Invoice:ID
			{
				_Invoice.aggregation( 4 );
			}
			else if( _xmlContext.equals("0_18_4"))						// Invoice:OrderRef:ID
			{
				_Invoice.aggregation( 5 );
			}
			else if( _xmlContext.equals("0_62_64_4")) 
			{
				_Invoice.aggregation( 6 );
				// Delivery:DeliveryLocation:ID
			}
			else if( _xmlContext.equals("0_104_4"))				// Invoice:InvoiceLine:ID
			{
				_InvoiceLine.aggregation( 1 );
			}
			else if( _xmlContext.equals("0_104_109_117_4"))						// InvoiceLine:CacItem:ClassifiedTaxCategory:ID
			{
				_InvoiceLine.aggregation( 2 );
			}
			else if( _xmlContext.equals("0_104_109_117_52_4"))						// InvoiceLine:CacItem:ClassifiedTaxCategory:TaxScheme:ID
			{
				_InvoiceLine.aggregation( 3 );
			}
			else if( _xmlContext.equals("0_34_35_37_4") // Invoice:AccSupp
				  	|| _xmlContext.equals("0_59_35_37_4") 		// Invoice:AccCust
					|| _xmlContext.equals("0_60_37_4")){		// Invoice:PayeeParty
				_PartyIdent.aggregation( 1 ); 
			}
			else if(_xmlContext.equals("0_80_87_4") // Invoice:AllowanceCharge/TaxCateg/ID
				|| _xmlContext.equals("0_104_80_87_4")		// Invoice:InvLine:AllowanceCharge/TaxCateg/ID
			 	|| _xmlContext.equals("0_104_120_80_87_4")){		// Invoice:InvLine:Price/AllowanceCharge/TaxCateg/ID
				_TaxCateg.aggregation( 1 );
			}
			else if(_xmlContext.equals("0_80_87_52_4") // Invoice:AllowanceCharge/TaxCateg/TS/ID
				 || _xmlContext.equals("0_104_80_87_52_4")		// Invoice:InvLine:AllowanceCharge/TaxCateg/TS/ID
				 || _xmlContext.equals("0_104_120_80_87_52_4")){	// Invoice:InvLine:Price/AllowanceCharge/TaxCateg/TS/ID
				_TaxCateg.aggregation( 2 );
			}
		break;
		case ID_CBC_ISSUEDATE: // IssueDate
			if( _xmlContext.equals("0_5")){
				_Invoice.aggregation( 7 ); 
			}	
			else if( _xmlContext.equals("0_20_21_5")){
				_InvoiceDocRef.aggregation( 2 );
			}
				break;
		case ID_CBC_DUEDATE: // Invoice:DueDate
			_Invoice.aggregation( 8 ); 
			break;
		case ID_CBC_INVOICETYPECODE: // Invoice:InvoiceTypeCode
			_Invoice.aggregation( 9 ); 
			break;
		// The section's aggregation is chosen by path. The database insert happens only for the
		// invoice-level note, and the shared counter rises whatever the path.
		case ID_CBC_NOTE: // Note
			if( _xmlContext.equals( "0_104_8") ){ // aggr InvoiceLine/Note
				_InvoiceLine.aggregation( 4 ); 
			}
			else if( _xmlContext.equals( "0_8") ){ // aggr Note
				_Note.aggregation( 0 );
			}
			else if( _xmlContext.equals( "0_79_8") ){ // aggr PaymTerms/Note
				_cac_PaymentTerms.aggregation( 1 ); 
			}
			// This test repeats the path check of the branch above, so insertNoteCon2 always
			// follows _Note.aggregation(0).
			if( _xmlContext.equals( "0_8")
			){
				if (_writeDB) _dbObj.insertNoteCon2( _Note );
			}
			_cntCbc_Note++;

			break;
		case ID_CBC_TAXPOINTDATE: // Invoice:TaxPointDate
			_Invoice.aggregation( 10 ); 
			break;
		case ID_CBC_DOCUMENTCURRENCYCODE: // Invoice:DocumentCurrencyCode
			_Invoice.aggregation( 11 ); 
			break;
		case ID_CBC_TAXCURRENCYCODE: // Invoice:TaxCurrencyCode
			_Invoice.aggregation( 12 ); 
			break;
		case ID_CBC_ACCOUNTINGCOST: // AccountingCost
			if( _xmlContext.equals("0_12")){ // aggr Invoice/AccountingCost
				_Invoice.aggregation( 13 ); 
			}
			else if( _xmlContext.equals("0_104_12")) {// aggr InvoiceLine/AccountingCost
				_InvoiceLine.aggregation( 7 ); 
			}
			break;
		case ID_CBC_BUYERREFERENCE: // Invoice:BuyerReference
			_Invoice.aggregation( 14 ); 
			break;
		case ID_CAC_INVOICEPERIOD: // InvoicePeriod
			if( _xmlContext.equals( "0_14")){ // aggr Invoice/InvoicePeriod
				_Invoice.aggregation( 15 ); 
			}
			else if( _xmlContext.equals( "0_104_14")){ // aggr InvoiceLine/InvoicePeriod
				_InvoiceLine.aggregation( 8 );
			}
			break;
		case ID_CBC_STARTDATE: // InvoicePeriod:StartDate
			if( _xmlContext.equals( "0_14_15")){ // aggr Invoice/InvoicePeriod/StartDate
				_Invoice.aggregation( 16 ); 
			}
			else if( _xmlContext.equals( "0_104_14_15")){ // aggr InvoiceLine/InvoicePeriod/StartDate
				_InvoiceLine.aggregation( 9 ); 
			}
			break;
		case ID_CBC_ENDDATE: // InvoicePeriod:EndDate
			if( _xmlContext.equals( "0_14_16")){ // aggr Invoice/InvoicePeriod/EndDate
				_Invoice.aggregation( 17 );
			}	
			else if( _xmlContext.equals( "0_104_14_16")){ // aggr InvoiceLine/InvoicePeriod/EndDate
				_InvoiceLine.aggregation( 10 );
			}	
			break;
		case ID_CBC_DESCRIPTIONCODE: // InvoicePeriod:DescriptionCode
			if( _xmlContext.equals( "0_14_17")){ // aggr Invoice/InvoicePeriod/DescriptionCode
				_Invoice.aggregation( 18 );
			}	
			else if( _xmlContext.equals( "0_104_"+ "14_17")){ // aggr InvoiceLine/InvoicePeriod/DescriptionCode
				_InvoiceLine.aggregation( 11 );
			}	
			break;
		case ID_CAC_ORDERREFERENCE: // Invoice:OrderReference
			_Invoice.aggregation( 19 ); 
			break;
		case ID_CBC_SALESORDERID: // Invoice:OrderReference:SalesOrderID
			_Invoice.aggregation( 20 ); 
			break;
		// BillingReference has no database call of its own; its InvoiceDocumentReference children
		// are stored one by one as they end.
		case ID_CAC_BILLINGREFERENCE: // Invoice:BillingReference
			_BillingReference.aggregation( 0 );
			_cntCac_BillingReference++;
			break;
		// Stored as it ends, before the next occurrence's start re-initialises the same
		// _InvoiceDocRef.
		case ID_CAC_INVOICEDOCUMENTREFERENCE: // Invoice:BillingReference:InvoiceDocumentReference
			_InvoiceDocRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertInvoiceDocRefCon2( _InvoiceDocRef );
			_cntCac_InvoiceDocumentReference++;
			break;
		case ID_CAC_DESPATCHDOCUMENTREFERENCE: // Invoice:DespatchDocumentReference
			_DespatchDocRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertDespatchDocRefCon2( _DespatchDocRef );
			_cntCac_DespatchDocumentReference++;
			break;
		case ID_CAC_RECEIPTDOCUMENTREFERENCE: // Invoice:ReceiptDocumentReference
			_ReceiptDocRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertReceiptDocRefCon2( _ReceiptDocRef );
			_cntCac_ReceiptDocumentReference++;
			break;
		case ID_CAC_ORIGINATORDOCUMENTREFERENCE: // Invoice:OriginatorDocumentReference
			_OriginatorDocRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertOriginatorDocRefCon2( _OriginatorDocRef );
			_cntCac_OriginatorDocumentReference++;
			break;
		case ID_CAC_CONTRACTDOCUMENTREFERENCE: // Invoice:ContractDocumentReference
			_ContractDocRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertContractDocRefCon2( _ContractDocRef );
			_cntCac_ContractDocumentReference++;
			break;
		case ID_CAC_ADDITIONALDOCUMENTREFERENCE: // Invoice:AdditionalDocumentReference
			_AdditionalDocRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertAdditionalDocRefCon2( _AdditionalDocRef );
			_cntCac_AdditionalDocumentReference++;
			break;
		case ID_CBC_DOCUMENTTYPECODE: // DocumentTypeCode
			if( _xmlContext.equals("0_26_27")){
				_AdditionalDocRef.aggregation( 2 );
			}
			else if( _xmlContext.equals("0_104_27")){
				_InvoiceLine.aggregation( 12 );
			}
			break;
		case ID_CBC_DOCUMENTDESCRIPTION: // DocumentDescription AdditionalDocRef
			_AdditionalDocRef.aggregation( 3 );
			break;
		case ID_CAC_ATTACHMENT: // Attachment AdditionalDocRef
			_AdditionalDocRef.aggregation( 4 );
			break;
		case ID_CAC_EXTERNALREFERENCE: // ExternalReference AdditionalDocRef
			_AdditionalDocRef.aggregation( 5 );
			break;
		case ID_CBC_URI: // URI AdditionalDocRef
			_AdditionalDocRef.aggregation( 6 );
			break;
		case ID_CBC_EMBEDDEDDOCUMENTBINARYOBJECT: // EmbeddedDocumentBinaryObject AdditionalDocRef
			_AdditionalDocRef.aggregation( 7 );
			break;
		case ID_CAC_PROJECTREFERENCE: // Invoice:ProjectReference
			_ProjectReference.aggregation( 0 );
			if (_writeDB) _dbObj.insertProjectReferenceCon2( _ProjectReference );
			_cntCac_ProjectReference++;
			break;
		case ID_CAC_ACCOUNTINGSUPPLIERPARTY: // Invoice:AccountingSupplierParty
			_Invoice.aggregation( 21 ); 
			 break;
		// Party's end has no database call. Its PartyIdentification, PartyName, PartyTaxScheme and
		// PartyLegalEntity children were passed on individually, with their paths, as they ended.
		case ID_CAC_PARTY: // Party
			if( _xmlContext.equals("0_34_35")){
				_Invoice.aggregation( 22 ); 
			}
			else if( _xmlContext.equals("0_59_35")){
				_Invoice.aggregation( 23 ); 
			}
			break;
		case ID_CBC_ENDPOINTID: // Party:EndpointID
			if( _xmlContext.equals("0_34_35_36")){
				_Invoice.aggregation( 24 );
			}
			else if( _xmlContext.equals("0_59_35_36")){
				_Invoice.aggregation( 25 );
			}
			break;
		case ID_CAC_PARTYIDENTIFICATION: // Party:PartyIdentification
			_PartyIdent.aggregation( 0 );
			if (_writeDB) _dbObj.insertPartyIdentCon2( _PartyIdent, _xmlContext );
			_cntCac_PartyIdentification++;
			break;
		case ID_CAC_PARTYNAME: // Party:PartyName
			_PtyName.aggregation( 0 );
			if (_writeDB) _dbObj.insertPtyNameCon2( _PtyName, _xmlContext );
			_cntCac_PartyName++;
			break;
		case ID_CBC_NAME: // Name
			if( _xmlContext.equals("0_104_109_118_39")){
				_AddItProp.aggregation( 1 );
			}
			else if( _xmlContext.equals("0_104_109_39")){
				_InvoiceLine.aggregation( 15 );
			}
			else if( _xmlContext.equals("0_67_75_39")){
				_PayFinanceAcc.aggregation( 3 );
			}
			else if( _xmlContext.equals("0_34_35_56_39")){
				_Invoice.aggregation( 59 );
			}
			else if( _xmlContext.equals("0_59_35_56_39")){
				_Invoice.aggregation( 60 );
			}
			else if( _xmlContext.equals("0_34_35_38_39")
				||  _xmlContext.equals("0_59_35_38_39")
				|| _xmlContext.equals("0_60_38_39")	// PayeeParty
				|| _xmlContext.equals("0_61_38_39")	// TaxRepresentativeParty
				|| _xmlContext.equals("0_62_66_38_39")	// DeliveryParty
				){
				_PtyName.aggregation( 1 ); 
		}
			break;
		case ID_CAC_POSTALADDRESS: // PostalAddress
			if( _xmlContext.equals("0_34_35_40")){
				_Invoice.aggregation( 26 ); 
			}
			else if( _xmlContext.equals("0_59_35_40")){
				_Invoice.aggregation( 27 ); 
			}
			else if( _xmlContext.equals("0_61_40")){
				_Invoice.aggregation( 28 ); 
			}
			break;
		case ID_CBC_STREETNAME: // StreetName
			if( _xmlContext.equals("0_34_35_40_41")){
				_Invoice.aggregation( 29 ); 
			}
			else if( _xmlContext.equals("0_59_35_40_41")){
				_Invoice.aggregation( 30 ); 
			}
			else if( _xmlContext.equals("0_61_40_41")){
				_Invoice.aggregation( 31 ); 
			}
			else if( _xmlContext.equals("0_62_64_65_41")){
				// Invoice:Delivery:DelLoc:Address:StreetName
				_Invoice.aggregation( 32 );
			}
			break;
		case ID_CBC_ADDITIONALSTREETNAME: // AdditionalStreetName
			if( _xmlContext.equals("0_34_35_40_42")){
				_Invoice.aggregation( 33 ); 
			}
			else if( _xmlContext.equals("0_59_35_40_42")){
				_Invoice.aggregation( 34 ); 
			}
			else if( _xmlContext.equals("0_61_40_42")){
				_Invoice.aggregation( 35 ); 
			}
			else if( _xmlContext.equals("0_62_64_65_42")){
				// Invoice:Delivery:DelLoc:Address:AdditionalStreetName
				_Invoice.aggregation( 36 );
			}
			break;
		case ID_CBC_CITYNAME: // CityName
			if( _xmlContext.equals("0_34_35_40_43")){
				_Invoice.aggregation( 37 ); 
			}
			else if( _xmlContext.equals("0_59_35_40_43")){
				_Invoice.aggregation( 38 ); 
			}
			else if( _xmlContext.equals("0_61_40_43")){
				_Invoice.aggregation( 39 ); 
			}
			else if( _xmlContext.equals("0_62_64_65_43")){
				// Invoice:Delivery:DelLoc:Address:CityName
				_Invoice.aggregation( 40 );
			}
			break;
		case ID_CBC_POSTALZONE: // PostalZone
			if( _xmlContext.equals("0_34_35_40_44")){
				_Invoice.aggregation( 41 ); 
			}
			else if( _xmlContext.equals("0_59_35_40_44")){
				_Invoice.aggregation( 42 ); 
			}
			else if( _xmlContext.equals("0_61_40_44")){
				_Invoice.aggregation( 43 ); 
			}
			else if( _xmlContext.equals("0_62_64_65_44")){
				// Invoice:Delivery:DelLoc:Address:PostalZone
				_Invoice.aggregation( 44 );
			}
			break;
		case ID_CBC_COUNTRYSUBENTITY: // CountrySubentity
			if( _xmlContext.equals("0_34_35_40_45")){
				_Invoice.aggregation( 45 ); 
			}
			else if( _xmlContext.equals("0_59_35_40_45")){
				_Invoice.aggregation( 46 ); 
			}
			else if( _xmlContext.equals("0_61_40_45")){ // TaxRep
				_Invoice.aggregation( 47 ); 
			}
			else if( _xmlContext.equals("0_62_64_65_45")){
				// Invoice:Delivery:DelLoc:Address:CountrySubentity
				_Invoice.aggregation( 48 );
			}
			break;
		// Aggregation on the helper chosen by path, then the database call for that same path. The
		// delivery line uses insertCac_AddressLineCon2 without the path; the others use
		// insertAdrLineCon2 with it.
		case ID_CAC_ADDRESSLINE: // AddressLine
			if( _xmlContext.equals("0_62_64_65_46")){
					_cac_AddressLine.aggregation( 0 );
			}
			else if( _xmlContext.equals("0_34_35_40_46")
					|| _xmlContext.equals("0_59_35_40_46")
					|| _xmlContext.equals("0_61_40_46")   // TaxRep
					){
				_AdrLine.aggregation( 0 );
			}
			if( _xmlContext.equals("0_62_64_65_46")){	// Delivery:DeliveryLocation
				if (_writeDB) _dbObj.insertCac_AddressLineCon2( _cac_AddressLine );
			}
			else if( _xmlContext.equals("0_34_35_40_46")
				||  _xmlContext.equals("0_59_35_40_46")
				||  _xmlContext.equals("0_61_40_46")
			){
				if (_writeDB) _dbObj.insertAdrLineCon2( _AdrLine, _xmlContext );
			}
			// Raised for an AddressLine at any path, including one that matches neither branch
			// above.
			_cntCac_AddressLine++;

			break;
		case ID_CBC_LINE: // AddressLine:Line
			if( _xmlContext.equals("0_62_64_65_46_47")){
				_cac_AddressLine.aggregation( 1 );
			}
			else if( _xmlContext.equals("0_34_35_40_46_47")
		 	  ||  _xmlContext.equals("0_59_35_40_46_47")
			  || _xmlContext.equals("0_61_40_46_47")
			){
				_AdrLine.aggregation( 1 );
			}
			break;				
		case ID_CAC_COUNTRY: // Country
			if( _xmlContext.equals("0_34_35_40_48")){
				_Invoice.aggregation( 49 );
			}
			else if( _xmlContext.equals("0_59_35_40_48")){
				_Invoice.aggregation( 50 );
			}
			else if( _xmlContext.equals("0_61_40_48")){ // TaxRep 
				_Invoice.aggregation( 51 );
			}
			else if( _xmlContext.equals("0_62_64_65_48")){ // Delivery:DeliveryLocation
				_Invoice.aggregation( 52 );
			}
			break;
		case ID_CBC_IDENTIFICATIONCODE: // Country:IdentificationCode
			if( _xmlContext.equals("0_104_109_114_49")){	// InvLine:Item:OriginCountry:IdentificationCode
				_InvoiceLine.aggregation( 17 );
			}
			else if( _xmlContext.equals("0_34_35_40_48_49")){
				_Invoice.aggregation( 53 );
			}
			else if( _xmlContext.equals("0_59_35_40_48_49")){
				_Invoice.aggregation( 54 );
			}
			else if( _xmlContext.equals("0_61_40_48_49")){ // TaxRep
				_Invoice.aggregation( 55 );
			}
			else if( _xmlContext.equals("0_62_64_65_48_49")){ // Delivery:DeliveryLocation
				_Invoice.aggregation( 56 );
			}
			break;
		// Same two-step shape as AddressLine. The tax representative's scheme goes to
		// _cac_PartyTaxScheme and insertCac_PartyTaxSchemeCon2; the accounting parties' schemes go
		// to _PtyTaxSch and insertPtyTaxSchCon2 with the path. The counter rises in every case.
		case ID_CAC_PARTYTAXSCHEME: // Party:PartyTaxScheme
			if( _xmlContext.equals("0_61_50") ) {	// TaxRep
				_cac_PartyTaxScheme.aggregation( 0 );
			}
			else if( _xmlContext.equals("0_34_35_50") ||	// Invoice:AccountingSupplierParty
					_xmlContext.equals("0_59_35_50") ) {	// Invoice:AccountingCustomerParty
				_PtyTaxSch.aggregation( 0 );
			}
			if( _xmlContext.equals("0_61_50") ) {	// TaxRep
				if (_writeDB) _dbObj.insertCac_PartyTaxSchemeCon2( _cac_PartyTaxScheme );
			}
			else if( _xmlContext.equals("0_34_35_50") ||	// Invoice:AccountingSupplierParty
					_xmlContext.equals("0_59_35_50") ) {	// Invoice:AccountingCustomerParty
				if (_writeDB) _dbObj.insertPtyTaxSchCon2( _PtyTaxSch, _xmlContext );
			}
			_cntCac_PartyTaxScheme++;

			break;
		case ID_CBC_COMPANYID: // CompanyID
			if( _xmlContext.equals("0_61_50_51") ) {	// TaxRep
				_cac_PartyTaxScheme.aggregation( 1 );
			}
			else if(_xmlContext.equals("0_34_35_50_51") ||	// Invoice:AccountingSupplierParty
					_xmlContext.equals("0_59_35_50_51") ) {	// Invoice:AccountingCustomerParty
				_PtyTaxSch.aggregation( 1 );
			}
			else if(_xmlContext.equals("0_34_35_53_51")	// invoice:AccSuppl
					|| _xmlContext.equals("0_59_35_53_51")  // Invoice:AccountingCustomerParty
					|| _xmlContext.equals("0_60_53_51") ) {	// Invoice:PayeeParty/PartyLegalEntity/CompanyID
				_PartyEntit.aggregation( 2 );
			}
			break;
		case ID_CAC_TAXSCHEME: // TaxScheme
			if( _xmlContext.equals("0_104_109_117_52")) {	// Invoice:InvLine:Item:CTC:TS
				_InvoiceLine.aggregation( 20 );
			}
			else if( _xmlContext.equals("0_91_93_87_52")) {	// Invoice:TaxSubTot:TaxCateg:TaxScheme
				_TaxST.aggregation( 9 );
			}
			else if( _xmlContext.equals("0_61_50_52")) {	// TaxRepr
			 _cac_PartyTaxScheme.aggregation( 2 );
			}
			else if( _xmlContext.equals("0_34_35_50_52") ||	// Invoice:AccountingSupplierParty
					_xmlContext.equals("0_59_35_50_52") )	// Invoice:AccountingCustomerParty
			{
				_PtyTaxSch.aggregation( 2 );
			}
			else if( _xmlContext.equals("0_80_87_52") ||  _xmlContext.equals("0_104_80_87_52") || _xmlContext.equals("0_104_120_80_87_52"))
			{
				_TaxCateg.aggregation( 6 );
			}
			break;
		// One _PartyEntit serves all three owners. The database call receives _xmlContext
		// ("0_34_35_53", "0_59_35_53" or "0_60_53") alongside it.
		case ID_CAC_PARTYLEGALENTITY: // Party:PartyLegalEntity
			_PartyEntit.aggregation( 0 );
			if (_writeDB) _dbObj.insertPartyEntitCon2( _PartyEntit, _xmlContext );
			_cntCac_PartyLegalEntity++;
			break;
		case ID_CBC_REGISTRATIONNAME: // Party:PartyLegalEntity:RegistrationName
			_PartyEntit.aggregation( 1 );
			break;
		case ID_CBC_COMPANYLEGALFORM: // Party:PartyLegalEntity:CompanyLegalForm
			_PartyEntit.aggregation( 3 );
			break;
		case ID_CAC_CONTACT: // Party:Contact
			if( _xmlContext.equals("0_34_35_56")){	// AccSuppl
				_Invoice.aggregation( 57 );
			}
			else if( _xmlContext.equals("0_59_35_56")){ // AccCust
				_Invoice.aggregation( 58 );
			}
			break;
		case ID_CBC_TELEPHONE: // Party:Contact:Telephone
			if( _xmlContext.equals("0_34_35_56_57")){
				_Invoice.aggregation( 61 );
			}
			else if( _xmlContext.equals("0_59_35_56_57")){
				_Invoice.aggregation( 62 );
			}
			break;
		case ID_CBC_ELECTRONICMAIL: // Party:Contact:ElectronicMail
			if( _xmlContext.equals("0_34_35_56_58")){
				_Invoice.aggregation( 63 );
			}
			else if( _xmlContext.equals("0_59_35_56_58")){
				_Invoice.aggregation( 64 );
			}
			break;
		case ID_CAC_ACCOUNTINGCUSTOMERPARTY: // AccountingCustomerParty
			_Invoice.aggregation( 65 ); 
			break;
		case ID_CAC_PAYEEPARTY: // PayeeParty
			_Invoice.aggregation( 66 ); 
			break;
		case ID_CAC_TAXREPRESENTATIVEPARTY: // TaxRepresentativeParty
			_Invoice.aggregation( 67 ); 
			break;
		case ID_CAC_DELIVERY: // Delivery
			_Invoice.aggregation( 68 ); 
			break;
		case ID_CBC_ACTUALDELIVERYDATE: // ActualDeliveryDate
			_Invoice.aggregation( 69 ); 
			break;
		case ID_CAC_DELIVERYLOCATION: // DeliveryLocation
			_Invoice.aggregation( 70 ); 
			break;
		case ID_CAC_ADDRESS: // Address
			_Invoice.aggregation( 71 ); 
			break;
		case ID_CAC_DELIVERYPARTY: // DeliveryParty
			_Invoice.aggregation( 72 ); 
			break;
		// Follows the insert made at the PaymentMeans start: aggregation(0), then
		// updatePaymentMeansCon2 on the same object, then the counter.
		case ID_CAC_PAYMENTMEANS: // PaymentMeans
			_PaymentMeans.aggregation( 0 );
			if (_writeDB) _dbObj.updatePaymentMeansCon2( _PaymentMeans );
			_cntCac_PaymentMeans++;
			break;
		case ID_CBC_PAYMENTMEANSCODE: // PaymentMeans:PaymentMeansCode
			_PaymentMeans.aggregation( 1 );
			break;
		case ID_CBC_INSTRUCTIONNOTE: // PaymentMeans:InstructionNote
			_PaymentMeans.aggregation( 2 );
			break;
		case ID_CBC_PAYMENTID: // PaymentMeans:PaymentID
			_PaymentMeans.aggregation( 3 );
			break;
		case ID_CAC_CARDACCOUNT: // PaymentMeans:CardAccount
			_PaymentMeans.aggregation( 4 );
			break;
		case ID_CBC_PRIMARYACCOUNTNUMBERID: // PaymentMeans:CardAccount:PrimaryAccountNumberID
			_PaymentMeans.aggregation( 5 );
			break;
		case ID_CBC_NETWORKID: // PaymentMeans:CardAccount:NetworkID
			_PaymentMeans.aggregation( 6 );
			break;
		case ID_CBC_HOLDERNAME: // PaymentMeans:CardAccount:HolderName
			_PaymentMeans.aggregation( 7 );
			break;
		case ID_CAC_PAYEEFINANCIALACCOUNT: // PaymentMeans:PayeeFinancialAccount
			_PayFinanceAcc.aggregation( 0 );
			if (_writeDB) _dbObj.insertPayFinanceAccCon2( _PayFinanceAcc );
			_cntCac_PayeeFinancialAccount++;
			break;
		case ID_CAC_FINANCIALINSTITUTIONBRANCH: // PaymentMeans:PayeeFinancialAccount:FinancialInstitutionBranch
			_PayFinanceAcc.aggregation( 4 );
			break;
		case ID_CAC_PAYMENTMANDATE: // PaymentMeans:PaymentMandate
			_PaymentMeans.aggregation( 8 );
			break;
		case ID_CAC_PAYERFINANCIALACCOUNT: // PaymentMeans:PaymentMandate:PayerFinancialAccount
			_PaymentMeans.aggregation( 11 );
			break;
		case ID_CAC_PAYMENTTERMS: // PaymentTerms
			_cac_PaymentTerms.aggregation( 0 );
			if (_writeDB) _dbObj.insertCac_PaymentTermsCon2( _cac_PaymentTerms );
			_cntCac_PaymentTerms++;
			break;
		// allowCharge_final runs after aggregation(0) and before updateAllowChargeCon2, so the
		// update receives the object after both calls.
		case ID_CAC_ALLOWANCECHARGE: // AllowanceCharge
			_AllowCharge.aggregation( 0 );
			_AllowCharge.allowCharge_final();
			if (_writeDB) _dbObj.updateAllowChargeCon2( _AllowCharge );
			_cntCac_AllowanceCharge++;
			break;
		case ID_CBC_CHARGEINDICATOR: // AllowanceCharge:ChargeIndicator
			_AllowCharge.aggregation( 1 );
			break;
		case ID_CBC_ALLOWANCECHARGEREASONCODE: // AllowanceCharge:AllowanceChargeReasonCode
			_AllowCharge.aggregation( 2 );
			break;
		case ID_CBC_ALLOWANCECHARGEREASON: // AllowanceCharge:AllowanceChargeReason
			_AllowCharge.aggregation( 3 );
			break;
		case ID_CBC_MULTIPLIERFACTORNUMERIC: // AllowanceCharge:MultiplierFactorNumeric
			_AllowCharge.aggregation( 4 );
			break;
		case ID_CBC_AMOUNT: // AllowanceCharge:Amount
			_AllowCharge.aggregation( 5 );
			break;
		case ID_CBC_BASEAMOUNT: // AllowanceCharge:BaseAmount
			_AllowCharge.aggregation( 6 );
			break;
		// Mirrors the start. Inside a subtotal, the category is part 3 of _TaxST and has no
		// database call of its own. Under an AllowanceCharge it is aggregated on _TaxCateg and
		// stored with insertTaxCategCon2. _cntCac_TaxCategory rises in both cases.
		case ID_CAC_TAXCATEGORY: // TaxCategory
			if( _xmlContext.equals("0_91_93_87")){
				_TaxST.aggregation( 3 );
			}
			else if ( _xmlContext.equals("0_80_87") || _xmlContext.equals("0_104_80_87") || _xmlContext.equals("0_104_120_80_87")){
				_TaxCateg.aggregation( 0 );
			}
			if( _xmlContext.equals("0_80_87") 
					|| _xmlContext.equals("0_104_80_87") 
					|| _xmlContext.equals("0_104_120_80_87")){
				if (_writeDB) _dbObj.insertTaxCategCon2( _TaxCateg );
			}
			_cntCac_TaxCategory++;
			break;
		case ID_CBC_PERCENT: // Percent
			if( _xmlContext.equals("0_104_109_117_88")){
				_InvoiceLine.aggregation( 19 );
			}
			else if( _xmlContext.equals("0_91_93_87_88")){
				_TaxST.aggregation( 6 );
			}
			else if ( _xmlContext.equals("0_80_87_88") || _xmlContext.equals("0_104_80_87_88") || _xmlContext.equals("0_104_120_80_87_88"))
			{
				_TaxCateg.aggregation( 3 );
			}
			break;
		case ID_CBC_TAXEXEMPTIONREASONCODE: // TaxExemptionReasonCode
			if( _xmlContext.equals("0_91_93_87_89")){
				_TaxST.aggregation( 7 );
			}
			else if ( _xmlContext.equals("0_80_87_89") || _xmlContext.equals("0_104_80_87_89") || _xmlContext.equals("0_104_120_80_87_89"))
			{
				_TaxCateg.aggregation( 4 );
			}
			break;
		case ID_CBC_TAXEXEMPTIONREASON: // TaxExemptionReason
			if( _xmlContext.equals("0_91_93_87_90")){
				_TaxST.aggregation( 8 );
			}
			else if ( _xmlContext.equals("0_80_87_90") || _xmlContext.equals("0_104_80_87_90") || _xmlContext.equals("0_104_120_80_87_90"))
			{
				_TaxCateg.aggregation( 5 );
			}
			break;
		// Prints a marker to standard output, aggregates, then calls updateCac_TaxTotalCon2 to
		// follow the insert made at its start. The subtotals were stored individually at their own
		// ends.
		case ID_CAC_TAXTOTAL: // TaxTotal
			System.out.println("agr taxTot");
			_cac_TaxTotal.aggregation( 0 );
			if (_writeDB) _dbObj.updateCac_TaxTotalCon2( _cac_TaxTotal );
			_cntCac_TaxTotal++;
			break;
		// The subtotal and TaxTotal amounts end on different helpers, and each branch prints its
		// own marker before aggregating.
		case ID_CBC_TAXAMOUNT: // TaxAmount
			if( _xmlContext.equals("0_91_93_92") ){
				System.out.println( "agr taxSubTot" );
				_TaxST.aggregation( 2 );
			}
			else if( _xmlContext.equals("0_91_92") ){
				System.out.println( "agr taxTot1" );
				_cac_TaxTotal.aggregation( 1);
			}
			break;
		// Each TaxSubtotal is stored at its end, after aggregation(0), and counted in
		// _cntCac_TaxSubtotal, which the TaxTotal start zeroed.
		case ID_CAC_TAXSUBTOTAL: // TaxTotal:TaxSubtotal
			_TaxST.aggregation( 0  );
			if (_writeDB) _dbObj.insertTaxSTCon2( _TaxST );
			_cntCac_TaxSubtotal++;
			break;
		case ID_CBC_TAXABLEAMOUNT: // TaxTotal:TaxSubtotal:TaxableAmount
			_TaxST.aggregation( 1 );
			break;
		case ID_CAC_LEGALMONETARYTOTAL: // LegalMonetaryTotal
			_Invoice.aggregation( 73 ); 
			break;
		case ID_CBC_LINEEXTENSIONAMOUNT: // LineExtensionAmount
			if( _xmlContext.equals("0_95_96")){
				_Invoice.aggregation( 74 ); 
			}
			else if( _xmlContext.equals("0_104_96")){	// aggr InvoiceLine/LineExtensionAmount
				_InvoiceLine.aggregation( 6 );
			}
			break;
		case ID_CBC_TAXEXCLUSIVEAMOUNT: // LegalMonetaryTotal:TaxExclusiveAmount
			_Invoice.aggregation( 75 ); 
			break;
		case ID_CBC_TAXINCLUSIVEAMOUNT: // LegalMonetaryTotal:TaxInclusiveAmount
			_Invoice.aggregation( 76 ); 
			break;
		case ID_CBC_ALLOWANCETOTALAMOUNT: // LegalMonetaryTotal:AllowanceTotalAmount
			_Invoice.aggregation( 77 ); 
			break;
		case ID_CBC_CHARGETOTALAMOUNT: // LegalMonetaryTotal:ChargeTotalAmount
			_Invoice.aggregation( 78 ); 
			break;
		case ID_CBC_PREPAIDAMOUNT: // LegalMonetaryTotal:PrepaidAmount
			_Invoice.aggregation( 79 ); 
			break;
		case ID_CBC_PAYABLEROUNDINGAMOUNT: // LegalMonetaryTotal:PayableRoundingAmount
			_Invoice.aggregation( 80 ); 
			break;
		case ID_CBC_PAYABLEAMOUNT: // LegalMonetaryTotal:PayableAmount
			_Invoice.aggregation( 81 ); 
			break;
		// aggregation(0) on _InvoiceLine, then updateInvoiceLineCon2 to follow the insert made at
		// the line's start, then the line counter. The line's repeating parts were already stored
		// at their own ends: order line references, document references, item identifications,
		// classifications, properties and allowances.
		case ID_CAC_INVOICELINE: // InvoiceLine
			_InvoiceLine.aggregation( 0 );
			if (_writeDB) _dbObj.updateInvoiceLineCon2( _InvoiceLine );
			_cntCac_InvoiceLine++;
			break;
		case ID_CBC_INVOICEDQUANTITY: // InvoiceLine:InvoicedQuantity
			_InvoiceLine.aggregation( 5 );
			break;
		case ID_CAC_ORDERLINEREFERENCE: // InvoiceLine:OrderLineReference
			_OrdLineRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertOrdLineRefCon2( _OrdLineRef );
			_cntCac_OrderLineReference++;
			break;
		case ID_CBC_LINEID: // InvoiceLine:OrderLineReference:LineID
			_OrdLineRef.aggregation( 1 );
			break;
		case ID_CAC_DOCUMENTREFERENCE: // InvoiceLine:DocumentReference
			_DRef.aggregation( 0 );
			if (_writeDB) _dbObj.insertDRefCon2( _DRef );
			_cntCac_DocumentReference++;
			break;
		case ID_CAC_ITEM: // InvoiceLine:Item
			_InvoiceLine.aggregation( 13 );
			break;
		case ID_CBC_DESCRIPTION: // InvoiceLine:Item:Description
			_InvoiceLine.aggregation( 14 );
			break;
		// Repeating Item parts are each stored at their end and counted: the three item
		// identifications, CommodityClassification and AdditionalItemProperty. The single parts,
		// OriginCountry and ClassifiedTaxCategory, only aggregate on _InvoiceLine.
		case ID_CAC_BUYERSITEMIDENTIFICATION: // InvoiceLine:Item:BuyersItemIdentification
			_BuyItId.aggregation( 0 );
			if (_writeDB) _dbObj.insertBuyItIdCon2( _BuyItId );
			_cntCac_BuyersItemIdentification++;
			break;
		case ID_CAC_SELLERSITEMIDENTIFICATION: // InvoiceLine:Item:SellersItemIdentification
			_SellItId.aggregation( 0 );
			if (_writeDB) _dbObj.insertSellItIdCon2( _SellItId );
			_cntCac_SellersItemIdentification++;
			break;
		case ID_CAC_STANDARDITEMIDENTIFICATION: // InvoiceLine:Item:StandardItemIdentification
			_StdItId.aggregation( 0 );
			if (_writeDB) _dbObj.insertStdItIdCon2( _StdItId );
			_cntCac_StandardItemIdentification++;
			break;
		case ID_CAC_ORIGINCOUNTRY: // InvoiceLine:Item:OriginCountry
			_InvoiceLine.aggregation( 16 );
			break;

		case ID_CAC_COMMODITYCLASSIFICATION: // InvoiceLine:Item:CommodityClassification
			_CommClas.aggregation( 0 );
			if (_writeDB) _dbObj.insertCommClasCon2( _CommClas );
			_cntCac_CommodityClassification++;
			break;
		case ID_CBC_ITEMCLASSIFICATIONCODE: // InvoiceLine:Item:CommodityClassification:ItemClassificationCode
			_CommClas.aggregation( 1 );
			break;
		case ID_CAC_CLASSIFIEDTAXCATEGORY: // InvoiceLine:Item:ClassifiedTaxCategory
			_InvoiceLine.aggregation( 18 );
			break;
		case ID_CAC_ADDITIONALITEMPROPERTY: // InvoiceLine:Item:AdditionalItemProperty
			_AddItProp.aggregation( 0 );
			if (_writeDB) _dbObj.insertAddItPropCon2( _AddItProp );
			_cntCac_AdditionalItemProperty++;
			break;
		case ID_CBC_VALUE: // InvoiceLine:Item:AdditionalItemProperty:Value
			_AddItProp.aggregation( 2 );
			break;
		case ID_CAC_PRICE: // InvoiceLine:Price
			_InvoiceLine.aggregation( 21 );
			break;
		case ID_CBC_PRICEAMOUNT: // InvoiceLine:Price:PriceAmount
			_InvoiceLine.aggregation( 22 );
			break;
		case ID_CBC_BASEQUANTITY: // InvoiceLine:Price:BaseQuantity
			_InvoiceLine.aggregation( 23 );
			break;
		// Unknown tag numbers are ignored at the end, as at the start.
		default:
			break;
		}
		return 0;
	}

	/**
	 * Forwards val to the database access object. It depends on getDbAccess having run first:
	 * while _dbObj is still null, the call throws NullPointerException.
	 */
	protected void endDeclaratie(int val)
	{
		_dbObj.endDeclaratie(val);
	}
}
