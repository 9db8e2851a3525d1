/*
 * Represents a BPEL partner link as a leaf node with no children. Its name also serves as its
 * identifier. hasPartnerRole and hasMyRole report which of the two roles are declared on the link.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.PartnerLink;

public class PartnerLinkRepresentation extends BPELEntityRepresentation {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2006.\n\n";

    static final long serialVersionUID = 1L;
    
    /**
     * Constructor for <code>PartnerLinkRepresentation</code>.
     * 
     * @param partner
     */
    public PartnerLinkRepresentation(PartnerLink partner) {
        super(partner);
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#addChildRepresentations()
     */
    protected void addChildRepresentations() {
        // nop, no children here //
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.generator.representation.BPELEntityRepresentation#getName()
     */
    public String getName() {
        return ((PartnerLink)getRepresentedEntity()).getName();
    }
    
    public boolean hasPartnerRole() {
		PartnerLink partnerLink = (PartnerLink) getRepresentedEntity();
		// True whenever a partner role object is present. The role's content is not inspected.
		return partnerLink.getPartnerRole() != null;
	}
	
	public boolean hasMyRole() {
		PartnerLink partnerLink = (PartnerLink) getRepresentedEntity();
		// Same presence test as hasPartnerRole, applied to the process's own role.
		return partnerLink.getMyRole() != null;
	}
    
    public String getIdentifier() {
    	return getName();
    }

}
