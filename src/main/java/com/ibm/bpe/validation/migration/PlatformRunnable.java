/*
 * Runs migration plan validation once, as an Equinox application, against a fixed source file and
 * an empty target resource. start loads the source BPEL model through the "bpel" resource helper
 * into a fresh resource set, then hands both resources and the target URI to
 * WPSMigrationValidation.validateMigrationPlan. retrieveMigPlan is a helper that pulls a migration
 * plan out of a resource's root contents.
 */
package com.ibm.bpe.validation.migration;

import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.wbit.migrationplan.DocumentRoot;
import com.ibm.wbit.migrationplan.TMigrationPlan;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

/**
 * Platform runnable that runs the migration plan validation
 * against fixed test files.
 *
 */
public class PlatformRunnable implements IApplication 
{
    // ---------------------------------------------------------------------------
    //
    //                          Instance Methods
    //
    // ---------------------------------------------------------------------------

    /**
     * Method called by platform.
     * 
     * @param context the application context of the platform (not used).
     * @return always null.
     */
    public Object start(IApplicationContext context) throws Exception
    {
    	
    	// The source model is loaded from this URI, while nURI is only passed on to the validation
    	// here.
    	URI oURI = URI.createURI("file:///D:/test/schema/source.bpel"); // $JL-RESOURCE$
		URI nURI = URI.createURI("file:///D:/test/schema/target.bpel"); // $JL-RESOURCE$
		// The cast assumes the helper created for "bpel" is a BPELIResourceHelper; any other type
		// throws ClassCastException.
		BPELIResourceHelper resourceHelper = (BPELIResourceHelper) IResourceHelper.newInstance("bpel"); // $JL-RESOURCE$
		Resource oldResrc = resourceHelper.getResource(new ResourceSetImpl(), oURI);
		// The target is an in-memory resource with no URI and no contents.
		Resource newResrc = new ResourceImpl();
		
		// The last two arguments are passed as null.
		WPSMigrationValidation.validateMigrationPlan(newResrc, nURI, oldResrc, null, null);
        return null;
    }

    public void stop()
    {
    }
    
    /**
	 * Retrieve migration plan from resource.
	 * 
	 * @return TMigrationPlan.
	 */
    protected TMigrationPlan retrieveMigPlan(Resource resource)
    {
		// Stays null when the contents list is null or holds neither a plan nor a document root.
		TMigrationPlan migplan = null;
		EList objects = resource.getContents();
		if (objects != null)
		{
			// A TMigrationPlan ends the scan at once, but a DocumentRoot only records its plan and
			// scanning goes on. So [root A, root B] yields B's plan, and [root A, plan P] yields
			// P.
			for (int i = 0; i < objects.size(); i++)
	        {
				EObject object = (EObject) objects.get(i);
				if (object instanceof TMigrationPlan)
				{
					migplan = (TMigrationPlan)object;
					break;
				}
				else if (object instanceof DocumentRoot)
				{
					DocumentRoot root = (DocumentRoot)object;
					migplan = root.getMigrationPlan();
				}
			}
		}
		return migplan;
	}

    // ---------------------------------------------------------------------------
    //
    //                            Constant Definitions
    //
    // ---------------------------------------------------------------------------

    public static final String
        COPYRIGHT = 
        
            "\n\n" //$NON-NLS-1$
        +   "(C) Copyright Sample Vendor 2009." //$NON-NLS-1$
        +   "\n\n" //$NON-NLS-1$
        ;
    
}
