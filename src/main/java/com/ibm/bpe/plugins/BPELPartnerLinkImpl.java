/*
 * Holds a partner link's name plus up to two roles, one played by the process and one by the
 * partner, and compares links by all three values. addRole builds a role through
 * BPELRole.newInstance and stores it in the slot chosen by the enum. A second call with the same
 * enum replaces the earlier role.
 */
package com.ibm.bpe.plugins;

import java.net.URL;

import javax.xml.namespace.QName;

public final class BPELPartnerLinkImpl extends BPELPartnerLink {
    public final static String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n";

    protected BPELPartnerLinkImpl(String name) { 
        this.name = name;
    }
    
    /** Returns the name of the partner link. */
    public String getName() {
        return name;
    }
    
    /** Returns the role played by the process instance. */
    public BPELRole getMyRole() {
        return myRole;
    }
    
    /** Returns the role played by the partner. */
    public BPELRole getPartnerRole() {
        return partnerRole;
    }
    
    /** Creates a role and stores it as my role or partner role, depending on <code>role</code>. */
    public BPELRole addRole(BPELPartnerLink.RoleEnum role, QName serviceName, String portName, URL referencedWSDL) {
        BPELRole roleObj = BPELRole.newInstance(serviceName, portName, referencedWSDL);
        // A role value matching neither constant still creates and returns the object, but stores
        // it in neither slot.
        if (role == BPELPartnerLink.RoleEnum.MY_ROLE)
            myRole = roleObj;
        else if (role == BPELPartnerLink.RoleEnum.PARTNER_ROLE)
            partnerRole = roleObj;
        return roleObj;
    }

	public int hashCode() {
		int result = 17;
		// Only the name feeds the hash, so the hash stays the same when addRole replaces a role;
		// equal links share a name. Example: a name hashing to 5 gives 37*17+5 = 634.
		result = 37*result + name.hashCode();
		return result;
	}

	protected Object clone() throws CloneNotSupportedException {
		BPELPartnerLinkImpl clone = null;
		// If super.clone throws, the exception is swallowed and null is returned.
		try {
			clone = (BPELPartnerLinkImpl)super.clone();
		}
		catch (CloneNotSupportedException xcpt) {}
		return clone;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof BPELPartnerLinkImpl))
			return false;
	
		BPELPartnerLinkImpl other = (BPELPartnerLinkImpl)obj;
		if (!name.equals(other.getName()))
			return false;
		// A null role matches only a null role; otherwise the check uses BPELRole.equals.
		if (myRole == null ? other.getMyRole() != null : !myRole.equals(other.getMyRole()))
			return false;
		if (partnerRole == null ? other.getPartnerRole() != null : !partnerRole.equals(other.getPartnerRole()))
			return false;
		return true;	
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("BPELPartnerLink:\n");
		sb.append("  name         : " + name + "\n");
		// An absent role prints as an empty value.
		sb.append("  my role      : " + (myRole != null ? myRole.toString() : "") + "\n");
		sb.append("  partner role : " + (partnerRole != null ? partnerRole.toString() : "") + "\n");
		return sb.toString();
	}

    private final String name;
    private BPELRole myRole = null;
    private BPELRole partnerRole = null;
}
