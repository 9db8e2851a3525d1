package com.ibm.task.auth.rules;

import com.ibm.task.api.TaskException;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

/**
 * This class stores parsed data from the resource file for subclasses.
 * 
 * 
 * @ibm-private-in-use
 */

public abstract class UserAuthorizationDetails {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

	/**
	 * Subclasses fill their state from the rule node; calling it twice on one instance adds to
	 * earlier data.
	 */
	public abstract void loadAndParse(Node roleNode) throws XPathExpressionException, TaskException;

    
    /**
     * This implementation of the UserAuthorizationDetails shall be returned
     * for the rules without restrictions. The method <code>loadAndParse</code>
     * won't do anything.
     */
    static class UserAuthorizationDetailsImpl extends UserAuthorizationDetails {

		@Override
		public void loadAndParse(Node roleNode)
				throws XPathExpressionException, TaskException {
			// do nothing since load and parse are not required in the case
			// there are no extra restrictions.
			
		}
    	
    }
    
    /**
     * Shared single instance for rules without restrictions; it is a non-final public field, so it
     * can be reassigned.
     */
    public static UserAuthorizationDetails NO_DETAILS = new UserAuthorizationDetailsImpl();
}
