/*
 * Edits a boolean condition by choosing one built-in expression class from a read-only combo.
 * setBody picks the allowed classes from the expression context (join condition, link transition,
 * or else while/case). It then reloads the viewer and selects the value's EClass. getBody builds a
 * new instance of the selected class through its package factory. The $1 and $2 providers read
 * expressionClasses, so setBody must run before the combo lists choices or getBody is called. The
 * updating flag keeps listeners quiet while setBody changes the selection itself.
 */
package com.ibm.wbit.bpel.extensions.ui.expressions;

import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.expressions.AbstractExpressionEditor;
import com.ibm.wbit.bpel.ui.expressions.IExpressionEditor;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.TextSection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.visual.utils.details.viewers.CComboViewer;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.core.resources.IMarker;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Built-In Boolean Expression Editor.  Provides built-in expressions
 * and states for Transition, Join, Case and While boolean condition
 * evaluation.
 *
 */
public class BuiltInExpressionEditor extends AbstractExpressionEditor implements IExpressionEditor {

    public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with Acme Software."; 

    public static final int STANDARD_LABEL_WIDTH_SM = 85;
    public static final int STANDARD_LABEL_WIDTH_AVG = 106;
    /**
     * STANDARD_LABEL_WIDTH_LRG is the width handed to BPELUtil.calculateLabelWidth when placing
     * the combo.
     */
    public static final int STANDARD_LABEL_WIDTH_LRG = 127;
    
    /**
     * Link transitions offer True, False and Otherwise.
     */
    public static final EClass[] transitionConditionClasses = { 
        BPELPlusPackage.eINSTANCE.getTrue(), 
        BPELPlusPackage.eINSTANCE.getFalse(), 
        BPELPlusPackage.eINSTANCE.getOtherwise() };
    
    /**
     * Join conditions add Any and All to the plain True/False choices.
     */
    public static final EClass[] joinConditionClasses = { 
        BPELPlusPackage.eINSTANCE.getTrue(), 
        BPELPlusPackage.eINSTANCE.getFalse(), 
        BPELPlusPackage.eINSTANCE.getAny(), 
        BPELPlusPackage.eINSTANCE.getAll() };
    
    /**
     * This list is used for every context that is neither a join condition nor a link transition.
     */
    public static final EClass [] whileAndCaseClasses = { 
        BPELPlusPackage.eINSTANCE.getTrue(), 
        BPELPlusPackage.eINSTANCE.getFalse() };
    
    /**
     * Stays null until setBody picks one of the static arrays; the $2 provider returns it as is.
     */
    EClass [] expressionClasses = null;
    CCombo expressionCCombo;
    CComboViewer expressionViewer;
    protected boolean updating = false;
    
    // We support boolean expressions.
    public boolean supportsExpressionType(String namespace, String localName) {
      // Only the namespace is checked; localName plays no part.
      if ("boolean".equals(namespace)) { //$NON-NLS-1$
        return true;
      }
      return false;
    }
    
       
    /**
     * Create the controls for the Section
     * 
     */
    public void createControls(Composite parent, BPELPropertySection section) {
      super.createControls(parent, section);
      TabbedPropertySheetWidgetFactory factory = section.getWidgetFactory();    
      Composite mainComposite = factory.createFlatFormComposite(parent);
      FlatFormLayout mainLayout = new FlatFormLayout();
      mainLayout.marginHeight = 0;
      mainLayout.marginWidth = 0;
      mainComposite.setLayout(mainLayout);
      
      Label label = factory.createLabel(mainComposite, Messages.getString("BuiltInExpressionEditor.Value_1")); //$NON-NLS-1$
      // Read-only, so a value can only come from the listed classes.
      expressionCCombo = factory.createCCombo(mainComposite, SWT.FLAT | SWT.READ_ONLY);
      expressionViewer = new CComboViewer(expressionCCombo);

      FlatFormData data = new FlatFormData();
      // The left edge is offset by the computed label width, with 127 pixels as the passed
      // standard.
      data.left  = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(label, STANDARD_LABEL_WIDTH_LRG));
      data.right = new FlatFormAttachment(100, 0);
      data.top = new FlatFormAttachment(0, 0);
      expressionCCombo.setLayoutData(data);
      
