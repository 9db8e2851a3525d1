/*
 * Builds the child representations of a BPEL fault handler: first the catch-all's activity, then
 * one catch representation per catch element, in model order. The base constructor calls
 * addChildRepresentations, so the children exist as soon as the object is built. The name and
 * identifier are always empty strings.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.FaultHandler;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * Fault handler representation.
 */
public class FaultHandlerRepresentation extends BPELEntityRepresentation 
{
    public static final String COPYRIGHT = "\n\n" +                        //$NON-NLS-1$
                                           "(C) Copyright Example Vendor 2003, 2005.\n\n"; //$NON-NLS-1$

    public FaultHandlerRepresentation(FaultHandler faultHandler)
    {
        super(faultHandler);
    }
    
    /**
     * Runs from inside the base constructor. Each catch representation builds its own subtree as
     * it is constructed, so the whole handler tree is complete when this returns.
     */
    protected void addChildRepresentations() 
    {
        FaultHandler faultHandler = (FaultHandler)getRepresentedEntity();

        CatchAll catchAll = faultHandler.getCatchAll();
        if (null != catchAll)
        {
            // The factory returns null for a null activity or for an activity type without code
            // generation, so the result is checked before adding.
            ActivityRepresentation child = ActivityRepresentation.createActivityRepresentation(catchAll.getActivity());
            if (null != child)
            {
                getChildRepresentations().add(child);
            }
        }
        
        EList catches = faultHandler.getCatch();
        if (null != catches)
        {
            Iterator iter = catches.iterator();
            while (iter.hasNext())
            {
                Object obj = iter.next();
                // Elements in the catch list that are not Catch instances are skipped.
                if (obj instanceof Catch)
                {
                    CatchRepresentation child = new CatchRepresentation((Catch)obj);
                    if (null != child)
                    {
                        getChildRepresentations().add(child);
                    }
                }
            }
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
