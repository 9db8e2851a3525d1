package com.ibm.bpe.engine;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.BPCMessageHandler;
import com.ibm.bpe.plugins.InvocationHandlerFactory;
import com.ibm.bpe.plugins.InvocationHandlerInterface;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.addressing.EndpointReference;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.Serializable;
import java.util.List;

/**
 * This class manages the BPEL partner link implementation.
 */
public final class BpelPartnerLinkHandler {

	/**
	 * Creates a partner link instance for every template with a "their" role, so later EPR lookups
	 * find an instance row. Templates with only "my" role get no instance.
	 */
	protected static void initializePartnerLinkInstances(ProcessInstanceB process, Tom tom) {

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to initialize partner link instances for "
					+ process.getProcessTemplate(tom).getName());

		// get the correct process template associated with partner link definition
		ProcessTemplateB processTemplate = process.getProcessTemplate(tom);

		List partnerLinkTemplates = process.getProcessTemplate(tom).getPartnerLinkTemplatesB(tom);

		int size = partnerLinkTemplates.size();

		// create partner link instances for all partner links with a "their" role
		for (int i = 0; i < size; i++) {
			PartnerLinkTemplateB currentPartnerLinkTemplate = (PartnerLinkTemplateB) partnerLinkTemplates.get(i);

			// Templates below schema version 600 also exclude resolution scopes 2 and 4. From 600
			// on, every "their" role template gets an instance.
			if (processTemplate.getSchemaVersion() < 600) {
				// before schema version 600, partner links with resolution scope 2 or 4 are skipped
				if (currentPartnerLinkTemplate.getTheirRole()
						&& currentPartnerLinkTemplate.getResolutionScope() != 2
						&& currentPartnerLinkTemplate.getResolutionScope() != 4) {
					try {
						// Create new PartnerLinkInstanceB
						PartnerLinkInstanceB newPartnerLink = tom.newPartnerLinkInstanceB(process.getPIID(),
								currentPartnerLinkTemplate.getPartnerLinkName());

						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new partner link: " + newPartnerLink.traceString());

					} catch (InvalidLengthException ignoreIt) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
						// A length failure on the name is treated as impossible, since the name
						// comes from the deployed template, so it goes to the assertion rather
						// than being passed on to the caller.
						Assert.assertion(false, "Invalid Branch");
					}
				}
			} else {
				// create partner links with their role
				if (currentPartnerLinkTemplate.getTheirRole()) {
					try {
						// Create new PartnerLinkInstanceB
						PartnerLinkInstanceB newPartnerLink = tom.newPartnerLinkInstanceB(process.getPIID(),
								currentPartnerLinkTemplate.getPartnerLinkName());

						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new partner link: " + newPartnerLink.traceString());

					} catch (InvalidLengthException ignoreIt) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, ignoreIt);
						Assert.assertion(false, "Invalid Branch");
					}
				}
			}
		}
	}

	/**
	 * Gets the endpoint reference for the partner link instance from the TOM. If no EPR is set then the get method from
	 * the SCA service is invoked.
	 * 
	 * @param process
	 *            the process instance
	 * @param partnerLinkName
	 *            the name of the partner link already set during BPEL deploy time.
	 * @param engine
	 *            the engine navigation context
	 * @return the endpoint reference
	 */
	public static EndpointReference getPartnerLinkEndpointReference(ProcessInstanceB process, String partnerLinkName,
			EngineNavigationContext engine) throws RuntimeFaultException {
		return getPartnerLinkEndpointReference(process, partnerLinkName, true, engine);
	}

	/**
	 * Returns the EPR stored on the instance if one was set. Otherwise, and only when the flag is
	 * true, it asks the SCA environment for it. With the flag false, it may return null.
	 */
	public static EndpointReference getPartnerLinkEndpointReference(ProcessInstanceB process, String partnerLinkName,
			boolean getFromSCAServiceIfPartnerLinkEPRIsNotSet, EngineNavigationContext engine) throws RuntimeFaultException {

		if (TraceLog.isTracing)
			TraceLog.entry(partnerLinkName);

		Tom tom = engine.getTom();

		EndpointReference endpoint = null;

		PartnerLinkInstanceB partnerLinkInstance = tom.getPartnerLinkInstanceB(process.getPIID(), partnerLinkName, false);

		// The instance must already exist, as created by initializePartnerLinkInstances. A name
		// with no "their" role template fails here.
		Assert.assertion(partnerLinkInstance != null, "partnerLinkInstance != null");

		endpoint = (EndpointReference) partnerLinkInstance.getEndpointReference();

		if (endpoint != null) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "EPR found in partner link instance " + endpoint.toString());
		} else if (getFromSCAServiceIfPartnerLinkEPRIsNotSet) {
			try {
				// get EPR of the partner from the SCA environment
				endpoint = _invocationHandler.getEndpointReferencePartnerRole(partnerLinkName);

			} catch (Exception e) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

				// Any SCA lookup failure is recorded for FFDC and then surfaces as a
				// CannotResolvePartnerLink fault naming the link.
				FFDCFilter.processException(e,
						"com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference",
						"168", new Object[] { process.getProcessTemplate(tom), process, partnerLinkInstance, partnerLinkName, endpoint });

				throw new RuntimeFaultException("Engine.CannotResolvePartnerLink", new Object[] { partnerLinkName }, null, e);
			}

			// This assumes the SCA call returned a non-null EPR. A null here would fail while
			// building the trace text.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "EPR calculated by SCA: " + endpoint.toString());
		}
		if (TraceLog.isTracing)
			TraceLog.exit();

		return endpoint;
	}

	/**
	 * Builds the EPR for this process's own role and adds a "piid" reference parameter carrying
	 * this instance's id, in the process template's target namespace. Every call adds the
	 * parameter to the EPR the invocation handler returns.
	 */
	protected static EndpointReference getMyReference(ProcessInstanceB process, String partnerLinkName,
			EngineNavigationContext engine) throws RuntimeFaultException {

		if (TraceLog.isTracing)
			TraceLog.entry(partnerLinkName);

		Tom tom = engine.getTom();

		EndpointReference endpoint = null;

		PartnerLinkTemplateB partnerLinkTemplate = tom.getPartnerLinkTemplateB(process.getPTID(), partnerLinkName);

		// An unknown partner link name becomes a fault rather than a null return.
		if (partnerLinkTemplate == null)
			throw new RuntimeFaultException("Engine.CannotResolvePartnerLink", new Object[] { partnerLinkName }, null,
					new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
		try {
			// get EPR of my role from the SCA environment
			endpoint = _invocationHandler.getEndpointReferenceMyRole(partnerLinkTemplate.getMyRoleNamespace(),
					partnerLinkTemplate.getMyRoleLocalname());

			// build the initial EPR for this process

			// get namespace of this process
			String processTemplateNameSpace = process.getProcessTemplate(tom).getTargetNamespace();
			// Both the property and its value are created inside the try, so SDO failures are
			// reported as the same CannotResolvePartnerLink fault.
			Property openProp = SDOServiceBPC.getBOTypeSPI().createDemandProperty(processTemplateNameSpace, "piid", true, false, false);
			DataObject dobj = SDOServiceBPC.getInstance().createWrapperForSimpleContent(process.getPIID().toString());

			endpoint.getReferenceParameters().add(openProp, dobj);

		} catch (Exception e) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

			FFDCFilter.processException(e,
					"com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference",
					"168", new Object[] { process.getProcessTemplate(tom), process, partnerLinkName, endpoint });

			throw new RuntimeFaultException("Engine.CannotResolvePartnerLink", new Object[] { partnerLinkName }, null, e);
		}

		if (TraceLog.isTracing)
			TraceLog.exit("EPR calculated by SCA: " + BPCMessageHandler.eprToTraceString(endpoint));

		return endpoint;

	}

	/**
	 * sets the endpoint reference for the partner link instance in the TOM. Does <b>not</b> change any local variable!
	 * 
	 * @param process
	 *            the process instance
	 * @param partnerLinkName
	 *            the name of the partner link already set during BPEL deploy time.
	 * @param endpoint
	 *            the endpoint reference to set
	 * @param engine
	 *            the engine navigation context
	 */
	protected static void setPartnerLink(ProcessInstanceB process, String partnerLinkName,
			EndpointReference endpoint, EngineNavigationContext engine) throws RuntimeFaultException {

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting endpoint reference for " + partnerLinkName + " to " + endpoint);

		Tom tom = engine.getTom();

		PartnerLinkTemplateB partnerLinkTemplate = tom.getPartnerLinkTemplateB(process.getPTID(), partnerLinkName);

		if (partnerLinkTemplate == null)
			throw new RuntimeFaultException("Engine.InvalidPartnerLinkDefinition", new Object[] { partnerLinkName }, null,
					new ObjectDoesNotExistException(new Object[] { partnerLinkName }));

		// Unlike the getter, this lookup passes true as its last argument. The null assertion
		// still guards the result.
		PartnerLinkInstanceB partnerLinkInstance = tom.getPartnerLinkInstanceB(process.getPIID(), partnerLinkName, true);

		Assert.assertion(partnerLinkInstance != null, "partnerLinkInstance != null");

		// The EPR must be Serializable, because the cast fails otherwise.
		partnerLinkInstance.setEndpointReference((Serializable) endpoint);

		// try to tell everyone that the link changed
		StateObserverContextImpl sopContext = (StateObserverContextImpl) engine.getStateObserverContext();
		// The observer context carries the link name and EPR only for the duration of the
		// notification.
		sopContext.setPartnerLinkName(partnerLinkName);
		sopContext.setEndpointReference(endpoint);

		BpelStateObserver.processPartnerLinkChanged(process, tom, sopContext);

		// These are cleared afterwards so later observer calls on the same context do not see a
		// stale link. If the observer throws, they are not cleared.
		sopContext.setPartnerLinkName(null);
		sopContext.setEndpointReference(null);
	}

	public static final String COPYRIGHT = "\n\n" + " Copyright Example Vendor 2003, 2010.\n" + "\n";

	/**
	 * The factory is initialized first because the handler below is created from it in static
	 * initialization order.
	 */
	private static final InvocationHandlerFactory factory = InvocationHandlerFactory.newInstance();

	private final static InvocationHandlerInterface _invocationHandler = factory.newInvocationHandler();
}
