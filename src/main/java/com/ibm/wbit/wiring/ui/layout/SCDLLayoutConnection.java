/*
 * Value holder for one wire in a layout: its source object, the target Part, and the Reference it
 * is wired through.
 */
package com.ibm.wbit.wiring.ui.layout;

import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;

public class SCDLLayoutConnection
{
    private static final String copyright = "Licensed Material - Property of Example Vendor (C) Copyright Example Vendor " //$NON-NLS-1$
        + "Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users" //$NON-NLS-1$
        + " Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
        + "ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
    
    /**
     * Typed as Object, unlike the target, so the source is not limited to a Part.
     */
    protected Object source;
    
    protected Part target;
    
    protected Reference reference;
    
    public SCDLLayoutConnection(Object source, Part target, Reference reference)
    {
        this.source = source;
        this.target = target;
        this.reference = reference;        
    }
    
    public Object getSource()
    {
        return source;
    }
    
    public Part getTarget()
    {
        return target;
    }
    
    public Reference getReference()
    {
        return reference;
    }
    
}
