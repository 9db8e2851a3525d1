/*
 * Serves two roles: main is a script that runs in a VM of its own, and the test starts that VM and
 * matches what it printed. main starts the engine on a database directory, creates the shop's
 * orders table from an SQL file and deploys the query table definition. It then runs two queries
 * and tries six calls that the test expects to be refused, and refused prints each one as accepted
 * or refused with the ProcessException message. The engine is stopped at the end of main.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A query table deployed into the started engine's database through the admin service and
 * queried through the process service, as README's QueryTableExample does, in a VM of its own (the engine keeps its
 * state in statics): {@code QueryTableTest <database directory> <definition file>}.
 */
class QueryTableTest {

  /** The run of QueryTableExample with the shop's orders, a second query and the refusals. */
  public static void main(String[] args) throws Exception {
    // Sets an English default locale so the messages the test matches do not depend on the
    // machine's locale.
    Locale.setDefault(Locale.ENGLISH);
    StartUpBean engine = QueryTableExample.start(new File(args[0]));

    // the shop's orders: a table of its own in the engine's database
    DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/BPEDB");
    try (Connection c = dataSource.getConnection(); Statement s = c.createStatement()) {
      // The file is split on semicolons plus any following whitespace so each statement runs
      // alone; a semicolon at the very end leaves no empty last piece, because split drops
      // trailing empty strings.
      for (String sql : Files.readString(Path.of("examples/querytable/SHOP.ORDERS_T.sql")).split(";\\s*"))
        s.executeUpdate(sql);
    }

    // deploy returns the query table's name, which both queries use.
    String name = QueryTableExample.deploy(Path.of(args[1]));
    // The test expects orders 1 and 3 (amounts 250.0 and 120.5, both in state 1) in that order,
    // with order 2 at 80.0 excluded by AMOUNT > 100.
    QueryTableExample.query(name, "STATE = STATE_OPEN AND AMOUNT > 100", "AMOUNT DESC", null);

    // AND binds before OR; a parameter's value is given with the query
    QueryTableExample.query(name, "ORDER_NO IN (1, 4) AND NOT STATE = STATE_SHIPPED OR CUSTOMER LIKE PARAM(name)", "CUSTOMER DESC",
          Arrays.asList(new Parameter("name", "S%")));
    // Deploys the same file a second time after it succeeded, so the refusal comes from the table
    // that already exists.
    refused("second deploy", () -> QueryTableExample.deploy(Path.of(args[1])));
    // The syntax error is at column 10, where OR follows > with no operand.
    refused("condition with a syntax error", () -> QueryTableExample.query(name, "AMOUNT > OR STATE = 1", null, null));
    AdminService admin = new AdminService();
    // The condition names NO_SUCH_ATTRIBUTE, and the test expects exactly one error finding for
    // it.
    refused("definition naming an unknown attribute", () -> admin.deployQueryTable(
        "<qt:queryTable xmlns:qt='http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2' name='SHOP.MY_WORK'>"
        + "<qt:bpcManaged condition='NO_SUCH_ATTRIBUTE = 1'><qt:queryTableRefs>"
        + "<qt:queryTableRef id='wi' name='SHARED_WORK_ITEM' primary='true'/></qt:queryTableRefs></qt:bpcManaged>"
        + "<qt:columns><qt:column name='REASON' queryTableRefId='SHOP.MY_WORK/QueryTableRef/wi' columnRef='REASON'/>"
        + "</qt:columns></qt:queryTable>", null, null, null, null));
    // NO_SUCH_TABLE has no definition, so loading the reference fails and is reported as a
    // finding.
    refused("definition referencing an unknown query table", () -> admin.deployQueryTable(
        "<qt:queryTable xmlns:qt='http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2' name='SHOP.MY_TASKS'>"
        + "<qt:bpcManaged><qt:queryTableRefs><qt:queryTableRef id='t' name='NO_SUCH_TABLE' primary='true'/></qt:queryTableRefs></qt:bpcManaged>"
        + "<qt:columns><qt:column name='NAME' queryTableRefId='SHOP.MY_TASKS/QueryTableRef/t' columnRef='NAME'/>"
        + "</qt:columns></qt:queryTable>", null, null, null, null));
    // The file is changed only in memory, and the copy on disk stays valid.
    refused("definition with an unknown column type", () -> admin.deployQueryTable(
        Files.readString(Path.of(args[1])).replace("TYPE_DECIMAL", "TYPE_COLOUR"), null, null, null, null));
    // Removing the closing columns tag makes the XML malformed; the test expects a single error
    // finding.
    refused("definition that is not well-formed", () -> admin.deployQueryTable(
        Files.readString(Path.of(args[1])).replace("</qt:columns>", ""), null, null, null, null));
    engine.stop();
  }

  interface Call {
    void run() throws Exception;
  }

  /**
   * Only a ProcessException counts as a refusal; any other exception propagates out of main and
   * ends the child VM.
   */
  static void refused(String what, Call call) throws Exception {
    try {
      call.run();
      System.out.println(what + " accepted");
    } catch (ProcessException refused) {
      System.out.println(what + " refused: " + refused.getMessage());
    }
  }

  @Test
  void deployedDefinitionQueriedWithConditionAndOrderAndRefusals(@TempDir Path dir) throws Exception {
    // getClass().getName() makes the child VM run this class's main with the database directory
    // and the definition file.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString(),
        "examples/querytable/SHOP.ORDERS.qtd").redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("deployed: SHOP.ORDERS"), out);
    // The rows must appear in exactly this order and format, each on its own line indented by two
    // spaces, right after the ordering's header line.
    assertTrue(out.contains("AMOUNT DESC:\n  ORDER_NO=1 CUSTOMER=Miller AMOUNT=250.0 STATE=1\n  ORDER_NO=3 CUSTOMER=Jones AMOUNT=120.5 STATE=1\n"), out);
    assertTrue(out.contains("CUSTOMER DESC:\n  ORDER_NO=2 CUSTOMER=Smith AMOUNT=80.0 STATE=1\n  ORDER_NO=1 CUSTOMER=Miller AMOUNT=250.0 STATE=1\n"), out);
    assertTrue(out.contains("second deploy refused: CWWBQ0509E: The SHOP.ORDERS query table exists"), out);
    assertTrue(out.contains("condition with a syntax error refused: CWWBQ0003E") && out.contains("CWWBQ0602E: A syntax error occurred in column 10"), out);
    assertTrue(out.contains("definition naming an unknown attribute refused: CWWBQ1003E")
               && out.contains("1 errors") && out.contains("CWWBQ0712E: The NO_SUCH_ATTRIBUTE attribute name is invalid for the SHOP.MY_WORK query table."), out);
    // the referenced table's failed load (no such definition) is reported, not resolved in itself without end
    assertTrue(out.contains("definition referencing an unknown query table refused: CWWBQ1003E")
               && out.contains("CWWBQ1010E: The referenced query table 'NO_SUCH_TABLE' was not found"), out);
    assertTrue(out.contains("definition with an unknown column type refused: CWWBQ1003E") && out.contains("Value 'TYPE_COLOUR' is not legal"), out);
    // the parser's error, which it reports to the validation itself, is one finding (not again from the load)
    assertTrue(out.contains("definition that is not well-formed refused: CWWBQ1003E: Validated query table model '' with findings: 1 errors"), out);
  }
}
