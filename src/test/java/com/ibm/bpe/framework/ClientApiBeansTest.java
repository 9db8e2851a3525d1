/*
 * Drives the flow manager and task manager as clients through their JNDI homes, on a server
 * started in a second JVM, and reports each outcome as a printed line for the test to match. main
 * registers plugins and packages, hosts the server on the given directory and starts the process
 * engine and the task manager. It then opens the server for e-business, installs the Echo
 * microflow and the long-running EchoLong, and adds an EchoLong component to the container. After
 * that it runs four blocks, each under Subject.doAs with a different caller, and finally stops
 * both engines.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.BusinessFlowManagerHome;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.framework.sca.NativeBFMImplementationHandler;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.task.api.HumanTaskManagerDelegate;
import com.ibm.task.api.HumanTaskManagerDelegateFactory;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.wbit.wpc.ExecutionModeEnum;
import com.ibm.ws.sca.internal.container.Container;
import com.ibm.ws.sca.internal.container.RuntimeModule;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.Subject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process and task APIs through the container: on the started server (a VM of its own) a client looks up the flow
 * manager's home that the start binds, creates the bean and reaches it through its generated
 * wrapper: as an administrator it lists the templates and calls the installed Echo microflow, starts EchoLong through
 * the API's string forms (the template's name, the ids of its start activity) and reads the finished instance, and
 * suspends, resumes and terminates another instance (by its typed id); a
 * plain user's query of all instances comes back through the remote wrapper as the API's exception.
 * The task manager's home creates its bean and a task query runs through it, directly and through
 * the client delegate.
 */
class ClientApiBeansTest {

  /** The caller as the security service gives it: the user and the roles bound to it. */
  static Subject caller(String... names) {
    // Each name becomes a lambda Principal whose getName returns it; the first is the user and the
    // rest are its roles.
    Subject subject = new Subject();
    for (final String name : names) {
      subject.getPrincipals().add((Principal) () -> name);
    }
    return subject;
  }

