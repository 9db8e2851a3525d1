/*
 * Installs a human-task module on a locally hosted server and walks the task API through it as
 * separate users, then reports whether every scenario behaved as expected. main checks the
 * arguments, hosts the database, registers people directories and the run's users, starts the
 * engine and task manager beans, installs the module, then runs baskets (when asked), work and
 * administer in that order, and optionally waits and reports on created tasks. Every task API call
 * goes through as, which builds a subject for one user and calls a newly created task manager bean
 * inside Subject.doAs. The static systemAdministrator must be set before the first call to as,
 * since it decides which subject also carries the admin role, and the shared created list collects
 * every task id that later reports on. main exits with 0 only when every scenario that ran
 * returned true.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.query.startup.QueryTableStartupBeanImpl;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.task.admin.AdminService;
import com.ibm.task.api.BusinessCategoryDefinitionFactory;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.WorkBasketDefinitionFactory;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.mbean.HumanTaskManager;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.util.IntToStringMapping;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.util.SDOHelper;
import commonj.sdo.DataObject;

import java.io.File;
import java.nio.file.Files;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
 * refused; the potential owner claims it, the system administrator reads it (its owner, priority and due time), the owner
 * completes it with an output, or with its operation's first fault where the operation declares faults (the task fails).
 * A task with parallel routing instead: each potential owner completes the subtask made for them (see {@link #parallel}).
 * Then the system administrator's operations on the task manager's MBean (see {@link #administer}). With a number of
 * seconds after them, the server runs on for that time (its timers fire) before the system administrator reads each
 * task the example created (see {@link #later}). With baskets, first the task API beyond a person's work on the task
 * container as the administrator configured it (see {@link #baskets}).
 * The container's part: the server started as {@link Start} does, the module's files read into the install context
 * as the application installer hands them to the task manager's admin service, each call made as its user (the
 * caller's subject); the container runs each in a transaction of its own.
 * <p>
 * Usage: <code>TaskModuleExample &lt;database directory&gt; &lt;module folder&gt; &lt;task&gt; &lt;input&gt;
 * &lt;creator&gt; &lt;owner&gt; &lt;other user&gt; &lt;system administrator&gt; [&lt;seconds&gt;] [baskets]</code>
 */
public class TaskModuleExample {

  public static void main(String[] args) throws Exception {
    // The flag counts only with more than eight arguments and the literal last word baskets; n
    // then excludes it, so ten arguments ending in baskets give n = 9 and args[8] is the seconds.
    boolean baskets = args.length > 8 && args[args.length - 1].equals("baskets");
    int n = baskets ? args.length - 1 : args.length;
    // && binds tighter than ||, so a wrong count short-circuits before args[1] is read; the
    // directory check is reached with exactly 8 arguments, or 9 whose ninth is all digits.
    if (n != 8 && !(n == 9 && args[8].matches("\\d+")) || !new File(args[1]).isDirectory()) {
      System.err.println("usage: java " + TaskModuleExample.class.getName()
          + " <database directory> <module folder> <task> <input> <creator> <owner> <other user> <system administrator> [<seconds>] [baskets]");
      System.exit(1);
    }
    // Must be set before the first call to as, which compares each user with it to decide whether
    // to add the administrator role.
    systemAdministrator = args[7];
    Start.host(new File(args[0]));
    // the people directory the tasks name their people in: the system plug-in, configured as an administrator does
    PeopleResolutionExample.startStaffService();
    System.out.println("people directory: " + PeopleResolutionExample.configure("system", new HashMap<String, String>()));
    // the virtual member manager's, which holds the run's users: the administrator's default people directory, and one that
    // knows e-mail addresses (for a task whose escalation sends e-mail)
    System.out.println("people directory: " + PeopleResolutionExample.configure("vmm", new HashMap<String, String>()));
    // The four users are created in the repository before any task is created, so the people
    // directories configured above can resolve them.
    people(args[4], args[5], args[6], args[7]);
    AutoCloseable beans = startBeans();
    // Stays 1 when the install is refused, since no scenario then runs.
    int rc = 1;
    try {
      List<String> installed = null;
      try {
        // a folder with sca.module is installed as the start installs it: its processes, then its tasks
        installed = new File(args[1], "sca.module").isFile() ? Start.install(new File(args[1])) : install(new File(args[1]));
      } catch (RuntimeException | com.ibm.task.api.UnexpectedFailureException refused) {
        // a task file that is no XML or names an unknown port type or operation (the loader's message), or breaks a TEL rule
        Throwable cause = refused;
        // Walks the cause chain down to the first TEL validation or I/O exception, or to the
        // innermost cause; a runtime exception wrapping an IOException prints the IOException's
        // message.
        while (cause.getCause() != null && !(cause instanceof com.ibm.task.plugins.TELValidationException || cause instanceof java.io.IOException))
          cause = cause.getCause();
        System.err.println("install refused: " + cause.getMessage());
      }
      // A null list means the install was refused: the scenarios are skipped and the beans still
      // close in the finally block.
      if (installed != null) {
        System.out.println("installed: " + installed);
        // && short-circuits left to right: a failing baskets skips work and administer, and a
        // failing work skips administer; baskets runs first so its absence and substitute settings
        // precede the work scenario.
        rc = (!baskets || baskets(args[2], args[3], args[4], args[5], args[6], args[7]))
            && work(args[2], args[3], args[4], args[5], args[6], args[7]) && administer(args[2], args[3], args[4], args[7]) ? 0 : 1;
        // Runs whenever the install succeeded, whatever rc is, and its output never changes the
        // exit code.
        if (n == 9) {
          later(Integer.parseInt(args[8]), args[7]);
        }
      }
    } finally {
      beans.close();
    }
    // Reached only after the finally block, so the delivery and both beans are stopped before the
    // process exits.
    System.exit(rc);
  }

