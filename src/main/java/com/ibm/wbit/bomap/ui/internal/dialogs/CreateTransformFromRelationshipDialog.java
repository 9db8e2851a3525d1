/*
 * Modal, resizable dialog that lets the user choose one relationship from a supplied list and
 * shows that relationship's roles, each as a labelled single-column table of its role object and
 * key attributes. createContents builds the widgets through createDialogArea and only then calls
 * initializeWidgets, which needs the OK button to exist: it disables OK, fills the combo, selects
 * the first entry and builds the role panels. Every selection goes through
 * setSelectedRelationship, which stores the relationship, reloads its roles and enables OK only
 * while one is selected. Callers read the result through getSelectedRelationship and
 * getRolesForSelectedRelationship after the dialog closes.
 */
package com.ibm.wbit.bomap.ui.internal.dialogs;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.relationshipdesigner.editors.RelationshipLoader;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for selecting the relationship and roles for the generation of the body of the 
 * relationship transform 
 */
public class CreateTransformFromRelationshipDialog extends Dialog {

  public static final String copyright =
    "Licensed Material - Property of ExampleCo " +
    " 5724-I66 (C) Copyright ExampleCo Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with ExampleCo Corp.".intern();

    /**
     * Starting pixel width of the single column in each role table; the weighted TableLayout added
     * to each table decides how that column is sized on layout.
     */
    protected static final int DEFAULT_TABLE_COLUMN_WIDTH           = 75;
    /**
     * Width and height hints put on the dialog area's grid data in createDialogArea, giving that
     * area a preferred size of 400 by 300 pixels.
     */
    private final int          DIALOG_WIDTH_HINT                    = 400;
    private final int          DIALOG_HEIGHT_HINT                   = 300;

    /**
     * Relationships offered in the combo, in list order; each element is cast to Relationship, and
     * size() is called on the list, so it must be non-null.
     */
    protected List             fAvailableRelationships              = null;
    protected List             fInputBOQNameObjects                 = null; 
    protected List             fOutputBOQNameObjects                = null;

    protected Label            fDialogDescription                   = null;
    protected Combo            fRelationshipCombo                   = null;
    protected Composite        fRolesComposite                      = null;
    protected Composite        fRoleChildrenComposite               = null;
    
    /**
     * Current selection, or null when none; it changes only in setSelectedRelationship, which
     * keeps it paired with fRolesForSelectedRel.
     */
    protected Relationship      fSelectedRelationship                = null;
    /**
     * Roles loaded for fSelectedRelationship; populateRolesArea builds one panel per element and
     * casts each to RoleBase.
     */
    protected List             fRolesForSelectedRel                 = null;
    
    /**
     * Only stores the lists and adds trim, application modality, resizing and a close box to the
     * shell style; no widgets exist until the dialog is opened.
     */
    public CreateTransformFromRelationshipDialog(Shell parentShell, List availableRelationships, List inputBOQNames, List outputBOQNames ) {
      super(parentShell);
      setShellStyle(getShellStyle() | SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE | SWT.CLOSE);
      fAvailableRelationships = availableRelationships;
      fInputBOQNameObjects    = inputBOQNames;
      fOutputBOQNameObjects   = outputBOQNames;
    }
    
    @Override
    protected Control createContents(Composite parent) {
        // super.createContents builds the dialog area and then the button bar, so the OK button
        // used in initializeWidgets exists only after this call; getButton would return null if
        // initialization ran earlier.
        Control control = super.createContents(parent);
        initializeWidgets();
        return control;
    }

