package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a policy group specified in the descriptor xml file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policyGroup")
public class PolicyGroup {

}
