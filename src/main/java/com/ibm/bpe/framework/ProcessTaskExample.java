package com.ibm.bpe.framework;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.LocalBusinessFlowManager;
import com.ibm.bpe.api.LocalBusinessFlowManagerHome;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.staff.example.PeopleResolutionExample;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.naming.InitialContext;
import javax.security.auth.Subject;

/**
 * Installs the processes of a module folder whose human-task activities hold inline tasks, starts the process with the
 * input given, and does the potential owner's work on its activities through the process API, as its clients call it
 * (the flow manager's bean through the home that the start binds): the engine reaches a human-task activity and the task
 * manager creates its participating task; the activity is listed in the owner's work list; another user's claim is
 * refused; the owner claims it (its input) and completes it with the output given. Then the process's output.
 * The container's part: the server started as {@link Start} does (with the people directory its tasks name), the
 * module installed as {@link ProcessModuleExample} installs it, each call made as its user (the caller's subject).
 * <p>
 * Usage: <code>ProcessTaskExample &lt;database directory&gt; &lt;module folder&gt; &lt;process&gt; &lt;input&gt;
 * &lt;owner&gt; &lt;other user&gt; &lt;output&gt;</code> (input and output: XML documents of the module's types)
 */
public class ProcessTaskExample {

  public static void main(String[] args) throws Exception {
    // Exactly seven arguments, and the module folder must be a directory; anything else exits with
    // 1 before the server is hosted.
    if (args.length != 7 || !new File(args[1]).isDirectory()) {
      System.err.println("usage: java " + ProcessTaskExample.class.getName()
          + " <database directory> <module folder> <process> <input> <owner> <other user> <output>");
      System.exit(1);
    }
    // The staff service starts before host(), and the people directory is configured after it, in
    // the same order as Start.run uses when its folders hold tasks.
    PeopleResolutionExample.startStaffService();
    Start.host(new File(args[0]));
    System.out.println("people directory: " + PeopleResolutionExample.configure("system", new HashMap<String, String>()));
    int rc = 1;
    // The beans are closed even when install or work throws; such an exception then leaves main
    // without reaching the exit.
    try (AutoCloseable beans = TaskModuleExample.startBeans()) {
      // The engine is told the server is open before the module's processes are installed and
      // started, as Start.run does once its beans have started.
      ProcessMDB.setWebSphereIsOpenForEbusiness();
      System.out.println("installed: " + ProcessModuleExample.install(new File(args[1])));
      rc = work(args[2], args[3], args[4], args[5], args[6]) ? 0 : 1;
    }
    System.exit(rc);
  }