  /**
   * The process engine's and the task manager's start-up beans created and started as the start does (the task manager's
   * start in a local Tom), then the task container's runtime component; closed: the delivery and both beans stopped.
   */
  static AutoCloseable startBeans() throws Exception {
    // The query table start-up bean is assigned before ejbCreate, so it is in place when the
    // engine starts.
    StartUpBean engine = new StartUpBean();
    engine.startupBean = new QueryTableStartupBeanImpl(); // the query tables, as the start registers them
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    com.ibm.task.framework.StartUpBean taskManager = new com.ibm.task.framework.StartUpBean();
    // Each bean gets a session context of its own, each from a new one-element array.
    taskManager.setSessionContext(Start.sessionContext(new boolean[1]));
    taskManager.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    // The task manager starts inside a local Tom created just before it; the finally block
    // completes that Tom even when start throws.
    TomFactory.getInstance().createLocalTom();
    try {
      System.out.println("task manager started: " + taskManager.start());
    } finally {
      TomFactory.getInstance().completeLocalTom(true);
    }
    // Started last, once both beans are running.
    Start.taskContainer.start();
    // Stops in reverse order of start: delivery first, then the task manager, then the engine.
    return () -> {
      Start.stopDelivery();
      taskManager.stop();
      engine.stop();
    };
  }

