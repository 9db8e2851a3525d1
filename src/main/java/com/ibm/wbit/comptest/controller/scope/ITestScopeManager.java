package com.ibm.wbit.comptest.controller.scope;

import com.ibm.wbit.comptest.common.models.scope.TestScope;

import java.util.Collection;

/**
 * Registry of test scopes keyed by client and scope ID.
 */
public interface ITestScopeManager
{
	// wildcard to retrieve all the scopes
	public final static String ANY = "*";
	
	/**
	 * Registers a testScope to the Registry for the given clientID
	 * 
	 * @param clientID
	 * @param testScope
	 */
	public void registerTestScope( String clientID, TestScope testScope );
	
	/**
	 * Returns a TestScope from the Registry as indicated by both the
	 * client and testScopeID parameters.
	 * 
	 * @param clientID
	 * @param testScopeID
	 * @return TestScope
	 */
	public TestScope getTestScope( String clientID, String testScopeID );
	
	/**
	 * Removes a testScope Handle from the Registry
	 * 
	 * @param clientID
	 * @param testScopeID
	 */
	public void removeTestScope( String clientID, String testScopeID );
	
	/**
	 * Returns a Collection of TestScopes from the Registry as indicated by the 
	 * client ID paramter. This method supports wild card matching by using 'ANY'.
	 * 
	 * @param clientID
	 * @return Collection
	 */
	public Collection getTestScopesForClient( String clientID );
	
	/**
	 * Returns flag indicating whether or not the registry is empty.
	 * 
	 * @return boolean
	 */
	public boolean isEmpty();
}
