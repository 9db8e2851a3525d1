package com.ibm.wbit.activity.ui.commands;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.links.ConnectivityUtils;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;
import com.ibm.wbit.br.cb.core.model.Context;

import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Creates a data link from source to target, first replacing any existing input on the target,
 * then adjusts the iteration type, execution order and branch kind.
 */
public class DataLinkCreateCommand extends LinkCommand {
	
	protected DataLink transition;
	protected Element source;
	protected Element target;
	protected DeleteDataLinkCommand deleteDataLink;
	protected List parentLinks;
	protected ReorderCommand reorderCommand;
	protected ElementType sourceType; 
	protected String oldIterationType; 
	protected String newIterationType; 
	protected ElementType oldIterationVariableType; 
	protected ElementType newIterationVariableType; 
	protected ChangeBranchToBooleanCommand branchCmd;
	protected boolean checkExisting = false;
    protected Context context = null;
	
	/**
	 * Constructor for DataLinkCreateCommand.
	 */
	public DataLinkCreateCommand() {
		super();
	}
	/**
	 * Constructor for DataLinkCreateCommand.
	 */
	public DataLinkCreateCommand(boolean checkExisting) {
		super();
		this.checkExisting = checkExisting;
		setLabel(Messages.getString("DataLinkCreateCommand.label")); //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		//Cannot link an object to itself
		if (source.equals(target))
			return false;
		//Return false if there is already a Link from source to target.
		if (checkExisting && target != null && source != null)
			if (!(new ConnectivityUtils()).checkConnectivity(source,target,context,true)) //since we should not have multiple data links to the same source/target
				return false;	

		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {			
		
		//the target already has a data Input. Need to delete that now 
		if (target.hasDataInputs())
		{		
			// A target takes only one data input, so the existing one is deleted first and kept so
			// undo can restore it.
			deleteDataLink = new DeleteDataLinkCommand((DataLink)(target.getDataInputs().get(0)));
			deleteDataLink.execute();		
		}
		transition = ActivityFactory.eINSTANCE.createDataLink();
		transition.setTarget(target);
		transition.setSource(source);
		
		sourceType = ModelHelper.getType(source);
		ModelHelper.getType(target);
		if (target instanceof IterationActivity) {
		    oldIterationType = ((IterationActivity)target).getIterationType();
		    oldIterationVariableType = ((IterationActivity)target).getIterationVariableType();
			
			// For an array source, the iteration variable takes the array's element type.
			if (!ActivityModelUtils.isNullType(sourceType) &&
					ActivityModelUtils.isArray(sourceType, context)) {									
													
				JavaElementType elementType = ActivityModelUtils.createJavaElementType(ActivityModelUtils.getArrayTypeName(sourceType, context));
			    ((IterationActivity)target).setIterationVariableType(elementType);				
			}
			else if (!ActivityModelUtils.isNullType(sourceType) && ModelHelper.isIterationCollection((IterationActivity)target))
			{
				// A collection iteration fed by a non-null type iterates over plain
				// java.lang.Object.
				JavaElementType elementType = ActivityModelUtils.createJavaElementType("java.lang.Object");//$NON-NLS-1$
			    ((IterationActivity)target).setIterationVariableType(elementType);		
			}
		    newIterationType = ((IterationActivity)target).getIterationType();
		    newIterationVariableType = ((IterationActivity)target).getIterationVariableType();
		}
        // The link must be connected before reordering so the new dependency is taken into
        // account.
        reorderCommand = createReorderCommand(transition);
        if (reorderCommand != null)
            reorderCommand.execute();
        
        // A branch fed by a data link is switched to a boolean condition.
        if (target instanceof BranchElement) {
        	branchCmd = new ChangeBranchToBooleanCommand((BranchElement)target);
        	branchCmd.execute();
        }

	}

	/**
	 * Returns the source.
	 * @return Element
	 */
	public Element getSource() {
		return source;
	}

	/**
	 * Returns the target.
	 * @return Element
	 */
	public Element getTarget() {
		return target;
	}

	/**
	 * Returns the link that was created.
	 * @return DataLink
	 */
	public DataLink getTransition() {
		return transition;
	}

	/**
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// Undo runs in the reverse order of execute, so the old input link is reconnected only
		// after the new link is detached.
		if (target instanceof IterationActivity) {
		    ((IterationActivity)target).setIterationType(oldIterationType);
		    ((IterationActivity)target).setIterationVariableType(oldIterationVariableType);
		}
		if (branchCmd != null)
			branchCmd.undo();
		if (reorderCommand != null)
			reorderCommand.undo();
		transition.setTarget(null);
		transition.setSource(null);
		if (deleteDataLink != null)
			deleteDataLink.undo();
	}

	/**
	 * @see org.eclipse.gef.commands.Command#redo()
	 */
	public void redo() {
		// newIterationType and newIterationVariableType hold the types recorded at the end of execute.
		if (target instanceof IterationActivity) {
		    ((IterationActivity)target).setIterationType(newIterationType);
		    ((IterationActivity)target).setIterationVariableType(newIterationVariableType);
		}
		if (branchCmd != null)
			branchCmd.redo();
		if (deleteDataLink != null)
			deleteDataLink.redo();
		transition.setTarget(target);
		transition.setSource(source);
		if (reorderCommand != null)
			reorderCommand.redo();
	}

	/**
	 * Sets the source.
	 * @param source The source to set
	 */
	public void setSource(Element source) {
		this.source = source;
	}

	/**
	 * Sets the DataLink.
	 * @param transition The transition to set
	 */
	public void setTransition(DataLink transition) {
		this.transition = transition;
	}

	/**
	 * Sets the target.
	 * @param target The target to set
	 */
	public void setTarget(Element target) {
		this.target = target;
	}


	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.visual.utils.editmodel.IEditModelCommand#getResources()
	 */
	public Resource[] getResources() {
		return new Resource[] {source.eResource()};
	}

    /**
     * @param context The context to set.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
