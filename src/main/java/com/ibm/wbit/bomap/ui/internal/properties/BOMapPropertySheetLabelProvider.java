/*
 * Builds the property sheet title for the current selection. A structured selection is unwrapped
 * to its first element. A category title is chosen from the edit part's class, and then " - " plus
 * a name taken from that edit part's model is appended. The two steps are independent: the
 * category depends on the edit part type, and the name depends on the model type. An unmatched
 * target adds nothing in either step, so the title can be just a category, just " - name", or an
 * empty string. getImage only unwraps the selection and defers to LabelProvider.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bo.ui.editparts.GenericBOAttributeEditPart;
import com.ibm.wbit.bo.ui.editparts.GenericBOEditPart;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOMapEditPart;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.ISimpleContentType;
import com.ibm.wbit.bomap.ui.editparts.IWildcardType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editparts.AbstractContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapComboBoxEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.VariableEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.VariablesContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.BOOutlineEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.CategoryModelObject;
import com.ibm.wbit.bomap.ui.internal.outline.CategoryOutlineEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.OutlineTreeEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.PropertyMapOutlineEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.VariableOutlineEditPart;
import com.ibm.wbit.bomap.ui.internal.table.BOMapTableEditPart;
import com.ibm.wbit.bomap.ui.internal.table.PropertyEditPart;
import com.ibm.wbit.bomap.ui.internal.table.TransformComboBoxWrapper;
import com.ibm.wbit.bomap.ui.internal.table.TransformEditPart;
import com.ibm.wbit.bomap.ui.internal.table.TransformRowEditPart;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.visual.editor.annotation.AnnotationGroupEditPart;
import com.ibm.wbit.visual.editor.common.FormEditPart;
import com.ibm.wbit.visual.editor.section.SectionEditPart;

import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class BOMapPropertySheetLabelProvider extends LabelProvider 
{
	private final static String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
	"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();	//$NON-NLS-1$ 
	
	/**
	 * All titles are read once from the plugin's resource bundle when the class is initialized.
	 */
	public final static String TITLE_NO_SELECTION = BOMapUIPlugin.getResourceString("propertySheet.title.noSelection"); //$NON-NLS-1$
	public final static String TITLE_BO = BOMapUIPlugin.getResourceString("propertySheet.title.bo"); //$NON-NLS-1$
	public final static String TITLE_ATTRIBUTE = BOMapUIPlugin.getResourceString("propertySheet.title.attribute"); //$NON-NLS-1$
	public final static String TITLE_MAPPING = BOMapUIPlugin.getResourceString("propertySheet.title.mapping"); //$NON-NLS-1$
	public final static String TITLE_TEMP_VARIABLE = BOMapUIPlugin.getResourceString("propertySheet.title.temp.variable"); //$NON-NLS-1$
	public final static String TITLE_TRANSFORM = BOMapUIPlugin.getResourceString("propertySheet.title.tranform"); //$NON-NLS-1$
	/**
	 * Joins the category and the name; for example, TITLE_MAPPING + " - " + "OrderMap".
	 */
	public final static String NAME_DASH = " - "; //$NON-NLS-1$
	
	/**
	 * Unwraps a structured selection to its first element before looking up the image.
	 */
	public Image getImage(Object element) 
	{
		Object target;

		// Only the first element of a selection counts. An empty selection yields a null target.
		if (element instanceof IStructuredSelection) 
		{
			target = ((IStructuredSelection) element).getFirstElement();
		} 
		else 
		{
			target = element;
		}
		
		return super.getImage(target);
	}
	
	/**
	 * Unwraps a structured selection to its first element and builds the title for it.
	 */
	public String getText(Object element) 
	{
		Object target;
		// Starting empty means a target that matches no category contributes no title text.
		String descriptor = ""; //$NON-NLS-1$

		if (element instanceof IStructuredSelection) 
		{
			target = ((IStructuredSelection) element).getFirstElement();
		} 
		else 
		{
			target = element;
		}

		// The first matching branch wins, so an edit part that is an instance of classes in
		// several groups gets the earlier title.
		if (target instanceof BOMapCompositeEditPart || target instanceof AbstractContainerEditPart || target instanceof SectionEditPart
			 || target instanceof BOMapTableEditPart || target instanceof BOMapEditPart
			 || target instanceof FormEditPart)
		{
			descriptor = TITLE_MAPPING;
		}
		else if (target instanceof VariableEditPart || target instanceof VariablesContainerEditPart)
		{
			descriptor = TITLE_TEMP_VARIABLE;
		}
		else if (target instanceof GenericBOEditPart)
		{
			descriptor = TITLE_BO;
		}
		else if (target instanceof GenericBOAttributeEditPart)
		{
			descriptor = TITLE_ATTRIBUTE;
		}
		else if (target instanceof BOOutlineEditPart)
		{
			descriptor = TITLE_BO;
		}
		else if (target instanceof VariableOutlineEditPart)
		{
			descriptor = TITLE_TEMP_VARIABLE;
		}
		else if (target instanceof BOMapConnectionCompositeEditPart || target instanceof BOMapConnectionEditPart || target instanceof TransformEditPart ||
				 target instanceof PropertyMapOutlineEditPart)
		{
			descriptor = TITLE_TRANSFORM;
		}
		else if (target instanceof BOMapComboBoxEditPart || target instanceof TransformRowEditPart || target instanceof AnnotationGroupEditPart)
		{
			descriptor = TITLE_TRANSFORM;
		}
		else if (target instanceof PropertyEditPart)
		{
			descriptor = TITLE_TRANSFORM;
		}
		else if (target instanceof CategoryOutlineEditPart)
		{
			// The category's model must be a CategoryModelObject. Only the temp variable category
			// gets a title; any other category keeps an empty descriptor.
			Class categoryClass = ((CategoryModelObject) ((CategoryOutlineEditPart)target).getModel()).getCategoryType();
			
			// Resolves the class by name on first use and caches it in the static
			// tempVariableReferenceClass field.
			Class temVariableReferenceClass = tempVariableReferenceClass;
			
			if (temVariableReferenceClass == null)
			{
				try
				{	
					temVariableReferenceClass = Class.forName("com.ibm.wbiserver.map.plugin.model.TempVariableReference");	//$NON-NLS-1$
				}
				catch (ClassNotFoundException e)
				{
					// A missing class is turned into an Error.
					throw new NoClassDefFoundError (e.getMessage());
				}	
			
				tempVariableReferenceClass = temVariableReferenceClass;
			}
			
			// Class objects are compared by identity: the category type must be the very class
			// loaded above.
			if (categoryClass == temVariableReferenceClass)
			{
				descriptor = TITLE_TEMP_VARIABLE;
			}
		}
		
		// The name suffix is added only for graphical and outline tree edit parts. For example, a
		// BOMapEditPart whose model is a map named OrderMap gives TITLE_MAPPING + " - OrderMap".
		if (target instanceof AbstractGraphicalEditPart) 
		{
			String targetName = getElementName(((AbstractGraphicalEditPart) target).getModel());
			if (targetName != null) 
			{
				descriptor = descriptor + targetName;
			}
		}
		else if (target instanceof OutlineTreeEditPart) 
		{
			String targetName = getElementName(((OutlineTreeEditPart) target).getModel());
			if (targetName != null) 
			{
				descriptor = descriptor + targetName;
			}
		}
		
		return descriptor;
	}

	/**
	 * Lazily filled cache for the class looked up in getText.
	 */
	static Class tempVariableReferenceClass;
	
	/**
	 * Returns " - " plus the model's display name, or null when the model type is not recognized
	 * or no name is found, in which case getText appends nothing.
	 */
	protected String getElementName(Object target) 
	{
		String name = null;
		String suffix = null;

		if (target instanceof BusinessObjectMap)
		{
			name = ((BusinessObjectMap) target).getName();
		}
		else if (target instanceof ContainerType)
		{
			// A container takes its name from the map it holds.
			name = ((ContainerType) target).getBusinessObjectMap().getName();
		}
		else if (target instanceof DataObjectType)
		{
			name = XSDUtils.getDisplayName(((DataObjectType)target).getComplexTypeDefinition());
		}
		else if (target instanceof ExternalBusinessObjectReference)
		{
			name = ((ExternalBusinessObjectReference) target).getName();
		}
		else if (target instanceof TempVariableReference)
		{
			name = MappingUtils.getTempVariableName((TempVariableReference) target);
		}
		else if (target instanceof VariableType)
		{
			name = MappingUtils.getTempVariableName(((VariableType) target).getVariableModel());
		}
		else if (target instanceof AttributeType)
		{
			AttributeType type = (AttributeType) target;
			
			// The branches are tried in order. BG attributes use the MappingUtils display name;
			// otherwise the XSD attribute model is used, then the wildcard. A simple-content type
			// with neither gets the literal value().
			if (type.isBGAttribute())
			{
				name = MappingUtils.getAttributeDisplayName(type);
			}
			else if (type.getAttributeModel() != null)
			{
				name = XSDUtils.getDisplayName(type.getAttributeModel());
			}
			else if (type instanceof IWildcardType) 
			{
				name = XSDUtils.getDisplayName(((IWildcardType) type).getWildcard());
			}
			else if (type instanceof ISimpleContentType) 
			{
				name = "value()" ; //$NON-NLS-1$
			}
		}
		else if (target instanceof MappingType)
		{
			// Mappings are named by execution order; for example, an order of 3 gives " - 3".
			name = ((MappingType)target).getPropertyMap().getExecutionOrder().toString();
		}
		else if (target instanceof PropertyMapImpl)
		{
			name = ((PropertyMapImpl)target).getExecutionOrder().toString();
		}
		else if (target instanceof TransformComboBoxWrapper && ( ((TransformComboBoxWrapper)target).getEObject() instanceof PropertyMapImpl)) 
		{							
			name = ((PropertyMapImpl)((TransformComboBoxWrapper)target).getEObject()).getExecutionOrder().toString();
		}
		
		if (name != null) 
		{
			// The separator is included here, so getText can append the result directly.
			suffix = NAME_DASH + name;
		}
		
		return suffix;		
	}
}
