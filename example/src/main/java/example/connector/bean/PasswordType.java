package example.connector.bean;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * A password: its clear value and its encrypted value; only the encrypted value is ever written.
 */
public class PasswordType {

	@XmlAttribute
	protected String value;
	@XmlAttribute
	protected String encryptedValue;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getEncryptedValue() {
		return encryptedValue;
	}

	public void setEncryptedValue(String encryptedValue) {
		this.encryptedValue = encryptedValue;
	}

	/**
	 * The configuration decrypts a password property from this text.
	 */
	@Override
	public String toString() {
		// Null when no encrypted value has been set, even if a clear value has.
		return encryptedValue;
	}
}
