/*
 * Holds a limit record made of a name and two 64-bit values, commit_value and hold_value, and
 * moves it to and from Thrift protocols. Callers either assign the public fields directly or use
 * the chained setters. Presence of the two longs is kept as bits in one shared byte, while the
 * name counts as present whenever it is non-null. read and write choose a standard, field-tagged
 * scheme or a positional tuple scheme from the protocol's scheme class and hand the work to it.
 * Java serialization goes through the same path using a compact protocol.
 */
package dev.galmebex.liminator.v4;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked", "SwitchStatementWithTooFewBranches"})
public class LimitResponse implements TBase<LimitResponse, LimitResponse._Fields>, java.io.Serializable, Cloneable, Comparable<LimitResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("LimitResponse");

  // Wire ids 1, 2 and 3 and their types must match the _Fields ids and the cases in the standard
  // reader, or fields will be skipped as unknown.
  private static final TField LIMIT_NAME_FIELD_DESC = new TField("limit_name", TType.STRING, (short)1);
  private static final TField COMMIT_VALUE_FIELD_DESC = new TField("commit_value", TType.I64, (short)2);
  private static final TField HOLD_VALUE_FIELD_DESC = new TField("hold_value", TType.I64, (short)3);

  // Each getScheme call on these shared factories returns a new, stateless scheme object.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new LimitResponseStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new LimitResponseTupleSchemeFactory();

  // A null name means absent; validate rejects null, so a null name stops the standard scheme from
  // reading or writing the struct.
  public @Nullable String limit_name; // required
  // Assigning this field directly does not set its presence bit, which only setCommitValue, the
  // constructors and the readers update.
  public long commit_value; // required
  public long hold_value; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    LIMIT_NAME((short)1, "limit_name"),
    COMMIT_VALUE((short)2, "commit_value"),
    HOLD_VALUE((short)3, "hold_value");

    /**
     * Filled once from every constant, keyed by the exact wire name, so lookups are case-sensitive
     * and unknown names give null.
     */
    private static final Map<String, _Fields> byName = new HashMap<>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @Nullable _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 3 return null rather than throwing, so callers can treat them as unknown
      // fields.
      switch (fieldId) {
        case 1: // LIMIT_NAME
          return LIMIT_NAME;
        case 2: // COMMIT_VALUE
          return COMMIT_VALUE;
        case 3: // HOLD_VALUE
          return HOLD_VALUE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __COMMIT_VALUE_ISSET_ID = 0;
  // Bit 0 flags commit_value and bit 1 flags hold_value, so with both set the byte holds 3.
  private static final int __HOLD_VALUE_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  // Built in the static block below, wrapped read-only, and also registered globally under this
  // class for metadata lookups.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
    tmpMap.put(_Fields.LIMIT_NAME, new FieldMetaData("limit_name", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMIT_VALUE, new FieldMetaData("commit_value", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.HOLD_VALUE, new FieldMetaData("hold_value", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LimitResponse.class, metaDataMap);
  }

  // Leaves the name null and both presence bits clear.
  public LimitResponse() {
  }

  public LimitResponse(
    String limit_name,
    long commit_value,
    long hold_value)
  {
    // Only the two longs need explicit presence bits; the name's presence follows from it being
    // non-null.
    this();
    this.limit_name = limit_name;
    this.commit_value = commit_value;
    setCommitValueIsSet(true);
    this.hold_value = hold_value;
    setHoldValueIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LimitResponse(LimitResponse other) {
    // Copying the byte carries both presence flags over; sharing the String reference is enough
    // because Java strings are immutable.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetLimitName()) {
      this.limit_name = other.limit_name;
    }
    this.commit_value = other.commit_value;
    this.hold_value = other.hold_value;
  }

  @Override
  public LimitResponse deepCopy() {
    return new LimitResponse(this);
  }

  @Override
  public void clear() {
    // The presence bits are cleared as well as the values, so afterwards isSet reports every field
    // as absent.
    this.limit_name = null;
    setCommitValueIsSet(false);
    this.commit_value = 0;
    setHoldValueIsSet(false);
    this.hold_value = 0;
  }

  public @Nullable String getLimitName() {
    return this.limit_name;
  }

  public LimitResponse setLimitName(@Nullable String limit_name) {
    this.limit_name = limit_name;
    return this;
  }

  public void unsetLimitName() {
    this.limit_name = null;
  }

  /** Returns true if field limit_name is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitName() {
    return this.limit_name != null;
  }

  // Passing true has no effect, because presence of the name is derived from it being non-null.
  public void setLimitNameIsSet(boolean value) {
    if (!value) {
      this.limit_name = null;
    }
  }

  public long getCommitValue() {
    return this.commit_value;
  }

  public LimitResponse setCommitValue(long commit_value) {
    this.commit_value = commit_value;
    setCommitValueIsSet(true);
    return this;
  }

  public void unsetCommitValue() {
    // Only the flag is cleared; the stored number stays and getCommitValue still returns it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMIT_VALUE_ISSET_ID);
  }

  /** Returns true if field commit_value is set (has been assigned a value) and false otherwise */
  public boolean isSetCommitValue() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMIT_VALUE_ISSET_ID);
  }

  public void setCommitValueIsSet(boolean value) {
    // EncodingUtils.setBit returns a new byte with the chosen bit set or cleared, which replaces
    // the old one.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMIT_VALUE_ISSET_ID, value);
  }

  public long getHoldValue() {
    return this.hold_value;
  }

  public LimitResponse setHoldValue(long hold_value) {
    this.hold_value = hold_value;
    setHoldValueIsSet(true);
    return this;
  }

  public void unsetHoldValue() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HOLD_VALUE_ISSET_ID);
  }

  /** Returns true if field hold_value is set (has been assigned a value) and false otherwise */
  public boolean isSetHoldValue() {
    return EncodingUtils.testBit(__isset_bitfield, __HOLD_VALUE_ISSET_ID);
  }

  public void setHoldValueIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HOLD_VALUE_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(_Fields field, @Nullable Object value) {
    // A null value unsets the field; any other value is cast to the field's type, so a wrong type
    // throws ClassCastException.
    switch (field) {
    case LIMIT_NAME:
      if (value == null) {
        unsetLimitName();
      } else {
        setLimitName((String)value);
      }
      break;

    case COMMIT_VALUE:
      if (value == null) {
        unsetCommitValue();
      } else {
        setCommitValue((Long)value);
      }
      break;

    case HOLD_VALUE:
      if (value == null) {
        unsetHoldValue();
      } else {
        setHoldValue((Long)value);
      }
      break;

    }
  }

  @Override
  public @Nullable Object getFieldValue(_Fields field) {
    switch (field) {
    case LIMIT_NAME:
      return getLimitName();

    case COMMIT_VALUE:
      // The long is boxed and returned even when its presence bit is clear, in which case it is
      // usually 0.
      return getCommitValue();

    case HOLD_VALUE:
      return getHoldValue();

    }
    // Not reached with the three current constants; a null field throws NullPointerException at
    // the switch before this.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Rejects null up front, so the switch never sees a null constant.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LIMIT_NAME:
      return isSetLimitName();
    case COMMIT_VALUE:
      return isSetCommitValue();
    case HOLD_VALUE:
      return isSetHoldValue();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof LimitResponse)
      return this.equals((LimitResponse)that);
    return false;
  }

  public boolean equals(LimitResponse that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_limit_name = true && this.isSetLimitName();
    boolean that_present_limit_name = true && that.isSetLimitName();
    // Two absent names compare equal; if only one side has a name, the objects differ.
    if (this_present_limit_name || that_present_limit_name) {
      if (!(this_present_limit_name && that_present_limit_name))
        return false;
      if (!this.limit_name.equals(that.limit_name))
        return false;
    }

    // The longs are compared by value alone, ignoring presence bits, so an unset 0 equals a set 0
    // here.
    boolean this_present_commit_value = true;
    boolean that_present_commit_value = true;
    if (this_present_commit_value || that_present_commit_value) {
      if (!(this_present_commit_value && that_present_commit_value))
        return false;
      if (this.commit_value != that.commit_value)
        return false;
    }

    boolean this_present_hold_value = true;
    boolean that_present_hold_value = true;
    if (this_present_hold_value || that_present_hold_value) {
      if (!(this_present_hold_value && that_present_hold_value))
        return false;
      if (this.hold_value != that.hold_value)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Distinct markers for present and absent keep a null name from hashing like a set one; 8191
    // is the running multiplier.
    hashCode = hashCode * 8191 + ((isSetLimitName()) ? 131071 : 524287);
    if (isSetLimitName())
      hashCode = hashCode * 8191 + limit_name.hashCode();

    // The longs are hashed by value only, matching equals, which also ignores their presence bits.
    hashCode = hashCode * 8191 + TBaseHelper.hashCode(commit_value);

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(hold_value);

    return hashCode;
  }

  @Override
  public int compareTo(LimitResponse other) {
    // Objects of different runtime classes order by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and the first difference wins. Boolean.compare puts unset
    // before set, so an unset name against a set one gives a negative result.
    lastComparison = Boolean.compare(isSetLimitName(), other.isSetLimitName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitName()) {
      lastComparison = TBaseHelper.compareTo(this.limit_name, other.limit_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetCommitValue(), other.isSetCommitValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Unlike equals, compareTo checks presence first, so an unset 0 orders before a set 0.
    if (isSetCommitValue()) {
      lastComparison = TBaseHelper.compareTo(this.commit_value, other.commit_value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHoldValue(), other.isSetHoldValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHoldValue()) {
      lastComparison = TBaseHelper.compareTo(this.hold_value, other.hold_value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public @Nullable _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields[] getFields() {
    return _Fields.values();
  }

  public Map<_Fields, FieldMetaData> getFieldMetaData() {
    return metaDataMap;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen again on every call from the protocol given, so one object can be read
    // through either encoding.
    scheme(iprot).read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LimitResponse(");
    boolean first = true;

    // Every field is always printed, with a null name shown as the text null; the first flag only
    // decides where the comma separators go.
    sb.append("limit_name:");
    if (this.limit_name == null) {
      sb.append("null");
    } else {
      sb.append(this.limit_name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("commit_value:");
    sb.append(this.commit_value);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hold_value:");
    sb.append(this.hold_value);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Only the name can be checked here, because the longs cannot be null; their presence is checked
  // after a standard read.
  public void validate() throws TException {
    // check for required fields
    if (limit_name == null) {
      throw new TProtocolException("Required field 'limit_name' was not present! Struct: " + toString());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization delegates to the compact protocol, which uses the standard,
      // field-tagged scheme.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Clearing the byte first means that only fields actually found in the stream end up flagged
      // present.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class LimitResponseStandardSchemeFactory implements SchemeFactory {
    @Override
    public LimitResponseStandardScheme getScheme() {
      return new LimitResponseStandardScheme();
    }
  }

  private static class LimitResponseStandardScheme extends StandardScheme<LimitResponse> {

    @Override
    public void read(TProtocol iprot, LimitResponse struct) throws TException {
      TField schemeField;
      // Reads tagged fields in any order until the STOP marker, dispatching on the id of each
      // field.
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LIMIT_NAME
            // A matching id with an unexpected type is skipped rather than read, so the stream
            // stays aligned on the next field.
            if (schemeField.type == TType.STRING) {
              struct.limit_name = iprot.readString();
              // This call has no effect, since assigning a non-null string already marks the name
              // present.
              struct.setLimitNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COMMIT_VALUE
            if (schemeField.type == TType.I64) {
              struct.commit_value = iprot.readI64();
              struct.setCommitValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // HOLD_VALUE
            if (schemeField.type == TType.I64) {
              struct.hold_value = iprot.readI64();
              struct.setHoldValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so data carrying extra fields still reads.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetCommitValue()) {
        throw new TProtocolException("Required field 'commit_value' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetHoldValue()) {
        throw new TProtocolException("Required field 'hold_value' was not found in serialized data! Struct: " + toString());
      }
      // Catches a missing name, which the flag checks above cannot detect.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, LimitResponse struct) throws TException {
      // Validating before writeStructBegin means nothing is emitted for a struct with a null name.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate the name is non-null, so in practice it is always written.
      if (struct.limit_name != null) {
        oprot.writeFieldBegin(LIMIT_NAME_FIELD_DESC);
        oprot.writeString(struct.limit_name);
        oprot.writeFieldEnd();
      }
      // Both longs are written whatever their presence bits say.
      oprot.writeFieldBegin(COMMIT_VALUE_FIELD_DESC);
      oprot.writeI64(struct.commit_value);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HOLD_VALUE_FIELD_DESC);
      oprot.writeI64(struct.hold_value);
      oprot.writeFieldEnd();
      // The stop marker is what ends the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LimitResponseTupleSchemeFactory implements SchemeFactory {
    @Override
    public LimitResponseTupleScheme getScheme() {
      return new LimitResponseTupleScheme();
    }
  }

  private static class LimitResponseTupleScheme extends TupleScheme<LimitResponse> {

    @Override
    public void write(TProtocol prot, LimitResponse struct) throws TException {
      // The tuple encoding writes all three fields positionally with no ids or presence bits, so
      // the reader must use this exact order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.limit_name);
      oprot.writeI64(struct.commit_value);
      oprot.writeI64(struct.hold_value);
    }

    @Override
    public void read(TProtocol prot, LimitResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in the order used by write and marks every field present, since nothing in this
      // encoding can show a field as missing.
      struct.limit_name = iprot.readString();
      struct.setLimitNameIsSet(true);
      struct.commit_value = iprot.readI64();
      struct.setCommitValueIsSet(true);
      struct.hold_value = iprot.readI64();
      struct.setHoldValueIsSet(true);
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // A protocol whose scheme is StandardScheme gets the tagged scheme; any other scheme class
    // gets the tuple scheme.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
