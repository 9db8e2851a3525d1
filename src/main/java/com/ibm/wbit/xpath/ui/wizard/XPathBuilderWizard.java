package com.ibm.wbit.xpath.ui.wizard;

import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.utils.XPathMiscHelper;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Base class to support XPath Builder dialog as a Wizard. 
 */
public class XPathBuilderWizard extends Wizard implements INewWizard {
    public static final String copyright = "Licensed Material - Property of Sample Vendor  5724-I66 " + //$NON-NLS-1$ 
    "(C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
    
    protected WizardPage page;
    private XSDTypeDefinition rootType = null;
    private String xpathExpr = null;
	private int constraints;

    /**
     * 
     * @param rootType  root schema to be used
     * @param xpathExpr  existing XPath expression, or may be passed an empty string
     * @param constraints constraint flags related to restrictions on functions and operators to be used in validation
     */
    
    public XPathBuilderWizard(XSDTypeDefinition rootType, String xpathExpr, int constraints) {
		super();
		this.rootType = rootType;
		this.xpathExpr = xpathExpr;
		this.constraints = constraints;
		setNeedsProgressMonitor(true);
		// Unlike the no-argument constructor, this one sets a banner image; it requires the plugin
		// instance to be available at construction time.
		setDefaultPageImageDescriptor(XPathUIPlugin.getDefault().getImageDescriptor("icons/wizban/xpath_wiz.gif"));  //$NON-NLS-1$
       }

    /**
     * Leaves rootType null until setRootType is called, which makes addPages build the error page.
     */
    public XPathBuilderWizard() {
        super();
        setNeedsProgressMonitor(true);
    }
    
    private ListViewer listViewer;
    public void setListViewer ( ListViewer listViewer ) {
        this.listViewer = listViewer;
    }

    /**
     * Adding the page to the wizard.
     */

    public void addPages() {
		// A null root type selects the error page, so finishing still succeeds and
		// getFullXPathExpr returns an empty string instead of null.
		if (rootType != null) {
			// The list viewer must already be set before addPages runs; it is handed over only
			// here, and a later setListViewer call on the wizard does not reach an existing page.
			page = new XPathBuilderWizardPage(rootType, xpathExpr, constraints);
			((XPathBuilderWizardPage)page).setListViewer ( listViewer ); 
		} else {
			page = new XPathErrorWizardPage();
		}
		addPage(page);
		// The page's shell is asked for after addPage, so help ids attach to whatever shell the
		// page reports at this point.
		XPathMiscHelper.applyContextHelpIds(page.getShell(), "XPathBuilderWizard"); //$NON-NLS-1$
	}

    /**
     * This method is called when 'Finish' button is pressed in
     * the wizard. Finishing succeeds once a page has been added.
     */
    public boolean performFinish() {
        // The page is set only in addPages, so Finish returns false only if pages were never
        // added.
        if (page != null) {    
            return true;
        }
        return false;
    }

    /**
     * The selection in the workbench, remembered on initialization.
     * 
     * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
     */
    private ISelection selection;

    /**
     * The selection is stored but never read by this wizard.
     */
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        this.selection = selection;
    }
    
    /**
     * @return the string contents of the XPathModel for the XPath expression
     */
    public String getFullXPathExpr() {
        // Null is returned before addPages runs, or if the page is of some other type.
        if (page != null) {
            if (page instanceof XPathBuilderWizardPage) {
                return ((XPathBuilderWizardPage) page).getFullXPathExpr();
            } else if (page instanceof XPathErrorWizardPage) {
                return ((XPathErrorWizardPage) page).getFullXPathExpr();
            } else
                return null;
        } else
            return null;
    }
    
    /**
     * @param rootType The rootType to set.
     */
    public void setRootType(XSDTypeDefinition rootType) {
        this.rootType = rootType;
    }
    
    /**
     * @param xpathExpr The xpathExpr to set.
     */
    public void setXpathExpr(String xpathExpr) {
        this.xpathExpr = xpathExpr;
    }
    
    /**
     * @param constraints The constraints to set.
     */
    public void setConstraints(int constraints) {
        this.constraints = constraints;
    }
    
    /**
     * @return Returns the rootType.
     */
    public XSDTypeDefinition getRootType() {
        return rootType;
    }
    
    /**
     * @return Returns the xpathExpr.
     */
    public String getXpathExpr() {
        return xpathExpr;
    }
    
    /**
     * @return Returns the constraints.
     */
    public int getConstraints() {
        return constraints;
    }
}