    /**
     * Builds three stacked rows: a wrapped description, a row holding the relationship label and
     * combo, and a bordered white area that will hold the role panels. No data is filled in here;
     * initializeWidgets does that afterwards.
     */
    protected Control createDialogArea(Composite parent) {
      getShell().setText(BOMapUIPlugin.getResourceString("dialog.createRelationshipTransform.title")); //$NON-NLS-1$
      Composite composite = (Composite) super.createDialogArea(parent);
            
      ((GridLayout) composite.getLayout()).numColumns = 1;
      ((GridData) composite.getLayoutData()).widthHint = DIALOG_WIDTH_HINT;
      ((GridData) composite.getLayoutData()).heightHint = DIALOG_HEIGHT_HINT;

      //Dialog description
      fDialogDescription = new Label(composite, composite.getStyle() | SWT.WRAP);
      fDialogDescription.setText(BOMapUIPlugin.getResourceString("dialog.createRelationshipTransform.description")); //$NON-NLS-1$
      GridData data = new GridData();
      data.horizontalSpan = 1;
      fDialogDescription.setLayoutData(data);
      
      // Eight equal-width columns: the label spans 2 and the combo 6, so the combo takes three
      // quarters of the row.
      Composite combosComposite = new Composite(composite, composite.getStyle());
      combosComposite.setLayout(new GridLayout(8, true));
      GridData comboCompData = new GridData(GridData.FILL_HORIZONTAL);
      comboCompData.horizontalSpan = 1;
      combosComposite.setLayoutData(comboCompData);

      //Relationship label
      Label relLabel = new Label(combosComposite, combosComposite.getStyle());
      GridData relLblData = new GridData(GridData.FILL_HORIZONTAL);
      relLblData.horizontalSpan = 2;
      relLabel.setLayoutData(relLblData);
      relLabel.setText(BOMapUIPlugin.getResourceString("dialog.relationship.label")); //$NON-NLS-1$
      
      //Relationship combo
      fRelationshipCombo = new Combo(combosComposite, combosComposite.getStyle());
      GridData relcomboData = new GridData(GridData.FILL_HORIZONTAL);
      relcomboData.horizontalSpan = 6;
      fRelationshipCombo.setLayoutData(relcomboData);
      fRelationshipCombo.addSelectionListener(new SelectionListener() {

          public void widgetSelected(SelectionEvent e) {
              int index = fRelationshipCombo.getSelectionIndex();
              String selection = null;
              Relationship selectedRel = null;
              // A negative index means nothing is selected; selectedRel then stays null, which
              // clears the selection and disables OK.
              if(index >= 0) {
                  selection = fRelationshipCombo.getItem(index);
                  // Items are display names, and populateRelationshipCombo stored each
                  // Relationship with setData under that same name, so this lookup turns the
                  // chosen string back into its object. Two relationships with the same display
                  // name map to the one stored last.
                  selectedRel = (Relationship) fRelationshipCombo.getData(selection);
              }
              // Rebuilding the role panels only when the relationship actually changes avoids
              // disposing and recreating identical widgets when the same entry is chosen again.
              if(selectedRel != fSelectedRelationship) {
                  setSelectedRelationship(selectedRel);
                  populateRolesArea();
              }     
          }

          public void widgetDefaultSelected(SelectionEvent e) {
              // not used

          }
          
      });
      
      //Roles composite
      fRolesComposite =new Composite(composite, composite.getStyle());
      fRolesComposite.setLayout(new GridLayout(1, true));
      GridData rolesData = new GridData(GridData.FILL_BOTH);
      rolesData.horizontalSpan = 1;
      fRolesComposite.setLayoutData(rolesData);

      //Roles label
      Label roleslabel = new Label(fRolesComposite, fRolesComposite.getStyle());
      roleslabel.setText(BOMapUIPlugin.getResourceString("dialog.role.label"));
      
      //Roles children composite
      fRoleChildrenComposite = new Composite(fRolesComposite, fRolesComposite.getStyle() | SWT.BORDER);
      fRoleChildrenComposite.setLayout(new GridLayout(2, true));
      GridData roleChildrendata2 = new GridData(GridData.FILL_BOTH);
      roleChildrendata2.horizontalSpan = 1;
      fRoleChildrenComposite.setLayoutData(roleChildrendata2);
      fRoleChildrenComposite.setBackground(ColorConstants.white);
      
      //Workbench help
      PlatformUI.getWorkbench().getHelpSystem().setHelp(fRelationshipCombo, "com.ibm.wbit.bomap.ui.bomp0045"); //$NON-NLS-1$
      PlatformUI.getWorkbench().getHelpSystem().setHelp(fRolesComposite, "com.ibm.wbit.bomap.ui.bomp0050"); //$NON-NLS-1$
      
      return composite;
    }

    /**
     * Order matters: OK is disabled first so it stays off for an empty list; the combo must be
     * filled before its first item can be selected; and the roles area is built from that
     * selection, showing the no-roles message when nothing was selected.
     */
    protected void initializeWidgets() {
          //disable default "OK" button
          getButton(IDialogConstants.OK_ID).setEnabled(false);

          // Populates the relationship combo
          populateRelationshipCombo();
          // Initializes the relationship combo selection
          initializeRelationshipCombo();
          // Populates the roles area with selected relationship
          populateRolesArea();         
    }