      expressionViewer.setLabelProvider(new BuiltInExpressionEditor$1(this));
      
      expressionViewer.setContentProvider(new BuiltInExpressionEditor$2(this));
     
      FlatFormData labelData = new FlatFormData();
      labelData.left = new FlatFormAttachment(0, 0);
      // The label ends 5 pixels left of the combo and is vertically centred on it, so the combo's
      // layout data must exist first.
      labelData.right = new FlatFormAttachment(expressionCCombo, -5);
      labelData.top = new FlatFormAttachment(expressionCCombo, 0, SWT.CENTER);
      label.setLayoutData(labelData);
      
      expressionViewer.addSelectionChangedListener(new ISelectionChangedListener() {
          public void selectionChanged(SelectionChangedEvent event) {
            // Listeners hear only user-made changes: none during the section's store command, and
            // none while setBody sets the selection. The section must be a TextSection for this
            // cast.
            if (!((TextSection)BuiltInExpressionEditor.this.section).isExecutingStoreCommand() && !updating) {
              notifyListeners();
            }
          }});
      
    } 

    public void dispose() {
      // do nothing for now
    }  
    
    // Focus getting in and out
    public void aboutToBeHidden() {
      // do nothing for now
    }
    public void aboutToBeShown() {
    }
    public Object getUserContext() {
        return null;
    }
    public void restoreUserContext(Object userContext) {
        // getUserContext carries no state, so restoring only returns focus to the combo.
        expressionCCombo.setFocus();
    }
    
    /**
     * Return a new instance of the selected built-in expression.
     */
    public Object getBody() {
      StructuredSelection sel = (StructuredSelection)expressionViewer.getSelection();
      EClass eClass = (EClass)sel.getFirstElement();
      EFactory factory = eClass.getEPackage().getEFactoryInstance();
      // Each call returns a fresh object from the class's own package factory, never the instance
      // passed to setBody.
      return factory.create(eClass);
    }


    /**
     * Sets the selected expression 
     */
    public void setBody(Object value) {

      // Saving the old flag and restoring it in the finally block keeps an outer update's
      // suppression intact, even if this call throws.
      boolean oldUpdating = updating;
      updating = true;
      try{
        
        // For example, "joinCondition" yields True, False, Any and All, while a context such as a
        // while loop falls to True and False.
        String field = getExprContext();
        if ("joinCondition".equals(field)) { //$NON-NLS-1$
          expressionClasses = BuiltInExpressionEditor.joinConditionClasses;
  
        } else if ("linkTransition".equals(field)) { //$NON-NLS-1$
          expressionClasses = BuiltInExpressionEditor.transitionConditionClasses;
  
        } else {
          expressionClasses = BuiltInExpressionEditor.whileAndCaseClasses;    
        }

        // The content provider ignores the input, so a throwaway Object just forces the viewer to
        // reload from expressionClasses.
        expressionViewer.setInput(new Object());
        // The value must be an EObject; its EClass becomes the selection that getBody later reads.
        expressionViewer.setSelection(new StructuredSelection(((EObject)value).eClass()));
      } finally {
        updating = oldUpdating;
      }
    }
    
    public Object getDefaultBody() {
      
      // The default is chosen by getExprType, whereas setBody chooses its list by getExprContext.
      String field = getExprType();
      
      if ("joinCondition".equals(field)) { //$NON-NLS-1$
          // Join conditions default to Any; every other type defaults to True.
          return BPELPlusFactory.eINSTANCE.createAny();
      } 
      return BPELPlusFactory.eINSTANCE.createTrue();
    }
    
    public void markAsClean() {
      // no-op
    }
    
    public void gotoTextMarker(IMarker marker, String attribute, Object expectedValue) {
      // Do nothing
    }
}
