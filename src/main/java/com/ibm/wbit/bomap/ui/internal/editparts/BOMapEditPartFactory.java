/*
 * Builds GEF edit parts for the business object map editor, choosing the part class from the
 * model's type, the parent (context) part and the editor's edit mode. createEditPart first handles
 * forms, sections and the transformations wrapper. It then hands other models to the graph-view or
 * table-view builder according to the mode, and falls back to the shared
 * VisualEditorEditPartFactory, setting the model on whatever part results. In the graph view the
 * parent part decides how data objects and attributes are shown, and nested attributes and
 * variables are indented 10 beyond their parent. Every table-view part gets the shared factory's
 * default component and selection policies.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOMapEditPart;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.InputConnectionAreaType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.OutputConnectionAreaType;
import com.ibm.wbit.bomap.ui.editparts.SingleConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceBOCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetBOCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TransformCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.VariablesContainerType;
import com.ibm.wbit.bomap.ui.editparts.WildcardType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.TransformationsWrapper;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapLayoutEditPolicy;
import com.ibm.wbit.bomap.ui.internal.editpolicies.DelegatingMappingDragTracker;
import com.ibm.wbit.bomap.ui.internal.table.BOMapTableEditPart;
import com.ibm.wbit.bomap.ui.internal.table.DummyTransformWrapper;
import com.ibm.wbit.bomap.ui.internal.table.DummyTransfromEditPart;
import com.ibm.wbit.bomap.ui.internal.table.PropertyEditPart;
import com.ibm.wbit.bomap.ui.internal.table.PropertyWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformContainerWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformEditPart;
import com.ibm.wbit.bomap.ui.internal.table.TransformRowEditPart;
import com.ibm.wbit.bomap.ui.internal.table.TransformRowWrapper;
import com.ibm.wbit.visual.editor.combobox.ComboBoxWrapper;
import com.ibm.wbit.visual.editor.common.Form;
import com.ibm.wbit.visual.editor.common.VisualEditorEditPartFactory;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wbit.visual.editor.section.SectionEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/*
 * @see org.eclipse.gef.EditPartFactory
 */
public class BOMapEditPartFactory implements EditPartFactory
{
    private static final String copyright = 
        "Licensed Material - Property of Example  5724-I66 (C) " +
        "Copyright Example Corporation 2005, 2007 - All Rights Reserved. " + 
        "Note to U.S. Government Users Restricted Rights - " + 
        "Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
    
    /**
     * Passed to most parts created here, and read for its edit mode on every createEditPart call.
     */
    protected BOMapEditor fEditor = null;
    /**
     * Builds visual editor forms and sections, and also serves as the fallback for models that
     * neither view builder handles.
     */
    private VisualEditorEditPartFactory fSectionEditPartFactory;

    public BOMapEditPartFactory(BOMapEditor aEditor)
    {
        fEditor = aEditor;
        fSectionEditPartFactory = new VisualEditorEditPartFactory();
    }
    
