/*
 * Drives one long scenario from the single method run. run calls the two API services
 * synchronously through the helper get and finds new work by polling query results with
 * half-second sleeps. It then waits on this object's monitor for the two asynchronous answers. The
 * callbacks callbackAsyncResponse and callbackAsyncBusinessFault store their data in the shared
 * fields reply and businessFault under that same monitor and wake run with notifyAll. The order of
 * the steps matters: the activity and instance IDs found first feed nearly every later request,
 * and the task has to be completed before the process can reply.
 */
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A user's Java component that calls the operations of the process and task APIs that the module apiclient does not
 * (through its references BFMIF and HTMIF, wired to its imports of the APIs' exports): it calls the long-running
 * process Purchase asynchronously with callAsync, the reply to go to this component (its export ApiCallsExport; the API
 * sends it through its callback reference BFMCB to callbackAsyncResponse), finds the waiting activity Check with a
 * query and reads it, its input, its process template and start activities, stores, runs and deletes a query, sets and
 * reads a custom property of the instance, suspends the instance until tomorrow and resumes it, reads the activity's
 * task, the task's template, potential owners, escalation and its template, and the task manager's configuration, gives
 * the task back, suspends it claimed until tomorrow (its claim to be cancelled then) and resumes it, and completes it,
 * which lets Purchase reply; when the instance has ended it deletes it and asks for it, and calls a template that does
 * not exist; it sends Purchase another purchase, terminates that instance before its reply and reads its fault name.
 * Last it starts the task Approve with the task API's callAsync and completes it with its fault refused, whose name and
 * data the API sends through its callback reference HTMCB to callbackAsyncBusinessFault. It answers what each call answered, a line each.
 */
public class ApiCalls {
  /**
   * Namespace of the process API's request and response elements; every get call that goes to bfm
   * passes it so that createByElement builds the element type that operation expects.
   */
  private static final String BFM = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0";
  /**
   * Namespace of the task API's elements, used with htm; mixing BFM with htm or HTM with bfm would
   * build a request of the wrong type.
   */
  private static final String HTM = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0";
  /**
   * Namespace of shared types such as StoredQueryType, which are created by type rather than by
   * element because they are nested property values, not whole requests.
   */
  private static final String TYPES = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/6.0";

  /**
   * Shared SCA lookup used for the API references, the business object services and this
   * component's own endpoint reference.
   */
  private final ServiceManager services = ServiceManager.INSTANCE;
  /**
   * Factory for every request and business object this class builds; it is looked up once, when
   * the instance is created.
   */
  private final BOFactory bo = (BOFactory) services.locateService("com/ibm/websphere/bo/BOFactory");
  /**
   * Written only by the two callback methods and read by run after its waits. Both start as null,
   * and run reads null as "no answer within the deadline".
   */
  private DataObject reply, businessFault;

  /**
   * Returns one line per API call, in call order, and throws InterruptedException if a sleep or
   * wait is interrupted. Service failures other than the two probed through refused propagate out
   * of run unchanged.
   */
  public String run(String item) throws InterruptedException {
    Service bfm = (Service) services.locateService("BFMIF");
    Service htm = (Service) services.locateService("HTMIF");
    StringBuilder out = new StringBuilder();

    // callAsync returns as soon as the instance is started; the process's reply later comes back
    // to the address in replyTo rather than as the return value of invoke.
    DataObject call = bo.createByElement(BFM, "callAsync");
    call.setString("processTemplateName", "Purchase");
    call.setString("portType", "http://apicalls#Purchase");
    call.setString("operation", "buy");
    // An endpoint reference to this component itself; its address becomes the replyTo target,
    // which is how the reply finds its way to callbackAsyncResponse.
    String address = services.createEndpointReference(null).getAddress(); // this component's
    // Each createDataObject call creates and attaches the named child, so the chain builds the
    // nested replyTo, EndpointReference, Address path in one go.
    call.createDataObject("replyTo").createDataObject("EndpointReference").createDataObject("Address").setString("value", address);
    // The purchase is carried as open content: it is added to the request's sequence under the
    // global element property, not set as a named field. That is also why this request is invoked
    // directly instead of through get.
    call.getSequence().add(purchaseProperty(), purchase(item, null));
    bfm.invoke("callAsync", call);
    out.append("callAsync: reply to ").append(address).append('\n');

    DataObject row = null;
    // At most 60 queries with a 500 ms sleep after each empty one, so the wait lasts about 30
    // seconds. The loop stops at the first query that returns a row.
    for (int i = 0; row == null && i < 60; i++) { // the instance navigates to Check on its own
      // The select-clause order fixes the column positions read below: AIID is 0, PIID is 1,
      // TEMPLATE_NAME is 2 and STATE is 3.
      List rows = query(bfm, BFM, "DISTINCT ACTIVITY.AIID, ACTIVITY.PIID, ACTIVITY.TEMPLATE_NAME, ACTIVITY.STATE",
          "ACTIVITY.TEMPLATE_NAME='Check' AND ACTIVITY.STATE=ACTIVITY.STATE.STATE_READY");
      // An empty result means the instance has not yet reached Check; only then does the loop
      // sleep.
      if (rows.isEmpty())
        Thread.sleep(500);
      else
        row = (DataObject) rows.get(0);
    }
    // Column 0 gives the activity ID and column 1 the process instance ID. These two IDs key every
    // activity, instance and task request that follows.
    String aiid = (String) row.getList("value").get(0), piid = (String) row.getList("value").get(1);
    // subList(2, 4) takes columns 2 and 3, the template name and the state, because the end index
    // is exclusive.
    out.append("query: ").append(row.getList("value").subList(2, 4)).append('\n');

    // Each get call names its request fields in pairs; here the single pair is aiid set to the ID
    // found by the query.
    DataObject activity = get(bfm, BFM, "getActivityInstance", "aiid", aiid).getDataObject("activityInstance");
    out.append("getActivityInstance: ").append(activity.getString("name")).append(' ').append(activity.getString("kind"))
        .append(' ').append(activity.getString("executionState")).append('\n');
    out.append("getInputMessageForActivityInstance: ")
        .append(purchase((DataObject) get(bfm, BFM, "getInputMessageForActivityInstance", "aiid", aiid).getSequence().getValue(0))).append('\n');
    // The template is looked up by the activity's processTemplateID, so it is the template of the
    // running instance rather than one chosen by name.
    DataObject template = get(bfm, BFM, "getProcessTemplate", "identifier", activity.getString("processTemplateID")).getDataObject("processTemplate");
    out.append("getProcessTemplate: ").append(template.getString("name")).append(' ').append(template.getString("executionMode"))
        .append(" input ").append(template.getString("inputType")).append('\n');
    // One output line per inbound operation template, that is, per activity that can start an
    // instance of this template.
    for (Object o : get(bfm, BFM, "getStartActivities", "ptid", template.getString("ptid")).getList("inboundOperationTemplate"))
      out.append("getStartActivities: ").append(((DataObject) o).getString("activityName")).append(' ')
          .append(((DataObject) o).getString("operationName")).append('\n');

    // The stored query is built field by field and created under the name "purchases";
    // getStoredQuery, executeStoredQuery and deleteStoredQuery all refer to it by that name.
    DataObject storedQuery = bo.create(TYPES, "StoredQueryType");
    storedQuery.setString("name", "purchases");
    storedQuery.setString("kind", "KIND_PRIVATE");
    storedQuery.setString("selectClause", "DISTINCT PROCESS_INSTANCE.PIID, PROCESS_INSTANCE.STATE");
    storedQuery.setString("whereClause", "PROCESS_INSTANCE.TEMPLATE_NAME='Purchase'");
    get(bfm, BFM, "createStoredQuery", "storedQuery", storedQuery);
    // Reading the query back shows the userID that the API filled in, which was not part of the
    // request.
    storedQuery = get(bfm, BFM, "getStoredQuery", "storedQueryName", "purchases").getDataObject("storedQuery");
    // Prints the name and the owner's user ID as the API reports them.
    out.append("getStoredQuery: ").append(storedQuery.getString("name")).append(' ').append(storedQuery.getString("userID")).append('\n');
    DataObject result = get(bfm, BFM, "executeStoredQuery", "storedQueryName", "purchases").getDataObject("queryResultSet");
    // size is the row count. The value printed is column 1 of row 0, the instance state, because
    // the stored select clause lists PIID first and STATE second.
    out.append("executeStoredQuery: ").append(result.getInt("size")).append(" row(s) ")
        .append(((DataObject) result.getDataObject("result").getList("QueryResultRow").get(0)).getList("value").get(1)).append('\n');
    get(bfm, BFM, "deleteStoredQuery", "storedQueryName", "purchases");

    get(bfm, BFM, "setCustomPropertyForProcessInstance", "piid", piid, "propertyName", "color", "propertyValue", "blue");
    // Lists every custom property of the instance, including the color that was set just before,
    // one line each.
    for (Object o : get(bfm, BFM, "getCustomPropertiesOfProcessInstance", "piid", piid).getList("CustomProperty"))
      out.append("getCustomPropertiesOfProcessInstance: ").append(((DataObject) o).getString("name")).append('=')
          .append(((DataObject) o).getString("value")).append('\n');

    // 24 * 3600 * 1000L is 86,400,000 ms, one day ahead. The L suffix makes the last
    // multiplication happen in long.
    Date tomorrow = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
    get(bfm, BFM, "suspendUntil", "piid", piid, "calendar", tomorrow);
    // The state is read back after suspendUntil so the output shows its effect; the line ends
    // without a newline so the resume result follows on the same line.
    out.append("suspendUntil: ").append(get(bfm, BFM, "getProcessInstance", "piid", piid).getDataObject("processInstance").getString("executionState"));
    get(bfm, BFM, "resume", "piid", piid);
    // Read after resume for comparison with the suspended state printed just before.
    out.append(", resume: ").append(get(bfm, BFM, "getProcessInstance", "piid", piid).getDataObject("processInstance").getString("executionState")).append('\n');

    // Maps the Check activity to the human task that stands behind it; the task API needs this
    // tkiid, not the activity ID.
    String tkiid = get(bfm, BFM, "getParticipatingTaskID", "aiid", aiid).getString("tkiid");
    // The task is read through htm with the HTM namespace, because from here on the operations
    // belong to the task API.
    DataObject task = get(htm, HTM, "getTask", "tkiid", tkiid).getDataObject("task");
    out.append("getParticipatingTaskID: ").append(task.getString("name")).append(' ').append(task.getString("state")).append('\n');
    // taskTemplateID from the task object identifies the template, the same way processTemplateID
    // did for the process.
    DataObject taskTemplate = get(htm, HTM, "getTaskTemplate", "tktid", task.getString("taskTemplateID")).getDataObject("taskTemplate");
    out.append("getTaskTemplate: ").append(taskTemplate.getString("name")).append(' ').append(taskTemplate.getString("kind")).append('\n');
    // Asks for the users holding the potential-owner role on this task; the result set gives its
    // type and then one identifier per member.
    DataObject owners = get(htm, HTM, "getUsersInRole", "tkiid", tkiid, "role", "REASON_POTENTIAL_OWNER").getDataObject("staffResultSet");
    // Prints the result type first; the member identifiers follow on the same line.
    out.append("getUsersInRole: ").append(owners.getString("type"));
    // Each member's identifier is appended after a space, so an empty member list leaves only the
    // type on the line.
    for (Object o : owners.getList("StaffResultMember"))
      out.append(' ').append(((DataObject) o).getString("identifier"));
    // Ends the potential-owner line.
    out.append('\n');
    // The task ID is wrapped in ID('...') so the query compares it as an ID rather than as text.
    // Row 0 is taken as this task's escalation.
    List escalations = query(htm, HTM, "DISTINCT ESCALATION.ESIID", "ESCALATION.TKIID=ID('" + tkiid + "')");
    // Column 0 of the first row is the escalation instance ID, the only column selected.
    DataObject escalation = get(htm, HTM, "getEscalation", "esiid", ((DataObject) escalations.get(0)).getList("value").get(0)).getDataObject("escalation");
    // Prints the escalation's name and its current state.
    out.append("getEscalation: ").append(escalation.getString("name")).append(' ').append(escalation.getString("state")).append('\n');
    // escalationTemplateID links the escalation instance to its template, as task and process
    // templates are linked above.
    DataObject escalationTemplate = get(htm, HTM, "getEscalationTemplate", "estid", escalation.getString("escalationTemplateID")).getDataObject("escalationTemplate");
    // Prints the template's name, its action and how long the task waits before it escalates.
    out.append("getEscalationTemplate: ").append(escalationTemplate.getString("name")).append(' ').append(escalationTemplate.getString("action"))
        .append(' ').append(escalationTemplate.getString("durationUntilEscalated")).append('\n');
    // getHtmConfiguration takes no fields, so get is called without property pairs and the request
    // stays empty.
    DataObject configuration = get(htm, HTM, "getHtmConfiguration").getDataObject("htmConfiguration");
    // Prints two flags of the task manager's configuration: whether substitution is enabled and
    // whether group work items are enabled.
    out.append("getHtmConfiguration: substitution ").append(configuration.getBoolean("isSubstitutionEnabled")).append(", group work items ")
        .append(configuration.getBoolean("isGroupWorkItemsEnabled")).append('\n');

    get(htm, HTM, "claim", "tkiid", tkiid);
    get(htm, HTM, "cancelClaim", "tkiid", tkiid, "keepTaskData", false);
    // The task is claimed first because cancelClaim needs a claimed task; the state printed shows
    // it is open again.
    out.append("cancelClaim: ").append(get(htm, HTM, "getTask", "tkiid", tkiid).getDataObject("task").getString("state")).append('\n');
    get(htm, HTM, "claim", "tkiid", tkiid);
    get(htm, HTM, "suspendUntilAndCancelClaim", "tkiid", tkiid, "deadline", tomorrow, "keepTaskData", false);
    // Claimed again because suspendUntilAndCancelClaim also starts from a claimed task; the task
    // is read back to show state and isSuspended.
    task = get(htm, HTM, "getTask", "tkiid", tkiid).getDataObject("task");
    // Prints the task state and its suspended flag; the resume result is appended to the same
    // line.
    out.append("suspendUntilAndCancelClaim: ").append(task.getString("state")).append(" suspended ").append(task.getBoolean("isSuspended"));
    get(htm, HTM, "resume", "tkiid", tkiid);
    // Read again after resume so the line shows both states side by side.
    task = get(htm, HTM, "getTask", "tkiid", tkiid).getDataObject("task");
    // Prints the state and suspended flag after resume and ends the line.
    out.append(", resume: ").append(task.getString("state")).append(" suspended ").append(task.getBoolean("isSuspended")).append('\n');
    // completeWithOutput is built by hand because its output purchase, with decision "approved",
    // must go into the open-content sequence.
    DataObject complete = bo.createByElement(HTM, "completeWithOutput");
    // The tkiid field names the task whose output follows.
    complete.setString("tkiid", tkiid);
    // The output purchase is the same item with decision "approved", added as open content.
    complete.getSequence().add(purchaseProperty(), purchase(item, "approved"));
    // Completing Check lets the Purchase instance continue towards its reply, which the wait below
    // expects.
    htm.invoke("completeWithOutput", complete);
    // Prints the task state after completion.
    out.append("completeWithOutput: ").append(get(htm, HTM, "getTask", "tkiid", tkiid).getDataObject("task").getString("state")).append('\n');
    // The monitor must be held to call wait. wait(1000) releases it, so callbackAsyncResponse can
    // enter, set reply and call notifyAll.
    synchronized (this) {
      // The loop checks both the field and a 60-second deadline, so a wakeup without a reply waits
      // again, and a reply that came before the wait skips it.
      for (long end = System.currentTimeMillis() + 60000; reply == null && System.currentTimeMillis() < end;)
        wait(1000);
    }
    // Prints null when no reply came within the deadline; otherwise it prints the purchase from
    // the first entry of the reply's sequence.
    out.append("callAsync (reply through BFMCB): ").append(reply == null ? null : purchase((DataObject) reply.getSequence().getValue(0))).append('\n');

    // The instance may still be running after it replied, so its state is polled before the delete
    // below.
    String state = get(bfm, BFM, "getProcessInstance", "piid", piid).getDataObject("processInstance").getString("executionState");
    // Up to 60 further reads half a second apart, about 30 seconds, stopping as soon as the state
    // is STATE_FINISHED.
    for (int i = 0; !"STATE_FINISHED".equals(state) && i < 60; i++) { // the instance ends after its reply
      // Pauses between reads of the instance state.
      Thread.sleep(500);
      // Reads the state again for the next check.
      state = get(bfm, BFM, "getProcessInstance", "piid", piid).getDataObject("processInstance").getString("executionState");
    }
    // Prints the last state read, which may be something other than finished if the time ran out.
    out.append("getProcessInstance: ").append(state).append('\n');
    get(bfm, BFM, "delete", "piid", piid);
    // After the delete, getProcessInstance is expected to fail; refused turns the business
    // exception into its fault type and first message.
    out.append("getProcessInstance after delete: ").append(refused(bfm, BFM, "getProcessInstance", "piid", piid)).append('\n');

    // Sends to a template named Nope through refused, so the fault the API raises for it becomes a
    // line of output instead of ending run.
    out.append("sendMessage of template Nope: ").append(refused(bfm, BFM, "sendMessage", "processTemplateName", "Nope", "portType", "http://apicalls#Purchase", "operation", "buy")).append('\n');

    // A second Purchase instance is started with sendMessage. Unlike callAsync, it has no replyTo,
    // and its answer is the new instance's ID.
    DataObject send = bo.createByElement(BFM, "sendMessage");
    // Targets the Purchase template again.
    send.setString("processTemplateName", "Purchase");
    // Uses the same port type as the callAsync request.
    send.setString("portType", "http://apicalls#Purchase");
    // Uses the same operation, buy.
    send.setString("operation", "buy");
    // The purchase goes in as open content, like the one in the first request.
    send.getSequence().add(purchaseProperty(), purchase(item, null));
    // sendMessage is invoked directly because of the open-content purchase; piid is reused for
    // this second instance.
    piid = ((DataObject) bfm.invoke("sendMessage", send)).getString("piid");
    get(bfm, BFM, "forceTerminate", "piid", piid, "invokeCompensation", 0);
    // The terminated instance is read back for its state and fault name.
    DataObject instance = get(bfm, BFM, "getProcessInstance", "piid", piid).getDataObject("processInstance");
    // Prints the state and fault name of the terminated instance.
    out.append("forceTerminate before the reply, getProcessInstance: ").append(instance.getString("executionState")).append(" faultName ")
        .append(instance.getString("faultName")).append('\n');

    // The task API's callAsync starts a standalone Approve task; the same address as before routes
    // its answer to this component.
    DataObject callTask = bo.createByElement(HTM, "callAsync");
    // Names the task template, Approve.
    callTask.setString("name", "Approve");
    // Namespace of the Approve template.
    callTask.setString("namespaceName", "http://apicalls");
    // Reuses this component's address, so the task's answer comes back through the task API's
    // callback.
    callTask.createDataObject("replyTo").createDataObject("EndpointReference").createDataObject("Address").setString("value", address);
    // The task's input purchase, as open content.
    callTask.getSequence().add(purchaseProperty(), purchase(item, null));
    // The Approve task IDs that exist before the call are recorded first, so that the new task can
    // be told apart from older ones.
    Set<Object> earlier = new HashSet<Object>(); // Approve tasks that were there before this call
    // Each row's column 0 is an Approve task ID.
    for (Object o : query(htm, HTM, "DISTINCT TASK.TKIID", "TASK.NAME='Approve'"))
      earlier.add(((DataObject) o).getList("value").get(0));
    // Starts the task; its ID is not returned and has to be found by query.
    htm.invoke("callAsync", callTask);
    // Cleared so the search below starts with nothing found.
    tkiid = null;
    // Up to 60 queries half a second apart. Any Approve ID not seen before counts as the new task;
    // if several are new, the last one found in the last pass wins.
    for (int i = 0; tkiid == null && i < 60; i++) { // the new task shows after a while
      // Queries all Approve tasks again on each pass.
      for (Object o : query(htm, HTM, "DISTINCT TASK.TKIID", "TASK.NAME='Approve'"))
        if (!earlier.contains(((DataObject) o).getList("value").get(0)))
          tkiid = (String) ((DataObject) o).getList("value").get(0);
      // Sleeps only when no new task has shown up yet.
      if (tkiid == null)
        Thread.sleep(500);
    }
    get(htm, HTM, "claim", "tkiid", tkiid);
    // Completing with a fault needs the task claimed first, as done above. The fault purchase,
    // with decision "refused", goes into the open-content sequence.
    DataObject fault = bo.createByElement(HTM, "completeWithFault");
    // The task found by the search.
    fault.setString("tkiid", tkiid);
    // The fault name, refused.
    fault.setString("faultName", "refused");
    // The fault's purchase, with decision "refused".
    fault.getSequence().add(purchaseProperty(), purchase(item, "refused"));
    // The fault is sent to the task's caller, which is this component, through
    // callbackAsyncBusinessFault.
    htm.invoke("completeWithFault", fault);
    // Same monitor protocol as the wait for reply, this time for businessFault.
    synchronized (this) {
      // Waits up to 60 seconds for the fault callback.
      for (long end = System.currentTimeMillis() + 60000; businessFault == null && System.currentTimeMillis() < end;)
        wait(1000);
    }
    // Prints null when no fault came within 60 seconds; otherwise it prints the fault's name and
    // the purchase in its message.
    out.append("callAsync of task Approve, completeWithFault (reply through HTMCB): ").append(businessFault == null ? null
        : "callbackAsyncBusinessFault " + businessFault.getString("name") + ' ' + purchase(businessFault.getDataObject("message"))).append('\n');
    return out.toString();
  }

  /** The reply of callAsync, through the process API's callback (BFMCB). */
  public synchronized void callbackAsyncResponse(DataObject response) {
    // Stored under the monitor so run sees the value after its wait returns.
    reply = response;
    // Wakes run's wait loop, which then finds reply set and stops.
    notifyAll();
  }

  /** The business fault of the task that callAsync started, through the task API's callback (HTMCB). */
  public synchronized void callbackAsyncBusinessFault(DataObject fault) {
    // Only the businessFault child is kept; run reads its name and message.
    businessFault = fault.getDataObject("businessFault");
    // Wakes run's second wait loop.
    notifyAll();
  }

  /** The answer of the operation of the request with the given properties. */
  private DataObject get(Service api, String namespace, String operation, Object... properties) {
    // Builds the request element of the same name as the operation in the given namespace.
    DataObject request = bo.createByElement(namespace, operation);
    // properties alternate name and value, so an even length is required; an odd count makes
    // properties[i + 1] throw. With none, the request is sent empty.
    for (int i = 0; i < properties.length; i += 2)
      request.set((String) properties[i], properties[i + 1]);
    // The answer is cast to DataObject; callers then read the field named after what they asked
    // for.
    return (DataObject) api.invoke(operation, request);
  }

  /** The rows of a query. */
  private List query(Service api, String namespace, String selectClause, String whereClause) {
    // Every query answer wraps its rows as queryResultSet, then result, then QueryResultRow.
    DataObject result = get(api, namespace, "query", "selectClause", selectClause, "whereClause", whereClause).getDataObject("queryResultSet");
    // Each row holds its columns in a list named value, in select-clause order; an empty list
    // means no match.
    return result.getDataObject("result").getList("QueryResultRow");
  }

  /** The fault that the API answers the request with. */
  private String refused(Service api, String namespace, String operation, Object... properties) {
    // The call is expected to fail. A ServiceBusinessException becomes "refused: ..." text, while
    // any other exception passes through to the caller.
    try {
      get(api, namespace, operation, properties);
      // Returned when the API answered normally.
      return "not refused";
    } catch (ServiceBusinessException refused) {
      // The exception's data is the fault business object.
      DataObject fault = (DataObject) refused.getData();
      // Reports the fault's type name and the message of the first entry in its faultStack list.
      return "refused: " + fault.getType().getName() + ' ' + ((DataObject) fault.getList("faultStack").get(0)).getString("message");
    }
  }

  /**
   * decision may be null, as in the first requests, where the purchase has not been decided yet.
   */
  private DataObject purchase(String item, String decision) {
    // Creates the purchase element in its own namespace.
    DataObject purchase = bo.createByElement("http://apicalls", "purchase");
    // Sets the item.
    purchase.setString("item", item);
    // A null decision is set as given.
    purchase.setString("decision", decision);
    // Returns the new purchase.
    return purchase;
  }

  /**
   * Looks up the global element purchase; the true argument asks for an element rather than an
   * attribute. Sequence.add needs this property to place open content.
   */
  private commonj.sdo.Property purchaseProperty() {
    // The helper service is looked up on each call rather than kept in a field.
    return ((BOXSDHelper) services.locateService("com/ibm/websphere/bo/BOXSDHelper")).getGlobalProperty("http://apicalls", "purchase", true);
  }

  /** The purchase that a message carries as its open content, as text. */
  private static String purchase(DataObject purchase) {
    // Used for reply, input and fault messages alike: type name followed by item and decision,
    // where a missing decision prints as null.
    return purchase.getType().getName() + " item=" + purchase.getString("item") + " decision=" + purchase.getString("decision");
  }
}
