package com.ibm.ws.sca.deploy.eis;

/**
 * A message-driven bean of the module's EJB descriptor, as the MQ deploy code keeps one.
 */
public class MDB extends com.ibm.ws.sca.deploy.mq.MDB
{
}
