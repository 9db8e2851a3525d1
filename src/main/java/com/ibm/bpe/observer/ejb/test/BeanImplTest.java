/*
 * Runs functions of the audit log query bean from the command line. Main parses the arguments into
 * a boolean array of actions plus connection and file settings. It then opens one JDBC connection,
 * unless -s is given, builds a BeanImpl on it and runs each selected action in ascending index
 * order. Most actions call BeanImpl.executeUDQ with a numeric operation code and an Options
 * object, and print to the shared writer out, which is the console unless -f or -ae sends it to a
 * file. The testSQL field and the optional SQLInputFile decide, for XML and drill-down queries,
 * whether SQL is only printed or executed. At the end of Main the connection is committed and
 * closed, the writers are closed and tracing is stopped.
 */
package com.ibm.bpe.observer.ejb.test;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.observer.ejb.BeanImpl;
import com.ibm.bpe.observer.ejb.ConnectionHandler;
import com.ibm.bpe.observer.ejb.DatabaseConstants;
import com.ibm.bpe.observer.ejb.Navig;
import com.ibm.bpe.observer.ejb.Options;
import com.ibm.bpe.observer.ejb.Query;
import com.ibm.bpe.observer.ejb.QueryStatement;
import com.ibm.bpe.observer.ejb.XMLToSQL;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.QuerySchema;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.query.AbstractQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.w3c.dom.Element;

/**
 * Facilitates execution of API functions directly from the command line.
 *  
 * For a description of the functions see the output of usage().
 *
 * @see  XMLToSQL
 */
public class BeanImplTest implements StateObserverEvent, QueryConstants, DatabaseConstants, ConnectionHandler {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n"; 

  /**
   * Standard Java version ID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Console.
   */
  PrintWriter console = new PrintWriter(System.out, true);

  /**
   * Text output file.
   */
  PrintWriter out = console;

