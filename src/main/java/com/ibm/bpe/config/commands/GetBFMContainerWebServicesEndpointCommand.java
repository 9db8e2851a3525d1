/*
 * Finds the endpoint URL of the BFM web service for the first business flow container installed in
 * the current scope. performCommandLogic lists the installed containers and passes the first name
 * to getEndpoint. getEndpoint has that application's WSDL files published into a temporary zip,
 * scans the zip for an entry ending in BFMWS.wsdl, and cuts the location of its soap:address
 * element out of the text. It then deletes the temporary files. The command takes no parameters
 * and validates nothing.
 */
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
 * <p>
 * Return the endpoint URL of the EJB web service export.
 * <p>
 * No command parameters 
 */
public class GetBFMContainerWebServicesEndpointCommand extends AbstractScopedCommand {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  /**
   * Constructor
   * 
   * @param metadata
   */
  public GetBFMContainerWebServicesEndpointCommand(CommandMetadata metadata) {
    super(metadata);
    // Both constructors make this same call, so the command behaves the same however the framework
    // builds it.
    this.setDefaultScopeForStandalone(true);    
  }

  /**
   * Constructor
   * 
   * @param inCommandData
   * @throws CommandNotFoundException
   */
  public GetBFMContainerWebServicesEndpointCommand(CommandData inCommandData) throws CommandNotFoundException {
    super(inCommandData);
    this.setDefaultScopeForStandalone(true);    
  }

  /**
   * No parameter for this command
   */
  @Override
  protected void initParameters(BPCConfigHelper configHelper, Session configSession) throws InvalidParameterNameException, InvalidParameterException {
    // no command specific parameters
    
  }

  /**
   * @return String
   */
  @Override
  protected Object performCommandLogic(BPCConfigHelper configHelper, Session configSession) throws Exception {
  
    // check if system app is installed
    AttributeList params = new AttributeList();
    // The value .* is a pattern that, read as a regular expression, matches any operation mode.
    ConfigServiceHelper.setAttributeValue(params, "operationMode", ".*");
    List<String> bfmConatiners = (List<String>)BPCCommandUtils.executeCommand(configHelper, configSession, "listInstalledBFMContainers", currentScope, params);
    
    // An empty list means no container is installed in the scope, so the scope is reported in
    // BPCNotConfiguredException.
    if (bfmConatiners.size() == 0)
      throw new BPCNotConfiguredException(new Object[] {currentScope});

    
    // Only the first container is used; any further containers in the list are ignored.
    return getEndpoint(configHelper, configSession, bfmConatiners.get(0));
   
  }

  /**
   * Return the endpoint URL as String of the EJB web service export.
   * 
   * @param session 
   * @param appname 
   * @return the endpoint URL of the EJB web service export
   * @throws Exception
   */
  private String getEndpoint(BPCConfigHelper configHelper, Session session, String appname) throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry(new Object[] {});
    }
    // Stays null if no zip entry ends in BFMWS.wsdl.
    String endpoint = null;
    
    String tempDir = AppManagementBaseFactory.getTempExtractDir();
    // Putting the session string in the path gives each session its own folder, e.g. temp dir T,
    // session S and app A give T/S/A_WSDLFiles_temp.zip.
    String tempFilePath = tempDir + File.separator + session.toString();
    String tempFileName = appname + "_WSDLFiles_temp.zip";
    File tempFile = new File(new File(tempFilePath), tempFileName);
    // The result of mkdirs is ignored; the exists check below decides whether to publish.
    tempFile.getParentFile().mkdirs();
    // Despite its name, this holds the zip file's absolute path, and publishWSDL writes to it.
    String extractionDir = tempFile.getAbsolutePath();
    // If the folder could not be created, nothing is published, the ZipFile constructor below
    // throws an IOException, and that surfaces as BPCWebServiceExportFailedException.
    if (tempFile.getParentFile().exists()) 
      configHelper.getAppManagement().publishWSDL(appname, extractionDir, null, getConfigSession().toString());
    
    ZipFile zipFile = null;
    try {
      zipFile = new ZipFile(tempFile);
      Enumeration<ZipEntry> e = (Enumeration<ZipEntry>)zipFile.entries();
      while (e.hasMoreElements()) {
        ZipEntry entry = e.nextElement();
        String name = entry.getName();
        // Every matching entry is read, so if several match, the last one sets the endpoint.
        if (name.endsWith("BFMWS.wsdl")) {
          InputStream is = zipFile.getInputStream(entry);
          BufferedReader br = new BufferedReader(new InputStreamReader (is));
          StringBuffer wsdlFile = new StringBuffer();
          // readLine drops line endings, so the WSDL is joined into one line and the regex's .*
          // can span all of it.
          while (br.ready()) {
            wsdlFile.append(br.readLine());
          }
          // The regex keeps only the first capture group, e.g. text containing <soap:address
          // location="EP"/> yields EP. If nothing matches, replaceFirst returns the whole WSDL
          // text unchanged.
          String wsdlFileStr = wsdlFile.toString();
          // extract the location attribute of the soap:address element
          endpoint = wsdlFileStr.replaceFirst(".*<soap:address.*?location=\"([^\"]*)\".*","$1");
          
        }
      }
    } catch (IOException ioe) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while retrieving endpoint for web service");
        TraceLog.trace(TraceLogger.LEVEL_FINE, ioe);
      }
      // The IOException is wrapped with the application name. Because this throws, the temp file
      // deletes after the try block are skipped.
      throw new BPCWebServiceExportFailedException(new Object[] {appname}, ioe);

    }finally {
      // A failure on close is only traced, so it never hides the result or an earlier exception.
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException ioe) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while closing zip file");
            TraceLog.trace(TraceLogger.LEVEL_FINE, ioe);
          }
        }
      }
    }
    // A file named ExtWSDL_ followed by the zip's name, in the same folder, is deleted along with
    // the zip; both delete results are ignored.
    File extWsdlFile = new File(tempFile.getParent(), "ExtWSDL_" + tempFile.getName());
    extWsdlFile.delete();
    tempFile.delete();
    
    if (TraceLog.isTracing) {
      TraceLog.exit(extractionDir);
    }
    
    return endpoint;
    
  }

  @Override
  protected void validateParameters(BPCConfigHelper configHelper, Session configSession) throws CommandValidationException, BPCConfigException {
    // no validation needed
  }

}
