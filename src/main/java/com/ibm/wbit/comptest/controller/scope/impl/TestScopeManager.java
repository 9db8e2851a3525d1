package com.ibm.wbit.comptest.controller.scope.impl;

import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.controller.scope.ITestScopeManager;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;

/**
 * Stores scopes under the key clientID + "-" + scopeID, e.g. client "c1" and scope "s2" give
 * "c1-s2".
 */
public class TestScopeManager implements ITestScopeManager
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +
		                            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + 
		                            "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	public Hashtable _registry;
	
	public TestScopeManager()
	{
		super();
	
		_registry = new Hashtable();
	}
	
	/**
	 * Registers a testScope Handle in the Registry
	 * 
	 * @param clientID
	 * @param testScope
	 */
	public void registerTestScope( String clientID, TestScope testScope )
	{
		// A second registration with the same client and scope ID replaces the first.
		_registry.put( clientID + "-" + testScope.getID(), testScope );
	}

	/**
	 * Returns a testScope Handle from the Registry as indicated by
	 * both the client and testScopeID parameters. If no match is found and
	 * the Registry holds exactly one testScope, that one is returned.
	 * 
	 * @param clientID
	 * @param testScopeID
	 * @return TestScope
	 */
	public TestScope getTestScope( String clientID, String testScopeID )
	{
		// With exactly one scope registered, it is returned even if neither ID matches.
		if( _registry.containsKey( clientID + "-" + testScopeID ))
			return (TestScope)_registry.get( clientID + "-" + testScopeID );
		else if( 1 == _registry.size() )
			return (TestScope)_registry.elements().nextElement();
		else return null;			
	}

	/**
	 * Removes a testScope Handle from the Registry
	 * 
	 * @param clientID
	 * @param testScopeID
	 */
	public void removeTestScope( String clientID, String testScopeID )
	{
		if( _registry.containsKey( clientID + "-" + testScopeID ))
			_registry.remove( clientID + "-" + testScopeID );
	}

	/**
	 * Returns a Collection of testScopes from the Registry as indicated by the 
	 * client ID paramter. This method supports wild card matching by using 'ANY'.
	 * 
	 * @param clientID
	 * @return Collection
	 */
	public Collection getTestScopesForClient( String clientID )
	{
		LinkedList list = new LinkedList();
		
		// Null or empty client ID yields an empty list rather than every scope.
		if( clientID == null || clientID.equals(""))
			return list;
		
		// Returns the live values view of the registry, not a copy, so later registrations show up
		// in it.
		if( ANY.equals(clientID) )
			return _registry.values();
		
		// The trailing dash keeps "c1" from matching key "c10-s"; a client ID that itself contains
		// a dash can still match another client's keys.
		clientID = clientID + "-";
		
		Enumeration e = _registry.keys();
		while( e.hasMoreElements() )
		{
			String key = (String)e.nextElement();
			if( key.startsWith( clientID ))
				list.add( _registry.get( key ));			
		}
		
		return list;
	}
	
	public boolean isEmpty()
	{
		return _registry.isEmpty();
	}
	
}
