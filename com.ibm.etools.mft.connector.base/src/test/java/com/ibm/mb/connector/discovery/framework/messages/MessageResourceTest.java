/*
 * Checks both message classes. Framework messages format their arguments into the bundle text and
 * echo an unknown key unchanged. Every static field of the base message class must have resolved
 * to text, not to the NLS missing-message marker.
 */
package com.ibm.mb.connector.discovery.framework.messages;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class MessageResourceTest {

	@Test
	public void frameworkMessagesResolveFromTheirBundle() {
		assertEquals("The discovery descriptor d.xml of plug-in p is not valid and cannot be read.",
				MessageResource.getString("ERROR_IN_MODEL_DESCRIPTOR", new Object[] {"p", "d.xml"}));
		assertEquals("NO_SUCH_KEY", MessageResource.getString("NO_SUCH_KEY"));
	}

	@Test
	public void baseMessagesResolveFromTheirBundle() throws Exception {
		for (Field f : com.ibm.etools.mft.connector.base.messages.MessageResource.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers())) {
				String value = (String) f.get(null);
				assertFalse(f.getName() + ": " + value, value.startsWith("NLS missing message"));
			}
		}
	}
}
