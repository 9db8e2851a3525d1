/*
 * Sends a fixed chain of requests through two SCA references and returns one text line per answer,
 * joined by newlines. Each request is an SDO business object built by the shared BOFactory from an
 * element name in the BFM or HTM namespace. The piid from sendMessage feeds getProcessInstance and
 * both variable reads, and the tkiid from createAndStartTask feeds every later task call, so those
 * steps must keep their order. Helpers build the order body, the id-only task requests and the
 * variable and task reads, and read the order back out of replies.
 */
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOXSDHelper;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.Ticket;

import commonj.sdo.DataObject;

/**
 * A user's Java component: through its references BFMIF and HTMIF (wired to its imports of the exports of the process
 * and task APIs' modules) it queries the templates of the process Order, starts an Order with the item given, calls
 * Order asynchronously (without an instance name) and takes its reply, reads the first instance and its variable,
 * creates the task Review, reads, claims and completes it, and asks for a variable that the process lacks. It answers
 * what each call answered, a line each.
 */
public class ApiClient {
  /**
   * Each request element is looked up by this namespace together with the operation's element
   * name, so a request for a reference must use that reference's namespace.
   */
  private static final String BFM = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0";
  private static final String HTM = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/6.0";

  private final ServiceManager services = ServiceManager.INSTANCE;
  /**
   * The factory is located once per component instance and reused for every request and order
   * object.
   */
  private final BOFactory bo = (BOFactory) services.locateService("com/ibm/websphere/bo/BOFactory");

  public String run(String item) {
    Service bfm = (Service) services.locateService("BFMIF");
    Service htm = (Service) services.locateService("HTMIF");
    StringBuilder out = new StringBuilder();

    // The whereClause filters templates by name; each template returned adds a line with its name
    // and state, so no match adds no line.
    DataObject query = bo.createByElement(BFM, "queryProcessTemplates");
    query.setString("whereClause", "PROCESS_TEMPLATE.NAME='Order'");
    for (Object template : ((DataObject) bfm.invoke("queryProcessTemplates", query)).getList("ProcessTemplate"))
      out.append("queryProcessTemplates: ").append(((DataObject) template).getString("name")).append(' ')
          .append(((DataObject) template).getString("state")).append('\n');

    DataObject send = bo.createByElement(BFM, "sendMessage");
    send.setString("processTemplateName", "Order");
    send.setString("portType", "http://apiclient#Order");
    send.setString("operation", "place");
    // The order is added to the request's sequence as open content under the global order
    // property, not set as a named field; order(DataObject) reads it back from position 0 of a
    // reply.
    send.getSequence().add(orderProperty(), order(item));
    String piid = ((DataObject) bfm.invoke("sendMessage", send)).getString("piid");
    out.append("sendMessage: ").append(piid).append('\n');

    DataObject call = bo.createByElement(BFM, "call");
    call.setString("processTemplateName", "Order");
    call.setString("portType", "http://apiclient#Order");
    call.setString("operation", "place");
    call.getSequence().add(orderProperty(), order(item));
    // invokeAsync returns at once with a ticket; invokeResponse then waits up to 60000 ms, one
    // minute, for the reply that belongs to that ticket.
    Ticket ticket = bfm.invokeAsync("call", call);
    out.append("call (asynchronous): reply ").append(order((DataObject) bfm.invokeResponse(ticket, 60000))).append('\n');

    DataObject instance = bo.createByElement(BFM, "getProcessInstance");
    instance.setString("piid", piid);
    // The reply wraps the instance, so the variable now holds the returned instance instead of the
    // request.
    instance = ((DataObject) bfm.invoke("getProcessInstance", instance)).getDataObject("processInstance");
    out.append("getProcessInstance: ").append(instance.getString("processTemplateName")).append(" starter ")
        .append(instance.getString("starter")).append('\n');

    out.append("getVariableOfProcessInstance: input ").append(order(variable(bfm, piid, "input"))).append('\n');

    DataObject create = bo.createByElement(HTM, "createAndStartTask");
    create.setString("name", "Review");
    create.setString("namespaceName", "http://apiclient");
    create.getSequence().add(orderProperty(), order(item));
    String tkiid = ((DataObject) htm.invoke("createAndStartTask", create)).getString("tkiid");
    out.append("createAndStartTask: ").append(tkiid).append('\n');
    out.append("getTask: ").append(task(htm, tkiid)).append('\n');
    // The claim reply carries the task's input, which order(DataObject) prints like the process
    // replies.
    out.append("claim: input ").append(order((DataObject) htm.invoke("claim", id(tkiid, "claim")))).append('\n');
    out.append("getTask: ").append(task(htm, tkiid)).append('\n');
    // The reply to complete is not read; the getTask after it shows the new state and owner
    // instead.
    htm.invoke("complete", id(tkiid, "complete"));
    out.append("complete: ").append(task(htm, tkiid)).append('\n');

    try {
      // The process has no variable total, so this read answers with a business fault; if it
      // succeeded, no line would be added.
      variable(bfm, piid, "total");
    } catch (ServiceBusinessException refused) {
      DataObject fault = (DataObject) refused.getData();
      // Only the fault's type name and the message of the first faultStack entry are reported.
      out.append("refused: ").append(fault.getType().getName()).append(' ')
          .append(((DataObject) fault.getList("faultStack").get(0)).getString("message")).append('\n');
    }
    return out.toString();
  }

  private DataObject order(String item) {
    DataObject order = bo.createByElement("http://apiclient", "order");
    order.setString("item", item);
    return order;
  }

  private commonj.sdo.Property orderProperty() {
    return ((BOXSDHelper) services.locateService("com/ibm/websphere/bo/BOXSDHelper")).getGlobalProperty("http://apiclient", "order", true);
  }

  private DataObject variable(Service bfm, String piid, String name) {
    DataObject request = bo.createByElement(BFM, "getVariableOfProcessInstance");
    request.setString("piid", piid);
    request.setString("variableName", name);
    return ((DataObject) bfm.invoke("getVariableOfProcessInstance", request)).getDataObject("variable");
  }

  /**
   * Builds a request that holds only the tkiid, for claim, complete and getTask, whose element
   * names equal their operation names.
   */
  private DataObject id(String tkiid, String operation) {
    DataObject request = bo.createByElement(HTM, operation);
    request.setString("tkiid", tkiid);
    return request;
  }

  private String task(Service htm, String tkiid) {
    DataObject task = ((DataObject) htm.invoke("getTask", id(tkiid, "getTask"))).getDataObject("task");
    return task.getString("name") + " " + task.getString("state") + " owner " + task.getString("owner");
  }

  /** The order that the message carries as its open content, as text. */
  private static String order(DataObject message) {
    // Takes the first open-content entry as the order, so a message without open content fails
    // here.
    DataObject order = (DataObject) message.getSequence().getValue(0);
    return order.getType().getName() + " item=" + order.getString("item");
  }
}
