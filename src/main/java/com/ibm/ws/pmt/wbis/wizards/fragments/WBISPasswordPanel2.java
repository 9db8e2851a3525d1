/*
 * Collects the database password and the database administrator's user name and password, each
 * password with a confirmation field. createPanelControl lays out the widgets, binds the user name
 * and the two main password fields to data-model keys, and registers the panel as their listener.
 * modifyText sends each password pair to checkPasswordAndConfirmPassword, which sets the error
 * message, the page's completeness and the stored value. launch runs initialize first, which
 * stores the current field values and writes the description for the database type read from
 * commondb.properties. hasComposite returns true only when the common database is already
 * configured and its type starts with ORACLE.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.resourcebundle.WBISResourceBundleUtils;
import com.ibm.ws.pmt.wbis.uiutilities.WBISProfileProperties;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class WBISPasswordPanel2 extends WizardFragment
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

   

   private Text dbPwd_pwd;

   private Text dbConfirmPwd_pwd;



   StyledText description_st;

   /**
    * Compared with startsWith, so any dbType value that begins with this text counts as Oracle,
    * both for the article choice and in hasComposite.
    */
   private static final String ORACLE = "ORACLE";


 
   private Text dbAdminUserName_text;
   private Text dbAdminPwd_pwd;

   private Text dbConfirmAdminPwd_pwd;

   private Label dbAdminUserName_label;
   private Label dbAdminPwd_label;

   private Label dbConfirmAdminPwd_label;

   private GridData gd_dbAdminUserName_text;
   private GridData gd_dbAdminPwd_pwd;

   private GridData gd_dbConfirmAdminPwd_pwd;

   private GridData gd_dbAdminUserName_label;
   private GridData gd_dbAdminPwd_label;

   private GridData gd_dbConfirmAdminPwd_label;




   public WBISPasswordPanel2()
   {
      this("WBISPasswordPanel");
   }

   public WBISPasswordPanel2(String id)
   {
      super(id);
   }

   /**
    * @param id
    * @param title
    * @param titleImageDescriptor
    */
   protected WBISPasswordPanel2(String id, String title,
                               ImageDescriptor titleImageDescriptor)
   {
      super(id, title, titleImageDescriptor);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.ibm.ws.pmt.wizard.WizardFragment#createPanelControl(org.eclipse.swt.widgets.Composite)
    */
   public void createPanelControl(final Composite parent)
   {
      // Labels and the description span both columns, so each sits on its own row. Each text field
      // spans columns / 2 = 1 column, and a filler fills the other column.
      GridLayout gridlayout = new GridLayout();
      int columns = 2;
      gridlayout.numColumns = columns;
      parent.setLayout(gridlayout);
     
      setTitle(WBISResourceBundleUtils.getLocaleString("PasswordPanel.title"));
      
      // Left empty here; initialize fills it on each launch because the text depends on the
      // configured database type.
      description_st = new StyledText(parent,SWT.WRAP );
      description_st.setBackground(parent.getBackground());
      GridData description_gd = new GridData();
      description_gd.horizontalAlignment = GridData.FILL;
      description_gd.verticalAlignment = GridData.FILL;
      description_gd.grabExcessHorizontalSpace = true;
      description_gd.grabExcessVerticalSpace = false;
      // With SWT.WRAP, this preferred width makes long descriptions wrap instead of widening the
      // panel.
      description_gd.widthHint = 350;
      description_gd.horizontalSpan = columns;
      description_st.setLayoutData(description_gd);
   
      description_st.setEditable(false);
      // Non-editable and disabled, so the description is display-only and takes no input focus.
      description_st.setEnabled(false);
      

      UIUtilities.addSpaceFiller(parent,SWT.NONE,1,1,columns,1,false,false);
     

      Label dbPwd_label = new Label(parent,SWT.NONE);
      dbPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2"));
      dbPwd_label.setBackground(parent.getBackground());

      GridData dbPwd_label_gd = new GridData();
      dbPwd_label_gd.horizontalAlignment = GridData.BEGINNING;
      dbPwd_label_gd.verticalAlignment = GridData.BEGINNING;
      dbPwd_label_gd.grabExcessHorizontalSpace = true;
      dbPwd_label_gd.grabExcessVerticalSpace = false;
      dbPwd_label_gd.horizontalSpan =  columns;
      dbPwd_label.setLayoutData(dbPwd_label_gd);

      dbPwd_pwd = new Text(parent,SWT.BORDER|SWT.PASSWORD);

      GridData dbPassword_gd = new GridData();
      dbPassword_gd.horizontalAlignment = GridData.FILL;
      dbPassword_gd.verticalAlignment = GridData.BEGINNING;
      dbPassword_gd.grabExcessHorizontalSpace = true;
      dbPassword_gd.grabExcessVerticalSpace = false;

      dbPassword_gd.horizontalSpan = columns / 2;
      dbPwd_pwd.setLayoutData(dbPassword_gd);
      dbPwd_pwd.addFocusListener(this);

      UIUtilities.addSpaceFiller(parent,SWT.NONE,1,1,columns / 2,1,false,false);

  

     
      Label dbConfirmPassword_label = new Label(parent,SWT.NONE);
      dbConfirmPassword_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm"));
      dbConfirmPassword_label.setBackground(parent.getBackground());

      GridData dbConfirmPwd_label_gd = new GridData();
      dbConfirmPwd_label_gd.horizontalAlignment = GridData.BEGINNING;
      dbConfirmPwd_label_gd.verticalAlignment = GridData.BEGINNING;
      dbConfirmPwd_label_gd.grabExcessHorizontalSpace = true;
      dbConfirmPwd_label_gd.grabExcessVerticalSpace = false;
      dbConfirmPwd_label_gd.horizontalSpan =  columns;
      dbConfirmPassword_label.setLayoutData(dbConfirmPwd_label_gd);

      dbConfirmPwd_pwd = new Text(parent,SWT.BORDER|SWT.PASSWORD);

      GridData dbConfirmPassword_gd = new GridData();
      dbConfirmPassword_gd.horizontalAlignment = GridData.FILL;
      dbConfirmPassword_gd.verticalAlignment = GridData.BEGINNING;
      dbConfirmPassword_gd.grabExcessHorizontalSpace = true;
      dbConfirmPassword_gd.grabExcessVerticalSpace = false;

      dbConfirmPassword_gd.horizontalSpan = columns / 2;
      dbConfirmPwd_pwd.setLayoutData(dbConfirmPassword_gd);
      dbConfirmPwd_pwd.addFocusListener(this);

      UIUtilities.addSpaceFiller(parent,SWT.NONE,1,1,columns / 2,1,false,false);


      dbAdminUserName_label = new Label(parent,SWT.NONE);
      dbAdminUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.username.part2"));
      dbAdminUserName_label.setBackground(parent.getBackground());
      gd_dbAdminUserName_label = new GridData();
      gd_dbAdminUserName_label.horizontalAlignment = GridData.BEGINNING;
      gd_dbAdminUserName_label.verticalAlignment = GridData.BEGINNING;
      gd_dbAdminUserName_label.grabExcessHorizontalSpace = true;
      gd_dbAdminUserName_label.grabExcessVerticalSpace = false;
      gd_dbAdminUserName_label.horizontalSpan =  columns;
      dbAdminUserName_label.setLayoutData(gd_dbAdminUserName_label);
      // Plain text rather than SWT.PASSWORD, and it gets no focus listener, unlike the four
      // password fields.
      dbAdminUserName_text = new Text(parent,SWT.BORDER);
      gd_dbAdminUserName_text = new GridData();
      gd_dbAdminUserName_text.horizontalAlignment = GridData.FILL;
      gd_dbAdminUserName_text.verticalAlignment = GridData.BEGINNING;
      gd_dbAdminUserName_text.grabExcessHorizontalSpace = true;
      gd_dbAdminUserName_text.grabExcessVerticalSpace = false;
      gd_dbAdminUserName_text.horizontalSpan = columns / 2;
      dbAdminUserName_text.setLayoutData(gd_dbAdminUserName_text);



      UIUtilities.addSpaceFiller(parent,SWT.NONE,1,1,columns / 2,1,false,false);



      dbAdminPwd_label = new Label(parent,SWT.NONE);
      dbAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.password.part2"));
      dbAdminPwd_label.setBackground(parent.getBackground());
      gd_dbAdminPwd_label = new GridData();
      gd_dbAdminPwd_label.horizontalAlignment = GridData.BEGINNING;
      gd_dbAdminPwd_label.verticalAlignment = GridData.BEGINNING;
      gd_dbAdminPwd_label.grabExcessHorizontalSpace = true;
      gd_dbAdminPwd_label.grabExcessVerticalSpace = false;
      gd_dbAdminPwd_label.horizontalSpan =  columns;
      dbAdminPwd_label.setLayoutData(gd_dbAdminPwd_label);
      dbAdminPwd_pwd = new Text(parent,SWT.BORDER|SWT.PASSWORD);
      gd_dbAdminPwd_pwd = new GridData();
      gd_dbAdminPwd_pwd.horizontalAlignment = GridData.FILL;
      gd_dbAdminPwd_pwd.verticalAlignment = GridData.BEGINNING;
      gd_dbAdminPwd_pwd.grabExcessHorizontalSpace = true;
      gd_dbAdminPwd_pwd.grabExcessVerticalSpace = false;
      gd_dbAdminPwd_pwd.horizontalSpan = columns / 2;
      dbAdminPwd_pwd.setLayoutData(gd_dbAdminPwd_pwd);
      dbAdminPwd_pwd.addFocusListener(this);


      UIUtilities.addSpaceFiller(parent,SWT.NONE,1,1,columns / 2,1,false,false);


      dbConfirmAdminPwd_label = new Label(parent,SWT.NONE);
      dbConfirmAdminPwd_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.sys.password.confirm"));
      dbConfirmAdminPwd_label.setBackground(parent.getBackground());
      gd_dbConfirmAdminPwd_label = new GridData();
      gd_dbConfirmAdminPwd_label.horizontalAlignment = GridData.BEGINNING;
      gd_dbConfirmAdminPwd_label.verticalAlignment = GridData.BEGINNING;
      gd_dbConfirmAdminPwd_label.grabExcessHorizontalSpace = true;
      gd_dbConfirmAdminPwd_label.grabExcessVerticalSpace = false;
      gd_dbConfirmAdminPwd_label.horizontalSpan =  columns;
      dbConfirmAdminPwd_label.setLayoutData(gd_dbConfirmAdminPwd_label);
      dbConfirmAdminPwd_pwd = new Text(parent,SWT.BORDER|SWT.PASSWORD);
      gd_dbConfirmAdminPwd_pwd = new GridData();
      gd_dbConfirmAdminPwd_pwd.horizontalAlignment = GridData.FILL;
      gd_dbConfirmAdminPwd_pwd.verticalAlignment = GridData.BEGINNING;
      gd_dbConfirmAdminPwd_pwd.grabExcessHorizontalSpace = true;
      gd_dbConfirmAdminPwd_pwd.grabExcessVerticalSpace = false;
      gd_dbConfirmAdminPwd_pwd.horizontalSpan = columns / 2;
      dbConfirmAdminPwd_pwd.setLayoutData(gd_dbConfirmAdminPwd_pwd);
      dbConfirmAdminPwd_pwd.addFocusListener(this);





      // Only these three widgets get data keys. The confirm fields have none, so each pair's
      // message is stored under its main password's key.
      this.setWidgetDataKey(dbAdminUserName_text,"dbSysUserId");
      this.setWidgetDataKey(dbAdminPwd_pwd,"dbSysPassword");
      this.setWidgetDataKey(dbPwd_pwd,"dbPassword");


      // Built from the label's text, so the label must already have its text before this call.
      setWidgetMetaName(dbAdminUserName_text,UIUtilities.formatStringAsMetaName(dbAdminUserName_label
            .getText()));



      // Must run after dbAdminUserName_text exists, since it attaches the profileName dependency
      // to that widget's validator.
      updateValidatorDependancies(); // the Panel has created Widgets that had
      // dependancy on the ProfileName. And those dependancies need to be
      /* update. */

      dbAdminUserName_text.addModifyListener(this);
      // Listeners are added after keys and dependencies are in place. Edits to either password
      // pair go to checkPasswordAndConfirmPassword; user name edits fall through to
      // super.modifyText.
      dbAdminPwd_pwd.addModifyListener(this);

      dbConfirmAdminPwd_pwd.addModifyListener(this);
      dbPwd_pwd.addModifyListener(this);

      dbConfirmPwd_pwd.addModifyListener(this);

     
   }

   /**
    * Treats a default selection the same as a normal selection.
    */
   public void widgetDefaultSelected(SelectionEvent e)
   {this.widgetSelected(e);}

   /**
    * Snapshots the wizard's current profileName and gives it to the user name validator as a
    * dependency. A Hashtable rejects null values, so put throws NullPointerException if no
    * profileName has been collected.
    */
   public void updateValidatorDependancies()
   {
      Hashtable previousWidgetAndWidgetValues = new Hashtable();
      previousWidgetAndWidgetValues.put("profileName",(String) PMTWizardDataCollector.collectData().get("profileName"));
      setWidgetValidatorDependancies(dbAdminUserName_text, previousWidgetAndWidgetValues);


   }

   /**
    * Either field of a pair triggers the check for the whole pair, so typing in the confirm field
    * revalidates against the main field and vice versa.
    */
   public void modifyText(ModifyEvent e)
   {
     if (  (e.getSource() == dbPwd_pwd) || (e.getSource() == dbConfirmPwd_pwd)   )
         checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);
      else if (  (e.getSource() == dbAdminPwd_pwd) || (e.getSource() == dbConfirmAdminPwd_pwd)   )
            checkPasswordAndConfirmPassword(dbAdminPwd_pwd, dbConfirmAdminPwd_pwd);
    
      else
         super.modifyText(e);
   }

   /**
    * Checks one password pair and keeps one message entry, keyed by pwdWidget's data key. Both
    * empty: the page is incomplete, the message is cleared and the empty text is stored. Only the
    * confirm field is empty: a confirm error is shown and "" is stored. Texts differ, e.g. "abc"
    * and "abd": a mismatch error is shown and "" is stored. Texts are equal: the message is
    * cleared and the real password is stored.
    */
   private void checkPasswordAndConfirmPassword(Text pwdWidget,Text confirmPwdWidget)
   {if (  confirmPwdWidget.getText().equals("") && pwdWidget.getText().equals("") )
   {
      // An empty pair always leaves the page incomplete, even when every other field is valid.
      setComplete(false);
      updateButtons();
      removeAMessageKey(this.getWidgetDataKey(pwdWidget));
      reportMessages();
      addDataToDataModel(pwdWidget,pwdWidget.getText());
   }
   else if (  confirmPwdWidget.getText().equals("") )
   {addAMessageKey(this.getWidgetDataKey(pwdWidget),
         WBISResourceBundleUtils.getLocaleString("commonDBValues.error.confirm"));
      reportMessages();
      setComplete(false);
      updateButtons();
      // Stores "" instead of the typed text, so an unconfirmed password never reaches the data
      // model.
      addDataToDataModel(pwdWidget,"");
   }
   else if (!(confirmPwdWidget.getText()).equals(pwdWidget
         .getText()))
   {addAMessageKey(this.getWidgetDataKey(pwdWidget),
         WBISResourceBundleUtils.getLocaleString("commonDBValues.error.mismatch"));
      reportMessages();
      setComplete(false);
      updateButtons();
      addDataToDataModel(pwdWidget,"");
   }
   else
   {removeAMessageKey(this.getWidgetDataKey(pwdWidget));
      reportMessages();
      // Completeness depends on the whole message table, so an open error on the other password
      // pair still keeps the page incomplete.
      setComplete(getWizardFragmentErrorMessages().isEmpty());
      updateButtons();
      addDataToDataModel(pwdWidget,pwdWidget.getText());
   }
   }

   public void nextPressed()
   { super.nextPressed();

   }
   
   /**
    * initialize must run before super.launch so the data model and description are ready when the
    * base launch runs.
    */
   public void launch()
   {
	   initialize();
	   super.launch();
   }
   
   private void initialize()
   {
	   // Stores whatever the fields hold now. The admin password is stored without checking its
	   // confirm field, unlike in checkPasswordAndConfirmPassword.
	   addDataToDataModel(dbAdminUserName_text,dbAdminUserName_text.getText());
	   addDataToDataModel(dbAdminPwd_pwd,dbAdminPwd_pwd.getText());
	   addDataToDataModel(dbPwd_pwd,dbPwd_pwd.getText());  
	   
	   String configuredDatabase = getConfiguredDatabase();
	   String definate_article = WBISResourceBundleUtils.getLocaleString("PasswordPanel.definateArticle.a");
	   // Chooses which article resource goes before the database name. A dbType starting with
	   // ORACLE, or equal to INFORMIX in any case (e.g. "informix"), selects the ".an" key; any
	   // other type keeps the ".a" key.
	   if (configuredDatabase.startsWith(ORACLE) || configuredDatabase.equalsIgnoreCase("INFORMIX"))
		   definate_article = WBISResourceBundleUtils.getLocaleString("PasswordPanel.definateArticle.an");
       // configuredDatabase is also used as a resource key, to look up the display name filled
       // into the description.
       UIUtilities.setStyledText(
										WBISResourceBundleUtils.getLocaleString("PasswordPanel.description",new Object[]{definate_article,
																																															WBISResourceBundleUtils.getLocaleString(configuredDatabase)}),
										description_st);
   }

   public void widgetSelected(SelectionEvent arg0)
   {
      super.widgetSelected(arg0);

   }


   public boolean hasComposite() 
   {   
      // Returns false whenever the common database is not yet configured, without reading the
      // database type.
      if (WBISUIUtilities.isCommonDbAlreadyConfigured()) 
      {
         if (getConfiguredDatabase().startsWith(ORACLE)) 
            return true;
         else 
            return false;
           
        
      } 
      else 
         return false;
         
     
   }

   private String getConfiguredDatabase() 
   {
      // Reads the dbType entry of the profile's commondb.properties. initialize and hasComposite
      // call startsWith directly on the result.
      return WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbType");
     
   }
   
   

   
}
