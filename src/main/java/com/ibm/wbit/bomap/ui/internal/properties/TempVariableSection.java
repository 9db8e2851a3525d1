/*
 * Shows and edits how a temporary variable in a business object map is typed: as a primitive type
 * with a literal value, as a business object type chosen from a data-type dialog, or as a Java
 * class chosen from the JDT type dialog. Every model change goes through the editor's command
 * stack. createControls builds three radio groups and then calls initialize, which fills the
 * primitive combo and calls refresh. refresh detaches the listeners, redraws the widgets from the
 * model in showDetailsForTempRef, and reattaches them, so updates made from the model are not
 * handled as user edits. Radio and combo selections reach widgetSelected, browse clicks reach
 * handleEvent, and edits in the value text reach a TextChangeHelper.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.IBOMapEditorConstants;
import com.ibm.wbit.bomap.ui.commands.UpdateTempVariableCategoryTypeCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateTempVariableTypeCommand;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.commands.UpdateTempVariableValueCommand;
import com.ibm.wbit.bomap.ui.util.CommandUtils;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.ui.DataTypeSelectionDialog;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * PropertySection for temp variable.
 * 
 */
public class TempVariableSection extends AbstractConnectionPropertySection
  implements SelectionListener, Listener, ISelectionChangedListener
{
  // for copyright string
  public static final String copyright = 
    "Licensed Material - Property of Example Vendor (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved.";
  
  /**
   * Three-column grid holding every control of the three groups. It is redrawn after each category
   * change.
   */
  protected Composite valueComposite = null;
  
  /**
   * Simple-type group: its radio, the read-only combo of primitive types, and the literal value
   * text.
   */
  protected Button fSimpleTypeBtn = null;
  protected CCombo fTypeCombo = null;
  protected Text fValueText = null;
  
  /**
   * Business object group: its radio, the read-only display of the chosen type and its browse
   * button.
   */
  protected Button fBOTypeBtn = null;
  protected Text fBOTypeText = null;
  protected Button fBOTypeBrowseBtn = null;
  
  /**
   * Java class group: its radio, the read-only display of the chosen fully qualified class name
   * and its browse button.
   */
  protected Button fJavaTypeBtn = null;
  protected Text fJavaTypeText = null;
  protected Button fJavaTypeBrowseBtn = null;
  
  /**
   * Holds state between two widgetSelected calls. It is set when the BO radio is deselected and is
   * added to the compound command of the simple or Java selection that follows.
   */
  protected Command fRemoveChildRefsCommand = null;

  /**
   * Create controls in the section.
   * 
   */
  public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage)
  {
    super.createControls(parent, tabbedPropertySheetPage);
    TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
    Composite composite = factory.createComposite(parent);
    GridLayout layout = new GridLayout();
    composite.setLayout(layout);
    GridData data = new GridData(GridData.FILL_BOTH);
    composite.setLayoutData(data);
    
    // Each radio spans all three columns as a header row. The simple group's value text takes one
    // column, so the next radio wraps to a new row. Each BO and Java row is a two-column text plus
    // a browse button.
    valueComposite = factory.createComposite(composite, SWT.NONE);
    GridLayout valueLayout = new GridLayout(3, false);
    valueComposite.setLayout(valueLayout);
    GridData valueData = new GridData(GridData.FILL_BOTH);
    valueComposite.setLayoutData(valueData);
    
    fSimpleTypeBtn = factory.createButton(valueComposite, BOMapUIPlugin.getResourceString("propertySection.tempvar.simpleType"), SWT.RADIO);
    GridData simpleTypeBtnData = new GridData();
    simpleTypeBtnData.horizontalSpan = 3;
    fSimpleTypeBtn.setLayoutData(simpleTypeBtnData);
    
    factory.createLabel(valueComposite, BOMapUIPlugin.getResourceString("propertySection.tempvar.type"));    
    // The combo is read-only, so its text is always an entry that fillTypeCombo keyed with
    // setData. widgetSelected relies on this to map the text back to a JavaPrimitiveType.
    fTypeCombo = factory.createCCombo(valueComposite, SWT.READ_ONLY|SWT.DROP_DOWN);
    GridData typeComboData = new GridData();
    typeComboData.widthHint = 200;
    typeComboData.horizontalSpan = 2;
    fTypeCombo.addSelectionListener(this);
    fTypeCombo.setLayoutData(typeComboData);
    
    factory.createLabel(valueComposite, BOMapUIPlugin.getResourceString("propertySection.tempvar.value"));
    fValueText = factory.createText(valueComposite, "");
    GridData valueTextData = new GridData();
    valueTextData.widthHint = 200;
    fValueText.setLayoutData(valueTextData);
    
    fBOTypeBtn = factory.createButton(valueComposite, BOMapUIPlugin.getResourceString("propertySection.tempvar.boType"), SWT.RADIO);
    GridData boTypeBtnData = new GridData();
    boTypeBtnData.horizontalSpan = 3;
    fBOTypeBtn.setLayoutData(boTypeBtnData);
    
    // Read-only, so the text changes only through handleBrowseBO or refresh.
    fBOTypeText = factory.createText(valueComposite, "", SWT.READ_ONLY);
    GridData boTypeTextData = new GridData();
    boTypeTextData.widthHint = 200;
    boTypeTextData.horizontalSpan = 2;
    boTypeTextData.horizontalIndent = 5;
    fBOTypeText.setLayoutData(boTypeTextData);
    fBOTypeText.setEditable(false);
    
    fBOTypeBrowseBtn = factory.createButton(valueComposite, BOMapUIPlugin.getResourceString("button.browse"), SWT.PUSH);
    // Browse buttons use the untyped Listener interface, so their clicks go to handleEvent rather
    // than widgetSelected.
    fBOTypeBrowseBtn.addListener(SWT.Selection, this);
    
    fJavaTypeBtn = factory.createButton(valueComposite, BOMapUIPlugin.getResourceString("propertySection.tempvar.javaType"), SWT.RADIO);
    GridData javaTypeBtnData = new GridData();
    javaTypeBtnData.horizontalSpan = 3;
    fJavaTypeBtn.setLayoutData(javaTypeBtnData);
    
    fJavaTypeText = factory.createText(valueComposite, "", SWT.READ_ONLY);
    GridData javaTypeTextData = new GridData();
    javaTypeTextData.horizontalSpan = 2;
    javaTypeTextData.widthHint = 200;
    javaTypeTextData.horizontalIndent = 5;
    fJavaTypeText.setLayoutData(javaTypeTextData);
    fJavaTypeText.setEditable(false);
    
    fJavaTypeBrowseBtn = factory.createButton(valueComposite, BOMapUIPlugin.getResourceString("button.browse"), SWT.PUSH);
    fJavaTypeBrowseBtn.addListener(SWT.Selection, this);
    
    attachListeners();
    // initialize runs after attachListeners. Its refresh detaches and reattaches the same
    // listeners, which leaves one registration of each.
    initialize();
    
    addDisposeListener(composite);
  }
  
  /**
   * Enablement is driven by the radio state in the set*Selection methods, not by this hook.
   */
  public void enableControls(boolean enabled)
  {
  }
  
  public boolean isEditable()
  {
    return true;
  }
  
  /**
   * fValueText commits on Enter and on focus loss through the TextChangeHelper. The three radios
   * report to widgetSelected.
   */
  protected void attachListeners()
  {
    listener.startListeningForEnter(fValueText);
    listener.startListeningTo(fValueText);
    
    fSimpleTypeBtn.addSelectionListener(this);
    fBOTypeBtn.addSelectionListener(this);
    fJavaTypeBtn.addSelectionListener(this);
  }
  
  protected void detachListeners()
  {
    // The combo's selection listener stays attached, since it was added once in createControls.
    listener.stopListeningTo(fValueText);
    
    fSimpleTypeBtn.removeSelectionListener(this);
    fBOTypeBtn.removeSelectionListener(this);
    fJavaTypeBtn.removeSelectionListener(this);
  }
  
  protected void initialize()
  {
    // The combo must be filled before refresh, because showDetailsForTempRef sets its text to a
    // type name.
    fillTypeCombo();
    refresh();
  }
  
  /**
   * Fill combo with simple data types.
   * 
   */
  protected void fillTypeCombo()
  {
    // Guards against a call made before the controls exist or after they are disposed.
    if (fTypeCombo != null && !fTypeCombo.isDisposed())
    {
      // Clearing first keeps repeated calls from duplicating entries.
      fTypeCombo.removeAll();
      
      List types = JavaPrimitiveType.VALUES;
      JavaPrimitiveType compareType = null;
      // fTypeCombo gets every Java primitive type, keyed by its name.
      for (int i = 0; i < types.size(); ++i)
      {
        compareType = (JavaPrimitiveType)types.get(i);
        fTypeCombo.add(compareType.getName());
        fTypeCombo.setData(compareType.getName(), compareType);
      }
    }
    
  }
  
  /**
   * This listener is responsible for updating the temp var value if
   * the user presses RETURN or changes focus.
   */
  private TextChangeHelper listener = new TextChangeHelper() 
  {
    // Only fValueText is registered with this helper. The trimmed text becomes the simple-type
    // value, and the command runs only if canExecute allows it.
    public void textChanged(Control control) 
    {
      if (!(getModel() instanceof TempVariableReference)) 
      {
        return;
      }
            
      if (control == fValueText) 
      {
        UpdateTempVariableValueCommand cmd =
          new UpdateTempVariableValueCommand(
              ((TempVariableReference)getModel()).getSimpleTypeTempVar(),
              fValueText.getText().trim());
        if (cmd.canExecute()) 
        {
          getCommandStack().execute(cmd);
        }
      }
    }
  };
  
  public void selectionChanged(SelectionChangedEvent event) 
  {
  }

  public void widgetDefaultSelected(SelectionEvent e) 
  {
  }

  /**
   * Handle combo and radio button select events.
   * 
   */
  public void widgetSelected(SelectionEvent e) 
  {
    // Any selection event that arrives while the section shows some other kind of model is
    // ignored.
    if (!(getModel() instanceof TempVariableReference)) 
    {
      return;
    }
    
    // Pack all commands together
    CompoundCommand overallCommand = new CompoundCommand();
    
    if (e.widget == fTypeCombo) 
    {
      // Maps the displayed name back to the enum stored by fillTypeCombo.
      Object t = fTypeCombo.getData(fTypeCombo.getText());
      UpdateTempVariableTypeCommand command = 
        new UpdateTempVariableTypeCommand((TempVariableReference)getModel(), t);      
      overallCommand.add(command);
    }
    else if (e.widget == fSimpleTypeBtn)
    {
      // A deselection of the simple radio needs no command. This return also skips the reset of
      // fRemoveChildRefsCommand near the end of the method.
      if (fSimpleTypeBtn.getSelection() == false)
      {
        return;
      }
      
      // if previously we were a BO, we could have a command which
      // removes some temp refs...
      if (fRemoveChildRefsCommand != null)
      {
        // The pending BO cleanup goes into the same compound command as the category change, so
        // the command stack records them as one undoable step.
        overallCommand.add(fRemoveChildRefsCommand);
      }
      
      TempVariableReference tmpVar = (TempVariableReference)getModel();
      // category 0: simple data type
      UpdateTempVariableCategoryTypeCommand tCommand = 
        new UpdateTempVariableCategoryTypeCommand(tmpVar, 0);
      overallCommand.add(tCommand);      

      // Applies the primitive type currently shown in the combo, so the variable gets a concrete
      // type as soon as it becomes simple.
      Object t = fTypeCombo.getData(fTypeCombo.getText());
      UpdateTempVariableTypeCommand command = 
        new UpdateTempVariableTypeCommand(tmpVar, t, false);      
      overallCommand.add(command);      
      
      valueComposite.redraw();
    }
    else if (e.widget == fBOTypeBtn)
    {
      // SWT sends a deselection event to the old radio before the selection event to the new one.
      // This branch builds the delete command for the BO variable's child references before the
      // category change runs. It returns without clearing the field, so the following simple or
      // Java branch can pick the command up.
      if (fBOTypeBtn.getSelection() == false)
      {
        // set correct delete command...
        String tempRefName = 
          MappingUtils.getTempVariableName((TempVariableReference)getModel());
        VariableType categoryType = 
          getEditor().getModelManager().getVariableType(tempRefName);
        
        fRemoveChildRefsCommand = 
          CommandUtils.getDeleteTempVarChildReferencesCommand(categoryType);
          
        return;
      }
      
      TempVariableReference tmpVar = (TempVariableReference)getModel();
      // category 1: business object type
      UpdateTempVariableCategoryTypeCommand tCommand = 
        new UpdateTempVariableCategoryTypeCommand(tmpVar, 1);
      // Only the category changes here. The user picks the actual BO type afterwards through the
      // browse button.
      overallCommand.add(tCommand);
      
      valueComposite.redraw();
    }
    else if (e.widget == fJavaTypeBtn)
    {
      if (fJavaTypeBtn.getSelection() == false)
      {
        return;
      }

      // if previously we were a BO, we could have a command which
      // removes some temp refs...
      if (fRemoveChildRefsCommand != null)
      {
        overallCommand.add(fRemoveChildRefsCommand);
      }
      
      TempVariableReference tmpVar = (TempVariableReference)getModel();      
      // category 2: java class type
      UpdateTempVariableCategoryTypeCommand tCommand = 
        new UpdateTempVariableCategoryTypeCommand(tmpVar, 2);
      // As with BO, the class name is chosen afterwards through the browse button.
      overallCommand.add(tCommand);
      
      valueComposite.redraw();      
    }
    
    // Executes only when a branch added a command.
    if (overallCommand.isEmpty() == false)
    {
      getCommandStack().execute(overallCommand);
    }
    // Cleared so that a stale cleanup command cannot be added to a later, unrelated selection.
    fRemoveChildRefsCommand = null;
    
    // Re-reads the model so the radio, enablement and text states match what the commands
    // produced.
    refresh();
  }

  /**
   * Get BO display name.
   * 
   * @param localName
   * @param namespace
   * 
   * @return name
   */
  protected String getBOTypeDisplayName(String localName, String namespace)
  {
    // For example, local name "Customer" with namespace "ns" displays as "Customer{ns}".
    return localName + "{" + namespace + "}";
  }
  
  protected void showDetailsForTempRef(TempVariableReference tmpRef)
  {
    if (tmpRef == null)
    {
      return;
    }
    
    // When isNewInput is true, the controls go back to their defaults: simple selected, the String
    // literal type, and empty BO and Java text. This keeps values from a previously shown variable
    // from lingering. The branches below then overwrite the defaults from the model.
    if (isNewInput)
    {
      fSimpleTypeBtn.setSelection(true);
      fTypeCombo.setText(JavaPrimitiveType.STRING_LITERAL.getName());
      fBOTypeText.setText("");
      fJavaTypeText.setText("");
    }
    
    // simple type
    if (tmpRef.getSimpleTypeTempVar() != null)
    {
      setSimpleTypeSelection(true);
      
      TempSimpleDataTypeVariableReference simpleDataTypeTmpVar =
        tmpRef.getSimpleTypeTempVar();
      String value = simpleDataTypeTmpVar.getValue();
      // A null value is shown as an empty field.
      if (value == null)
      {
        value = "";
      }
      
      fValueText.setText(value);
      fTypeCombo.setText(simpleDataTypeTmpVar.getType().getName());
    }
    // business object type
    else if (tmpRef.getBoTypeTempVar() != null)
    {
      setBOTypeSelection(true);
      
      // The BO reference is a QName object, read through XMLTypeUtil.
      Object qn = tmpRef.getBoTypeTempVar().getBusinessObjectRef();
      if (qn != null)
      {
        fBOTypeText.setText(getBOTypeDisplayName(XMLTypeUtil.getQNameLocalPart(qn), 
                                                 XMLTypeUtil.getQNameNamespaceURI(qn)));
      }
      else
      {
        fBOTypeText.setText("");
      }
    }
    // java class type
    else if (tmpRef.getJavaClassTempVar() != null)
    {
      setJavaTypeSelection(true);
      
      // A null class name is shown as an empty field.
      String type = tmpRef.getJavaClassTempVar().getType();
      if (type == null)
      {
        type = "";
      }
      
      fJavaTypeText.setText(type);
    }
  }
  
  protected void setSimpleTypeSelection(boolean on)
  {
    // Turning one group on turns the other two off. Turning a group off does not recurse, so these
    // three methods call each other at most one level deep.
    fSimpleTypeBtn.setSelection(on);
    fValueText.setEnabled(on);
    fTypeCombo.setEnabled(on);
    
    // we have exclusivity
    if (on == true)
    {
      setBOTypeSelection(false);
      setJavaTypeSelection(false);
    }
    
  }
  
  protected void setJavaTypeSelection(boolean on)
  {
    fJavaTypeBtn.setSelection(on);
    fJavaTypeText.setEnabled(on);
    fJavaTypeBrowseBtn.setEnabled(on);
    
    // we have exclusivity
    if (on == true)
    {
      setSimpleTypeSelection(false);
      setBOTypeSelection(false);
    }    
  }
  
  protected void setBOTypeSelection(boolean on)
  {
    fBOTypeBtn.setSelection(on);
    fBOTypeBrowseBtn.setEnabled(on);
    fBOTypeText.setEnabled(on);
    
    // we have exclusivity
    if (on == true)
    {
      setSimpleTypeSelection(false);
      setJavaTypeSelection(false);
    }
  }

  protected void notifyModelChanged(Notification event) 
  {
    modelChanged(event);
  }

  public void refresh()
  {
    // refresh can be called while any model is selected, so it acts only on temp variables.
    if (!(getModel() instanceof TempVariableReference)) 
    {
      return;
    }
    
    // Stops here when the controls are already disposed.
    if (fSimpleTypeBtn.isDisposed()) { return; }
    detachListeners();
    super.refresh();
    showDetailsForTempRef((TempVariableReference)getModel());
    attachListeners();
  }
  
  protected BusinessObjectMap getRootModel()
  {
    // The cast assumes the temp variable's direct container is the business object map.
    return (BusinessObjectMap)((TempVariableReference)getModel()).eContainer();
  }

  /**
   * Handle browse button clicks.
   * 
   */
  public void handleEvent(Event event) 
  {
    // Only the two browse buttons register this listener.
    if (event.widget == fBOTypeBrowseBtn)
    {
      handleBrowseBO();
    }
    else if (event.widget == fJavaTypeBrowseBtn)
    {
      handleBrowseJava();
    }
  }
  
  /**
   * Handle BO type browse button clicks.
   * 
   */
  protected void handleBrowseBO()
  {
    if (!(getModel() instanceof TempVariableReference)) 
    {
      return;
    }
    
    // Get project
    IProject project = ((IFileEditorInput)getEditor().getEditorInput()).getFile().getProject();
    // Pick a business object
    DataTypeSelectionDialog dialog = new DataTypeSelectionDialog(getEditor().getSite().getShell(),IBOMapEditorConstants.QNAME_ALL_BOS_BGS_COMPOSITE,project);
    dialog.setIncludeAllSharedArtifactModules(true);
    dialog.setShowArray(false);
    dialog.setBlockOnOpen(true);
      
    if (dialog.open() == Window.OK) 
    {
      // Only the first result is used.
      DataTypeArtifactElement selectedElement = (DataTypeArtifactElement)dialog.getResult()[0];
      QName qname = selectedElement.getIndexQName();
      // XMLTypeUtil.createQName takes namespace, local part and prefix. The local name is passed
      // as the prefix as well.
      Object r = XMLTypeUtil.createQName(qname.getNamespace(), qname.getLocalName(), qname.getLocalName());
      // Update the model
      UpdateTempVariableTypeCommand cmd = new UpdateTempVariableTypeCommand((TempVariableReference)getModel(), r);
      
      // Shows the same "local{namespace}" form that showDetailsForTempRef builds from the model.
      fBOTypeText.setText(getBOTypeDisplayName(qname.getLocalName(), qname.getNamespace()));
      // The editor is set on the command before canExecute is asked.
      cmd.setEditor(getEditor());
      
      if (cmd.canExecute()) 
      {
        getCommandStack().execute(cmd);
      }
    }
  }
  
  /**
   * Handle java browse button clicks.
   * 
   */
  protected void handleBrowseJava()
  {
    IProject project = ((IFileEditorInput)getEditor().getEditorInput()).getFile().getProject();
    
    Shell shell = getEditor().getSite().getShell();
    try 
    {
      ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(shell);
      monitorDialog.setOpenOnRun(true);
      // Pick an existing Java type
      SelectionDialog dialog = 
        JavaUI.createTypeDialog(shell, monitorDialog, project, 6, false);
      dialog.setTitle(BOMapUIPlugin.getResourceString("propertySection.tempvar.dialog.selectJavaType"));
      if (dialog.open() == Window.OK) 
      {
        Object[] removedElements = dialog.getResult();
        IType type = (IType) removedElements[0];
        // The stored type is the fully qualified name, for example "java.util.Date".
        String typeName = type.getFullyQualifiedName();
        
        // Update the model
        UpdateTempVariableTypeCommand cmd =
            new UpdateTempVariableTypeCommand((TempVariableReference)getModel(), typeName);
        
        // Update the UI with the selected value
        fJavaTypeText.setText(typeName);
        if (cmd.canExecute()) 
        {
          getCommandStack().execute(cmd);
        }
      }
    }
    catch (JavaModelException e) 
    {
      // If the dialog cannot be created, the exception is logged and the model is left unchanged.
      BOMapUIPlugin.log(e);
    }
  }
  
  protected List getApplicationBOArtifacts()
  {
    // Wraps the index's array of business objects for the editor file's project in a List. It
    // passes true as the second argument.
    return Arrays.asList(IndexSystemUtils.getBusinessObjects(
        ((IFileEditorInput)getEditor().getEditorInput()).getFile().getProject(), true));
  }
  
}