    /**
     * The checks before the mode test apply in both modes, so a TransformationsWrapper becomes a
     * BOMapCompositeEditPart whatever the mode. The method returns null only when the view builder
     * and the fallback factory both produce nothing.
     */
    public EditPart createEditPart(EditPart context, Object model)
    {
        EditPart part = null;
        
        if (model instanceof Form)
        {
            part = fSectionEditPartFactory.createEditPart(context, model);
        }
        else if (model instanceof Section)
        {
            // The section part comes from the shared factory. A BOMapLayoutEditPolicy is then
            // registered in the layout role of the section's policy holder; the cast assumes that
            // factory returns an AbstractGraphicalEditPart for sections.
            part = fSectionEditPartFactory.createEditPart(context, model);
            ((Section) model).getEditPoliciesHolder().installEditPolicy(
                    EditPolicy.LAYOUT_ROLE, 
                    new BOMapLayoutEditPolicy((AbstractGraphicalEditPart)part, fEditor));
        }
        else if (model instanceof TransformationsWrapper)
        {

            part = new BOMapCompositeEditPart(fEditor);
        }
        
        // If we're in graph edit mode, make the graph view edit parts
        if (part == null && fEditor.getEditMode() == 1)
        {
            // Mode 1 is the graph mode, per the comment above. A mode other than 1 or 2 skips both
            // view builders and goes straight to the fallback.
            part = createGraphViewEditPart(context, model);
        }
        
        // If we're in table edit mode, make the table view edit parts
        else if (part == null && fEditor.getEditMode() == 2)
        {
        		part = createTableViewEditPart(context, model);
        }
        
        // Fall back to the section factory
        if (part == null)
        {
        		// Also reached when a view builder returns null, for example for a graph-view
        		// attribute under a parent that none of the attribute branches accept.
        		part = fSectionEditPartFactory.createEditPart(context, model);
        }
        
        if (part != null)
        {
        		// The model is set here for every part, since the view builders only construct
        		// parts and never set their models.
        		part.setModel(model);
        }
        
        return part;   
    }
    
