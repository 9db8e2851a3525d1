package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.PartnerLink;

/**
 * Represents a BPEL PartnerLink.
 */
public class PartnerLinkRepresentation extends BPELEntityRepresentation {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";
    static final long serialVersionUID = 1;

    /**
     * Constructs the PartnerLinkRepresentation object.
     * 
     * @param represents -
     *            function parameter
     */
    public PartnerLinkRepresentation(PartnerLink represents) {
        super(represents);
    }

    /**
     * Creates the child representations.
     */
    @Override
    protected void addChildRepresentations() {

    }

    /**
     * Returns the name of the represented entity.
     * 
     * @return String
     */
    @Override
    public String getName() {
        return ((PartnerLink) getRepresentedEntity()).getName();
    }

    /**
     * Determines whether the partner link has a partner role.
     * 
     * @return boolean
     */
    public boolean hasPartnerRole() {
        return ((PartnerLink) getRepresentedEntity()).getPartnerRole() != null;
    }

    /**
     * Determines whether the partner link has a my role.
     * 
     * @return boolean
     */
    public boolean hasMyRole() {
        return ((PartnerLink) getRepresentedEntity()).getMyRole() != null;
    }

    /**
     * Returns the Identifier of the partner link.
     * 
     * @return String
     */
    @Override
    public String getIdentifier() {
        // The partner link name serves as the identifier, so two partner links with the same name
        // share an identifier.
        return getName();
    }

}
