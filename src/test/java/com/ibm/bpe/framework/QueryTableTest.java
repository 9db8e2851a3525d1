package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.query.startup.QueryTableStartupBeanImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * S8: a query table deployed into the started engine's database through the admin service and
 * queried through the process service, in a VM of its own (the engine keeps its state in statics).
 * Its main is README's example: {@code QueryTableTest <database directory> <definition file>}.
 */
class QueryTableTest {

  static final BusinessProcessServiceImpl SERVICE = new BusinessProcessServiceImpl();
  static final EngineContextImpl ADMIN = new EngineContextImpl();

  public static void main(String[] args) throws Exception {
    Locale.setDefault(Locale.ENGLISH);
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.startupBean = new QueryTableStartupBeanImpl(); // as Start does
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    ADMIN.setPrincipal("admin");
    ADMIN.setSystemAdministrator(true);

    // the shop's orders: a table of its own in the engine's database
    DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/BPEDB");
    try (Connection c = dataSource.getConnection(); Statement s = c.createStatement()) {
      s.executeUpdate("CREATE TABLE SHOP.ORDERS_T (ORDER_NO INTEGER NOT NULL PRIMARY KEY, CUSTOMER VARCHAR(40), AMOUNT DECIMAL(10,2), STATE INTEGER)");
      s.executeUpdate("INSERT INTO SHOP.ORDERS_T VALUES (1, 'Miller', 250.00, 1), (2, 'Smith', 80.00, 1), (3, 'Jones', 120.50, 1), (4, 'Brown', 900.00, 2)");
    }

    AdminService admin = new AdminService();
    String definition = new String(Files.readAllBytes(Path.of(args[1])), StandardCharsets.UTF_8);
    System.out.println("deployed: " + admin.deployQueryTable(definition, null, null, null, null));
    query("STATE = STATE_OPEN AND AMOUNT > 100", "AMOUNT DESC", null);

    // AND binds before OR; a parameter's value is given with the query
    query("ORDER_NO IN (1, 4) AND NOT STATE = STATE_SHIPPED OR CUSTOMER LIKE PARAM(name)", "CUSTOMER DESC",
          Arrays.asList(new Parameter("name", "S%")));
    refused("second deploy", () -> admin.deployQueryTable(definition, null, null, null, null));
    refused("condition with a syntax error", () -> query("AMOUNT > OR STATE = 1", null, null));
    refused("definition naming an unknown attribute", () -> admin.deployQueryTable(
        "<qt:queryTable xmlns:qt='http://www.ibm.com/xmlns/prod/websphere/bpc-querytable/6.2' name='SHOP.MY_WORK'>"
        + "<qt:bpcManaged condition='NO_SUCH_ATTRIBUTE = 1'><qt:queryTableRefs>"
        + "<qt:queryTableRef id='wi' name='SHARED_WORK_ITEM' primary='true'/></qt:queryTableRefs></qt:bpcManaged>"
        + "<qt:columns><qt:column name='REASON' queryTableRefId='SHOP.MY_WORK/QueryTableRef/wi' columnRef='REASON'/>"
        + "</qt:columns></qt:queryTable>", null, null, null, null));
    engine.stop();
  }

  /** Prints the orders the query returns, in their order: number, customer, amount. */
  static void query(String condition, String sortAttributes, List<Parameter> parameters) throws ProcessException {
    FilterOptions options = new FilterOptions();
    options.setQueryCondition(condition);
    options.setSortAttributes(sortAttributes);
    TomFactory.getInstance().createLocalTom();
    try {
      List rows = SERVICE.queryEntities("SHOP.ORDERS", options, null, parameters, ADMIN).getEntities();
      System.out.println(condition + ", sorted by " + sortAttributes + ":");
      for (Object row : rows) {
        Entity order = (Entity) row;
        System.out.println("  " + order.getAttributeValue("ORDER_NO") + " " + order.getAttributeValue("CUSTOMER") + " "
                           + order.getAttributeValue("AMOUNT"));
      }
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
  }

  interface Call {
    void run() throws Exception;
  }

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
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString(),
        "examples/querytable/SHOP.ORDERS.qtd").redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("deployed: SHOP.ORDERS"), out);
    assertTrue(out.contains("AMOUNT DESC:\n  1 Miller 250.0\n  3 Jones 120.5\n"), out);
    assertTrue(out.contains("CUSTOMER DESC:\n  2 Smith 80.0\n  1 Miller 250.0\n"), out);
    assertTrue(out.contains("second deploy refused: CWWBQ0509E: The SHOP.ORDERS query table exists"), out);
    assertTrue(out.contains("condition with a syntax error refused: CWWBQ0003E") && out.contains("CWWBQ0602E: A syntax error occurred in column 10"), out);
    assertTrue(out.contains("definition naming an unknown attribute refused: CWWBQ1003E")
               && out.contains("1 errors") && out.contains("CWWBQ0712E: The NO_SUCH_ATTRIBUTE attribute name is invalid for the SHOP.MY_WORK query table."), out);
  }
}
