/*
 * Validates SCA assembly artifacts (module, component, import, export and reference files) in an
 * Eclipse workspace. It extends the EMF SCDL validator with checks against workspace files and the
 * Java project. Each validateX override first runs the inherited check, then adds
 * SCDLValidationDiagnostic entries to the supplied chain and sets its boolean result false on any
 * finding, warnings included. One instance is bound to a single model file, whose name, extension
 * and project drive the naming rules. While validating, several overrides also collect into the
 * dependencies set the workspace files the artifact refers to, such as wire targets, export
 * targets, imported exports and interface definitions.
 */
package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.builder.util.ResourceUtil;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.ws.sca.resources.util.ResourceSetImpl;
import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.Wire;
import com.ibm.wsspi.sca.scdl.impl.DocumentRootImpl;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.util.SCDLValidator;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * modelFile and javaProject are fixed at construction, so an instance validates every object
 * against that one file, while the dependencies set grows across all validateX calls made on it.
 */
public class SCDLTypeValidator extends SCDLValidator {
  public static final String COPYRIGHT = "\ufffd Copyright Acme Labs 2004, 2006.";
  /**
   * Java project handle built from the model file's project; validateModule compares the module
   * name with the name of this handle's project.
   */
  protected IJavaProject javaProject;
  protected IFile modelFile;
  /**
   * Raw set of IResource files the validated artifact refers to; only non-null files are added and
   * repeats collapse because it is a set.
   */
  protected HashSet dependencies;

  private static final Log log = LogFactory.getLog(SCDLTypeValidator.class);

  /**
   * @param modelFile The file corresponding to the model being iterated over.
   */
  public SCDLTypeValidator(IFile modelFile) {
    super();
    this.modelFile = modelFile;
    javaProject = JavaCore.create(modelFile.getProject());
    // Starts empty; a caller that wants the collected files can pass in its own set through
    // setDependencies before validation runs.
    dependencies = new HashSet();
  }

  /**
   * This validation rule checks the extension of the file being iterated over, versus the root element name in that file, which also needs to match.
   * As an example, consider the case when the file weatherCheck.component has the following content:
   * 
   * <?xml version="1.0" encoding="UTF-8"?>
   * <scdl:module xmi:version="2.0"
   * ... /> <scdl:component name="weatherCheck">
   * ...
   * </scdl:component> </scdl:module>
   * 
   * Here we are signaling that although the extension of the file being iterated over is ".component" the root element name is "module" which is wrong, and
   * the rule will be violated.
   * 
   * Will be a specific root element for every SCA file extension supported (.component, .export, .import, .module, .references)
   * 
   * Other extensions are not checked.
   * 
   */

