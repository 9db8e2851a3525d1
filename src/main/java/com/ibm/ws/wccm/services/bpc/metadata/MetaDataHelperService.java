package com.ibm.ws.wccm.services.bpc.metadata;

import com.ibm.websphere.models.extensions.helpers.ApplicationDataHelper;
import com.ibm.ws.runtime.metadata.MetaData;

/**
 * Given a metadata object, returns the ApplicationDataHelper that reads its extension data.
 */
public interface MetaDataHelperService 
{

  public static final String COPYRIGHT = "(C) Copyright Acme Works 2004.";

  
  /**
   * @param helperObject   The metadata object such as Enterprise Application, Enterprise Bean or a WebApp metadata.
   * @return ApplicationDataHelper corresponding to this helperObject.
   */
  public ApplicationDataHelper getExtensionHelper(MetaData helperObject);

}
