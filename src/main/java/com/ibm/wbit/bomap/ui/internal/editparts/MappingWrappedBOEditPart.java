package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BODragEditPolicy;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.utils.feedback.ConnectableSelectionEditPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPolicy;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * An edit part that represents a business object.
 */
public class MappingWrappedBOEditPart extends MappingBOEditPart {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";
	
	
	/**
	 * Constructor for a new object.
	 * @param editor the map editor
	 */
	public MappingWrappedBOEditPart(BOMapEditor editor) {
		super(editor);
	}
	
	/**
	 * Creates the edit policies for the edit part, handling moves and selection
	 */
	protected void createEditPolicies() {
		
		installEditPolicy( EditPolicy.SELECTION_FEEDBACK_ROLE, new WrappedBOSelectionFeedbackPolicy(this, fEditor) );
		installEditPolicy( EditPolicy.PRIMARY_DRAG_ROLE, new BODragEditPolicy( this, fEditor ) );
	}
	
	/**
	 * Gets the model object for this edit part, doing the cast from <code>Object</code>
	 * @return the model object
	 */
	public WrappedBOType getDataObjectTypeModel() {
		return (WrappedBOType) getModel();
	}
	
	/**
	 * Determines whether or not this business object is the given model element.
	 * @param xsdElement the reference object name
	 * @param xsdType the wrapped business object name
	 * @return <code>true</code> if both names match the model
	 */
	protected boolean isThisModelReference(String xsdElement, String xsdType) {		
		
		if(xsdElement == null || xsdType == null)
			return false;
		
		WrappedBOType doModel = (WrappedBOType) getModel();
		
		// Both names must match; a null argument returns false above.
		if(xsdElement.equals(doModel.getReferenceObjectName())&& xsdType.equals(doModel.getWrappedBOName()))
			return true;
		else 
			return false;
	}
	
	/**
	 * Gets the list of children. The children should be AttributeTypes, but are
	 * treated as Object.
	 * @return <code>List</code> of children.
	 */
	protected List getModelChildren() {
		
		DataObjectType model = (DataObjectType) getModel();
		
		XSDComplexTypeDefinition defn = model.getComplexTypeDefinition();
		
		EObject resolved = null;
		
		try {
			// Resolves a possibly proxy type definition against the editor's resource set; any
			// failure leaves resolved null.
			resolved = EcoreUtil.resolve( model.getComplexTypeDefinition(), fEditor.getResourceSet() );
		}
		catch ( Exception e ) {
			// resolution failures are ignored
		}
		
		// Also runs when resolution failed, so the model's definition can be set to null here.
		if ( defn != resolved ) {
			model.setComplexTypeDefinition( (XSDComplexTypeDefinition) resolved );
		}
		
		final List mappedAtts = MappingUtils.getChildren(fEditor, model);	
		
		// add ghosted elements
		List ghostAtts = MappingUtils.getGhostChildren(fEditor, getModel(), mappedAtts);
		// Ghost children are appended after the mapped ones, so they end up last and pass through
		// the same filtering.
		mappedAtts.addAll(ghostAtts);
		
		// Filtering applies only to the target side; source objects always show every child.
		if(!fIsTarget){
			return mappedAtts;
		}else{
		BusinessObjectMap root = fEditor.getMappingRoot();
		List allTargetFilteredAtts = new ArrayList(); 
		switch(fEditor.getFilterMode()){
		
		// keep attributes without mappings
		case 2:
			for(int m = 0; m < mappedAtts.size(); m++){
				AttributeType attrType = (AttributeType)(mappedAtts.get(m));
				// Unmapped attributes always stay; a mapped complex attribute also stays when none
				// of its children has a map.
				if(MappingUtils.getBOMappingsFromTargetModelObject(attrType) == null)
					allTargetFilteredAtts.add(attrType);
				else{
					if(CommonTransformationCreationUtils.isComplexType(attrType)){
						if(!MappingConnectionUtils.isTargetAttributeChildrenHasMap(root, attrType)){
							allTargetFilteredAtts.add(attrType);
						}
						
					}
					
				}
			}
			
			return allTargetFilteredAtts;
			
		// keep attributes with mappings
		case 1:
			for(int n = 0; n < mappedAtts.size(); n++){
				AttributeType attrType = (AttributeType)(mappedAtts.get(n));
				// Mapped attributes always stay; an unmapped complex attribute also stays when
				// some child carries a map, so the path to that mapping remains visible.
				if(MappingUtils.getBOMappingsFromTargetModelObject(attrType) != null)
					allTargetFilteredAtts.add(attrType);
				else{
					if(CommonTransformationCreationUtils.isComplexType(attrType)){
						if(MappingConnectionUtils.isTargetAttributeChildrenHasMap(root, attrType)){
							allTargetFilteredAtts.add(attrType);
						}
					}
				}
			}
			
			return allTargetFilteredAtts;
			
		// Any other filter mode shows all children unfiltered.
		default:
			return mappedAtts;
				
		}
		}

		
	}
	
	/**
	 * Policy for handling selection of business objects.
	 */
	protected static class WrappedBOSelectionFeedbackPolicy extends ConnectableSelectionEditPolicy {
		
		final MappingWrappedBOEditPart editPart;
		
		public WrappedBOSelectionFeedbackPolicy(MappingWrappedBOEditPart editPart, BOMapEditor editor) {
			super(editor.getGrabbyManager());
			
			this.editPart = editPart;
			
			// Business objects cannot be dragged through this selection policy.
			setDragAllowed( false );
		}
	}
}
