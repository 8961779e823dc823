/*
 * Wraps a JAXB-generated connector configuration object and reads and writes it entirely through
 * reflection, building getter and setter names by capitalizing group and property names.
 * initialize caches the discovery connection, runtime connection, filter, selected-objects,
 * selection, selection-properties and output-properties children, creating empty instances for
 * absent ones, and it must run before the other methods, which all use the context it stores.
 * Property setters walk from a cached group to a named sub-bean, convert each value by the
 * target's type, and store password values both encrypted and in clear. Selected objects are
 * indexed in two maps that the add, remove and clear methods keep in step with the generated
 * lists. getContents marshals to formatted XML after blanking or dropping password values, and
 * loadContents unmarshals, restores clear-text passwords and rebuilds the cached references.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.common.model.Enum.EnumValues.EnumValue;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.IDiscoveryContext;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTree;
import com.ibm.mb.connector.discovery.framework.IDiscoveryTreeElement;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class BaseDiscoveryConfiguration implements IDiscoveryConfiguration{
	/**
	 * The constants in this class define the getter and setter methods names of JAXB generated classes.
	 * These methods are invoked to populate or retrieve the config data with the connector configuration objects.
	 */
	private static final String GET_DISCOVERY_CONNECTION = "getDiscoveryConnection";
	/**
	 * The setter names are paired with the getters above them; each setter is looked up with the
	 * getter's return type as its only parameter.
	 */
	private static final String SET_DISCOVERY_CONNECTION = "setDiscoveryConnection";
	private static final String GET_RUNTIME_CONNECTION = "getRuntimeConnection";
	private static final String SET_RUNTIME_CONNECTION = "setRuntimeConnection";
	private static final String GET_FILTER_PROPERTIES = "getFilterProperties";
	private static final String SET_FILTER_PROPERTIES = "setFilterProperties";
	private static final String GET_SELECTED_OBJECTS = "getSelectedObjects";
	private static final String SET_SELECTED_OBJECTS = "setSelectedObjects";
	private static final String GET_SELECTION = "getSelection";
	private static final String SET_SELECTION = "setSelection";
	private static final String GET_OUTPUT_PROPERTIES = "getOutputProperties";
	private static final String SET_OUTPUT_PROPERTIES = "setOutputProperties";
	private static final String GET_PREFIX = "get";
	private static final String SET_PREFIX = "set";
    /**
     * Appended to the connector object's package name to find the password class by name. For a
     * connector class in package p, the class loaded is p.PasswordType.
     */
    private static final String PASSWORD_SUFFIX = ".PasswordType";
    /**
     * Name of the static String-to-constant factory that JAXB-generated enums expose; it is
     * invoked with a null target.
     */
    private static final String FROM_VALUE = "fromValue";
    /**
     * Password objects carry two strings: encryptedValue, which is written to XML, and value,
     * which holds the clear text while in memory.
     */
    private static final String SET_ENCRYPTED_VALUE = "setEncryptedValue";
    private static final String GET_ENCRYPTED_VALUE = "getEncryptedValue";
    private static final String SET_VALUE = "setValue";
    private static final String GET_VALUE = "getValue";
    private static final String GET_SELECTION_PROPERTIES = "getSelectionProperties";
	private static final String SET_SELECTION_PROPERTIES = "setSelectionProperties";
	/**
	 * The id property is reached only through GET_ID and SET_ID on selected-object elements.
	 */
	private static final String ID_ELEMENT = "id";
    private static final String GET_CONTAINER_NAME = "getContainerName";
    private static final String GET_RELATIVE_PATH = "getRelativePath";
	private static final String SET_ID = "setId";
	private static final String GET_ID = "getId";
	private static final String SET_INPUT = "setInput";
	private static final String GET_INPUT = "getInput";
	private static final String SET_OUTPUT = "setOutput";
	private static final String GET_OUTPUT = "getOutput";
	private static final String SET_NODE_NAME = "setNodeName";
	private static final String GET_NODE_NAME = "getNodeName";
	private static final String GET_CLASS = "getClass";
	private static final String SET_DATA_CONFIGURATION = "setDataConfiguration";
	private static final String GET_DATA_CONFIGURATION = "getDataConfiguration";
	private static final String SET_INTERACTION_CONFIGURATION = "setInteractionConfiguration";
	private static final String GET_INTERACTION_CONFIGURATION = "getInteractionConfiguration";
	/**
	 * Joined as package + this + capitalized group name to form the binary name of a class nested
	 * in SelectedObjects. For group "table" in package p the result is p.SelectedObjects$Table.
	 */
	private static final String SELECTED_OBJECT_INTERNAL_CLASS_NAME = ".SelectedObjects$";
	/**
	 * Appended to the selected-object class name, so group "table" gives
	 * p.SelectedObjects$Table$DataConfiguration; the interaction suffix works the same way.
	 */
	private static final String DATA_CONFIGURATION_INTERNAL_CLASS_NAME = "$DataConfiguration";
	private static final String INTERACTION_CONFIGURATION_INTERNAL_CLASS_NAME = "$InteractionConfiguration";
	/**
	 * Keys of selectedObjectsInputOutputMap. Callers pass one of them as inputOutputId to mark a
	 * selected object as the default input or the default output.
	 */
	public static final String DEFAULT_INPUT_ID = "DEFAULT_INPUT_ID";
	public static final String DEFAULT_OUTPUT_ID = "DEFAULT_OUTPUT_ID";

    /**
     * Instance of the current discovery context
     */
    private IDiscoveryContext ctx;

    /**
     * Instance of the jaxb generated class instance corresponds to the connector configuration.
     * This will be set in {@link #setJaxbConnectorObject(Object)}.
     */
	private Object jaxbConnectorObject;

	/**
	 * Instance of the Discovery Connection jaxb object under the connector configuration object
	 */
	private Object discoveryConnection;

	/**
	 * Instance of the Runtime Connection jaxb object under the connector configuration object
	 */
	private Object runtimeConnection;

	/**
	 * Instance of the Filter properties jaxb object under the connector configuration object
	 */
	private Object filterProperties;

	/**
	 * Instance of the Selected Objects jaxb object under the connector configuration object
	 */
	private Object selectedObjects;

	/**
	 * Instance of the Selection jaxb object under the connector configuration object
	 */
	private Object selection;

	/**
	 * Instance of the Output properties jaxb object under the connector configuration object
	 */
	private Object outputProperties;

	/**
	 * Instance of the Selection properties jaxb object under the selection jaxb object
	 */
	private Object selectionProperties;

	/**
	 * Maps each selected object's id string to the list element that represents it. It is filled
	 * by loadSelectedObjects and the add methods, and it is read for duplicate checks, lookups,
	 * tree building and removal.
	 */
	private HashMap<String, Object> selectedConfigObjectsMap;
	
	/**
	 * Maps DEFAULT_INPUT_ID or DEFAULT_OUTPUT_ID to the id of the marked selected object. Each key
	 * holds one id, so a later marking replaces the earlier entry.
	 */
	private HashMap<String, String> selectedObjectsInputOutputMap;
	
    /**
     * Read from the context definition in initialize. When false, getContents sets every password
     * property to null before marshalling; when true, it keeps each password with only its
     * encrypted value.
     */
    private boolean writeSensitiveData = false;


	@Override
	public void initialize(IDiscoveryContext ctx, Object jaxbObject) {

		// ctx must be non-null here, because its logger is read before anything else.
		TraceUtil.TrcEntry(ctx.getLogger());

		this.ctx = ctx;
        this.writeSensitiveData = this.ctx.getDefinition().getWriteSensitiveData();

		// The maps and cached groups are created only for a non-null object. With a null object
		// they stay unset, so the group setters and getters return early at their null checks.
		if(jaxbObject != null) {
			setJaxbConnectorObject(jaxbObject);
			selectedConfigObjectsMap = new HashMap<String, Object>();
			selectedObjectsInputOutputMap = new HashMap<String, String>();
			try {
				// Failures are logged, not thrown. Groups reached before the failure stay cached
				// and later ones stay null, which makes the matching setters return early.
				createBaseEmptyStructure();
			} catch (Exception e) {
				TraceUtil.TraceException(this.ctx.getLogger(), e, TraceUtil.Severity.ERROR);
			}
		}

		TraceUtil.TrcExit(this.ctx.getLogger());
	}


	/**
	 * Creates base structure with empty values
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 * @throws SecurityException
	 * @throws InstantiationException
	 */
	private void createBaseEmptyStructure() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, InstantiationException {
		// Each group is read through its getter. When the value is null, a new instance of the
		// getter's return type is created and set back on the connector object, so the cached
		// field and the JAXB tree share one instance that later edits reach.
		Class connectorClass = jaxbConnectorObject.getClass();

		// getMethod throws NoSuchMethodException instead of returning null, so a connector class
		// that lacks any of these getters stops the whole build at that point.
		Method method =  connectorClass.getMethod(GET_DISCOVERY_CONNECTION, null);
		if(method != null) {
			discoveryConnection = method.invoke(jaxbConnectorObject, null);
			if(discoveryConnection == null) {
				//Discovery connection is null. So create an empty object and set it in the connector config object
				Class connectionClass = method.getReturnType();
				discoveryConnection = connectionClass.newInstance();
				method = connectorClass.getMethod(SET_DISCOVERY_CONNECTION, connectionClass);
				method.invoke(jaxbConnectorObject, discoveryConnection);
			}
		}

		method =  connectorClass.getMethod(GET_RUNTIME_CONNECTION, null);
		if(method != null) {
			runtimeConnection = method.invoke(jaxbConnectorObject, null);
			if(runtimeConnection == null) {
				//Runtime connection is null. So create an empty object and set it in the connector config object
				Class connectionClass = method.getReturnType();
				runtimeConnection = connectionClass.newInstance();
				method = connectorClass.getMethod(SET_RUNTIME_CONNECTION, connectionClass);
				method.invoke(jaxbConnectorObject, runtimeConnection);
			}
		}

		method =  connectorClass.getMethod(GET_FILTER_PROPERTIES, null);
		if(method != null) {
			filterProperties = method.invoke(jaxbConnectorObject, null);
			if(filterProperties == null) {
				//Filter properties are null. So create an empty object and set it in the connector config object
				Class filterPropertiesClass = method.getReturnType();
				filterProperties = filterPropertiesClass.newInstance();
				method = connectorClass.getMethod(SET_FILTER_PROPERTIES, filterPropertiesClass);
				method.invoke(jaxbConnectorObject, filterProperties);
			}
		}

		method =  connectorClass.getMethod(GET_SELECTED_OBJECTS, null);
		if(method != null) {
			selectedObjects = method.invoke(jaxbConnectorObject, null);
			// Only a selectedObjects value already present in the document is indexed into the id
			// maps. A freshly created one has empty lists, so there is nothing to load.
			if(selectedObjects == null) {
				//Selected objects are null. So create an empty object and set it in the connector config object
				Class selectedObjectsClass = method.getReturnType();
				selectedObjects = selectedObjectsClass.newInstance();
				method = connectorClass.getMethod(SET_SELECTED_OBJECTS, selectedObjectsClass);
				method.invoke(jaxbConnectorObject, selectedObjects);
			}else
			{
				// load config objects into corresponding data structures
				loadConfigGroups();
			}
		}

		method =  connectorClass.getMethod(GET_SELECTION, null);
		if(method != null) {
			selection = method.invoke(jaxbConnectorObject, null);
			if(selection == null) {
				//Selection is null. So create an empty object and set it in the connector config object
				Class type = method.getReturnType();
				selection = type.newInstance();
				method = connectorClass.getMethod(SET_SELECTION, type);
				method.invoke(jaxbConnectorObject, selection);
			}

			// Selection properties hang one level lower, under the selection object rather than
			// the connector object, and are created the same way when absent.
			method =  selection.getClass().getMethod(GET_SELECTION_PROPERTIES,null);
			if(method != null) {
				selectionProperties = method.invoke(selection, null);
				if(selectionProperties == null) {
					//Selection properties are null. So create an empty object and set it in the selection object
					Class type = method.getReturnType();
					selectionProperties = type.newInstance();
					method = selection.getClass().getMethod(SET_SELECTION_PROPERTIES, type);
					method.invoke(selection, selectionProperties);
				}

			}
		}

		method =  connectorClass.getMethod(GET_OUTPUT_PROPERTIES, null);
		if(method != null) {
			outputProperties = method.invoke(jaxbConnectorObject, null);
			if(outputProperties == null) {
				//Output properties are null. So create an empty object and set it in the connector config object
				Class outputPropertiesClass = method.getReturnType();
				outputProperties = outputPropertiesClass.newInstance();
				method = connectorClass.getMethod(SET_OUTPUT_PROPERTIES, outputPropertiesClass);
				method.invoke(jaxbConnectorObject, outputProperties);
			}
		}
	}

	@Override
	public void setDiscoveryConnectionProperties(Map<String, Map> data) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(discoveryConnection == null) {
			return;
		}

		try {
			// Each key names a group on the discovery connection: key "security" becomes
			// getSecurity and setSecurity. The group bean is created if absent and filled from
			// that key's inner map. An empty key makes substring throw, and any exception ends the
			// loop with earlier groups already applied.
			for (String key : data.keySet()) {
				Map properties = data.get(key);

				String mName = key.substring(0,1).toUpperCase() + key.substring(1);
				Method method = discoveryConnection.getClass().getMethod(GET_PREFIX+ mName, null);
				if(method != null) {
					Object obj = method.invoke(discoveryConnection, null);
					if(obj == null) {
						Class cl = method.getReturnType();
						obj = cl.newInstance();
						discoveryConnection.getClass().getMethod(SET_PREFIX+ mName, cl).invoke(discoveryConnection, obj);
					}
					populateGroupConfiguration(properties, obj);
				}
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}

	private void populateGroupConfiguration (Map properties, Object obj) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, InstantiationException, SecurityException, NoSuchMethodException, IntrospectionException {
		// A null properties map fails here, which the calling setter catches and logs.
		Set keys = properties.keySet();
		
		// Resolved by class name on each call; a connector package without a PasswordType class
		// yields null, and the password branch below is then skipped.
		Class passwordType = getPasswordType();

		if (keys != null && keys.size() > 0) {
			for (Iterator it = keys.iterator(); it.hasNext();) {
				String name = (String) it.next();

				// mName is used only for setter names. The getter is found by a case-insensitive
				// introspection match, but the setter needs the exact set + capitalized key, so
				// key "userName" finds getUserName and then calls setUserName.
				String mName = name.substring(0,1).toUpperCase() + name.substring(1);

				Class cls = obj.getClass();
				Method method = null;
				// Introspection stops at Object, so getClass is never a candidate. When several
				// properties match case-insensitively, the last one in descriptor order wins.
				PropertyDescriptor[] pds = Introspector.getBeanInfo(cls, Object.class).getPropertyDescriptors();
				for (PropertyDescriptor pd : pds) {
					if ( pd.getName().equalsIgnoreCase(name) && null!=pd.getReadMethod() ) {
						method = pd.getReadMethod();
					}
				}

				if(method != null ) {
					Object rObj = properties.get(name);
					// A null value is skipped and leaves the current value in place, unlike the
					// single-property overload, which sets null.
					if(rObj != null) {
						
						// A nested Map stands for a child bean: it is fetched or created through
						// the getter's return type and then filled recursively from the inner map.
						if (rObj instanceof Map) { // Complex type i.e another object that follows the generated object structure
							Object sObj = method.invoke(obj, null);
							if(sObj == null) {
								Class cl = method.getReturnType();
								sObj = cl.newInstance();
								obj.getClass().getMethod(SET_PREFIX+ mName, cl).invoke(obj, sObj);
							}
							populateGroupConfiguration((Map)rObj, sObj);
						}
						
						else
						{
							// The value must suit the getter's return type, because the setter is
							// looked up with that type. Types other than boolean, String, enum and
							// the password class receive the raw value, so an int property needs
							// an Integer value and a String would make invoke throw.
							Class cl = method.getReturnType();
					
							Object parameterObj = rObj;
					
							// Parsed the way Boolean's String constructor does: "TRUE" or "true"
							// give true, while "yes" or "1" give false.
							if (cl.equals(boolean.class)) {
								parameterObj = new Boolean(rObj.toString());
							} 
							else if (cl.equals(String.class)) { // string object
								parameterObj = rObj;
							} 
							else if (cl.isEnum()) {// Enum type
								Method fromValue = cl.getMethod(FROM_VALUE, String.class);
								if(fromValue != null) {
									parameterObj = fromValue.invoke(null, rObj.toString());
								}
						
							}
							else if (passwordType != null && 
									cl.equals(passwordType)) { // password type
								// The value is cast to String, so a non-String value for a
								// password property throws. Both the encrypted and the clear forms
								// are stored; handlePasswordTypes decides at save time what
								// survives.
								String encrypted = ctx.getEncryptionUtility().encrypt((String) rObj);
								Object passwordObj = passwordType.newInstance();
								Method setMethod = passwordType.getMethod(SET_ENCRYPTED_VALUE,  String.class);
								if(setMethod != null) {
									setMethod.invoke(passwordObj, encrypted);
								}
								setMethod = passwordType.getMethod(SET_VALUE,  String.class);
								if(setMethod != null) {
									setMethod.invoke(passwordObj, rObj);
								}
								parameterObj = passwordObj;
							}
					
							obj.getClass().getMethod(SET_PREFIX+ mName, cl).invoke(obj, parameterObj);
						}
					}
				}

			}
		}
	}

	/**
	 * Sets one property on a group bean and returns. Unlike the Map overload it accepts any value
	 * type, because values are converted through toString.
	 */
	private void populateGroupConfiguration(String propertyName, Object propertyValue, Object obj) throws SecurityException, NoSuchMethodException,
	IntrospectionException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, InstantiationException {

		Class passwordType = getPasswordType();

		// The setter name is built from propertyName as given, while the getter match ignores
		// case, as in the Map overload.
		String mName = propertyName.substring(0,1).toUpperCase() + propertyName.substring(1);			

		Class cls = obj.getClass();
		Method method = null;
		PropertyDescriptor[] pds = Introspector.getBeanInfo(cls, Object.class).getPropertyDescriptors();
		for (PropertyDescriptor pd : pds) {
			if ( pd.getName().equalsIgnoreCase(propertyName) && null!=pd.getReadMethod() ) {
				method = pd.getReadMethod();
			}
		}

		if(method != null) {
			Class returnType = method.getReturnType();
			Object parameterObject = propertyValue;

			// Handle null value
			if (propertyValue == null || propertyValue.toString().length() == 0) 
			{
				// A null value, or one whose toString is empty, clears the property by calling the
				// setter with a single null argument, wrapped in an array so that invoke does not
				// read it as a null argument list.
				obj.getClass().getMethod(SET_PREFIX+ mName, returnType).invoke(obj, new Object[]{null});
				return;
			}

			if (returnType.equals(boolean.class)) {
				parameterObject = new Boolean(propertyValue.toString());
			}
			else if (returnType.equals(String.class)) { // string object
				// An EnumValue from the common model is reduced to its value name before it is
				// stored as a String.
				if(propertyValue instanceof EnumValue){
					propertyValue = ((EnumValue)propertyValue).getValueName();
				}
				parameterObject = propertyValue.toString();
			} 
			else if (returnType.isEnum()) {// Enum type
				// Enum targets are set through the generated fromValue with the value's string
				// form.
				Method fromValue = returnType.getMethod(FROM_VALUE, String.class);
				if(fromValue != null) {
					parameterObject = fromValue.invoke(null, propertyValue.toString());
				}
			} 
			else if (passwordType != null && 
					returnType.equals(passwordType)) { // password type
				// The password object gets the encrypted string and the clear string, both taken
				// from the value's toString.
				String encrypted = ctx.getEncryptionUtility().encrypt(propertyValue.toString());
				Object passwordObj = passwordType.newInstance();
				Method setMethod = passwordType.getMethod(SET_ENCRYPTED_VALUE,  String.class);
				if(setMethod != null) {
					setMethod.invoke(passwordObj, encrypted);
				}
				setMethod = passwordType.getMethod(SET_VALUE,  String.class);
				if(setMethod != null) {
					setMethod.invoke(passwordObj, propertyValue.toString());
				}
				parameterObject = passwordObj;
			}

			// Types not handled above receive the raw value, so it must already match returnType.
			obj.getClass().getMethod(SET_PREFIX+ mName, returnType).invoke(obj, parameterObject); // set value
		}
	}


	@Override
	public void setFilterProperties(Map<String, Map> data) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(filterProperties == null) {
			return;
		}

		try {
			// Same group-by-key walk as the discovery connection setter, applied to the filter
			// properties object.
			for (String key : data.keySet()) {
				Map properties = data.get(key);

				String mName = key.substring(0,1).toUpperCase() + key.substring(1);
				Method method = filterProperties.getClass().getMethod(GET_PREFIX+ mName, null);
				if(method != null) {
					Object obj = method.invoke(filterProperties, null);
					if(obj == null) {
						Class cl = method.getReturnType();
						obj = cl.newInstance();
						filterProperties.getClass().getMethod(SET_PREFIX+ mName, cl).invoke(filterProperties, obj);
					}
					populateGroupConfiguration(properties, obj);
				}

			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}

	@Override
	public void setRuntimeConnectionProperties(Map<String, Map> data) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(runtimeConnection == null) {
			return;
		}

		try {
			// Same group-by-key walk, applied to the runtime connection object; any failure ends
			// the loop and is logged.
			for (String key : data.keySet()) {
				Map properties = data.get(key);

				String mName = key.substring(0,1).toUpperCase() + key.substring(1);

				Method method = runtimeConnection.getClass().getMethod(GET_PREFIX+ mName, null);
				if(method != null) {
					Object obj = method.invoke(runtimeConnection, null);
					if(obj == null) {
						Class cl = method.getReturnType();
						obj = cl.newInstance();
						runtimeConnection.getClass().getMethod(SET_PREFIX+ mName, cl).invoke(runtimeConnection, obj);
					}
					populateGroupConfiguration(properties, obj);
				}
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}

	@Override
	public void setOutputProperties(Map<String, Map> data) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(outputProperties == null) {
			return;
		}

		try {
			Map properties = null;
			if(data != null) {
				// Output properties have no group level. Only the inner map of the first key, in
				// the map's iteration order, is applied straight to the output-properties bean,
				// and other keys are ignored. An empty map throws NoSuchElementException, which is
				// logged.
				properties = data.get(data.keySet().iterator().next());
			}
			
			populateGroupConfiguration(properties, outputProperties);
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}

	@Override
	public void setSelectionProperties(Map<String, Map> data) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selection == null) {
			return;
		}

		try {
			// Selection properties are read again from the selection object on each call, so the
			// cached field follows any instance the selection object holds now.
			Method method = selection.getClass().getMethod(GET_SELECTION_PROPERTIES,null);
			if(method != null) {
				selectionProperties = method.invoke(selection, null);
				if(selectionProperties == null) {
					//Selection properties are null. So create an empty object and set it in the selection object
					Class type = method.getReturnType();
					selectionProperties = type.newInstance();
					method = selection.getClass().getMethod(SET_SELECTION_PROPERTIES, type);
					method.invoke(selection, selectionProperties);
				}

			}

			if(selectionProperties != null) {
				// After that, each key is handled like a group under selection properties, as in
				// the other bulk setters.
				for (String key : data.keySet()) {
					Map properties = data.get(key);

					String mName = key.substring(0,1).toUpperCase() + key.substring(1);

					method = selectionProperties.getClass().getMethod(GET_PREFIX+ mName, null);
					if(method != null) {
						Object obj = method.invoke(selectionProperties, null);
						if(obj == null) {
							Class cl = method.getReturnType();
							obj = cl.newInstance();
							selectionProperties.getClass().getMethod(SET_PREFIX+ mName, cl).invoke(selectionProperties, obj);
						}
						populateGroupConfiguration(properties, obj);
					}
				}
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}


	@Override
	public Object getDiscoveryConnectionProperties() throws ConnectorException {
		// The cached JAXB objects are returned as they are, so changes made through them reach the
		// tree that getContents marshals.
		return discoveryConnection;
	}

	@Override
	public Object getFilterProperties() throws ConnectorException {
		return filterProperties;
	}

	@Override
	public Object getSelectedObjects() throws ConnectorException {
		return selectedObjects;
	}

	@Override
	public Object getSelectionProperties() throws ConnectorException {
		return selectionProperties;
	}

	@Override
	public Object getRuntimeConnectionProperties() throws ConnectorException {
		return runtimeConnection;
	}

	@Override
	public Object getOutputProperties() throws ConnectorException {
		return outputProperties;
	}

	@Override
	public void removeSelectedObject(String selectedId, String groupName) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null) {
			return;
		}

		try {			
			// Scans every public getter except getClass on the selected-objects bean and casts
			// each result to List. This assumes the generated class exposes only list getters. The
			// tracked object is removed from whichever list holds it, and then its map entry and
			// any input/output entry naming it are dropped, so later lists see nothing to remove.
			Method[] mthds = selectedObjects.getClass().getMethods();
			for (int i = 0; i < mthds.length; i++) {
				Method mthd = mthds[i];
				if (mthd.getName().startsWith(GET_PREFIX) && !mthd.getName().equalsIgnoreCase(GET_CLASS)) {
					List list = (List)mthd.invoke(selectedObjects, null);
					Object selectedObject = selectedConfigObjectsMap.get(selectedId);
					// The map value is the same instance the add methods or loadSelectedObjects
					// put into the list, so the list's remove finds it in the list that holds it.
					if(selectedObject != null && list.remove(selectedObject))
					{
						selectedConfigObjectsMap.remove(selectedId);
						// removeIf over values() deletes every input or output key mapped to this
						// id, so an object marked both as input and as output loses both markings.
						selectedObjectsInputOutputMap.values().removeIf(selectedId::equals);
						selectedObject = null;
						
					}
				}
			}

		}catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}

	@Override
	public void reset() {
		// Drops the connector object, the listed cached groups and both maps. initialize must run
		// again, because it is what creates the maps.
		if(selectedConfigObjectsMap != null) {
			selectedConfigObjectsMap.clear();
			selectedConfigObjectsMap = null;
		}
		
		if(selectedObjectsInputOutputMap != null) {
			selectedObjectsInputOutputMap.clear();
			selectedObjectsInputOutputMap = null;
		}

		discoveryConnection = null;
		runtimeConnection = null;
		filterProperties = null;
		selectedObjects = null;
		selection = null;
		outputProperties = null;
		jaxbConnectorObject = null;
	}

	@Override
	public void clearSelectedObjects() {
		if(selectedObjects == null) {
			return;
		}

		try {			
			// Empties each list on the selected-objects bean in place and then both maps, so the
			// JAXB tree and the index stay in agreement. Unlike reset, the maps stay allocated and
			// the group objects stay cached.
			Method[] mthds = selectedObjects.getClass().getMethods();
			for (int i = 0; i < mthds.length; i++) {
				Method mthd = mthds[i];
				if (mthd.getName().startsWith(GET_PREFIX) && !mthd.getName().equalsIgnoreCase(GET_CLASS)) {
					List list = (List)mthd.invoke(selectedObjects, null);
					list.clear();
				}
			}
			selectedConfigObjectsMap.clear();
			selectedObjectsInputOutputMap.clear();

		}catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
	}

	@Override
	public void clearSelection() {

		try {			
			// The getter result is thrown away. The effect is to clear the selected-object lists
			// together with both id maps, while the selection properties stay as they were.
			// selection must not be null, or the call fails and is logged.
			Method method = selection.getClass().getMethod(GET_SELECTION_PROPERTIES,null);
			if(method != null) {
				method.invoke(selection, null);
				clearSelectedObjects();

			}
		}catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
	}

	public void setJaxbConnectorObject(Object jaxbConnectorObject) {
		this.jaxbConnectorObject = jaxbConnectorObject;
	}

	@Override
	public Object getJaxbConnectorObject() {
		return jaxbConnectorObject;
	}

	@Override
	public byte[] getContents() {
		// An empty array is returned when marshalling fails; the failure is only logged.
		byte[] bytes = new byte[0];

		try {
			// Password handling changes the live object before marshalling. With
			// writeSensitiveData false each password property becomes null; otherwise each keeps
			// only its encrypted value. The in-memory tree stays changed after this call, and the
			// clear values are not brought back here.
			handlePasswordTypes();

			JAXBContext context = JAXBContext.newInstance(jaxbConnectorObject.getClass());
			Marshaller marshaller = context.createMarshaller();
			// Formatted output only adds line breaks and indentation to the XML.
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			marshaller.marshal(jaxbConnectorObject, baos);
			bytes = baos.toByteArray();
			baos.close();

		} catch (JAXBException e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		} catch (IOException e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}

		return bytes;
	}


	@Override
	public void loadContents(byte[] bytes) {
		try {

			// The current connector object supplies the class for the JAXB context, so one must
			// already be set by initialize. The unmarshalled result then replaces it.
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			JAXBContext context = JAXBContext.newInstance(jaxbConnectorObject.getClass());
			Unmarshaller unmarshaller = context.createUnmarshaller();
			jaxbConnectorObject = unmarshaller.unmarshal(bais);
			
			bais.close();
			// Runs on the freshly loaded tree and fills each password's clear value from its
			// encrypted value, so getters and later saves start from the clear text.
			decryptPasswordTypes();
			// Rebuilds the cached group references from the new object. The maps are cleared
			// first, so ids from before the load do not remain. createBaseEmptyStructure already
			// indexes existing selected objects, so the explicit reload here adds the same ids to
			// the map again.
			selectedConfigObjectsMap.clear();
			// The maps must be non-null, which initialize with a non-null object ensures; after
			// reset they are null and this step throws, which is logged.
			selectedObjectsInputOutputMap.clear();
			createBaseEmptyStructure();
			loadConfigGroups();
			
		}
		catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
	}
	
	/**
	 * Indexing runs only when a selected-objects bean exists.
	 */
	private void loadConfigGroups() {
		if(selectedObjects!=null)
		{
			loadSelectedObjects();
		}
	}
	
	private void loadSelectedObjects() {
		
		try{
			// Each public getter except getClass is taken to return a list of selected objects.
			// Every element is indexed by the string form of getId, and an element whose getInput
			// or getOutput equals the string "true" becomes the default input or output. When
			// several are marked, the last one scanned wins, and getMethods returns methods in no
			// particular order.
			Method[] mthds = selectedObjects.getClass().getMethods();
			for (int i = 0; i < mthds.length; i++) {
				Method mthd = mthds[i];
				if (mthd.getName().startsWith(GET_PREFIX) && !mthd.getName().equalsIgnoreCase(GET_CLASS)) {
					List list = (List)mthd.invoke(selectedObjects, null);
					for(Object listObject : list)
					{
						// getId, getInput and getOutput must all exist on each element class. One
						// failing element ends the whole scan, leaving later elements unindexed.
						Object id = listObject.getClass().getMethod(GET_ID, null).invoke(listObject);
						if(id != null)
						{
							selectedConfigObjectsMap.put(id.toString(), listObject);
						}
						
						Object inputValue = listObject.getClass().getMethod(GET_INPUT, null).invoke(listObject);
						if(inputValue != null && inputValue.equals(Boolean.toString(true)))
						{
							selectedObjectsInputOutputMap.put(DEFAULT_INPUT_ID, id.toString());
						}
						Object outputValue = listObject.getClass().getMethod(GET_OUTPUT, null).invoke(listObject);
						if(outputValue != null && outputValue.equals(Boolean.toString(true)))
						{
							selectedObjectsInputOutputMap.put(DEFAULT_OUTPUT_ID, id.toString());
						}
					}

				}
			}
		}catch(Exception e){
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
	}

	 private void handlePasswordTypes() {
	    	Class connectorClass = jaxbConnectorObject.getClass();

	    	Class passwordType = null;
	    	try {
	    		// A missing PasswordType class means the connector has no password properties, so
	    		// the object is left unchanged.
	    		String className = connectorClass.getPackage().getName() + PASSWORD_SUFFIX;
	    		passwordType = connectorClass.getClassLoader().loadClass(className);

	    	}
	    	catch(ClassNotFoundException e){
	    		//Ignore this exception. Fact is no password type object is there
	    	}
	    	if(passwordType == null) {
	    		return;
	    	}

	    	try {
	    		handlePasswordType(jaxbConnectorObject, passwordType);
	    	}catch(Exception e) {
	    		e.printStackTrace();
	    	}
	    }


	    @SuppressWarnings("unchecked")
		private void handlePasswordType( Object obj , Class passwordClass) throws Exception{
	    	// Walks the object graph through declared fields that have a public get + capitalized
	    	// name getter; fields without one are skipped. getDeclaredFields returns only the
	    	// fields of this exact class, so inherited fields are not visited.
	    	Class objClass = obj.getClass();
	    	Field[] fields = objClass.getDeclaredFields();

	    	List<Field>  mappedChildFields = Arrays.asList(fields);        

	    	for (Field mappedField : mappedChildFields) {
	    		String name = mappedField.getName();
	    		Method  getter = null;

	    		String methodPart1 = name.substring(0,1).toUpperCase();
	    		String methodPart2 = name.substring(1);
	    		String methodName = methodPart1+methodPart2;

	    		String getMethodName = "get" + methodName;

	    		try {
	    			getter = objClass.getMethod(getMethodName);
	    		} catch (NoSuchMethodException excep) {
	    			//No getter for this field; skip it
	    		}

	    		Object mappedFieldTO = null;
	    		if(getter != null){
	    			mappedFieldTO = getter.invoke(obj, null);
	    		}

	    		if(mappedFieldTO != null){
	    			// A field typed as the password class or a subclass of it is set through its
	    			// setter. It gets null when sensitive data is not written; otherwise it gets
	    			// the same object with its clear value nulled, leaving only the encrypted
	    			// value.
	    			if(passwordClass.isAssignableFrom(mappedField.getType())){
	    				Object passwordObj = mappedFieldTO;
	    				if(!writeSensitiveData)
	    				{
	    					passwordObj = null;
	    				}
	    				else
	    				{
	    					//Set value to null. We will retain only the encrypted value	    					
	    					Method setMethod = passwordClass.getMethod(SET_VALUE,  String.class);
	    					if(setMethod != null) {
	    						setMethod.invoke(passwordObj, (String)null);
	    					}
	    				}
	    				String setMethodName = SET_PREFIX+ methodName;
	    				objClass.getMethod(setMethodName, passwordClass).invoke(obj, passwordObj);
	    			}
	    			else  // This is a child node; process it if it is non-primitive type
	    			{
	    				// Other non-null, non-primitive values are searched recursively, so
	    				// password properties in nested beans are found at any depth.
	    				if(!mappedField.getType().isPrimitive()){
	    					handlePasswordType(mappedFieldTO, passwordClass);
	    				}
	    			}
	    		}
	    	}

	    }


	    private void decryptPasswordTypes() {
	    	Class connectorClass = jaxbConnectorObject.getClass();

	    	Class passwordType = null;
	    	try {
	    		// Same lookup by class name as handlePasswordTypes; without a password class
	    		// nothing is decrypted.
	    		String className = connectorClass.getPackage().getName() + PASSWORD_SUFFIX;
	    		passwordType = connectorClass.getClassLoader().loadClass(className);


	    	}
	    	catch(ClassNotFoundException e){
	    		//Ignore this exception. Fact is no password type object is there
	    	}
	    	if(passwordType == null) {
	    		return;
	    	}

	    	try {
	    		introspectObjectForPassword(jaxbConnectorObject, passwordType);
	    	}catch(Exception e) {
	    		e.printStackTrace();
	    	}

	    }


	@SuppressWarnings("unchecked")
	private void introspectObjectForPassword( Object obj , Class passwordClass) throws Exception{
		// Mirrors handlePasswordType's field walk. For each password object found it decrypts
		// encryptedValue and writes the result into value, leaving the object itself in place.
		Class objClass = obj.getClass();
		Field[] fields = objClass.getDeclaredFields();

		List<Field>  mappedChildFields = Arrays.asList(fields);        

		for (Field mappedField : mappedChildFields) {
			String name = mappedField.getName();
			Method  getter = null;

			String methodPart1 = name.substring(0,1).toUpperCase();
			String methodPart2 = name.substring(1);
			String methodName = methodPart1+methodPart2;
			String getMethodName = "get" + methodName;

			try {
				getter = objClass.getMethod(getMethodName);
			} catch (NoSuchMethodException excep) {
				//No getter for this field; skip it
			}

			Object mappedFieldTO = null;
			if(getter != null){
				mappedFieldTO = getter.invoke(obj, null);
			}

			if(mappedFieldTO != null){
				// Null password objects are skipped, since only non-null getter results reach this
				// test.
				if(passwordClass.isAssignableFrom(mappedField.getType())){
					//Get the encrypted value and initialize the value part of the password type.

					Method passwordGetter = passwordClass.getMethod(GET_ENCRYPTED_VALUE);
					String encryptedPassword = null;
					if(passwordGetter != null ) {
						encryptedPassword = (String)passwordGetter.invoke(mappedFieldTO, null);
					}

					// An empty string still goes to decrypt.
					if(encryptedPassword != null){										

						String clearTextPassword = ctx.getEncryptionUtility().decrypt(encryptedPassword);
						Method passwordSetter = passwordClass.getMethod(SET_VALUE,  String.class );
						if(passwordSetter != null ) {
							passwordSetter.invoke(mappedFieldTO, clearTextPassword);
						}
					}
				}
				else  // This is a child node; process it if it is non-primitive type
				{
					if(!mappedField.getType().isPrimitive()){
						introspectObjectForPassword(mappedFieldTO, passwordClass);
					}
				}
			}
		}
	}


	@Override
	public String getOutputContainer() {

		try {
			Class connectorClass = jaxbConnectorObject.getClass();
			
			// Reads output properties from the connector object again and stores them in the
			// cached field as a side effect. It returns getContainerName as a string, or null when
			// either value is absent or a lookup fails.
			Method method =  connectorClass.getMethod(GET_OUTPUT_PROPERTIES, null);
			if(method != null) {
				outputProperties = method.invoke(jaxbConnectorObject, null);
				if(outputProperties == null) {
					return null;
				}
				
				Object obj = outputProperties.getClass().getMethod(GET_CONTAINER_NAME, null).invoke(outputProperties, null);
				if (obj == null) {
					return null;
				}				
				return obj.toString();
			}
		} catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		return null;
	}
	
	@Override
	public String getRelativePath() {
		try {
			Class connectorClass = jaxbConnectorObject.getClass();
			
			// Same path as getOutputContainer, but it reads getRelativePath.
			Method method =  connectorClass.getMethod(GET_OUTPUT_PROPERTIES, null);
			if(method != null) {
				outputProperties = method.invoke(jaxbConnectorObject, null);
				if(outputProperties == null) {
					return null;
				}
				
				Object obj = outputProperties.getClass().getMethod(GET_RELATIVE_PATH, null).invoke(outputProperties, null);
				if (obj == null) {
					return null;
				}				
				return obj.toString();
			}
		} catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		return null;
	}
	
	
	
	@Override
	public void addSelectedObject(String id, String groupName, String inputOutputId) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null) {
			return;
		}
		
		// An id that is already tracked is ignored entirely, including a new inputOutputId. The
		// map must be non-null, which initialize with a non-null object guarantees.
		Object selectedObject = selectedConfigObjectsMap.get(id);
		
		if(selectedObject != null)
		{
			return; // already added. Nothing to do. May be in case of update
		}			
					
		// groupName "table" gives getter getTable on the selected-objects bean and element class
		// p.SelectedObjects$Table in the connector object's package. An empty groupName makes
		// substring throw outside the try, and that exception reaches the caller.
		String name = groupName.substring(0,1).toUpperCase()
 				+ groupName.substring(1);
		try {
			Method method = selectedObjects.getClass().getMethod(GET_PREFIX + name);
			if (method != null) {
				List list = (List)method.invoke(selectedObjects);
				String objInternalClassName = jaxbConnectorObject.getClass().getPackage().getName()+SELECTED_OBJECT_INTERNAL_CLASS_NAME+name;
				// The element class is loaded by name through the connector object's class loader
				// and created with its no-argument constructor.
				Object obj = jaxbConnectorObject.getClass().getClassLoader().loadClass(objInternalClassName).newInstance();
				obj.getClass().getMethod(SET_ID, String.class).invoke(obj, id);
				//set in Map
				selectedConfigObjectsMap.put(id, obj);
				if(inputOutputId!=null)
				{
					// An inputOutputId matching neither default key leaves the object unmarked. A
					// matching one replaces any id already stored under that key.
					if(inputOutputId.equals(DEFAULT_INPUT_ID))
					{
						obj.getClass().getMethod(SET_INPUT, String.class).invoke(obj, Boolean.toString(true));
						selectedObjectsInputOutputMap.put(DEFAULT_INPUT_ID, id);
					}
					else if(inputOutputId.equals(DEFAULT_OUTPUT_ID))
					{
						obj.getClass().getMethod(SET_OUTPUT, String.class).invoke(obj, Boolean.toString(true));
						selectedObjectsInputOutputMap.put(DEFAULT_OUTPUT_ID, id);
					}
				}
				
				// The element is appended only after its id and flags are set.
				list.add(obj);
			}
		} catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
	}
    
    
    
    @Override
	public void updateSelectedObjectDataProperties(String id,
			String groupName, Map<String, Map> data) throws ConnectorException {
    	TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null) {
			return;
		}
		
		//add empty selected object in case it doesn't exist
		addSelectedObject(id, groupName, null);
		
		// The object is added first, with no input or output marking, so the map lookup below
		// finds either the new element or the existing one.
		String name = groupName.substring(0,1).toUpperCase()+ groupName.substring(1);
		try {
			Object obj = selectedConfigObjectsMap.get(id);
			if(obj != null)
			{
				// A new DataConfiguration replaces whatever the object held, so earlier data
				// settings are dropped on every call. For group "table" the class loaded is
				// p.SelectedObjects$Table$DataConfiguration.
				String objInternalClassName = jaxbConnectorObject.getClass().getPackage().getName()+SELECTED_OBJECT_INTERNAL_CLASS_NAME+name+DATA_CONFIGURATION_INTERNAL_CLASS_NAME;
				Class objectInternalClass = selectedObjects.getClass().getClassLoader().loadClass(objInternalClassName);
				Object internalObject = objectInternalClass.newInstance();
				Method objMethod = obj.getClass().getMethod(SET_DATA_CONFIGURATION, objectInternalClass);
				if(objMethod != null)
				{
					objMethod.invoke(obj, internalObject);
				}
				
				//Since we handle only one subclass item, directly get it from map
				String subSelectProperty = data.keySet().iterator().next();
				// Only the first key of data is used and the others are ignored; an empty map
				// throws, which is logged.
				Map subProperties = data.get(subSelectProperty);
				name = subSelectProperty.substring(0,1).toUpperCase() + subSelectProperty.substring(1);
				Method method = internalObject.getClass().getMethod(GET_PREFIX+ name, null);
				if(method != null) {
					Object nObj = method.invoke(internalObject, null);
					if(nObj == null) {
						Class cl = method.getReturnType();
						nObj = cl.newInstance();
						internalObject.getClass().getMethod(SET_PREFIX+ name, cl).invoke(internalObject, nObj);
					}
					populateGroupConfiguration(subProperties, nObj);
				}
			}			
			
		} catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
		
	}
    
    @Override
    public void updateSelectedObjectInteractionProperties(String id,
    		String groupName, Map<String, Map> data) throws ConnectorException {
    	TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null) {
			return;
		}
		
		//add empty selected object in case it doesn't exist
		addSelectedObject(id, groupName, null);

		String name = groupName.substring(0,1).toUpperCase()+ groupName.substring(1);
		try {
			Object obj = selectedConfigObjectsMap.get(id);
			if(obj != null)
			{
				// Same steps as the data variant, but it builds and replaces the
				// $InteractionConfiguration child, so earlier interaction settings are dropped.
				String objInternalClassName = jaxbConnectorObject.getClass().getPackage().getName()+SELECTED_OBJECT_INTERNAL_CLASS_NAME+name+INTERACTION_CONFIGURATION_INTERNAL_CLASS_NAME;
				Class objectInternalClass = selectedObjects.getClass().getClassLoader().loadClass(objInternalClassName);
				Object internalObject = objectInternalClass.newInstance();
				Method objMethod = obj.getClass().getMethod(SET_INTERACTION_CONFIGURATION, objectInternalClass);
				if(objMethod != null)
				{
					objMethod.invoke(obj, internalObject);
				}
				
				//Since we handle only one subclass item, directly get it from map
				String subSelectProperty = data.keySet().iterator().next();
				Map subProperties = data.get(subSelectProperty);
				name = subSelectProperty.substring(0,1).toUpperCase() + subSelectProperty.substring(1);
				Method method = internalObject.getClass().getMethod(GET_PREFIX+ name);
				if(method != null) {
					Object nObj = method.invoke(internalObject);
					if(nObj == null) {
						Class cl = method.getReturnType();
						nObj = cl.newInstance();
						internalObject.getClass().getMethod(SET_PREFIX+ name, cl).invoke(internalObject, nObj);
					}
					populateGroupConfiguration(subProperties, nObj);
				}
			}			
			
		} catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
    }
	
	@Override
	public IDiscoveryTree getSelectedDiscoveryTree() throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		IDiscoveryTree tree = new ConnectorSearchTree();
		
		Object selectedObject = null;
		ConnectorTreeElement treeElement = null;
		
		// Returns an empty tree when nothing is tracked. The map must exist, which initialize with
		// a non-null object ensures.
		if(selectedObjects == null || selectedConfigObjectsMap.size() == 0 )
		{
			return tree;
		}			
		
		// Adds one root child per tracked id, in the HashMap's unspecified order. The display name
		// comes from getNodeName when it is non-empty, and the object type is the element's simple
		// class name, for example Table for p.SelectedObjects$Table.
		Iterator iterator = selectedConfigObjectsMap.keySet().iterator();
		while (iterator.hasNext()) {
			String id = (String) iterator.next();
			treeElement = new ConnectorTreeElement();
			treeElement.setElementId(id);
			selectedObject = selectedConfigObjectsMap.get(id);
			try
			{
				Object obj = selectedObject.getClass().getMethod(GET_NODE_NAME).invoke(selectedObject);
				if(obj != null && obj.toString().length() > 0)
				{
					treeElement.setDisplayName(obj.toString());
				}
			}catch (Exception e) {
				TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
			}
			
			treeElement.setObjectType(selectedObject.getClass().getSimpleName());
			tree.getRoot().add(treeElement);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
		
		return tree;
	}

	@Override
	public void setSelectionProperty(String propertyName, String groupName, Object groupObj, Object propertyValue) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selection == null) {
			return;
		}

		try {
			// Fetches or creates selection properties as setSelectionProperties does, then sets
			// one property on the named group through the single-value overload, so a null or
			// empty value clears it.
			Method method = selection.getClass().getMethod(GET_SELECTION_PROPERTIES,null);
			if(method != null) {
				selectionProperties = method.invoke(selection, null);
				if(selectionProperties == null) {
					//Selection properties are null. So create an empty object and set it in the selection object
					Class type = method.getReturnType();
					selectionProperties = type.newInstance();
					method = selection.getClass().getMethod(SET_SELECTION_PROPERTIES, type);
					method.invoke(selection, selectionProperties);
				}

			}

			if(selectionProperties != null) {
				String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);

				method = selectionProperties.getClass().getMethod(GET_PREFIX+ name, null);
				if(method != null) {
					Object obj = method.invoke(selectionProperties, null);
					if(obj == null) {
						Class cl = method.getReturnType();
						obj = cl.newInstance();
						selectionProperties.getClass().getMethod(SET_PREFIX+ name, cl).invoke(selectionProperties, obj);
					}					
					populateGroupConfiguration(propertyName, propertyValue, obj);
				}
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}

	@Override
	public void setRuntimeConnectionProperty(String propertyName, String groupName, Object groupObj, Object propertyValue) {

		TraceUtil.TrcEntry(ctx.getLogger());
		if(runtimeConnection == null) {
			return;
		}

		try {
			// The named group on the runtime connection is created when absent, then one property
			// is set; a null or empty value clears it.
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = runtimeConnection.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(runtimeConnection, null);
				if(obj == null) {
					Class cl = method.getReturnType();
					obj = cl.newInstance();
					runtimeConnection.getClass().getMethod(SET_PREFIX+ name, cl).invoke(runtimeConnection, obj);
				}
				populateGroupConfiguration(propertyName, propertyValue, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());

	}

	@Override
	public void setFilterProperty(String propertyName, String groupName, Object groupObj, Object propertyValue) {

		TraceUtil.TrcEntry(ctx.getLogger());
		if(filterProperties == null) {
			return;
		}

		try {
			// Same single-property path, applied to a group under the filter properties.
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = filterProperties.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(filterProperties, null);
				if(obj == null) {
					Class cl = method.getReturnType();
					obj = cl.newInstance();
					filterProperties.getClass().getMethod(SET_PREFIX+ name, cl).invoke(filterProperties, obj);
				}
				populateGroupConfiguration(propertyName, propertyValue, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());

	}


	@Override
	public void setDiscoveryConnectionProperty(String propertyName, String groupName, Object groupObj, Object propertyValue) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(discoveryConnection == null) {
			return;
		}

		try {
			// Same single-property path, applied to a group under the discovery connection.
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = discoveryConnection.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(discoveryConnection, null);
				if(obj == null) {
					Class cl = method.getReturnType();
					obj = cl.newInstance();
					discoveryConnection.getClass().getMethod(SET_PREFIX+ name, cl).invoke(discoveryConnection, obj);
				}
				populateGroupConfiguration(propertyName, propertyValue, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
	}


	@Override
	public Object getDiscoveryConnectionProperty(String propertyName, String groupName) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(discoveryConnection == null) {
			return null;
		}

		try {
			// Reads without creating anything: a missing group gives null rather than a new empty
			// bean.
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = discoveryConnection.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(discoveryConnection, null);
				if(obj == null) {
					return null; 

				}
				// A successful read returns from here, before the exit trace below.
				return getParameterValue(propertyName, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
		return null;
	}



	private Object getParameterValue (String propertyName, Object obj) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, IntrospectionException {
		Class passwordType = getPasswordType();


		Class cls = obj.getClass();
		Method method = null;
		// Uses the same case-insensitive introspection match as the setters, so the property name
		// may differ in case from the bean property.
		PropertyDescriptor[] pds = Introspector.getBeanInfo(cls, Object.class).getPropertyDescriptors();
		for (PropertyDescriptor pd : pds) {
			if ( pd.getName().equalsIgnoreCase(propertyName) && null!=pd.getReadMethod() ) {
				method = pd.getReadMethod();
			}
		}

		if ( method != null ) {
			Class cl = method.getReturnType();
			Object parameterObj = method.invoke(obj);

			if(parameterObj == null) {
				return null;
			}
			// Enum properties return the enum constant itself. For a password-typed property, the
			// string form of the password object is passed to decrypt and the result is returned.
			if(!cl.isEnum()) { // If it is a password type find value
				if (passwordType != null && 
						cl.equals(passwordType)) { // password type		

					parameterObj = ctx.getEncryptionUtility().decrypt(parameterObj.toString());					

				}
			}


			return parameterObj;
		}
		return null;
	}

	@Override
	public Object getFilterProperty(String propertyName, String groupName) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(filterProperties == null) {
			return null;
		}

		try {
			// Same read-only path as getDiscoveryConnectionProperty, applied to the filter
			// properties.
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = filterProperties.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(filterProperties, null);
				if(obj == null) {
					return null; 
				}
				return getParameterValue(propertyName, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
		return null;
	}

	@Override
	public Object getRuntimeConnectionProperty(String propertyName, String groupName) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(runtimeConnection == null) {
			return null;
		}

		try {
			// Same read-only path, applied to the runtime connection.
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = runtimeConnection.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(runtimeConnection, null);
				if(obj == null) {
					return null; 

				}
				return getParameterValue(propertyName, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
		return null;
	}


	@Override
	public Object getSelectionProperty(String propertyName, String groupName) {
		TraceUtil.TrcEntry(ctx.getLogger());
		// Uses the cached selection properties without reading them again from the selection
		// object.
		if(selectionProperties == null) {
			return null;
		}		

		try {
			String name = groupName.substring(0,1).toUpperCase() + groupName.substring(1);
			Method method = selectionProperties.getClass().getMethod(GET_PREFIX+ name, null);
			if(method != null) {
				Object obj = method.invoke(selectionProperties, null);
				if(obj == null) {

					return null;
				}
				return getParameterValue(propertyName, obj);
			}
		}
		catch(Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		TraceUtil.TrcExit(ctx.getLogger());
		return null;
	}
	
	@Override
	public void addNamedSelectedObject(String id, String groupName, String nodeName, String inputOutputId)
			throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(nodeName == null || nodeName.length() == 0) // not an authored name. Hence assume this is a regular user addition
		{
			addSelectedObject(id, groupName, inputOutputId);
		}
		else
		{
			if(selectedObjects == null  ) {
				return;
			}
			
			// Same steps as addSelectedObject, plus setNodeName, whose value
			// getSelectedDiscoveryTree and getSelectedForButton show as the display name.
			Object selectedObject = selectedConfigObjectsMap.get(id);
			if(selectedObject != null)
			{
				return; // already added. Nothing to do. May be in case of update
			}			
						
			String name = groupName.substring(0,1).toUpperCase()
	 				+ groupName.substring(1);
			try {
				Method method = selectedObjects.getClass().getMethod(GET_PREFIX + name, null);
				if (method != null) {
					List list = (List)method.invoke(selectedObjects, null);
					String objInternalClassName = jaxbConnectorObject.getClass().getPackage().getName()+SELECTED_OBJECT_INTERNAL_CLASS_NAME+name;
					Object obj = jaxbConnectorObject.getClass().getClassLoader().loadClass(objInternalClassName).newInstance();
					obj.getClass().getMethod(SET_ID, String.class).invoke(obj, id);
					obj.getClass().getMethod(SET_NODE_NAME, String.class).invoke(obj, nodeName);
					
					//set in Map
					selectedConfigObjectsMap.put(id, obj);
					if(inputOutputId!=null)
					{
						if(inputOutputId.equals(DEFAULT_INPUT_ID))
						{
							obj.getClass().getMethod(SET_INPUT, String.class).invoke(obj, Boolean.toString(true));
							selectedObjectsInputOutputMap.put(DEFAULT_INPUT_ID, id);
						}
						else if(inputOutputId.equals(DEFAULT_OUTPUT_ID))
						{
							obj.getClass().getMethod(SET_OUTPUT, String.class).invoke(obj, Boolean.toString(true));
							selectedObjectsInputOutputMap.put(DEFAULT_OUTPUT_ID, id);
						}
					}
					
					list.add(obj);
				}
			} catch (Exception e) {
				TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
			}
			
			TraceUtil.TrcExit(ctx.getLogger());
		}
	}
	


	@Override
	public Object getSelectedObjectDataConfigPropertyValue(
			String id, String groupName, String subGroupName, 
			String parameterName) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null || selectedConfigObjectsMap == null || selectedConfigObjectsMap.isEmpty())
		{
			return null;
		}
		
		String name = groupName.substring(0,1).toUpperCase()
 				+ groupName.substring(1);
		try
		{		
			// Reads id, then dataConfiguration, then subgroup, then parameter, each by get +
			// capitalized name: subGroupName "query" and parameterName "limit" call
			// getDataConfiguration().getQuery().getLimit(). A null at any step returns null, and
			// nothing is created.
			Object obj = selectedConfigObjectsMap.get(id);
			if(obj == null)
			{
				return null;
			}
			Method method = obj.getClass().getMethod(GET_DATA_CONFIGURATION);
			if(method == null)
			{
				return null;
			}
			
			obj = method.invoke(obj);
			if(obj == null)
			{
				return null;
			}
			
			String internalGroupName = subGroupName.substring(0,1).toUpperCase()
	 				+ subGroupName.substring(1);
			
			method = obj.getClass().getMethod(GET_PREFIX+internalGroupName);
			if(method == null)
			{
				return null;
			}
			
			obj = method.invoke(obj);
			if(obj == null)
			{
				return null;
			}
			
			String parameter = parameterName.substring(0,1).toUpperCase()
	 				+ parameterName.substring(1);
			method = obj.getClass().getMethod(GET_PREFIX+parameter);
			if(method == null)
			{
				return null;
			}
			
			return method.invoke(obj);

		}catch(Exception e)
		{
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
		return null;
	}
	
	@Override
	public Object getSelectedObjectInterfaceConfigPropertyValue(
			String id, String groupName, String subGroupName, 
			String parameterName) {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null || selectedConfigObjectsMap == null || selectedConfigObjectsMap.isEmpty() )
		{
			return null;
		}
		
		String name = groupName.substring(0,1).toUpperCase()
 				+ groupName.substring(1);
		try
		{		
			Object obj = selectedConfigObjectsMap.get(id);
			if(obj == null)
			{
				return null;
			}
			
			// Same chain as the data variant, starting from getInteractionConfiguration.
			Method method = obj.getClass().getMethod(GET_INTERACTION_CONFIGURATION);
			if(method == null)
			{
				return null;
			}
			
			obj = method.invoke(obj);
			if(obj == null)
			{
				return null;
			}
			
			
			String internalGroupName = subGroupName.substring(0,1).toUpperCase()
	 				+ subGroupName.substring(1);
			method = obj.getClass().getMethod(GET_PREFIX+internalGroupName);
			if(method == null)
			{
				return null;
			}
			
			obj = method.invoke(obj);
			if(obj == null)
			{
				return null;
			}
			
			String parameter = parameterName.substring(0,1).toUpperCase()
	 				+ parameterName.substring(1);
			method = obj.getClass().getMethod(GET_PREFIX+parameter);
			if(method == null)
			{
				return null;
			}
			
			return method.invoke(obj);
			
		}catch(Exception e)
		{
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
		return null;
	}

	@Override
	public void setSelectedObjectDataConfigPropertyValue(
			String id, String groupName, String subGroupName, 
			String parameterName, Object groupObj, Object parameterValue
	) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null ) {
			return;
		}
		
		String name = groupName.substring(0,1).toUpperCase()
 				+ groupName.substring(1);
		try
		{		
			// Unlike updateSelectedObjectDataProperties, this does not add a missing object and
			// keeps an existing DataConfiguration, creating one only when it is absent.
			Object configObject = selectedConfigObjectsMap.get(id);
			if(configObject == null)
			{
				TraceUtil.TrcExit(ctx.getLogger());
				return;
			}
			
			String objInternalClassName = jaxbConnectorObject.getClass().getPackage().getName()+SELECTED_OBJECT_INTERNAL_CLASS_NAME+name+DATA_CONFIGURATION_INTERNAL_CLASS_NAME;
			// The nested class is resolved before it is known to be needed, so a connector without
			// it makes this set fail and be logged.
			Class objectInternalClass = selectedObjects.getClass().getClassLoader().loadClass(objInternalClassName);
			
			Method objMethod = configObject.getClass().getMethod(GET_DATA_CONFIGURATION);
			Object dataConfigObject = null;
			if(objMethod != null)
			{
				dataConfigObject = objMethod.invoke(configObject);
			}
			
			if(dataConfigObject == null)
			{
				dataConfigObject = objectInternalClass.newInstance();
				objMethod = configObject.getClass().getMethod(SET_DATA_CONFIGURATION, objectInternalClass);
				if(objMethod != null)
				{
					objMethod.invoke(configObject, dataConfigObject);
				}
			}
			
			String internalGroupName = subGroupName.substring(0,1).toUpperCase()
	 				+ subGroupName.substring(1);
			objMethod = dataConfigObject.getClass().getMethod(GET_PREFIX+internalGroupName);
			if(objMethod != null)
			{
				
				Object propertyObject = objMethod.invoke(dataConfigObject);
				if(propertyObject == null)
				{
					Class cl = objMethod.getReturnType();
					propertyObject = cl.newInstance();
					dataConfigObject.getClass().getMethod(SET_PREFIX+ internalGroupName, cl).invoke(dataConfigObject, propertyObject);
				}
				// The single-value overload is used, so a null or empty parameterValue clears the
				// property.
				populateGroupConfiguration(parameterName, parameterValue, propertyObject);
				
			}

		}catch(Exception e)
		{
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
	}
	
	@Override
	public void setSelectedObjectInterfaceConfigPropertyValue(
			String id, String groupName, String subGroupName, 
			String parameterName, Object groupObj, Object parameterValue
	) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		if(selectedObjects == null ) {
			return;
		}
		
		String name = groupName.substring(0,1).toUpperCase()
 				+ groupName.substring(1);
		try
		{		
			// An untracked id ends the call here with its exit trace, and nothing is created.
			Object configObject = selectedConfigObjectsMap.get(id);
			if(configObject == null)
			{
				TraceUtil.TrcExit(ctx.getLogger());
				return;
			}
			
			
			String objInternalClassName = jaxbConnectorObject.getClass().getPackage().getName()+SELECTED_OBJECT_INTERNAL_CLASS_NAME+name+INTERACTION_CONFIGURATION_INTERNAL_CLASS_NAME;
			Class objectInternalClass = selectedObjects.getClass().getClassLoader().loadClass(objInternalClassName);
			
			Method objMethod = configObject.getClass().getMethod(GET_INTERACTION_CONFIGURATION);
			Object interfaceConfigObject = null;
			if(objMethod != null)
			{
				interfaceConfigObject = objMethod.invoke(configObject);
			}
			
			if(interfaceConfigObject == null)
			{
				// Created only when the object has no interaction configuration yet, and then set
				// on it.
				interfaceConfigObject = objectInternalClass.newInstance();
				objMethod = configObject.getClass().getMethod(SET_INTERACTION_CONFIGURATION, objectInternalClass);
				if(objMethod != null)
				{
					objMethod.invoke(configObject, interfaceConfigObject);
				}
			}
			
			String internalGroupName = subGroupName.substring(0,1).toUpperCase()
	 				+ subGroupName.substring(1);
			objMethod = interfaceConfigObject.getClass().getMethod(GET_PREFIX+internalGroupName);
			if(objMethod != null)
			{
				
				Object propertyObject = objMethod.invoke(interfaceConfigObject);
				if(propertyObject == null)
				{
					Class cl = objMethod.getReturnType();
					propertyObject = cl.newInstance();
					interfaceConfigObject.getClass().getMethod(SET_PREFIX+ internalGroupName, cl).invoke(interfaceConfigObject, propertyObject);
				}
				populateGroupConfiguration(parameterName, parameterValue, propertyObject);
				
			}

		}catch(Exception e)
		{
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		TraceUtil.TrcExit(ctx.getLogger());
	}
	
	@Override
	public IDiscoveryTreeElement getSelectedForButton(String inputOutputId) throws ConnectorException {
		TraceUtil.TrcEntry(ctx.getLogger());
		
		Object selectedObject = null;
		if(selectedObjects == null || selectedConfigObjectsMap.size() == 0 )
		{
			return null;
		}
		
		// Looks up which object id is marked for the given default key; an unknown key or an
		// unmarked default gives null.
		String objectId = selectedObjectsInputOutputMap.get(inputOutputId);
		if(objectId == null)
		{
			TraceUtil.TrcExit(ctx.getLogger());
			return null;
		}
		
		// removeSelectedObject drops the input/output entry with the object, so the id is tracked.
		selectedObject = selectedConfigObjectsMap.get(objectId);
		ConnectorTreeElement element = new ConnectorTreeElement();
		element.setElementId(objectId);
		try
		{
			Object obj = selectedObject.getClass().getMethod(GET_NODE_NAME).invoke(selectedObject);
			if(obj != null && obj.toString().length() > 0)
			{
				element.setDisplayName(obj.toString());
			}
		}catch (Exception e) {
			TraceUtil.TraceException(ctx.getLogger(), e, TraceUtil.Severity.ERROR);
		}
		
		// The element is built like the entries in getSelectedDiscoveryTree, using the id, the
		// optional node name and the simple class name.
		element.setObjectType(selectedObject.getClass().getSimpleName());
		
		return element;
		
	}
	
	@Override
	public void removeSelectedObjectForButton(String inputOutputId) throws ConnectorException {
		
		String objectId = null;
		
		// A null inputOutputId throws here. Any other unknown key leaves objectId null, so the
		// removal does nothing.
		if(inputOutputId.equals(DEFAULT_INPUT_ID))
		{
			// The key is removed here before removing the object; removeSelectedObject would drop
			// any entry naming that id anyway.
			objectId = selectedObjectsInputOutputMap.get(DEFAULT_INPUT_ID);
			if(objectId != null)
			{
				selectedObjectsInputOutputMap.remove(DEFAULT_INPUT_ID);
			}
		}
		else if(inputOutputId.equals(DEFAULT_OUTPUT_ID))
		{
			objectId = selectedObjectsInputOutputMap.get(DEFAULT_OUTPUT_ID);
			if(objectId != null)
			{
				selectedObjectsInputOutputMap.remove(DEFAULT_OUTPUT_ID);
			}
		}
		
		// With a null objectId the map lookup inside removeSelectedObject finds nothing, so no
		// list or map changes.
		removeSelectedObject(objectId, null);
	}
		

	private Class getPasswordType() {
		Class passwordType = null;

		try {
			// Loads p.PasswordType through the connector object's class loader, where p is that
			// object's package, and returns null when no such class exists. Both populate
			// overloads and getParameterValue use this lookup.
			String className = jaxbConnectorObject.getClass().getPackage().getName() + PASSWORD_SUFFIX;
			passwordType = jaxbConnectorObject.getClass().getClassLoader().loadClass(className);

		}
		catch(ClassNotFoundException e){
			//Ignore this exception. Fact is no password type object is there
		}

		return passwordType;
	}

}
