/*
 * Holds one locator definition read from an artifact.locator file: its name, implementation class,
 * mimes and environments, all fixed at construction. dump and toString both give the same one-line
 * text of these.
 */
package com.ibm.ws.al.locator;

import com.ibm.wsspi.al.LocatorDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * A locator definition read from an artifact.locator file.
 */
public class LocatorDefinitionImpl implements LocatorDefinition {

	private final String name;
	private final String implementation;
	private final List mimes;
	private final List environments;

	public LocatorDefinitionImpl(String name, String implementation, List mimes, List environments) {
		this.name = name;
		this.implementation = implementation;
		// The lists are copied, so later changes to the caller's lists do not reach the
		// definition. A null list throws NullPointerException here.
		this.mimes = new ArrayList(mimes);
		this.environments = new ArrayList(environments);
	}

	public String getName() {
		return name;
	}

	public String getImplementation() {
		return implementation;
	}

	public List getMimes() {
		return mimes;
	}

	public List getEnvironments() {
		return environments;
	}

	public String dump() {
		return new StringBuffer("name=").append(name).append(", implementation=").append(implementation)
				.append(", mimes=").append(mimes).append(", environments=").append(environments).toString();
	}

	public String toString() {
		return dump();
	}
}
