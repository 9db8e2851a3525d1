/*
 * Wraps a set of edges as a value. The constructor copies the given collection into a HashSet,
 * equality and hash code depend only on that set, and the other methods forward to it. Since
 * hashCode reads the mutable set, a Symbol must not be changed while it is a key in a hash
 * collection.
 */
package com.ibm.bpe.wfg.soundchecker.symbolicexecution;

import com.ibm.bpe.wfg.model.Edge;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class Symbol {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
	
	HashSet<Edge> outcomes;

	
	public Symbol(Collection<Edge> outcomes) {
		// Copying means later changes to the caller's collection do not reach this symbol; a null
		// argument throws NullPointerException.
		this.outcomes = new HashSet<Edge>(outcomes);
	}
	
	/**
	 * Returns the live set, so changes made through it change this symbol.
	 */
	public HashSet<Edge> getOutcomes () {
		return outcomes;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((outcomes == null)
				? 0
				: outcomes.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Symbol other = (Symbol) obj;
		if (outcomes == null) {
			if (other.outcomes != null) {
				return false;
			}
		}
		else if (!outcomes.equals(other.outcomes)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "Symbol [outcomes=" + outcomes + "]";
	}

	public boolean add(Edge e) {
		return this.outcomes.add(e);
	}

	public boolean addAll(Collection<? extends Edge> c) {
		return this.outcomes.addAll(c);
	}

	public void clear() {
		this.outcomes.clear();
	}

	@Override
	public Object clone() {
		// Yields a shallow copy of the edge set, a HashSet rather than a Symbol.
		return this.outcomes.clone();
	}

	public boolean contains(Symbol s) {
		// True when every edge of s is also here; an empty s always gives true.
		return this.outcomes.containsAll(s.getOutcomes());
	}

	public boolean isEmpty() {
		return this.outcomes.isEmpty();
	}

	public Iterator<Edge> iterator() {
		return this.outcomes.iterator();
	}

	public boolean remove(Object o) {
		return this.outcomes.remove(o);
	}

	public boolean removeAll(Collection<?> arg0) {
		return this.outcomes.removeAll(arg0);
	}

	public boolean retainAll(Collection<?> c) {
		return this.outcomes.retainAll(c);
	}

	public int size() {
		return this.outcomes.size();
	}

	public Object[] toArray() {
		return this.outcomes.toArray();
	}

	public <T> T[] toArray(T[] a) {
		return this.outcomes.toArray(a);
	}

}
