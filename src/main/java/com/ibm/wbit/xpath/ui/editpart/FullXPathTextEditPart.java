package com.ibm.wbit.xpath.ui.editpart;

import org.eclipse.emf.ecore.EObject;

import com.ibm.wbit.br.core.model.ModelPackage;
import com.ibm.wbit.visual.editor.common.CommonTextEditPart;
import com.ibm.wbit.visual.editor.common.CommonTextWrapper;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.xpath.model.FullXPathExpression;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;

/**
 * Part of the full XPath text at the bottom of the builder. While the override box is unchecked it
 * shows, read only, the XPath built from the location and the predicate; while checked the user
 * types the XPath here. When the box is checked the location, predicate location and value are
 * kept so that unchecking it can put them back.
 */
public class FullXPathTextEditPart extends CommonTextEditPart {

	private String prevLocationWrap;

	private String prevLocation;

	private String prevValue;

	public CommonTextWrapper getCommonTextWrapper() {
		return (CommonTextWrapper) getModel();
	}

	/** The full XPath expression shown. */
	public FullXPathExpression getFullXPathExpression() {
		return (FullXPathExpression) getCommonTextWrapper().getEObject();
	}

	/** The XPath whose full text this is. */
	public XPath getXPathModel() {
		// The full expression must be contained directly by an XPath, or this cast throws
		// ClassCastException.
		EObject container = getFullXPathExpression().eContainer();
		return (XPath) container;
	}

	/** The location path when the box was last checked. */
	public String getPrevLocationWrap() {
		return prevLocationWrap;
	}

	/** The predicate's location when the box was last checked. */
	public String getPrevLocation() {
		return prevLocation;
	}

	/** The predicate's value when the box was last checked. */
	public String getPrevValue() {
		return prevValue;
	}

	/**
	 * Shows the XPath built from the simple form. With save set (the box is being checked) the
	 * location, predicate location and value are kept first and the built XPath becomes the full
	 * XPath's own text, which the user goes on editing.
	 */
	public void setWrapperModelText(boolean save) {
		XPath xpath = getXPathModel();
		SimpleXPathExpression simple = xpath.getSimpleXPath();
		// With no simple form, the text shown is empty, and nothing is saved even when save is
		// set.
		String built = simple == null ? "" : simple.getValue(); //$NON-NLS-1$
		// The previous values change only here. Without a predicate, prevLocation and prevValue
		// keep what they held from the last check, while prevLocationWrap is overwritten.
		if (save && simple != null) {
			prevLocationWrap = simple.getLocation() == null ? null : simple.getLocation().getValue();
			if (simple.getPredicate() != null) {
				prevLocation = simple.getPredicate().getLocation() == null ? null : simple.getPredicate().getLocation().getValue();
				prevValue = simple.getPredicate().getValue() == null ? null : simple.getPredicate().getValue().getValue();
			}
			// The built text is written into the model before it is shown, so the user's edits
			// start from the XPath the simple form produced.
			getFullXPathExpression().setValue(built);
		}
		getDirectEditText().setText(built);
	}

	protected String getModelText() {
		return getFullXPathExpression().getValue();
	}

	public DirectEditCommand createCommand() {
		// The command gets the text before the edit, the root and the XPath, so it can reach the
		// other parts and the model.
		return new XPathExpressionEditCommand(XPathUIPlugin.getResourceString("XPathBuilder.editXPath"), //$NON-NLS-1$
				ModelPackage.eINSTANCE.getExpression_Value(), getFullXPathExpression(), getModelText(),
				(XPathBuilderRootEditPart) getRoot(), getXPathModel());
	}

	public void refreshVisuals() {
		super.refreshVisuals();
	}
}
