/*
 * Stands in for the builder page when XPathBuilderWizard has no root type. It shows a single
 * localized error label and reports an empty expression.
 */
package com.ibm.wbit.xpath.ui.wizard;

import com.ibm.wbit.xpath.ui.XPathMessages;
import com.ibm.wbit.xpath.ui.XPathUIPlugin;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class XPathErrorWizardPage extends WizardPage {
    public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 " + //$NON-NLS-1$ 
    "(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
    
    private Label messageText;
    
   
    /**
     * Uses the same title and description resource keys as XPathBuilderWizardPage, so the wizard
     * header reads the same on either page.
     */
    public XPathErrorWizardPage() 
    {    
        super(XPathUIPlugin.getResourceString("XPathBuilderDialog.window.title")); //$NON-NLS-1$
        setTitle(XPathUIPlugin.getResourceString("XPathBuilderDialog.title")); //$NON-NLS-1$
        setDescription(XPathUIPlugin.getResourceString("XPathBuilderDialog.description")); //$NON-NLS-1$
    }

    /**
     * @see IDialogPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        container.setLayoutData(gridData);   
             
        GridLayout layout = new GridLayout(1, false);
        container.setLayout(layout);

        // The label fills the row horizontally, and its text comes from XPathMessages rather than
        // the plugin resource strings used for the header.
        messageText = new Label(container, SWT.NONE);
        final GridData gridData2 = new GridData();
        gridData2.horizontalAlignment = GridData.FILL;
        messageText.setLayoutData(gridData2);
        messageText.setText(XPathMessages.getInstance().getMessage("XPathBuilderDialog.detailError"));
        
        setControl(parent);
    }
    
    /**
     * @return  an empty string
     */
    public String getFullXPathExpr() 
    {
        // Returns an empty string instead of null, so XPathBuilderWizard.getFullXPathExpr yields
        // an empty string when this page is shown.
        return new String("");
    }
    

}
