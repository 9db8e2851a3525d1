// Stand-in for the Eclipse WTP J2EE model factory (org.eclipse.jst.j2ee.common.internal.impl.CommonFactoryImpl).
package org.eclipse.jst.j2ee.common.internal.impl;

import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;

public class CommonFactoryImpl implements org.eclipse.jst.j2ee.common.CommonFactory {

	public static final CommonFactoryImpl eINSTANCE = new CommonFactoryImpl();

	public EnvEntry createEnvEntry() {
		return new EnvEntryImpl();
	}

	public org.eclipse.jst.j2ee.common.ParamValue createParamValue() {
		return new ParamValueImpl();
	}

	public org.eclipse.jst.j2ee.common.Description createDescription() {
		return new DescriptionImpl();
	}

	/**
	 * These setters send no EMF change notifications, and descriptions is a plain BasicEList, so
	 * added descriptions get no container, unlike in the generated WTP classes.
	 */
	static class ParamValueImpl extends EObjectImpl implements org.eclipse.jst.j2ee.common.ParamValue {
		private String name;
		private String value;
		private final org.eclipse.emf.common.util.EList descriptions = new org.eclipse.emf.common.util.BasicEList();

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getValue() { return value; }
		public void setValue(String value) { this.value = value; }
		public org.eclipse.emf.common.util.EList getDescriptions() { return descriptions; }
	}

	static class DescriptionImpl extends EObjectImpl implements org.eclipse.jst.j2ee.common.Description {
		private String value;

		public String getValue() { return value; }
		public void setValue(String value) { this.value = value; }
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
