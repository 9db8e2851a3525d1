// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the object of Element.
package com.ibm.wbit.activity.impl;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

import com.ibm.wbit.activity.*;
import com.ibm.wbit.activity.Exception;

/**
 * Unlike EMF-generated implementation classes, which keep each feature in a Java field, this stub
 * keeps every value in the dynamic object's settings, found by feature name through
 * ModelObjectImpl.
 */
public abstract class ElementImpl extends ModelObjectImpl implements Element {
	public String getName() {
		return string("name");
	}

	public void setName(String value) {
		set("name", value);
	}

	public String getDescription() {
		return string("description");
	}

	public void setDescription(String value) {
		set("description", value);
	}

	public int getX() {
		return integer("x");
	}

	public void setX(int value) {
		set("x", Integer.valueOf(value));
	}

	public int getY() {
		return integer("y");
	}

	public void setY(int value) {
		set("y", Integer.valueOf(value));
	}

	public EList getAnnotations() {
		return list("annotations");
	}

	public EList getDataInputs() {
		return list("dataInputs");
	}

	public EList getDataOutputs() {
		return list("dataOutputs");
	}

	public boolean hasDataInputs() {
		return !getDataInputs().isEmpty();
	}

	public boolean hasDataOutputs() {
		return !getDataOutputs().isEmpty();
	}

	public EList getAllDataInputs() {
		EList all = new BasicEList(getDataInputs());
		if (this instanceof Activity) {
			for (Object parameter : ((Activity) this).getParameters()) {
				all.addAll(((Element) parameter).getDataInputs());
			}
		}
		return all;
	}

	public EList getAllDataOutputs() {
		EList all = new BasicEList(getDataOutputs());
		if (this instanceof Activity) {
			Activity activity = (Activity) this;
			if (activity.getResult() != null) {
				all.addAll(activity.getResult().getDataOutputs());
			}
			for (Object exception : activity.getExceptions()) {
				all.addAll(((Element) exception).getDataOutputs());
			}
		}
		return all;
	}

	public ExecutableElement getExecutableElement() {
		return this instanceof ExecutableElement ? (ExecutableElement) this
				: eContainer() instanceof Element ? ((Element) eContainer()).getExecutableElement() : null;
	}
}
