package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFactory;

/**
 * A business graph on one side of the map, wrapping the child business object it carries.
 */
public class BGType extends BOType {
	public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	protected WrappedBOType fChildBO;
	
	public BGType(XSDComplexTypeDefinition type, ExternalBusinessObjectReference ref, boolean isTarget) {
		super(type, ref, isTarget);
		XSDComplexTypeDefinition bo = BGUtils.getBO(type);
		// When the graph has no child BO, a placeholder type is named from the display name up to
		// "BG"; for "CustomerBG" this gives "Customer". A name without "BG" is used whole.
		if (bo == null) {
			bo = XSDFactory.eINSTANCE.createXSDComplexTypeDefinition();
			String displayName = XSDUtils.getDisplayName(type);
			int bgIndex = displayName.indexOf("BG");
			bo.setName(bgIndex < 0 ? displayName : displayName.substring(0, bgIndex));
		}
		fChildBO = new WrappedBOType(bo, this);
	}
	
	public WrappedBOType getWrappedBOType() {
		return fChildBO;
	}
	
	/**
	 * A graph itself never reports connections; they belong to its attributes.
	 */
	public boolean hasTargetConnections() { 
		return false;
	}
	
	public boolean hasSourceConnections() {
		return false;
	}
}
