package com.ibm.bpe.framework;

import com.ibm.bpe.admin.AdminService;
import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.EntityResultSet;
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
import java.util.List;

/**
 * Deploys a query-table definition (a *.qtd file) on the started server and queries it with a condition and an order,
 * as an administrator does: the definition through the admin service into the engine's database, the query through the
 * process service. The container's part: the process engine started as {@link Start} starts it, with the query tables'
 * start-up bean.
 * <p>
 * Usage: <code>QueryTableExample &lt;database directory&gt; &lt;definition file&gt; &lt;condition&gt; &lt;sort attributes&gt;</code>;
 * prints the query table's name and the rows that come back, each with its attributes.
 */
public class QueryTableExample {

  public static void main(String[] args) throws Exception {
    if (args.length != 4) {
      System.err.println("usage: java " + QueryTableExample.class.getName()
          + " <database directory> <definition file> <condition> <sort attributes>");
      System.exit(1);
    }
    // The engine is started outside the try, so the finally block stops only an engine that did
    // start.
    StartUpBean engine = start(new File(args[0]));
    try {
      query(deploy(Path.of(args[1])), args[2], args[3], null);
    } finally {
      // The deliveries are drained first, so no queued message reaches a stopped engine.
      Start.stopDelivery();
      engine.stop();
    }
  }

  /** Starts the process engine on the database as the start does, with the query tables' start-up bean. */
  static StartUpBean start(File database) throws Exception {
    Start.host(database);
    StartUpBean engine = new StartUpBean();
    engine.startupBean = new QueryTableStartupBeanImpl();
    // This rollback-only mark is the engine's own and is never read here.
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    return engine;
  }

  /** Deploys the definition in the file; returns the query table's name. */
  static String deploy(Path definition) throws Exception {
    String name = new AdminService().deployQueryTable(new String(Files.readAllBytes(definition), StandardCharsets.UTF_8), null, null, null, null);
    System.out.println("deployed: " + name);
    return name;
  }

  /** Prints the rows of the query table that the condition selects, in the order asked, as the administrator. */
  static void query(String queryTable, String condition, String sortAttributes, List<Parameter> parameters) throws ProcessException {
    FilterOptions options = new FilterOptions();
    options.setQueryCondition(condition);
    options.setSortAttributes(sortAttributes);
    EngineContextImpl admin = new EngineContextImpl();
    // The query runs as a caller named admin, marked as system administrator.
    admin.setPrincipal("admin");
    admin.setSystemAdministrator(true);
    // A local Tom of this thread carries the query's database work.
    TomFactory.getInstance().createLocalTom();
    try {
      EntityResultSet result = new BusinessProcessServiceImpl().queryEntities(queryTable, options, null, parameters, admin);
      System.out.println(condition + ", sorted by " + sortAttributes + ":");
      for (Object row : result.getEntities()) {
        StringBuilder line = new StringBuilder(" ");
        // Every attribute of the result's entity info is printed for each row, in the order the
        // entity info gives them.
        for (Object attribute : result.getEntityInfo().getAttributeInfo()) {
          String name = ((AttributeInfo) attribute).getName();
          line.append(' ').append(name).append('=').append(((Entity) row).getAttributeValue(name));
        }
        System.out.println(line);
      }
    } finally {
      // The Tom is committed whether the query returned or threw.
      TomFactory.getInstance().completeLocalTom(true);
    }
  }
}
