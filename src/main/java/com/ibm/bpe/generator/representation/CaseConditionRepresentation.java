package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.NamingConvention;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Condition;

/**
 * Representation of a Condition inside a Case (Switch Activity) 
 * model entity.
 */
public class CaseConditionRepresentation extends ConditionRepresentation 
{
    public static final String COPYRIGHT = "\n\n" +                       //$NON-NLS-1$
                                           "(C) Copyright Example Vendor 2001, 2004.\n\n"; //$NON-NLS-1$
    
    public CaseConditionRepresentation(Condition condition)
    {
        super(condition);
    }

    ///////////////////////
    // ConditionRepresentation methods
    //
    public String getBaseClassMethodName() 
    {
        Condition condition = getCondition();            
        return NamingConvention.getCaseConditionMethodName(condition);
    }

    public String getAbstractBaseClassClassName() 
    {
        Condition condition = getCondition();
        return NamingConvention.getCaseConditionClassName(condition);
    }

    ///////////////////////
    // BPELEntityRepresentation methods
    //
    
    protected void addChildRepresentations() 
    {
    }

    /**
     * The name comes from the case's activity, not the condition; empty string when the case has
     * no activity.
     */
    public String getName() 
    {
        Condition cond = (Condition)getRepresentedEntity();
        // Assumes the condition's container is a Case; any other container throws
        // ClassCastException.
        Case caseParent = (Case)cond.eContainer();
        Activity activity = caseParent.getActivity();
        if (activity != null)
        {
            return activity.getName();
        }
        return ""; //$NON-NLS-1$
    }

    public String getIdentifier() 
    {
        // We need an identifier which is unique within a BPEL process. The EObject (an EMF model entity) on which 
        // this RepresentationObject (eclipse model entity) is based has an ID which is unique within the 
        // BPEL process.
        final Condition cond = (Condition)getRepresentedEntity();
        return NamingConvention.getIdForCondition(cond);
    }
}
