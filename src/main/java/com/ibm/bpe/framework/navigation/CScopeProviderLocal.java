package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineMessage;
import com.ibm.bpe.engine.ProcessEngine;

import javax.ejb.EJBLocalObject;

/**
 * The CScopeProviderLocal is the interface class of the CScopeProvider ejb code.
 */
public interface CScopeProviderLocal extends EJBLocalObject
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2007, 2009.\n\n";  //$NON-NLS-1$
  
  /**
   * invokes the other (c-Scope) session bean according to the run-as-specified identity information.
   * @param sessionBeanJNDIName The JNDI name for the session bean.
   * @param templateName templateName
   * @param validFrom validFrom
   * @param isAdhoc true(this is a adhoc process template), false (this a predefined process template)
   * @param engine ref to the process engine
   * @param engineMessage the message to process
   * @throws UnexpectedFailureException An unexpected (unrecoverable) failure occurred.
   */
  public void invokeProcessSessionBean(String sessionBeanJNDIName, String templateName, String validFrom, boolean isAdhoc, ProcessEngine engine, BpelEngineMessage engineMessage) throws UnexpectedFailureException;
   
  /**
   * Sends the message to the internal JMS queue.
   */
  public void sendMessageToJMS(EngineMessage msg);
  
  /**
   * Re-registers the message recovery cleanup.
   */
  public void reRegisterCleanup(Tom tom);
  
  /**
   * Cancels the message recovery cleanup.
   */
  public void deRegisterCleanup(Tom tom);

}
