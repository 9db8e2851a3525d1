/*
 * Shows the custom properties stored among a BPEL process's extensibility elements as an editable
 * two-column table of name and value, with Add and Remove buttons. Every change goes through a
 * command run by the command framework and wrapped in a show-context command. The model is never
 * written directly. Two EMF adapters watch the process's element list and each individual
 * property, and both call updateCustomPropertyWidgets to refresh the viewer. NameColumn and
 * ValueColumn supply the label text and the cell editing for their columns, and they reach back
 * into this section to run commands.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import java.util.Iterator;

import com.ibm.wbit.bpel.extensions.ui.commands.AddCustomPropertyCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.RemoveCustomPropertyCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetCustomPropertyNameCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetCustomPropertyValueCommand;
import com.ibm.wbit.bpel.extensions.ui.details.providers.CustomPropertiesContentProvider;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.details.providers.ColumnTableProvider;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpel.ui.util.TableCursor;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;

/**
 * A properties section for <code>CustomProperty</code>'s of a BPEL process.
 */
public class CustomPropertySection extends BPELPropertySection {
  private static final String copyright = "Licensed Material - Property of Example Vendor <<PART NUMBER - 5724-D15>> (C) Copyright Example Vendor 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
      .intern();

  protected Table customPropertyTable;
  protected TableViewer customPropertyViewer;
  protected ColumnTableProvider tableProvider;
  protected TableCursor tableCursor = null;
  protected Button addButton;
  protected Button removeButton;

  public boolean shouldUseExtraSpace() {
    return true;
  }

  /**
   * Only feature 2 of the process counts here. Changes inside a single property arrive through
   * adapters[1] instead.
   */
  protected boolean isCustomPropertyListAffected(Notification notification) {
    // feature 2 of a process is its list of extensibility elements
    if (notification.getFeatureID(com.ibm.wbit.bpel.Process.class) == 2) {
      return true;
    }
    return false;
  }

  /**
   * @see BPELPropertySection#createAdapters()
   */
  protected MultiObjectAdapter[] createAdapters() {
    // The array order matters, because addAllAdapters attaches adapters[1] by index. After each
    // refresh both adapters call refreshAdapters, so that adapters[1] can be attached again to the
    // current set of properties.
    return new MultiObjectAdapter[] {
        // adapters[0]: a list of all extensions was changed
        new MultiObjectAdapter() {
          public void notify(Notification notification) {
            if (isCustomPropertyListAffected(notification)) {
              updateCustomPropertyWidgets(null);
              refreshAdapters();
            }
          }
        },
        // adapters[1]: individual custom properties were changed
        new MultiObjectAdapter() {
          public void notify(Notification notification) {
            if (notification.getNotifier() instanceof CustomProperty) {
              // A non-null argument refreshes only that property's row, with its labels updated,
              // rather than the whole table.
              updateCustomPropertyWidgets((CustomProperty) notification.getNotifier());
              refreshAdapters();
            }
          }
        }
    };
  }

  /**
   * @see BPELPropertySection#addAllAdapters()
   */
  protected void addAllAdapters() {
    // Base attachment runs first. The loop then adds adapters[1] to each CustomProperty in the
    // process's extensibility elements and skips elements of any other type.
    super.addAllAdapters();
    // listen to all custom properties
    for (Iterator i = getProcess().getExtensibilityElements().iterator(); i.hasNext();) {
      Object element = i.next();
      if (element instanceof CustomProperty) {
        adapters[1].addToObject((CustomProperty) element);
      }
    }
  }

