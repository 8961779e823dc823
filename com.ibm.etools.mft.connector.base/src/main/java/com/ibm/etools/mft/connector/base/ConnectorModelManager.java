/*
 * Builds one shared discovery context for a connector configuration name and uses it to write and
 * read a service description file. getInstance finds the registered connector whose QName matches
 * the name and loads its factory classes from that connector's OSGi bundle. It also reads the
 * connector's model file and wires the connector, definition, configuration, encryption utility
 * and property resolver into a DiscoveryContext. serializeConfiguration turns the connector's
 * generated interface, data types, policies and configuration bean into a JAXB Services document.
 * loadConfigurationFromFile parses such a file and re-initializes the configuration from its
 * metadata. The static instance_ and isInitialized_ are shared by all callers, and the instance
 * methods need an initialized context first.
 */
package com.ibm.etools.mft.connector.base;

import com.ibm.etools.mft.connector.base.registry.ConnectorDiscoveryRegistry;
import com.ibm.etools.mft.connector.base.registry.ConnectorRegObject;
import com.ibm.etools.mft.service.Connector;
import com.ibm.etools.mft.service.Connectors;
import com.ibm.etools.mft.service.DataType;
import com.ibm.etools.mft.service.DataTypes;
import com.ibm.etools.mft.service.Metadata;
import com.ibm.etools.mft.service.ObjectFactory;
import com.ibm.etools.mft.service.Operation;
import com.ibm.etools.mft.service.Operations;
import com.ibm.etools.mft.service.Policies;
import com.ibm.etools.mft.service.Policy;
import com.ibm.etools.mft.service.Service;
import com.ibm.etools.mft.service.Services;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConnector;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConnectorFactory;
import com.ibm.mb.connector.discovery.framework.IDiscoveryMetadataDefinition;
import com.ibm.mb.connector.discovery.framework.IDiscoveryModelFactory;
import com.ibm.mb.connector.discovery.framework.IEncryptionUtility;
import com.ibm.mb.connector.discovery.framework.impl.BaseModelFactory;
import com.ibm.mb.connector.discovery.framework.impl.ConnectorException;
import com.ibm.mb.connector.discovery.framework.impl.DiscoveryContext;
import com.ibm.mb.connector.discovery.framework.messages.ModelPropertyNameResolver;
import com.ibm.mb.connector.discovery.framework.resources.IConnectorGeneratedResource;
import com.ibm.mb.connector.discovery.framework.resources.IDataTypeDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IInterfaceDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IOperationDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IPolicyDescriptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ConnectorModelManager {
	
	/**
	 * Shared instance. It is replaced when getInstance gets a different name or getNewInstance is
	 * called, and cleared by resetInstance or by any exception in getInstance.
	 */
	private static ConnectorModelManager instance_ = null;
	private String confName_;
	/**
	 * Static flag that getInstance checks before initializing a freshly created instance; cleared
	 * together with instance_.
	 */
	private static boolean isInitialized_=false;
	
	/**
	 * Null until initModels runs and again after resetInstance; the accessors below dereference it
	 * without a check.
	 */
	private DiscoveryContext context = null;
	
	
	/**
	 * @return the context
	 */
	public DiscoveryContext getContext() {
		return context;
	}


	/**
	 * @param context the context to set
	 */
	public void setContext(DiscoveryContext context) {
		this.context = context;
	}


	/**
	 * @return the discoveryConfiguration
	 */
	public IDiscoveryConfiguration getDiscoveryConfiguration() {
		// Throws NullPointerException before initialization or after resetInstance, because
		// context is null then.
		return context.getConfiguration();
	}
	
	/**
	 * @return the discovery connector
	 */
	public IDiscoveryConnector getDiscoveryConnector() {
		return context.getConnector();
	}
	
	/**
	 * When the service list is empty, the first entry is null or it has no metadata, the result
	 * holds only the service file. Otherwise the connector's populateBuilderInfo fills it from
	 * that metadata. Requires context to be set.
	 */
	public ConnectorBuilderData getConnectorBuilderdata(Services services, IFile serviceFile){
		ConnectorBuilderData data = new ConnectorBuilderData();
		data.setServiceFile(serviceFile);
		if(services.getService() != null && services.getService().size() > 0){
			//we will just update the first service
			if(services.getService().get(0) != null){
				if(services.getService().get(0).getMetadata() != null && services.getService().get(0).getMetadata().getAny() != null){
					context.getConnector().populateBuilderInfo(data, services.getService().get(0).getMetadata().getAny());
				}
			}
		}
		return data;
	}
	
	/**
	 * @return the confName
	 */
	public String getConfName() {
		return confName_;
	}

	/**
	 * @param confName the confName to set
	 */
	public void setConfName(String confName) {
		this.confName_ = confName;
	}
	
	/**
	 * Same as the two-argument form with no service name, so the context's service name stays
	 * unset.
	 */
	public static ConnectorModelManager getInstance(String confName) throws ConnectorException
	{
		return getInstance(confName, null);
	}
	
	/**
	 * Returns the shared instance, building it on first use and re-initializing it in place when
	 * confName differs from the held name. A null confName changes nothing and returns whatever is
	 * held, possibly null. Example: calls with A, then A, then B initialize twice; the second A
	 * returns the same object untouched, and any new serviceName passed with it is ignored.
	 */
	public static ConnectorModelManager getInstance(String confName, String serviceName) throws ConnectorException
	{
		try 
		{					
			if (confName!=null)
			{
				if ((instance_ != null) && (instance_.getConfName() != null))
				{
					if (!instance_.getConfName().equals(confName)) 
					{
						isInitialized_ = false;
						instance_.setConfName(confName);
						instance_.initModels(serviceName);
						isInitialized_ = true;
					} 
				}
				else
				{
					// Reached when nothing is held or the held instance has a null name.
					instance_ = new ConnectorModelManager();
					instance_.setConfName(confName);
					if (!isInitialized_) instance_.initModels(serviceName);
					// Set even when no registered connector matched confName; in that case context
					// holds only the QName and the logger.
					isInitialized_ = true;
				}
			}
		} 
		catch (ClassNotFoundException e) 
		{
			// On any failure the shared instance is dropped, so the next call starts from nothing
			// instead of using a half-built context.
			instance_ = null;
			isInitialized_ = false;
			throw new ConnectorException(e.getMessage(), e);
		} 
		catch (IllegalAccessException e) 
		{
			instance_ = null;
			isInitialized_ = false;
			throw new ConnectorException(e.getMessage(), e);
		} 
		catch (InstantiationException e) 
		{
			instance_ = null;
			isInitialized_ = false;
			throw new ConnectorException(e.getMessage(), e);
		}
		catch (ConnectorException | RuntimeException e) 
		{
			instance_ = null;
			isInitialized_ = false;
			throw e;
		}		
		// Returns null only when confName is null and no instance is held.
		return instance_;
	}
	
	/**
	 * For a non-null confName, builds and initializes a fresh manager and makes it the shared
	 * instance, even when the held one has the same name. Returns null for a null confName.
	 */
	public static ConnectorModelManager getNewInstance(String confName, String serviceName) throws ConnectorException
	{
		try 
		{					
			if (confName!=null)
			{
				ConnectorModelManager m = new ConnectorModelManager();
				m.setConfName(confName);
				{
					m.initModels(serviceName);
				}
				
				instance_ = m;
				return m;
			}
		} 
		catch (ClassNotFoundException e) 
		{
			instance_ = null;
			isInitialized_ = false;
			throw new ConnectorException(e.getMessage(), e);
		} 
		catch (IllegalAccessException e) 
		{
			instance_ = null;
			isInitialized_ = false;
			throw new ConnectorException(e.getMessage(), e);
		} 
		catch (InstantiationException e) 
		{
			instance_ = null;
			isInitialized_ = false;
			throw new ConnectorException(e.getMessage(), e);
		}		
		return null;
	}
	
	
	/**
	 * Builds the context first and then records the service name. The order matters because
	 * initModels() replaces context with a new object, which would drop a name set earlier.
	 */
	private void initModels(String serviceName) throws ClassNotFoundException, IllegalAccessException, InstantiationException, ConnectorException 
	{
		initModels();			
		if (serviceName!=null)
		{
		    context.setServiceName(serviceName);
		}
	}
	
	/**
	 * Resets the held context before dropping it. It then nulls the name and context fields so
	 * that any other reference to the old manager sees them as null.
	 */
	public static void resetInstance(){
		if(instance_ != null){
			if(instance_.context != null){
				instance_.context.reset();
			}
			
			instance_.confName_ = null;
			instance_.context = null;
			
		}
		isInitialized_ = false;
		instance_ = null;
		
	}
	
	private void initModels() throws ClassNotFoundException, 
									  IllegalAccessException, 
									  InstantiationException,
									  ConnectorException 
	{		
		// A new context each time, so nothing from an earlier configuration name carries over.
		context = new DiscoveryContext();
		context.setQName(confName_);
		context.setLogger(new EclipseDiscoveryLogger());
		// Every registered connector whose QName equals confName_ is wired up. With no match the
		// loop does nothing; with several matches, the last match's objects are the ones left on
		// the context.
		ConnectorRegObject[] cons = ConnectorDiscoveryRegistry.getRegistry().getRegisteredConnectors();
		for(int i=0;i<cons.length;i++)
		{
			ConnectorRegObject cro = cons[i];
			if(cro.getQName().equals(confName_))
			{
				String discoveryConnectorFactoryLocation = cro.getDiscovery().getDiscoveryConnectorFactory();
				String modelFactoryLocation = cro.getDiscovery().getModelFactory();
				String modelRelativePath = cro.getDiscovery().getModelRelativePath();
				String modelLocation = cro.getDiscovery().getPluginId();				
				
				context.setDiscoveryDefinitionPath(modelRelativePath);
				context.setDiscoveryDefinitionLocation(modelLocation);
				
				
				// Create a connector Factory
				Bundle plugin = Platform.getBundle(modelLocation);
				// The registered factory class is loaded through the connector's own bundle and
				// built with its no-argument constructor. A bad class name or constructor surfaces
				// as the checked exceptions that getInstance wraps.
				IDiscoveryConnectorFactory connectorFactory = (IDiscoveryConnectorFactory) plugin.loadClass(discoveryConnectorFactoryLocation).newInstance();
				IDiscoveryConnector connector = connectorFactory.createDiscoveryConnector();
				// The connector is initialized before it is stored on the context. At this point
				// the context has the QName, logger, definition path and location, but no
				// definition or configuration yet.
				connector.initialize(context);
				context.setConnector(connector);
				byte[] model = null;
				// The model file is read fully into memory in 1024-byte chunks and closed. Any read
				// failure, including a missing path, becomes a ConnectorException.
				try (InputStream is = FileLocator.openStream(plugin, new Path(modelRelativePath), true))
				{
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
				    int bytesRead = 0;
				    while ((bytesRead = is.read(buffer, 0, buffer.length)) != -1) {
				        out.write(buffer, 0, bytesRead);			        
				    }
				    // toByteArray copies the buffered bytes, so the later flush and close do not
				    // affect model.
				    model = out.toByteArray();
				    out.flush();
				    out.close();
				}
				catch(Exception e)
				{
					throw new ConnectorException(e.getMessage(), e);
				}
				// Create a model Factory and Load Model
				IDiscoveryModelFactory modelFactory = null;
				if (modelFactoryLocation != null) {
					modelFactory = (IDiscoveryModelFactory) plugin.loadClass(modelFactoryLocation).newInstance();
				} else {
					// use a default factory class
					modelFactory = new BaseModelFactory();				
				}

				// The definition is parsed from the model bytes read above and stored on the
				// context before the configuration is created.
				IDiscoveryMetadataDefinition def = modelFactory.createDiscoveryDefinition();
				
				def.initialize(context, model);
				context.setDefinition(def);
				// Create a configuration
				
				String configBeanClassName = cro.getDiscovery().getConfigurationBeanClass();
				Object configBean = null;
				// Without a configurationBeanClass in the registry entry, the configuration is
				// initialized with a null bean.
				if (configBeanClassName != null) {
					configBean = plugin.loadClass(configBeanClassName).newInstance();
				}
				IDiscoveryConfiguration conf = modelFactory.createDiscoveryConfiguration();
				conf.initialize(context, configBean);
				context.setConfiguration(conf);

				IEncryptionUtility encrypt = modelFactory.createEncryptionUtility();
				context.setEncryptionUtility(encrypt);
				
				
				// Initialize the Property Name Resolver
				URL bundleURL = null;
				String bundleName = def.getResourceBundle();
				// A named bundle must exist as a resource in the connector's bundle, otherwise a
				// RuntimeException is thrown and getInstance clears the shared instance. With no
				// name, a resolver built from nulls is still set, so every matched connector
				// leaves a resolver on the context.
				if(bundleName != null && bundleName.length() != 0)
				{					
					if (bundleName!=null) bundleURL = plugin.getResource(bundleName);
					
					if (bundleURL == null)
					{
						throw new RuntimeException();
					}
					ModelPropertyNameResolver propertyResolver = new ModelPropertyNameResolver(modelLocation, bundleName);				
					context.setPropertyNameResolver(propertyResolver);
				}
				else
				{
					ModelPropertyNameResolver propertyResolver = new ModelPropertyNameResolver(null, null);				
					context.setPropertyNameResolver(propertyResolver);
				}
				
				
				// Set inside the loop, so it turns true only when a connector matched; getInstance
				// sets it afterwards in any case.
				isInitialized_=true;
			}
		}
	}
	
	
	/**
	 * Writes one Service into file. Its name is the file name without its extension, so
	 * orders.service gives orders, and a name with no dot makes substring throw. The binding and
	 * version come from the context. The file is created when absent, otherwise its contents are
	 * replaced.
	 */
	public void serializeConfiguration(IFile file, 
									   IConnectorGeneratedResource[] generatedResources)
									   throws XMLStreamException, 
									   ConnectorException, CoreException, IOException 
	{

		//build the service.xml file		
		ObjectFactory factory = new ObjectFactory();

		Services services = factory.createServices();
		Service service = factory.createService();		
		services.getService().add(service);
		service.setName(file.getName().substring(0, file.getName().lastIndexOf('.')));
		Connectors connectors = factory.createConnectors();
		Connector connector = factory.createConnector();
		connector.setBinding(context.getQName());
		connector.setVersion(context.getDefinition().getVersion());
		connectors.getConnector().add(connector);
		service.setConnectors(connectors);
		
		//add wsdl
		IInterfaceDescriptor interface_ = context.getConnector().getGeneratedInterface();
		if(interface_ != null){			
			
			String wsdlPath = interface_.getPath();			
			// A slash is appended only to a non-empty path that lacks one. Path wsdl with name
			// Orders and extension wsdl gives wsdl/Orders.wsdl; an empty path gives Orders.wsdl.
			if(wsdlPath.length() > 0 && !wsdlPath.endsWith("/")){
				wsdlPath += "/";
			}
			String wsdlFilePath = wsdlPath + interface_.getName() + '.' + interface_.getFileExtension();
			service.setWsdlFileName(wsdlFilePath);
			service.setPortType(interface_.getPortType().getLocalPart());	
			
			// The connector's location points at the same interface file as the service's WSDL
			// name.
			connector.setLocation(wsdlFilePath);
			
			//now add the operations
			Operations operations = factory.createOperations();		
			IOperationDescriptor[] opDescriptors = interface_.getOperations();
			for(int i=0;i<opDescriptors.length;i++){
				Operation operation = factory.createOperation();
				operation.setName(opDescriptors[i].getName());			
				operations.getOperation().add(operation);
			}
			service.setOperations(operations);
		}
		
		//add generated data types
		IDataTypeDescriptor[] dataTypes = context.getConnector().getGeneratedDataTypes();
		if(dataTypes != null){
			//add unique type definitions
			List<String> localNames = new ArrayList<String>();
			DataTypes types = factory.createDataTypes();
			for(int i = 0; i<dataTypes.length; i++){
				// Only generated types are listed, keyed by local name plus path plus '/' plus
				// file name. The same type file reported twice is added once, while equal local
				// names in different files are both kept.
				if(dataTypes[i].isGenerated() && !localNames.contains(dataTypes[i].getLocalName() + dataTypes[i].getPath() + "/" + dataTypes[i].getName())){
					DataType type = factory.createDataType();
					String location = dataTypes[i].getPath();
					if(location.length() > 0 && !location.endsWith("/")){
						location += "/";
					}
					type.setName(dataTypes[i].getLocalName());
					type.setLocation(location + dataTypes[i].getName() + '.' + dataTypes[i].getFileExtension());
					types.getDataType().add(type);	
					localNames.add(dataTypes[i].getLocalName() + dataTypes[i].getPath() + "/" + dataTypes[i].getName());
				}				
			}
			service.setDataTypes(types);
		}
		
		//add policies
		IPolicyDescriptor[] policyDescriptors = context.getConnector().getGeneratedPolicies();
		// Unlike data types, policies are neither filtered nor deduplicated; each descriptor
		// becomes one entry.
		if(policyDescriptors != null){
			Policies policies = factory.createPolicies();		
			
			for(int i=0;i<policyDescriptors.length;i++){
				Policy policy = factory.createPolicy();
				String descriptorPath = policyDescriptors[i].getPath();
				if(descriptorPath.length() > 0 && !descriptorPath.endsWith("/")){
					descriptorPath += "/";
				}
				policy.setLocation(descriptorPath + policyDescriptors[i].getName() + '.' + policyDescriptors[i].getFileExtension());
				policy.setName(policyDescriptors[i].getName());			
				policies.getPolicy().add(policy);
			}
			service.setPolicies(policies);
		}
		
		//add metadata
		Metadata metaData = factory.createMetadata();
		// The configuration's JAXB object is embedded as the metadata element;
		// loadConfigurationFromFile reads it back from that same place.
		metaData.setAny(getDiscoveryConfiguration().getJaxbConnectorObject());
		service.setMetadata(metaData);
		
		try {
			// The JAXB context has to know both the Services classes and the connector's own bean
			// class, because the bean sits in the untyped metadata slot.
			JAXBContext dynamicContext = JAXBContext.newInstance(new Class[] {services.getClass(), getDiscoveryConfiguration().getJaxbConnectorObject().getClass()}, null);
			Marshaller m = dynamicContext.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			ByteArrayOutputStream bs = new ByteArrayOutputStream();
			m.marshal(services, bs);	
			byte[] serviceBytes = bs.toByteArray();
			bs.close();
			
			//write to service.xml
			if(!file.exists()){
				// Both branches pass force true; any exception from marshalling or writing is
				// rethrown as ConnectorException.
				file.create(new ByteArrayInputStream(serviceBytes), true, new NullProgressMonitor());
			} else {
				file.setContents(new ByteArrayInputStream(serviceBytes), true, true, new NullProgressMonitor());
			}
		
		} catch (Exception e) {
			throw new ConnectorException(e.getMessage(), e);
		}
	}

	/**
	 * Reads the file from its raw file-system location rather than through the workspace, and
	 * needs an initialized context so that JAXB knows the bean class. When the first service
	 * carries metadata, the context's configuration is re-initialized from it as a side effect.
	 */
	public Services loadConfigurationFromFile(IFile file) throws ConnectorException
	{
		IPath path = file.getRawLocation();
		path = path.makeAbsolute();
		File serviceFile = path.toFile();
		try (FileInputStream fis = new FileInputStream(serviceFile)) {
			JAXBContext c = JAXBContext.newInstance(new Class[] {Services.class, getDiscoveryConfiguration().getJaxbConnectorObject().getClass()}, null);
			Unmarshaller u = c.createUnmarshaller();

			// parse without resolving external entities
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			Object o = u.unmarshal(xif.createXMLStreamReader(fis));
			// The cast expects the root to come back as a JAXBElement wrapping Services; any other
			// root raises ClassCastException rather than ConnectorException.
			Services root = ((JAXBElement<Services>)o).getValue();
			
			// get(0) throws IndexOutOfBoundsException on a file with no service elements.
			if(root.getService().get(0) != null){
				if(root.getService().get(0).getMetadata() != null && root.getService().get(0).getMetadata().getAny() != null){
					getDiscoveryConfiguration().initialize(getContext(), root.getService().get(0).getMetadata().getAny());
				}
			}
			
			return root;
		} catch (JAXBException e) {
			throw new ConnectorException(e);
		} catch (XMLStreamException e) {
			throw new ConnectorException(e);
		} catch (IOException e) {
			throw new ConnectorException(e);
		}
	}
	
	public byte[] getConfigurationAsBytes(){
		// Returns the raw contents the configuration provides; loadConfiguration passes bytes the
		// other way.
		return getDiscoveryConfiguration().getContents();
	}
	
	public void loadConfiguration(byte[] content) throws XMLStreamException, IOException
	{
		getDiscoveryConfiguration().loadContents(content);
	}
	
	/**
	 * Returns the file name up to its last dot, so model.xml gives model; a name with no dot makes
	 * substring throw.
	 */
	private String extractModelProperty(File file) {
		if (file == null) {
			return null;
		}
		String relativeFileName = file.getName();
		return relativeFileName.substring(0, relativeFileName.lastIndexOf("."));
	}


}
