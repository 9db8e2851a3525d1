/*
 * Represents one case of a switch. Its children are the case activity's representation, if the
 * factory supports that activity's type, and then a case condition representation, if a condition
 * is present. The name and identifier are null, not empty strings.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Condition;

/**
 * Representation of a case element in a switch construct.
 */
public class CaseRepresentation extends BPELEntityRepresentation
{
    public static final String COPYRIGHT = "\n\n" +                       //$NON-NLS-1$
                                           "(C) Copyright Example Vendor 2003, 2005.\n\n"; //$NON-NLS-1$

    public CaseRepresentation( Case theCase )
    {
        super(theCase);
    }

    protected void addChildRepresentations()
    {
        Case theCase = (Case) getRepresentedEntity();
        Activity activity = theCase.getActivity();
        if (null != activity)
        {
            ActivityRepresentation child = ActivityRepresentation.createActivityRepresentation(activity);
            if (null != child)
                getChildRepresentations().add(child);
        }
        Condition cond = theCase.getCondition();
        if (null != cond)
        {
            // The condition is added after the activity, so when both exist it is the second child
            // and its subtree follows the activity's subtree in traversal order.
            getChildRepresentations().add(new CaseConditionRepresentation(cond));
        }
    }

    public String getName()
    {
        return null;
    }

    public String getIdentifier()
    {
        return null;
    }

}
