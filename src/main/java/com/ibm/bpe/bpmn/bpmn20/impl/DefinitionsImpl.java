/*
 * Implements the model object for a BPMN 2.0 definitions element on top of the Eclipse Modeling
 * Framework. It holds string attributes and lazily created containment lists, and its root
 * elements live in a feature map. Setters store the value and, only when listeners are attached,
 * send a notification that carries the feature ID. The reflective eGet, eSet, eUnset and eIsSet
 * methods route IDs 0 to 15 to these accessors, with IDs 0 to 2 using inherited state, and pass
 * any other ID to dynamic handling. Two ID-mapping methods translate between this numbering and
 * that of ElementWithID and ElementWithName.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * Because the constructor is protected, only subclasses or code in this package can create
 * instances.
 */
public class DefinitionsImpl extends ExtensibleElementImpl implements Definitions {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	protected DefinitionsImpl() { 
		super();
	}
	
	/**
	 * Reflective feature lookups resolve against the metaclass returned here, so the switch cases
	 * below must match its feature numbering.
	 */
	@Override
	protected EClass eStaticClass() { 
		return Bpmn20Package.eINSTANCE.getDefinitions(); 
	}

	/**
	 * With a null default, eIsSet reports id as set whenever it is non-null, and eUnset restores
	 * it to null.
	 */
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT; 

	public String getId() { 
		return id; 
	}

	/**
	 * The old value is captured before assignment so the SET notification for feature 3 can carry
	 * both old and new values.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id));
	}

	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT; 

	public String getName() {
		return name; 
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldName, name));
	}

	/**
	 * The trailing underscore is needed because import is a Java keyword. The field stays null
	 * until getImport is first called, and eIsSet treats null as empty.
	 */
	protected EList import_ = null; 

	public EList getImport() { 
		if (import_ == null) {
			// Feature ID 5 ties the list to this object as container, so an added Import gets this
			// object as its parent, and the same ID reaches eInverseRemove when the child is
			// detached.
			import_ = new EObjectContainmentEList(Import.class, this, 5);
		}
		return import_;
	}

	protected EList extension = null; 

	public EList getExtension() { 
		if (extension == null) {
			extension = new EObjectContainmentEList(Extension.class, this, 6);
		}
		return extension;
	}

	/**
	 * One feature map stores the root element entries, and getRootElement exposes them as a list
	 * view, so changes made through either affect the same storage.
	 */
	protected FeatureMap rootElementGroup = null; 

	public FeatureMap getRootElementGroup() {
		if(rootElementGroup == null) {
			rootElementGroup = new BasicFeatureMap(this, 7);
		}
		return rootElementGroup;
	}

	/**
	 * No list is cached for root elements; each call builds a view over the group and creates the
	 * group first if it does not yet exist.
	 */
	public EList getRootElement() {
		return getRootElementGroup().list(Bpmn20Package.eINSTANCE.getDefinitions_RootElement());
	}

	protected EList bpmnDiagram = null; 

	public EList getBPMNDiagram() { 
		if (bpmnDiagram == null) {
			bpmnDiagram = new EObjectContainmentEList(BPMNDiagram.class, this, 9);
		}
		return bpmnDiagram;
	}

	protected EList relationship = null; 

	public EList getRelationship() {
		if (relationship == null) {
			relationship = new EObjectContainmentEList(Relationship.class, this, 10);
		}
		return relationship;
	}

	protected static final String EXPORTER_EDEFAULT = null;
	protected String exporter = EXPORTER_EDEFAULT; 

	public String getExporter() { 
		return exporter; 
	}

