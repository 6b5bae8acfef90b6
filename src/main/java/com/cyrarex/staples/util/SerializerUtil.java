package com.cyrarex.staples.util;

import com.cyrarex.staples.json.model.Assessment;
import com.cyrarex.staples.json.model.AssessmentData;
import com.cyrarex.staples.json.model.ClientData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The Class SerializerUtil.
 */
public class SerializerUtil {

	/**
	 * Marshal assessment data to byte array.
	 *
	 * @param assessmentData
	 *            the assessment data
	 * @return the byte[]
	 */
	public static byte[] marshalAssessmentDataToByteArray(AssessmentData assessmentData) {
		// Null input and any serialization failure both yield null, so callers cannot tell the two
		// apart.
		byte[] objectArray = null;
		try {

			if (assessmentData == null) {

				return objectArray;
			} else {
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
				// Java serialization requires AssessmentData and everything it references to be
				// Serializable, or writeObject throws and null is returned.
				ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
				objectStream.writeObject(assessmentData);
				// The bytes are read before close; ObjectOutputStream buffers data, and
				// writeObject has already flushed it into byteStream.
				objectArray = byteStream.toByteArray();
				objectStream.close();
				return objectArray;
			}
		} catch (Exception exc) {

			return objectArray;
		}
	}

	/**
	 * Unmarshal to assessment data.
	 *
	 * @param objArray
	 *            the obj array
	 * @return the assessment data
	 */
	public static AssessmentData unmarshalToAssessmentData(byte[] objArray) {
		AssessmentData assessmentData = null;
		// Null input, corrupt bytes or a different class all yield null.
		if (objArray != null) {
			try {
				ByteArrayInputStream byteStream = new ByteArrayInputStream(objArray);
				ObjectInputStream objectStream = new ObjectInputStream(byteStream);
				// The cast fails with ClassCastException, caught below, when the bytes hold some
				// other type.
				assessmentData = (AssessmentData) objectStream.readObject();
				objectStream.close();
			} catch (Exception exc) {
				return assessmentData;
			}
		}
		return assessmentData;

	}

	/**
	 * Marshal client data to byte array.
	 *
	 * @param clientData
	 *            the client data
	 * @return the byte[]
	 */
	public static byte[] marshalClientDataToByteArray(ClientData clientData) {
		// Like the assessment variant, null input and serialization failure both give null.
		byte[] objectArray = null;
		try {

			if (clientData == null) {

				return objectArray;
			} else {
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
				ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
				objectStream.writeObject(clientData);
				objectArray = byteStream.toByteArray();
				objectStream.close();
				return objectArray;
			}
		} catch (Exception exc) {

			return objectArray;
		}
	}

	/**
	 * Unmarshal to client data.
	 *
	 * @param objArray
	 *            the obj array
	 * @return the client data
	 */
	public static ClientData unmarshalToClientData(byte[] objArray) {
		ClientData clientData = null;
		// Returns null for null input or any read failure.
		if (objArray != null) {
			try {
				ByteArrayInputStream byteStream = new ByteArrayInputStream(objArray);
				ObjectInputStream objectStream = new ObjectInputStream(byteStream);
				clientData = (ClientData) objectStream.readObject();
				objectStream.close();
			} catch (Exception exc) {
				return clientData;
			}
		}
		return clientData;
	}

	/**
	 * Clone complete assessment object.<br>
	 * this assessment will independet on original assessment
	 *
	 * @param oldAssessment
	 *            the old assessment
	 * @return the assessment
	 */
	public static Assessment cloneAssessment(Assessment oldAssessment) {
		// A serialize-then-deserialize round trip gives a deep copy sharing no mutable objects
		// with the input; any failure returns null.
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(oldAssessment);
			ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(bais);
			Assessment deepCopy = (Assessment) ois.readObject();
			return deepCopy;
		} catch (Exception exc) {
		}
		return null;

	}

}
