package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.common.model.Enums;
import com.ibm.mb.common.model.Group;
import com.ibm.mb.common.model.Plugins;
import com.ibm.mb.common.model.Specification;
import com.ibm.mb.connector.discovery.framework.IDiscoveryContext;
import com.ibm.mb.connector.discovery.framework.IDiscoveryMetadataDefinition;
import com.ibm.mb.connector.discovery.framework.messages.MessageResource;
import com.ibm.mb.connector.discovery.model.descriptor.Discoveries;
import com.ibm.mb.connector.discovery.model.descriptor.DiscoveryGroup;
import com.ibm.mb.connector.discovery.model.descriptor.OutputGroup;
import com.ibm.mb.connector.discovery.model.descriptor.RuntimeConfiguration;
import com.ibm.mb.connector.discovery.model.descriptor.SearchTree;
import com.ibm.mb.connector.discovery.model.descriptor.SelectedObjectGroup;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

/**
 * Parses the descriptor XML once in initialize and answers every query from the first Discovery
 * entry. A descriptor with no Discovery entries makes each such getter throw
 * IndexOutOfBoundsException.
 */
public class BaseDiscoveryMetadataDefinition implements IDiscoveryMetadataDefinition {
	
	private static final String MODEL_DEFINITION_BEANS_PACKAGE = "com.ibm.mb.connector.discovery.model.descriptor"; //$NON-NLS-1$
	protected IDiscoveryContext ctx;			// The context provided to the model
	protected Discoveries discModel;       // The Discoveries model associated with the definition
	
	
	/**
	 * Initializes this model definition.
	 * 
	 * @param context
	 * 		The context that was provided to the configuration.
	 * @param byte[] modelDefinition
	 * 		The definition of the model
	 */
    @Override
	public void initialize(IDiscoveryContext context, byte[] modelDefinition) {
		TraceUtil.TrcEntry(context.getLogger());
		ctx = context;
        try {
        	final JAXBContext jc     = JAXBContext.newInstance(MODEL_DEFINITION_BEANS_PACKAGE);
        	final Unmarshaller u     = jc.createUnmarshaller();
        	// Parse without DTDs or external entities
        	final XMLInputFactory xif = XMLInputFactory.newFactory();
        	// DTDs and external entities are turned off, so the descriptor cannot pull in outside
        	// files or expand entities while it is parsed.
        	xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        	xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			// The root is unmarshalled as a JAXBElement wrapper, and the Discoveries model is its
			// value.
			final JAXBElement   jaxb = (JAXBElement)u.unmarshal(xif.createXMLStreamReader(new ByteArrayInputStream (modelDefinition)));
        	discModel                = (Discoveries)jaxb.getValue();        
        } 
        catch (JAXBException e) {
			// If we couldn't unmarshal than the file is likely corrupt.  Throw an exception.
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
			// Parse failures surface as unchecked exceptions naming the descriptor's location and
			// path, so a caller of initialize gets no checked exception.
			throw new RuntimeException(MessageResource.getString("ERROR_IN_MODEL_DESCRIPTOR", new Object[]{ctx.getDiscoveryDefinitionLocation(), ctx.getDiscoveryDefinitionPath()})); //$NON-NLS-1$
		}
        catch (XMLStreamException e) {
			throw new RuntimeException(MessageResource.getString("ERROR_IN_MODEL_DESCRIPTOR", new Object[]{ctx.getDiscoveryDefinitionLocation(), ctx.getDiscoveryDefinitionPath()})); //$NON-NLS-1$
		}
        TraceUtil.TrcExit(context.getLogger());
	}

    @Override
	public Plugins getPlugins() {
    	
    	return discModel.getPlugins();
		
    }
	/**
	 * @return The modelVersion property
	 */

    @Override
	public String getVersion() {
    	
    	return discModel.getModelVersion();
		
	}
    
	/**
	 * @return The getRuntimeConfiguration
	 */
    @Override
	public RuntimeConfiguration getRuntimeConfiguration() {
	
    	return discModel.getRuntimeConfiguration();
		
	}
	
	/**
	 * @return name of the resource bundle
	 */
    @Override
	public String getResourceBundle() {
	
    	return discModel.getResourceBundleTemplate();
		
	}
	
    @Override
	public boolean getWriteSensitiveData() {
		boolean writeSensitive = false;	
		 // A missing WriteSensitiveData attribute (null) counts as false.
		 if(discModel.isWriteSensitiveData() != null) {
			 if(discModel.isWriteSensitiveData().booleanValue())
			 writeSensitive =   true;
		 }
		return writeSensitive;
	}

	@Override
	public DiscoveryGroup getDiscoveryConnectionProperties() throws ConnectorException {	
        // Only the first Discovery entry is used; any later entries are ignored by all getters.
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        return disc.getDiscoveryGroups().getDiscoveryProperties();
	}

    /**
     * This method will be called by tool to get the list of available/configurable filter details.
     * @throws
     * 		ConnectorException: Indicates that some exception occurred during the configuration process.
     */
    @Override
	public DiscoveryGroup getFilterProperties() throws ConnectorException {
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        return disc.getDiscoveryGroups().getFilterProperties();
    }

    /**
     * This method will be called to get the initial discovery tree
     * it return list of discovery nodes to be rendered in discovery page
     * 
     * @throws ConnectorException
     *  ConnectorException: Indicates that some exception occurred during the 
     * configuration process.
     */
    @Override
	public SearchTree getObjectsTree() throws ConnectorException {
	    Discoveries.Discovery disc = discModel.getDiscovery().get(0);
		return disc.getSearchTree();
	}
    /**
     * This method is called to get the properties associated with the selected Object.  
     *
     * @return Group
     *      The Group that lists the selected object properties
     * @throws ConnectorException
     */

