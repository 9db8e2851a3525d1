/*
 * Implements HeadersFactory by fetching the service implementation from the
 * AbstractServiceDelegate superclass on each call, casting it to HeadersFactory, and passing
 * arguments and results through unchanged. The delegate keeps no header state of its own. Every
 * method apart from the constructor forwards this way, including the EMF object, notification and
 * reflective methods and toString. Its behaviour therefore depends wholly on what getServiceImpl
 * returns.
 */
package com.ibm.bpe.sca.headers.sdox.impl;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersFactory;
import com.ibm.bpe.sca.headers.HeadersPackage;
import com.ibm.ws.bo.delegate.AbstractServiceDelegate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Forwards every call to the HeadersFactory service implementation.
 */
public class HeadersFactoryDelegate extends AbstractServiceDelegate
		implements HeadersFactory {
	
	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/** Shared delegate instance. */
	public static HeadersFactory eINSTANCE = new HeadersFactoryDelegate();

	public HeadersFactoryDelegate() {
		// Passes the fully qualified HeadersFactory interface name to the superclass; this is the
		// only input the class supplies for the lookup behind getServiceImpl.
		super("com.ibm.bpe.sca.headers.HeadersFactory");
	}

	public FaultExtensionHeader createFaultExtensionHeader() {
		// The cast throws ClassCastException if getServiceImpl returns an object that does not
		// implement HeadersFactory; every method below uses the same cast.
		return ((HeadersFactory) super.getServiceImpl()).createFaultExtensionHeader();
	}

	public GenericHeader createGenericHeader() {
		return ((HeadersFactory) super.getServiceImpl()).createGenericHeader();
	}

	public HeadersPackage getHeadersPackage() {
		return ((HeadersFactory) super.getServiceImpl()).getHeadersPackage();
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		return ((HeadersFactory) super.getServiceImpl()).convertToString(eDataType, instanceValue);
	}

	public EObject create(EClass eClass) {
		return ((HeadersFactory) super.getServiceImpl()).create(eClass);
	}

	public Object createFromString(EDataType eDataType, String literalValue) {
		return ((HeadersFactory) super.getServiceImpl()).createFromString(eDataType, literalValue);
	}

	public EPackage getEPackage() {
		return ((HeadersFactory) super.getServiceImpl()).getEPackage();
	}

	/**
	 * The setter forwards as well, so the package is set on the implementation, not on this
	 * delegate.
	 */
	public void setEPackage(EPackage value) {
		((HeadersFactory) super.getServiceImpl()).setEPackage(value);
	}

	public EAnnotation getEAnnotation(String source) {
		return ((HeadersFactory) super.getServiceImpl()).getEAnnotation(source);
	}

	public EList getEAnnotations() {
		return ((HeadersFactory) super.getServiceImpl()).getEAnnotations();
	}

	public TreeIterator eAllContents() {
		return ((HeadersFactory) super.getServiceImpl()).eAllContents();
	}

	public EClass eClass() {
		return ((HeadersFactory) super.getServiceImpl()).eClass();
	}

	public EObject eContainer() {
		return ((HeadersFactory) super.getServiceImpl()).eContainer();
	}

	public EStructuralFeature eContainingFeature() {
		return ((HeadersFactory) super.getServiceImpl()).eContainingFeature();
	}

	public EReference eContainmentFeature() {
		return ((HeadersFactory) super.getServiceImpl()).eContainmentFeature();
	}

	public EList eContents() {
		return ((HeadersFactory) super.getServiceImpl()).eContents();
	}

	public EList eCrossReferences() {
		return ((HeadersFactory) super.getServiceImpl()).eCrossReferences();
	}

	/**
	 * Each eGet overload forwards on its own; the one-argument form does not go through the
	 * two-argument form here.
	 */
	public Object eGet(EStructuralFeature feature) {
		return ((HeadersFactory) super.getServiceImpl()).eGet(feature);
	}

	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return ((HeadersFactory) super.getServiceImpl()).eGet(feature, resolve);
	}

	public boolean eIsProxy() {
		return ((HeadersFactory) super.getServiceImpl()).eIsProxy();
	}

	public boolean eIsSet(EStructuralFeature feature) {
		return ((HeadersFactory) super.getServiceImpl()).eIsSet(feature);
	}

	public Resource eResource() {
		return ((HeadersFactory) super.getServiceImpl()).eResource();
	}

	public void eSet(EStructuralFeature feature, Object newValue) {
		((HeadersFactory) super.getServiceImpl()).eSet(feature, newValue);
	}

	public void eUnset(EStructuralFeature feature) {
		((HeadersFactory) super.getServiceImpl()).eUnset(feature);
	}

	/**
	 * The adapter list returned here, and the delivery flag read or changed by the methods below,
	 * belong to the implementation object.
	 */
	public EList eAdapters() {
		return ((HeadersFactory) super.getServiceImpl()).eAdapters();
	}

	public boolean eDeliver() {
		return ((HeadersFactory) super.getServiceImpl()).eDeliver();
	}

	public void eNotify(Notification notification) {
		((HeadersFactory) super.getServiceImpl()).eNotify(notification);
	}

	public void eSetDeliver(boolean deliver) {
		((HeadersFactory) super.getServiceImpl()).eSetDeliver(deliver);
	}

	/**
	 * Reflective operation calls pass straight through, and an InvocationTargetException from the
	 * implementation reaches the caller as thrown.
	 */
	public Object eInvoke(org.eclipse.emf.ecore.EOperation operation, EList<?> arguments) throws java.lang.reflect.InvocationTargetException {
		return ((HeadersFactory) super.getServiceImpl()).eInvoke(operation, arguments);
	}

	@Override
	public String toString() {
	    // Even toString forwards, so the text describes the implementation rather than this
	    // delegate.
	    return ((HeadersFactory) super.getServiceImpl()).toString();
	}

	/**
	 * Like the other create methods, this returns what the implementation creates; nothing is
	 * cached in the delegate.
	 */
	public FamilyProcessContextHeader createFamilyProcessContextHeader() {
		return ((HeadersFactory) super.getServiceImpl()).createFamilyProcessContextHeader();
	}

} // HeadersFactoryDelegate