  /**
   * The task job: created and started, listed, refused to the other user, claimed by the owner, read by the system
   * administrator, completed by the owner.
   */
  static boolean work(String task, String input, String creator, String owner, String other, String administrator) throws Exception {
    // Final so the lambdas below can capture it.
    final TKIID tkiid;
    try {
      tkiid = create(task, input, creator);
    } catch (javax.ejb.EJBException refused) { // the container's answer to the task manager's unchecked exception, e.g. a duration its scheduler refuses
      System.out.println("creation by " + creator + " refused: " + refused.getCause().getMessage());
      return false;
    } catch (TaskException refused) { // e.g. an invocation task without a target; an unexpected failure by its cause, e.g. a due time the calendar refuses
      // Prints the cause's message when the cause is itself a TaskException, otherwise the
      // exception's own message.
      System.out.println("creation by " + creator + " refused: " + (refused.getCause() instanceof TaskException ? refused.getCause() : refused).getMessage());
      return false;
    }
    // create returns null only when no template of that name exists.
    if (tkiid == null) {
      System.err.println("no task template named " + task + " is installed");
      return false;
    }
    System.out.println("created by " + creator + ": " + tkiid);
    // The lambda answers null for any task that is not an originating one; an invocation task has
    // already run at its start, so its state and output are read at once and success means
    // STATE_FINISHED.
    String[] invoked = as(creator, htm -> { // an invocation task: started, it called its service, whose answer is its output
      com.ibm.task.api.Task instance = htm.getTask(tkiid.toString());
      return instance.getKind() != com.ibm.task.api.Task.KIND_ORIGINATING ? null
          : new String[] { IntToStringMapping.getString("TASK.STATE", instance.getState()), String.valueOf(htm.getOutputMessage(tkiid.toString()).getObject()) };
    });
    if (invoked != null) {
      System.out.println("task " + tkiid + ": " + invoked[0] + ", output: " + invoked[1]);
      return invoked[0].equals("STATE_FINISHED");
    }
    // Read as the administrator; a non-empty list sends the run to parallel with the owner and the
    // other user as the owners.
    List<?> subtasks = as(administrator, htm -> htm.getSubTaskIDs(tkiid.toString()));
    if (!subtasks.isEmpty()) // parallel routing: each potential owner claims and completes the subtask made for them
      return parallel(tkiid, subtasks, creator, owner, other);
    // Taken while the task is still ready, before any claim; the result returned at the end
    // depends on the task's id being in this list.
    List<String> workList = workList(owner);
    System.out.println("work list of " + owner + ": " + workList);
    // A claim by the other user that succeeds ends the scenario as failed; only a
    // NotAuthorizedException lets it go on.
    try {
      as(other, htm -> htm.claim(tkiid.toString()));
      System.out.println("claimed by " + other);
      return false;
    } catch (NotAuthorizedException refused) {
      System.out.println("claim by " + other + " refused: " + refused.getMessage());
    }
    // The claim answers the input message, so claimed is the input the creator gave.
    Object claimed = as(owner, htm -> htm.claim(tkiid.toString()).getObject());
    System.out.println("claimed by " + owner + ", input: " + claimed);
    // The due time is shown only when the task has one.
    String read = as(administrator, htm -> {
      com.ibm.task.api.Task instance = htm.getTask(tkiid.toString());
      return instance.getOwner() + ", priority " + instance.getPriority() + (instance.getDueTime() == null ? "" : ", due " + instance.getDueTime().toInstant());
    });
    System.out.println("read by the system administrator " + administrator + ": owner " + read);
    // Empty when the task's operation declares no faults, which leads to a normal completion
    // below.
    List<?> faults = as(owner, htm -> htm.getFaultNames(tkiid.toString()));
    if (!faults.isEmpty()) { // the owner completes the task with its operation's first fault: it fails
      String fault = String.valueOf(faults.get(0));
      // The fault message is set, then read back; set holds the object as read back, which the
      // completion reuses.
      Object set = as(owner, htm -> {
        htm.setFaultMessage(tkiid.toString(), fault, new ClientObjectWrapper("Rejected: " + claimed));
        return htm.getFaultMessage(tkiid.toString()).getObject();
      });
      System.out.println("faults: " + faults + ", fault message set by " + owner + ": " + set);
      as(owner, htm -> {
        htm.complete(tkiid.toString(), fault, new ClientObjectWrapper(set));
        return null;
      });
      try {
        // Read as the creator; a task deleted at completion is caught below instead of failing the
        // scenario.
        System.out.println("completed by " + owner + " with fault " + fault + ": "
            + as(creator, htm -> IntToStringMapping.getString("TASK.STATE", htm.getTask(tkiid.toString()).getState())
                + ", fault message: " + htm.getFaultMessage(tkiid.toString()).getObject()));
      } catch (ObjectDoesNotExistException deleted) { // a task deleted at its end may be gone already
        System.out.println("completed by " + owner + " with fault " + fault + ", fault message not read: " + deleted.getMessage());
      }
      // Success rests on the work list alone, not on the task's final state.
      return workList.contains(tkiid.toString());
    }
    // createOutputMessage's object is null when the task has no output message; the task is then
    // completed without one, otherwise with "Approved: " and the input.
    as(owner, htm -> {
      if (htm.createOutputMessage(tkiid.toString()).getObject() == null) // nor an output message
        htm.complete(tkiid.toString());
      else
        htm.complete(tkiid.toString(), new ClientObjectWrapper("Approved: " + claimed));
      return null;
    });
    try {
      Object output = as(creator, htm -> htm.getOutputMessage(tkiid.toString()).getObject());
      System.out.println("completed by " + owner + ", output: " + output);
    } catch (ObjectDoesNotExistException deleted) { // a task deleted at its end (no durationUntilDeleted) may be gone already
      System.out.println("completed by " + owner + ", output not read: " + deleted.getMessage());
    }
    return workList.contains(tkiid.toString());
  }

