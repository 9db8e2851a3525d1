package com.ibm.bpe.customactivities.dma.admin;

import com.ibm.bpe.customactivities.dma.DMAException;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.application.client.ArchiveDeploymentInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;
import org.eclipse.jst.j2ee.commonarchivecore.internal.impl.CommonarchiveFactoryImpl;

/**
 * Help class to access and modify ids/dds files
 * @ibm-not-published
 */
public class EARFileAccessor
{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";

    /** Logging */
    private static final String CLASSNAME = EARFileAccessor.class.getName();
    /**
     * Stays null until the first successful read; null is the sign that the EAR still has to be
     * read.
     */
    private Map idsDdsMap;
    private Logger logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();

    /** ids extension */
    public static final String IDS_EXTENSION = "ids";

    /** dds extension */
    public static final String DDS_EXTENSION = "dds";

    /**
     * Class Constructor
     *
     * Does not read anything into memory; the EAR file is read lazily
     * on the first call of getURIToFileContentsMap.
     */
    public EARFileAccessor()
    {
        // don't have to open up anything yet...
        idsDdsMap = null;
    }

    /**
     * Get byte[] representation from a <code>File</code> object
     * @param f a <code>File</code> object to convert
     * @return represents the contents of the file
     * @throws IOException
     */
    byte[] getFileContents(File f) throws IOException
    {
    	final String METHODNAME = "getFileContents(File)";
    	logger.entering(CLASSNAME, METHODNAME);
        // The streams are closed only on the normal path; if read throws, both stay open.
        InputStream is = f.getInputStream();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        // Copies in 1024-byte chunks until read returns -1, so files of any size are read whole.
        for(int i; (i = is.read(b)) != -1;)
           baos.write(b, 0, i);
        byte[] result = baos.toByteArray();
        baos.close();
        is.close();
        logger.exiting(CLASSNAME, METHODNAME);
        return result;
    }

    /**
     * Read the *.ids and *.dds files from the specified EAR file
     *
     * @param earPath the file path of the EAR file
     * @throws IOException
     * @throws OpenFailureException
     */
    void readEARFile(String earPath) throws IOException, OpenFailureException
    {
    	final String METHODNAME = "readEARFile(String)";
        logger.entering(CLASSNAME, METHODNAME);
        // we want to save the created files to avoid having to do this
        // more than once! Key is URI String and value is byte[] read
        idsDdsMap = new HashMap();

        // open the earfile using EMF
        EARFile ear =
            CommonarchiveFactoryImpl.getActiveFactory().openEARFile(new ArchiveOptions(),
                                                                    earPath);

        logger.log(Level.FINE, "Inspecting ear file: {0}", ear);
        try
        {
            List earFiles = ear.getFiles();
            // globally iterate over files
            for (int i = 0; i < earFiles.size(); i++)
            {

                File module = (File)earFiles.get(i);
                logger.log(Level.FINE, "Found module file {0}", module);

                // Only inspect archives that are not EJB jars, WARs,
                // application clients or RARs.
                if (module.isEJBJarFile() || !module.isArchive() ||  module.isWARFile()
                    || module.isApplicationClientFile() || module.isRARFile())
                {
                    continue;
                }

                Archive modulefile = (Archive)module;
                logger.log(Level.FINE, "Inspecting module file {0}", modulefile.getName());
                // globally iterate over files
                List files = modulefile.getFiles();
                for (int j = 0; j < files.size(); j++)
                {
                    File thisFile = (File)files.get(j);
                    String fileName = thisFile.getName();
                    // store all *.ids' and *.dds' files
                    if (fileName.endsWith("." + IDS_EXTENSION)
                        || fileName.endsWith("." + DDS_EXTENSION))
                    {
                        logger.log(Level.FINER, "Found file {0}", thisFile.getURI());
                        byte[] b = getFileContents(thisFile);
                        // Decodes with the platform default charset, for trace output only; the
                        // map keeps the raw bytes.
                        logger.log(Level.FINEST, "Found file contents: ''{0}''", new String(b));
                        // Keyed by the URI inside the module; the same URI in two modules keeps
                        // only the last one read.
                        idsDdsMap.put(thisFile.getURI(), b);
                    }
                }
            }
        } finally
        {
        	// The EAR is closed even if reading a file fails, so the archive is not left open.
        	if (ear != null && ear.isOpen())
        	{
        		logger.log(Level.FINE, "Closing EAR file");
        		ear.close(); // clean up!
        	}
        }

        logger.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Return Map of all files in the earfile from '.ids' and '.dds' to file contents.
     *
     * @param info The <code>AppDeploymentInfo</code> object provided in the framework. Cast to
     * <code>ArchiveDeploymentInfo</code>.
     * @return Map of all files in the earfile with extensions '.ids' and '.dds' to their file contents.
     * @throws AppDeploymentException
     */
    public Map getURIToFileContentsMap(AppDeploymentInfo info) throws AppDeploymentException
    {
    	final String METHODNAME = "getURIToFileContentsMap(AppDeploymentInfo)";
    	logger.entering(CLASSNAME, METHODNAME);
        ArchiveDeploymentInfo archInfo = (ArchiveDeploymentInfo)info;
        // Throws ClassCastException if the deployment info is not an ArchiveDeploymentInfo.
        String earPath = archInfo.getURI();
        // have we been here before?
        if (idsDdsMap == null)
        {
            // read from disk
            try {
                // Any failure is wrapped; the map may then be left empty but non-null, and later
                // calls return that empty map.
                readEARFile(earPath);
            } catch (Exception e) {
            	// wrap the exception in an AppDeploymentException
            	String message = DMAException.resolveMessage("DMA00037",
            																null);
            	AppDeploymentException ade = new AppDeploymentException(message, e);
            	throw ade;
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
        // The cached map is returned as it is, so callers changing it change what later calls see.
        return idsDdsMap;
    }
}
