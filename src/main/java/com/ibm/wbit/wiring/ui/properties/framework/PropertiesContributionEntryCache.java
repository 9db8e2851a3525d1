package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIContribution;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The contributions a section (or any other owner) shows: one instance of an entry's contribution
 * per owner, made at its first request and disposed when the owner is cleaned up.
 */
public class PropertiesContributionEntryCache {

	/** owner -> (entry -> contribution) */
	private static final Map cache = new WeakHashMap();

	/** The owner's instance of the entry's contribution. */
	public static synchronized ISCAUIContribution getContribution(Object owner, IPropertiesContributionEntry entry) {
		// Owners are weak keys, so an owner's map goes once the owner is collected. Only cleanUp
		// disposes the contributions in it.
		Map contributions = (Map) cache.get(owner);
		if (contributions == null) {
			contributions = new HashMap();
			cache.put(owner, contributions);
		}
		ISCAUIContribution contribution = (ISCAUIContribution) contributions.get(entry);
		if (contribution == null) {
			// The entry must be a PropertiesContributionEntry. A null contribution is not stored,
			// so a later request tries again.
			contribution = ((PropertiesContributionEntry) entry).createContribution();
			if (contribution != null) {
				contributions.put(entry, contribution);
			}
		}
		return contribution;
	}

	/** Disposes the owner's contributions and forgets them. */
	public static synchronized void cleanUp(Object owner) {
		// Removing first makes a second cleanUp of the same owner do nothing.
		Map contributions = (Map) cache.remove(owner);
		if (contributions != null) {
			for (Iterator i = contributions.values().iterator(); i.hasNext();) {
				((ISCAUIContribution) i.next()).dispose();
			}
		}
	}
}
