// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil (message body helpers of the runtime).
package com.ibm.ws.sca.internal.message.util;

import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.sdo.XMLFileService;
import commonj.sdo.DataObject;
import java.io.IOException;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class SCALazyParsingMessageUtil {
	private SCALazyParsingMessageUtil() {
	}

	/** Bodies here are always parsed objects: the value stands as it is. */
	public static Object normalizeValue(Object value) {
		return value;
	}

	public static String getEClassifierName(EClassifier classifier) {
		return classifier == null ? "null" : classifier.getName();
	}

	/** The operation of that name on the port's interfaces; without a port, the given one. */
	public static OperationType getOperationType(OperationType type, Port port) {
		if (type == null || port == null) {
			return type;
		}
		return port.getOperationType_(type.getName());
	}

	/** The value of the wrapper's one part. */
	public static Object mediateWrapper2NonWrapper(EDataObject body, EClassifier expectedBodyType) {
		return body.get(0);
	}

	/** A new wrapper of the expected class holding the body as its one part. */
	public static DataObject mediateNonWrapper2Wrapper(Object body, EClass expectedBodyType, OperationType operationType) {
		EObject wrapper = EcoreUtil.create(expectedBodyType);
		EStructuralFeature part = expectedBodyType.getEAllStructuralFeatures().get(0);
		if (part.isMany() && !(body instanceof List)) {
			((List) wrapper.eGet(part)).add(body);
		} else {
			wrapper.eSet(part, body);
		}
		return (DataObject) wrapper;
	}

	/** The body itself when it is of the expected class, else a wrapper of that class with the parts copied in order. */
	public static DataObject mediateWrapper2Wrapper(EDataObject body, EClass expectedBodyType, OperationType operationType) {
		if (body.eClass() == expectedBodyType) {
			return body;
		}
		EObject wrapper = EcoreUtil.create(expectedBodyType);
		List from = body.eClass().getEAllStructuralFeatures();
		List to = expectedBodyType.getEAllStructuralFeatures();
		for (int i = 0; i < from.size() && i < to.size(); i++) {
			wrapper.eSet((EStructuralFeature) to.get(i), body.eGet((EStructuralFeature) from.get(i)));
		}
		return (DataObject) wrapper;
	}

	/** The message body as an XML document; null when there is no body. */
	public static byte[] getSerializedSCABody(Message message) throws IOException {
		Object body = message.getBody();
		if (body == null) {
			return null;
		}
		if (!(body instanceof DataObject)) {
			throw new IOException("The body is not a data object: " + body.getClass().getName());
		}
		return XMLFileService.INSTANCE.save((DataObject) body);
	}

	/** A message from its serialized header element and body (the body's package must be registered). */
	public static Message createSCAMessageFromNativeHeaderAndBodyBytes(byte[] headerXML, byte[] bodyXML) throws IOException {
		ManagedMessageImpl message = new ManagedMessageImpl();
		message.setHeaderElement(XMLFileService.INSTANCE.load(headerXML));
		if (bodyXML != null) {
			message.setBody(XMLFileService.INSTANCE.load(bodyXML));
		}
		return message;
	}

	/** Bodies here are parsed when the message is made, as the classes their XML names: nothing is left to do. */
	public static void setExpectedBodyType(Message message, Port port) {
	}
}
