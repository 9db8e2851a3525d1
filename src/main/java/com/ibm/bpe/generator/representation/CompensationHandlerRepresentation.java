/*
 * Represents a compensation handler. Its only possible child is the representation of the
 * handler's activity, and its name and identifier are empty strings.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.CompensationHandler;

public class CompensationHandlerRepresentation extends BPELEntityRepresentation
{
    public static final String COPYRIGHT = "\n\n" +                        //$NON-NLS-1$
        "(C) Copyright Example Vendor 2003, 2005.\n\n"; //$NON-NLS-1$

    public CompensationHandlerRepresentation(CompensationHandler compensationHandler)
    {
        super(compensationHandler);
    }

    protected void addChildRepresentations()
    {
        CompensationHandler compensationHandler = (CompensationHandler)getRepresentedEntity();
        Activity activity = compensationHandler.getActivity();
        // The activity is not null-checked here because the factory returns null for a null
        // activity or an unsupported type. Only a non-null result is added, so a handler without a
        // generating activity has no children.
        ActivityRepresentation child = ActivityRepresentation.createActivityRepresentation(activity);
        if (null != child)
        {
            getChildRepresentations().add(child);
        }
    }

    public String getName()
    {
        return ""; //$NON-NLS-1$
    }

    public String getIdentifier()
    {
        return ""; //$NON-NLS-1$
    }

}
