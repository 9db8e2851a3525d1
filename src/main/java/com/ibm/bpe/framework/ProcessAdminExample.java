package com.ibm.bpe.framework;

import com.ibm.bpe.api.BusinessFlowManagerInstallServiceHome;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CompensationRepairHome;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.ProcessTemplateDefinition;
import com.ibm.bpe.api.ProcessTemplateInstallResult;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.plugins.TomFactory;

import java.io.File;
import java.nio.file.Files;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.sql.DataSource;

/**
 * The administrator's part on the process container's MBean ({@link ProcessContainer}, which the start creates and
 * initializes): on the server started as {@link Start} does, with the processes of a module folder installed as
 * {@link ProcessModuleExample} installs them, it turns the audit log on (adds the state observer AuditLog), stops the
 * process's template (a call is then refused) and starts it again, calls the process, deletes the audit log that the
 * call filled, refreshes the template's people queries, and creates an ad hoc template of the process's component from
 * its file through the install service. It prints each step's outcome. With <code>cleanup</code>
 * after them (a long-running process), it starts an instance instead, waits for its end, and has the cleanup service
 * delete it: a cleanup job for the template's finished instances, the service enabled to run every five seconds.
 * <p>
 * Usage: <code>ProcessAdminExample &lt;database directory&gt; &lt;module folder&gt; &lt;process&gt; &lt;input&gt; [cleanup]</code>
 */
public class ProcessAdminExample {

  public static void main(String[] args) throws Exception {
    // && binds tighter than ||, so a wrong argument count alone prints the usage. It also
    // short-circuits before args[1] is read, so too few arguments never index past the array.
    if (args.length != 4 && !(args.length == 5 && args[4].equals("cleanup")) || !new File(args[1]).isDirectory()) {
      System.err.println("usage: java " + ProcessAdminExample.class.getName() + " <database directory> <module folder> <process> <input> [cleanup]");
      System.exit(1);
    }
    System.exit(run(new File(args[0]), new File(args[1]), args[2], args[3], args.length == 5) ? 0 : 1);
  }

