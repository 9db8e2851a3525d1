/*
 * Caches two EJB local homes in static fields, looking each one up by its JNDI name on first
 * request and handing back the same home afterwards. Every read and write of the fields happens
 * under the class lock, so concurrent callers share one home and each lookup runs only while its
 * field is null. The invalidate methods clear a field so that the next get repeats the lookup.
 */
package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import javax.naming.NamingException;

/**
 * Class that encapsulates the ejb local home cache for ProcessNavigationBean and CScopeProviderBean.
 * NOTE This cache is responsible for shared (static) EJB homes.
 * 
 */
public class NavigationLocalHomeCache {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

	private static CScopeProviderLocalHome _cScopeCache = null;
	private static ProcessNavigationLocalHome _navigationCache = null;

	private static final String _jndiNavigation = "com/ibm/bpe/framework/navigation/ProcessNavigationLocalHome";
	private static final String _jndiCScope = "com/ibm/bpe/framework/navigation/CScopeProviderLocalHome";

	/**
	 *  return lookup of navigation bean
	 */
	static ProcessNavigationLocalHome getNavigationLocalHome() throws NamingException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		ProcessNavigationLocalHome home;
		// If the lookup throws NamingException, the field stays null and the exception reaches the
		// caller, so the next call tries again.
		synchronized (NavigationLocalHomeCache.class) {
			if (_navigationCache == null) {
				_navigationCache = (ProcessNavigationLocalHome) LocalHomeAccessor
						.lookup(_jndiNavigation);
			}
			// Copying the field inside the lock means the trace and return use this home even if
			// an invalidate runs right after.
			home = _navigationCache;
		}
		if (TraceLog.isTracing)
			TraceLog.exit(home);

		return home;
	}

	static void invalidateNavigationLocalHome() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		synchronized (NavigationLocalHomeCache.class) {
			// Only drops the reference; the next getNavigationLocalHome() does a fresh lookup.
			_navigationCache = null;
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 *  return lookup of c scope provider local home bean
	 */
	static CScopeProviderLocalHome getCScopeProviderLocalHome()
			throws NamingException {
		if (TraceLog.isTracing)
			TraceLog.entry();
		CScopeProviderLocalHome home;
		synchronized (NavigationLocalHomeCache.class) {
			if (_cScopeCache == null) {
				_cScopeCache = (CScopeProviderLocalHome) LocalHomeAccessor
						.lookup(_jndiCScope);
			}
			home = _cScopeCache;
		}
		if (TraceLog.isTracing)
			TraceLog.exit(home);

		return home;
	}

	static void invalidateCScopeProviderLocalHome() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		synchronized (NavigationLocalHomeCache.class) {
			_cScopeCache = null;
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}
}
