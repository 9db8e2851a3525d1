// Stand-in for the SCA runtime core: the runtime's loaded module (its components, each with the implementation handler the runtime chose for it, the service proxies locateService makes, and the services its components' references are wired to, in the module or through an import of another module's export).
package com.ibm.ws.sca.internal.container;

import com.ibm.websphere.sca.Service;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.Ticket;
import com.ibm.wsspi.sca.handler.MessageHandler;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.impl.ModuleImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class RuntimeModule extends ModuleImpl {
	private final Map<String, MessageHandler> handlers = new HashMap<String, MessageHandler>();

	// the module's dynamic reference to each component, made on the first call from outside a component
	private final Map<Component, Reference> dynamicReferences = new HashMap<Component, Reference>();

	/** The module of an application, its classes loaded by the given class loader. */
	public RuntimeModule(String name, ClassLoader classLoader) {
		setName(name);
		setClassLoader(classLoader);
	}

	/** Adds a component whose messages the given implementation handler processes; returns the component. */
	public Component addComponent(String name, MessageHandler implementationHandler) {
		Component component = SCDLFactory.eINSTANCE.createComponent();
		component.setName(name);
		return addComponent(component, implementationHandler);
	}

	/** Adds a component of the module's SCDL (its interfaces, references and their wires), run by the implementation handler. */
	public Component addComponent(Component component, MessageHandler implementationHandler) {
		getComponents().add(component);
		handlers.put(component.getName(), implementationHandler);
		return component;
	}

	/**
	 * The proxy of a component: as a message handler it runs the component's implementation handler with the component
	 * as the current one; as a service it is the component called from outside any component.
	 */
	public Object locateService(String name) {
		final Component component = getComponent(name);
		final MessageHandler handler = handlers.get(name);
		if (component == null || handler == null)
			return null;
		return new ComponentService(component, handler, null);
	}

	/**
	 * The service a component's reference is wired to: the proxy of the module's component that its wire targets, or
	 * null for a reference without a wire or wired to a component the module does not run.
	 */
	public Object locateService(Reference reference) {
		Port target = reference.getWires().isEmpty() ? null : ((Wire) reference.getWires().get(0)).getTargetPort();
		if (target != null && target.getPart() instanceof Import && ((Import) target.getPart()).getBinding() instanceof SCAImportBinding) {
			// an import of another module's export: the started module of that name runs the export's target
			SCAImportBinding binding = (SCAImportBinding) ((Import) target.getPart()).getBinding();
			Module module = com.ibm.wsspi.sca.container.Container.INSTANCE.getModule(binding.getModuleName());
			return module instanceof RuntimeModule ? ((RuntimeModule) module).exportService(binding.getExportName(), reference) : null;
		}
		MessageHandler handler = target != null && target.getPart() instanceof Component ? handlers.get(target.getPart().getName()) : null;
		return handler == null ? null : new ComponentService((Component) target.getPart(), handler, reference);
	}

	/** The proxy of the component that the module's export of that name targets, called from the reference of another module's import; or null. */
	Object exportService(String exportName, Reference reference) {
		Export export = getExport(exportName);
		Component component = export == null ? null : getComponent(export.getTargetName());
		MessageHandler handler = component == null ? null : handlers.get(component.getName());
		return handler == null ? null : new ComponentService(component, handler, reference);
	}

	/**
	 * The reference a call from outside the module's components comes from: the reference "sca/dynamic/reference" of
	 * the module's default component ("sca.default"), with the interfaces of the target.
	 */
	private synchronized Reference dynamicReference(Component target) {
		Reference reference = dynamicReferences.get(target);
		if (reference == null) {
			Component defaultComponent = getDefaultComponent();
			if (defaultComponent == null) {
				defaultComponent = SCDLFactory.eINSTANCE.createComponent();
				defaultComponent.setName("sca.default");
				defaultComponent.setReferenceSet(SCDLFactory.eINSTANCE.createReferenceSet());
				getComponents().add(defaultComponent);
				setDefaultComponent(defaultComponent);
			}
			reference = SCDLFactory.eINSTANCE.createReference();
			reference.setName("sca/dynamic/reference");
			for (Object o : target.getInterfaceSet().getInterfaces())
				reference.getInterfaces().add(EcoreUtil.copy((Interface) o));
			defaultComponent.getReferenceSet().getReferences().add(reference);
			dynamicReferences.put(target, reference);
		}
		return reference;
	}

	private class ComponentService implements MessageHandler, Service {
		private final Component component;
		private final MessageHandler handler;
		private final Reference reference; // the caller's reference, null for a call from outside the components

		ComponentService(Component component, MessageHandler handler, Reference reference) {
			this.component = component;
			this.handler = handler;
			this.reference = reference;
		}

		/** A request with callback from a component's reference is sent as the runtime sends one (ResponseCallback). */
		public Message processMessage(Message message) {
			AsyncInteractionHeader async = (AsyncInteractionHeader) message.getHeader(AsyncInteractionHeader.HEADER_NAME);
			if (async != null && async.getCallbackProxy() == null && async.getCallbackPort() instanceof Reference
					&& ((InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME)).getInteractionType() == InteractionType.INVOKE_ASYNC_WITH_CALLBACK_LITERAL)
				return ResponseCallback.send(RuntimeModule.this, this, handler, message);
			Component caller = Container.INSTANCE.getComponent();
			Container.INSTANCE.setComponent(component);
			try {
				return handler.processMessage(message);
			} finally {
				Container.INSTANCE.setComponent(caller);
			}
		}

		/**
		 * A request from the module's dynamic reference to the component's interface: it passes the runtime's handler
		 * chain, the implementation, and the chain again as the answer; an exception answer is thrown.
		 */
		public Object invoke(String operationName, Object input) {
			return answer(Container.INSTANCE.handle(processMessage(Container.INSTANCE.handle(request(operationName, input, InteractionType.INVOKE_LITERAL)))));
		}

		private Message request(String operationName, Object input, InteractionType interactionType) {
			Port target = component.getInterfaceSet();
			InteractionHeader header = HeadersFactory.eINSTANCE.createInteractionHeader();
			header.setInteractionType(interactionType);
			header.setMessageType(MessageType.REQUEST_LITERAL);
			header.setSourcePort(reference != null ? reference : dynamicReference(component));
			header.setTargetPort(target);
			header.setOperationType(target.getOperationType_(operationName));
			Message request = MessageFactory.eINSTANCE.createMessage();
			request.getHeaders().put(InteractionHeader.HEADER_NAME, header);
			request.setBody(input);
			return request;
		}

		private Object answer(Message response) {
			InteractionHeader answer = (InteractionHeader) response.getHeader(InteractionHeader.HEADER_NAME);
			if (answer.getMessageType() == MessageType.EXCEPTION_LITERAL) {
				Object failure = response.getBody();
				throw failure instanceof RuntimeException ? (RuntimeException) failure : new ServiceRuntimeException((Throwable) failure);
			}
			return response.getBody();
		}

		/**
		 * An asynchronous request, as the runtime sends one: its async interaction header carries a new ticket, the
		 * callback that keeps the response until invokeResponse takes it, and the caller's reference as the port the
		 * response goes back to; the implementation answers through the callback, at once or later. A failure before the
		 * implementation took the request is its response.
		 */
		public Ticket invokeAsync(String operationName, Object input) {
			Message request = request(operationName, input, InteractionType.INVOKE_ASYNC_LITERAL);
			AsyncTicket ticket = HeadersFactory.eINSTANCE.createAsyncTicket();
			ticket.setId(UUID.randomUUID().toString());
			ticket.setOperationName(operationName);
			AsyncInteractionHeader async = HeadersFactory.eINSTANCE.createAsyncInteractionHeader();
			async.setTicket(ticket);
			async.setCallbackProxy(new AsyncResponse(ticket.getId()));
			async.setCallbackPort(((InteractionHeader) request.getHeader(InteractionHeader.HEADER_NAME)).getSourcePort());
			request.getHeaders().put(AsyncInteractionHeader.HEADER_NAME, async);
			try {
				answer(Container.INSTANCE.handle(processMessage(Container.INSTANCE.handle(request))));
			} catch (RuntimeException failure) {
				AsyncResponse.put(ticket.getId(), null, failure);
			}
			return ticket;
		}

		public Object invokeResponse(Ticket ticket, long timeout) {
			return AsyncResponse.take(((AsyncTicket) ticket).getId(), timeout);
		}

		public com.ibm.websphere.sca.scdl.Reference getReference() {
			return reference;
		}

		/** The preferred style of the component's interface that has the operation; any (2) where none says. */
		public int getPreferredInteractionStyle(com.ibm.websphere.sca.scdl.OperationType operationType) {
			for (Object o : component.getInterfaceSet().getInterfaces()) {
				Interface i = (Interface) o;
				if (i.getInterfaceType().getOperationType_(operationType.getName()) != null && i.getPreferredInteractionStyle() != null)
					return i.getPreferredInteractionStyle().getValue();
			}
			return com.ibm.wsspi.sca.scdl.InteractionStyle.ANY;
		}

		public com.ibm.websphere.sca.addressing.EndpointReference getEndpointReference() {
			return null;
		}
	}
}
