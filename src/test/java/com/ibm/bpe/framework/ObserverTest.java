package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.jsf.handler.BPCListHandler;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.AuditFacadeHome;
import com.ibm.bpe.observer.model.beans.ProcessInstanceBean;
import com.ibm.bpe.observer.model.beans.ProcessTemplateBean;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.query.ProcessInstanceQuery;
import com.ibm.websphere.cem.ECSEmitter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * S11: the observer beside the started engine (in a VM of its own). The engine's events, as its
 * event emitter sends them, reach the event collector through the event infrastructure; the
 * collector stores them and its transformer fills the observer's tables; the audit facade answers.
 */
class ObserverTest {

  static String out;

  static final long T0 = 1200000000000L;

  /** An event as the engine's emitter builds it: extension name, event code, time, and its data. */
  static void emit(String ecsId, String parentEcsId, String extension, int code, long time, String... data) throws Exception {
    CommonBaseEvent cbe = new CommonBaseEvent();
    cbe.setExtensionName(extension);
    cbe.setCreationTimeAsLong(time);
    cbe.addExtendedDataElement("BPCEventCode", String.valueOf(code));
    for (int i = 0; i < data.length; i += 2) {
      cbe.addExtendedDataElement(data[i], data[i + 1]);
    }
    ECSEmitter emitter = new ECSEmitter(null, null);
    emitter.setTempCurrentEcsID(ecsId);
    emitter.setTempParentEcsID(parentEcsId);
    emitter.sendEvent(cbe, 0, 0);
  }

  static String id(String prefix) {
    return prefix + IdHelper.newPIID(true, (byte) 16).toString().substring(3);
  }

  static int rows(DataSource ds, String table) throws Exception {
    try (Connection c = ds.getConnection(); ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM " + table)) {
      rs.next();
      return rs.getInt(1);
    }
  }

  public static void main(String[] args) throws Exception {
    Start.host(new File(args[0]));
    ObserverHost.host();
    String piid = id("_PI"), ptid = id("_PT"), aiid = id("_AI"), atid = id("_AT");
    String[] process = { "processTemplateName", "Order", "processTemplateValidFrom", "Fri 2008-01-04 10:00:00.000",
        "processTemplateId", ptid, "username", "alice" };
    String[] activity = { "processTemplateName", "Order", "activityTemplateName", "Check", "activityTemplateId", atid,
        "activityKind", "21 - KIND_INVOKE", "username", "alice" };
    emit(piid, null, "BPC.BFM.PROCESS.START", 21000, T0, concat(process, "processInstanceExecutionState", "2 - STATE_RUNNING"));
    emit(aiid, piid, "BPC.BFM.ACTIVITY.STATUS", 21007, T0 + 10, concat(activity, "state", "3 - STATE_RUNNING"));
    emit(aiid, piid, "BPC.BFM.ACTIVITY.STATUS", 21011, T0 + 20, concat(activity, "state", "5 - STATE_FINISHED"));
    emit(piid, null, "BPC.BFM.PROCESS.STATUS", 21004, T0 + 30, concat(process, "processInstanceExecutionState", "3 - STATE_FINISHED"));
    // An event code the observer does not keep, and an event of another component: neither is stored.
    emit(piid, null, "BPC.BFM.PROCESS.CORREL", 21090, T0 + 40, process);
    emit("x", null, "BPC.HTM.TASK.STATUS", 51001, T0 + 50);

    DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/OBSERVERDB");
    for (int i = 0; i < 300 && (rows(ds, "EVENT_PRC_T") < 2 || rows(ds, "OPEN_EVENTS_T") > 0); i++) {
      Thread.sleep(100);
    }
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
      for (int state : new int[] { 3, 2 }) {
        ProcessInstanceQueryDefinition byState = new ProcessInstanceQueryDefinition();
        byState.setTemplateIDs(Collections.singletonList(t.getPTID()));
        byState.setState(state);
        byState.setThreshold(-1);
        List<?> instances = facade.getInstancesPerProcessAndState(byState);
        StringBuilder ids = new StringBuilder();
        for (Object i : instances) {
          ids.append(' ').append(((ProcessInstanceBean) i).getPIID().equals(piid) ? "the instance" : ((ProcessInstanceBean) i).getPIID());
        }
        System.out.println(t.getTemplateName() + " in state " + state + ":" + ids);
      }
    }

