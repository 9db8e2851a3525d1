/**
 * Gives each root element in this package that names no namespace of its own the business-process
 * services namespace.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0")
package com.ibm.xmlns.prod.websphere.business_process.services._7;

import javax.xml.bind.annotation.XmlSchema;