  protected void createCustomPropertyWidgets(Composite parent) {
    Label label = wf.createLabel(parent, Messages
        .getString("CustomPropertyDetails.Custom_Properties__11")); //$NON-NLS-1$

    // FULL_SELECTION highlights the whole row, so both the name and the value cell belong to one
    // selected property.
    customPropertyTable = wf.createTable(parent, SWT.FULL_SELECTION | SWT.V_SCROLL);

    addButton = wf.createButton(parent, Messages.getString("CustomPropertyDetails.Add_9"), SWT.PUSH);//$NON-NLS-1$
    removeButton = wf.createButton(parent, Messages.getString("CustomPropertyDetails.Remove_10"),//$NON-NLS-1$
        SWT.PUSH);

    FlatFormData fd = null;

    // custom property label

    fd = new FlatFormData();

    fd.left = new FlatFormAttachment(0, 0);
    fd.top = new FlatFormAttachment(0, 0);

    label.setLayoutData(fd);

    // add button

    fd = new FlatFormData();

    fd.width = BPELUtil.calculateButtonWidth(addButton, 60);
    // The add button's right edge is attached 5 pixels left of the remove button, which is pinned
    // to the right edge. The two buttons therefore sit side by side at the top right.
    fd.right = new FlatFormAttachment(removeButton, -5);
    fd.top = new FlatFormAttachment(0, 0);

    addButton.setLayoutData(fd);

    // remove button

    fd = new FlatFormData();

    fd.width = BPELUtil.calculateButtonWidth(removeButton, 60);
    fd.right = new FlatFormAttachment(100, 0);
    fd.top = new FlatFormAttachment(0, 0);

    removeButton.setLayoutData(fd);

    // add button press listener

    addButton.addSelectionListener(new SelectionListener() {

      public void widgetSelected(SelectionEvent e) {
        // The new property gets a localized default name, which the user can then edit in the
        // table.
        CustomProperty newCustomProperty = BPELPlusFactory.eINSTANCE.createCustomProperty();
        newCustomProperty.setName(
              Messages.getString("CustomPropertyDetails.DefaultPropertyName")); //$NON-NLS-1$

        AddCustomPropertyCommand addCustomPropertyCommand = new AddCustomPropertyCommand(
            getProcess(), newCustomProperty);

        getCommandFramework().execute(wrapInShowContextCommand(addCustomPropertyCommand));
        // The selection is set after execute, because only then can the viewer hold the new row.
        // The list adapter refreshes the viewer when the process's element list changes.
        customPropertyViewer.setSelection(new StructuredSelection(newCustomProperty));

        if (tableCursor != null) {
          tableCursor.refresh();
        }
      }

      public void widgetDefaultSelected(SelectionEvent e) {
        widgetSelected(e);
      }
    });

    // remove button press listener

    Listener removeButtonPressListener = new Listener() {

      public void handleEvent(Event event) {
        // This listener also serves the table's KeyUp events. A key release continues only for the
        // Delete key, while button Selection and DefaultSelection events always continue.
        if ((event.type == SWT.KeyUp) && (event.character != SWT.DEL)) {
          return;
        }

        CustomProperty removedCustomProperty = (CustomProperty) ((IStructuredSelection) customPropertyViewer
            .getSelection()).getFirstElement();

        // The index is read before the remove command runs, so that the same position can be
        // selected again afterwards.
        int itemIndex = customPropertyTable.getSelectionIndex();
        if (removedCustomProperty != null) {
          RemoveCustomPropertyCommand removeCustomPropertyCommand = new RemoveCustomPropertyCommand(
              (com.ibm.wbit.bpel.Process) getInput(), removedCustomProperty);

          getCommandFramework().execute(wrapInShowContextCommand(removeCustomPropertyCommand));
        }

        int itemCount = customPropertyTable.getItemCount();
        if (itemCount > 0) {
          // The selection stays at the old index, clamped to the new last row. For example,
          // removing row 2 of 3 leaves 2 rows; index 2 is not less than 2, so row 1 is selected.
          // Removing row 0 of 3 selects row 0, which is the former row 1.
          int newSelection = itemIndex < itemCount ? itemIndex : itemCount - 1;
          customPropertyTable.setSelection(newSelection);
        }

        if (tableCursor != null) {
          tableCursor.refresh();
        }
      }
    };

    removeButton.addListener(SWT.Selection, removeButtonPressListener);
    removeButton.addListener(SWT.DefaultSelection, removeButtonPressListener);

    // custom property table delete key listener

    customPropertyTable.addListener(SWT.KeyUp, removeButtonPressListener);

    // custom property table

    fd = new FlatFormData();

    fd.left = new FlatFormAttachment(0, 0);
    fd.right = new FlatFormAttachment(100, 0);
    // The table starts 4 pixels below the buttons and stretches to the remaining left, right and
    // bottom edges.
    fd.top = new FlatFormAttachment(addButton, 4);
    fd.bottom = new FlatFormAttachment(100, 0);

    customPropertyTable.setLayoutData(fd);
    customPropertyTable.setLinesVisible(true);
    customPropertyTable.setHeaderVisible(true);

    tableProvider = new ColumnTableProvider();

    // Columns appear in the order they are added: name with weight 30, then value with weight 50.
    tableProvider.add(new NameColumn(this));
    tableProvider.add(new ValueColumn(this));

    customPropertyTable.addSelectionListener(new SelectionListener() {
      public void widgetSelected(SelectionEvent event) {
        // Remove is enabled only while the viewer has a selection. The state is updated on each
        // table selection event.
        removeButton.setEnabled(!customPropertyViewer.getSelection().isEmpty());
      }

      public void widgetDefaultSelected(SelectionEvent event) {
        widgetSelected(event);
      }
    });

    // The viewer uses tableProvider as both its label provider and its cell modifier. Each
    // column's getProperty string is what identifies that column in setColumnProperties.
    customPropertyViewer = new TableViewer(customPropertyTable);
    tableProvider.createTableLayout(customPropertyTable);
    customPropertyViewer.setLabelProvider(tableProvider);
    customPropertyViewer.setCellModifier(tableProvider);
    customPropertyViewer.setContentProvider(new CustomPropertiesContentProvider());
    customPropertyViewer.setColumnProperties(tableProvider.getColumnProperties());
    customPropertyViewer.setCellEditors(tableProvider.createCellEditors(customPropertyTable));

    // The cursor is created last, after the viewer is fully configured. Until then tableCursor is
    // null, which is why every refresh of it is guarded.
    tableCursor = BPELUtil.createTableCursor(customPropertyTable, customPropertyViewer);
  }

