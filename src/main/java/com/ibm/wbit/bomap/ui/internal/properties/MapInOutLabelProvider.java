/*
 * Gives text for the rows of the map input/output trees by checking the element's type in a fixed
 * order. XSD types and features use XSDUtils display names, attribute and variable rows use their
 * own display-name helpers, and wrapped types show their wrapped name. Anything left over uses the
 * default LabelProvider text.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;

public class MapInOutLabelProvider extends LabelProvider {
	
	public static final String copyright = "Licensed Material - Property of IBM " + //$NON-NLS-1$
	" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users "  //$NON-NLS-1$
	+ "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

	public MapInOutLabelProvider() {
		super();
	}
	
	@Override
	public String getText(Object element) {
		if (element instanceof XSDComplexTypeDefinition) {
			return XSDUtils.getDisplayNameFromXSDType((XSDComplexTypeDefinition) element);
		}
		if (element instanceof AttributeType) {
			// VariableType is tested before the general attribute path so temp variables get their
			// variable display name.
			if (element instanceof VariableType) {
				return VariableType.getDisplayName((VariableType) element);
			}
			return MappingUtils.getAttributeDisplayName((AttributeType)element);
		}
		
		if (element instanceof XSDFeature) {
			return XSDUtils.getDisplayName((XSDFeature)element);
		}
		
		if (element instanceof BOType) {
			BOType boType = (BOType) element;
			XSDComplexTypeDefinition complexTypeDef = boType.getComplexTypeDefinition();
			// A BOType with no complex type definition gets no name here and falls through to the
			// default text at the end.
			if (complexTypeDef != null) {
				return XSDUtils.getDisplayName(complexTypeDef);
			}
		}
		else if (element instanceof WrappedBOType) {
			WrappedBOType wrappedType = (WrappedBOType) element;
			return wrappedType.getWrappedBOName();
		}

		return super.getText(element);
	}
}
