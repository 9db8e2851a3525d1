// Stand-in for the Eclipse WTP J2EE model: org.eclipse.jst.j2ee.common.EnvEntryType.
package org.eclipse.jst.j2ee.common;

public enum EnvEntryType {
	STRING_LITERAL, INTEGER_LITERAL, BOOLEAN_LITERAL, DOUBLE_LITERAL, BYTE_LITERAL, SHORT_LITERAL, LONG_LITERAL, FLOAT_LITERAL, CHARACTER_LITERAL
}