    /**
     * Reloads roles only when the reference differs, each time with a fresh ResourceSetImpl, but
     * always recomputes OK enablement, so it must run only once the button bar exists. It does not
     * rebuild the role panels; callers that change the selection also call populateRolesArea, as
     * the combo listener does.
     */
    public void setSelectedRelationship(Relationship selectedRelationship) {
        //selection changed
        if(fSelectedRelationship != selectedRelationship) {
            fSelectedRelationship = selectedRelationship;
            //refresh roles
            fRolesForSelectedRel = RelationshipLoader.getRolesForRelationship(fSelectedRelationship, new ResourceSetImpl());
        }
        // Enables/Disables the OK button
        getButton(IDialogConstants.OK_ID).setEnabled(fSelectedRelationship != null);
    }

    /**
     * Selects the first combo item and routes it through setSelectedRelationship. With an empty
     * list or an empty combo nothing is selected, and OK stays disabled.
     */
    protected void initializeRelationshipCombo() {
        // Checks that the combo exists and is visible
        if(fRelationshipCombo != null  && !fRelationshipCombo.isDisposed() && fAvailableRelationships.size() >= 1){
            // Selects the first element
            if(fRelationshipCombo.getItemCount() > 0){
                String selectedRelItem = fRelationshipCombo.getItem(0);
                setSelectedRelationship((Relationship) fRelationshipCombo.getData(selectedRelItem));
                fRelationshipCombo.select(0);
            }
        }
    }

    /**
     * Replaces the combo items with the display names in list order and maps each name to its
     * Relationship through widget data. The listener and initializeRelationshipCombo rely on that
     * mapping to turn an item string back into its object.
     */
    protected void populateRelationshipCombo() {
        // Checks that the combo exists and is visible
        if(fRelationshipCombo != null  && !fRelationshipCombo.isDisposed() && fAvailableRelationships.size() >= 1){
             // Populates the relationship combo
            String [] relationshipDisplayNames  = new String[fAvailableRelationships.size()];
            for(int i=0; i< fAvailableRelationships.size(); i++){
                Relationship rel = (Relationship) fAvailableRelationships.get(i);
                relationshipDisplayNames[i] = rel.getDisplayName();
                //sets the data item object (Relationship) with the displayname string as the key
                fRelationshipCombo.setData(rel.getDisplayName(), rel);
            }
            fRelationshipCombo.setItems(relationshipDisplayNames);
        }
    }

    /**
     * Rebuilds the roles area from scratch: all old children are disposed, then either one panel
     * per role or a single no-roles label is added, and the composites are laid out again so the
     * new controls get sizes.
     */
    protected void populateRolesArea() {
        // Checks that the combo and the parent composite exists and is visible
        if(fRolesComposite != null  && fRoleChildrenComposite != null){
            // disposes the children of the roles composite
            disposeRoleChildren();

            // Add role's sections if a relationship exists in the combo
            if(fSelectedRelationship != null && fRolesForSelectedRel != null) {
                
                // Collected so each new role panel can be laid out again after its parents have
                // been sized.
                List rolesCompositeList = new ArrayList();
                
                for (int i = 0; i < fRolesForSelectedRel.size() ; i++) {
                    Control control = null;
                    
                    //role composite
                    Composite roleComposite = new Composite(fRoleChildrenComposite, SWT.NONE);
                    roleComposite.setLayout(new GridLayout());
                    GridData data1 = new GridData(GridData.FILL_HORIZONTAL);
                    data1.verticalAlignment = GridData.BEGINNING;
                    roleComposite.setLayoutData(data1);
                    
                    //selected role
                    RoleBase role = (RoleBase) fRolesForSelectedRel.get(i);
                    //role label
                    control = new Label(roleComposite, SWT.NONE);
                    GridData data2 = new GridData(GridData.FILL_HORIZONTAL);
                    control.setLayoutData(data2);
                    ((Label) control).setText(role.getDisplayName());
                    
                    //role table
                    control = new Table(roleComposite, SWT.SINGLE);
                    ((Table) control).setLayout(new GridLayout());
                    GridData data3 = new GridData(GridData.FILL_BOTH);
                    data3.verticalAlignment = GridData.BEGINNING;
                    control.setLayoutData(data3);
                    ((Table) control).setHeaderVisible(false);
                    // The single column is given weight 1 in the TableLayout, so that layout sizes
                    // it; the fixed width is only its starting value.
                    TableColumn column = new TableColumn((Table) control, SWT.NONE);
                    column.setAlignment(SWT.LEFT);
                    column.setWidth(DEFAULT_TABLE_COLUMN_WIDTH);
                    TableLayout layout = new TableLayout();
                    layout.addColumnData(new ColumnWeightData(1));
                    ((Table) control).setLayout(layout);
                    TableViewer tbl = new TableViewer((Table) control);
                    tbl.setContentProvider(new RoleContentProvider());
                    tbl.setLabelProvider(new RoleLabelProvider());
                    // Handing the RoleBase to the viewer makes RoleContentProvider supply the rows
                    // and RoleLabelProvider their text and icons.
                    tbl.setInput(role);
                    
                    //adds the composite to the list
                    rolesCompositeList.add(roleComposite);
                }

                // update the displays
                fRolesComposite.layout();     
                // SWT does not lay out newly added controls on its own, so without these calls the
                // new panels would keep no size and stay invisible.
                fRoleChildrenComposite.layout();
                
                //updates the layouts with the widgets
                for(int i = 0; i < rolesCompositeList.size(); i++) {
                    ((Composite) rolesCompositeList.get(i)).layout(true);
                }
                
            } else {
                //Sets the message "No roles defined"
                Label messageLabel = new Label(fRoleChildrenComposite, SWT.NONE);
                // Shown when no relationship is selected or its roles came back null; the white
                // background matches the bordered area behind it.
                messageLabel.setText(BOMapUIPlugin.getResourceString("dialog.roles.nonDefined")); //$NON-NLS-1$
                messageLabel.setBackground(ColorConstants.white);
                // update the displays
                fRolesComposite.layout();     
                fRoleChildrenComposite.layout();
            }
            
        }
    }

