package com.ibm.task.auth.rules;

import com.ibm.task.api.TaskException;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

/**
 * UserAuthorizationDetails - this class holds details with respect to the
 * user's authorization for a specific action. Examples are the target roles 
 * defined at organization level for transfer actions, the assignment reasons
 * for create or delete actions
 */
public abstract class UserAuthorizationDetails {

	/**
	 * copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009.\n\n";

	/**
	 * @param roleNode
	 */
	public abstract void loadAndParse(Node roleNode) throws XPathExpressionException, TaskException;
	
	/**
	 * internal subclass
	 */
	static class UserAuthorizationDetailsImpl extends UserAuthorizationDetails {
		
		/**
		 * @param roleNode
		 */
		@Override
		public void loadAndParse(Node roleNode) throws XPathExpressionException, TaskException {
		}
		
	}
	
	/**
	 * shared instance without any details
	 */
	public static UserAuthorizationDetails NO_DETAILS = new UserAuthorizationDetailsImpl();

}
