/*
 * Holds one business object's name, plus a group name and two namespaces that BOUtil derives from
 * that name at construction. It also keeps a map of verb names to optional info strings, child
 * attributes keyed by name, and an optional DOM document. Callers fill it through addVerb,
 * addChild and setDoc. The getters hand back the live maps, so changes made through them alter
 * this object.
 */
package com.ibm.wbiserver.migration.ics.bo.models;

import com.ibm.wbiserver.migration.ics.utils.BOUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;

public class BusObj {
	/**
	 *  Constant representing the copyright notice for this file.
	 */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private String boName = null;
	private String bgName = null;
	private String boNS = null;
	private String bgNS = null;
	private HashMap verbs = null;
	private HashMap children = null;
	private Document doc = null;

	/**
	 * bgName, boNS and bgNS are computed once here from the name and never recomputed; doc stays
	 * null until setDoc is called.
	 */
	public BusObj(String name) {
		boName = name;
		bgName = BOUtil.getBGName(boName);
		boNS = BOUtil.getBONS(boName);
		bgNS = BOUtil.getBGNS(boName);
		verbs = new HashMap();
		children = new HashMap();
		doc = null;
	}

	public String getBOName() {
		return boName;
	}

	public String getBGName() {
		return bgName;
	}

	public String getBONS() {
		return boNS;
	}

	public String getBGNS() {
		return bgNS;
	}

	public Map getVerbs() {
		return verbs;
	}

	public HashMap getChildren() {
		return children;
	}

	public Document getDoc() {
		return doc;
	}

	/**
	 * A repeated verb name replaces the earlier info. Info may be null, which hasVerbASI treats as
	 * having no annotation.
	 */
	public void addVerb(String name, String info) {
		verbs.put(name,info);
	}

	/**
	 * Children are keyed by whatever child.getName() returns, so a second child with the same name
	 * replaces the first.
	 */
	public void addChild(Attribute child) {
		children.put(child.getName(), child);
	}

	public void setDoc(Document doc) {
		this.doc = doc;
	}

	/**
	 * Returns true as soon as any verb maps to non-null info, even an empty or blank string;
	 * returns false for an empty verb map.
	 */
	public boolean hasVerbASI() {
		Iterator it = verbs.values().iterator();
		while(it.hasNext()) {
			Object info = it.next();
			if (info != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("<");
		
		sb.append("boName=").append(boName).append(", ");
		sb.append("verbs=").append(verbs.toString()).append(", ");
		sb.append("children=").append(children.toString());
		
		sb.append(">");
		return sb.toString();
	}
}
