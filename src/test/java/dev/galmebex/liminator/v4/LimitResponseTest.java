/*
 * Pins the behaviour of the v4 limit response, a name at field 1 and two 64-bit numbers at fields
 * 2 and 3. It covers editing and set flags, generic field access, equality and ordering, refusal
 * without a name, round trips through four protocols, reading a hand-built binary stream, and Java
 * serialization. Each test builds its own instances, so none depends on another.
 */
package dev.galmebex.liminator.v4;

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

    LimitResponse copy = r.deepCopy();
    assertEquals(r, copy);
    // Unsetting only drops the set flag: the getter still returns 5, the earlier deep copy keeps
    // its flag, and the copy constructor carries the unset state over.
    r.unsetCommitValue();
    assertFalse(r.isSetCommitValue());
    assertEquals(5, r.getCommitValue());
    assertTrue(copy.isSetCommitValue());
    assertFalse(new LimitResponse(r).isSetCommitValue());

    // clear resets the name to null and both numbers to 0 with their flags off; the setter returns
    // the same instance for chaining.
    r.clear();
    assertNull(r.getLimitName());
    assertFalse(r.isSetHoldValue());
    assertEquals(0, r.getCommitValue() + r.getHoldValue());
    assertSame(r, r.setHoldValue(3));
    assertTrue(r.isSetHoldValue());
  }

  @Test
  void reachFieldsGenerically() {
    assertEquals(LimitResponse._Fields.HOLD_VALUE, LimitResponse._Fields.findByThriftId(3));
    // Id 4 is past the last field, so the lenient lookup gives null, while the OrThrow form throws
    // for an unknown id.
    assertNull(LimitResponse._Fields.findByThriftId(4));
    assertThrows(IllegalArgumentException.class, () -> LimitResponse._Fields.findByThriftIdOrThrow(9));
    assertEquals(LimitResponse._Fields.COMMIT_VALUE, LimitResponse._Fields.findByName("commit_value"));
    assertEquals(LimitResponse._Fields.LIMIT_NAME, new LimitResponse().fieldForId(1));
    assertEquals(3, new LimitResponse().getFields().length);

    LimitResponse r = new LimitResponse();
    r.setFieldValue(LimitResponse._Fields.COMMIT_VALUE, 9L);
    assertEquals(9L, r.getFieldValue(LimitResponse._Fields.COMMIT_VALUE));
    assertTrue(r.isSet(LimitResponse._Fields.COMMIT_VALUE));
    // Setting a field to null through the generic setter unsets it.
    r.setFieldValue(LimitResponse._Fields.COMMIT_VALUE, null);
    assertFalse(r.isSet(LimitResponse._Fields.COMMIT_VALUE));
    assertThrows(IllegalArgumentException.class, () -> r.isSet(null));

    assertSame(LimitResponse.metaDataMap, FieldMetaData.getStructMetaDataMap(LimitResponse.class));
    assertEquals(TFieldRequirementType.REQUIRED, LimitResponse.metaDataMap.get(LimitResponse._Fields.HOLD_VALUE).requirementType);
  }

  @Test
  void compareAndPrint() {
    LimitResponse a = new LimitResponse("cpu", 0, 2);
    LimitResponse b = new LimitResponse("cpu", 0, 2);
    b.unsetCommitValue();
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    // equals and hashCode treat b as equal to a although its commit_value is unset, yet compareTo
    // puts it first.
    assertTrue(b.compareTo(a) < 0);
    assertTrue(a.compareTo(new LimitResponse("cpu", 0, 3)) < 0);
    assertNotEquals(a, new LimitResponse("cpu", 1, 2));
    assertEquals("LimitResponse(limit_name:cpu, commit_value:0, hold_value:2)", a.toString());
  }

  @Test
  void validateAndWriteRefuseMissingName() throws Exception {
    LimitResponse r = new LimitResponse(null, 1, 2);
    assertThrows(TProtocolException.class, r::validate);
    TMemoryBuffer out = new TMemoryBuffer(16);
    assertThrows(TProtocolException.class, () -> r.write(new TBinaryProtocol(out)));
    // Write fails before any byte reaches the buffer, so a missing name leaves no partial struct
    // behind.
    assertEquals(0, out.length());
  }

  @Test
  void standardRoundTrip() throws Exception {
    // The values -5 and 1L << 40 (1,099,511,627,776) check that negative values and values wider
    // than 32 bits survive each protocol.
    LimitResponse r = new LimitResponse("cpu", -5, 1L << 40);
    for (TProtocolFactory f : new TProtocolFactory[] {
        new TBinaryProtocol.Factory(), new TCompactProtocol.Factory(), new TJSONProtocol.Factory()}) {
      LimitResponse back = new LimitResponse();
      new TDeserializer(f).deserialize(back, new TSerializer(f).serialize(r));
      assertEquals(r, back);
      assertTrue(back.isSetCommitValue() && back.isSetHoldValue());
    }
  }

  @Test
  void standardReaderSkipsAndRequiresNumbers() throws Exception {
    // Field 9 is unknown and is skipped. The first field 2 has STRING type instead of I64 and is
    // skipped too, so the later I64 value 4 is the one that lands.
    LimitResponse r = HandWritten.read(new LimitResponse(),
        new Object[] {(short) 9, TType.STRING, "extra"},
        new Object[] {(short) 1, TType.STRING, "cpu"},
        new Object[] {(short) 2, TType.STRING, "not a number"},
        new Object[] {(short) 2, TType.I64, 4L},
        new Object[] {(short) 3, TType.I64, 6L});
    assertEquals(new LimitResponse("cpu", 4, 6), r);

    // Leaving out commit_value (field 2) or hold_value (field 3) makes the read throw.
    assertThrows(TProtocolException.class, () -> HandWritten.read(new LimitResponse(),
        new Object[] {(short) 1, TType.STRING, "cpu"}, new Object[] {(short) 3, TType.I64, 6L}));
    assertThrows(TProtocolException.class, () -> HandWritten.read(new LimitResponse(),
        new Object[] {(short) 1, TType.STRING, "cpu"}, new Object[] {(short) 2, TType.I64, 4L}));
  }

  @Test
  void tupleRoundTripInFixedOrder() throws Exception {
    LimitResponse r = new LimitResponse("cpu", 4, 6);
    byte[] bytes = new TSerializer(new TTupleProtocol.Factory()).serialize(r);

    // Tuple output carries no field headers, just the name and the two numbers in field order, so
    // it must equal these three writes.
    TMemoryBuffer expected = new TMemoryBuffer(16);
    TTupleProtocol p = new TTupleProtocol(expected);
    p.writeString("cpu");
    p.writeI64(4);
    p.writeI64(6);
    // The buffer's backing array can be longer than what was written, so it is cut to length
    // before comparing.
    assertArrayEquals(Arrays.copyOf(expected.getArray(), expected.length()), bytes);

    LimitResponse back = new LimitResponse();
    new TDeserializer(new TTupleProtocol.Factory()).deserialize(back, bytes);
    assertEquals(r, back);
  }

  @Test
  void javaSerialization() throws Exception {
    LimitResponse r = new LimitResponse("cpu", 4, 6);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(r);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      assertEquals(r, in.readObject());
    }
    // A response without a name can't be Java-serialized; writeObject reports the failure as an
    // IOException.
    assertThrows(IOException.class, () -> new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new LimitResponse()));
  }
}
