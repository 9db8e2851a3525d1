/*
 * Validation plugin for data management activities that sit on BPEL invoke activities.
 * Constructing it registers the activity's EMF package before any validation takes place. validate
 * looks at the target server version. Below 7.0, it extracts the activity from the invoke and
 * passes it, the invoke and the enclosing process to the shared DMACustomActivityValidator. At 7.0
 * or later it returns a single error message. resolveEntity supplies the activity's schema from
 * the class path.
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.customactivities.dma.BPELFacade;
import com.ibm.bpe.customactivities.dma.DMACustomActivityValidator;
import com.ibm.bpe.customactivities.dma.DMAStatementValidatorBase;
import com.ibm.bpe.customactivities.dma.DMAValidationFactory;
import com.ibm.bpe.customactivities.dma.EMFFacade;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ValidationException;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.plugins.CustomActivityValidationPlugin;
import com.ibm.bpe.plugins.ValidationMessage;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.wbit.bpel.Invoke;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class DataManagementActivityValidator implements CustomActivityValidationPlugin {
    
    protected DMACustomActivityValidator dmaValidator = new DMACustomActivityValidator();
    
    protected DMAValidationFactory validationFactory = DMAValidationFactoryImpl.createValidationFactory();
    
    protected Logger logger = validationFactory.createLogger();
    
    protected EMFFacade emfFacade = validationFactory.createEMFFacade();

    protected BPELFacade bpelFacade = validationFactory.createBPELFacade();
    
    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright Example Vendor 2005, 2010." + "\n" + "\n";

    private static final String CLASSNAME =
        DataManagementActivityValidator.class.getName();

    public DataManagementActivityValidator() {
        initializeEMFModel();
    }
    
    /**
     * The BPEL validation asks without a target version: the activity is validated for the last target that runs it
     * (6.2).
     */
    public List<ValidationMessage> validate(EObject eobj) {
        return validate(eobj, VersionInfo.VERSION_620X);
    }

    /**
     * @see com.ibm.bpe.plugins.CustomActivityValidationPlugin#validate(org.eclipse.emf.ecore.EObject, com.ibm.bpe.util.VersionInfo)
     */
    public List<ValidationMessage> validate(EObject eobj, VersionInfo version) {
        // validate against a server older than 7.0?
        if (version.compareTo(VersionInfo.VERSION_700X) < 0) {
            TAbstractDataManagementActivity tdma;
            try {
                // If the activity cannot be found in the invoke, that is reported as one error
                // message carrying the exception text, not thrown.
                tdma = this.bpelFacade.getDMAFromInvoke(eobj);
            } catch (ValidationException e) {
                ValidationMessage error = (ValidationMessage)
                    DMAStatementValidatorBase.createErrorMessage(e.getMessage(), eobj);
                List<ValidationMessage> result = new ArrayList<ValidationMessage>();            
                result.add(error);
                return result;
            }
            com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process) this.bpelFacade.getBPELProcess(eobj);
            // For versions below 7.0, every message comes from the shared validator.
            return this.dmaValidator.validate(tdma, (Invoke)eobj, process);
        }
        // 7.0 and later are not supported
        else {
            // The error is built from the fixed identifier DMA00133, and the activity itself is
            // never inspected.
            ValidationMessage error = (ValidationMessage)
                DMAStatementValidatorBase.createErrorMessage("DMA00133", eobj);
            List<ValidationMessage> result = new ArrayList<ValidationMessage>();            
            result.add(error);
            return result;
        }
    }
    
    public void initializeEMFModel() {
        // The instance method delegates to the static one, so the constructor and static callers
        // share one registration path.
        initializeEMFModelStatic();
    }
    
    public static void initializeEMFModelStatic() {
        final String METHODNAME = "initializeEMFModelStatic";
        // Runs privileged, so access to the registry is checked against this code's own
        // permissions rather than those of its callers.
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                // A local logger is needed because the instance logger field cannot be reached
                // from this static context.
                Logger logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();
                logger.entering(CLASSNAME,  METHODNAME);
                // Reading eINSTANCE forces the generated package to initialize. If the registry
                // then does not map the namespace to a DmaPackage, the package is put there
                // explicitly, so repeating the call changes nothing.
                DmaPackage ep = DmaPackage.eINSTANCE;
                logger.log(Level.FINEST, "DmaPackage initialized");
                Object pack = EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma");
                logger.log(Level.FINE, "Registered package after registration: {0}", pack);
                if (!(pack instanceof DmaPackage)) {
                    EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma", DmaPackage.eINSTANCE);
                }
                logger.exiting(CLASSNAME,  METHODNAME);
                return null;
            }
        });
    }
    
    /**
     * @see com.ibm.bpe.plugins.CustomActivityValidationPlugin#resolveEntity(java.lang.String, java.lang.String)
     */
    public InputStream resolveEntity(String publicID, String systemID) {
    	// Only the exact system ID dma.xsd, with case counted, is served from the class path
    	// through this class's loader. Any other ID, even a path ending in dma.xsd, returns null.
    	if (systemID.equals("dma.xsd")) {
    		return getClass().getClassLoader().getResourceAsStream(
    				"com/ibm/bpe/customactivities/dma/dma.xsd");
        }
    	else {
    		return null;
    	}
    }

}
