package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The specification a connector model follows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "specification")
public class Specification {

}
