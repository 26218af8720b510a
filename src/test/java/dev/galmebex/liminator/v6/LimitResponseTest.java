/*
 * Pins the behaviour of the v6 limit response, which has an optional string limit_id at field 1,
 * followed by name, commit_value and hold_value at fields 2 to 4. Besides editing, generic access,
 * ordering, validation, round trips and Java serialization, it checks that an unset id stays out
 * of equality, toString, JSON and tuple output. It also checks that a wrong-typed id on the wire
 * is skipped. Each test builds its own instances and shares no state.
 */
package dev.galmebex.liminator.v6;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import dev.galmebex.liminator.HandWritten;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.jupiter.api.Test;

class LimitResponseTest {

  @Test
  void buildAndEdit() {
    LimitResponse r = new LimitResponse("cpu", 5, 7);
    assertTrue(r.isSetCommitValue() && r.isSetHoldValue());
    // The three-argument constructor leaves limit_id unset, and its setter returns the same
    // instance.
    assertFalse(r.isSetLimitId());
    assertSame(r, r.setLimitId("id-1"));
    assertTrue(r.isSetLimitId());

    LimitResponse copy = r.deepCopy();
    assertEquals(r, copy);
    r.unsetCommitValue();
    assertFalse(r.isSetCommitValue());
    assertEquals(5, r.getCommitValue());
    assertTrue(copy.isSetCommitValue());
    // The copy constructor keeps the unset commit flag and also copies the id.
    assertFalse(new LimitResponse(r).isSetCommitValue());
    assertEquals("id-1", new LimitResponse(r).getLimitId());

    // clear also resets limit_id to null.
    r.clear();
    assertNull(r.getLimitId());
    assertNull(r.getLimitName());
    assertFalse(r.isSetHoldValue());
    assertEquals(0, r.getCommitValue() + r.getHoldValue());
  }

  @Test
  void reachFieldsGenerically() {
    // Because limit_id takes id 1, hold_value sits at 4 and id 5 is unused.
    assertEquals(LimitResponse._Fields.HOLD_VALUE, LimitResponse._Fields.findByThriftId(4));
    assertNull(LimitResponse._Fields.findByThriftId(5));
    assertThrows(IllegalArgumentException.class, () -> LimitResponse._Fields.findByThriftIdOrThrow(9));
    assertEquals(LimitResponse._Fields.LIMIT_ID, LimitResponse._Fields.findByName("limit_id"));
    assertEquals(LimitResponse._Fields.LIMIT_NAME, new LimitResponse().fieldForId(2));
    assertEquals(4, new LimitResponse().getFields().length);

    LimitResponse r = new LimitResponse();
    r.setFieldValue(LimitResponse._Fields.LIMIT_ID, "id-1");
    assertEquals("id-1", r.getFieldValue(LimitResponse._Fields.LIMIT_ID));
    assertTrue(r.isSet(LimitResponse._Fields.LIMIT_ID));
    // Passing null through the generic setter unsets the id; hold_value takes a boxed Long.
    r.setFieldValue(LimitResponse._Fields.LIMIT_ID, null);
    assertFalse(r.isSet(LimitResponse._Fields.LIMIT_ID));
    r.setFieldValue(LimitResponse._Fields.HOLD_VALUE, 9L);
    assertEquals(9L, r.getFieldValue(LimitResponse._Fields.HOLD_VALUE));
    assertThrows(IllegalArgumentException.class, () -> r.isSet(null));

    assertSame(LimitResponse.metaDataMap, FieldMetaData.getStructMetaDataMap(LimitResponse.class));
    assertEquals(TFieldRequirementType.OPTIONAL, LimitResponse.metaDataMap.get(LimitResponse._Fields.LIMIT_ID).requirementType);
    assertEquals(TFieldRequirementType.REQUIRED, LimitResponse.metaDataMap.get(LimitResponse._Fields.LIMIT_NAME).requirementType);
  }

  @Test
  void compareAndPrint() {
    LimitResponse a = new LimitResponse("cpu", 0, 2);
    LimitResponse b = new LimitResponse("cpu", 0, 2);
    b.unsetCommitValue();
    // An unset commit_value with an equal value still matches in equals and hashCode, but it sorts
    // first in compareTo.
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertTrue(b.compareTo(a) < 0);
    assertTrue(a.compareTo(new LimitResponse("cpu", 0, 3)) < 0);
    assertNotEquals(a, new LimitResponse("cpu", 1, 2));
    assertEquals("LimitResponse(limit_name:cpu, commit_value:0, hold_value:2)", a.toString());

    // A set id makes the response unequal and changes its hash. An absent id sorts before a
    // present one, and toString prints the id, first, only when it is set.
    LimitResponse withId = a.deepCopy().setLimitId("id-1");
    assertNotEquals(a, withId);
    assertNotEquals(a.hashCode(), withId.hashCode());
    assertTrue(a.compareTo(withId) < 0);
    assertEquals("LimitResponse(limit_id:id-1, limit_name:cpu, commit_value:0, hold_value:2)", withId.toString());
  }

