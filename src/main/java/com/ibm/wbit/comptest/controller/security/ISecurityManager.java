package com.ibm.wbit.comptest.controller.security;

import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.command.LoginCommand;
import com.ibm.wbit.comptest.common.models.command.LogoutCommand;

import javax.security.auth.Subject;

/**
 * Login, logout and subject lookup per client and test scope.
 */
public interface ISecurityManager
{
	/**
	 * Executes  the Login operation if specified on the command.
	 * 
	 * @param lcmd
	 * @return Command
	 */
	public Command login( LoginCommand lcmd );
	
	/**
	 * Executes  the Logout operation if specified on the command.
	 * 
	 * @param lcmd
	 * @return Command
	 */
	public Command logout( LogoutCommand lcmd );
	
	/**
	 * Returns the login subject for the indicated clientID and testScopeID
	 * 
	 * @param clientID
	 * @param testScopeID
	 * @return Subject
	 */
	public Subject getSubject( String clientID, String testScopeID );
	
	/**
	 * True only when running managed and global security is on; otherwise login and logout do
	 * nothing.
	 */
	public boolean isGlobalSecurityEnabled();
	
}
