/*
 * Declares the entry points through which requests, messages and undo actions reach a process,
 * each offered twice: once bare and once with leading application and module names.
 * GenericAPIServicesFactory returns either a GenericAPIServicesImpl or a local session bean built
 * by a reflective parameterless create call. FacadeSessionLocal extends this interface as a local
 * EJB view, so callers get one contract whichever form they receive.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.invocation.InvocationResultB;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.xml.namespace.QName;

public interface GenericAPIServices
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2008.\n\n";

  /**
   * Returns a PIID instead of a response and also takes a reply context, a longRunning flag passed
   * as an int and a starter property; the declared JMSException lets messaging failures reach the
   * caller.
   */
  PIID bpc_invoke(final QName operationName, final String objectName,
      final Serializable requestMessage,
      final ReplyContextWrapper replyContext, final int longRunning,
      final String starterProperty)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;
  
  /**
   * Same as the overload above with applicationName and moduleName in front; every later pair of
   * overloads follows this same pattern.
   */
  PIID bpc_invoke(final String applicationName, final String moduleName,
      final QName operationName, final String objectName,
      final Serializable requestMessage,
      final ReplyContextWrapper replyContext, final int longRunning,
      final String starterProperty)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;

  /**
   * Returns a ProcessResponseWrapper instead of a PIID and takes no reply context, longRunning
   * flag or starter property; unlike the PIID variants it does not declare
   * EngineCannotOpenCompensationSphereException.
   */
  ProcessResponseWrapper bpc_invoke(final QName operationName, final String objectName,
      final Serializable requestMessage)
  throws ProcessException, JMSException;
  
  ProcessResponseWrapper bpc_invoke(final String applicationName, final String moduleName,
      final QName operationName, final String objectName, final Serializable requestMessage)
  throws ProcessException, JMSException;

  /**
   * Variant named for macroflows that returns a PIID and takes only the operation name, object
   * name and request message.
   */
  PIID bpc_invokeForMacroflow(QName operationName, String objectName,
      final Serializable requestMessage)
  throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException;
  
  PIID bpc_invokeForMacroflow(final String applicationName, final String moduleName,
      QName operationName, String objectName, final Serializable requestMessage)
  throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException;

  /**
   * Adds a task ID from the task API and lets the caller pass the BpelEngine explicitly.
   */
  ProcessResponseWrapper bpc_invoke(final com.ibm.task.api.TKIID taskId,
      final QName operationName, final String objectName, final Serializable requestMessage,
      final BpelEngine engine)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;
  
  ProcessResponseWrapper bpc_invoke(final String applicationName, final String moduleName,
      final com.ibm.task.api.TKIID taskId,
      final QName operationName, final String objectName, final Serializable requestMessage,
      final BpelEngine engine)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;

  PIID bpc_invokeForMacroflow(com.ibm.task.api.TKIID taskId, QName operationName,
      String objectName, final Serializable requestMessage, final BpelEngine engine)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;
  
  PIID bpc_invokeForMacroflow(final String applicationName, final String moduleName, com.ibm.task.api.TKIID taskId, QName operationName,
                              String objectName, final Serializable requestMessage, final BpelEngine engine)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;

  /**
   * Takes an EngineMessage together with the engine, returns nothing and declares no checked
   * exceptions, so any failure surfaces unchecked.
   */
  void bpc_onMessage(final EngineMessage msg, final BpelEngine engine);
  
  void bpc_onMessage(final String applicationName, final String moduleName,final EngineMessage msg, final BpelEngine engine);

  /**
   * Returns an InvocationResultB for the activity given by targetActivityID; only ProcessException
   * is declared.
   */
  InvocationResultB bpc_invokeUndoAction(final ATID targetActivityID, final Serializable requestMessage)
    throws ProcessException;
  
  InvocationResultB bpc_invokeUndoAction(final String applicationName, final String moduleName,
                                         final ATID targetActivityID, final Serializable requestMessage)
    throws ProcessException;

  /**
   * Looks up a custom property by its name and returns the value as a String.
   */
  String bpc_getCustomProperty(final String name);
}
