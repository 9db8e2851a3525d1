// Stand-in for the IDE base's resource helpers (com.ibm.wbit.model.utils.resource): a base URI and the relative reference from it to another URI.
package com.ibm.wbit.model.utils.resource;

import org.eclipse.emf.common.util.URI;

public class BaseURI {

	private final URI base;

	public BaseURI(URI base) {
		this.base = base;
	}

	/** The reference to the URI relative to the base (the URI itself when either is relative). */
	public String getRelativeURI(URI target) {
		if (target.isRelative() || base.isRelative())
			return target.toString();
		return target.deresolve(base, true, true, false).toString();
	}
}