  static boolean run(File database, File module, String process, String input, boolean cleanup) throws Exception {
    Start.host(database);
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    ProcessMDB.setWebSphereIsOpenForEbusiness();
    ProcessContainer mbean = Start.processContainer;
    try {
      // The observer is added before the install and the calls, so the call below writes its
      // entries into AUDIT_LOG_T.
      mbean.addStateObserver("AuditLog");
      System.out.println("state observers: " + Arrays.toString(mbean.getStateObservers()));
      System.out.println("installed: " + ProcessModuleExample.install(module));
      if (cleanup) {
        return cleanup(mbean, process, input);
      }
      ProcessTemplateData template = inTransaction(() -> new BusinessProcessServiceImpl().getProcessTemplate(process, context()));
      // The template's valid-from in milliseconds identifies it for the stop, the start and the
      // state queries. It also sets the wait before the ad hoc template.
      Long validFrom = template.getValidFromTime().getTimeInMillis();
      // the install service's and the compensation repair's beans, through the homes the start binds, as the system administrator
      Subject administrator = new Subject(true, Collections.singleton((Principal) () -> "BPESystemAdministrator"), Collections.emptySet(), Collections.emptySet());
      byte[] drawing = Subject.doAs(administrator, (PrivilegedExceptionAction<byte[]>) () -> ((BusinessFlowManagerInstallServiceHome) new InitialContext()
          .lookup("com/ibm/bpe/api/BusinessFlowManagerInstallServiceHome")).create().getGraphics(template.getID(), "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "image/svg+xml"));
      System.out.println("drawing from the install service: " + (drawing == null ? "none" : drawing.length + " bytes"));
      FailedUndoOperation[] failed = Subject.doAs(administrator, (PrivilegedExceptionAction<FailedUndoOperation[]>) () -> ((CompensationRepairHome) new InitialContext()
          .lookup("com/ibm/bpe/api/CompensationRepairHome")).create().getFailedUndoOperations(null));
      System.out.println("failed undo operations: " + failed.length);
      mbean.stopProcessTemplate(process, validFrom);
      System.out.println("template started: " + mbean.getProcessTemplateState(process, validFrom));
      // The stopped template must refuse the call, and an answer makes the run fail. The refused
      // call's transaction is rolled back by inTransaction.
      try {
        inTransaction(() -> new BusinessProcessServiceImpl().call(process, new ClientObjectWrapper(input), context()));
        System.out.println("call of the stopped template: answered");
        return false;
      } catch (Exception e) {
        System.out.println("call of the stopped template: " + e.getClass().getSimpleName());
      }
      mbean.startProcessTemplate(process, validFrom);
      System.out.println("template started: " + mbean.getProcessTemplateState(process, validFrom));
      System.out.println("reply: " + inTransaction(() -> new BusinessProcessServiceImpl().call(process, new ClientObjectWrapper(input), context()).getObject()));
      System.out.println("audit log entries: " + rows("AUDIT_LOG_T"));
      System.out.println("audit log entries deleted: " + mbean.deleteAuditLog("all", null, 100));
      System.out.println("audit log entries: " + rows("AUDIT_LOG_T"));
      mbean.refreshStaffQuery(process);
      System.out.println("people queries refreshed: " + process);
      // an ad hoc template of the process's component, from its file, through the install service (application, component, module);
      // a template's valid-from is kept to the second, so the new one is made in a later second than the installed one
      Thread.sleep(Math.max(0, validFrom + 1000 - System.currentTimeMillis()));
      ProcessTemplateDefinition definition = ProcessTemplateDefinition.newInstance();
      definition.setProcessDefinition(Files.readAllBytes(new File(module, process + ".bpel").toPath()));
      ProcessTemplateInstallResult adHoc = Subject.doAs(administrator, (PrivilegedExceptionAction<ProcessTemplateInstallResult>) () -> ((BusinessFlowManagerInstallServiceHome) new InitialContext()
          .lookup("com/ibm/bpe/api/BusinessFlowManagerInstallServiceHome")).create().createProcessTemplates(module.getName(), process, module.getName(), definition));
      System.out.println("ad hoc template: " + adHoc.getPTID() + ", problems: " + Arrays.toString(adHoc.getValidationProblems()));
      // Success rests only on a template id. Validation problems are printed but do not fail the
      // run by themselves.
      return adHoc.getPTID() != null;
    } finally {
      // Delivery is stopped before the engine, on the normal path and the cleanup path alike.
      Start.stopDelivery();
      engine.stop();
    }
  }

  /** An instance started and run to its end, then deleted by a cleanup job of the template's finished instances. */
  static boolean cleanup(ProcessContainer mbean, String process, String input) throws Exception {
    BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    Object piid = inTransaction(() -> service.initiate(process, new ClientObjectWrapper(input), context()));
    boolean finished = false;
    // This polls at most 300 times, 100 ms apart, about 30 seconds in all. Each state read runs in
    // a transaction of its own.
    for (int i = 0; i < 300 && !finished; i++) {
      Thread.sleep(100);
      finished = inTransaction(() -> service.getProcessInstance(piid, context()).getExecutionState()) == ProcessInstanceData.STATE_FINISHED;
    }
    System.out.println("instance " + piid + " finished: " + finished);
    System.out.println("process instances: " + rows("PROCESS_INSTANCE_B_T"));
    mbean.setBFMCleanupJob("Finished " + process, "0 0 0 0 0", 1, new String[][] { { process } }, new String[] { "finished" });
    // The cron expression's first field is seconds, so 0/5 fires at 0, 5, 10 and so on of each
    // minute. The service is enabled only after the job above exists.
    mbean.setBFMCleanupServiceSettings(true, "0/5 * * * * ?", 1, 10);
    System.out.println("cleanup jobs: " + mbean.listBFMCleanupJobs());
    for (int i = 0; i < 300 && rows("PROCESS_INSTANCE_B_T") > 0; i++) {
      Thread.sleep(100);
    }
    // The service is turned off again whether or not the table emptied, so it does not keep
    // running after the example.
    mbean.setBFMCleanupServiceSettings(false, "0/5 * * * * ?", 1, 10);
    System.out.println("process instances: " + rows("PROCESS_INSTANCE_B_T"));
    // The run succeeds only when the instance table is empty after a wait of at most about 30
    // seconds.
    return rows("PROCESS_INSTANCE_B_T") == 0;
  }

  /** The system administrator's context, as the flow-manager bean gives it. */
  static EngineContextImpl context() {
    // Each call builds a fresh context with its own session context, whose rollback-only flag
    // nobody reads.
    EngineContextImpl context = new EngineContextImpl();
    context.setPrincipal("admin");
    context.setSystemAdministrator(true);
    context.setTransactionalContext(new EJBContextDelegateTransactionalContext(Start.sessionContext(new boolean[1])));
    return context;
  }

  /** Runs the call in a global transaction, as the flow-manager bean's deployment gives its methods one. */
  static <T> T inTransaction(Callable<T> call) throws Exception {
    Start.globalTransactions.begin();
    // The transaction commits only when the call returned normally. Any throwable, errors
    // included, rolls it back and then propagates, and a failing commit propagates as well.
    boolean commit = false;
    try {
      T result = call.call();
      commit = true;
      return result;
    } finally {
      if (commit) {
        Start.globalTransactions.commit();
      } else {
        Start.globalTransactions.rollback();
      }
    }
  }

  /** The number of rows of a table of the engine's database. */
  static int rows(String table) throws Exception {
    // The table name goes into the SQL as it is, so only plain table names are passed. COUNT(*)
    // always yields one row, so the result of next() is not checked.
    try (Connection connection = ((DataSource) new InitialContext().lookup("java:comp/env/jdbc/BPEDB")).getConnection();
        ResultSet rows = connection.createStatement().executeQuery("SELECT COUNT(*) FROM " + table)) {
      rows.next();
      return rows.getInt(1);
    }
  }
}
