// Stand-in for the application server's work area service: com.ibm.websphere.workarea.PropertyModeType, how a work area property may be changed.
package com.ibm.websphere.workarea;

/**
 * The server's class also offers fixed_normal and fixed_readonly modes, which this stub lacks.
 */
public final class PropertyModeType {

	public static final PropertyModeType normal = new PropertyModeType("normal");

	public static final PropertyModeType read_only = new PropertyModeType("read_only");

	private final String name;

	private PropertyModeType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