  /** The ready tasks the user is a potential owner of. */
  static List<String> workList(String user) throws Exception {
    // Distinct ids of ready tasks with a potential-owner work item; the query runs as the user,
    // and the null arguments leave ordering, threshold and time zone unset.
    return as(user, htm -> ids(htm.query("DISTINCT TASK.TKIID", "TASK.STATE = TASK.STATE.STATE_READY AND WORK_ITEM.REASON = "
        + "WORK_ITEM.REASON.REASON_POTENTIAL_OWNER", null, (Integer) null, (java.util.TimeZone) null)));
  }

  /**
   * A task with parallel routing: each owner claims the subtask in their work list and completes it with an output; the
   * creator reads the task's state and output (the subtasks' outputs aggregated).
   */
  static boolean parallel(TKIID tkiid, List<?> subtasks, String creator, String... owners) throws Exception {
    System.out.println("subtasks: " + subtasks.size());
    for (String owner : owners) {
      List<String> workList = workList(owner);
      // TKIIDs are turned into strings to match the work list's ids, so only this owner's ready
      // subtasks remain; the parent task and other tasks are dropped.
      workList.retainAll(subtasks.stream().map(String::valueOf).collect(java.util.stream.Collectors.toList()));
      for (String subtask : workList) {
        Object claimed = as(owner, htm -> htm.claim(subtask).getObject());
        as(owner, htm -> {
          Object output = htm.createOutputMessage(subtask).getObject();
          String text = "Approved by " + owner + ": " + claimed;
          // A complex output gets the text in its first property; any other output is replaced by
          // the plain text.
          if (output instanceof commonj.sdo.DataObject) // an output of a complex type: its first property
            ((commonj.sdo.DataObject) output).setString(0, text);
          htm.complete(subtask, new ClientObjectWrapper(output instanceof commonj.sdo.DataObject ? (java.io.Serializable) output : text));
          return null;
        });
        System.out.println("subtask " + subtask + " claimed and completed by " + owner);
      }
    }
    // Read only after every owner has completed their subtasks.
    String state = as(creator, htm -> IntToStringMapping.getString("TASK.STATE", htm.getTask(tkiid.toString()).getState()));
    Object output = as(creator, htm -> {
      Object message = htm.getOutputMessage(tkiid.toString()).getObject();
      // A complex aggregated output is shown by its first property, anything else as it is.
      return message instanceof commonj.sdo.DataObject ? ((commonj.sdo.DataObject) message).get(0) : message;
    });
    System.out.println("task " + tkiid + ": " + state + ", output: " + output);
    // Success means the parent task finished once its subtasks were completed.
    return state.equals("STATE_FINISHED");
  }

  /** The creator's task: created and started with the input (the template of that name); null when no template has that name. */
  static TKIID create(String task, String input, String creator) throws Exception {
    TKIID tkiid = as(creator, htm -> {
      // Only the first template with that name is used.
      com.ibm.task.api.TaskTemplate[] templates = htm.queryTaskTemplates("TASK_TEMPL.NAME = '" + task + "'", null, null, null);
      // a collaboration task without an input message (without an interface) is started without one
      return templates.length == 0 ? null : htm.createAndStartTask(task, templates[0].getNamespace(), templates[0].getKind() == com.ibm.task.api.TaskTemplate.KIND_HUMAN
          && htm.createInputMessage(templates[0].getID()).getObject() == null ? null : new ClientObjectWrapper(input), null);
    });
    // Only created tasks are recorded, so later reads each of them.
    if (tkiid != null) {
      created.add(tkiid);
    }
    return tkiid;
  }

