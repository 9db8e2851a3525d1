/*
 * Builds a CreateBOMappingCommand for one model object and runs it on the editor's command stack,
 * so the new mapping joins the undo history. The transformation type fixed at construction decides
 * how the model object becomes the command's source list or target object. Types 4, 8 and 9 need
 * an AttributeType and produce one target reference. Type 13 gives a one-element source list and
 * type 12 a one-element target list. The model object comes from the constructor or from
 * setModelObject and must be in place before run is called.
 */
package com.ibm.wbit.bomap.ui.actions;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.CreateBOMappingCommand;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

/**
 * Context menu action that creates a mapping of the given
 * transformation type for a single model object
 *
 */
public class ContextMenuCreateMappingForSingleObjectAction  extends Action{
	private static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern(); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
	//The object to be mapped
	protected Object fModelObject = null;
	//The editor
	protected BOMapEditor fEditor = null;
	//The type of transformation to create
	protected int fTransType = 0;
	
	
	/**
	 * Stores the editor, model object and type, then uses the same enabled icon for normal and
	 * hover states and a separate icon for the disabled state.
	 */
	public ContextMenuCreateMappingForSingleObjectAction( String text, BOMapEditor editor, Object modelObject, int type) {
		super(text);
		fEditor = editor;
		fModelObject = modelObject;
		fTransType = type;
		setImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif")); //$NON-NLS-1$
		setHoverImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/elcl16/add_map.gif")); //$NON-NLS-1$
		setDisabledImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/dlcl16/add_map.gif")); //$NON-NLS-1$
		
	}

	
	/**
	 * Leaves the model object null, so setModelObject has to be called before run for any type
	 * that reads it.
	 */
	public ContextMenuCreateMappingForSingleObjectAction( String text, BOMapEditor editor, int type) {
		this(text, editor,null, type);
	}

	
	public void setModelObject(Object modelObject){
		fModelObject = modelObject;
	}
	/**
	 * Only one branch sets srcList or tgtObject, depending on fTransType; any other type leaves
	 * both null and still builds and runs a command with them.
	 */
	public void run(){
		ArrayList srcList = null;
		Object tgtObject = null;
		switch(fTransType){
			case 4:
				// For a model object that is not an AttributeType, tgtObject stays null.
				if( fModelObject instanceof AttributeType){
					MappingReferenceUtils.createBusinessObjectRequiredPropertyReference((AttributeType) fModelObject);
					tgtObject = MappingReferenceUtils.createBusinessObjectRequiredPropertyReference(fModelObject);
				}
			break;
			case 8:
			case 9:
				if( fModelObject instanceof AttributeType){
					BOType ref = fEditor.getBOType(((AttributeType)fModelObject).getBOName());
					
					// Only one summary suffix is removed, and "/changeSummary" is checked first:
					// "a/eventSummary/changeSummary" becomes "a/eventSummary", and
					// "order/changeSummary" becomes "order".
					String path = ((AttributeType)fModelObject).getCardinalityAttrPath();
					final String EVENT_SUMMRAY_PATH = "/eventSummary"; //$NON-NLS-1$
					final String CHANGE_SUMMRAY_PATH = "/changeSummary"; //$NON-NLS-1$
					if( path.endsWith(CHANGE_SUMMRAY_PATH))
						path = path.substring(0,path.lastIndexOf(CHANGE_SUMMRAY_PATH));
					else if(path.endsWith(EVENT_SUMMRAY_PATH))
						path = path.substring(0,path.lastIndexOf(EVENT_SUMMRAY_PATH));
					
					// A bare "changeSummary" or "eventSummary" has no leading slash, so the suffix
					// checks above skip it; here it becomes a null path, and the reference is
					// built from the BO's reference name alone.
					if( ("changeSummary".equals(path) || "eventSummary".equals(path))) //$NON-NLS-1$ //$NON-NLS-2$
						path = null;
					
					tgtObject = MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(ref.getReferenceObjectName(), path);
				}
			break;
			case 13:
				srcList = new ArrayList();
				((List)srcList).add(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(fModelObject));
			break;
						
			case 12:
				tgtObject = new ArrayList();
				((List)tgtObject).add(MappingReferenceUtils.createBusinessObjectOptionalPropertyReference(fModelObject));
			break;
			
		}
		Command createCommand = new CreateBOMappingCommand(fEditor.getMappingRoot(), srcList, tgtObject, fTransType);
		Object stack = fEditor.getAdapter(CommandStack.class);
		
		// The command runs only when the editor adapts to a CommandStack and the command reports
		// it can execute; otherwise run does nothing.
		if (stack != null && (stack instanceof CommandStack))
		{
			if( createCommand != null && createCommand.canExecute())
				((CommandStack)stack).execute(createCommand);
		}
		
	}
}
