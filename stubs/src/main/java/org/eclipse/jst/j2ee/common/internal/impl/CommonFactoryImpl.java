// Stand-in for the Eclipse WTP J2EE model factory (org.eclipse.jst.j2ee.common.internal.impl.CommonFactoryImpl).
package org.eclipse.jst.j2ee.common.internal.impl;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;

public class CommonFactoryImpl {

	public static final CommonFactoryImpl eINSTANCE = new CommonFactoryImpl();

	public EnvEntry createEnvEntry() {
		return new EnvEntryImpl();
	}

	static class EnvEntryImpl extends EObjectImpl implements EnvEntry {
		private String name;
		private String description;
		private EnvEntryType type;
		private String value;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public void setDescription(String description) { this.description = description; }
		public EnvEntryType getType() { return type; }
		public void setType(EnvEntryType type) { this.type = type; }
		public String getValue() { return value; }
		public void setValue(String value) { this.value = value; }
	}
}