  /**
   * The task API beyond a person's work, on the task container as the administrator configured it (work baskets and
   * business categories enabled, the default people directory, substitution on): the other user is absent with the
   * creator as substitute; the system administrator creates a business category and the work baskets Inbox and Team,
   * starts a new task in Inbox and transfers it to Team, where a query finds it, and marks it read; the system
   * administrator creates, reads, runs and deletes a stored query of the owner; each user's query of the built-in query
   * tables WORK_ITEM and SHARED_WORK_ITEM answers only their own work items; the new task's reader work item is the
   * substitute's; the system administrator clears the absence, and a new task's reader work item is the reader's own.
   */
  static boolean baskets(String task, String input, String creator, String owner, String other, String administrator) throws Exception {
    // The other user sets the creator as substitute, then marks themself absent, both as their own
    // call.
    as(other, htm -> {
      htm.setSubstitutes(Collections.singletonList(creator));
      htm.setAbsence(true);
      return null;
    });
    System.out.println(other + " absent, substitute " + creator);
    Object category = as(administrator, htm -> htm.createBusinessCategory(BusinessCategoryDefinitionFactory.newInstance().createBusinessCategoryDefinition("Purchases")));
    System.out.println("business category Purchases created by " + administrator + ": " + category);
    for (String name : new String[] { "Inbox", "Team" }) {
      Object basket = as(administrator, htm -> htm.createWorkBasket(WorkBasketDefinitionFactory.newInstance().createWorkBasketDefinition(name)));
      System.out.println("work basket " + name + " created by " + administrator + ": " + basket);
    }
    // Created without starting, assigned to Inbox and updated before startTask, so the task is in
    // Inbox from its start.
    TKIID tkiid = as(administrator, htm -> { // put into Inbox before its start
      TKIID id = htm.createTask(task, htm.queryTaskTemplates("TASK_TEMPL.NAME = '" + task + "'", null, null, null)[0].getNamespace());
      com.ibm.task.api.Task inactive = htm.getTask(id);
      inactive.setWorkBasketName("Inbox");
      htm.update(inactive);
      htm.startTask(id, new ClientObjectWrapper(input), null);
      return id;
    });
    // Recorded by hand, since this task is not made through create.
    created.add(tkiid);
    System.out.println("created by " + administrator + " in Inbox: " + tkiid);
    // One result per transferred task; getTaskException is null when the transfer succeeded.
    TaskException refused = as(administrator, htm -> ((TaskResult) htm.transferToWorkBasket(new TKIID[] { tkiid }, "Team").get(0)).getTaskException());
    System.out.println("transferred to Team by " + administrator + (refused == null ? "" : ", refused: " + refused.getMessage()));
    List<String> inBasket = as(administrator, htm -> ids(htm.query("DISTINCT TASK.TKIID", "TASK.WORK_BASKET = 'Team'", null, (Integer) null, (java.util.TimeZone) null)));
    System.out.println("tasks in Team: " + inBasket);
    boolean read = as(administrator, htm -> {
      htm.setTaskRead(tkiid, true);
      return htm.getTask(tkiid).isRead();
    });
    System.out.println("marked read by " + administrator + ", read: " + read);
    // Creates the stored query for the owner, reads its where clause, runs it, deletes it, and
    // returns three strings: the where clause, the ids it answered and the owner's stored query
    // names left.
    List<String> stored = as(administrator, htm -> {
      htm.createStoredQuery(owner, "ReadyTasks", "DISTINCT TASK.TKIID", "TASK.STATE = TASK.STATE.STATE_READY", null, null, null, null, null);
      String where = htm.getStoredQuery("ReadyTasks", owner).getWhereClause();
      List<String> ids = ids(htm.query("ReadyTasks", owner, (Integer) null, (Integer) null, null));
      htm.deleteStoredQuery("ReadyTasks", owner);
      return Arrays.asList(where, ids.toString(), Arrays.toString(htm.getStoredQueryNames(owner)));
    });
    System.out.println("stored query ReadyTasks of " + owner + " by " + administrator + ": " + stored.get(0) + ", answers " + stored.get(1)
        + ", deleted, left: " + stored.get(2));
    // The same two queries run as the owner and as the other user, each printing only its row
    // counts.
    for (String user : new String[] { owner, other })
      System.out.println("work items of " + user + ": " + as(user, htm -> htm.queryRows("WORK_ITEM", new com.ibm.task.api.FilterOptions(), null, null).size()
          + ", shared: " + htm.queryRows("SHARED_WORK_ITEM", new com.ibm.task.api.FilterOptions(), null, null).size()));
    // Run as the creator while the other user is absent; success expects the new task among these
    // reader items.
    List<String> reading = as(creator, htm -> ids(htm.query("DISTINCT TASK.TKIID", "WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_READER", null, (Integer) null,
        (java.util.TimeZone) null)));
    System.out.println("tasks " + creator + " reads for " + other + ": " + reading);
    // the absence cleared; the template's people refreshed (its shared staff queries keep the people resolved while the
    // reader was absent), as the administrator does through the task manager's MBean: a new task's reader is the reader again
    boolean absent = as(administrator, htm -> {
      htm.setAbsence(other, false);
      return htm.getAbsence(other);
    });
    // Refreshes the people of this template, named by the task's name and its namespace, before
    // the next task is created.
    HumanTaskManager.getInstance().refreshStaffQuery(task, as(administrator, htm -> htm.getTask(tkiid.toString()).getNamespace()));
    // Goes through create, so the new task is recorded in created as well.
    TKIID next = create(task, input, creator);
    String query = "WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_READER";
    List<String> own = as(other, htm -> ids(htm.query("DISTINCT TASK.TKIID", query, null, (Integer) null, (java.util.TimeZone) null)));
    List<String> substitute = as(creator, htm -> ids(htm.query("DISTINCT TASK.TKIID", query, null, (Integer) null, (java.util.TimeZone) null)));
    System.out.println(other + "'s absence cleared by " + administrator + ", absent: " + absent + ", people of " + task + " refreshed, created by " + creator
        + ": " + next + ", tasks " + other + " reads: " + own + ", tasks " + creator + " reads for " + other + ": " + substitute);
    // Every check must hold; an empty substitute list means the creator keeps no reader work item
    // at all, for the new task or for the earlier one.
    return refused == null && inBasket.contains(tkiid.toString()) && read && reading.contains(tkiid.toString()) && !absent && own.contains(next.toString()) && substitute.isEmpty();
  }