	public void setExporter(String newExporter) {
		String oldExporter = exporter;
		exporter = newExporter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldExporter, exporter));
	}

	protected static final String EXPORTER_VERSION_EDEFAULT = null;
	protected String exporterVersion = EXPORTER_VERSION_EDEFAULT; 

	public String getExporterVersion() {
		return exporterVersion; 
	}

	public void setExporterVersion(String newExporterVersion) {
		String oldExporterVersion = exporterVersion;
		exporterVersion = newExporterVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldExporterVersion, exporterVersion));
	}

	/**
	 * Unlike the other strings, this attribute has a non-null default and a separate set flag, so
	 * an explicit value equal to the default still counts as set.
	 */
	protected static final String EXPRESSION_LANGUAGE_EDEFAULT = "http://www.w3.org/1999/XPath";	 //$NON-NLS-1$
	protected String expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT; 

	protected boolean expressionLanguageESet = false; 

	public String getExpressionLanguage() {
		return expressionLanguage; 
	}

	public void setExpressionLanguage(String newExpressionLanguage) {
		String oldExpressionLanguage = expressionLanguage;
		expressionLanguage = newExpressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguageESet = true;
		// The final notification argument is true only when this call moved the attribute from
		// unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldExpressionLanguage, expressionLanguage, !oldExpressionLanguageESet));
	}

	/**
	 * The default is restored and the flag cleared together, so afterwards isSetExpressionLanguage
	 * is false while the getter still returns the default.
	 */
	public void unsetExpressionLanguage() {
		String oldExpressionLanguage = expressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;
		expressionLanguageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldExpressionLanguage, EXPRESSION_LANGUAGE_EDEFAULT, oldExpressionLanguageESet));
	}

	public boolean isSetExpressionLanguage() {
		return expressionLanguageESet; 
	}

	protected static final String TARGET_NAMESPACE_EDEFAULT = null;
	protected String targetNamespace = TARGET_NAMESPACE_EDEFAULT; 

	public String getTargetNamespace() {
		return targetNamespace; 
	}

	public void setTargetNamespace(String newTargetNamespace) {
		String oldTargetNamespace = targetNamespace;
		targetNamespace = newTargetNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldTargetNamespace, targetNamespace));
	}

	/**
	 * Like expressionLanguage, this attribute uses a non-null default plus a set flag, and it
	 * follows the same set and unset rules.
	 */
	protected static final String TYPE_LANGUAGE_EDEFAULT = "http://www.w3.org/2001/XMLSchema";	 //$NON-NLS-1$
	protected String typeLanguage = TYPE_LANGUAGE_EDEFAULT; 

	protected boolean typeLanguageESet = false; 

	public String getTypeLanguage() {
		return typeLanguage; 
	}

	public void setTypeLanguage(String newTypeLanguage) {
		String oldTypeLanguage = typeLanguage;
		typeLanguage = newTypeLanguage;
		boolean oldTypeLanguageESet = typeLanguageESet;
		typeLanguageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldTypeLanguage, typeLanguage, !oldTypeLanguageESet));
	}

	/**
	 * The UNSET notification passes the previous flag, so listeners can tell whether the attribute
	 * had been set before the call.
	 */
	public void unsetTypeLanguage() {
		String oldTypeLanguage = typeLanguage;
		boolean oldTypeLanguageESet = typeLanguageESet;
		typeLanguage = TYPE_LANGUAGE_EDEFAULT;
		typeLanguageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldTypeLanguage, TYPE_LANGUAGE_EDEFAULT, oldTypeLanguageESet));
	}

	public boolean isSetTypeLanguage() {
		return typeLanguageESet; 
	}

	/**
	 * Called while a contained child is being detached. The derived feature ID selects the owning
	 * list, and basicRemove removes the child without triggering another inverse update. A
	 * negative ID denotes this object's own container reference, which is cleared instead.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 5:
					return ((InternalEList)getImport()).basicRemove(otherEnd, msgs);
				case 6:
					return ((InternalEList)getExtension()).basicRemove(otherEnd, msgs);
				case 7:
					return ((InternalEList)getRootElementGroup()).basicRemove(otherEnd, msgs);
				case 8:
					// Removal goes through the root element view, which writes back into the
					// shared feature map.
					return ((InternalEList)getRootElement()).basicRemove(otherEnd, msgs);
				case 9:
					return ((InternalEList)getBPMNDiagram()).basicRemove(otherEnd, msgs);
				case 10:
					return ((InternalEList)getRelationship()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// This is reached only for negative feature IDs, and it clears the link to this object's
		// container.
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Each feature ID returns the current value, so list features return the live list rather than
	 * a copy.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				return getDocumentationElement();
			case 1:
				// When resolve is true, a proxy for the enclosing definitions is resolved.
				// Otherwise the raw reference is returned, which may still be a proxy.
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getName();
			case 5:
				return getImport();
			case 6:
				return getExtension();
			case 7:
				return getRootElementGroup();
			case 8:
				return getRootElement();
			case 9:
				return getBPMNDiagram();
			case 10:
				return getRelationship();
			case 11:
				return getExporter();
			case 12:
				return getExporterVersion();
			case 13:
				return getExpressionLanguage();
			case 14:
				return getTargetNamespace();
			case 15:
				return getTypeLanguage();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * For list features the new value must be a Collection, or the cast fails. The list is cleared
	 * first so previous children are detached before the new ones are added.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3:
				setId((String)newValue);
				return;
			case 4:
				setName((String)newValue);
				return;
			case 5:
				getImport().clear();
				getImport().addAll((Collection)newValue);
				return;
			case 6:
				getExtension().clear();
				getExtension().addAll((Collection)newValue);
				return;
			case 7:
				getRootElementGroup().clear();
				getRootElementGroup().addAll((Collection)newValue);
				return;
			case 8:
				getRootElement().clear();
				getRootElement().addAll((Collection)newValue);
				return;
			case 9:
				getBPMNDiagram().clear();
				getBPMNDiagram().addAll((Collection)newValue);
				return;
			case 10:
				getRelationship().clear();
				getRelationship().addAll((Collection)newValue);
				return;
			case 11:
				setExporter((String)newValue);
				return;
			case 12:
				setExporterVersion((String)newValue);
				return;
			case 13:
				setExpressionLanguage((String)newValue);
				return;
			case 14:
				setTargetNamespace((String)newValue);
				return;
			case 15:
				setTypeLanguage((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Plain string features are reset to their null defaults through their setters, so listeners
	 * still receive a SET notification.
	 */
	public void eUnset(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2:
				getExtensibilityElements().clear();
				return;
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 4:
				setName(NAME_EDEFAULT);
				return;
			case 5:
				getImport().clear();
				return;
			case 6:
				getExtension().clear();
				return;
			case 7:
				getRootElementGroup().clear();
				return;
			case 8:
				getRootElement().clear();
				return;
			case 9:
				getBPMNDiagram().clear();
				return;
			case 10:
				getRelationship().clear();
				return;
			case 11:
				setExporter(EXPORTER_EDEFAULT);
				return;
			case 12:
				setExporterVersion(EXPORTER_VERSION_EDEFAULT);
				return;
			// Features 13 and 15 go through their unset methods so that their set flags are
			// cleared as well, not just their values.
			case 13:
				unsetExpressionLanguage();
				return;
			case 14:
				setTargetNamespace(TARGET_NAMESPACE_EDEFAULT);
				return;
			case 15:
				unsetTypeLanguage();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * For plain attributes, a feature counts as set when it differs from its default. For lists,
	 * it counts as set only when the list exists and is non-empty.
	 */
	public boolean eIsSet(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				if (enclosingDefinitions != null) return true;
				return false;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 5:
				return import_ != null && !import_.isEmpty();
			case 6:
				return extension != null && !extension.isEmpty();
			case 7:
				return rootElementGroup != null && !rootElementGroup.isEmpty();
			case 8:
				// Unlike the other list cases, this calls the getter, so merely asking eIsSet
				// creates the root element group if it is absent.
				return !getRootElement().isEmpty();
			case 9:
				return bpmnDiagram != null && !bpmnDiagram.isEmpty();
			case 10:
				return relationship != null && !relationship.isEmpty();
			case 11:
				return EXPORTER_EDEFAULT == null ? exporter != null : !EXPORTER_EDEFAULT.equals(exporter);
			case 12:
				return EXPORTER_VERSION_EDEFAULT == null ? exporterVersion != null : !EXPORTER_VERSION_EDEFAULT.equals(exporterVersion);
			case 13:
				return isSetExpressionLanguage();
			case 14:
				return TARGET_NAMESPACE_EDEFAULT == null ? targetNamespace != null : !TARGET_NAMESPACE_EDEFAULT.equals(targetNamespace);
			case 15:
				return isSetTypeLanguage();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Maps an ID from this class to the numbering of a given interface. For example, derived ID 3
	 * asked for ElementWithID gives 0, and any other ID for that interface gives -1.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass)
	{
		if (baseClass == ElementWithID.class)
		{
			switch (derivedFeatureID)
			{
				case 3: return 0;
				default: return -1;
			}
		}
		if (baseClass == ElementWithName.class)
		{
			switch (derivedFeatureID)
			{
				case 4: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the reverse of eBaseStructuralFeatureID. For example, feature 0 of ElementWithName
	 * maps to 4 here, which is the name attribute.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == ElementWithID.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 3;
				default: return -1;
			}
		}
		if (baseClass == ElementWithName.class)
		{
			switch (baseFeatureID)
			{
				case 0: return 4;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString()
	{
		// A proxy shows only the inherited description, because its attributes have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", rootElementGroup: "); //$NON-NLS-1$
		result.append(rootElementGroup);
		result.append(", exporter: "); //$NON-NLS-1$
		result.append(exporter);
		result.append(", exporterVersion: "); //$NON-NLS-1$
		result.append(exporterVersion);
		result.append(", expressionLanguage: "); //$NON-NLS-1$
		// The text shows <unset> when the flag is false, even though the getter would return the
		// default value.
		if (expressionLanguageESet) result.append(expressionLanguage); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", targetNamespace: "); //$NON-NLS-1$
		result.append(targetNamespace);
		result.append(", typeLanguage: "); //$NON-NLS-1$
		if (typeLanguageESet) result.append(typeLanguage); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

}
