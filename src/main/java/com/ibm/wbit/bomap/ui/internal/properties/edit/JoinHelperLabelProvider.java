package com.ibm.wbit.bomap.ui.internal.properties.edit;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbit.bomap.ui.util.MappingReferenceUtils;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The Join Helper LabelProvider
 * 
 */

public class JoinHelperLabelProvider implements ITableLabelProvider {
	/**
	 * Constructor
	 */
	public JoinHelperLabelProvider() {
	}


	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void addListener(ILabelProviderListener listener) {
	}


	/**
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}


	/**
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 * The columns in the Join table are being returned here as either the name of the reference or the delimeter value
	 */
	public String getColumnText(Object object, int columnIndex) {
		// Anything that is not a join input shows as blank in every column.
		if (!(object instanceof BusinessObjectPropertyReferenceJoinInput)) {
			return "";
		}

		BusinessObjectPropertyReferenceJoinInput joinableMapItem = (BusinessObjectPropertyReferenceJoinInput) object;

		if (columnIndex == 0) { // name
			// Column 0 holds the last segment of the reference's XPath. When that segment is
			// empty, the referenced object's name is used instead.
			String referenceName = MappingReferenceUtils.getReferenceProperty(joinableMapItem);
			
			//If attribute name is blank then we know it is from an object reference
			String name = getAttributeNameFromXPath(referenceName);
			if ("".equals(name)) {
				name = MappingReferenceUtils.getReferenceObjectName(joinableMapItem);
			}
			if(name != null)
				return name;
			else
				return "";
		}
		
		// Column 1 holds the override when one is set, otherwise the containing Join's delimiter,
		// otherwise "". This matches the cell modifier's getValue.
		if (columnIndex == 1) { // Delimiter value
			String outputDelimeterOverrideString = joinableMapItem.getOutputDelimiterOverride();
			if(outputDelimeterOverrideString != null){
				return outputDelimeterOverrideString;
			}
			else{
				if(joinableMapItem.eContainer() instanceof Join){
					outputDelimeterOverrideString = ((Join)joinableMapItem.eContainer()).getDelimiter();
				}
				return outputDelimeterOverrideString == null ? "" : outputDelimeterOverrideString;
			}			
		}

		// Any column index other than 0 or 1 is blank.
		return "";
	}


	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	public void removeListener(ILabelProviderListener listener) {
	}

	/**
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	public void dispose() {
	}

	/**
	 * Returns the attribute name from the XPath string
	 * @param xPath The XPath string
	 * @return The attribute name
	 */
	public static String getAttributeNameFromXPath(String xPath) {
		// A null path gives "", which tells the caller to fall back to the object name.
		if (xPath == null) {
			return "";
		}
		
		// Keeps only the text after the last '/'. For example, "a/b/c" gives "c", a path without a
		// slash is returned whole, and a trailing '/' gives "".
		String attributeName = xPath.substring(xPath.lastIndexOf("/") + 1);
		return attributeName;
	}
}
