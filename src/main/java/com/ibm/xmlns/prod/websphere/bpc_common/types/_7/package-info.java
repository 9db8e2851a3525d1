/**
 * Binds this package's classes to the common types namespace for XML.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/bpc-common/types/7.0")
package com.ibm.xmlns.prod.websphere.bpc_common.types._7;

import javax.xml.bind.annotation.XmlSchema;