  /** The users in the virtual member manager's repository, each present and without substitutes. */
  static void people(String... users) throws Exception {
    // All users hang under one root and are created in the repository by the single create call
    // below.
    DataObject root = SDOHelper.createRootDataObject();
    for (String user : users) {
      DataObject person = SDOHelper.createEntityDataObject(root, null, "PersonAccount");
      // Each user's unique name is a distinguished name built from the user name, e.g.
      // uid=alice,ou=people,dc=example,dc=org for alice.
      person.createDataObject("identifier").setString("uniqueName", "uid=" + user + ",ou=people,dc=example,dc=org");
      person.setString("principalName", user);
      person.setString("uid", user);
    }
    new LocalServiceProvider().create(root);
  }

  /** The first column's ids of a query's result. */
  static List<String> ids(QueryResultSet result) {
    // An empty result gives an empty list; columns are counted from 1.
    List<String> ids = new ArrayList<String>();
    while (result.next())
      ids.add(String.valueOf(result.getOID(1)));
    return ids;
  }

  /** The tasks the example created. */
  static final List<TKIID> created = new ArrayList<TKIID>();

  /**
   * The server's timers at work: after the given seconds, each task the example created as the system administrator
   * reads it: its state and its escalations' states, or that it is gone (deleted).
   */
  static void later(int seconds, String administrator) throws Exception {
    // The long literal keeps the millisecond product from overflowing int for large values of
    // seconds.
    Thread.sleep(seconds * 1000L);
    // Covers every task recorded by create and baskets, in creation order.
    for (TKIID tkiid : created) {
      try {
        System.out.println("after " + seconds + " seconds, " + tkiid + ": " + as(administrator, htm -> {
          String state = IntToStringMapping.getString("TASK.STATE", htm.getTask(tkiid).getState());
          // One query per task; column 2 of each row is the escalation's state, mapped to its
          // name.
          QueryResultSet escalations = htm.query("DISTINCT ESCALATION.ESIID, ESCALATION.STATE", "ESCALATION.TKIID = ID('" + tkiid + "')",
              null, (Integer) null, (java.util.TimeZone) null);
          List<String> states = new ArrayList<String>();
          while (escalations.next())
            states.add(IntToStringMapping.getString("ESCALATION.STATE", escalations.getInteger(2)));
          return state + ", escalations " + states;
        }));
      } catch (ObjectDoesNotExistException deleted) {
        System.out.println("after " + seconds + " seconds, " + tkiid + " is gone: " + deleted.getMessage());
      }
    }
  }

