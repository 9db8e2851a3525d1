package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.compensation.TxHelperServiceImpl;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.BpelDeleteProcessEngineMessage;
import com.ibm.bpe.framework.sca.ProcessSessionBean;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.ProcessCleanupJob;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.ws.sib.api.jms.impl.InMemoryJms;
import com.ibm.ws.sib.api.jms.impl.JmsObjectMessageImpl;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.Principal;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBContext;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionContext;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The engine's container-driven beans on the started engine's database (in a VM of its own), each called the way
 * its container calls it, in a local unit of work committed unless the bean marked its context rollback-only.
 */
class EngineBeansTest {

  /** The container's context of a bean: the caller, whether the caller is a process administrator, a rollback-only mark. */
  static <T extends EJBContext> T context(Class<T> type, final String caller, final boolean admin, final boolean[] rollbackOnly) {
    final Principal principal = () -> caller;
    return type.cast(Proxy.newProxyInstance(EngineBeansTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getCallerPrincipal": return principal;
        case "isCallerInRole": return admin;
        case "setRollbackOnly": rollbackOnly[0] = true; return null;
        case "getRollbackOnly": return rollbackOnly[0];
        default: throw new IllegalStateException(method.getName());
      }
    }));
  }

  /** A message of the engine's queue as the messaging engine delivers it: first delivery, no correlation id. */
  static Message message(Class<? extends Message> type, final Object payload) {
    return (Message) Proxy.newProxyInstance(EngineBeansTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getObject": return payload;
        case "propertyExists": return false;
        case "getJMSCorrelationID": return null;
        case "toString": return type.getSimpleName() + " of " + payload;
        default: throw new IllegalStateException(method.getName());
      }
    });
  }

  static int savedMessages(PIID piid) {
    TomFactory.getInstance().createLocalTom();
    try {
      return TomFactory.getInstance().getTom().getSavedEngineMessages(piid, false).size();
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
  }

  public static void main(String[] args) throws Exception {
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    ProcessMDB.setWebSphereIsOpenForEbusiness(); // the server's notice that it is open for e-business
    try {
      // The engine sends a navigation message (saved in its database) in a transaction; the container delivers it to a ProcessMDB.
      PIID piid = IdHelper.newPIID(true, (byte) 16);
      InMemoryJms.begin();
      TomFactory.getInstance().createLocalTom();
      new ProcessFactory().getProcessJMSQueueManager().sendInternalMessage(new BpelDeleteProcessEngineMessage(piid), TomFactory.getInstance().getTom());
      TomFactory.getInstance().completeLocalTom(true);
      InMemoryJms.complete(true);
      System.out.println("navigation message sent: saved " + savedMessages(piid));
      for (int i = 0; i < 100 && InMemoryJms.depth("BPEIntQueue") > 0; i++) {
        Thread.sleep(100);
      }
      Start.stopDelivery();
      System.out.println("navigation message delivered: saved " + savedMessages(piid) + ", queued " + InMemoryJms.depth("BPEIntQueue")
          + ", retained " + InMemoryJms.depth("BPERetQueue"));
      ProcessMDB mdb = new ProcessMDB();
      boolean[] rollbackOnly = new boolean[1];
      mdb.setMessageDrivenContext(context(MessageDrivenContext.class, "SYSTEM", false, rollbackOnly));
      mdb.ejbCreate();
      for (Message m : new Message[] { message(ObjectMessage.class, new SwitchQuiesceModeOffMessage()), message(MapMessage.class, null) }) {
        rollbackOnly[0] = false;
        TomFactory.getInstance().createLocalTom();
        mdb.onMessage(m);
        TomFactory.getInstance().completeLocalTom(!rollbackOnly[0]);
        System.out.println("ProcessMDB " + m.toString().replaceAll("(\\w+) of (\\S*\\.)?(\\w*).*", "$1 $3") + ": rollback " + rollbackOnly[0]);
      }
      JmsObjectMessageImpl provided = new JmsObjectMessageImpl(); // a process provider's message: a client object wrapper
      provided.setObject(new ClientObjectWrapper("order"));
      InMemoryJms.begin();
      TomFactory.getInstance().createLocalTom();
      mdb.onMessage(provided);
      TomFactory.getInstance().completeLocalTom(true);
      InMemoryJms.complete(true);
      System.out.println("ProcessMDB client object wrapper: held " + InMemoryJms.depth("BPEHldQueue"));

      EventProcessor events = new EventProcessor();
      events.setSessionContext(context(SessionContext.class, "SYSTEM", false, rollbackOnly));
      events.ejbCreate();
      rollbackOnly[0] = false;
      TomFactory.getInstance().createLocalTom();
      events.process(new TaskStatus() {
        public String getTaskId() { return "noSuchTask"; }
        public java.util.Date getNextFireTime() { return null; }
      });
      TomFactory.getInstance().completeLocalTom(!rollbackOnly[0]);
      System.out.println("EventProcessor unknown scheduler task: rollback " + rollbackOnly[0]);

      CompensationRepairBean repair = new CompensationRepairBean();
      repair.setSessionContext(context(SessionContext.class, "admin", true, rollbackOnly));
      repair.ejbCreate();
      rollbackOnly[0] = false;
      TomFactory.getInstance().createLocalTom();
      try {
        System.out.println("failed undo operations: " + repair.getFailedUndoOperations(10).length);
        repair.stopUndoOperation(IdHelper.newPIID(true, (byte) 16).toString());
      } catch (IdWrongTypeException refused) {
        System.out.println("stop undo operation of a process instance id refused: rollback " + rollbackOnly[0]);
      } finally {
        TomFactory.getInstance().completeLocalTom(!rollbackOnly[0]);
      }

      TomFactory.getInstance().createLocalTom();
      try {
        TxHelperServiceImpl.getInstance().checkAuthorization((PKID) IdHelper.newOID("_PK:90230000.00000000.00000000.00000001"));
      } catch (ObjectDoesNotExistException refused) {
        System.out.println("transaction helper: unknown undo action refused");
      } finally {
        TomFactory.getInstance().completeLocalTom(false);
      }

      ProcessCleanupBean cleanup = new ProcessCleanupBean();
      cleanup.ejbCreate();
      ProcessCleanupJob job = new ProcessCleanupJob();
      job.setStates("finished");
      job.setDeleteOlderThan("0 0 1 0 0"); // finished a day ago or earlier (minutes hours days months years)
      // the scheduler runs the cleanup as the process administrator
      System.out.println("cleanup deleted: " + javax.security.auth.Subject.doAs(ClientApiBeansTest.caller("admin", "BPESystemAdministrator"),
          (java.security.PrivilegedExceptionAction<Integer>) () -> cleanup.processSlice(job)));

      // A synchronous call, outside a global transaction, of a process not installed fails: the process bean completes the local unit of work it began.
      var session = new ProcessSessionBean() {
        String failedCall() {
          try {
            invokeEngine("NoSuchProcess", "2009-01-01T00:00:00", new QName("urn:t", "PT"), "op", "hello");
            return "returned";
          } catch (Exception | Error failed) {
            return "failed, local unit of work left open " + _bLocalTom;
          }
        }
      };
      session.setSessionContext(context(SessionContext.class, "admin", true, rollbackOnly));
      System.out.println("process bean synchronous call: " + session.failedCall());
    } finally {
      engine.stop();
    }
  }

  @Test
  void navigationAndFrameworkMessagesSchedulerEventRepairTransactionHelperAndCleanupOnTheEnginesDatabase(@TempDir Path dir) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("process engine started: true"), out);
    // The engine's navigation message (delete of an unknown instance, saved with it) goes through the in-memory messaging
    // engine to the container's ProcessMDB: the MDB deletes the saved copy and commits, nothing is redelivered or retained.
    assertTrue(out.contains("navigation message sent: saved 1") && out.contains("navigation message delivered: saved 0, queued 0, retained 0"), out);
    // A framework message delivered by the test is handled, one of another JMS type dropped.
    assertTrue(out.contains("ProcessMDB ObjectMessage SwitchQuiesceModeOffMessage: rollback false"), out);
    assertTrue(out.contains("CWWBE0054I") && out.contains("ProcessMDB MapMessage null: rollback false"), out);
    // A process provider's message (a client object wrapper), which no handler here processes, is kept in the hold queue.
    assertTrue(out.contains("ProcessMDB client object wrapper: held 1"), out);
    assertTrue(out.contains("EventProcessor unknown scheduler task: rollback false"), out);
    assertTrue(out.contains("failed undo operations: 0"), out);
    assertTrue(out.contains("stop undo operation of a process instance id refused: rollback false"), out);
    assertTrue(out.contains("transaction helper: unknown undo action refused"), out);
    // The cleanup bean queries the finished instances through the flow-manager bean (none there): nothing is deleted, no error logged.
    assertTrue(!out.contains("CWWBF0112E") && out.contains("cleanup deleted: 0"), out);
    assertTrue(out.contains("process bean synchronous call: failed, local unit of work left open false"), out);
  }
}