    // The finished list of the observer's process instance list bean: the list handler and query it builds for that list.
    BPCListHandler finishedList = new BPCListHandler();
    ProcessInstanceQuery finishedQuery = new ProcessInstanceQuery();
    finishedQuery.setState(3);
    ProcessInstanceQueryDefinition definition = new ProcessInstanceQueryDefinition();
    definition.setTemplateIDs(Collections.singletonList(((ProcessTemplateBean) facade.getProcessesInstalled(templates).get(0)).getPTID()));
    definition.setThreshold(-1);
    finishedQuery.setQueryDefinition(definition);
    finishedList.setQuery(finishedQuery);
    finishedList.refreshList();
    for (Object item : finishedList.getItems()) {
      Object bean = ((com.ibm.bpe.jsf.util.SelectionWrapper) item).getObject();
      System.out.println("finished list: " + (((ProcessInstanceBean) bean).getPIID().equals(piid) ? "the instance" : bean));
    }

    // A report stored as the report wizard stores it, exported by the export client over HTTP from the observer's service.
    facade.createQuery("<?xml version=\"1.0\"?><!DOCTYPE query SYSTEM \"QueryDefinition.dtd\">"
        + "<query displayName=\"Finished orders\" type=\"processInstances\"><select from=\"snapshotView\">"
        + "<column name=\"PRC_TEMPL_NAME\"/><column name=\"PRC_STATE\"/></select><where><operator name=\"equal\">"
        + "<column name=\"PRC_STATE\"/><constant dataType=\"integer\"><value>3</value></constant></operator></where></query>");
    String rest = WebContainer.start(0);
    String observer = rest.substring(0, rest.indexOf(WebContainer.CONTEXT_ROOT)) + ObserverHost.CONTEXT_ROOT;
    for (String report : new String[] { "Finished orders", "No such report" }) {
      Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
          System.getProperty("java.class.path"), "com.ibm.bpe.observer.client.ExportClient", "-url", observer,
          "-userid", "admin", "-password", "admin", "-reportname", report, "-out", args[0] + "-report", "-o")
          .redirectErrorStream(true).start();
      String output = new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      System.out.println("export of " + report + ": exit " + client.waitFor() + ": " + output);
    }
    System.out.println("exported:\n" + new String(java.nio.file.Files.readAllBytes(new File(args[0] + "-report.csv").toPath()), StandardCharsets.UTF_8));
    WebContainer.stop();
    ObserverHost.stop();
  }

  static String[] concat(String[] a, String... b) {
    String[] r = new String[a.length + b.length];
    System.arraycopy(a, 0, r, 0, a.length);
    System.arraycopy(b, 0, r, a.length, b.length);
    return r;
  }

  @BeforeAll
  static void runTheObserverBesideTheEngine(@TempDir Path dir) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), ObserverTest.class.getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(180, TimeUnit.SECONDS));
  }

  @Test
  void theCollectorCreatesItsTablesAndStoresAProcessAndAnActivityEventOfEachState() {
    assertTrue(out.contains("event collector started: true") && out.contains("observer started: true"), out);
    assertTrue(out.contains("stored: instances 1, process events 2, activities 1, activity events 2, open 0"), out);
  }

  @Test
  void theAuditFacadeAnswersByTemplateAndByStateAndTheInstanceListShowsTheInstance() {
    assertTrue(out.contains("template Order: 1 instances, 1 ended"), out);
    assertTrue(out.contains("Order in state 3: the instance") && out.contains("Order in state 2:\n"), out);
    assertTrue(out.contains("finished list: the instance"), out);
  }

  @Test
  void theExportClientWritesAStoredReportAsCsvAfterItsFormLogin() {
    assertTrue(out.contains("export of Finished orders: exit 0"), out);
    assertTrue(out.contains("exported:\n\"PRC_TEMPL_NAME\";\"PRC_STATE\";\n\"Order\";\"3\";\n"), out);
  }

  @Test
  void anUnknownReportIsRefused() {
    assertTrue(out.contains("export of No such report: exit 255") && out.contains("no stored report named No such report"), out);
  }
}