  protected void createClient(Composite parent) {
    createCustomPropertyWidgets(createFlatFormComposite(parent));
  }

  protected void updateCustomPropertyWidgets(CustomProperty customProperty) {
    // The input must be set before any refresh. Calling this with no input is treated as a usage
    // error.
    if (getInput() == null) {
      throw new IllegalStateException();
    }

    // The input is set again on every update, so the content provider always reads the current
    // process.
    customPropertyViewer.setInput(getInput());

    if (customProperty != null) {
      customPropertyViewer.refresh(customProperty, true);
    } else {
      customPropertyViewer.refresh();
    }

    if (tableCursor != null) {
      tableCursor.refresh();
    }
  }

  /**
   * Runs the base refresh, then rebuilds the whole table.
   */
  public void refresh() {
    super.refresh();
    updateCustomPropertyWidgets(null);
  }

  /**
   * Returns the first selected property, or null when nothing is selected. restoreUserContext
   * takes the same object back to select it again.
   */
  public Object getUserContext() {
    return ((StructuredSelection) customPropertyViewer.getSelection()).getFirstElement();
  }

  public void restoreUserContext(Object userContext) {
    // Focus moves to the table even when there is nothing to select.
    customPropertyTable.setFocus();

    if (userContext != null) {
      customPropertyViewer.setSelection(new StructuredSelection(userContext));
    }
  }

  //////////////////////////////////////////////////////////////////////////////////////////
  //                                                                                      //
  //  Column Inner Classes                                                                //
  //                                                                                      //
  //////////////////////////////////////////////////////////////////////////////////////////

  public static class NameColumn extends ColumnTableProvider.Column implements ILabelProvider,
                                                                             ICellModifier {
    /**
     * Holds the editor built by createCellEditor. The section reference is used to run rename
     * commands through the section's command framework.
     */
    TextCellEditor cellEditor;
    final CustomPropertySection section;

    public NameColumn(CustomPropertySection section) {
      this.section = section;
    }

    public String getHeaderText() {
      return Messages.getString("CustomPropertyDetails.Name_1"); //$NON-NLS-1$
    }

    public String getProperty() {
      // The viewer uses this key to route edits in the name column to this column.
      return "customPropertyName";
    }

    public int getInitialWeight() {
      return 30;
    }

    public CellEditor createCellEditor(Composite parent) {
      cellEditor = new TextCellEditor(parent);
      return cellEditor;
    }

    /**
     * A null name is shown as an empty string, and getValue returns this same text, so the text
     * editor never receives null.
     */
    public String getText(Object object) {
      String name = ((CustomProperty) object).getName();

      if (name == null) {
        return "";
      }

      return name;
    }

    public boolean canModify(Object object, String property) {
      return true;
    }

    public Object getValue(Object object, String property) {
      return getText(object);
    }

    /**
     * Clearing the cell stores a null name, which getText shows as empty again. A command runs on
     * every edit, even when the text is unchanged.
     */
    public void modify(Object object, String property, Object value) {
      if ("".equals(value)) {
        value = null;
      }

      SetCustomPropertyNameCommand setCustomPropertyNameCommand = new SetCustomPropertyNameCommand(
          (CustomProperty) object, (String) value);

      section.getCommandFramework().execute(section.wrapInShowContextCommand(setCustomPropertyNameCommand));
    }
  }

  public static class ValueColumn extends ColumnTableProvider.Column implements ILabelProvider,
                                                                                ICellModifier {
    /**
     * Mirrors NameColumn, but reads and sets the property's value instead of its name.
     */
    TextCellEditor cellEditor;
    final CustomPropertySection section;

    public ValueColumn(CustomPropertySection section) {
      this.section = section;
    }

    public String getHeaderText() {
      return Messages.getString("CustomPropertyDetails.Value_5"); //$NON-NLS-1$
    }

    public String getProperty() {
      // The viewer uses this key to route edits in the value column to this column.
      return "setValue";
    }

    public int getInitialWeight() {
      return 50;
    }

    public CellEditor createCellEditor(Composite parent) {
      cellEditor = new TextCellEditor(parent);
      return cellEditor;
    }

    public String getText(Object object) {
      // A null value is displayed as an empty cell.
      String value = ((CustomProperty) object).getValue();

      if (value == null) {
        return "";
      }

      return value;
    }

    public boolean canModify(Object object, String property) {
      return true;
    }

    public Object getValue(Object object, String property) {
      return getText(object);
    }

    public void modify(Object object, String property, Object value) {
      // Empty input becomes a null value, matching how getText shows null as an empty string.
      if ("".equals(value)) {
        value = null;
      }

      SetCustomPropertyValueCommand setCustomPropertyValueCommand = new SetCustomPropertyValueCommand(
          (CustomProperty) object, (String) value);

      section.getCommandFramework().execute(section.wrapInShowContextCommand(setCustomPropertyValueCommand));
    }
  }
}
