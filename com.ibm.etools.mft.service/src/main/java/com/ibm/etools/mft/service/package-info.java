/**
 * Makes local elements of this package's classes namespace-qualified in XML.
 */
@XmlSchema(namespace = "http://com.ibm.etools.mft.service", elementFormDefault = XmlNsForm.QUALIFIED)
package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
