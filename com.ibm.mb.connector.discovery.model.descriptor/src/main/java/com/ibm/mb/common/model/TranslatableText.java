package com.ibm.mb.common.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A text shown to the user, with the key of its translation in a resource bundle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "translatableText")
public class TranslatableText {

    @XmlValue
    protected String value;
    /**
     * Null when the nlKey attribute is absent.
     */
    @XmlAttribute
    protected String nlKey;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNlKey() {
        return nlKey;
    }

    public void setNlKey(String value) {
        this.nlKey = value;
    }
}