  @Test
  void validateAndWriteRefuseMissingName() throws Exception {
    // Setting the id doesn't satisfy validation; the missing name still stops validate and write
    // before any byte is written.
    LimitResponse r = new LimitResponse(null, 1, 2).setLimitId("id-1");
    assertThrows(TProtocolException.class, r::validate);
    TMemoryBuffer out = new TMemoryBuffer(16);
    assertThrows(TProtocolException.class, () -> r.write(new TBinaryProtocol(out)));
    assertEquals(0, out.length());
  }

  @Test
  void standardRoundTrip() throws Exception {
    // Each value runs both without and with an id, so the optional field is checked on all three
    // protocols.
    for (LimitResponse r : new LimitResponse[] {
        new LimitResponse("cpu", -5, 1L << 40), new LimitResponse("cpu", -5, 1L << 40).setLimitId("id-1")}) {
      for (TProtocolFactory f : new TProtocolFactory[] {
          new TBinaryProtocol.Factory(), new TCompactProtocol.Factory(), new TJSONProtocol.Factory()}) {
        LimitResponse back = new LimitResponse();
        new TDeserializer(f).deserialize(back, new TSerializer(f).serialize(r));
        assertEquals(r, back);
        assertTrue(back.isSetCommitValue() && back.isSetHoldValue());
      }
    }
  }

  @Test
  void standardWriteLeavesUnsetLimitIdOff() throws Exception {
    TSerializer json = new TSerializer(new TJSONProtocol.Factory());
    // With no id, the JSON object opens on field 2, so the unset optional field is left out
    // entirely; with an id, field 1 comes first as a string.
    assertTrue(json.toString(new LimitResponse("cpu", 4, 6)).startsWith("{\"2\":"));
    assertTrue(json.toString(new LimitResponse("cpu", 4, 6).setLimitId("id-1")).startsWith("{\"1\":{\"str\":\"id-1\"}"));
  }

  @Test
  void standardReaderSkipsAndRequiresNumbers() throws Exception {
    // Field 1 arrives as I64 while limit_id is a string, so it is skipped like unknown field 9 and
    // the wrong-typed field 3, and the id stays unset.
    LimitResponse r = HandWritten.read(new LimitResponse(),
        new Object[] {(short) 9, TType.STRING, "extra"},
        new Object[] {(short) 1, TType.I64, 1L},
        new Object[] {(short) 2, TType.STRING, "cpu"},
        new Object[] {(short) 3, TType.STRING, "not a number"},
        new Object[] {(short) 3, TType.I64, 4L},
        new Object[] {(short) 4, TType.I64, 6L});
    assertEquals(new LimitResponse("cpu", 4, 6), r);
    assertFalse(r.isSetLimitId());

    // Missing commit_value (field 3) or hold_value (field 4) still makes the read throw, while the
    // absent id above did not.
    assertThrows(TProtocolException.class, () -> HandWritten.read(new LimitResponse(),
        new Object[] {(short) 2, TType.STRING, "cpu"}, new Object[] {(short) 4, TType.I64, 6L}));
    assertThrows(TProtocolException.class, () -> HandWritten.read(new LimitResponse(),
        new Object[] {(short) 2, TType.STRING, "cpu"}, new Object[] {(short) 3, TType.I64, 4L}));
  }

  @Test
  void tupleCarriesLimitIdBehindBitSet() throws Exception {
    // Both null and a set id run, covering either value of the presence bit.
    for (String id : new String[] {null, "id-1"}) {
      LimitResponse r = new LimitResponse("cpu", 4, 6).setLimitId(id);
      byte[] bytes = new TSerializer(new TTupleProtocol.Factory()).serialize(r);

      TMemoryBuffer expected = new TMemoryBuffer(16);
      TTupleProtocol p = new TTupleProtocol(expected);
      p.writeString("cpu");
      p.writeI64(4);
      p.writeI64(6);
      // After the required fields comes a one-bit set flagging whether the id is present, then the
      // id itself only when it is.
      java.util.BitSet bits = new java.util.BitSet();
      bits.set(0, id != null);
      p.writeBitSet(bits, 1);
      if (id != null) p.writeString(id);
      // The backing array is trimmed to the written length before comparing.
      assertArrayEquals(Arrays.copyOf(expected.getArray(), expected.length()), bytes);

      LimitResponse back = new LimitResponse();
      new TDeserializer(new TTupleProtocol.Factory()).deserialize(back, bytes);
      assertEquals(r, back);
    }
  }

  @Test
  void javaSerialization() throws Exception {
    LimitResponse r = new LimitResponse("cpu", 4, 6).setLimitId("id-1");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(r);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertEquals(r, in.readObject());
    }
    // A response with no name still fails Java serialization with an IOException.
    assertThrows(IOException.class, () -> new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new LimitResponse()));
  }
}
