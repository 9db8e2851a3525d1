// Stand-in for the SCA runtime core: com.ibm.ws.sca.internal.message.util.SCALazyParsingMessageUtil (message body helpers of the runtime).
package com.ibm.ws.sca.internal.message.util;

import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import commonj.sdo.DataObject;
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
		EStructuralFeature part = (EStructuralFeature) expectedBodyType.getEAllStructuralFeatures().get(0);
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
}
