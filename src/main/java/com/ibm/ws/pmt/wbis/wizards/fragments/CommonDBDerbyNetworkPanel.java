/*
 * Builds and runs a wizard page that collects the user name, password, host, port and schema for a
 * Derby network server common database. The page appears only in advanced mode, when database
 * design is off and the chosen database type is one of the two Derby network server variants.
 * Field values reach the wizard data model through widget data keys, and reach the shared
 * dbDependencies map that the widgets' defaulters and validators read. On Next, the map is rebuilt
 * from the fields and a dbType connection check runs under a busy cursor through run(); errors
 * from it block the page, otherwise the wizard advances. Going Back clears the panel's keys from
 * the data model.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.wbiserver.commondb.dbnamelookup.DatabaseNameLookupImpl;
import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.uiutilities.WSProfileUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISWSProfileUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CommonDBDerbyNetworkPanel extends WizardFragment implements SelectionListener, Runnable {

   public final static String COPYRIGHT = "\ufffd Copyright Sample Vendor Ltd. 2006, 2009";
   /**
    * Only dbConfirmPwd_pwd gets no data key, so its text is compared with dbPwd_pwd but never
    * stored in the data model.
    */
   private Text dbUserName_text, dbPwd_pwd, dbConfirmPwd_pwd, dbHost_text, dbPort_text, dbSchema_text;
   private StyledText description_st;
   /**
    * Dependency map handed to the widgets' defaulters and validators. It is replaced, not merged,
    * each time it is fetched from WBISUIUtilities, so entries put into it last only until the next
    * refresh.
    */
   private Hashtable<String, String> dbDependencies = null;

   public CommonDBDerbyNetworkPanel() {
      this("CommonDBDerbyNetworkPanel");
   }
   
   public CommonDBDerbyNetworkPanel(String text) {
      super(text);
   }
   
   protected CommonDBDerbyNetworkPanel(String id, String text, ImageDescriptor imageDesc) {
      super(id, text, imageDesc);
   }
   
   /**
    * Creates the controls of this panel in the specified composite.
    */
   public void createPanelControl(Composite composite) {

      // Two columns: each label spans both, and each text field takes one column (NUM_COLUMNS / 2
      // = 1).
      final int NUM_COLUMNS = 2;
      GridLayout gridLayout = new GridLayout();
      gridLayout.numColumns = NUM_COLUMNS;
      composite.setLayout(gridLayout);

      setTitle(WBISResourceBundleUtils.getLocaleString("commonDbPanel.title") + " " + WBISResourceBundleUtils.getLocaleString("commonDBValues.part2"));

      // First row
      description_st = new StyledText(composite, SWT.WRAP);

      // Initialize the description with derby network server selected
      DatabaseNameLookupImpl databaseNames = new DatabaseNameLookupImpl();
      // This first description always names the DERBY_NETWORKSERVER database; initialize()
      // rewrites it with the name of the dbType actually collected, which may be the other Derby
      // network variant.
      UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", databaseNames.getDatabaseName("DERBY_NETWORKSERVER")), description_st);

      description_st.setBackground(composite.getBackground());

      GridData description_st_gd = new GridData();
      description_st_gd.horizontalAlignment = GridData.FILL;
      description_st_gd.verticalAlignment = GridData.FILL;
      description_st_gd.grabExcessHorizontalSpace = true;
      description_st_gd.grabExcessVerticalSpace = false;
      // The width hint keeps the wrapping description from asking for its full unwrapped width.
      description_st_gd.widthHint = 350;
      description_st_gd.horizontalSpan = NUM_COLUMNS;
      description_st.setLayoutData(description_st_gd);
      description_st.setEditable(false);
      // Read-only and disabled, so the description cannot take focus or input.
      description_st.setEnabled(false);

      // Second row
      UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, NUM_COLUMNS, 1, false, false);

      Label dbUserName_lbl = new Label(composite, SWT.NONE);
      dbUserName_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2"));
      dbUserName_lbl.setBackground(composite.getBackground());
      GridData dbUserName_lbl_gd = new GridData();
      dbUserName_lbl_gd.horizontalAlignment = GridData.BEGINNING;
      dbUserName_lbl_gd.verticalAlignment = GridData.BEGINNING;
      dbUserName_lbl_gd.grabExcessHorizontalSpace = true;
      dbUserName_lbl_gd.grabExcessVerticalSpace = false;
      dbUserName_lbl_gd.horizontalSpan = NUM_COLUMNS;
      dbUserName_lbl.setLayoutData(dbUserName_lbl_gd);

      dbUserName_text = new Text(composite, SWT.BORDER);
      GridData dbUserName_text_gd = new GridData();
      dbUserName_text_gd.horizontalAlignment = GridData.FILL;
      dbUserName_text_gd.verticalAlignment = GridData.BEGINNING;
      dbUserName_text_gd.grabExcessHorizontalSpace = true;
      dbUserName_text_gd.grabExcessVerticalSpace = false;
      dbUserName_text_gd.horizontalSpan = NUM_COLUMNS / 2;
      dbUserName_text.setLayoutData(dbUserName_text_gd);
      dbUserName_text.addFocusListener(this);

      // Third row
      UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, NUM_COLUMNS / 2, 1, false, false);

      Label dbPwd_lbl = new Label(composite, SWT.NONE);
      dbPwd_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
      dbPwd_lbl.setBackground(composite.getBackground());
      GridData dbPwd_lbl_gd = new GridData();
      dbPwd_lbl_gd.horizontalAlignment = GridData.BEGINNING;
      dbPwd_lbl_gd.verticalAlignment = GridData.BEGINNING;
      dbPwd_lbl_gd.grabExcessHorizontalSpace = true;
      dbPwd_lbl_gd.grabExcessVerticalSpace = false;
      dbPwd_lbl_gd.horizontalSpan = NUM_COLUMNS;
      dbPwd_lbl.setLayoutData(dbPwd_lbl_gd);

      dbPwd_pwd = new Text(composite, SWT.BORDER | SWT.PASSWORD);
      GridData dbPwd_text_gd = new GridData();
      dbPwd_text_gd.horizontalAlignment = GridData.FILL;
      dbPwd_text_gd.verticalAlignment = GridData.BEGINNING;
      dbPwd_text_gd.grabExcessHorizontalSpace = true;
      dbPwd_text_gd.grabExcessVerticalSpace = false;
      dbPwd_text_gd.horizontalSpan = NUM_COLUMNS / 2;
      dbPwd_pwd.setLayoutData(dbPwd_text_gd);
      dbPwd_pwd.addFocusListener(this);

      // Fourth row
      UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, NUM_COLUMNS / 2, 1, false, false);

      Label dbConfirmPwd_lbl = new Label(composite, SWT.NONE);
      dbConfirmPwd_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
      dbConfirmPwd_lbl.setBackground(composite.getBackground());
      GridData dbConfirmPwd_lbl_gd = new GridData();
      dbConfirmPwd_lbl_gd.horizontalAlignment = GridData.BEGINNING;
      dbConfirmPwd_lbl_gd.verticalAlignment = GridData.BEGINNING;
      dbConfirmPwd_lbl_gd.grabExcessHorizontalSpace = true;
      dbConfirmPwd_lbl_gd.grabExcessVerticalSpace = false;
      dbConfirmPwd_lbl_gd.horizontalSpan = NUM_COLUMNS;
      dbConfirmPwd_lbl.setLayoutData(dbConfirmPwd_lbl_gd);

      dbConfirmPwd_pwd = new Text(composite, SWT.BORDER | SWT.PASSWORD);
      GridData dbConfirmPwd_text_gd = new GridData();
      dbConfirmPwd_text_gd.horizontalAlignment = GridData.FILL;
      dbConfirmPwd_text_gd.verticalAlignment = GridData.BEGINNING;
      dbConfirmPwd_text_gd.grabExcessHorizontalSpace = true;
      dbConfirmPwd_text_gd.grabExcessVerticalSpace = false;
      dbConfirmPwd_text_gd.horizontalSpan = NUM_COLUMNS / 2;
      dbConfirmPwd_pwd.setLayoutData(dbConfirmPwd_text_gd);
      dbConfirmPwd_pwd.addFocusListener(this);

      // Fifth row
      UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, NUM_COLUMNS / 2, 2, false, false);

      Label dbHost_lbl = new Label(composite, SWT.NONE);
      dbHost_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.hostname"));
      dbHost_lbl.setBackground(composite.getBackground());
      GridData dbHost_lbl_gd = new GridData();
      dbHost_lbl_gd.horizontalAlignment = GridData.BEGINNING;
      dbHost_lbl_gd.verticalAlignment = GridData.BEGINNING;
      dbHost_lbl_gd.grabExcessHorizontalSpace = true;
      dbHost_lbl_gd.grabExcessVerticalSpace = false;
      dbHost_lbl_gd.horizontalSpan = NUM_COLUMNS;
      dbHost_lbl.setLayoutData(dbHost_lbl_gd);

      dbHost_text = new Text(composite, SWT.BORDER);
      GridData dbHost_text_gd = new GridData();
      dbHost_text_gd.horizontalAlignment = GridData.FILL;
      dbHost_text_gd.verticalAlignment = GridData.BEGINNING;
      dbHost_text_gd.grabExcessHorizontalSpace = true;
      dbHost_text_gd.grabExcessVerticalSpace = false;
      dbHost_text_gd.horizontalSpan = NUM_COLUMNS / 2;
      dbHost_text.setLayoutData(dbHost_text_gd);

      // Sixth row
      UIUtilities.addSpaceFiller(composite, SWT.NONE, 1, 1, NUM_COLUMNS / 2, 1, false, false);

      Label dbPort_lbl = new Label(composite, SWT.NONE);
      dbPort_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.server.port"));
      dbPort_lbl.setBackground(composite.getBackground());
      GridData dbPort_lbl_gd = new GridData();
      dbPort_lbl_gd.horizontalAlignment = GridData.BEGINNING;
      dbPort_lbl_gd.verticalAlignment = GridData.BEGINNING;
      dbPort_lbl_gd.grabExcessHorizontalSpace = true;
      dbPort_lbl_gd.grabExcessVerticalSpace = false;
      dbPort_lbl_gd.horizontalSpan = NUM_COLUMNS;
      dbPort_lbl.setLayoutData(dbPort_lbl_gd);

      dbPort_text = new Text(composite, SWT.BORDER);
      GridData dbPort_text_gd = new GridData();
      dbPort_text_gd.horizontalAlignment = GridData.FILL;
      dbPort_text_gd.verticalAlignment = GridData.BEGINNING;
      dbPort_text_gd.grabExcessHorizontalSpace = true;
      dbPort_text_gd.grabExcessVerticalSpace = false;
      dbPort_text_gd.horizontalSpan = NUM_COLUMNS / 2;
      dbPort_text.setLayoutData(dbPort_text_gd);

      // Seventh row
      Label dbSchema_lbl = new Label(composite, SWT.NONE);
      dbSchema_lbl.setText(WBISResourceBundleUtils.getLocaleString("commonDBValue.dbSchemaName"));
      dbSchema_lbl.setBackground(composite.getBackground());
      GridData dbSchema_lbl_gd = new GridData();
      dbSchema_lbl_gd.horizontalAlignment = GridData.BEGINNING;
      dbSchema_lbl_gd.verticalAlignment = GridData.BEGINNING;
      dbSchema_lbl_gd.grabExcessHorizontalSpace = true;
      dbSchema_lbl_gd.grabExcessVerticalSpace = false;
      dbSchema_lbl_gd.horizontalSpan = NUM_COLUMNS;
      dbSchema_lbl.setLayoutData(dbSchema_lbl_gd);

      dbSchema_text = new Text(composite, SWT.BORDER);
      GridData dbSchema_text_gd = new GridData();
      dbSchema_text_gd.horizontalAlignment = GridData.FILL;
      dbSchema_text_gd.verticalAlignment = GridData.BEGINNING;
      dbSchema_text_gd.grabExcessHorizontalSpace = true;
      dbSchema_text_gd.grabExcessVerticalSpace = false;
      dbSchema_text_gd.horizontalSpan = NUM_COLUMNS / 2;
      dbSchema_text.setLayoutData(dbSchema_text_gd);

      // Data keys link each field to its wizard data model entry and to the map keys written in
      // updateDatabaseValidatorDependencies. The confirm field gets no key, and the password field
      // gets no meta name.
      setWidgetDataKey(dbUserName_text, "dbUserId");
      setWidgetDataKey(dbPwd_pwd, "dbPassword");
      setWidgetDataKey(dbHost_text, "dbHostName");
      setWidgetDataKey(dbPort_text, "dbServerPort");
      setWidgetDataKey(dbSchema_text, "cdbSchemaName");

      setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_lbl.getText()));
      setWidgetMetaName(dbHost_text, UIUtilities.formatStringAsMetaName(dbHost_lbl.getText()));
      setWidgetMetaName(dbPort_text, UIUtilities.formatStringAsMetaName(dbPort_lbl.getText()));
      setWidgetMetaName(dbSchema_text, UIUtilities.formatStringAsMetaName(dbSchema_lbl.getText()));

      // Dependencies are registered first, so setDefaults runs with the defaulter dependencies
      // already in place.
      setDependencies();
      setDefaults();

      // Modify listeners are added only after the defaults are filled in, so writing those
      // defaults does not reach modifyText.
      dbUserName_text.addModifyListener(this);
      dbPwd_pwd.addModifyListener(this);
      dbConfirmPwd_pwd.addModifyListener(this);
      dbHost_text.addModifyListener(this);
      dbPort_text.addModifyListener(this);
      dbSchema_text.addModifyListener(this);

   }

   /**
    * Fetches the latest collected dependencies, forces dbType to DERBY_NETWORKSERVER in that map,
    * and hands it to both defaulters and validators; here it is called from createPanelControl.
    */
   public void setDependencies() {
      //get the latest dependencies collected so far.
      dbDependencies =  WBISUIUtilities.getLatestDependencies();
      dbDependencies.put("dbType", "DERBY_NETWORKSERVER");
      setDefaulterDependencies();
      updateValidatorDependencies();
   }

   /**
    * Refreshes the map and rewires only the validators. Unlike setDependencies it does not put
    * dbType, so the map holds whatever dbType the latest dependencies carry.
    */
   public void updateDependencies(){
      dbDependencies =  WBISUIUtilities.getLatestDependencies();
      updateValidatorDependencies();
   }

   /**
    * The password field takes no defaulter or validator dependencies;
    * checkPasswordAndConfirmPassword checks it instead.
    */
   private void setDefaulterDependencies() {
      setWidgetDefaulterDependancies(dbUserName_text, dbDependencies);
      setWidgetDefaulterDependancies(dbPort_text, dbDependencies);
      setWidgetDefaulterDependancies(dbHost_text, dbDependencies);
      setWidgetDefaulterDependancies(dbSchema_text, dbDependencies);
   }

   private void updateValidatorDependencies() {
      setWidgetValidatorDependancies(dbUserName_text, dbDependencies);
      setWidgetValidatorDependancies(dbHost_text, dbDependencies);
      setWidgetValidatorDependancies(dbPort_text, dbDependencies);
      setWidgetValidatorDependancies(dbSchema_text, dbDependencies);
   }

   /**
    * Refreshes the map first, then overlays the current field text under the same keys the widgets
    * use as data keys, so the dbType check in run() sees what is on screen rather than values
    * collected earlier.
    */
   private void updateDatabaseValidatorDependencies() {
      updateDependencies();
      dbDependencies.put("dbUserId", dbUserName_text.getText());
      dbDependencies.put("dbPassword", dbPwd_pwd.getText());
      dbDependencies.put("dbHostName", dbHost_text.getText());
      dbDependencies.put("dbServerPort", dbPort_text.getText());
      dbDependencies.put("cdbSchemaName", dbSchema_text.getText());
   }

   /**
    * Only port, host and schema get defaults; user name and password start empty.
    */
   private void setDefaults() {
      setWidgetDefaultValue(dbPort_text);
      setWidgetDefaultValue(dbHost_text);
      setWidgetDefaultValue(dbSchema_text);
   }

   /**
    * @see com.ibm.ws.pmt.wizard.WizardFragment#widgetSelected
    * 
    */
   public void widgetDefaultSelected(SelectionEvent e) {
      // A default selection, such as Enter or a double-click, is handled like a plain selection.
      widgetSelected(e);
   }

   /**
    * @see com.ibm.ws.pmt.wizard.WizardFragment#widgetSelected
    * 
    */
   public void widgetSelected(SelectionEvent e) {
      super.widgetSelected(e);
   }
   
   /**
    * @see com.ibm.ws.pmt.wizard.WizardFragment#modifyText
    */
   public void modifyText(ModifyEvent e) {
      // Any edit clears an earlier dbType connection error, since the values it was raised for
      // have changed.
      removeAMessageKey("dbType");
      reportMessages();
      // Both password fields go to the pair check instead of the superclass handling that the
      // other fields get.
      if (e.getSource() == dbPwd_pwd || e.getSource() == dbConfirmPwd_pwd) {
         checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
      } else {
         super.modifyText(e);
      }
   }

   /**
    * Checks the values provided for password and confirmPassword fields on the WizardFragment to ensure that the 
    * password and confirmPassword are the same and also that they are not empty 
    * @param password the password field
    * @param confirmPassword the confirm password field
    */
   private void checkPasswordAndConfirmPassword(Text password, Text confirmPassword) {

      // The four cases are tested in order: both empty, confirm empty, mismatch, match. With
      // password "abc", confirm "" gives the confirm error, "abd" gives the mismatch error and
      // "abc" clears the message. A filled confirm field with an empty password falls into the
      // mismatch case. Every case except a match leaves the page incomplete.
      if (confirmPassword.getText().equals("") && password.getText().equals("")) { 
         setComplete(false);
         updateButtons();
         // Two empty fields show no error, yet the page stays incomplete and an empty password is
         // stored.
         removeAMessageKey(getWidgetDataKey(password)); //remove any previous message
         reportMessages();
         addDataToDataModel(password, password.getText());
         
      } else if (confirmPassword.getText().equals("")) {
         addAMessageKey(getWidgetDataKey(password), WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm")); 
         reportMessages();
         setComplete(false);
         updateButtons(); 
         // The data model holds an empty password until both fields agree, so a half-typed or
         // mismatched value is never stored.
         addDataToDataModel(password, ""); 
         
      } else if (!confirmPassword.getText().equals(password.getText())) {
         addAMessageKey(getWidgetDataKey(password),WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch")); 
         reportMessages();
         setComplete(false);
         updateButtons(); 
         addDataToDataModel(password, ""); 
         
      } else { 
         removeAMessageKey(getWidgetDataKey(password)); //remove any previous error message
         reportMessages();
         // A match completes the page only if no other field of the fragment still has an error
         // message.
         setComplete(getWizardFragmentErrorMessages().isEmpty());
         updateButtons();
         addDataToDataModel(password, password.getText()); 
      }
   }

   /**
    * @see com.ibm.ws.pmt.wizard.WizardFragment#nextPressed
    * 
    */
   public void nextPressed() {
      // Stores the current field text before the connection check, so the data model matches the
      // screen.
      addDataToDataModel(dbUserName_text, dbUserName_text.getText());
      addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
      addDataToDataModel(dbHost_text, dbHost_text.getText());
      addDataToDataModel(dbSchema_text, dbSchema_text.getText());
      
      // The map must be rebuilt before run() executes, because run() passes dbDependencies to the
      // dbType validation.
      updateDatabaseValidatorDependencies();
      // BusyIndicator.showWhile runs run() synchronously on this thread while a busy cursor shows,
      // so the errors can be read right after it returns.
      BusyIndicator.showWhile(null, this);
      // Errors raised by the dbType validation in run(); null or empty means the connection check
      // passed.
      List errors = (Vector)WSProfileUtilities.getErrorMessagesForArgument("dbType");
      if (errors != null && !errors.isEmpty()) {
         for (int i=0; i<errors.size(); i++) {
            // Fills each message's placeholder with DERBY_NETWORKSERVER. The list is changed in
            // place before it is stored as the dbType message.
            errors.set(i, UIUtilities.formatMessage((String) errors.get(i), new String[]{ "DERBY_NETWORKSERVER" }));
         }
         addAMessageKey("dbType", errors);
         setComplete(false);
         updateButtons();

         // The dialog shows only the first error; the whole list stays in the fragment messages.
         messageBox(WBISResourceBundleUtils.getLocaleString("commonDBPanel.error.msgbox.title"),
               (String) errors.get(0),
               SWT.CANCEL);
         reportMessages();
         // Enable the next button again
         ((PMTWizardDialog)(getContainer())).setEnableNextButton(true);
         // Both branches restore the omit flag that run() removed, so the
         // dbConnectionAvailabilityValidator for dbType is skipped except during this explicit
         // check.
         EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
      } else {
         removeAMessageKey("dbType");
         reportMessages();
         // The wizard advances only when no dbType error came back.
         super.nextPressed();
         EnvironmentUtilities.addOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
      }
   }

   /**
    * @see com.ibm.ws.pmt.wizard.WizardFragment#launch
    * 
    */
   public void launch() {
      // Refreshes dependencies, data and description each time the page is shown, before the
      // superclass launch.
      initialize();
      super.launch();
   }

   private void initialize() {
      updateDependencies();
      
      // dbType is read from the collected data, not from dbDependencies, to choose the database
      // name for the description.
      Map collectedData = PMTWizardDataCollector.collectData();
      String dbType = (String) collectedData.get("dbType");
      // All five fields, port included, are copied into the data model, so it reflects defaults or
      // earlier input even if the user changes nothing.
      addDataToDataModel(dbUserName_text, dbUserName_text.getText());
      addDataToDataModel(dbPwd_pwd, dbPwd_pwd.getText());
      addDataToDataModel(dbHost_text, dbHost_text.getText());
      addDataToDataModel(dbPort_text, dbPort_text.getText());
      addDataToDataModel(dbSchema_text, dbSchema_text.getText());

      DatabaseNameLookupImpl databaseNames = new DatabaseNameLookupImpl();
      UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("commonDBValues.descr.part2", databaseNames.getDatabaseName(dbType)), description_st);

      // Let the superclass handle the host field as if it had been modified.
      ModifyEvent e = generateDbHostEvent();
      // The synthetic event runs the superclass handling for the host field only, as if it had
      // been edited. It bypasses this class's modifyText, so dbType messages are not cleared.
      super.modifyText(e);
   }

   /**
    * This method generates a new ModifyEvent for the host field that will be
    * passed to the modifyText method.
    * @return a ModifyEvent whose widget is the host field
    */
   private ModifyEvent generateDbHostEvent() {
      // Create a new event
      Event event = new Event();
      // Set the widget in the event to dbHost_text
      event.widget = dbHost_text;
      // Create the new event
      ModifyEvent e = new ModifyEvent(event);
      // The ModifyEvent takes its source from event.widget, so getSource() returns dbHost_text.
      return e;
   }

   /**
    * Decides whether the wizard shows this page: it needs advanced mode, database design not
    * enabled, and a dbType of DERBY_NETWORKSERVER or DERBY_NETWORKSERVER40, matched ignoring case.
    * For example, dbType "derby_networkserver40" with dbDesignEnabled "FALSE" shows the page,
    * while a null dbType hides it.
    */
   public boolean hasComposite() {
      //if we're not in advanced mode dont show this panel!
      if (! ((PMTWizard) getWizard()).getAdvanced()) {
         return false;
      }
      
      Map collectedData = PMTWizardDataCollector.collectData();
      
      // don't show the panel when database design is enabled
      String dbDesignEnabled = (String) collectedData.get("dbDesignEnabled");
      // A missing dbDesignEnabled value counts as disabled.
      if (dbDesignEnabled != null && dbDesignEnabled.equalsIgnoreCase("true")) {
         // Don't show the panel
         return false;
      }

      String dbType = (String) collectedData.get("dbType");
      if ((dbType != null) && 
            (dbType.equalsIgnoreCase("DERBY_NETWORKSERVER") || 
                  dbType.equalsIgnoreCase("DERBY_NETWORKSERVER40"))) {
         // If the user has selected derby network server as the database type, show the page
         return true;
      }
      
      return false;
   }

   //BusyIndicator Runnable
   public void run() {
      // Runs on the UI thread through BusyIndicator from nextPressed. dbType comes from the
      // collected data, while the other connection values come from dbDependencies.
      Map collectedData = PMTWizardDataCollector.collectData();
      String dbType = (String)collectedData.get("dbType");
      Template template = PMTWizardPageManager.getCurrentTemplate();
      //first unset as we set earlier.
      EnvironmentUtilities.removeOmitValidationArgumentValue("dbType", "dbConnectionAvailabilityValidator");
      // Validates against the current template's location. The result is not returned here;
      // nextPressed reads the errors back through getErrorMessagesForArgument.
      WBISWSProfileUtilities.isArgumentValueValid("dbType", dbType, dbDependencies, template.getLocation());
   }

   /*
    * Remove all the panel specific arguments from the task.
    * @see com.ibm.ws.pmt.wizard.WizardFragment#backPressed()
    */
   public void backPressed() {
      // Clears the connection error and every data key this page writes, plus dbDriverType, before
      // the superclass handles Back.
      removeAMessageKey("dbType");
      reportMessages();
      removeDataFromDataModel(getWidgetDataKey(dbUserName_text));
      removeDataFromDataModel(getWidgetDataKey(dbPwd_pwd));
      removeDataFromDataModel(getWidgetDataKey(dbHost_text));
      removeDataFromDataModel(getWidgetDataKey(dbPort_text));
      removeDataFromDataModel("dbDriverType");
      removeDataFromDataModel(getWidgetDataKey(dbSchema_text));
      super.backPressed();
   }

}
