/*
 * Wizard page that asks for the user ID and password, entered twice, of a common database that
 * profile properties show as already configured. createPanelControl builds a two-column grid with
 * a read-only description and three text fields. It binds the user ID and the first password to
 * the data-model keys "dbUserId" and "dbPassword" and passes the profile name to the user ID
 * validator. Password edits skip the inherited modify handling and go to
 * checkPasswordAndConfirmPassword, which decides whether the page is complete and what password
 * reaches the model. launch pushes the current field values into the model and fills the
 * description with the database type and a matching article. hasComposite decides whether the page
 * is shown at all.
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

/**
 *         Collects the user name and password for the already configured
 *         common database.
 */

public class WBISPasswordPanel extends WizardFragment
{	
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2008."; //$NON-NLS-N$//$NON-NLS-N$
    
    public WBISPasswordPanel(String id) {
        super(id);
    }

    protected WBISPasswordPanel(String id, String title,
            ImageDescriptor titleImage) {
        super(id, title, titleImage);
    }

	public WBISPasswordPanel() {
		this("WBISPasswordPanel"); //$NON-NLS-N$
	}
	
	/**
	 * Only dbUserName_text and dbPwd_pwd get data keys; dbConfirmPwd_pwd is used only to compare
	 * against the password.
	 */
	private Text dbUserName_text, dbPwd_pwd,dbConfirmPwd_pwd;
	
	/**
	 * Matched with startsWith, case-sensitively, so any dbType that begins with "ORACLE" counts.
	 * The INFORMIX and DERBY_EMBEDDED checks ignore case.
	 */
	private final static String ORACLE = "ORACLE";
		
	StyledText description_st;
	
	public void createPanelControl(Composite parent)
	{	
		GridLayout layout   = new GridLayout();
	  
	    // With ncol = 2, ncol/2 is 1. Each label spans both columns on its own row, and the field
	    // below it takes one column, with a space filler in the other.
	    int ncol 		= 2;	    
		layout.numColumns 	= ncol;
				
		parent.setLayout (layout);

		setTitle(WBISResourceBundleUtils.getLocaleString("PasswordPanel.title"));//$NON-NLS-N$
				 							
		// The description is non-editable and disabled. Its text is set only in initialize,
		// because it depends on the database type read at launch.
		description_st = new StyledText(parent,SWT.WRAP);
		description_st.setBackground(parent.getBackground());

		GridData layoutdata = new GridData();

		layoutdata.horizontalAlignment      = GridData.FILL;    
		layoutdata.verticalAlignment        = GridData.FILL;  
		layoutdata.grabExcessHorizontalSpace= true; 
		layoutdata.grabExcessVerticalSpace  = false;	    
		// Gives the wrapping description a preferred width of 350 pixels for the grid to lay out.
		layoutdata.widthHint				= 350; 
		layoutdata.horizontalSpan			= ncol;   		
	       	       
		description_st.setLayoutData (layoutdata);		
		description_st.setEditable(false);
		description_st.setEnabled(false);
		
		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol,1,false,false);

		//---------------------------------------		
		//	Database user name group.
		//---------------------------------------
		Label dbUserName_label= new Label (parent, SWT.NONE);
		dbUserName_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.username.part2")); //$NON-NLS-N$//$NON-NLS-N$
	  	 
		dbUserName_label.setBackground(parent.getBackground());
     
		layoutdata = new GridData();
	       
		layoutdata.horizontalAlignment      = GridData.BEGINNING;
		layoutdata.verticalAlignment        = GridData.BEGINNING;
		layoutdata.grabExcessHorizontalSpace= true;
		layoutdata.grabExcessVerticalSpace  = false;
		layoutdata.horizontalSpan			= ncol;
		 	
		dbUserName_label.setLayoutData (layoutdata);

		dbUserName_text = new Text (parent, SWT.BORDER);	
	
		layoutdata = new GridData();
	       
		layoutdata.horizontalAlignment       = GridData.FILL;
		layoutdata.verticalAlignment         = GridData.BEGINNING;
		layoutdata.grabExcessHorizontalSpace = true;
		layoutdata.grabExcessVerticalSpace   = false;
	    layoutdata.horizontalSpan			 = ncol/2;
	 	 
		dbUserName_text.setLayoutData (layoutdata);

