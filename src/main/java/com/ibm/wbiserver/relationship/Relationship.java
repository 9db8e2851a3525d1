package com.ibm.wbiserver.relationship;

import java.util.ArrayList;
import java.util.List;

/**
 * A relationship definition: its name and the roles it relates.
 */
public class Relationship {
	private final String name;
	private final List roles = new ArrayList();

	public Relationship(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List getRoles() {
		return roles;
	}

	public String toString() {
		return name;
	}
}