    @Override
	public Group getSelectedObjectDataConfigProperties(String selectedObjectId, String selectedObjectType) throws ConnectorException
    {
        // The group chosen is the first whose nodeType list contains the type and that also has a
        // data configuration. A matching group without one is skipped, so a later group can still
        // supply it. A null type returns null.
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        List<SelectedObjectGroup> collection= disc.getDiscoveryGroups().getSelectedObjectProperties();
        if ( collection != null) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                SelectedObjectGroup group = (SelectedObjectGroup) iterator.next();
                List<String> types = group.getNodeType();
                if(types!=null && selectedObjectType!=null) {
                	if(types.contains(selectedObjectType)){
                		if(group.getDataConfiguration()!=null){
                			return group.getDataConfiguration();
                		}
                	}	
                }
            }
        }
        return null;
    }
    
    /**
     * This method is called to get the selection properties
     * 
     * @throws ConnectorException
     */

    @Override
	public Group[] getSelectionProperties() throws ConnectorException
    {
        // Returns null, not an empty array, when there are no selection groups, including an empty
        // list.
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        if ((disc.getDiscoveryGroups().getSelectionProperties()!=null) &&
        		(disc.getDiscoveryGroups().getSelectionProperties().getGroups() !=null )) {
        	List<Group> collection= disc.getDiscoveryGroups().getSelectionProperties().getGroups().getGroup();
	        if (collection != null) {
	        	if(collection.size()>0){
	        		return collection.toArray(new Group[collection.size()]);
	        	}
	       }
        }
        return null;
    }

    /**
     * This method is called to get the runtime connection details  
     *
     * @return DiscoveryGroup
     *      The group that lists the runtime connection properties
     * @throws ConnectorException
     */
    @Override
	public DiscoveryGroup getRuntimeConnectionProperties() throws ConnectorException {
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        return disc.getDiscoveryGroups().getRuntimeConnectionProperties();
	}
    
    
    /**
     * This method is called to get the properties associated with the Interaction proeprty.
     * @return Group
     *      The Group that lists the interaction properties
     * @throws ConnectorException
     */
    @Override
	public Group getSelectedObjectInterfaceConfigProperties(String selectedObjectId, String[] selectedObjectTypes) throws ConnectorException
    {
        // Tries each requested type in order within each group; the first group matching any type
        // that has an interaction configuration wins. A null selectedObjectTypes throws
        // NullPointerException once a group with node types exists.
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        if (disc.getDiscoveryGroups().getSelectedObjectProperties()!=null) {
            List<SelectedObjectGroup> collection= disc.getDiscoveryGroups().getSelectedObjectProperties();
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    SelectedObjectGroup group = (SelectedObjectGroup) iterator.next();
                    List<String> types = group.getNodeType();
                   if(types!=null){
                		 for (int i=0; i <selectedObjectTypes.length; i++){     
                		      if (types.contains(selectedObjectTypes[i])) {                        
                			   if(group.getInteractionConfiguration()!=null){
                				   return group.getInteractionConfiguration();
                			   }
                		      }
                		 }
                	}
                }
      }
      return null; 
    }
	
	@Override
	public Enums getSharedEnums() {
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
		return disc.getSharedEnums();
	}
	
	/* 
	 * returns OutputGenerationProperties object  
	 */
    @Override
	public OutputGroup getOutputGenerationProperties() throws ConnectorException {
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        return disc.getDiscoveryGroups().getOutputGenerationProperties();
	}

    @Override
	public Specification getSpecification() {
        Discoveries.Discovery disc = discModel.getDiscovery().get(0);
    	return disc.getSpecification();
	}
    /**
     * This method will return true if the definition holds selected object properties.
     * @return boolean
     * @throws ConnectorException
     */

    @Override
	public boolean hasSelectedObjectProperties() throws ConnectorException {
    	Discoveries.Discovery disc = discModel.getDiscovery().get(0);
        // True whenever the list object exists, even if it is empty.
        if (disc.getDiscoveryGroups().getSelectedObjectProperties()!=null) {
            return true;
       }
        return false;
        
    }
    
    /**
     * This method returns properties required for properties page.
     * 
     * @return DiscoveryGroup interface properties
     * @throws ConnectorException
     */
    @Override
	public DiscoveryGroup getInterfaceProperties() throws ConnectorException {
	    Discoveries.Discovery disc = discModel.getDiscovery().get(0);
	    // Returns the whole selection DiscoveryGroup, but only if it contains a groups element.
	    if ((disc.getDiscoveryGroups().getSelectionProperties()!=null) &&
        		(disc.getDiscoveryGroups().getSelectionProperties().getGroups() !=null )) {
	        return disc.getDiscoveryGroups().getSelectionProperties();
	    }
	    return null;
	}

	@Override
	public boolean isTestConnectionEnabled() {
		 Discoveries.Discovery disc = discModel.getDiscovery().get(0);
	     // A null flag means test connection is disabled.
	     if(disc.isTestConnectionEnabled()!=null && disc.isTestConnectionEnabled()) {
			 return true;
		 }
		 return false;
	}

    @Override
	public SearchTree getInitialDiscoveryTree() {
		 Discoveries.Discovery disc = discModel.getDiscovery().get(0);
	     return disc.getSearchTree();
	}

	@Override
	public List<SelectedObjectGroup> getSelectedObjectProperties() {
		Discoveries.Discovery disc = discModel.getDiscovery().get(0);
		return disc.getDiscoveryGroups().getSelectedObjectProperties();
	}
	
	}
