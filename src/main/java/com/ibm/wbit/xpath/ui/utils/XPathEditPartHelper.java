package com.ibm.wbit.xpath.ui.utils;

import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathLiteralExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.editpart.CheckBoxEditPart;
import com.ibm.wbit.xpath.ui.editpart.CheckBoxWrapper;
import com.ibm.wbit.xpath.ui.editpart.FullXPathTextEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathBuilderRootEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLiteralExpressionEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapperEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExpressionEditPart;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationText;

import org.eclipse.swt.SWT;

/**
 * Helper that switches the builder's edit parts between editable and read-only for the full XPath
 * override. Each part is found by class name under the root edit part.
 */
public class XPathEditPartHelper {

	public static final String copyright = 
		"Licensed Material - Property of Example Vendor 5724-E11, 5724-E26 (c)Copyright Example Vendor 2002, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use,duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private XPathBuilderRootEditPart rootEditPart;
	
	/**
	 * Constructor
	 * @param rootEditPart
	 */
	public XPathEditPartHelper(
		XPathBuilderRootEditPart rootEditPart) {
		
		this.rootEditPart = rootEditPart;
		
	}
	
	/**
	 * Sets edit part read only.
	 * @param readOnly true set edit part to read only.
	 */
	public void enableEditPartsReadOnly(boolean readOnly, 
		boolean reset) {
		
		// Full Xpath.
		enableAEditPartReadOnly(FullXPathTextEditPart.class.getName(), !readOnly, reset);
		
		// Location Section.
		enableAEditPartReadOnly(XPathLocationExprWrapperEditPart.class.getName(), readOnly, reset);
		// The full XPath field gets the opposite flag to the location and comparison parts, so
		// exactly one side can be edited at a time.
		enableAEditPartReadOnly(XPathLocationExpressionEditPart.class.getName(), readOnly, reset);
		// Table-hosted parts are looked up in two steps, first the table form and then the child
		// edit part inside it.
		enableAEditPartReadOnly("com.ibm.wbit.visual.editor.table.TableEditPart",
			XPathLocationExpressionEditPart.class.getName(), readOnly, reset);

		// Comparison Section.
		enableAEditPartReadOnly("com.ibm.wbit.visual.editor.table.TableEditPart",
			XPathLiteralExpressionEditPart.class.getName(), readOnly, reset);
		
	}
	
	/**
	 * 
	 * This method will enable a single edit part.
	 */
	public void enableAEditPartReadOnly(String editPartClassName, boolean readOnly, 
		boolean reset) {
		
		// A lookup that finds nothing returns null, and setEditPartReadOnly ignores null, so a
		// missing part is skipped without error.
		Object formEditPart = rootEditPart.getChildEditPart(editPartClassName);
		setEditPartReadOnly(formEditPart, readOnly, reset);
		
	}

