package com.ibm.task.framework;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnable;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKIID;
import com.ibm.task.core.OTaskServiceLauncher;
import com.ibm.task.ffdc.FFDCFilter;

import java.io.Serializable;

/**
 * Task adapter class that implements the OTaskServices business service.<br>
 * The actual implementation of the services is delegated to an invocation 
 * handler created by the InvocationHandlerFactory.
 */
public class OTaskServicesImpl implements OTaskServices {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
  
  /** the template of the current service call: */
  private TaskTemplate taskTemplate = null;   
  /**
   * Converted to an SCA component name on every call, not once here.
   */
  private String sBeanLookupName = null;       
  
  /**
   * creates a new task service with all information required to start new 
   * services within that layer.
   * 
   * @param taskTemplate    the task template to be used.
   * @param sBeanLookupName JNDI name used to retrieve the native session bean.
   */
  public OTaskServicesImpl(TaskTemplate taskTemplate, 
                           String sBeanLookupName) {
    this.taskTemplate = taskTemplate;
    this.sBeanLookupName = sBeanLookupName;                            
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InvocationResultB startService(
                                String serviceName, String operationName,
                                Serializable inputMessage,
                                TKIID taskID,
                                long contextId) {
    // Only the interaction style value differs from startServiceAsync; keep the two values
    // distinct.
    return startServiceCommon(serviceName, operationName, inputMessage, 10,
      taskID,contextId);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InvocationResultB startServiceAsync(
                                        String serviceName, String operationName,
                                        Serializable inputMessage,
                                        TKIID taskID,
                                        long contextId) {
    return startServiceCommon(serviceName, operationName, inputMessage, 20,
      taskID,contextId);
  }
  
  /**
   * common code for operation call.
   * 
   * @param serviceName      the service name to be called.
   * @param operationName    the operation name to be called.
   * @param inputMessage     the input message to be passed to the interaction 
   *                         service.
   * @param interactionStyle the interaction style of the call.
   * @param taskID           the instance ID of the task to which this service 
   *                         call is part of.
   * @param contextId        the ID of the context to which this service call is 
   *                         part of.
   * @return                 the result of the operation call.
   * @see com.ibm.bpe.plugins.InvocationHandlerInterface
   */
  private InvocationResultB startServiceCommon(
                                final String serviceName,
                                final String operationName,
                                final Serializable inputMessage,
                                final int interactionStyle,
                                TKIID taskID,
                                long contextId) {
    
    // Stays null if the check fails or runInAllContexts returns null. The finally trace logs
    // whatever is set.
    InvocationResultB iRes=null;
    
    if(TraceLog.isTracing){
      TraceLog.entry(new Object[] {serviceName, operationName,inputMessage,taskID,contextId});
    }
    
    // Only UnexpectedFailureException is caught and wrapped. IllegalAccessError and runtime
    // exceptions pass through unchanged.
    try{
    
      // only permit calls to this class from HTM core 
      if (!OTaskServiceLauncher.isInternalCall(taskID,contextId)) {
        // This check runs before any infrastructure service or handler is created, so rejected
        // callers cause no side effects.
        throw new IllegalAccessError("Direct access to this class is not allowed!");
      }

                  //-------------------------------
                  // set proper state information
                  //-------------------------------
                  final InfrastructureServices infrastructureService = 
                    InfrastructureServicesFactory.getInstance().
                              getInfrastructureService(2);

                  // get SCA component name from JNDI name
                  final String scaComponent = 
                    AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(sBeanLookupName);
                  
                  // A new handler is created for each call and is captured as final by the
                  // runnable below.
                  final InvocationHandlerInterface invocationHandler = 
                    InvocationHandlerFactory.newInstance().newInvocationHandler();

                  // The invocation runs inside runInAllContexts, with the component and the
                  // template's application name, rather than being called directly. The input
                  // message is passed both here and to invoke.
                  iRes = infrastructureService.runInAllContexts(
                                          scaComponent,  // scaComponent
                                          taskTemplate.getApplicationName(), // application name, 
                                          inputMessage,   // input message
                                          null,           // scoped target
                                          new InfrastructureRunnable<InvocationResultB>() {

                                            @Override
                                            public InvocationResultB run() {
                                              return invocationHandler.invoke(serviceName,
                                                      operationName, interactionStyle, inputMessage);
                                            }

                                          });
    }
    catch(UnexpectedFailureException e){
      // Recorded through FFDC first, then rethrown as the unchecked InvocationException.
      FFDCFilter.processException(e, getClass().getName() + ".startServiceCommon()", "92");
      throw new InvocationException(e);

    }
    finally{
      if(TraceLog.isTracing){
        TraceLog.exit(iRes);
      }
    }
    return iRes;
        
  }
  
  
}