  public static void main(String[] args) throws Exception {
    BpelProcessInstallTest.registerPlugins();
    BpelProcessInstallTest.registerPackages();
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    // The class is named in full because the process engine's StartUpBean, in this same package,
    // takes the simple name.
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    taskManager.setSessionContext(Start.sessionContext(new boolean[1]));
    taskManager.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    // Only the task manager's start runs inside a local unit of work, which is completed with true
    // in the finally block even if start throws.
    TomFactory.getInstance().createLocalTom();
    try {
      System.out.println("task manager started: " + taskManager.start());
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
    ProcessMDB.setWebSphereIsOpenForEbusiness(); // as Start.run, once both beans have started
    try {
      // Each install prints its boolean result, and the test expects both to be true. Echo is a
      // microflow with an EJB-style target; EchoLong is long-running with an sca-module target
      // naming EchoApp.
      System.out.println("installed: " + BpelProcessInstallTest.install("Echo", ExecutionModeEnum.MICROFLOW_LITERAL, "ejb/EchoApp/Echo")
                         + " " + BpelProcessInstallTest.install("EchoLong", ExecutionModeEnum.LONG_RUNNING_LITERAL, "sca-module:EchoApp://EchoLong"));
      // The class loader and a runtime module holding an EchoLong component with the native
      // flow-manager handler are registered under EchoApp, the module named in EchoLong's target.
      ApplicationClassLoaders.set("EchoApp", ClientApiBeansTest.class.getClassLoader());
      RuntimeModule module = new RuntimeModule("EchoApp", ClientApiBeansTest.class.getClassLoader());
      module.addComponent("EchoLong", new NativeBFMImplementationHandler());
      Container.INSTANCE.addModule(module);

      // An administrator holding the BPESystemAdministrator role reaches the local home through
      // the java:comp/env name.
      Subject.doAs(caller("admin", "BPESystemAdministrator"), (PrivilegedExceptionAction<Object>) () -> {
        LocalBusinessFlowManagerHome home = (LocalBusinessFlowManagerHome) new InitialContext().lookup("java:comp/env/ejb/local/BusinessFlowManagerHome");
        LocalBusinessFlowManager bfm = home.create();
        // The filter admits only Echo, so the test expects one template and the administrator
        // check to be true.
        System.out.println("templates: " + bfm.queryProcessTemplates("PROCESS_TEMPLATE.NAME = 'Echo'", null, null, TimeZone.getTimeZone("UTC")).length
                           + ", administrator: " + bfm.isBusinessProcessAdministrator());
        // call runs the installed microflow and hands back its reply, whose object the test
        // expects to be the same hello.
        System.out.println("reply: " + bfm.call("Echo", new ClientObjectWrapper("hello")).getObject());
        return null;
      });

      // A user with no role reaches the remote home through its global name;
      // PortableRemoteObject.narrow casts the looked-up object to the home interface, as remote
      // EJB homes require.
      Subject.doAs(caller("bob"), (PrivilegedExceptionAction<Object>) () -> {
        BusinessFlowManagerHome home = (BusinessFlowManagerHome) PortableRemoteObject.narrow(
            new InitialContext().lookup("com/ibm/bpe/api/BusinessFlowManagerHome"), BusinessFlowManagerHome.class);
        BusinessFlowManager bfm = home.create();
        try {
          // The query must fail with EngineNotAuthorizedException carried through the remote
          // wrapper; if it succeeded, nothing would print and the test would fail.
          bfm.queryAll("DISTINCT PROCESS_INSTANCE.PIID", null, null, null, null, null);
        } catch (EngineNotAuthorizedException refused) {
          System.out.println("query of all instances by a plain user: " + refused.getClass().getSimpleName());
        }
        return null;
      });

      // The task calls run as admin with the TaskSystemAdministrator role; the delegate below must
      // give the same count of zero as the bean.
      Subject.doAs(caller("admin", "TaskSystemAdministrator"), (PrivilegedExceptionAction<Object>) () -> {
        LocalHumanTaskManagerHome home = (LocalHumanTaskManagerHome) new InitialContext().lookup("java:comp/env/ejb/local/HumanTaskManagerHome");
        LocalHumanTaskManager htm = home.create();
        System.out.println("tasks: " + htm.query("DISTINCT TASK.TKIID", null, null, null, null, null).size());
        // The delegate is made for local EJB access on the same JNDI name the bean's home was
        // looked up under.
        HumanTaskManagerDelegate delegate = HumanTaskManagerDelegateFactory.getHumanTaskManagerDelegate(
            "java:comp/env/ejb/local/HumanTaskManagerHome", HumanTaskManagerDelegateFactory.LOCAL_EJB);
        System.out.println("tasks through the delegate: " + delegate.query("DISTINCT TASK.TKIID", null, null, null, null, null).size());
        return null;
      });

      Subject.doAs(caller("admin", "BPESystemAdministrator"), (PrivilegedExceptionAction<Object>) () -> {
        LocalBusinessFlowManager bfm = ((LocalBusinessFlowManagerHome) new InitialContext().lookup("java:comp/env/ejb/local/BusinessFlowManagerHome")).create();
        // the API's string forms: the start activities of a template by its name, a message and an instance through the ids of one
        ActivityServiceTemplateData start = bfm.getStartActivities("EchoLong")[0];
        // The ids are turned into strings so that createMessage and initiate take their string
        // forms.
        String vtid = start.getServiceTemplateID().toString(), atid = start.getActivityTemplateID().toString();
        System.out.println("message: " + bfm.createMessage(vtid, atid, start.getInputMessageTypeName()).getObject().getClass().getSimpleName());
        String piid = bfm.initiate(vtid, atid, "byIds", new ClientObjectWrapper("later")).toString();
        // The loop polls at most 100 times, 100 ms apart (about 10 seconds), until the instance
        // finishes; if it never does, the loop just ends and the printed state fails the test's
        // check for state 3.
        for (int i = 0; i < 100 && bfm.getProcessInstance(piid).getExecutionState() != ProcessInstanceData.STATE_FINISHED; i++) {
          Thread.sleep(100);
        }
        QueryResultSet activities = bfm.getAllActivities(piid, TimeZone.getTimeZone("UTC"));
        StringBuilder names = new StringBuilder();
        // Column 2 of each activity row is appended; the test expects Receive, then Reply.
        while (activities.next()) {
          names.append(' ').append(activities.getString(2));
        }
        System.out.println("instance state " + bfm.getProcessInstance(piid).getExecutionState() + ", its activities:" + names);
        bfm.setInlineCustomProperty(piid, new InlineCustomPropertyImpl(InlineCustomProperty.CUSTOM_TEXT_1, "blue"));
        System.out.println("customText1: " + bfm.getInlineCustomProperty(piid, InlineCustomProperty.CUSTOM_TEXT_1).getValue());
        // a long-running instance (its navigation held back: the container delivers no more messages), suspended, resumed
        // and terminated through the typed-id forms
        Start.stopDelivery();
        PIID held = bfm.initiate("EchoLong", new ClientObjectWrapper("later"));
        StringBuilder states = new StringBuilder("states:");
        // Each step's state is appended in turn; the test expects suspended, running and
        // terminated, in that order.
        bfm.suspend(held);
        states.append(' ').append(bfm.getProcessInstance(held).getExecutionState());
        bfm.resume(held);
        states.append(' ').append(bfm.getProcessInstance(held).getExecutionState());
        bfm.forceTerminate(held);
        System.out.println(states.append(' ').append(bfm.getProcessInstance(held).getExecutionState()));
        return null;
      });
    } finally {
      // The task manager stops before the process engine, the reverse of the order in which they
      // were created.
      taskManager.stop();
      engine.stop();
    }
  }

  @Test
  void flowManagerAndTaskManagerBeansReachedThroughTheirHomesAndWrappers(@TempDir Path dir) throws Exception {
    // This uses the same child-JVM scheme as the process service test: the statics force a fresh
    // JVM, and the output is read whole before waitFor.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("installed: true true"), out);
    assertTrue(out.contains("templates: 1, administrator: true"), out);
    assertTrue(out.contains("reply: hello"), out);
    assertTrue(out.contains("message: String") && out.contains("instance state 3, its activities: Receive Reply"), out);
    assertTrue(out.contains("customText1: blue"), out);
    assertTrue(out.contains("states: " + ProcessInstanceData.STATE_SUSPENDED + " " + ProcessInstanceData.STATE_RUNNING + " "
        + ProcessInstanceData.STATE_TERMINATED), out);
    assertTrue(out.contains("query of all instances by a plain user: EngineNotAuthorizedException"), out);
    assertTrue(out.contains("tasks: 0") && out.contains("tasks through the delegate: 0"), out);
  }
}
