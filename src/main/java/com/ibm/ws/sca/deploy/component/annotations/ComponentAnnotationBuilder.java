package com.ibm.ws.sca.deploy.component.annotations;

/**
 * The deploy plug-in's support of annotated Java component implementations, which it registers at its
 * start. No file shows the annotations or a registry for them, so there is nothing to register here.
 */
public class ComponentAnnotationBuilder {

    private ComponentAnnotationBuilder() {
    }

    /**
     * Called at plug-in start. It registers nothing, so calling it again changes nothing.
     */
    public static void registerComponentAnnotations() {
    }
}
