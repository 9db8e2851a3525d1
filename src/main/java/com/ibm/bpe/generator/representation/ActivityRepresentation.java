/*
 * Base for activity representations. A static factory picks the representation subclass for a BPEL
 * activity, and every activity gets the same child nodes for its join condition and its exit
 * conditions. Subclass constructors pass the activity up to the base constructor, which calls
 * addChildRepresentations, so the children exist once construction ends. The name is the
 * activity's name. The identifier is extracted from the activity as an extensible element by the
 * generator utility class.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.generator.util.CodeGeneratorUtilsLight;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Assign;
import com.ibm.wbit.bpel.Condition;
import com.ibm.wbit.bpel.Empty;
import com.ibm.wbit.bpel.Exit;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.RepeatUntil;
import com.ibm.wbit.bpel.Reply;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.Targets;
import com.ibm.wbit.bpel.Terminate;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.bpelpp.ExitCondition;

import org.eclipse.emf.common.util.EList;

/**
 * Abstract base class for representation of BPEL activities.
 */
public abstract class ActivityRepresentation extends BPELEntityRepresentation 
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "(C) Copyright Example Vendor 2003, 2008.\n\n"; //$NON-NLS-1$
    
    ///////////////////////
    // BPELEntityRepresentation methods
    //
    public ActivityRepresentation(Activity activity)
    {
        super(activity);
    }

    /**
     * Adds at most one join condition child, taken from the activity's targets, and adds it before
     * any exit condition children, so children keep that order. An activity with no targets, or
     * with targets but no join condition, gets no join condition child.
     */
    protected void addChildRepresentations()
    {
        final Activity activity = (Activity) getRepresentedEntity();
        
        // Create child JoinConditionRepresentation objects...
        
        Targets targets = activity.getTargets();
        if (targets != null)
        {
            Condition jc = targets.getJoinCondition();
            if (jc != null)
            {
                getChildRepresentations().add(new JoinConditionRepresentation(jc));
            }
        }
        
        // ExitConditionRepresentations are added as children of the activity, so that code
        // walking the tree of child representations treats them like any other child.
        
        EList list = activity.getEExtensibilityElements();
        // Checks every extensibility element of the activity and adds one child per ExitCondition.
        // For example, an activity with two exit conditions and a join condition ends up with
        // three children: the join condition first, then both exit conditions. All other extension
        // elements are ignored.
        for (int i=0; i<list.size(); i++)
        {
            if (list.get(i) instanceof ExitCondition)
            {
                ExitCondition ec = (ExitCondition) list.get(i);
                getChildRepresentations().add(new ExitConditionRepresentation(ec));
            }
        }
    }
    
    public final String getName()
    {
        return ((Activity)getRepresentedEntity()).getName();
    }

    public final String getIdentifier()
    {
        return CodeGeneratorUtilsLight.extractIdFromExtensibleElement((Activity)(getRepresentedEntity()));
    }
    
    ///////////////////////
    // internal methods
    //    
    public static ActivityRepresentation createActivityRepresentation(Activity activity)
    {
        // A null activity yields null, so callers can pass an unchecked activity and only test the
        // result. The instanceof tests run top to bottom and the first match wins. An activity of
        // a type not listed below also yields null, meaning no code is generated for it.
        if (activity == null)
        {
            return null;
        }
        else if (activity instanceof Flow)
        {
            return new FlowRepresentation((Flow) activity);
        }
        else if (activity instanceof Sequence)
        {
            return new SequenceRepresentation((Sequence) activity);
        }
        else if (activity instanceof Receive)
        {
            return new ReceiveRepresentation((Receive) activity);
        }
        else if (activity instanceof Empty)
        {
            return new EmptyRepresentation((Empty) activity);
        }
        else if (activity instanceof Scope)
        {
            return new ScopeRepresentation((Scope) activity);
        }
        else if (activity instanceof While)
        {
            return new WhileRepresentation((While) activity);
        }
        else if (activity instanceof RepeatUntil)
        {
            return new RepeatUntilRepresentation((RepeatUntil) activity);
        }
        else if (activity instanceof Pick)
        {
            return new PickRepresentation((Pick) activity);
        }
        else if (activity instanceof Wait)
        {
            return new WaitRepresentation((Wait) activity);
        }
        else if (activity instanceof Reply)
        {
            return new ReplyRepresentation((Reply) activity);
        }
        else if (activity instanceof Invoke)
        {
            return new InvokeRepresentation((Invoke) activity);
        }
        else if (activity instanceof Terminate)
        {
            return new TerminateRepresentation((Terminate) activity);
        }
        else if (activity instanceof Exit)
        {
            return new ExitRepresentation((Exit) activity);
        }
        else if (activity instanceof Throw)
        {
            return new ThrowRepresentation((Throw) activity);
        }
        else if (activity instanceof Switch)
        {
            return new SwitchRepresentation((Switch) activity);
        }
        else if (activity instanceof Assign)
        {
            return new AssignRepresentation((Assign) activity);
        }
        else if (activity instanceof ForEach)
        {
            return new ForEachRepresentation((ForEach) activity);
        }
        else if (activity instanceof com.ibm.wbit.bpelpp.Flow)
        {
            // The bpelpp Flow also maps to FlowRepresentation through its own constructor, but it
            // is tested only after the standard Flow and every other listed type.
            return new FlowRepresentation((com.ibm.wbit.bpelpp.Flow) activity);
        }
        else
        {
            // No code generation for other activity types
            return null;
        }
    }    
}
