/**
 * Sets the default XML namespace for schema types and elements declared in this package.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0")
package com.ibm.xmlns.prod.websphere.business_process.types._7;

import javax.xml.bind.annotation.XmlSchema;
