package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.GenericAPIServices;
import com.ibm.bpe.framework.GenericAPIServicesFactory;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * UndoActionInvoker to invoke the undo actions.
 * 
 * 
 */
public class UndoActionInvoker {

  public static final String COPYRIGHT =
      "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2004, 2009." + //$NON-NLS-1$
      "\n\n"; //$NON-NLS-1$

  /////////////////////////////////////////////////////////////////////////////
  ///////////////////////////////////////////////////////////////// Fields ////
  /////////////////////////////////////////////////////////////////////////////

  private static final String UNDO_EXCEPTION_KEY = "Engine.UndoInvocation"; //$NON-NLS-1$

  /////////////////////////////////////////////////////////////////////////////
  //////////////////////////////////////////////////////////// Public Methods /
  /////////////////////////////////////////////////////////////////////////////


  /**
   * Invokes an undo action for the specified activity template
   * through the generic API services of its process template.
   * @param atid
   * @param message
   * @exception ProcessException if the activity template cannot be found or
   *            the generic API services cannot be obtained
   * @return InvocationResultB: data container for results of an invocation.
   * 
   */
  public static InvocationResultB invokeUndoAction(ATID atid,
                                                   Serializable message
                                                   ) throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.entry(atid);
    }
    
    // A null ID fails here, before any Tom is fetched, so the finally block has nothing to flush.
    Assert.precondition(atid != null, "atid != null"); //$NON-NLS-1$
    
    Tom tom = null;

    // The finally block flushes the Tom on every exit path, including the not-found and lookup
    // failures thrown below.
    try {
      tom = getTom();
      Assert.assertion(tom != null, "tom != null"); //$NON-NLS-1$
      ActivityTemplateB actTemplate = tom.getActivityTemplateB( atid );
      // A missing activity template is reported as a ProcessException that wraps
      // ObjectDoesNotExistException, with the ID as its only parameter.
      if ( actTemplate == null ) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Cannot find activity template with Id: " + atid); //$NON-NLS-1$
        }
        Object[] objParams = { atid }; 
        throw new ProcessException(UNDO_EXCEPTION_KEY, objParams, null,
                    new ObjectDoesNotExistException(objParams));
      }
      ProcessTemplateB processTemplate =
        tom.getProcessTemplateB( actTemplate.getPTID() );
      // The activity template names its process template through its PTID, so that template is
      // expected to exist too.
      Assert.assertion(processTemplate != null, "processTemplate != null"); //$NON-NLS-1$
      // schema versions 3 and 4 are the 5.1 and 5.1.1 schemas
      Assert.assertion(processTemplate.getSchemaVersion() != 3 &&
                       processTemplate.getSchemaVersion() != 4, "processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1 && processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1_1");

      // Any failure to obtain the services is recorded through FFDC and rethrown as a
      // ProcessException naming the activity, not its ID.
      GenericAPIServices genericAPIServices = null;
      try {
        genericAPIServices = 
          GenericAPIServicesFactory.getInstance().
            getGenericAPIServices(processTemplate);
      } catch (Exception e) {
        FFDCFilter.processException(
          e,
          UndoActionInvoker.class.getName() + ".invokeUndoAction",  //$NON-NLS-1$
          "110");  //$NON-NLS-1$                                  
        throw new ProcessException(UNDO_EXCEPTION_KEY, new Object[] {actTemplate.getName()}, null, e);
      }
      
      // try to invoke with process name and valid-from date first,
      // fall back to the variant without them if it is not implemented
      InvocationResultB result = null;
      // AbstractMethodError is thrown when the services implementation lacks the overload that
      // takes the process name and valid-from date. In that case the call is retried with only the
      // ID and message.
      try {
        result = genericAPIServices.bpc_invokeUndoAction(processTemplate.getName(), 
                                                         processTemplate.getValidFrom().toXsdString(),
                                                         atid, message);
      } catch (AbstractMethodError e) {
        result = genericAPIServices.bpc_invokeUndoAction(atid, message);
      }
      
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    } 
    finally {
      if (tom != null) {
        tom.flush();
      }
    }
  } // end of method

  
  /**
   * Unlike invokeUndoAction, this calls the invocation handler directly, using the partner link
   * and operation of the activity's single service template of kind 2. A missing activity template
   * is an assertion failure here, not a ProcessException.
   */
  public static InvocationResultB invokeUndoActionContextRestored(ATID atid,
                                                     Serializable message
                                                     ) throws ProcessException {
    if (TraceLog.isTracing) {
      TraceLog.entry(atid);
    }
    
    Assert.precondition(atid != null, "atid != null"); //$NON-NLS-1$

    
    Tom tom = null;

    try {
      tom = getTom();
      Assert.assertion(tom != null, "tom != null"); //$NON-NLS-1$
      ActivityTemplateB actTemplate = tom.getActivityTemplateB(atid);
      Assert.assertion(actTemplate != null, "actTemplate != null"); //$NON-NLS-1$
      // Exactly one service template of kind 2 is expected for the activity. Zero or several
      // entries fail the assertion below.
      List actServiceTemplates =
        tom.getActivityServiceTemplatesB(atid, 2, actTemplate.getPTID());
      Assert.assertion(actServiceTemplates.size() == 1, "actServiceTemplates.size() == 1"); //$NON-NLS-1$
      ActivityServiceTemplateB actServiceTemplate =
        (ActivityServiceTemplateB) actServiceTemplates.get(0);
      ServiceTemplateB serviceTemplate =
        tom.getServiceTemplateB(actServiceTemplate.getVTID());
      // The handler is given a fixed timeout of 10. Its unit is defined by the invocation handler.
      int timeout = 10;
      // invoke service
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to invoke undo service" + actServiceTemplate.getPartnerLinkName() + "/" + serviceTemplate.getOperationName()); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is " + BpelVariableHandler.messageToTraceString(message));  //$NON-NLS-1$
      }
      InvocationResultB result = _invocationHandler.invoke(actServiceTemplate.getPartnerLinkName()
                                , serviceTemplate.getOperationName(),
                                timeout, message,
                                null);
      // A null result from the handler is treated as an internal error, not as an empty reply.
      Assert.assertion(result != null, "result != null"); //$NON-NLS-1$
      
      if (TraceLog.isTracing) {
        TraceLog.exit(result);
      }
      return result;
    } 
    finally {
      // The Tom is flushed even when the invocation throws.
      if (tom != null) {
        tom.flush();
      }
    }
  } // end of method

  /**
   * Helper method to get the Tom from Factory.
   */
  private static Tom getTom() {
    return TomFactory.getInstance().getTom();
  } // end of method

  // use the InvocationHandlerFactory to get the InvocationHandler
  // that is responsible for handling service invocations.
  private static final InvocationHandlerFactory factory =
      InvocationHandlerFactory.newInstance();
  /**
   * The handler is created once during class initialization and shared by all undo invocations.
   */
  private static final InvocationHandlerInterface _invocationHandler =
      factory.newInvocationHandler();
} // end of class
