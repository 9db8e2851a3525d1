package com.ibm.ws.sca.deploy.eis;

/**
 * The binding of a message-driven bean in the module's EJB bindings, as the MQ deploy code keeps one.
 */
public class EjbBindings extends com.ibm.ws.sca.deploy.mq.EjbBindings
{
}
