/*
 * Pairs a JDT type with a flag saying whether it is primitive; both fields are public.
 */
package com.ibm.wbit.activity.ui.dialogs;

import org.eclipse.jdt.core.IType;

public class ArrayOf {
	public IType type;
	public boolean primitive;
	
	public ArrayOf (IType type, boolean primitive) {
		this.primitive = primitive;
		this.type = type;
	}
}