  /**
   * The administrator's operations on the started task manager, as an administrator calls them on its MBean (the task
   * container's runtime component): the task's template stopped (the creator's new task is refused) and started again
   * (accepted), the hold queue's messages counted and replayed, the refresh of all staff queries started, the task's audit log deleted.
   */
  static boolean administer(String task, String input, String creator, String administrator) throws Exception {
    HumanTaskManager taskManager = HumanTaskManager.getInstance();
    com.ibm.task.api.TaskTemplate template = as(administrator, htm -> htm.queryTaskTemplates("TASK_TEMPL.NAME = '" + task + "'", null, null, null)[0]);
    // The valid-from time in milliseconds, with the name and namespace, picks the template version
    // the MBean stops and starts.
    Long validFrom = template.getValidFromTime().getTimeInMillis();
    // Uses the first template with that name, as read by the administrator.
    taskManager.stopTaskTemplate(task, validFrom, template.getNamespace());
    System.out.println("template " + task + " stopped by " + administrator + ", started: " + taskManager.isTaskTemplateStarted(task, validFrom, template.getNamespace()));
    // Becomes true only when the creation against the stopped template throws a TaskException; it
    // is the scenario's result.
    boolean refused = false;
    try {
      System.out.println("created by " + creator + ": " + create(task, input, creator));
    } catch (com.ibm.task.api.TaskException stopped) {
      System.out.println("creation by " + creator + " refused: " + stopped.getMessage());
      refused = true;
    }
    taskManager.startTaskTemplate(task, validFrom, template.getNamespace());
    System.out.println("template " + task + " started by " + administrator + ", started: " + taskManager.isTaskTemplateStarted(task, validFrom, template.getNamespace()));
    // After the restart creation is expected to succeed; this task is recorded in created as well.
    System.out.println("created by " + creator + ": " + create(task, input, creator));
    // The hold queue is counted before and after the replay.
    System.out.println("messages in the hold queue: " + taskManager.getNumberOfMessagesInHoldQueue());
    taskManager.replayHoldQueueMessages();
    System.out.println("hold queue replayed, messages in it: " + taskManager.getNumberOfMessagesInHoldQueue());
    try {
      System.out.println("staff queries to be refreshed: " + taskManager.refreshStaffQuery());
    } catch (com.ibm.task.core.RefreshStaffQueryDuplicateException active) { // an earlier refresh's message not yet handled
      System.out.println("staff queries not refreshed: " + active.getMessage());
    }
    try {
      System.out.println("audit log entries deleted: " + taskManager.deleteAuditLog(template.getApplicationName(), task, 0));
    } catch (RuntimeException notSupported) {
      System.out.println("audit log not deleted: " + notSupported.getMessage());
    }
    return refused;
  }

  /**
   * Receives the bean created for its call; any exception it throws reaches the caller of as
   * unwrapped.
   */
  interface Call<T> {
    T run(LocalHumanTaskManager htm) throws Exception;
  }

  /** The user in the task manager's system administrator role (the administrator the example is given). */
  static String systemAdministrator;

  /**
   * A client's call as the user (the caller's subject: the user's principal first, which the container takes as the
   * caller, then the role TaskSystemAdministrator's for the system administrator, as the container binds the role to that
   * user): the task manager's bean, created through the home
   * the start binds.
   */
  static <T> T as(String user, final Call<T> call) throws Exception {
    // The insertion-ordered set keeps the user's principal first; each principal is a lambda whose
    // getName answers the name.
    Set<Principal> principals = new LinkedHashSet<Principal>(Collections.singleton((Principal) () -> user));
    // The role principal is added only when the user equals systemAdministrator.
    if (user.equals(systemAdministrator))
      principals.add(() -> com.ibm.bpe.util.Environment.TASK_ADMIN_SECURITY_ROLE_NAME);
    // A read-only subject with no credentials.
    Subject subject = new Subject(true, principals, Collections.emptySet(), Collections.emptySet());
    try {
      // Every call makes a new InitialContext, looks up the home and creates its own bean, so no
      // bean is shared between calls.
      return Subject.doAs(subject, (PrivilegedExceptionAction<T>) () -> call.run(
          ((LocalHumanTaskManagerHome) new InitialContext().lookup("java:comp/env/ejb/local/HumanTaskManagerHome")).create()));
    } catch (java.security.PrivilegedActionException failed) {
      // Checked exceptions from the call come wrapped and are unwrapped here, so callers catch
      // TaskException and its kin directly; unchecked ones pass through doAs as they are.
      throw failed.getException();
    }
  }

