/**
 * Binds the callback request wrapper classes to the callback-services XML namespace.
 */
@XmlSchema(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/callback-services/7.0")
package com.ibm.xmlns.prod.websphere.business_process.callback_services._7;

import javax.xml.bind.annotation.XmlSchema;
