/*
 * Holds one attribute of a business object as the map editor sees it: its XSD feature, the owning
 * BO name, its path and cardinality path, and the mapping connections that start or end at it. The
 * constructor computes the BG flag once through getIsBGAttribute, which reads this object, so a
 * later setAttributeModel or setBOName does not recompute it. The connection lists are created on
 * first use, and the add methods keep each mapping in a list at most once. isTarget decides the
 * side by asking the editor for the type registered under the BO name.
 */
package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbit.bo.ui.utils.BGUtils;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xsd.XSDFeature;

public class AttributeType 
{
	private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.";

	protected XSDFeature fAttrModel = null;
	protected String fBOname = null;
	protected String fAttrPath = null;
	protected String fCardinalityAttrPath = null;
	protected boolean fIsBGAttribute = false;
	protected List fSourceConnections = null;
	protected List fTargetConnections = null;
	protected boolean fIsGhostAttribute = false;
	
	public AttributeType(XSDFeature attribute, String BOname, String AttrPath, String cardInPath)
	{
		fAttrModel = attribute;
		fBOname = BOname;
		fAttrPath = AttrPath;
		fCardinalityAttrPath = cardInPath;
		// Runs after the model, name and paths are assigned because getIsBGAttribute and the
		// helpers it calls read them from this object; an override in a subclass runs before that
		// subclass's own fields are set.
		fIsBGAttribute = getIsBGAttribute();
		fIsGhostAttribute = false;
	}
	public AttributeType(XSDFeature attribute, String BOname, String AttrPath, String cardInPath, boolean isGhostAttribute ){
		// Delegates so the BG flag is computed the same way, then replaces the false ghost flag
		// the other constructor sets.
		this(attribute, BOname, AttrPath, cardInPath);
		fIsGhostAttribute = isGhostAttribute;
	}
	
	public void setAttributeModel(XSDFeature model)
	{
		fAttrModel = model;
	}
	
	public void setBOName(String boName)
	{
		fBOname = boName;
	}

	public XSDFeature getAttributeModel()
	{
		return fAttrModel;
	}
	
	public String getBOName()
	{
		return fBOname;
	}
	
	public String getAttrPath()
	{
		return fAttrPath;
	}
	
	public String getFullAttrPath()
	{
		// For BO "Customer" and path "address/street" this gives "Customer/address/street"; a null
		// part is printed as "null".
		return fBOname + "/" + fAttrPath;
	}
	
	public void setAttrPath(String attrPath)
	{
		fAttrPath = attrPath;
	}
	
	public String getCardinalityAttrPath()
	{
		return fCardinalityAttrPath;
	}

	public void setCardinalityAttrPath(String cardinalityPath)
	{
		fCardinalityAttrPath = cardinalityPath;
	}
	
	/**
	 * True at once when BGUtils treats the feature itself as a BG attribute; otherwise
	 * MappingUtils examines this whole object, so a child attribute of a BO inside a BG is also
	 * flagged.
	 */
	protected boolean getIsBGAttribute()
	{
		if (BGUtils.isBGAttribute(this.getAttributeModel()))
			return true;
		
		//if the child attribute belongs to a BO within a BG, consider it as BGAttribute
		return MappingUtils.isBGAttributeInsideBO(this);
		
	}
	
	public boolean isBGAttribute()
	{
		return fIsBGAttribute;
	}

	public void setSourceConnections(List connections) {
		fSourceConnections = connections;
	}
	
	public void setTargetConnections(List connections) {
		fTargetConnections = connections;
	}
	
	public List getSourceConnections() {
		// Creating the list here means the getter never returns null, even after
		// setSourceConnections(null).
		if (fSourceConnections == null) fSourceConnections = new ArrayList();
		return fSourceConnections;
	}
	public List getTargetConnections() {
		if (fTargetConnections == null) fTargetConnections = new ArrayList();
		return fTargetConnections;
	}

	public boolean hasSourceConnections() {
		return getSourceConnections().size() > 0;
	}

	public boolean hasTargetConnections() {
		return getTargetConnections().size() > 0;
	}

	
	/**
	 * The contains check relies on MappingType equality, so adding an equal mapping twice leaves
	 * one entry.
	 */
	public void addSourceConnection(MappingType connection) {
		if (!getSourceConnections().contains(connection))
			getSourceConnections().add(connection);
	}

	public void addTargetConnection(MappingType connection) {
		if (!getTargetConnections().contains(connection))
			getTargetConnections().add(connection);
	}
	
	public void removeSourceConnection(MappingType connection) {
		getSourceConnections().remove(connection);
	}

	public void removeTargetConnection(MappingType connection) {
		getTargetConnections().remove(connection);
	}

	/**
	 * Gives false when the editor has no type under this BO name, as for an attribute built with a
	 * null name.
	 */
	public boolean isTarget(BOMapEditor editor) {
		DataObjectType type = editor.getBOType(getBOName());
		if (type != null) return type.isTarget(); 
		return false;
	}

	public boolean isGhostAttribute() {
		return fIsGhostAttribute;
	}
}
