/*
 * Describes one component type and the runtimes it can run on; each runtime entry names a runtime
 * class, an environment type and a list of runtime archives. Both lists start empty and have no
 * setters; the getters return the lists themselves, so callers fill them by adding to the returned
 * list.
 */
package com.ibm.wbit.comptest.core.runtime;

import java.util.List;
import java.util.Vector;

public class ComponentRuntimeDescription {
	private static final String copyright= "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

	/**
	 * A single runtime entry; its fields are package-visible, so code in this package can read or
	 * set them without the accessors.
	 */
	public static class Runtime {
		private static final String copyright= "Licensed Material - Property of Northwind Labs  5724-I66 (C) Copyright Northwind Labs 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Northwind Labs.".intern(); //$NON-NLS-1$

		String _rtclass;
		String _envType;
		
		/**
		 * A Vector is synchronized, so single add and get calls on this list are thread-safe, but
		 * iterating over it is not.
		 */
		List _runtimeArchives= new Vector();

		public List getRuntimeArchives() {
			return _runtimeArchives;
		}

		public String getRtclass() {
			return _rtclass;
		}

		public void setRtclass(String classname) {
			_rtclass= classname;
		}

		public String getEnvType() {
			return _envType;
		}

		public void setEnvType(String envType) {
			this._envType= envType;
		}
	}

	private String _type;
	private List _runtimes= new Vector();
	public List getRuntimes() { return _runtimes; }

	public String getType() {
		return _type;
	}
	public void setType(String type) {
		_type= type;
	}
}
