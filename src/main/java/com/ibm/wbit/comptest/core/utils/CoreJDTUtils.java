package com.ibm.wbit.comptest.core.utils;

import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

public class CoreJDTUtils {
	
	private final static String copyright = 
		    "Licensed Material - Property of Example Vendor "+//$NON-NLS-1$
		    " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. "+ //$NON-NLS-1$
		    "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
		    "Use, duplication or disclosure "+//$NON-NLS-1$
		    "restricted by GSA ADP Schedule Contract with Example Vendor".intern();//$NON-NLS-1$

	/**
	 * Find the first method of the type with the given name
	 * @param _methodName
	 * @param _type
	 * @return the method, or null if none is found
	 */
	public static IMethod getMethodFor(String _methodName, IType _type) {
		try {
			// Matching is on the name only, so with overloads the first method in getMethods order
			// is returned. A JavaModelException is printed and treated as not found.
			IMethod[] l_methods = _type.getMethods();
			for (int i=0; i<l_methods.length; i++) {
				if (l_methods[i].getElementName().equals(_methodName)) {
					return l_methods[i];
				}
			}
		} catch (JavaModelException e) {
			e.printStackTrace();
		}
		return null;
	}
}
