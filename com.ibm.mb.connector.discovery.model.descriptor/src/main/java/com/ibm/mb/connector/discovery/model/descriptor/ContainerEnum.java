/*
 * Maps each template-container token in the descriptor XML to an enum constant, so JAXB binds the
 * text through the @XmlEnumValue strings and code can convert either way with value() and
 * fromValue().
 */
package com.ibm.mb.connector.discovery.model.descriptor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
This class represents the template container specified in the descriptor xml file.
**/
@XmlType(name = "containerEnum")
@XmlEnum
public enum ContainerEnum {

    @XmlEnumValue("library")
    LIBRARY("library"),
    @XmlEnumValue("application")
    APPLICATION("application"),
    @XmlEnumValue("serviceApplication")
    SERVICE_APPLICATION("serviceApplication"),
    @XmlEnumValue("brokerProject")
    BROKER_PROJECT("brokerProject"),
    @XmlEnumValue("folder")
    FOLDER("folder"),
    @XmlEnumValue("uploadUrl")
    UPLOAD_URL("uploadUrl"),
    @XmlEnumValue("ftpUrl")
    FTP_URL("ftpUrl"),
    @XmlEnumValue("any")
    ANY("any");

    private final String value;

    ContainerEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares its stored token with equals, so matching is
     * case-sensitive: "folder" gives FOLDER, but "Folder" or null finds no match and ends in an
     * IllegalArgumentException carrying the input.
     */
    public static ContainerEnum fromValue(String v) {
        for (ContainerEnum c: ContainerEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
