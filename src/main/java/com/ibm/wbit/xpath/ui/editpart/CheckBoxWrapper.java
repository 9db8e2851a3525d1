package com.ibm.wbit.xpath.ui.editpart;

import com.ibm.wbit.visual.editor.common.CommonWrapper;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.ui.wizard.IXPathStatusMessageHandler;

/**
 * Visual model of the builder's "override" check box: when checked, the full XPath is typed by
 * the user instead of being built from the location and the predicate (the XPath stops using its
 * simple form).
 */
public class CheckBoxWrapper extends CommonWrapper {

	private final XPath xpath;

	private boolean overrided;

	private IXPathStatusMessageHandler statusHandler;

	/**
	 * The flag is stored as given. The XPath's simple-form setting is only changed by
	 * setOverrided.
	 */
	public CheckBoxWrapper(XPath xpath, boolean overrided) {
		this.xpath = xpath;
		this.overrided = overrided;
	}

	public XPath getXPath() {
		return xpath;
	}

	public boolean isOverrided() {
		return overrided;
	}

	/** Checks or unchecks the box; the XPath uses its simple form exactly while unchecked. */
	public void setOverrided(boolean overrided) {
		this.overrided = overrided;
		// Without an XPath, only the box state changes.
		if (xpath != null) {
			xpath.setUseSimpleXPath(!overrided);
		}
	}

	public IXPathStatusMessageHandler getXPathStatusMessageHandler() {
		return statusHandler;
	}

	public void setXPathStatusMessageHandler(IXPathStatusMessageHandler handler) {
		this.statusHandler = handler;
	}
}
