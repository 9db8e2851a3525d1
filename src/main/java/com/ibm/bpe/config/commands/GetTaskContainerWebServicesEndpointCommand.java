package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCNotConfiguredException;
import com.ibm.bpe.config.exception.BPCWebServiceExportFailedException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.AppManagementBaseFactory;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.management.AttributeList;

/**
 *
 * <p/>
 * This command will get the WS Endpoint URL for the BPC Task container web services.
 * <p/>
 *
 */
public class GetTaskContainerWebServicesEndpointCommand extends AbstractScopedCommand {

    // COPYRIGHT STATEMENT
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

    /**
     * Constructor
     *
     * @param inCommandData
     * @throws CommandNotFoundException
     */
    public GetTaskContainerWebServicesEndpointCommand(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
        // Lets the command run without an explicit scope on a standalone server, where a default
        // scope is used.
        setDefaultScopeForStandalone(true);
    }

    /**
     * Constructor
     *
     * @param metadata
     */
    public GetTaskContainerWebServicesEndpointCommand(CommandMetadata metadata) {
        super(metadata);
        setDefaultScopeForStandalone(true);
    }

    /**
     * Initialize command parameters.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @throws InvalidParameterNameException
     * @throws InvalidParameterException
     */
    protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, InvalidParameterException {

    }

    /**
     * gets the endpoint of the BPC WS Interface.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @return an URL to call the BPC WS Interface
     * @throws BPCNotConfiguredException
     * @throws BPCWebServiceExportFailedException
     */
    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
        AttributeList params = new AttributeList();
        ConfigServiceHelper.setAttributeValue(params, "operationMode", ".*");
        // Passes ".*" as the operation mode so that containers in every mode are listed.
        List<String> taskContainers = (List<String>)BPCCommandUtils.executeCommand(helper, session,  "listInstalledTaskContainers", currentScope, params);

        // Unlike the REST endpoint commands, a missing container is an error here, because the
        // endpoint is read from the container's own WSDL.
        if (taskContainers.size() == 0) {
            throw new BPCNotConfiguredException(new Object[] { currentScope });
        }
        // Only the first container is used; having several is not rejected.
        return getEndpoint(helper, session, taskContainers.get(0));
    }

    private String getEndpoint(BPCConfigHelper helper, Session session, String appName) throws Exception {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] {});

        String result = null;
        // publish the WSDL files of the application into a temporary zip file
        String tempDir = AppManagementBaseFactory.getTempExtractDir();
        // The session string is part of the directory name, so concurrent sessions write to
        // separate folders.
        String tempFilePath = tempDir + File.separator + session.toString();
        String tempFileName = appName + "_WSDLFiles_temp.zip";
        File zipFile = new File(new File(tempFilePath), tempFileName);
        zipFile.getParentFile().mkdirs();
        String path = zipFile.getAbsolutePath();
        // WSDL is published only if the directory exists; otherwise opening the zip below fails
        // with an IOException and is reported as an export failure.
        if (zipFile.getParentFile().exists()) {
            helper.getAppManagement().publishWSDL(appName, path, null, getConfigSession().toString());
        }

        ZipFile zip = null;
        try {
            // -- read the endpoint location from the HTM web service WSDL in the zip
            zip = new ZipFile(zipFile);
            Enumeration<ZipEntry> enumeration = (Enumeration<ZipEntry>)zip.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry element = enumeration.nextElement();
                String name = element.getName();
                // Every entry ending in this name is read; if there is more than one match, the
                // last one processed wins.
                if (name.endsWith("HTMWS.wsdl")) {
                    InputStream inputStream = zip.getInputStream(element);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuffer file = new StringBuffer();
                    // Lines are joined with no separator so the regular expression below can run
                    // over a single line of text.
                    while (reader.ready()) {
                        file.append(reader.readLine());
                    }
                    String s = file.toString();
                    // Keeps the location attribute of the first soap:address element. If no
                    // element matches, the whole WSDL text is returned unchanged.
                    result = s.replaceFirst(".*<soap:address.*?location=\"([^\"]*)\".*", "$1");
                }
            }
        } catch (IOException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while retrieving endpoint for web service");
                TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

            // Reading problems are turned into a web service export failure for this application.
            throw new BPCWebServiceExportFailedException(new Object[] { appName }, e);
        } finally {
            // now there is some cleanup work to do.
            // close the zip
            if (zip != null) {
                try {
                    // A failure on close is only traced, so it cannot hide the result or the
                    // original exception.
                    zip.close();
                } catch (IOException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while closing zip file");
                        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                    }
                }
            }
        }
        // remove the sub- files
        File extFile = new File(zipFile.getParent(), "ExtWSDL_" + zipFile.getName());
        extFile.delete();
        // remove the original file
        zipFile.delete();

        if (TraceLog.isTracing)
            TraceLog.exit(path);
        return result;

    }

    /**
     * Validate the command parameters. This Command does not know any parameters, so the validation is a no-op.
     *
     * @param helper
     *            The command helper
     * @param session
     *            The current session
     * @throws CommandValidationException
     * @throws BPCConfigException
     */
    protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException, BPCConfigException {
    }
}
