/*
 * Sends a request-response call to a service operation of a process template and stores the reply
 * in the shared ProcessMessageContext. execute checks that the context set on the command is a
 * ProcessMessageContext and takes the first selected ActivityServiceTemplateBean. It then copies
 * the input business object and calls callWithUISettings on the flow manager obtained from the
 * inherited connection. A normal reply is stored in the context as the output wrapper, with a JSP
 * context root and URL when a web client type is known. A fault reply is stored in the context as
 * the fault wrapper before the exception is rethrown, so callers read results from the context
 * rather than from the return value.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.util.ClientUIHelper;
import com.ibm.bpc.clientcore.util.MessageWrapperImpl;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.JspLocation;
import com.ibm.bpe.api.JspUsageEnum;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.WebClientSetting;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityServiceTemplateBean;
import com.ibm.bpe.clientmodel.bean.ProcessTemplateBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

public class CallCommand  extends SendMessageCommand {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
  
    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------
    
    public CallCommand() {
        super();
        // The constructor replaces the inherited requiredAuthorization value, so every instance of
        // this command carries the same code.
        requiredAuthorization = 7004;
    }

    //-----------------------------------------------------------------------
    // Methods of superclass
    //-----------------------------------------------------------------------
    public String execute(List selectedObjects) throws ClientException {
   
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry();}
        
        // get the message context
        ProcessMessageContext messageContext = null;
        // A missing context is an error because the input message and the slots for the output and
        // fault results all live in it.
        if (context == null) {
            throw new ContextNotSetException(new Object[] {this.getClass()});
        }
        else {
            try {
                // A context of any other type fails this cast. The ClassCastException becomes
                // InvalidContextException, naming the actual context class, the expected class and
                // this command.
                messageContext = (ProcessMessageContext) context;
            }
            catch (ClassCastException ex) {
                throw new InvalidContextException(new Object[] {context.getClass(), ProcessMessageContext.class, this.getClass()}, ex);
            }            
        }

        // get the selected objects
        ActivityServiceTemplateBean activityServiceBean = (ActivityServiceTemplateBean) selectedObjects.get(0);      
        
        // prepare the message
        MessageWrapper inputMessageWrapper = messageContext.getInputMessageWrapper();
               
        // get the process BO, message and template containing the right service
        ProcessTemplateBean templateBean = activityServiceBean.getProcessTemplate();
        
        // get the business flow manager services
        BusinessFlowManagerService bfm = 
            BFMUtils.getBusinessFlowManagerService(connection);
        
        if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Conducting call targeting operation " + activityServiceBean.getOperationName() +  " of template " + templateBean.getName());}
        
        // The BOCopy service is looked up on every execution, even when the input holds no
        // DataObject to clone.
        BOCopy boCopyService = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");
     
        // deep clone the input business object and send the clone instead
        if (inputMessageWrapper != null
            && inputMessageWrapper.getMessage() instanceof DataObject) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
                    "Cloning " + inputMessageWrapper.getMessage());
            }
            DataObject objectToClone = (DataObject) inputMessageWrapper.getMessage();
            DataObject clonedObject = boCopyService.copy(objectToClone);
            // The clone goes into a new wrapper tagged with the template's application name, and
            // only the message is carried over. The wrapper held in the context still points at
            // the caller's original object.
            inputMessageWrapper = new MessageWrapperImpl(templateBean.getApplicationName());
            inputMessageWrapper.setMessage(clonedObject);
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Clone: " + clonedObject);
            }
        }

        // With no input wrapper, an empty ClientObjectWrapper is sent. A wrapper whose message is
        // not a DataObject is sent without being copied.
        ClientObjectWrapper cow = (inputMessageWrapper != null) 
        ? new ClientObjectWrapper(inputMessageWrapper.getMessage())
        : new ClientObjectWrapper();

        // call service
        CustomClientSettings customization = null;
        ProcessResponseWrapper resultMsgCob = null;
        try {                
            // The template IDs are passed as strings. The returned wrapper carries both the reply
            // message and any client UI settings used further down.
            resultMsgCob = bfm.callWithUISettings(activityServiceBean.getServiceTemplateID().toString(), activityServiceBean.getActivityTemplateID().toString(), cow);
           
        } catch (RemoteException e) {
            // Remote failures and EJB failures both become CommunicationException naming the
            // called method.
            throw new CommunicationException(new Object[] { "BusinessFlowManagerService.callWithUISettings"}, e);
        } catch (EJBException e) {
            throw new CommunicationException(new Object[] { "BusinessFlowManagerService.callWithUISettings"}, e);
        } catch (ProcessException ex) {
            // check for fault replies first
            if (ex instanceof FaultReplyException) {
                // For a fault reply, the fault message and fault name are put into the context
                // before the exception below is thrown. A caller catching BFMCommandException can
                // therefore still show the fault.
                MessageWrapperImpl faultMessageWrapper = new MessageWrapperImpl(templateBean.getApplicationName());
                try {
                    faultMessageWrapper.setMessage(((FaultReplyException) ex).getFaultMessage());               
                    faultMessageWrapper.setFaultName(((FaultReplyException) ex).getFaultName());                          
                    // set into the context
                    messageContext.setFaultMessageWrapper(faultMessageWrapper);
                    if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Fault retrieved, fault name: " + faultMessageWrapper.getFaultName() + " fault message: " + faultMessageWrapper.getMessage());}
                }
                catch (DataHandlingException dataExc) {
                    // If the fault message cannot be deserialized, setFaultName is never reached.
                    // This text, which includes the fault name, is stored as the message instead.
                    faultMessageWrapper.setMessage("DataHandlingException: Message object cannot be deserialized. Fault name: " + ((FaultReplyException) ex).getFaultName());
                    messageContext.setFaultMessageWrapper(faultMessageWrapper);
                }                
            }
            // Every ProcessException, whether it is a fault reply or not, ends in
            // BFMCommandException.
            throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.callWithUISettings"}, ex);
        }
        // process the result
        if (resultMsgCob != null) {
            MessageWrapperImpl outputMessageWrapper = new MessageWrapperImpl(templateBean.getApplicationName());             
            try {
                outputMessageWrapper.setMessage(resultMsgCob.getMessage());
                outputMessageWrapper.setFaultName(null);

                // Each step of this lookup chain may yield null, and every later step then yields
                // null as well. For example, UI settings that have no entry for the current web
                // client type leave wcs null, so both the context root and the URL are set to
                // null.
                if (ClientUIHelper.getWebClientType() != null) {
                    customization = resultMsgCob.getClientUISettings();
                    WebClientSetting wcs = (customization != null) ? customization.getWebClientSetting(ClientUIHelper.getWebClientType()) 
                        : null;
                    JspLocation jspLoc = (wcs != null) ? ClientUIHelper.getJspLocationForOriginatingInterface(JspUsageEnum.OUTPUT, wcs) 
                        : null;
                    String contextRoot = (jspLoc != null) ? jspLoc.getContextRoot() : null;
                    String uri = (jspLoc != null) ? jspLoc.getUriAsString() : null;                     
                    outputMessageWrapper.setContextRoot(contextRoot);
                    outputMessageWrapper.setUrl(uri);
                }
                else {
                    // Without a web client type, both navigation fields are cleared explicitly.
                    outputMessageWrapper.setContextRoot(null);
                    outputMessageWrapper.setUrl(null);
                }                
                
                // set into the context as outcome return message
                messageContext.setOutputMessageWrapper(outputMessageWrapper);       
            } catch (ProcessException e1) {
                // If reading the reply fails, the output wrapper is never stored, and the context
                // keeps whatever output it held before.
                throw new BFMCommandException(new Object[] { "ProcessResponseWrapper.getMessage" }, e1);
            }   
        }
        else {
            if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Result of call is null");}
            // A null reply clears any output wrapper left in the context by an earlier execution.
            messageContext.setOutputMessageWrapper(null);
        }                 
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit();}
        // The result is always null; outputs and faults travel only through the context.
        return null;
    }
}
