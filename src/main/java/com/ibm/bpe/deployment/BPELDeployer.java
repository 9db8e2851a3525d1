package com.ibm.bpe.deployment;

import com.ibm.bpe.api.ErrorTypeEnum;
import com.ibm.bpe.api.ProcessTemplateDefinition;
import com.ibm.bpe.api.ProcessTemplateDefinitionImpl;
import com.ibm.bpe.api.ProcessTemplateInstallResult;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.ValidationProblem;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.impl.ImporterImpl;
import com.ibm.bpe.deployment.bpel.pretransformer.impl.PreTransformerImpl;
import com.ibm.bpe.deployment.bpel.transformer.impl.TransformerImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.BFMDynamicInstallDataProvider;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.BPELIResourceHelper;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.validation.BPELValidation;
import com.ibm.bpe.validation.BPELValidationErrorHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Deploys BPEL processes into the template tables through the Tom it is bound to.
 * The process factory keeps one deployer and rebinds it to the caller's Tom on every use.
 */
public class BPELDeployer
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2001, 2010.\n\n";

  private Tom _tom;

  public BPELDeployer(Tom tom)
  {
    setTom(tom);
  }

  /** Binds the deployer to the Tom (the persistence session) of the current caller. */
  public final void setTom(Tom tom)
  {
    // A null Tom is refused here rather than failing at the first database call.
    Assert.precondition(tom != null, "tom != null");
    _tom = tom;
  }

  /**
   * Installs the processes of the install context into the template tables. A process already
   * stored under its name and valid-from date is reused; otherwise its BPEL file is read
   * (validated when verifyValidity is set), given its ids, pretransformed, transformed and
   * imported. The template is stored on the process context and mapped to the context's cell.
   */
  public void installBPEL(BPELInstallContext installContext, boolean verifyValidity) throws ProcessDeploymentException
  {
    BPELProcessContext processContext = null;
    // Lets lookups see objects made in this transaction, so the importer finds what it created;
    // the finally block resets it even after a failure.
    _tom.setCacheVisibility(true);
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(installContext, String.valueOf(verifyValidity));
      installContext.setMessageCatalog(_catalog);
      for (BPELProcessContext pc : installContext.getBPELProcessContexts())
      {
        // Kept outside the loop so the FFDC data names the process that failed.
        processContext = pc;
        installContext.setCurrentBPELProcessContext(processContext);
        // An existing template with the same name and valid-from date is reused, so installing the
        // same process again imports nothing.
        ProcessTemplateB processTemplate = _tom.getProcessTemplateB(processContext.getName(), processContext.getValidFrom());
        if (processTemplate == null)
        {
          URI fileUri = processContext.getUri();
          Assert.assertion(fileUri != null, "uri != null");
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "processing '" + fileUri + "'");
          ResourceSet resourceSet = installContext.getResourceSet();
          // Without a resource set from the context, one is built that resolves references in the
          // application jar and the additional jars.
          if (resourceSet == null)
          {
            Collection<File> jarFiles = installContext.getAdditionalJarFiles();
            ArrayList<File> references = new ArrayList<File>();
            references.add(installContext.getJarFile());
            if (jarFiles != null)
              references.addAll(jarFiles);
            resourceSet = new ResourceSetImpl();
            resourceSet.setURIConverter(new ExtendedURIConverterImpl(references.toArray(new File[references.size()])));
          }
          Resource resource = BPELValidation.validateExecutableBPELExtensionsProcess(
            IResourceHelper.newInstance(fileUri.fileExtension()), resourceSet, fileUri, verifyValidity);
          // The stored BPEL bytes are read through the same resource set that the validation
          // loaded from.
          processTemplate = importProcess(resource, readModel(resourceSet, fileUri), installContext);
        }
        processContext.setProcessTemplate(processTemplate);
        // The cell map is created only when missing, so a reused template is not mapped to the
        // same cell twice.
        if (processContext.getCellName() != null
            && _tom.getProcessCellMap(processTemplate.getPTID(), processContext.getCellName()) == null)
        {
          _tom.newProcessCellMap(processTemplate.getPTID(), processContext.getCellName());
        }
      }
    }
    catch (ProcessDeploymentException xcpt)
    {
      FFDCFilter.processException(xcpt, "com.ibm.bpe.deployment.BPELDeployer.installBPEL", "1", new Object[] { installContext, processContext });
      // Rethrown as is; every other Throwable, including errors, is wrapped below.
      throw xcpt;
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.deployment.BPELDeployer.installBPEL", "2", new Object[] { installContext, processContext });
      throw new ProcessDeploymentException(t);
    }
    finally
    {
      _tom.setCacheVisibility(false);
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Creates an ad hoc process template for an SCA component of an installed application from the
   * definition's BPEL bytes; the template is named after the component and valid from now, and
   * the running data of the component's installed template is taken over through the flavor's
   * dynamic install data provider. Task definitions are resolvable in the resource set under
   * their names; the definition's graphics are stored with the template. When the validation
   * finds errors, the result has no PTID and holds the problems.
   */
  public ProcessTemplateInstallResult createProcessTemplate(String applicationName, String scaComponentName,
    String scaModuleName, ProcessTemplateDefinition processTemplateDefinition) throws ProcessDeploymentException
  {
    ProcessTemplateInstallResult result = null;
    _tom.setCacheVisibility(true); // as the install: the importer finds the objects it made for the template
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(new Object[] { applicationName, scaComponentName, scaModuleName, processTemplateDefinition });
      Assert.precondition(processTemplateDefinition != null && processTemplateDefinition.getProcessDefinition() != null,
        "processTemplateDefinition.getProcessDefinition() != null");
      // the component's installed template the new one takes its running data from; refuses an
      // unknown application or component before the definition is read
      BFMDynamicInstallDataProvider dataProvider = FlavorManager.getInstance()
        .createBFMDynamicInstallDataProvider(_tom, applicationName, scaModuleName, scaComponentName);

      // The component name plus ".bpel" is the key for the definition bytes, and its extension
      // selects the resource helper below.
      URI uri = URI.createURI(scaComponentName + ".bpel");
      Map<URI, byte[]> resources = new HashMap<URI, byte[]>();
      resources.put(uri, processTemplateDefinition.getProcessDefinition());
      Map<String, Map<String, byte[]>> graphics = null;
      // Only this implementation class carries task definitions and graphics; any other definition
      // contributes just the BPEL bytes.
      if (processTemplateDefinition instanceof ProcessTemplateDefinitionImpl)
      {
        ProcessTemplateDefinitionImpl definition = (ProcessTemplateDefinitionImpl) processTemplateDefinition;
        for (String taskName : definition.getTaskDefinitionNames())
          resources.put(URI.createURI(taskName), definition.getTaskDefinition(taskName));
        graphics = definition.getGraphics();
      }
      // the application's files (its WSDL and schema files), from the folders of its class loader
      ClassLoader application = ApplicationClassLoaders.get(applicationName);
      if (application instanceof URLClassLoader)
      {
        for (URL url : ((URLClassLoader) application).getURLs())
        {
          // listFiles gives null for a URL naming a file rather than a folder (a jar, for
          // example), so it adds nothing; subfolders are not descended into.
          File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
          for (int i = 0; files != null && i < files.length; i++)
          {
            // A name already present (the BPEL or a task definition) keeps its bytes; among
            // folders, the first file with a given name wins.
            if (files[i].isFile() && !resources.containsKey(URI.createURI(files[i].getName())))
              resources.put(URI.createURI(files[i].getName()), Files.readAllBytes(files[i].toPath()));
          }
        }
      }
      ResourceSet resourceSet = new ResourceSetImpl();
      resourceSet.setURIConverter(new ExtendedURIConverterImpl(resources));

      // the definition is loaded through the resource helper for its kind, which the validation takes it from
      IResourceHelper helper = IResourceHelper.newInstance(uri.fileExtension());
      ((BPELIResourceHelper) helper).getResource(resourceSet, uri, true);
      ValidationProblem[] problems = BPELValidation.validateDynamicProcess(
        helper, resourceSet, uri, new BPELValidationErrorHandler());
      // Any problem of type ERROR stops the call before import; warnings are returned with the new
      // template.
      for (int i = 0; i < problems.length; i++)
      {
        if (ErrorTypeEnum.ERROR.equals(problems[i].getType()))
          return result = new ProcessTemplateInstallResult(null, problems);
      }

      // Valid from the moment of this call.
      BPELProcessContext processContext = new BPELProcessContext(scaComponentName, new UTCDate(), uri, null, null);
      processContext.setApplicationName(applicationName);
      // An empty graphics map is passed on as null.
      processContext.setGraphics(graphics == null || graphics.isEmpty() ? null : graphics);
      processContext.setBFMDynamicInstallDataProvider(dataProvider);
      Collection<BPELProcessContext> processContexts = new ArrayList<BPELProcessContext>();
      processContexts.add(processContext);
      BPELInstallContext installContext = new BPELInstallContext(null, applicationName, null, processContexts, null, null, true);
      installContext.setResourceSet(resourceSet);
      installContext.setMessageCatalog(_catalog);
      installContext.setCurrentBPELProcessContext(processContext);

      // getResource(uri, true) returns the resource already loaded above instead of reading it
      // again.
      ProcessTemplateB processTemplate = importProcess(resourceSet.getResource(uri, true),
        processTemplateDefinition.getProcessDefinition(), installContext);
      result = new ProcessTemplateInstallResult(processTemplate.getPTID(), problems, processTemplate.getValidFrom());
      return result;
    }
    catch (ProcessDeploymentException xcpt)
    {
      // The FFDC data here is the deployer, not the contexts.
      FFDCFilter.processException(xcpt, "com.ibm.bpe.deployment.BPELDeployer.createProcessTemplate", "1", this);
      throw xcpt;
    }
    catch (Throwable t)
    {
      FFDCFilter.processException(t, "com.ibm.bpe.deployment.BPELDeployer.createProcessTemplate", "2", this);
      throw new ProcessDeploymentException(t);
    }
    finally
    {
      _tom.setCacheVisibility(false);
      if (TraceLog.isTracing)
        TraceLog.exit(result);
    }
  }

  /**
   * Gives the process of the resource its ids, pretransforms and transforms it, and imports it
   * into the template tables for the install context's current process context.
   */
  private ProcessTemplateB importProcess(Resource resource, byte[] bpelModel, BPELInstallContext installContext)
    throws Exception
  {
    com.ibm.wbit.bpel.Process process = ProcessIDGenerator.retrieveProcess(resource);
    // The message names the resource URI, or null when there is no resource.
    Assert.assertion(process != null, "Could not read BPEL " + (resource != null ? String.valueOf(resource.getURI()) : null));
    ProcessIDGenerator idGenerator = new ProcessIDGenerator(process);
    // Ids must exist before the transformers run; the transformers and the importer all share this
    // one generator.
    idGenerator.generateIds();
    new PreTransformerImpl(process, idGenerator).transform();
    new TransformerImpl(process, idGenerator).transform();
    Importer importer = new ImporterImpl(_tom, process, idGenerator, bpelModel, _tom.getWorkItemManager(), installContext);
    return importer.install();
  }

  /** Reads the bytes of the BPEL file, which the graphical process model plug-ins hand out. */
  private static byte[] readModel(ResourceSet resourceSet, URI uri) throws IOException
  {
    InputStream in = resourceSet.getURIConverter().createInputStream(uri);
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // read on a non-empty buffer returns at least one byte or -1 at end, so "> 0" stops only at
      // the end of the stream.
      for (int n; (n = in.read(buffer)) > 0;)
        out.write(buffer, 0, n);
      return out.toByteArray();
    }
    finally
    {
      // Closed whether or not reading succeeds.
      in.close();
    }
  }

  /** Message catalog handed to every install context this deployer processes. */
  private final Catalog _catalog = new Catalog();
}
