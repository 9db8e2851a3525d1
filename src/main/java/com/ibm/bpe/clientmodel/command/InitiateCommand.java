/*
 * Sends an initiate request to a service operation of a process template and does not read any
 * reply. execute needs a ProcessMessageContext set on the command, which supplies the input
 * message and a requested process instance name. The first selected ActivityServiceTemplateBean
 * supplies the service and activity template IDs. Transport errors become CommunicationException,
 * engine errors become BFMCommandException, and nothing is written back to the context.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityServiceTemplateBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

public class InitiateCommand  extends SendMessageCommand {

    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";


    //-----------------------------------------------------------------------
    // Constructor
    //-----------------------------------------------------------------------
    public InitiateCommand() {
        super();
        // The constructor replaces the inherited requiredAuthorization value, so every instance of
        // this command carries the same code.
        requiredAuthorization = 7005;
    }

    //-----------------------------------------------------------------------
    // Methods of superclass
    //-----------------------------------------------------------------------
    public String execute(List selectedObjects) throws ClientException {
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry();}

        // get the message context
        ProcessMessageContext messageContext = null;
        // The context is checked before anything else, so a missing or wrongly typed context fails
        // without contacting the server.
        if (context == null) {
            throw new ContextNotSetException(new Object[] {this.getClass()});
        }
        else {
            try {
                messageContext = (ProcessMessageContext) context;
            }
            catch (ClassCastException ex) {
                // The tokens name the actual context class, the expected ProcessMessageContext
                // class and this command.
                throw new InvalidContextException(new Object[] {context.getClass(), ProcessMessageContext.class, this.getClass()}, ex);
            }
        }
        // The name is passed to initiate as is, without any check for null.
        String requestProcessInstanceName = messageContext.getProcessInstanceName();
        // get the selected objects
        ActivityServiceTemplateBean activityServiceBean = (ActivityServiceTemplateBean) selectedObjects.get(0);

        MessageWrapper inputMessageWrapper = messageContext.getInputMessageWrapper();

        try {

            // get the business flow manager services
            BusinessFlowManagerService bfm =
                BFMUtils.getBusinessFlowManagerService(connection);

            if (BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Initiate message to operation " + activityServiceBean.getOperationName() + " with request process instance name " + requestProcessInstanceName);}
            // With no input wrapper, an empty ClientObjectWrapper is sent. Unlike CallCommand, an
            // existing message is sent without being copied first.
            ClientObjectWrapper cow = (inputMessageWrapper != null)
            ? new ClientObjectWrapper(inputMessageWrapper.getMessage())
                : new ClientObjectWrapper();

            // The template IDs are passed as their own objects here rather than converted to
            // strings.
            bfm.initiate(activityServiceBean.getServiceTemplateID(), activityServiceBean.getActivityTemplateID(), requestProcessInstanceName, cow);
        }
        catch(RemoteException e) {
            // Unlike CallCommand, the tokens hold this command's class rather than the name of the
            // called method.
            throw new CommunicationException(new Object[] { this.getClass()},e);
        }
        catch(EJBException e) {
            throw new CommunicationException(new Object[] { this.getClass()},e);
        } catch (MissingPartsException e) {
            // All three engine exception catches produce the same BFMCommandException, each with
            // the method name as its token.
            throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.initiate()" }, e);
        } catch (ProcessInstanceNotUniqueException e) {
            throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.initiate()" }, e);
        } catch (ProcessException e) {
            throw new BFMCommandException(new Object[] { "BusinessFlowManagerService.initiate()" }, e);
        }

        if (BPCClientTrace.isTracing) { BPCClientTrace.exit();}
        // Returns null after a successful initiate; no output message is produced.
        return null;
    }
}