    /**
     * Disposing each direct child also disposes its nested labels, tables and columns. Setting
     * entries to null only clears the local array returned by getChildren.
     */
    private void disposeRoleChildren() {
        Control[] controls = fRoleChildrenComposite.getChildren();
        for(int i=0; i<controls.length; i++){
            controls[i].dispose();
            controls[i] = null;
        }
    }

    /**
     * Supplies the text and icon for each table row. It holds no listeners or resources, so its
     * listener and dispose methods do nothing, and no property change ever needs a label refresh.
     */
    protected class RoleLabelProvider implements ITableLabelProvider {

        public void dispose() {
         

        }
        
        public void removeListener(ILabelProviderListener listener) {
        }
        
        public void addListener(ILabelProviderListener listener) {
        }
        
        public boolean isLabelProperty(Object element, String property) {
            return false;
        }
        
        /**
         * The column index is ignored because each table has one column. Role objects and key
         * attributes get icons from the plugin's graphics provider, while a RoleBase row or any
         * other type gets none.
         */
        public Image getColumnImage(Object element, int columnIndex) {
            if(element instanceof RoleBase)
                return null;
            else if (element instanceof RoleObjectType)
                return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.boroleobj"); //$NON-NLS-1$
            else if (element instanceof KeyAttribute)
                return BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.keyattribute"); //$NON-NLS-1$
            else
                return null;
        }
        
        /**
         * Each known row type supplies its own display name; any other element shows as an empty
         * string rather than null.
         */
        public String getColumnText(Object element, int columnIndex) {
            if(element instanceof RoleBase){
                return ((RoleBase) element).getDisplayName();
            }else if(element instanceof RoleObjectType){
                return ((RoleObjectType) element).getDisplayName();
            }else if(element instanceof KeyAttribute){
                return ((KeyAttribute) element).getDisplayName();
            }
            return ""; //$NON-NLS-1$
        }
    }
  

    /**
     * Stateless provider that turns a role into its table rows, so it needs no work on input
     * change or dispose.
     */
    protected class RoleContentProvider implements IStructuredContentProvider {

        public void dispose() {
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        }

        /**
         * Any input other than a RoleBase yields no rows. Otherwise the role object comes first,
         * then every key attribute in list order: role object O with keys K1 and K2 gives O, K1,
         * K2.
         */
        public Object[] getElements(Object inputElement) {
            if(!(inputElement instanceof RoleBase)){
                return new Object[0];
            }
            RoleBase roleTmp = (RoleBase) inputElement;
            
            List list = new ArrayList();
            list.add(roleTmp.getRoleObject());
            list.addAll(roleTmp.getKeyAttribute());
            return list.toArray();
        }
    }
    
    /**
     * @return the selected Relationship object
     */
    public Relationship getSelectedRelationship(){
        // Null when no relationship was chosen, for example with an empty list; the field keeps
        // the last selection even when the dialog is cancelled.
        return fSelectedRelationship;
    }
    
    /**
     * @return The list of roles for the selected relationship
     */
    public List getRolesForSelectedRelationship(){
        // Roles loaded for the last selection, or null if no relationship was ever selected.
        return fRolesForSelectedRel;
    }
}
