// Stand-in for the application server's EMF WSDL model: a live list of a WSDL4J object's parts (messages of a definition, ports of a service, ...): adding and removing go through the object.
package com.ibm.etools.wsdl.impl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.emf.common.util.EList;

public class ModelEList extends AbstractList implements EList {

	private final Supplier<Collection> items;

	private final Consumer adder;

	private final Consumer remover;

	/** @param items the current parts, in order; adder and remover change the object */
	public ModelEList(Supplier<Collection> items, Consumer adder, Consumer remover) {
		this.items = items;
		this.adder = adder;
		this.remover = remover;
	}

	private List snapshot() {
		return new ArrayList(items.get());
	}

	public Object get(int index) {
		return snapshot().get(index);
	}

	public int size() {
		return items.get().size();
	}

	public void add(int index, Object element) {
		adder.accept(element);
	}

	public Object remove(int index) {
		Object removed = get(index);
		remover.accept(removed);
		return removed;
	}

	public boolean remove(Object element) {
		if (!items.get().contains(element))
			return false;
		remover.accept(element);
		return true;
	}

	public void clear() {
		for (Object element : snapshot())
			remover.accept(element);
	}

	/**
	 * Does nothing, and the other move only returns the element; an EList moves it.
	 */
	public void move(int newPosition, Object object) {
	}

	public Object move(int newPosition, int oldPosition) {
		return get(oldPosition);
	}
}
