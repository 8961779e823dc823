package com.ibm.etools.mft.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for referencedService complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "referencedService", namespace = "http://com.ibm.etools.mft.service")
@XmlRootElement(name = "referencedService")
public class ReferencedService {

}
