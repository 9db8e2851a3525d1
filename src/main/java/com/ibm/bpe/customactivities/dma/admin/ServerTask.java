package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.util.DmaResourceFactoryImpl;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;

/**
 * Runs on the server during install and writes ids and dds contents changed on the client back
 * into the EAR before the configure task.
 */
public class ServerTask extends AbstractTask
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
    private static final String CLASSNAME = ServerTask.class.getName();
    Logger logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();

    /**
     * @see com.ibm.websphere.management.application.task.AbstractTask#performTask()
     */
    public boolean performTask() throws AdminException
    {
    	final String METHODNAME = "performTask()";
    	logger.entering(CLASSNAME, METHODNAME);

        // Get the Hashtable containing options
        Hashtable options = scheduler.getProperties();

        // A missing key means no client task changed anything, and the EAR is left as it is.
        Map changedFiles = (Map)options.get(ClientTaskHelperBase.CHANGED_IDS_DDS_KEY);
        logger.log(Level.FINER, "changed docs: {0}", changedFiles);

        // null-->nothing changed
        if (changedFiles != null) {
        	writeBackToEARFile(changedFiles);
        }

    	logger.exiting(CLASSNAME, METHODNAME);
        // Always reports success; save failures are thrown instead.
        return true;
    }

    /**
     * Write back the given ids/dds files to the corresponding file URIs in the EAR
     * and save the EAR.
     * @param changedFiles Map of ids or dds URIs --> contents that have been modified
     * @throws AdminException
     */
    private void writeBackToEARFile(Map changedFiles) throws AdminException
    {
    	final String METHODNAME = "writeBackToEARFile(Map)";
    	// copy the map because we modify it!
    	Map copy = new HashMap();
    	// Matched entries are removed while scanning, so the copy keeps the scheduler's own map
    	// unchanged.
    	copy.putAll(changedFiles);
    	changedFiles = copy;
    	logger.entering(CLASSNAME, METHODNAME);

        try
        {
        	if (!changedFiles.isEmpty())
        	{
        	// get the ear being installed
        	InstallScheduler instScheduler = (InstallScheduler)scheduler;
        	EARFile ear = instScheduler.getEarFile();

            List toplevelFilesInEAR = ear.getFiles();
            // globally iterate over files
            for (int i = 0; i < toplevelFilesInEAR.size(); i++)
            {
                File module = (File)toplevelFilesInEAR.get(i);

                // Only modify archives that are not EJB jars, WARs,
                // application clients or RARs.
                if (module.isEJBJarFile() || !module.isArchive() ||  module.isWARFile()
                    || module.isApplicationClientFile() || module.isRARFile())
                {
                    continue;
                }
                Archive modulefile = (Archive)module;

                ResourceSet rs = modulefile.getResourceSet();
                logger.log(Level.FINER, "Resource set of EAR file: {0}", rs);
                // register the DMA resource factory for the ids and dds extensions
                // (must do this before load!)
                rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put(EARFileAccessor.IDS_EXTENSION, new DmaResourceFactoryImpl());
                // Must be set before getResource below loads the file; otherwise it is not loaded
                // through DmaResourceFactoryImpl.
                rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put(EARFileAccessor.DDS_EXTENSION, new DmaResourceFactoryImpl());
                // try to write library contents as files instead...
                modulefile.getOptions().setSaveLibrariesAsFiles(false);

                logger.log(Level.FINE, "Inspecting module file = {0}", modulefile.getName());

                // globally iterate over files
                List files = modulefile.getFiles();
                Iterator fileit = files.iterator();
                while (fileit.hasNext())
                {
                	File f = (File)fileit.next();

	                String fileURI = f.getURI();
	                logger.log(Level.FINER, "Looking if file {0} was changed...", fileURI);
	                // we process only the ids/dds files that were changed and passed in
                    byte[] doc = (byte[])changedFiles.remove(fileURI);
                    if (doc != null)
                    {
                        logger.log(Level.FINER, "File was changed, overwriting its contents");
                        URI uri = URI.createURI(fileURI);
                        // Loads the existing resource so its root can be replaced while it keeps
                        // its URI for saving.
                        Resource res =  rs.getResource(uri, true);
                        logger.log(Level.FINER, "Loaded resource: {0}", res);
                        // it is the first in the list always...
                        DocumentRoot dr = ClientTaskHelperBase.getModelObject(doc);
                        // modify the contents
                        res.getContents().set(0, dr);
                    }
                }
            }

            // there should be no outstanding changes stored, i.e., all were processed
            // issue warning if there are...
            if (!changedFiles.isEmpty())
            {
                logger.log(Level.FINE, "WARNING: some changed files could not be found: {0}", changedFiles);
            }
            // store the modified EAR
            logger.log(Level.FINE, "old ear path: {0}", instScheduler.getEarPath());

            // modify original EAR path by prefixing dma_
            java.io.File earPath = new java.io.File(instScheduler.getEarPath());
            String parentDir = earPath.getParent();
            // Example: an EAR path of /tmp/app.ear with ear name app.ear gives /tmp/dma_app.ear
            // next to the original.
            String newEarPath = parentDir + java.io.File.separator + "dma_" + ear.getName();

            logger.log(Level.FINE, "new ear path: {0}", newEarPath);
            // save to the new path without reopening, then point the scheduler to it
            ear.saveAsNoReopen(newEarPath);
            // Later install steps then read the saved copy, not the original EAR.
            instScheduler.setEarPath(newEarPath);
        	}
        	else
        	{
        		logger.log(Level.FINE, "EAR file need not be modified");
        	}

        } catch (SaveFailureException e)
        {
        	// Only save failures are wrapped; runtime exceptions from loading or parsing pass
        	// through.
        	throw new AdminException(e);
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }
}
