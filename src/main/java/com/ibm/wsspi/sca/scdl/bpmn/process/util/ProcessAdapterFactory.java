package com.ibm.wsspi.sca.scdl.bpmn.process.util;

import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage
 */
public class ProcessAdapterFactory extends AdapterFactoryImpl {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * The cached model package.
	 */
    protected static ProcessPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
	 */
    public ProcessAdapterFactory() {
		// The package is cached in a static field shared by all factories and filled on first
		// construction.
		if (modelPackage == null) {
			modelPackage = ProcessPackage.eINSTANCE;
		}
	}

    /**
     * Returns whether this factory is applicable for the type of the object.
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * @return whether this factory is applicable for the type of the object.
	 */
    public boolean isFactoryForType(Object object) {
		// The package object itself also counts, so callers can ask by package as well as by
		// instance.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
            // Only objects whose class belongs to this exact package match; instances from a base
            // or other package return false.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
	 */
    protected ProcessSwitch modelSwitch =
        new ProcessSwitch() {
            // The switch tries the most specific type first, so a TBPMNDefinition gets its own
            // adapter before falling back to Describable or the default.
            public Object caseProcessImplementation(ProcessImplementation object) {
				return createProcessImplementationAdapter();
			}
            public Object caseTBPMNDefinition(TBPMNDefinition object) {
				return createTBPMNDefinitionAdapter();
			}
            public Object caseDescribable(Describable object) {
				return createDescribableAdapter();
			}
            public Object caseImplementation(Implementation object) {
				return createImplementationAdapter();
			}
            // Reached for any EObject not of a model class handled above.
            public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
	 */
    public Adapter createAdapter(Notifier target) {
		// The target must be an EObject or the cast throws; a null result means no adapter is
		// attached.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation <em>Implementation</em>}'.
     * This default implementation returns null.
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.ProcessImplementation
	 */
    public Adapter createProcessImplementationAdapter() {
		// Every create method returns null, so subclasses must override the ones they need to get
		// adapters at all.
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition <em>TBPMN Definition</em>}'.
     * This default implementation returns null.
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition
	 */
    public Adapter createTBPMNDefinitionAdapter() {
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Describable <em>Describable</em>}'.
     * This default implementation returns null.
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Describable
	 */
    public Adapter createDescribableAdapter() {
		return null;
	}

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.wsspi.sca.scdl.Implementation <em>Implementation</em>}'.
     * This default implementation returns null.
     * @return the new adapter.
     * @see com.ibm.wsspi.sca.scdl.Implementation
	 */
    public Adapter createImplementationAdapter() {
		return null;
	}

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * @return the new adapter.
	 */
    public Adapter createEObjectAdapter() {
		return null;
	}

} //ProcessAdapterFactory
