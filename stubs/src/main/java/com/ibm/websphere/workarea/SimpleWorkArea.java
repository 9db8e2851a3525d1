// Stand-in for the application server's work area service: an in-VM user work area: per thread a stack of named scopes; a get sees the nested scopes' values.
package com.ibm.websphere.workarea;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SimpleWorkArea implements UserWorkArea {

	private static class Scope {
		final String name;
		final Map<String, Object> values = new HashMap<String, Object>();
		final Map<String, PropertyModeType> modes = new HashMap<String, PropertyModeType>();

		Scope(String name) {
			this.name = name;
		}
	}

	private final ThreadLocal<Deque<Scope>> scopes = new ThreadLocal<Deque<Scope>>() {
		protected Deque<Scope> initialValue() {
			return new ArrayDeque<Scope>();
		}
	};

	/**
	 * Scopes are only pushed here: this stub has no complete(), so a scope is never popped, unlike
	 * the real UserWorkArea, whose complete() ends the innermost work area begun on the thread.
	 */
	public void begin(String name) {
		scopes.get().push(new Scope(name));
	}

	public String getName() {
		Scope top = scopes.get().peek();
		return top == null ? null : top.name;
	}

	public Object get(String key) {
		for (Iterator<Scope> i = scopes.get().iterator(); i.hasNext();) {
			Scope s = i.next();
			if (s.values.containsKey(key)) {
				return s.values.get(key);
			}
		}
		return null;
	}

	public void set(String key, Serializable value) throws NoWorkArea, NotOriginator, PropertyReadOnly {
		set(key, value, PropertyModeType.normal);
	}

	public void set(String key, Serializable value, PropertyModeType mode) throws NoWorkArea, NotOriginator, PropertyReadOnly {
		Scope top = scopes.get().peek();
		if (top == null) {
			throw new NoWorkArea("No work area begun on this thread");
		}
		for (Scope s : scopes.get()) {
			if (s.modes.get(key) == PropertyModeType.read_only) {
				throw new PropertyReadOnly(key);
			}
		}
		top.values.put(key, value);
		top.modes.put(key, mode);
	}
}
