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
 *	Utility class to invoke an undo action for an activity instance.
 *	This class is stateless.
 */
public class UndoActionInvoker {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n"; //$NON-NLS-1$

    private static final String UNDO_EXCEPTION_KEY = "Engine.UndoInvocation";

    /**
     * Invoke undo Action for a given activity.
     * 
     * @param atid of the activity template
     * @param undoInputMessage
     * @return synchronous reply to the invocation request 
     * @throws ProcessException if invocation to receiver failed
     */
    public static InvocationResultB invokeUndoAction(final ATID atid,  Serializable undoInputMessage) throws ProcessException 
    {
        if (TraceLog.isTracing) TraceLog.entry(atid);

        Assert.precondition(atid != null, "atid != null"); //$NON-NLS-1$
       
        Tom tom = null;
        
        try
        {
            tom = getTom();
            
            Assert.assertion(tom != null, "tom != null");   //$NON-NLS-1$
    
            // get activity template
            ActivityTemplateB actTemplate = tom.getActivityTemplateB(atid);
            if (actTemplate == null)
            {
                // An unknown template id is reported to the caller as a ProcessException wrapping
                // ObjectDoesNotExistException, not as an assertion failure as in the
                // context-restored variant.
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot find activity template with Id: "+atid);
                throw new ProcessException(UNDO_EXCEPTION_KEY, new Object[] { atid },
                                           null, new ObjectDoesNotExistException(new Object[] { atid}));
            }
            
            // determine schema version of process template (3 and 4 are the 5.1 schema versions)
            ProcessTemplateB processTemplate = tom.getProcessTemplateB(actTemplate.getPTID());
            Assert.assertion(processTemplate != null, "processTemplate != null");    //$NON-NLS-1$
            // Templates with schema version 3 or 4 must never reach this path; the undo call below
            // goes through the generic API services chosen for the template.
            Assert.assertion (processTemplate.getSchemaVersion() != 3 && processTemplate.getSchemaVersion() != 4, "processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1 && processTemplate.getSchemaVersion() != ProcessTemplateB.SCHEMA_5_1_1");
    
            // invoke undo Action
        	GenericAPIServices genericAPIServices = null;
        	InvocationResultB result = null;
        	
        	// A failure to obtain the services is logged through FFDC and rethrown under the undo
        	// message key with the activity name as parameter.
        	try
        	{
            	genericAPIServices = 
            		GenericAPIServicesFactory.getInstance().getGenericAPIServices(processTemplate);
        	}
        	catch (Exception ex)
        	{
        		// The literal "110" is a probe id passed to FFDC; it does not track any position
        		// in this file.
        		FFDCFilter.processException (ex, UndoActionInvoker.class.getName() + ".invokeUndoAction", "110");
                throw new ProcessException(UNDO_EXCEPTION_KEY, new Object[] { actTemplate.getName() }, null, ex);
        	}
            
            // local invocation
            try
            {
            	// The services are asked first with the process template name and its valid-from
            	// date as an XSD string. An AbstractMethodError means the implementation only has
            	// the older two-argument method, so the call is retried with the activity template
            	// id alone.
            	String processTemplateName = processTemplate.getName();
            	
            	// valid-from date of the process template
            	String PTVFFilter = processTemplate.getValidFrom().toXsdString();
            	
            	result = genericAPIServices.bpc_invokeUndoAction(processTemplateName, PTVFFilter, atid, undoInputMessage);
            }
            catch (AbstractMethodError ame)
            {
            	// BPC compatibility layer .....
            	result = genericAPIServices.bpc_invokeUndoAction(atid, undoInputMessage);
            }
            
            if (TraceLog.isTracing) TraceLog.exit(result);
            return result;
        }
        finally
        {
            // The Tom is flushed on every exit path, including thrown exceptions. It is skipped
            // only when it was never obtained.
            if ( tom != null ) tom.flush();
        }
    }

    /**
     * Invoke undo Action for a given activity in the context of a restored thread.
     * Prepares data for the outbound invocation and invoke the undo service using
     * the same routines as a normal partner invocation.
     * 
     * @param atid of the activity template
     * @return synchronous reply to the invocation request 
     * @throws ProcessException if invocation to receiver failed
     */
    public static InvocationResultB invokeUndoActionContextRestored(final ATID atid,  Serializable undoInputMessage) throws ProcessException 
    {
        if (TraceLog.isTracing) TraceLog.entry(atid);

        Assert.precondition(atid != null, "atid != null"); //$NON-NLS-1$

        Tom tom = null;
        
        try
        {
            tom = getTom();
            Assert.assertion (tom != null, "tom != null"); //$NON-NLS-1$

            // get activity template
            ActivityTemplateB actTemplate = tom.getActivityTemplateB(atid);
            Assert.assertion(actTemplate != null, "actTemplate != null");  //$NON-NLS-1$
    
            // find the activity service belonging to the activity template
            List actServiceTemplates = tom.getActivityServiceTemplatesB(atid, 2, actTemplate.getPTID());
            // Exactly one activity service template of kind 2 must exist for the activity. get(0)
            // below relies on this.
            Assert.assertion(actServiceTemplates.size() == 1, "actServiceTemplates.size() == 1"); //$NON-NLS-1$
            ActivityServiceTemplateB activityService = (ActivityServiceTemplateB) actServiceTemplates.get(0);
            
            // determine the service (operation + interaction style)
            ServiceTemplateB service = tom.getServiceTemplateB(activityService.getVTID());
            // The interaction style is fixed at 10 for every undo call, regardless of the service
            // template.
            int interactionStyle = 10;
            
            // invoke the undo action
            if (TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to invoke undo service" //$NON-NLS-1$
                    + activityService.getPartnerLinkName() +  "/"  //$NON-NLS-1$
                    + service.getOperationName() );
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is " + BpelVariableHandler.messageToTraceString(undoInputMessage));
            }
            
    
            // The shared invocation handler is called with the partner link name and operation
            // name. The last argument is null.
            InvocationResultB result = _invocationHandler.invoke(activityService.getPartnerLinkName(),
                                                                 service.getOperationName(),
                                                                 interactionStyle, 
                                                                 undoInputMessage,
                                                                 null);

            Assert.assertion(result != null, "result != null");   //$NON-NLS-1$
            
            if (TraceLog.isTracing) TraceLog.exit(result);
            return result;
        }
        finally
        {
            if ( tom != null ) tom.flush();
        }
    }


    // Helper

    private static Tom getTom()
    {
        // A fresh Tom is fetched on each call, so the invoker keeps no per-call state between
        // invocations.
        Tom tom = TomFactory.getInstance().getTom();
        
        return tom;
    }

    
    // Data Members
    
    private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();
    /**
     * The handler is created once when the class loads and is shared by all callers, so it must
     * tolerate concurrent use.
     */
    private static final InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();



}
