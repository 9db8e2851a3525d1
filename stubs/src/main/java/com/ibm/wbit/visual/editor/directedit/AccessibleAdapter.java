// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the accessible names of an editor's parts: names of the model's features, looked up for a part's properties.
package com.ibm.wbit.visual.editor.directedit;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.EditPart;

public class AccessibleAdapter {

	/** The property of a part's name. */
	public static final int NAME = 6;

	private final Map featureNames = new HashMap();

	public AccessibleAdapter() {
		initializeFeatureNameMap();
	}

	protected void initializeFeatureNameMap() {
	}

	protected void addFeatureName(EStructuralFeature feature, String name) {
		featureNames.put(feature, name);
	}

	protected String lookupFeatureName(EStructuralFeature feature) {
		return (String) featureNames.get(feature);
	}

	/** The name of the part (its model's text by default). */
	protected Object getNameProperty(EditPart part) {
		return part.getModel() == null ? null : part.getModel().toString();
	}

	public Object getProperty(int propertyID, EditPart part) {
		return propertyID == NAME ? getNameProperty(part) : null;
	}
}
