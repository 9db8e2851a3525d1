package com.ibm.wbit.bpel.extensions.ui.expressions;

import com.ibm.wbit.activity.ui.context.JavaEditingComposite;
import com.ibm.wbit.bpel.extensions.ui.util.BPELExtensionDateTimeHelpers;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.DateTimeSelector;
import com.ibm.wbit.bpel.ui.util.BPELDateTimeHelpers;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * Composite optionally containing a JavaSnippetEditor
 * which can provide Java expressions editing features within Java,
 * extended with a date/time literal editor.
 */
public class BPELJavaEditingComposite extends JavaEditingComposite {
  public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  "restricted by GSA ADP Schedule Contract with Acme Software."; 

  protected static final String DATETIME_ID = "com.ibm.wbit.bpel.extensions.ui.DatetimeID";//$NON-NLS-1$
  protected String DATETIME_STRING = Messages.getString("BPELJavaEditingComposite.Literal_2"); //$NON-NLS-1$
  public static final String LABEL_STRING = Messages.getString("BPELJavaEditingComposite.Expression_Type_1"); //$NON-NLS-1$

  // Widgets, etc for use with DateTime
  protected Button                  dateTimeRadio;
  protected DateTimeSelector        dateTimeSelector;
  protected Composite               datetimeComposite;
  
  public BPELJavaEditingComposite(String labelString, String messagePropertyName) {
    super(labelString, messagePropertyName);    
    this.setLabelString(LABEL_STRING); 
  }
  
 /*
  * @see com.ibm.wbit.activity.ui.context.JavaEditingComposite#createControls(Composite)
  */
  public void createControls(Composite parent) {
    super.createControls(parent);
    
    // The date/time radio joins the radios created by the superclass in the same buttons
    // composite.
    dateTimeRadio = wf.createButton(buttonsComposite, DATETIME_STRING, SWT.RADIO);
  }
  

  /**
   * Creates an editor and sets its content.
   * @param editorID The ID of the editor to create.
   * @param content the state that will be shown in the editor widget
   */
  @Override
  protected void internalCreateEditor(String editorID, String content) {
    // The date/time editor ID is handled here; every other ID goes to the superclass editors.
    if(DATETIME_ID.equals(editorID)) {
        createDateTimeEditor(editorComposite,content);    	
    } else {
      super.internalCreateEditor(editorID, content);
    }
  }
  
  /** 
   * Creates the date time editor and fills it from the parsed Java date/time code. 
   */
  protected void createDateTimeEditor(Composite parent, String content)
  {
    datetimeComposite = wf.createComposite(parent, 0);
    GridLayout gl = new GridLayout();
    gl.horizontalSpacing = 0;
    gl.verticalSpacing = 0;
    gl.marginHeight = 0;
    gl.marginWidth = 0;
    datetimeComposite.setLayout(gl);
    
    Label label = wf.createLabel(datetimeComposite, Messages.getString("BPELJavaEditingComposite.Date_Time_UTC_3")); //$NON-NLS-1$
    // Years offered run from 2002 to the helper's yearMax.
    dateTimeSelector = new DateTimeSelector((TabbedPropertySheetWidgetFactory)wf, datetimeComposite, SWT.NONE, 2002, BPELDateTimeHelpers.yearMax);
    label.setLayoutData(new GridData(SWT.BEGINNING));
    GridData gd = new GridData(GridData.FILL_BOTH);
    dateTimeSelector.setLayoutData(gd);
    
    // The stored Java code is parsed back into field values so the selector shows the saved
    // literal.
    int [] values = BPELExtensionDateTimeHelpers.parseJavaDateTime(content);
    dateTimeSelector.setValues(values);
    
    PlatformUI.getWorkbench().getHelpSystem().setHelp(datetimeComposite, "com.ibm.wbit.bpel.ui.WAT010"); //$NON-NLS-1$
  }
  
