/*
 * Round-trips client data and assessment data through SerializerUtil's byte form, and checks that
 * the clone is a new object. It also checks that null comes back for null input, for bytes that
 * are not a serialized object, and for bytes of the wrong type.
 */
package com.cyrarex.staples.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.cyrarex.staples.json.model.Assessment;
import com.cyrarex.staples.json.model.AssessmentData;
import com.cyrarex.staples.json.model.ClientData;
import com.cyrarex.staples.json.model.Contact;

import org.junit.Test;

/**
 * Assessment and client data to bytes and back, and the deep clone.
 */
public class SerializerUtilTest {

    @Test
    public void clientDataWithItsContactsComesBack() {
        final ClientData clientData = new ClientData();
        clientData.setMarketVertical("Retail");
        clientData.setMasterAccount("M-1");
        clientData.setContact1(new Contact());
        clientData.setContact2(new Contact());

        final ClientData back = SerializerUtil.unmarshalToClientData(SerializerUtil.marshalClientDataToByteArray(clientData));

        assertEquals("Retail", back.getMarketVertical());
        assertEquals("M-1", back.getMasterAccount());
        assertNotNull(back.getContact1());
        assertNotNull(back.getContact2());
        // The two contacts must still be separate objects after the round trip.
        assertNotSame(back.getContact1(), back.getContact2());
    }

    @Test
    public void assessmentDataComesBackAndTheCloneIsAnotherObject() {
        final byte[] bytes = SerializerUtil.marshalAssessmentDataToByteArray(new AssessmentData());
        assertNotNull(SerializerUtil.unmarshalToAssessmentData(bytes));

        final Assessment assessment = new Assessment();
        final Assessment clone = SerializerUtil.cloneAssessment(assessment);
        assertNotNull(clone);
        // The clone is a separate instance, not the same reference.
        assertNotSame(assessment, clone);
    }

    @Test
    public void nullAndCorruptBytesGiveNull() {
        assertNull(SerializerUtil.marshalAssessmentDataToByteArray(null));
        assertNull(SerializerUtil.marshalClientDataToByteArray(null));
        assertNull(SerializerUtil.unmarshalToAssessmentData(null));
        // Three arbitrary bytes are not a serialized object, so the call returns null rather than
        // throwing.
        assertNull(SerializerUtil.unmarshalToClientData(new byte[] { 1, 2, 3 }));
        // Client data bytes read as assessment data also give null, so a type mismatch is reported
        // the same way.
        assertNull(SerializerUtil.unmarshalToAssessmentData(SerializerUtil.marshalClientDataToByteArray(new ClientData())));
    }
}
