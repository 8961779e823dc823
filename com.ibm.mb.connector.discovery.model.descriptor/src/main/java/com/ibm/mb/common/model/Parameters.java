package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The parameters of a connector model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parameters")
public class Parameters {

    /**
     * One parameter of a connector model.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Parameter {

    }
}
