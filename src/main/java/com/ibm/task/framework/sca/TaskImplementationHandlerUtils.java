/*
 * Static helpers for the task handler that turn an incoming SCA message into a response, resolve
 * the task component from the interaction header's ports, look up environment entries and the
 * human task manager, and write component details to the trace. Every response builder sets the
 * message type on the InteractionHeader, replaces the body of the same Message object, and returns
 * that object, so the request body is gone once a response is built. Naming and create failures
 * are rethrown as TaskError.
 */
package com.ibm.task.framework.sca;

import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.LocalHumanTaskManager;
import com.ibm.task.api.LocalHumanTaskManagerHome;
import com.ibm.task.api.TaskError;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;

import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Holds no state; every member is static.
 */
public class TaskImplementationHandlerUtils
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  //-------------------------------------------------------------------------------------
  // Helper methods
  //-------------------------------------------------------------------------------------

  protected static Message createEmptyResponseMessage(final Message message) {

    // Used after an asynchronous response has been forwarded: the caller receives the same message
    // with a null body and the response message type.
    if (TraceLog.isTracing)
      TraceLog.entry();

    InteractionHeader interactionHeader =
      (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);

    message.setBody(null);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return message;
  }

  /**
   * Same in-place pattern as the empty response, but with the given body.
   */
  protected static Message createResponseMessage(final Message message, Object body) {

    if (TraceLog.isTracing)
      TraceLog.entry();

    InteractionHeader interactionHeader =
      (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);

    message.setBody(body);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return message;
  }


  /**
   * Marks the message as an exception response and makes the exception its body.
   * handleAsyncResponse reads such messages back by casting the body to Exception.
   */
  protected static Message createExceptionResponseMessage(final Message message, Exception exception) {

    if (TraceLog.isTracing)
      TraceLog.entry();

    InteractionHeader interactionHeader =
      (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    interactionHeader.setMessageType(MessageType.EXCEPTION_LITERAL);

    message.setBody(exception);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return message;
  }

  /**
   * Resolves the java:comp/env context first and then the property relative to it, so property "x"
   * resolves java:comp/env/x. A NamingException from either step becomes a TaskError.
   */
  protected static Object lookupEnvironmentEntry(String property, InitialContext ic) {

    if (TraceLog.isTracing)
      TraceLog.entry();

    Object result = null;
    try {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "looking up property: " + property);

    // retrieve environment entry
      Context environment = (Context) ic.lookup("java:comp/env");
      result = environment.lookup(property);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, property + " = " + result);
    } catch (NamingException e) {
      throw new TaskError(e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return result;
  }

  /**
   * get the human task manager instance
   * @return the human task manager
   */
  protected static LocalHumanTaskManager getHumanTaskManager(final String lookupName)
  {
    // Each call creates a new bean from the home found under lookupName. Naming and create
    // failures become TaskError, while a home of the wrong type fails the cast with a
    // ClassCastException.
    if (TraceLog.isTracing)
      TraceLog.entry(lookupName);
    
    LocalHumanTaskManagerHome taskManagerHome = null;
    LocalHumanTaskManager taskApiBean = null;
    
    try {
      Object result = LocalHomeAccessor.lookup(lookupName);
      taskManagerHome = (LocalHumanTaskManagerHome) result;
      taskApiBean = taskManagerHome.create();
    } catch (NamingException e) {
      throw new TaskError(e);
    } catch (CreateException e) {
      throw new TaskError(e);
    }
    if (TraceLog.isTracing)
      TraceLog.exit(taskApiBean);

    return taskApiBean;
  }

  /**
   * Helper methods to extract the component that originates the Message
   * 
   * @param message the incoming message
   * @return the Component that represents the task (implmentation)
   */
  protected static Component extractComponentFromMessage(Message message) {

    Component component;

    // The interaction header is required, and the chosen port's part must be a Component or the
    // cast fails.
    InteractionHeader interaction =
      (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    InteractionType interactionType = interaction.getInteractionType();

    // on-invoke-responses carry the component in the source port,
    // all other interactions in the target port
    if (interactionType == InteractionType.ON_INVOKE_RESPONSE_LITERAL
      || interactionType == InteractionType.ON_INVOKE_RESPONSE_RESULT_LITERAL) {
      component = (Component) (interaction.getSourcePort().getPart());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "ON_INVOKE_RESPONSE path (using Source Port) with componentName = "
            + component.getName());
        // dumpComponent is called only while tracing, because it writes trace entries without
        // checking the flag itself.
        dumpComponent(component);
      }
    }
    else {
      component = (Component) (interaction.getTargetPort().getPart());
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "ELSE path (using Target Port) with componentName = "
            + component.getName());
        dumpComponent(component);
      }
    }

    Assert.assertion(component != null, "component!=null");

    return component;
  }

  /**
   * Writes the display name, description and implementation, then every interface of the component
   * and of each reference. It does not check TraceLog.isTracing, so its callers guard it.
   */
  protected static void dumpComponent(Component comp) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getDisplayName()"
      + comp.getDisplayName());
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getDescription()"
      + comp.getDescription());
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getImplementation()"
      + comp.getImplementation());

    if (comp.getInterfaceSet() == null) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getInterfaceSet() is empty");
    }
    else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getInterfaceSet():");

      Iterator iter = comp.getInterfaceSet().getInterfaces().iterator();
      while (iter.hasNext()) {
        Interface iF = (Interface) iter.next();
        dumpInterface(iF);
      }
    }

    if (comp.getReferenceSet() == null) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getReferenceSet() is empty");
    }
    else {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Component.getReferenceSet():");

      Iterator refIter = comp.getReferenceSet().getReferences().iterator();
      while (refIter.hasNext()) {
        Reference ref = (Reference) refIter.next();
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " Reference.getName():" + ref.getName());

        Iterator iter = ref.getInterfaces().iterator();
        while (iter.hasNext()) {
          Interface iF = (Interface) iter.next();
          dumpInterface(iF);
        }
      }
    }

  }

  protected static void dumpInterface(Interface iF) {
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "  Interface.getInterfaceType: "
      + iF.getInterfaceType());
    TraceLog.trace(TraceLogger.TYPE_DEBUG, "  Interface.getPort: " + iF.getPort());
  }



  /**
   * An operation is one-way only when it has no output type and no declared exceptions. An
   * operation with only exceptions, or only an output, counts as two-way.
   */
  protected static boolean isOneWayInvoke(OperationType operationType) {

    if (TraceLog.isTracing)
      TraceLog.entry(operationType);

    List exceptionList = operationType.getExceptionTypes();
    Type outputType = operationType.getOutputType();

    if ((outputType == null) && exceptionList.isEmpty()) {
      // one-way invoke
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "this is a one-way Invoke");
        TraceLog.exit("returning true");
      }
      return true;
    }
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "this is a two-way Invoke");
        TraceLog.exit("returning false");
      }
      return false;
    }

  }

  /**
   * Like createResponseMessage, but it also stores headerContent in a new GenericHeader put into
   * the message headers under GenericHeader.HEADER_NAME. handleInternalOTaskMessage calls it with
   * the InvocationResultB as content and a null body.
   */
  protected static Message createGenericHeaderResponseMessage(
    final Message message,
    Object headerContent,
    Object body) {

    if (TraceLog.isTracing)
      TraceLog.entry();

    InteractionHeader interactionHeader =
      (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
    interactionHeader.setMessageType(MessageType.RESPONSE_LITERAL);

    message.setBody(body);

    GenericHeader genericHeader = HeadersFactory.eINSTANCE.createGenericHeader();
    genericHeader.setContent(headerContent);
    message.getHeaders().put(GenericHeader.HEADER_NAME, genericHeader);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return message;
  }
}
