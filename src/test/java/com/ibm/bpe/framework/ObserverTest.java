/*
 * Runs the observer end to end in one child VM, launched once before all tests, whose printed
 * output every test then searches. main turns on the observer's event plug-in, runs the Echo
 * module and counts the rows the collector stored. It then queries the audit facade by template
 * and by state, fills a list handler with finished instances, and stores a report that the export
 * client exports in further VMs. Finally it walks the observer's web pages with a cookie-keeping
 * HTTP client after form login. The web steps depend on their order: the login cookie, the
 * template chosen on the list page and each wizard step carry session state into the next request.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.AuditFacadeHome;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessTemplateBean;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.query.ProcessInstanceQuery;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The observer beside the started engine (in a VM of its own), with the engine's event plug-in named as
 * -DStateObserverNameB0=CEI names it: the Echo module installed from its files and called (ProcessModuleExample with
 * observer); the engine's events reach the event collector through the monitoring runtime and the event
 * infrastructure; the collector stores them and its transformer fills the observer's tables; the audit facade answers;
 * the observer's web module and 009's list component show the run behind the form login.
 */
class ObserverTest {

  static String out;

  /**
   * Read as text and stored through the audit facade before the export client asks for it by name.
   */
  static final Path REPORT = java.nio.file.Paths.get("src/test/resources/com/ibm/bpe/observer/FinishedProcesses.xml");

