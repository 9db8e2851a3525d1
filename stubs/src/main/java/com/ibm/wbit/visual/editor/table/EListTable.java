// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.table): a visual table with a row for each element of a model object's list feature.
package com.ibm.wbit.visual.editor.table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.visual.editor.common.CommonWrapper;

public class EListTable extends CommonWrapper {

	private final EObject model;

	private final EStructuralFeature feature;

	public EListTable(EObject model, EStructuralFeature feature) {
		this.model = model;
		this.feature = feature;
	}

	public EObject getModel() {
		return model;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	/** The list's elements, one a row. */
	public List<Object> getChildren() {
		Object value = model == null || feature == null ? null : model.eGet(feature);
		return value instanceof List ? new ArrayList<Object>((List<?>) value) : new ArrayList<Object>();
	}
}
