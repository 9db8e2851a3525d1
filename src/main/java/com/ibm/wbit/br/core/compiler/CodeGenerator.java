/*
 * Declares a class whose only member is a private string constant; it holds no state and defines
 * no operations.
 */
package com.ibm.wbit.br.core.compiler;

public class CodeGenerator {

	private static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66, 5724-L01 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();
}
