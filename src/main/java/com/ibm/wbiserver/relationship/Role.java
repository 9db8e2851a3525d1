package com.ibm.wbiserver.relationship;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A role of a relationship: its name, the key attributes that identify a participant (name to
 * type: string, int, long, decimal, date), and whether its data is managed outside the
 * relationship tables.
 */
public class Role {
	private final Relationship relationship;
	private final String name;
	private final boolean managed;
	private final Map keyAttributes = new LinkedHashMap();

	public Role(Relationship relationship, String name, boolean managed) {
		this.relationship = relationship;
		this.name = name;
		this.managed = managed;
		relationship.getRoles().add(this);
	}

	public Relationship getRelationship() {
		return relationship;
	}

	public String getName() {
		return name;
	}

	public boolean isManaged() {
		return managed;
	}

	/** Key attribute names to their types, in declaration order. */
	public Map getKeyAttributes() {
		return keyAttributes;
	}

	public String toString() {
		return name;
	}
}
