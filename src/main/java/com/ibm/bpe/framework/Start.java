/*
 * Runs the process engine and the task manager in a plain virtual machine by doing the application
 * server's part around their start-up beans. main turns the arguments into static state, and run
 * calls host to bind everything the beans look up, register the configuration, start the runtime
 * components and begin the queue deliveries. run then creates and drives both beans, optionally
 * installs modules and serves the REST API, and tears everything down in order. Homes, contexts
 * and local objects are dynamic proxies, and every bean call goes through call. Transactions come
 * from two UserTransaction classes that keep a rollback-only mark per thread: one pairs the
 * in-memory messaging engine with a local Tom, the other uses the JTA extensions.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EJSLocalStatelessGenericBusinessFlowManagerEJBHome_a412961d;
import com.ibm.bpe.api.EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d;
import com.ibm.bpe.api.EJSRemoteStatelessGenericBusinessFlowManagerEJBHome_a412961d;
import com.ibm.bpe.api.EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d;
import com.ibm.bpe.api.BusinessFlowManagerInstallServiceBean;
import com.ibm.bpe.api.EJSLocalStatelessBusinessFlowManagerInstallServicHome_6520af88;
import com.ibm.bpe.api.EJSLocalStatelessBusinessFlowManagerInstallServic_6520af88;
import com.ibm.bpe.api.EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88;
import com.ibm.bpe.api.EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88;
import com.ibm.bpe.api.EJSRemoteStatelessCompensationRepairEJBHome_163861ef;
import com.ibm.bpe.api.EJSRemoteStatelessCompensationRepairEJB_163861ef;
import com.ibm.bpe.api.EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88;
import com.ibm.bpe.api.EJSStatelessCompensationRepairEJBHomeBean_163861ef;
import com.ibm.bpe.api.EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d;
import com.ibm.ejs.container.EJSContainer;
import com.ibm.ejs.container.EJSHome;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportBean;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocal;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesSupportLocalHome;
import com.ibm.bpe.compensation.LocalTxHelper;
import com.ibm.bpe.compensation.LocalTxHelperHome;
import com.ibm.bpe.compensation.TxHelperBean;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.query.startup.QueryTableStartupBeanImpl;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.bpe.framework.cleanup.CleanupHome;
import com.ibm.task.framework.HumanTaskCleanupBean;
import com.ibm.task.framework.HumanTaskCleanupTaskHandler;
import com.ibm.websphere.scheduler.TaskHandlerHome;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.Optional;
import com.ibm.task.api.EJSLocalStatelessGenericHumanTaskManagerEJBHome_efcf8cd2;
import com.ibm.task.api.EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2;
import com.ibm.task.api.EJSRemoteStatelessGenericHumanTaskManagerEJBHome_efcf8cd2;
import com.ibm.task.api.EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2;
import com.ibm.task.api.EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2;
import com.ibm.task.framework.HumanTaskManagerBean;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.framework.LocalServiceManagerHome;
import com.ibm.task.framework.ServiceSessionBean;
import com.ibm.task.core.scheduler.HTMSchedulerMDB;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.websphere.asynchbeans.ThreadWorkManager;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.jtaextensions.ExtendedJTATransaction;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.scheduler.DefaultUserCalendar;
import com.ibm.websphere.scheduler.SimpleScheduler;
import com.ibm.websphere.security.WSSecurityHelper;
import com.ibm.websphere.workarea.SimpleWorkArea;
import com.ibm.websphere.workarea.WorkAreaPartitionManager;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.cscope.SimpleCompensationScope;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.wbiserver.util.WPS;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.sca.internal.container.LazyAwareImplementationHandler;
import com.ibm.ws.sca.internal.container.RuntimeModule;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import commonj.sdo.Type;
import com.ibm.ws.runtime.service.ConfigRepository;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.runtime.service.ResourceMgr;
import com.ibm.ws.runtime.service.VariableMap;
import com.ibm.ws.runtime.service.VariableMapFactory;
import com.ibm.ws.sib.api.jms.impl.InMemoryJms;
import com.ibm.ws.sib.api.jms.impl.JmsConnectionFactoryImpl;
import com.ibm.ws.sib.api.jms.impl.JmsQueueImpl;
import com.ibm.ws.staffsupport.StaffServiceImpl;
import com.ibm.ws.wccm.services.bpc.BPCCheckServerConfigService;
import com.ibm.ws.wccm.services.bpc.metadata.impl.BPCServerConfigLocator;
import com.ibm.ws.wim.registry.WIMUserRegistry;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import javax.ejb.EJBContext;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TransactionRolledbackLocalException;
import javax.naming.Context;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.naming.InitialContext;
import javax.security.auth.Subject;
import javax.sql.DataSource;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

/**
 * The server's start outside its application server: does the container's part for the two
 * start-up beans and no more. It binds what the beans look up (the data source on the given
 * database directory, scheduler, work manager, work area, compensation scope, transaction
 * extensions, the task manager's hold queue, service bean and infrastructure support bean, the compensation's transaction helper bean), registers
 * the server's configuration, runs the server-config check, initializes and starts the process container's runtime
 * component on the container configuration, initializes the task container's (started after the beans), starts the staff support service, creates the process engine's and the task
 * manager's start-up beans, calls their life-cycle methods, prints whether each started, and
 * stops them. Meanwhile it delivers the engine's internal queue (navigation messages) to the process message-driven bean,
 * and the task container's (timers, refreshes, deletions) to the task manager's scheduler message-driven bean.
 * <p>
 * Usage: <code>Start &lt;database directory&gt; [&lt;REST API port&gt; [observer] [&lt;module folder&gt; ...]]</code> (an embedded
 * Derby database; created when missing). With a port, the web container serves the REST API on it (see {@link WebContainer})
 * between the start and the stop, until the virtual machine is asked to stop. With <code>observer</code>, the observer is
 * hosted beside the engine (see {@link ObserverHost}) and its service beside the REST API. The processes of each module
 * folder are installed and their application started before the server serves (see {@link ProcessModuleExample#install}).
 */
public class Start {

  /** The server whose configuration the start registers (config/cells/cell1/nodes/node1/servers/server1). */
  static final String CELL = "cell1", NODE = "node1", SERVER = "server1";

  /** The process container's runtime component, initialized and started by host(). */
  static BPCContainerRuntimeComponent container;

  /** The task container's runtime component (the task manager's MBean), initialized by host(), started once the beans have. */
  static com.ibm.task.mbean.HumanTaskManager taskContainer;

