/*
 * Maps a selection in the mediation editor, the outline or the table editor to the class that the
 * tabbed properties view uses to pick its sections. remapType tests the selected edit part's
 * concrete type in a fixed order, reads its model and returns either that model's class or the
 * class of a properties wrapper built around a parameter mediation (SetValueXPath, SetValueInt,
 * BOMap, JavaMap). A selection no branch matches, or one whose model yields nothing usable, falls
 * through to the base class passed in. The two table-label cases also mark the label as
 * primary-selected as a side effect.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.SetValue;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceCanvasEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.outline.MediationOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.outline.OutlineOperationParameterUtilCallback;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterMappingOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.outline.ParameterOutlineEditPart;
import com.ibm.wbit.mediation.ui.editor.properties.model.BOMap;
import com.ibm.wbit.mediation.ui.editor.properties.model.JavaMap;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueInt;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueXPath;
import com.ibm.wbit.mediation.ui.editor.table.editparts.InterfaceMapEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.OperationMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.editparts.ParameterMappingEditPart;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.editor.common.CommonTextEditPart;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;
import com.ibm.xtools.common.ui.properties.ITypeMapper;

import org.eclipse.draw2d.Label;
import org.eclipse.gef.EditPart;

/**
 * Overrides the Properties View to add the appropriate "properties" section to the tabs
 *
 */
public class ConnectionTypeFilter implements ITypeMapper {
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	public ConnectionTypeFilter() {
		super();
	}

    /**
     * The wrapper objects are created only to obtain their class; the properties framework gets a
     * Class, never the instance, so nothing built here survives the call.
     */
    public Class remapType(Object selected, Class base) {
    	
       	//ParameterMapping
		if (selected instanceof ParameterMediationEditPart ||
			selected instanceof ParameterMappingOutlineEditPart ||
			selected instanceof CommonTextEditPart) {
			// A CommonTextEditPart selection matches neither branch below, so pm stays null and
			// the method returns base for it.
			ParameterMediation pm = null;
			if (selected instanceof ParameterMediationEditPart) {
				pm = (ParameterMediation) ((EditPart)selected).getModel();
			} else if (selected instanceof ParameterMappingOutlineEditPart) {
				ParameterMediationWrapper wrapper = (ParameterMediationWrapper) ((EditPart)selected).getModel();
				pm = wrapper.getModelObject();
			}
			if (pm == null) {
				return base;
			}
			// A SetValue is split on MediationUtils.isXPathSetValue: an XPath value gets the
			// SetValueXPath sections, any other value gets the SetValueInt sections.
			if (pm instanceof SetValue) {
				if (MediationUtils.isXPathSetValue(pm)) {
					SetValueXPath xp = new SetValueXPath(pm);
					return xp.getClass();	
				} else {
					SetValueInt si = new SetValueInt(pm);
					return si.getClass();						
				}
			}
			if (pm instanceof BoTransform) {
				BOMap boMap = new BOMap(pm);
				return boMap.getClass();
			}
			if (pm instanceof JavaSnippet) {
				JavaMap javaMap = new JavaMap(pm);
				return javaMap.getClass();
			}
			// Parameter mediations that are not SetValue, BoTransform or JavaSnippet map to their
			// own model class.
			return pm.getClass();
		}
		
		//Connection
		if (selected instanceof OperationConnectionEditPart) {
 			OperationConnection oc = (OperationConnection)((OperationConnectionEditPart)selected).getModel();
 			if (oc != null) {
	 			return oc.getOperationBinding().getClass();  		
 			}					
		}
		
		//Canvas Frame
		else if (selected instanceof InterfaceCanvasEditPart) {
 			InterfaceMediationContainer mc = (InterfaceMediationContainer)((InterfaceCanvasEditPart)selected).getModel();
 			InterfaceMediation im = mc.getMediation();
 			if (im != null) {
	 			return im.getClass();	  		
 			}					
		}
		
		//InterfacePart 
		else if (selected instanceof InterfaceEditPart && !(selected instanceof OperationEditPart)) {
			MEPortType portType = (MEPortType)((InterfaceEditPart)selected).getModel();
            if (portType != null) {
            	return portType.getClass();            	
            }
		}

		//Parameter
		else if (selected instanceof ParameterEditPart) {
			MEParameter parameter = (MEParameter)((ParameterEditPart)selected).getModel();
            if (parameter != null) {
            	return parameter.getClass();            	
            }
		}
		
		//Outline Frame
		else if (selected instanceof MediationOutlineEditPart) {
 			InterfaceMediationContainer mc = (InterfaceMediationContainer)((MediationOutlineEditPart)selected).getModel();
 			InterfaceMediation im = mc.getMediation();
 			if (im != null) {
	 			return im.getClass();	  		
 			}					
		}
		
		//Outline parameter, shown through the MEParameter model
		else if (selected instanceof ParameterOutlineEditPart) {
			OutlineOperationParameterUtilCallback.Parameter parm = (OutlineOperationParameterUtilCallback.Parameter)((ParameterOutlineEditPart)selected).getModel();
			// A new MEParameter is built from the outline parameter's name and type so that
			// outline parameters get the same sections as graphical ParameterEditPart selections.
			MEParameter parameter = new MEParameter(true, parm.getName(), parm.getType());
            if (parameter != null) {
            	return parameter.getClass();           	
            }
		}
		
		//table editor interface map
		else if (selected instanceof InterfaceMapEditPart) {
			Object obj = ((InterfaceMapEditPart)selected).getModel();
			// The model is tested with instanceof rather than cast, so a model of any other type
			// falls through to base.
			if (obj instanceof InterfaceMediationContainer) {
				InterfaceMediation im = ((InterfaceMediationContainer)obj).getMediation();
				if (im != null) {
					return im.getClass();
				}
			}
		}
		
		//table editor label
		else if (selected instanceof TableLabelEditPart) {
			
			if (((TableLabelEditPart)selected).getModel() instanceof TableLabel) {
				EditPart editPart = ((TableLabelEditPart)selected).getParent();
				if (editPart instanceof OperationMappingEditPart) {
					// In an operation mapping row, a label with no icon whose cell range starts at
					// row 1 is treated as an interface name; InterfaceSection.setInput later finds
					// the interface by matching this label's text.
					if (((Label)((TableLabelEditPart)selected).getFigure()).getIcon() == null && ((TableLabel)((TableLabelEditPart)selected).getModel()).getCellRange().getStartRow()==1){
						((TableLabelEditPart)selected).setSelected(EditPart.SELECTED_PRIMARY);//make selected so pattern matching can be used
					    // A new empty MEPortType is created only for its class; the actual port
					    // type is resolved later from the label.
					    return new MEPortType().getClass();
					}
				} else if (editPart instanceof ParameterMappingEditPart){
					Object wrapper = editPart.getModel();
					// In a parameter mapping row, only a label that has an icon and whose parent
					// model is a ParameterMediationWrapper maps to the MEParameter sections;
					// labels without an icon fall through to base.
					if(wrapper instanceof ParameterMediationWrapper && ((Label)((TableLabelEditPart)selected).getFigure()).getIcon() != null){
						((TableLabelEditPart)selected).setSelected(EditPart.SELECTED_PRIMARY);//make selected so pattern matching can be used
						return new MEParameter(0).getClass();
					}
				}
			}
		}
		
		// Reached by every unmatched selection and by matched branches whose model lookup came up
		// empty.
		return base;
    }
}
