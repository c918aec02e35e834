/*
 * Writes invoice data into a database through stored-procedure calls spread over three JDBC
 * connections, and checks tax identifiers against user rights and registry tables. connectDB
 * prepares the end-of-declaration, CIF validation and main invoice calls on _connection.
 * connectDB2 obtains _connection2 by reflection and prepares every Con2 call, and connectDB3
 * obtains _connection3 for the rights queries. insertInvoice keeps three procedure outputs in
 * public fields that insertInvoiceCon2 then sends, so it has to run first for the same invoice.
 * Failures come back as result strings rather than exceptions, and the verification methods return
 * null when a check passes.
 */
package priletor.v0;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Keeps one prepared statement per procedure and reuses it on every call; each insert or update
 * method rebinds its placeholders, executes, and hands the statement to establishResults with a
 * label string. Because the statements are fields rather than locals, a method only works after
 * the matching connect method has prepared its statement. The only commit or rollback of
 * _connection2 in this class happens in endDeclaratie.
 */
public class DbAccessImpl extends DECDbAccessRoot {
  /**
   * Prepared in connectDB on the primary connection, with cstmtVerifCif. Only these statements are
   * used from there.
   */
  private CallableStatement cstmtEndDeclaratie;

  /**
   * Calls fact1_loader.insert_Invoice with 79 placeholders: 1 is the returned string, 2 and 77 to
   * 79 are outputs read by insertInvoice, and 3 to 76 are invoice inputs.
   */
  private CallableStatement cstmtInvoice;

  /**
   * Secondary connection, null until connectDB2 receives a non-null one. Once it is set, later
   * connectDB2 calls skip all preparation, and endDeclaratie only commits or rolls back when it is
   * set.
   */
  private Connection _connection2;
  /**
   * The Con2 statements below are all prepared together in connectDB2 on _connection2. Until then
   * each is null, so a Con2 method called earlier throws a NullPointerException inside its try
   * block and returns the establishResults text for it instead of failing outright.
   */
  private CallableStatement cstmtInvoiceCon2;
  private CallableStatement cstmtUpdateInvoiceCon2;
  private CallableStatement cstmtNoteCon2;
  private CallableStatement cstmtInvoiceDocRefCon2;
  private CallableStatement cstmtDespatchDocRefCon2;
  private CallableStatement cstmtReceiptDocRefCon2;
  private CallableStatement cstmtOriginatorDocRefCon2;
  private CallableStatement cstmtContractDocRefCon2;
  private CallableStatement cstmtAdditionalDocRefCon2;
  private CallableStatement cstmtProjectReferenceCon2;
  private CallableStatement cstmtPartyIdentCon2;
  private CallableStatement cstmtPtyNameCon2;
  private CallableStatement cstmtAdrLineCon2;
  private CallableStatement cstmtPtyTaxSchCon2;
  private CallableStatement cstmtPartyEntitCon2;
  private CallableStatement cstmtCac_PartyTaxSchemeCon2;
  private CallableStatement cstmtCac_AddressLineCon2;
  private CallableStatement cstmtPaymentMeansCon2;
  private CallableStatement cstmtUpdatePaymentMeansCon2;
  private CallableStatement cstmtPayFinanceAccCon2;
  private CallableStatement cstmtCac_PaymentTermsCon2;
  private CallableStatement cstmtAllowChargeCon2;
  private CallableStatement cstmtUpdateAllowChargeCon2;
  private CallableStatement cstmtTaxCategCon2;
  private CallableStatement cstmtCac_TaxTotalCon2;
  private CallableStatement cstmtUpdateCac_TaxTotalCon2;
  private CallableStatement cstmtTaxSTCon2;
  private CallableStatement cstmtInvoiceLineCon2;
  private CallableStatement cstmtUpdateInvoiceLineCon2;
  private CallableStatement cstmtOrdLineRefCon2;
  private CallableStatement cstmtDRefCon2;
  private CallableStatement cstmtBuyItIdCon2;
  private CallableStatement cstmtSellItIdCon2;
  private CallableStatement cstmtStdItIdCon2;
  private CallableStatement cstmtCommClasCon2;
  private CallableStatement cstmtAddItPropCon2;
  private CallableStatement cstmtDelCon2;

  /**
   * Calls fact1_loader.validari_cif with four placeholders: the returned string, an INTEGER
   * output, then the seller and buyer identifiers that validari_cif binds.
   */
  private CallableStatement cstmtVerifCif;

  /**
   * Filled by insertInvoice from output 77 and sent by insertInvoiceCon2 as input 74. It is
   * assigned only after the insert_Invoice call executes, so a failed insert leaves the value from
   * the previous invoice in place.
   */
  public String _dataInregistrare;

  /**
   * Output 78 of insertInvoice, forwarded by insertInvoiceCon2 as input 75.
   */
  public String _numarInregistrare;

  /**
   * Output 79 of insertInvoice, read with getLong, so an SQL NULL arrives as 0. insertInvoiceCon2
   * forwards it as input 76 through setLong.
   */
  public long _decId;

  /**
   * Calls the base connect first, then prepares the end-of-declaration, CIF validation and
   * invoice calls on _connection. A Throwable is returned as its text, not thrown.
   */
  @Override
  public String connectDB(Connection connection) {
    String ret = null;
    try {
      // The base connect has to run first because the prepareCall lines below use _connection,
      // which this class never assigns itself.
      ret = super.connectDB(connection);

      // end_declaratie takes three placeholders: the returned string, an INTEGER output at 2 and
      // the status code that endDeclaratie binds at 3.
      cstmtEndDeclaratie =
        _connection.prepareCall("{? = call fact1_loader.end_declaratie(?, ?)}");
      cstmtVerifCif =
        _connection.prepareCall("{? = call fact1_loader.validari_cif(?, ?, ?)}");

      // Counting the pieces gives 2 single placeholders, nine runs of 8 and a final 4, which is 78
      // arguments, plus the return placeholder for 79 in all. insertInvoice relies on exactly this
      // numbering when it reads outputs 77, 78 and 79.
      cstmtInvoice =
        _connection
          .prepareCall("{? = call fact1_loader.insert_Invoice(" + "?," + "?,"
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
              + "?, " + "?, " + "?, " + "?)}");

      // The base result is returned unchanged once all three calls are prepared. If any
      // prepareCall throws, the exception text is returned instead and the statements after it
      // stay unprepared.
      return ret;
    } catch (Throwable ex) {
      return ex.toString();
    }
  }

  /**
   * Obtains the secondary connection once and prepares every Con2 statement on it. When sterge is
   * non-zero it also runs delCon2(id), either right after preparation or, on a repeat call,
   * straight away. A failure to connect or prepare is reported through establishResults with the
   * label for the secondary connection and is never thrown.
   */
  public void connectDB2(long id, long sterge) {
    // A repeat call does no reflection or preparation: the existing statements are reused and only
    // the optional delete runs. Example: calling connectDB2(42, 1) twice runs delete_all for 42
    // both times but prepares the statements only once.
    if (_connection2 != null) {
      if (sterge != 0) {
        delCon2(id);
      }
      return;
    }

    Class con = null;
    Method mth = null;

    try {
      // The connection class is looked up by name at run time and its static getConnection is
      // invoked with a null receiver. A class or method that cannot be found raises an exception
      // that lands in the catch at the end of the method.
      con = Class.forName("validator.DECConnection");
      mth = con.getMethod("getConnection", new Class[] { String.class });
      _connection2 = (Connection) mth.invoke(null, new Object[] { "conFC" });
      // A null connection is not thrown. The static getEroareConectare text is used if its trimmed
      // length exceeds 1, otherwise the fixed default; for example, a one-character reply falls
      // back to the default. _connection2 stays null, so the next call tries to connect again.
      if (_connection2 == null) {
        mth = con.getMethod("getEroareConectare", new Class[] {});
        String err = (String) mth.invoke(null, new Object[] {});
        establishResults((err != null && err.trim().length() > 1 ? err
          : "eroare conexiune secundara"), 4,
          "conectare la BD secundara");
        return;
      }
      // 75 arguments follow the return placeholder: one leading, nine runs of 8 and a final 2.
      // This matches insertInvoiceCon2, which binds 3 to 76 with the three registration values
      // last.
      cstmtInvoiceCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_Invoice( ?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?)}");

      // 72 arguments follow the return placeholder: one leading, eight runs of 8 and a final 7.
      // updateInvoiceCon2 binds 3 to 73, which is the insert list without the three registration
      // values.
      cstmtUpdateInvoiceCon2 =
        _connection2.prepareCall("{? = call fact1_loader.update_Invoice( ?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?)}");

      // This and most single-object statements share one layout: 1 returns a string, 2 is a BIGINT
      // output, and the object's fields start at 3.
      cstmtNoteCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_Note("
            + "?, " + "?)}");

      cstmtInvoiceDocRefCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_InvoiceDocRef("
            + "?, " + "?, " + "?, " + "?)}");

      cstmtDespatchDocRefCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.insert_DespatchDocRef("
              + "?, " + "?, " + "?)}");

      cstmtReceiptDocRefCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_ReceiptDocRef("
            + "?, " + "?, " + "?)}");

      cstmtOriginatorDocRefCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.insert_OriginatorDocRef("
            + "?, " + "?, " + "?)}");

      cstmtContractDocRefCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_ContractDocRef("
            + "?, " + "?, " + "?)}");

      // Eight arguments, so nine placeholders in all; insertAdditionalDocRefCon2 fills 3 to 9.
      cstmtAdditionalDocRefCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.insert_AdditionalDocRef("
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?"
            + ")}");

      cstmtProjectReferenceCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_ProjectReference("
            + "?, " + "?, " + "?)}");

      // The statements prepared with one extra last placeholder (PartyIdent, PtyName, AdrLine,
      // PtyTaxSch, PartyEntit and AllowCharge) receive the caller's xmlContext string there.
      cstmtPartyIdentCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_PartyIdent(" +
          "?, " + "?, " + "?, " + "?)}");

      cstmtPtyNameCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_PtyName(" +
          "?, " + "?, " + "?)}");

      cstmtAdrLineCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_AdrLine("
          + "?, " + "?, " + "?)}");

      cstmtPtyTaxSchCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_PtyTaxSch("
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?)}");

      cstmtPartyEntitCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_PartyEntit("
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?)}");

      // Takes the same four field inputs as insert_PtyTaxSch but no context argument, hence five
      // arguments instead of six.
      cstmtCac_PartyTaxSchemeCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.insert_cac_PartyTaxScheme("
            + "?, " + "?, " + "?, " + "?, " + "?)}");

      cstmtCac_AddressLineCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_cac_AddressLine("
            + "?, " + "?)}");

      cstmtPaymentMeansCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_PaymentMeans("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?)}");

      // update_PaymentMeans has the same 12 arguments as insert_PaymentMeans, so
      // updatePaymentMeansCon2 binds the same fields to 3 to 13.
      cstmtUpdatePaymentMeansCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.update_PaymentMeans("
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?" + ")}");

      cstmtPayFinanceAccCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.insert_PayFinanceAcc("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?)}");

      cstmtCac_PaymentTermsCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.insert_cac_PaymentTerms("
            + "?, " + "?)}");

      cstmtAllowChargeCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_AllowCharge("
          + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
          + "?, " + "?)}");

      // Nine arguments: the AllowCharge insert layout minus its final context argument.
      cstmtUpdateAllowChargeCon2 =
        _connection2
          .prepareCall("{? = call fact1_loader.update_AllowCharge("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?" + ")}");

      cstmtTaxCategCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_TaxCateg("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?)}");

      cstmtCac_TaxTotalCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_cac_TaxTotal("
            + "?, " + "?, " + "?)}");

      cstmtUpdateCac_TaxTotalCon2 =
        _connection2.prepareCall("{? = call fact1_loader.update_cac_TaxTotal("
            + "?, " + "?, " + "?)}");

      cstmtTaxSTCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_TaxST("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?)}");

      // insert_InvoiceLine and update_InvoiceLine both take 25 arguments (three runs of 8 plus 1),
      // which the matching methods bind from 3 to 26.
      cstmtInvoiceLineCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_InvoiceLine("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?)}");

      cstmtUpdateInvoiceLineCon2 =
        _connection2.prepareCall("{? = call fact1_loader.update_InvoiceLine("
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
            + "?)}");

      cstmtOrdLineRefCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_OrdLineRef("
            + "?, " + "?)}");

      cstmtDRefCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_DRef("
          + "?, " + "?, " + "?)}");

      cstmtBuyItIdCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_BuyItId("
          + "?, " + "?, " + "?)}");

      cstmtSellItIdCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_SellItId("
          + "?, " + "?, " + "?)}");

      cstmtStdItIdCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_StdItId("
          + "?, " + "?, " + "?)}");

      cstmtCommClasCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_CommClas("
            + "?, " + "?, " + "?, " + "?)}");

      cstmtAddItPropCon2 =
        _connection2.prepareCall("{? = call fact1_loader.insert_AddItProp("
          + "?, " + "?, " + "?)}");

      // delete_all takes two arguments after the return placeholder; delCon2 binds the declaration
      // id and a constant 0.
      cstmtDelCon2 =
        _connection2.prepareCall("{? = call fact1_loader.delete_all("
          + "?, " + "?)}");

      // The delete runs only after every statement is prepared, because delCon2 needs
      // cstmtDelCon2. With sterge equal to 0 nothing is removed.
      if (sterge != 0) {
        delCon2(id);
      }
    } catch (Throwable ex) {
      // Any failure from the reflective lookup or from a prepareCall ends here. Statements
      // prepared before the failure stay assigned.
      establishResults(ex.toString(), 4,
        "conectare la BD secundara");
    }
  }

  /**
   * Third connection, used only by the two verifCifVanzator methods for their rights queries. It
   * is replaced on every connectDB3 call.
   */
  private Connection _connection3;

  /**
   * Asks the same reflective factory for the "con3" connection on every call and does not reuse an
   * existing one. A null result is reported with getEroareConectare's text when its trimmed length
   * exceeds 1, otherwise with a default message. Any exception is reported through
   * establishResults; nothing is thrown.
   */
  public void connectDB3(long id, long sterge) {
    Class con3 = null;
    Method mth = null;

    try {
      con3 = Class.forName("validator.DECConnection");
      mth = con3.getMethod("getConnection", new Class[] { String.class });
      _connection3 = (Connection) mth.invoke(null, new Object[] { "con3" });
      if (_connection3 != null) {
        return;
      }
      mth = con3.getMethod("getEroareConectare", new Class[] {});
      String err = (String) mth.invoke(null, new Object[] {});
      establishResults((err != null && err.trim().length() > 1 ? err
        : "eroare conexiune 3"), 4,
        "conectare la BD con3");
      return;
    } catch (Throwable ex) {
      establishResults(ex.toString(), 4,
        "conectare la BD 3");
    }
  }

  /**
   * Closes a declaration. It commits _connection2 when err is 0 or positive and rolls it back when
   * err is negative, then calls end_declaratie with the status code and returns its string. A
   * typeErr above 1 from either step triggers the agent shutdown hook, a log line and an error
   * row.
   */
  public String endDeclaratie(int err) {
    String type = "finalizari declaratie";
    String str = null;
    int typeErr = 0;
    try {
      // When connectDB2 never produced a connection this step is skipped and only the procedure
      // runs. Example: err = -1 rolls back, and err = 0 commits.
      if (_connection2 != null) {
        if (err < 0) {
          _connection2.rollback();
        } else {
          _connection2.commit();
        }
      }
    }
     catch (Throwable ex) {
      // A failed commit or rollback forces err to -3, so the procedure call below is told about
      // the failure. typeErr 4 and str can still be overwritten by the procedure's own outputs.
      typeErr = 4;
      err = -3;
       str = "connection2: "+ ex.toString();
       try{
         // The agent termination hook is called reflectively and any failure from it is swallowed,
         // so the log line and the error row below still run.
         Class con = Class.forName("validator.DECConnection");
         Method mth = con.getMethod("terminareAgentLaFinalDeclaratie", new Class[] {});
         mth.invoke(null, new Object[] {});
       }catch(Throwable e){}
       str =  "eroare endDeclaratie: " + str;
       LogTrace.log(str, 2);
       // The header TErrEndDec2 separates this commit or rollback failure from the TErrEndDec row
       // written after the procedure. The string that insertErrorAuto returns is discarded.
       insertErrorAuto("TErrEndDec2", str);
    }
    try {
      // Outputs 1 and 2 are registered again on each call before err is bound to 3.
      cstmtEndDeclaratie.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtEndDeclaratie.registerOutParameter(2, java.sql.Types.INTEGER);
      cstmtEndDeclaratie.setInt(3, err);
      cstmtEndDeclaratie.execute();
      // Reading the outputs has its own catch, so a read failure, like an execute failure, still
      // gives typeErr 4 and the exception text instead of propagating.
      try{
        str = cstmtEndDeclaratie.getString(1);
        typeErr = cstmtEndDeclaratie.getInt(2);
      }
       catch(Throwable ex){
         typeErr = 4;
         err = -3;
          str = ex.toString();
       }
    }
     catch(Throwable ex){
       typeErr = 4;
       err = -3;
       str = ex.toString();
    }
    // Example: if the procedure reports typeErr 1, nothing is logged and its string is returned as
    // is. If it reports 3, the hook runs and the prefixed message is logged, stored under
    // TErrEndDec and returned. After a failed commit followed by a procedure that reports 0, only
    // the earlier TErrEndDec2 row exists.
    if (typeErr > 1){
      try{
        Class con = Class.forName("validator.DECConnection");
        Method mth = con.getMethod("terminareAgentLaFinalDeclaratie", new Class[] {});
        mth.invoke(null, new Object[] {});
      }catch(Throwable e){}
      str =  "eroare endDeclaratie: " + str;
      LogTrace.log(str, 2);
      insertErrorAuto("TErrEndDec", str);
    }
    // str can be null when the procedure returns a null string and reports typeErr 1 or below.
    return str;
  }

  /**
   * Writes an error row through cstmtErrorsAuto: 1 is the returned string, 2 the header and 3 the
   * error text. It returns that string, or the exception text if the call fails, and never throws,
   * so endDeclaratie can call it from its error paths.
   */
  public String insertErrorAuto(String header, String error) {
    try {
      cstmtErrorsAuto.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtErrorsAuto.setString(2, header);
      cstmtErrorsAuto.setString(3, error);
      cstmtErrorsAuto.execute();
      return cstmtErrorsAuto.getString(1);

    }
     catch (Throwable ex) {
      return ex.toString();
    }
  }

  /**
   * Inserts the invoice header through cstmtInvoice and keeps the registration date, number and
   * declaration id that the procedure returns in outputs 77 to 79. connectDB must have prepared
   * the statement. Whatever _cuiListaSN holds is bound at 76; verifCifVanzatorStart is the method
   * here that sets it.
   */
  public String insertInvoice(Invoice objInvoice) {
    String type = "Invoice";
    try {
      // Outputs are registered before any input is bound: 2 and 79 as BIGINT, 77 and 78 as
      // VARCHAR.
      cstmtInvoice.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtInvoice.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtInvoice.registerOutParameter(77, java.sql.Types.VARCHAR);
      cstmtInvoice.registerOutParameter(78, java.sql.Types.VARCHAR);
      cstmtInvoice.registerOutParameter(79, java.sql.Types.BIGINT);
      // Inputs 3 to 76 follow the procedure's argument order exactly. Every value, amounts and
      // dates included, is bound with setString.
      cstmtInvoice.setString(3, objInvoice._CustomizationID);
      cstmtInvoice.setString(4, objInvoice._ProfileID);
      cstmtInvoice.setString(5, objInvoice._Inv_ID);
      cstmtInvoice.setString(6, objInvoice._Inv_schemeID);
      cstmtInvoice.setString(7, objInvoice._IssueDate);
      cstmtInvoice.setString(8, objInvoice._DueDate);
      cstmtInvoice.setString(9, objInvoice._InvoiceTypeCode);
      cstmtInvoice.setString(10, objInvoice._DocumentCurrencyCode);
      cstmtInvoice.setString(11, objInvoice._TaxCurrencyCode);
      cstmtInvoice.setString(12, objInvoice._TaxPointDate);
      cstmtInvoice.setString(13, objInvoice._AccountingCost);
      cstmtInvoice.setString(14, objInvoice._BuyerReference);
      cstmtInvoice.setString(15, objInvoice._StartDate);
      cstmtInvoice.setString(16, objInvoice._EndDate);
      cstmtInvoice.setString(17, objInvoice._DescriptionCode);
      cstmtInvoice.setString(18, objInvoice._OR_ID);
      cstmtInvoice.setString(19, objInvoice._OR_schemeID);
      cstmtInvoice.setString(20, objInvoice._SalesOrderID);
      cstmtInvoice.setString(21, objInvoice._Sup_EndpointID);
      cstmtInvoice.setString(22, objInvoice._Sup_schemeID);
      cstmtInvoice.setString(23, objInvoice._Sup_PA_StreetName);
      cstmtInvoice.setString(24, objInvoice._Sup_PAA_AddStreetName);
      cstmtInvoice.setString(25, objInvoice._Sup_PAAA_CityName);
      cstmtInvoice.setString(26, objInvoice._Sup_POAD_PostalZone);
      cstmtInvoice.setString(27, objInvoice._Sup_ADRL_CountrySubentity);
      cstmtInvoice.setString(28, objInvoice._Sup_IdentificationCode);
      cstmtInvoice.setString(29, objInvoice._Sup_ContactName_Name);
      cstmtInvoice.setString(30, objInvoice._Sup_Telephone);
      cstmtInvoice.setString(31, objInvoice._Sup_ElectronicMail);
      cstmtInvoice.setString(32, objInvoice._Cust_EndpointID);
      cstmtInvoice.setString(33, objInvoice._Cust_schemeID);
      cstmtInvoice.setString(34, objInvoice._Cust_PA_StreetName);
      cstmtInvoice.setString(35, objInvoice._Cust_PAA_AddStreetName);
      cstmtInvoice.setString(36, objInvoice._Cust_PAAA_CityName);
      cstmtInvoice.setString(37, objInvoice._Cust_POAD_PostalZone);
      cstmtInvoice.setString(38, objInvoice._Cust_ADRL_CountrySubentity);
      cstmtInvoice.setString(39, objInvoice._Cust_IdentificationCode);
      cstmtInvoice.setString(40, objInvoice._Cust_ContactName_Name);
      cstmtInvoice.setString(41, objInvoice._Cust_Telephone);
      cstmtInvoice.setString(42, objInvoice._Cust_ElectronicMail);

      // 43 to 48 take the unprefixed address fields, after the supplier block (21 to 31) and the
      // customer block (32 to 42).
      cstmtInvoice.setString(43, objInvoice._PA_StreetName);
      cstmtInvoice.setString(44, objInvoice._PAA_AddStreetName);
      cstmtInvoice.setString(45, objInvoice._PAAA_CityName);
      cstmtInvoice.setString(46, objInvoice._POAD_PostalZone);
      cstmtInvoice.setString(47, objInvoice._ADRL_CountrySubentity);
      cstmtInvoice.setString(48, objInvoice._IdentificationCode);

      cstmtInvoice.setString(49, objInvoice._DeliveryDate);
      cstmtInvoice.setString(50, objInvoice._DL_ID);
      cstmtInvoice.setString(51, objInvoice._DL_schemeID);
      cstmtInvoice.setString(52, objInvoice._StreetName);
      cstmtInvoice.setString(53, objInvoice._AddStreetName);
      cstmtInvoice.setString(54, objInvoice._CityName);
      cstmtInvoice.setString(55, objInvoice._PostalZone);
      cstmtInvoice.setString(56, objInvoice._CountrySubentity);
      cstmtInvoice.setString(57, objInvoice._Adr_IdentificationCode);
      // From 58 to 73 the amount fields come in consecutive pairs, for example _LineExAmo at 58
      // followed by _LExAmou at 59.
      cstmtInvoice.setString(58, objInvoice._LineExAmo);
      cstmtInvoice.setString(59, objInvoice._LExAmou);
      cstmtInvoice.setString(60, objInvoice._TaxExAmo);
      cstmtInvoice.setString(61, objInvoice._TExAmou);
      cstmtInvoice.setString(62, objInvoice._TaxInAmo);
      cstmtInvoice.setString(63, objInvoice._TInAmou);
      cstmtInvoice.setString(64, objInvoice._AllowTAmo);
      cstmtInvoice.setString(65, objInvoice._ATAmou);
      cstmtInvoice.setString(66, objInvoice._ChTAmo);
      cstmtInvoice.setString(67, objInvoice._ChTAmou);
      cstmtInvoice.setString(68, objInvoice._PrepaidAmo);
      cstmtInvoice.setString(69, objInvoice._PreAmou);
      cstmtInvoice.setString(70, objInvoice._PayRoundAmo);
      cstmtInvoice.setString(71, objInvoice._PayRAmou);
      cstmtInvoice.setString(72, objInvoice._PayAmo);
      cstmtInvoice.setString(73, objInvoice._PayAmou);

      // The last three inputs carry the seller and buyer identifiers and the list value filled by
      // verifCifVanzatorStart.
      cstmtInvoice.setString(74, objInvoice._cuiVanzator);
      cstmtInvoice.setString(75, objInvoice._cuiCumparator);
      cstmtInvoice.setString(76, objInvoice._cuiListaSN);

      // The three output fields are assigned only after execute returns. If execute throws, they
      // keep the values from the previous invoice.
      cstmtInvoice.execute();

      _dataInregistrare = cstmtInvoice.getString(77);
      _numarInregistrare = cstmtInvoice.getString(78);
      _decId = cstmtInvoice.getLong(79);
      // The result text comes from establishResults on the executed statement. A Throwable
      // anywhere above becomes a result with code 4 and the label Invoice.
      return establishResults(cstmtInvoice, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

   /**
    * Runs validari_cif for the invoice's seller and buyer identifiers. Both are bound as text
    * without parsing, so a null or non-numeric value reaches the procedure unchanged. connectDB
    * must have prepared cstmtVerifCif.
    */
   public String validari_cif(Invoice objInvoice) {
    String type = "validari_cif";
    try {
      cstmtVerifCif.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtVerifCif.registerOutParameter(2, java.sql.Types.INTEGER);
      cstmtVerifCif.setString(3, objInvoice._cuiVanzator);
      cstmtVerifCif.setString(4, objInvoice._cuiCumparator);
      cstmtVerifCif.execute();
      return establishResults(cstmtVerifCif, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }
  
  /**
   * Mirrors insertInvoice on _connection2 with the same inputs 3 to 73. It binds the stored
   * registration date, number and id at 74 to 76 instead of the three identifier fields, and reads
   * only the standard outputs. It therefore depends on insertInvoice having run for the same
   * invoice, and on connectDB2.
   */
  public String insertInvoiceCon2(Invoice objInvoice) {
    String type = "Invoice Con2";
   try {
      cstmtInvoiceCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtInvoiceCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtInvoiceCon2.setString(3, objInvoice._CustomizationID);

      cstmtInvoiceCon2.setString(4, objInvoice._ProfileID);
      cstmtInvoiceCon2.setString(5, objInvoice._Inv_ID);
      cstmtInvoiceCon2.setString(6, objInvoice._Inv_schemeID);
      cstmtInvoiceCon2.setString(7, objInvoice._IssueDate);
      cstmtInvoiceCon2.setString(8, objInvoice._DueDate);
      cstmtInvoiceCon2.setString(9, objInvoice._InvoiceTypeCode);
      cstmtInvoiceCon2.setString(10, objInvoice._DocumentCurrencyCode);
      cstmtInvoiceCon2.setString(11, objInvoice._TaxCurrencyCode);
      cstmtInvoiceCon2.setString(12, objInvoice._TaxPointDate);
      cstmtInvoiceCon2.setString(13, objInvoice._AccountingCost);
      cstmtInvoiceCon2.setString(14, objInvoice._BuyerReference);
      cstmtInvoiceCon2.setString(15, objInvoice._StartDate);
      cstmtInvoiceCon2.setString(16, objInvoice._EndDate);
      cstmtInvoiceCon2.setString(17, objInvoice._DescriptionCode);
      cstmtInvoiceCon2.setString(18, objInvoice._OR_ID);
      cstmtInvoiceCon2.setString(19, objInvoice._OR_schemeID);
      cstmtInvoiceCon2.setString(20, objInvoice._SalesOrderID);
      cstmtInvoiceCon2.setString(21, objInvoice._Sup_EndpointID);
      cstmtInvoiceCon2.setString(22, objInvoice._Sup_schemeID);
      cstmtInvoiceCon2.setString(23, objInvoice._Sup_PA_StreetName);
      cstmtInvoiceCon2.setString(24, objInvoice._Sup_PAA_AddStreetName);
      cstmtInvoiceCon2.setString(25, objInvoice._Sup_PAAA_CityName);
      cstmtInvoiceCon2.setString(26, objInvoice._Sup_POAD_PostalZone);
      cstmtInvoiceCon2.setString(27, objInvoice._Sup_ADRL_CountrySubentity);
      cstmtInvoiceCon2.setString(28, objInvoice._Sup_IdentificationCode);
      cstmtInvoiceCon2.setString(29, objInvoice._Sup_ContactName_Name);
      cstmtInvoiceCon2.setString(30, objInvoice._Sup_Telephone);
      cstmtInvoiceCon2.setString(31, objInvoice._Sup_ElectronicMail);
      cstmtInvoiceCon2.setString(32, objInvoice._Cust_EndpointID);
      cstmtInvoiceCon2.setString(33, objInvoice._Cust_schemeID);
      cstmtInvoiceCon2.setString(34, objInvoice._Cust_PA_StreetName);
      cstmtInvoiceCon2.setString(35, objInvoice._Cust_PAA_AddStreetName);
      cstmtInvoiceCon2.setString(36, objInvoice._Cust_PAAA_CityName);
      cstmtInvoiceCon2.setString(37, objInvoice._Cust_POAD_PostalZone);
      cstmtInvoiceCon2.setString(38, objInvoice._Cust_ADRL_CountrySubentity);
      cstmtInvoiceCon2.setString(39, objInvoice._Cust_IdentificationCode);
      cstmtInvoiceCon2.setString(40, objInvoice._Cust_ContactName_Name);
      cstmtInvoiceCon2.setString(41, objInvoice._Cust_Telephone);
      cstmtInvoiceCon2.setString(42, objInvoice._Cust_ElectronicMail);

      cstmtInvoiceCon2.setString(43, objInvoice._PA_StreetName);
      cstmtInvoiceCon2.setString(44, objInvoice._PAA_AddStreetName);
      cstmtInvoiceCon2.setString(45, objInvoice._PAAA_CityName);
      cstmtInvoiceCon2.setString(46, objInvoice._POAD_PostalZone);
      cstmtInvoiceCon2.setString(47, objInvoice._ADRL_CountrySubentity);
      cstmtInvoiceCon2.setString(48, objInvoice._IdentificationCode);

      cstmtInvoiceCon2.setString(49, objInvoice._DeliveryDate);
      cstmtInvoiceCon2.setString(50, objInvoice._DL_ID);
      cstmtInvoiceCon2.setString(51, objInvoice._DL_schemeID);
      cstmtInvoiceCon2.setString(52, objInvoice._StreetName);
      cstmtInvoiceCon2.setString(53, objInvoice._AddStreetName);
      cstmtInvoiceCon2.setString(54, objInvoice._CityName);
      cstmtInvoiceCon2.setString(55, objInvoice._PostalZone);
      cstmtInvoiceCon2.setString(56, objInvoice._CountrySubentity);
      cstmtInvoiceCon2.setString(57, objInvoice._Adr_IdentificationCode);
      cstmtInvoiceCon2.setString(58, objInvoice._LineExAmo);
      cstmtInvoiceCon2.setString(59, objInvoice._LExAmou);
      cstmtInvoiceCon2.setString(60, objInvoice._TaxExAmo);
      cstmtInvoiceCon2.setString(61, objInvoice._TExAmou);
      cstmtInvoiceCon2.setString(62, objInvoice._TaxInAmo);
      cstmtInvoiceCon2.setString(63, objInvoice._TInAmou);
      cstmtInvoiceCon2.setString(64, objInvoice._AllowTAmo);
      cstmtInvoiceCon2.setString(65, objInvoice._ATAmou);
      cstmtInvoiceCon2.setString(66, objInvoice._ChTAmo);
      cstmtInvoiceCon2.setString(67, objInvoice._ChTAmou);
      cstmtInvoiceCon2.setString(68, objInvoice._PrepaidAmo);
      cstmtInvoiceCon2.setString(69, objInvoice._PreAmou);
      cstmtInvoiceCon2.setString(70, objInvoice._PayRoundAmo);
      cstmtInvoiceCon2.setString(71, objInvoice._PayRAmou);
      cstmtInvoiceCon2.setString(72, objInvoice._PayAmo);
      cstmtInvoiceCon2.setString(73, objInvoice._PayAmou);

      // These values come from the last insertInvoice. _decId is bound with setLong, so 0 is sent
      // when that insert returned NULL or never ran.
      cstmtInvoiceCon2.setString(74, _dataInregistrare);
      cstmtInvoiceCon2.setString(75, _numarInregistrare);
      cstmtInvoiceCon2.setLong(76, _decId);

      cstmtInvoiceCon2.execute();
      return establishResults(cstmtInvoiceCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Sends the same header fields as insertInvoiceCon2 positions 3 to 73 to update_Invoice, without
   * the registration values, and reports the result under its own label.
   */
  public String updateInvoiceCon2(Invoice objInvoice) {
    String type = "update Invoice Con2";
    try {
      cstmtUpdateInvoiceCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtUpdateInvoiceCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtUpdateInvoiceCon2.setString(3, objInvoice._CustomizationID);

      cstmtUpdateInvoiceCon2.setString(4, objInvoice._ProfileID);
      cstmtUpdateInvoiceCon2.setString(5, objInvoice._Inv_ID);
      cstmtUpdateInvoiceCon2.setString(6, objInvoice._Inv_schemeID);
      cstmtUpdateInvoiceCon2.setString(7, objInvoice._IssueDate);
      cstmtUpdateInvoiceCon2.setString(8, objInvoice._DueDate);
      cstmtUpdateInvoiceCon2.setString(9, objInvoice._InvoiceTypeCode);
      cstmtUpdateInvoiceCon2.setString(10, objInvoice._DocumentCurrencyCode);
      cstmtUpdateInvoiceCon2.setString(11, objInvoice._TaxCurrencyCode);
      cstmtUpdateInvoiceCon2.setString(12, objInvoice._TaxPointDate);
      cstmtUpdateInvoiceCon2.setString(13, objInvoice._AccountingCost);
      cstmtUpdateInvoiceCon2.setString(14, objInvoice._BuyerReference);
      cstmtUpdateInvoiceCon2.setString(15, objInvoice._StartDate);
      cstmtUpdateInvoiceCon2.setString(16, objInvoice._EndDate);
      cstmtUpdateInvoiceCon2.setString(17, objInvoice._DescriptionCode);
      cstmtUpdateInvoiceCon2.setString(18, objInvoice._OR_ID);
      cstmtUpdateInvoiceCon2.setString(19, objInvoice._OR_schemeID);
      cstmtUpdateInvoiceCon2.setString(20, objInvoice._SalesOrderID);

      cstmtUpdateInvoiceCon2.setString(21, objInvoice._Sup_EndpointID);
      cstmtUpdateInvoiceCon2.setString(22, objInvoice._Sup_schemeID);
      cstmtUpdateInvoiceCon2.setString(23, objInvoice._Sup_PA_StreetName);
      cstmtUpdateInvoiceCon2.setString(24, objInvoice._Sup_PAA_AddStreetName);
      cstmtUpdateInvoiceCon2.setString(25, objInvoice._Sup_PAAA_CityName);
      cstmtUpdateInvoiceCon2.setString(26, objInvoice._Sup_POAD_PostalZone);
      cstmtUpdateInvoiceCon2.setString(27, objInvoice._Sup_ADRL_CountrySubentity);
      cstmtUpdateInvoiceCon2.setString(28, objInvoice._Sup_IdentificationCode);
      cstmtUpdateInvoiceCon2.setString(29, objInvoice._Sup_ContactName_Name);
      cstmtUpdateInvoiceCon2.setString(30, objInvoice._Sup_Telephone);
      cstmtUpdateInvoiceCon2.setString(31, objInvoice._Sup_ElectronicMail);
      cstmtUpdateInvoiceCon2.setString(32, objInvoice._Cust_EndpointID);
      cstmtUpdateInvoiceCon2.setString(33, objInvoice._Cust_schemeID);
      cstmtUpdateInvoiceCon2.setString(34, objInvoice._Cust_PA_StreetName);
      cstmtUpdateInvoiceCon2.setString(35, objInvoice._Cust_PAA_AddStreetName);
      cstmtUpdateInvoiceCon2.setString(36, objInvoice._Cust_PAAA_CityName);
      cstmtUpdateInvoiceCon2.setString(37, objInvoice._Cust_POAD_PostalZone);
      cstmtUpdateInvoiceCon2.setString(38, objInvoice._Cust_ADRL_CountrySubentity);
      cstmtUpdateInvoiceCon2.setString(39, objInvoice._Cust_IdentificationCode);
      cstmtUpdateInvoiceCon2.setString(40, objInvoice._Cust_ContactName_Name);
      cstmtUpdateInvoiceCon2.setString(41, objInvoice._Cust_Telephone);
      cstmtUpdateInvoiceCon2.setString(42, objInvoice._Cust_ElectronicMail);

      cstmtUpdateInvoiceCon2.setString(43, objInvoice._PA_StreetName);
      cstmtUpdateInvoiceCon2.setString(44, objInvoice._PAA_AddStreetName);
      cstmtUpdateInvoiceCon2.setString(45, objInvoice._PAAA_CityName);
      cstmtUpdateInvoiceCon2.setString(46, objInvoice._POAD_PostalZone);
      cstmtUpdateInvoiceCon2.setString(47, objInvoice._ADRL_CountrySubentity);
      cstmtUpdateInvoiceCon2.setString(48, objInvoice._IdentificationCode);

      cstmtUpdateInvoiceCon2.setString(49, objInvoice._DeliveryDate);
      cstmtUpdateInvoiceCon2.setString(50, objInvoice._DL_ID);
      cstmtUpdateInvoiceCon2.setString(51, objInvoice._DL_schemeID);
      cstmtUpdateInvoiceCon2.setString(52, objInvoice._StreetName);
      cstmtUpdateInvoiceCon2.setString(53, objInvoice._AddStreetName);
      cstmtUpdateInvoiceCon2.setString(54, objInvoice._CityName);
      cstmtUpdateInvoiceCon2.setString(55, objInvoice._PostalZone);
      cstmtUpdateInvoiceCon2.setString(56, objInvoice._CountrySubentity);
      cstmtUpdateInvoiceCon2.setString(57, objInvoice._Adr_IdentificationCode);
      cstmtUpdateInvoiceCon2.setString(58, objInvoice._LineExAmo);
      cstmtUpdateInvoiceCon2.setString(59, objInvoice._LExAmou);
      cstmtUpdateInvoiceCon2.setString(60, objInvoice._TaxExAmo);
      cstmtUpdateInvoiceCon2.setString(61, objInvoice._TExAmou);
      cstmtUpdateInvoiceCon2.setString(62, objInvoice._TaxInAmo);
      cstmtUpdateInvoiceCon2.setString(63, objInvoice._TInAmou);
      cstmtUpdateInvoiceCon2.setString(64, objInvoice._AllowTAmo);
      cstmtUpdateInvoiceCon2.setString(65, objInvoice._ATAmou);
      cstmtUpdateInvoiceCon2.setString(66, objInvoice._ChTAmo);
      cstmtUpdateInvoiceCon2.setString(67, objInvoice._ChTAmou);
      cstmtUpdateInvoiceCon2.setString(68, objInvoice._PrepaidAmo);
      cstmtUpdateInvoiceCon2.setString(69, objInvoice._PreAmou);
      cstmtUpdateInvoiceCon2.setString(70, objInvoice._PayRoundAmo);
      cstmtUpdateInvoiceCon2.setString(71, objInvoice._PayRAmou);
      cstmtUpdateInvoiceCon2.setString(72, objInvoice._PayAmo);
      cstmtUpdateInvoiceCon2.setString(73, objInvoice._PayAmou);

      cstmtUpdateInvoiceCon2.execute();

      return establishResults(cstmtUpdateInvoiceCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Single-field insert: the note text goes to 3, and outputs 1 and 2 are registered on each call.
   * Like every Con2 method, it returns the establishResults text and never throws.
   */
  public String insertNoteCon2(Note objNote) {
    String type = "Note Con2";
    try {
      cstmtNoteCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtNoteCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtNoteCon2.setString(3, objNote._Note);

      cstmtNoteCon2.execute();

      return establishResults(cstmtNoteCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Binds the reference id, scheme id and issue date to 3 to 5.
   */
  public String insertInvoiceDocRefCon2(InvoiceDocRef objInvoiceDocRef) {
    String type = "InvoiceDocRef Con2";
    try {
      cstmtInvoiceDocRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtInvoiceDocRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtInvoiceDocRefCon2.setString(3, objInvoiceDocRef._IDR_ID);
      cstmtInvoiceDocRefCon2.setString(4, objInvoiceDocRef._IDR_schemeID);
      cstmtInvoiceDocRefCon2.setString(5, objInvoiceDocRef._IssueDate);
      cstmtInvoiceDocRefCon2.execute();

      return establishResults(cstmtInvoiceDocRefCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * The despatch, receipt, originator, contract and project reference methods share one shape: id
   * at 3, scheme id at 4 and outputs at 1 and 2.
   */
  public String insertDespatchDocRefCon2(DespatchDocRef objDespatchDocRef) {
    String type = "DespatchDocRef Con2";
    try {
      cstmtDespatchDocRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtDespatchDocRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtDespatchDocRefCon2.setString(3, objDespatchDocRef._Despch_ID);
      cstmtDespatchDocRefCon2.setString(4, objDespatchDocRef._Despch_schemeID);
      cstmtDespatchDocRefCon2.execute();

      return establishResults(cstmtDespatchDocRefCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertReceiptDocRefCon2(ReceiptDocRef objReceiptDocRef) {
    String type = "ReceiptDocRef Con2";
    try {
      cstmtReceiptDocRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtReceiptDocRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtReceiptDocRefCon2.setString(3, objReceiptDocRef._RDR_ID);
      cstmtReceiptDocRefCon2.setString(4, objReceiptDocRef._RDR_schemeID);
      cstmtReceiptDocRefCon2.execute();

      return establishResults(cstmtReceiptDocRefCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertOriginatorDocRefCon2(OriginatorDocRef objOriginatorDocRef) {
    String type = "OriginatorDocRef Con2";
    try {
      cstmtOriginatorDocRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtOriginatorDocRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtOriginatorDocRefCon2.setString(3, objOriginatorDocRef._ODR_ID);
      cstmtOriginatorDocRefCon2.setString(4, objOriginatorDocRef._ODR_schemeID);
      cstmtOriginatorDocRefCon2.execute();

      return establishResults(cstmtOriginatorDocRefCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertContractDocRefCon2(ContractDocRef objContractDocRef) {
    String type = "ContractDocRef Con2";
    try {
      cstmtContractDocRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtContractDocRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtContractDocRefCon2.setString(3, objContractDocRef._CDR_ID);
      cstmtContractDocRefCon2.setString(4, objContractDocRef._CDR_schemeID);
      cstmtContractDocRefCon2.execute();

      return establishResults(cstmtContractDocRefCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Seven attachment and description fields go to 3 to 9, matching the eight-argument call
   * prepared in connectDB2.
   */
  public String insertAdditionalDocRefCon2(AdditionalDocRef objAdditionalDocRef) {
    String type = "AdditionalDocRef Con2";
    try {
      cstmtAdditionalDocRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtAdditionalDocRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtAdditionalDocRefCon2.setString(3, objAdditionalDocRef._ADR_ID);
      cstmtAdditionalDocRefCon2.setString(4, objAdditionalDocRef._ADR_schemeID);
      cstmtAdditionalDocRefCon2.setString(5, objAdditionalDocRef._DocumentType);
      cstmtAdditionalDocRefCon2.setString(6,
        objAdditionalDocRef._DocumentDescription);
      cstmtAdditionalDocRefCon2.setString(7, objAdditionalDocRef._Attach_ExtRef_URI);
      cstmtAdditionalDocRefCon2
        .setString(8, objAdditionalDocRef._Attach_EmbDocObj_mimeCode);
      cstmtAdditionalDocRefCon2
        .setString(9, objAdditionalDocRef._Attach_EmbDocObj_filename);
      cstmtAdditionalDocRefCon2.execute();

      return establishResults(cstmtAdditionalDocRefCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertProjectReferenceCon2(ProjectReference objProjectReference) {
    String type = "ProjectReference Con2";
    try {
      cstmtProjectReferenceCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtProjectReferenceCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtProjectReferenceCon2.setString(3, objProjectReference._PR_ID);
      cstmtProjectReferenceCon2.setString(4, objProjectReference._PR_schemeID);
      cstmtProjectReferenceCon2.execute();

      return establishResults(cstmtProjectReferenceCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * xmlContext is passed unchanged as the last input, at 5; the method does not inspect it.
   */
  public String insertPartyIdentCon2(PartyIdent objPartyIdent, String xmlContext) {
    String type = "PartyIdent Con2";
    try {
      cstmtPartyIdentCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtPartyIdentCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtPartyIdentCon2.setString(3, objPartyIdent._PtyIdent_ID);
      cstmtPartyIdentCon2.setString(4, objPartyIdent._PtyIdent_schemeID);
      cstmtPartyIdentCon2.setString(5, xmlContext);
      cstmtPartyIdentCon2.execute();

      return establishResults(cstmtPartyIdentCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Name at 3 and the caller's context at 4.
   */
  public String insertPtyNameCon2(PtyName objPtyName, String xmlContext) {
    String type = "PtyName Con2";
    try {
      cstmtPtyNameCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtPtyNameCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtPtyNameCon2.setString(3, objPtyName._PN_Name);
      cstmtPtyNameCon2.setString(4, xmlContext);
      cstmtPtyNameCon2.execute();

      return establishResults(cstmtPtyNameCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Address line at 3 and the caller's context at 4. insertCac_AddressLineCon2 sends the same kind
   * of field without a context.
   */
  public String insertAdrLineCon2(AdrLine objAdrLine, String xmlContext) {
    String type = "AdrLine Con2";
    try {
      cstmtAdrLineCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtAdrLineCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtAdrLineCon2.setString(3, objAdrLine._AL_AddressLine);
      cstmtAdrLineCon2.setString(4, xmlContext);
      cstmtAdrLineCon2.execute();

      return establishResults(cstmtAdrLineCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Binds the same four tax scheme fields as insertCac_PartyTaxSchemeCon2 at 3 to 6, plus the
   * caller's context at 7.
   */
  public String insertPtyTaxSchCon2(PtyTaxSch objPtyTaxSch, String xmlContext) {
    String type = "PtyTaxSch Con2";
    try {
      cstmtPtyTaxSchCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtPtyTaxSchCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtPtyTaxSchCon2.setString(3, objPtyTaxSch._CompanyID);
      cstmtPtyTaxSchCon2.setString(4, objPtyTaxSch._schemeID);
      cstmtPtyTaxSchCon2.setString(5, objPtyTaxSch._TS_ID);
      cstmtPtyTaxSchCon2.setString(6, objPtyTaxSch._TS_schemeID);
      cstmtPtyTaxSchCon2.setString(7, xmlContext);
      cstmtPtyTaxSchCon2.execute();

      return establishResults(cstmtPtyTaxSchCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Registration name, company id, scheme id and legal form go to 3 to 6, and the context goes to
   * 7.
   */
  public String insertPartyEntitCon2(PartyEntit objPartyEntit, String xmlContext) {
    String type = "PartyEntit Con2";
    try {
      cstmtPartyEntitCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtPartyEntitCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtPartyEntitCon2.setString(3, objPartyEntit._RegistrationName);
      cstmtPartyEntitCon2.setString(4, objPartyEntit._CompanyID);
      cstmtPartyEntitCon2.setString(5, objPartyEntit._schemeID);
      cstmtPartyEntitCon2.setString(6, objPartyEntit._CompanyLegalForm);
      cstmtPartyEntitCon2.setString(7, xmlContext);
      cstmtPartyEntitCon2.execute();

      return establishResults(cstmtPartyEntitCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Context-free variant of insertPtyTaxSchCon2, with the four fields at 3 to 6.
   */
  public String insertCac_PartyTaxSchemeCon2(Cac_PartyTaxScheme objCac_PartyTaxScheme) {
    String type = "Cac_PartyTaxScheme Con2";
    try {
      cstmtCac_PartyTaxSchemeCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtCac_PartyTaxSchemeCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtCac_PartyTaxSchemeCon2.setString(3, objCac_PartyTaxScheme._CompanyID);
      cstmtCac_PartyTaxSchemeCon2.setString(4, objCac_PartyTaxScheme._schemeID);
      cstmtCac_PartyTaxSchemeCon2.setString(5, objCac_PartyTaxScheme._TS_ID);
      cstmtCac_PartyTaxSchemeCon2.setString(6, objCac_PartyTaxScheme._TS_schemeID);
      cstmtCac_PartyTaxSchemeCon2.execute();

      return establishResults(cstmtCac_PartyTaxSchemeCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertCac_AddressLineCon2(Cac_AddressLine objCac_AddressLine) {
    String type = "Cac_AddressLine Con2";
    try {
      cstmtCac_AddressLineCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtCac_AddressLineCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtCac_AddressLineCon2.setString(3, objCac_AddressLine._AL_AddressLine);
      cstmtCac_AddressLineCon2.execute();

      return establishResults(cstmtCac_AddressLineCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Eleven payment fields go to 3 to 13; updatePaymentMeansCon2 binds the identical list to
   * update_PaymentMeans.
   */
  public String insertPaymentMeansCon2(PaymentMeans objPaymentMeans) {
    String type = "PaymentMeans Con2";
    try {
      cstmtPaymentMeansCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtPaymentMeansCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtPaymentMeansCon2.setString(3, objPaymentMeans._PaymentMeansCode);
      cstmtPaymentMeansCon2.setString(4, objPaymentMeans._name);
      cstmtPaymentMeansCon2.setString(5, objPaymentMeans._InstructionNote);
      cstmtPaymentMeansCon2.setString(6, objPaymentMeans._PaymentID);
      cstmtPaymentMeansCon2.setString(7, objPaymentMeans._AccountNumberID);
      cstmtPaymentMeansCon2.setString(8, objPaymentMeans._NetworkID);
      cstmtPaymentMeansCon2.setString(9, objPaymentMeans._HolderName);
      cstmtPaymentMeansCon2.setString(10, objPaymentMeans._PayMdt_Mandat_ID);
      cstmtPaymentMeansCon2.setString(11, objPaymentMeans._PayMdt_Mandat_schemeID);
      cstmtPaymentMeansCon2.setString(12, objPaymentMeans._PayMdt_PayerAcc_PFA_ID);
      cstmtPaymentMeansCon2.setString(13,
        objPaymentMeans._PayMdt_PayerAcc_PFA_schemeID);
      cstmtPaymentMeansCon2.execute();

      return establishResults(cstmtPaymentMeansCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Same bindings as insertPaymentMeansCon2, sent to update_PaymentMeans under its own label.
   */
  public String updatePaymentMeansCon2(PaymentMeans objPaymentMeans) {
    String type = "update PaymentMeans Con2";
    try {
      cstmtUpdatePaymentMeansCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtUpdatePaymentMeansCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtUpdatePaymentMeansCon2
        .setString(3, objPaymentMeans._PaymentMeansCode);
      cstmtUpdatePaymentMeansCon2.setString(4, objPaymentMeans._name);
      cstmtUpdatePaymentMeansCon2.setString(5, objPaymentMeans._InstructionNote);
      cstmtUpdatePaymentMeansCon2.setString(6, objPaymentMeans._PaymentID);
      cstmtUpdatePaymentMeansCon2.setString(7, objPaymentMeans._AccountNumberID);
      cstmtUpdatePaymentMeansCon2.setString(8, objPaymentMeans._NetworkID);
      cstmtUpdatePaymentMeansCon2.setString(9, objPaymentMeans._HolderName);

      cstmtUpdatePaymentMeansCon2.setString(10, objPaymentMeans._PayMdt_Mandat_ID);
      cstmtUpdatePaymentMeansCon2
        .setString(11, objPaymentMeans._PayMdt_Mandat_schemeID);
      cstmtUpdatePaymentMeansCon2.setString(12,
        objPaymentMeans._PayMdt_PayerAcc_PFA_ID);
      cstmtUpdatePaymentMeansCon2.setString(13,
        objPaymentMeans._PayMdt_PayerAcc_PFA_schemeID);

      cstmtUpdatePaymentMeansCon2.execute();

      return establishResults(cstmtUpdatePaymentMeansCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Payee and branch fields go to 3 to 7.
   */
  public String insertPayFinanceAccCon2(PayFinanceAcc objPayFinanceAcc) {
    String type = "PayFinanceAcc Con2";
    try {
      cstmtPayFinanceAccCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtPayFinanceAccCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtPayFinanceAccCon2.setString(3, objPayFinanceAcc._Payee_ID);
      cstmtPayFinanceAccCon2.setString(4, objPayFinanceAcc._Payee_schemeID);
      cstmtPayFinanceAccCon2.setString(5, objPayFinanceAcc._PayeeName_Name);
      cstmtPayFinanceAccCon2.setString(6, objPayFinanceAcc._Branch_ID);
      cstmtPayFinanceAccCon2.setString(7, objPayFinanceAcc._Branch_schemeID);
      cstmtPayFinanceAccCon2.execute();

      return establishResults(cstmtPayFinanceAccCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * The payment terms note goes to 3.
   */
  public String insertCac_PaymentTermsCon2(Cac_PaymentTerms objCac_PaymentTerms) {
    String type = "Cac_PaymentTerms Con2";
    try {
      cstmtCac_PaymentTermsCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtCac_PaymentTermsCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtCac_PaymentTermsCon2.setString(3, objCac_PaymentTerms._Note);
      cstmtCac_PaymentTermsCon2.execute();

      return establishResults(cstmtCac_PaymentTermsCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Eight charge fields go to 3 to 10 and the caller's context to 11. _ChargeIndicator is sent as
   * text like every other value.
   */
  public String insertAllowChargeCon2(AllowCharge objAllowCharge, String xmlContext) {
    String type = "AllowCharge Con2";
    try {
      cstmtAllowChargeCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtAllowChargeCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtAllowChargeCon2.setString(3, objAllowCharge._ChargeIndicator);
      cstmtAllowChargeCon2.setString(4, objAllowCharge._AllowanceChargeReasonCode);
      cstmtAllowChargeCon2.setString(5, objAllowCharge._AllowanceChargeReason);
      cstmtAllowChargeCon2.setString(6, objAllowCharge._MultiplierFactorNumeric);
      cstmtAllowChargeCon2.setString(7, objAllowCharge._Amount);
      cstmtAllowChargeCon2.setString(8, objAllowCharge._Amou);
      cstmtAllowChargeCon2.setString(9, objAllowCharge._BaseAmount);

      cstmtAllowChargeCon2.setString(10, objAllowCharge._currencyID);
      cstmtAllowChargeCon2.setString(11, xmlContext);
      cstmtAllowChargeCon2.execute();

      return establishResults(cstmtAllowChargeCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Same eight fields at 3 to 10 as the insert but no context argument, matching the nine-argument
   * update_AllowCharge.
   */
  public String updateAllowChargeCon2(AllowCharge objAllowCharge) {
    String type = "update AllowCharge Con2";
    try {
      cstmtUpdateAllowChargeCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtUpdateAllowChargeCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtUpdateAllowChargeCon2
        .setString(3, objAllowCharge._ChargeIndicator);
      cstmtUpdateAllowChargeCon2.setString(4,
        objAllowCharge._AllowanceChargeReasonCode);
      cstmtUpdateAllowChargeCon2.setString(5,
        objAllowCharge._AllowanceChargeReason);
      cstmtUpdateAllowChargeCon2.setString(6,
        objAllowCharge._MultiplierFactorNumeric);
      cstmtUpdateAllowChargeCon2.setString(7, objAllowCharge._Amount);
      cstmtUpdateAllowChargeCon2.setString(8, objAllowCharge._Amou);
      cstmtUpdateAllowChargeCon2.setString(9, objAllowCharge._BaseAmount);

      cstmtUpdateAllowChargeCon2.setString(10, objAllowCharge._currencyID);
      cstmtUpdateAllowChargeCon2.execute();

      return establishResults(cstmtUpdateAllowChargeCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Tax category fields go to 3 to 9, in the same order that insertTaxCategCon2's embedded copy
   * uses in insertTaxSTCon2.
   */
  public String insertTaxCategCon2(TaxCateg objTaxCateg) {
    String type = "TaxCateg Con2";
    try {
      cstmtTaxCategCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtTaxCategCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtTaxCategCon2.setString(3, objTaxCateg._TC_ID);
      cstmtTaxCategCon2.setString(4, objTaxCateg._TC_schemeID);
      cstmtTaxCategCon2.setString(5, objTaxCateg._Percent);
      cstmtTaxCategCon2.setString(6, objTaxCateg._TaxExRC);
      cstmtTaxCategCon2.setString(7, objTaxCateg._TaxExemptionReason);

      cstmtTaxCategCon2.setString(8, objTaxCateg._TS_ID);
      cstmtTaxCategCon2.setString(9, objTaxCateg._TS_schemeID);

      cstmtTaxCategCon2.execute();

      return establishResults(cstmtTaxCategCon2, type);
    }
     catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * The tax amount and its companion field go to 3 and 4; updateCac_TaxTotalCon2 sends the same
   * pair to update_cac_TaxTotal.
   */
  public String insertCac_TaxTotalCon2(Cac_TaxTotal objCac_TaxTotal) {
    String type = "Cac_TaxTotal Con2";
    try {
      cstmtCac_TaxTotalCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtCac_TaxTotalCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtCac_TaxTotalCon2.setString(3, objCac_TaxTotal._TaxAmount);
      cstmtCac_TaxTotalCon2.setString(4, objCac_TaxTotal._TAmou);
      cstmtCac_TaxTotalCon2.execute();

      return establishResults(cstmtCac_TaxTotalCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String updateCac_TaxTotalCon2(Cac_TaxTotal objCac_TaxTotal) {
    String type = "update Cac_TaxTotal Con2";
    try {
      cstmtUpdateCac_TaxTotalCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtUpdateCac_TaxTotalCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtUpdateCac_TaxTotalCon2.setString(3, objCac_TaxTotal._TaxAmount);
      cstmtUpdateCac_TaxTotalCon2.setString(4, objCac_TaxTotal._TAmou);
      cstmtUpdateCac_TaxTotalCon2.execute();

      return establishResults(cstmtUpdateCac_TaxTotalCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Subtotal amounts go to 3 to 6, then the embedded tax category fields to 7 to 13.
   */
  public String insertTaxSTCon2(TaxST objTaxST) {
    String type = "TaxST Con2";
    try {
      cstmtTaxSTCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtTaxSTCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtTaxSTCon2.setString(3, objTaxST._TaxableAmount);
      cstmtTaxSTCon2.setString(4, objTaxST._TSAmou);
      cstmtTaxSTCon2.setString(5, objTaxST._TaxAmount);
      cstmtTaxSTCon2.setString(6, objTaxST._TAmou);

      cstmtTaxSTCon2.setString(7, objTaxST._TaxCateg_TC_ID);
      cstmtTaxSTCon2.setString(8, objTaxST._TaxCateg_TC_schemeID);
      cstmtTaxSTCon2.setString(9, objTaxST._TaxCateg_Percent);
      cstmtTaxSTCon2.setString(10, objTaxST._TaxCateg_TaxExRC);
      cstmtTaxSTCon2.setString(11, objTaxST._TaxCateg_TaxExemptionReason);

      cstmtTaxSTCon2.setString(12, objTaxST._TaxCateg_TS_ID);
      cstmtTaxSTCon2.setString(13, objTaxST._TaxCateg_TS_schemeID);

      cstmtTaxSTCon2.execute();

      return establishResults(cstmtTaxSTCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Twenty-four line fields go to 3 to 26.
   */
  public String insertInvoiceLineCon2(InvoiceLine objInvoiceLine) {
    String type = "InvoiceLine Con2";
    try {
      cstmtInvoiceLineCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtInvoiceLineCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtInvoiceLineCon2.setString(3, objInvoiceLine._IL_ID);
      cstmtInvoiceLineCon2.setString(4, objInvoiceLine._IL_schemeID);
      cstmtInvoiceLineCon2.setString(5, objInvoiceLine._Note);
      cstmtInvoiceLineCon2.setString(6, objInvoiceLine._InvoicedQuantity);
      cstmtInvoiceLineCon2.setString(7, objInvoiceLine._InvoicedQuantity_unitCode);
      cstmtInvoiceLineCon2.setString(8, objInvoiceLine._LineExAmo);
      cstmtInvoiceLineCon2.setString(9, objInvoiceLine._LExAmou);
      cstmtInvoiceLineCon2.setString(10, objInvoiceLine._AccountingCost);
      cstmtInvoiceLineCon2.setString(11, objInvoiceLine._StartDate);
      cstmtInvoiceLineCon2.setString(12, objInvoiceLine._EndDate);
      cstmtInvoiceLineCon2.setString(13, objInvoiceLine._DescriptionCode);
      cstmtInvoiceLineCon2.setString(14, objInvoiceLine._DocumentType);
      cstmtInvoiceLineCon2.setString(15, objInvoiceLine._Description);
      cstmtInvoiceLineCon2.setString(16, objInvoiceLine._It_Name);
      cstmtInvoiceLineCon2.setString(17, objInvoiceLine._IdentificationCode);
      cstmtInvoiceLineCon2.setString(18, objInvoiceLine._Clsf_ID);
      cstmtInvoiceLineCon2.setString(19, objInvoiceLine._Clsf_schemeID);
      cstmtInvoiceLineCon2.setString(20, objInvoiceLine._Percent);
      cstmtInvoiceLineCon2.setString(21, objInvoiceLine._TS_ID);
      cstmtInvoiceLineCon2.setString(22, objInvoiceLine._TS_schemeID);
      cstmtInvoiceLineCon2.setString(23, objInvoiceLine._PriceAmount);
      cstmtInvoiceLineCon2.setString(24, objInvoiceLine._currencyID);
      cstmtInvoiceLineCon2.setString(25, objInvoiceLine._BaseQuantity);
      cstmtInvoiceLineCon2.setString(26, objInvoiceLine._unitCode);
      cstmtInvoiceLineCon2.execute();

      return establishResults(cstmtInvoiceLineCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Identical bindings to insertInvoiceLineCon2, sent to update_InvoiceLine.
   */
  public String updateInvoiceLineCon2(InvoiceLine objInvoiceLine) {
    String type = "update InvoiceLine Con2";
    try {
      cstmtUpdateInvoiceLineCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtUpdateInvoiceLineCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtUpdateInvoiceLineCon2.setString(3, objInvoiceLine._IL_ID);
      cstmtUpdateInvoiceLineCon2.setString(4, objInvoiceLine._IL_schemeID);
      cstmtUpdateInvoiceLineCon2.setString(5, objInvoiceLine._Note);
      cstmtUpdateInvoiceLineCon2
        .setString(6, objInvoiceLine._InvoicedQuantity);
      cstmtUpdateInvoiceLineCon2.setString(7, objInvoiceLine._InvoicedQuantity_unitCode);
      cstmtUpdateInvoiceLineCon2.setString(8, objInvoiceLine._LineExAmo);
      cstmtUpdateInvoiceLineCon2.setString(9, objInvoiceLine._LExAmou);
      cstmtUpdateInvoiceLineCon2.setString(10, objInvoiceLine._AccountingCost);
      cstmtUpdateInvoiceLineCon2.setString(11, objInvoiceLine._StartDate);
      cstmtUpdateInvoiceLineCon2.setString(12, objInvoiceLine._EndDate);
      cstmtUpdateInvoiceLineCon2
        .setString(13, objInvoiceLine._DescriptionCode);

      cstmtUpdateInvoiceLineCon2.setString(14, objInvoiceLine._DocumentType);
      cstmtUpdateInvoiceLineCon2.setString(15, objInvoiceLine._Description);
      cstmtUpdateInvoiceLineCon2.setString(16, objInvoiceLine._It_Name);
      cstmtUpdateInvoiceLineCon2
        .setString(17, objInvoiceLine._IdentificationCode);
      cstmtUpdateInvoiceLineCon2.setString(18, objInvoiceLine._Clsf_ID);
      cstmtUpdateInvoiceLineCon2.setString(19, objInvoiceLine._Clsf_schemeID);
      cstmtUpdateInvoiceLineCon2.setString(20, objInvoiceLine._Percent);
      cstmtUpdateInvoiceLineCon2.setString(21, objInvoiceLine._TS_ID);
      cstmtUpdateInvoiceLineCon2.setString(22, objInvoiceLine._TS_schemeID);
      cstmtUpdateInvoiceLineCon2.setString(23, objInvoiceLine._PriceAmount);

      cstmtUpdateInvoiceLineCon2.setString(24, objInvoiceLine._currencyID);
      cstmtUpdateInvoiceLineCon2.setString(25, objInvoiceLine._BaseQuantity);
      cstmtUpdateInvoiceLineCon2.setString(26, objInvoiceLine._unitCode);

      cstmtUpdateInvoiceLineCon2.execute();

      return establishResults(cstmtUpdateInvoiceLineCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Order line id goes to 3.
   */
  public String insertOrdLineRefCon2(OrdLineRef objOrdLineRef) {
    String type = "OrdLineRef Con2";

    try {
      cstmtOrdLineRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtOrdLineRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtOrdLineRefCon2.setString(3, objOrdLineRef._LineID);

      cstmtOrdLineRefCon2.execute();

      return establishResults(cstmtOrdLineRefCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Id at 3 and scheme id at 4; the BuyItId, SellItId and StdItId methods below bind the same way.
   */
  public String insertDRefCon2(DRef objDRef) {
    String type = "DRef Con2";

    try {
      cstmtDRefCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtDRefCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtDRefCon2.setString(3, objDRef._dRef_ID);
      cstmtDRefCon2.setString(4, objDRef._dRef_schemeID);
      cstmtDRefCon2.execute();

      return establishResults(cstmtDRefCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertBuyItIdCon2(BuyItId objBuyItId) {
    String type = "BuyItId Con2";
    try {
      cstmtBuyItIdCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtBuyItIdCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtBuyItIdCon2.setString(3, objBuyItId._Buy_ID);
      cstmtBuyItIdCon2.setString(4, objBuyItId._Buy_schemeID);
      cstmtBuyItIdCon2.execute();

      return establishResults(cstmtBuyItIdCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertSellItIdCon2(SellItId objSellItId) {
    String type = "SellItId Con2";
    try {
      cstmtSellItIdCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtSellItIdCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtSellItIdCon2.setString(3, objSellItId._Sell_ID);

      cstmtSellItIdCon2.setString(4, objSellItId._Sell_schemeID);
      cstmtSellItIdCon2.execute();

      return establishResults(cstmtSellItIdCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  public String insertStdItIdCon2(StdItId objStdItId) {
    String type = "StdItId Con2";
    try {
      cstmtStdItIdCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtStdItIdCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtStdItIdCon2.setString(3, objStdItId._Std_ID);
      cstmtStdItIdCon2.setString(4, objStdItId._Std_schemeID);
      cstmtStdItIdCon2.execute();

      return establishResults(cstmtStdItIdCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Class code, list id and list version go to 3 to 5.
   */
  public String insertCommClasCon2(CommClas objCommClas) {
    String type = "CommClas Con2";
    try {
      cstmtCommClasCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtCommClasCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtCommClasCon2.setString(3, objCommClas._ItClassCode);

      cstmtCommClasCon2.setString(4, objCommClas._listID);
      cstmtCommClasCon2.setString(5, objCommClas._listVersionID);

      cstmtCommClasCon2.execute();

      return establishResults(cstmtCommClasCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Property name and value go to 3 and 4.
   */
  public String insertAddItPropCon2(AddItProp objAddItProp) {
    String type = "AddItProp Con2";
    try {
      cstmtAddItPropCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtAddItPropCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtAddItPropCon2.setString(3, objAddItProp._Add_Name);
      cstmtAddItPropCon2.setString(4, objAddItProp._Value);
      cstmtAddItPropCon2.execute();

      return establishResults(cstmtAddItPropCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }

  /**
   * Calls delete_all for the given declaration id; connectDB2 calls it when sterge is non-zero.
   * Like the other Con2 calls, it reports through establishResults and does not commit.
   */
  public String delCon2(long id) {
    String type = "del_Con2";
    try {
      cstmtDelCon2.registerOutParameter(1, java.sql.Types.VARCHAR);
      cstmtDelCon2.registerOutParameter(2, java.sql.Types.BIGINT);
      cstmtDelCon2.setLong(2, id);
      cstmtDelCon2.setLong(3, 0);

      cstmtDelCon2.execute();
      return establishResults(cstmtDelCon2, type);
    } catch (Throwable ex) {
      return establishResults(ex.toString(), 4, type);
    }
  }
  
  /**
   * Looks up the serial number recorded for declaration id on _connection. It then reads, on
   * _connection3, an identifier that the certificate's user holds through an open right with one
   * of the listed roles, and stores it in inv._cuiListaSN. It returns null on success and an
   * establishResults text with code 4 otherwise; connectDB and connectDB3 must have run first.
   */
  public String verifCifVanzatorStart(Invoice inv, long id) {
    String type = "verif lista cif dupa SN";

    String serialNumber = null;
    String sqlcon="select utilizator_incarcare n from dec_declaratii where id=?";
      // Closing the statement through try-with-resources also closes the result set it produced.
      try (PreparedStatement stmtcon = _connection.prepareStatement(sqlcon)) {
        stmtcon.setLong(1, id);
        ResultSet rscon = stmtcon.executeQuery();
        // The loop keeps the last row's value. With no row, or a NULL column, serialNumber stays
        // null and the method stops with an error.
        while (rscon.next()) {
          serialNumber = rscon.getString(1);
        }
        if (serialNumber == null)
          return establishResults("Eorare: nu a fost gasit SN valid", 4,
            type);
      } catch (Throwable ex) {
        return establishResults("Eorare obtinere SN:" +ex.toString(), 4, type);
    }
      
    // The user must be in one of the listed states, and both the right and the role must have no
    // end date. The serial comparison ignores case because both sides go through upper.
    String sqlcon3 =
        "select distinct drepturi.cif from drepturi drepturi, roluri roluri, utilizatori utilizator, certificat_digital certificat\n"
            +
            " where upper(certificat.serial_number)=upper(?)\n" +
            " and utilizator.idutilizator= certificat.idutilizator\n" +
            " and drepturi.idutilizator=utilizator.idutilizator\n" +
            " and utilizator.stare in ('N','A','C','M')\n" +
            " and drepturi.data_sfarsit is null and \n" +
            "drepturi.iddrept=roluri.iddrept and roluri. rol in ('RLG','RDS','RIM','PF') and ROLURI.DATA_SFARSIT is null ";

    // Only the first returned identifier is used, even though the query can return several
    // distinct ones.
    try (PreparedStatement stmt = _connection3.prepareStatement(sqlcon3)) {
      stmt.setString(1, serialNumber);
      ResultSet rs = stmt.executeQuery();
      if (rs.next()) {
        // getLong turns a NULL identifier into 0, so the stored value would be "0"; a numeric
        // 12345 becomes "12345".
        inv._cuiListaSN = String.valueOf(rs.getLong(1));
      }  else {
        // No matching right at all is reported with code 4, naming the serial number.
        return  establishResults("Lista de Cif-uri negasite pt SN:"+serialNumber, 4, type);
      }
    } catch (Exception ex) {
      return establishResults("Eroare tehnica verificare Cif Lista SN:"+ serialNumber + "---"+ex.toString()  , 4, type);
    }
    return null;
  }
  
  
  /**
   * Runs the same serial number lookup as verifCifVanzatorStart, then counts the distinct rights
   * identifiers equal to the invoice's seller identifier. It returns null when the count is
   * positive, code 2 when it is 0, and code 4 on any technical failure.
   */
  public String verifCifVanzatorEnd(Invoice inv, long id) {
    String type = "verif cif vanzator";
    
    String serialNumber = null;
    String sqlcon="select utilizator_incarcare n from dec_declaratii where id=?";
      try (PreparedStatement stmtcon = _connection.prepareStatement(sqlcon)) {
        stmtcon.setLong(1, id);
        ResultSet rscon = stmtcon.executeQuery();
        while (rscon.next()) {
          serialNumber = rscon.getString(1);
        }
        if (serialNumber == null)
          return establishResults("Eorare: nu a fost gasit SN valid", 4,
            type);
      } catch (Throwable ex) {
        return establishResults("Eorare obtinere SN:" +ex.toString(), 4, type);
    }

    
    // Uses the same filters as verifCifVanzatorStart restricted to one identifier, so the distinct
    // count is 0 or 1.
    String sqlcon3 =
	    "select count(distinct drepturi.cif) from drepturi drepturi, roluri roluri, utilizatori utilizator, certificat_digital certificat\n"
	    +
	    " where upper(certificat.serial_number)=upper(?)\n" +
	    " and utilizator.idutilizator= certificat.idutilizator\n" +
	    " and drepturi.idutilizator=utilizator.idutilizator\n" +
	    " and utilizator.stare in ('N','A','C','M')\n" +
	    " and drepturi.data_sfarsit is null and \n" +
	    "drepturi.iddrept=roluri.iddrept and roluri. rol in ('RLG','RDS','RIM','PF') and ROLURI.DATA_SFARSIT is null and drepturi.cif=?";
	    

    try (PreparedStatement stmt = _connection3.prepareStatement(sqlcon3)) {
      stmt.setString(1, serialNumber);
      // The seller identifier has to parse as a long. A value such as "RO123" throws
      // NumberFormatException, which the catch below reports with code 4 rather than as a refused
      // right.
      stmt.setLong(2, Long.parseLong(inv._cuiVanzator));
      ResultSet rs = stmt.executeQuery();
      boolean esteVanzator = false;
      // A count query gives one row, so the loop reads it once: 1 sets esteVanzator, and 0 leads
      // to the code 2 message.
      while (rs.next()){
        if (rs.getInt(1) >0){
          esteVanzator = true;
          break;
        }
      }
      if (esteVanzator)
        return null;
      else
        return establishResults("Nu aveti drept de transmitere facturi pentru cui=" + inv._cuiVanzator + ", identificat "+ " ca vanzator (seial number:"+serialNumber +")", 2, type);
    } catch (Exception ex) {
      return establishResults("Eroare tehnica verificare Cif-SN:"+ inv._cuiVanzator + "-" + serialNumber + "---"+ex.toString()  , 4, type);
    }
  }
  
  /**
   * Checks the buyer against public institutions on _connection first. Only if that fails does it
   * check, on _connection2, that both buyer and seller appear as active registry entries. It
   * returns null when either check passes, code 2 when both fail or an identifier is null, and
   * code 4 on technical errors such as non-numeric identifiers.
   */
  public String verifCifCumparator(String cifCumparator, String cifVanzator) {
    
    String type = "verif cif cumparator - cif vanzator";
    
    // Null identifiers are rejected with code 2 before any query runs, the buyer first.
    if (cifCumparator == null)
      return establishResults("BR-07. Nu a fost identificat cif-ul cumparatorului:" + cifCumparator, 2, type);

    if (cifVanzator == null)
      return establishResults("BR-09. Nu a fost identificat cif-ul vanzatorului:" + cifVanzator, 2, type);

    String msg = "";

    // rownum = 1 limits the count to at most one row, so the result is 0 or 1. Rows with
    // institution type 5 are excluded.
    String sqlcon =
  		  "select count(*)"
  				+ "  from dec_fxb.IP_VIEW_DEDOC "
  				+ " where (COD_FISCAL = ? or  COD_FISCAL_TVA =?) and id_tip_institutie_publica<> 5 AND rownum = 1 " 
  				;

    ResultSet rscon = null;

    try (PreparedStatement stmtcon = _connection.prepareStatement(sqlcon)) {
      // The same buyer value is compared against both the fiscal code column and the VAT code
      // column.
      stmtcon.setLong(1, Long.parseLong(cifCumparator));
      stmtcon.setLong(2, Long.parseLong(cifCumparator));
      rscon = stmtcon.executeQuery();
      boolean ok = false;
      while (rscon.next()) {
        if (rscon.getInt(1) > 0) {
          ok = true;
          break;
        }
      }

      // When the buyer is not a public institution, msg keeps the first reason and sqlcon is
      // replaced by the registry count, which runs below on _connection2. When it is one, the
      // method returns null and no second query runs.
      if (!ok) {
        msg = "CUI-ul cumparatorului nu apartine unei institutii publice:" + cifCumparator;
        // The CASE takes data_renuntare when it is set and data_radiere otherwise, and a row
        // counts only when the chosen date is null.
        sqlcon =
        		"SELECT count(*) "
        				+ " FROM codfisc.COD_OPTIUNE_084 a WHERE "
        				+ " a.cod_fiscal in (?,?) "
        				+ " AND CASE "
        				+ "  WHEN a.data_renuntare IS NULL THEN a.data_radiere "
        				+ " ELSE a.data_renuntare END IS NULL"
        				;
      } else {
        return null;
      }
    } catch (Throwable ex) {
    	return establishResults("Eroare tehnica verificare cif cumparator:" + cifCumparator + "---"+ex.toString()  , 4, type);
    	}
    
    // This query runs on _connection2, so connectDB2 must have produced a connection. Otherwise
    // the NullPointerException is caught and reported with code 4.
    try (PreparedStatement stmtcon = _connection2.prepareStatement(sqlcon)) {

      stmtcon.setLong(1, Long.parseLong(cifCumparator));
      stmtcon.setLong(2, Long.parseLong(cifVanzator));
      rscon = stmtcon.executeQuery();
      boolean ok = false;
      while (rscon.next()) {

        // Both identifiers need a row. Example: buyer 111 and seller 222 with one active row each
        // give 2 and pass, while only the buyer registered gives 1 and fails. Any count other than
        // exactly 2 fails, for instance 3 when one of them has two active rows.
        if (rscon.getInt(1) == 2) {
          // cumparator si vanzator inregistrati in sistem prin registru -
          // se face validare
          ok = true;
          break;
        }
      }
      if (!ok) {
        // The final text joins both reasons, the public-institution reason, then "/ ", then the
        // registry reason, and is returned with code 2.
        msg += "/ CUI-ul cumparatorului:" + cifCumparator + " si CUI-ul vanzatorului:"
            + cifVanzator + " nu apartin unui operator economic inregistrat in sistem prin registru.";
        
        return establishResults(msg, 2, type);

      } else {
        return null;
      }
    } catch (Throwable ex) {
    	return establishResults("Eroare tehnica verificare cif cumparator - cif vanzator:" + cifCumparator + "-"+cifVanzator + "---" + ex.toString()  , 4, type);
    	}  
    
  }

}
