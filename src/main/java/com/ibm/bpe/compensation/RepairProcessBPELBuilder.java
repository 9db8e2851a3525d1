package com.ibm.bpe.compensation;

import org.eclipse.emf.common.util.URI;

/**
 * Create a BPEL definition.
 */
public interface RepairProcessBPELBuilder {

    /**
     * Implicitly public static final, so this string is visible in every implementing class.
     */
    static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";
	
    /**
     * Add an invoke activity
     */
    public void addBPELInvoke();
    
	
    /**
     * Return the URI of the ".bpel" file
     * 
     * @return an instance of type <i>URI</i>
     */
    public URI getBpelFileURI();
}
