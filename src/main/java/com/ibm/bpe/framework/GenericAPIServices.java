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
import com.ibm.task.api.TKIID;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.xml.namespace.QName;

/**
 * This interface extends the API of the BPC and is used to implement the Facade EJB. 
 */
public interface GenericAPIServices {
  
  /**
   * Facade contract for starting processes, delivering messages and running undo actions; each
   * operation also has a variant that takes appName and moduleName.
   */
  String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2010.\n\n";
  
  /**
   * This method initiates a process and create a report context to be used as a wire in SCA flow.
   */
  public PIID bpc_invoke(QName processTemplateName, String companyName, Serializable data, ReplyContextWrapper rplContext, int replyFirst, String replyOperation) 
    throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;

    /**
     * Same as the call above, but carries the application and module names explicitly.
     */
    public PIID bpc_invoke(String appName, String moduleName, QName processTemplateName, String companyName, Serializable data, ReplyContextWrapper rplContext, int replyFirst, String replyOperation) 
      throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;

  /**
   * This method initiates a process synchronously, i.e. without
   *              returning (until completion) and synchronously providing the response. You should make sure that
   *              your JMS provider is configured to keep non-persistent messages for a couple of seconds
   * 
   * @param processTemplateName
   * @param companyName
   * @param data
   * @return ProcessResponseWrapper
   * 
   * @throws ProcessException
   * @throws JMSException
   */
  public ProcessResponseWrapper bpc_invoke(QName processTemplateName, String companyName, Serializable data)
      throws ProcessException, JMSException;
  
  /**
   * This method initiates a process synchronously, i.e. without
   *              returning (until completion) and synchronously providing the response. You should make sure that
   *              your JMS provider is configured to keep non-persistent messages for a couple of seconds
   * @param appName
   * @param moduleName
   * @param processTemplateName
   * @param companyName
   * @param data
   * @return ProcessResponseWrapper
   * @throws ProcessException
   * @throws JMSException
   */
  public ProcessResponseWrapper bpc_invoke(String appName, String moduleName, QName processTemplateName, String companyName, Serializable data)
  throws ProcessException, JMSException;

  /**
   * This method initiates a process in the context of a mediation flow or a macroflow. Mediation flows and macroflows
   * must be registered in the configuration property table (CPTable). The corresponding record must have property
   * name = 'AssemblyFlowStartBpc' the PTID of the BO to be started in the value column as regular expression, e.g.
   * '{.*}.*'
   * 
   * If any of these processes is started as a regular BPC mediation flow or macroflow, the bpc.explorer will 
   * display then these processes not as standalone bpc process but as component with the owning service as parent.  
   * This module must be started using this method with the appropriate name 
   * provided in the processTemplateName input parameter. 
   * 
   * @param processTemplateName
   * @param companyName
   * @param data
   * @return PIID
   * @throws ProcessException
   * @throws EngineCannotOpenCompensationSphereException
   * @throws JMSException
   */
  public PIID bpc_invokeForMacroflow(QName processTemplateName, String companyName, Serializable data)
  throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException;

  /**
   * this method initiates a process in the context of a mediation flow or a macroflow. Mediation flows and macroflows
   * must be registered in the configuration property table (CPTable). The corresponding record must have property
   * name = 'AssemblyFlowStartBpc' the PTID of the BO to be started in the value column as regular expression, e.g.
   * '{.*}.*'
   * 
   * If any of these processes is started as a regular BPC mediation flow or macroflow, the bpc.explorer will 
   * display then these processes not as standalone bpc process but as component with the owning service as parent.  
   * This module must be started using this method with the appropriate name 
   * provided in the processTemplateName input parameter. 
   * 
   * @param appName
   * @param moduleName
   * @param processTemplateName
   * @param companyName
   * @param data
   * @return PIID
   * @throws ProcessException
   * @throws EngineCannotOpenCompensationSphereException
   * @throws JMSException
   */
 public PIID bpc_invokeForMacroflow(String appName, String moduleName, QName processTemplateName, String companyName, Serializable data)
  throws ProcessException, EngineCannotOpenCompensationSphereException, JMSException;

  /**
  * This method completes an activity of company application and starts a process,i.e. a ManualActivityContinuation)
  * 
  * @param umID
  * @param processTemplateName
  * @param companyName
  * @param data
  * @return ProcessResponseWrapper
  * @throws EngineCannotOpenCompensationSphereException
  * @throws ProcessException
  * @throws JMSException
  */
  public ProcessResponseWrapper bpc_invoke(TKIID umID, QName processTemplateName, 
                                      String companyName,  Serializable data, BpelEngine engine)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;
 
  /**
   * Application and module variant of the call that completes a task and starts a process.
   */
  public ProcessResponseWrapper bpc_invoke(
      String appName, String moduleName, 
      TKIID umID, QName processTemplateName, 
      String companyName,  Serializable data, BpelEngine engine)
      throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;
  
  /**
   * Macroflow start bound to a task and an engine. It returns only the PIID, not a response.
   */
  public PIID bpc_invokeForMacroflow(TKIID umID, QName processTemplateName, String companyName, Serializable data, BpelEngine engine)
          throws EngineCannotOpenCompensationSphereException,ProcessException, JMSException;

  /**
   * Application and module variant of the task-bound macroflow start.
   */
  public PIID bpc_invokeForMacroflow(String appName, String moduleName,
                                     TKIID umID, 
                                     QName processTemplateName, 
                                     String companyName, 
                                     Serializable data, BpelEngine engine)
  throws EngineCannotOpenCompensationSphereException, ProcessException, JMSException;
  
  /**
   * This method delivers an asynchronous message to the engine which results from an
   *              invoke/subsequent receive of the requesting process.
   * 
   * @param bpcEngineMessage
   * @param engine
   */
  public void bpc_onMessage(EngineMessage bpcEngineMessage, BpelEngine engine);
  
  /**
   * Application and module variant of bpc_onMessage.
   */
  public void bpc_onMessage(String appName, String moduleName, EngineMessage bpcEngineMessage, BpelEngine engine);
  
  /**
   * This method enables a user to invoke an undo (compensation) action on a given activity.
   * 
   * @param atid
   * @param data
   * @return InvocationResultB
   * @throws ProcessException
   */
  public InvocationResultB bpc_invokeUndoAction(ATID atid, Serializable data) throws ProcessException;
  
  /**
   * Application and module variant of bpc_invokeUndoAction.
   */
  public InvocationResultB bpc_invokeUndoAction(String appName, String moduleName,
                                                ATID atid, Serializable data) throws ProcessException;
  
  /**
   * Returns the value of the named custom property.
   */
  public String bpc_getCustomProperty(String name);
  
}
