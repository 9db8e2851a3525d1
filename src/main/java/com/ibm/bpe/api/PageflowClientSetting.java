package com.ibm.bpe.api;

/**
 * The client setting of a process or activity for a page flow client. Adds nothing to
 * ClientSetting; it serves as a type marker, like PortalClientSetting.
 */
public interface PageflowClientSetting extends ClientSetting {

}
