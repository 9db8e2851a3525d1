/*
 * Gives the XPath literal expression model class the rule Expression interface, so the edit
 * factory can hand it out as one; it adds no behaviour.
 */
package com.ibm.wbit.xpath.ui.model.ext;

import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.xpath.model.impl.XPathLiteralExpressionImpl;

public class XPathLiteralExpressionEditImpl extends XPathLiteralExpressionImpl implements Expression
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$
}
