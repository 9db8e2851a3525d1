/*
 * Overrides the XPath model factory so that each expression kind it creates is the edit subclass
 * that also implements Expression. eINSTANCE exposes one shared instance of this factory for
 * callers that need those subclasses.
 */
package com.ibm.wbit.xpath.ui.model.ext;

import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPathExpression;
import com.ibm.wbit.xpath.model.XPathFactory;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.model.impl.XPathFactoryImpl;

public class XPathFactoryEditImpl extends XPathFactoryImpl
{
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

	/**
	 * The field is public and not final, so every caller sees whichever instance it currently
	 * holds.
	 */
	public static XPathFactory eINSTANCE = new XPathFactoryEditImpl();
	
	/**
	 * Each create method builds a new edit instance on every call; nothing is cached or shared
	 * between callers.
	 */
	public FullXPathExpression createFullXPathExpression()
	{
		return new FullXPathExpressionEditImpl();
	}

	public SimpleXPathExpression createSimpleXPathExpression()
	{
		return new SimpleXPathExpressionEditImpl();
	}
	
	public XPathExpression createXPathExpression()
	{
		return new XPathExpressionEditImpl();
	}
	
	public XPathLiteralExpression createXPathLiteralExpression()
	{
		return new XPathLiteralExpressionEditImpl();
	}
	
	public XPathLocationExpression createXPathLocationExpression()
	{
		return new XPathLocationExpressionEditImpl();
	}
}
