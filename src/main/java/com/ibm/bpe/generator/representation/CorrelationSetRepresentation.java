/*
 * Represents a correlation set as a leaf node with no children. The set's name also serves as its
 * identifier.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.CorrelationSet;

public class CorrelationSetRepresentation extends BPELEntityRepresentation 
{
    public static final String COPYRIGHT = "\n\n" +                        //$NON-NLS-1$
                      "(C) Copyright Example Vendor 2003, 2006.\n\n"; //$NON-NLS-1$
    
    static final long serialVersionUID = 1L;

    public CorrelationSetRepresentation(CorrelationSet correlationSet)
    {
        super(correlationSet);
    }

    protected void addChildRepresentations()
    {
    }

    public String getName() 
    {
        return ((CorrelationSet)getRepresentedEntity()).getName();
    }

    /**
     * Builds the CMP field name for one property of this set from the set's name and the given
     * property name. The result is only as unique as that pair of names.
     */
    public String getCMPFieldName(String propertyName) 
    {
        return NamingConvention.getCorrelationSetPropertyCMPName(getName(), propertyName);
    }

    public String getIdentifier()
    {
        return getName();
    }
}
