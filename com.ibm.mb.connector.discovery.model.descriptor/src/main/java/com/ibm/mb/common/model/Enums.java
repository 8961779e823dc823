package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The enumerations shared by a connector model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enums")
public class Enums {

}