		dbUserName_text.addFocusListener(this);
			
		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol/2,1,false,false);
	
		//---------------------------------------		
		//	Database password group.		
		//---------------------------------------
		Label dbPassword_label= new Label (parent, SWT.NONE);
		dbPassword_label.setText(WBISResourceBundleUtils.getLocaleString("commonDBValues.password.part2")); //$NON-NLS-N$//$NON-NLS-N$
	     
		dbPassword_label.setBackground(parent.getBackground());
	 			  
		layoutdata = new GridData();
	       
		layoutdata.horizontalAlignment      = GridData.BEGINNING;
		layoutdata.verticalAlignment        = GridData.BEGINNING;
		layoutdata.grabExcessHorizontalSpace= true;
		layoutdata.grabExcessVerticalSpace  = false;
		layoutdata.horizontalSpan			= ncol;
	 	 
		dbPassword_label.setLayoutData (layoutdata);

		dbPwd_pwd = new Text (parent, SWT.PASSWORD | SWT.BORDER);	
		
		layoutdata = new GridData();		
	    layoutdata.horizontalAlignment       = GridData.FILL;
		layoutdata.verticalAlignment         = GridData.BEGINNING;
		layoutdata.grabExcessHorizontalSpace = true;
		layoutdata.grabExcessVerticalSpace   = false;
	    layoutdata.horizontalSpan			 = ncol/2;
	 	 
		dbPwd_pwd.setLayoutData (layoutdata);

		dbPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol/2,1,false,false);

		//---------------------------------------		
		//	Database confirm password group.		
		//---------------------------------------
		Label dbConfirmPassword_label= new Label (parent, SWT.NONE);
		dbConfirmPassword_label.setText(WBISResourceBundleUtils.getLocaleString("commonValues.password.confirm")); //$NON-NLS-N$//$NON-NLS-N$

		dbConfirmPassword_label.setBackground(parent.getBackground());
		
		layoutdata = new GridData();
       
		layoutdata.horizontalAlignment      = GridData.BEGINNING;
		layoutdata.verticalAlignment        = GridData.BEGINNING;
		layoutdata.grabExcessHorizontalSpace= true;
		layoutdata.grabExcessVerticalSpace  = false;
		layoutdata.horizontalSpan			= ncol;
 	 
		dbConfirmPassword_label.setLayoutData (layoutdata);
				
		dbConfirmPwd_pwd = new Text (parent, SWT.PASSWORD | SWT.BORDER);	
		
		layoutdata = new GridData();		
	    layoutdata.horizontalAlignment       = GridData.FILL;
		layoutdata.verticalAlignment         = GridData.BEGINNING;
		layoutdata.grabExcessHorizontalSpace = true;
		layoutdata.grabExcessVerticalSpace   = false;
	    layoutdata.horizontalSpan			 = ncol/2;
	 	 
		dbConfirmPwd_pwd.setLayoutData (layoutdata);

		dbConfirmPwd_pwd.addFocusListener(this);

		UIUtilities.addSpaceFiller (parent, 0,1,1,ncol/2,1,false,false);
		
		//-----------------------------------------------------
		//	Connect database user name and password to the data model.
		//-----------------------------------------------------
		setWidgetDataKey (dbUserName_text, "dbUserId");		
	 	// getWidgetDataKey(dbPwd_pwd) later returns this key, and it serves both as the message
	 	// key for password errors and as the model entry written by
	 	// checkPasswordAndConfirmPassword.
	 	setWidgetDataKey (dbPwd_pwd, "dbPassword");		
	 	
	 	setWidgetMetaName(dbUserName_text, UIUtilities.formatStringAsMetaName(dbUserName_label.getText()));
	 			
		// The validator dependency is set before any modify listener is attached.
		updateValidatorDependancies();
		
		dbUserName_text.addModifyListener(this);
		dbPwd_pwd.addModifyListener(this);
		dbConfirmPwd_pwd.addModifyListener(this);
	}
	

	public void widgetDefaultSelected(SelectionEvent event)
	{
		widgetSelected (event);
	}
	
	/**
	 * This will set the profile name as a dependancy for the database user Id validator
	 */
	public void updateValidatorDependancies ()
	{		
		//	Get the profile name from the data collector and pass it to the validator.
		Hashtable dataTable = PMTWizardDataCollector.collectData();
		
		// The profile name is read from the data the wizard has collected so far, and it is handed
		// to the user ID validator under the same key.
		String profileName = (String) dataTable.get("profileName");
		
		Hashtable hashtable = new Hashtable ();
		hashtable.put("profileName", profileName);	
		
		setWidgetValidatorDependancies (dbUserName_text, hashtable);
	}
	
	public void modifyText(ModifyEvent event) 
	{		
		// Widgets are matched by identity. Edits to either password field are handled here;
		// user-ID edits and any other source go to the inherited handler.
		if (event.getSource() == dbPwd_pwd || event.getSource() == dbConfirmPwd_pwd)
		{
			checkPasswordAndConfirmPassword(dbPwd_pwd, dbConfirmPwd_pwd);	
		}
		else
		{
			super.modifyText(event);
		}	
	}
	
	private void checkPasswordAndConfirmPassword(Text T1,Text T2)
	{
		
		// Four cases, checked in order. Both fields empty: the page is incomplete, the error is
		// cleared and "" is stored. Password "abc" with an empty confirm field: confirm error, ""
		// stored. "abc" against "abd": mismatch error, "" stored. "abc" against "abc": error
		// cleared and "abc" stored.
		if( (T2.getText()).equals("") && (T1.getText()).equals("") )
		{
			// Both fields empty blocks completion without showing a message.
			setComplete(false);
				updateButtons();
				removeAMessageKey(getWidgetDataKey( T1));
				reportMessages();
				addDataToDataModel(T1, T1.getText());
		}
		else if( (T2.getText()).equals("") )
		{
			addAMessageKey (getWidgetDataKey (T1), WBISResourceBundleUtils.getLocaleString( "commonDBValues.error.confirm"));
    		reportMessages ();
	   		setComplete (false);
	   		updateButtons ();
	   		// Writing "" whenever the two entries disagree keeps an unconfirmed password out of
	   		// the data model.
	   		addDataToDataModel(T1, "");
		}
		else if (!((T2.getText()).equals(T1.getText())) )
		{
			addAMessageKey (getWidgetDataKey (T1), WBISResourceBundleUtils.getLocaleString ("commonDBValues.error.mismatch"));	 //$NON-NLS-N$
	   		reportMessages ();
			setComplete (false);
			updateButtons ();
			addDataToDataModel(T1, "");
		}
		else
		{
			removeAMessageKey(getWidgetDataKey( T1));
			reportMessages ();
			// Matching passwords complete the page only if no other messages remain, for example
			// one from the user ID validator.
			setComplete (getWizardFragmentErrorMessages().isEmpty());
			updateButtons ();
			addDataToDataModel(T1, T1.getText());
		}
	}

	
	public void nextPressed()
	{	
		super.nextPressed();
	}
	
	public void launch() 
	{
		// initialize runs before the inherited launch so that the model holds the fields' current
		// values even if the user never edits them.
		initialize();	
		
		super.launch();
	}
	
	private void initialize ()
	{			
		addDataToDataModel (dbUserName_text, dbUserName_text.getText());
	    addDataToDataModel (dbPwd_pwd, dbPwd_pwd.getText());	
	    
	    String dbType = getConfiguredDatabase();
	    
	    String article = WBISResourceBundleUtils.getLocaleString("PasswordPanel.definateArticle.a");//$NON-NLS-N$//$NON-NLS-N$
	    
	    // The article message key is "an" when dbType starts with "ORACLE" or equals "INFORMIX"
	    // ignoring case, and "a" otherwise.
	    if (dbType.startsWith(ORACLE) || dbType.equalsIgnoreCase("INFORMIX"))
	    {
	    	article = WBISResourceBundleUtils.getLocaleString("PasswordPanel.definateArticle.an");//$NON-NLS-N$//$NON-NLS-N$
	    }
	                               										
		// The dbType value itself is used as a resource key to get the database's display name for
		// the description.
		UIUtilities.setStyledText(WBISResourceBundleUtils.getLocaleString("PasswordPanel.description", article, WBISResourceBundleUtils.getLocaleString(dbType)),description_st); //$NON-NLS-N$
	}
	
	public void widgetSelected(SelectionEvent selectionevent) 
	{
		super.widgetSelected (selectionevent);
	}

	/**
	 * This page should only show up if a common database has already been
	 * configured; derby embedded and Oracle never show it.
	 */
	public boolean hasComposite()
	{
		// For example, with a configured common database of type "INFORMIX" this returns true,
		// while "derby_embedded" or "ORACLE…" returns false. It always returns false when no
		// common database is configured.
		boolean hasComposite = false;
		
		if (WBISUIUtilities.isCommonDbAlreadyConfigured())
		{
			String dbType = getConfiguredDatabase();
			if (!dbType.equalsIgnoreCase ("DERBY_EMBEDDED") && !dbType.startsWith (ORACLE))
			{
				hasComposite = true;
			}
		}
			
		return hasComposite;	
	}
	
	private String getConfiguredDatabase() 
	{
		// Re-read from commondb.properties on every call, so hasComposite and initialize each see
		// the value current at that moment.
		return WBISProfileProperties.getProfilePropertyValue("commondb.properties", "dbType");
	}
}
