package com.ibm.mb.connector.discovery.framework.resources.impl;

/**
 * Resource whose descriptor is a data type descriptor built from the same name, path and contents.
 */
public class BaseDataTypeResource extends BaseResource
{

    public BaseDataTypeResource(String name, String path, byte[] contentsAsBytes, Object contents,
        String localName, String namespace, boolean isType, boolean isGenerated)
    {
        // This super constructor makes no descriptor; the data type descriptor is built below.
        super(name, path, contents, contentsAsBytes, contents);
        
        // Create the descriptor
        desc = new BaseDataTypeDescriptor(contents, name, path, localName, namespace, isType, isGenerated);
    }

}