    /**
     * The first matching instanceof branch wins, so the order matters where model types overlap.
     * Data objects and attributes also depend on the context part. The method returns null for
     * unmatched models, and createEditPart then passes those to the fallback factory.
     */
    protected EditPart createGraphViewEditPart(EditPart context, Object model)
    {
        EditPart part = null;
        
        if (model instanceof BusinessObjectMap)
            part = new BOMapEditPart(fEditor);
        else if (model instanceof SourceBOCollectionWrapperType)
            part = new SourceBOContainerEditPart(fEditor);
        else if (model instanceof TargetBOCollectionWrapperType)
            part = new TargetBOContainerEditPart(fEditor);
        else if (model instanceof TransformCollectionWrapperType)
            part = new TransformContainerEditPart(fEditor);
        else if (model instanceof VariablesContainerType)
            part = new VariablesContainerEditPart(fEditor);
        else if (model instanceof InputConnectionAreaType)
            part = new InputConnectionAreaEditPart(fEditor);
        else if (model instanceof OutputConnectionAreaType)
            part = new OutputConnectionAreaEditPart(fEditor);
        else if ((model instanceof DataObjectType) &&
        		(context instanceof SourceBOContainerEditPart || 
        				context instanceof TargetBOContainerEditPart))
        {
	        	// Only data objects directly under the source or target container reach this
	        	// branch. The model is cast to BOType to read its complex type.
	        	XSDComplexTypeDefinition xsdComplexType = ((BOType)model).getComplexTypeDefinition();
	        
	        	// Business graphs and plain business objects get different part classes, each with
	        	// a ghost form.
	        	if (BGUtils.isBusinessGraph(xsdComplexType))
	        	{
	        		// A business graph type that has no base type, or is an unresolved EMF proxy,
	        		// is shown as a ghost.
	        		if (xsdComplexType.getBaseType() == null || xsdComplexType.eIsProxy())
	        		{
	        			// Top-level objects are shown whole: neither truncated nor scrollable.
	        			part = new MappingGhostBGEditPart(fEditor);
		            ((MappingGhostBGEditPart)part).setTruncated(false);
		            ((MappingGhostBGEditPart)part).setScrollable(false);
	        		}
	        		else
	        		{
			            part = new MappingBGEditPart(fEditor);
			            ((MappingBGEditPart)part).setTruncated(false);
			            ((MappingBGEditPart)part).setScrollable(false);
	        		}
	        	}
	        	else
	        	{
	        		// A complex type without a base type, or a proxy, is shown as a ghost
	        		if (xsdComplexType.getBaseType() == null || xsdComplexType.eIsProxy())
	        		{
		        		part = new MappingGhostBOEditPart(fEditor);
		            ((MappingGhostBOEditPart)part).setTruncated(false);
		            ((MappingGhostBOEditPart)part).setScrollable(false);	
			}
	        		else
	        		{
	            // At this level only the regular business object part is given a
	            // DelegatingMappingDragTracker; the ghost and business graph parts get none here.
	            part = new MappingBOEditPart(fEditor);	
		        		((MappingBOEditPart)part).setTruncated(false);
		        		((MappingBOEditPart)part).setScrollable(false);
	            ((MappingBOEditPart)part).setDragTracker(
	                    new DelegatingMappingDragTracker(part, fEditor));
	        		}
	        	}
			
        }
        else if (model instanceof WrappedBOType &&
            	context instanceof MappingDataObjectEditPart)
        {
        		// A wrapped object whose complex type definition is null is shown as a ghost
        		// object.
        		if (((WrappedBOType)model).getComplexTypeDefinition() == null)
        		{
	        		part = new MappingGhostBOEditPart(fEditor);
	            ((MappingGhostBOEditPart)part).setTruncated(false);
	            ((MappingGhostBOEditPart)part).setScrollable(false);
        		}
        		else
        		{
		            part = new MappingWrappedBOEditPart(fEditor);
		            ((MappingWrappedBOEditPart)part).setTruncated(false);
		            ((MappingWrappedBOEditPart)part).setScrollable(false);
	                ((MappingWrappedBOEditPart)part).setDragTracker(
	                        new DelegatingMappingDragTracker(part, fEditor));
        		}
        }
        else if (model instanceof VariableType)
        {
        		// A variable nested in another variable is indented 10 beyond its parent, so a
        		// parent indent of 20 gives 30. A variable under any other parent keeps the indent
        		// the part starts with.
        		part = new VariableEditPart(fEditor);
        		// Set indent of the variable relative to parent
        		if (context instanceof VariableEditPart)
	        		((VariableEditPart)part).setIndent(((VariableEditPart)context).getIndent() + 10);
        }
        else if (model instanceof AttributeType)
        {
        		// Attribute of a ghost business object
        		if (context instanceof MappingGhostBOEditPart)
            {
        			// Every attribute under a ghost object becomes a ghost attribute, whatever its
        			// own flags. The branches below pick the part by the attribute's flags under a
        			// data object or another attribute. The ghost attribute parent is tested
        			// before the general BOMapCommonAttributeEditPart case, so children of ghosts
        			// stay ghosts. Only attributes nested in attributes get the extra indent.
        			part = new MappingGhostBOAttributeEditPart(fEditor);
            }
        		// Attribute of a valid business object
        		else if (context instanceof MappingDataObjectEditPart)
        		{
        			// Attribute of a business graph
        			if (((AttributeType)model).isBGAttribute())
        				part = new BGAttributeEditPart(fEditor);
        			// Attribute of a ghost business object type
        			else if (((AttributeType)model).isGhostAttribute())
        				part = new MappingGhostBOAttributeEditPart(fEditor);
        			// An XSD wildcard attribute
        			else if (model instanceof WildcardType)
        				part = new XSDWildcardAttributeEditPart(fEditor);
        			// Attribute of a regular business object
        			else
        				part = new BOAttributeEditPart(fEditor);
        			
        			((BOMapCommonAttributeEditPart)part).setDragTracker(
                        new DelegatingMappingDragTracker(part, fEditor));
        		}
        		// Attribute of a ghost attribute
        		else if (context instanceof MappingGhostBOAttributeEditPart)
        		{
        			// A ghost attribute's children are ghosts too, indented 10 past their parent,
        			// and are given no drag tracker.
        			part = new MappingGhostBOAttributeEditPart(fEditor);
        			((MappingGhostBOAttributeEditPart)part).setIndent(((BOMapCommonAttributeEditPart)context).getIndent() + 10);
        		}
        		// Attribute of a child object
        		else if (context instanceof BOMapCommonAttributeEditPart)
        		{
        			// Attribute of a business graph
        			if ((((AttributeType)model)).isBGAttribute())
        				part = new BGAttributeEditPart(fEditor);
        			// Attribute of a ghost business object type
        			else if (((AttributeType)model).isGhostAttribute())
        				part = new MappingGhostBOAttributeEditPart(fEditor);
        			// An XSD wildcard attribute
        			else if (model instanceof WildcardType)
        				part = new XSDWildcardAttributeEditPart(fEditor);
        			// Attribute of a regular business object
        			else
        				part = new BOAttributeEditPart(fEditor);
        			
        			((BOMapCommonAttributeEditPart)part).setDragTracker(
                        new DelegatingMappingDragTracker(part, fEditor));
        			
        			((BOMapCommonAttributeEditPart)part).setIndent(((BOMapCommonAttributeEditPart)context).getIndent() + 10);
        		}
        }
        else if (model instanceof MappingType)
        {
            // Mappings become the composite connection part, which can be dragged through the
            // delegating tracker.
            part = new BOMapConnectionCompositeEditPart(fEditor);
            ((BOMapConnectionCompositeEditPart)part).setDragTracker(
                    new DelegatingMappingDragTracker(part, fEditor));
        }
        else if (model instanceof ComboBoxWrapper)
        {
            // Combo boxes get the same part class in the graph and table views.
            part = new BOMapComboBoxEditPart();
        }
        else if (model instanceof SourceTerminalType)
        {
            part = new SourceTerminalEditPart(fEditor);
        }
        else if (model instanceof TargetTerminalType)
        {
        	part = new TargetTerminalEditPart(fEditor);
        }
        else if (model instanceof SingleConnectionType)
        {
            // A single connection becomes a BOMapConnectionEditPart, which reads the connection's
            // property map for its accessible name.
            part = new BOMapConnectionEditPart(fEditor);
            
        }
        
        return part;
    }
    