  /**
   * Installs the tasks of the folder as the application named after it, and marks it started.
   *
   * @return the names of the tasks installed
   */
  @SuppressWarnings("unchecked")
  static List<String> install(File module) throws Exception {
    ProcessModuleExample.types(module); // the types of the module's schemas, for its messages of complex types
    Map<URI, byte[]> files = new HashMap<URI, byte[]>();
    // Only the folder's top-level files, each keyed by its bare file name; subfolders are ignored.
    for (File file : module.listFiles(File::isFile))
      files.put(URI.createURI(file.getName()), Files.readAllBytes(file.toPath()));
    ResourceSet resourceSet = new ResourceSetImpl();
    // The resource set reads through a converter built on this map of files.
    resourceSet.setURIConverter(new ExtendedURIConverterImpl(files));
    List<TaskContext> taskContexts = new ArrayList<TaskContext>();
    List<String> names = new ArrayList<String>();
    // Files are visited in HashMap order, so the order of the installed names is not fixed.
    for (URI uri : files.keySet())
      if ("tel".equals(uri.fileExtension())) {
        // the installer names each task by its file's model: name, namespace, valid-from date
        DocumentRoot root = (DocumentRoot) IResourceHelper.newInstance("tel").getResource(resourceSet, uri).getContents().get(0);
        TTask task = root.getTask();
        // A task without a valid-from date is given the current time.
        UTCDate validFrom = task.getValidFrom() == null ? new UTCDate() : new UTCDate(task.getValidFrom());
        TaskContext taskContext = new TaskContext(task.getName(), validFrom, URI.createURI(task.getTargetNamespace()), uri);
        taskContext.setApplicationName(module.getName());
        // a task component of the module loaded as the SCA runtime loads it: its target, the component, and its service
        // reference, as the task archive gives a native module's task (an invocation task calls the service it is wired to)
        com.ibm.wsspi.sca.scdl.Module scaModule = com.ibm.wsspi.sca.container.Container.INSTANCE.getModule(module.getName());
        // Without a module known to the container the task context gets no bean name and no
        // reference.
        for (Object o : scaModule == null ? Collections.emptyList() : scaModule.getComponents()) {
          com.ibm.wsspi.sca.scdl.Component component = (com.ibm.wsspi.sca.scdl.Component) o;
          if (component.getImplementation() instanceof com.ibm.wsspi.sca.scdl.task.TaskImplementation
              && uri.toString().equals(((com.ibm.wsspi.sca.scdl.task.TaskImplementation) component.getImplementation()).getTask().getTel())) {
            // Set only for a component whose task implementation names this very .tel file; only
            // its first reference is kept.
            taskContext.setSBeanJNDIName(AppManagementUtils.buildNativeSBean60LookupName(module.getName(), component.getName()));
            if (!component.getReferences().isEmpty())
              taskContext.setServiceReferenceName(((com.ibm.wsspi.sca.scdl.Reference) component.getReferences().get(0)).getName());
          }
        }
        taskContexts.add(taskContext);
        names.add(task.getName());
      }
    // Every task of the folder goes into one install context named after the folder.
    TaskInstallContext installContext = new TaskInstallContext(null, module.getName(), taskContexts, VersionInfo.VERSION_600X);
    installContext.setResourceSet(resourceSet);
    new AdminService().installTaskComponent(installContext);
    // started, as the server's deployment tells the task container's runtime component of the task application: it keeps
    // the application's task contexts, which the task manager's application finder (HumanTaskAppFinder) answers
    ((Map<String, Object>) HumanTaskManager.getInstance().getTaskApplications()).put(module.getName(), taskContexts);
    // The application's class loader is this class's own.
    ApplicationClassLoaders.set(module.getName(), TaskModuleExample.class.getClassLoader());
    return names;
  }
}
