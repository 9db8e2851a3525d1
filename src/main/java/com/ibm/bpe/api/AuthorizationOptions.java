package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The instances of this base class specify options
 * for an operation. For those operations this options class is
 * used, the space of actually considered owners of work items
 * involved can be narrowed down beyond the specific user/origin
 * (that is, beyond the authorization specs possibly already attached
 * to the work items involved).
 * 
 */
public class AuthorizationOptions implements Serializable
{
	public static final String COPYRIGHT =
    "\n\n" + "(C) Copyright IBM Corporation 2008, 2009.\n\n";
    
	public AuthorizationOptions()
	{
		// All four flags start as null, not false, so every option starts unset.
		_everybodyUsed =
		_individualsUsed =
		_groupsUsed =
		_inheritedUsed = null;
	}

	/**
	 * Each Boolean may be null to mean unset, or true or false to set that option.
	 */
	public AuthorizationOptions(Boolean everybodyUsed,
								Boolean individualsUsed,
								Boolean groupsUsed,
								Boolean inheritedUsed)
	{
		_everybodyUsed = everybodyUsed;
		_individualsUsed = individualsUsed;
		_groupsUsed = groupsUsed;
		_inheritedUsed = inheritedUsed;
	}

	/**
	 * Returns the Boolean object, which may be null; unboxing it directly throws
	 * NullPointerException when the option is unset.
	 */
	public Boolean isEverybodyUsed()
	{
		return _everybodyUsed;
	}

	public Boolean areIndividualsUsed()
	{
		return _individualsUsed;
	}

	public Boolean areGroupsUsed()
	{
		return _groupsUsed;
	}

	public Boolean areInheritedWorkItemsUsed()
	{
		return _inheritedUsed;
	}

	public void setEverybodyUsed(Boolean newValue)
	{
		_everybodyUsed = newValue;
	}

	public void setIndividualsUsed(Boolean newValue)
	{
		_individualsUsed = newValue;
	}

	public void setGroupsUsed(Boolean newValue)
	{
		_groupsUsed = newValue;
	}

	/**
	 * The setter name differs from the getter name areInheritedWorkItemsUsed; both use
	 * _inheritedUsed.
	 */
	public void setInheritedUsed(Boolean newValue)
	{
		_inheritedUsed = newValue;
	}

	/** The originator everybody used flag. */
	private Boolean _everybodyUsed = null;
	/** The originator individuals used flag. */
	private Boolean _individualsUsed = null;
	/** The originator groups used flag. */
	private Boolean _groupsUsed = null;
  /** The originator inherited used flag. */
  private Boolean _inheritedUsed = null;

	/** Serial Version UID. */
	private static final long serialVersionUID = 1L;

    /**
     * @see Object#toString()
     */
    public String toString() 
    {
        // getClass gives the runtime subclass name, for example "[AdminAuthorizationOptions, ind:
        // true, grp: null, evr: null, inh: false]".
        return new StringBuilder().append('[')
                                  .append(getClass().getSimpleName())
                                  .append(", ")
                                  .append("ind: ").append(String.valueOf(_individualsUsed))
                                  .append(", ")
                                  .append("grp: ").append(String.valueOf(_groupsUsed))
                                  .append(", ")
                                  .append("evr: ").append(String.valueOf(_everybodyUsed))
                                  .append(", ")
                                  .append("inh: ").append(String.valueOf(_inheritedUsed))
                                  .append(']')
                                  .toString();
    }
}
