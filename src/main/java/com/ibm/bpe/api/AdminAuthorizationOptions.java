package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The AdminAuthorizationOptions class specifies options for an admin
 * operation in the context of a given user.
 * For those operations this options class is
 * used, the space of actually considered owners of work items
 * involved can be narrowed down beyond the specific user
 * (users/groups/organization).
 *
 * @ibm-api
 */
public final class AdminAuthorizationOptions extends AuthorizationOptions implements Serializable
{
	public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2008, 2009.\n\n";

	public AdminAuthorizationOptions()
	{
	}

	public AdminAuthorizationOptions(String onBehalf)
	{
		// A null user is allowed here, which leaves the object in the same state as the
		// no-argument constructor.
		_onBehalfUser = onBehalf; 
	}

	public String getOnBehalfUser()
	{
		return _onBehalfUser;
	}

	public void setOnBehalfUser(String newValue)
	{
		_onBehalfUser = newValue;
	}

	/**
	 * Considers only this user and its group membership.
	 */
	private String _onBehalfUser = null;

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;

    /**
     * @see Object#toString()
     */
    public String toString() 
    {
        // The superclass output is nested inside this class's brackets, giving, for example,
        // "[[AdminAuthorizationOptions, ind: null, ...], onBehalf: bob]".
        String adminAuthOptions = super.toString();
        
        return new StringBuilder().append('[')
                                  .append(adminAuthOptions)
                                  .append(", ")
                                  .append("onBehalf: ").append(String.valueOf(_onBehalfUser))
                                  .append(']')
                                  .toString();
    }
}
