/*
 * Represents an assign activity. It adds no children beyond the join and exit condition children
 * built by the activity base class.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Assign;

public class AssignRepresentation extends ActivityRepresentation {
    public static final String COPYRIGHT = "\n\n" +                        //$NON-NLS-1$
                                           "(C) Copyright Example Vendor 2003, 2004.\n\n";  //$NON-NLS-1$
   
    
    public AssignRepresentation(Assign assign)
    {
        super((Activity)assign);
    }
    
}
