// Stand-in for the IDE base's code generation utilities (com.ibm.wbit.model.codegen.utils): the id of a model object, kept in an adapter on it.
package com.ibm.wbit.model.codegen.utils;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class IDUtility {

	private static final class Id extends AdapterImpl {
		final String id;

		Id(String id) {
			this.id = id;
		}

		public boolean isAdapterForType(Object type) {
			return type == Id.class;
		}
	}

	/** The object's id: the one given by IDGenerator, else its URI fragment in its resource. */
	public static String getID(EObject object) {
		Adapter id = EcoreUtil.getExistingAdapter(object, Id.class);
		if (id != null) {
			return ((Id) id).id;
		}
		return object.eResource() != null ? object.eResource().getURIFragment(object) : null;
	}

	static void assign(EObject object) {
		if (EcoreUtil.getExistingAdapter(object, Id.class) != null) {
			return;
		}
		EObject root = EcoreUtil.getRootContainer(object);
		int highest = 0;
		for (Iterator i = root.eAllContents(); i.hasNext();) {
			Adapter id = EcoreUtil.getExistingAdapter((EObject) i.next(), Id.class);
			if (id != null) {
				highest = Math.max(highest, Integer.parseInt(((Id) id).id));
			}
		}
		object.eAdapters().add(new Id(String.valueOf(highest + 1)));
	}
}
