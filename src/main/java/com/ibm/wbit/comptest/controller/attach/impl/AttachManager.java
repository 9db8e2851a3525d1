/*
 * Keeps a registry from module name to the clients that attached a test scope covering that
 * module, and routes runtime messages to them. registerAttachModules adds one client-and-scope
 * item to the list of each module in the scope and caches the scope with the test scope manager.
 * unregisterAttachModules reads that cache back to find the modules, removes the item, and then
 * drops the cached scope, so registration must come first. attach and emulate resolve a message's
 * module name and hand that module's list to a new AttachSupport. Lineage builds a tree of named
 * events rooted at each item's parent event.
 */
package com.ibm.wbit.comptest.controller.attach.impl;

import com.ibm.wbit.comptest.common.models.command.RegisterAttachCommand;
import com.ibm.wbit.comptest.common.models.scope.TestModule;
import com.ibm.wbit.comptest.common.models.scope.TestScope;
import com.ibm.wbit.comptest.controller.attach.IAttachManager;
import com.ibm.wbit.comptest.controller.framework.IRuntimeMessage;
import com.ibm.wbit.comptest.controller.impl.TestControllerFactory;
import com.ibm.wbit.comptest.controller.util.GeneralUtils;
import com.ibm.wsspi.sca.headers.InteractionHeader;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AttachManager implements IAttachManager 
{
	
	
	
	private static final String copyright = "Licensed Material - Property of Sample Vendor " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
	/**
	 * Module name to a LinkedList of AttachItem; lists are removed once empty, so attach and
	 * emulate find either no entry or clients to serve.
	 */
	private Hashtable _attachRegistry = new Hashtable();
			
	
	
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.attach.IAttachManager#attach(com.ibm.wbit.comptest.controller.framework.IRuntimeMessage)
	 */
	public void attach (IRuntimeMessage irm)
	{
		InteractionHeader ih = irm.getInteractionHeader();
		
		// Messages without an interaction header, or of interaction type 10, are not
		// dispatched to attached clients.
		if (ih == null || 10 == ih.getInteractionType().getValue())
			return;
		
		// Messages whose module name cannot be resolved are dropped without dispatch.
		String moduleName = GeneralUtils.getModuleNameFor(irm);
		if (moduleName == null) return;
		
		List attachItemList = (List)_attachRegistry.get(moduleName);
		
		if (attachItemList != null) 
		{
			// A new AttachSupport is made for each message, over the module's stored list.
			AttachSupport attachSupport = new AttachSupport(attachItemList, moduleName);
			attachSupport.attach(irm);
		} 
	}
	
	
		
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.comptest.controller.attach.IAttachManager#emulate(com.ibm.wbit.comptest.controller.framework.IRuntimeMessage)
	 */
	public boolean emulate (IRuntimeMessage irm)
	{
		String moduleName = GeneralUtils.getModuleNameFor(irm);
		if (moduleName == null) return false;
		
		List attachItemList = (List)_attachRegistry.get(moduleName);
		
		// Stays false when no client has attached this module.
		boolean emulated = false;
		if (attachItemList != null) 
		{
			AttachSupport attachSupport = new AttachSupport(attachItemList, moduleName);
			emulated = attachSupport.emulate(irm);
		} 
		
		return emulated;
	}
	
	
	
	public void registerAttachModules (RegisterAttachCommand command)
	{
		TestScope testScope = command.getTestScope();
		String clientID = command.getClientID();
		
		// Items compare equal by client ID and scope ID only, so registering the same pair again
		// adds nothing to a module's list; for example, scope S with modules A and B for client c
		// puts item (c, S) into both list A and list B.
		AttachItem attachItem = new AttachItem(clientID, testScope.getID());
		// The parent event becomes the root node of this item's Lineage tree.
		attachItem.setParentEventID(command.getParentEventID());
		if (command.isEnableScoping())
			attachItem.enableScoping();
		
		List tms = testScope.getTestModules();
		
		for (int i = 0; i < tms.size(); i++) 
		{
			TestModule tm = (TestModule) tms.get(i);
			
			String tmName = tm.getName();
			
			// The lock makes get, create and add one step, so two registrations for the same new
			// module cannot each create a list and lose one.
			synchronized (_attachRegistry) {
				List attachItemList = (List)_attachRegistry.get(tmName);
				if (attachItemList == null) {
					attachItemList = new LinkedList();
					_attachRegistry.put(tmName, attachItemList);
				}
				if (!attachItemList.contains(attachItem))
					attachItemList.add(attachItem);
			}
		}
		
		// Cached so that unregisterAttachModules can later find which modules this scope covered.
		cacheTestScope(clientID, testScope);
	}
	
	
	
	public void unregisterAttachModules (String clientID, String testScopeID)
	{
		// A null testScopeID gives every scope cached for the client.
		Collection tss = getTestScope(clientID, testScopeID);
		if (tss == null || tss.isEmpty()) return;

		TestScope ts;
		for (Iterator itr = tss.iterator(); itr.hasNext();) {
			ts = (TestScope)itr.next();
		
			// Built only as a lookup key: remove matches through equals on client and scope ID,
			// which finds the item stored at registration.
			AttachItem attachItem = new AttachItem(clientID, ts.getID());
			List tms = ts.getTestModules();
			
			for (int i = 0; i < tms.size(); i++) 
			{
				TestModule tm = (TestModule) tms.get(i);
				
				// Removals take the same lock that registerAttachModules takes.
				synchronized (_attachRegistry) {
					List attachItemList = (List)_attachRegistry.get(tm.getName());
					if (attachItemList != null) {
						attachItemList.remove(attachItem);
						// An empty list is dropped so the module no longer counts as attached.
						if (attachItemList.isEmpty())
							_attachRegistry.remove(tm.getName());
					}
				}
			}
			
			// Drop the cached test scope of this client
			removeTestScope(clientID, ts.getID());
		
		}
	}
	
	
	
	/**
	 * One client's registration of one test scope, with a scoping flag and the root of its event
	 * lineage.
	 */
	class AttachItem {
		private String _clientID;
		private String _testScopeID;
		private Lineage _parentEvent;
		private boolean _scopingEnabled = false;
		
		private AttachItem (String clientID, String testScopeID) {
			_clientID = clientID;
			_testScopeID = testScopeID;
		}
		public boolean shouldScope () {
			return _scopingEnabled;
		}
		private void enableScoping () {
			_scopingEnabled = true;
		}
		public String getClientID () {
			return _clientID;
		}
		public String getParentEventID () {
			// Relies on setParentEventID having run, since _parentEvent starts null;
			// registerAttachModules always sets it.
			return _parentEvent.eventID();
		}
		public Lineage getParent () {
			return _parentEvent;
		}
		public String getTestScopeID () {
			return _testScopeID;
		}
		private void setParentEventID (String parentEventID) {
			_parentEvent = new Lineage("root", parentEventID, null);
		}
		/**
		 * The scoping flag and parent event take no part in equality.
		 */
		public boolean equals (Object obj) {
			boolean equal = false;
			if (obj instanceof AttachItem) {
				AttachItem candidate = (AttachItem)obj;
				if (this._clientID.equals(candidate.getClientID()) &&
					this._testScopeID.equals(candidate.getTestScopeID()))
					equal = true;
			}
			return equal;
		}
	}
	
	
	
	/**
	 * Returns the registry's own list, or null when no client is attached to the module.
	 */
	public List getAttachedClientsForModule (String moduleName)
	{
		return (List)_attachRegistry.get(moduleName);
	}
	
	
	
	/**
	 * Tree node holding an identity, an event ID, a parent link and children kept in insertion
	 * order.
	 */
	class Lineage {
		String self;
		String eventID;
		Lineage parent = null;
		LinkedList children = new LinkedList();
		
		public Lineage (String s, String e, Lineage p) {
			self = s;
			eventID = e;
			parent = p;
		}
		
		public String identity () {
			return self;
		}
		
		public String eventID () {
			return eventID;
		}
		
		public Lineage add (String s, String e) {
			Lineage child = new Lineage(s, e, this);
			children.add(child);
			return child;
		}
		
		/**
		 * Climbs to the root, then matches the identity against the root's direct children only;
		 * called from a grandchild it goes up two levels before scanning.
		 */
		public Lineage getSession (String id) {
			if (id == null) return null;
			
			if (parent != null)
				return parent.getSession(id);
			else {
				for (int i = 0; i < children.size(); i++) {
					Lineage child = (Lineage)children.get(i);
					if (id.equals(child.identity()))
						return child;
				}
			}
			return null;
		}
		
		/**
		 * At the root it searches each child's subtree but never matches the children themselves;
		 * below the root it checks each child's identity and then that child's subtree, depth
		 * first. Called on the root, it therefore finds nodes two or more levels down.
		 */
		public Lineage getActivity (String id) {
			if (id == null) return null;
			
			if (parent == null) {
				for (int i = 0; i < children.size(); i++) {
					Lineage child = (Lineage)children.get(i);
					Lineage act = child.getActivity(id);
					if (act != null)
						return act;
				}
			} else {
				for (int i = 0; i < children.size(); i++) {
					Lineage child = (Lineage)children.get(i);
					if (id.equals(child.identity()))
						return child;
					
					Lineage act = child.getActivity(id);
					if (act != null)
						return act;
				}
			}
			return null;
		}
	}
	
	
	
	private Collection getTestScope (String clientID, String testScopeID) 
	{
		// A single named scope is wrapped in a list, which is empty when the manager has no such
		// scope.
		if (testScopeID != null) {
			// When we have one test scope
			Collection tsc = new LinkedList();
			// The scope manager may return null here, which gives an empty collection.
			TestScope scope = TestControllerFactory.getTestController().getTestScopeManager().getTestScope(clientID, testScopeID);
			if (scope != null)
				tsc.add(scope);
			return tsc;
		} else { 
			return TestControllerFactory.getTestController().getTestScopeManager().getTestScopesForClient(clientID);
		}
	}
	
	
	
	private void removeTestScope (String clientID, String testScopeID) 
	{
		// A null scope ID removes each of the client's cached scopes in turn, recursing with that
		// scope's ID.
		if (testScopeID == null) {
			Collection tss = getTestScope(clientID, null);
			for (Iterator itr = tss.iterator(); itr.hasNext();) {
				TestScope ts = (TestScope)itr.next();
				removeTestScope(clientID, ts.getID());
			}
		} else {
			TestControllerFactory.getTestController().getTestScopeManager().removeTestScope(clientID, testScopeID);
		}
	}
	
	
	
	private void cacheTestScope (String clientID, TestScope testScope) 
	{
		TestControllerFactory.getTestController().getTestScopeManager().registerTestScope(clientID, testScope);
	}
}