  /** The process container's MBean (its administration: templates, hold queue, state observers, audit log), initialized by host(). */
  static ProcessContainer processContainer;

  /** The EJB container of the flow manager's session bean, made by host() (the task manager's has one of its own). */
  static EJSContainer ejbContainer;

  /** The container's deliveries of the internal queues to their message-driven beans, started by host(), while delivering. */
  static final List<Thread> deliveries = new ArrayList<Thread>();

  /**
   * Read by every delivery thread at the top of each loop pass. host sets it true before starting
   * them and stopDelivery sets it false. It is volatile so the threads see the change without
   * locking.
   */
  static volatile boolean delivering;

  /** The queues delivered. */
  static final List<String> delivered = new ArrayList<String>();

  /** The number of their messages taken and not yet completed. */
  static final AtomicInteger inHand = new AtomicInteger();

  /**
   * The container's global transactions (the JTA extensions'): those the container-managed deployment of the flow
   * manager's and the task manager's session beans and the scheduler bean gives their methods and messages, and of the
   * support bean's runInNewTx*; the user transaction of a web request.
   */
  static final GlobalTransactions globalTransactions = new GlobalTransactions();

  /** The loopback port on which the web container serves the REST API between start and stop (0: a free one), or null: not served. */
  static Integer webPort;

  /** Whether the observer (event collector, audit beans, its web service) is hosted beside the engine. */
  static boolean observer;

  /** The module folders whose processes are installed once the beans have started. */
  static final List<File> modules = new ArrayList<File>();

  public static void main(String[] args) throws Exception {
    // The literal third argument "observer" moves the first module folder from index 2 to 3. For
    // example, "db 8080 observer a b" gives modules a and b, and "db 8080 a" gives module a.
    observer = args.length >= 3 && args[2].equals("observer");
    for (int i = observer ? 3 : 2; i < args.length; i++) {
      modules.add(new File(args[i]));
    }
    // This runs after the module list is filled. With no arguments at all the loop adds nothing,
    // allMatch on the empty list is true, and only the length test prints the usage. Any module
    // path that is not a directory also ends here with exit code 1.
    if (args.length < 1 || !modules.stream().allMatch(File::isDirectory)) {
      System.err.println("usage: java " + Start.class.getName() + " <database directory> [<REST API port> [observer] [<module folder> ...]]");
      System.exit(1);
    }
    // The port is parsed only after the usage check, so a non-numeric second argument ends main
    // with a NumberFormatException, not the usage line.
    webPort = args.length >= 2 ? Integer.valueOf(args[1]) : null;
    // Returns only after the whole stop sequence in run has finished.
    boolean[] started = run(new File(args[0]));
    // When a port was given and both beans started, run returned from serving because the machine
    // is stopping, so no explicit exit is made. Otherwise the code is 0 only if both started. For
    // example, with no port, engine true and task manager false, the exit code is 1.
    if (webPort == null || !(started[0] && started[1])) { // else the machine is stopping already
      System.exit(started[0] && started[1] ? 0 : 1);
    }
  }

  /** A module folder's processes installed as ProcessModuleExample installs them, and its human tasks as TaskModuleExample does. */
  static List<String> install(File module) throws Exception {
    // The process install comes first, and its result list collects the task install's names too.
    List<String> installed = ProcessModuleExample.install(module);
    // Human tasks are installed only when the folder holds at least one .tel file. main has
    // already checked that each module is a directory, so list does not return null here.
    if (module.list((folder, name) -> name.endsWith(".tel")).length > 0) {
      // The loader registered under the folder's name is read before the task install and put back
      // after it, so whatever the task install registers does not replace the processes' loader.
      ClassLoader application = ApplicationClassLoaders.get(module.getName());
      installed.addAll(TaskModuleExample.install(module));
      ApplicationClassLoaders.set(module.getName(), application); // the application's stays its module's (the processes')
    }
    return installed;
  }

  /**
   * Starts and stops both beans on the database in that directory.
   *
   * @return whether the process engine and the task manager started
   */
  public static boolean[] run(File databaseDirectory) throws Exception {
    // the people directory that the folders' human tasks name their people in, as TaskModuleExample configures it
    boolean tasks = modules.stream().anyMatch(ProcessTaskExample::holdsTasks);
    // The staff service starts before host only when some module folder holds tasks.
    if (tasks) {
      PeopleResolutionExample.startStaffService();
    }
    // Must come before the beans are created: it binds the names, configuration and transactions
    // that their ejbCreate and start use.
    host(databaseDirectory);
    if (tasks) {
      // The directory is configured only after host, once naming and the configuration are in
      // place, and only when tasks exist.
      System.out.println("people directory: " + PeopleResolutionExample.configure("system", new HashMap<String, String>()));
    }

    // The start-up bean's query-table member is set directly, as nothing here offers a registry
    // that would hand it over.
    com.ibm.bpe.framework.StartUpBean engine = new com.ibm.bpe.framework.StartUpBean();
    engine.startupBean = new QueryTableStartupBeanImpl(); // the query-table bundle's start-up bean, which the platform's registry hands the engine
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    // The task manager's context shares this array, so after its start the mark decides whether
    // its local Tom commits. The engine's start runs outside such a Tom, so its context gets an
    // array of its own that nothing here reads.
    boolean[] rollbackOnly = { false };
    engine.setSessionContext(sessionContext(new boolean[1]));
    engine.ejbCreate();
    taskManager.setSessionContext(sessionContext(rollbackOnly));
    taskManager.ejbCreate();

    boolean[] started = new boolean[2];
    // The engine starts first; its result is kept regardless of the task manager's.
    started[0] = engine.start();
    System.out.println("process engine started: " + started[0]);
    // The task manager's start works in its caller's transaction: it asks the Tom factory for the
    // Tom of the current unit of work. Outside a server that is a local Tom of this thread,
    // committed after the method unless the bean marked its context rollback-only.
    try {
      // Creating the Tom here doubles as a probe of the database. A RuntimeException means no
      // transaction can be opened, and the null array then marks that the task manager's start is
      // skipped, so started[1] stays false.
      TomFactory.getInstance().createLocalTom();
    } catch (RuntimeException e) {
      System.out.println("task manager not started: no transaction on the database: " + e);
      rollbackOnly = null;
    }
    if (rollbackOnly != null) {
      try {
        started[1] = taskManager.start();
      } finally {
        // Runs even when start throws, with the same choice: commit unless the bean marked its
        // context rollback-only.
        TomFactory.getInstance().completeLocalTom(!rollbackOnly[0]);
      }
    }
    System.out.println("task manager started: " + started[1]);
    if (started[1]) {
      // The task container's component starts only when the task manager's bean did; otherwise it
      // is stopped later without having been started.
      taskContainer.start(); // the server's runtime components start on the database the beans have made
    }
    ProcessMDB.setWebSphereIsOpenForEbusiness(); // the server's notice that it is open for e-business
    // The observer is hosted only beside an engine that actually started.
    if (observer && started[0]) {
      ObserverHost.host();
    }
    // Modules are installed and the API is served only with a port and both beans started.
    // Otherwise the module folders given are ignored.
    if (webPort != null && started[0] && started[1]) {
      for (File module : modules) {
        System.out.println("installed: " + install(module));
      }
      WebContainer.serve(webPort); // until the machine is asked to stop
    }

    // The deliveries are drained and stopped first, while the beans and containers that their
    // message-driven beans call are still up. After that the beans stop in reverse order of
    // creation, then the runtime components, then the staff service.
    stopDelivery();
    ObserverHost.stop();
    taskManager.stop();
    engine.stop();
    container.stop();
    taskContainer.stop();
    StaffServiceImpl.getInstance().stop();
    System.out.println("process engine and task manager stopped");
    return started;
  }