    /**
     * A BusinessObjectMap gets the graph-view part under a section (the overview) and the table
     * part under the composite part. Unlike the graph builder, unmatched models go to the section
     * factory here.
     */
    protected EditPart createTableViewEditPart(EditPart context, Object model)
    {
        EditPart part = null;
        
        if (model instanceof BusinessObjectMap && context instanceof SectionEditPart)
        {
        		// Graph view edit part for overview section
            part = new BOMapEditPart(fEditor);
        }
        else if(model instanceof BusinessObjectMap && context instanceof BOMapCompositeEditPart)
        {
        		// Table view edit part
        		part = new BOMapTableEditPart(fEditor);
        }
        else if (model instanceof TransformationsWrapper)
        {
            part = new BOMapCompositeEditPart(fEditor);
        }
        else if (model instanceof PropertyWrapper)
        {
            // Table parts from this branch down are built without the editor.
            part = new PropertyEditPart();
        }
        else if (model instanceof TransformContainerWrapper)
        {
            part = new TransformEditPart();
        }
        else if (model instanceof ComboBoxWrapper)
        {
            part = new BOMapComboBoxEditPart();
        }
        else if (model instanceof DummyTransformWrapper)
        {
        	part = new DummyTransfromEditPart();
        }
        else if (model instanceof TransformRowWrapper)
        {
        	part = new TransformRowEditPart();
        }
        else
        {
        	// Also covers a BusinessObjectMap whose context is neither a section nor the composite
        	// part.
        	part = fSectionEditPartFactory.createEditPart(context, model);
        }
        
        if (part != null)
        {
        		// Applied to every non-null table-view part, including parts from the fallback
        		// branch. createEditPart's own fallback runs again only when this method returns
        		// null.
        		fSectionEditPartFactory.installDefaultComponentEditPolicy(part);
        		fSectionEditPartFactory.installDefaultSelectionEditPolicy(part);
        }
        
        return part;
    }
}
