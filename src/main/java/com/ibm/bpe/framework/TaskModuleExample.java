package com.ibm.bpe.framework;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.HumanTaskAppFinderPlugin;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.task.admin.AdminService;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;

import java.io.File;
import java.nio.file.Files;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.security.auth.Subject;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Installs the human tasks of a module folder (its .tel files with the WSDL files they import) on the started server,
 * and does a person's work on one of them through the task API, as its clients call it (the task manager's bean through
 * the home that the start binds): a user creates and starts a
 * task with the input given; the task is listed in the work list of its potential owner; another user's claim is
 * refused; the potential owner claims it and completes it with an output.
 * The container's part: the server started as {@link Start} does, the module's files read into the install context
 * as the application installer hands them to the task manager's admin service, each call made as its user (the
 * caller's subject); the container runs each in a transaction of its own.
 * <p>
 * Usage: <code>TaskModuleExample &lt;database directory&gt; &lt;module folder&gt; &lt;task&gt; &lt;input&gt;
 * &lt;creator&gt; &lt;owner&gt; &lt;other user&gt;</code>
 */
public class TaskModuleExample {

  /** The task applications the container has started: the module installed here. */
  static final Map<String, String> STARTED = new HashMap<String, String>();

  /** The task manager's question for the started task applications, answered as the container does. */
  public static class StartedApplications implements HumanTaskAppFinderPlugin {
    public Map getHumanTaskApplications() {
      return STARTED;
    }
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 7) {
      System.err.println("usage: java " + TaskModuleExample.class.getName()
          + " <database directory> <module folder> <task> <input> <creator> <owner> <other user>");
      System.exit(2);
    }
    System.setProperty(HumanTaskAppFinderPlugin.class.getName(), StartedApplications.class.getName());
    Start.host(new File(args[0]));
    // the people directory the tasks name their people in: the system plug-in, configured as an administrator does
    PeopleResolutionExample.startStaffService();
    System.out.println("people directory: " + PeopleResolutionExample.configure("system", new HashMap<String, String>()));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    taskManager.setSessionContext(Start.sessionContext(new boolean[1]));
    taskManager.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    TomFactory.getInstance().createLocalTom();
    try {
      System.out.println("task manager started: " + taskManager.start());
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
    int rc = 1;
    try {
      System.out.println("installed: " + install(new File(args[1])));
      rc = work(args[2], args[3], args[4], args[5], args[6]) ? 0 : 1;
    } finally {
      Start.stopDelivery();
      taskManager.stop();
      engine.stop();
    }
    System.exit(rc);
  }

  /** The task job: created and started, listed, refused to the other user, claimed and completed by the owner. */
  static boolean work(String task, String input, String creator, String owner, String other) throws Exception {
    final TKIID tkiid = as(creator, htm -> {
      com.ibm.task.api.TaskTemplate[] templates = htm.queryTaskTemplates("TASK_TEMPL.NAME = '" + task + "'", null, null, null);
      return htm.createAndStartTask(task, templates.length > 0 ? templates[0].getNamespace() : null, new ClientObjectWrapper(input), null);
    });
    System.out.println("created by " + creator + ": " + tkiid);
    List<String> workList = as(owner, htm -> {
      QueryResultSet result = htm.query("DISTINCT TASK.TKIID", "TASK.STATE = TASK.STATE.STATE_READY AND WORK_ITEM.REASON = "
          + "WORK_ITEM.REASON.REASON_POTENTIAL_OWNER", null, (Integer) null, (java.util.TimeZone) null);
      List<String> ids = new ArrayList<String>();
      while (result.next())
        ids.add(String.valueOf(result.getOID(1)));
      return ids;
    });
    System.out.println("work list of " + owner + ": " + workList);
    try {
      as(other, htm -> htm.claim(tkiid.toString()));
      System.out.println("claimed by " + other);
      return false;
    } catch (NotAuthorizedException refused) {
      System.out.println("claim by " + other + " refused: " + refused.getMessage());
    }
    Object claimed = as(owner, htm -> htm.claim(tkiid.toString()).getObject());
    System.out.println("claimed by " + owner + ", input: " + claimed);
    as(owner, htm -> {
      htm.complete(tkiid.toString(), new ClientObjectWrapper("Approved: " + claimed));
      return null;
    });
    Object output = as(creator, htm -> htm.getOutputMessage(tkiid.toString()).getObject());
    System.out.println("completed by " + owner + ", output: " + output);
    return workList.contains(tkiid.toString());
  }

  interface Call<T> {
    T run(LocalHumanTaskManager htm) throws Exception;
  }

  /** A client's call as the user (the caller's subject): the task manager's bean, created through the home the start binds. */
  static <T> T as(String user, final Call<T> call) throws Exception {
    Subject subject = new Subject(true, Collections.singleton((Principal) () -> user), Collections.emptySet(), Collections.emptySet());
    try {
      return Subject.doAs(subject, (PrivilegedExceptionAction<T>) () -> call.run(
          ((LocalHumanTaskManagerHome) new InitialContext().lookup("java:comp/env/ejb/local/HumanTaskManagerHome")).create()));
    } catch (java.security.PrivilegedActionException failed) {
      throw failed.getException();
    }
  }

  /**
   * Installs the tasks of the folder as the application named after it.
   *
   * @return the names of the tasks installed
   */
  static List<String> install(File module) throws Exception {
    Map<URI, byte[]> files = new HashMap<URI, byte[]>();
    for (File file : module.listFiles())
      files.put(URI.createURI(file.getName()), Files.readAllBytes(file.toPath()));
    ResourceSet resourceSet = new ResourceSetImpl();
    resourceSet.setURIConverter(new ExtendedURIConverterImpl(files));
    List<TaskContext> taskContexts = new ArrayList<TaskContext>();
    List<String> names = new ArrayList<String>();
    for (URI uri : files.keySet())
      if ("tel".equals(uri.fileExtension())) {
        // the installer names each task by its file's model: name, namespace, valid-from date
        DocumentRoot root = (DocumentRoot) IResourceHelper.newInstance("tel").getResource(resourceSet, uri).getContents().get(0);
        TTask task = root.getTask();
        UTCDate validFrom = task.getValidFrom() == null ? new UTCDate() : new UTCDate(task.getValidFrom());
        TaskContext taskContext = new TaskContext(task.getName(), validFrom, URI.createURI(task.getTargetNamespace()), uri);
        taskContext.setApplicationName(module.getName());
        taskContexts.add(taskContext);
        names.add(task.getName());
      }
    TaskInstallContext installContext = new TaskInstallContext(null, module.getName(), taskContexts, VersionInfo.VERSION_600X);
    installContext.setResourceSet(resourceSet);
    new AdminService().installTaskComponent(installContext);
    STARTED.put(module.getName(), module.getName());
    ApplicationClassLoaders.set(module.getName(), TaskModuleExample.class.getClassLoader());
    return names;
  }
}