  /** The host's services the beans look up: naming bindings and the server's configuration. */
  static void host(File databaseDirectory) throws Exception {
    // Set before the first InitialContext below, so every lookup and rebind in this run uses this
    // factory.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
    // The engine's queues are named by these properties (no defaults in the engine): the server's names unless given.
    System.getProperties().putIfAbsent("InternalQueueJNDIName", "java:comp/env/jms/BPEIntQueue");
    // putIfAbsent lets a -D value given at launch override each default name.
    System.getProperties().putIfAbsent("RetentionQueueJNDIName", "java:comp/env/jms/BPERetQueue");
    System.getProperties().putIfAbsent("HoldQueueJNDIName", "java:comp/env/jms/BPEHldQueue");
    // So are its scheduler and the connection factory through which the scheduler sends its alarms to the internal queue.
    System.getProperties().putIfAbsent("SchedulerJndiName", "java:comp/env/scheduler/BPCScheduler");
    System.getProperties().putIfAbsent("BFMInternalConnectionFactoryJNDIName", "java:comp/env/jms/BPECFC");
    // The server's root, below which the engine generates and compiles the processes' Java snippets (temp/bpe/...).
    System.getProperties().putIfAbsent("user.install.root", databaseDirectory.getAbsolutePath());
    // The database path is absolute, and "create" makes the Derby database on the first connection
    // when the directory holds none.
    EmbeddedDataSource dataSource = new EmbeddedDataSource();
    dataSource.setDatabaseName(databaseDirectory.getAbsolutePath());
    dataSource.setCreateDatabase("create");
    // The relationship service of the maps, on the server's database.
    com.ibm.wbiserver.relationshipservice.RelationshipServiceImpl.start(dataSource);

    // The engine runs in the server's runtime, as the platform tells it there (the runtime's bundle installed): its Toms
    // join the container's global transaction of their thread (the JTA extensions), where a bean method runs in one.
    Optional.WASRuntime._isAvailable = true;
    // The one context all following rebinds go to; a name bound twice keeps the last object.
    InitialContext ctx = new InitialContext();
    // The server's data source: its connections at the server's default isolation for Derby (repeatable read); those
    // taken in a global transaction take part in it (handles of the one connection it shares).
    ctx.rebind("java:comp/env/jdbc/BPEDB", Proxy.newProxyInstance(Start.class.getClassLoader(), new Class<?>[] { DataSource.class }, (proxy, method, args) -> {
      // Every data-source method other than getConnection goes straight to the Derby data source.
      if (!method.getName().equals("getConnection")) {
        return call(dataSource, method, args);
      }
      // The connection is made lazily inside enlist. args is null for getConnection() and holds
      // user and password for getConnection(user, password). Each new connection is set to
      // repeatable read.
      return ExtendedJTATransaction.enlist(proxy, () -> {
        Connection connection = args == null ? dataSource.getConnection() : dataSource.getConnection((String) args[0], (String) args[1]);
        connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
        return connection;
      });
    }));
    // The scheduler is bound under the same default name that host puts into SchedulerJndiName.
    ctx.rebind("java:comp/env/scheduler/BPCScheduler", new SimpleScheduler());
    // the server's default user calendar: the task manager's durations (a task's due time) and intervals are its deltas
    ctx.rebind("com/ibm/websphere/scheduler/calendar/DefaultUserCalendarHome", DefaultUserCalendar.home());
    // The navigation work manager and the scheduler's work manager are separate ThreadWorkManager
    // instances.
    ctx.rebind("java:comp/env/wm/BPENavigationWorkManager", new ThreadWorkManager());
    // The cleanup services: the scheduler's task handlers, the work manager they start the cleanup work on, the cleanup beans.
    ctx.rebind("java:comp/env/wm/BPEScheduler", new ThreadWorkManager());
    // Task handlers get no run-as role, so their home's create returns the bean instance itself.
    ctx.rebind("com/ibm/bpe/framework/ProcessCleanupServiceHome", beanHome(TaskHandlerHome.class, ProcessCleanupTaskHandler.class, null));
    ctx.rebind("com/ibm/task/framework/HumanTaskCleanupServiceHome", beanHome(TaskHandlerHome.class, HumanTaskCleanupTaskHandler.class, null));
    // The process cleanup bean runs as the literal role BPESystemAdministrator, the task cleanup
    // bean as the task administrator role the environment defines. Inside their calls,
    // isCallerInRole finds that role through callerSubjectHolds.
    ctx.rebind("com/ibm/bpe/framework/ProcessCleanupHome", beanHome(CleanupHome.class, ProcessCleanupBean.class, "BPESystemAdministrator"));
    ctx.rebind("com/ibm/task/framework/HumanTaskCleanupHome", beanHome(CleanupHome.class, HumanTaskCleanupBean.class, Environment.TASK_ADMIN_SECURITY_ROLE_NAME));
    ctx.rebind("java:comp/websphere/UserCompensationScope", new SimpleCompensationScope());
    ctx.rebind("java:comp/websphere/UserWorkArea", new SimpleWorkArea());
    ctx.rebind("java:comp/websphere/ExtendedJTATransaction", new ExtendedJTATransaction());
    ctx.rebind("services:websphere/ExtensionHelper", new ExtensionHelper());
    ctx.rebind("java:comp/UserTransaction", globalTransactions); // a web request's, as the server's: a global transaction
    ctx.rebind("services:websphere/WorkAreaPartitionManager", new WorkAreaPartitionManager());
    // The task manager's hold queue gets a fixed queue name; only the engine's three queue names
    // come from properties.
    ctx.rebind("java:comp/env/jms/HTMHoldQueue", new JmsQueueImpl("HTMHldQueue"));
    // Separate connection-factory instances are bound under the two task manager names.
    ctx.rebind("java:comp/env/jms/HTMCF", new JmsConnectionFactoryImpl()); // the task manager's, for its internal and hold queues
    ctx.rebind("jms/HTMCF", new JmsConnectionFactoryImpl()); // the task container application's bindings: the scheduler's queue
    ctx.rebind("jms/HTMIntQueue", new JmsQueueImpl("HTMIntQueue"));
    // The messaging engine: the engine's connection factory (one for get and put) and its queues, in memory.
    ctx.rebind("java:comp/env/jms/BPECF", new JmsConnectionFactoryImpl());
    ctx.rebind("java:comp/env/jms/BPECFC", new JmsConnectionFactoryImpl());
    // Each queue's name is the part after the last slash of its naming name. For example,
    // "java:comp/env/jms/BPEIntQueue" gives "BPEIntQueue". A name without a slash gives
    // lastIndexOf -1, so the whole name is used.
    for (String name : new String[] { "InternalQueueJNDIName", "RetentionQueueJNDIName", "HoldQueueJNDIName" }) {
      String jndiName = System.getProperty(name);
      ctx.rebind(jndiName, new JmsQueueImpl(jndiName.substring(jndiName.lastIndexOf('/') + 1)));
    }
    // Each create on these homes makes a new bean instance with its own context mark.
    ctx.rebind("java:comp/env/ejb/local/HTMServiceManagerBean", localHome(LocalServiceManagerHome.class, LocalServiceManager.class, ServiceSessionBean.class));
    ctx.rebind("ejb/bpe/TxHelperEJB", localHome(LocalTxHelperHome.class, LocalTxHelper.class, TxHelperBean.class));
    ctx.rebind("com/ibm/task/framework/InfrastructureServicesLocalHome", localHome(InfrastructureServicesSupportLocalHome.class, InfrastructureServicesSupportLocal.class, InfrastructureServicesSupportBean.class));
    // Both infrastructure names get homes of their own over the same bean class, so the process
    // and task sides never share an instance.
    ctx.rebind("com/ibm/bpe/framework/InfrastructureServicesLocalHome", localHome(InfrastructureServicesSupportLocalHome.class, InfrastructureServicesSupportLocal.class, InfrastructureServicesSupportBean.class));
    // The EJB containers with the flow manager's and the task manager's homes and their generated wrappers: what the client
    // API looks up (local and remote). The methods of both run in the global transaction of their deployment.
    ejbContainer = new EJSContainer(globalTransactions);
    // The installed home is wrapped twice below, as local and as remote, so both bindings reach
    // the same installed home.
    EJSHome flowManager = ejbContainer.installHome(EJSStatelessGenericBusinessFlowManagerEJBHomeBean_a412961d.class, BusinessFlowManagerBean.class,
        EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d.class, EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d.class);
    ctx.rebind("java:comp/env/ejb/local/BusinessFlowManagerHome", ejbContainer.wrapHome(flowManager, EJSLocalStatelessGenericBusinessFlowManagerEJBHome_a412961d.class));
    ctx.rebind("com/ibm/bpe/api/BusinessFlowManagerHome", ejbContainer.wrapHome(flowManager, EJSRemoteStatelessGenericBusinessFlowManagerEJBHome_a412961d.class));
    // the install service's and the compensation repair's beans, bound as the flow manager's
    EJSHome installService = ejbContainer.installHome(EJSStatelessBusinessFlowManagerInstallServicHomeBean_6520af88.class, BusinessFlowManagerInstallServiceBean.class,
        EJSRemoteStatelessBusinessFlowManagerInstallServic_6520af88.class, EJSLocalStatelessBusinessFlowManagerInstallServic_6520af88.class);
    ctx.rebind("java:comp/env/ejb/local/BusinessFlowManagerInstallServiceHome", ejbContainer.wrapHome(installService, EJSLocalStatelessBusinessFlowManagerInstallServicHome_6520af88.class));
    ctx.rebind("com/ibm/bpe/api/BusinessFlowManagerInstallServiceHome", ejbContainer.wrapHome(installService, EJSRemoteStatelessBusinessFlowManagerInstallServicHome_6520af88.class));
    // The compensation repair has no local wrapper (null) and is bound only under its remote name.
    EJSHome compensationRepair = ejbContainer.installHome(EJSStatelessCompensationRepairEJBHomeBean_163861ef.class, CompensationRepairBean.class,
        EJSRemoteStatelessCompensationRepairEJB_163861ef.class, null);
    ctx.rebind("com/ibm/bpe/api/CompensationRepairHome", ejbContainer.wrapHome(compensationRepair, EJSRemoteStatelessCompensationRepairEJBHome_163861ef.class));
    // Both EJB containers get the one globalTransactions object, the same one bound as the user
    // transaction, so they share its per-thread transaction state.
    EJSContainer taskContainerEjbs = new EJSContainer(globalTransactions);
    EJSHome taskManager = taskContainerEjbs.installHome(EJSStatelessGenericHumanTaskManagerEJBHomeBean_efcf8cd2.class, HumanTaskManagerBean.class,
        EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2.class, EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2.class);
    ctx.rebind("java:comp/env/ejb/local/HumanTaskManagerHome", taskContainerEjbs.wrapHome(taskManager, EJSLocalStatelessGenericHumanTaskManagerEJBHome_efcf8cd2.class));
    ctx.rebind("com/ibm/task/api/HumanTaskManagerHome", taskContainerEjbs.wrapHome(taskManager, EJSRemoteStatelessGenericHumanTaskManagerEJBHome_efcf8cd2.class));

    // the server's configuration folder (-Dwas.repository.root), else the one the start ships
    String configRoot = System.getProperty("was.repository.root", new File(Start.class.getResource("/config").toURI()).getAbsolutePath());
    // The configuration service reads the documents of the server named by the three constants
    // under configRoot.
    ConfigService configService = ConfigServiceFactory.createConfigService(configRoot, CELL, NODE, SERVER);
    WsServiceRegistry.addService(configService, ConfigService.class);
    VariableMap variables = VariableMapFactory.createVariableMap(configService);
    // The variable map is refreshed from the configuration before it is registered.
    variables.refresh();
    WsServiceRegistry.addService(variables, VariableMap.class);
    // The repository wraps the same configuration service, scoped to the server; the locator below
    // reads the container settings through it.
    Repository repository = new ConfigRepository(configService, SERVER);
    WsServiceRegistry.addService(repository, Repository.class);

    // The server's runtime components: the server-config check (is the process container configured on this server?), the process container, then the staff service.
    new BPCCheckServerConfigService().initialize(null);
    // Printed after the check has run, which is what decides this flag.
    System.out.println("business process container enabled: " + WPS.isEnabledBPC());
    // The process container's runtime component, with the configuration its locator finds in config-bpc.xml: it hands the engine the data store settings.
    AdminServiceFactory.setAdminService(new AdminService() {
      // Reports the same cell, node and server as the configuration service, and
      // "UnManagedProcess" as the process type.
      public String getCellName() { return CELL; }
      public String getNodeName() { return NODE; }
      public String getProcessName() { return SERVER; }
      public String getProcessType() { return "UnManagedProcess"; }
    });
    BPCServerConfigLocator locator = new BPCServerConfigLocator();
    // The locator must be initialized on the repository before any getConfig call; each call below
    // picks one section of the container configuration by its type name.
    locator.initialize(repository);
    container = new BPCContainerRuntimeComponent();
    container.initialize(locator.getConfig(null, "bpcserver.BPCContainer"));
    // The process container's component is started right away; the task container's is only
    // initialized here and started in run.
    container.start();
    // The task container's runtime component, on the task container's settings of config-bpc.xml: it reads the task container
    // application (TaskContainer_node1_server1) for its scheduler's bindings, is told of the applications the server starts
    // (the application manager's handlers and filters), and is the task manager's MBean.
    WsServiceRegistry.addService(new ApplicationMgr(), ApplicationMgr.class);
    taskContainer = new com.ibm.task.mbean.HumanTaskManager();
    // taskContainer keeps this instance so run can start and stop it.
    taskContainer.initialize(locator.getConfig(null, "humantaskmanager.HumanTaskManager"));
    // The process container's MBean, on the flow manager's settings of config-bpc.xml (its state observers among them).
    WsServiceRegistry.addService(new AsynchBeansService(), AsynchBeansService.class);
    processContainer = new ProcessContainer();
    processContainer.initialize(locator.getConfig(null, "bpelflowmanager.BPELFlowManager"));
    // As the process container does at its start: the server's asynchronous beans service goes into the engine's environment.
    BPCContainerRuntimeComponent.EnvironmentInitializer environment = new BPCContainerRuntimeComponent.EnvironmentInitializer();
    // A separate AsynchBeansService instance from the one registered above goes into the engine's
    // environment.
    environment.add(Environment.ASYNCHBEANS_SERVICE, new AsynchBeansService());
    // Application security as the cell's security configuration sets it (appEnabled); its user registry is then the federated
    // repositories' (over the member repository of this VM), which the task manager looks up at UserRegistry, of type VMM.
    for (Object security : configService.getDocumentObjects(configService.getScope(ConfigScope.CELL), "security.xml"))
      WSSecurityHelper.serverSecurity = ((ConfigObject) security).getBoolean("appEnabled", false);
    // With several security documents, the last one's appEnabled decides. A missing attribute
    // counts as false, and with no document at all serverSecurity keeps whatever value it had.
    if (WSSecurityHelper.serverSecurity) {
      ctx.rebind("UserRegistry", new WIMUserRegistry());
      environment.add(Environment.WAS_USER_REGISTRY_IMPLEMENTATION, "VMM");
    }
    // Applies the environment once every entry, including the optional registry entries, has been
    // added.
    environment.update();
    // The server's resources name no staff plug-in configuration: the resource manager has nothing to bind with the binders it gets.
    WsServiceRegistry.addService((ResourceMgr) binder -> { }, ResourceMgr.class);
    // The staff service component, on the staff service configuration of server-bpc.xml (enabled there).
    StaffServiceImpl staffService = new StaffServiceImpl();
    // Registration of the empty resource manager above comes first, as the staff service is
    // initialized right after it.
    staffService.initialize(locator.getConfig(null, "staffservice.StaffService"));
    staffService.start();

    // The engine's internal queue to the process message-driven bean, in a transaction of the messaging engine and a local
    // Tom; the task container's internal queue (its scheduler bean's, as the task container application binds it) to the
    // scheduler bean, in a global transaction.
    delivering = true;
    // The queue name comes from the queue object bound under the internal queue's property name,
    // such as "BPEIntQueue". Its messages are delivered in local transactions.
    deliver(((JmsQueueImpl) ctx.lookup(System.getProperty("InternalQueueJNDIName"))).getQueueName(), ProcessMDB::new, new LocalUserTransaction());
    // The task container's internal queue is delivered in global transactions, so the scheduler
    // bean's work joins the JTA extensions' transaction.
    deliver(HTMEnvironment.getInternalQueue().getQueueName(), HTMSchedulerMDB::new, globalTransactions);
    // Done last, once naming, configuration and transactions exist for the API components' calls.
    startApiModules();
  }

