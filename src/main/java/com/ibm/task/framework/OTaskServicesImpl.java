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
 * This class implements the OTaskServices interface 
 * 
 *
 */
public class OTaskServicesImpl implements OTaskServices {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n";
    private TaskTemplate taskTemplate = null;
    private String sBeanLookupName = null;
    
    /**
     * The construtor is passed a task template which is needed to run the invocation
     * request inside a thread which has been assigned the right application context 
     * and class loader. 
     * 
     * @param taskTemplate the template to which this service is related.
     */
    public OTaskServicesImpl(TaskTemplate taskTemplate, String nativeSBeanLookupName){
        this.taskTemplate = taskTemplate;
        this.sBeanLookupName = nativeSBeanLookupName;
    }
    
    
    /**
     * Implements the startService method using interaction style 10.
     * 
     * @see com.ibm.task.framework.OTaskServices#startService(java.lang.String, java.lang.String, java.io.Serializable, com.ibm.task.api.TKIID, long)
     */
    public InvocationResultB startService( String serviceName, String operationName, Serializable inputMessage, TKIID tkiid, long token){
        
        // Interaction style 10 is used for the synchronous call; the async variant differs only by
        // passing 20.
        return startServiceCommon(serviceName, operationName, inputMessage, 10, tkiid, token);
    }

    /**
     * Implements the startServiceAsync method using interaction style 20.
     * 
     * @see com.ibm.task.framework.OTaskServices#startServiceAsync(java.lang.String, java.lang.String, java.io.Serializable, com.ibm.task.api.TKIID, long)
     */
    public InvocationResultB startServiceAsync( String serviceName, String operationName, Serializable inputMessage, TKIID tkiid, long token){
        
        return startServiceCommon(serviceName, operationName, inputMessage, 20, tkiid, token);
    }

    
    /**
     * This method implements the common logic of the startService and startServiceAsync implementation.
     * 
     * @see com.ibm.task.framework.OTaskServices#startService(java.lang.String, java.lang.String, java.io.Serializable, com.ibm.task.api.TKIID, long)
     */
    private InvocationResultB startServiceCommon(final String serviceName,final String operationName,final Serializable inputMessage, final int interactionStyle,
                        TKIID tkiid, long token){
        // Stays null if the invocation fails, and that null is what gets traced on exit.
        InvocationResultB result  = null;
        
        if (TraceLog.isTracing){
            TraceLog.entry(new Object[]{serviceName,operationName, inputMessage,tkiid,Long.valueOf(token)});
        }
        
        try  {
            // Callers without a token matching the task instance are rejected, so only internal
            // launches reach the invocation handler.
            if (!OTaskServiceLauncher.isInternalCall(tkiid, token)){
                throw new IllegalAccessError("Direct access to this class is not allowed!");
            }
            // get hold of the infrastructure service
            InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);

            // get hold of the SCAComponentName
            String scaComponentName = AppManagementUtils.getSCAComponentFromNativeSBean60LookupName(sBeanLookupName);
            
            //Instantiate the invocation handler
            InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
            // Final so the anonymous runnable can capture it; the same applies to the final
            // parameters.
            final InvocationHandlerInterface invocationHandler = factory.newInvocationHandler();
            
            // The handler is invoked inside the template's application contexts so that its class
            // loader resolves the target service.
            result = ifSvc.runInScaCScopeTxClassLoaderContexts(scaComponentName, taskTemplate.getApplicationName(), inputMessage, null, 
            		new InfrastructureRunnable<InvocationResultB>(){
						public InvocationResultB run() {
							return invocationHandler.invoke(serviceName, operationName, interactionStyle, inputMessage);							
						}
					}
            );
        }
        catch (UnexpectedFailureException e) {
            FFDCFilter.processException(e, this.getClass().getName() + ".startServiceCommon()", "91", this);
            throw new InvocationException(e);
        } // catch (UnexpectedFailureException)
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit(result);
            }
        } // finally
        return result;
    }
}
