/*
 * Represents an exit activity. Its only children are the join and exit condition children built by
 * the activity base class.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Exit;

public class ExitRepresentation extends ActivityRepresentation {
    public static final String COPYRIGHT = "\n\n" +  //$NON-NLS-1$
    "(C) Copyright Example Vendor 2008.\n\n"; //$NON-NLS-1$


    public ExitRepresentation(Exit exit)
    {
        super((Activity)exit);
    }
}