  static int rows(DataSource ds, String table) throws Exception {
    // The table name is concatenated into the SQL, and callers pass only fixed names.
    try (Connection c = ds.getConnection(); ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table)) {
      rs.next();
      return rs.getInt(1);
    }
  }

  public static void main(String[] args) throws Exception {
    // Set before the module run, so the run already sees it.
    System.setProperty("StateObserverNameB0", "CEI");
    ProcessModuleExample.run(new File(args[0]), ProcessModuleExampleTest.ECHO.toFile(), "Echo", "World", true);
    DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/OBSERVERDB");
    // The test expects 1 instance, 2 process events, 2 activities, 4 activity events and no open
    // events.
    System.out.println("stored: instances " + rows(ds, "INST_PRC_T") + ", process events " + rows(ds, "EVENT_PRC_T")
        + ", activities " + rows(ds, "INST_ACT_T") + ", activity events " + rows(ds, "EVENT_ACT_T")
        + ", open " + rows(ds, "OPEN_EVENTS_T"));

    AuditFacadeHome home = (AuditFacadeHome) new InitialContext().lookup(ObserverHost.AUDIT_FACADE_HOME);
    AuditFacade facade = home.create();
    ProcessTemplateQueryDefinition templates = new ProcessTemplateQueryDefinition();
    templates.setThreshold(-1);
    for (Object o : facade.getProcessesInstalled(templates)) {
      ProcessTemplateBean t = (ProcessTemplateBean) o;
      System.out.println("template " + t.getTemplateName() + ": " + t.getInstancesExist() + " instances, " + t.getInstancesEnded() + " ended");
      // The count is taken for state 3 and then for state 2. The test expects the one Echo
      // instance under 3 and none under 2.
      for (int state : new int[] { 3, 2 }) {
        ProcessInstanceQueryDefinition byState = new ProcessInstanceQueryDefinition();
        byState.setTemplateIDs(Collections.singletonList(t.getPTID()));
        byState.setState(state);
        byState.setThreshold(-1);
        System.out.println(t.getTemplateName() + " in state " + state + ": " + facade.getInstancesPerProcessAndState(byState).size());
      }
    }

    // The finished list of the observer's process instance list bean: the list handler and query it builds for that list.
    BPCListHandler finishedList = new BPCListHandler();
    ProcessInstanceQuery finishedQuery = new ProcessInstanceQuery();
    finishedQuery.setState(3);
    ProcessInstanceQueryDefinition definition = new ProcessInstanceQueryDefinition();
    // Uses the first installed template's PTID. With Echo the only installed template, that is
    // Echo.
    definition.setTemplateIDs(Collections.singletonList(((ProcessTemplateBean) facade.getProcessesInstalled(templates).get(0)).getPTID()));
    definition.setThreshold(-1);
    finishedQuery.setQueryDefinition(definition);
    finishedList.setQuery(finishedQuery);
    // refreshList runs the query, and the items come back wrapped in SelectionWrapper, which is
    // unwrapped below.
    finishedList.refreshList();
    for (Object item : finishedList.getItems()) {
      ProcessInstanceBean bean = (ProcessInstanceBean) ((com.ibm.bpe.jsf.util.SelectionWrapper) item).getObject();
      // Prints only whether the id has the _PI: prefix, since the id itself changes from run to
      // run.
      System.out.println("finished list: " + bean.getTemplateName() + " " + bean.getPIID().startsWith("_PI:"));
    }

    // The README's report stored as the report wizard stores it, exported by the export client over HTTP from the observer's service.
    facade.createQuery(new String(java.nio.file.Files.readAllBytes(REPORT), StandardCharsets.UTF_8));
    // Port 0 leaves the port choice to the container. The returned URL is cut where
    // WebContainer.CONTEXT_ROOT begins, and the observer's context root is appended to give the
    // observer's base URL.
    String rest = WebContainer.start(0);
    String observer = rest.substring(0, rest.indexOf(WebContainer.CONTEXT_ROOT)) + ObserverHost.CONTEXT_ROOT;
    // A stored report and one that does not exist. The client is expected to exit 0 for the first
    // and 255 for the second.
    for (String report : new String[] { "Finished processes", "No such report" }) {
      Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
          System.getProperty("java.class.path"), "com.ibm.bpe.observer.client.ExportClient", "-url", observer,
          "-userid", "admin", "-password", "admin", "-reportname", report, "-out", args[0] + "-report", "-o")
          .redirectErrorStream(true).start();
      String output = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      // waitFor has no timeout here, but it runs after the output has been read to its end.
      System.out.println("export of " + report + ": exit " + client.waitFor() + ": " + output);
    }
    // The client wrote to args[0] + "-report" with .csv added, which is read back here.
    System.out.println("exported:\n" + new String(java.nio.file.Files.readAllBytes(new File(args[0] + "-report.csv").toPath()), StandardCharsets.UTF_8));

    // The observer's pages behind the same form login (stateless views: a form is posted without an earlier render).
    HttpClient web = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
    String pages = observer + ObserverHost.FACES + "/";
    // The client's CookieManager keeps the login's session cookie for every later request. A null
    // form sends a GET, which is redirected to the login page while there is no session.
    HttpResponse<String> anonymous = send(web, pages + "statistics.xhtml", null);
    System.out.println("unauthenticated: " + anonymous.statusCode() + " " + anonymous.headers().firstValue("Location").orElse(""));
    // The Location header may be relative, so it is resolved against the pages URL.
    page(web, "login", URI.create(pages).resolve(anonymous.headers().firstValue("Location").get()).toString(), null);
    // Posting the credentials to j_security_check sets the session cookie.
    send(web, observer + "/j_security_check", "j_username=admin&j_password=admin");
    page(web, "list", pages + "processTemplateList.xhtml?BPCTZ=0", null); // the first request gives the client's time zone
    // Selects row 0 of the template table and fires the instances command. The next page relies on
    // this selection.
    send(web, pages + "processTemplateList.xhtml", "f=f&f:_bpc_table:0:selected=on&f:instances=x");
    // Opens the details of row 0 in the table of states:1 on the instance list.
    page(web, "details", pages + "processInstanceList.xhtml", "states:1:f=states:1:f&states:1:f:_bpc_table:0:details=states:1:f:_bpc_table:0:details");
    // A search over a fixed range that the run falls outside, so the page reports zero templates.
    page(web, "search", pages + "processTemplateSearch.xhtml", "f=f&f:fromDay=1&f:fromMonth=1&f:fromYear=2003&f:fromTime=00:00:00"
        + "&f:toDay=1&f:toMonth=1&f:toYear=2004&f:toTime=00:00:00&f:results=250&f:skips=0&f:ascending=false&f:search=x");
    page(web, "statistics", pages + "statistics.xhtml", null);
    // a report defined with the wizard: a snapshot of the processes now, their template names, no filter; then run
    send(web, pages + "statistics.xhtml", "f=f&f:newProcessReport=x");
    send(web, pages + "newProcessQuery.xhtml", "f=f&f:kind=1&f:next=x");
    send(web, pages + "selectDynamicQueryDates.xhtml", "f=f&f:schedule=CURRENT&f:next=x");
    // add appends an attribute row, and the next post fills column and sort of that row, index 0.
    send(web, pages + "editDynamicSearchSelect.xhtml", "f=f&f:threshold=20&f:add=x");
    send(web, pages + "editDynamicSearchSelect.xhtml", "f=f&f:threshold=20&f:attributes:0:column=PRC_TEMPL_NAME&f:attributes:0:sort=NOSORT&f:next=x");
    page(web, "wizard step", pages + "editDynamicSearchFilter.xhtml", "f=f&f:next=x");
    page(web, "report", pages + "editDynamicSearchSummary.xhtml", "f=f&f:name=Templates&f:execute=x");
    // the same report with a filter of a value (the summary's link to the filter step), marked as a parameter and given
    // Echo on the parameters page: Echo's row is filtered out
    send(web, pages + "editDynamicSearchSummary.xhtml", "f=f&f:filters:filter=f:filters:filter");
    send(web, pages + "editDynamicSearchFilter.xhtml", "f=f&f:add=x");
    // The notEqual Greeter filter is marked parameter=true, so its value is asked for at run time,
    // and Echo is then given on the parameters page.
    page(web, "filter", pages + "editDynamicSearchFilter.xhtml", "f=f&f:filters:0:column=PRC_TEMPL_NAME&f:filters:0:operator=notEqual&f:filters:0:value=Greeter&f:filters:0:parameter=true&f:next=x");
    send(web, pages + "editDynamicSearchSummary.xhtml", "f=f&f:name=Templates&f:execute=x"); // a parameter's value is asked for before the run
    page(web, "filtered report", pages + "editDynamicSearchExecute.xhtml", "f=f&f:parameters:0:value=Echo&f:execute=x");
    // repeated snapshots every 30 minutes from 45 minutes before the run to 45 after (UTC, as BPCTZ=0 gives); the
    // snapshot number is the first column (row 0), the template name the added row 1
    java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC);
    // From 45 minutes before now to 45 after in 30-minute steps gives snapshots at -45, -15, +15
    // and +45 minutes. The test expects Echo rows for snapshots 3 and 4.
    send(web, pages + "statistics.xhtml", "f=f&f:newProcessReport=x");
    send(web, pages + "newProcessQuery.xhtml", "f=f&f:kind=1&f:next=x");
    send(web, pages + "selectDynamicQueryDates.xhtml", "f=f&f:schedule=MULTI&f:next=x");
    send(web, pages + "selectDynamicStatePeriod.xhtml", "f=f&f:period=STARTEND&f:next=x");
    send(web, pages + "editDynamicStateStartEndPeriod.xhtml", "f=f&" + date("start", now.minusMinutes(45)) + date("end", now.plusMinutes(45))
        + "f:intervalValue=30&f:intervalUnit=minutes&f:next=x");
    send(web, pages + "editDynamicSearchSelect.xhtml", "f=f&f:threshold=20&f:add=x");
    send(web, pages + "editDynamicSearchSelect.xhtml", "f=f&f:threshold=20&f:attributes:1:column=PRC_TEMPL_NAME&f:attributes:1:sort=NOSORT&f:next=x");
    send(web, pages + "editDynamicSearchFilter.xhtml", "f=f&f:next=x");
    page(web, "cycle", pages + "editDynamicSearchSummary.xhtml", "f=f&f:name=Cycle&f:execute=x");
    page(web, "components", pages + "clientProcessTemplates.xhtml", null);
    page(web, "root", observer + "/", null);
    page(web, "error", pages + "processTemplateList.xhtml", "f=f&f:instances=x"); // a command with no template selected throws
    // the stored report through its dynamic link's menu: modified in the wizard (renamed, run and saved), then copied
    send(web, pages + "userDefinedQueryList.xhtml", "f=f&f:process:0:report:queryName=1&f:process:0:report:popupMenu:action=MODIFY");
    send(web, pages + "editDynamicSearchSummary.xhtml", "f=f&f:name=Finished+Echo&f:execute=x");
    send(web, pages + "userDefinedQueryResult.xhtml", "f=f&f:save=x");
    // The copy opens on a wizard page whose f:name field holds the new name.
    String copy = send(web, pages + "userDefinedQueryList.xhtml", "f=f&f:process:0:report:queryName=1&f:process:0:report:popupMenu:action=COPY").body();
    // (?s) lets .* cross line breaks, so the whole body is replaced by the value attribute of the
    // f:name element.
    System.out.println("copy: " + copy.replaceAll("(?s).*id=\"f:name\"[^>]*value=\"([^\"]*)\".*", "$1"));
    WebContainer.stop();
  }

  /**
   * Every POST is prefixed with javax.faces.ViewState=stateless, so forms are accepted without an
   * earlier render of the view. A null form leaves a GET.
   */
  static HttpResponse<String> send(HttpClient web, String url, String form) throws Exception {
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
    if (form != null) {
      request.header("Content-Type", "application/x-www-form-urlencoded").POST(BodyPublishers.ofString("javax.faces.ViewState=stateless&" + form));
    }
    return web.send(request.build(), BodyHandlers.ofString());
  }

  /** The report wizard's fields of a date and time. */
  static String date(String which, java.time.LocalDateTime t) {
    // %1$s repeats the first argument in each field name, and %tT formats the time as HH:MM:SS.
    // For example, which=start at 14:05:09 gives f:startDateDay=…&…&f:startDateTime=14:05:09&,
    // with the trailing & letting calls be concatenated.
    return String.format("f:%sDateDay=%d&f:%1$sDateMonth=%d&f:%1$sDateYear=%d&f:%1$sDateTime=%tT&", which, t.getDayOfMonth(), t.getMonthValue(), t.getYear(), t);
  }

  /** Prints a page's status and text (without its tags). */
  static void page(HttpClient web, String kind, String url, String form) throws Exception {
    HttpResponse<String> page = send(web, url, form);
    // Tags are replaced by spaces and whitespace runs are collapsed, so the assertions can match
    // text that spans elements, such as Template Name.
    System.out.println("page " + kind + ": " + page.statusCode() + " " + page.body().replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
  }

  @BeforeAll
  static void runTheObserverBesideTheEngine(@TempDir Path dir) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), ObserverTest.class.getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Allowed 180 seconds, longer than the other child runs, since main also starts a web
    // container and two export VMs.
    assertTrue(p.waitFor(180, TimeUnit.SECONDS));
  }

  @Test
  void theCollectorCreatesItsTablesAndStoresTheEventsOfTheProcessRun() {
    assertTrue(out.contains("event collector started: true") && out.contains("observer started: true"), out);
    assertTrue(out.contains("reply: Hello, World"), out);
    // the process's start and end, the receive's and the reply's (the assign fires none without a monitor)
    assertTrue(out.contains("stored: instances 1, process events 2, activities 2, activity events 4, open 0"), out);
  }

  @Test
  void theAuditFacadeAnswersByTemplateAndByStateAndTheInstanceListShowsTheInstance() {
    assertTrue(out.contains("template Echo: 1 instances, 1 ended"), out);
    assertTrue(out.contains("Echo in state 3: 1") && out.contains("Echo in state 2: 0"), out);
    assertTrue(out.contains("finished list: Echo true"), out);
  }

  @Test
  void theExportClientWritesAStoredReportAsCsvAfterItsFormLogin() {
    assertTrue(out.contains("export of Finished processes: exit 0"), out);
    assertTrue(out.contains("exported:\n\"PRC_TEMPL_NAME\";\"PIID\";\"PRC_STATE\";\n\"Echo\";\"_PI:"), out);
    assertTrue(out.contains("\";\"3\";\nTotal number of records found: 1."), out);
  }

  @Test
  void theWebModulesPagesShowTheRunBehindTheFormLogin() {
    assertTrue(out.contains("unauthenticated: 302 ") && out.contains("/bpc/Login.jsp"), out);
    assertTrue(out.contains("page login: 200 ") && out.contains("Welcome, please enter your information."), out);
    assertTrue(out.contains("page list: 200 ") && out.contains("Number of Process Templates found: 1 Template Name"), out);
    assertTrue(out.contains("page details: 200 ") && out.contains("Process Template Name: Echo Instance Name or ID: _PI:"), out);
    assertTrue(out.contains("State: Finished") && out.contains("Activity List Activity Name or ID state events Timestamp Reply FINISHED 2"), out);
    assertTrue(out.contains("page search: 200 ") && out.contains("Number of Process Templates found: 0 "), out);
    assertTrue(out.contains("page statistics: 200 ") && out.contains("Total number of process templates 1 Total number of activity templates 2"), out);
    assertTrue(out.contains("page wizard step: 200 ") && out.contains("Report: Summary") && out.contains("Process template name No Sort"), out);
    assertTrue(out.contains("page report: 200 ") && out.contains("Report Result Templates Process template name Echo"), out);
    assertTrue(out.contains("page components: 200 ") && out.contains("Process Template Name Namespace Valid From Echo http://echo "), out);
    assertTrue(out.contains("page root: 200 ") && out.contains("location.replace('faces/statistics.xhtml?BPCTZ=' + new Date().getTimezoneOffset())"), out);
  }

  @Test
  void anActionsExceptionIsShownOnTheErrorPage() {
    // The 500 page shows the message raised when no template was selected.
    assertTrue(out.contains("page error: 500 Error Error Unhandled Error 500 ") && out.contains("CWWBU0005E: An object was not selected."), out);
  }

  @Test
  void theStoredReportIsModifiedAndCopiedInTheWizard() {
    assertTrue(out.contains("copy: Copy of Finished Echo"), out);
  }

  @Test
  void aReportsFilterWithAValueIsCommittedAndFiltersTheRows() {
    assertTrue(out.contains("page filter: 200 ") && out.contains("Modify the filter settings. Process template name not equal Greeter"), out);
    assertTrue(out.contains("page filtered report: 200 Report Result Report Result Templates There are no database entries found"), out);
  }

  @Test
  void aReportOfRepeatedSnapshotsGivesTheRowsOfEachSnapshot() {
    // Only snapshots 3 and 4 list Echo, with the snapshot number before the template name.
    assertTrue(out.contains("page cycle: 200 Report Result Report Result Cycle Snapshot number Process template name 3 Echo 4 Echo"), out);
  }

  @Test
  void anUnknownReportIsRefused() {
    // The client exits 255 and names the missing report.
    assertTrue(out.contains("export of No such report: exit 255") && out.contains("no stored report named No such report"), out);
  }
}
