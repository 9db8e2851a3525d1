package com.ibm.bpe.plugins;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.invocation.InvocationException;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.util.DeliverAsyncAtEnum;
import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Transaction;

import java.io.Serializable;

/**
 * The engine's and the task manager's way to invoke services and to ask about the qualities
 * of the service references they invoke (transaction and activity session joins, asynchronous
 * delivery, interaction style, wiring). The implementation is chosen by
 * {@link InvocationHandlerFactory}. Service references are given either by name or as the
 * service object itself.
 */
public interface InvocationHandlerInterface
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Invokes an operation of the named service reference.
     * @param interactionStyle the interaction style of the request (e.g. 10, 20).
     * @param familyProcessContextHeader context header of the calling process family, or null.
     */
    public InvocationResultB invoke(String serviceReferenceName, String operationName, int interactionStyle,
                                    Serializable inputMessage, FamilyProcessContextHeader familyProcessContextHeader)
        throws InvocationException;

    /** Invokes an operation of the given service. */
    public InvocationResultB invoke(Service service, String operationName, int interactionStyle,
                                    Serializable inputMessage, FamilyProcessContextHeader familyProcessContextHeader)
        throws InvocationException;

    /** Invokes an operation of the named service reference at the given endpoint reference. */
    public InvocationResultB invoke(String serviceReferenceName, String operationName, EndpointReference epr,
                                    int interactionStyle, Serializable inputMessage,
                                    FamilyProcessContextHeader familyProcessContextHeader)
        throws InvocationException;

    /** Invokes an operation of the named service reference without a process context header. */
    public InvocationResultB invoke(String serviceReferenceName, String operationName, int interactionStyle,
                                    Serializable inputMessage)
        throws InvocationException;

    /** Turns the response, or the exception, of an invocation into an invocation result. */
    public InvocationResultB createInvocationResult(Object response, Exception responseException,
                                                    FaultExtensionHeader faultExtensionHeader,
                                                    OperationType operationType);

    /**
     * Each query below comes in two forms, by service reference name and by service object, that
     * answer the same question. A change to one form usually belongs in the other as well.
     */
    public DeliverAsyncAtEnum getDeliverAsyncAt(String serviceReferenceName) throws InvocationException;

    public DeliverAsyncAtEnum getDeliverAsyncAt(Service service) throws InvocationException;

    /**
     * These return a boxed Boolean. Unboxing it directly throws a NullPointerException if an
     * implementation returns null, so check the result before treating it as a boolean.
     */
    public Boolean getSuspendActivitySession(String serviceReferenceName) throws InvocationException;

    public Boolean getSuspendActivitySession(Service service) throws InvocationException;

    /**
     * Suspending a transaction is asked per service reference. Joining one, further down, is asked
     * per operation as well.
     */
    public Boolean getSuspendTransaction(String serviceReferenceName) throws InvocationException;

    public Boolean getSuspendTransaction(Service service) throws InvocationException;

    /** The transaction qualifier of the calling component's implementation. */
    public Transaction getTransactionQualifier() throws InvocationException;

    /**
     * Tells whether the referenced service is a process. Callers may branch on this and on isTask
     * before they invoke.
     */
    public boolean isSubprocess(String serviceReferenceName) throws InvocationException;

    public boolean isSubprocess(Service service) throws InvocationException;

    public boolean isTask(String serviceReferenceName) throws InvocationException;

    public boolean isTask(Service service) throws InvocationException;

    /**
     * Tells whether the reference has a wire to a target.
     */
    public boolean isWired(String serviceReferenceName) throws InvocationException;

    public boolean isWired(Service service) throws InvocationException;

    /**
     * Join qualities take an operation name, so two operations of the same reference can answer
     * differently.
     */
    public Boolean getJoinActivitySession(String serviceReferenceName, String operationName)
        throws InvocationException;

    public Boolean getJoinActivitySession(Service service, String operationName) throws InvocationException;

    public Boolean getJoinTransaction(String serviceReferenceName, String operationName) throws InvocationException;

    public Boolean getJoinTransaction(Service service, String operationName) throws InvocationException;

    /**
     * This is the reference's preference only. Each invoke call still takes its own interaction
     * style argument.
     */
    public InteractionStyle getPreferredInteractionStyle(String serviceReferenceName) throws InvocationException;

    public InteractionStyle getPreferredInteractionStyle(Service service) throws InvocationException;

    /** The service behind the named service reference. */
    public Service getService(String serviceReferenceName) throws InvocationException;

    /**
     * Unlike the partner role below, this endpoint is found by namespace URI and port type, not by
     * a service reference name.
     */
    public EndpointReference getEndpointReferenceMyRole(String namespaceUri, String portType)
        throws InvocationException;

    public EndpointReference getEndpointReferencePartnerRole(String serviceReferenceName)
        throws InvocationException;

    /** The endpoint reference of the export of a component that implements the given process. */
    public EndpointReference getEPR4ComponentInterface(String targetModuleName, String targetComponentName,
                                                       String targetExportName, String nsURI, String portType,
                                                       String processTemplateNameSpace, String processTemplateName,
                                                       UTCDate processTemplateValidFrom)
        throws InvocationException;

    /** Whether the service is reached through an import. */
    public boolean isImport(Service service) throws InvocationException;

    /**
     * Asked on the service object only. There is no by-name form of this query.
     */
    public boolean isContextPropagationEnabled(Service service) throws InvocationException;
}
