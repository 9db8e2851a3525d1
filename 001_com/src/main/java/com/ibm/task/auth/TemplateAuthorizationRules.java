package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends {@link AuthorizationRules} with useful behavior.
 * 
 * @param <A> the kind of action (an enum)
 * @param <R> the kind of role (an enum)
 */
public abstract class TemplateAuthorizationRules<A extends Enum<A>, R extends Enum<R>> extends AuthorizationRules<A, R> {
	
	public static final String COPYRIGHT = 
		"\n\n" +
		"(C) Copyright Example Vendor Ltd. 2010." +
		"\n\n";  

	/*
	 * @see com.ibm.task.auth.AuthorizationRules#addActionWithAuthorizationCheckRequired(java.lang.Enum, java.util.Set)
	 */
	@Override
	protected void addActionWithAuthorizationCheckRequired(A action, Set<R> authorizedRoles) {
		
		Assert.precondition(action != null, "action is null");
		Assert.precondition(authorizedRoles != null, "authorizedRoles is null");
		
		/* empty set */
		if (authorizedRoles.isEmpty()) {
			
			/* if the authorized roles are empty, the action is nobody's action */
			addActionAndAuthorizedRoles(action, AuthorizedRoles.NOBODY);			
		} else {
			addActionAndAuthorizedRoles(action, new AuthorizedRoles< R >(authorizedRoles));
		}
	}
	
	/*
	 * @see com.ibm.task.auth.AuthorizationRules#addActionWithNoAuthorizationCheckRequired
	 */
	@Override
	protected void addActionWithNoAuthorizationCheckRequired(A action) {
		
		Assert.precondition(action != null, "action is null");

		// The action is recorded twice: once in the EVERYBODY actions, which getAuthorizedActions
		// adds when asked, and once with the EVERYBODY roles marker used by the per-action lookup.
		addEverybodyAction(action);
		
		/* All users can perform the action => the action gets
 		 * the authorized roles EVERYBODY
 		 */
		addActionAndAuthorizedRoles(action, AuthorizedRoles.EVERYBODY);
		
	}
	
	/*
	 * @see com.ibm.task.auth.AuthorizationRules#loadAndParseRules(java.util.Map)
	 */
	@Override
	public void loadAndParseRules(final Map<A, ActionAuthorizationRule<A, R>> rules) {
		
		if (rules == null) {
			Assert.precondition(false, "rules is null");
		}
		
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		final Set< Map.Entry< A, ActionAuthorizationRule< A, R > > > rulesEntries = 
			rules.entrySet();
		
		final Iterator< Map.Entry< A, ActionAuthorizationRule< A, R > > > rulesIterator =
			rulesEntries.iterator();
		
		Map.Entry< A, ActionAuthorizationRule< A, R > > ruleEntry = null;
		A action = null;
		ActionAuthorizationRule< A, R > rule = null;
		
		while (rulesIterator.hasNext()) {
			
			ruleEntry = rulesIterator.next();
			
			action = ruleEntry.getKey();
			rule = ruleEntry.getValue();
			
			/* key and value mustn't be different => check */
			if (rule.getAction() != action) {
			
				Assert.assertion(false, "The action values don't match");
				
			}
			
			if (rule.isAuthorizationCheckRequired()) {
				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check required for " + action);
				}
				
				addActionWithAuthorizationCheckRequired(action, rule.getRoles());
				
			} else {
			
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "authorization check is NOT required for " + action);
				}
				
				addActionWithNoAuthorizationCheckRequired(action);
			}
		}
		
		// This runs once after every rule has been added, which freezes the collections; calling
		// loadAndParseRules a second time would try to add to sets that are already unmodifiable.
		createUnmodifiableData();
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
