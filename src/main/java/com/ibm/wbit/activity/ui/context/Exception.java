/*
 * Represents an exception type that a Java activity can throw. It is an Element with no name, and
 * its model Type is resolved from the given context using the converted Java type name.
 */
package com.ibm.wbit.activity.ui.context;

import com.ibm.wbit.br.cb.core.model.Context;

public class Exception extends Element {

	/*===================================================================================*
	 * Constructors
	 *===================================================================================*/

	public Exception(String type) {
		// The name is deliberately null because exceptions are identified only by type. The type
		// is then checked, so a null type fails right after construction.
		super(null, type);
		assertType(type);
	}

	/*===================================================================================*
	 * Instance methods
	 *===================================================================================*/

	public void createTypeObject(Context context) {
		// The inherited type signature is converted to a plain Java name first, so an array
		// signature resolves to its element type.
		setTypeObject(context.getJavaType(getJavaTypeName(type)));
	}

}
