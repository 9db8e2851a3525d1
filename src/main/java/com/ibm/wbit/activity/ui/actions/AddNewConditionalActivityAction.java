/*
 * Creates a conditional activity whose condition expression holds the given value, or empty text
 * when there is none, and places it through a one-shot creation tool in the editor's viewer. run
 * gets its factory from createFactory, inherited from the base action, while getNewObject builds a
 * fresh condition with a null element type on each call.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.EditorPart;

/**
 * Action that creates a new conditional activity on the diagram
 */
public class AddNewConditionalActivityAction extends AddNewObjectBaseAction 
{

	private EObject newObject = null;

	private static final String BASEID = "com.ibm.wbit.activity.ui."; //$NON-NLS-1$

	protected EditorPart editor;

	protected boolean useCurrentCoords = true;
	
	protected String value;

	public AddNewConditionalActivityAction(IWorkbenchPart part, String label,
			String value) 
	{
		super(part);
		this.value = value;
		
		// The label shows the value after a space, so label Case with value 1 reads "Case 1"; a
		// null value leaves the label alone.
		setText(label + ((value != null) ? (" "+value) : ""));
		setToolTipText(label);
		// Uses the overriding getId, so every instance gets the same ID, built from the
		// conditional activity classifier, whatever its value.
		setId(getId());
	}
	

	public void run() 
	{
		CreationFactory factory = createFactory();
		ActivityEditorCreationTool tool = new ActivityEditorCreationTool(factory);

		// Unloads after one placement, returning the edit domain to its default tool.
		tool.setUnloadWhenFinished(true);
					
		getViewer().getEditDomain().setActiveTool(tool);
	}


    public String 
    getId()
    {
        return new StringBuffer(BASEID).append(
        		ActivityPackage.eINSTANCE.getConditionalActivity().getClassifierID()).toString();
    }
    
	
    /**
     * Static helper separate from getId: it appends the suffix to the prefix, treating null as
     * empty, so calculateID(null) is just the prefix.
     */
    public static String calculateID(String suffix) {
		if (suffix == null)
			suffix = ""; //$NON-NLS-1$
		return new StringBuffer(BASEID).append(suffix).toString();
	}
    
	protected boolean calculateEnabled() 
	{
		return true;
	}
	
	public EObject getNewObject() 
	{
		ConditionalActivity condition =
			ActivityFactory.eINSTANCE.createConditionalActivity();
		 
		Expression expression =
			ActivityFactory.eINSTANCE.createExpression();
		expression.setValue((value != null) ? value : ""); //$NON-NLS-1$
		condition.setCondition(expression);
	
		// The expression gets an explicit null element type rather than being left with no type.
		expression.setType(ActivityModelUtils.createNullElementType());

		newObject = condition; 
		return newObject;
	}

}