  /**
   * The process started with the input as the owner; each human-task activity the engine reaches: listed for the owner,
   * refused to the other user, claimed and completed by the owner; then the process's output.
   *
   * @return whether the process finished
   */
  static boolean work(String process, String input, String owner, String other, String output) throws Exception {
    // The process instance's id is kept as a string so that each later call's lambda can capture
    // it.
    String piid = as(owner, bfm -> bfm.initiate(process, new ClientObjectWrapper(read(input))).toString());
    System.out.println("started by " + owner + ": " + piid);
    // At most 100 rounds. A round with nothing ready sleeps 100 ms, so the waits alone add up to
    // about 10 s; after that the run counts as failed.
    for (int i = 0; i < 100; i++) {
      int state = as(owner, bfm -> bfm.getProcessInstance(piid).getExecutionState());
      // Any state but running ends the loop, and only the finished state counts as success. The
      // output message is read only in that state.
      if (state != ProcessInstanceData.STATE_RUNNING) {
        System.out.println("process " + (state == ProcessInstanceData.STATE_FINISHED ? "finished, output: "
            + write(as(owner, bfm -> bfm.getOutputMessage(piid).getObject())) : "in state " + state));
        return state == ProcessInstanceData.STATE_FINISHED;
      }
      String aiid = as(owner, bfm -> { // the owner's work list: the ready activities they may claim
        // The condition embeds the instance id as ID('<piid>'). Only the first row is taken,
        // packed as "<oid> <template name>".
        QueryResultSet ready = bfm.query("DISTINCT ACTIVITY.AIID, ACTIVITY.TEMPLATE_NAME", "ACTIVITY.STATE = ACTIVITY.STATE.STATE_READY AND "
            + "WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_POTENTIAL_OWNER AND ACTIVITY.PIID = ID('" + piid + "')", null, (Integer) null, (java.util.TimeZone) null);
        return ready.next() ? ready.getOID(1) + " " + ready.getString(2) : null;
      });
      if (aiid == null) { // the engine navigates on
        Thread.sleep(100);
        continue;
      }
      // The row is split at its first space, so a template name that holds spaces stays whole.
      String activity = aiid.substring(aiid.indexOf(' ') + 1), id = aiid.substring(0, aiid.indexOf(' '));
      System.out.println("work list of " + owner + ": " + activity);
      // The other user's claim must be refused with EngineNotAuthorizedException. If it succeeds,
      // the run fails; any other exception propagates.
      try {
        as(other, bfm -> bfm.claim(id));
        System.out.println("claimed by " + other);
        return false;
      } catch (EngineNotAuthorizedException refused) {
        System.out.println("claim by " + other + " refused: " + refused.getMessage());
      }
      // The owner's claim returns the activity's input message.
      System.out.println("claimed by " + owner + ", input: " + write(as(owner, bfm -> bfm.claim(id).getObject())));
      // Completion is its own call as the owner; the lambda returns null because a Call must
      // return a value.
      as(owner, bfm -> {
        bfm.complete(id, new ClientObjectWrapper(read(output)));
        return null;
      });
      System.out.println("completed by " + owner);
    }
    // This is reached only after 100 rounds in which the process was still running.
    System.err.println("the process did not end");
    return false;
  }

  /** An XML document as the business object of its element (the module's schemas give the types). */
  static Object read(String xml) throws IOException {
    return serializer().readXMLDocument(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDataObject();
  }

  /** A business object as XML (a simple value as it is). */
  static String write(Object value) throws IOException {
    // Anything that is not a DataObject is printed with String.valueOf, so null prints as "null".
    if (!(value instanceof DataObject)) {
      return String.valueOf(value);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The root element is named by the object's type URI and type name.
    serializer().writeDataObject((DataObject) value, ((DataObject) value).getType().getURI(), ((DataObject) value).getType().getName(), out);
    return out.toString(StandardCharsets.UTF_8);
  }

  static BOXMLSerializer serializer() {
    return (BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
  }

  /** A client's call as the user (the caller's subject): the flow manager's bean, created through the home the start binds. */
  static <T> T as(String user, Call<T> call) throws Exception {
    // The principal's name is the user's. Each call gets a new read-only subject and a new bean
    // from the home.
    Set<Principal> principals = new LinkedHashSet<Principal>(Collections.singleton((Principal) () -> user));
    Subject subject = new Subject(true, principals, Collections.emptySet(), Collections.emptySet());
    try {
      // The cast picks the doAs overload for a PrivilegedExceptionAction. A checked exception from
      // the call comes back wrapped and is unwrapped below.
      return Subject.doAs(subject, (PrivilegedExceptionAction<T>) () -> call.run(
          ((LocalBusinessFlowManagerHome) new InitialContext().lookup("java:comp/env/ejb/local/BusinessFlowManagerHome")).create()));
    } catch (java.security.PrivilegedActionException failed) {
      throw failed.getException();
    }
  }

  interface Call<T> {
    T run(LocalBusinessFlowManager bfm) throws Exception;
  }

  /** Whether the module folder holds human tasks: .tel files, or processes with inline tasks (of the task model's namespace). */
  static boolean holdsTasks(File module) {
    // The module must be a directory, because listFiles gives null otherwise; Start.main checks
    // this before the call.
    for (File file : module.listFiles()) {
      try {
        // && binds tighter than ||. A .tel file matches by its name alone; a .bpel file matches
        // only when its content holds the task model's namespace.
        if (file.getName().endsWith(".tel") || file.getName().endsWith(".bpel")
            && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(com.ibm.wbit.model.ModelReader.TEL_NS)) {
          return true;
        }
      } catch (IOException unreadable) {
        // the install reports it
      }
    }
    return false;
  }
}
