/*
 * Holds one rule: class, method and parameter strings plus an array of authorization cases, all
 * replaceable through setters. New cases are appended by building a fresh array rather than
 * growing the old one. The signature code reads getAuthcases and treats a null array as a rule
 * without cases.
 */
package com.ibm.task.core.auth;

/**
 * Representation of one rule to validate an operation.
 */
final class AuthorizationRule
{

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

	// members
	private String _class = null;
	private String _method = null;
	private String _param = null;
	private AuthorizationCase[] _authcases = null;


	public AuthorizationRule(String clazz, String method, String param, AuthorizationCase[] authCases) {
		_class = clazz;
		_method = method;
		_param = param;
		_authcases = authCases;
	}


	/**
	 * Add more authcases to this rule.
	 * 
	 * @param authCases the authcases to append
	 */
	public void add(AuthorizationCase[] authCases) {
		// A null or empty argument leaves the rule unchanged.
		if ((authCases != null) && (authCases.length > 0)) {
			// With existing cases, a combined array keeps old entries first; for example 2
			// existing plus 3 added gives 5.
			if ((_authcases != null) && (_authcases.length != 0)) {
				// merge into one result
				AuthorizationCase[] merged = new AuthorizationCase[_authcases.length + authCases.length];
				System.arraycopy(_authcases, 0, merged, 0, _authcases.length);
				System.arraycopy(authCases, 0, merged, _authcases.length, authCases.length);
				_authcases = merged;
			}
			else {
				// With no existing cases, the caller's array is stored itself, so later edits to
				// it show through the rule.
				_authcases = authCases;
			}
		}
	}


	public String getClassName() {
		return _class;
	}


	public void setClassName(String clazz) {
		_class = clazz;
	}


	public String getMethod() {
		return _method;
	}


	public void setMethod(String method) {
		_method = method;
	}


	public String getParam() {
		return _param;
	}


	public void setParam(String param) {
		_param = param;
	}


	public AuthorizationCase[] getAuthcases() {
		return _authcases;
	}


	public void setAuthcases(AuthorizationCase[] authCases) {
		_authcases = authCases;
	}

}