  /**
   * As the server starts the process container's and the task container's applications: their SCA modules of the process
   * and task APIs (BFMIF_ of bpecontainer.ear and HTMIF_ of task.ear, named per server as patchSCAModule renames them) on
   * the SCA runtime, each with its component (BFMIF, HTMIF) run through its lazy-aware invoke, each call in a global
   * transaction of its own unless it comes in one (rolled back when it answers an exception), and exported (BFMIFExport,
   * HTMIFExport) for the imports of the users' modules. The APIs' types (the operations' elements and the types their data mappings write,
   * and the callback elements that a callAsync's reply is sent in) go to the business-object runtime first; each element
   * with an element <name>Response is an operation of the interface.
   */
  static void startApiModules() {
    // The four schemas are read from the class path as URIs and registered in one call before
    // either module is built.
    List<org.eclipse.emf.common.util.URI> schemas = new ArrayList<org.eclipse.emf.common.util.URI>();
    for (String schema : new String[] { "/com/ibm/bpe/api/sca/business-process-services.xsd", "/com/ibm/task/api/sca/human-task-services.xsd",
        "/com/ibm/bpe/api/sca/business-process-callback-services.xsd", "/com/ibm/task/api/sca/human-task-callback-services.xsd" })
      schemas.add(org.eclipse.emf.common.util.URI.createURI(Start.class.getResource(schema).toString()));
    WebContainer.register(schemas);
    // With the constants this is "_node1_server1", giving module names such as
    // "BFMIF_node1_server1".
    String suffix = "_" + NODE + "_" + SERVER;
    startApiModule("BFMIF" + suffix, "BFMIF", "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0", new BFMIFWrapper());
    startApiModule("HTMIF" + suffix, "HTMIF", "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0", new com.ibm.task.framework.HTMIFWrapper());
  }

