/*
 * Abstract base for model actions that adds nothing to ModelElement; Assignment extends it, and
 * Command holds one as the step it carries out.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public abstract class Action extends ModelElement {
	public final static String COPYRIGHT = "Licensed Material - Property of IBM 5724-D40,5724-M24 (c) Copyright IBM Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

}
