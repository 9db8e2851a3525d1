// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl (the runtime's message).
package com.ibm.ws.sca.internal.message.impl;

import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.AsyncTicket;
import com.ibm.wsspi.sca.headers.HeadersFactory;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import commonj.sdo.DataObject;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ManagedMessageImpl implements Message {
	/** The header element's model: Headers holding an interaction and an async part (registered, so that it can be read back). */
	private static final EClass HEADERS = EcoreFactory.eINSTANCE.createEClass();
	static {
		EPackage p = EcoreFactory.eINSTANCE.createEPackage();
		p.setName("headers");
		p.setNsURI("urn:sca:headers");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		HEADERS.setName("Headers");
		p.getEClassifiers().add(HEADERS);
		part(p, "interaction", EcorePackage.Literals.ESTRING, "interactionType", "messageType", "operation");
		EClass async = part(p, "async", EcorePackage.Literals.ESTRING, "ticketId", "ticketOperation", "replyTo", "reliability");
		attributes(async, EcorePackage.Literals.ELONG_OBJECT, "ticketLocalTime", "requestExpiration", "responseExpiration", "timeWaited");
		EPackage.Registry.INSTANCE.put(p.getNsURI(), p);
	}

	private static EClass part(EPackage p, String name, EDataType type, String... names) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(Character.toUpperCase(name.charAt(0)) + name.substring(1));
		p.getEClassifiers().add(c);
		attributes(c, type, names);
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(c);
		r.setContainment(true);
		HEADERS.getEStructuralFeatures().add(r);
		return c;
	}

	private static void attributes(EClass c, EDataType type, String... names) {
		for (String n : names) {
			org.eclipse.emf.ecore.EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
			a.setName(n);
			a.setEType(type);
			c.getEStructuralFeatures().add(a);
		}
	}

	private final Map<Object, Object> headers = new HashMap<Object, Object>();
	private Object body;
	private boolean mediated;
	private Object nativeDataHolder;

	public Object getHeader(String name) {
		return headers.get(name);
	}

	public Object getHeader(javax.xml.namespace.QName name) {
		return headers.get(name);
	}

	public Map getHeaders() {
		return headers;
	}

	public String dumpMessage() {
		return "headers=" + headers + " body=" + body;
	}

	public void setHeader(String name, Object value) {
		headers.put(name, value);
	}

	/** The interaction and async interaction headers as one data object. */
	public Object getHeaderElement() {
		DataObject element = (DataObject) EcoreUtil.create(HEADERS);
		InteractionHeader ih = (InteractionHeader) getHeader(InteractionHeader.HEADER_NAME);
		if (ih != null) {
			DataObject i = element.createDataObject("interaction");
			i.set("interactionType", ih.getInteractionType() == null ? null : ih.getInteractionType().name());
			i.set("messageType", ih.getMessageType() == null ? null : ih.getMessageType().name());
			i.set("operation", ih.getOperationType() == null ? null : ih.getOperationType().getName());
		}
		AsyncInteractionHeader ah = (AsyncInteractionHeader) getHeader(AsyncInteractionHeader.HEADER_NAME);
		if (ah != null) {
			DataObject a = element.createDataObject("async");
			AsyncTicket t = ah.getTicket();
			if (t != null) {
				a.set("ticketId", t.getId());
				a.set("ticketOperation", t.getOperationName());
				a.set("ticketLocalTime", t.getLocalTime());
			}
			a.set("requestExpiration", ah.getRequestExpiration());
			a.set("responseExpiration", ah.getResponseExpiration());
			a.set("timeWaited", ah.getTimeWaited());
			a.set("replyTo", ah.getReplyToDestination());
			a.set("reliability", ah.getReliability() == null ? null : ah.getReliability().getName());
		}
		return element;
	}

	/** Sets the headers a header element (as getHeaderElement makes it) holds. */
	public void setHeaderElement(DataObject element) {
		DataObject i = element.getDataObject("interaction");
		if (i != null) {
			InteractionHeader ih = new InteractionHeader();
			String s = i.getString("interactionType");
			ih.setInteractionType(s == null ? null : InteractionType.valueOf(s));
			s = i.getString("messageType");
			ih.setMessageType(s == null ? null : MessageType.valueOf(s));
			if ((s = i.getString("operation")) != null) {
				OperationType operation = SCDLFactory.eINSTANCE.createOperationType();
				operation.setName(s);
				ih.setOperationType(operation);
			}
			setHeader(InteractionHeader.HEADER_NAME, ih);
		}
		DataObject a = element.getDataObject("async");
		if (a != null) {
			AsyncInteractionHeader ah = new AsyncInteractionHeader();
			if (a.getString("ticketId") != null) {
				AsyncTicket t = HeadersFactory.eINSTANCE.createAsyncTicket();
				t.setId(a.getString("ticketId"));
				t.setOperationName(a.getString("ticketOperation"));
				t.setLocalTime((Long) a.get("ticketLocalTime"));
				ah.setTicket(t);
			}
			ah.setRequestExpiration((Long) a.get("requestExpiration"));
			ah.setResponseExpiration((Long) a.get("responseExpiration"));
			ah.setTimeWaited((Long) a.get("timeWaited"));
			ah.setReplyToDestination(a.getString("replyTo"));
			ah.setReliability(ReliabilityAttribute.get(a.getString("reliability")));
			setHeader(AsyncInteractionHeader.HEADER_NAME, ah);
		}
	}

	public Object getBody() {
		return body;
	}

	public Object getBodyReadOnly() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}

	/** The body is held as an object, never in a native form. */
	public boolean isBodyParsed() {
		return true;
	}

	/** The holder of the body's native form where the runtime kept it (a message that came serialized), else null. */
	public Object getNativeDataHolder() {
		return nativeDataHolder;
	}

	public void setNativeDataHolder(Object nativeDataHolder) {
		this.nativeDataHolder = nativeDataHolder;
	}

	/** True while a request inside one module has been mediated and its response is still to come. */
	public boolean isMediated() {
		return mediated;
	}

	public void setMediated(boolean mediated) {
		this.mediated = mediated;
	}
}
