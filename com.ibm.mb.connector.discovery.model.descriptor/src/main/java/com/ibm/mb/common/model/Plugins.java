package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The plug-ins a connector model refers to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "plugins")
public class Plugins {

}
