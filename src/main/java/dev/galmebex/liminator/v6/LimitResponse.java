/*
 * Holds one limit result (an optional string id, a string name and two 64-bit counts) and converts
 * it to and from Thrift protocols. read and write hand off to scheme(), which chooses between a
 * field-tagged standard scheme and a positional tuple scheme based on the protocol's scheme class.
 * Presence is tracked in two ways: the strings count as present when non-null, and the two longs
 * have bits in a shared byte. Those presence checks drive setFieldValue, compareTo, toString and
 * both writers. validate() insists on limit_name before each standard write and after each
 * standard read, and Java serialization goes through the compact protocol.
 */
package dev.galmebex.liminator.v6;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LimitResponse implements TBase<LimitResponse, LimitResponse._Fields>, java.io.Serializable, Cloneable, Comparable<LimitResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("LimitResponse");

  // Wire descriptors for ids 1 to 4. The standard scheme writes these as field headers and
  // dispatches on the same ids when reading, so an id or type changed here has to change in both
  // switch statements as well.
  private static final TField LIMIT_ID_FIELD_DESC = new TField("limit_id", TType.STRING, (short)1);
  private static final TField LIMIT_NAME_FIELD_DESC = new TField("limit_name", TType.STRING, (short)2);
  private static final TField COMMIT_VALUE_FIELD_DESC = new TField("commit_value", TType.I64, (short)3);
  private static final TField HOLD_VALUE_FIELD_DESC = new TField("hold_value", TType.I64, (short)4);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new LimitResponseStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new LimitResponseTupleSchemeFactory();

  // Has no separate presence bit: it counts as present exactly when non-null, so assigning null is
  // the same as unsetting it.
  public @org.apache.thrift.annotation.Nullable String limit_id; // optional
  public @org.apache.thrift.annotation.Nullable String limit_name; // required
  // Presence of this primitive is kept in bit 0 of __isset_bitfield, because a long has no null to
  // mark absence.
  public long commit_value; // required
  public long hold_value; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    LIMIT_ID((short)1, "limit_id"),
    LIMIT_NAME((short)2, "limit_name"),
    COMMIT_VALUE((short)3, "commit_value"),
    HOLD_VALUE((short)4, "hold_value");

    /**
     * Filled once in the static block below from each constant's wire name, so findByName is a
     * plain map lookup and returns null for unknown names.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 4 give null here, whereas the standard reader skips unknown ids through
      // its own switch without consulting this method.
      switch(fieldId) {
        case 1: // LIMIT_ID
          return LIMIT_ID;
        case 2: // LIMIT_NAME
          return LIMIT_NAME;
        case 3: // COMMIT_VALUE
          return COMMIT_VALUE;
        case 4: // HOLD_VALUE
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
      // Same lookup as above, but it turns the null for an unknown id into an
      // IllegalArgumentException naming that id.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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
  private static final int __HOLD_VALUE_ISSET_ID = 1;
  // Bit 0 (__COMMIT_VALUE_ISSET_ID) and bit 1 (__HOLD_VALUE_ISSET_ID) record whether each long was
  // assigned. The other bits stay zero.
  private byte __isset_bitfield = 0;
  // LIMIT_ID is the only optional field, which matches the single bit that the tuple scheme writes
  // ahead of limit_id.
  private static final _Fields optionals[] = {_Fields.LIMIT_ID};
  // Maps every field to its name, requirement level and wire type. It is wrapped unmodifiable and
  // registered under LimitResponse.class, so any lookup by class sees this same map.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LIMIT_ID, new org.apache.thrift.meta_data.FieldMetaData("limit_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LIMIT_NAME, new org.apache.thrift.meta_data.FieldMetaData("limit_name", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMIT_VALUE, new org.apache.thrift.meta_data.FieldMetaData("commit_value", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.HOLD_VALUE, new org.apache.thrift.meta_data.FieldMetaData("hold_value", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(LimitResponse.class, metaDataMap);
  }

  public LimitResponse() {
  }

  // Sets both long presence bits so the two values count as assigned. limit_id stays null and is
  // therefore absent until setLimitId is called.
  public LimitResponse(
    java.lang.String limit_name,
    long commit_value,
    long hold_value)
  {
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
    // Copies the presence bits first so the copy reports the same assigned state. The strings are
    // shared by reference and the longs are copied by value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetLimitId()) {
      this.limit_id = other.limit_id;
    }
    if (other.isSetLimitName()) {
      this.limit_name = other.limit_name;
    }
    this.commit_value = other.commit_value;
    this.hold_value = other.hold_value;
  }

  public LimitResponse deepCopy() {
    return new LimitResponse(this);
  }

  @Override
  public void clear() {
    this.limit_id = null;
    this.limit_name = null;
    setCommitValueIsSet(false);
    this.commit_value = 0;
    setHoldValueIsSet(false);
    this.hold_value = 0;
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getLimitId() {
    return this.limit_id;
  }

  public LimitResponse setLimitId(@org.apache.thrift.annotation.Nullable java.lang.String limit_id) {
    this.limit_id = limit_id;
    return this;
  }

  public void unsetLimitId() {
    this.limit_id = null;
  }

  /** Returns true if field limit_id is set (has been assigned a value) and false otherwise */
  public boolean isSetLimitId() {
    return this.limit_id != null;
  }

  // Passing true has no effect, because presence of this string depends only on non-null. Only
  // false clears the value.
  public void setLimitIdIsSet(boolean value) {
    if (!value) {
      this.limit_id = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getLimitName() {
    return this.limit_name;
  }

  public LimitResponse setLimitName(@org.apache.thrift.annotation.Nullable java.lang.String limit_name) {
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

  public void setLimitNameIsSet(boolean value) {
    if (!value) {
      this.limit_name = null;
    }
  }

  public long getCommitValue() {
    return this.commit_value;
  }

  // Stores the value and sets bit 0 together, so isSetCommitValue becomes true and the standard
  // reader's presence check would accept it.
  public LimitResponse setCommitValue(long commit_value) {
    this.commit_value = commit_value;
    setCommitValueIsSet(true);
    return this;
  }

  // Clears only the presence bit. getCommitValue still returns the old number, and equals and the
  // writers still use it.
  public void unsetCommitValue() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMIT_VALUE_ISSET_ID);
  }

  /** Returns true if field commit_value is set (has been assigned a value) and false otherwise */
  public boolean isSetCommitValue() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMIT_VALUE_ISSET_ID);
  }

  public void setCommitValueIsSet(boolean value) {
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

  // A null value unsets the field. Otherwise the value is cast to String or Long, so passing, for
  // example, an Integer for COMMIT_VALUE throws ClassCastException before anything changes.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case LIMIT_ID:
      if (value == null) {
        unsetLimitId();
      } else {
        setLimitId((java.lang.String)value);
      }
      break;

    case LIMIT_NAME:
      if (value == null) {
        unsetLimitName();
      } else {
        setLimitName((java.lang.String)value);
      }
      break;

    case COMMIT_VALUE:
      if (value == null) {
        unsetCommitValue();
      } else {
        setCommitValue((java.lang.Long)value);
      }
      break;

    case HOLD_VALUE:
      if (value == null) {
        unsetHoldValue();
      } else {
        setHoldValue((java.lang.Long)value);
      }
      break;

    }
  }

  // Boxes the longs into Long. It returns their current numbers even when the presence bit is
  // clear, so callers check isSet separately.
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case LIMIT_ID:
      return getLimitId();

    case LIMIT_NAME:
      return getLimitName();

    case COMMIT_VALUE:
      return getCommitValue();

    case HOLD_VALUE:
      return getHoldValue();

    }
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front. Otherwise the switch would be given null and throw a
    // NullPointerException instead.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case LIMIT_ID:
      return isSetLimitId();
    case LIMIT_NAME:
      return isSetLimitName();
    case COMMIT_VALUE:
      return isSetCommitValue();
    case HOLD_VALUE:
      return isSetHoldValue();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    if (that instanceof LimitResponse)
      return this.equals((LimitResponse)that);
    return false;
  }

  public boolean equals(LimitResponse that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Each string must be present on both sides or absent on both. When both are present they are
    // compared with String.equals.
    boolean this_present_limit_id = true && this.isSetLimitId();
    boolean that_present_limit_id = true && that.isSetLimitId();
    if (this_present_limit_id || that_present_limit_id) {
      if (!(this_present_limit_id && that_present_limit_id))
        return false;
      if (!this.limit_id.equals(that.limit_id))
        return false;
    }

    boolean this_present_limit_name = true && this.isSetLimitName();
    boolean that_present_limit_name = true && that.isSetLimitName();
    if (this_present_limit_name || that_present_limit_name) {
      if (!(this_present_limit_name && that_present_limit_name))
        return false;
      if (!this.limit_name.equals(that.limit_name))
        return false;
    }

    // Both flags are fixed to true, so the longs are compared by value alone and the presence bits
    // play no part in equality.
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
    // Each string adds a marker for present or absent and then its own hash if present, and each
    // long adds its hash unconditionally. For example, with no limit_id: 1 * 8191 + 524287 =
    // 532478 is carried into the next step.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetLimitId()) ? 131071 : 524287);
    if (isSetLimitId())
      hashCode = hashCode * 8191 + limit_id.hashCode();

    hashCode = hashCode * 8191 + ((isSetLimitName()) ? 131071 : 524287);
    if (isSetLimitName())
      hashCode = hashCode * 8191 + limit_name.hashCode();

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(commit_value);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(hold_value);

    return hashCode;
  }

  @Override
  public int compareTo(LimitResponse other) {
    // Objects of different runtime classes are ordered by class name, so subclasses never reach
    // the field comparisons.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. At each field an unset value sorts before a set one
    // (Boolean.compare(false, true) is negative), and only when both are set are the values
    // compared. For example, commit values 5 and 7 give a negative result as soon as the names
    // tie.
    lastComparison = java.lang.Boolean.compare(isSetLimitId(), other.isSetLimitId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitId()) {
      // Only reached when both sides have limit_id set, because a difference in presence has
      // already returned above.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limit_id, other.limit_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetLimitName(), other.isSetLimitName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimitName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.limit_name, other.limit_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, this step looks at the presence bits, so two objects with equal numbers but
    // different bits are unequal in ordering.
    lastComparison = java.lang.Boolean.compare(isSetCommitValue(), other.isSetCommitValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommitValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commit_value, other.commit_value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetHoldValue(), other.isSetHoldValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHoldValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hold_value, other.hold_value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields[] getFields() {
    return _Fields.values();
  }

  public Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> getFieldMetaData() {
    return metaDataMap;
  }

  // Decoding logic lives entirely in the scheme chosen for this protocol. Both scheme readers fill
  // in this existing instance and do not clear fields that the input leaves out.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("LimitResponse(");
    boolean first = true;

    // limit_id is printed only when set. limit_name and both longs are always printed, with null
    // shown literally for a missing name.
    if (isSetLimitId()) {
      sb.append("limit_id:");
      if (this.limit_id == null) {
        sb.append("null");
      } else {
        sb.append(this.limit_id);
      }
      first = false;
    }
    if (!first) sb.append(", ");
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

  // Checks only limit_name. The two required longs are instead checked against their bits inside
  // the standard reader, and the tuple path never calls this method.
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (limit_name == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'limit_name' was not present! Struct: " + toString());
    }
  }

  // Java serialization writes the struct as compact-protocol bytes straight onto the object
  // stream. A Thrift failure is wrapped as an IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // deserialization bypasses field initializers, so reset the isset flags explicitly
      __isset_bitfield = 0;
      // Always runs through the compact protocol, whose scheme class leads scheme() to the
      // standard reader. That reader enforces the required fields before readObject returns.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class LimitResponseStandardSchemeFactory implements SchemeFactory {
    public LimitResponseStandardScheme getScheme() {
      return new LimitResponseStandardScheme();
    }
  }

  private static class LimitResponseStandardScheme extends StandardScheme<LimitResponse> {

    /**
     * Reads field headers until STOP. A known id whose wire type doesn't match is skipped rather
     * than failing, and unknown ids are skipped too, so extra or retyped fields leave the struct
     * untouched.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, LimitResponse struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // LIMIT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.limit_id = iprot.readString();
              // The value is already non-null at this point, so this call changes nothing;
              // presence of limit_id comes from that assignment.
              struct.setLimitIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LIMIT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.limit_name = iprot.readString();
              struct.setLimitNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMMIT_VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.commit_value = iprot.readI64();
              struct.setCommitValueIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // HOLD_VALUE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.hold_value = iprot.readI64();
              struct.setHoldValueIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the whole struct is consumed, so a missing commit_value or hold_value is
      // reported only once the stream has reached the struct end.
      if (!struct.isSetCommitValue()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'commit_value' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetHoldValue()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'hold_value' was not found in serialized data! Struct: " + toString());
      }
      // Last check, which rejects input that never carried limit_name.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, LimitResponse struct) throws org.apache.thrift.TException {
      // Runs before any output, so a null limit_name throws without writing a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // limit_id is written only when non-null. The longs below are written on every call, even if
      // their presence bits are clear, and then hold whatever number the fields contain.
      if (struct.limit_id != null) {
        if (struct.isSetLimitId()) {
          oprot.writeFieldBegin(LIMIT_ID_FIELD_DESC);
          oprot.writeString(struct.limit_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.limit_name != null) {
        oprot.writeFieldBegin(LIMIT_NAME_FIELD_DESC);
        oprot.writeString(struct.limit_name);
        oprot.writeFieldEnd();
      }
      // Field order on the wire follows id order here, but the reader dispatches on ids and does
      // not depend on this order.
      oprot.writeFieldBegin(COMMIT_VALUE_FIELD_DESC);
      oprot.writeI64(struct.commit_value);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HOLD_VALUE_FIELD_DESC);
      oprot.writeI64(struct.hold_value);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class LimitResponseTupleSchemeFactory implements SchemeFactory {
    public LimitResponseTupleScheme getScheme() {
      return new LimitResponseTupleScheme();
    }
  }

  private static class LimitResponseTupleScheme extends TupleScheme<LimitResponse> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, LimitResponse struct) throws org.apache.thrift.TException {
      // The tuple format carries no field ids or types, so the reader must consume the values in
      // exactly this order: name, commit_value, hold_value, a one-bit presence mask, then limit_id
      // if the bit is set.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.limit_name);
      oprot.writeI64(struct.commit_value);
      oprot.writeI64(struct.hold_value);
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetLimitId()) {
        optionals.set(0);
      }
      // The mask is one bit wide because LIMIT_ID is the only optional field. Bit 0 set means
      // limit_id follows.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetLimitId()) {
        oprot.writeString(struct.limit_id);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, LimitResponse struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the write order exactly. Because there are no ids to skip on, any change in order
      // or count on either side misaligns every later value.
      struct.limit_name = iprot.readString();
      struct.setLimitNameIsSet(true);
      struct.commit_value = iprot.readI64();
      // The longs are marked present without checking, since the tuple format always writes them.
      struct.setCommitValueIsSet(true);
      struct.hold_value = iprot.readI64();
      struct.setHoldValueIsSet(true);
      // Reads the same one-bit mask that the writer emitted, and reads limit_id only when bit 0 is
      // set.
      java.util.BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.limit_id = iprot.readString();
        struct.setLimitIdIsSet(true);
      }
    }
  }

  // Protocols whose scheme class is StandardScheme get the field-tagged scheme, and all others get
  // the tuple scheme. A new scheme instance is created on every call, so no scheme state is shared
  // between reads and writes.
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
