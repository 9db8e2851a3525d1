package com.ibm.wbiserver.statemachine;

import com.ibm.bpe.framework.ProcessBase6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the state machine templates of the deployed business state machines, each under the
 * name of the process class that is generated for it.
 */
public class StateMachineTemplateFactory {

    /**
     * Created eagerly, so every caller shares the one registry.
     */
    private static final StateMachineTemplateFactory instance = new StateMachineTemplateFactory();

    /**
     * ConcurrentHashMap lets registration and lookup run on different threads; it throws
     * NullPointerException on a null name or template.
     */
    private final Map templates = new ConcurrentHashMap();

    public static StateMachineTemplateFactory getInstance() {
        return instance;
    }

    /**
     * Registers the template of a business state machine when its application is installed.
     */
    public void registerStateMachineTemplate(String processClassName, StateMachineDefinition template) {
        // A second registration under the same class name replaces the first.
        templates.put(processClassName, template);
    }

    /**
     * @return the template of the state machine whose generated process class runs the instance.
     */
    public StateMachineDefinition getStateMachineTemplate(ProcessBase6 processJavaClass) {
        // Keyed by the runtime class, so each generated subclass of ProcessBase6 finds its own
        // template.
        String processClassName = processJavaClass.getClass().getName();
        StateMachineDefinition template = (StateMachineDefinition) templates.get(processClassName);
        // A class that was never registered ends the call with an unchecked exception.
        if (template == null) {
            throw new BusinessStateMachinesRuntimeException("No state machine template is registered for the process class "
                    + processClassName);
        }
        return template;
    }
}
