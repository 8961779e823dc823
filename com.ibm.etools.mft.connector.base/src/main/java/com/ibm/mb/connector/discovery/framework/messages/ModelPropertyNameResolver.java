package com.ibm.mb.connector.discovery.framework.messages;

import com.ibm.etools.mft.connector.base.Activator;
import com.ibm.mb.common.model.TranslatableText;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * Looks up display names from a resource bundle carried by a plugin and its .nl1, .nl2 and .nl2a
 * language fragments.
 */
public class ModelPropertyNameResolver {

	/**
	 * Static, so each new instance with non-null arguments replaces the bundle used by every
	 * instance.
	 */
	private static ResourceBundle bundle;

	private final String NL1_PLUGIN_SUFFIX = ".nl1";
	private final String NL2_PLUGIN_SUFFIX = ".nl2";
	private final String NL2A_PLUGIN_SUFFIX = ".nl2a";

	/**
	 * Creates a ModelPropertyNameResolver which will search for a ResourceBundle of name 'bundleName' on the plugin identified by
	 * 'pluginId' and any plugin fragment with the suffix .nl1, .nl2 or .nl2a
	 * 
	 * @param pluginId The identifier of the plugin to be searched for resource bundles
	 * @param bundleName The name of the resource bundles to be seached for
	 */
	public ModelPropertyNameResolver(String pluginId, String bundleName) {
		// With a null argument the bundle set by an earlier instance is kept.
		if (pluginId != null && bundleName != null) {
			bundle = getResourceBundle(pluginId, bundleName);
		}
	}

	/**
	 * Obtains a ResourceBundle with name 'bundleName' from the plugin with id 'pluginId'. The ResourceBundle is looked for on the
	 * plugin jar and on any plugin fragment with a name constructed by appending the string .nl1, .nl2 or .nl2a to the base plugin
	 * name 'pluginId'.
	 * 
	 * @param pluginId
	 * @param bundleName
	 * @return ResourceBundle if a match is found, otherwise returns null
	 */
	private ResourceBundle getResourceBundle(String pluginId, String bundleName) {

		ResourceBundle bundle = null;
		if (pluginId != null && bundleName != null) {

			// Holds at most four roots: the base plugin and its three fragments, in search order.
			List urls = new ArrayList(4);

			// plugin number 1
			URL url = getURLOfPlugin(pluginId, null);
			if (url != null) {
				urls.add(url);
			}

			// plugin number 2
			url = getURLOfPlugin(pluginId, NL1_PLUGIN_SUFFIX);
			if (url != null) {
				urls.add(url);
			}

			// plugin number 3
			url = getURLOfPlugin(pluginId, NL2_PLUGIN_SUFFIX);
			if (url != null) {
				urls.add(url);
			}

			// plugin number 4
			url = getURLOfPlugin(pluginId, NL2A_PLUGIN_SUFFIX);
			if (url != null) {
				urls.add(url);
			}

			// If neither the plugin nor any fragment is installed, null is returned and display
			// values fall back to the text itself.
			if (urls.size() > 0) {
				URL[] urlArray = (URL[]) urls.toArray(new URL[urls.size()]);
				// The last extension is stripped, so "model.properties" is looked up as "model".
				// When no bundle of that name is found, null is returned. The loader is closed once
				// the bundle is read.
				try (URLClassLoader ucl = new URLClassLoader(urlArray)) {
					bundle = ResourceBundle.getBundle(removeFileExtension(bundleName), Locale.getDefault(), ucl);
				} catch (MissingResourceException | IOException e) {
				}
			}
		}
		return bundle;
	}

	/**
	 * @param pluginId
	 * @param sPluginSuffix may be null in which case it is ommitted from the returned URL
	 * @return URL pointing to plugin or plugin fragment
	 */
	private URL getURLOfPlugin(String pluginId, String sPluginSuffix) {

		URL url = null;
		if (pluginId != null) {
			Bundle bnd = null;
			if (sPluginSuffix == null) {
				bnd = Platform.getBundle(pluginId);
			} else {
				// A fragment id is the plugin id plus the suffix, such as "x.y" plus ".nl1" giving
				// "x.y.nl1".
				bnd = Platform.getBundle(pluginId + sPluginSuffix);
			}
			if (bnd != null) {
				// Root entry of the bundle, used as a class loader search root.
				url = bnd.getEntry("/");
				if (url != null) {
					try {
						// Turns the platform URL into one a URLClassLoader can open; if this
						// fails, the unresolved URL is still returned after the error is logged.
						url = FileLocator.resolve(url);
					} catch (IOException e) {
						String message = e.getMessage();
						if (message == null) {
							// Status takes a message, so a null exception message is replaced by
							// an empty one.
							message = "";
						}
						Status status = new Status(Status.ERROR, "com.ibm.etools.mft.connector.base", message);
						Activator.getDefault().getLog().log(status);
					}
				}
			}
		}
		return url;
	}

	/**
	 * Returns the name without its last extension, so "a.b.c" gives "a.b"; a name with no dot or a
	 * null name is returned unchanged.
	 */
	private String removeFileExtension(String fname) {

		String baseName = fname;
		if (fname != null) {
			int i = fname.lastIndexOf(".");
			if (i != -1) {
				baseName = fname.substring(0, i);
			}
		}
		return baseName;
	}

	/**
	 * Returns the nationalized property value found in the ResourceBundle associated with the resource bundle key provided
	 * 
	 * @param tt
	 *            the translatable text holding the resource bundle key
	 * @return the nationalized property value, if found in a resource bundle; otherwise, returns 'tt.getValue()'
	 */
	public String getDisplayValue(TranslatableText tt) {

		// tt must not be null.
		String key = tt.getNlKey();
		String displayValue = tt.getValue();
		if (key != null && key.length() > 0) {
			String value = displayValue;
			if (bundle != null) {
				try {
					// A missing key is ignored and the value stays as the untranslated text.
					value = bundle.getString(key);
				} catch (MissingResourceException e) {

				}
				// A translation that is empty is ignored, and the untranslated text is kept.
				if (value != null && value.length() > 0) {
					displayValue = value;
				}
			}
		}
		return displayValue;
	}
}