  /**
   * Returns the observer event job type.
   * Not supported by this class
   */
  public int getObserverEvent() {
    // Present only to satisfy the StateObserverEvent interface; every call fails.
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a timestamp value for this state observer job.
   * Not supported by this class
   */
  public long getCreationTimeInUTC() {
    throw new UnsupportedOperationException();
  }

  /** 
   * Connection to database.
   */
  Connection con = null;

  /**
   * True, if the database connection is opened and closed by this class.
   */
  boolean conSelfManaged = false;

  /**
   * Database type given by option <tt>-dbt</tt>.
   */
  int databaseType = 0;

  /**
   * Database name given by option <tt>-dat</tt>.
   */
  String dbName = null;

  /**
   * Database schema given by option <tt>-ds</tt>.
   */
  String dbSchema = "";

  /**
   * Use of common table expressions; null, if not specified.
   */
  Boolean cTableExpressionUsed = null;

  /**
   * True, if an Oracle XA data source is used to connect.
   */
  boolean useXADataSource = true;

  /**
   * Simulation of the QueryAtSnapshotRange setting in days.
   */
  int queryAtSnapshotRangeInDays = 0;

  /**
   * Database user.
   */
  String user = null;

  /**
   * Database user password.
   */
  String password = null;

  /**
   * Trace file name. Null, if tracing is switched off.
   */
  String traceFileName = null;

  /**
   * Input file containing the SQL statements.
   */
  SQLInputFile sqlInputFile = null;

  /**
   * Executed SQL String.
   */
  String testSQL = "";

  /**
   * XML input file name.
   */
  String xmlInputFileName = null;

  /**
   * Import file name.
   */
  String importFileName = null;

  /**
   * Number of process instances to create for test purposes.
   */
  int numberOfProcessInstancesToCreate = 100;

  /**
   * EJB implementation.
   */
  BeanImpl beanImpl = null;

  /**
   * Query statement of the EJB implementation.
   */
  QueryStatement queryStat = null;

  /**
  * Indicates a table cleanup.
  */
  final static int DELETE_AUDIT_EVENTS = 100;

  /**
   * Creates reproducible audit events for testing purposes.
   */
  final static int CREATE_AUDIT_EVENTS_REPR = 101;

  /**
   * Used for demonstration purposes.
   */
  final static int CREATE_AUDIT_EVENTS_DEMO = 102;

  /**
  * Export all audit events into the selected output file.
  */
  final static int EXPORT_AUDIT_EVENTS = 103;

  /**
  * Import audit events from the given input file.
  */
  final static int IMPORT_AUDIT_EVENTS = 104;

  /**
  * Execute all queries found in the selected input file.
  */
  final static int EXECUTE_XML_QUERY = 105;

  /**
  * Export the query schema file.
  */
  final static int EXPORT_SCHEMA_FILE = 106;

  /**
  * Execute all queries needed for drill down.
  */
  final static int DRILL_DOWN_QUERIES = 107;

  /**
  * Selected actions.
  */
  boolean[] actions = new boolean[108];

  /**
   * Command line entry point.
   */
  public static void main(String[] args) {
    // Delegates to the instance method so all settings and the connection live in fields of one
    // BeanImplTest object.
    new BeanImplTest().Main(args);
  }

  /**
   * Command line entry point.
   */
  public void Main(String[] args) {
    // The whole run sits in one try. Any Throwable, such as a missing value after an option or a
    // non-numeric id, ends up as a printed stack trace, and the finally block still flushes and
    // closes the writers.
    try {
      // usage
      if (args.length == 0) {
        // With no arguments only the usage text is printed, and no connection is opened.
        usage();
        return;
      }
      // parse arguments 
      Arrays.fill(actions, false);
      // queryId holds the id of the last -qd, -qe, -qp, -qq or -qu option, so every action that
      // needs an id shares this one value.
      Integer queryId = null;
      for (int i = 0; i < args.length; i++) {
        // Each argument reached here must be an option of at least two characters starting with
        // '-'. Values are consumed by the option cases advancing i, so a value that no option
        // consumed is reported as an unknown option.
        if (args[i].charAt(0) != '-' || args[i].length() < 2) {
          console.println("Error: unknown option \"" + args[i] + "\".");
          usage();
          return;
        }
        // Dispatches on the second character, and options with a third letter switch again on
        // charAt(2). Later characters are ignored, so -del and -de both select
        // DELETE_AUDIT_EVENTS.
        switch (args[i].charAt(1)) {
          case 'a' :
            // audit event Import, Export
            if (args[i].length() < 3) {
              console.println("Error: unknown option \"" + args[i] + "\".");
              usage();
              return;
            }
            switch (args[i].charAt(2)) {
              case 'e' :
                actions[EXPORT_AUDIT_EVENTS] = true;
                if (args.length <= i + 1) {
                  console.println("Error: File name missing for export events option.");
                  usage();
                  return;
                }
                // The export file is opened at parse time in UTF-8 and becomes out, so all later
                // output of the run goes there, not only the exported events.
                i++;
                openOutFile(args[i], true);
                break;
              case 'i' :
                actions[IMPORT_AUDIT_EVENTS] = true;
                if (args.length <= i + 1) {
                  console.println("Error: File name missing for import events option.");
                  usage();
                  return;
                }
                i++;
                this.importFileName = args[i];
                break;
              default :
                console.println("Error: unknown option \"" + args[i] + "\".");
                usage();
                return;
            }
            break;
          case 'c' :
            // audit event create
            if (args[i].length() < 3) {
              console.println("Error: unknown option \"" + args[i] + "\".");
              usage();
              return;
            }
            switch (args[i].charAt(2)) {
              case 'd' :
              case 'n' :
                // -cd and -cn share the optional count and differ only in the action flag, which
                // later selects the boolean passed to RecordCreate.
                if (args[i].charAt(2) == 'd')
                  actions[CREATE_AUDIT_EVENTS_DEMO] = true;
                else
                  actions[CREATE_AUDIT_EVENTS_REPR] = true;
                // Optional parameter:
                if (args.length > i + 1 && Character.isDigit(args[i + 1].charAt(0))) {
                  // The count is taken only when the next argument starts with a digit: "-cd 20
                  // -e" creates 20 process instances, while "-cd -e" keeps the default of 100.
                  i++;
                  this.numberOfProcessInstancesToCreate = Integer.parseInt(args[i]);
                }
                break;
              default :
                console.println("Error: unknown option \"" + args[i] + "\".");
                usage();
                return;
            }
            break;
          case 'd' :
            // Database, deletion of event data
            if (args[i].length() < 3) {
              console.println("Error: unknown option \"" + args[i] + "\".");
              usage();
              return;
            }
            switch (args[i].charAt(2)) {
              case 'a' :
                dbName = args[++i];
                break;
              case 'b' :
                databaseType = Integer.parseInt(args[++i]);
                // Only types 0 to 3 are accepted here; openDataConnection may later replace 0 with
                // a refined type before BeanImpl is built.
                if (databaseType == 0 || databaseType == 3 || databaseType == 1 || databaseType == 2) {
                  ;
                } else {
                  out.println("Error: unknown option \"" + args[i -1] + " " + args[i] + "\".");
                  usage();
                  return;
                }
                break;
              case 'c' :
                // -dc and -dn set the three-state flag handed to the BeanImpl constructor; without
                // either option it stays null.
                cTableExpressionUsed = Boolean.TRUE;
                break;
              case 'e' :
                actions[DELETE_AUDIT_EVENTS] = true;
                break;
              case 'n' :
                cTableExpressionUsed = Boolean.FALSE;
                break;
              case 's' :
                dbSchema = args[++i];
                break;
              default :
                console.println("Error: unknown option \"" + args[i] + "\".");
                usage();
                return;
            }
            break;
          case 'e' :
            // Execute SQL statement (or only print it)
            testSQL = null;
            break;
          case 'f' :
            // Out file
            openOutFile(args[++i], false);
            break;
          case 'g' :
            // SQL input file name
            if (args[i].length() < 3) {
              console.println("Error: unknown option \"" + args[i] + "\".");
              usage();
              return;
            }
            switch (args[i].charAt(2)) {
              case 's' :
                if (args.length <= i + 1) {
                  console.println("Error: Input file name missing for option -es.");
                  usage();
                  return;
                }
                // The SQL file is read completely and positioned at its first query header right
                // away, so a missing file fails during parsing.
                sqlInputFile = new SQLInputFile(args[++i]);
                break;
              default :
                console.println("Error: unknown option \"" + args[i] + "\".");
                usage();
                break;
            }
            break;
          case 'i' :
            // Input file containing XML queries
            actions[33] = true;
            i++;
            // xmlInputFileName is shared by -i, -qc, -qf, -qu and -x, so the last of these options
            // sets the file for all of them: "-i a.xml -x b.xml" both imports and executes b.xml.
            xmlInputFileName = args[i];
            break;
          case 'l' :
            // Print drill-down queries
            actions[DRILL_DOWN_QUERIES] = true;
            break;
          case 'o' :
            // output XML queries
            actions[32] = true;
            break;
          case 'p' :
            i++;
            password = args[i];
            break;
          case 'q' :
            // Query (not event) SQL Statement
            if (args[i].length() < 3) {
              console.println("Error: unknown option \"" + args[i] + "\".");
              usage();
              return;
            }
            switch (args[i].charAt(2)) {
              case 'c' :
                actions[24] = true;
                i++;
                xmlInputFileName = args[i];
                break;
              case 'd' :
                i++;
                // The value "all" selects flag 34 with empty Options. Any other value must parse
                // as an integer id and selects flag 25.
                if (args[i].equals("all"))
                  actions[34] = true;
                else {
                  actions[25] = true;
                  queryId = new Integer(args[i]);
                }
                break;
              case 'e' :
                actions[27] = true;
                queryId = new Integer(args[++i]);
                break;
              case 'f' :
                actions[28] = true;
                i++;
                xmlInputFileName = args[i];
                break;
              case 'l' :
                actions[20] = true;
                break;
              case 'p' :
                actions[21] = true;
                queryId = new Integer(args[++i]);
                break;
              case 'q' :
                actions[22] = true;
                queryId = new Integer(args[++i]);
                break;
              case 'u' :
                // -qu consumes two values, first the id and then the XML file name.
                actions[23] = true;
                queryId = new Integer(args[++i]);
                i++;
                xmlInputFileName = args[i];
                break;
              default :
                console.println("Error: unknown option \"" + args[i] + "\".");
                usage();
                return;
            }
            break;
          case 'r' :
            // Simulation of QueryAtSnapshotRange
            queryAtSnapshotRangeInDays = Integer.parseInt(args[++i]);
            break;
          case 's' :
            // Generation of schema file
            actions[EXPORT_SCHEMA_FILE] = true;
            break;
          case 't' :
            // Tracing
            if (args[i].length() < 3) {
              console.println("Error: unknown option \"" + args[i] + "\".");
              usage();
              return;
            }
            switch (args[i].charAt(2)) {
              case 'r' :
                // Tracing starts as soon as this option is parsed, so the connection and all
                // actions are traced. The finally block of Main stops it only when a trace file
                // name was set.
                traceFileName = args[++i];
                ObserverTrace.initialize(traceFileName);
                ObserverTrace.start();
                break;
              default :
                console.println("Error: unknown option \"" + args[i] + "\".");
                usage();
                return;
            }
            break;
          case 'u' :
            user = args[++i];
            break;
          case 'x' :
            // Execute XML queries
            actions[EXECUTE_XML_QUERY] = true;
            i++;
            xmlInputFileName = args[i];
            break;
          default :
            console.println("Error: unknown option \"" + args[i] + "\".");
            usage();
            return;
        }
      }

      // action
      long startTime = System.currentTimeMillis();
      console.println("-- Start at " + new Date(startTime) + ", parameters:");
      console.print("-- " + getClass().getName());
      boolean replacePW = false;
      // Echoes the command line, showing the value after any argument beginning with -p as ***:
      // "-pas secret -u me" prints "-pas *** -u me".
      for (int i = 0; i < args.length; i++) {
        if (replacePW) {
          replacePW = false;
          console.print(" ***");
          continue;
        }
        console.print(" " + args[i]);
        if (args[i].startsWith("-p")) {
          replacePW = true;
        }
      }

      console.println("");
      console.println("");

      // connect to data base
      if (!actions[EXPORT_SCHEMA_FILE]) {
        // Connecting comes first because openDataConnection may change databaseType, and BeanImpl
        // must receive the final value.
        openDataConnection();
        conSelfManaged = true;
        beanImpl = new BeanImpl(databaseType, dbSchema, queryAtSnapshotRangeInDays, cTableExpressionUsed);
        queryStat = beanImpl.getQueryStatement();
      }

      // Actions run in ascending flag index, not in command-line order. With "-qe 5 -qd 5" the
      // delete (25) runs before the execute (27), and -del (100) runs before -cd/-cn (101, 102)
      // and before export and import (103, 104).
      for (int i = 0; i < actions.length; i++) {
        if (actions[i]) {
          switch (i) {
            case 0 :
              console.println("Error, no action specified.");
              usage();
              break;
            case DELETE_AUDIT_EVENTS : {
                Options options = new Options();
                // Operations 38 down to 35 run in this order, each committed before the next; the
                // last one is committed by the final commit of Main.
                beanImpl.executeUDQ(null, con, 38, options);
                con.commit();
                beanImpl.executeUDQ(null, con, 37, options);
                con.commit();
                beanImpl.executeUDQ(null, con, 36, options);
                con.commit();
                beanImpl.executeUDQ(null, con, 35, options);
                break;
              }
            case CREATE_AUDIT_EVENTS_REPR :
              // The boolean passed to RecordCreate separates the reproducible run (true, from -cn)
              // from the demonstration run (false, from -cd). Both runs share the same output
              // writer, testSQL, connection, query statement and count.
              new RecordCreate(out, true, testSQL, con, queryStat, numberOfProcessInstancesToCreate).createRecords();
              break;
            case CREATE_AUDIT_EVENTS_DEMO :
              new RecordCreate(out, false, testSQL, con, queryStat, numberOfProcessInstancesToCreate).createRecords();
              break;
            case 20 :
              testListQueries();
              break;
            case 21 :
            case 22 :
              testGet(i, queryId);
              break;
            case EXPORT_AUDIT_EVENTS :
              exportAuditEvents();
              break;
            case 32 : {
                Options options = new Options();
                // Operation 32 returns the query list as one string, which is printed unchanged to
                // out.
                String listAsString = (String) beanImpl.executeUDQ(null, con, i, options);
                out.print(listAsString);
                break;
              }
            case IMPORT_AUDIT_EVENTS :
              // EventImport reads importFileName and works through the same connection and query
              // statement as the other actions.
              EventImport imp = new EventImport(importFileName, out, con, queryStat);
              imp.perform();
              break;
            case 33 :
              beanImpl.importQueryList(xmlInputFileName, con);
              break;
            case EXECUTE_XML_QUERY :
              executeXMLQueries();
              break;
            case EXPORT_SCHEMA_FILE :
              // Only the string form of a new QuerySchema is printed, so this action needs neither
              // connection nor beanImpl.
              out.print(new QuerySchema());
              break;
            case DRILL_DOWN_QUERIES :
              drillDownQueries();
              break;
            case 25 : {
                Options options = new Options(queryId);
                beanImpl.executeUDQ(null, con, i, options);
                break;
              }
            case 34 : {
                Options options = new Options();
                beanImpl.executeUDQ(null, con, i, options);
                break;
              }
            case 24 : {
                // The whole XML file is read with inputFileToString and passed as the option
                // value; the returned QueryMarkBean describes the created query.
                Options options = new Options(inputFileToString(xmlInputFileName));
                QueryMarkBean bean = (QueryMarkBean) beanImpl.executeUDQ(null, con, i, options);
                out.println("Query created, " + bean);
                break;
              }
            case 23 : {
                Options options = new Options(queryId);
                // An update needs both the id and the new XML text, which is added as a second
                // option parameter.
                options.addParm(inputFileToString(xmlInputFileName));
                beanImpl.executeUDQ(null, con, i, options);
                out.println("Query updated");
                break;
              }
            case 27 :
              testExecute(i, queryId);
              break;
            case 28 :
              // Operation 28 gets the XML text instead of an id; testExecute tells the two apart
              // by type.
              testExecute(i, inputFileToString(xmlInputFileName));
              break;
            default :
              throw new UnsupportedOperationException("Unknown value " + i);
          }
        }
      }

      // close connection
      if (conSelfManaged) {
        // Every connection from openDataConnection has autocommit off, so this commit makes final
        // whatever the actions left uncommitted. If an action throws, control jumps to the catch
        // and neither commit nor close runs.
        con.commit();
        con.close();
      }

      long endTime = System.currentTimeMillis();
      console.println("-- End at " + new Date(endTime));
      // Integer division truncates to whole seconds, so a run of 2999 ms reports 2.
      long duration = (endTime - startTime) / 1000;
      console.println("-- Duration: " + duration + " seconds.");
    } catch (Throwable th) {
      th.printStackTrace();
    } finally {
      // While out is still the console, only out is closed, so standard output is closed once;
      // otherwise both writers are closed.
      if (console != out) {
        console.flush();
        console.close();
      }
      out.flush();
      out.close();
      if (traceFileName != null)
        ObserverTrace.stop();
    }
  }

  /**
   * Opens the output file with given name.
   */
  void openOutFile(String fileName, boolean UTF8) throws java.io.IOException {
    // The name is resolved to its canonical path first, and the file is created or truncated. UTF8
    // selects UTF-8, otherwise the platform default charset applies. The buffered writer has no
    // autoflush, so content reaches the file at the flush and close in Main's finally block.
    String canonicalName = new File(fileName).getCanonicalPath();
    File file = new File(canonicalName);
    FileOutputStream fos = new FileOutputStream(file);
    OutputStreamWriter osw = null;
    if (UTF8)
      osw = new OutputStreamWriter(fos, "UTF-8");
    else
      osw = new OutputStreamWriter(fos);
    out = new PrintWriter(new BufferedWriter(osw));
  }

  /**
   * Reads sql statements from input file.
   */
  class SQLInputFile {
    /**
     * Loads the whole file and calls getNextQuery once to move offset to the first "-- Query "
     * header found after position 0. This drops the text before that header, such as the heading
     * lines the XML and drill-down runs print before their first query.
     */
    SQLInputFile(String fileName) throws IOException {
      fileContent = inputFileToString(fileName);
      offset = 0;
      getNextQuery();
    }

    /**
     * Returns the next query of the file, or null if there are no more queries.
     */
    String getNextQuery() {
      // An offset of -1 marks that the last query has already been returned.
      if (offset == -1)
        return null;
      // Searching from offset+1 skips the header at offset itself. The query text starts at the
      // line break that ends the header line, so the rest of that line (display name, duration) is
      // not part of the SQL.
      int nextHeader = fileContent.indexOf("-- Query ", offset +1);
      int nextLF = fileContent.indexOf("\n", offset +1);
      String query;
      // Without a further header the query runs to the end of the file, and offset becomes -1
      // below, so the next call returns null.
      if (nextHeader == -1) {
        query = fileContent.substring(nextLF);
      } else {
        query = fileContent.substring(nextLF, nextHeader);
      }
      // Everything from the last ';' on is dropped: "\nSELECT 1;\n\n" becomes "\nSELECT 1".
      int remSemicolon = query.lastIndexOf(';');
      if (remSemicolon != -1) {
        query = query.substring(0, remSemicolon);
      }
      offset = nextHeader;
      return query;
    }
    /**
     * File content.
     */
    String fileContent;
    /**
     * Offset of the current query header in the file.
     */
    int offset;
  }

  /**
   * Reads the input file line by line; each line is terminated by <tt>LS</tt>.
   */
  String inputFileToString(String fileName) throws IOException {
    // Lines are joined with the LS separator inherited from an implemented interface, so the
    // file's own line endings do not reach the result. The file is decoded in the platform default
    // charset, and a non-empty file always yields text ending with LS.
    StringBuffer sb = new StringBuffer(1024);
    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fileName)));
    String line = br.readLine();
    while (line != null) {
      sb.append(line + LS);
      line = br.readLine();
    }
    br.close();
    return sb.toString();
  }

  /**
   * Tests the listing of queries. 
   */
  void testListQueries() throws AuditLogEJBException {
    // Two passes list the queries of types 1 and 2 with operation 20. The heading takes its name
    // from queryTypeName by loop index, so index 0 labels type 1 and index 1 labels type 2.
    for (int i = 0; i < 2; i ++) {
      int queryType = 0;
      switch (i) {
        case 0 :
          queryType = 1;
          break;
        case 1 :
          queryType = 2;
          break;
        default :
          throw new UnsupportedOperationException();
      }
      Options options = new Options(new Integer(queryType));
      List list = (List) beanImpl.executeUDQ(null, con, 20, options);
      out.println("Queries of type " + queryTypeName[i] + ":");
      for (int j = 0; j < list.size(); j ++) {
        out.println(list.get(j));
      }
      out.println("");

    }
  }

  /**
   * Get query or parameters of query.
   */
  void testGet(int operation, Integer id) throws AuditLogEJBException {
    // Operations 21 and 22 both return a Query.EJBResult whose xml field is printed. Operation 22
    // is labelled as the query text, 21 as its parameters, and a null result as no query found.
    Options options = new Options(id);
    Query.EJBResult result = (Query.EJBResult)beanImpl.executeUDQ(null, con, operation, options);
    if (operation == 22) {
      out.println("XML text of query " + id + ":");
    } else {
      out.println("Parameters of query " + id + ":");
    }
    if (result == null) {
      out.println("  no query found.");
    } else {
      out.println(result.xml);
    }
    out.println("");
  }

  /**
   * Execute query.
   */
  void testExecute(int operation, Object idOrText) throws AuditLogEJBException {
    // The option value is a two-element array: the id or the XML text, then null.
    Options options = new Options(new Object[] {idOrText, null});
    Object obj = beanImpl.executeUDQ(null, con, operation, options);
    ResultSetBean rsb = (ResultSetBean) obj;
    if (rsb == null) {
      // A null result is reported only for lookups by Integer id (operation 27); for XML text
      // nothing but the blank line is printed.
      if (idOrText instanceof Integer && rsb == null) {
        out.println("-- Query with id " + idOrText + " not found.");
      }
    } else {
      // The heading shows the display name, plus the last-update time when the query mark has one;
      // the string form of the ResultSetBean follows.
      out.print("-- Query " + rsb.queryMarkBean.getDisplayName());
      Timestamp lastUpdate = rsb.queryMarkBean.getLastUpdate();
      if (lastUpdate != null) {
        out.print(" from " + lastUpdate);
      }
      out.println(":");
      out.println(rsb);
    }
    out.println("");
  }

  /**
   * Executes or prints the queries of the XML input file.
   */
  void executeXMLQueries() throws AuditLogEJBException, SQLException {
    // The common-table-expression setting is printed only while testSQL is null or empty, that is,
    // before any SQL text from a -gs file has been placed in it.
    if (testSQL == null || testSQL.length() == 0) {
      out.println("-- Common table expresions used: " + XMLToSQL.getCTableExpressionUsed());
    }

    // setXMLFile returns a navigator over the file; "query" elements are handled in document order
    // until getNextElement returns null.
    Navig navig = beanImpl.setXMLFile(xmlInputFileName);
    Element queryElement;
    while (null != (queryElement = navig.getNextElement("query"))) {
      out.print("-- Query " + XMLToSQL.getDisplayName(queryElement));
      long startTime = System.currentTimeMillis();
      // With -gs, the n-th query element is paired with the n-th SQL block of the file, which
      // reaches executeUDQ as testSQL. More query elements than SQL blocks end the run with an
      // exception.
      if (sqlInputFile != null) {
        testSQL = sqlInputFile.getNextQuery();
        if (testSQL == null) {
          throw new AuditLogEJBException("No more queries available in SQL file.");
        }
      }
      Options options = new Options(new Object[] {queryElement, null});
      // Operation 29 takes the query element and the optional SQL text. The measured duration
      // includes reading the next SQL block but not converting or printing the result.
      Query.EJBResult result = (Query.EJBResult) beanImpl.executeUDQ(testSQL, con, 29, options);
      long duration = System.currentTimeMillis() -startTime;
      out.println(", duration (ms); " + duration);

      // Only an empty testSQL means print-only, which prints the result's formatted SQL. With null
      // (from -e) or text from the SQL file, the result is converted and its ResultSetBean
      // printed.
      boolean shortCut = testSQL != null && testSQL.length() <= 0;
      if (shortCut) {
        out.println(result.formattedSQL());
      } else {
        result.convert();
        out.println(result.resultSetBean);
      }
      out.println("");
    }
  }

  /**
   * Exports the audit events of all four event tables.
   */
  void exportAuditEvents() throws AuditLogEJBException, SQLException {
    // Table index i maps to operation 39 + i, so indexes 0 to 3 use operations 39 to 42. The
    // header from EventImport.getTableHeader(i) is set on the ResultSetBean before convert is
    // called, and EventImport.export formats the converted rows.
    for (int i = 0; i < 4; i ++) {
      Options options = new Options();
      Query.EJBResult result = (Query.EJBResult)beanImpl.executeUDQ(null, con, 39 + i, options);
      result.resultSetBean.fieldType = EventImport.getTableHeader(i);
      result.convert();
      out.println(EventImport.export(result.resultSetBean));
      out.println("");
    }
  }

  /**
   * Execute or print all drilldown queries.
   */
  void drillDownQueries() {
    // Iterate through query list
    try {
      // All output goes to out. Any Throwable is printed by the catch below, so a failing
      // drill-down stops the remaining ones but not the rest of Main.
      out.println("-- Drilldown queries");
      out.println("-- =================");
      out.println("");

      // Operations 2 to 19 run in order. Indexes without their own case (2 to 5, 8, 11 and 16) use
      // an empty ProcessTemplateQueryDefinition, and 9/10 and 14/15 each share one kind of
      // definition.
      for (int i = 2; i <= 19; i++) {
        // Get parameters
        Object parObject = null;
        AbstractQueryDefinition qdef;
        switch (i) {
          case 6 : {
            ProcessInstanceQueryDefinition qDef = new ProcessInstanceQueryDefinition();
            List ids = new ArrayList();
            ids.add("_PT:a010000.4.0.0");
            ids.add("_PT:a010000.2.0.0");
            qDef.setTemplateIDs(ids);
            qdef = qDef;
            break;
          }
          case 7 : {
            ProcessInstanceQueryDefinition qDef = new ProcessInstanceQueryDefinition();
            qDef.setState(7);
            List ids = new ArrayList();
            ids.add("_PT:a010000.2.0.0");
            qDef.setTemplateIDs(ids);
            qdef = qDef;
            break;
          }
          case 9 :
          case 10 : {
            ProcessInstanceDetailsQueryDefinition qDef = new ProcessInstanceDetailsQueryDefinition();
            qDef.setProcessInstanceID("_PI:a030000.3.0.0");
            qdef = qDef;
            break;
          }
          case 12 : {
            ActivityInstanceQueryDefinition qDef = new ActivityInstanceQueryDefinition();
            List ids = new ArrayList();
            ids.add("_AT:e020000.0.0.0");
            qDef.setTemplateIDs(ids);
            qdef = qDef;
            break;
          }
          case 13 : {
            ActivityInstanceQueryDefinition qDef = new ActivityInstanceQueryDefinition();
            qDef.setState(5);
            List ids = new ArrayList();
            ids.add("_AT:e020000.0.0.0");
            qDef.setTemplateIDs(ids);
            qdef = qDef;
            break;
          }
          case 14 :
          case 15 : {
            ActivityInstanceDetailsQueryDefinition qDef = new ActivityInstanceDetailsQueryDefinition();
            qDef.setActivityInstanceID("_AI:e040000.7.0.0");
            qdef = qDef;
            break;
          }
          case 17 : {
            HumanInstanceQueryDefinition qDef = new HumanInstanceQueryDefinition();
            qDef.setState(5);
            List ids = new ArrayList();
            ids.add("0003_USER");
            qDef.setIDs(ids);
            qdef = qDef;
            break;
          }
          case 18 : {
            ProcessInstanceByPeriodStatisticsQueryDefinition qDef = new ProcessInstanceByPeriodStatisticsQueryDefinition();
            qDef.setInterval(3);
            qDef.setQuantity(1);
            qDef.setNumberOfPeriods(100);
            List ids = new ArrayList();
            ids.add("_PT:a010000.2.0.0");
            qDef.setTemplateIDs(ids);
            List states = new ArrayList();
            states.add(new Integer(2));
            qDef.setStates(states);
            qdef = qDef;
            break;
          }
          case 19 : {
            ActivityInstanceByPeriodStatisticsQueryDefinition qDef = new ActivityInstanceByPeriodStatisticsQueryDefinition();
            qDef.setInterval(3);
            qDef.setQuantity(1);
            qDef.setNumberOfPeriods(100);
            List ids = new ArrayList();
            ids.add("_AT:e020000.0.0.0");
            qDef.setTemplateIDs(ids);
            List states = new ArrayList();
            states.add(new Integer(3));
            qDef.setStates(states);
            qdef = qDef;
            break;
          }
          default :
            qdef = new ProcessTemplateQueryDefinition();
        }
        if (ObserverTrace.isTracing) {
          ObserverTrace.trace(TraceLogger.LEVEL_FINE, actionName[i]);
        }
        // Every definition, including the default ones, is limited to the same fixed start and end
        // time, both parsed by Options.parseTimestamp.
        qdef.setStartTime(Options.parseTimestamp("2007-01-30 12:40:00.000"));
        qdef.setEndTime(Options.parseTimestamp("2007-02-08 12:40:00.000"));
        out.print("-- Query " + actionName[i]);
        long startTime = System.currentTimeMillis();
        // Same pairing as in executeXMLQueries: each drill-down consumes the next SQL block.
        // Running out throws, which ends all remaining drill-downs through the catch.
        if (sqlInputFile != null) {
          testSQL = sqlInputFile.getNextQuery();
          if (testSQL == null) {
            throw new AuditLogEJBException("No more queries available in SQL file.");
          }
        }
        // executeV60 receives the loop index as the operation together with the prepared
        // definition; its first argument is always true here.
        Query.EJBResult result = (Query.EJBResult)beanImpl.executeV60(true, testSQL, con, i, qdef, parObject);
        long duration = System.currentTimeMillis() -startTime;
        out.println(", duration (ms); " + duration);

        boolean shortCut = testSQL != null && testSQL.length() <= 0;
        if (shortCut) {
          out.println(result.formattedSQL());
        } else {
          result.convert();
          out.println(result.resultSetBean);
        }
        out.println("");
        out.println("");
      }
    } catch (Throwable th) {
      th.printStackTrace();
    }
  }

  /**
   * Opens the data base connection.
   *
   * @return con connection to the data base.
   */
  public Connection openDataConnection() throws AuditLogEJBException {

    // Each database type loads its driver class by name, connects and turns autocommit off, so
    // Main's explicit commits mark the transactions. Any failure, including the wrong-type
    // exception thrown in the default branch, is caught below and rethrown wrapped in a new
    // AuditLogEJBException.
    try {
      switch (databaseType) {

        case 0 :
          Class.forName("COM.ibm.db2.jdbc.app.DB2Driver").newInstance();
          // Types 0 and 2 pass user and password; types 1 and 3 connect with the database name
          // only.
          con = DriverManager.getConnection("jdbc:db2:" + dbName, user, password);
          con.setAutoCommit(false);
          DatabaseMetaData metaData = con.getMetaData();
          String DBProductName = metaData.getDatabaseProductName();
          // For type 0 the metadata refines databaseType. Product "DB2", or a name starting with
          // "DSN", with a version starting with "07." or "DSN07" gives 4, and any other version
          // gives 5. Other product names keep 0.
          if (DBProductName.equals("DB2") || DBProductName.startsWith("DSN")) {
            // DB2 LUW or z/OS
            String DBProductVersion = metaData.getDatabaseProductVersion();
            if (DBProductVersion.startsWith("07.") || DBProductVersion.startsWith("DSN07")) {
              if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.LEVEL_FINE, "DB Version: " + DBProductVersion);
              }
              databaseType = 4;
              break;
            } else {
              databaseType = 5;
              break;
            }
          }
          break;

        case 3 :
          Class.forName("com.ibm.db2j.jdbc.DB2jDriver").newInstance();
          con = DriverManager.getConnection("jdbc:db2j:" + dbName);
          con.setAutoCommit(false);
          break;

        case 2 :
          String jdbcDriverURL = "jdbc:oracle:thin:@" + dbName;
          // No option in Main changes useXADataSource, so type 2 goes through the XA data source
          // unless the field is set elsewhere before connecting.
          if (useXADataSource) {
            // Oracle Data Base uses a XA datasource to create connections.
            Class oracleXADataSourceClass = Class.forName("oracle.jdbc.xa.client.OracleXADataSource");
            DataSource ds = (DataSource) oracleXADataSourceClass.newInstance();
            Object[] parameters1 = { jdbcDriverURL };
            Class[] parameterTypes1 = { Class.forName("java.lang.String")};
            oracleXADataSourceClass.getMethod("setURL", parameterTypes1).invoke(ds, parameters1);
            con = ds.getConnection(user, password);
            ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Using Oracle XA DataSource");
          } else {
            Class.forName("oracle.jdbc.driver.OracleDriver").newInstance();
            con = DriverManager.getConnection(jdbcDriverURL, user, password);
          }
          con.setAutoCommit(false);

          // with Oracle we must modify the Timestamp Format BEFORE we start working with the connection
          PreparedStatement stmt = con.prepareStatement("alter session set NLS_TIMESTAMP_FORMAT = 'yyyy-mm-dd hh24:mi:ss.ff'");
          // The statement is closed right after the update; the changed format applies to this
          // session of the connection.
          stmt.executeUpdate();
          stmt.close();
          break;

        case 1 :
          Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
          con = DriverManager.getConnection("jdbc:derby:" + dbName);
          con.setAutoCommit(false);
          break;

        default :
          throw new AuditLogEJBException("Wrong database type " + databaseType);
      }

  } catch (Throwable th) {
    // Failure details go to the trace only when tracing is on. The caller always receives the
    // wrapped exception with the original Throwable as its cause.
    if (ObserverTrace.isTracing) {
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Connect to Database " + dbName + " failed");
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "DatabaseTyp:" + databaseType);
      }
      throw new AuditLogEJBException("Throwable while trying to connect to the database", th);
    }

    if (ObserverTrace.isTracing) {
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Connect to Database " + dbName + " successful");
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "DatabaseTyp:" + databaseType);
      ObserverTrace.trace(TraceLogger.LEVEL_FINE, "ConnectionClass:" + con.getClass().getName());
    }
    // The connection is also kept in the con field, which Main and all actions use directly.
    return con;
  }

  /**
   * Prints usage.
   */
  void usage() {
    // Usage is written to console, never to out, so the help text stays on standard output even
    // when -f or -ae redirected out.
    console.println("BeanImplTest, to directly execute code of bpcobserverejb.");
    console.println("");
    console.println("");
    console.println("Options:");
    console.println("========");
    console.println("");
    console.println("1. Database information:");
    console.println("  -dat <database name>");
    console.println("  -dbt <dbtype> (0=DB2 default, 1=Cloudscape10, 2=Oracle, 3=Cloudscape ");
    console.println("  -dc    use common table expressions");
    console.println("  -dn    no common table expressions");
    console.println("  -ds  <schema name> database schema if different to default schema");
    console.println("  -u   <user name>");
    console.println("  -pas <password>");
    console.println("");
    console.println("2. Simulation of EJB interface:");
    console.println("  -qc  <XML input file> create query");
    console.println("  -qd  <id> delete query by id ('all' to delete all queries)");
    console.println("  -qe  <id> execute query by id");
    console.println("  -qf  <XML input file> execute query by XML text");
    console.println("  -ql     list queries");
    console.println("  -qp  <id> get parameter structure of a query");
    console.println("  -qq  <id> get query");
    console.println("  -qu  <id> <XML input file> update query");

    console.println("");
    console.println("3. File interface:");
    console.println("   (If the input file contains multiple queries, they must be");
    console.println("    enclosed in a \"queryList\" element.)");
    console.println("  -i   <input file> import XML queries into the database");
    console.println("  -o      output the XML queries (use -f to specify file name)");
    console.println("  -r   <integer> simulate setting of QueryAtSnapshotRange");
    console.println("  -s      export schema file in DTD format (use option -f to specify file)");
    console.println("  -x   <XML input file> to generate or execute queries out of an XML file");
    console.println("");
    console.println("4. Audit event interface:");
    console.println("  -ae  < file name> export audit events");
    console.println("  -ai  < file name> import audit events");
    console.println("  -del    delete audit event data");
    console.println("  -cd  <num> create audit event data for demonstration purposes. The optional parameter gives the number of");
    console.println("          process instances. The default is to create 100 process instances.");
    console.println("  -cn  <num> create reproducable audit event data. The optional parameter gives the number of");
    console.println("          process instances. The default is to create 5 process instances.");
    console.println("");
    console.println("5. Miscellaneaus commands:");
    console.println("  -e      execute the statements, otherwise only type the SQL commands");
    console.println("  -gs  <input SQL file>  execute the statement as usual, but use SQL files from input file");
    console.println("  -f   <optional output file>");
    console.println("  -l      execute or print drill-down queries");
    console.println("  -trc <trace file name> switch on tracing");
    console.println("");
  }

}
