/*
 * Supplies the tree rows for one side of a map's input/output view: the top level comes from the
 * map's business object variables and temp variables, and deeper levels come from MappingUtils
 * helpers chosen by the element's type. Each call looks up the active mapping editor, so the rows
 * always reflect the editor that is open at that moment. The constructor flag only changes the top
 * level: the input variant puts the map's inputs ahead of the outputs and temp variables that both
 * variants list. getElements and getChildren share one path, so the root and the nested rows are
 * built the same way.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class MapInOutContentProvider implements ITreeContentProvider {
	
	public static final String copyright = "Licensed Material - Property of IBM " + //$NON-NLS-1$
	" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users "  //$NON-NLS-1$
	+ "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * When true, the root rows start with the map's input variables; outputs and temp variables
	 * are listed either way.
	 */
	protected boolean fIsInputContent = true;

	public MapInOutContentProvider(boolean isInputContent) {
		fIsInputContent = isInputContent;
	}
	
	
	/**
	 * Picks how to find children by the parent's type; an element that matches no branch is a
	 * leaf. Named variable references are resolved through the active editor, so the editor must
	 * be open when the viewer asks for rows.
	 */
	public Object[] getChildren(Object parentElement) {
		BOMapEditor editor = MappingUtils.getActiveMappingGraphicalEditorPart();
		
		if (parentElement instanceof BusinessObjectMap) {
			List children = new ArrayList();	
			BusinessObjectMap boMap = (BusinessObjectMap) parentElement;
			// Only the input variant adds inputs. For a map with 2 inputs, 1 output and 1 temp
			// variable, the input tree's root gets 4 rows in that order and the output tree's root
			// gets 2.
			if(fIsInputContent){
				List inputBOVar = boMap.getInputBusinessObjectVariable();
				for(int i = 0; i < inputBOVar.size(); i++) {
					BOType boType= editor.getBOType(((ExternalBusinessObjectReference)inputBOVar.get(i)).getName());
					children.add(boType);
				}
				
			}
			
			List outputBOVar = boMap.getOutputBusinessObjectVariable();
			for(int i = 0; i < outputBOVar.size(); i++) {
				BOType boType= editor.getBOType(((ExternalBusinessObjectReference)outputBOVar.get(i)).getName());
				children.add(boType);
			}
			
			BOType boType = null;
			List tempVar = boMap.getTempVariable();
			for(int i=0;i<tempVar.size();i++){
				TempVariableReference tempVariableReference = (TempVariableReference)tempVar.get(i);
				// Temp variables are found by their derived name through the editor's model
				// manager, not by the reference object itself.
				String variableName = MappingUtils.getTempVariableName(tempVariableReference);
				VariableType varType = editor.getModelManager().getVariableType(variableName);
				children.add(varType);
			}	
			return children.toArray();		
		}
		else if (parentElement instanceof BOType) {
			
			BOType boType = (BOType) parentElement;
			// A BOType without a complex type definition gets its rows from getGhostChildren,
			// called with null as its last argument, instead of from the normal child lookup.
			if (boType.getComplexTypeDefinition() == null) {
				return MappingUtils.getGhostChildren(editor, boType, null).toArray();
			}
			else{
				return MappingUtils.getChildren(editor, boType).toArray();
			}
		}
		else if (parentElement instanceof WrappedBOType) {
			WrappedBOType wrappedType = (WrappedBOType) parentElement;
			// The wrapped type is passed as a DataObjectType so it goes through the same
			// getChildren lookup.
			return MappingUtils.getChildren(editor, (DataObjectType) wrappedType).toArray();
		}
		else if (parentElement instanceof AttributeType) {
			// VariableType is checked inside the AttributeType branch so temp variables take
			// getTempVarChildren and do not reach the general attribute lookup.
			if (parentElement instanceof VariableType) {
				VariableType varType = (VariableType) parentElement;
				return MappingUtils.getTempVarChildren(editor, varType).toArray();
			}
			else {
				AttributeType attType = (AttributeType) parentElement;
				return MappingUtils.getAttributeTypeChildren(editor, attType).toArray();
			}			
		}
		return new Object[0];
	}

	/**
	 * No parent links are kept; null is returned for every element.
	 */
	public Object getParent(Object element) {
		return null;
	}

	/**
	 * The answer comes from the element's type. Only AttributeType builds its real child list to
	 * decide. Elements that no check matches, BOType included unless it also matches one, report
	 * no children.
	 */
	public boolean hasChildren(Object element) {
		// If an Input/Output Nameddata varable, then - has children
		if (element instanceof ExternalBusinessObjectReference) {
			return true;
		}
		
		if (element instanceof AttributeType) {
			List children = MappingUtils.getAttributeTypeChildren(MappingUtils.getActiveMappingGraphicalEditorPart(), (AttributeType) element);
			return !children.isEmpty();
		}
		
		if (element instanceof WrappedBOType) {
			return true;
		}
		
		if (element instanceof TempVariableReference) {
			TempVariableReference tempRef = (TempVariableReference) element;
			// A temp variable reference can be expanded only when it carries a business object
			// typed temp variable.
			if (tempRef.getBoTypeTempVar()!= null) {
				return true;
			}
		}
		return false;
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	/**
	 * Nothing is cached, so there is nothing to release and no input change to track.
	 */
	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

}