  /**
   * Provide a selection listener that is aware of the visual, text and date/time radio buttons.
   */
  protected void installEditorSelectionHandling() {
    SelectionAdapter sa = new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        Button b = (Button)e.widget;
        if (b.getSelection() && getPropertyListener() != null) {
          // Date/time is checked first, then text; when neither radio is selected the visual
          // editor is chosen.
          String selectedID = dateTimeRadio.getSelection() ? DATETIME_ID 
								: textRadio.getSelection() ? textEditorID 
        		    								: visualEditorID;

          // Reselecting the active editor does nothing, so no conversion prompt appears.
          if (selectedID.equals(getActiveEditorID()))
            return;

          // Only a prompt result of 2 switches editors and marks the section dirty; any other
          // answer undoes the click and restores the previous radios.
          if (promptForImplementationTypeChange(mainComposite.getShell()) == 2) {
            createEditor(selectedID);
            isDirty = true;
            getPropertyListener().propertyChanged(null, IEditorPart.PROP_DIRTY);
          } else {
            b.setSelection(false);
            retainOriginalSelections();
          }
        }
      }
    };
    textRadio.addSelectionListener(sa);
    visualRadio.addSelectionListener(sa);
    dateTimeRadio.addSelectionListener(sa);
  }

  /*
   * @see com.ibm.wbit.activity.ui.context.JavaEditingComposite#retainOriginalSelections()
   */
  protected void retainOriginalSelections() {
    // Reference comparison works only because the active ID is taken from this same constant.
    if(getActiveEditorID() == DATETIME_ID) {
      dateTimeRadio.setSelection(true);
    } else {
      super.retainOriginalSelections();
    }
  }

  /**
   * Return the ID of the editor based on which radio button or tab was selected.
   */
  protected String getID(Button b) {
    if (b == textRadio) return textEditorID;
    else if (b == visualRadio) return visualEditorID;
    else if (b == dateTimeRadio) return DATETIME_ID;
    
    // Null for any button that is not one of the three radios.
    return null;
  }

  protected void disposeEditors() {
    super.disposeEditors();
    // Clearing both fields makes isDateTimeEditorActive report false once the editor is gone.
    if(datetimeComposite!=null) {
      datetimeComposite.dispose();
      datetimeComposite = null;
      dateTimeSelector = null;
    }
  }

  /**
   * Should only be called from the UI thread.
   */
  protected void updateWidgets() {
    // sync toggle radios and panels to content.
    String initialEditor = extractEditorID(context.getCode());

    textRadio.setSelection(textEditorID.equals(initialEditor));
    visualRadio.setSelection(visualEditorID.equals(initialEditor));
    // At most one radio ends up selected, since the code yields a single editor ID.
    dateTimeRadio.setSelection(DATETIME_ID.equals(initialEditor));
    createEditor(initialEditor);
  }
  
  /**
   * @return true if the DateTime editor is currently active, false otherwise.
   */
  protected boolean isDateTimeEditorActive()
  {
    // The date/time editor counts as active exactly while its composite exists.
    if (datetimeComposite != null) return true;
    
    return false;
  }

  /* (non-Javadoc)
   * @see com.ibm.wbit.activity.ui.context.JavaEditingComposite#getJavaCode()
   */
  public String getJavaCode()
  {
    if (isDateTimeEditorActive()) {
      // ask the date time selector to generation the code.
      return BPELExtensionDateTimeHelpers.createJavaDateTime(dateTimeSelector.getValues());
    } else {
      return super.getJavaCode();
    }
  }
  
  /**
   * Extract the editor ID from the code. Override to support the date/time editor ID.
   */
  protected String extractEditorID(String code) {
    // A code's generator ID marks it as date/time; null code falls through to the superclass.
    if (code != null && DATETIME_ID.equals(Utils.getGeneratorId(code))) {
        return DATETIME_ID;
    } else {
        return super.extractEditorID(code);
    }
  }
  
  /**
   * Converts code from one form to another. Handles DateTime to text code conversion.
   */
  protected String convertCode(String activeEditorID, String newEditorID, String code) {  
    // Date/time to text keeps the generated code; every other pair is left to the superclass.
    if(activeEditorID.equals(DATETIME_ID) && newEditorID.equals(textEditorID)) {
      return Utils.getGeneratedCode(code);
    } else {
      return super.convertCode(activeEditorID, newEditorID, code);
    }
  }
  
  /**
   * Getter for the DateTimeSelector.
   */
  public DateTimeSelector getDateTimeSelector() {
    return dateTimeSelector;
  }
}
