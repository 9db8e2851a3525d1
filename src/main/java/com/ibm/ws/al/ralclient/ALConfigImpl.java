package com.ibm.ws.al.ralclient;

import com.ibm.wsspi.al.ALConfiguration;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An extension configuration. Configurations are kept in sorted sets (ordered by name, then
 * locator name), and sets of them are compared by equals.
 */
public class ALConfigImpl implements ALConfiguration, Comparable {

	private static final String CLASS = ALConfigImpl.class.getName();
	private static final Logger l = Logger.getLogger("ArtifactLoader", "com.ibm.wsspi.al.ArtifactLoaderImplPIIMessages");

	private final String name;
	private final String locatorName;
	private final Map extendedMetaData;

	public ALConfigImpl(String name, String locatorName, Map extendedMetaData) {
		this.name = name;
		this.locatorName = locatorName;
		// Copied, so later changes to the caller's map do not reach the configuration. A null map
		// stays null, which makes the configuration incomplete.
		this.extendedMetaData = extendedMetaData == null ? null : new HashMap(extendedMetaData);
	}

	public String getName() {
		return name;
	}

	public String getLocatorName() {
		return locatorName;
	}

	public Map getExtendedMetaData() {
		return extendedMetaData;
	}

	/** A configuration can be served only when it names itself, its locator and its metadata. */
	public boolean isCompleteConfig() {
		return name != null && locatorName != null && extendedMetaData != null;
	}

	public int compareTo(Object o) {
		ALConfigImpl other = (ALConfigImpl) o;
		// String.valueOf turns a null name into "null", so null names sort as that text instead of
		// throwing.
		int c = String.valueOf(name).compareTo(String.valueOf(other.name));
		return c != 0 ? c : String.valueOf(locatorName).compareTo(String.valueOf(other.locatorName));
	}

	public boolean equals(Object o) {
		if (!(o instanceof ALConfigImpl)) return false;
		ALConfigImpl other = (ALConfigImpl) o;
		// Metadata is compared by its string form. Two configurations with the same names but
		// different metadata are unequal, yet compareTo gives 0, so a sorted set keeps only one of
		// them.
		return compareTo(other) == 0 && String.valueOf(extendedMetaData).equals(String.valueOf(other.extendedMetaData));
	}

	/**
	 * Uses only the fields that equals also requires to match, so equal configurations always hash
	 * alike.
	 */
	public int hashCode() {
		return String.valueOf(name).hashCode() * 31 + String.valueOf(locatorName).hashCode();
	}

	public String toString() {
		return "ALConfig[" + name + ", locator=" + locatorName + ", " + extendedMetaData + "]";
	}

	/** Traces a configuration, or each configuration of a collection, at FINEST. */
	public static void dump(Object configs) {
		// Returns before walking a collection when FINEST is off. Nested collections are walked
		// recursively.
		if (!l.isLoggable(Level.FINEST) || configs == null) return;
		if (configs instanceof Collection) {
			for (Iterator i = ((Collection) configs).iterator(); i.hasNext();) {
				dump(i.next());
			}
		} else {
			l.logp(Level.FINEST, CLASS, "dump(Object)", String.valueOf(configs));
		}
	}
}
