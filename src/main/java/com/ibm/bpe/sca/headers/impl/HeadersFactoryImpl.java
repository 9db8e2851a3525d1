/*
 * Builds the headers model's objects and converts its one enumeration to and from text. Each
 * choice is made on the classifier id of the EClass or EDataType passed in. The factory is reached
 * through HeadersFactory.eINSTANCE, so a factory already registered in the global EPackage
 * registry for the headers namespace is reused. A fresh instance is made only when that lookup
 * finds none or throws.
 */
package com.ibm.bpe.sca.headers.impl;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;
import com.ibm.bpe.sca.headers.HeadersPackage;
import com.ibm.bpe.sca.headers.MessageKind;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the headers model. The classifier ids are those HeadersPackageImpl creates:
 * 0 family process context header, 1 fault extension header, 2 generic header, 3 message kind.
 */
public class HeadersFactoryImpl extends EFactoryImpl implements HeadersFactory {

	/** The factory registered for the package's namespace, else a new one. */
	public static HeadersFactory init() {
		try {
			// A ClassCastException, raised if the registry holds a factory of some other type for
			// this URI, also lands in the catch, so that case too ends in a new instance.
			HeadersFactory theHeadersFactory = (HeadersFactory) EPackage.Registry.INSTANCE.getEFactory(HeadersPackage.eNS_URI);
			if (theHeadersFactory != null) {
				return theHeadersFactory;
			}
		}
		catch (Exception exception) {
			// not registered: fall through to a new factory
		}
		return new HeadersFactoryImpl();
	}

	public HeadersFactoryImpl() {
		super();
	}

	/**
	 * Ids 0 to 2 go to the typed create methods below. Id 3 is the enumeration, a data type rather
	 * than a class, so it falls into default with every other id and is refused.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject) createFamilyProcessContextHeader();
			case 1: return (EObject) createFaultExtensionHeader();
			case 2: return (EObject) createGenericHeader();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// MessageKind.get yields null for text that names no literal, and that null is turned into
		// an exception rather than returned. Any data type other than id 3 is refused outright.
		if (eDataType.getClassifierID() == 3) {
			MessageKind result = MessageKind.get(initialValue);
			if (result == null)
				throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
			return result;
		}
		throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		if (eDataType.getClassifierID() == 3) {
			// A null value stays null; any other value is written as its toString, the form
			// createFromString reads back.
			return instanceValue == null ? null : instanceValue.toString();
		}
		throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
	}

	public FamilyProcessContextHeader createFamilyProcessContextHeader() {
		return new FamilyProcessContextHeaderImpl();
	}

	public FaultExtensionHeader createFaultExtensionHeader() {
		return new FaultExtensionHeaderImpl();
	}

	public GenericHeader createGenericHeader() {
		return new GenericHeaderImpl();
	}

	public HeadersPackage getHeadersPackage() {
		return (HeadersPackage) getEPackage();
	}
}
