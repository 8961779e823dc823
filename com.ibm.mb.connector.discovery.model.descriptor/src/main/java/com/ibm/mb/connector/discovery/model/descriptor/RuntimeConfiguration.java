package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the runtime configuration specified in the descriptor xml file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "runtimeConfiguration")
public class RuntimeConfiguration {

    /**
     * The jars the runtime needs.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Jars {

    }

    /**
     * The libraries the runtime needs.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Libraries {

    }

    /**
     * A configuration parameter of the runtime.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ConfigParameter {

    }
}
