// Stand-in for the mediation runtime's SMO model: its classes as one EMF package; the objects are SDO data objects.
package com.ibm.ws.sibx.smobo.impl;

import com.ibm.websphere.sibx.smobo.ContextType;
import com.ibm.websphere.sibx.smobo.FanOutContextType;
import com.ibm.websphere.sibx.smobo.PrimitiveContextType;
import com.ibm.websphere.sibx.smobo.ServiceMessageObject;
import com.ibm.websphere.sibx.smobo.ServiceMessageObjectFactory;

import commonj.sdo.DataObject;

import java.math.BigInteger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Builds one EMF package at class load, so the SMO field must be set before the class fields add
 * to it, with containment references chaining message, context, primitive context and fan-out
 * context. Its factory is a new instance of this class, whose basicCreate gives the typed object
 * for each of the four classes and a plain EDataObjectImpl for any other; the typed accessors read
 * and write the named feature through eGet and eSet.
 */
public class ServiceMessageObjectFactoryImpl extends EFactoryImpl implements ServiceMessageObjectFactory {
	public static final String NS_URI = "http://www.ibm.com/websphere/sibx/smo/6.0.1";

	private static final EPackage SMO = EcoreFactory.eINSTANCE.createEPackage();
	private static final EClass SMO_CLASS = eClass("ServiceMessageObject");
	private static final EClass CONTEXT = eClass("ContextType");
	private static final EClass PRIMITIVE_CONTEXT = eClass("PrimitiveContextType");
	private static final EClass FAN_OUT_CONTEXT = eClass("FanOutContextType");

	static {
		SMO.setName("smo");
		SMO.setNsPrefix("smo");
		SMO.setNsURI(NS_URI);
		reference(SMO_CLASS, "context", CONTEXT);
		reference(SMO_CLASS, "body", EcorePackage.Literals.EOBJECT);
		reference(CONTEXT, "primitiveContext", PRIMITIVE_CONTEXT);
		reference(PRIMITIVE_CONTEXT, "fanOutContext", FAN_OUT_CONTEXT);
		org.eclipse.emf.ecore.EAttribute iteration = EcoreFactory.eINSTANCE.createEAttribute();
		iteration.setName("iteration");
		iteration.setEType(EcorePackage.Literals.EBIG_INTEGER);
		FAN_OUT_CONTEXT.getEStructuralFeatures().add(iteration);
		reference(FAN_OUT_CONTEXT, "occurrence", EcorePackage.Literals.EOBJECT);
		SMO.setEFactoryInstance(new ServiceMessageObjectFactoryImpl());
	}

	private static EClass eClass(String name) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		SMO.getEClassifiers().add(c);
		return c;
	}

	private static void reference(EClass owner, String name, EClassifier type) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(true);
		owner.getEStructuralFeatures().add(r);
	}

	protected EObject basicCreate(EClass eClass) {
		if (eClass == SMO_CLASS)
			return new SMOImpl();
		if (eClass == CONTEXT)
			return new ContextImpl();
		if (eClass == PRIMITIVE_CONTEXT)
			return new PrimitiveContextImpl();
		if (eClass == FAN_OUT_CONTEXT)
			return new FanOutContextImpl();
		return new EDataObjectImpl(eClass);
	}

	public ServiceMessageObject createServiceMessageObject() {
		return new SMOImpl();
	}

	public ContextType createContextType() {
		return new ContextImpl();
	}

	public PrimitiveContextType createPrimitiveContextType() {
		return new PrimitiveContextImpl();
	}

	public FanOutContextType createFanOutContextType() {
		return new FanOutContextImpl();
	}

	private static class SMOObject extends EDataObjectImpl {
		SMOObject(EClass eClass) {
			super(eClass);
		}

		Object value(String name) {
			return eGet(eClass().getEStructuralFeature(name));
		}

		void value(String name, Object value) {
			EStructuralFeature f = eClass().getEStructuralFeature(name);
			eSet(f, value);
		}
	}

	static class SMOImpl extends SMOObject implements ServiceMessageObject {
		SMOImpl() {
			super(SMO_CLASS);
		}

		public ContextType getContext() {
			return (ContextType) value("context");
		}

		public void setContext(ContextType value) {
			value("context", value);
		}

		public DataObject getBody() {
			return (DataObject) value("body");
		}

		public void setBody(DataObject value) {
			value("body", value);
		}
	}

	static class ContextImpl extends SMOObject implements ContextType {
		ContextImpl() {
			super(CONTEXT);
		}

		public PrimitiveContextType getPrimitiveContext() {
			return (PrimitiveContextType) value("primitiveContext");
		}

		public void setPrimitiveContext(PrimitiveContextType value) {
			value("primitiveContext", value);
		}
	}

	static class PrimitiveContextImpl extends SMOObject implements PrimitiveContextType {
		PrimitiveContextImpl() {
			super(PRIMITIVE_CONTEXT);
		}

		public FanOutContextType getFanOutContext() {
			return (FanOutContextType) value("fanOutContext");
		}

		public void setFanOutContext(FanOutContextType value) {
			value("fanOutContext", value);
		}
	}

	static class FanOutContextImpl extends SMOObject implements FanOutContextType {
		FanOutContextImpl() {
			super(FAN_OUT_CONTEXT);
		}

		public BigInteger getIteration() {
			return (BigInteger) value("iteration");
		}

		public void setIteration(BigInteger value) {
			value("iteration", value);
		}

		public DataObject getOccurrence() {
			return (DataObject) value("occurrence");
		}

		public void setOccurrence(DataObject value) {
			value("occurrence", value);
		}
	}
}