  private static void startApiModule(String name, String componentName, String namespace, Object implementation) {
    SCDLFactory scdl = SCDLFactory.eINSTANCE;
    // The business-object runtime that now holds the registered schema types; each operation's
    // input and output types come from it.
    BOType types = (BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType");
    InterfaceType interfaceType = scdl.createInterfaceType();
    interfaceType.setURI(namespace);
    interfaceType.setName(componentName);
    // Walks the features of the document root of the package registered under the namespace, which
    // covers every global element of the API's schemas.
    for (Object o : ExtendedMetaData.INSTANCE.getDocumentRoot(EPackage.Registry.INSTANCE.getEPackage(namespace)).getEStructuralFeatures()) {
      String element = ExtendedMetaData.INSTANCE.getName((EStructuralFeature) o);
      // An element becomes an operation only when it is an element feature and a type
      // "<element>Response" exists. For example, "query" with "queryResponse" gives operation
      // "query", while "queryResponse" itself becomes one only if "queryResponseResponse" exists.
      Type output = types.getTypeByElement(namespace, element + "Response");
      if (ExtendedMetaData.INSTANCE.getFeatureKind((EStructuralFeature) o) == ExtendedMetaData.ELEMENT_FEATURE && output != null) {
        OperationType operation = scdl.createOperationType();
        operation.setName(element);
        operation.setInputType(types.getTypeByElement(namespace, element));
        operation.setOutputType(output);
        interfaceType.getOperationTypes().add(operation);
      }
    }
    Interface api = scdl.createInterface();
    api.setInterfaceType(interfaceType);
    Component component = scdl.createComponent();
    component.setName(componentName);
    component.setInterfaceSet(scdl.createInterfaceSet());
    component.getInterfaceSet().getInterfaces().add(api);
    // The lazy-aware handler wraps the given implementation object; every message to the component
    // goes through it below.
    MessageHandler handler = new LazyAwareImplementationHandler(implementation);
    // the container application's class loader of its own, as the server gives each application one
    RuntimeModule module = new RuntimeModule(name, new java.net.URLClassLoader(new java.net.URL[0], Start.class.getClassLoader()));
    // Each message runs through this lambda, which adds the transaction handling around the
    // handler.
    module.addComponent(component, message -> { // a caller's transaction is joined (the deployment's "required")
      // own is true only when the thread has no transaction yet. commit starts false, so any
      // exception from the handler rolls back an own transaction.
      boolean own = globalTransactions.getStatus() == Status.STATUS_NO_TRANSACTION, commit = false;
      try {
        if (own) {
          // begin can throw NotSupportedException, which is wrapped as a ServiceRuntimeException
          // below.
          globalTransactions.begin();
        }
        com.ibm.wsspi.sca.message.Message response = handler.processMessage(message);
        // A response of the exception message type is still returned to the caller, but its own
        // transaction is rolled back.
        commit = ((InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME)).getMessageType() != MessageType.EXCEPTION_LITERAL;
        return response;
      } catch (NotSupportedException e) {
        throw new ServiceRuntimeException(e);
      } finally {
        try {
          // A joined caller's transaction is never committed or rolled back here; that is left to
          // whoever began it.
          if (own && commit) {
            globalTransactions.commit();
          } else if (own) {
            globalTransactions.rollback();
          }
        } catch (RollbackException | SystemException e) {
          // A failure to commit or roll back is thrown from finally and so replaces the response
          // or exception already on its way out.
          throw new ServiceRuntimeException(e);
        }
      }
    });
    // The export's name is the component's name plus "Export", targeting that component.
    Export export = scdl.createExport();
    export.setName(componentName + "Export");
    export.setTargetName(componentName);
    module.getExports().add(export);
    // The module goes to the SCA container only after its component and export are complete.
    Container.INSTANCE.addModule(module);
  }

  /**
   * The container's delivery of a queue to a message-driven bean: its context and ejbCreate(), then each message in a
   * transaction of its own (begun by the given transaction service), committed unless the bean marked its context
   * rollback-only or failed; then the message goes back to the queue and is delivered again.
   */
  static <B extends MessageDrivenBean & MessageListener> void deliver(String queue, Supplier<B> bean, UserTransaction transactions) {
    Thread thread = new Thread(() -> {
      // The bean is made on its own delivery thread, so each queue has exactly one bean instance
      // used by one thread.
      B mdb = bean.get();
      boolean[] rollbackOnly = new boolean[1];
      // The mark array is shared with the bean's context and reset before each message.
      mdb.setMessageDrivenContext(context(MessageDrivenContext.class, rollbackOnly));
      try {
        // ejbCreate is called by reflection because MessageDrivenBean does not declare it. If it
        // fails, the thread ends before delivering anything.
        mdb.getClass().getMethod("ejbCreate").invoke(mdb);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      while (delivering) {
        boolean commit = false;
        // Clears a mark left by the previous message, so a rollback-only decision never carries
        // over.
        rollbackOnly[0] = false;
        Message message = null;
        try {
          // begin is inside the outer try, so a failure to begin is handled there: logged, then
          // retried after a pause.
          transactions.begin();
          try {
            // Waits up to the poll's time for a message. When none arrives the loop still commits
            // an empty transaction and checks delivering again.
            message = InMemoryJms.receive(queue, 200);
            if (message != null) {
              // Counted before onMessage so that stopDelivery never sees a quiet moment between
              // taking a message and finishing it.
              inHand.incrementAndGet();
              mdb.onMessage(message);
            }
            // Reached only when onMessage returned normally; a thrown exception leaves commit
            // false.
            commit = !rollbackOnly[0];
          } catch (RuntimeException | Error e) { // the container logs what escapes the bean, rolls back and goes on
            e.printStackTrace();
          } finally {
            // A rollback here puts a taken message back on the queue, which redelivers it on a
            // later pass.
            if (commit) {
              transactions.commit();
            } else {
              transactions.rollback();
            }
          }
        } catch (Exception e) { // a transaction not begun or rolled back at its commit: tried again after the poll's time
          // A failing begin, commit or rollback is logged and the thread pauses 200 ms before the
          // next pass, so a persistent failure does not spin.
          e.printStackTrace();
          java.util.concurrent.locks.LockSupport.parkNanos(200_000_000L);
        } finally {
          // Decremented once per taken message in the outer finally, whatever the outcome.
          if (message != null) {
            inHand.decrementAndGet();
          }
        }
      }
      // Runs once after delivering turns false and the current pass ends.
      mdb.ejbRemove();
    }, queue + " delivery");
    // A daemon thread, so a delivery left running never keeps the virtual machine alive.
    thread.setDaemon(true);
    // Recorded so stopDelivery can watch this queue's depth and join this thread.
    delivered.add(queue);
    deliveries.add(thread);
    thread.start();
  }

  /** Stops the deliveries once their queues are delivered (nothing queued or in hand, three looks in a row), at most after a minute. */
  static void stopDelivery() throws InterruptedException {
    // Checks every 100 ms for up to 600 checks (a minute). quiet counts idle checks in a row and
    // drops to 0 on any busy one. For example, idle, idle, busy, idle, idle, idle stops after the
    // sixth check.
    for (int quiet = 0, i = 0; quiet < 3 && i < 600; i++) {
      quiet = inHand.get() == 0 && delivered.stream().allMatch(queue -> InMemoryJms.depth(queue) == 0) ? quiet + 1 : 0;
      Thread.sleep(100);
    }
    // Set after the wait, whether or not the queues went quiet; each thread finishes its current
    // pass first.
    delivering = false;
    for (Thread thread : deliveries) {
      // Each thread gets up to a minute to end, which covers its last poll and any message still
      // in hand.
      thread.join(60000);
    }
    // Cleared so a later host call can start fresh deliveries.
    deliveries.clear();
    delivered.clear();
  }

  /**
   * The container's local home of a session bean: create() makes a bean instance, gives it its
   * session context, calls ejbCreate() and returns a local object calling the bean's methods. The infrastructure
   * support bean's deployment runs its runInNewTx* methods in a new global transaction (requires new): begun before the
   * method, committed after it unless the bean marked its context rollback-only or failed with an unchecked exception.
   */
  static Object localHome(Class<? extends EJBLocalHome> home, final Class<? extends EJBLocalObject> local, final Class<? extends SessionBean> beanClass) {
    return Proxy.newProxyInstance(Start.class.getClassLoader(), new Class<?>[] { home }, (proxy, method, args) -> {
      // Only create is served; any other home method throws.
      if (!method.getName().equals("create")) {
        throw new IllegalStateException(method.getName() + " is not supported by the local home of " + beanClass.getName());
      }
      // A new instance per create, so every local object has its own bean and its own context
      // mark.
      final SessionBean bean = beanClass.getDeclaredConstructor().newInstance();
      final boolean[] rollbackOnly = new boolean[1];
      bean.setSessionContext(sessionContext(rollbackOnly));
      beanClass.getMethod("ejbCreate").invoke(bean);
      return Proxy.newProxyInstance(Start.class.getClassLoader(), new Class<?>[] { local }, (object, m, a) -> {
        // The bean's method is found by the interface method's name and parameter types; a bean
        // lacking it throws NoSuchMethodException.
        Method beanMethod = beanClass.getMethod(m.getName(), m.getParameterTypes());
        // Only the infrastructure support bean's runInNewTx* methods get a transaction here; every
        // other method runs in whatever transaction the calling thread already has.
        if (!(bean instanceof InfrastructureServicesSupportBean && m.getName().startsWith("runInNewTx"))) {
          return call(bean, beanMethod, a);
        }
        // begin refuses with NotSupportedException when the thread already has a global
        // transaction, since the inherited begin checks the thread's mark.
        globalTransactions.begin();
        // The bean's context mark is reset per call, so a mark set by an earlier call does not
        // roll back this one.
        rollbackOnly[0] = false;
        boolean commit = false;
        try {
          Object result = call(bean, beanMethod, a);
          commit = !rollbackOnly[0];
          return result;
        } catch (Exception checked) {
          // A checked exception still commits unless the bean marked rollback-only, while a
          // RuntimeException always rolls back. An Error skips this catch, leaves commit false and
          // rolls back.
          commit = !rollbackOnly[0] && !(checked instanceof RuntimeException);
          throw checked;
        } finally {
          try {
            if (commit) {
              globalTransactions.commit();
            } else {
              globalTransactions.rollback();
            }
          } catch (RollbackException rolledBack) {
            // The commit's RollbackException (the transaction was marked rollback-only) reaches
            // the caller as the local EJB's rolled-back exception.
            throw new TransactionRolledbackLocalException(rolledBack.getMessage(), rolledBack);
          }
        }
      });
    });
  }

  /**
   * The container's home of a bean that starts no transaction of its own (the scheduler's task handlers, the cleanup
   * beans): create() makes a bean instance, gives it its session context and calls ejbCreate(). With a run-as role (the
   * cleanup beans' deployment: the system administrator's), it returns the bean's interface whose methods run as a
   * caller in that role; else the bean.
   */
  static Object beanHome(Class<?> home, Class<? extends SessionBean> beanClass, String runAsRole) {
    return Proxy.newProxyInstance(Start.class.getClassLoader(), new Class<?>[] { home }, (proxy, method, args) -> {
      // Only create is served; any other home method throws.
      if (!method.getName().equals("create")) {
        throw new UnsupportedOperationException(method.getName());
      }
      SessionBean bean = beanClass.getConstructor().newInstance();
      // These beans get a fresh mark array that nothing reads.
      bean.setSessionContext(sessionContext(new boolean[1]));
      beanClass.getMethod("ejbCreate").invoke(bean);
      if (runAsRole == null) {
        // Without a role the bean object itself is returned, so it must implement create's return
        // type or the proxy's return fails with a ClassCastException.
        return bean;
      }
      // A read-only subject holding one principal named after the role. callerSubjectHolds finds
      // it, so isCallerInRole(role) is true inside these calls.
      Subject runAs = new Subject(true, Collections.singleton((Principal) () -> runAsRole), Collections.emptySet(), Collections.emptySet());
      // The returned proxy implements create's declared return type, and each of its methods runs
      // the bean's method under the run-as subject.
      return Proxy.newProxyInstance(Start.class.getClassLoader(), new Class<?>[] { method.getReturnType() }, (object, beanMethod, beanArgs) -> {
        try {
          // doAs makes the subject current for the access-control context that callerSubjectHolds
          // reads.
          return Subject.doAs(runAs, (PrivilegedExceptionAction<Object>) () -> {
            try {
              return call(bean, beanMethod, beanArgs);
            } catch (Exception | Error e) {
              throw e;
            } catch (Throwable e) {
              throw new IllegalStateException(e);
            }
          });
        } catch (PrivilegedActionException e) {
          // doAs wraps checked exceptions in PrivilegedActionException; they are unwrapped here so
          // the caller sees the bean's own exception.
          throw e.getException();
        }
      });
    });
  }

  /** A method called on an object as the container calls it: the method's own failure is thrown. */
  static Object call(Object object, Method method, Object[] args) throws Throwable {
    try {
      // Reflection failures other than the method's own, such as IllegalAccessException, propagate
      // as they are.
      return method.invoke(object, args);
    } catch (InvocationTargetException e) {
      // The target's own exception is rethrown unwrapped, so callers see what the bean threw.
      throw e.getCause();
    }
  }

  /** The container's session context of a start-up or engine-internal bean: no caller is authenticated (in no role); a rollback-only mark. */
  static SessionContext sessionContext(final boolean[] rollbackOnly) {
    return context(SessionContext.class, rollbackOnly);
  }

  /** The container's context of a bean of the engine (session or message-driven): as {@link #sessionContext(boolean[])}. */
  static <T extends EJBContext> T context(Class<T> type, final boolean[] rollbackOnly) {
    // Every context reports this one fixed principal name.
    final Principal caller = new Principal() {
      public String getName() {
        return "UNAUTHENTICATED";
      }
    };
    return type.cast(Proxy.newProxyInstance(Start.class.getClassLoader(), new Class<?>[] { type },
        (proxy, method, args) -> {
          // Dispatch is by method name alone.
          switch (method.getName()) {
            case "getCallerPrincipal":
              return caller;
            case "isCallerInRole": // a role is bound to the principal of its name: the caller's subject (a web request's) holds it or not
              return callerSubjectHolds((String) args[0]);
            case "setRollbackOnly":
              // Only the array shared with the creator is set; whoever holds that array decides
              // the commit.
              rollbackOnly[0] = true;
              return null;
            case "getRollbackOnly":
              return rollbackOnly[0];
            case "toString":
              return "SessionContext of a start-up bean";
            default:
              // Any other context method, including getEJBHome, equals and hashCode, throws.
              throw new IllegalStateException(method.getName() + " is not allowed in a start-up bean");
          }
        }));
  }

  static boolean callerSubjectHolds(String name) {
    // Outside a doAs there is no subject and the answer is false.
    Subject subject = Subject.getSubject(AccessController.getContext());
    if (subject != null) {
      for (Principal principal : subject.getPrincipals()) {
        // Names match exactly and case-sensitively.
        if (principal.getName().equals(name)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The container's local transaction of a thread (a message of the engine's internal queue): a local Tom and the
   * messaging engine's transaction, committed or rolled back together.
   */
  static class LocalUserTransaction implements UserTransaction {
    /**
     * Holds a one-element mark for the thread's open transaction; null means no transaction on
     * this thread.
     */
    private final ThreadLocal<boolean[]> rollbackOnly = new ThreadLocal<boolean[]>();

    public void begin() throws NotSupportedException {
      // Only one transaction per thread: a second begin before commit or rollback is refused.
      if (rollbackOnly.get() != null) {
        throw new NotSupportedException("a transaction is active on this thread");
      }
      // open comes before the mark is set, so a failing open leaves the thread with no transaction
      // and begin can be tried again.
      open();
      rollbackOnly.set(new boolean[1]);
    }

    /** Begins the thread's transaction: the messaging engine's and a local Tom (without one, the messaging engine's ends). */
    void open() {
      // The messaging transaction begins first, so a failure to create the Tom can end it again.
      InMemoryJms.begin();
      try {
        TomFactory.getInstance().createLocalTom();
      } catch (RuntimeException noTom) {
        // Rolled back so no messaging transaction stays open on the thread when the Tom cannot be
        // made.
        InMemoryJms.complete(false);
        throw noTom;
      }
    }

    /** Ends it: both commit or roll back. */
    void close(boolean commit) throws RollbackException {
      try {
        // The Tom completes first; the finally step completes the messaging transaction even when
        // the Tom's completion throws.
        TomFactory.getInstance().completeLocalTom(commit);
      } finally {
        InMemoryJms.complete(commit);
      }
    }

    public void commit() throws RollbackException {
      // A marked transaction is rolled back, and the caller is told by a RollbackException.
      boolean commit = !rollbackOnly.get()[0];
      complete(commit);
      if (!commit) {
        throw new RollbackException("marked rollback-only: rolled back");
      }
    }

    public void rollback() throws SystemException {
      try {
        // rollback does not declare RollbackException, so one coming from the completion is
        // reported as a SystemException.
        complete(false);
      } catch (RollbackException notOnRollback) {
        throw new SystemException(notOnRollback.getMessage());
      }
    }

    private void complete(boolean commit) throws RollbackException {
      if (rollbackOnly.get() == null) {
        throw new IllegalStateException("no transaction on this thread");
      }
      // The mark is removed before closing, so the thread has no transaction afterwards even when
      // close throws, and begin works again.
      rollbackOnly.remove();
      close(commit);
    }

    public void setRollbackOnly() {
      if (rollbackOnly.get() == null) {
        throw new IllegalStateException("no transaction on this thread");
      }
      // Marks the thread's transaction; commit then rolls it back.
      rollbackOnly.get()[0] = true;
    }

    public int getStatus() {
      boolean[] mark = rollbackOnly.get();
      // No mark means no transaction, a set mark means marked rollback-only, and otherwise the
      // transaction is active.
      return mark == null ? Status.STATUS_NO_TRANSACTION : mark[0] ? Status.STATUS_MARKED_ROLLBACK : Status.STATUS_ACTIVE;
    }

    /**
     * No timeout is applied; the value is not kept.
     */
    public void setTransactionTimeout(int seconds) {
    }
  }

  /**
   * The container's global transaction of a thread, as a container-managed deployment gives a bean's method or message (the
   * JTA extensions' transaction: the thread's Toms, its connections and the messaging engine's work join it).
   */
  static final class GlobalTransactions extends LocalUserTransaction {
    /**
     * Only the start and end are replaced. begin, commit, rollback and the marks are inherited, so
     * the same one-per-thread rule and mark handling hold for global transactions.
     */
    @Override
    void open() {
      // No local Tom or messaging transaction is opened here; that work joins the JTA extensions'
      // transaction instead.
      ExtendedJTATransaction.begin();
    }

    @Override
    void close(boolean commit) throws RollbackException {
      // The commit or rollback decision taken from the mark is handed to the JTA extensions.
      ExtendedJTATransaction.complete(commit);
    }
  }
}