  public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics,
      Map context) {
    // The inherited structural result is kept and can only be lowered by the extension check
    // below.
    boolean result = super.validateDocumentRoot(documentRoot, diagnostics, context);

    String fileExtension = modelFile.getFileExtension();

    //files without an extension are not verified
    if (fileExtension == null) {
      // Files with no extension skip the root-name check and the method reports true, whatever the
      // inherited check returned.
      return true;
    }

    // Each supported extension needs its matching root child: .component a component, .export an
    // export, .import an import, .module a module, .references a reference set. For example
    // weather.import whose root holds only a component gets getImport() null and one
    // RootNameNotMatch error carrying "import".
    if ("component".equals(fileExtension)) {
      if (documentRoot.getComponent() == null) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Validation.RootNameNotMatch",
            fileExtension, Diagnostic.ERROR, documentRoot));
        result = false;
      }
    } else if ("export".equals(fileExtension)) {
      if (documentRoot.getExport() == null) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Validation.RootNameNotMatch",
            fileExtension, Diagnostic.ERROR, documentRoot));
        result = false;
      }
    } else if ("import".equals(fileExtension)) {
      if (documentRoot.getImport() == null) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Validation.RootNameNotMatch",
            fileExtension, Diagnostic.ERROR, documentRoot));
        result = false;
      }
    } else if ("module".equals(fileExtension)) {
      if (documentRoot.getModule() == null) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Validation.RootNameNotMatch",
            fileExtension, Diagnostic.ERROR, documentRoot));
        result = false;
      }
    } else if ("references".equals(fileExtension)) {
      if (documentRoot.getReferenceSet() == null) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Validation.RootNameNotMatch",
            fileExtension, Diagnostic.ERROR, documentRoot));
        result = false;
      }
    } else {
      // Any other extension passes this rule; the skip is written both to the debug log, when
      // enabled, and to the builder Logger.
      if (log.isDebugEnabled())
        log.debug(
            "File " + modelFile.getName()
                + " was not validated for \"Root name does not match file extension\" rule.");

      Logger.write("[SCDLTypeValidator] File " + modelFile.getName()
          + " was not validated for \"Root name does not match file extension\" rule.");
    }
    return result;
  }

  public boolean validateComponent(Component component, DiagnosticChain diagnostics, Map context) {

    boolean result = super.validateComponent(component, diagnostics, context);

    String componentName = component.getName();

    /**
     * Validates against the name in a .component file is different from the actual .component file name
     */
    if (!(isCurrentFile(modelFile, componentName, "component"))) {
      // The component name must equal the model file's path below its Java source root without
      // extension, as worked out in isCurrentFile; a mismatch is an error.
      diagnostics.add(new SCDLValidationDiagnostic("SCDL.Component.NameNotMatch",
          componentName, Diagnostic.ERROR, component));
      result = false;
    }

    /**
     * Validation involving the implementation specified in a component
     */
    Implementation imp = component.getImplementation();

    // A missing implementation is only a warning, yet it still makes the method return false.
    if (imp == null) {
      /**
       * Check for the implementation in every instance
       */
      diagnostics.add(new SCDLValidationDiagnostic(
          "SCDL.Component.NoImplementation", componentName, Diagnostic.WARNING,
          component));
      result = false;
    }

    return result;
  }

  public boolean validateModule(Module module, DiagnosticChain diagnostics, Map context) {
    /**
     * This method should check if the module name is different from the project name
     */
    boolean result = super.validateModule(module, diagnostics, context);

    // The module name must equal the Eclipse project name exactly, case included; a null name also
    // fails and is passed on as the diagnostic argument.
    String projectName = javaProject.getProject().getName();
    String moduleName = module.getName();

    if (moduleName == null || !moduleName.equals(projectName)) {
      diagnostics.add(new SCDLValidationDiagnostic("SCDL.Module.NameNotMatch",
          moduleName, Diagnostic.ERROR, module));
      result = false;
    }
    return result;
  }

  public boolean validateWire(Wire wire, DiagnosticChain diagnostics, Map context) {
    boolean result = super.validateWire(wire, diagnostics, context);

    Port port = null;
    // Catch FFDC Exception
    try {
      // Resolving the target port may throw; the exception is recorded through FFDC under probe
      // "001" and then treated the same as an unresolved target.
      port = wire.getTargetPort();
    } catch (Exception e) {
      log.ffdc(e, this.getClass().getName(), "001");
    }

    // An unresolved target yields an error that names the wire's target name as written in the
    // model.
    if (port == null) {
      diagnostics.add(new SCDLValidationDiagnostic(
          "SCDL.Reference.Wire.TargetNotFound", wire.getTargetName(),
          Diagnostic.ERROR, wire));
      result = false;
    }
    return result;
  }

  public boolean validateReference(Reference reference, DiagnosticChain diagnostics, Map context) {
    boolean result = super.validateReference(reference, diagnostics, context);
    List wires = reference.getWires();
    String multiplicity = reference.getMultiplicity();
    List ifaces = reference.getInterfaces();
    // A reference with no interfaces is a warning; the wire checks below still run.
    if (ifaces == null || ifaces.size() == 0) {
      diagnostics.add(new SCDLValidationDiagnostic("SCDL.Reference.NoInterface",
          reference.getName(), Diagnostic.WARNING, reference));
      result = false;
    }

    // Only multiplicity "1..1" is checked: zero wires gives a NotWired warning, two or more a
    // MultiplicityViolated error, exactly one passes. Any other multiplicity, or null, allows any
    // number of wires.
    if ("1..1".equals(multiplicity)) {
      if (wires.size() == 0) {
        diagnostics.add(new SCDLValidationDiagnostic(
            "SCDL.Reference.NotWired", reference.getName(),
            Diagnostic.WARNING, reference));
        result = false;
      } else if (wires.size() > 1) {
        diagnostics.add(new SCDLValidationDiagnostic(
            "SCDL.Reference.MultiplicityViolated", reference.getName(),
            Diagnostic.ERROR, reference));
        result = false;
      }
    }

    // Records, as a dependency, the resource holding each wired target's part; targets that no
    // longer resolve, or have no part, are skipped.
    for (Iterator wiresIt = wires.iterator(); wiresIt.hasNext();) {
      Port targetPort = ((Wire) wiresIt.next()).getTargetPort();
      //the target may no longer exist, in which case it is skipped
      if (targetPort!=null){
        Part referencedPart = targetPort.getPart();
        if (referencedPart != null) {
          URI uri = referencedPart.eResource().getURI();
          addDependency(uri);
        }
      }
    }

    /**
     * This should check for matching interfaces between a reference port and all possible connections to the port (wires).
     */
    if (!(reference.getInterfaces().isEmpty())) {
      // Only the first declared interface is compared: every wire whose target resolves must offer
      // a compatible interface type for it, otherwise that wire gets NoMatchingInterface. Wires
      // with unresolved targets add nothing here, since validateWire reports them.
      Interface iface = (Interface) reference.getInterfaces().get(0);
      InterfaceType interfaceType = null;
      // Catch FFDC Exception
      try {
        interfaceType = iface.getInterfaceType();
      } catch (Exception e) {
        log.ffdc(e, this.getClass().getName(), "002");
      }
      if (interfaceType != null) {

        Iterator i = reference.getWires().iterator();
        while (i.hasNext()) {
          Wire wire = (Wire) i.next();
          Port targetPort = null;
          // Catch FFDC Exception
          try {
            targetPort = wire.getTargetPort();
          } catch (Exception e) {
            log.ffdc(e, this.getClass().getName(), "003");
          }
          if (targetPort != null) {
            InterfaceType matchingInterface = null;
            // Catch FFDC Exception
            try {
              // A failure while matching is logged under probe "004" and leaves matchingInterface
              // null, so it is reported as no match.
              matchingInterface = targetPort.getCompatibleInterface(interfaceType);
            } catch (Exception e) {
              log.ffdc(e, this.getClass().getName(), "004");
            }
            
            if (matchingInterface == null) {
              diagnostics.add(new SCDLValidationDiagnostic(
                  "SCDL.Wire.NoMatchingInterface", wire.getTargetName(),
                  Diagnostic.ERROR, wire));
              result = false;
            }
          }
        }
      }
    }

    return result;
  }

  public boolean validateInterface(Interface anInterface, DiagnosticChain diagnostics, Map context) {
    // Runs the generic EMF constraint checks directly instead of the inherited validateInterface;
    // once one fails, the later ones run only when a diagnostic chain exists to collect their
    // findings.
    boolean result = validate_EveryMultiplicityConforms(anInterface, diagnostics, context);
    if (result || diagnostics != null)
      result &= validate_EveryProxyResolves(anInterface, diagnostics, context);
    if (result || diagnostics != null)
      result &= validate_EveryDataValueConforms(anInterface, diagnostics, context);

    // Each operation must resolve to an operation type in the interface definition; lookup errors
    // are logged under probe "005" and reported as a missing operation.
    Iterator i = anInterface.getOperations().iterator();
    while (i.hasNext()) {
      Operation operation = (Operation) i.next();
      OperationType operationType = null;
      // Catch FFDC Exception
      try {
        operationType = operation.getOperationType();
      } catch (Exception e) {
        log.ffdc(e, this.getClass().getName(), "005");
      }
      if (operationType == null) {
        diagnostics.add(new SCDLValidationDiagnostic(
            "SCDL.Interface.OperationNotFound", operation.getName(),
            Diagnostic.ERROR,operation));
        result = false;
      }
    }
    return result;
  }
  public boolean validateImplementation(Implementation implementation,
      DiagnosticChain diagnostics, Map context) {
    boolean result = super.validateImplementation(implementation, diagnostics, context);
    // Transaction qualifier declared on the implementation, or null when none is declared.
    Transaction txn = (Transaction) EcoreUtil.getObjectByType(implementation
        .getImplementationQualifiers(), SCDLPackage.eINSTANCE.getTransaction());
    /*
     Component A is composed of Component B and Component C.  Component B has
     a global transaction and Component C has local transaction. This violates
     the transaction validation rule for aggregate type SCA modules.
     */
    if (txn == null|| (txn.getValue()).getValue() == 1) {

      InterfaceSet interfaces = implementation.getComponent().getInterfaceSet();

      if (interfaces != null) {
        JoinTransaction jtxn = (JoinTransaction) EcoreUtil.getObjectByType(interfaces
            .getInterfaceQualifiers(), SCDLPackage.eINSTANCE.getJoinTransaction());

        boolean parentJoinTxn = (jtxn != null && jtxn.getValue());
        Interface iface = null;
        JoinTransaction joinTxn = null;
        for (Iterator i = interfaces.getInterfaces().iterator(); i.hasNext();) {
          iface = (Interface) i.next();
          joinTxn = (JoinTransaction) EcoreUtil.getObjectByType(iface.getInterfaceQualifiers(),
              SCDLPackage.eINSTANCE.getJoinTransaction());
          if (joinTxn != null) {
            if (joinTxn.getValue() ) {
              result = false;
              // The diagnostic is attached to the transaction qualifier when one exists, otherwise
              // to the implementation, so one entry is added per offending interface.
              diagnostics.add(new SCDLValidationDiagnostic("SCDL.Transaction.NotGlobal",
                  Diagnostic.ERROR, (txn == null ? implementation : txn)));
            }
          } else if (parentJoinTxn) {
            result = false;
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.Transaction.NotGlobal",
                Diagnostic.ERROR, (txn == null ? implementation : txn)));
          }
        }
      }
    }

    // Same rule as for transactions, applied to the activity-session qualifier and the
    // join-activity-session qualifiers on the interface set and its interfaces; each offending
    // interface adds one ActivitySession.mismatch error.
    ActivitySession session = (ActivitySession) EcoreUtil.getObjectByType(implementation
        .getImplementationQualifiers(), SCDLPackage.eINSTANCE.getActivitySession());
    /*
     Component A is composed of Component B and Component C.  Component B has
     a global activity session and Component C has local activity session. 
     * This violates the activity session validation rule for aggregate type 
     * SCA modules.
     */
    if (session == null|| (session.getValue()).getValue() == 1) {

      InterfaceSet interfaces = implementation.getComponent().getInterfaceSet();

      if (interfaces != null) {
        JoinActivitySession jas = (JoinActivitySession) EcoreUtil.getObjectByType(interfaces
            .getInterfaceQualifiers(), SCDLPackage.eINSTANCE.getJoinActivitySession());

        // Interface-set level join request that interfaces without their own JoinActivitySession
        // qualifier inherit.
        boolean parentJoinSession = (jas != null && jas.getValue() == Boolean.TRUE);
        Interface iface = null;
        JoinActivitySession joinSession = null;
        for (Iterator i = interfaces.getInterfaces().iterator(); i.hasNext();) {
          iface = (Interface) i.next();
          joinSession = (JoinActivitySession) EcoreUtil.getObjectByType(iface.getInterfaceQualifiers(),
              SCDLPackage.eINSTANCE.getJoinActivitySession());
          if (joinSession != null) {
            if (joinSession.getValue() == Boolean.TRUE) {
              result = false;
              diagnostics.add(new SCDLValidationDiagnostic("SCDL.ActivitySession.mismatch",
                  Diagnostic.ERROR, (session == null ? implementation : session)));
            }
          } else if (parentJoinSession) {
            result = false;
            diagnostics.add(new SCDLValidationDiagnostic("SCDL.ActivitySession.mismatch",
                Diagnostic.ERROR, (session == null ? implementation : session)));
          }
        }
      }
    }

    return result;
  }

  public boolean validateOperation(Operation operation, DiagnosticChain diagnostics,
      Map context) {
    // Same constraint chaining as validateInterface, with no operation-specific rules added.
    boolean result = validate_EveryMultiplicityConforms(operation, diagnostics, context);
    if (result || diagnostics != null)
      result &= validate_EveryProxyResolves(operation, diagnostics, context);
    if (result || diagnostics != null)
      result &= validate_EveryDataValueConforms(operation, diagnostics, context);
    return result;
  }
  public boolean validateImport(Import anImport, DiagnosticChain diagnostics, Map context) {
    boolean result = super.validateImport(anImport, diagnostics, context);

    //Cross-module checks are skipped when running headless.

    String importName = anImport.getName();

    // Cross-module checks run only when isHeadless reports false; the name checks further down run
    // in both modes.
    if(!isHeadless()){
      /*
       * If <import> points to SCA module (import-binding.sca), make sure
       * * Target module exists
       * * Target module is a SCA module
       * * Target export exists
       */
      SCAImportBinding importBinding = null;
      ImportBinding binding = anImport.getBinding();
      // Only SCA import bindings naming both a module and an export are checked here; other
      // bindings, or blank names, go straight to the name checks.
      if (binding != null && binding instanceof SCAImportBinding) {
        importBinding = (SCAImportBinding) binding;
        String moduleName = importBinding.getModuleName();
        String exportName = importBinding.getExportName();
        if (moduleName != null && moduleName.length() != 0 && exportName != null
            && exportName.length() != 0) {
          // The target module is looked up as a workspace project of the same name; a missing or
          // closed project yields a ModuleNotExist warning.
          IProject crossModuleProject = ResourcesPlugin.getWorkspace().getRoot().getProject(
              moduleName);
          if (!crossModuleProject.exists() || !crossModuleProject.isOpen()) {
            diagnostics.add(new SCDLValidationDiagnostic(
                "SCDL.CrossModule.ModuleNotExist", moduleName, Diagnostic.WARNING,
                binding));
            result = false;
          } else {
            boolean isSCAModule = false;
            try {
              // The project counts as an SCA module only if it carries this nature; a
              // CoreException from getNature leaves it counted as not one.
              isSCAModule = (crossModuleProject.getNature("com.ibm.ws.sca.rapiddeploy.style.SCAProjectNature") != null);
            } catch (CoreException ce) {
              //not an SCA module
            }
            if (!isSCAModule) {
              diagnostics.add(new SCDLValidationDiagnostic(
                  "SCDL.CrossModule.ModuleNotExist", moduleName,
                  Diagnostic.WARNING, binding));
              result = false;
            } else {
              // The export is expected at <exportName>.export relative to the target project root
              // and resolved through ResourceUtil; for example export "Stock" in module "Quotes"
              // is looked for as Quotes/Stock.export.
              IFile f = crossModuleProject.getFile(new Path(exportName).addFileExtension("export"));

              IFile expFile = ResourceUtil.INSTANCE.resolveFile(f);

              if (!expFile.exists()) {
                Object[]  obj = { exportName, moduleName };
                diagnostics.add(new SCDLValidationDiagnostic(
                    "SCDL.CrossModule.ExportNotExist", obj, 
                    Diagnostic.ERROR, binding));
                result = false;
              } else {
                // The found export file is recorded as a dependency and the method's result is set
                // to true at this point.
                addDependency(expFile);

                URI.createPlatformResourceURI(expFile.getFullPath().toString());
                result = true;
              }
            }
          }
        }
      }
    }
    // Name checks apply only to imports that have a name; a null name also skips the
    // missing-binding warning.
    if (importName != null) {
      //check if the importName is empty
      if (importName.length() == 0) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Import.NameNotMatch",
            importName, Diagnostic.ERROR, anImport));
        result = false;
      } else {
        //check if the importName is the same as the artifact name
        if (!(isCurrentFile(modelFile, importName, "import"))) {
          diagnostics.add(new SCDLValidationDiagnostic("SCDL.Import.NameNotMatch",
              importName, Diagnostic.ERROR, anImport));
          result = false;
        }
        // A .component with the same name at the project root counts as a clash, so an import and
        // a component cannot share a name.
        if (isValidFile(importName, "component")) {
          diagnostics.add(new SCDLValidationDiagnostic("SCDL.Import.NameConflict",
              importName, Diagnostic.ERROR, anImport));
          result = false;
        }
      }

      // An import without any binding is a warning only.
      if (anImport.getBinding() == null) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Import.NoBinding",
            importName, Diagnostic.WARNING, anImport));
        result = false;
      }
    }
    return result;
  }

  /**
   * Checks that each import interface whose type resolves has a compatible interface in the
   * referenced export. It returns false at the first problem, after adding one diagnostic. Any
   * exception while loading or comparing is logged under probe "008" and the method returns true;
   * the export resource is always unloaded in the finally block.
   */
  private boolean validateCrossModuleInterfaces(Import anImport, URI exportURI,
      DiagnosticChain diagnostics, String referencedModuleName, String referencedExportName) {
    /*
     * Check Interface Compatibility. Check the <interface*> under <import>
     * is compatible with <interface*> within the referenced export.
     */

    List importInterfaces = anImport.getInterfaceSet().getInterfaces();
    // With no import interfaces, no export file is loaded and the method returns true.
    Iterator importIt = importInterfaces.iterator();
    if (importIt.hasNext()) {
      // A fresh resource set keeps the loaded export apart from the model being validated.
      ResourceSet resourceSet = new ResourceSetImpl();
      Resource exportResource = resourceSet.getResource(exportURI, true);
      try {
        exportResource.load(Collections.EMPTY_MAP);

        while (importIt.hasNext()) {
          Interface iface = (Interface) importIt.next();
          InterfaceType interfaceType = null;
          try {
            interfaceType = iface.getInterfaceType();
          } catch (Exception e) {
            log.ffdc(e, this.getClass().getName(),"007");
          }
          if (interfaceType != null) {
            // Import Interface is valid, now must have a matching Export Interface
            EList exportFileContents = exportResource.getContents();
            if (exportFileContents.size() > 0) {
              // Check the actual export instance
              Object rootExportFileContent = exportFileContents.get(0);
              if (rootExportFileContent instanceof DocumentRootImpl) {
                DocumentRootImpl exportDocRoot = (DocumentRootImpl) rootExportFileContent;
                Export theExport = exportDocRoot.getExport();
                // An export that itself carries a binding cannot be the target of this import, so
                // the check fails at once.
                if (theExport.getBinding() != null) {
                  // Cannot connect if referred export is also a cross module having a binding
                  diagnostics.add(new SCDLValidationDiagnostic("SCDL.ImportBinding.NoMatchingExport",
                      new Object[] {anImport.getName(), referencedExportName, referencedModuleName},
                      Diagnostic.ERROR, anImport));
                  return false;
                }

                List exportInterfaceSetInterfaces = theExport.getInterfaceSet().getInterfaces();
                Iterator exportInterfacesIt = exportInterfaceSetInterfaces.iterator();
                InterfaceType targetInterfaceType = null;
                InterfaceType matchingInterfaceType = null;
                // The first compatible export interface is enough; the search stops there, and
                // finding none is an error on the import.
                while (exportInterfacesIt.hasNext()) {
                  targetInterfaceType = ((Interface) exportInterfacesIt.next()).getInterfaceType();
                  if (interfaceType.isCompatible(targetInterfaceType)) {
                    matchingInterfaceType = targetInterfaceType;
                    // Breakout at first match
                    break;
                  }
                }
                if (matchingInterfaceType == null) {
                  // Report the problem as there are no compatible interfaces
                  diagnostics.add(new SCDLValidationDiagnostic(
                      "SCDL.Wire.NoMatchingInterface", theExport.getName(),
                      Diagnostic.ERROR, anImport));
                  return false;
                }
              }
            }
          }
        }
      } catch (Exception e) {
        log.ffdc(e, this.getClass().getName(),"008");
      } finally {
        if (exportResource != null) {
          exportResource.unload();
        }
      }
    }
    return true;
  }
  public boolean validateInterfaceSet(InterfaceSet interfaceSet, DiagnosticChain diagnostics,
      Map context) {
    boolean result = super.validateInterfaceSet(interfaceSet, diagnostics, context);
    Class iTypeClazz = null;

    // Every interface type in the set must share one runtime class; for example a Java and a WSDL
    // interface together give one MixedInterfaces error and the scan stops. Any exception here
    // makes result false with no diagnostic.
    try{
      for (Iterator i = interfaceSet.getInterfaceTypes().iterator(); i.hasNext();) {
        if (iTypeClazz == null)
          iTypeClazz = ((InterfaceType) i.next()).getClass();
        else {
          Class clazz = ((InterfaceType) i.next()).getClass();
          if (!iTypeClazz.equals(clazz)) {
            diagnostics.add(new SCDLValidationDiagnostic(
                "SCDL.InterfaceSet.MixedInterfaces", Diagnostic.ERROR, interfaceSet));
            result = false;
            break;
          }
        }
      }
    }catch(Exception e){
      //exception is deliberately not logged
      result = false;
    }

    Interface iface = null;
    try{
      // Operation names are collected across every interface in the set, so a name repeated in two
      // interfaces counts as overloading just as within one. Example: interfaces A {get, put} and
      // B {get}: the second "get" fails to be added and is reported.
      HashSet operations = new HashSet();
      for (Iterator i = interfaceSet.getInterfaces().iterator(); i.hasNext();) {
        iface = (Interface) i.next();
        if (iface instanceof WSDLPortType) {
          final String SCDL_WSDL_OVERLOADING ="SCDL.WSDL.WSDLInterface.OverloadedInterface";
          InterfaceType iType = null;
          WSDLPortType portType = (WSDLPortType) iface;
          try {
            iType = iface.getInterfaceType();
          } catch (Exception e) {
            iType = null;
          }
          /*
           * WSDL Check for operation overloading under the iType container
           */
          OperationType opType = null;
          if (iType != null) {
            Iterator i2 = iType.getOperationTypes().iterator();
            while (i2.hasNext()) {
              opType = (OperationType) i2.next();
              if (!operations.add(opType.getName())) {
                //If an overloaded operation is found, a log message and a
                //SCDLValidationDiagnostic are created

                /*
                 * The strings passed to the arguments here must not contain null values
                 */
                String interfaceName = iType.getName();
                String operationName = opType.getName();
                
                // Null names become empty strings, since the diagnostic arguments must not contain
                // nulls.
                interfaceName = interfaceName == null ? "" : interfaceName;
                operationName = operationName == null ? "" : operationName;

                String[] arguments = { interfaceName, operationName };

                String errormsg = "SCDLValidation:WARNING: Overloaded operation: "
                    + opType.getName()
                    + " found in interface: "
                    + iType.getName()
                    + ". List of "
                    + "operations identified so far: "
                    + operations + ". ";
                log.debug(errormsg);

                diagnostics.add(new SCDLValidationDiagnostic(SCDL_WSDL_OVERLOADING,
                        arguments, Diagnostic.ERROR, iface));
                result = false;
              }
            }
            // Returns as soon as result is false after scanning a WSDL interface, including false
            // carried over from the inherited or mixed-type checks, so later interfaces are
            // neither checked nor recorded as dependencies.
            if (!result) {
              return result;
            }
          }
          EPackage wsdlPackage = null;
          ClassLoader classLoader = null;
          // The port type's QName; its namespace selects the WSDL package below.
          QName qname = (QName) portType.getPortType();

          // The class loader may not be resolvable; failures are ignored here.
          try {
            // The class loader comes from the module that aggregates the port's part; any failure
            // along that chain leaves it null and skips recording the WSDL dependency.
            classLoader = ((Module) portType.getPort().getPart().getAggregate()).getClassLoader();

          } catch (Exception e) {
            classLoader = null;
          }
          if (classLoader != null) {
            // The registry config for that class loader and the interface set's resource set
            // resolves the "wsdl" EPackage for the port type's namespace. The WSDLAdapter on that
            // package then gives the parsed WSDL definition, whose document base URI is recorded
            // as a dependency.
            Config config = ConfigRegistry.INSTANCE.getConfig(classLoader, interfaceSet.eResource().getResourceSet());
            wsdlPackage = ConfigRegistry.INSTANCE.resolveEPackage(config, "wsdl", qname
                        .getNamespaceURI());
          }
          if (wsdlPackage != null) {
            EList list = wsdlPackage.eAdapters();
            WSDLAdapter wsdlAdapter = (WSDLAdapter) EcoreUtil.getAdapter(list, WSDLAdapter.class);
            Definition wsdlDefinition = (Definition) wsdlAdapter.getWSDLObject();
            URI locationURI = URI.createURI(wsdlDefinition.getDocumentBaseURI());
            addDependency(locationURI);
          }
        } else if (iface instanceof JavaInterface) {
          JavaInterface jif = (JavaInterface) iface;
          InterfaceType itype = null;
          try {
            itype = jif.getInterfaceType();
          } catch (Exception e) {
            itype = null;
          }
          // A Java interface whose type cannot be resolved makes the result false without adding a
          // diagnostic.
          if (itype == null) {
            //this item is not contributory
            result = false;
          } else {
            OperationType opType = null;
            for (Iterator j = itype.getOperationTypes().iterator(); j.hasNext();) {
              opType = (OperationType) j.next();
              // A repeated Java operation name, such as an overloaded method, is reported with the
              // Java interface name as the argument.
              if (!operations.add(opType.getName())) {
                diagnostics.add(new SCDLValidationDiagnostic(
                    "SCDL.Java.JavaInterface.OverloadedInterface",
                    jif.getInterface(), Diagnostic.ERROR, iface));
                result = false;
              } 
            }
            // The Java type's location is recorded; a null URI is ignored by addDependency.
            URI locationURI = itype.getLocationURI();
            addDependency(locationURI);
          }
        }

      }
    }
    catch (Exception e) {
      // Any unexpected exception during the overloading scan is logged and makes the result false.
      Logger.write("Exception occured while checking for operation overloading", e);
      result = false;
    }
    return result;
  }

  public boolean validateExport(Export export, DiagnosticChain diagnostics, Map context) {
    boolean result = super.validateExport(export, diagnostics, context);

    String exportName = export.getName();
    String targetName = export.getTargetName();
    // A null export name skips the name checks; an empty name, or one not matching the file path,
    // gives NameNotMatch.
    if (exportName != null) {
      //check if the name is empty
      if (exportName.length() == 0) {
        diagnostics.add(new SCDLValidationDiagnostic("SCDL.Export.NameNotMatch",
            exportName, Diagnostic.ERROR, export));
        result = false;
      } else {
        //check if the name is same as the artifact name
        if (!(isCurrentFile(modelFile, exportName, "export"))) {
          diagnostics.add(new SCDLValidationDiagnostic(
              "SCDL.Export.NameNotMatch", exportName, Diagnostic.ERROR, export));
          result = false;
        }
      }
    }

    // The target must name a .component or .import file in the project, checked through
    // isValidTarget; an empty target counts as not found.
    if (targetName != null) {
      if (targetName.length() == 0) {
        diagnostics.add(new SCDLValidationDiagnostic(
            "SCDL.Export.TargetNotFound", targetName, Diagnostic.ERROR, export));
        result = false;
      } else {
        if (!isValidTarget(targetName)) {
          diagnostics.add(new SCDLValidationDiagnostic(
              "SCDL.Export.TargetNotFound", targetName, Diagnostic.ERROR, export));
          result = false;
        } else {
          // For a valid target, the resource holding the target port's part is recorded as a
          // dependency.
          Port targetPort = export.getTargetPort();
          if (targetPort != null) {
            Part targetPart = targetPort.getPart();
            if (targetPart != null) {
              URI targetCompOrImportURI = targetPart.eResource().getURI();
              addDependency(targetCompOrImportURI);
            }
          }
        }
        /**
         * This validation rule should check if the export interfaces are compatible with the target port
         */
        InterfaceSet exportInterfaces = export.getInterfaceSet();
        // This check runs whenever a target port resolves, even if the target file check above
        // failed. Each export interface needs a compatible interface at the target; resolution
        // errors are logged under probe "006" and reported as no match on that interface.
        Port targetInterfaces = export.getTargetPort();
        if (exportInterfaces != null && targetInterfaces != null) {
          for (Iterator i = exportInterfaces.getInterfaces().iterator(); i.hasNext();) {
            InterfaceType matchingInterface = null;
            Interface iface = (Interface) i.next();
            // Catch FFDC Exception
            try {
              matchingInterface = targetInterfaces.getCompatibleInterface(iface.getInterfaceType());
            } catch (Exception e) {
              log.ffdc(e, this.getClass().getName(),"006");
            }
            if (matchingInterface == null) {
              diagnostics.add(new SCDLValidationDiagnostic(
                  "SCDL.Wire.NoMatchingInterface", targetName,
                  Diagnostic.ERROR, iface));
              result = false;
            }
          }// for
        }
      }
    } else {
      // An export with no target name is a NotWired warning.
      diagnostics
          .add(new SCDLValidationDiagnostic("SCDL.Export.NotWired",Diagnostic.WARNING, export));
      result = false;
    }

    return result;
  }

  /**
   * Replaces the set; later addDependency calls write into the given set, so the caller can read
   * the collected files from it after validation.
   */
  public void setDependencies(HashSet dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * @param uri
   *            URI whose file is going to be added as dependency
   */
  protected void addDependency(URI uri) {
    // A null URI is ignored; otherwise ResourceUtil maps it to a workspace file, and the overload
    // below drops a null result.
    if (uri == null)
      return;
    IFile file = ResourceUtil.INSTANCE.getFile(uri);
    addDependency(file);
  }

  protected void addDependency(IResource file) {
    if (file != null) {
      dependencies.add(file);
    }
  }

  /**
   * Looks up <fileName>.<extension> relative to the project root, not to the model file's folder;
   * ResourceUtil.resolveFile may map it elsewhere, and the result is whether that resolved file
   * exists.
   */
  private boolean isValidFile(String fileName, String extension) {
    IFile expFile = modelFile.getProject().getFile(new Path(fileName).addFileExtension(extension));

    IFile resolvedFile = ResourceUtil.INSTANCE.resolveFile(expFile);

    return resolvedFile.exists();
  }

  private boolean isValidTarget(String target) {
    // A target is valid if either a component or an import of that name exists.
    return isValidFile(target, "component") || isValidFile(target, "import");
  }

  /**
   * True when fileName plus extension equals the model file's path relative to its Java source
   * root. Example: model file src/shop/Order.component with source root src gives
   * shop/Order.component, so the name "shop/Order" matches while "Order" does not.
   */
  private boolean isCurrentFile(IFile mFile, String fileName, String extension) {
    IProject project = mFile.getProject();

    IPath userDefinedPath = new Path(fileName).addFileExtension(extension);

    IFile file = project.getFile(userDefinedPath);

    if (file == null) {
      return false;
    }
    
    //start attempt to derive the Java package relative path
    IPath artifactRelativePath = mFile.getProjectRelativePath();
    
    try{
      // The parent folder's Java element; a package fragment is walked up to its root so that the
      // root's prefix can be stripped.
      IJavaElement javaElement = JavaCore.create((IResource)mFile.getParent());
      if (javaElement instanceof IPackageFragment){
        javaElement = javaElement.getParent();
      }
      if (javaElement instanceof IPackageFragmentRoot){
        IPackageFragmentRoot root = (IPackageFragmentRoot)javaElement;
        IPath packagePath = root.getUnderlyingResource().getProjectRelativePath();
        // matchingFirstSegments counts the leading segments shared with the root's folder, and
        // removing that many leaves the package-relative path.
        artifactRelativePath = artifactRelativePath.removeFirstSegments(artifactRelativePath.matchingFirstSegments(packagePath));
      }
    }catch(Throwable t){
      //can't determine the Java package, so this is not the current file
      return false;
    }
    
    if (artifactRelativePath.equals(userDefinedPath)){
      return true;
    }else{
      return false;
    }
  }
  
  /**
   * A set system property decides alone: headless only when it equals "true" exactly, so "TRUE"
   * counts as not headless. When it is unset, the mode is headless unless the running product's
   * application is the Eclipse IDE workbench; with no product at all it is headless.
   */
  private boolean isHeadless()
  {
    boolean headless = true;
    
    String prop = System.getProperty("com.ibm.ws.rapiddeploy.headless");
    if (prop == null) {
      IProduct product = Platform.getProduct();
      if (product != null) {
        String app = product.getApplication();
        if (app != null) {
          if (app.equals("org.eclipse.ui.ide.workbench")) {
            headless = false;
          }
        }
      }
    } else {
      headless = prop.equals("true");
    }
    
    return headless;
  }
}