	/**
	 * 
	 * This is to enable a subform edit part.
	 */
	public void enableAEditPartReadOnly(String formClassName, String editPartClassName, boolean readOnly,
		boolean reset) {
		
		Object formEditPart = rootEditPart.getChildEditPart(formClassName, editPartClassName);
		setEditPartReadOnly(formEditPart, readOnly, reset);
		
	}

	
	/**
	 * Sets the edit part to read only or not 
	 * this is primarily used for the override function.
	 * 
	 * For Location and comparison, when change from readonly
	 * if reset toggle is true, both models and edit controls will
	 * be reset to its original form before readonly.
	 */
	public void setEditPartReadOnly(Object editPart, boolean readOnly, boolean reset) {
		
		// A null edit part is a no-op.
		if (null != editPart) {
			
			// This check stands alone rather than in the else-if chain below, so a part matching
			// it is also tested against the later types.
			if (editPart instanceof XPathLocationExprWrapperEditPart) {
				XPathLocationExprWrapperEditPart wrapperEditPart = 
					(XPathLocationExprWrapperEditPart) editPart;
				
				if (readOnly) {
					// The visible text is cleared before the control is locked, so a read-only
					// field never shows a stale location.
					wrapperEditPart.getDirectEditText().setText("");
				}
				wrapperEditPart.getWrapperModel().setReadOnly(readOnly);
				wrapperEditPart.getDirectEditText().setReadonly(readOnly);
				
				wrapperEditPart.refreshVisuals();
				
			}
			 
			// On the GTK platform the content assistant is set up again on each toggle and is
			// given the reset flag.
			if (editPart instanceof XPathLocationExpressionEditPart) {

				XPathLocationExpressionEditPart testEditPart = 
					(XPathLocationExpressionEditPart) editPart;
				
				// Force initiate an assistant
				if (SWT.getPlatform().equals("gtk")) {
					((XPathLocationText) testEditPart.getDirectEditText()).initAssistant(
						testEditPart.getAssistant(), reset);
				}
				
				// Text is cleared only when entering read-only. On leaving read-only the text is
				// kept and only the flags change.
				if (readOnly) {
					testEditPart.getDirectEditText().setText("");
				}
				((XPathLocationExpression) testEditPart.getModel()).setReadOnly(readOnly);
				
				// Set the flag to read only.
				testEditPart.getDirectEditText().setReadonly(readOnly);
				testEditPart.refreshVisuals();

			} else if (editPart instanceof XPathLiteralExpressionEditPart) {

				XPathLiteralExpressionEditPart testEditPart = 
					(XPathLiteralExpressionEditPart) editPart;
				
				if (readOnly) {
					testEditPart.getDirectEditText().setText("");
				}
				
				((XPathLiteralExpression) testEditPart.getModel()).setReadOnly(readOnly);
				
				// Set the flag to read only.
				testEditPart.getDirectEditText().setReadonly(readOnly);
				testEditPart.refreshVisuals();

			} else if (editPart instanceof FullXPathTextEditPart) {

				FullXPathTextEditPart testEditPart = 
					(FullXPathTextEditPart) editPart;
				
				// For the full XPath part the meaning is reversed: read-only here means the
				// override is off.
				if (readOnly) {
					testEditPart.getCommonWrapper().setReadOnly(readOnly);
					testEditPart.getDirectEditText().setReadonly(readOnly);
					testEditPart.refreshVisuals();

					// With reset set, the models are restored from the values saved earlier. A
					// saved value that is null leaves its model unchanged.
					if (reset) {
						testEditPart.getDirectEditText().setText("");
						XPath xpath = testEditPart.getXPathModel();
						XPathLocationExpression locModel = 
							xpath.getSimpleXPath().getLocation();
						XPathLocationExpression predLocModel = 
							xpath.getSimpleXPath().getPredicate().getLocation();
						XPathLiteralExpression valModel = 
							xpath.getSimpleXPath().getPredicate().getValue();
						
						// Reset the values in the previous models.
						if (null != testEditPart.getPrevLocationWrap()) {
							locModel.setValue(testEditPart.getPrevLocationWrap());
						}
						if (null != testEditPart.getPrevLocation()) {
							predLocModel.setValue(testEditPart.getPrevLocation());
						}
						if (null != testEditPart.getPrevValue()) {
							valModel.setValue(testEditPart.getPrevValue());
						}

						// Runs after the models are restored, so the wrapper text is rebuilt from
						// the restored values.
						testEditPart.setWrapperModelText(false);
					}
					
				} else {
					// With reset off, leaving read-only only changes the read-only flags here.
					if (reset) {
						// The wrapper text is set before the three models are cleared below, so it
						// is filled while the old values are still present.
						testEditPart.setWrapperModelText(true);
						testEditPart.getCommonWrapper().setReadOnly(readOnly);
						testEditPart.getDirectEditText().setReadonly(readOnly);
						testEditPart.refreshVisuals();
						XPath xpath = testEditPart.getXPathModel();
						XPathLocationExpression locModel = 
							xpath.getSimpleXPath().getLocation();
						XPathLocationExpression predLocModel = 
							xpath.getSimpleXPath().getPredicate().getLocation();
						XPathLiteralExpression valModel = 
							xpath.getSimpleXPath().getPredicate().getValue();
						
						// Clean out the values in the models.
						locModel.setValue("");
						// Only the entered text is cleared here. The model objects stay in place.
						predLocModel.setValue("");
						valModel.setValue("");
					} else {
						testEditPart.getCommonWrapper().setReadOnly(readOnly);
						testEditPart.getDirectEditText().setReadonly(readOnly);
						testEditPart.refreshVisuals();
					}
				}

			}
		}
		
	}
	
	/**
	 * Checks if full xpath override checkbox is checked or not.
	 */
	public boolean isFullXPathOverrided() {
		
		// Throws if no checkbox edit part is registered, because the lookup result is used without
		// a null check.
		boolean isOverride = true;
		
		CheckBoxEditPart editPart = (CheckBoxEditPart) 
			rootEditPart.getChildEditPart(CheckBoxEditPart.class.getName());
		CheckBoxWrapper checkModel = (CheckBoxWrapper) editPart.getModel();
		
		if (!checkModel.isOverrided()) {
			isOverride = false;
		}
		
		return isOverride;
	}
	
	/**
	 * Sets the edit parts read only according to the
	 * current state of the override check box.
	 */
	public void handleOverride(boolean resetValues) {
		
		// The override state is read from the checkbox model, not from the SWT control.
		boolean isOverride = isFullXPathOverrided();
		
		// Check if we need to set all the edit parts
		// to read only or do the other way arround
		enableEditPartsReadOnly(isOverride, resetValues);

	}
	
	/**
	 * This will set the override check box.
	 */
	public void setOverride(
		boolean setOverride, boolean reset) {
		
		// Find the checkbox edit part.
		CheckBoxEditPart editPart = (CheckBoxEditPart) 
			rootEditPart.getChildEditPart(CheckBoxEditPart.class.getName());

		// Update the check box control.
		editPart.updateCheckBox(setOverride);
		
		// Set the check box value in to the wrapper.
		CheckBoxWrapper checkModel = (CheckBoxWrapper) editPart.getModel();
		// Both the control and the model are updated before the edit parts are toggled, so
		// isFullXPathOverrided agrees with the new state.
		checkModel.setOverrided(setOverride);
		
		// Check if we need to set all the edit parts
		// to read only or do the other way arround
		enableEditPartsReadOnly(setOverride, reset);
		
	}

}
