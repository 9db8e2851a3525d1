package com.ibm.wps390.pmt.wps.v7.wizards.fragments;

import com.ibm.wps390.pmt.wps.v7.ZWPSConstants;
import com.ibm.ws390.pmt.wizards.fragments.ZWizardFragment;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class ZWPSWizardFragment extends ZWizardFragment {
        
    /**
     * Create a new WPS z/OS specific wizard page instance.<br/>
     * 
     * @param pageKey 
     * 			A key to a resource bundle containing the WPS Portal specific text for this page.
     */
    public ZWPSWizardFragment(String pageKey) {
        super(pageKey);
    }

    protected ZWPSWizardFragment(String pageName, 
            String imageBundleId, ImageDescriptor image) {

        super(pageName, imageBundleId, image);
    }
    
    /**
     * WPS Portal-specific retrieval functionality.
     */
    private ResourceBundle bundle = ResourceBundle.getBundle(ZWPSConstants.S_WPS_RESOURCE_BUNDLE_NAME);
    
    /**
     * Unlike the product panel, a key missing from the WPS Portal bundle is never passed to the
     * parent and comes back unchanged as the text.
     */
    protected String getValue(String s){
		String track = null;
		try{
			track = bundle.getString(s);
		}
		catch(Throwable t){
			track = s;
		}
		return track;
	}
  
}
