/*
 * Builds the child representations of a BPEL fault handler: the catch-all's activity
 * representation first, if one exists, then one CatchRepresentation per Catch, in list order. Name
 * and identifier are both empty strings.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.FaultHandler;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

/**
 * The representation for the FaultHandler analog to the representation of the other BPEL elements.
 */
public class FaultHandlerRepresentation extends BPELEntityRepresentation
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n"; //$NON-NLS-1$
    
    /**
     * Constructor
     * The child representations are created here.
     */
    public FaultHandlerRepresentation(FaultHandler representedEntity)
    {
        // The base constructor calls addChildRepresentations, so the children are already built
        // when this constructor returns.
        super(representedEntity);        
    }

    protected void addChildRepresentations()
    {
        FaultHandler _representedEntity = (FaultHandler)getRepresentedEntity();
        CatchAll catchAll               = _representedEntity.getCatchAll();
        // Without a catch-all, only the catch entries become children.
        if (catchAll != null)
        {
            Activity activity    = catchAll.getActivity();
            ActivityRepresentation actRep = ActivityRepresentation.createActivityRepresentation(activity);
            // A null factory result is skipped rather than added to the list.
            if (actRep != null)
            {
                getChildRepresentations().add(actRep);
            }
        }
        
        EList   catchs       = _representedEntity.getCatch();
        if (catchs != null)
        {
            Iterator it = catchs.iterator();
            while (it.hasNext())
            {
                Object c = it.next(); 
                // Entries that are not Catch instances are skipped without error.
                if (c instanceof Catch)
                {
                    CatchRepresentation rep = new CatchRepresentation((Catch)c);
                    if (rep != null)
                    {
                        getChildRepresentations().add(rep);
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
        return "";         //$NON-NLS-1$
    }
    
}
