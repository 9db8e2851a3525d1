/*
 * Offers a workbench action that arms a creation tool for a new Expression node in the activity
 * editor's graphical viewer, optionally preset with a literal value and element type. The
 * constructor derives the label, icon and tooltip, and treats a value that begins with a quote
 * followed by an empty block comment as a comment node. run() builds the expression through
 * getNewObject() and hands it to ExpressionCreationTool. Once the node is placed, that tool looks
 * up the node's edit part and opens inline editing on it.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.tools.ActivityEditorCreationTool;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.ui.IWorkbenchPart;

public  class AddNewExpressionAction extends AddNewObjectBaseAction
{
	 /**
	  * Set only in the constructor, when the value starts with a quote followed by an empty block
	  * comment; it selects the comment label and icon.
	  */
	 boolean comment = false;
	 protected String value;
	 protected ElementType type;
	 private static final String BASEID = "com.ibm.wbit.activity.ui."; //$NON-NLS-1$
	 
	 private EObject newObject = null;

	 protected void init()
	 {
		 super.init();
		 setEnabled(false);
	 }
	   
	protected AddNewExpressionAction(IWorkbenchPart workbenchPart, String name, String value, ElementType type, String id)
	{   
		super(workbenchPart);
		if (null != value && value.startsWith("\"/**/")) //$NON-NLS-1$
		        this.comment =true;
		setId(id);
		this.value = value;
		this.type = type;
		if (this.comment) {
			setToolTipText(Messages.getString("AddNewExpressionAction.AddComment")); //$NON-NLS-1$
			setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("obj16/comment_obj.gif")));//$NON-NLS-1$
			setText(name);
		}
			else {
				setToolTipText(Messages.getString("AddNewExpressionAction.name")+getText());//$NON-NLS-1$
				setImageDescriptor(ActivityUIPlugin.getPlugin().getImageDescriptor(("elcl16/expression_ab.gif")));//$NON-NLS-1$
				// A present value is appended after a space, so a name "Add" with value "null"
				// shows as "Add null"; a null value leaves just the name.
				setText(name+ ((value!=null)?" "+value :""));//$NON-NLS-1$
			}
			
	}
	
	public AddNewExpressionAction(IWorkbenchPart workbenchPart, String name, String value, ElementType type)
	{
		// The id comes from the value alone, so two actions with the same value share an id, and a
		// null value yields the bare prefix.
		this(workbenchPart, name,value,type, calculateID(value));
	}
	
	public void run()
	{	
		// Both branches get a fresh expression from getNewObject() on each run; with a null value
		// it carries the null element type instead of a value.
		ActivityEditorCreationTool tool = null;
		if (value!=null) 
		{
		Expression expr = (Expression) getNewObject();
		expr.setValue(value);
		expr.setType(type);
		tool = new ExpressionCreationTool(getViewer(),
				new EditorCreateFactory(getActivityEditor(), expr ));
		}
		else
		   tool = new ExpressionCreationTool(getViewer(),
				new EditorCreateFactory(getActivityEditor(),getNewObject()));
		// The tool unloads after one creation, so the edit domain goes back to its default tool
		// once the node is placed.
		tool.setUnloadWhenFinished(true);
		getViewer().getEditDomain().setActiveTool(tool);
	}
	public static class ExpressionCreationTool extends ActivityEditorCreationTool
	{   
		protected GraphicalViewer viewer;
		public ExpressionCreationTool(GraphicalViewer viewer, EditorCreateFactory factory)
		{
			super(factory);
			this.viewer = viewer;
		}
		/**
		 * After the superclass has carried out the creation, the created model object is read back
		 * from the request so the new node can be edited straight away.
		 */
		protected void performCreation(int button) {
				
			super.performCreation(button);
			Object modelobject = getCreateRequest().getNewObject();
			// The request produced no object, so there is nothing to edit.
			if(modelobject == null) {
				return;
			}
			else if (modelobject instanceof Expression) {
				// The viewer's edit part registry maps model objects to their edit parts, so this
				// finds the part built for the new expression.
				ExpressionEditPart eep = (ExpressionEditPart)viewer.getEditPartRegistry().get(modelobject);
				ActivityUIUtils.EditInnerExpression(viewer, eep);
			}
			
		}
	}
	
	/**
	 * With value "x" this returns "com.ibm.wbit.activity.ui.x"; null is treated as empty, giving
	 * just the prefix.
	 */
	public static String calculateID(String value)
	{
		return new StringBuffer(BASEID).
		append(value==null? "": value).toString();//$NON-NLS-1$
	}
	protected boolean calculateEnabled()
	{
	  return true;
	}

	/**
	 * Creates a new expression on every call and keeps the latest one in newObject; with no preset
	 * value, no value is set and the type is the null element type.
	 */
	public EObject getNewObject() {
		if (null != value) {
		Expression expr = ActivityFactory.eINSTANCE.createExpression();
		expr.setValue(value);
		expr.setType(type);
		newObject = expr;
		}
		else {
			newObject = ActivityFactory.eINSTANCE.createExpression();
			((Expression) newObject).setType(ActivityModelUtils.createNullElementType());
		}
		return newObject;
	}

}
