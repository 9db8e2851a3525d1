package com.ibm.wbit.bomap.ui.internal.properties.edit;

import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The Join Helper content provider
 * 
 */

public class JoinHelperContentProvider implements IStructuredContentProvider {
	/**
	 * Constructor
	 * 
	 */
	public JoinHelperContentProvider() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 *  This method will return a list of BusinessObjectPropertyReferenceJoinInput which can be used to create the columns on the Join table
	 */
	public Object[] getElements(Object parameterObj) {
		if (!(parameterObj instanceof PropertyMap)) {
			return new Object[0];
		}	
		
		PropertyMap propMapObject = (PropertyMap) parameterObj;
		Join join = propMapObject.getJoin();
		if (join == null) {
			// A property map without a join yields no rows rather than null.
			return new Object[0]; // empty array to return no rows.
		}

		// With no active mapping editor this returns null rather than an empty array, unlike the
		// two cases above.
		if (MappingUtils.getActiveMappingGraphicalEditorPart() == null) {
			return null;
		}
		
		// Rows are a snapshot of the join's inputs, in list order; later changes to the list show
		// only after the viewer refreshes.
		Object[] children = join.getInput().toArray();
		return children;
	}
}
