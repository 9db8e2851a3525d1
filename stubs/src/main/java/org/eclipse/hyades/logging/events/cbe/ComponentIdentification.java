// Stand-in for the event infrastructure's Common Base Event component identification.
package org.eclipse.hyades.logging.events.cbe;

/**
 * Unlike the Hyades interface, this stub gives no getter for application, component ID type,
 * location type, execution environment, or instance, process or thread ID.
 */
public class ComponentIdentification implements java.io.Serializable {
    private String application, subComponent, componentIdType, componentType, component, location, locationType;
    private String executionEnvironment, instanceId, processId, threadId;

    public void setApplication(String s) { application = s; }
    public void setSubComponent(String s) { subComponent = s; }
    public String getSubComponent() { return subComponent; }
    public void setComponentIdType(String s) { componentIdType = s; }
    public void setComponentType(String s) { componentType = s; }
    public String getComponentType() { return componentType; }
    public void setComponent(String s) { component = s; }
    public String getComponent() { return component; }
    public void setLocation(String s) { location = s; }
    public String getLocation() { return location; }
    public void setLocationType(String s) { locationType = s; }
    public void setExecutionEnvironment(String s) { executionEnvironment = s; }
    public void setInstanceId(String s) { instanceId = s; }
    public void setProcessId(String s) { processId = s; }
    public void setThreadId(String s) { threadId = s; }
}
