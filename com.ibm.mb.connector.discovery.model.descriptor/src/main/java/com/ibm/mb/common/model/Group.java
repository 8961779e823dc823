package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A group of properties in a connector model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "group")
public class Group {

}
