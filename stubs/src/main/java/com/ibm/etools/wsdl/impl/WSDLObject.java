// Stand-in for the application server's EMF WSDL model: the EMF side of a WSDL model object (a WSDL4J object): its container, resource, contents and reflection over its getters.
package com.ibm.etools.wsdl.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

public interface WSDLObject extends EObject {

	/** What the object holds as an EMF object. */
	final class State {
		EObject container;

		Resource resource;

		/** The object's element in its definition's document, or null for an object made in the model. */
		org.w3c.dom.Element element;

		final EList<Adapter> adapters = new BasicEList<Adapter>();
	}

	State state();

	/** The object's element in its definition's document, or null for an object made in the model. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	/** The objects this one holds, in document order. */
	default List contents() {
		return Collections.EMPTY_LIST;
	}

	/** Makes this object the child's container (a WSDL4J object added to this one). */
	default void adopt(Object child) {
		if (child instanceof WSDLObject) {
			((WSDLObject) child).state().container = this;
		}
	}

	default void setResource(Resource resource) {
		state().resource = resource;
	}

	default EClass eClass() {
		Class<?> type = getClass();
		for (Class<?> i : getClass().getInterfaces())
			if (i.getName().startsWith("com.ibm.etools.wsdl.") && i != WSDLObject.class) {
				type = i;
				break;
			}
		return com.ibm.wbit.model.ModelObject.eClass(type);
	}

	default Resource eResource() {
		State state = state();
		return state.resource != null || state.container == null ? state.resource : state.container.eResource();
	}

	default EObject eContainer() {
		return state().container;
	}

	/**
	 * Gives null even for an object with a container, whereas EMF gives the feature that holds a
	 * contained object.
	 */
	default EStructuralFeature eContainingFeature() {
		return null;
	}

	/**
	 * Null here for every object, whereas EMF gives the containment reference that holds a
	 * contained object.
	 */
	default EReference eContainmentFeature() {
		return null;
	}

	default EList<EObject> eContents() {
		EList<EObject> list = new BasicEList<EObject>();
		for (Object o : contents())
			if (o instanceof EObject)
				list.add((EObject) o);
		return list;
	}

	default TreeIterator<EObject> eAllContents() {
		final List<EObject> all = new ArrayList<EObject>();
		collect(this, all);
		return new TreeIterator<EObject>() {
			int next;

			public boolean hasNext() {
				return next < all.size();
			}

			public EObject next() {
				return all.get(next++);
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}

			// EMF's content iterator supports pruning, which skips the current object's children.
			// This one throws instead.
			public void prune() {
				throw new UnsupportedOperationException();
			}
		};
	}

	static void collect(EObject object, List<EObject> all) {
		for (EObject child : object.eContents()) {
			all.add(child);
			collect(child, all);
		}
	}

	default boolean eIsProxy() {
		return false;
	}

	/**
	 * Always empty here, whereas EMF lists the objects this one references outside its
	 * containment.
	 */
	default EList<EObject> eCrossReferences() {
		return new BasicEList<EObject>();
	}

	default Object eGet(EStructuralFeature feature) {
		return eGet(feature, true);
	}

	default Object eGet(EStructuralFeature feature, boolean resolve) {
		String name = feature.getName();
		String capital = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (String prefix : new String[] { "get", "is" })
			try {
				return getClass().getMethod(prefix + capital).invoke(this);
			} catch (NoSuchMethodException next) {
				// the other form
			} catch (Exception failed) {
				throw new IllegalStateException(failed);
			}
		throw new IllegalArgumentException("No feature " + name + " in " + getClass().getName());
	}

	default void eSet(EStructuralFeature feature, Object value) {
		String name = "set" + Character.toUpperCase(feature.getName().charAt(0)) + feature.getName().substring(1);
		for (Method method : getClass().getMethods())
			if (method.getName().equals(name) && method.getParameterCount() == 1
					&& (value == null || method.getParameterTypes()[0].isInstance(value))) {
				try {
					method.invoke(this, value);
					return;
				} catch (Exception failed) {
					throw new IllegalStateException(failed);
				}
			}
		throw new IllegalArgumentException("No feature " + feature.getName() + " to set in " + getClass().getName());
	}

	default boolean eIsSet(EStructuralFeature feature) {
		return eGet(feature) != null;
	}

	default void eUnset(EStructuralFeature feature) {
		eSet(feature, null);
	}

	default Object eInvoke(EOperation operation, EList<?> arguments) {
		throw new UnsupportedOperationException();
	}

	default EList<Adapter> eAdapters() {
		return state().adapters;
	}

	/**
	 * Always false, and eSetDeliver ignores its argument. An EMF object delivers notifications by
	 * default and lets that be switched.
	 */
	default boolean eDeliver() {
		return false;
	}

	default void eSetDeliver(boolean deliver) {
	}

	/**
	 * Does nothing, so notifications never reach the adapters in eAdapters, unlike EMF, which
	 * passes each one to every adapter.
	 */
	default void eNotify(Notification notification) {
	}
}
