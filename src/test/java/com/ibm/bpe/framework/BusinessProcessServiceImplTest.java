/*
 * Runs the process service against a freshly hosted engine database and reports each outcome as a
 * printed line that the test then matches. The test starts a second JVM on main with a database
 * directory. main hosts the server there, starts the engine and, within one local unit of work,
 * calls the service as an administrator: a template query, lookups of an unknown template and
 * instance, a stored query created, read, run and deleted, and two refused calls. After the calls
 * that fail or find nothing it prints rollbackRequired, so the assertions record which failures
 * mark the unit of work for rollback.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.plugins.TomFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Process API calls through the process service on the started engine's database, in a VM of
 * its own (the engine keeps its state in statics), inside a local unit of work as the start does.
 */
class BusinessProcessServiceImplTest {

  /**
   * args[0] is the database directory the test passes, and the printed wording must match the
   * test's assertions character for character.
   */
  public static void main(String[] args) throws Exception {
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());

    EngineContextImpl context = new EngineContextImpl();
    context.setPrincipal("admin");
    context.setSystemAdministrator(true);
    BusinessProcessServiceImpl service = new BusinessProcessServiceImpl();
    // All the calls share this one local unit of work, which is what rollbackRequired reports on;
    // it stays open until the finally block.
    TomFactory.getInstance().createLocalTom();
    try {
      // There is no filter, rows are ordered by name and at most 10 are returned; on a fresh
      // database the test expects 0 templates and no rollback mark.
      System.out.println("templates: " + service.queryProcessTemplates(null, "PROCESS_TEMPLATE.NAME", 10, TimeZone.getTimeZone("UTC"), context).length
                         + ", rollback required: " + service.rollbackRequired());
      // An unknown template's fault message comes back as null rather than an exception, and the
      // test expects no rollback mark.
      System.out.println("fault message of an unknown template: " + service.getFaultMessageDefinition("noSuchProcess", "noSuchFault", context)
                         + ", rollback required: " + service.rollbackRequired());
      try {
        service.getInputMessageDefinition("noSuchProcess", context);
      } catch (ProcessException refused) {
        System.out.println("input message definition of an unknown template: " + refused.getClass().getSimpleName());
      }
      try {
        // A newly made PIID names no stored instance, so suspend fails with
        // EngineProcessDoesNotExistException and, per the test, marks rollback.
        service.suspend(IdHelper.newPIID(true, (byte) 16).toString(), context);
      } catch (ProcessException refused) {
        System.out.println("suspend of an unknown instance: " + refused.getClass().getSimpleName()
                           + ", rollback required: " + service.rollbackRequired());
      }
      service.createStoredQuery(null, "allInstances", "DISTINCT PROCESS_INSTANCE.PIID", null, null, null,
                                TimeZone.getTimeZone("GMT"), null, null, context);
      System.out.println("stored queries: " + Arrays.asList(service.getStoredQueryNames(context))
                         + ", select: " + service.getStoredQuery("allInstances", context).getSelectClause()
                         + ", rows: " + service.query("allInstances", null, null, null, context).size());
      // After deletion the lookup must throw; if it returned normally, nothing would print and the
      // test's assertion would fail.
      service.deleteStoredQuery(null, "allInstances", context);
      try {
        service.getStoredQuery("allInstances", context);
      } catch (ObjectDoesNotExistException gone) {
        System.out.println("deleted stored query gone");
      }
      // A plain user without the system administrator flag is refused when creating a stored query
      // owned by user2.
      EngineContextImpl user = new EngineContextImpl();
      user.setPrincipal("user1");
      try {
        service.createStoredQuery("user2", "theirs", "DISTINCT PROCESS_INSTANCE.PIID", null, null, null, null, null, null, user);
      } catch (EngineNotAuthorizedException refused) {
        System.out.println("stored query for another user refused, rollback required: " + service.rollbackRequired());
      }
      try {
        service.queryProcessTemplates("PROCESS_TEMPLATE.NO_SUCH_COLUMN = 1", null, null, null, context);
      } catch (QueryUnknownColumnException expected) {
        System.out.println("unknown column refused, rollback required: " + service.rollbackRequired());
      }
    } finally {
      // The finally block ends the unit of work and stops the engine even when an unexpected
      // exception escapes a call.
      TomFactory.getInstance().completeLocalTom(false);
      engine.stop();
    }
  }

  @Test
  void processTemplatesAndStoredQueriesOnTheEnginesDatabaseAndRefusedCallsMarkedForRollback(@TempDir Path dir) throws Exception {
    // The engine keeps its state in statics, so main runs in a fresh JVM with this JVM's java and
    // class path; stderr is merged so stack traces reach the assertion messages.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so the child never blocks on a full pipe;
    // waitFor returns false if the child has not exited within 120 seconds.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("process engine started: true"), out);
    assertTrue(out.contains("templates: 0, rollback required: false"), out);
    assertTrue(out.contains("fault message of an unknown template: null, rollback required: false"), out);
    assertTrue(out.contains("input message definition of an unknown template: ObjectDoesNotExistException"), out);
    assertTrue(out.contains("suspend of an unknown instance: EngineProcessDoesNotExistException, rollback required: true"), out);
    assertTrue(out.contains("stored queries: [allInstances], select: DISTINCT PROCESS_INSTANCE.PIID, rows: 0"), out);
    assertTrue(out.contains("deleted stored query gone"), out);
    assertTrue(out.contains("stored query for another user refused, rollback required: true"), out);
    assertTrue(out.contains("unknown column refused, rollback required: true"), out);
  }
}
